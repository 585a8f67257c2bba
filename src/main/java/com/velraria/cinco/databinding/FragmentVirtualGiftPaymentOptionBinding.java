/*
 * Gives typed access to the fifteen child views of the fragment_virtual_gift_payment_option
 * layout, from the amount entry field and amount chip cloud through the wallet icon, price and
 * text views. Callers use an inflate method, which creates the root and forwards it to bind, or
 * they call bind on a root they already have. bind fetches every child in one fixed sequence and
 * stops at the first absent id with a NullPointerException naming it. It returns an instance only
 * when all fifteen are present, so none of the public fields is ever null.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.tagview.ChipCloud;

public final class FragmentVirtualGiftPaymentOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText addAmountInEditText;

  @NonNull
  public final AppCompatTextView addMoneyText;

  @NonNull
  public final AppCompatImageView addWalletIcon;

  /**
   * The lookup result is assigned to this exact type, so a view of another class at this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ChipCloud amountListLayout;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView giftName;

  @NonNull
  public final AppCompatTextView giftPrice;

  @NonNull
  public final AppCompatTextView lowBalance;

  @NonNull
  public final AppCompatTextView proceed;

  @NonNull
  public final AppCompatTextView toUser;

  /**
   * Typed as a plain View, so any view class found at this id is accepted; the same holds for
   * view36.
   */
  @NonNull
  public final View view35;

  @NonNull
  public final View view36;

  @NonNull
  public final AppCompatImageView walletIcon;

  @NonNull
  public final AppCompatTextView walletPrice;

  @NonNull
  public final AppCompatTextView walletText;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private FragmentVirtualGiftPaymentOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText addAmountInEditText, @NonNull AppCompatTextView addMoneyText,
      @NonNull AppCompatImageView addWalletIcon, @NonNull ChipCloud amountListLayout,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView giftName,
      @NonNull AppCompatTextView giftPrice, @NonNull AppCompatTextView lowBalance,
      @NonNull AppCompatTextView proceed, @NonNull AppCompatTextView toUser, @NonNull View view35,
      @NonNull View view36, @NonNull AppCompatImageView walletIcon,
      @NonNull AppCompatTextView walletPrice, @NonNull AppCompatTextView walletText) {
    this.rootView = rootView;
    this.addAmountInEditText = addAmountInEditText;
    this.addMoneyText = addMoneyText;
    this.addWalletIcon = addWalletIcon;
    this.amountListLayout = amountListLayout;
    this.back = back;
    this.giftName = giftName;
    this.giftPrice = giftPrice;
    this.lowBalance = lowBalance;
    this.proceed = proceed;
    this.toUser = toUser;
    this.view35 = view35;
    this.view36 = view36;
    this.walletIcon = walletIcon;
    this.walletPrice = walletPrice;
    this.walletText = walletText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualGiftPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout params are not resolved from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualGiftPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps only to build layout params, and attaching is a separate step.
    // attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_virtual_gift_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualGiftPaymentOptionBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds the id reported in the exception.
    int id;
    // Each step sets id before looking up the view it names. A break therefore leaves id pointing
    // at the view that was missing, and a full pass returns from inside the block.
    missingId: {
      id = R.id.addAmountInEditText;
      // findChildViewById searches the descendants of rootView and returns null when rootView is
      // not a ViewGroup. In that case bind fails on this first id.
      AppCompatEditText addAmountInEditText = ViewBindings.findChildViewById(rootView, R.id.addAmountInEditText);
      if (addAmountInEditText == null) {
        break missingId;
      }

      id = R.id.addMoneyText;
      AppCompatTextView addMoneyText = ViewBindings.findChildViewById(rootView, R.id.addMoneyText);
      if (addMoneyText == null) {
        break missingId;
      }

      id = R.id.addWalletIcon;
      AppCompatImageView addWalletIcon = ViewBindings.findChildViewById(rootView, R.id.addWalletIcon);
      if (addWalletIcon == null) {
        break missingId;
      }

      id = R.id.amountListLayout;
      ChipCloud amountListLayout = ViewBindings.findChildViewById(rootView, R.id.amountListLayout);
      if (amountListLayout == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.giftName;
      AppCompatTextView giftName = ViewBindings.findChildViewById(rootView, R.id.giftName);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.giftPrice;
      AppCompatTextView giftPrice = ViewBindings.findChildViewById(rootView, R.id.giftPrice);
      if (giftPrice == null) {
        break missingId;
      }

      id = R.id.lowBalance;
      AppCompatTextView lowBalance = ViewBindings.findChildViewById(rootView, R.id.lowBalance);
      if (lowBalance == null) {
        break missingId;
      }

      id = R.id.proceed;
      AppCompatTextView proceed = ViewBindings.findChildViewById(rootView, R.id.proceed);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.toUser;
      AppCompatTextView toUser = ViewBindings.findChildViewById(rootView, R.id.toUser);
      if (toUser == null) {
        break missingId;
      }

      id = R.id.view35;
      // When several views are missing, only the earliest in this sequence is reported. For
      // example, if view35 and walletText are both absent, the message names view35.
      View view35 = ViewBindings.findChildViewById(rootView, R.id.view35);
      if (view35 == null) {
        break missingId;
      }

      id = R.id.view36;
      View view36 = ViewBindings.findChildViewById(rootView, R.id.view36);
      if (view36 == null) {
        break missingId;
      }

      id = R.id.walletIcon;
      AppCompatImageView walletIcon = ViewBindings.findChildViewById(rootView, R.id.walletIcon);
      if (walletIcon == null) {
        break missingId;
      }

      id = R.id.walletPrice;
      AppCompatTextView walletPrice = ViewBindings.findChildViewById(rootView, R.id.walletPrice);
      if (walletPrice == null) {
        break missingId;
      }

      id = R.id.walletText;
      AppCompatTextView walletText = ViewBindings.findChildViewById(rootView, R.id.walletText);
      if (walletText == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentVirtualGiftPaymentOptionBinding((ConstraintLayout) rootView,
          addAmountInEditText, addMoneyText, addWalletIcon, amountListLayout, back, giftName,
          giftPrice, lowBalance, proceed, toUser, view35, view36, walletIcon, walletPrice,
          walletText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
