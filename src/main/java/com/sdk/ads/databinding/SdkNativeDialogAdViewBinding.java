/*
 * Gives final, typed handles to the dialog-style native ad layout, which has a close control
 * inside a RelativeLayout with a circular progress bar and timer text, two image views and a
 * VideoView. Static factories inflate or bind R.layout.sdk_native_dialog_ad_view. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call ViewDataBinding.inflateInternal or bind. The protected constructor assigns every
 * field once, from views a concrete subclass has already found.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;

public abstract class SdkNativeDialogAdViewBinding extends ViewDataBinding {
  /**
   * ImgClose is a CardView, not an ImageView.
   */
  @NonNull
  public final CardView ImgClose;

  @NonNull
  public final FrameLayout LLCard;

  @NonNull
  public final ImageView NativeAdsInterstitalLayout;

  @NonNull
  public final ImageView NativeAdsInterstitalLayout1;

  /**
   * imgVideo holds a VideoView, next to the two NativeAdsInterstitalLayout image views.
   */
  @NonNull
  public final VideoView imgVideo;

  @NonNull
  public final ProgressBar progressBarCircle;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * tvTimer sits next to progressBarCircle and rlClose, as part of the close control.
   */
  @NonNull
  public final TextView tvTimer;

  protected SdkNativeDialogAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView ImgClose, FrameLayout LLCard, ImageView NativeAdsInterstitalLayout,
      ImageView NativeAdsInterstitalLayout1, VideoView imgVideo, ProgressBar progressBarCircle,
      RelativeLayout rlClose, TextView tvTimer) {
    // The local field count sizes the base class's table of observed fields before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClose = ImgClose;
    this.LLCard = LLCard;
    this.NativeAdsInterstitalLayout = NativeAdsInterstitalLayout;
    this.NativeAdsInterstitalLayout1 = NativeAdsInterstitalLayout1;
    this.imgVideo = imgVideo;
    this.progressBarCircle = progressBarCircle;
    this.rlClose = rlClose;
    this.tvTimer = tvTimer;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and a null root gives none.
   */
  @NonNull
  public static SdkNativeDialogAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkNativeDialogAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that take a root end here with the dialog layout ID.
    return ViewDataBinding.<SdkNativeDialogAdViewBinding>inflateInternal(inflater, R.layout.sdk_native_dialog_ad_view, root, attachToRoot, component);
  }

  @NonNull
  public static SdkNativeDialogAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkNativeDialogAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a container.
    return ViewDataBinding.<SdkNativeDialogAdViewBinding>inflateInternal(inflater, R.layout.sdk_native_dialog_ad_view, null, false, component);
  }

  public static SdkNativeDialogAdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdkNativeDialogAdViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so view should be the root of the dialog
    // layout.
    return (SdkNativeDialogAdViewBinding)bind(component, view, R.layout.sdk_native_dialog_ad_view);
  }
}
