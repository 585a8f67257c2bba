/*
 * Binds the video_progress_status_home_tile layout to typed fields. inflate builds the view tree
 * from that layout resource and hands it to bind, or a caller calls bind on a tree it already
 * inflated. bind finds nine child views by id below the root and passes them, with the root, to
 * the private constructor. The root must be a LinearLayout and every id must be present, otherwise
 * bind throws instead of returning a partly filled binding.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CircularProgressBar;
import com.velraria.cinco.widget.CustomButton;

public final class VideoProgressStatusHomeTileBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so it is the same object
   * the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeAndRetryLayout;

  @NonNull
  public final CustomButton closeProgressTile;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final CircularProgressBar progressStatusBar;

  @NonNull
  public final TextView progressStatusBarMessage;

  @NonNull
  public final TextView progressStatusBarMessage1;

  @NonNull
  public final ProgressBar progressbarIndeterminate;

  @NonNull
  public final CustomButton retryProgress;

  @NonNull
  public final AppCompatImageView tickMark;

  /**
   * Private, so every instance comes from bind, and only after each of the nine lookups returned a
   * non-null view.
   */
  private VideoProgressStatusHomeTileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeAndRetryLayout, @NonNull CustomButton closeProgressTile,
      @NonNull LinearLayout progressLayout, @NonNull CircularProgressBar progressStatusBar,
      @NonNull TextView progressStatusBarMessage, @NonNull TextView progressStatusBarMessage1,
      @NonNull ProgressBar progressbarIndeterminate, @NonNull CustomButton retryProgress,
      @NonNull AppCompatImageView tickMark) {
    this.rootView = rootView;
    this.closeAndRetryLayout = closeAndRetryLayout;
    this.closeProgressTile = closeProgressTile;
    this.progressLayout = progressLayout;
    this.progressStatusBar = progressStatusBar;
    this.progressStatusBarMessage = progressStatusBarMessage;
    this.progressStatusBarMessage1 = progressStatusBarMessage1;
    this.progressbarIndeterminate = progressbarIndeterminate;
    this.retryProgress = retryProgress;
    this.tickMark = tickMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoProgressStatusHomeTileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoProgressStatusHomeTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params of the
    // parent's type while leaving attachment to the explicit addView below; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_progress_status_home_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoProgressStatusHomeTileBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching and breaks out of this labelled block on null, so
    // control skips the return and reaches the throw with id naming the first missing view; views
    // later in the order are not searched.
    missingId: {
      id = R.id.closeAndRetryLayout;
      // findChildViewById searches the views below rootView, and its result is cast to the
      // declared type, so a view with this id but another class ends in ClassCastException rather
      // than null.
      LinearLayout closeAndRetryLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeAndRetryLayout == null) {
        break missingId;
      }

      id = R.id.closeProgressTile;
      CustomButton closeProgressTile = ViewBindings.findChildViewById(rootView, id);
      if (closeProgressTile == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_status_bar;
      CircularProgressBar progressStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (progressStatusBar == null) {
        break missingId;
      }

      id = R.id.progress_status_bar_message;
      TextView progressStatusBarMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressStatusBarMessage == null) {
        break missingId;
      }

      id = R.id.progress_status_bar_message1;
      TextView progressStatusBarMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (progressStatusBarMessage1 == null) {
        break missingId;
      }

      id = R.id.progressbar_indeterminate;
      ProgressBar progressbarIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (progressbarIndeterminate == null) {
        break missingId;
      }

      id = R.id.retryProgress;
      CustomButton retryProgress = ViewBindings.findChildViewById(rootView, id);
      if (retryProgress == null) {
        break missingId;
      }

      id = R.id.tick_mark;
      AppCompatImageView tickMark = ViewBindings.findChildViewById(rootView, id);
      if (tickMark == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root class throws ClassCastException
      // here even after all nine lookups succeeded.
      return new VideoProgressStatusHomeTileBinding((LinearLayout) rootView,
          closeAndRetryLayout, closeProgressTile, progressLayout, progressStatusBar,
          progressStatusBarMessage, progressStatusBarMessage1, progressbarIndeterminate, retryProgress,
          tickMark);
    }
    // For example, if progress_status_bar is absent, id still holds R.id.progress_status_bar, and
    // getResourceName gives a package:id/progress_status_bar style name that the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
