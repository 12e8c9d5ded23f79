/*
 * Shows one back-press ad as a full-screen dialog, filling an icon, banner image, title and
 * keywords from a BackPressAd and looking up that ad's redirect type and URL by group id in the
 * constructor. onCreate inflates the layout, sizes the window to the display and fills the views.
 * It then wires the close area, the back key and the banner tap, which share one flag so that only
 * the first of them logs an event. Closing is handed to the OnCloseListener. dismiss() either
 * plays a shrink-and-fade set and dismisses when it ends, or dismisses at once, depending on
 * setAnimationEnable, which should be set before show() because onStart reads the same switch.
 */
package com.sdk.ads.backPressed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.databinding.DataBindingUtil;

import com.danikula.videocache.CacheListener;
import com.sdk.ads.R;
import com.sdk.ads.SdkCommonPlace;
import com.sdk.ads.Shared;
import com.sdk.ads.databinding.SdkBackInterstitialBinding;
import com.sdk.ads.sdkmodels.BackPressAd;
import com.sdk.ads.sdkmodels.RedirectUrlDatum;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class NewSDKBackPressedAds extends Dialog implements CacheListener {

    /**
     * Both sets are built once in the constructor; only animation_OUT gets an end listener, in
     * listener_anim, and that listener performs the real dismiss.
     */
    private final AnimationSet animation_IN, animation_OUT;
    /**
     * The window's content view, used as the animation target; it stays null until onCreate has
     * run.
     */
    private View view_dialog;
    public Context mContext;
    /**
     * False unless setAnimationEnable(true) is called, so by default both the entry and exit
     * animations are skipped.
     */
    private boolean mIsShowAnim;
    private OnCloseListener listener_positive;
    SdkBackInterstitialBinding binding;
    int videoAdsPos = 0;
    BackPressAd allNativeAds;
    /**
     * Both stay empty when the lookup in the constructor throws; an empty redirectUrl turns off
     * event logging and the banner redirect.
     */
    String adsType = "", redirectUrl = "";
    /**
     * Set by whichever of close, back or banner tap logs first, so at most one event is logged per
     * dialog.
     */
    boolean flag = false;

    @SuppressWarnings("deprecation")
    public NewSDKBackPressedAds(Context context_get, int themeResId, BackPressAd _allNativeAds) {
        super(context_get, themeResId);
        this.mContext = context_get;
        allNativeAds = _allNativeAds;
        try {
            // Any exception here, including a null result, is printed and leaves adsType and
            // redirectUrl empty rather than failing construction.
            RedirectUrlDatum redirectUrlDatum = SdkCommonPlace.getSdkAdsGroupData(context_get,allNativeAds.getAdGId());
            adsType = redirectUrlDatum.getAdsType();
            redirectUrl = redirectUrlDatum.getRedirectUrl();
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.animation_IN = animation_in_get(getContext());
        this.animation_OUT = animation_out_get(getContext());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; setContentView attaches the root, and the binding fields are
        // valid from here on.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sdk_back_interstitial, null, false);
        setContentView(binding.getRoot());


        // Runs after setContentView so the window exists; on a 1080×2340 display report the window
        // becomes 1080×2340.
        Ads_Dialog_Relize();

        listener_anim();
        view_dialog = getWindow().getDecorView().findViewById(android.R.id.content);
        Show_Video_Ads_Dialog(mContext, videoAdsPos);


        // The dialog does not dismiss itself here; it logs a "Close" event only when a redirect
        // URL is known and nothing was logged yet, and the listener decides what closing means.
        binding.LLTop.setOnClickListener(v -> {
            if (!redirectUrl.equals("")) {
                Shared shared = new Shared(mContext);
                String Afmid = allNativeAds.getAFMID();
                String FormName = allNativeAds.getFormName();
                String BundleId = shared.getPackageName();
                if (!flag) {
                    flag = true;
                    SdkCommonPlace.GenerateEventLog(Afmid, BundleId, FormName, redirectUrl, "Close", "0");
                }
            }
            if (listener_positive != null) {
                listener_positive.onAdsCloseClick();
            }

        });

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // A back press delivers both a down and an up event; acting only on ACTION_UP
                // handles each press once, and returning false leaves the key unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (!redirectUrl.equals("")) {
                        Shared shared = new Shared(mContext);
                        String Afmid = allNativeAds.getAFMID();
                        String FormName = allNativeAds.getFormName();
                        String BundleId = shared.getPackageName();
                        if (!flag) {
                            flag = true;
                            SdkCommonPlace.GenerateEventLog(Afmid, BundleId, FormName, redirectUrl, "Close", "0");
                        }
                    }
                    if (listener_positive != null) {
                        listener_positive.setOnKeyListener();
                    }
                }
                return false;
            }
        });


        binding.FlImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no redirect URL a banner tap does nothing at all.
                if (!redirectUrl.equals("")) {
                    Shared shared = new Shared(mContext);
                    String Afmid = allNativeAds.getAFMID();
                    String FormName = allNativeAds.getFormName();
                    String BundleId = shared.getPackageName();

                    if (!flag) {
                        flag = true;
                        SdkCommonPlace.GenerateEventLog(Afmid, BundleId, FormName, redirectUrl, "Click", "0");
                    }

                    // The type is compared ignoring case: "App" opens redirectUrl with an
                    // ACTION_VIEW intent, and any other value goes to RedirectTestScreen with the
                    // ad title.
                    if (adsType.equalsIgnoreCase("App")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(redirectUrl));
                        mContext.startActivity(intent);
                    } else {
                        SdkCommonPlace.RedirectTestScreen(redirectUrl, allNativeAds.getTitle(), mContext);
                    }
                }

            }
        });


        listener_anim();
    }

    /**
     * Returns only the seconds part of the duration, padded to two digits; for 125000 ms, 125 s
     * minus 120 s gives 5, formatted as "05".
     */
    private String hmsTimeFormatter(long milliSeconds) {
        String hms = String.format("%02d",
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds)));

        return hms;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.e("attach", "yes");


    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {

    }

    /**
     * Picasso loads the icon and banner asynchronously, so the images may appear after the text is
     * set.
     */
    public void Show_Video_Ads_Dialog(Context mContext, int pos) {

        Picasso.get().load(allNativeAds.getIconLink()).into(binding.imgLogo);


        binding.FlImage.setVisibility(View.VISIBLE);
        Picasso.get().load(allNativeAds.getImageLink()).into(binding.imgButtom);

        binding.txtAppName.setText(allNativeAds.getTitle());
        binding.txtTag.setText(allNativeAds.getKeywords());

    }

    /**
     * Returns this so that it can be chained with setAnimationEnable.
     */
    public NewSDKBackPressedAds setOnCloseListener(OnCloseListener listener) {
        listener_positive = listener;

        return this;
    }

    /**
     * onAdsCloseClick fires on a tap on the close area and setOnKeyListener fires on release of
     * the back key; the caller dismisses the dialog in both.
     */
    public interface OnCloseListener {
        void onAdsCloseClick();

        void setOnKeyListener();
    }


    /**
     * The dismiss is posted to view_dialog so that it runs after the animation callback returns
     * rather than inside it.
     */
    private void listener_anim() {
        animation_OUT.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view_dialog.post(new Runnable() {
                    @Override
                    public void run() {
                        callDismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Calls Dialog.dismiss directly; going through the overridden dismiss would start the exit
     * animation again.
     */
    private void callDismiss() {
        super.dismiss();
    }

    @Override
    public void dismiss() {
        dismissWithAnimation(mIsShowAnim);
    }

    private void startWithAnimation(boolean animation) {
        if (animation) {
            view_dialog.startAnimation(animation_IN);
        }
    }

    private void dismissWithAnimation(boolean animation) {
        if (animation) {
            // If the animation cannot start, for example because view_dialog is still null, the
            // dialog is dismissed at once.
            try {
                view_dialog.startAnimation(animation_OUT);
            } catch (Exception e) {
                super.dismiss();
            }
        } else {
            super.dismiss();
        }
    }

    public NewSDKBackPressedAds setAnimationEnable(boolean enable) {
        mIsShowAnim = enable;

        return this;
    }

    /**
     * With animation enabled, the entry set plays each time the dialog starts.
     */
    @Override
    protected void onStart() {
        super.onStart();
        startWithAnimation(mIsShowAnim);
    }

    private void Ads_Dialog_Relize() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = screen_size_get(getContext()).x;
        attributes.height = screen_size_get(getContext()).y;
        getWindow().setAttributes(attributes);
    }

    /**
     * Uses the display's reported size for app content, which may leave out system bars.
     */
    public Point screen_size_get(Context context_get) {
        Point point = new Point();
        WindowManager windowManager = ((WindowManager) context_get.getSystemService(Context.WINDOW_SERVICE));
        windowManager.getDefaultDisplay().getSize(point);

        return point;
    }

    /**
     * A 90 ms fade-in runs alongside three centred scale stages that are timed at 0–135 ms,
     * 135–240 ms and 240–300 ms, going from 0.8 to 1.05, then 0.95, then 1.0.
     */
    public AnimationSet animation_in_get(Context context_get) {
        AnimationSet animationSet = new AnimationSet(context_get, null);
        AlphaAnimation alpha = new AlphaAnimation(0, 1);
        alpha.setDuration(90);
        ScaleAnimation scale0 = new ScaleAnimation(0.8f, 1.05f, 0.8f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale0.setDuration(135);
        ScaleAnimation scale1 = new ScaleAnimation(1.05f, 0.95f, 1.05f, 0.95f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale1.setDuration(105);
        scale1.setStartOffset(135);
        ScaleAnimation scale2 = new ScaleAnimation(0.95f, 1.0f, 0.95f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale2.setDuration(60);
        scale2.setStartOffset(240);
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(scale0);
        animationSet.addAnimation(scale1);
        animationSet.addAnimation(scale2);

        return animationSet;
    }

    /**
     * A fade to 0 and a centred shrink to 0.6 both run for 150 ms; the end of this set triggers
     * the real dismiss.
     */
    public AnimationSet animation_out_get(Context context_get) {
        AnimationSet animationSet = new AnimationSet(context_get, null);
        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(150);
        ScaleAnimation scale = new ScaleAnimation(1.0f, 0.6f, 1.0f, 0.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(150);
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(scale);

        return animationSet;
    }
}
