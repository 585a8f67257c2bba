/*
 * Wraps the small follow button layout: a LinearLayout root containing an inner LinearLayout, a
 * plus icon, a progress bar and two text views, one for follow and one for following. The holder
 * only exposes these views; it does not show or hide any of them. inflate builds the tree and
 * passes its root to bind. bind looks up five ids in order and returns the holder only if every
 * one is found; otherwise it throws an exception naming the first missing id.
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

public final class CustomfollowButtonSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is found by id among the root's descendants, so it is a different view from rootView
   * even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout followbtnMainSmall;

  @NonNull
  public final AppCompatImageView imageViewPlus;

  @NonNull
  public final ProgressBar progressBarFollowButton;

  @NonNull
  public final TextView textViewFollow;

  @NonNull
  public final TextView textViewFollowing;

  private CustomfollowButtonSmallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout followbtnMainSmall, @NonNull AppCompatImageView imageViewPlus,
      @NonNull ProgressBar progressBarFollowButton, @NonNull TextView textViewFollow,
      @NonNull TextView textViewFollowing) {
    this.rootView = rootView;
    this.followbtnMainSmall = followbtnMainSmall;
    this.imageViewPlus = imageViewPlus;
    this.progressBarFollowButton = progressBarFollowButton;
    this.textViewFollow = textViewFollow;
    this.textViewFollowing = textViewFollowing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomfollowButtonSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomfollowButtonSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than the parent, which is what bind needs. The root is
    // then added to parent only when asked, and a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.customfollow_button_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomfollowButtonSmallBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // Each step sets id before its lookup so the error path knows what failed. A missing
      // followbtn_main_small stops the search before the other four ids are tried.
      id = R.id.followbtn_main_small;
      LinearLayout followbtnMainSmall = ViewBindings.findChildViewById(rootView, id);
      if (followbtnMainSmall == null) {
        break missingId;
      }

      id = R.id.imageView_plus;
      AppCompatImageView imageViewPlus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlus == null) {
        break missingId;
      }

      id = R.id.progressBarFollowButton;
      ProgressBar progressBarFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFollowButton == null) {
        break missingId;
      }

      id = R.id.textViewFollow;
      TextView textViewFollow = ViewBindings.findChildViewById(rootView, id);
      if (textViewFollow == null) {
        break missingId;
      }

      id = R.id.textViewFollowing;
      TextView textViewFollowing = ViewBindings.findChildViewById(rootView, id);
      if (textViewFollowing == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new CustomfollowButtonSmallBinding((LinearLayout) rootView, followbtnMainSmall,
          imageViewPlus, progressBarFollowButton, textViewFollow, textViewFollowing);
    }
    // id names the single lookup that broke out, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
