/*
 * Declares Retrofit GET requests that fetch an SdkMainModel from one web-service script, resolving
 * these relative paths against the Retrofit instance's base URL.
 */
package com.privirex.callernameandlocation.sdkData;

import com.sdk.ads.sdkData.SdkMainModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {

    /**
     * Differs from the request below only in its RCOUNT value; the returned Call sends nothing
     * until executed or enqueued.
     */
    @GET("prelax_sdk/Web-services/Displayrecord.php?PackageName=com.privirex.callernameandlocation&&DAId=166&&RCOUNT=R&&DebugF=release")
    Call<SdkMainModel> doGetListResources();

    @GET("prelax_sdk/Web-services/Displayrecord.php?PackageName=com.privirex.callernameandlocation&&DAId=166&&RCOUNT=F&&DebugF=release")
    Call<SdkMainModel> doGetListFirstResources();
}
