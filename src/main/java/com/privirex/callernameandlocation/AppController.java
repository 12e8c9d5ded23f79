/*
 * Holds a static reference to itself and a static preference store, both assigned in onCreate,
 * plus three hotlink lists that start empty and are public for other code to fill. getInstance
 * returns null until onCreate has run. MaintanceDialog reads appPrefrence, so it needs onCreate to
 * have run first.
 */
package com.privirex.callernameandlocation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sdk.ads.SdkController;
import com.sdk.ads.databinding.SdkDigRdBinding;
import com.sdk.ads.sdkData.AllHotlink;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.ArrayList;

public class AppController extends SdkController {

    static AppPrefrence appPrefrence;

    public ArrayList<AllHotlink> crossPlatformDatumList;
    public ArrayList<AllHotlink> accountwiseAppArrayList;
    public ArrayList<AllHotlink> hotlinkArrayList;
    private static AppController mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        appPrefrence = new AppPrefrence(this);
        accountwiseAppArrayList = new ArrayList<>();
        crossPlatformDatumList = new ArrayList<>();
        hotlinkArrayList = new ArrayList<>();
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public static void MaintanceDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.SDKTheme_Dialog);
        SdkDigRdBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.sdk_dig_rd, null, false);

        dialog.setContentView(binding.getRoot());
        // Not cancelable, so back and outside taps leave the dialog up. The down button is the
        // only control wired here, and it opens a link without dismissing the dialog.
        dialog.setCancelable(false);

        binding.imageView.setImageResource(R.mipmap.ic_launcher_round);

        dialog.findViewById(R.id.down).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The URL is read when the button is tapped, not when the dialog is built, so a
                // value stored in between is the one opened.
                intent.setData(Uri.parse(appPrefrence.getCURL()));
                activity.startActivity(intent);
            }
        });

        dialog.show();
    }
}
