/*
 * Exit screen that loads ads and lists cross-platform apps from Common.crossPlatformData, or shows
 * a message in their place when that list is null or empty. Pressing back does not leave the
 * screen. It opens a confirmation dialog whose buttons lead to Thankyou or NewAddActivity, or
 * return to this screen.
 */
package com.privirex.callernameandlocation;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

public class Exit_Activity extends AppCompatActivity {


    TextView txt_no_internet;

    private RecyclerView recycler_view;
    private ImageView home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        // Only loads an interstitial; unlike MoreActivity, ShowInterstitialAdsOnCreate is not
        // called here.
        AllAdsKeyPlace.LoadInterstitialAds(this);


        AllCommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer), findViewById(R.id.bannerLayout));


        recycler_view = findViewById(R.id.recycler_view);
        txt_no_internet = findViewById(R.id.txt_no_internet);

        // txt_no_internet doubles as the empty-list message: it shows whenever the list is null or
        // empty, whatever the network state.
        if (Common.crossPlatformData != null && !Common.crossPlatformData.isEmpty()) {
            AppDataAdapter adapter = new AppDataAdapter(Exit_Activity.this, Common.crossPlatformData);
            recycler_view.setAdapter(adapter);
            txt_no_internet.setVisibility(View.GONE);
        } else {
            txt_no_internet.setVisibility(View.VISIBLE);
        }
        home = findViewById(R.id.home);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), NewAddActivity.class);
                // NewAddActivity reads this flag; the same key and value are sent from the dialog
                // below.
                intent.putExtra("my_boolean_key", true);
                startActivity(intent);
            }
        });

    }


    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes this activity directly; only the dialog's
        // Yes and Home buttons navigate away.
        showDialog();
    }

    /**
     * Exit confirmation with three choices. Yes opens Thankyou, Home opens NewAddActivity, and No
     * only closes the dialog. Cancelable, so back or an outside tap also closes it.
     */
    public void showDialog() {

        Dialog dialog = new Dialog(Exit_Activity.this, R.style.fulldialog1);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.setCancelable(true);
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // These ids are looked up in the dialog's layout, not the activity's, so exit_dialog must
        // define its own adsContainer and rlBanner.
        FrameLayout frameLayout = dialog.findViewById(R.id.adsContainer);
        RelativeLayout rlBanner = dialog.findViewById(R.id.rlBanner);

        AllCommonAds.NativeAdd(this, frameLayout, rlBanner);
        TextView yes = dialog.findViewById(R.id.yes);
        // This is the dialog's Home button, found in exit_dialog and separate from the activity's
        // home icon set in onCreate.
        TextView TVHome = dialog.findViewById(R.id.home);
        TVHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), NewAddActivity.class);
                intent.putExtra("my_boolean_key", true);
                startActivity(intent);
            }
        });
        TextView no = dialog.findViewById(R.id.no);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // This activity is never finished, so it stays on the back stack beneath Thankyou.
                startActivity(new Intent(Exit_Activity.this, Thankyou.class));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
