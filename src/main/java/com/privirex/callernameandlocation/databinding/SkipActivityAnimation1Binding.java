/*
 * Holds seventeen views of the skip_activity_animation1 layout as public final fields: nine
 * RelativeLayouts, four LinearLayouts, two ImageViews and two RecyclerViews. The static factories
 * either inflate R.layout.skip_activity_animation1 through ViewDataBinding.inflateInternal or wrap
 * an already inflated root with bind, and both return an instance whose fields the protected
 * constructor fills once. The class itself sets no listeners, adapters or content on these views.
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

public abstract class SkipActivityAnimation1Binding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout RLBottomView;
    @NonNull
    public final RelativeLayout floating;
    @NonNull
    public final RelativeLayout floatingHeaderSecond;
    /**
     * SkipActivityAnimation1BindingImpl passes slot 0, the layout's root, into this field, so it
     * refers to the whole inflated tree rather than a child.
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
     * Both lists are only handed over; no adapter or layout manager is set on either here.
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
     * Typed as a LinearLayout, so casting it to a text view would fail.
     */
    @NonNull
    public final LinearLayout txtHeader;

    /**
     * Views are matched to fields purely by position in this parameter list; since nine parameters
     * share the RelativeLayout type, reordering them here without changing the subclass's argument
     * list would compile yet swap views silently.
     */
    protected SkipActivityAnimation1Binding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout RLBottomView, RelativeLayout floating,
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
    public static SkipActivityAnimation1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; with attachToRoot false the root only
        // lends layout parameters and the caller must add the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SkipActivityAnimation1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SkipActivityAnimation1Binding>inflateInternal(inflater, R.layout.skip_activity_animation1, root, attachToRoot, component);
    }

    @NonNull
    public static SkipActivityAnimation1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SkipActivityAnimation1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until it is added to one.
        return ViewDataBinding.<SkipActivityAnimation1Binding>inflateInternal(inflater, R.layout.skip_activity_animation1, null, false, component);
    }

    public static SkipActivityAnimation1Binding bind(@NonNull View view) {
        // Works only on the root of an inflated skip_activity_animation1 tree, because the lookup
        // is keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SkipActivityAnimation1Binding bind(@NonNull View view, @Nullable Object component) {
        return (SkipActivityAnimation1Binding)bind(component, view, R.layout.skip_activity_animation1);
    }
}
