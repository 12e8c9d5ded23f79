package com.privirex.callernameandlocation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.sdk.ads.sdkData.AllHotlink;

import java.util.ArrayList;

/**
 * The promoted-app lists that SplashActivity fills, and the share and rate actions of every
 * drawer.
 */
public class Common {
    public static ArrayList<AllHotlink> crossPlatformData = new ArrayList<>();
    public static ArrayList<AllHotlink> crossPlatformDataExtra = new ArrayList<>();

    public static void ShareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Opens the store app's page, or the web page when no store app handles market: links.
     */
    public static void RateUs(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
