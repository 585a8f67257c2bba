/*
 * Holds references to the five required views of the home_popular_feeds layout under a FrameLayout
 * root. inflate builds the tree and hands the root to bind, which looks each child up by id in a
 * fixed order and constructs the binding only when all five are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;

import im.ene.toro.widget.Container;

public final class HomePopularFeedsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound to the view with id R.id._no_connection_textView; the field name and the id differ, so
   * search the layout by the id.
   */
  @NonNull
  public final TextView NoConnectionTextView;

  @NonNull
  public final ProgressBar progressPagignation;

  @NonNull
  public final Container recyclerhomefeeds;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private HomePopularFeedsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView NoConnectionTextView, @NonNull ProgressBar progressPagignation,
      @NonNull Container recyclerhomefeeds, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.NoConnectionTextView = NoConnectionTextView;
    this.progressPagignation = progressPagignation;
    this.recyclerhomefeeds = recyclerhomefeeds;
    this.shimmerLayout = shimmerLayout;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopularFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is attached by parent.addView
   * after inflation instead of by the inflater.
   */
  @NonNull
  public static HomePopularFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_popular_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopularFeedsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block; a break skips the return and falls through to the error path, with id still
    // holding the id whose lookup returned null.
    missingId: {
      id = R.id._no_connection_textView;
      TextView NoConnectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (NoConnectionTextView == null) {
        break missingId;
      }

      id = R.id.progress_pagignation;
      ProgressBar progressPagignation = ViewBindings.findChildViewById(rootView, id);
      if (progressPagignation == null) {
        break missingId;
      }

      id = R.id.recyclerhomefeeds;
      // The feed list is read as a Container, so the view with this id must be of that type or the
      // assignment fails at runtime with ClassCastException.
      Container recyclerhomefeeds = ViewBindings.findChildViewById(rootView, id);
      if (recyclerhomefeeds == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // FrameLayout.
      return new HomePopularFeedsBinding((FrameLayout) rootView, NoConnectionTextView,
          progressPagignation, recyclerhomefeeds, shimmerLayout, swiperefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
