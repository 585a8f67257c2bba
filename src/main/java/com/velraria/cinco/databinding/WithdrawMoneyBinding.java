/*
 * Binds the withdraw_money layout to typed view references, so callers reach its ten child views
 * through final fields instead of repeated lookups. A caller can inflate the layout through either
 * inflate method, both of which end in bind, or hand an already inflated root straight to bind.
 * bind looks up every required child in a fixed order. It builds the binding only when all of them
 * are present, and otherwise throws naming the first id it could not find. getRoot returns the
 * LinearLayout the whole tree hangs from, which is the view an activity or fragment puts on
 * screen.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

public final class WithdrawMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addMoneyLayout;

  @NonNull
  public final AppCompatTextView alert;

  @NonNull
  public final AppCompatTextView availableBalanceText;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final AppCompatTextView balanceAmount;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText moneyAmount;

  @NonNull
  public final CustomButton proceed;

  @NonNull
  public final ConstraintLayout withdrawMoneyLayout;

  @NonNull
  public final RecyclerView withdrawRv;

  /**
   * Private, so an instance exists only after bind has found every one of these views non-null.
   */
  private WithdrawMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addMoneyLayout, @NonNull AppCompatTextView alert,
      @NonNull AppCompatTextView availableBalanceText, @NonNull ImageButton backBtn,
      @NonNull AppCompatTextView balanceAmount, @NonNull View divider,
      @NonNull AppCompatEditText moneyAmount, @NonNull CustomButton proceed,
      @NonNull ConstraintLayout withdrawMoneyLayout, @NonNull RecyclerView withdrawRv) {
    this.rootView = rootView;
    this.addMoneyLayout = addMoneyLayout;
    this.alert = alert;
    this.availableBalanceText = availableBalanceText;
    this.backBtn = backBtn;
    this.balanceAmount = balanceAmount;
    this.divider = divider;
    this.moneyAmount = moneyAmount;
    this.proceed = proceed;
    this.withdrawMoneyLayout = withdrawMoneyLayout;
    this.withdrawRv = withdrawRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is never
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than the parent. A
    // given parent still supplies layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.withdraw_money, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before the lookup, so a break leaves id
    // holding the view that failed. For example, a layout lacking proceed passes seven lookups and
    // then breaks with id equal to R.id.proceed.
    missingId: {
      id = R.id.add_money_layout;
      ConstraintLayout addMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyLayout == null) {
        break missingId;
      }

      id = R.id.alert;
      AppCompatTextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.available_balance_text;
      AppCompatTextView availableBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceText == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.balance_amount;
      AppCompatTextView balanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.money_amount;
      AppCompatEditText moneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (moneyAmount == null) {
        break missingId;
      }

      id = R.id.proceed;
      CustomButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.withdraw_money_layout;
      ConstraintLayout withdrawMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_rv;
      RecyclerView withdrawRv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new WithdrawMoneyBinding((LinearLayout) rootView, addMoneyLayout, alert,
          availableBalanceText, backBtn, balanceAmount, divider, moneyAmount, proceed,
          withdrawMoneyLayout, withdrawRv);
    }
    // Reached only through a break. The numeric id is turned into its full resource name so the
    // exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
