package com.sdk.ads.interstitialAds;

import android.content.Context;

/**
 * Stand-in for the SDK's own (house) interstitial (not rebuilt here): there is no house ad to
 * show, so the listener hears onNoDataFound.
 */
public class ShowInterstitialAds {
    private final onInterstitialAdsClose listener;

    public ShowInterstitialAds(Context context, onInterstitialAdsClose listener) {
        this.listener = listener;
    }

    public void ShowVideoInterstitialAd(Context context) {
        listener.onNoDataFound();
    }
}
