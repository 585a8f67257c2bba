/*
 * Binds the view with id shimmerLayout to PopularFeeds.shimmerFrameLayout and fails if that view
 * is missing. unbind clears the field again.
 */
package com.velraria.cinco.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;

/**
 * Binds the shimmer placeholder of the popular feed.
 */
public class PopularFeeds_ViewBinding implements Unbinder {
  private PopularFeeds target;

  public PopularFeeds_ViewBinding(PopularFeeds target, View source) {
    this.target = target;

    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    PopularFeeds target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmerFrameLayout = null;
  }
}
