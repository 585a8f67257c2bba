/*
 * Collects typed references to the views of the challenges_fragment layout under its
 * CoordinatorLayout root: text views, two LinearLayouts, a RecyclerView, a ProgressBar and a
 * SwipeRefreshLayout. inflate builds the tree and passes it to bind. bind resolves all eight
 * children by ID before constructing, so an instance exists only when every field is non-null.
 * Each field points into the same tree that getRoot returns.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class ChallengesFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The ID behind this field is _no_connection_textView; the field carries that name without its
   * leading underscore.
   */
  @NonNull
  public final TextView NoConnectionTextView;

  @NonNull
  public final LinearLayout bottomFilters;

  @NonNull
  public final RecyclerView challengesRecycler;

  @NonNull
  public final TextView currentChallenges;

  @NonNull
  public final TextView expiredChallenges;

  @NonNull
  public final ProgressBar progressPagignation;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final LinearLayout topIntroLayout;

  private ChallengesFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView NoConnectionTextView, @NonNull LinearLayout bottomFilters,
      @NonNull RecyclerView challengesRecycler, @NonNull TextView currentChallenges,
      @NonNull TextView expiredChallenges, @NonNull ProgressBar progressPagignation,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull LinearLayout topIntroLayout) {
    this.rootView = rootView;
    this.NoConnectionTextView = NoConnectionTextView;
    this.bottomFilters = bottomFilters;
    this.challengesRecycler = challengesRecycler;
    this.currentChallenges = currentChallenges;
    this.expiredChallenges = expiredChallenges;
    this.progressPagignation = progressPagignation;
    this.swiperefresh = swiperefresh;
    this.topIntroLayout = topIntroLayout;
  }

  /**
   * Narrowed to CoordinatorLayout so callers can use its API on the root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.challenges_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengesFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null; if progress_pagignation and
      // swiperefresh are both missing, id still holds progress_pagignation when the block is left,
      // so only that one is reported.
      id = R.id._no_connection_textView;
      // findChildViewById returns null when rootView is not a ViewGroup, so a bare view fails at
      // this first lookup.
      TextView NoConnectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (NoConnectionTextView == null) {
        break missingId;
      }

      id = R.id.bottom_filters;
      LinearLayout bottomFilters = ViewBindings.findChildViewById(rootView, id);
      if (bottomFilters == null) {
        break missingId;
      }

      id = R.id.challenges_recycler;
      RecyclerView challengesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (challengesRecycler == null) {
        break missingId;
      }

      id = R.id.current_challenges;
      TextView currentChallenges = ViewBindings.findChildViewById(rootView, id);
      if (currentChallenges == null) {
        break missingId;
      }

      id = R.id.expired_challenges;
      TextView expiredChallenges = ViewBindings.findChildViewById(rootView, id);
      if (expiredChallenges == null) {
        break missingId;
      }

      id = R.id.progress_pagignation;
      ProgressBar progressPagignation = ViewBindings.findChildViewById(rootView, id);
      if (progressPagignation == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.top_intro_layout;
      LinearLayout topIntroLayout = ViewBindings.findChildViewById(rootView, id);
      if (topIntroLayout == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a root other than CoordinatorLayout
      // throws ClassCastException instead of the missing-view error.
      return new ChallengesFragmentBinding((CoordinatorLayout) rootView, NoConnectionTextView,
          bottomFilters, challengesRecycler, currentChallenges, expiredChallenges,
          progressPagignation, swiperefresh, topIntroLayout);
    }
    // The message carries the full resource name, ending for example in id/top_intro_layout when
    // that view was the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
