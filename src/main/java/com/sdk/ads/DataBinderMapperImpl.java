package com.sdk.ads;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.databinding.SdkDefaultAdsContainer1BindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainerBindingImpl;
import com.sdk.ads.databinding.SdkDigRdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids, and the tags written on their root views, to the generated binding
 * classes for this module's 3 layouts. INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder and
 * InnerLayoutIdLookup must all list the same layouts. A layout added to only some of them either
 * cannot be resolved or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
     * mean "not handled here". The switch below uses the bare numbers rather than these constants,
     * so renumbering one means changing both places.
     */
    private static final int LAYOUT_SDKDEFAULTADSCONTAINER = 6;
    private static final int LAYOUT_SDKDEFAULTADSCONTAINER1 = 7;
    private static final int LAYOUT_SDKDIGRD = 8;
    /**
     * Keyed by R.layout id, valued by local code, and sized for exactly the 3 entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_default_ads_container, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_default_ads_container1, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_dig_rd, 8);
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
                // Not reachable with the current table, whose values are all 6 to 8. A table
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
         * load factor. The 3 entries below therefore fit without rehashing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(20);

        private InnerLayoutIdLookup() {
        }

        static {
            // Keys must match, character for character, the literals checked in getDataBinder.
            // Otherwise getLayoutId returns 0 for a tag that getDataBinder accepts.
            sKeys.put("layout/sdk_default_ads_container_0", Integer.valueOf(R.layout.sdk_default_ads_container));
            sKeys.put("layout/sdk_default_ads_container1_0", Integer.valueOf(R.layout.sdk_default_ads_container1));
            sKeys.put("layout/sdk_dig_rd_0", Integer.valueOf(R.layout.sdk_dig_rd));
        }
    }
}
