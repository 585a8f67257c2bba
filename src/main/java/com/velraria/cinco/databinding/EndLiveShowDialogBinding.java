/*
 * Gives typed access to the six child views of the end-live-show dialog layout, with a
 * ConstraintLayout as its root. The inflate methods create that layout and delegate to bind, and
 * bind can also wrap a root the caller inflated. bind checks each child id in turn and builds the
 * holder only after all six are present. A missing id ends it with a NullPointerException that
 * carries that id's resource name. Two of the fields are typed loosely or as containers rather
 * than text or buttons, as the field comments below explain.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class EndLiveShowDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogSubtitle;

  @NonNull
  public final AppCompatTextView dialogTitle;

  /**
   * Typed as plain View, so whatever view carries this id in the layout satisfies the lookup; no
   * cast can fail for this field.
   */
  @NonNull
  public final View diviedLine;

  /**
   * Typed LinearLayout, so the lookup fails with a ClassCastException, not a missing-view error,
   * if the view with this id is of another type.
   */
  @NonNull
  public final LinearLayout googleAdSpace;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  /**
   * Private, and bind passes only non-null views, so each holder always has all six children.
   */
  private EndLiveShowDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogSubtitle, @NonNull AppCompatTextView dialogTitle,
      @NonNull View diviedLine, @NonNull LinearLayout googleAdSpace,
      @NonNull AppCompatButton negativeButton, @NonNull AppCompatButton positiveButton) {
    this.rootView = rootView;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.diviedLine = diviedLine;
    this.googleAdSpace = googleAdSpace;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndLiveShowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndLiveShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's ConstraintLayout;
    // attaching, if asked, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.end_live_show_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndLiveShowDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Six lookups in this order; the first null jumps past the constructor to the throw. Example:
    // with googleAdSpace and positive_button both missing, the message names googleAdSpace only.
    missingId: {
      id = R.id.dialogSubtitle;
      AppCompatTextView dialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubtitle == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.diviedLine;
      View diviedLine = ViewBindings.findChildViewById(rootView, id);
      if (diviedLine == null) {
        break missingId;
      }

      id = R.id.googleAdSpace;
      LinearLayout googleAdSpace = ViewBindings.findChildViewById(rootView, id);
      if (googleAdSpace == null) {
        break missingId;
      }

      id = R.id.negative_button;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a ConstraintLayout is rejected only after
      // every child was found.
      return new EndLiveShowDialogBinding((ConstraintLayout) rootView, dialogSubtitle, dialogTitle,
          diviedLine, googleAdSpace, negativeButton, positiveButton);
    }
    // Converts the int id recorded by the failed step into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
