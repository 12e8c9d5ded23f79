/*
 * Gives typed access to six views of the skip_dialog layout, a CardView, two RelativeLayouts and
 * three LinearLayouts, stored in final fields by the protected constructor. The inflate overloads
 * build the tree from R.layout.skip_dialog through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a root that is already inflated.
 */
package com.privirex.callernameandlocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privirex.callernameandlocation.R;

public abstract class SkipDialogBinding extends ViewDataBinding {
    @NonNull
    public final CardView adsCard;
    @NonNull
    public final RelativeLayout adsContainer;
    @NonNull
    public final RelativeLayout rlBanner;
    @NonNull
    public final LinearLayout txtNo;
    @NonNull
    public final LinearLayout txtRate;
    @NonNull
    public final LinearLayout txtYes;

    /**
     * Fields are matched by argument position; adsContainer and rlBanner share a type, so mixing
     * up their order would compile yet swap the two views.
     */
    protected SkipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView adsCard, RelativeLayout adsContainer, RelativeLayout rlBanner,
            LinearLayout txtNo, LinearLayout txtRate, LinearLayout txtYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsCard = adsCard;
        this.adsContainer = adsContainer;
        this.rlBanner = rlBanner;
        this.txtNo = txtNo;
        this.txtRate = txtRate;
        this.txtYes = txtYes;
    }

    @NonNull
    public static SkipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component; with attachToRoot false, root lends only layout
        // parameters and the caller must add the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SkipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SkipDialogBinding>inflateInternal(inflater, R.layout.skip_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static SkipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SkipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so no container layout parameters apply until the view is
        // added.
        return ViewDataBinding.<SkipDialogBinding>inflateInternal(inflater, R.layout.skip_dialog, null, false, component);
    }

    public static SkipDialogBinding bind(@NonNull View view) {
        // Valid only for the root of an inflated skip_dialog tree, because the binding is resolved
        // by R.layout.skip_dialog.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SkipDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (SkipDialogBinding)bind(component, view, R.layout.skip_dialog);
    }
}
