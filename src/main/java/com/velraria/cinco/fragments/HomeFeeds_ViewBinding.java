/*
 * Connects HomeFeeds' shimmer and empty-following views to an inflated layout and routes taps on
 * goToPopularScreen to target.goToPopularScreen. The DebouncingOnClickListener ignores repeat
 * clicks that arrive before the current one is handled. unbind clears the fields and the listener,
 * and a second call throws IllegalStateException.
 */
package com.velraria.cinco.fragments;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;

public class HomeFeeds_ViewBinding implements Unbinder {
  private HomeFeeds target;

  /**
   * The click view is kept so that unbind can remove its listener.
   */
  private View goToPopularScreenView;

  public HomeFeeds_ViewBinding(final HomeFeeds target, View source) {
    this.target = target;

    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.emptyFollowingLayout = Utils.findRequiredViewAsType(source, R.id.emptyFollowingLayout, "field 'emptyFollowingLayout'", ConstraintLayout.class);
    View view = Utils.findRequiredView(source, R.id.goToPopularScreen, "method 'goToPopularScreen'");
    goToPopularScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPopularScreen();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFeeds target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmerFrameLayout = null;
    target.emptyFollowingLayout = null;

    // Removing the listener drops the reference to target held by the anonymous listener.
    goToPopularScreenView.setOnClickListener(null);
    goToPopularScreenView = null;
  }
}
