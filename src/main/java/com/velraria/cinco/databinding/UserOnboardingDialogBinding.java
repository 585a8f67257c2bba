/*
 * Wraps the user_onboarding_dialog layout so callers reach its nineteen identified child views
 * through typed final fields instead of repeated lookups. A call runs from either inflate overload
 * through LayoutInflater into bind, and bind calls the private constructor. bind looks up every id
 * in a fixed order and stops at the first one it cannot find. As a result a caller gets either a
 * fully filled binding or a NullPointerException naming that id, never a partly filled object.
 * bind can also be used alone on a view tree that is already inflated.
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

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding stays tied to one inflated view tree for its whole life.
 */
public final class UserOnboardingDialogBinding implements ViewBinding {
  /**
   * This is the top view of the layout, already cast to ConstraintLayout by bind. getRoot returns
   * it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout EarnMoneyLayout;

  @NonNull
  public final AppCompatImageView LiveShowsIcon;

  /**
   * Despite its name this is bound as an AppCompatTextView. If the layout element with this id
   * became an image view, bind would throw ClassCastException at the typed assignment.
   */
  @NonNull
  public final AppCompatTextView LiveShowsImage;

  @NonNull
  public final ConstraintLayout LiveShowsLayout;

  @NonNull
  public final AppCompatTextView LiveShowsSubText;

  @NonNull
  public final AppCompatTextView LiveShowsText;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final AppCompatImageView earnMoneyIcon;

  @NonNull
  public final AppCompatTextView earnMoneyImage;

  @NonNull
  public final AppCompatTextView earnMoneySubText;

  @NonNull
  public final AppCompatTextView earnMoneyText;

  /**
   * This is a text view field, not a method, even though its name reads like a getter.
   */
  @NonNull
  public final AppCompatTextView getStarted;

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

  private UserOnboardingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout EarnMoneyLayout, @NonNull AppCompatImageView LiveShowsIcon,
      @NonNull AppCompatTextView LiveShowsImage, @NonNull ConstraintLayout LiveShowsLayout,
      @NonNull AppCompatTextView LiveShowsSubText, @NonNull AppCompatTextView LiveShowsText,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout constraintLayout9, @NonNull AppCompatImageView earnMoneyIcon,
      @NonNull AppCompatTextView earnMoneyImage, @NonNull AppCompatTextView earnMoneySubText,
      @NonNull AppCompatTextView earnMoneyText, @NonNull AppCompatTextView getStarted,
      @NonNull AppCompatImageView velrariaIcon, @NonNull ConstraintLayout tellStoriesLayout,
      @NonNull AppCompatTextView tellStoriesSubText, @NonNull AppCompatTextView tellStoriesText,
      @NonNull AppCompatTextView tellStoryImage) {
    this.rootView = rootView;
    this.EarnMoneyLayout = EarnMoneyLayout;
    this.LiveShowsIcon = LiveShowsIcon;
    this.LiveShowsImage = LiveShowsImage;
    this.LiveShowsLayout = LiveShowsLayout;
    this.LiveShowsSubText = LiveShowsSubText;
    this.LiveShowsText = LiveShowsText;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.earnMoneyIcon = earnMoneyIcon;
    this.earnMoneyImage = earnMoneyImage;
    this.earnMoneySubText = earnMoneySubText;
    this.earnMoneyText = earnMoneyText;
    this.getStarted = getStarted;
    this.velrariaIcon = velrariaIcon;
    this.tellStoriesLayout = tellStoriesLayout;
    this.tellStoriesSubText = tellStoriesSubText;
    this.tellStoriesText = tellStoriesText;
    this.tellStoryImage = tellStoryImage;
  }

  /**
   * It meets the ViewBinding contract with the narrower ConstraintLayout type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes get no parent to turn them into layout
   * params. Use the three-argument form when the future parent is known.
   */
  @NonNull
  public static UserOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout's own root. With true, LayoutInflater would return parent itself, and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.user_onboarding_dialog, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception comes when root is already
    // inside parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView and their descendants, not
   * rootView itself. So none of the ids below may sit on the root view.
   */
  @NonNull
  public static UserOnboardingDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block gives every failed lookup a single exit to the error path. The success
    // path returns from inside the block, so control falls out of it only by a break.
    missingId: {
      id = R.id.EarnMoneyLayout;
      // The typed local casts the found view. A view with this id but a different class throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout EarnMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (EarnMoneyLayout == null) {
        break missingId;
      }

      id = R.id.LiveShowsIcon;
      AppCompatImageView LiveShowsIcon = ViewBindings.findChildViewById(rootView, id);
      if (LiveShowsIcon == null) {
        break missingId;
      }

      id = R.id.LiveShowsImage;
      AppCompatTextView LiveShowsImage = ViewBindings.findChildViewById(rootView, id);
      if (LiveShowsImage == null) {
        break missingId;
      }

      id = R.id.LiveShowsLayout;
      ConstraintLayout LiveShowsLayout = ViewBindings.findChildViewById(rootView, id);
      if (LiveShowsLayout == null) {
        break missingId;
      }

      id = R.id.LiveShowsSubText;
      AppCompatTextView LiveShowsSubText = ViewBindings.findChildViewById(rootView, id);
      if (LiveShowsSubText == null) {
        break missingId;
      }

      id = R.id.LiveShowsText;
      AppCompatTextView LiveShowsText = ViewBindings.findChildViewById(rootView, id);
      if (LiveShowsText == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.earnMoneyIcon;
      AppCompatImageView earnMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (earnMoneyIcon == null) {
        break missingId;
      }

      id = R.id.earnMoneyImage;
      AppCompatTextView earnMoneyImage = ViewBindings.findChildViewById(rootView, id);
      if (earnMoneyImage == null) {
        break missingId;
      }

      id = R.id.earnMoneySubText;
      AppCompatTextView earnMoneySubText = ViewBindings.findChildViewById(rootView, id);
      if (earnMoneySubText == null) {
        break missingId;
      }

      id = R.id.earnMoneyText;
      AppCompatTextView earnMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (earnMoneyText == null) {
        break missingId;
      }

      id = R.id.getStarted;
      AppCompatTextView getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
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

      // This is reached only when all nineteen lookups succeed. The cast needs the layout's top
      // element to be a ConstraintLayout.
      return new UserOnboardingDialogBinding((ConstraintLayout) rootView, EarnMoneyLayout,
          LiveShowsIcon, LiveShowsImage, LiveShowsLayout, LiveShowsSubText, LiveShowsText,
          constraintLayout10, constraintLayout8, constraintLayout9, earnMoneyIcon, earnMoneyImage,
          earnMoneySubText, earnMoneyText, getStarted, velrariaIcon, tellStoriesLayout,
          tellStoriesSubText, tellStoriesText, tellStoryImage);
    }
    // id still holds the last id tried, which is the first missing one. For example, if
    // EarnMoneyLayout is found but LiveShowsIcon is not, id is R.id.LiveShowsIcon, and
    // getResourceName gives a name of the form package:id/LiveShowsIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported, so when several are missing, correcting one may
    // bring up the next on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
