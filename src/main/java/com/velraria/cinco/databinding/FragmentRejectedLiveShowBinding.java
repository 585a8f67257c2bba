/*
 * Binds the fragment_rejected_live_show layout to typed fields: one text view, two progress bars
 * and a RecyclerView under a ConstraintLayout root. inflate creates the tree and passes its root
 * to bind, which looks up the four children in a fixed order. bind throws on the first child it
 * cannot find, so a binding with a null field is never returned.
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

public final class FragmentRejectedLiveShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView noRejectedPostFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressPagignation;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after all four lookups have returned non-null.
   */
  private FragmentRejectedLiveShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView noRejectedPostFound, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressPagignation, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noRejectedPostFound = noRejectedPostFound;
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
  public static FragmentRejectedLiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRejectedLiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. The optional addView below does the attaching, so bind always gets
    // the layout root. A null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.fragment_rejected_live_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRejectedLiveShowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so the code after the block can name whichever view was
    // absent.
    missingId: {
      id = R.id.noRejectedPostFound;
      AppCompatTextView noRejectedPostFound = ViewBindings.findChildViewById(rootView, id);
      if (noRejectedPostFound == null) {
        break missingId;
      }

      // This id constant is read from com.razorpay.R instead of the app's own R class. Both the
      // lookup and any error message use that constant's value.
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

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentRejectedLiveShowBinding((ConstraintLayout) rootView, noRejectedPostFound,
          progressBar, progressPagignation, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only recyclerView is missing, the message is the fixed prefix followed by
    // that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
