package com.sdk.ads.adsCode;

import android.content.Context;

/**
 * Entry points that the app's screens call for interstitials, and the state shared with
 * AllInterstitialAdsPriority.
 */
public class AllAdsKeyPlace {
    /**
     * "StrOpen" while a show is under way, "StrClosed" after a load or a show with nothing pending.
     */
    public static String Strcheckad = "StrClosed";
    /**
     * 1 while a native interstitial is loaded and ready to be shown instead of a full-screen ad.
     */
    public static int NativeAddLoaded = 0;
    /**
     * Device hash that the Facebook network serves test ads to; empty means no test device.
     */
    public static String TestDeviceFB = "";

    /**
     * Starts the load chain in the order that the stored priority gives.
     */
    public static void LoadInterstitialAds(Context context) {
        AllInterstitialAdsPriority.LoadInterstitialAd(context, "false");
    }

    /**
     * The SDK's own interstitial is the last link of the same chain, so this starts it as well.
     */
    public static void LoadSDKInterstitialAds(Context context) {
        AllInterstitialAdsPriority.LoadInterstitialAd(context, "false");
    }

    /**
     * Shows whatever the chain loaded when the screen opens; nothing runs after it closes.
     */
    public static void ShowInterstitialAdsOnCreate(Context context) {
        AllInterstitialAdsPriority.ShowAdsOnCreate(context);
    }
}
