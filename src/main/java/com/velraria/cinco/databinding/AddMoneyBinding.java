/*
 * Wraps the add_money layout and keeps a typed, non-null reference to each of its views, so
 * callers reach them through fields instead of repeated id lookups. Both inflate overloads end in
 * bind, which is the only path that builds an instance. bind looks up every required view under
 * the given root in a fixed order and stops at the first one it cannot find. The instance holds no
 * state beyond these references, which are set once in the constructor and never reassigned.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

/**
 * Every public field is final and set from a successful lookup in bind, so a live instance never
 * holds a null view.
 */
public final class AddMoneyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addMoneyItems;

  @NonNull
  public final HorizontalScrollView addMoneyItemsLayout;

  @NonNull
  public final ConstraintLayout addMoneyLayout;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final AppCompatTextView balanceAmount;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final AppCompatTextView minMaxMessage;

  @NonNull
  public final AppCompatEditText moneyAmount;

  @NonNull
  public final AppCompatTextView msg;

  @NonNull
  public final AppCompatTextView noteSub1;

  @NonNull
  public final AppCompatTextView noteSub2;

  @NonNull
  public final AppCompatTextView noteTitle;

  @NonNull
  public final CustomButton proceed;

  @NonNull
  public final View view17;

  @NonNull
  public final AppCompatImageView walletIcon;

  @NonNull
  public final AppCompatTextView walletSubTitle;

  @NonNull
  public final AppCompatTextView walletTitle;

  /**
   * Private so that bind, after checking each view, is the only caller; the argument order here
   * must match the order bind passes them.
   */
  private AddMoneyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addMoneyItems,
      @NonNull HorizontalScrollView addMoneyItemsLayout,
      @NonNull ConstraintLayout addMoneyLayout, @NonNull AppCompatTextView amount,
      @NonNull AppCompatImageView appCompatImageView7, @NonNull ImageButton backBtn,
      @NonNull AppCompatTextView balanceAmount, @NonNull AppCompatTextView balanceText,
      @NonNull AppCompatTextView minMaxMessage, @NonNull AppCompatEditText moneyAmount,
      @NonNull AppCompatTextView msg, @NonNull AppCompatTextView noteSub1,
      @NonNull AppCompatTextView noteSub2, @NonNull AppCompatTextView noteTitle,
      @NonNull CustomButton proceed, @NonNull View view17, @NonNull AppCompatImageView walletIcon,
      @NonNull AppCompatTextView walletSubTitle, @NonNull AppCompatTextView walletTitle) {
    this.rootView = rootView;
    this.addMoneyItems = addMoneyItems;
    this.addMoneyItemsLayout = addMoneyItemsLayout;
    this.addMoneyLayout = addMoneyLayout;
    this.amount = amount;
    this.appCompatImageView7 = appCompatImageView7;
    this.backBtn = backBtn;
    this.balanceAmount = balanceAmount;
    this.balanceText = balanceText;
    this.minMaxMessage = minMaxMessage;
    this.moneyAmount = moneyAmount;
    this.msg = msg;
    this.noteSub1 = noteSub1;
    this.noteSub2 = noteSub2;
    this.noteTitle = noteTitle;
    this.proceed = proceed;
    this.view17 = view17;
    this.walletIcon = walletIcon;
    this.walletSubTitle = walletSubTitle;
    this.walletTitle = walletTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params derived from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static AddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static AddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root still gets layout params generated
    // from that parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.add_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view is reported only once the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, as long as its tree contains every id checked below.
   */
  @NonNull
  public static AddMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      // The order of these lookups decides which id is reported: if both back_btn and msg were
      // absent, back_btn would be named because it is checked first.
      id = R.id.addMoneyItems;
      LinearLayout addMoneyItems = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyItems == null) {
        break missingId;
      }

      id = R.id.addMoneyItemsLayout;
      HorizontalScrollView addMoneyItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyItemsLayout == null) {
        break missingId;
      }

      id = R.id.add_money_layout;
      ConstraintLayout addMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyLayout == null) {
        break missingId;
      }

      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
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

      id = R.id.balance_text;
      AppCompatTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.minMaxMessage;
      AppCompatTextView minMaxMessage = ViewBindings.findChildViewById(rootView, id);
      if (minMaxMessage == null) {
        break missingId;
      }

      id = R.id.money_amount;
      AppCompatEditText moneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (moneyAmount == null) {
        break missingId;
      }

      id = R.id.msg;
      AppCompatTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.note_sub_1;
      AppCompatTextView noteSub1 = ViewBindings.findChildViewById(rootView, id);
      if (noteSub1 == null) {
        break missingId;
      }

      id = R.id.note_sub_2;
      AppCompatTextView noteSub2 = ViewBindings.findChildViewById(rootView, id);
      if (noteSub2 == null) {
        break missingId;
      }

      id = R.id.note_title;
      AppCompatTextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.proceed;
      CustomButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.view17;
      // Declared as a plain View, so any view class carrying this id passes the lookup.
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.wallet_icon;
      AppCompatImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      id = R.id.walletSubTitle;
      AppCompatTextView walletSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletSubTitle == null) {
        break missingId;
      }

      id = R.id.walletTitle;
      AppCompatTextView walletTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type makes it
      // throw ClassCastException here.
      return new AddMoneyBinding((LinearLayout) rootView, addMoneyItems, addMoneyItemsLayout,
          addMoneyLayout, amount, appCompatImageView7, backBtn, balanceAmount, balanceText,
          minMaxMessage, moneyAmount, msg, noteSub1, noteSub2, noteTitle, proceed, view17,
          walletIcon, walletSubTitle, walletTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing walletTitle would be
    // reported with a name ending in id/walletTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
