/*
 * Turns the fragment_velraria_stars layout into a typed holder. inflate creates the views and
 * calls bind, which finds the Lottie animation, the empty-state layout, the progress bar, the
 * retry button, the tab layout and the view pager inside the root. The private constructor runs
 * only after every lookup succeeds, and getRoot returns the ConstraintLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;

/**
 * Holds the six required children of fragment_velraria_stars. bind either sets all of them or
 * throws, so no field is null.
 */
public final class FragmentVelrariaStarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under R.id.noDataFound must be a LottieAnimationView, and the one under
   * R.id.noDataFoundLayout a ConstraintLayout; otherwise the lookup's generic assignment throws
   * ClassCastException.
   */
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

  private FragmentVelrariaStarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView noDataFound, @NonNull ConstraintLayout noDataFoundLayout,
      @NonNull ProgressBar progressBar, @NonNull AppCompatButton retry,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.noDataFound = noDataFound;
    this.noDataFoundLayout = noDataFoundLayout;
    this.progressBar = progressBar;
    this.retry = retry;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVelrariaStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVelrariaStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; addView below does the attaching, which keeps root as
    // the value handed to bind.
    View root = inflater.inflate(R.layout.fragment_velraria_stars, parent, false);
    // A non-null parent is needed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVelrariaStarsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The order of the lookups decides which id is reported: with both retry and tabLayout absent,
    // the exception names retry, because it is checked first.
    missingId: {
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

      // The cast matches the root field's ConstraintLayout type; a root of another type throws
      // ClassCastException.
      return new FragmentVelrariaStarsBinding((ConstraintLayout) rootView, noDataFound,
          noDataFoundLayout, progressBar, retry, tabLayout, viewPager);
    }
    // getResourceName gives a name of the form package:id/viewPager when the ViewPager is the
    // first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
