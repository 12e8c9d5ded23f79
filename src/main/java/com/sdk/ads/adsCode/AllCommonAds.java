/*
 * Every public entry point except getAdSize reads the ads switch through a new AppPrefrence on
 * each call and compares it to "on" without regard to case. When the switch is on, it hands off to
 * a new SdkAllAdsClass, whose returned view replaces everything in the given container. The "Only"
 * variants other than OnlySdkBanner first put a default layout in the container, so it shows
 * something when ads are off, then swap it for the ad. The class is all static and keeps no state
 * between calls.
 */
package com.sdk.ads.adsCode;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import com.google.android.gms.ads.AdSize;
import com.sdk.ads.R;
import com.sdk.ads.SdkAllAdsClass;
import com.sdk.ads.databinding.SdkDefaultAdsContainer1Binding;
import com.sdk.ads.databinding.SdkDefaultAdsContainerBinding;
import com.sdk.ads.sdkData.AppPrefrence;

/**
 * Helper methods for placing ad views into containers. The methods here size
 * banners, inflate default ad layouts, and add native, banner, and dialog ads
 * when the ads setting is switched on.
 */
public class AllCommonAds {



    /**
     * The context is cast to Activity, so callers must pass an Activity and not an application
     * context, or the cast throws.
     */
    public static AdSize getAdSize(Context context) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent units, truncating the fraction: 1080 px at
        // density 2.625 gives 411.43, which becomes 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Hides the second view group, then replaces the container's contents with a native banner.
     */
    private static void sdkNativeBanner(Context context, ViewGroup adsContainer, ViewGroup tvFacebookNativeBannerAds) {
        tvFacebookNativeBannerAds.setVisibility(View.GONE);
        // Clearing first means repeated calls swap the ad rather than stacking several ads in the
        // container.
        adsContainer.removeAllViews();
        adsContainer.addView(new SdkAllAdsClass().NativeAddBanner(context));
    }

    private static void sdkNativeBanner(Context context, ViewGroup adsContainer) {
        adsContainer.removeAllViews();
        adsContainer.addView(new SdkAllAdsClass().NativeAddBanner(context));
    }

    /**
     * Same steps as the banner helper, but it adds the full native ad view.
     */
    private static void sdkNative(Context context, ViewGroup adsContainer, ViewGroup tvFacebookNativeAds) {
        tvFacebookNativeAds.setVisibility(View.GONE);
        adsContainer.removeAllViews();
        adsContainer.addView(new SdkAllAdsClass().NativeAdd(context));

    }
    private static void sdkProductNativeAds(Context context, ViewGroup adsContainer) {
        adsContainer.removeAllViews();
        adsContainer.addView(new SdkAllAdsClass().ProductNativeAdsView(context));

    }
    /**
     * Clears the container first, so only the new banner view is left in it.
     */
    private static void sdkBanner(Context context,  ViewGroup adsContainer) {

        adsContainer.removeAllViews();
        adsContainer.addView(new SdkAllAdsClass().BannerAddView(context));


    }

    /**
     * With ads off the containers are left as the layout has them.
     */
    public static void NativeAdd(Context context, ViewGroup adsContainer, ViewGroup tvFacebookNativeAds) {
        // Any value other than "on" in any case, such as "off" or "ON " with a trailing space,
        // leaves both view groups unchanged.
        if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
            sdkNative(context, adsContainer, tvFacebookNativeAds);
        }
    }

    public static void NativeBannerAds(Context context, ViewGroup adsContainer, ViewGroup tvFacebookNativeBannerAds) {
        if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
            sdkNativeBanner(context, adsContainer, tvFacebookNativeBannerAds);
        }
    }

    /**
     * The product ad fills the container alone, so the second view group is not touched.
     */
    public static void NativeAddWithProductNative(Context context, ViewGroup adsContainer, ViewGroup tvFacebookNativeAds) {
        if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
            sdkProductNativeAds(context, adsContainer);
        }
    }

    /**
     * Unlike NativeAdd, the int here is not a view group; it goes straight to the
     * SdkAllAdsClass.NativeAdd overload that takes an int.
     */
    public static void OnlySdkNative(Context context, ViewGroup adsContainer, int tvFacebookNativeAds) {
        try {


            // Inflated with attachToRoot false, so the view is added by hand after the container
            // is cleared; this default layout is what stays when ads are off.
            SdkDefaultAdsContainerBinding adsContainerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_default_ads_container, adsContainer, false);
            adsContainer.removeAllViews();
            adsContainer.addView(adsContainerBinding.getRoot());
            if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
                // This second clear drops the default layout, so only the ad view is left.
                adsContainer.removeAllViews();
                adsContainer.addView(new SdkAllAdsClass().NativeAdd(context, tvFacebookNativeAds));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    public static void OnlySdkProductNativeAds(Context context, ViewGroup adsContainer) {
        try {


            SdkDefaultAdsContainerBinding adsContainerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_default_ads_container, adsContainer, false);
            adsContainer.removeAllViews();
            adsContainer.addView(adsContainerBinding.getRoot());
            if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
                adsContainer.removeAllViews();
                adsContainer.addView(new SdkAllAdsClass().ProductNativeAdsView(context));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void OnlySdkNativeBanner(Context context, ViewGroup adsContainer) {
        try {


            // Uses the sdk_default_ads_container1 layout rather than the one the native variants
            // use.
            SdkDefaultAdsContainer1Binding adsContainerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_default_ads_container1, adsContainer, false);
            adsContainer.removeAllViews();
            adsContainer.addView(adsContainerBinding.getRoot());
            if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
                adsContainer.removeAllViews();
                adsContainer.addView(new SdkAllAdsClass().NativeAddBanner(context));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void OnlySdkBanner(Context context,  ViewGroup adsContainer) {


        // There is no default layout and no try block here, so with ads off the container keeps
        // its current children.
        if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
                adsContainer.removeAllViews();
                adsContainer.addView(new SdkAllAdsClass().BannerAddView(context));


        }
    }
    /**
     * Takes no container; SdkAllAdsClass.DialogAddView is given the image resource and presents
     * the ad itself, and nothing happens when ads are off.
     */
    public static void SdkDialogAds(Context context, int imageResource) {

        if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
            new SdkAllAdsClass().DialogAddView(context, imageResource);
        }
    }

}
