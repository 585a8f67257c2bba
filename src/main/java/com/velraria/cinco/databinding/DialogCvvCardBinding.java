/*
 * Binds the dialog_cvv_card layout to four typed child references plus its root ConstraintLayout.
 * The inflate overloads build the tree and pass it to bind. bind looks up each child by id and
 * stops at the first absent one with a NullPointerException that names it. On success, the private
 * constructor stores the views, which never change afterwards.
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

public final class DialogCvvCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final AppCompatTextView appCompatTextView17;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView cvvCardImage;

  /**
   * The argument order must match the call in bind; the two text views share a type and so do the
   * two image views, so a swap would compile unnoticed.
   */
  private DialogCvvCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView16,
      @NonNull AppCompatTextView appCompatTextView17, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatImageView cvvCardImage) {
    this.rootView = rootView;
    this.appCompatTextView16 = appCompatTextView16;
    this.appCompatTextView17 = appCompatTextView17;
    this.closeButton = closeButton;
    this.cvvCardImage = cvvCardImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCvvCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCvvCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent; attaching, if asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_cvv_card, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the final cast throws ClassCastException after
   * all four lookups have succeeded.
   */
  @NonNull
  public static DialogCvvCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.appCompatTextView16;
      AppCompatTextView appCompatTextView16 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView16 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView17;
      AppCompatTextView appCompatTextView17 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView17 == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cvvCardImage;
      AppCompatImageView cvvCardImage = ViewBindings.findChildViewById(rootView, id);
      if (cvvCardImage == null) {
        break missingId;
      }

      return new DialogCvvCardBinding((ConstraintLayout) rootView, appCompatTextView16,
          appCompatTextView17, closeButton, cvvCardImage);
    }
    // id holds the lookup that failed; for example, if close_button is absent, the checks stop
    // there and cvvCardImage is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
