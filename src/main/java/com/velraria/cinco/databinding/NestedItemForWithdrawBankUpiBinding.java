/*
 * Binds the nested_item_for_withdraw_bank_upi layout: a ConstraintLayout holding an account-number
 * text, a delete text, a radio button and a username text. inflate delegates to bind, which looks
 * up the four children in order. bind stops at the first child that is missing and throws a
 * NullPointerException naming that ID. The root field is the top-level view itself, so it is never
 * looked up and can never be the reported cause.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class NestedItemForWithdrawBankUpiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountNumber;

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final RadioButton radioBtn;

  /**
   * Same object as rootView, exposed publicly. bind sets it by a cast rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView userNameUpi;

  private NestedItemForWithdrawBankUpiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountNumber, @NonNull AppCompatTextView delete,
      @NonNull RadioButton radioBtn, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView userNameUpi) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.delete = delete;
    this.radioBtn = radioBtn;
    this.root = root;
    this.userNameUpi = userNameUpi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedItemForWithdrawBankUpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedItemForWithdrawBankUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.nested_item_for_withdraw_bank_upi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedItemForWithdrawBankUpiBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the constructor, leaving id at the failed lookup for the error message
    // below.
    missingId: {
      id = R.id.account_number;
      AppCompatTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change id, so a later failure still reports
      // the child's ID. A root that is not a ConstraintLayout throws ClassCastException here
      // instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.userName_upi;
      AppCompatTextView userNameUpi = ViewBindings.findChildViewById(rootView, id);
      if (userNameUpi == null) {
        break missingId;
      }

      return new NestedItemForWithdrawBankUpiBinding((ConstraintLayout) rootView, accountNumber,
          delete, radioBtn, root, userNameUpi);
    }
    // Example: if radio_btn is absent, id still holds R.id.radio_btn and userName_upi is never
    // searched. The message then ends with radio_btn's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
