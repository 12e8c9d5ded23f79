package com.sdk.ads.sdkmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the config's "ads" part, the dashboard data that SDKInitForServerData stores as
 * JSON.
 */
public class AdsNew {
    @SerializedName("interstitial")
    @Expose
    private List<InterstitialAd> interstitial;
}
