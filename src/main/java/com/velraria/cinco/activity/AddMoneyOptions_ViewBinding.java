/*
 * Connects an AddMoneyOptions screen's views to its fields and click handlers, and later
 * disconnects them. The constructor looks up each view by resource id under a root view, casts it
 * to the field's declared type and assigns it. Five of the views also get a debounced click
 * listener that calls a no-argument method on the target. Those five views are also kept in
 * private fields so that unbind can remove their listeners. unbind may run at most once, after the
 * constructor: it clears every bound field and listener, and a second call throws.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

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

public class AddMoneyOptions_ViewBinding implements Unbinder {
  /**
   * Screen whose fields get filled in. unbind sets this to null, and the null value is how a
   * repeat call is detected.
   */
  private AddMoneyOptions target;

  /**
   * These view references are kept apart from the target's fields because unbind clears those
   * fields first and still has to reach these views to detach their listeners.
   */
  private View backBtnView;

  private View applyPromoTxtView;

  private View promoCloseView;

  private View confirmPurchaseView;

  private View payAmountView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set;
   * otherwise the first required lookup throws.
   */
  public AddMoneyOptions_ViewBinding(AddMoneyOptions target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view of the wrong class, throws
   * IllegalStateException naming the field from the quoted description. Fields bound before the
   * failure stay assigned.
   */
  public AddMoneyOptions_ViewBinding(final AddMoneyOptions target, View source) {
    this.target = target;

    View view;
    target.addMoneyOptionsList = Utils.findRequiredViewAsType(source, R.id.add_money_options_list, "field 'addMoneyOptionsList'", RecyclerView.class);
    // For each view with a handler, the view is fetched once, cast for the field, stored for
    // unbind and then given a listener. The listener captures target, so unbind must remove it or
    // the view keeps the screen reachable.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'close'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable post runs on the
    // main thread, so a fast double tap calls close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.eventSubsNm = Utils.findRequiredViewAsType(source, R.id.event_subs_nm, "field 'eventSubsNm'", AppCompatTextView.class);
    target.eventPrice = Utils.findRequiredViewAsType(source, R.id.event_price_amount, "field 'eventPrice'", AppCompatTextView.class);
    target.availableBalanceAmount = Utils.findRequiredViewAsType(source, R.id.available_bal_amount, "field 'availableBalanceAmount'", AppCompatTextView.class);
    target.availableBalanceTxt = Utils.findRequiredViewAsType(source, R.id.available_bal, "field 'availableBalanceTxt'", AppCompatTextView.class);
    target.lowBalanceAlert = Utils.findRequiredViewAsType(source, R.id.low_balance, "field 'lowBalanceAlert'", AppCompatTextView.class);
    target.walletDetailLayout = Utils.findRequiredViewAsType(source, R.id.wallet_detail_layout, "field 'walletDetailLayout'", ConstraintLayout.class);
    target.totalBillAmount = Utils.findRequiredViewAsType(source, R.id.totalBillAmount, "field 'totalBillAmount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.apply_promo_txt, "field 'applyPromoTxt' and method 'applyPromoCode'");
    target.applyPromoTxt = Utils.castView(view, R.id.apply_promo_txt, "field 'applyPromoTxt'", AppCompatTextView.class);
    applyPromoTxtView = view;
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
    promoCloseView = view;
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
    confirmPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmPurchase();
      }
    });
    target.velrariaWalletText = Utils.findRequiredViewAsType(source, R.id.velrariaWalletText, "field 'velrariaWalletText'", AppCompatTextView.class);
    target.walletPrice = Utils.findRequiredViewAsType(source, R.id.walletPrice, "field 'walletPrice'", AppCompatTextView.class);
    // The field name and id differ here: payAmountButton is bound from R.id.payAmount. The
    // description string carries the field name, so error messages name the field rather than the
    // id.
    view = Utils.findRequiredView(source, R.id.payAmount, "field 'payAmountButton' and method 'payAmount'");
    target.payAmountButton = Utils.castView(view, R.id.payAmount, "field 'payAmountButton'", AppCompatTextView.class);
    payAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payAmount();
      }
    });
    target.payableGroup = Utils.findRequiredViewAsType(source, R.id.payableGroup, "field 'payableGroup'", Group.class);
    // watlletDivider, discountDivider and appliedCouponDivider are bound as plain View. No cast
    // check is made for them, so any view class is accepted at those ids.
    target.watlletDivider = Utils.findRequiredView(source, R.id.watlletDivider, "field 'watlletDivider'");
    target.payAmountLayout = Utils.findRequiredViewAsType(source, R.id.payAmountLayout, "field 'payAmountLayout'", ConstraintLayout.class);
    // wallet_icon is cast to AppCompatCheckBox here, so this screen's layout must hold a checkbox
    // under that id or the constructor throws.
    target.walletIcon = Utils.findRequiredViewAsType(source, R.id.wallet_icon, "field 'walletIcon'", AppCompatCheckBox.class);
    target.selectToPay = Utils.findRequiredViewAsType(source, R.id.selectToPay, "field 'selectToPay'", AppCompatTextView.class);
    target.needHelp = Utils.findRequiredViewAsType(source, R.id.needHelp, "field 'needHelp'", LinearLayout.class);
    target.totalBillText = Utils.findRequiredViewAsType(source, R.id.totalBillText, "field 'totalBillText'", AppCompatTextView.class);
    target.discountDivider = Utils.findRequiredView(source, R.id.discountDivider, "field 'discountDivider'");
    target.discountApplied = Utils.findRequiredViewAsType(source, R.id.discountApplied, "field 'discountApplied'", AppCompatTextView.class);
    target.cashbackAmount = Utils.findRequiredViewAsType(source, R.id.cashbackAmount, "field 'cashbackAmount'", AppCompatTextView.class);
    target.cashbackGroup = Utils.findRequiredViewAsType(source, R.id.cashbackGroup, "field 'cashbackGroup'", Group.class);
    target.velrariaWallet = Utils.findRequiredViewAsType(source, R.id.velraria_wallet, "field 'velrariaWallet'", AppCompatTextView.class);
    target.availableBalance = Utils.findRequiredViewAsType(source, R.id.availableBalance, "field 'availableBalance'", AppCompatTextView.class);
    target.appliedCouponDivider = Utils.findRequiredView(source, R.id.appliedCouponDivider, "field 'appliedCouponDivider'");
    // addMoneyLayoutNew is bound from R.id.addMoneyLayout, so any error message names the field,
    // not the id.
    target.addMoneyLayoutNew = Utils.findRequiredViewAsType(source, R.id.addMoneyLayout, "field 'addMoneyLayoutNew'", ConstraintLayout.class);
    target.addMoneyBtn = Utils.findRequiredViewAsType(source, R.id.addMoneyBtn, "field 'addMoneyBtn'", AppCompatTextView.class);
    target.addMoneyText = Utils.findRequiredViewAsType(source, R.id.addMoneyText, "field 'addMoneyText'", AppCompatTextView.class);
    target.oneClickPayment = Utils.findRequiredViewAsType(source, R.id.oneClickPayment, "field 'oneClickPayment'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field. A second call then finds null and
    // throws instead of clearing views twice.
    AddMoneyOptions target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the references on the target are dropped; the views stay in the layout.
    target.addMoneyOptionsList = null;
    target.backBtn = null;
    target.eventSubsNm = null;
    target.eventPrice = null;
    target.availableBalanceAmount = null;
    target.availableBalanceTxt = null;
    target.lowBalanceAlert = null;
    target.walletDetailLayout = null;
    target.totalBillAmount = null;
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
    target.watlletDivider = null;
    target.payAmountLayout = null;
    target.walletIcon = null;
    target.selectToPay = null;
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

    // Listeners are removed last, through the views kept in this binding, because the target's
    // fields are already null. Clearing them releases the anonymous listeners, which hold the
    // target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    applyPromoTxtView.setOnClickListener(null);
    applyPromoTxtView = null;
    promoCloseView.setOnClickListener(null);
    promoCloseView = null;
    confirmPurchaseView.setOnClickListener(null);
    confirmPurchaseView = null;
    payAmountView.setOnClickListener(null);
    payAmountView = null;
  }
}
