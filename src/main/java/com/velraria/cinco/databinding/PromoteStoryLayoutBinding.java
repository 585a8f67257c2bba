/*
 * Gives typed access to the promote_story_layout layout. It is a LinearLayout root with a close
 * image, a next button, an inner content LinearLayout, a RecyclerView, a progress bar, and a radio
 * group with two radio buttons. bind resolves eight children in order and returns a binding only
 * when all of them exist. Otherwise it throws a NullPointerException carrying the resource name of
 * the first missing id. Both inflate overloads build the tree and pass its root to bind.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class PromoteStoryLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; it is a different object from contentLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageViewClose;

  @NonNull
  public final Button buttonNext;

  /**
   * An inner LinearLayout found by R.id.content_layout, separate from the root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView destinationRecyclerview;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * The group and its two buttons are bound as separate fields. Each lookup searches the whole
   * tree under the root, so nothing here checks that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup selectDurationRadioGroup;

  @NonNull
  public final RadioButton withDuration;

  @NonNull
  public final RadioButton withoutDuration;

  /**
   * Stores the arguments unchecked; bind ensures none is null before calling.
   */
  private PromoteStoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageViewClose, @NonNull Button buttonNext,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView destinationRecyclerview,
      @NonNull ProgressBar progressbar, @NonNull RadioGroup selectDurationRadioGroup,
      @NonNull RadioButton withDuration, @NonNull RadioButton withoutDuration) {
    this.rootView = rootView;
    this.appCompatImageViewClose = appCompatImageViewClose;
    this.buttonNext = buttonNext;
    this.contentLayout = contentLayout;
    this.destinationRecyclerview = destinationRecyclerview;
    this.progressbar = progressbar;
    this.selectDurationRadioGroup = selectDurationRadioGroup;
    this.withDuration = withDuration;
    this.withoutDuration = withoutDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoteStoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoteStoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching follows and requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.promote_story_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoteStoryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The close image is checked first, so with several views absent the message names it before
      // the others.
      id = R.id.appCompatImageViewClose;
      AppCompatImageView appCompatImageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewClose == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.destinationRecyclerview;
      RecyclerView destinationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (destinationRecyclerview == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.selectDurationRadioGroup;
      RadioGroup selectDurationRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectDurationRadioGroup == null) {
        break missingId;
      }

      id = R.id.withDuration;
      RadioButton withDuration = ViewBindings.findChildViewById(rootView, id);
      if (withDuration == null) {
        break missingId;
      }

      // withoutDuration is the last lookup, so it is named only when every earlier view was found.
      id = R.id.withoutDuration;
      RadioButton withoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (withoutDuration == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new PromoteStoryLayoutBinding((LinearLayout) rootView, appCompatImageViewClose,
          buttonNext, contentLayout, destinationRecyclerview, progressbar, selectDurationRadioGroup,
          withDuration, withoutDuration);
    }
    // id still holds the failed lookup, and getResourceName gives its "package:type/entry" name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
