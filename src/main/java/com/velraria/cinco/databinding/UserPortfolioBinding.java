/*
 * Gives typed access to the eight identified views of the user_portfolio layout, whose root is a
 * FrameLayout. These include a toro Container for the list and a shimmer placeholder. Control runs
 * from inflate through LayoutInflater into bind and then the private constructor. bind either
 * finds every view in a fixed order and returns a fully filled binding, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;

import im.ene.toro.widget.Container;

public final class UserPortfolioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the id _no_connection_textView, so search the layout by that id, not by this field
   * name.
   */
  @NonNull
  public final TextView NoConnectionTextView;

  @NonNull
  public final LinearLayout noPostLayout;

  @NonNull
  public final TextView noPostSubTitle;

  @NonNull
  public final TextView noPostTitle;

  @NonNull
  public final ProgressBar progressPagignation;

  /**
   * This is the toro Container, looked up like any other view. A different view class under this
   * id throws ClassCastException in bind.
   */
  @NonNull
  public final Container recyclerViewUserPortfolio;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout shimmerViewContainerLayout;

  /**
   * The constructor only stores references. bind has already checked that each one is non-null.
   */
  private UserPortfolioBinding(@NonNull FrameLayout rootView, @NonNull TextView NoConnectionTextView,
      @NonNull LinearLayout noPostLayout, @NonNull TextView noPostSubTitle,
      @NonNull TextView noPostTitle, @NonNull ProgressBar progressPagignation,
      @NonNull Container recyclerViewUserPortfolio, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull LinearLayout shimmerViewContainerLayout) {
    this.rootView = rootView;
    this.NoConnectionTextView = NoConnectionTextView;
    this.noPostLayout = noPostLayout;
    this.noPostSubTitle = noPostSubTitle;
    this.noPostTitle = noPostTitle;
    this.progressPagignation = progressPagignation;
    this.recyclerViewUserPortfolio = recyclerViewUserPortfolio;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewContainerLayout = shimmerViewContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets layout params come from parent, and the returned view
    // stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.user_portfolio, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPortfolioBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The lookups are in declaration order, and the first null breaks out with id set to that
    // view's id.
    missingId: {
      id = R.id._no_connection_textView;
      TextView NoConnectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (NoConnectionTextView == null) {
        break missingId;
      }

      id = R.id.no_post_layout;
      LinearLayout noPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPostLayout == null) {
        break missingId;
      }

      id = R.id.no_post_sub_title;
      TextView noPostSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (noPostSubTitle == null) {
        break missingId;
      }

      id = R.id.no_post_title;
      TextView noPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (noPostTitle == null) {
        break missingId;
      }

      id = R.id.progress_pagignation;
      ProgressBar progressPagignation = ViewBindings.findChildViewById(rootView, id);
      if (progressPagignation == null) {
        break missingId;
      }

      id = R.id.recyclerViewUserPortfolio;
      Container recyclerViewUserPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUserPortfolio == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container_layout;
      LinearLayout shimmerViewContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout, or ClassCastException is
      // thrown.
      return new UserPortfolioBinding((FrameLayout) rootView, NoConnectionTextView, noPostLayout,
          noPostSubTitle, noPostTitle, progressPagignation, recyclerViewUserPortfolio,
          shimmerViewContainer, shimmerViewContainerLayout);
    }
    // For example, if every lookup up to no_post_title succeeds but progress_pagignation is
    // absent, id is R.id.progress_pagignation, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
