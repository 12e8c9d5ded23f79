/*
 * Requests an interstitial load, then uses the AppPrefrence ads switch and
 * AllInterstitialAdsPriority.FBCreateRequestFlag to choose between showing an interstitial at once
 * and only loading the SDK interstitial. It lists Common.crossPlatformData in a RecyclerView with
 * a native banner, or shows a no-internet message when that list is null or empty. A pulsing
 * animation highlights the skip text. Skip and back both lead to NewAddActivity and finish this
 * screen, and they differ only in the my_boolean_key value they pass.
 */
package com.privirex.callernameandlocation;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllInterstitialAdsPriority;
import com.sdk.ads.adsCode.onInterstitialAdsClose;
import com.sdk.ads.sdkData.AppPrefrence;

/**
 * Cross-promotion screen shown before NewAddActivity, with an interstitial attempt on open.
 */
public class SkipActivity extends AppCompatActivity {
    private AppDataAdapter adapter;
    private RecyclerView recycler_view;
    private TextView txt_no_internet,txt_skip;
    RelativeLayout rlSkip;
    /**
     * Static holder for the animator created by zoomGlowEffect, shared across all instances of
     * this activity.
     */
    private static ValueAnimator scaleDown;
    CardView adsCard;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        AllAdsKeyPlace.LoadInterstitialAds(SkipActivity.this);



        // An immediate show happens only when the switch reads "on" (case-insensitive) and
        // FBCreateRequestFlag is false, and the SDK interstitial is loaded once that ad closes.
        // The other two branches load it straight away, so every path ends in
        // LoadSDKInterstitialAds.
        if (new AppPrefrence(SkipActivity.this).getAds_On_Off().equalsIgnoreCase("on")) {
            if (!AllInterstitialAdsPriority.FBCreateRequestFlag) {
                AllInterstitialAdsPriority.ShowInterstitialAd(SkipActivity.this, "false", new onInterstitialAdsClose() {
                    @Override
                    public void onAdsClose() {
                        AllAdsKeyPlace.LoadSDKInterstitialAds(SkipActivity.this);
                    }
                });
            } else {
                AllAdsKeyPlace.LoadSDKInterstitialAds(SkipActivity.this);
            }
        }else{
            AllAdsKeyPlace.LoadSDKInterstitialAds(SkipActivity.this);
        }









        recycler_view = findViewById(R.id.recycler_view);
        txt_no_internet = findViewById(R.id.txt_no_internet);
        txt_skip = findViewById(R.id.txt_skip);

        rlSkip = findViewById(R.id.rlSkip);


        // The native banner is requested only when there are apps to list. An empty list shows the
        // no-internet text and no ad.
        if (Common.crossPlatformData != null && !Common.crossPlatformData.isEmpty()) {
            adapter = new AppDataAdapter(SkipActivity.this,  Common.crossPlatformData);
            recycler_view.setAdapter(adapter);
            txt_no_internet.setVisibility(View.GONE);

            AllCommonAds.NativeBannerAds(SkipActivity.this,findViewById(R.id.adsContainer), findViewById(R.id.bannerLayout));


        } else {
            txt_no_internet.setVisibility(View.VISIBLE);
        }

        // The pulse starts as soon as the screen is built and keeps running until the view goes
        // away.
        zoomGlowEffect(txt_skip);


        rlSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes true so NewAddActivity gets the on-create flag. finish() removes this
                // screen from the back stack.
                startActivity(new Intent(getApplicationContext(), NewAddActivity.class).putExtra("my_boolean_key", true));
                finish();

            }
        });




    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. A grant loads the SDK interstitial, and a denial or an
        // empty result array shows a toast through the application-wide context.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                AllAdsKeyPlace.LoadSDKInterstitialAds(SkipActivity.this);

            } else {
                Toast.makeText(AppController.getInstance(), "Permission is denied !", Toast.LENGTH_SHORT).show();

            }
        }
    }

    @Override
    public void onBackPressed() {
        // NewAddActivity is opened with the flag false, and this screen is finished as Skip does.
        startActivity(new Intent(SkipActivity.this, NewAddActivity.class).putExtra("my_boolean_key", false));
        finish();
    }

    /**
     * Scales the view up to 1.2 times over 200 ms and back again, with no end. Because of REVERSE
     * mode, each pulse lasts 400 ms. Every call replaces the static reference with a new animator
     * and does not cancel the previous one.
     */
    public static void zoomGlowEffect(View view) {
        scaleDown = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                PropertyValuesHolder.ofFloat("scaleY", 1.2f));
        scaleDown.setDuration(200);

        scaleDown.setRepeatCount(ObjectAnimator.INFINITE);
        scaleDown.setRepeatMode(ObjectAnimator.REVERSE);

        scaleDown.start();
    }

}
