package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of sdk_default_ads_container1, the SDK's default ad container; the layout has no views with ids.
 */
public abstract class SdkDefaultAdsContainer1Binding extends ViewDataBinding {
  protected SdkDefaultAdsContainer1Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
