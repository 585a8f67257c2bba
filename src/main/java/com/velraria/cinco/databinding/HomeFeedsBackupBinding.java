/*
 * Declares typed fields for the seven id-bearing views of the home_feeds_backup layout, plus
 * static methods that inflate that layout or attach it to an existing view tree. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. That counterpart hands R.layout.home_feeds_backup to inflateInternal or bind and
 * casts the result to this type. The final fields are set once, in the protected constructor,
 * which HomeFeedsBackupBindingImpl calls with the views it mapped.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.VelrariaVideoRecyclerView;
import com.velraria.cinco.widget.SwipeRefreshLayout;

/**
 * Abstract, so instances come from the inflate and bind methods below rather than from direct
 * construction.
 */
public abstract class HomeFeedsBackupBinding extends ViewDataBinding {
  @NonNull
  public final TextView NoConnectionTextView;

  @NonNull
  public final RecyclerView liveShowList;

  @NonNull
  public final LinearLayout liveShowListLayout;

  @NonNull
  public final ProgressBar progressPagignation;

  @NonNull
  public final VelrariaVideoRecyclerView recyclerhomefeeds;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  protected HomeFeedsBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView NoConnectionTextView, RecyclerView liveShowList, LinearLayout liveShowListLayout,
      ProgressBar progressPagignation, VelrariaVideoRecyclerView recyclerhomefeeds,
      ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout swiperefresh) {
    // _localFieldCount is the number of observable fields the binding tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.NoConnectionTextView = NoConnectionTextView;
    this.liveShowList = liveShowList;
    this.liveShowListLayout = liveShowListLayout;
    this.progressPagignation = progressPagignation;
    this.recyclerhomefeeds = recyclerhomefeeds;
    this.shimmerLayout = shimmerLayout;
    this.swiperefresh = swiperefresh;
  }

  @NonNull
  public static HomeFeedsBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param bindingComponent The DataBindingComponent to use in data binding.
   */
  @Deprecated
  @NonNull
  public static HomeFeedsBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot is forwarded unchanged, following the usual LayoutInflater rule for whether the
    // new view is added to root.
    return ViewDataBinding.<HomeFeedsBackupBinding>inflateInternal(inflater, R.layout.home_feeds_backup, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeFeedsBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param bindingComponent The DataBindingComponent to use in data binding.
   */
  @Deprecated
  @NonNull
  public static HomeFeedsBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the inflated root gets no parent layout params and
    // stays detached for the caller to add.
    return ViewDataBinding.<HomeFeedsBackupBinding>inflateInternal(inflater, R.layout.home_feeds_backup, null, false, bindingComponent);
  }

  @NonNull
  public static HomeFeedsBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param bindingComponent The DataBindingComponent to use in data binding.
   */
  @Deprecated
  @NonNull
  public static HomeFeedsBackupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of a home_feeds_backup hierarchy for the cast to this type to succeed.
    return (HomeFeedsBackupBinding)bind(bindingComponent, view, R.layout.home_feeds_backup);
  }
}
