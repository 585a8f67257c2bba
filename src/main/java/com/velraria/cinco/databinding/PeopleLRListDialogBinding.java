/*
 * Gives typed access to the views of the people_l_r_list_dialog layout under a ConstraintLayout:
 * two progress bars, a close image, a no-data text, a RecyclerView and a title. Both inflate
 * overloads route through bind, which resolves the six children in a fixed order and constructs
 * the binding only when all exist. There is no separate public root field, so the root is
 * reachable only through getRoot.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class PeopleLRListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView noDataFound;

  @NonNull
  public final RecyclerView peopleListRecyclerView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ProgressBar topProgressBar;

  private PeopleLRListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bottomProgressBar, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView noDataFound, @NonNull RecyclerView peopleListRecyclerView,
      @NonNull AppCompatTextView title, @NonNull ProgressBar topProgressBar) {
    this.rootView = rootView;
    this.bottomProgressBar = bottomProgressBar;
    this.close = close;
    this.noDataFound = noDataFound;
    this.peopleListRecyclerView = peopleListRecyclerView;
    this.title = title;
    this.topProgressBar = topProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleLRListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleLRListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; parent, when given, still supplies
    // layout params. The addView below attaches only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.people_l_r_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleLRListDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups go bottom bar, close, no-data text, list, title, top bar. The first one that returns
    // null ends the block and is the only id reported.
    missingId: {
      id = R.id.bottomProgressBar;
      ProgressBar bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      AppCompatTextView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.peopleListRecyclerView;
      RecyclerView peopleListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (peopleListRecyclerView == null) {
        break missingId;
      }

      // The title id is taken from the butterknife R class instead of the app's R. The search
      // matches any child with that id value.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topProgressBar;
      ProgressBar topProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (topProgressBar == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found, and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new PeopleLRListDialogBinding((ConstraintLayout) rootView, bottomProgressBar, close,
          noDataFound, peopleListRecyclerView, title, topProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
