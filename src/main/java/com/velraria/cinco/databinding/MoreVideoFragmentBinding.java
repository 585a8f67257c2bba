/*
 * Binds the more_video_fragment layout to a close icon, a paging progress bar, a Container list
 * from the im.ene.toro package, and the root RelativeLayout. inflate creates the tree and passes
 * it to bind. bind looks up the three children, reuses the root as swipeRefreshLayout, and throws
 * naming the first absent ID.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

import im.ene.toro.widget.Container;

public final class MoreVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeMoreVideo;

  @NonNull
  public final ProgressBar progressPagination;

  /**
   * recyclerView is a Container, not a plain RecyclerView, so callers reach the Container API
   * directly without casting.
   */
  @NonNull
  public final Container recyclerView;

  /**
   * swipeRefreshLayout is the root RelativeLayout itself, the same object as rootView, not a
   * separate child view.
   */
  @NonNull
  public final RelativeLayout swipeRefreshLayout;

  private MoreVideoFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeMoreVideo, @NonNull ProgressBar progressPagination,
      @NonNull Container recyclerView, @NonNull RelativeLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.closeMoreVideo = closeMoreVideo;
    this.progressPagination = progressPagination;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; only attachToParent true adds the root to parent, before
    // binding.
    View root = inflater.inflate(R.layout.more_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreVideoFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order close_more_video, progress_pagination, recycler_view; if several
    // are missing, the first in this order is reported.
    missingId: {
      id = R.id.close_more_video;
      AppCompatImageView closeMoreVideo = ViewBindings.findChildViewById(rootView, id);
      if (closeMoreVideo == null) {
        break missingId;
      }

      id = R.id.progress_pagination;
      ProgressBar progressPagination = ViewBindings.findChildViewById(rootView, id);
      if (progressPagination == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      Container recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is reused through a cast, not a lookup, so a non-RelativeLayout root throws
      // ClassCastException.
      RelativeLayout swipeRefreshLayout = (RelativeLayout) rootView;

      return new MoreVideoFragmentBinding((RelativeLayout) rootView, closeMoreVideo,
          progressPagination, recyclerView, swipeRefreshLayout);
    }
    // Reached only by a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
