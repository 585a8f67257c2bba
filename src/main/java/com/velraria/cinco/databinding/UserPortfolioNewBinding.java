/*
 * Gives typed access to the seven identified views of the user_portfolio_new layout, whose root is
 * a ConstraintLayout. These include a toro Container for the list, a shimmer placeholder and a
 * constraint Group. inflate hands the inflated root to bind, which looks up each id in order. bind
 * either passes every view to the private constructor or throws NullPointerException naming the
 * first id it could not find.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;

import im.ene.toro.widget.Container;

public final class UserPortfolioNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id _no_connection_textView, which differs from this field name.
   */
  @NonNull
  public final TextView NoConnectionTextView;

  /**
   * A Group takes up no space of its own. Setting its visibility applies to each view it
   * references in the layout, so the views it lists are shown or hidden together through this one
   * field.
   */
  @NonNull
  public final Group noPostLayout;

  @NonNull
  public final TextView noPostSubTitle;

  @NonNull
  public final TextView noPostTitle;

  @NonNull
  public final ProgressBar progressPagignation;

  @NonNull
  public final Container recyclerViewUserPortfolio;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * The constructor only stores references. bind has checked each one for null before calling it.
   */
  private UserPortfolioNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView NoConnectionTextView, @NonNull Group noPostLayout,
      @NonNull TextView noPostSubTitle, @NonNull TextView noPostTitle,
      @NonNull ProgressBar progressPagignation, @NonNull Container recyclerViewUserPortfolio,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.NoConnectionTextView = NoConnectionTextView;
    this.noPostLayout = noPostLayout;
    this.noPostSubTitle = noPostSubTitle;
    this.noPostTitle = noPostTitle;
    this.progressPagignation = progressPagignation;
    this.recyclerViewUserPortfolio = recyclerViewUserPortfolio;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPortfolioNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPortfolioNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so layout params can be built from it, while false keeps the returned view
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.user_portfolio_new, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPortfolioNewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out with id holding that view's id. The success path returns inside
    // the block.
    missingId: {
      id = R.id._no_connection_textView;
      TextView NoConnectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (NoConnectionTextView == null) {
        break missingId;
      }

      id = R.id.no_post_layout;
      Group noPostLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new UserPortfolioNewBinding((ConstraintLayout) rootView, NoConnectionTextView,
          noPostLayout, noPostSubTitle, noPostTitle, progressPagignation, recyclerViewUserPortfolio,
          shimmerViewContainer);
    }
    // If, for example, no_post_layout is absent, id is R.id.no_post_layout, and its resource name
    // becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
