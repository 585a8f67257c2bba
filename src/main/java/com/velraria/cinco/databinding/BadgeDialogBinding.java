/*
 * Holds typed references to the views of the badge_dialog layout, so callers reach them without
 * doing their own id lookups. Both inflate methods end in bind, and a view that is already
 * inflated can go straight to bind. bind resolves thirteen child views in a fixed order and wraps
 * the non_gold child in a nested binding before it builds the instance, so every final field is
 * set once and is never null. If a lookup fails, no instance is created and a NullPointerException
 * names the missing id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

public final class BadgeDialogBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which can return it as a ConstraintLayout because
   * bind casts the passed root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout badgeButtonLayout;

  @NonNull
  public final SimpleDraweeView badgeIcon;

  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView level;

  /**
   * Holds the nested binding built from the view found under non_gold, not the view itself, so
   * that view's children are reached through this object.
   */
  @NonNull
  public final GoldBadgeDialogBinding nonGold;

  @NonNull
  public final CustomButton readMoreBtn;

  @NonNull
  public final RelativeLayout readMoreBtnNew;

  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout shareOnWhatsAppNew;

  @NonNull
  public final AppCompatTextView sub1;

  @NonNull
  public final AppCompatTextView sub2;

  private BadgeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout badgeButtonLayout, @NonNull SimpleDraweeView badgeIcon,
      @NonNull ConstraintLayout badgeLayout, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView level,
      @NonNull GoldBadgeDialogBinding nonGold, @NonNull CustomButton readMoreBtn,
      @NonNull RelativeLayout readMoreBtnNew, @NonNull View separator,
      @NonNull RelativeLayout shareOnWhatsAppNew, @NonNull AppCompatTextView sub1,
      @NonNull AppCompatTextView sub2) {
    this.rootView = rootView;
    this.badgeButtonLayout = badgeButtonLayout;
    this.badgeIcon = badgeIcon;
    this.badgeLayout = badgeLayout;
    this.closeButton = closeButton;
    this.description = description;
    this.level = level;
    this.nonGold = nonGold;
    this.readMoreBtn = readMoreBtn;
    this.readMoreBtnNew = readMoreBtnNew;
    this.separator = separator;
    this.shareOnWhatsAppNew = shareOnWhatsAppNew;
    this.sub1 = sub1;
    this.sub2 = sub2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below. When attachToParent is true the parent must be non-null,
    // because addView on a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.badge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A break leaves this block with id still set to the lookup that failed. For example, if
    // badge_icon is missing, the message names badge_icon even when later views are also missing,
    // because those are never looked up.
    missingId: {
      id = R.id.badgeButtonLayout;
      ConstraintLayout badgeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeButtonLayout == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      SimpleDraweeView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_layout;
      ConstraintLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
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

      id = R.id.level;
      AppCompatTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.non_gold;
      // Looked up as a plain View and then handed to GoldBadgeDialogBinding.bind, which produces
      // the binding stored in nonGold.
      View nonGold = ViewBindings.findChildViewById(rootView, id);
      if (nonGold == null) {
        break missingId;
      }
      GoldBadgeDialogBinding binding_nonGold = GoldBadgeDialogBinding.bind(nonGold);

      id = R.id.read_more_btn;
      CustomButton readMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (readMoreBtn == null) {
        break missingId;
      }

      id = R.id.readMoreBtnNew;
      RelativeLayout readMoreBtnNew = ViewBindings.findChildViewById(rootView, id);
      if (readMoreBtnNew == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shareOnWhatsAppNew;
      RelativeLayout shareOnWhatsAppNew = ViewBindings.findChildViewById(rootView, id);
      if (shareOnWhatsAppNew == null) {
        break missingId;
      }

      id = R.id.sub1;
      AppCompatTextView sub1 = ViewBindings.findChildViewById(rootView, id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.sub2;
      AppCompatTextView sub2 = ViewBindings.findChildViewById(rootView, id);
      if (sub2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds. A root of another
      // type therefore passes all checks and fails here with ClassCastException instead of the
      // missing-view message.
      return new BadgeDialogBinding((ConstraintLayout) rootView, badgeButtonLayout, badgeIcon,
          badgeLayout, closeButton, description, level, binding_nonGold, readMoreBtn,
          readMoreBtnNew, separator, shareOnWhatsAppNew, sub1, sub2);
    }
    // getResourceName turns the failed numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
