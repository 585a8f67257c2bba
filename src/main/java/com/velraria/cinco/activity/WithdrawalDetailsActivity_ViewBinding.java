/*
 * Binds the withdrawal details screen's views to fields of the activity and attaches two debounced
 * click handlers, one calling close and one calling openHelp. The constructor looks up each view
 * by id under the given root and casts it to the field's type. The two clickable views are also
 * kept here, so unbind can detach their listeners. unbind clears the activity's fields and the
 * listeners and may run only once, because it marks itself done by nulling the stored target.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public class WithdrawalDetailsActivity_ViewBinding implements Unbinder {
  private WithdrawalDetailsActivity target;

  /**
   * Kept only so unbind can remove the back button's listener; the activity's own field is cleared
   * separately.
   */
  private View backBtnView;

  private View btnHelpView;

  public WithdrawalDetailsActivity_ViewBinding(WithdrawalDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalDetailsActivity_ViewBinding(final WithdrawalDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if back_btn is absent, and the description string becomes part of
    // that error message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'close'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not call close
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.transactionTitle = Utils.findRequiredViewAsType(source, R.id.transaction_title, "field 'transactionTitle'", AppCompatTextView.class);
    target.transactionAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'transactionAmount'", AppCompatTextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'dateTime'", AppCompatTextView.class);
    target.toTransactionText = Utils.findRequiredViewAsType(source, R.id.to_transaction_text, "field 'toTransactionText'", AppCompatTextView.class);
    // fromTransactionText is bound to the transaction_text id, while toTransactionText uses
    // to_transaction_text.
    target.fromTransactionText = Utils.findRequiredViewAsType(source, R.id.transaction_text, "field 'fromTransactionText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_help, "field 'btnHelp' and method 'openHelp'");
    target.btnHelp = Utils.castView(view, R.id.btn_help, "field 'btnHelp'", Button.class);
    btnHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHelp();
      }
    });
    target.withdrawalStatusIcon = Utils.findRequiredViewAsType(source, R.id.withdrawal_status_icon, "field 'withdrawalStatusIcon'", SimpleDraweeView.class);
    target.toName = Utils.findRequiredViewAsType(source, R.id.to_name, "field 'toName'", AppCompatTextView.class);
    target.fromName = Utils.findRequiredViewAsType(source, R.id.from_name, "field 'fromName'", AppCompatTextView.class);
    target.closingBalanceAmount = Utils.findRequiredViewAsType(source, R.id.closing_bal_amount, "field 'closingBalanceAmount'", AppCompatTextView.class);
    // The account number or UPI id field comes from account_no, and the account type text from the
    // account id.
    target.accountNoOrUPIId = Utils.findRequiredViewAsType(source, R.id.account_no, "field 'accountNoOrUPIId'", AppCompatTextView.class);
    target.accountTypeText = Utils.findRequiredViewAsType(source, R.id.account, "field 'accountTypeText'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalDetailsActivity target = this.target;
    // The stored target doubles as the bound flag, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.transactionTitle = null;
    target.transactionAmount = null;
    target.dateTime = null;
    target.toTransactionText = null;
    target.fromTransactionText = null;
    target.btnHelp = null;
    target.withdrawalStatusIcon = null;
    target.toName = null;
    target.fromName = null;
    target.closingBalanceAmount = null;
    target.accountNoOrUPIId = null;
    target.accountTypeText = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    btnHelpView.setOnClickListener(null);
    btnHelpView = null;
  }
}
