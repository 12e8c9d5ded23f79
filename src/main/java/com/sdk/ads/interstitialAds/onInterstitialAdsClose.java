package com.sdk.ads.interstitialAds;

/**
 * Listener of the SDK's own interstitial: onAdsClose after it was shown and closed, onNoDataFound
 * when there was none to show.
 */
public interface onInterstitialAdsClose {
    void onAdsClose();

    void onNoDataFound();
}
