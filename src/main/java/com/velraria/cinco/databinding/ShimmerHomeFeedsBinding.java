/*
 * Provides typed entry points for the data-binding layout shimmer_home_feeds. Each inflate
 * overload inflates that layout, and each bind overload attaches to a view that is already
 * inflated; all of them return this abstract type, and ShimmerHomeFeedsBindingImpl holds the
 * concrete behaviour. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated ones, which give the layout id to ViewDataBinding.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.cinco.R;

public abstract class ShimmerHomeFeedsBinding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observable local fields they track; ShimmerHomeFeedsBindingImpl
   * passes zero.
   */
  protected ShimmerHomeFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ShimmerHomeFeedsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerHomeFeedsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ShimmerHomeFeedsBinding>inflateInternal(inflater, R.layout.shimmer_home_feeds, root, attachToRoot, component);
  }

  public static ShimmerHomeFeedsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerHomeFeedsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ShimmerHomeFeedsBinding>inflateInternal(inflater, R.layout.shimmer_home_feeds, null, false, component);
  }

  public static ShimmerHomeFeedsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerHomeFeedsBinding bind(View view, Object component) {
    return (ShimmerHomeFeedsBinding)bind(component, view, R.layout.shimmer_home_feeds);
  }
}
