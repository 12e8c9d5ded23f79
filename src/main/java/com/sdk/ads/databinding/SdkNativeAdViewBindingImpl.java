/*
 * Finds the native ad card's views once and then keeps only a pending-rebind flag. mapBindings
 * fills a 12-slot array, with the root CardView at slot 0 and eleven views with IDs at slots 1 to
 * 11. The private constructor casts those slots into the parent's fields. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings, each under the instance lock.
 */
package com.sdk.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;

public class SdkNativeAdViewBindingImpl extends SdkNativeAdViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are contiguous, hence the array size of 12 in the public constructor. For
        // example, R.id.rating_bar takes slot 6, which later fills the ratingBar field.
        sViewsWithIds.put(R.id.LLMainContint, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.closeCard, 3);
        sViewsWithIds.put(R.id.imgAppIcon, 4);
        sViewsWithIds.put(R.id.txtAppName, 5);
        sViewsWithIds.put(R.id.rating_bar, 6);
        sViewsWithIds.put(R.id.shortDesc, 7);
        sViewsWithIds.put(R.id.imgPlay, 8);
        sViewsWithIds.put(R.id.imgBanner, 9);
        sViewsWithIds.put(R.id.imgVideo, 10);
        sViewsWithIds.put(R.id.imgBanner1, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public SdkNativeAdViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must stay one more than the highest slot in sViewsWithIds, or mapBindings has no
        // room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SdkNativeAdViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter list, not slot order. imgBanner is slot 9 but the
        // fourth view argument, and slot 10 is cast to VideoView for imgVideo. A mismatched widget
        // type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.VideoView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The root here is a CardView. Its tag is cleared before setRootTag records this binding
        // on root.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules a rebind, which executeBindings
        // completes just by clearing the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any variableId returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, nothing is observed and false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to run, so once this is cleared hasPendingBindings is false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
