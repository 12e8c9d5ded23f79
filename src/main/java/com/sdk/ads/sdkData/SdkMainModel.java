/*
 * Top-level Gson model of the config answer: the ads flag, the json_data object, the ads dashboard
 * part, and three lists of promoted apps that share the AllHotlink shape. Fields are filled only
 * by Gson and read through plain getters.
 */
package com.sdk.ads.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sdk.ads.sdkmodels.AdsNew;

import java.util.List;

/**
 * Gson model of the config server's answer. A key absent from the payload leaves its field null.
 */
public class SdkMainModel {
    /**
     * The on/off flag arrives as a String and is returned unparsed.
     */
    @SerializedName("ads_show_flag")
    @Expose
    private String adsShowFlag;
    @SerializedName("json_data")
    @Expose
    private JsonData jsonData;
    @SerializedName("ads")
    @Expose
    private AdsNew ads;
    /**
     * Lists come back as Gson built them, null when the key is missing, so callers must check
     * before iterating.
     */
    @SerializedName("all_hotlink")
    @Expose
    private List<AllHotlink> allHotlink;
    @SerializedName("cross_platform_data")
    @Expose
    private List<AllHotlink> crossPlatformData;
    @SerializedName("accountwise_app")
    @Expose
    private List<AllHotlink> accountwiseApp;

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public JsonData getJsonData() {
        return jsonData;
    }

    public AdsNew getAds() {
        return ads;
    }

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public List<AllHotlink> getCrossPlatformData() {
        return crossPlatformData;
    }

    public List<AllHotlink> getAccountwiseApp() {
        return accountwiseApp;
    }
}
