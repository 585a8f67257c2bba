/*
 * Binds the history tab layout to typed fields. inflate creates the tree and calls bind. bind
 * resolves five children by id in order, from progressBar to pagingProgressBar, before it builds
 * the instance. A missing child, or a root that is not a LinearLayout, stops bind with an
 * exception, so a returned binding never holds an unresolved view.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * Holds the views of R.layout.fragment_private_video_miss_call (a private call history tab: the
 * pull-to-refresh list with its loading, paging and empty states) under a LinearLayout root. All
 * children are required, so bind throws rather than return an instance with a null field.
 */
public final class FragmentPrivateVideoMissCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView noDataFound;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Resolved under its own id apart from progressBar, so the layout must hold both ProgressBar
   * views for bind to succeed.
   */
  @NonNull
  public final ProgressBar pagingProgressBar;

  /**
   * Private, so an instance only comes from bind, after every view has been found.
   */
  private FragmentPrivateVideoMissCallBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView noDataFound,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar pagingProgressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.noDataFound = noDataFound;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.pagingProgressBar = pagingProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentPrivateVideoMissCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateVideoMissCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_private_video_miss_call, parent, false);
    // parent must not be null when attachToParent is true. The root is added after inflation, so
    // the binding still gets the root itself and not the parent that inflate would return when
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateVideoMissCallBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order and stop at the first miss, leaving id on that view. With
    // swipeRefresh absent, the exception names swipeRefresh even if later views are also missing.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      AppCompatTextView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.pagingProgressBar;
      ProgressBar pagingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pagingProgressBar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root fails this cast after all five lookups
      // succeed.
      return new FragmentPrivateVideoMissCallBinding((LinearLayout) rootView, progressBar,
          noDataFound, swipeRefresh, recyclerView, pagingProgressBar);
    }
    // The numeric id is turned into its resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
