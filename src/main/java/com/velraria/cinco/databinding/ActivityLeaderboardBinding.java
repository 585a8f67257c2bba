/*
 * Binds the activity_leaderboard layout, a CoordinatorLayout root with a collapsing app bar, two
 * pagers, an indicator, a no-data area, a progress bar and a retry button. inflate builds the tree
 * and hands it to bind, which resolves seventeen child ids one after another and builds the
 * binding only if all of them exist. The first missing id ends the lookups and is named in a
 * NullPointerException. Some fields use types from third-party libraries or app widgets, so the
 * layout must declare exactly those classes for each id, or the typed lookups fail with
 * ClassCastException.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

/**
 * Holds references only. It does not set up adapters, listeners or visibility, so the views are in
 * whatever state the layout XML gives them.
 */
public final class ActivityLeaderboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CustomShapePagerIndicator indicator;

  @NonNull
  public final ConstraintLayout leaderboardTabLayout;

  @NonNull
  public final LoopingViewPager loopingViewPager;

  @NonNull
  public final AppCompatTextView monthlyCreator;

  @NonNull
  public final CustomTextView moreOption;

  @NonNull
  public final LottieAnimationView noDataFound;

  @NonNull
  public final ConstraintLayout noDataFoundLayout;

  @NonNull
  public final AppCompatTextView velrariaStars;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton retry;

  @NonNull
  public final AppCompatTextView spinner;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppBarLayout topAppBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CustomTextView winPrizes;

  /**
   * Argument order must match the field order used in bind's final constructor call. Several
   * arguments share a type, so a swap would still compile and silently bind the wrong view.
   */
  private ActivityLeaderboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView back, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CustomShapePagerIndicator indicator,
      @NonNull ConstraintLayout leaderboardTabLayout, @NonNull LoopingViewPager loopingViewPager,
      @NonNull AppCompatTextView monthlyCreator, @NonNull CustomTextView moreOption,
      @NonNull LottieAnimationView noDataFound, @NonNull ConstraintLayout noDataFoundLayout,
      @NonNull AppCompatTextView velrariaStars, @NonNull ProgressBar progressBar,
      @NonNull AppCompatButton retry, @NonNull AppCompatTextView spinner,
      @NonNull AppCompatTextView title, @NonNull AppBarLayout topAppBar,
      @NonNull ViewPager viewPager, @NonNull CustomTextView winPrizes) {
    this.rootView = rootView;
    this.back = back;
    this.collapsingToolbar = collapsingToolbar;
    this.indicator = indicator;
    this.leaderboardTabLayout = leaderboardTabLayout;
    this.loopingViewPager = loopingViewPager;
    this.monthlyCreator = monthlyCreator;
    this.moreOption = moreOption;
    this.noDataFound = noDataFound;
    this.noDataFoundLayout = noDataFoundLayout;
    this.velrariaStars = velrariaStars;
    this.progressBar = progressBar;
    this.retry = retry;
    this.spinner = spinner;
    this.title = title;
    this.topAppBar = topAppBar;
    this.viewPager = viewPager;
    this.winPrizes = winPrizes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned root is always the layout's own
    // CoordinatorLayout, and attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Lookups run in field order, starting at back and ending at winPrizes. When several views are
    // missing, only the first one in this order is reported.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.indicator;
      CustomShapePagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.leaderboardTabLayout;
      ConstraintLayout leaderboardTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardTabLayout == null) {
        break missingId;
      }

      id = R.id.loopingViewPager;
      LoopingViewPager loopingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loopingViewPager == null) {
        break missingId;
      }

      id = R.id.monthlyCreator;
      AppCompatTextView monthlyCreator = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCreator == null) {
        break missingId;
      }

      // The resource id is more_option while the field is moreOption. Renaming the id in the
      // layout breaks this line, not the field name.
      id = R.id.more_option;
      CustomTextView moreOption = ViewBindings.findChildViewById(rootView, id);
      if (moreOption == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      // Must be a LottieAnimationView in the layout, because the generic lookup casts to the
      // declared type.
      LottieAnimationView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.noDataFoundLayout;
      ConstraintLayout noDataFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundLayout == null) {
        break missingId;
      }

      id = R.id.velrariaStars;
      AppCompatTextView velrariaStars = ViewBindings.findChildViewById(rootView, id);
      if (velrariaStars == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry;
      AppCompatButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatTextView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      AppBarLayout topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.winPrizes;
      CustomTextView winPrizes = ViewBindings.findChildViewById(rootView, id);
      if (winPrizes == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups succeed, so a wrong root class surfaces
      // as ClassCastException and not as a missing-view error.
      return new ActivityLeaderboardBinding((CoordinatorLayout) rootView, back, collapsingToolbar,
          indicator, leaderboardTabLayout, loopingViewPager, monthlyCreator, moreOption,
          noDataFound, noDataFoundLayout, velrariaStars, progressBar, retry, spinner, title,
          topAppBar, viewPager, winPrizes);
    }
    // For example, if everything up to progressBar is found but retry is not, id equals R.id.retry
    // and the message names the retry entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
