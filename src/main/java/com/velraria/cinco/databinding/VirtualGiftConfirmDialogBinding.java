/*
 * Binds the virtual_gift_confirm_dialog layout: a ConstraintLayout with a close button, message
 * and gift labels, a gift image, a checkbox and a pay button. inflate builds the tree and hands
 * the root to bind. bind looks up eight children in a fixed order, starting with View2, and passes
 * them with the root to the private constructor. The first child not found stops the lookup with a
 * NullPointerException, so every field of a returned binding is non-null.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class VirtualGiftConfirmDialogBinding implements ViewBinding {
  /**
   * This is the view passed to bind, stored as the ConstraintLayout that getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capitalised name of its id, View2, and is typed as plain View, so any view
   * class under that id binds.
   */
  @NonNull
  public final View View2;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView confirmMessage;

  /**
   * dontAskMe is an AppCompatCheckBox; the binding exposes it but does not read its checked state.
   */
  @NonNull
  public final AppCompatCheckBox dontAskMe;

  @NonNull
  public final AppCompatTextView giftFor;

  @NonNull
  public final SimpleDraweeView giftIcon;

  @NonNull
  public final AppCompatTextView giftName;

  @NonNull
  public final AppCompatButton payBtn;

  /**
   * Only bind reaches this constructor, and only after all eight lookups return non-null.
   */
  private VirtualGiftConfirmDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View View2,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView confirmMessage,
      @NonNull AppCompatCheckBox dontAskMe, @NonNull AppCompatTextView giftFor,
      @NonNull SimpleDraweeView giftIcon, @NonNull AppCompatTextView giftName,
      @NonNull AppCompatButton payBtn) {
    this.rootView = rootView;
    this.View2 = View2;
    this.closeButton = closeButton;
    this.confirmMessage = confirmMessage;
    this.dontAskMe = dontAskMe;
    this.giftFor = giftFor;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.payBtn = payBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualGiftConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualGiftConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded, so inflate returns the dialog's root for bind. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.virtual_gift_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualGiftConfirmDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // View2 is checked first, so if it is missing it is the one reported, whatever else is
      // absent.
      id = R.id.View2;
      View View2 = ViewBindings.findChildViewById(rootView, id);
      if (View2 == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmMessage;
      AppCompatTextView confirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmMessage == null) {
        break missingId;
      }

      id = R.id.dontAskMe;
      AppCompatCheckBox dontAskMe = ViewBindings.findChildViewById(rootView, id);
      if (dontAskMe == null) {
        break missingId;
      }

      id = R.id.giftFor;
      AppCompatTextView giftFor = ViewBindings.findChildViewById(rootView, id);
      if (giftFor == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      // A view under giftIcon that is not a SimpleDraweeView fails here with a ClassCastException,
      // not the missing-view error.
      SimpleDraweeView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.giftName;
      AppCompatTextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.payBtn;
      AppCompatButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      // Three children are AppCompatTextView (confirmMessage, giftFor, giftName). Keeping them in
      // the constructor's parameter order matters, since a swap compiles unnoticed. The root must
      // also be a ConstraintLayout for the cast.
      return new VirtualGiftConfirmDialogBinding((ConstraintLayout) rootView, View2, closeButton,
          confirmMessage, dontAskMe, giftFor, giftIcon, giftName, payBtn);
    }
    // The message holds the full resource name, for example "com.velraria.cinco:id/payBtn" when
    // payBtn is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
