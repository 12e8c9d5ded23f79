package com.sdk.ads.adsCode;

/**
 * Called once the interstitial that a screen asked for is closed, or when none could be shown, so
 * the screen can go on.
 */
public interface onInterstitialAdsClose {
    void onAdsClose();
}
