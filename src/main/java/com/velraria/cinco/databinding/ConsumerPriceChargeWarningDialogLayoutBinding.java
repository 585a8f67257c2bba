/*
 * Binds the consumer_price_charge_warning_dialog_layout layout, rooted in a ConstraintLayout, to
 * four text views and one progress bar. The inflate overloads delegate to bind, and bind returns a
 * populated instance only when all five ids are found beneath the root. Otherwise it throws with
 * the first missing id's name.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * The constructor is private, so instances come from bind, and every public field is non-null once
 * a caller has one.
 */
public final class ConsumerPriceChargeWarningDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView confirmMessage;

  @NonNull
  public final AppCompatTextView confirmNo;

  @NonNull
  public final ProgressBar confirmProgressBar;

  @NonNull
  public final AppCompatTextView confirmTimerText;

  @NonNull
  public final AppCompatTextView confirmYes;

  private ConsumerPriceChargeWarningDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirmMessage, @NonNull AppCompatTextView confirmNo,
      @NonNull ProgressBar confirmProgressBar, @NonNull AppCompatTextView confirmTimerText,
      @NonNull AppCompatTextView confirmYes) {
    this.rootView = rootView;
    this.confirmMessage = confirmMessage;
    this.confirmNo = confirmNo;
    this.confirmProgressBar = confirmProgressBar;
    this.confirmTimerText = confirmTimerText;
    this.confirmYes = confirmYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumerPriceChargeWarningDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumerPriceChargeWarningDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent, when given, only to build the root's layout params; attaching is
    // done separately below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.consumer_price_charge_warning_dialog_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumerPriceChargeWarningDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // If confirmMessage and confirmNo exist but confirmProgressBar does not, id is
    // R.id.confirmProgressBar on exit. The exception names it, and the two remaining ids go
    // unchecked.
    missingId: {
      id = R.id.confirmMessage;
      AppCompatTextView confirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmMessage == null) {
        break missingId;
      }

      id = R.id.confirmNo;
      AppCompatTextView confirmNo = ViewBindings.findChildViewById(rootView, id);
      if (confirmNo == null) {
        break missingId;
      }

      id = R.id.confirmProgressBar;
      // The lookup infers its return type from this variable. A view with this id that is not a
      // ProgressBar causes a ClassCastException here instead of a missing-view error.
      ProgressBar confirmProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmProgressBar == null) {
        break missingId;
      }

      id = R.id.confirmTimerText;
      AppCompatTextView confirmTimerText = ViewBindings.findChildViewById(rootView, id);
      if (confirmTimerText == null) {
        break missingId;
      }

      id = R.id.confirmYes;
      AppCompatTextView confirmYes = ViewBindings.findChildViewById(rootView, id);
      if (confirmYes == null) {
        break missingId;
      }

      // Reached only with all five views found; the root cast happens here, after every lookup.
      return new ConsumerPriceChargeWarningDialogLayoutBinding((ConstraintLayout) rootView,
          confirmMessage, confirmNo, confirmProgressBar, confirmTimerText, confirmYes);
    }
    // getResourceName gives the package:type/entry form of the id that failed, and it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
