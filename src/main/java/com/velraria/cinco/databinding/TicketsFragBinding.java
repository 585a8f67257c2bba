/*
 * Gives typed access to the views of the tickets_frag layout: a ConstraintLayout root holding a
 * text view, a RecyclerView and two progress bars. Both inflate overloads end in bind, and bind
 * can also be called on a view tree inflated elsewhere. bind looks up the children by id in a
 * fixed order and throws on the first one that is absent, so an instance is only ever built with
 * every field set.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class TicketsFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView noPostTitle;

  @NonNull
  public final RecyclerView orderHistoryList;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final ProgressBar progressPagignation;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Reached only from bind, once all lookups have succeeded; rootView and root get the same
   * object.
   */
  private TicketsFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView noPostTitle, @NonNull RecyclerView orderHistoryList,
      @NonNull ProgressBar progressLoading, @NonNull ProgressBar progressPagignation,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.noPostTitle = noPostTitle;
    this.orderHistoryList = orderHistoryList;
    this.progressLoading = progressLoading;
    this.progressPagignation = progressPagignation;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, while the
    // parent is still used for layout params. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.tickets_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsFragBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out of this block on a null lookup lets the code
    // below name exactly that view.
    missingId: {
      id = R.id.no_post_title;
      AppCompatTextView noPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (noPostTitle == null) {
        break missingId;
      }

      id = R.id.order_history_list;
      RecyclerView orderHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryList == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.progress_pagignation;
      ProgressBar progressPagignation = ViewBindings.findChildViewById(rootView, id);
      if (progressPagignation == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root itself is cast instead of
      // looked up. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new TicketsFragBinding((ConstraintLayout) rootView, noPostTitle, orderHistoryList,
          progressLoading, progressPagignation, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
