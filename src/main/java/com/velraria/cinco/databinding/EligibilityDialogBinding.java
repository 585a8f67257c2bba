/*
 * Binds the views of the eligibility dialog layout to typed fields, so callers can reach them
 * without doing their own lookups. A caller can inflate the layout through either inflate method,
 * which hands the new root to bind. A caller can also pass an already inflated root straight to
 * bind. bind resolves six child views by id in a fixed order and builds the holder only when every
 * one is found. The first missing id stops it with an exception that names that id.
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

public final class EligibilityDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accept;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView creatorVelraria;

  @NonNull
  public final AppCompatTextView eligibleText;

  @NonNull
  public final AppCompatTextView eligibleTitle;

  @NonNull
  public final AppCompatTextView maybeLater;

  /**
   * Private, so bind is the only way to create a holder, and it passes in only non-null views;
   * every field is set once and is never null afterwards.
   */
  private EligibilityDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accept, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView creatorVelraria, @NonNull AppCompatTextView eligibleText,
      @NonNull AppCompatTextView eligibleTitle, @NonNull AppCompatTextView maybeLater) {
    this.rootView = rootView;
    this.accept = accept;
    this.closeButton = closeButton;
    this.creatorVelraria = creatorVelraria;
    this.eligibleText = eligibleText;
    this.eligibleTitle = eligibleTitle;
    this.maybeLater = maybeLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EligibilityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root gets no layout params from a
    // parent and has to be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EligibilityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater: parent only supplies layout params, and
    // attaching is done by hand below, so bind always gets the layout's own root and not the
    // parent that inflate(..., true) would return.
    View root = inflater.inflate(R.layout.eligibility_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EligibilityDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the shared throw below, and id still
    // holds that lookup's id. Checks run in this order, so if both close_button and maybeLater are
    // absent, only close_button is reported.
    missingId: {
      id = R.id.accept;
      AppCompatTextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.creatorVelraria;
      AppCompatTextView creatorVelraria = ViewBindings.findChildViewById(rootView, id);
      if (creatorVelraria == null) {
        break missingId;
      }

      id = R.id.eligibleText;
      AppCompatTextView eligibleText = ViewBindings.findChildViewById(rootView, id);
      if (eligibleText == null) {
        break missingId;
      }

      id = R.id.eligibleTitle;
      AppCompatTextView eligibleTitle = ViewBindings.findChildViewById(rootView, id);
      if (eligibleTitle == null) {
        break missingId;
      }

      id = R.id.maybeLater;
      AppCompatTextView maybeLater = ViewBindings.findChildViewById(rootView, id);
      if (maybeLater == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails here with a ClassCastException,
      // even after all six children were found.
      return new EligibilityDialogBinding((ConstraintLayout) rootView, accept, closeButton,
          creatorVelraria, eligibleText, eligibleTitle, maybeLater);
    }
    // getResourceName turns the int id into its full resource name, so the message reads as a name
    // and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
