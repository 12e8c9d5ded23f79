/*
 * Loads and shows full-screen ads from AdMob, Facebook Audience Network interstitials, a native-ad
 * dialog and an in-house fallback, in an order taken from a stored priority setting.
 * LoadInterstitialAd starts a chain that moves to the next source whenever a load fails or a key
 * is empty. ShowInterstitialAd later shows whichever source is ready and otherwise falls back to
 * the in-house ad. All state sits in static fields shared by every caller: context, preferences,
 * loaded ads, listener, finish tag, AdMob slot counter and two flags. Closing a shown ad reloads
 * the next one before notifying the caller, so a load must come before the first show.
 */
package com.sdk.ads.adsCode;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sdk.ads.R;
import com.sdk.ads.interstitialAds.ShowInterstitialAds;
import com.sdk.ads.sdkData.AppPrefrence;

public class AllInterstitialAdsPriority {
    /**
     * Rebuilt on each LoadInterstitialAd call, and every later callback reads ad keys and the
     * priority from it, so a load must run before any other method here.
     */
    private static AppPrefrence appPrefrence;
    private static com.facebook.ads.InterstitialAd ANInterstitialAd;
    private static InterstitialAd AMInterstitial;
    /**
     * True while a load chain is pending. It is cleared when any source loads or when the chain
     * ends in LoadSDKInterstitialAd. The navigation helpers below skip showing an ad while it is
     * true.
     */
    public static boolean FBCreateRequestFlag = false;
    /**
     * Set when a chain starts, not when an ad arrives, and cleared once an ad is shown. It stops a
     * second LoadInterstitialAd from starting a parallel chain and tells ShowInterstitialAd
     * whether to look for a network ad.
     */
    public static boolean FBCreateLoadedFlag = false;
    private static Context mContext;
    /**
     * Set by ShowInterstitialAd and called from the close callbacks; with no prior show it is
     * still null.
     */
    private static onInterstitialAdsClose adsListener;
    /**
     * Read by every close callback: a value of "Fail" skips both the reload and the caller's
     * listener.
     */
    private static String FinishTag = "";
    /**
     * Current AdMob slot, 1 to 5. LoadAds and LoadAdsAfterFB write it, and the AdMob load-failure
     * callback reads it to pick the next step.
     */
    static int Counter = 1;

    /**
     * Does nothing unless the ads switch reads "on" in any case. Priority "FB" in any case tries
     * the FB interstitial, then native, then AdMob from slot 1. A value containing uppercase "AM"
     * starts AdMob at the number after it. Any other value goes straight to LoadSDKInterstitialAd.
     */
    public static void LoadInterstitialAd(Context context, String finishTag) {
        mContext = context;
        appPrefrence = new AppPrefrence(context);
        // Marks no ad as showing and restarts the slot walk at 1 for this chain.
        AllAdsKeyPlace.Strcheckad = "StrClosed";
        Counter = 1;
        if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            FacebookSdk.setApplicationId(appPrefrence.getFB_AppID());
            FacebookSdk.sdkInitialize(context);
            // The context is cast to Activity here, so callers must pass an Activity.
            AppEventsLogger.activateApp(((Activity) context).getApplication());
            AdSettings.addTestDevice(AllAdsKeyPlace.TestDeviceFB);
            if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                // Skips the request when a chain already started and nothing has been shown since.
                if (!FBCreateLoadedFlag) {
                    Log.e("Ads", "FB Req");
                    FinishTag = finishTag;
                    FBCreateLoadedFlag = true;
                    FBCreateRequestFlag = true;
                    if (!appPrefrence.getFB_INTERTITIAL().equals("")) {
                        loadFBInterstitialAd();
                    }else if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        LoadNativeInterstitialAd();
                    }else {
                        LoadAdsAfterFB(1);
                    }
                }
            } else if (appPrefrence.getAM_FB_Priority().contains("AM")) {
                if (!FBCreateLoadedFlag) {
                    Log.e("Ads", "AM Req");
                    FinishTag = finishTag;
                    FBCreateLoadedFlag = true;
                    FBCreateRequestFlag = true;
                    // "AM" alone starts at slot 1; "AM3" becomes "3" after the replace and starts
                    // at slot 3.
                    LoadAds(appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM") ? 1 : Integer.parseInt(appPrefrence.getAM_FB_Priority().replace("AM", "")));
                }
            } else {
                // This branch sets neither flag, so ShowInterstitialAd goes straight to the
                // in-house ad.
                LoadSDKInterstitialAd();
            }
        }
    }

    private static void loadFBInterstitialAd() {
        // Each call replaces the previous FB ad object; ShowInterstitialAd checks only the latest
        // one.
        ANInterstitialAd = new com.facebook.ads.InterstitialAd(mContext, appPrefrence.getFB_INTERTITIAL());
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Under AM priority, FB is reached only after the AdMob slots, so the chain ends
                // with native or nothing. Under FB priority, native comes next, otherwise AdMob
                // resumes from Counter, which LoadInterstitialAd reset to 1.
                if (appPrefrence.getAM_FB_Priority().contains("AM")) {
                    if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        LoadNativeInterstitialAd();
                    } else {
                        LoadSDKInterstitialAd();
                    }
                } else {
                    if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        LoadNativeInterstitialAd();
                    } else {
                        LoadAdsAfterFB(Counter);
                    }
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Clearing the pending flag lets the navigation helpers show this ad.
                FBCreateRequestFlag = false;
            }


            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }


            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The next ad is requested before the caller is notified, so it loads while the
                // caller navigates.
                if (!FinishTag.equals("Fail")) {
                    LoadInterstitialAd(mContext, FinishTag);
                    adsListener.onAdsClose();
                }
            }
        };
        ANInterstitialAd.loadAd(ANInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    /**
     * The AM-priority walk. An empty key for slot i recurses to i+1, and the pre-increment also
     * updates Counter. Example: start 2 with only slot 4 set gives 2, then 3, then a load at 4.
     * Past slot 5 it tries the FB interstitial, then native, then ends.
     */
    private static void LoadAds(int i) {
        Counter = i;
        if (i == 1) {
            if (!appPrefrence.getAM1_INTERTITIAL().equals("")) {
                displayAdMobInAd(appPrefrence.getAM1_INTERTITIAL());
            } else {
                LoadAds(++Counter);
            }
        } else if (i == 2) {
            if (!appPrefrence.getAM2_INTERTITIAL().equals("")) {
                displayAdMobInAd(appPrefrence.getAM2_INTERTITIAL());
            } else {
                LoadAds(++Counter);
            }
        } else if (i == 3) {
            if (!appPrefrence.getAM3_INTERTITIAL().equals("")) {
                displayAdMobInAd(appPrefrence.getAM3_INTERTITIAL());
            } else {
                LoadAds(++Counter);
            }
        } else if (i == 4) {
            if (!appPrefrence.getAM4_INTERTITIAL().equals("")) {
                displayAdMobInAd(appPrefrence.getAM4_INTERTITIAL());
            } else {
                LoadAds(++Counter);
            }
        } else if (i == 5) {
            if (!appPrefrence.getAM5_INTERTITIAL().equals("")) {
                displayAdMobInAd(appPrefrence.getAM5_INTERTITIAL());
            } else {
                LoadAds(++Counter);
            }
        } else {
            if (!appPrefrence.getFB_INTERTITIAL().equals("")) {
                loadFBInterstitialAd();
            }else if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                LoadNativeInterstitialAd();
            }else {
                LoadSDKInterstitialAd();
            }
        }
    }

    /**
     * The same slot walk for FB priority, but past slot 5 it ends directly, since FB was tried
     * first.
     */
    private static void LoadAdsAfterFB(int i) {
        Counter = i;
        if (i == 1) {
            if (!appPrefrence.getAM1_INTERTITIAL().equals("")) {
                displayAdMobInAd(appPrefrence.getAM1_INTERTITIAL());
            } else {
                LoadAdsAfterFB(++Counter);
            }
        } else if (i == 2) {
            if (!appPrefrence.getAM2_INTERTITIAL().equals("")) {
                displayAdMobInAd(appPrefrence.getAM2_INTERTITIAL());
            } else {
                LoadAdsAfterFB(++Counter);
            }
        } else if (i == 3) {
            if (!appPrefrence.getAM3_INTERTITIAL().equals("")) {
                displayAdMobInAd(appPrefrence.getAM3_INTERTITIAL());
            } else {
                LoadAdsAfterFB(++Counter);
            }
        } else if (i == 4) {
            if (!appPrefrence.getAM4_INTERTITIAL().equals("")) {
                displayAdMobInAd(appPrefrence.getAM4_INTERTITIAL());
            } else {
                LoadAdsAfterFB(++Counter);
            }
        } else if (i == 5) {
            if (!appPrefrence.getAM5_INTERTITIAL().equals("")) {
                displayAdMobInAd(appPrefrence.getAM5_INTERTITIAL());
            } else {
                LoadAdsAfterFB(++Counter);
            }
        } else {
            LoadSDKInterstitialAd();
        }
    }

    /**
     * Must run after AMInterstitial is assigned. A failure to show is handled like a dismissal, so
     * the caller's listener still runs.
     */
    private static void AMCallBack() {
        AMInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                Log.e("TAG", "onAdFailedToShowFullScreenContent.");
                if (!FinishTag.equals("Fail")) {
                    LoadInterstitialAd(mContext, FinishTag);
                    adsListener.onAdsClose();
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.e("TAG", "The ad was shown.");
            }


            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                if (!FinishTag.equals("Fail")) {
                    LoadInterstitialAd(mContext, FinishTag);
                    adsListener.onAdsClose();
                }
                Log.e("TAG", "The ad was dismissed.");
            }

        });
    }

    private static void displayAdMobInAd(String adsId) {
        // The load is asynchronous; the result arrives only through the callback below, where
        // Counter still names the slot being tried.
        AdRequest adRequest = new AdRequest.Builder().build();
        try {
            InterstitialAd.load(mContext, adsId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    // Kept until ShowInterstitialAd shows it and clears it.
                    AMInterstitial = interstitialAd;
                    FBCreateRequestFlag = false;
                    Log.e("TAG", "onAdLoaded." + Counter);
                    // Close handling is attached now, so it is in place before any show.
                    AMCallBack();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // When a load fails before slot 5, the next slot is tried in the chain of the
                    // priority: LoadAds for AM, LoadAdsAfterFB for FB. Past slot 5, FB is tried
                    // only under AM priority, since FB priority already started with FB.
                    if (Counter >= 5) {
                        if (appPrefrence.getAM_FB_Priority().contains("AM")) {
                            if (!appPrefrence.getFB_INTERTITIAL().equals("")) {
                                loadFBInterstitialAd();
                            } else if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                                LoadNativeInterstitialAd();
                            } else {
                                LoadSDKInterstitialAd();
                            }
                        } else {
                            LoadSDKInterstitialAd();
                        }
                    } else if (appPrefrence.getAM_FB_Priority().contains("AM")) {
                        LoadAds(++Counter);
                    } else {
                        LoadAdsAfterFB(++Counter);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void OurThemeAd(final Context context) {
        ShowSDKInterstitialAd();
    }

    /**
     * When a chain was started, it checks the FB interstitial, then the native flag, then the
     * AdMob ad, then the in-house ad. Without a chain it goes straight to the in-house ad. The
     * AdMob path casts the context to Activity.
     */
    public static void ShowInterstitialAd(Context context, String finishTag, onInterstitialAdsClose listener) {
        mContext = context;

        if (FBCreateLoadedFlag) {
            // Marks an ad as showing; LoadInterstitialAd resets it to "StrClosed".
            AllAdsKeyPlace.Strcheckad = "StrOpen";
            try {
                adsListener = listener;
                if (ANInterstitialAd != null && ANInterstitialAd.isAdLoaded()) {
                    try {
                        FinishTag = finishTag;
                        ANInterstitialAd.show();
                        // Clearing this lets the reload on close start a new chain; otherwise the
                        // guard in LoadInterstitialAd would skip it.
                        FBCreateLoadedFlag = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (AllAdsKeyPlace.NativeAddLoaded == 1) {
                    FinishTag = finishTag;
                    FBCreateLoadedFlag = false;
                    ShowNativeInterstitialAd();
                } else if (AMInterstitial != null) {
                    FinishTag = finishTag;
                    AMInterstitial.show((Activity) context);
                    // A shown AdMob ad cannot be shown again; a later chain must load its own.
                    AMInterstitial = null;
                    FBCreateLoadedFlag = false;
                } else {
                    FBCreateLoadedFlag = false;
                    FinishTag = finishTag;
                    // Nothing network-side is ready, so the in-house ad is shown instead.
                    OurThemeAd(mContext);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AllAdsKeyPlace.Strcheckad = "StrClosed";
            adsListener = listener;
            FinishTag = finishTag;
            OurThemeAd(mContext);
        }
    }

    /**
     * If a load is still pending, it navigates at once without an ad. Otherwise it navigates from
     * the close listener. Only "true", "True" or "TRUE" finish the current activity. A tag of
     * "Fail" also stops the listener, so no navigation follows a shown ad.
     */
    public static void ChangeActivityWithAds(Activity context, Class activityClass, String FinishTag) {
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(context, FinishTag, () -> {
                Intent intent = new Intent(context, activityClass);
                context.startActivity(intent);
                if (FinishTag.equals("true") || FinishTag.equals("True") || FinishTag.equals("TRUE")) {
                    context.finish();
                }
            });
        } else {
            Intent intent = new Intent(context, activityClass);
            context.startActivity(intent);
            if (FinishTag.equals("true") || FinishTag.equals("True") || FinishTag.equals("TRUE")) {
                context.finish();
            }
        }
    }

    /**
     * Same rules as ChangeActivityWithAds, but it only finishes the activity, after the ad closes
     * or at once while a load is pending.
     */
    public static void CloseActivityWithAds(Activity context, String FinishTag) {
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(context, FinishTag, () -> {
                if (FinishTag.equals("true") || FinishTag.equals("True") || FinishTag.equals("TRUE")) {
                    context.finish();
                }
            });
        } else {
            if (FinishTag.equals("true") || FinishTag.equals("True") || FinishTag.equals("TRUE")) {
                context.finish();
            }
        }
    }

    /**
     * Shows an ad only when no load is pending. The "false" tag makes closing reload the next ad,
     * and the listener does nothing.
     */
    public static void ShowAdsOnCreate(Context context) {
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(context, "false", () -> {

            });
        }
    }

    /**
     * The dialog built here is never shown; only its load outcome is used.
     * ShowNativeInterstitialAd builds a fresh one for display.
     */
    private static void LoadNativeInterstitialAd() {
        try {
            NativeInterstitialAds nativeInterstitialAds = new NativeInterstitialAds(mContext, R.style.interstitial_full_screen_theme);
            nativeInterstitialAds.setCanceledOnTouchOutside(false);
            nativeInterstitialAds.setAnimationEnable(true);
            nativeInterstitialAds.setOnAdsListener(new NativeInterstitialAds.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {
                    FBCreateRequestFlag = false;
                }

                @Override
                public void onAddErrorListener() {
                    // Ignores case, like the check in LoadInterstitialAd: under FB priority the
                    // AdMob slots follow from 1.
                    if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                        LoadAdsAfterFB(1);
                    } else {
                        // Under AM priority, native is the last network source tried, so the chain
                        // ends here.
                        LoadSDKInterstitialAd();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The close button and the back key run the same teardown. It dismisses the dialog and clears
     * NativeAddLoaded so a later show does not pick native again. It destroys the shared native
     * ad, then reloads and notifies the caller.
     */
    private static void ShowNativeInterstitialAd() {
        try {
            NativeInterstitialAds nativeInterstitialAds = new NativeInterstitialAds(mContext, R.style.interstitial_full_screen_theme);
            nativeInterstitialAds.setCanceledOnTouchOutside(false);
            nativeInterstitialAds.setAnimationEnable(true);
            nativeInterstitialAds.setOnAdsListener(new NativeInterstitialAds.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {
                    FBCreateRequestFlag = false;
                }

                @Override
                public void onAddErrorListener() {
                    // On error the pending flag is cleared so the helpers are not left blocked.
                    FBCreateRequestFlag = false;
                }
            });
            nativeInterstitialAds.setOnCloseListener(new NativeInterstitialAds.OnCloseListener() {
                @Override
                public void onAdsCloseClick() {
                    nativeInterstitialAds.dismiss();
                    AllAdsKeyPlace.NativeAddLoaded = 0;
                    if (NativeInterstitialAds.nativeAd.isAdLoaded()) {
                        NativeInterstitialAds.nativeAd.destroy();
                    }
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener.onAdsClose();
                    }
                }
            });
            nativeInterstitialAds.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Acting only on key release runs the teardown once per press, not on both
                        // down and up.
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            nativeInterstitialAds.dismiss();
                            AllAdsKeyPlace.NativeAddLoaded = 0;
                            if (NativeInterstitialAds.nativeAd.isAdLoaded()) {
                                NativeInterstitialAds.nativeAd.destroy();
                            }
                            if (!FinishTag.equals("Fail")) {
                                LoadInterstitialAd(mContext, FinishTag);
                                adsListener.onAdsClose();
                            }
                        }
                    }
                    // Returning false leaves the key unconsumed, so the dialog's own back handling
                    // also runs.
                    return false;
                }
            });
            nativeInterstitialAds.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends a chain by clearing the pending flag only; the in-house ad is fetched at show time by
     * ShowSDKInterstitialAd.
     */
    private static void LoadSDKInterstitialAd() {
        try {
            FBCreateRequestFlag = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closing the ad and finding no ad data are handled alike, so the caller's listener runs even
     * when nothing was shown.
     */
    private static void ShowSDKInterstitialAd() {
        try {
            new ShowInterstitialAds(mContext, new com.sdk.ads.interstitialAds.onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener.onAdsClose();
                    }
                }

                @Override
                public void onNoDataFound() {
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener.onAdsClose();
                    }
                }
            }).ShowVideoInterstitialAd(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
