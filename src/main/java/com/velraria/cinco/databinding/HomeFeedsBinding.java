/*
 * Declares typed fields for the fourteen id-bearing views of the home_feeds layout. These cover
 * the feed list, its swipe-refresh wrapper, the shimmer placeholder, the pagination spinner, a
 * live-show list and its container, and several text, icon and constraint-layout views. The class
 * also provides static methods that inflate or bind that layout. Overloads without a component
 * argument delegate with DataBindingUtil.getDefaultComponent(). The deprecated overloads pass
 * R.layout.home_feeds to inflateInternal or bind and cast the result. Every field is final and set
 * once in the protected constructor, which HomeFeedsBindingImpl calls after mapping the views.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.VelrariaVideoRecyclerView;
import com.velraria.cinco.widget.SwipeRefreshLayout;

/**
 * Abstract, so callers obtain instances through inflate or bind; construction is left to the
 * concrete subclass.
 */
public abstract class HomeFeedsBinding extends ViewDataBinding {
  /**
   * Filled from the view with id R.id._no_connection_textView, as the subclass's id table shows.
   */
  @NonNull
  public final TextView NoConnectionTextView;

  @NonNull
  public final ConstraintLayout emptyFollowingLayout;

  @NonNull
  public final AppCompatTextView floatingIcon;

  @NonNull
  public final AppCompatTextView goToPopularScreen;

  @NonNull
  public final RelativeLayout liveShowRecyclerviewLayout;

  @NonNull
  public final RecyclerView liveShowRecyclerviewOne;

  @NonNull
  public final ProgressBar progressPagignation;

  @NonNull
  public final VelrariaVideoRecyclerView recyclerhomefeeds;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvPulse;

  @NonNull
  public final AppCompatImageView videoIcon;

  protected HomeFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView NoConnectionTextView, ConstraintLayout emptyFollowingLayout,
      AppCompatTextView floatingIcon, AppCompatTextView goToPopularScreen,
      RelativeLayout liveShowRecyclerviewLayout, RecyclerView liveShowRecyclerviewOne,
      ProgressBar progressPagignation, VelrariaVideoRecyclerView recyclerhomefeeds,
      ShimmerFrameLayout shimmerLayout, AppCompatTextView subTitle, SwipeRefreshLayout swiperefresh,
      AppCompatTextView title, TextView tvPulse, AppCompatImageView videoIcon) {
    // The shown subclass passes 0 for _localFieldCount, since this layout declares no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.NoConnectionTextView = NoConnectionTextView;
    this.emptyFollowingLayout = emptyFollowingLayout;
    this.floatingIcon = floatingIcon;
    this.goToPopularScreen = goToPopularScreen;
    this.liveShowRecyclerviewLayout = liveShowRecyclerviewLayout;
    this.liveShowRecyclerviewOne = liveShowRecyclerviewOne;
    this.progressPagignation = progressPagignation;
    this.recyclerhomefeeds = recyclerhomefeeds;
    this.shimmerLayout = shimmerLayout;
    this.subTitle = subTitle;
    this.swiperefresh = swiperefresh;
    this.title = title;
    this.tvPulse = tvPulse;
    this.videoIcon = videoIcon;
  }

  @NonNull
  public static HomeFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one registered with DataBindingUtil and may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param bindingComponent The DataBindingComponent to use in data binding.
   */
  @Deprecated
  @NonNull
  public static HomeFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout params, and
    // the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<HomeFeedsBinding>inflateInternal(inflater, R.layout.home_feeds, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param bindingComponent The DataBindingComponent to use in data binding.
   */
  @Deprecated
  @NonNull
  public static HomeFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<HomeFeedsBinding>inflateInternal(inflater, R.layout.home_feeds, null, false, bindingComponent);
  }

  @NonNull
  public static HomeFeedsBinding bind(@NonNull View view) {
    // Used when the home_feeds view tree already exists, for example after inflation by another
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param bindingComponent The DataBindingComponent to use in data binding.
   */
  @Deprecated
  @NonNull
  public static HomeFeedsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast to this type succeeds only when view roots a home_feeds hierarchy.
    return (HomeFeedsBinding)bind(bindingComponent, view, R.layout.home_feeds);
  }
}
