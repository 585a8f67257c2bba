/*
 * Inflates or wraps the live_show_follow_button layout and keeps references to its
 * ConstraintLayout root and six views inside it. The inflate overloads build the tree and hand its
 * root to bind. bind finds each child by ID in turn and throws on the first one that is absent, so
 * a returned binding never holds a null field. The root is cast to ConstraintLayout only in the
 * constructor call, so a root of another type fails there, after all lookups have succeeded.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class LiveShowFollowButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView followBtnGif;

  @NonNull
  public final LinearLayout followbtnMain;

  @NonNull
  public final AppCompatImageView imageViewPlus;

  @NonNull
  public final AppCompatImageView imageViewTick;

  @NonNull
  public final ProgressBar progressBarMiddle;

  @NonNull
  public final TextView textViewLabel;

  /**
   * Reached only from bind, after each view has been found.
   */
  private LiveShowFollowButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView followBtnGif, @NonNull LinearLayout followbtnMain,
      @NonNull AppCompatImageView imageViewPlus, @NonNull AppCompatImageView imageViewTick,
      @NonNull ProgressBar progressBarMiddle, @NonNull TextView textViewLabel) {
    this.rootView = rootView;
    this.followBtnGif = followBtnGif;
    this.followbtnMain = followbtnMain;
    this.imageViewPlus = imageViewPlus;
    this.imageViewTick = imageViewTick;
    this.progressBarMiddle = progressBarMiddle;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShowFollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShowFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent.
    // The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.live_show_follow_button, parent, false);
    // An attachToParent of true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShowFollowButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the ID of the view that was
    // missing. The first absent ID in this order is the one reported.
    missingId: {
      id = R.id.followBtnGif;
      SimpleDraweeView followBtnGif = ViewBindings.findChildViewById(rootView, id);
      if (followBtnGif == null) {
        break missingId;
      }

      id = R.id.followbtn_main;
      LinearLayout followbtnMain = ViewBindings.findChildViewById(rootView, id);
      if (followbtnMain == null) {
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

      // The cast happens only here, since none of this layout's public fields refers to the root
      // itself.
      return new LiveShowFollowButtonBinding((ConstraintLayout) rootView, followBtnGif,
          followbtnMain, imageViewPlus, imageViewTick, progressBarMiddle, textViewLabel);
    }
    // Resolves the numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
