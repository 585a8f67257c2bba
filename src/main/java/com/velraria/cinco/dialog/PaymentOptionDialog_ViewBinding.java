/*
 * Connects a PaymentOptionDialog to its inflated layout. The constructor looks up each view by
 * resource id inside source, casts it to the field's declared type and stores it on the target. It
 * also wires five of those views to dialog methods through debounced click listeners, and keeps
 * those five views here so that unbind can detach them later. unbind is the other half of the
 * pair: it may run once per binding, and it nulls every target field and listener reference so the
 * dialog stops holding the layout.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

/**
 * Holds the bound dialog plus the five clickable views; target also serves as the "still bound"
 * marker that unbind checks.
 */
public class PaymentOptionDialog_ViewBinding implements Unbinder {
  private PaymentOptionDialog target;

  private View backBtnClickView;

  private View applyPromoClickView;

  private View promoCloseClickView;

  private View confirmPurchaseClickView;

  private View payAmountClickView;

  /**
   * Every lookup is required, so a missing id makes the Butterknife utility throw an
   * IllegalStateException whose message includes the quoted description, for example "field
   * 'titleBar'". source must therefore be a root that contains all these ids, and the description
   * strings should stay in step with the field names so the errors stay readable.
   */
  public PaymentOptionDialog_ViewBinding(final PaymentOptionDialog target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'titleBar'", ConstraintLayout.class);
    target.addMoneyLayout = Utils.findRequiredViewAsType(source, R.id.add_money_layout, "field 'addMoneyLayout'", ConstraintLayout.class);
    // The back button needs both a field and a click handler. It is found once as a plain View,
    // cast separately for the field, and the same instance then receives the listener; castView
    // throws if the view is not an ImageButton.
    View view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'close'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a double tap calls close only once. The anonymous class captures the
    // final target parameter, which is why unbind must clear the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // Ids and field names often differ, for example event_subs_nm feeds paymentForTitle. When
    // renaming either one, change the id, the field and the description string together.
    target.paymentForTitle = Utils.findRequiredViewAsType(source, R.id.event_subs_nm, "field 'paymentForTitle'", AppCompatTextView.class);
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.event_price_amount, "field 'totalPriceTextView'", AppCompatTextView.class);
    target.walletDetailsLayout = Utils.findRequiredViewAsType(source, R.id.wallet_detail_layout, "field 'walletDetailsLayout'", ConstraintLayout.class);
    target.availableBalanceTxt = Utils.findRequiredViewAsType(source, R.id.available_bal, "field 'availableBalanceTxt'", AppCompatTextView.class);
    target.availableBalanceAmount = Utils.findRequiredViewAsType(source, R.id.available_bal_amount, "field 'availableBalanceAmount'", AppCompatTextView.class);
    target.paymentOptionRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_money_options_list, "field 'paymentOptionRecyclerView'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frameLayout'", FrameLayout.class);
    target.lowBalanceAlert = Utils.findRequiredViewAsType(source, R.id.low_balance, "field 'lowBalanceAlert'", AppCompatTextView.class);
    // The local view is reused for each clickable view, so each one is copied into its own
    // ...ClickView field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.apply_promo_txt, "field 'applyPromoTxt' and method 'applyPromoCode'");
    target.applyPromoTxt = Utils.castView(view, R.id.apply_promo_txt, "field 'applyPromoTxt'", AppCompatTextView.class);
    applyPromoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyPromoCode();
      }
    });
    target.promoCodeTxt = Utils.findRequiredViewAsType(source, R.id.promo_code, "field 'promoCodeTxt'", AppCompatTextView.class);
    target.promoCodeApplied = Utils.findRequiredViewAsType(source, R.id.promo_code_applied, "field 'promoCodeApplied'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.promo_close, "field 'promoClose' and method 'deselectPromoCodeSelection'");
    target.promoClose = Utils.castView(view, R.id.promo_close, "field 'promoClose'", AppCompatImageView.class);
    promoCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deselectPromoCodeSelection();
      }
    });
    target.payableAmountTxt = Utils.findRequiredViewAsType(source, R.id.payable_amount_txt, "field 'payableAmountTxt'", AppCompatTextView.class);
    target.discountAmountTxt = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'discountAmountTxt'", AppCompatTextView.class);
    target.promoPayableAmount = Utils.findRequiredViewAsType(source, R.id.promo_payable_amount, "field 'promoPayableAmount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_purchase, "field 'confirmPurchase' and method 'confirmPurchase'");
    target.confirmPurchase = Utils.castView(view, R.id.confirm_purchase, "field 'confirmPurchase'", AppCompatTextView.class);
    confirmPurchaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmPurchase();
      }
    });
    target.velrariaWalletText = Utils.findRequiredViewAsType(source, R.id.velrariaWalletText, "field 'velrariaWalletText'", AppCompatTextView.class);
    target.walletPrice = Utils.findRequiredViewAsType(source, R.id.walletPrice, "field 'walletPrice'", AppCompatTextView.class);
    // The layout id here is payAmount while the field is payAmountButton; the description string
    // names both the field and the payAmount method.
    view = Utils.findRequiredView(source, R.id.payAmount, "field 'payAmountButton' and method 'payAmount'");
    target.payAmountButton = Utils.castView(view, R.id.payAmount, "field 'payAmountButton'", AppCompatTextView.class);
    payAmountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payAmount();
      }
    });
    target.payableGroup = Utils.findRequiredViewAsType(source, R.id.payableGroup, "field 'payableGroup'", Group.class);
    target.payAmountLayout = Utils.findRequiredViewAsType(source, R.id.payAmountLayout, "field 'payAmountLayout'", ConstraintLayout.class);
    target.totalBillAmount = Utils.findRequiredViewAsType(source, R.id.totalBillAmount, "field 'totalBillAmount'", AppCompatTextView.class);
    // These divider lookups, like toperDivider, discountDivider and appliedCouponDivider, do no
    // type check, so any View with the id is accepted.
    target.watlletDivider = Utils.findRequiredView(source, R.id.watlletDivider, "field 'watlletDivider'");
    target.toperDivider = Utils.findRequiredView(source, R.id.toperDivider, "field 'toperDivider'");
    target.selectToPay = Utils.findRequiredViewAsType(source, R.id.selectToPay, "field 'selectToPay'", AppCompatTextView.class);
    target.userNameLayout = Utils.findRequiredViewAsType(source, R.id.userNameLayout, "field 'userNameLayout'", ConstraintLayout.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userNameTextView'", AppCompatTextView.class);
    target.offerProgressBar = Utils.findRequiredViewAsType(source, R.id.offerProgressBar, "field 'offerProgressBar'", ProgressBar.class);
    target.liveShowText = Utils.findRequiredViewAsType(source, R.id.liveShowText, "field 'liveShowText'", AppCompatTextView.class);
    target.walletIcon = Utils.findRequiredViewAsType(source, R.id.wallet_icon, "field 'walletIcon'", AppCompatCheckBox.class);
    target.needHelp = Utils.findRequiredViewAsType(source, R.id.needHelp, "field 'needHelp'", LinearLayout.class);
    target.totalBillText = Utils.findRequiredViewAsType(source, R.id.totalBillText, "field 'totalBillText'", AppCompatTextView.class);
    target.discountDivider = Utils.findRequiredView(source, R.id.discountDivider, "field 'discountDivider'");
    target.discountApplied = Utils.findRequiredViewAsType(source, R.id.discountApplied, "field 'discountApplied'", AppCompatTextView.class);
    target.cashbackAmount = Utils.findRequiredViewAsType(source, R.id.cashbackAmount, "field 'cashbackAmount'", AppCompatTextView.class);
    target.cashbackGroup = Utils.findRequiredViewAsType(source, R.id.cashbackGroup, "field 'cashbackGroup'", Group.class);
    target.velrariaWallet = Utils.findRequiredViewAsType(source, R.id.velraria_wallet, "field 'velrariaWallet'", AppCompatTextView.class);
    target.availableBalance = Utils.findRequiredViewAsType(source, R.id.availableBalance, "field 'availableBalance'", AppCompatTextView.class);
    target.appliedCouponDivider = Utils.findRequiredView(source, R.id.appliedCouponDivider, "field 'appliedCouponDivider'");
    target.addMoneyLayoutNew = Utils.findRequiredViewAsType(source, R.id.addMoneyLayout, "field 'addMoneyLayoutNew'", ConstraintLayout.class);
    target.addMoneyBtn = Utils.findRequiredViewAsType(source, R.id.addMoneyBtn, "field 'addMoneyBtn'", AppCompatTextView.class);
    target.addMoneyText = Utils.findRequiredViewAsType(source, R.id.addMoneyText, "field 'addMoneyText'", AppCompatTextView.class);
    target.oneClickPayment = Utils.findRequiredViewAsType(source, R.id.oneClickPayment, "field 'oneClickPayment'", AppCompatTextView.class);
    target.selectOptionToPayText = Utils.findRequiredViewAsType(source, R.id.selectOptionToPayText, "field 'selectOptionToPayText'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PaymentOptionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the dialog holds, so the layout can be collected even if the
    // dialog object stays alive; the dialog must not use these fields afterwards.
    target.titleBar = null;
    target.addMoneyLayout = null;
    target.backBtn = null;
    target.paymentForTitle = null;
    target.totalPriceTextView = null;
    target.walletDetailsLayout = null;
    target.availableBalanceTxt = null;
    target.availableBalanceAmount = null;
    target.paymentOptionRecyclerView = null;
    target.webView = null;
    target.frameLayout = null;
    target.lowBalanceAlert = null;
    target.applyPromoTxt = null;
    target.promoCodeTxt = null;
    target.promoCodeApplied = null;
    target.promoClose = null;
    target.payableAmountTxt = null;
    target.discountAmountTxt = null;
    target.promoPayableAmount = null;
    target.confirmPurchase = null;
    target.velrariaWalletText = null;
    target.walletPrice = null;
    target.payAmountButton = null;
    target.payableGroup = null;
    target.payAmountLayout = null;
    target.totalBillAmount = null;
    target.watlletDivider = null;
    target.toperDivider = null;
    target.selectToPay = null;
    target.userNameLayout = null;
    target.userNameTextView = null;
    target.offerProgressBar = null;
    target.liveShowText = null;
    target.walletIcon = null;
    target.needHelp = null;
    target.totalBillText = null;
    target.discountDivider = null;
    target.discountApplied = null;
    target.cashbackAmount = null;
    target.cashbackGroup = null;
    target.velrariaWallet = null;
    target.availableBalance = null;
    target.appliedCouponDivider = null;
    target.addMoneyLayoutNew = null;
    target.addMoneyBtn = null;
    target.addMoneyText = null;
    target.oneClickPayment = null;
    target.selectOptionToPayText = null;

    // Removing the listeners breaks the path from each view back to the dialog through its
    // anonymous listener. The ...ClickView fields are needed here because the matching target
    // fields are already null.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    applyPromoClickView.setOnClickListener(null);
    applyPromoClickView = null;
    promoCloseClickView.setOnClickListener(null);
    promoCloseClickView = null;
    confirmPurchaseClickView.setOnClickListener(null);
    confirmPurchaseClickView = null;
    payAmountClickView.setOnClickListener(null);
    payAmountClickView = null;
  }
}
