package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK (an ad service, not rebuilt here): a native ad that is never
 * loaded.
 */
public class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void destroy() {
    }
}
