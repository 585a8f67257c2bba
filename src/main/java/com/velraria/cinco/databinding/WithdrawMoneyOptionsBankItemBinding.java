/*
 * Binds withdraw_money_options_bank_item, whose ConstraintLayout root holds five required views,
 * to typed fields. It can be inflated on its own, or built through bind from a view found inside a
 * larger layout, as the withdraw methods binding does with its bank_layout container. bind looks
 * up each view in order and throws naming the first missing id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

public final class WithdrawMoneyOptionsBankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountType;

  /**
   * A text view here, while the UPI item binds the same add_acc id as an image view. Code handling
   * both items cannot treat these two fields alike.
   */
  @NonNull
  public final AppCompatTextView addAcc;

  @NonNull
  public final CustomButton addFirstAcc;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final LinearLayout nestedLayout;

  /**
   * Private; reached only from bind once all five lookups have returned non-null views.
   */
  private WithdrawMoneyOptionsBankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountType, @NonNull AppCompatTextView addAcc,
      @NonNull CustomButton addFirstAcc, @NonNull AppCompatImageView avatar,
      @NonNull LinearLayout nestedLayout) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.addAcc = addAcc;
    this.addFirstAcc = addFirstAcc;
    this.avatar = avatar;
    this.nestedLayout = nestedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawMoneyOptionsBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawMoneyOptionsBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params. Attaching below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.withdraw_money_options_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawMoneyOptionsBankItemBinding bind(@NonNull View rootView) {
    int id;
    // id follows the current lookup, so the exception after a break names the view that failed.
    // For example, if only avatar is missing, three lookups succeed and id is left at R.id.avatar.
    missingId: {
      id = R.id.account_type;
      AppCompatTextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.add_acc;
      AppCompatTextView addAcc = ViewBindings.findChildViewById(rootView, id);
      if (addAcc == null) {
        break missingId;
      }

      id = R.id.add_first_acc;
      CustomButton addFirstAcc = ViewBindings.findChildViewById(rootView, id);
      if (addFirstAcc == null) {
        break missingId;
      }

      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nested_layout;
      LinearLayout nestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, for instance when bind is
      // handed a container of another type.
      return new WithdrawMoneyOptionsBankItemBinding((ConstraintLayout) rootView, accountType,
          addAcc, addFirstAcc, avatar, nestedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
