package com.facebook.ads;

/**
 * Stand-in for the Facebook SDK (an ad service, not rebuilt here): why an ad failed.
 */
public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorCode + ": " + errorMessage;
    }
}
