/*
 * Exposes the Lottie variant of the native ad layout as nine final, typed view fields, together
 * with factories that inflate or bind R.layout.sdk_native_ad_view_lottie. The short inflate and
 * bind overloads supply DataBindingUtil.getDefaultComponent() and call the deprecated overloads
 * that take a component. Those overloads hand the fixed layout ID to
 * ViewDataBinding.inflateInternal or bind. A concrete subclass calls the protected constructor
 * with views it has already located, and the fields are never reassigned.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sdk.ads.R;

public abstract class SdkNativeAdViewLottieBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLMainContint;

  @NonNull
  public final CardView closeCard;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * lottieAnimationView comes from the Lottie library and takes the place held by the banner image
   * and video views in the plain native layout.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * The field ratingBar is filled from the view with ID rating_bar.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView shortDesc;

  @NonNull
  public final TextView txtAppName;

  protected SdkNativeAdViewLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLMainContint, CardView closeCard, ImageView imgAppIcon, ImageView imgPlay,
      LinearLayout linearLayout, LottieAnimationView lottieAnimationView, RatingBar ratingBar,
      TextView shortDesc, TextView txtAppName) {
    // The count passed up is the number of observed local fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLMainContint = LLMainContint;
    this.closeCard = closeCard;
    this.imgAppIcon = imgAppIcon;
    this.imgPlay = imgPlay;
    this.linearLayout = linearLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.ratingBar = ratingBar;
    this.shortDesc = shortDesc;
    this.txtAppName = txtAppName;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the returned binding's root
   * is not yet in root.
   */
  @NonNull
  public static SdkNativeAdViewLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkNativeAdViewLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload here resolves to sdk_native_ad_view_lottie, so the result always has these
    // nine fields.
    return ViewDataBinding.<SdkNativeAdViewLottieBinding>inflateInternal(inflater, R.layout.sdk_native_ad_view_lottie, root, attachToRoot, component);
  }

  @NonNull
  public static SdkNativeAdViewLottieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkNativeAdViewLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SdkNativeAdViewLottieBinding>inflateInternal(inflater, R.layout.sdk_native_ad_view_lottie, null, false, component);
  }

  public static SdkNativeAdViewLottieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdkNativeAdViewLottieBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this class, so the view passed in should be the root of
    // the Lottie native layout.
    return (SdkNativeAdViewLottieBinding)bind(component, view, R.layout.sdk_native_ad_view_lottie);
  }
}
