/*
 * Binds the views of the demo_layout resource to typed fields, so callers can reach each child
 * without doing their own lookups. Both inflate overloads build the view tree and pass it to bind;
 * callers can also call bind directly on a view that is already inflated. bind finds each required
 * child by id, checks that it is present and hands all of them to the private constructor. The
 * resulting object only holds references, which are set once and never reassigned, and getRoot
 * returns the top ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * The class is final and its constructor private, so instances come only from bind or the inflate
 * overloads, and those guarantee that every field is non-null.
 */
public final class DemoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addMoneyLayout;

  @NonNull
  public final View appliedCouponDivider;

  @NonNull
  public final AppCompatTextView applyPromoTxt;

  @NonNull
  public final AppCompatTextView discountAmount;

  @NonNull
  public final AppCompatTextView eventPriceAmount;

  @NonNull
  public final AppCompatTextView eventSubsNm;

  @NonNull
  public final AppCompatTextView velrariaWalletText;

  @NonNull
  public final AppCompatTextView payAmount;

  @NonNull
  public final AppCompatTextView payableAmountTxt;

  @NonNull
  public final View payableDivider;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to the views it references rather
   * than to a box of its own.
   */
  @NonNull
  public final Group payableGroup;

  @NonNull
  public final AppCompatImageView promoClose;

  @NonNull
  public final AppCompatTextView promoCode;

  @NonNull
  public final LinearLayout promoCodeApplied;

  @NonNull
  public final Group promoCodeGroup;

  @NonNull
  public final AppCompatTextView promoPayableAmount;

  /**
   * Same object as rootView: bind casts the root view and assigns it here instead of looking it up
   * as a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group showDetailsGroup;

  @NonNull
  public final Group walletAmountGroup;

  @NonNull
  public final AppCompatTextView walletPrice;

  /**
   * Arguments arrive in the order bind collects them, and that order must stay in step with the
   * call at the end of bind; many parameters share a type, so a swapped pair would still compile.
   */
  private DemoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addMoneyLayout, @NonNull View appliedCouponDivider,
      @NonNull AppCompatTextView applyPromoTxt, @NonNull AppCompatTextView discountAmount,
      @NonNull AppCompatTextView eventPriceAmount, @NonNull AppCompatTextView eventSubsNm,
      @NonNull AppCompatTextView velrariaWalletText, @NonNull AppCompatTextView payAmount,
      @NonNull AppCompatTextView payableAmountTxt, @NonNull View payableDivider,
      @NonNull Group payableGroup, @NonNull AppCompatImageView promoClose,
      @NonNull AppCompatTextView promoCode, @NonNull LinearLayout promoCodeApplied,
      @NonNull Group promoCodeGroup, @NonNull AppCompatTextView promoPayableAmount,
      @NonNull ConstraintLayout root, @NonNull Group showDetailsGroup,
      @NonNull Group walletAmountGroup, @NonNull AppCompatTextView walletPrice) {
    this.rootView = rootView;
    this.addMoneyLayout = addMoneyLayout;
    this.appliedCouponDivider = appliedCouponDivider;
    this.applyPromoTxt = applyPromoTxt;
    this.discountAmount = discountAmount;
    this.eventPriceAmount = eventPriceAmount;
    this.eventSubsNm = eventSubsNm;
    this.velrariaWalletText = velrariaWalletText;
    this.payAmount = payAmount;
    this.payableAmountTxt = payableAmountTxt;
    this.payableDivider = payableDivider;
    this.payableGroup = payableGroup;
    this.promoClose = promoClose;
    this.promoCode = promoCode;
    this.promoCodeApplied = promoCodeApplied;
    this.promoCodeGroup = promoCodeGroup;
    this.promoPayableAmount = promoPayableAmount;
    this.root = root;
    this.showDetailsGroup = showDetailsGroup;
    this.walletAmountGroup = walletAmountGroup;
    this.walletPrice = walletPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated view gets no parent-based layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; with true, LayoutInflater
    // would return the parent, and bind would then search the wrong view. The parent is still used
    // to build layout params.
    View root = inflater.inflate(R.layout.demo_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the view is already added to the
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the casts throw ClassCastException once all children
   * are found. The lookup order only decides which id gets reported: if both payAmount and
   * walletPrice are absent, the message names payAmount because it is checked first.
   */
  @NonNull
  public static DemoLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.add_money_layout;
      // findChildViewById searches below rootView, so an id set on rootView itself is not matched
      // here.
      ConstraintLayout addMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyLayout == null) {
        break missingId;
      }

      id = R.id.appliedCouponDivider;
      View appliedCouponDivider = ViewBindings.findChildViewById(rootView, id);
      if (appliedCouponDivider == null) {
        break missingId;
      }

      id = R.id.apply_promo_txt;
      AppCompatTextView applyPromoTxt = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoTxt == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      AppCompatTextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.event_price_amount;
      AppCompatTextView eventPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (eventPriceAmount == null) {
        break missingId;
      }

      id = R.id.event_subs_nm;
      AppCompatTextView eventSubsNm = ViewBindings.findChildViewById(rootView, id);
      if (eventSubsNm == null) {
        break missingId;
      }

      id = R.id.velrariaWalletText;
      AppCompatTextView velrariaWalletText = ViewBindings.findChildViewById(rootView, id);
      if (velrariaWalletText == null) {
        break missingId;
      }

      id = R.id.payAmount;
      AppCompatTextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.payable_amount_txt;
      AppCompatTextView payableAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (payableAmountTxt == null) {
        break missingId;
      }

      id = R.id.payableDivider;
      View payableDivider = ViewBindings.findChildViewById(rootView, id);
      if (payableDivider == null) {
        break missingId;
      }

      id = R.id.payableGroup;
      Group payableGroup = ViewBindings.findChildViewById(rootView, id);
      if (payableGroup == null) {
        break missingId;
      }

      id = R.id.promo_close;
      AppCompatImageView promoClose = ViewBindings.findChildViewById(rootView, id);
      if (promoClose == null) {
        break missingId;
      }

      id = R.id.promo_code;
      AppCompatTextView promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promo_code_applied;
      LinearLayout promoCodeApplied = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeApplied == null) {
        break missingId;
      }

      id = R.id.promoCodeGroup;
      Group promoCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeGroup == null) {
        break missingId;
      }

      id = R.id.promo_payable_amount;
      AppCompatTextView promoPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (promoPayableAmount == null) {
        break missingId;
      }

      // The root is the view passed in, not a child, so it needs no null check; the cast fails
      // only for a root that is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.showDetailsGroup;
      Group showDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (showDetailsGroup == null) {
        break missingId;
      }

      id = R.id.walletAmountGroup;
      Group walletAmountGroup = ViewBindings.findChildViewById(rootView, id);
      if (walletAmountGroup == null) {
        break missingId;
      }

      id = R.id.walletPrice;
      AppCompatTextView walletPrice = ViewBindings.findChildViewById(rootView, id);
      if (walletPrice == null) {
        break missingId;
      }

      return new DemoLayoutBinding((ConstraintLayout) rootView, addMoneyLayout, appliedCouponDivider,
          applyPromoTxt, discountAmount, eventPriceAmount, eventSubsNm, velrariaWalletText, payAmount,
          payableAmountTxt, payableDivider, payableGroup, promoClose, promoCode, promoCodeApplied,
          promoCodeGroup, promoPayableAmount, root, showDetailsGroup, walletAmountGroup,
          walletPrice);
    }
    // id still holds the last lookup tried, which is the missing one; getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as an exception instead of a null field, which is what lets
    // every field be @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
