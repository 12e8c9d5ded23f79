package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK (an ad service, not rebuilt here): there is nothing to set up.
 */
public class FacebookSdk {
    public static void setApplicationId(String id) {
    }

    public static void sdkInitialize(Context context) {
    }
}
