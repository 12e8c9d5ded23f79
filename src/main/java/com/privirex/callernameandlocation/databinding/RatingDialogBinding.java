/*
 * Gives typed access to the three views of the rating_dialog layout, a rating bar and two
 * LinearLayouts, through final fields set once in the constructor. The inflate overloads create
 * the view tree from R.layout.rating_dialog via ViewDataBinding.inflateInternal, while the bind
 * overloads attach to a tree already inflated; either way the concrete instance comes back typed
 * as this class.
 */
package com.privirex.callernameandlocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privirex.callernameandlocation.R;

public abstract class RatingDialogBinding extends ViewDataBinding {
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final LinearLayout txtNo;
    @NonNull
    public final LinearLayout txtYes;

    /**
     * Only stores views that the subclass has already located and cast; _localFieldCount tells the
     * base class how many observable fields it watches, which is zero for RatingDialogBindingImpl.
     */
    protected RatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RatingBar ratingBar, LinearLayout txtNo, LinearLayout txtYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.txtNo = txtNo;
        this.txtYes = txtYes;
    }

    @NonNull
    public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is false, root only supplies
        // layout parameters and the caller adds the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RatingDialogBinding>inflateInternal(inflater, R.layout.rating_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RatingDialogBinding>inflateInternal(inflater, R.layout.rating_dialog, null, false, component);
    }

    /**
     * The view must be the root of an inflated rating_dialog layout, since the lookup is keyed by
     * R.layout.rating_dialog.
     */
    public static RatingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RatingDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (RatingDialogBinding)bind(component, view, R.layout.rating_dialog);
    }
}
