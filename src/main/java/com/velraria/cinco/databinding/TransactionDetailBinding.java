/*
 * Binds the transaction_detail layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up twenty-two child views by id in a fixed order and hands them, with
 * the root, to the private constructor. All fields are final and set once, so a binding stays tied
 * to the one view tree it was built from. If any lookup returns null, bind stops at that view and
 * throws rather than returning a partly filled binding.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

/**
 * Holds the root plus one reference per looked-up child, so callers read views from fields instead
 * of calling findViewById themselves.
 */
public final class TransactionDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to LinearLayout, so a layout
   * whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateView adViewOrderDetails;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button btnHelp;

  @NonNull
  public final AppCompatTextView closingBalAmount;

  @NonNull
  public final AppCompatTextView closingBalText;

  @NonNull
  public final AppCompatTextView dateTime;

  @NonNull
  public final AppCompatTextView from;

  @NonNull
  public final ConstraintLayout fromLayout;

  @NonNull
  public final AppCompatTextView fromName;

  @NonNull
  public final AppCompatTextView orderIdText;

  @NonNull
  public final AppCompatTextView orderIdVal;

  /**
   * Typed as plain View, so any view class at this id satisfies the lookup. The other fields need
   * their exact class or a subclass.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView to;

  @NonNull
  public final ConstraintLayout toLayout;

  @NonNull
  public final AppCompatTextView toName;

  @NonNull
  public final AppCompatTextView toTransactionText;

  @NonNull
  public final SimpleDraweeView transactionStatusIcon;

  @NonNull
  public final AppCompatTextView transactionText;

  @NonNull
  public final AppCompatTextView transactionTitle;

  @NonNull
  public final ConstraintLayout transactionTypeDetailsLayout;

  @NonNull
  public final CustomButton viewOrder;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling.
   */
  private TransactionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateView adViewOrderDetails, @NonNull AppCompatTextView amount,
      @NonNull ImageButton backBtn, @NonNull Button btnHelp,
      @NonNull AppCompatTextView closingBalAmount, @NonNull AppCompatTextView closingBalText,
      @NonNull AppCompatTextView dateTime, @NonNull AppCompatTextView from,
      @NonNull ConstraintLayout fromLayout, @NonNull AppCompatTextView fromName,
      @NonNull AppCompatTextView orderIdText, @NonNull AppCompatTextView orderIdVal,
      @NonNull View separator, @NonNull AppCompatTextView to,
      @NonNull ConstraintLayout toLayout, @NonNull AppCompatTextView toName,
      @NonNull AppCompatTextView toTransactionText, @NonNull SimpleDraweeView transactionStatusIcon,
      @NonNull AppCompatTextView transactionText, @NonNull AppCompatTextView transactionTitle,
      @NonNull ConstraintLayout transactionTypeDetailsLayout, @NonNull CustomButton viewOrder) {
    this.rootView = rootView;
    this.adViewOrderDetails = adViewOrderDetails;
    this.amount = amount;
    this.backBtn = backBtn;
    this.btnHelp = btnHelp;
    this.closingBalAmount = closingBalAmount;
    this.closingBalText = closingBalText;
    this.dateTime = dateTime;
    this.from = from;
    this.fromLayout = fromLayout;
    this.fromName = fromName;
    this.orderIdText = orderIdText;
    this.orderIdVal = orderIdVal;
    this.separator = separator;
    this.to = to;
    this.toLayout = toLayout;
    this.toName = toName;
    this.toTransactionText = toTransactionText;
    this.transactionStatusIcon = transactionStatusIcon;
    this.transactionText = transactionText;
    this.transactionTitle = transactionTitle;
    this.transactionTypeDetailsLayout = transactionTypeDetailsLayout;
    this.viewOrder = viewOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, not a copy, so adding it to a parent moves
    // the bound tree itself.
    return rootView;
  }

  @NonNull
  public static TransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to generate layout params from, so the root's
    // layout_ attributes do not take effect until the view is later added somewhere. Passing false
    // keeps the null parent from being dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so it returns the layout's own root
    // rather than parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.transaction_detail, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here, so
      // callers must supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    // bind finds every child again from the root, so this path gives the same result as calling
    // bind directly on an already inflated view.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. Each lookup's generic type is inferred
   * from its local variable, so a view of a different class at an id fails with ClassCastException
   * on assignment, not with the missing-view message.
   */
  @NonNull
  public static TransactionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      // Lookups run in field order. When several views are missing, the message names the
      // earliest: if both amount and to are absent, the exception names amount, because its lookup
      // comes first.
      id = R.id.adViewOrderDetails;
      TemplateView adViewOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (adViewOrderDetails == null) {
        break missingId;
      }

      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_help;
      Button btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.closing_bal_amount;
      AppCompatTextView closingBalAmount = ViewBindings.findChildViewById(rootView, id);
      if (closingBalAmount == null) {
        break missingId;
      }

      id = R.id.closing_bal_text;
      AppCompatTextView closingBalText = ViewBindings.findChildViewById(rootView, id);
      if (closingBalText == null) {
        break missingId;
      }

      id = R.id.date_time;
      AppCompatTextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.from;
      AppCompatTextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.from_layout;
      ConstraintLayout fromLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromLayout == null) {
        break missingId;
      }

      id = R.id.from_name;
      AppCompatTextView fromName = ViewBindings.findChildViewById(rootView, id);
      if (fromName == null) {
        break missingId;
      }

      id = R.id.order_id_text;
      AppCompatTextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.order_id_val;
      AppCompatTextView orderIdVal = ViewBindings.findChildViewById(rootView, id);
      if (orderIdVal == null) {
        break missingId;
      }

      id = R.id.separator;
      // The same plain View typing as the field applies here: no class check beyond View happens
      // for this id.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.to;
      AppCompatTextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.to_layout;
      ConstraintLayout toLayout = ViewBindings.findChildViewById(rootView, id);
      if (toLayout == null) {
        break missingId;
      }

      id = R.id.to_name;
      AppCompatTextView toName = ViewBindings.findChildViewById(rootView, id);
      if (toName == null) {
        break missingId;
      }

      id = R.id.to_transaction_text;
      AppCompatTextView toTransactionText = ViewBindings.findChildViewById(rootView, id);
      if (toTransactionText == null) {
        break missingId;
      }

      id = R.id.transaction_status_icon;
      SimpleDraweeView transactionStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatusIcon == null) {
        break missingId;
      }

      id = R.id.transaction_text;
      AppCompatTextView transactionText = ViewBindings.findChildViewById(rootView, id);
      if (transactionText == null) {
        break missingId;
      }

      id = R.id.transaction_title;
      AppCompatTextView transactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionTitle == null) {
        break missingId;
      }

      id = R.id.transaction_type_details_layout;
      ConstraintLayout transactionTypeDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeDetailsLayout == null) {
        break missingId;
      }

      id = R.id.view_order;
      // This is the last lookup. Passing it is the only way to reach the constructor call below.
      CustomButton viewOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewOrder == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view. The cast requires the layout's top
      // element to be a LinearLayout.
      return new TransactionDetailBinding((LinearLayout) rootView, adViewOrderDetails, amount,
          backBtn, btnHelp, closingBalAmount, closingBalText, dateTime, from, fromLayout, fromName,
          orderIdText, orderIdVal, separator, to, toLayout, toName, toTransactionText,
          transactionStatusIcon, transactionText, transactionTitle, transactionTypeDetailsLayout,
          viewOrder);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, a missing
    // amount view gives a message ending in "com.velraria.cinco:id/amount".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception instead of a null field, so once bind returns, every
    // public field can be read without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
