/*
 * Gives typed access to the views of the confirm_event_purchase layout. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or call bind on a view
 * tree they already hold. bind looks up each required child by id in a fixed order. If all are
 * present, it hands them to the private constructor, which stores them in final fields. If any is
 * absent it throws instead, so a returned binding never holds a null view. The root
 * ConstraintLayout is kept both as the private rootView returned by getRoot and as the public
 * addMoneyLayout field.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

/**
 * Instances come only from bind, since the constructor is private; each field is fixed at
 * construction and refers to a view inside the tree whose top is rootView.
 */
public final class ConfirmEventPurchaseBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts its argument to ConstraintLayout, so a root of another
   * class fails with a ClassCastException before any child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root by cast rather than by id lookup, so it
   * can never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout addMoneyLayout;

  @NonNull
  public final AppCompatTextView amountToBePaid;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final AppCompatTextView applyPromoTxt;

  @NonNull
  public final AppCompatTextView availableBal;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final AppCompatTextView balAmount;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final AppCompatTextView cashbackAmount;

  /**
   * A ConstraintLayout Group helper; bind looks it up by id like any other child, so the layout
   * must include it or bind fails.
   */
  @NonNull
  public final Group cashbackGroup;

  @NonNull
  public final AppCompatTextView cashbackText;

  @NonNull
  public final AppCompatTextView confirmDialogTitle;

  @NonNull
  public final CustomTextView confirmPurchaseBtn;

  @NonNull
  public final AppCompatTextView discountAmount;

  @NonNull
  public final ConstraintLayout eventDetailLayout;

  @NonNull
  public final AppCompatTextView eventNm;

  @NonNull
  public final SimpleDraweeView giftIcon;

  @NonNull
  public final AppCompatTextView liveShowText;

  @NonNull
  public final AppCompatTextView payableAmountTxt;

  @NonNull
  public final AppCompatImageView promoClose;

  @NonNull
  public final AppCompatTextView promoCode;

  @NonNull
  public final LinearLayout promoCodeApplied;

  @NonNull
  public final ConstraintLayout promoCodeLayout;

  @NonNull
  public final AppCompatTextView promoPayableAmount;

  @NonNull
  public final AppCompatImageView promoRightArrow;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final View toperDivider;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final ConstraintLayout userNameLayout;

  @NonNull
  public final View view21;

  @NonNull
  public final AppCompatImageView walletIcon;

  /**
   * Called only from bind after every lookup succeeded, so each argument is already non-null and
   * is stored without checks.
   */
  private ConfirmEventPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addMoneyLayout, @NonNull AppCompatTextView amountToBePaid,
      @NonNull AppCompatTextView appCompatTextView8, @NonNull AppCompatTextView applyPromoTxt,
      @NonNull AppCompatTextView availableBal, @NonNull ImageButton backBtn,
      @NonNull AppCompatTextView balAmount, @NonNull LinearLayout balanceLayout,
      @NonNull AppCompatTextView cashbackAmount, @NonNull Group cashbackGroup,
      @NonNull AppCompatTextView cashbackText, @NonNull AppCompatTextView confirmDialogTitle,
      @NonNull CustomTextView confirmPurchaseBtn, @NonNull AppCompatTextView discountAmount,
      @NonNull ConstraintLayout eventDetailLayout, @NonNull AppCompatTextView eventNm,
      @NonNull SimpleDraweeView giftIcon, @NonNull AppCompatTextView liveShowText,
      @NonNull AppCompatTextView payableAmountTxt, @NonNull AppCompatImageView promoClose,
      @NonNull AppCompatTextView promoCode, @NonNull LinearLayout promoCodeApplied,
      @NonNull ConstraintLayout promoCodeLayout, @NonNull AppCompatTextView promoPayableAmount,
      @NonNull AppCompatImageView promoRightArrow, @NonNull RelativeLayout relativeLayout4,
      @NonNull View toperDivider, @NonNull AppCompatTextView userName,
      @NonNull ConstraintLayout userNameLayout, @NonNull View view21,
      @NonNull AppCompatImageView walletIcon) {
    this.rootView = rootView;
    this.addMoneyLayout = addMoneyLayout;
    this.amountToBePaid = amountToBePaid;
    this.appCompatTextView8 = appCompatTextView8;
    this.applyPromoTxt = applyPromoTxt;
    this.availableBal = availableBal;
    this.backBtn = backBtn;
    this.balAmount = balAmount;
    this.balanceLayout = balanceLayout;
    this.cashbackAmount = cashbackAmount;
    this.cashbackGroup = cashbackGroup;
    this.cashbackText = cashbackText;
    this.confirmDialogTitle = confirmDialogTitle;
    this.confirmPurchaseBtn = confirmPurchaseBtn;
    this.discountAmount = discountAmount;
    this.eventDetailLayout = eventDetailLayout;
    this.eventNm = eventNm;
    this.giftIcon = giftIcon;
    this.liveShowText = liveShowText;
    this.payableAmountTxt = payableAmountTxt;
    this.promoClose = promoClose;
    this.promoCode = promoCode;
    this.promoCodeApplied = promoCodeApplied;
    this.promoCodeLayout = promoCodeLayout;
    this.promoPayableAmount = promoPayableAmount;
    this.promoRightArrow = promoRightArrow;
    this.relativeLayout4 = relativeLayout4;
    this.toperDivider = toperDivider;
    this.userName = userName;
    this.userNameLayout = userNameLayout;
    this.view21 = view21;
    this.walletIcon = walletIcon;
  }

  /**
   * Returns the view bind received, which is the top of the tree holding every field's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no LayoutParams from a
   * parent; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ConfirmEventPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmEventPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is still
    // passed so the root gets LayoutParams suited to it, and attaching happens below through
    // addView.
    View root = inflater.inflate(R.layout.confirm_event_purchase, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; for example, inflate(inflater, null, true) fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // In the attach case the root is already in parent before bind runs, so a missing child is
    // reported only after the tree has been added.
    return bind(root);
  }

  /**
   * Checks each child id under rootView in the order below. The first id not found is the one
   * named in the exception, and ids after it are not checked.
   */
  @NonNull
  public static ConfirmEventPurchaseBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Taken from the root by cast, not by lookup. If rootView is not a ConstraintLayout, this
      // throws ClassCastException before any id is checked, so no missing-view message is
      // produced.
      ConstraintLayout addMoneyLayout = (ConstraintLayout) rootView;

      // Setting id before each lookup is what lets the code after the block name the failing view;
      // for example, if only back_btn is absent, id still holds R.id.back_btn when the break jumps
      // out.
      id = R.id.amount_to_be_paid;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the id. A view that has the id but is of another class instead fails this assignment with
      // a ClassCastException.
      AppCompatTextView amountToBePaid = ViewBindings.findChildViewById(rootView, id);
      if (amountToBePaid == null) {
        break missingId;
      }

      id = R.id.appCompatTextView8;
      AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView8 == null) {
        break missingId;
      }

      id = R.id.apply_promo_txt;
      AppCompatTextView applyPromoTxt = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoTxt == null) {
        break missingId;
      }

      id = R.id.available_bal;
      AppCompatTextView availableBal = ViewBindings.findChildViewById(rootView, id);
      if (availableBal == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bal_amount;
      AppCompatTextView balAmount = ViewBindings.findChildViewById(rootView, id);
      if (balAmount == null) {
        break missingId;
      }

      id = R.id.balanceLayout;
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.cashbackAmount;
      AppCompatTextView cashbackAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashbackAmount == null) {
        break missingId;
      }

      id = R.id.cashbackGroup;
      Group cashbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (cashbackGroup == null) {
        break missingId;
      }

      id = R.id.cashbackText;
      AppCompatTextView cashbackText = ViewBindings.findChildViewById(rootView, id);
      if (cashbackText == null) {
        break missingId;
      }

      id = R.id.confirmDialogTitle;
      AppCompatTextView confirmDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogTitle == null) {
        break missingId;
      }

      id = R.id.confirm_purchase_btn;
      CustomTextView confirmPurchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseBtn == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      AppCompatTextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.event_detail_layout;
      ConstraintLayout eventDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailLayout == null) {
        break missingId;
      }

      id = R.id.event_nm;
      AppCompatTextView eventNm = ViewBindings.findChildViewById(rootView, id);
      if (eventNm == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      SimpleDraweeView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.liveShowText;
      AppCompatTextView liveShowText = ViewBindings.findChildViewById(rootView, id);
      if (liveShowText == null) {
        break missingId;
      }

      id = R.id.payable_amount_txt;
      AppCompatTextView payableAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (payableAmountTxt == null) {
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

      id = R.id.promo_code_layout;
      ConstraintLayout promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLayout == null) {
        break missingId;
      }

      id = R.id.promo_payable_amount;
      AppCompatTextView promoPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (promoPayableAmount == null) {
        break missingId;
      }

      id = R.id.promo_right_arrow;
      AppCompatImageView promoRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (promoRightArrow == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.toperDivider;
      View toperDivider = ViewBindings.findChildViewById(rootView, id);
      if (toperDivider == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameLayout;
      ConstraintLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.wallet_icon;
      AppCompatImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      // Reached only if no break fired, so every local here is non-null. The argument order must
      // match the constructor's parameter list, because many arguments share a type and a swap
      // would still compile.
      return new ConfirmEventPurchaseBinding((ConstraintLayout) rootView, addMoneyLayout,
          amountToBePaid, appCompatTextView8, applyPromoTxt, availableBal, backBtn, balAmount,
          balanceLayout, cashbackAmount, cashbackGroup, cashbackText, confirmDialogTitle,
          confirmPurchaseBtn, discountAmount, eventDetailLayout, eventNm, giftIcon, liveShowText,
          payableAmountTxt, promoClose, promoCode, promoCodeApplied, promoCodeLayout,
          promoPayableAmount, promoRightArrow, relativeLayout4, toperDivider, userName,
          userNameLayout, view21, walletIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception needs no throws clause in bind or inflate; it surfaces as a
    // crash whenever the inflated layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
