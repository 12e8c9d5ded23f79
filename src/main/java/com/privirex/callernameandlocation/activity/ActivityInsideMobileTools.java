/*
 * Hub screen for device tools. onCreate inflates the layout, loads and shows an interstitial,
 * fills two native ad slots, then gives ten tappable views one press animation and one shared
 * click listener. The listener matches the tapped view by reference against the fields and starts
 * the matching screen. Three branches first write a key into the static AllKeyStore.fragment_name
 * before ActivityToFragment is launched. The nearby-place and traffic tiles check location
 * services through CollectionGPS first and fall back to showGPSDisabledAlertToUser, which offers
 * the system location settings.
 */
package com.privirex.callernameandlocation.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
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

public class ActivityInsideMobileTools extends AppCompatActivity {
    /**
     * The listener compares clicks by identity with these fields, so each must be assigned in
     * onCreate before any tap can arrive.
     */
    LinearLayout callInfo, imgDeviceInfo, imgDataUsage, imgAudio, imgSystem;
    ImageView numberlocator, simcardinfo, bankinfo, nearbyplace, trafficfinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_tools);
        // The interstitial is requested before the show call in the same onCreate; this screen
        // uses the beta loader, while the number locator screen uses LoadInterstitialAds.
        AllAdsKeyPlace.LoadInterstitialBetaAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        // Two native ad slots, each pairing a container with its banner layout from
        // activity_mobile_tools.
        CommonAds.NativeAdd(this, (RelativeLayout) findViewById(R.id.adsContainer), (RelativeLayout) findViewById(R.id.rlBanner));
        CommonAds.NativeAdd(this, (RelativeLayout) findViewById(R.id.adsContainer1), (RelativeLayout) findViewById(R.id.rlBanner1));
        callInfo = findViewById(R.id.callInfo);
        imgDeviceInfo = findViewById(R.id.imgDeviceInfo);
        imgDataUsage = findViewById(R.id.imgDataUsage);
        imgAudio = findViewById(R.id.imgAudio);
        imgSystem = findViewById(R.id.imgSystem);
        numberlocator = findViewById(R.id.numberlocator);
        simcardinfo = findViewById(R.id.simcardinfo);
        bankinfo = findViewById(R.id.bankinfo);
        nearbyplace=findViewById(R.id.nearbyplace);
        trafficfinder=findViewById(R.id.trafficfinder);
        // All ten views share one animation setup and one listener instance. A new tile needs both
        // an entry here and a branch in getClickListener, or it animates but does nothing when
        // tapped.
        PushDownAnim.setPushDownAnimTo(callInfo, imgDeviceInfo, imgDataUsage, imgAudio, imgSystem, numberlocator, simcardinfo, bankinfo,nearbyplace,trafficfinder)
                .setScale(1, 8.0f)
                .setDurationPush(50)
                .setDurationRelease(125)
                .setInterpolatorPush(PushDownAnim.DEFAULT_INTERPOLATOR)
                .setInterpolatorRelease(PushDownAnim.DEFAULT_INTERPOLATOR)
                .setOnClickListener(getClickListener());
    }

    private View.OnClickListener getClickListener() {
        // Branches compare the view reference, not its id, and are tested in order; a view that
        // matches none is ignored.
        return v -> {
            if (v == callInfo) {

                // The static key must be written before startActivity so it is already set when
                // the host activity is created. Because the field is shared, the last tap wins.
                // Unlike the audio and sim branches, this launch adds no task flags.
                AllKeyStore.fragment_name = "FragmentCallerinfo";
                startActivity(new Intent(ActivityInsideMobileTools.this, ActivityToFragment.class));

            } else if (v == imgDeviceInfo) {
                // With NEW_TASK plus CLEAR_TOP, an ActivityDeviceMain already in the stack is
                // brought forward and the activities above it are closed, instead of a new copy
                // being stacked.
                startActivity(new Intent(ActivityInsideMobileTools.this, ActivityDeviceMain.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (v == imgDataUsage) {
                // Starting a system settings action throws if no activity on the device handles
                // it, so the failure is logged instead of escaping the listener. The action used
                // is the data roaming settings screen.
                try {
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_DATA_ROAMING_SETTINGS);
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e("DataUsage: ", e.getMessage());
                }
            } else if (v == imgAudio) {
                AllKeyStore.fragment_name = "Audio";
                startActivity(new Intent(ActivityInsideMobileTools.this, ActivityToFragment.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (v == imgSystem) {
                startActivity(new Intent(ActivityInsideMobileTools.this, ActivitySystem.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            else if (v == bankinfo) {
                AllKeyStore.fragment_name = "Bank";
                startActivity(new Intent(ActivityInsideMobileTools.this, ActivityToFragment.class));
            }else if (v == numberlocator) {
                // Example: the number locator opens this screen with CLEAR_TOP, and then this tile
                // is tapped. ActivityInsideNumberLocator is found below in the stack, so this
                // screen is closed and that one comes back; no third screen is pushed.
                startActivity(new Intent(ActivityInsideMobileTools.this, ActivityInsideNumberLocator.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (v == simcardinfo) {
                AllKeyStore.fragment_name = "Sim";
                startActivity(new Intent(ActivityInsideMobileTools.this, ActivityToFragment.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }else if (v == nearbyplace) {
                // Location must be on before either location screen starts. Otherwise a dialog is
                // shown, and the tile must be tapped again after the user returns from settings.
                if (CollectionGPS.isLocationEnabled(ActivityInsideMobileTools.this)) {
                    startActivity(new Intent(getApplicationContext(), NearByPlace.class));
                } else {
                    // Showing a dialog from an activity that is finishing can fail, because its
                    // window is being torn down.
                    if (!isFinishing()) {
                        showGPSDisabledAlertToUser();
                    }
                }
            }else if (v == trafficfinder) {
                if (CollectionGPS.isLocationEnabled(ActivityInsideMobileTools.this)) {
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
     * The dialog is not cancelable, so the back key or a tap outside does not dismiss it. Only the
     * enable button, which opens the system location settings, or the cancel button closes it.
     * Nothing here rechecks location when the user returns.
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
