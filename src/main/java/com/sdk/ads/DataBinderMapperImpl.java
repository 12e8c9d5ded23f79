package com.sdk.ads;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.databinding.ActivityAdsClickBindingImpl;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTempBindingImpl;
import com.sdk.ads.databinding.AdsFbContainerBindingImpl;
import com.sdk.ads.databinding.SdkBackInterstitialBindingImpl;
import com.sdk.ads.databinding.SdkBannerAdViewBindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainer1BindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainerBindingImpl;
import com.sdk.ads.databinding.SdkDigRdBindingImpl;
import com.sdk.ads.databinding.SdkInterstitialBindingImpl;
import com.sdk.ads.databinding.SdkInterstitialLottieBindingImpl;
import com.sdk.ads.databinding.SdkNativeAdViewBindingImpl;
import com.sdk.ads.databinding.SdkNativeAdViewLottieBindingImpl;
import com.sdk.ads.databinding.SdkNativeBannerAdViewBindingImpl;
import com.sdk.ads.databinding.SdkNativeDialogAdViewBindingImpl;
import com.sdk.ads.databinding.SdkNativeDialogAdViewLottieBindingImpl;
import com.sdk.ads.databinding.SdkProductNative5ViewAdapterBindingImpl;
import com.sdk.ads.databinding.SdkProductNativeAdViewAdapterBindingImpl;
import com.sdk.ads.databinding.SdkProductNativeAdViewBindingImpl;
import com.sdk.ads.databinding.SdkProductNativeSliderViewAdapterBindingImpl;
import com.sdk.ads.databinding.SdkProductNativeSliderViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids, and the tags written on their root views, to the generated binding
 * classes for this module's 20 layouts. INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder and
 * InnerLayoutIdLookup must all list the same layouts. A layout added to only some of them either
 * cannot be resolved or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
     * mean "not handled here". The switch below uses the bare numbers rather than these constants,
     * so renumbering one means changing both places.
     */
    private static final int LAYOUT_ACTIVITYADSCLICK = 1;
    private static final int LAYOUT_ADSAMACTIVITYNATIVEADSTEMP = 2;
    private static final int LAYOUT_ADSFBCONTAINER = 3;
    private static final int LAYOUT_SDKBACKINTERSTITIAL = 4;
    private static final int LAYOUT_SDKBANNERADVIEW = 5;
    private static final int LAYOUT_SDKDEFAULTADSCONTAINER = 6;
    private static final int LAYOUT_SDKDEFAULTADSCONTAINER1 = 7;
    private static final int LAYOUT_SDKDIGRD = 8;
    private static final int LAYOUT_SDKINTERSTITIAL = 9;
    private static final int LAYOUT_SDKINTERSTITIALLOTTIE = 10;
    private static final int LAYOUT_SDKNATIVEADVIEW = 11;
    private static final int LAYOUT_SDKNATIVEADVIEWLOTTIE = 12;
    private static final int LAYOUT_SDKNATIVEBANNERADVIEW = 13;
    private static final int LAYOUT_SDKNATIVEDIALOGADVIEW = 14;
    private static final int LAYOUT_SDKNATIVEDIALOGADVIEWLOTTIE = 15;
    private static final int LAYOUT_SDKPRODUCTNATIVE5VIEWADAPTER = 16;
    private static final int LAYOUT_SDKPRODUCTNATIVEADVIEW = 17;
    private static final int LAYOUT_SDKPRODUCTNATIVEADVIEWADAPTER = 18;
    private static final int LAYOUT_SDKPRODUCTNATIVESLIDERVIEW = 19;
    private static final int LAYOUT_SDKPRODUCTNATIVESLIDERVIEWADAPTER = 20;
    /**
     * Keyed by R.layout id, valued by local code, and sized for exactly the 20 entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ads_click, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_am_activity_native_ads_temp, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_fb_container, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_back_interstitial, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_banner_ad_view, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_default_ads_container, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_default_ads_container1, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_dig_rd, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_interstitial, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_interstitial_lottie, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_native_ad_view, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_native_ad_view_lottie, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_native_banner_ad_view, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_native_dialog_ad_view, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_native_dialog_ad_view_lottie, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_product_native_5_view_adapter, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_product_native_ad_view, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_product_native_ad_view_adapter, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_product_native_slider_view, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_product_native_slider_view_adapter, 20);
    }

    public DataBinderMapperImpl() {
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // An unknown layout id reads as 0 and yields null rather than an exception. This marks the
        // layout as not handled by this mapper.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The root view's tag is a string of the form "layout/<name>_0". Comparing it to the
        // expected literal guards against building a binding on a view inflated from a different
        // layout than layoutId names.
        Object tag = view.getTag();
        if (tag != null) {
            switch (localizedLayoutId) {
                case 1:
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // the match. It then reaches the exception, with its toString in the message.
                    if ("layout/activity_ads_click_0".equals(tag)) {
                        return new ActivityAdsClickBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ads_click is invalid. Received: " + tag);
                case 2:
                    if ("layout/ads_am_activity_native_ads_temp_0".equals(tag)) {
                        return new AdsAmActivityNativeAdsTempBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_am_activity_native_ads_temp is invalid. Received: " + tag);
                case 3:
                    if ("layout/ads_fb_container_0".equals(tag)) {
                        return new AdsFbContainerBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_fb_container is invalid. Received: " + tag);
                case 4:
                    if ("layout/sdk_back_interstitial_0".equals(tag)) {
                        return new SdkBackInterstitialBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sdk_back_interstitial is invalid. Received: " + tag);
                case 5:
                    if ("layout/sdk_banner_ad_view_0".equals(tag)) {
                        return new SdkBannerAdViewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sdk_banner_ad_view is invalid. Received: " + tag);
                case 6:
                    if ("layout/sdk_default_ads_container_0".equals(tag)) {
                        return new SdkDefaultAdsContainerBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sdk_default_ads_container is invalid. Received: " + tag);
                case 7:
                    if ("layout/sdk_default_ads_container1_0".equals(tag)) {
                        return new SdkDefaultAdsContainer1BindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sdk_default_ads_container1 is invalid. Received: " + tag);
                case 8:
                    if ("layout/sdk_dig_rd_0".equals(tag)) {
                        return new SdkDigRdBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sdk_dig_rd is invalid. Received: " + tag);
                case 9:
                    if ("layout/sdk_interstitial_0".equals(tag)) {
                        return new SdkInterstitialBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sdk_interstitial is invalid. Received: " + tag);
                case 10:
                    if ("layout/sdk_interstitial_lottie_0".equals(tag)) {
                        return new SdkInterstitialLottieBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sdk_interstitial_lottie is invalid. Received: " + tag);
                case 11:
                    if ("layout/sdk_native_ad_view_0".equals(tag)) {
                        return new SdkNativeAdViewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sdk_native_ad_view is invalid. Received: " + tag);
                case 12:
                    if ("layout/sdk_native_ad_view_lottie_0".equals(tag)) {
                        return new SdkNativeAdViewLottieBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sdk_native_ad_view_lottie is invalid. Received: " + tag);
                case 13:
                    if ("layout/sdk_native_banner_ad_view_0".equals(tag)) {
                        return new SdkNativeBannerAdViewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sdk_native_banner_ad_view is invalid. Received: " + tag);
                case 14:
                    if ("layout/sdk_native_dialog_ad_view_0".equals(tag)) {
                        return new SdkNativeDialogAdViewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sdk_native_dialog_ad_view is invalid. Received: " + tag);
                case 15:
                    if ("layout/sdk_native_dialog_ad_view_lottie_0".equals(tag)) {
                        return new SdkNativeDialogAdViewLottieBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sdk_native_dialog_ad_view_lottie is invalid. Received: " + tag);
                case 16:
                    if ("layout/sdk_product_native_5_view_adapter_0".equals(tag)) {
                        return new SdkProductNative5ViewAdapterBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sdk_product_native_5_view_adapter is invalid. Received: " + tag);
                case 17:
                    if ("layout/sdk_product_native_ad_view_0".equals(tag)) {
                        return new SdkProductNativeAdViewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sdk_product_native_ad_view is invalid. Received: " + tag);
                case 18:
                    if ("layout/sdk_product_native_ad_view_adapter_0".equals(tag)) {
                        return new SdkProductNativeAdViewAdapterBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sdk_product_native_ad_view_adapter is invalid. Received: " + tag);
                case 19:
                    if ("layout/sdk_product_native_slider_view_0".equals(tag)) {
                        return new SdkProductNativeSliderViewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sdk_product_native_slider_view is invalid. Received: " + tag);
                case 20:
                    if ("layout/sdk_product_native_slider_view_adapter_0".equals(tag)) {
                        return new SdkProductNativeSliderViewAdapterBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sdk_product_native_slider_view_adapter is invalid. Received: " + tag);
                // Not reachable with the current table, whose values are all 1 to 20. A table
                // entry added without a matching case would return null here.
                default:
                    return null;
            }
        }
        // A known layout whose root has no tag was not inflated through data binding. This path
        // always throws and never returns null.
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Multi-root variant. It returns null for a null or empty array, an unknown layout, or a
        // tagged first view. It throws only when a known layout's first view has no tag. This
        // method never builds a binding.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer layoutId;
        // Inverse of the tag check: returns the R.layout id for a tag, or 0 for a null or unknown
        // tag. The Integer is tested for null before unboxing, since HashMap.get returns null for
        // a missing key.
        if (tag == null || (layoutId = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return layoutId.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Only BR id 0, "_all", is registered. SparseArray.get returns null for any other id.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Adds the data binding base adapters mapper so its bindings are resolved alongside this
        // module's. A new list is built on each call.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Holder class: sKeys is filled by its static initializer. That initializer runs on first use
     * of this class, not when the outer mapper loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        private InnerBrLookup() {
        }

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Capacity 20 gives a 32-bucket table with a resize threshold of 24 at the default 0.75
         * load factor. The 20 entries below therefore fit without rehashing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(20);

        private InnerLayoutIdLookup() {
        }

        static {
            // Keys must match, character for character, the literals checked in getDataBinder.
            // Otherwise getLayoutId returns 0 for a tag that getDataBinder accepts.
            sKeys.put("layout/activity_ads_click_0", Integer.valueOf(R.layout.activity_ads_click));
            sKeys.put("layout/ads_am_activity_native_ads_temp_0", Integer.valueOf(R.layout.ads_am_activity_native_ads_temp));
            sKeys.put("layout/ads_fb_container_0", Integer.valueOf(R.layout.ads_fb_container));
            sKeys.put("layout/sdk_back_interstitial_0", Integer.valueOf(R.layout.sdk_back_interstitial));
            sKeys.put("layout/sdk_banner_ad_view_0", Integer.valueOf(R.layout.sdk_banner_ad_view));
            sKeys.put("layout/sdk_default_ads_container_0", Integer.valueOf(R.layout.sdk_default_ads_container));
            sKeys.put("layout/sdk_default_ads_container1_0", Integer.valueOf(R.layout.sdk_default_ads_container1));
            sKeys.put("layout/sdk_dig_rd_0", Integer.valueOf(R.layout.sdk_dig_rd));
            sKeys.put("layout/sdk_interstitial_0", Integer.valueOf(R.layout.sdk_interstitial));
            sKeys.put("layout/sdk_interstitial_lottie_0", Integer.valueOf(R.layout.sdk_interstitial_lottie));
            sKeys.put("layout/sdk_native_ad_view_0", Integer.valueOf(R.layout.sdk_native_ad_view));
            sKeys.put("layout/sdk_native_ad_view_lottie_0", Integer.valueOf(R.layout.sdk_native_ad_view_lottie));
            sKeys.put("layout/sdk_native_banner_ad_view_0", Integer.valueOf(R.layout.sdk_native_banner_ad_view));
            sKeys.put("layout/sdk_native_dialog_ad_view_0", Integer.valueOf(R.layout.sdk_native_dialog_ad_view));
            sKeys.put("layout/sdk_native_dialog_ad_view_lottie_0", Integer.valueOf(R.layout.sdk_native_dialog_ad_view_lottie));
            sKeys.put("layout/sdk_product_native_5_view_adapter_0", Integer.valueOf(R.layout.sdk_product_native_5_view_adapter));
            sKeys.put("layout/sdk_product_native_ad_view_0", Integer.valueOf(R.layout.sdk_product_native_ad_view));
            sKeys.put("layout/sdk_product_native_ad_view_adapter_0", Integer.valueOf(R.layout.sdk_product_native_ad_view_adapter));
            sKeys.put("layout/sdk_product_native_slider_view_0", Integer.valueOf(R.layout.sdk_product_native_slider_view));
            sKeys.put("layout/sdk_product_native_slider_view_adapter_0", Integer.valueOf(R.layout.sdk_product_native_slider_view_adapter));
        }
    }
}
