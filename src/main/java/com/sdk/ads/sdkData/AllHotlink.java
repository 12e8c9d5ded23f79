package com.sdk.ads.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one promoted app: hotlinks, cross-platform entries and account-wise apps all
 * share this shape.
 */
public class AllHotlink {
    @SerializedName("app_name")
    @Expose
    private String appName;
    @SerializedName("package_name")
    @Expose
    private String packageName;
    @SerializedName("logo")
    @Expose
    private String logo;

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getLogo() {
        return logo;
    }
}
