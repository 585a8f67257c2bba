/*
 * Binds the list_alltags layout: a FrameLayout root with eight named children. These include a
 * RecyclerView, a ProgressBar, a ShimmerFrameLayout with its container, and the TextViews and
 * LinearLayout of a no-post block. inflate creates the view tree and passes it to bind, which
 * resolves each child by id in a fixed order and stops at the first one that is absent. The
 * resulting object exposes each child as a final public field and the root through getRoot.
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

public final class ListAlltagsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
  public final RecyclerView recyclerViewalltags;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout shimmerViewContainerLayout;

  /**
   * Only reached from bind, once all eight lookups have returned non-null views.
   */
  private ListAlltagsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView NoConnectionTextView, @NonNull LinearLayout noPostLayout,
      @NonNull TextView noPostSubTitle, @NonNull TextView noPostTitle,
      @NonNull ProgressBar progressPagignation, @NonNull RecyclerView recyclerViewalltags,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull LinearLayout shimmerViewContainerLayout) {
    this.rootView = rootView;
    this.NoConnectionTextView = NoConnectionTextView;
    this.noPostLayout = noPostLayout;
    this.noPostSubTitle = noPostSubTitle;
    this.noPostTitle = noPostTitle;
    this.progressPagignation = progressPagignation;
    this.recyclerViewalltags = recyclerViewalltags;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewContainerLayout = shimmerViewContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAlltagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent there are no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAlltagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attach false, so the root's layout params are generated to
    // suit the parent's type. Attaching happens separately on the next lines.
    View root = inflater.inflate(R.layout.list_alltags, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAlltagsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. For example, if no_post_layout is absent, id holds
    // R.id.no_post_layout at the break and the remaining six lookups are skipped. The exception
    // then names that id even if later views are missing too.
    missingId: {
      id = R.id._no_connection_textView;
      // findChildViewById searches the root's descendants but not the root itself, so an id
      // carried by the FrameLayout root would not be found here.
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

      id = R.id.recyclerViewalltags;
      RecyclerView recyclerViewalltags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewalltags == null) {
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

      // Casting to FrameLayout fails with ClassCastException if the layout's root is some other
      // type.
      return new ListAlltagsBinding((FrameLayout) rootView, NoConnectionTextView, noPostLayout,
          noPostSubTitle, noPostTitle, progressPagignation, recyclerViewalltags,
          shimmerViewContainer, shimmerViewContainerLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
