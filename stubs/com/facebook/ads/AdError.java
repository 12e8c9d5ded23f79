package com.facebook.ads;

/**
 * Stand-in for the Facebook SDK (an ad service, not rebuilt here): why an ad failed.
 */
public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;

    public AdError(int errorCode, String errorMessage) {
    }
}
