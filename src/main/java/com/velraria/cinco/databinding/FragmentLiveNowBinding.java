/*
 * Binds the live-now screen's layout to typed view references for its app bar, tabs, pagers, list,
 * empty-state views and retry button. The inflate overloads build the tree from
 * R.layout.fragment_live_now and pass the root to bind. bind finds eleven required children in a
 * fixed order, stops at the first one that is absent and throws with that id's resource name, and
 * otherwise hands all of them with the root to the private constructor. The root is cast to
 * CoordinatorLayout rather than looked up.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;

/**
 * Holds one final, non-null reference per required view; construction happens only in bind after
 * every lookup has succeeded.
 */
public final class FragmentLiveNowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView boostedLiveShowRecyclerView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CustomShapePagerIndicator indicator;

  @NonNull
  public final LoopingViewPager loopingViewPager;

  @NonNull
  public final LottieAnimationView noDataFound;

  @NonNull
  public final ConstraintLayout noDataFoundLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton retry;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLiveNowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView boostedLiveShowRecyclerView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CustomShapePagerIndicator indicator,
      @NonNull LoopingViewPager loopingViewPager, @NonNull LottieAnimationView noDataFound,
      @NonNull ConstraintLayout noDataFoundLayout, @NonNull ProgressBar progressBar,
      @NonNull AppCompatButton retry, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.boostedLiveShowRecyclerView = boostedLiveShowRecyclerView;
    this.collapsingToolbar = collapsingToolbar;
    this.indicator = indicator;
    this.loopingViewPager = loopingViewPager;
    this.noDataFound = noDataFound;
    this.noDataFoundLayout = noDataFoundLayout;
    this.progressBar = progressBar;
    this.retry = retry;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the parent shape the root's layout params while the
    // attach step stays under the caller's flag.
    View root = inflater.inflate(R.layout.fragment_live_now, parent, false);
    // A true flag with a null parent would call addView on null, so callers pairing true with a
    // parent must pass one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveNowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so a break out of this block carries the first missing
    // id to the error code after it. For example, if appBarLayout and tabLayout are both absent,
    // only appBarLayout is reported, because the block is left at the first check.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.boostedLiveShowRecyclerView;
      RecyclerView boostedLiveShowRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (boostedLiveShowRecyclerView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.indicator;
      CustomShapePagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.loopingViewPager;
      LoopingViewPager loopingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loopingViewPager == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      LottieAnimationView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.noDataFoundLayout;
      ConstraintLayout noDataFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundLayout == null) {
        break missingId;
      }

      // This id comes from the com.razorpay R class, not the app's own R; the lookup and the error
      // message both use that value.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry;
      AppCompatButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a CoordinatorLayout fails with
      // ClassCastException after all children were found.
      return new FragmentLiveNowBinding((CoordinatorLayout) rootView, appBarLayout,
          boostedLiveShowRecyclerView, collapsingToolbar, indicator, loopingViewPager, noDataFound,
          noDataFoundLayout, progressBar, retry, tabLayout, viewPager);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
