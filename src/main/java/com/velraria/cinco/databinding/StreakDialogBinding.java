/*
 * Wraps the view tree of the streak_dialog layout in an object whose final fields hold its root
 * ConstraintLayout and seven child views, so callers reach them without their own lookups. Both
 * inflate overloads build the tree and hand it to bind, which can also be called directly on a
 * tree inflated elsewhere. bind stops at the first required ID it cannot find and throws, so an
 * instance exists only when every field is non-null.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

/**
 * The type Streak dialog binding.
 */
public final class StreakDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type rather than
   * a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Badge icon.
   */
  @NonNull
  public final SimpleDraweeView badgeIcon;

  /**
   * The Check rank.
   */
  @NonNull
  public final CustomButton checkRank;

  /**
   * The Close button.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * The Description.
   */
  @NonNull
  public final AppCompatTextView description;

  /**
   * The Separator.
   */
  @NonNull
  public final View separator;

  /**
   * The Streak title.
   */
  @NonNull
  public final AppCompatTextView streakTitle;

  /**
   * The User name.
   */
  @NonNull
  public final AppCompatTextView userName;

  /**
   * Private, so bind is the only route to an instance and every argument has already passed its
   * null check.
   */
  private StreakDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView badgeIcon, @NonNull CustomButton checkRank,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView description,
      @NonNull View separator, @NonNull AppCompatTextView streakTitle,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.checkRank = checkRank;
    this.closeButton = closeButton;
    this.description = description;
    this.separator = separator;
    this.streakTitle = streakTitle;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate streak dialog binding.
   *
   * @param inflater the inflater
   * @return the streak dialog binding
   */
  @NonNull
  public static StreakDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters for,
    // so the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate streak dialog binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach parent
   * @return the streak dialog binding
   */
  @NonNull
  public static StreakDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout parameters are generated for it, but false keeps
    // the inflater from attaching; adding is done below under the caller's flag.
    View root = inflater.inflate(R.layout.streak_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind streak dialog binding.
   *
   * @param rootView the root view
   * @return the streak dialog binding
   */
  @NonNull
  public static StreakDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below with id still set to the ID that failed.
    missingId:
    {
      // Lookups run in declaration order; if both badge_icon and close_button were absent, the
      // error would name badge_icon because the first null ends the search.
      id = R.id.badge_icon;
      SimpleDraweeView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.checkRank;
      CustomButton checkRank = ViewBindings.findChildViewById(rootView, id);
      if (checkRank == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.streakTitle;
      AppCompatTextView streakTitle = ViewBindings.findChildViewById(rootView, id);
      if (streakTitle == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when all seven children were found.
      return new StreakDialogBinding((ConstraintLayout) rootView, badgeIcon, checkRank,
          closeButton, description, separator, streakTitle, userName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
