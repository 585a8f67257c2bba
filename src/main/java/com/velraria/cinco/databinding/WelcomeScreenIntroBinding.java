/*
 * Gives typed access to the welcome intro screen layout: two nested ConstraintLayouts, an icon and
 * three text views under a ConstraintLayout root. Both inflate methods end in bind, which looks up
 * the six children by id in field order. It either returns an instance or throws a
 * NullPointerException naming the first id not found. The root is kept privately and returned by
 * getRoot; it is not duplicated as a field.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class WelcomeScreenIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final AppCompatImageView velrariaIcon;

  @NonNull
  public final ConstraintLayout tellStoriesLayout;

  @NonNull
  public final AppCompatTextView tellStoriesSubText;

  @NonNull
  public final AppCompatTextView tellStoriesText;

  @NonNull
  public final AppCompatTextView tellStoryImage;

  private WelcomeScreenIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout8, @NonNull AppCompatImageView velrariaIcon,
      @NonNull ConstraintLayout tellStoriesLayout, @NonNull AppCompatTextView tellStoriesSubText,
      @NonNull AppCompatTextView tellStoriesText, @NonNull AppCompatTextView tellStoryImage) {
    this.rootView = rootView;
    this.constraintLayout8 = constraintLayout8;
    this.velrariaIcon = velrariaIcon;
    this.tellStoriesLayout = tellStoriesLayout;
    this.tellStoriesSubText = tellStoriesSubText;
    this.tellStoriesText = tellStoriesText;
    this.tellStoryImage = tellStoryImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeScreenIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeScreenIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; addView below attaches, so a true attachToParent
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.welcome_screen_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeScreenIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup's generic result is cast to the local's type at assignment, so a view of the
    // wrong type throws ClassCastException rather than breaking out. Only a null result leaves the
    // block, with id naming that view.
    missingId: {
      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.velrariaIcon;
      AppCompatImageView velrariaIcon = ViewBindings.findChildViewById(rootView, id);
      if (velrariaIcon == null) {
        break missingId;
      }

      id = R.id.tellStoriesLayout;
      ConstraintLayout tellStoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (tellStoriesLayout == null) {
        break missingId;
      }

      id = R.id.tellStoriesSubText;
      AppCompatTextView tellStoriesSubText = ViewBindings.findChildViewById(rootView, id);
      if (tellStoriesSubText == null) {
        break missingId;
      }

      id = R.id.tellStoriesText;
      AppCompatTextView tellStoriesText = ViewBindings.findChildViewById(rootView, id);
      if (tellStoriesText == null) {
        break missingId;
      }

      id = R.id.tellStoryImage;
      AppCompatTextView tellStoryImage = ViewBindings.findChildViewById(rootView, id);
      if (tellStoryImage == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root itself is cast, so it must be a
      // ConstraintLayout.
      return new WelcomeScreenIntroBinding((ConstraintLayout) rootView, constraintLayout8,
          velrariaIcon, tellStoriesLayout, tellStoriesSubText, tellStoriesText, tellStoryImage);
    }
    // For example, with tellStoriesText missing, id is R.id.tellStoriesText and the message
    // carries its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
