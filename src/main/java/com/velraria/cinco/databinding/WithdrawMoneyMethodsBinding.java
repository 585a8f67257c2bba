/*
 * Binds the withdraw_money_methods layout, including two nested item layouts, to typed fields.
 * inflate creates the view tree and passes it to bind, which finds each required child in a fixed
 * order. For the bank and UPI containers, bind wraps the found view in that item's own binding, so
 * their inner views are reached as bankLayout and upiLayout fields. A missing top-level view
 * throws a NullPointerException naming its id, while a view missing inside a nested item is
 * reported by that item's own bind. getRoot returns the LinearLayout root.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;

public final class WithdrawMoneyMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addUpiBank;

  @NonNull
  public final CustomTextView amountToWithdrawText;

  @NonNull
  public final AppCompatTextView amountWithdraw;

  @NonNull
  public final ImageButton backBtn;

  /**
   * Holds the bank item's binding rather than its raw view; the container view itself is reachable
   * through bankLayout.getRoot().
   */
  @NonNull
  public final WithdrawMoneyOptionsBankItemBinding bankLayout;

  @NonNull
  public final CustomButton proceed;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View topRedBar;

  /**
   * Holds the UPI item's binding in the same way, so its inner views are reached through this
   * field rather than by searching the whole screen.
   */
  @NonNull
  public final WithdrawMoneyOptionsUpiItemBinding upiLayout;

  @NonNull
  public final ConstraintLayout withdrawMoneyLayout;

  /**
   * Private, so instances come only from bind after every lookup, including both nested binds, has
   * succeeded.
   */
  private WithdrawMoneyMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addUpiBank, @NonNull CustomTextView amountToWithdrawText,
      @NonNull AppCompatTextView amountWithdraw, @NonNull ImageButton backBtn,
      @NonNull WithdrawMoneyOptionsBankItemBinding bankLayout, @NonNull CustomButton proceed,
      @NonNull ProgressBar progressBar, @NonNull View topRedBar,
      @NonNull WithdrawMoneyOptionsUpiItemBinding upiLayout,
      @NonNull ConstraintLayout withdrawMoneyLayout) {
    this.rootView = rootView;
    this.addUpiBank = addUpiBank;
    this.amountToWithdrawText = amountToWithdrawText;
    this.amountWithdraw = amountWithdraw;
    this.backBtn = backBtn;
    this.bankLayout = bankLayout;
    this.proceed = proceed;
    this.progressBar = progressBar;
    this.topRedBar = topRedBar;
    this.upiLayout = upiLayout;
    this.withdrawMoneyLayout = withdrawMoneyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawMoneyMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawMoneyMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.withdraw_money_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawMoneyMethodsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it names the failing view, which the
    // code after the block turns into a resource name.
    missingId: {
      id = R.id.add_upi_bank;
      AppCompatTextView addUpiBank = ViewBindings.findChildViewById(rootView, id);
      if (addUpiBank == null) {
        break missingId;
      }

      id = R.id.amount_to_withdraw_text;
      CustomTextView amountToWithdrawText = ViewBindings.findChildViewById(rootView, id);
      if (amountToWithdrawText == null) {
        break missingId;
      }

      id = R.id.amount_withdraw;
      AppCompatTextView amountWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (amountWithdraw == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bank_layout;
      // Taken as a plain View because its concrete type is checked by the nested binding, not
      // here.
      View bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }
      // Binding the nested item before the remaining lookups means a view missing inside the bank
      // item is reported ahead of, say, a missing proceed. The nested bind also casts this view to
      // ConstraintLayout and searches only its subtree.
      WithdrawMoneyOptionsBankItemBinding bindingBankLayout = WithdrawMoneyOptionsBankItemBinding.bind(bankLayout);

      id = R.id.proceed;
      CustomButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_red_bar;
      View topRedBar = ViewBindings.findChildViewById(rootView, id);
      if (topRedBar == null) {
        break missingId;
      }

      id = R.id.upi_layout;
      View upiLayout = ViewBindings.findChildViewById(rootView, id);
      if (upiLayout == null) {
        break missingId;
      }
      // The UPI item uses the same ids as the bank item: account_type, add_acc, add_first_acc,
      // avatar and nested_layout. Resolving each inside its own container keeps the two sets
      // apart. add_acc is an image view here but a text view in the bank item.
      WithdrawMoneyOptionsUpiItemBinding bindingUpiLayout = WithdrawMoneyOptionsUpiItemBinding.bind(upiLayout);

      id = R.id.withdraw_money_layout;
      ConstraintLayout withdrawMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException.
      return new WithdrawMoneyMethodsBinding((LinearLayout) rootView, addUpiBank,
          amountToWithdrawText, amountWithdraw, backBtn, bindingBankLayout, proceed, progressBar,
          topRedBar, bindingUpiLayout, withdrawMoneyLayout);
    }
    // Reached only through a break, with id still holding the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
