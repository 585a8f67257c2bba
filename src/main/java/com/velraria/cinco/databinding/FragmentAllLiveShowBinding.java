/*
 * Gives typed, null-checked access to the views of one inflated layout whose root is a
 * CoordinatorLayout. Either inflate overload builds the tree, then bind finds ten descendant views
 * by id and hands them to the private constructor. The root view itself is stored twice: once
 * privately for getRoot and once as the public root field. bind can also wrap a tree inflated
 * elsewhere, as long as it has the same root type and ids.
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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;

public final class FragmentAllLiveShowBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public root field, so either can be used to
   * attach the layout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView boostRecyclerView;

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

  /**
   * Not looked up by id. bind fills it by casting the root view, so it always refers to the same
   * CoordinatorLayout as rootView.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances exist only after bind has confirmed that none of the references is null.
   */
  private FragmentAllLiveShowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView boostRecyclerView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CustomShapePagerIndicator indicator, @NonNull LoopingViewPager loopingViewPager,
      @NonNull LottieAnimationView noDataFound,
      @NonNull ConstraintLayout noDataFoundLayout, @NonNull ProgressBar progressBar,
      @NonNull AppCompatButton retry, @NonNull CoordinatorLayout root, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.boostRecyclerView = boostRecyclerView;
    this.collapsingToolbar = collapsingToolbar;
    this.indicator = indicator;
    this.loopingViewPager = loopingViewPager;
    this.noDataFound = noDataFound;
    this.noDataFoundLayout = noDataFoundLayout;
    this.progressBar = progressBar;
    this.retry = retry;
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllLiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes cannot be resolved into LayoutParams. The
    // returned root has none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllLiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root. Attaching is
    // done by hand below, which keeps bind working on that root instead of on the parent.
    View root = inflater.inflate(R.layout.fragment_all_live_show, parent, false);
    // A true flag with a null parent fails at addView, so callers must supply a parent whenever
    // they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout. It is cast twice, and any other type throws
   * ClassCastException before or after the lookups run.
   */
  @NonNull
  public static FragmentAllLiveShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the fields. The first null result breaks out with id still set
    // to that view's id, so only one missing view is ever reported per call.
    missingId: {
      id = R.id.boostRecyclerView;
      RecyclerView boostRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (boostRecyclerView == null) {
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

      // This id comes from com.razorpay.R rather than the app's R class. The lookup matches
      // whichever descendant carries that integer id.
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

      // The root is never among its own descendants, so findChildViewById could not return it. It
      // is cast instead, and id is left untouched because this step has nothing that can be
      // missing.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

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

      // Reached only when all ten lookups succeed. rootView is passed both as the private root and
      // as the public root field.
      return new FragmentAllLiveShowBinding((CoordinatorLayout) rootView, boostRecyclerView,
          collapsingToolbar, indicator, loopingViewPager, noDataFound, noDataFoundLayout,
          progressBar, retry, root, tabLayout, viewPager);
    }
    // Example: if the noDataFound view is absent, id holds R.id.noDataFound. The thrown
    // NullPointerException then reads "Missing required view with ID: " followed by a name of the
    // form package:id/noDataFound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
