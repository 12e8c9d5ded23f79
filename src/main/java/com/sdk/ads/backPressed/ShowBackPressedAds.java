/*
 * Picks a back-press ad and shows it. The constructor copies the configured back-press ads from
 * SdkCommonPlace, shuffles them when the master switch reads "on" (in any case), and takes the
 * form name from the first ad. ShowBackInterstitialAd then shows the first ad in a non-cancelable
 * NewSDKBackPressedAds dialog. It reports to the caller through onAdsClose when that dialog is
 * closed, or through onNoDataFound when nothing can be shown.
 */
package com.sdk.ads.backPressed;

import android.content.Context;

import com.sdk.ads.R;
import com.sdk.ads.SdkCommonPlace;
import com.sdk.ads.sdkmodels.BackPressAd;

import java.util.ArrayList;
import java.util.Collections;

public class ShowBackPressedAds {

    public ShowBackPressedAds(Context _activity, onBackAdsClose _adsListener) {
        activity = _activity;
        adsListener = _adsListener;
        InitInterstitialAd(_activity);
    }

    int Theme = R.style.beta_full_screen_theme;
    Context activity;
    onBackAdsClose adsListener;
    /**
     * This default is kept when no ads are configured; it is the only value under which
     * ShowBackInterstitialAd shows a dialog.
     */
    String FormName = "Backpressed_appopen";
    /**
     * Stays null when the configured list is empty, which is why the show method checks for null
     * before checking the size.
     */
    ArrayList<BackPressAd> allNativeAds;


    private void InitInterstitialAd(Context context) {
        if (SdkCommonPlace.getSdkAdsData(context).getBackPressAds().size() != 0) {
            allNativeAds = new ArrayList<>();

            allNativeAds.addAll(SdkCommonPlace.getSdkAdsData(context).getBackPressAds());
            if (SdkCommonPlace.getSdkAdsData(context).getBackPressMaster().equalsIgnoreCase("on")) {
                Collections.shuffle(allNativeAds);
            }
            // An empty form name on the first ad maps to "Interstitial_1", so showing then reports
            // onNoDataFound instead of opening a dialog.
            if (allNativeAds.get(0).getFormName().equalsIgnoreCase("")) {
                FormName = "Interstitial_1";
            } else {
                FormName = allNativeAds.get(0).getFormName();
            }
        }
    }

    private void LoadVideoInterstitialAd(Context context) {
        if (allNativeAds.size() != 0) {


            if (FormName.equals("Interstitial_1")) {
                try {
                    NewSDKBackPressedAds interstitialAds = new NewSDKBackPressedAds(context, Theme, allNativeAds.get(0));
                    interstitialAds.setCanceledOnTouchOutside(false);
                    interstitialAds.setAnimationEnable(false);
                    interstitialAds.setCancelable(false);

                } catch (Exception e) {

                    e.printStackTrace();
                }

            }

        }


    }


    public void ShowBackInterstitialAd(Context context) {
        // the list stays null when no back-press ads are configured
        if (allNativeAds != null && allNativeAds.size() != 0) {
            // Only this form name shows anything; any other reports onNoDataFound.
            if (FormName.equals("Backpressed_appopen")) {
                try {
                    NewSDKBackPressedAds interstitialAds = new NewSDKBackPressedAds(context, Theme, allNativeAds.get(0));
                    // Outside touches and cancel are both turned off, so the dialog closes only
                    // through the listener below; with animation off, dismiss() ends it
                    // immediately.
                    interstitialAds.setCanceledOnTouchOutside(false);
                    interstitialAds.setAnimationEnable(false);
                    interstitialAds.setCancelable(false);
                    // Both the close-area tap and the back key dismiss the dialog first and then
                    // tell the caller through onAdsClose.
                    interstitialAds.setOnCloseListener(new NewSDKBackPressedAds.OnCloseListener() {
                        @Override
                        public void onAdsCloseClick() {

                            interstitialAds.dismiss();
                            adsListener.onAdsClose();

                        }

                        @Override
                        public void setOnKeyListener() {
                            interstitialAds.dismiss();
                            adsListener.onAdsClose();
                        }
                    });
                    interstitialAds.show();

                } catch (Exception e) {

                    // A failure while building or showing is printed and reported as no data.
                    e.printStackTrace();
                    adsListener.onNoDataFound();
                }

            } else {
                adsListener.onNoDataFound();
            }
        } else {
            adsListener.onNoDataFound();
        }


    }

}
