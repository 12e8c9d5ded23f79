/*
 * Gives typed access to the two views of the native banner layout, a CardView and the app icon,
 * and supplies factories that inflate or bind R.layout.sdk_native_banner_ad_view. The overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with the fixed layout ID.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;

public abstract class SdkNativeBannerAdViewBinding extends ViewDataBinding {
  /**
   * Here LLMainContint is a CardView, unlike the LinearLayout field of the same name in the native
   * ad bindings.
   */
  @NonNull
  public final CardView LLMainContint;

  @NonNull
  public final ImageView imgAppIcon;

  protected SdkNativeBannerAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView LLMainContint, ImageView imgAppIcon) {
    // The count passed up sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLMainContint = LLMainContint;
    this.imgAppIcon = imgAppIcon;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. Otherwise root, if not null, only
   * supplies layout parameters.
   */
  @NonNull
  public static SdkNativeBannerAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkNativeBannerAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SdkNativeBannerAdViewBinding>inflateInternal(inflater, R.layout.sdk_native_banner_ad_view, root, attachToRoot, component);
  }

  @NonNull
  public static SdkNativeBannerAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so it has no layout parameters until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkNativeBannerAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SdkNativeBannerAdViewBinding>inflateInternal(inflater, R.layout.sdk_native_banner_ad_view, null, false, component);
  }

  public static SdkNativeBannerAdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdkNativeBannerAdViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so view should be the root of the banner
    // layout.
    return (SdkNativeBannerAdViewBinding)bind(component, view, R.layout.sdk_native_banner_ad_view);
  }
}
