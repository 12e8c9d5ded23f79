/*
 * Shows a splash screen while it fetches ad and cross-promotion settings from a server with
 * Retrofit, then opens the next screen. onCreate picks one of two endpoints and queues the
 * request; onResponse clears and refills the shared lists in AppController and the static lists in
 * Common, stores every ad id in AppPrefrence and starts the ads SDK. It then either shows a
 * maintenance dialog or loads an interstitial and calls MoveToNext. A failed request or any
 * exception while reading the response goes straight to MoveToNext, which routes on the size of
 * Common.crossPlatformData once its delay ends.
 */
package com.privirex.callernameandlocation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.ads.SDKInitForServerData;
import com.sdk.ads.Shared;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.sdkData.AllHotlink;
import com.sdk.ads.sdkData.AppPrefrence;
import com.sdk.ads.sdkData.JsonData;
import com.sdk.ads.sdkData.SdkMainModel;
import com.privirex.callernameandlocation.sdkData.APIClient;
import com.privirex.callernameandlocation.sdkData.APIInterface;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    AppPrefrence appPrefrence;
    Call<SdkMainModel> sdkMainModelCall;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        appPrefrence = new AppPrefrence(this);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // On the first launch the flag is "yes", so the first-call endpoint is used. The flag is
        // set to "no" before any answer arrives, so a failed first request is followed by the
        // regular endpoint on the next launch.
        if(appPrefrence.getFirst_Call().equalsIgnoreCase("yes")){
            sdkMainModelCall = apiInterface.doGetListFirstResources();
            appPrefrence.setFirst_Call("no");
        }else{
            sdkMainModelCall = apiInterface.doGetListResources();
        }
        // The request runs in the background. Retrofit on Android delivers both callbacks on the
        // main thread, so they can touch the lists and start activities directly.
        sdkMainModelCall.enqueue(new Callback<SdkMainModel>() {
            @Override
            public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {
                try{
                    new Shared(SplashActivity.this).setDashboardAPIData("");
                    new Shared(SplashActivity.this).setPackageName("");
                    // The lists are emptied first, so a second launch in the same process does
                    // not append this response to the previous one.
                    AppController.getInstance().crossPlatformDatumList.clear();
                    AppController.getInstance().hotlinkArrayList.clear();
                    AppController.getInstance().accountwiseAppArrayList.clear();
                    Common.crossPlatformData.clear();
                    Common.crossPlatformDataExtra.clear();
                    // If response.body() is null, as for an error response, this line throws and
                    // the catch block below takes over. The lists stay empty because they were
                    // cleared above.
                    AppController.getInstance().crossPlatformDatumList.addAll(response.body().getCrossPlatformData());
                    AppController.getInstance().hotlinkArrayList.addAll(response.body().getAllHotlink());
                    AppController.getInstance().accountwiseAppArrayList.addAll(response.body().getAccountwiseApp());
                    // Common.crossPlatformData is built in this order: hotlinks first, then the
                    // cross-platform entries (possibly repeated), then the account-wise apps.
                    Common.crossPlatformData.addAll(AppController.getInstance().hotlinkArrayList);
                    // The size picks how often the cross-platform entries repeat. Fewer than 10
                    // gives 5 shuffled copies (6 items give 30 entries), 11 to 29 gives 4 copies
                    // (20 items give 80), and exactly 10 or 30 and more are added once,
                    // unshuffled.
                    if (AppController.getInstance().crossPlatformDatumList.size() < 10) {
                        addRepeadData(5, AppController.getInstance().crossPlatformDatumList);
                    }else if (AppController.getInstance().crossPlatformDatumList.size() > 10 && AppController.getInstance().crossPlatformDatumList.size() < 30) {
                        addRepeadData(4, AppController.getInstance().crossPlatformDatumList);
                    } else {
                        Common.crossPlatformData.addAll(AppController.getInstance().crossPlatformDatumList);
                    }
                    Common.crossPlatformData.addAll(AppController.getInstance().accountwiseAppArrayList);

                    // The extra list holds each source list exactly once. addRepeadData shuffles
                    // crossPlatformDatumList in place, so the order here is the one left by its
                    // last shuffle.
                    Common.crossPlatformDataExtra.addAll(AppController.getInstance().hotlinkArrayList);
                    Common.crossPlatformDataExtra.addAll(AppController.getInstance().crossPlatformDatumList);
                    Common.crossPlatformDataExtra.addAll(AppController.getInstance().accountwiseAppArrayList);

                    appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());
                    JsonData jsonData = response.body().getJsonData();

                    // CF is read back from the preferences further down to decide whether the
                    // maintenance dialog is shown.
                    appPrefrence.setCF(jsonData.getCf());
                    appPrefrence.setCURL(jsonData.getCurl());

                    appPrefrence.setAM_FB_Priority(jsonData.getAMFBPriority());

                    appPrefrence.setAM1_AppID(jsonData.getAm1AppId());
                    appPrefrence.setAM1_INTERTITIAL(jsonData.getAm1Interstitial());
                    appPrefrence.setAM1_BETA(jsonData.getAm1AppOpen());
                    appPrefrence.setAM1_NATIVE_BIG_HOME(jsonData.getAm1Native());
                    appPrefrence.setAM1_NATIVE_BANNER_HOME(jsonData.getAm1NativeBanner());
                    appPrefrence.setAM1_RECT_BIG_HOME(jsonData.getAm1Rectangle());
                    // An empty adaptive-banner id falls back to the plain banner id; slots 2 to 5
                    // below repeat this rule. If the getter returns null, equals throws, the
                    // remaining ids are not stored, and the catch block moves on.
                    if(jsonData.getAm1AdaptiveBanner().equals("")){
                        appPrefrence.setAM1_Adaptive_Banner(jsonData.getAm1Banner());
                    }else {
                        appPrefrence.setAM1_Adaptive_Banner(jsonData.getAm1AdaptiveBanner());
                    }

                    appPrefrence.setAM2_AppID(jsonData.getAm2AppId());
                    appPrefrence.setAM2_INTERTITIAL(jsonData.getAm2Interstitial());
                    appPrefrence.setAM2_BETA(jsonData.getAm2AppOpen());
                    appPrefrence.setAM2_NATIVE_BIG_HOME(jsonData.getAm2Native());
                    appPrefrence.setAM2_NATIVE_BANNER_HOME(jsonData.getAm2NativeBanner());
                    appPrefrence.setAM2_RECT_BIG_HOME(jsonData.getAm2Rectangle());
                    if(jsonData.getAm2AdaptiveBanner().equals("")){
                        appPrefrence.setAM2_Adaptive_Banner(jsonData.getAm2Banner());
                    }else {
                        appPrefrence.setAM2_Adaptive_Banner(jsonData.getAm2AdaptiveBanner());
                    }

                    appPrefrence.setAM3_AppID(jsonData.getAm3AppId());
                    appPrefrence.setAM3_INTERTITIAL(jsonData.getAm3Interstitial());
                    appPrefrence.setAM3_BETA(jsonData.getAm3AppOpen());
                    appPrefrence.setAM3_NATIVE_BIG_HOME(jsonData.getAm3Native());
                    appPrefrence.setAM3_NATIVE_BANNER_HOME(jsonData.getAm3NativeBanner());
                    appPrefrence.setAM3_RECT_BIG_HOME(jsonData.getAm3Rectangle());
                    if(jsonData.getAm3AdaptiveBanner().equals("")){
                        appPrefrence.setAM3_Adaptive_Banner(jsonData.getAm3Banner());
                    }else {
                        appPrefrence.setAM3_Adaptive_Banner(jsonData.getAm3AdaptiveBanner());
                    }

                    appPrefrence.setAM4_AppID(jsonData.getAm4AppId());
                    appPrefrence.setAM4_INTERTITIAL(jsonData.getAm4Interstitial());
                    appPrefrence.setAM4_BETA(jsonData.getAm4AppOpen());
                    appPrefrence.setAM4_NATIVE_BIG_HOME(jsonData.getAm4Native());
                    appPrefrence.setAM4_NATIVE_BANNER_HOME(jsonData.getAm4NativeBanner());
                    appPrefrence.setAM4_RECT_BIG_HOME(jsonData.getAm4Rectangle());
                    if(jsonData.getAm4AdaptiveBanner().equals("")){
                        appPrefrence.setAM4_Adaptive_Banner(jsonData.getAm4Banner());
                    }else {
                        appPrefrence.setAM4_Adaptive_Banner(jsonData.getAm4AdaptiveBanner());
                    }

                    appPrefrence.setAM5_AppID(jsonData.getAm5AppId());
                    appPrefrence.setAM5_INTERTITIAL(jsonData.getAm5Interstitial());
                    appPrefrence.setAM5_BETA(jsonData.getAm5AppOpen());
                    appPrefrence.setAM5_NATIVE_BIG_HOME(jsonData.getAm5Native());
                    appPrefrence.setAM5_NATIVE_BANNER_HOME(jsonData.getAm5NativeBanner());
                    appPrefrence.setAM5_RECT_BIG_HOME(jsonData.getAm5Rectangle());
                    if(jsonData.getAm5AdaptiveBanner().equals("")){
                        appPrefrence.setAM5_Adaptive_Banner(jsonData.getAm5Banner());
                    }else {
                        appPrefrence.setAM5_Adaptive_Banner(jsonData.getAm5AdaptiveBanner());
                    }

                    // The Facebook ids are stored as received, with no fallback between fields.
                    appPrefrence.setFB_AppID(jsonData.getFbAppId());
                    appPrefrence.setFB_INTERTITIAL(jsonData.getFbInterstitial());
                    appPrefrence.setFB_NATIVE_BIG_HOME(jsonData.getFbNative());
                    appPrefrence.setFB_Native_Banner_HOME(jsonData.getFbNativeBanner());
                    appPrefrence.setFB_RECT_BIG_HOME(jsonData.getFbMediumRectangle());
                    appPrefrence.setFB_BANNER_HOME(jsonData.getFbBanner());

                    // Called only after every id above has been written to the preferences. The
                    // ads list comes straight from the response body.
                    new SDKInitForServerData(SplashActivity.this,response.body().getAds(),"com.privirex.callernameandlocation",1);

                    // matches needs the whole string to equal "true", case-sensitively. In that
                    // case only the dialog is shown, and MoveToNext is not called, so the splash
                    // screen stays open. A null or any other value loads an interstitial and moves
                    // on.
                    if(appPrefrence.getCF() != null) {
                        if (appPrefrence.getCF().matches("true")) {
                            AppController.MaintanceDialog(SplashActivity.this);
                        } else {
                            AllAdsKeyPlace.LoadInterstitialAds(SplashActivity.this);
                            MoveToNext();
                        }
                    }else{
                        AllAdsKeyPlace.LoadInterstitialAds(SplashActivity.this);
                        MoveToNext();
                    }
                }catch (Exception e){
                    // A response that cannot be read, such as an error without a body, still
                    // leaves the splash screen, as a network failure does.
                    e.printStackTrace();
                    // Whatever was already added to the lists or preferences before the exception
                    // stays in place, so MoveToNext can still find a non-empty list.
                    MoveToNext();
                }
            }
            @Override
            public void onFailure(Call<SdkMainModel> call, Throwable t) {
                // A network failure still leaves the splash screen. The lists may be empty then,
                // which leads to NewAddActivity.
                MoveToNext();
                // Order doesn't matter here, because MoveToNext only schedules the navigation for
                // later.
                t.printStackTrace();
            }
        });
    }

    /**
     * Each round shuffles the caller's list in place and appends all its elements, so count rounds
     * add count times its size, each round in a new order. For example, 3 items with count 5 add
     * 15 entries. An empty list adds nothing.
     */
    public void addRepeadData(int count, ArrayList<AllHotlink> crossPlatformData){
        for (int i = 0; i < count; i++) {
            Collections.shuffle(crossPlatformData);
            Common.crossPlatformData.addAll(crossPlatformData);
        }
    }

    /**
     * Waits 5000 ms, then picks the next screen. An empty Common.crossPlatformData goes to
     * NewAddActivity with my_boolean_key false; otherwise it goes to SkipActivity.
     */
    private void MoveToNext() {
        // Handler() without arguments binds to the current thread's looper, which is the main
        // thread for both Retrofit callbacks. The delay counts from this call, not from the moment
        // the activity opened.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The size is read when the delay ends, so it reflects whatever the response
                // handler added before that.
                if (Common.crossPlatformData.size()==0) {
                    startActivity(new Intent(SplashActivity.this, NewAddActivity.class).putExtra("my_boolean_key",false));
                    // finish removes the splash screen from the back stack, so pressing back does
                    // not return to it.
                    finish();
                } else {
                    startActivity(new Intent(SplashActivity.this, SkipActivity.class));
                    finish();
                }
            }
        }, 5000);
    }
}
