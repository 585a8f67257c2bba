/*
 * Wraps the follow_btn layout, a ConstraintLayout root with six required children, in an object of
 * typed fields. Inflation goes through bind, which finds each child by id in a fixed order and
 * throws naming the first one missing. Otherwise it builds an instance whose final fields never
 * change afterwards.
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

/**
 * Only bind constructs this class, so a held instance always has all six child fields non-null.
 */
public final class FollowBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout followbtnMain;

  @NonNull
  public final AppCompatImageView imageViewPlus;

  @NonNull
  public final AppCompatImageView imageViewTick;

  @NonNull
  public final ProgressBar progressBarMiddle;

  @NonNull
  public final SimpleDraweeView simpleGifView;

  @NonNull
  public final TextView textViewLabel;

  /**
   * imageViewPlus and imageViewTick share a type and sit next to each other, so swapping their
   * arguments here or in bind would compile yet swap the two fields.
   */
  private FollowBtnBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout followbtnMain,
      @NonNull AppCompatImageView imageViewPlus, @NonNull AppCompatImageView imageViewTick,
      @NonNull ProgressBar progressBarMiddle, @NonNull SimpleDraweeView simpleGifView,
      @NonNull TextView textViewLabel) {
    this.rootView = rootView;
    this.followbtnMain = followbtnMain;
    this.imageViewPlus = imageViewPlus;
    this.imageViewTick = imageViewTick;
    this.progressBarMiddle = progressBarMiddle;
    this.simpleGifView = simpleGifView;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only supplies layout params, and attaching
    // happens on the next line, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.follow_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowBtnBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break leaves this block with id holding the missing view's id; if all
    // six are found, the return inside the block is taken.
    missingId: {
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

      id = R.id.simpleGifView;
      SimpleDraweeView simpleGifView = ViewBindings.findChildViewById(rootView, id);
      if (simpleGifView == null) {
        break missingId;
      }

      id = R.id.textView_label;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout and runs only after all lookups succeed,
      // so a wrong root type surfaces as ClassCastException.
      return new FollowBtnBinding((ConstraintLayout) rootView, followbtnMain, imageViewPlus,
          imageViewTick, progressBarMiddle, simpleGifView, textViewLabel);
    }
    // Reached only after a break; the message names the first id in lookup order that was not
    // found, such as imageView_tick when followbtn_main and imageView_plus exist but it does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
