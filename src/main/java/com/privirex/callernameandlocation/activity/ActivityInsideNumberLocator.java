/*
 * Number-lookup hub laid out like the mobile tools screen. onCreate loads and shows an
 * interstitial, fills two native ad slots and binds nine tappable views to one press animation and
 * one click listener. The listener matches the tapped view by reference and starts the
 * corresponding screen. For the sim and bank entries, which go through ActivityToFragment, it sets
 * the static AllKeyStore.fragment_name first. The nearby-place and traffic tiles need location
 * services, checked through CollectionGPS, and otherwise show a dialog that leads to the system
 * location settings.
 */
package com.privirex.callernameandlocation.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.privirex.callernameandlocation.AdsCode.AllAdsKeyPlace;
import com.privirex.callernameandlocation.AdsCode.CommonAds;
import com.privirex.callernameandlocation.R;
import com.privirex.callernameandlocation.activity.TrafficFinderWork.CollectionGPS;
import com.privirex.callernameandlocation.activity.TrafficFinderWork.TrafficFinderClass;
import com.privirex.callernameandlocation.pushAnimation.PushDownAnim;
import com.privirex.callernameandlocation.utills.AllKeyStore;

public class ActivityInsideNumberLocator extends AppCompatActivity {
    /**
     * The click branches compare against these fields by identity, so all nine must be looked up
     * in onCreate.
     */
    LinearLayout imgNumLoc, imgLoc, imgSTD, imgISD;
    ImageView mobiletools, simcardinfo, bankinfo, nearbyplace, trafficfinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inside_number_locator);
        // The load call comes before the show call; this screen uses the regular interstitial
        // loader rather than the beta one.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        CommonAds.NativeAdd(this, (RelativeLayout) findViewById(R.id.adsContainer), (RelativeLayout) findViewById(R.id.rlBanner));
        CommonAds.NativeAdd(this, (RelativeLayout) findViewById(R.id.adsContainer1), (RelativeLayout) findViewById(R.id.rlBanner1));
        imgNumLoc = findViewById(R.id.imgNumLoc);
        imgLoc = findViewById(R.id.imgLoc);
        imgSTD = findViewById(R.id.imgSTD);
        imgISD = findViewById(R.id.imgISD);
        mobiletools = findViewById(R.id.mobiletools);
        simcardinfo = findViewById(R.id.simcardinfo);
        bankinfo = findViewById(R.id.bankinfo);
        nearbyplace = findViewById(R.id.nearbyplace);
        trafficfinder = findViewById(R.id.trafficfinder);
        // One listener instance serves all nine views. A tile added here also needs a branch in
        // getClickListener, or taps on it do nothing.
        PushDownAnim.setPushDownAnimTo(imgNumLoc, imgLoc, imgSTD, imgISD, mobiletools, simcardinfo, bankinfo, nearbyplace, trafficfinder)
                .setScale(1, 8.0f)
                .setDurationPush(50)
                .setDurationRelease(125)
                .setInterpolatorPush(PushDownAnim.DEFAULT_INTERPOLATOR)
                .setInterpolatorRelease(PushDownAnim.DEFAULT_INTERPOLATOR)
                .setOnClickListener(getClickListener());
    }

    private View.OnClickListener getClickListener() {
        return v -> {
            // These four branches open lookup screens with NEW_TASK and CLEAR_TOP, so a copy
            // already in the stack is brought forward and anything above it is closed.
            if (v == imgNumLoc) {
                startActivity(new Intent(ActivityInsideNumberLocator.this, ActivityNumberLocaker.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (v == imgLoc) {
                startActivity(new Intent(ActivityInsideNumberLocator.this, ActivityLocationDetails.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (v == imgSTD) {
                startActivity(new Intent(ActivityInsideNumberLocator.this, ActivitySTDstatepinlist.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (v == imgISD) {
                startActivity(new Intent(ActivityInsideNumberLocator.this, ActivityStateISDCode.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (v == mobiletools) {
                // Returning to ActivityInsideMobileTools with CLEAR_TOP closes this screen when
                // the mobile tools screen is already below it, so the two hubs do not pile up when
                // the user switches back and forth.
                startActivity(new Intent(ActivityInsideNumberLocator.this, ActivityInsideMobileTools.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (v == simcardinfo) {
                // The shared static key must be set before startActivity so ActivityToFragment
                // already has it when it is created; the last write wins.
                AllKeyStore.fragment_name = "Sim";
                startActivity(new Intent(ActivityInsideNumberLocator.this, ActivityToFragment.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (v == bankinfo) {
                // Same key mechanism as the sim branch, but this launch adds no task flags and
                // always stacks a new host screen.
                AllKeyStore.fragment_name = "Bank";
                startActivity(new Intent(ActivityInsideNumberLocator.this, ActivityToFragment.class));
            } else if (v == nearbyplace) {
                // Location services must be enabled first; otherwise the user is prompted and must
                // tap the tile again after changing the setting.
                if (CollectionGPS.isLocationEnabled(ActivityInsideNumberLocator.this)) {
                    startActivity(new Intent(getApplicationContext(), NearByPlace.class));
                } else {
                    // The dialog is skipped while the activity is finishing, because its window
                    // may already be going away.
                    if (!isFinishing()) {
                        showGPSDisabledAlertToUser();
                    }
                }
            }else if (v == trafficfinder) {
                if (CollectionGPS.isLocationEnabled(ActivityInsideNumberLocator.this)) {
                    startActivity(new Intent(getApplicationContext(), TrafficFinderClass.class));
                } else {
                    if (!isFinishing()) {
                        showGPSDisabledAlertToUser();
                    }
                }
            }
        };
    }

    /**
     * The dialog is not cancelable, so only its two buttons close it. The enable button opens the
     * system location source settings; cancel just dismisses it.
     */
    public void showGPSDisabledAlertToUser() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("" + getResources().getString(R.string.no_gps))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.enable_gps),
                        (dialog, id) -> {
                            Intent callGPSSettingIntent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(callGPSSettingIntent);
                        });
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.compass_cancel),
                (dialog, id) -> dialog.cancel());
        AlertDialog alert = alertDialogBuilder.create();
        alertDialogBuilder.setCancelable(false);
        alert.show();

    }
}
