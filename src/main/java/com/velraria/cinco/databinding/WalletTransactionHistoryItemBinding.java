/*
 * Gives typed access to the views of the wallet transaction history row. Both inflate methods end
 * in bind. bind looks up each required child by id, then either builds an instance holding those
 * views in public fields or throws a NullPointerException naming the first id it could not find.
 * The root view is kept privately for getRoot and is also exposed as the root field.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class WalletTransactionHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView closingAmount;

  @NonNull
  public final AppCompatTextView dateTime;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so this
   * always matches getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView transactionAmount;

  @NonNull
  public final AppCompatImageView transactionTypeIcon;

  private WalletTransactionHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView closingAmount, @NonNull AppCompatTextView dateTime,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView transactionAmount, @NonNull AppCompatImageView transactionTypeIcon) {
    this.rootView = rootView;
    this.closingAmount = closingAmount;
    this.dateTime = dateTime;
    this.root = root;
    this.title = title;
    this.transactionAmount = transactionAmount;
    this.transactionTypeIcon = transactionTypeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_transaction_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTransactionHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just tried, so the
    // single error path below can name it. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.closing_amount;
      AppCompatTextView closingAmount = ViewBindings.findChildViewById(rootView, id);
      if (closingAmount == null) {
        break missingId;
      }

      id = R.id.date_time;
      AppCompatTextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transaction_amount;
      AppCompatTextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transaction_type_icon;
      AppCompatImageView transactionTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeIcon == null) {
        break missingId;
      }

      return new WalletTransactionHistoryItemBinding((ConstraintLayout) rootView, closingAmount,
          dateTime, root, title, transactionAmount, transactionTypeIcon);
    }
    // For example, if closing_amount is found but date_time is not, id holds R.id.date_time and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
