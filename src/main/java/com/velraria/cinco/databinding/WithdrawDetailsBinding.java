/*
 * Holds typed, non-null references to the twenty child views of the withdraw_details layout, whose
 * root is a LinearLayout. Either inflate overload creates the tree and passes its root to bind.
 * bind finds each view by id in a fixed order and only then calls the private constructor. The
 * first id not found stops the search and raises a NullPointerException that names it, so a partly
 * filled binding is never returned. getRoot hands back the same root view that bind received.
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
import com.velraria.cinco.R;

/**
 * Fields are final and set once in the constructor, so a binding always refers to the views of the
 * tree it was bound to; inflating again yields a new binding over a new tree.
 */
public final class WithdrawDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView account;

  @NonNull
  public final AppCompatTextView accountNo;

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

  /**
   * Typed as plain View, so any view class carrying the separator id satisfies the lookup.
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
  public final AppCompatTextView transactionText;

  @NonNull
  public final AppCompatTextView transactionTitle;

  @NonNull
  public final ConstraintLayout transactionTypeDetailsLayout;

  /**
   * Typed as SimpleDraweeView, so the view with this id must be of that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView withdrawalStatusIcon;

  /**
   * Only stores references; every argument has already been checked for null in bind.
   */
  private WithdrawDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView account, @NonNull AppCompatTextView accountNo,
      @NonNull AppCompatTextView amount, @NonNull ImageButton backBtn, @NonNull Button btnHelp,
      @NonNull AppCompatTextView closingBalAmount, @NonNull AppCompatTextView closingBalText,
      @NonNull AppCompatTextView dateTime, @NonNull AppCompatTextView from,
      @NonNull ConstraintLayout fromLayout, @NonNull AppCompatTextView fromName,
      @NonNull View separator, @NonNull AppCompatTextView to, @NonNull ConstraintLayout toLayout,
      @NonNull AppCompatTextView toName, @NonNull AppCompatTextView toTransactionText,
      @NonNull AppCompatTextView transactionText, @NonNull AppCompatTextView transactionTitle,
      @NonNull ConstraintLayout transactionTypeDetailsLayout,
      @NonNull SimpleDraweeView withdrawalStatusIcon) {
    this.rootView = rootView;
    this.account = account;
    this.accountNo = accountNo;
    this.amount = amount;
    this.backBtn = backBtn;
    this.btnHelp = btnHelp;
    this.closingBalAmount = closingBalAmount;
    this.closingBalText = closingBalText;
    this.dateTime = dateTime;
    this.from = from;
    this.fromLayout = fromLayout;
    this.fromName = fromName;
    this.separator = separator;
    this.to = to;
    this.toLayout = toLayout;
    this.toName = toName;
    this.toTransactionText = toTransactionText;
    this.transactionText = transactionText;
    this.transactionTitle = transactionTitle;
    this.transactionTypeDetailsLayout = transactionTypeDetailsLayout;
    this.withdrawalStatusIcon = withdrawalStatusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very LinearLayout passed to bind, so adding it to a container moves the whole
    // bound layout along with every referenced child.
    return rootView;
  }

  @NonNull
  public static WithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the layout's root is inflated standalone, with its XML
    // layout parameters not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout parameters, and attaches by hand;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.withdraw_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves both overloads and any caller that inflated the tree itself.
    return bind(root);
  }

  @NonNull
  public static WithdrawDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Example: if back_btn is absent, the three text views before it are found, id is left at
    // R.id.back_btn, and the sixteen later lookups are skipped.
    missingId: {
      id = R.id.account;
      AppCompatTextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_no;
      AppCompatTextView accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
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

      id = R.id.separator;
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

      id = R.id.withdrawal_status_icon;
      SimpleDraweeView withdrawalStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalStatusIcon == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the root cast to LinearLayout comes last, so
      // a root of another type fails with ClassCastException only after every child was found.
      return new WithdrawDetailsBinding((LinearLayout) rootView, account, accountNo, amount,
          backBtn, btnHelp, closingBalAmount, closingBalText, dateTime, from, fromLayout, fromName,
          separator, to, toLayout, toName, toTransactionText, transactionText, transactionTitle,
          transactionTypeDetailsLayout, withdrawalStatusIcon);
    }
    // Reports the id by resource name, in the form package:id/entry, e.g.
    // com.velraria.cinco:id/account_no, rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, so a single absent id, for example
    // withdrawal_status_icon, fails the whole bind instead of leaving one field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
