/*
 * Gives typed access to the follow_following_notify_btn layout, whose root is a LinearLayout with
 * six required children. inflate hands the inflated root to bind, which looks up the children by
 * id in a fixed order and throws naming the first one missing. Otherwise it builds an instance
 * whose final fields are set once.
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

public final class FollowFollowingNotifyBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id beneath the root, held apart from rootView even though both have
   * the same type; getRoot returns rootView, not this field.
   */
  @NonNull
  public final LinearLayout followbtnMain;

  @NonNull
  public final AppCompatImageView imageViewBell;

  @NonNull
  public final AppCompatImageView imageViewPlus;

  @NonNull
  public final AppCompatImageView imageViewTick;

  @NonNull
  public final ProgressBar progressBarMiddle;

  @NonNull
  public final TextView textViewLabel;

  /**
   * imageViewBell, imageViewPlus and imageViewTick are three neighbouring arguments of one type,
   * so their order here must match the call in bind or fields get the wrong view with no compile
   * error.
   */
  private FollowFollowingNotifyBtnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout followbtnMain, @NonNull AppCompatImageView imageViewBell,
      @NonNull AppCompatImageView imageViewPlus, @NonNull AppCompatImageView imageViewTick,
      @NonNull ProgressBar progressBarMiddle, @NonNull TextView textViewLabel) {
    this.rootView = rootView;
    this.followbtnMain = followbtnMain;
    this.imageViewBell = imageViewBell;
    this.imageViewPlus = imageViewPlus;
    this.imageViewTick = imageViewTick;
    this.progressBarMiddle = progressBarMiddle;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowFollowingNotifyBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowFollowingNotifyBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout itself rather than parent; attaching
    // follows only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.follow_following_notify_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowFollowingNotifyBtnBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this labeled block, leaving id set to the lookup that failed;
    // only a full set of six reaches the return inside.
    missingId: {
      id = R.id.followbtn_main;
      LinearLayout followbtnMain = ViewBindings.findChildViewById(rootView, id);
      if (followbtnMain == null) {
        break missingId;
      }

      id = R.id.imageView_bell;
      AppCompatImageView imageViewBell = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBell == null) {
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

      // The root cast runs after all lookups, so a root that is not a LinearLayout fails with
      // ClassCastException even though every child was found.
      return new FollowFollowingNotifyBtnBinding((LinearLayout) rootView, followbtnMain,
          imageViewBell, imageViewPlus, imageViewTick, progressBarMiddle, textViewLabel);
    }
    // Runs only after a break; with imageView_bell absent, for example, the message ends with that
    // id's resource name, since followbtn_main was checked first and passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
