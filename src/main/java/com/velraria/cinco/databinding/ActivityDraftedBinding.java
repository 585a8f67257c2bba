/*
 * Inflates a screen layout holding an app bar, a toolbar, a list, an empty-state text and a
 * progress bar, and binds those five views to public fields. Both inflate overloads go through
 * bind, which looks up each view by id in order. It builds the binding only if all are found, and
 * otherwise throws a NullPointerException that names the first missing id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.velraria.cinco.R;

/**
 * Holds only view references set once by bind through the private constructor.
 */
public final class ActivityDraftedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView draftedRecyclerView;

  @NonNull
  public final AppCompatTextView noPostAvailable;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDraftedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView draftedRecyclerView,
      @NonNull AppCompatTextView noPostAvailable, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.draftedRecyclerView = draftedRecyclerView;
    this.noPostAvailable = noPostAvailable;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDraftedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching, if asked for, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_drafted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return below, and id then names the view that was
    // not found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.draftedRecyclerView;
      RecyclerView draftedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (draftedRecyclerView == null) {
        break missingId;
      }

      id = R.id.noPostAvailable;
      AppCompatTextView noPostAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noPostAvailable == null) {
        break missingId;
      }

      // This id is read from a different R class than the app's own, so the lookup depends on the
      // layout using that same id for its progress bar.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new ActivityDraftedBinding((CoordinatorLayout) rootView, appBarLayout,
          draftedRecyclerView, noPostAvailable, progressBar, toolbar);
    }
    // Turns the failed integer id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
