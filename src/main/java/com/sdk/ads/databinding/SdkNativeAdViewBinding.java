/*
 * Gives typed, final handles to the native ad layout's views, plus static factories that inflate
 * or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.sdk_native_ad_view. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets the fields once, from
 * views that a concrete subclass has already found in the inflated tree.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;

public abstract class SdkNativeAdViewBinding extends ViewDataBinding {
  /**
   * In this layout LLMainContint is a LinearLayout, while the banner layout's field of the same
   * name is a CardView.
   */
  @NonNull
  public final LinearLayout LLMainContint;

  @NonNull
  public final CardView closeCard;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgBanner1;

  @NonNull
  public final ImageView imgPlay;

  /**
   * imgVideo holds a VideoView, not an ImageView, next to the two banner images.
   */
  @NonNull
  public final VideoView imgVideo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView shortDesc;

  @NonNull
  public final TextView txtAppName;

  protected SdkNativeAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLMainContint, CardView closeCard, ImageView imgAppIcon, ImageView imgBanner,
      ImageView imgBanner1, ImageView imgPlay, VideoView imgVideo, LinearLayout linearLayout,
      RatingBar ratingBar, TextView shortDesc, TextView txtAppName) {
    // _localFieldCount sizes the base class's table of observed fields, and the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLMainContint = LLMainContint;
    this.closeCard = closeCard;
    this.imgAppIcon = imgAppIcon;
    this.imgBanner = imgBanner;
    this.imgBanner1 = imgBanner1;
    this.imgPlay = imgPlay;
    this.imgVideo = imgVideo;
    this.linearLayout = linearLayout;
    this.ratingBar = ratingBar;
    this.shortDesc = shortDesc;
    this.txtAppName = txtAppName;
  }

  /**
   * With attachToRoot true, the new view is added to root. With false, root only supplies layout
   * parameters, or none when root is null.
   */
  @NonNull
  public static SdkNativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkNativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that take a root end here, with the layout ID fixed to
    // sdk_native_ad_view.
    return ViewDataBinding.<SdkNativeAdViewBinding>inflateInternal(inflater, R.layout.sdk_native_ad_view, root, attachToRoot, component);
  }

  @NonNull
  public static SdkNativeAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root view gets no layout parameters until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkNativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SdkNativeAdViewBinding>inflateInternal(inflater, R.layout.sdk_native_ad_view, null, false, component);
  }

  public static SdkNativeAdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdkNativeAdViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so the view passed in should be the root of an
    // sdk_native_ad_view layout.
    return (SdkNativeAdViewBinding)bind(component, view, R.layout.sdk_native_ad_view);
  }
}
