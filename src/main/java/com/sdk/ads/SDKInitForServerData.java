/*
 * Runs all its work in the constructor: it turns the ads model into JSON with Gson, saves it
 * through Shared with the given package name and the host app's own package name, then saves an
 * event-log path in AppPrefrence chosen by SDK type.
 */
package com.sdk.ads;

import android.content.Context;

import com.google.gson.Gson;
import com.sdk.ads.sdkData.AppPrefrence;
import com.sdk.ads.sdkmodels.AdsNew;

public class SDKInitForServerData {
    public SDKInitForServerData(Context mContext, AdsNew adsNew, String PackageName,int SDKtype){

        Gson gson = new Gson();
        String jsonString = gson.toJson(adsNew);
        new Shared(mContext).setDashboardAPIData(jsonString);
        new Shared(mContext).setPackageName(PackageName);
        new Shared(mContext).setAppPackageName(mContext.getPackageName());

        // The event log endpoint depends on the SDK variant
        if(SDKtype==2) {
            new AppPrefrence(mContext).setGenarateEventLog("prelax_sdk/SDK-2/Web-services/Genarate_event_log.php");
        }
        else if(SDKtype==3) {
            new AppPrefrence(mContext).setGenarateEventLog("prelax_sdk/SDK-3/Web-services/Genarate_event_log.php");
        }else{
            // Any SDKtype other than 2 or 3, such as 0 or 1, gets this base path.
            new AppPrefrence(mContext).setGenarateEventLog("prelax_sdk/Web-services/Genarate_event_log.php");
        }

    }
}
