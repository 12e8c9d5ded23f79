package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Facebook SDK (an ad service, not rebuilt here): there is no ad network here,
 * so every load is logged under the tag "AdsStandIn" and reported to the listener as no fill;
 * the ad is never loaded.
 */
public class InterstitialAd implements Ad {
    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        Log.i("AdsStandIn", "Facebook interstitial " + placementId + ": no fill");
        config.listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }

    public static class LoadConfig {
        private final InterstitialAdListener listener;

        private LoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static class LoadConfigBuilder {
        private InterstitialAdListener listener;

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
