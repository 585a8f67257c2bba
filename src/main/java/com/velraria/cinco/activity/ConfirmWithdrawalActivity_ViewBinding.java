/*
 * Connects the activity's view fields to views found under a source view and routes withdraw and
 * back button clicks to WithdrawMoney and close; unbind undoes both. The one-argument constructor
 * uses the activity window's decor view as that source. Each lookup uses ButterKnife's
 * required-view helpers, which throw an exception naming the field when the id is missing or the
 * view has another type. unbind may run once per instance; later calls throw.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.anymind.anysdk.R;
import com.velraria.cinco.widget.CustomButton;

public class ConfirmWithdrawalActivity_ViewBinding implements Unbinder {
  private ConfirmWithdrawalActivity target;

  /**
   * Kept so unbind can detach the click listener from the withdraw view.
   */
  private View withdrawView;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View backBtnView;

  @UiThread
  public ConfirmWithdrawalActivity_ViewBinding(ConfirmWithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmWithdrawalActivity_ViewBinding(final ConfirmWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // R here is the imported one; every other id in this constructor uses the app's own R.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.accountNo = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.account_no, "field 'accountNo'", AppCompatTextView.class);
    // Found as a plain View first because the same view is both stored in a field and given a
    // click listener.
    view = Utils.findRequiredView(source, com.velraria.cinco.R.id.withdraw, "field 'withdraw' and method 'WithdrawMoney'");
    target.withdraw = Utils.castView(view, com.velraria.cinco.R.id.withdraw, "field 'withdraw'", CustomButton.class);
    withdrawView = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // being handled, so a fast double tap normally reaches WithdrawMoney once; the activity's own
    // flag covers the longer wait for the server reply.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.WithdrawMoney();
      }
    });
    view = Utils.findRequiredView(source, com.velraria.cinco.R.id.back_btn, "field 'backBtn' and method 'close'");
    target.backBtn = Utils.castView(view, com.velraria.cinco.R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.ifscCode = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.ifsc_code, "field 'ifscCode'", AppCompatTextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.bank_name, "field 'bankName'", AppCompatTextView.class);
    target.bankDetailsLayout = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.bank_details_layout, "field 'bankDetailsLayout'", ConstraintLayout.class);
    target.upiDetailsLayout = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.upi_details_layout, "field 'upiDetailsLayout'", ConstraintLayout.class);
    target.upiId = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.upi_id, "field 'upiId'", AppCompatTextView.class);
    target.amount = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.amount, "field 'amount'", AppCompatTextView.class);
    target.upiMobile_txt = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.mobile_txt, "field 'upiMobile_txt'", AppCompatTextView.class);
    target.upiMobileNo = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.mobile_no, "field 'upiMobileNo'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmWithdrawalActivity target = this.target;
    // The null target marks an already unbound instance, so a second call fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so the instance counts as unbound from this point.
    this.target = null;

    target.name = null;
    target.accountNo = null;
    target.withdraw = null;
    target.backBtn = null;
    target.ifscCode = null;
    target.bankName = null;
    target.bankDetailsLayout = null;
    target.upiDetailsLayout = null;
    target.upiId = null;
    target.amount = null;
    target.upiMobile_txt = null;
    target.upiMobileNo = null;

    // Removing the listeners drops the views' references to the target activity.
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
