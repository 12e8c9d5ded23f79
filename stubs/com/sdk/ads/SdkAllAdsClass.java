/*
 * Every ad view here is a TextView placeholder marked "Ad", at least 50 dp tall by display
 * density; DialogAddView shows one below an image in a plain Dialog.
 */
package com.sdk.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the SDK's own ad renderer (not rebuilt here): every ad view is a plain
 * placeholder marked "Ad".
 */
public class SdkAllAdsClass {

    public View NativeAdd(Context context) {
        return placeholder(context, "Ad");
    }

    public View NativeAdd(Context context, int tvFacebookNativeAds) {
        return placeholder(context, "Ad");
    }

    public View NativeAddBanner(Context context) {
        return placeholder(context, "Ad");
    }

    public View ProductNativeAdsView(Context context) {
        return placeholder(context, "Ad");
    }

    public View BannerAddView(Context context) {
        return placeholder(context, "Ad");
    }

    /**
     * A dialog with the given image above the "Ad" mark.
     */
    public void DialogAddView(Context context, int imageResource) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(context);
        image.setImageResource(imageResource);
        content.addView(image);
        content.addView(placeholder(context, "Ad"));
        Dialog dialog = new Dialog(context);
        dialog.setContentView(content);
        dialog.show();
    }

    private TextView placeholder(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
