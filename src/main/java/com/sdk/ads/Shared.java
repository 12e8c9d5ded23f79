package com.sdk.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the dashboard data handed over by SDKInitForServerData and the package names, in one
 * SharedPreferences file. Each setter writes through at once.
 */
public class Shared {
    final String SHARED_PREFS = "SDK SHARED PREFS";
    SharedPreferences sharedPreferences;

    public Shared(Context context) {
        sharedPreferences = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
    }

    public void setDashboardAPIData(String dashboardAPIData) {
        sharedPreferences.edit().putString("DashboardAPIData", dashboardAPIData).commit();
    }

    public void setPackageName(String packageName) {
        sharedPreferences.edit().putString("PackageName", packageName).commit();
    }

    public void setAppPackageName(String appPackageName) {
        sharedPreferences.edit().putString("AppPackageName", appPackageName).commit();
    }
}
