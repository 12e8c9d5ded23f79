package com.sdk.ads.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views with ids in sdk_dig_rd. Each field is assigned once in the
 * constructor and never changes.
 */
public abstract class SdkDigRdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView down;

  protected SdkDigRdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView down) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.down = down;
  }
}
