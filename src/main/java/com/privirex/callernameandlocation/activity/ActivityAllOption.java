/*
 * Shows a menu of six image buttons that open the app's feature screens, with ads around them.
 * When the base class calls set_onCreate_shuffle, it starts loading an interstitial and fills two
 * native ad slots. It then either shows the interstitial, if every checked permission is granted,
 * or requests the whole permission array. It looks up the six buttons and gives them one shared
 * click listener, which picks the target screen by comparing the clicked view against those
 * fields. The SIM and bank entries pass their choice through a static field, and the nearby-place
 * and traffic entries first require location to be enabled.
 */
package com.privirex.callernameandlocation.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.privirex.callernameandlocation.AdsCode.AllAdsKeyPlace;
import com.privirex.callernameandlocation.AdsCode.CommonAds;
import com.privirex.callernameandlocation.R;
import com.privirex.callernameandlocation.activity.TrafficFinderWork.CollectionGPS;
import com.privirex.callernameandlocation.activity.TrafficFinderWork.TrafficFinderClass;
import com.privirex.callernameandlocation.pushAnimation.PushDownAnim;
import com.privirex.callernameandlocation.utills.AllKeyStore;

public class ActivityAllOption extends ActivityShuffled {
    /**
     * Assigned in set_onCreate_shuffle and compared by reference in the click listener, so they
     * must be set before any click can arrive.
     */
    ImageView numberlocator, mobiletools, simcardinfo, bankinfo, nearbyplace, trafficfinder;
    /**
     * Passed whole to requestPermissions whenever the grant check below fails, so already granted
     * entries are asked for again as well.
     */
    String[] permision = {
        Manifest.permission.INTERNET,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.RECEIVE_BOOT_COMPLETED,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.MODIFY_AUDIO_SETTINGS,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION
    };

    @Override
    public void set_onCreate_shuffle() {
        // Loading starts before the permission check, because the granted branch asks to show the
        // interstitial during this same call.
        AllAdsKeyPlace.LoadInterstitialBetaAds(ActivityAllOption.this);
        // Each call pairs an ad container with its own banner layout, giving two separate native
        // ad slots on this screen.
        CommonAds.NativeAdd(ActivityAllOption.this, (RelativeLayout) findViewById(R.id.adsContainer),
                (RelativeLayout) findViewById(R.id.rlBanner));
        CommonAds.NativeAdd(ActivityAllOption.this, (RelativeLayout) findViewById(R.id.adsContainer1),
                (RelativeLayout) findViewById(R.id.rlBanner1));

        // The checks are joined with &&, so a single denial fails the whole test. For example, if
        // only CAMERA is denied, no interstitial is shown on this pass and the full array is
        // requested.
        if (ContextCompat.checkSelfPermission(ActivityAllOption.this,
                Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(ActivityAllOption.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(ActivityAllOption.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(ActivityAllOption.this,
                        Manifest.permission.RECEIVE_BOOT_COMPLETED) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(ActivityAllOption.this,
                        Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(ActivityAllOption.this,
                        Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(ActivityAllOption.this,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(ActivityAllOption.this,
                        Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(ActivityAllOption.this,
                        Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(ActivityAllOption.this,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(this);
        } else {
            // This is the framework Activity method, so the request code 100 identifies this
            // request in the permission result callback.
            requestPermissions(permision, 100);
        }


        // These lookups must run before the listener below is attached, because the listener
        // compares views against these fields.
        numberlocator = findViewById(R.id.numberlocator);
        mobiletools = findViewById(R.id.mobiletools);
        simcardinfo = findViewById(R.id.simcardinfo);
        bankinfo = findViewById(R.id.bankinfo);
        nearbyplace = findViewById(R.id.nearbyplace);
        trafficfinder = findViewById(R.id.trafficfinder);
        // All six buttons share one press animation setup and a single listener, so a new button
        // must be added both to this call and to the listener's branches.
        PushDownAnim.setPushDownAnimTo(numberlocator, mobiletools, simcardinfo, bankinfo, nearbyplace, trafficfinder)
                .setScale(1, 8)
                .setDurationPush(50).setDurationRelease(125)
                .setInterpolatorPush(PushDownAnim.DEFAULT_INTERPOLATOR)
                .setInterpolatorRelease(PushDownAnim.DEFAULT_INTERPOLATOR)
                .setOnClickListener(getClickListener());
    }

    @Override
    public int set_layout_shuffle() {
        // Returns the layout id for the base class to inflate.
        return R.layout.activity_all_option_acitivty;
    }

    private View.OnClickListener getClickListener() {

        // A view that matches none of the six fields falls through every branch and nothing
        // happens.
        return v -> {
            if (v == numberlocator) {
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the target in the task by
                // clearing the activities above it, instead of stacking a duplicate.
                startActivity(new Intent(ActivityAllOption.this, ActivityInsideNumberLocator.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (v == mobiletools) {
                startActivity(new Intent(ActivityAllOption.this, ActivityInsideMobileTools.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (v == simcardinfo) {
                // The choice travels through the static AllKeyStore.fragment_name rather than an
                // Intent extra, so it must be written before startActivity. The Bank branch
                // overwrites the same field.
                AllKeyStore.fragment_name = "Sim";
                startActivity(new Intent(ActivityAllOption.this, ActivityToFragment.class));
            } else if (v == bankinfo) {
                AllKeyStore.fragment_name = "Bank";
                startActivity(new Intent(ActivityAllOption.this, ActivityToFragment.class));
            } else if (v == nearbyplace) {
                // When location is off, the screen is not opened and the user gets the settings
                // prompt instead. The user must tap the button again after enabling it.
                if (CollectionGPS.isLocationEnabled(ActivityAllOption.this)) {
                    startActivity(new Intent(getApplicationContext(), NearByPlace.class));
                } else {
                    // Guards against showing a dialog on an activity that is already finishing,
                    // where its window would no longer be valid.
                    if (!isFinishing()) {
                        showGPSDisabledAlertToUser();
                    }
                }
            } else if (v == trafficfinder) {
                if (CollectionGPS.isLocationEnabled(ActivityAllOption.this)) {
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
     * Builds a dialog that can't be dismissed by tapping outside it. The positive button opens the
     * system location settings, and the negative button only closes the dialog.
     */
    public void showGPSDisabledAlertToUser() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("" + this.getResources().getString(R.string.no_gps))
                .setCancelable(false)
                .setPositiveButton(this.getResources().getString(R.string.enable_gps),
                        (dialog, id) -> {
                            Intent callGPSSettingIntent = new Intent(
                                    android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(callGPSSettingIntent);
                        });
        alertDialogBuilder.setNegativeButton(this.getResources().getString(R.string.compass_cancel),
                (dialog, id) -> dialog.cancel());
        AlertDialog alert = alertDialogBuilder.create();
        alertDialogBuilder.setCancelable(false);
        alert.show();
    }
}
