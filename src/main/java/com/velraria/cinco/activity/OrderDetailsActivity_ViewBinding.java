/*
 * Binds the views of an order-details screen to fields of an OrderDetailsActivity and routes four
 * button clicks to its methods, then undoes both on request. The constructor looks up each view by
 * id under a source view, stores it in the matching target field, and for the four clickable views
 * also keeps a reference here so its listener can be detached later. After construction, unbind
 * may be called once: it clears the target's fields and listeners, and a second call throws.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set for the lifetime of the binding; unbind sets it to null and uses that null to detect a
   * repeated unbind.
   */
  private OrderDetailsActivity target;

  /**
   * Holds the back button so unbind can remove its listener; the other three View fields do the
   * same for their own buttons.
   */
  private View view878;

  private View view86a;

  private View viewd5a;

  private View view910;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Searches the whole window's decor view, so this form only finds the views once the
    // activity's layout is attached to its window.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in the message, so a layout missing one of these ids fails here rather than leaving a
    // null field.
    target.orderItemLayout = Utils.findRequiredViewAsType(source, R.id.order_item_layout, "field 'orderItemLayout'", ConstraintLayout.class);
    target.templateView = Utils.findRequiredViewAsType(source, R.id.adViewOrderDetails, "field 'templateView'", TemplateView.class);
    // Clickable views are fetched as plain Views first, so the same object can be cast into the
    // target field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'close'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    view878 = view;
    // The debouncing listener drops further clicks that arrive right after one is handled, so a
    // fast double tap calls close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", AppCompatTextView.class);
    target.transactionAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'transactionAmount'", AppCompatTextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'dateTime'", AppCompatTextView.class);
    target.orderIdTxt = Utils.findRequiredViewAsType(source, R.id.order_id_val, "field 'orderIdTxt'", AppCompatTextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", AppCompatTextView.class);
    target.itemDescription = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'itemDescription'", AppCompatTextView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.view_order_details, "field 'viewOrderDetails' and method 'viewOrderDetails'");
    target.viewOrderDetails = Utils.castView(view, R.id.view_order_details, "field 'viewOrderDetails'", CustomButton.class);
    view86a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOrderDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_receipt, "field 'btnReceipt' and method 'downloadReceipt'");
    target.btnReceipt = Utils.castView(view, R.id.btn_receipt, "field 'btnReceipt'", Button.class);
    viewd5a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadReceipt();
      }
    });
    target.fromTransactionId = Utils.findRequiredViewAsType(source, R.id.from_transaction_id, "field 'fromTransactionId'", AppCompatTextView.class);
    target.walletOwnerNm = Utils.findRequiredViewAsType(source, R.id.wallet_owner_nm, "field 'walletOwnerNm'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_help, "field 'btnHelp' and method 'openHelp'");
    target.btnHelp = Utils.castView(view, R.id.btn_help, "field 'btnHelp'", Button.class);
    view910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHelp();
      }
    });
    target.orderStatusIcon = Utils.findRequiredViewAsType(source, R.id.order_status_icon, "field 'orderStatusIcon'", SimpleDraweeView.class);
    target.fromLayout = Utils.findRequiredViewAsType(source, R.id.from_layout, "field 'fromLayout'", ConstraintLayout.class);
    target.moneyDetected = Utils.findRequiredViewAsType(source, R.id.money_detected, "field 'moneyDetected'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Calling unbind twice reaches this check, because the first call nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderItemLayout = null;
    target.templateView = null;
    target.backBtn = null;
    target.orderTitle = null;
    target.transactionAmount = null;
    target.dateTime = null;
    target.orderIdTxt = null;
    target.itemTitle = null;
    target.itemDescription = null;
    target.itemImage = null;
    target.viewOrderDetails = null;
    target.btnReceipt = null;
    target.fromTransactionId = null;
    target.walletOwnerNm = null;
    target.btnHelp = null;
    target.orderStatusIcon = null;
    target.fromLayout = null;
    target.moneyDetected = null;

    // Removing the listeners matters because each anonymous listener captures the activity; while
    // a view keeps one, that view keeps the activity reachable.
    view878.setOnClickListener(null);
    view878 = null;
    view86a.setOnClickListener(null);
    view86a = null;
    viewd5a.setOnClickListener(null);
    viewd5a = null;
    view910.setOnClickListener(null);
    view910 = null;
  }
}
