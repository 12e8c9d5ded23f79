/*
 * Holds the string values Gson reads from the config's json_data object and hands them out
 * unchanged, one getter per field. Gson fills the private fields by reflection, since the class
 * has no setters and no constructor of its own, so an instance built any other way reports null
 * everywhere. Every value, ids included, is a String, and no getter trims or checks it, so callers
 * must handle null and empty values themselves. The AdMob keys repeat one pattern for slots 1 to
 * 5, and the Facebook keys cover a smaller set.
 */
package com.sdk.ads.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the config's "json_data": the maintenance flag and link (cf, curl), the network
 * priority and the AdMob (slots 1 to 5) and Facebook ad unit ids. A key absent from the payload
 * leaves its field null.
 */
public class JsonData {
    /**
     * Kept as raw text: this class does not interpret the flag, so whatever spelling the payload
     * uses reaches the caller as sent.
     */
    @SerializedName("cf")
    @Expose
    private String cf;
    @SerializedName("curl")
    @Expose
    private String curl;
    /**
     * This JSON key has capitals, unlike the other keys here, so the SerializedName string must
     * match it exactly, because Gson's name matching is case-sensitive.
     */
    @SerializedName("AM_FB_Priority")
    @Expose
    private String aMFBPriority;
    /**
     * Slot 1 group: the app id, then one unit id per format (interstitial, app open, native,
     * native banner, rectangle, adaptive banner, banner). Slots 2 to 5 below repeat the same eight
     * keys under their own prefix.
     */
    @SerializedName("am1_app_id")
    @Expose
    private String am1AppId;
    @SerializedName("am1_interstitial")
    @Expose
    private String am1Interstitial;
    @SerializedName("am1_app_open")
    @Expose
    private String am1AppOpen;
    @SerializedName("am1_native")
    @Expose
    private String am1Native;
    @SerializedName("am1_native_banner")
    @Expose
    private String am1NativeBanner;
    @SerializedName("am1_rectangle")
    @Expose
    private String am1Rectangle;
    /**
     * Adaptive banner and plain banner are separate keys, so a payload may set one and leave the
     * other null.
     */
    @SerializedName("am1_adaptive_banner")
    @Expose
    private String am1AdaptiveBanner;
    @SerializedName("am1_banner")
    @Expose
    private String am1Banner;
    /**
     * Slot 2 has the same eight keys as slot 1 under the am2_ prefix. A slot whose keys are
     * missing keeps nulls and does not inherit slot 1's values.
     */
    @SerializedName("am2_app_id")
    @Expose
    private String am2AppId;
    @SerializedName("am2_interstitial")
    @Expose
    private String am2Interstitial;
    @SerializedName("am2_app_open")
    @Expose
    private String am2AppOpen;
    @SerializedName("am2_native")
    @Expose
    private String am2Native;
    @SerializedName("am2_native_banner")
    @Expose
    private String am2NativeBanner;
    @SerializedName("am2_rectangle")
    @Expose
    private String am2Rectangle;
    @SerializedName("am2_adaptive_banner")
    @Expose
    private String am2AdaptiveBanner;
    @SerializedName("am2_banner")
    @Expose
    private String am2Banner;
    @SerializedName("am3_app_id")
    @Expose
    private String am3AppId;
    @SerializedName("am3_interstitial")
    @Expose
    private String am3Interstitial;
    @SerializedName("am3_app_open")
    @Expose
    private String am3AppOpen;
    @SerializedName("am3_native")
    @Expose
    private String am3Native;
    @SerializedName("am3_native_banner")
    @Expose
    private String am3NativeBanner;
    @SerializedName("am3_rectangle")
    @Expose
    private String am3Rectangle;
    @SerializedName("am3_adaptive_banner")
    @Expose
    private String am3AdaptiveBanner;
    @SerializedName("am3_banner")
    @Expose
    private String am3Banner;
    @SerializedName("am4_app_id")
    @Expose
    private String am4AppId;
    @SerializedName("am4_interstitial")
    @Expose
    private String am4Interstitial;
    @SerializedName("am4_app_open")
    @Expose
    private String am4AppOpen;
    @SerializedName("am4_native")
    @Expose
    private String am4Native;
    @SerializedName("am4_native_banner")
    @Expose
    private String am4NativeBanner;
    @SerializedName("am4_rectangle")
    @Expose
    private String am4Rectangle;
    @SerializedName("am4_adaptive_banner")
    @Expose
    private String am4AdaptiveBanner;
    @SerializedName("am4_banner")
    @Expose
    private String am4Banner;
    /**
     * Slot 5 is the last AdMob slot. There is no am6 key, so Gson skips any sixth-slot keys in the
     * payload.
     */
    @SerializedName("am5_app_id")
    @Expose
    private String am5AppId;
    @SerializedName("am5_interstitial")
    @Expose
    private String am5Interstitial;
    @SerializedName("am5_app_open")
    @Expose
    private String am5AppOpen;
    @SerializedName("am5_native")
    @Expose
    private String am5Native;
    @SerializedName("am5_native_banner")
    @Expose
    private String am5NativeBanner;
    @SerializedName("am5_rectangle")
    @Expose
    private String am5Rectangle;
    @SerializedName("am5_adaptive_banner")
    @Expose
    private String am5AdaptiveBanner;
    @SerializedName("am5_banner")
    @Expose
    private String am5Banner;
    /**
     * The Facebook group has no app open or adaptive banner key, and its rectangle key is
     * fb_medium_rectangle rather than following the am pattern.
     */
    @SerializedName("fb_app_id")
    @Expose
    private String fbAppId;
    @SerializedName("fb_interstitial")
    @Expose
    private String fbInterstitial;
    @SerializedName("fb_native")
    @Expose
    private String fbNative;
    @SerializedName("fb_native_banner")
    @Expose
    private String fbNativeBanner;
    @SerializedName("fb_medium_rectangle")
    @Expose
    private String fbMediumRectangle;
    @SerializedName("fb_banner")
    @Expose
    private String fbBanner;

    /**
     * Getters return the stored reference as is; none falls back to another slot or network when
     * its value is null.
     */
    public String getCf() {
        return cf;
    }

    public String getCurl() {
        return curl;
    }

    /**
     * Returns the priority string unparsed; choosing which network or slot to try first is left to
     * the caller.
     */
    public String getAMFBPriority() {
        return aMFBPriority;
    }

    /**
     * Slot getters follow the pattern getAm<slot><Format> with no indexed accessor, so code that
     * picks a slot by number has to branch over them.
     */
    public String getAm1AppId() {
        return am1AppId;
    }

    public String getAm1Interstitial() {
        return am1Interstitial;
    }

    public String getAm1AppOpen() {
        return am1AppOpen;
    }

    public String getAm1Native() {
        return am1Native;
    }

    public String getAm1NativeBanner() {
        return am1NativeBanner;
    }

    public String getAm1Rectangle() {
        return am1Rectangle;
    }

    public String getAm1AdaptiveBanner() {
        return am1AdaptiveBanner;
    }

    public String getAm1Banner() {
        return am1Banner;
    }

    public String getAm2AppId() {
        return am2AppId;
    }

    public String getAm2Interstitial() {
        return am2Interstitial;
    }

    public String getAm2AppOpen() {
        return am2AppOpen;
    }

    public String getAm2Native() {
        return am2Native;
    }

    public String getAm2NativeBanner() {
        return am2NativeBanner;
    }

    public String getAm2Rectangle() {
        return am2Rectangle;
    }

    public String getAm2AdaptiveBanner() {
        return am2AdaptiveBanner;
    }

    public String getAm2Banner() {
        return am2Banner;
    }

    public String getAm3AppId() {
        return am3AppId;
    }

    public String getAm3Interstitial() {
        return am3Interstitial;
    }

    public String getAm3AppOpen() {
        return am3AppOpen;
    }

    public String getAm3Native() {
        return am3Native;
    }

    public String getAm3NativeBanner() {
        return am3NativeBanner;
    }

    public String getAm3Rectangle() {
        return am3Rectangle;
    }

    public String getAm3AdaptiveBanner() {
        return am3AdaptiveBanner;
    }

    public String getAm3Banner() {
        return am3Banner;
    }

    public String getAm4AppId() {
        return am4AppId;
    }

    public String getAm4Interstitial() {
        return am4Interstitial;
    }

    public String getAm4AppOpen() {
        return am4AppOpen;
    }

    public String getAm4Native() {
        return am4Native;
    }

    public String getAm4NativeBanner() {
        return am4NativeBanner;
    }

    public String getAm4Rectangle() {
        return am4Rectangle;
    }

    public String getAm4AdaptiveBanner() {
        return am4AdaptiveBanner;
    }

    public String getAm4Banner() {
        return am4Banner;
    }

    public String getAm5AppId() {
        return am5AppId;
    }

    public String getAm5Interstitial() {
        return am5Interstitial;
    }

    public String getAm5AppOpen() {
        return am5AppOpen;
    }

    public String getAm5Native() {
        return am5Native;
    }

    public String getAm5NativeBanner() {
        return am5NativeBanner;
    }

    public String getAm5Rectangle() {
        return am5Rectangle;
    }

    public String getAm5AdaptiveBanner() {
        return am5AdaptiveBanner;
    }

    public String getAm5Banner() {
        return am5Banner;
    }

    /**
     * Facebook getters mirror the fb_ keys; none exists for app open or adaptive banner.
     */
    public String getFbAppId() {
        return fbAppId;
    }

    public String getFbInterstitial() {
        return fbInterstitial;
    }

    public String getFbNative() {
        return fbNative;
    }

    public String getFbNativeBanner() {
        return fbNativeBanner;
    }

    public String getFbMediumRectangle() {
        return fbMediumRectangle;
    }

    public String getFbBanner() {
        return fbBanner;
    }
}
