package com.sdk.ads.adsCode;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.facebook.ads.NativeAd;

/**
 * Stand-in for the SDK's full-screen native interstitial (an ad service, not rebuilt here): a
 * Dialog whose ad never loads. Setting the ads listener reports no fill through
 * onAddErrorListener; nativeAd stays unloaded.
 */
public class NativeInterstitialAds extends Dialog {
    public static NativeAd nativeAd;

    public interface OnAdsListener {
        void onAddLoadedListener();

        void onAddErrorListener();
    }

    public interface OnCloseListener {
        void onAdsCloseClick();
    }

    public NativeInterstitialAds(Context context, int themeResId) {
        super(context, themeResId);
        nativeAd = new NativeAd(context, "");
    }

    public void setAnimationEnable(boolean animationEnable) {
    }

    public void setOnAdsListener(OnAdsListener listener) {
        Log.i("AdsStandIn", "native interstitial: no fill");
        listener.onAddErrorListener();
    }

    public void setOnCloseListener(OnCloseListener listener) {
    }
}
