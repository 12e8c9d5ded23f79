/*
 * Plain Gson model for one interstitial ad: text, colors, content type and size, media links and
 * form details. Each field carries its JSON key and @Expose, so it is read and written both by
 * default Gson and by Gson set to exclude fields without @Expose. Every value is a String,
 * whatever it stands for, so callers convert numbers or colors themselves. Accessors only get or
 * set a field with no checks, and a key missing from the JSON leaves its field null.
 */
package com.sdk.ads.sdkmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InterstitialAd {
    /**
     * SerializedName ties each field to its JSON key. Renaming a field keeps the mapping, but
     * changing the annotation string breaks it.
     */
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("short_desc")
    @Expose
    private String shortDesc;
    /**
     * skip_after arrives as text; a caller that needs a delay must parse it and handle null or
     * non-numeric values.
     */
    @SerializedName("skip_after")
    @Expose
    private String skipAfter;
    @SerializedName("cta_button_text")
    @Expose
    private String ctaButtonText;
    @SerializedName("gradient_color_code")
    @Expose
    private String gradientColorCode;
    @SerializedName("button_color_code")
    @Expose
    private String buttonColorCode;
    @SerializedName("ad_content_type")
    @Expose
    private String adContentType;
    @SerializedName("ad_size")
    @Expose
    private String adSize;
    @SerializedName("icon_link")
    @Expose
    private String iconLink;
    @SerializedName("image_link")
    @Expose
    private String imageLink;
    @SerializedName("video_link")
    @Expose
    private String videoLink;
    /**
     * AFMID and LottieLink start with capitals, unlike the other fields; the annotated keys, not
     * these names, decide the JSON mapping.
     */
    @SerializedName("AFMID")
    @Expose
    private String AFMID;
    @SerializedName("Lottie_link")
    @Expose
    private String LottieLink;

    public String getLottieLink() {
        return LottieLink;
    }

    public void setLottieLink(String lottieLink) {
        LottieLink = lottieLink;
    }

    public String getAFMID() {
        return AFMID;
    }

    public void setAFMID(String AFMID) {
        this.AFMID = AFMID;
    }

    /**
     * Declared after some accessors; Gson maps fields by their annotations, wherever they sit in
     * the class.
     */
    @SerializedName("AdGId")
    @Expose
    private String adGId;
    @SerializedName("Form_Type")
    @Expose
    private String formType;
    @SerializedName("FormName")
    @Expose
    private String formName;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getSkipAfter() {
        return skipAfter;
    }

    public void setSkipAfter(String skipAfter) {
        this.skipAfter = skipAfter;
    }

    public String getCtaButtonText() {
        return ctaButtonText;
    }

    public void setCtaButtonText(String ctaButtonText) {
        this.ctaButtonText = ctaButtonText;
    }

    public String getGradientColorCode() {
        return gradientColorCode;
    }

    public void setGradientColorCode(String gradientColorCode) {
        this.gradientColorCode = gradientColorCode;
    }

    public String getButtonColorCode() {
        return buttonColorCode;
    }

    public void setButtonColorCode(String buttonColorCode) {
        this.buttonColorCode = buttonColorCode;
    }

    public String getAdContentType() {
        return adContentType;
    }

    public void setAdContentType(String adContentType) {
        this.adContentType = adContentType;
    }

    public String getAdSize() {
        return adSize;
    }

    public void setAdSize(String adSize) {
        this.adSize = adSize;
    }

    public String getIconLink() {
        return iconLink;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public String getAdGId() {
        return adGId;
    }

    public void setAdGId(String adGId) {
        this.adGId = adGId;
    }

    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }
}
