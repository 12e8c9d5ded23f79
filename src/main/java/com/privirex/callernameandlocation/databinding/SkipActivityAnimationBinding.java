/*
 * Exposes the seventeen views of the skip_activity_animation layout through public final fields,
 * split into nine RelativeLayouts, four LinearLayouts, two ImageViews and two RecyclerViews.
 * Callers get an instance from the inflate overloads, which build the tree from
 * R.layout.skip_activity_animation via ViewDataBinding.inflateInternal, or from bind, which wraps
 * a root that is already inflated. In both cases the protected constructor assigns each field
 * once, and no behaviour is attached to the views here.
 */
package com.privirex.callernameandlocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privirex.callernameandlocation.R;

public abstract class SkipActivityAnimationBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout RLBottomView;
    @NonNull
    public final RelativeLayout floating;
    @NonNull
    public final RelativeLayout floatingHeaderSecond;
    /**
     * Receives the layout root from SkipActivityAnimationBindingImpl (slot 0), so this is the top
     * of the inflated tree, not a nested container.
     */
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final ImageView imageviewFloating;
    @NonNull
    public final ImageView imgTop;
    @NonNull
    public final LinearLayout linearMore;
    @NonNull
    public final LinearLayout linearSkip;
    @NonNull
    public final LinearLayout linearSkipBottom;
    /**
     * Neither list gets an adapter or layout manager from this class; it only exposes the
     * instances.
     */
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final RecyclerView recyclerview1;
    @NonNull
    public final RelativeLayout relativeImageBottom;
    @NonNull
    public final RelativeLayout relativeImageHeader;
    @NonNull
    public final RelativeLayout relativeMain1;
    @NonNull
    public final RelativeLayout relativeSkipBottom;
    @NonNull
    public final RelativeLayout relativeToolbaar;
    /**
     * Declared as a LinearLayout, so code treating it as a text view would fail at the cast.
     */
    @NonNull
    public final LinearLayout txtHeader;

    /**
     * The subclass fills fields strictly by argument position, and nine of them share the
     * RelativeLayout type, so reordering these parameters alone would still compile but bind the
     * wrong views.
     */
    protected SkipActivityAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout RLBottomView, RelativeLayout floating,
            RelativeLayout floatingHeaderSecond, RelativeLayout header,
            ImageView imageviewFloating, ImageView imgTop, LinearLayout linearMore,
            LinearLayout linearSkip, LinearLayout linearSkipBottom, RecyclerView recyclerview,
            RecyclerView recyclerview1, RelativeLayout relativeImageBottom,
            RelativeLayout relativeImageHeader, RelativeLayout relativeMain1,
            RelativeLayout relativeSkipBottom, RelativeLayout relativeToolbaar,
            LinearLayout txtHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RLBottomView = RLBottomView;
        this.floating = floating;
        this.floatingHeaderSecond = floatingHeaderSecond;
        this.header = header;
        this.imageviewFloating = imageviewFloating;
        this.imgTop = imgTop;
        this.linearMore = linearMore;
        this.linearSkip = linearSkip;
        this.linearSkipBottom = linearSkipBottom;
        this.recyclerview = recyclerview;
        this.recyclerview1 = recyclerview1;
        this.relativeImageBottom = relativeImageBottom;
        this.relativeImageHeader = relativeImageHeader;
        this.relativeMain1 = relativeMain1;
        this.relativeSkipBottom = relativeSkipBottom;
        this.relativeToolbaar = relativeToolbaar;
        this.txtHeader = txtHeader;
    }

    @NonNull
    public static SkipActivityAnimationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component on; if attachToRoot is false, root is consulted
        // only for layout parameters and the returned root is left unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SkipActivityAnimationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SkipActivityAnimationBinding>inflateInternal(inflater, R.layout.skip_activity_animation, root, attachToRoot, component);
    }

    @NonNull
    public static SkipActivityAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SkipActivityAnimationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // No parent is supplied, so the new root carries no container layout parameters until it
        // is added somewhere.
        return ViewDataBinding.<SkipActivityAnimationBinding>inflateInternal(inflater, R.layout.skip_activity_animation, null, false, component);
    }

    public static SkipActivityAnimationBinding bind(@NonNull View view) {
        // Expects the root of an inflated skip_activity_animation tree, since the binding is
        // resolved by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SkipActivityAnimationBinding bind(@NonNull View view, @Nullable Object component) {
        return (SkipActivityAnimationBinding)bind(component, view, R.layout.skip_activity_animation);
    }
}
