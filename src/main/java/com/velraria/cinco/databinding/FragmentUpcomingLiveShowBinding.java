/*
 * Gives typed, non-null access to the views of the fragment_upcoming_live_show layout: a text
 * view, two progress bars and a RecyclerView under a ConstraintLayout root. Both inflate overloads
 * build the view hierarchy and hand its root to bind, which also serves callers that inflated the
 * layout elsewhere. Only bind calls the private constructor, and only after all four lookups
 * succeed, so the fields are never null once an instance exists.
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

public final class FragmentUpcomingLiveShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView noUpcomingPostFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressPagignation;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentUpcomingLiveShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView noUpcomingPostFound, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressPagignation, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noUpcomingPostFound = noUpcomingPostFound;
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
  public static FragmentUpcomingLiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingLiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. Attaching
    // is forced off here and done by hand below, because an attaching inflate would return the
    // parent and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_upcoming_live_show, parent, false);
    // Attaching needs a non-null parent; with a null parent and a true flag, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingLiveShowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the first
    // absent view; views after that one are never looked up.
    missingId: {
      id = R.id.noUpcomingPostFound;
      AppCompatTextView noUpcomingPostFound = ViewBindings.findChildViewById(rootView, id);
      if (noUpcomingPostFound == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_pagignation;
      ProgressBar progressPagignation = ViewBindings.findChildViewById(rootView, id);
      if (progressPagignation == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentUpcomingLiveShowBinding((ConstraintLayout) rootView, noUpcomingPostFound,
          progressBar, progressPagignation, recyclerView);
    }
    // If both progress_pagignation and recycler_view are absent, the break at progress_pagignation
    // comes first. getResourceName turns that id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
