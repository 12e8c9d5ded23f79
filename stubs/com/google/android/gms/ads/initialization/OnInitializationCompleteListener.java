package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here).
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
