/*
 * Binds the follow_notify_button layout's six child views to typed fields, so callers reach them
 * without looking them up again. An instance comes only from inflate, which adds the layout's
 * views straight into the given parent, or from bind on a view that already holds them. Both paths
 * end in bind, which finds each child by id and calls the private constructor only after every one
 * is found. Unlike the other bindings, the root here is whatever view bind is handed, so after
 * inflate, getRoot returns the caller's own parent rather than a newly inflated view.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class FollowNotifyButtonBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts any container; after inflate it is the parent that
   * was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout followbtnMain;

  @NonNull
  public final AppCompatImageView imageViewBallIcon;

  @NonNull
  public final AppCompatImageView imageViewPlus;

  @NonNull
  public final AppCompatImageView imageViewTick;

  @NonNull
  public final ProgressBar progressBarMiddle;

  @NonNull
  public final TextView textViewLabel;

  private FollowNotifyButtonBinding(@NonNull View rootView, @NonNull LinearLayout followbtnMain,
      @NonNull AppCompatImageView imageViewBallIcon, @NonNull AppCompatImageView imageViewPlus,
      @NonNull AppCompatImageView imageViewTick, @NonNull ProgressBar progressBarMiddle,
      @NonNull TextView textViewLabel) {
    this.rootView = rootView;
    this.followbtnMain = followbtnMain;
    this.imageViewBallIcon = imageViewBallIcon;
    this.imageViewPlus = imageViewPlus;
    this.imageViewTick = imageViewTick;
    this.progressBarMiddle = progressBarMiddle;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because LayoutInflater.inflate with a non-null root attaches the new
   * views to that root, and bind then searches the root. Calling this twice on one parent adds a
   * second copy of the views.
   */
  @NonNull
  public static FollowNotifyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast, before anything is inflated, with the parameter name as the message, because the
    // annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.follow_notify_button, parent);
    // Binds against parent because inflate with a root returns that root, not the new views.
    return bind(parent);
  }

  @NonNull
  public static FollowNotifyButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.followbtn_main;
      LinearLayout followbtnMain = ViewBindings.findChildViewById(rootView, id);
      if (followbtnMain == null) {
        break missingId;
      }

      id = R.id.imageView_ballIcon;
      AppCompatImageView imageViewBallIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBallIcon == null) {
        break missingId;
      }

      id = R.id.imageView_plus;
      AppCompatImageView imageViewPlus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlus == null) {
        break missingId;
      }

      id = R.id.imageView_tick;
      AppCompatImageView imageViewTick = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTick == null) {
        break missingId;
      }

      id = R.id.progressBar_middle;
      ProgressBar progressBarMiddle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMiddle == null) {
        break missingId;
      }

      id = R.id.textView_label;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new FollowNotifyButtonBinding(rootView, followbtnMain, imageViewBallIcon,
          imageViewPlus, imageViewTick, progressBarMiddle, textViewLabel);
    }
    // id still holds the value set just before the failed lookup. For example, if imageView_plus
    // is absent, the message ends in id/imageView_plus, and imageView_tick and the later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
