/*
 * Connects the transaction details screen's views to the activity's fields and routes three
 * clicks, on the back, help and view order buttons, to the activity's close, openHelp and
 * viewOrder methods. Every lookup is required, so a missing id or a view of the wrong class throws
 * during construction. unbind undoes the work once: it nulls the fields and removes the three
 * click listeners.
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
import com.google.android.ads.nativetemplates.TemplateView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

public class TransactionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private TransactionDetailsActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View backBtnView;

  private View btnHelpView;

  private View viewOrderView;

  public TransactionDetailsActivity_ViewBinding(TransactionDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TransactionDetailsActivity_ViewBinding(final TransactionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if back_btn is absent; the quoted text names the field and method in that error
    // message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'close'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so close runs
    // once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // Lookup and cast in one call; a view of another class under this id throws rather than
    // returning null.
    target.adManagerAdView = Utils.findRequiredViewAsType(source, R.id.adViewOrderDetails, "field 'adManagerAdView'", TemplateView.class);
    target.transactionTitle = Utils.findRequiredViewAsType(source, R.id.transaction_title, "field 'transactionTitle'", AppCompatTextView.class);
    target.transactionAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'transactionAmount'", AppCompatTextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'dateTime'", AppCompatTextView.class);
    target.closingBalanceAmount = Utils.findRequiredViewAsType(source, R.id.closing_bal_amount, "field 'closingBalanceAmount'", AppCompatTextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id_val, "field 'orderId'", AppCompatTextView.class);
    target.toTransactionText = Utils.findRequiredViewAsType(source, R.id.to_transaction_text, "field 'toTransactionText'", AppCompatTextView.class);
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
    target.transactionStatusIcon = Utils.findRequiredViewAsType(source, R.id.transaction_status_icon, "field 'transactionStatusIcon'", SimpleDraweeView.class);
    target.toName = Utils.findRequiredViewAsType(source, R.id.to_name, "field 'toName'", AppCompatTextView.class);
    target.fromName = Utils.findRequiredViewAsType(source, R.id.from_name, "field 'fromName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.view_order, "field 'viewOrder' and method 'viewOrder'");
    target.viewOrder = Utils.castView(view, R.id.view_order, "field 'viewOrder'", CustomButton.class);
    viewOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOrder();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionDetailsActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind attempt hits the check above.
    this.target = null;

    target.backBtn = null;
    target.adManagerAdView = null;
    target.transactionTitle = null;
    target.transactionAmount = null;
    target.dateTime = null;
    target.closingBalanceAmount = null;
    target.orderId = null;
    target.toTransactionText = null;
    target.fromTransactionText = null;
    target.btnHelp = null;
    target.transactionStatusIcon = null;
    target.toName = null;
    target.fromName = null;
    target.viewOrder = null;

    // Removing the listeners drops the anonymous classes that still reference the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    btnHelpView.setOnClickListener(null);
    btnHelpView = null;
    viewOrderView.setOnClickListener(null);
    viewOrderView = null;
  }
}
