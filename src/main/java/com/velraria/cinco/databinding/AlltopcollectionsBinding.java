/*
 * Binds the alltopcollections layout under a FrameLayout root to typed fields. The layout holds a
 * recycler list, a pagination progress bar, a shimmer container with its wrapper layout, a
 * no-posts panel with title and subtitle, and a no-connection text. inflate builds the tree and
 * hands the root to bind. bind requires all eight children and throws naming the first one
 * missing. The binding only holds references; which of these views is visible at a time is left to
 * the code that uses it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;

public final class AlltopcollectionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its name starts with a capital letter, unlike the other fields, and callers must use it
   * exactly as written.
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

  @NonNull
  public final RecyclerView recyclerViewalltopcollection;

  /**
   * Typed as the Facebook shimmer library's ShimmerFrameLayout, so the view with this id in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout shimmerViewContainerLayout;

  private AlltopcollectionsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView NoConnectionTextView, @NonNull LinearLayout noPostLayout,
      @NonNull TextView noPostSubTitle, @NonNull TextView noPostTitle,
      @NonNull ProgressBar progressPagignation,
      @NonNull RecyclerView recyclerViewalltopcollection,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull LinearLayout shimmerViewContainerLayout) {
    this.rootView = rootView;
    this.NoConnectionTextView = NoConnectionTextView;
    this.noPostLayout = noPostLayout;
    this.noPostSubTitle = noPostSubTitle;
    this.noPostTitle = noPostTitle;
    this.progressPagignation = progressPagignation;
    this.recyclerViewalltopcollection = recyclerViewalltopcollection;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewContainerLayout = shimmerViewContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the FrameLayout root gets no layout params from its layout_ attributes.
   */
  @NonNull
  public static AlltopcollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlltopcollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind always receives the layout root; a
    // requested attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.alltopcollections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlltopcollectionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The eight lookups run in field order; with, say, no_post_title and shimmer_view_container
      // both missing, id stops at no_post_title and only that name is reported.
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

      id = R.id.recyclerViewalltopcollection;
      RecyclerView recyclerViewalltopcollection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewalltopcollection == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container_layout;
      // Last required view; only after it is found can every constructor argument be non-null.
      LinearLayout shimmerViewContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerLayout == null) {
        break missingId;
      }

      return new AlltopcollectionsBinding((FrameLayout) rootView, NoConnectionTextView,
          noPostLayout, noPostSubTitle, noPostTitle, progressPagignation,
          recyclerViewalltopcollection, shimmerViewContainer, shimmerViewContainerLayout);
    }
    // Resolves the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
