package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK (an ad service, not rebuilt here): keeps the application id; initialisation has nothing to set up.
 */
public class FacebookSdk {
    private static String applicationId;

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static void sdkInitialize(Context context) {
    }
}
