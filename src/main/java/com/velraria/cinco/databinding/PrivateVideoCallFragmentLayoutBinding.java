/*
 * Binds the private_video_call_fragment_layout resource: twenty named views including a
 * coordinator layout, a collapsing app bar, a looping view pager with its indicator, category,
 * recent-call and main lists, two progress bars and several status texts. inflate builds the tree
 * and hands it to bind. bind resolves nineteen children by id, takes the twentieth view from the
 * root itself, and throws on the first child it cannot find. The resulting fields give callers
 * direct access to every view without further searches.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.SwipeRefreshLayout;

/**
 * Binding for private_video_call_fragment_layout. The root is the SwipeRefreshLayout from
 * com.velraria.cinco.widget, not the AndroidX one, and it is also exposed as the swiperefresh field.
 */
public final class PrivateVideoCallFragmentLayoutBinding implements ViewBinding {
  /**
   * getRoot() and the swiperefresh field always return this one object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final AppCompatTextView categoriesText;

  /**
   * categoryBarrier is a ConstraintLayout helper rather than a drawn widget, yet bind still
   * requires it to be present like any other child.
   */
  @NonNull
  public final Barrier categoryBarrier;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final ProgressBar categoryProgreesBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageButton homeMenuButton;

  @NonNull
  public final CustomShapePagerIndicator indicator;

  @NonNull
  public final AppCompatTextView liveCall;

  @NonNull
  public final LoopingViewPager loopingViewPager;

  @NonNull
  public final ProgressBar mainProgressBar;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final AppCompatTextView noDataFound;

  @NonNull
  public final AppCompatTextView recentCalls;

  @NonNull
  public final RecyclerView recentCallsRecyclerView;

  @NonNull
  public final CoordinatorLayout rootCoordinateLayout;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView walletBalNotification;

  /**
   * The constructor only stores references in argument order. Six AppCompatTextView, three
   * RecyclerView and two ProgressBar parameters share types, so swapping two of them compiles
   * silently; bind's call must keep each name in its own slot.
   */
  private PrivateVideoCallFragmentLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView categoriesRecyclerView,
      @NonNull AppCompatTextView categoriesText, @NonNull Barrier categoryBarrier,
      @NonNull AppCompatTextView categoryName, @NonNull ProgressBar categoryProgreesBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageButton homeMenuButton,
      @NonNull CustomShapePagerIndicator indicator, @NonNull AppCompatTextView liveCall,
      @NonNull LoopingViewPager loopingViewPager, @NonNull ProgressBar mainProgressBar,
      @NonNull RecyclerView mainRecyclerView, @NonNull AppCompatTextView noDataFound,
      @NonNull AppCompatTextView recentCalls, @NonNull RecyclerView recentCallsRecyclerView,
      @NonNull CoordinatorLayout rootCoordinateLayout,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull ConstraintLayout topLayout,
      @NonNull AppCompatTextView walletBalNotification) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.categoriesText = categoriesText;
    this.categoryBarrier = categoryBarrier;
    this.categoryName = categoryName;
    this.categoryProgreesBar = categoryProgreesBar;
    this.collapsingToolbar = collapsingToolbar;
    this.homeMenuButton = homeMenuButton;
    this.indicator = indicator;
    this.liveCall = liveCall;
    this.loopingViewPager = loopingViewPager;
    this.mainProgressBar = mainProgressBar;
    this.mainRecyclerView = mainRecyclerView;
    this.noDataFound = noDataFound;
    this.recentCalls = recentCalls;
    this.recentCallsRecyclerView = recentCallsRecyclerView;
    this.rootCoordinateLayout = rootCoordinateLayout;
    this.swiperefresh = swiperefresh;
    this.topLayout = topLayout;
    this.walletBalNotification = walletBalNotification;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateVideoCallFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the refresh layout comes back detached, with no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateVideoCallFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving the inflater's attach flag false makes it return the refresh layout itself. Passing
    // true would return parent instead, and the cast in bind would then throw.
    View root = inflater.inflate(R.layout.private_video_call_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateVideoCallFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the alphabetical order of the field names, so only the first absent view in
    // that order is reported. For example, if noDataFound and topLayout are both missing, the
    // message names noDataFound.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.categoriesRecyclerView;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoriesText;
      AppCompatTextView categoriesText = ViewBindings.findChildViewById(rootView, id);
      if (categoriesText == null) {
        break missingId;
      }

      id = R.id.categoryBarrier;
      Barrier categoryBarrier = ViewBindings.findChildViewById(rootView, id);
      if (categoryBarrier == null) {
        break missingId;
      }

      id = R.id.categoryName;
      AppCompatTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.categoryProgreesBar;
      ProgressBar categoryProgreesBar = ViewBindings.findChildViewById(rootView, id);
      if (categoryProgreesBar == null) {
        break missingId;
      }

      // The id is the underscored collapsing_toolbar, while the field is camel case; a rename in
      // the layout must change this lookup too.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.homeMenuButton;
      ImageButton homeMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      CustomShapePagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.liveCall;
      AppCompatTextView liveCall = ViewBindings.findChildViewById(rootView, id);
      if (liveCall == null) {
        break missingId;
      }

      id = R.id.loopingViewPager;
      LoopingViewPager loopingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loopingViewPager == null) {
        break missingId;
      }

      id = R.id.mainProgressBar;
      ProgressBar mainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressBar == null) {
        break missingId;
      }

      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      AppCompatTextView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.recentCalls;
      AppCompatTextView recentCalls = ViewBindings.findChildViewById(rootView, id);
      if (recentCalls == null) {
        break missingId;
      }

      id = R.id.recentCallsRecyclerView;
      RecyclerView recentCallsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentCallsRecyclerView == null) {
        break missingId;
      }

      id = R.id.rootCoordinateLayout;
      CoordinatorLayout rootCoordinateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootCoordinateLayout == null) {
        break missingId;
      }

      // No lookup is needed because the refresh layout is the root, so id stays at
      // R.id.rootCoordinateLayout; no break follows before id is reassigned. This cast runs before
      // topLayout and walletBalNotification are checked. A root of another type therefore throws
      // ClassCastException here, even when those two children are missing.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.walletBalNotification;
      AppCompatTextView walletBalNotification = ViewBindings.findChildViewById(rootView, id);
      if (walletBalNotification == null) {
        break missingId;
      }

      // This second cast of the same root becomes the rootView field, so the rootView and
      // swiperefresh constructor arguments are one view.
      return new PrivateVideoCallFragmentLayoutBinding((SwipeRefreshLayout) rootView, appBar,
          categoriesRecyclerView, categoriesText, categoryBarrier, categoryName,
          categoryProgreesBar, collapsingToolbar, homeMenuButton, indicator, liveCall,
          loopingViewPager, mainProgressBar, mainRecyclerView, noDataFound, recentCalls,
          recentCallsRecyclerView, rootCoordinateLayout, swiperefresh, topLayout,
          walletBalNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If walletBalNotification, the last lookup, is the absent one, every earlier view was found
    // and the message names only that id. Restoring one missing view can expose the next missing
    // one in lookup order on a later call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
