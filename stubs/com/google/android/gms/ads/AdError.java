package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): why an ad failed.
 */
public class AdError {
    public AdError(int code, String message) {
    }
}
