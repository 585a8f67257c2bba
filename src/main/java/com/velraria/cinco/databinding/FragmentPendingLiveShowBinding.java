/*
 * Binds the pending-live-show layout to four child views, a RecyclerView, a text view and two
 * ProgressBars, through the same inflate-then-bind sequence. inflate produces the root, and bind
 * resolves every child, throwing a NullPointerException with the resource name of the first one it
 * cannot find.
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

public final class FragmentPendingLiveShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView noPendingPostFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressPagignation;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPendingLiveShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView noPendingPostFound, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressPagignation, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noPendingPostFound = noPendingPostFound;
    this.progressBar = progressBar;
    this.progressPagignation = progressPagignation;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingLiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingLiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach; a true attachToParent adds the root to parent
    // afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_pending_live_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingLiveShowBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it pointing at the missing child.
    missingId: {
      id = R.id.noPendingPostFound;
      AppCompatTextView noPendingPostFound = ViewBindings.findChildViewById(rootView, id);
      if (noPendingPostFound == null) {
        break missingId;
      }

      // This progressBar ID is taken from com.razorpay.R instead of the app's own R class; the
      // lookup matches only if that integer is the one the layout gives the bar.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_pagignation;
      ProgressBar progressPagignation = ViewBindings.findChildViewById(rootView, id);
      if (progressPagignation == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new FragmentPendingLiveShowBinding((ConstraintLayout) rootView, noPendingPostFound,
          progressBar, progressPagignation, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
