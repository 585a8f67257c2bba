/*
 * Binds the wallet_filter_dialog layout, a title, a cancel text, a divider line and a radio group
 * with four radio buttons for all, cashback, paid and recharge entries. Unlike the other bindings,
 * its root is a RelativeLayout. Inflation always ends in bind, which resolves the eight children
 * in a fixed order and throws naming the first one missing. When all are found, it builds an
 * immutable holder whose getRoot returns the RelativeLayout. Handling the checked button is left
 * to the code that uses these fields.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class WalletFilterDialogBinding implements ViewBinding {
  /**
   * RelativeLayout here, so getRoot returns that type, and bind requires the top view to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  /**
   * Held separately from the four radio buttons. Callers can read the checked id from the group or
   * reach each button through its own field.
   */
  @NonNull
  public final RadioGroup filterRadioGroup;

  @NonNull
  public final View line;

  /**
   * Found by its own id under rootView. The search descends through the radio group, so buttons
   * nested inside it are still found.
   */
  @NonNull
  public final RadioButton radioBtnAll;

  @NonNull
  public final RadioButton radioBtnCashback;

  @NonNull
  public final RadioButton radioBtnPaid;

  @NonNull
  public final RadioButton radioBtnRecharge;

  @NonNull
  public final AppCompatTextView title;

  private WalletFilterDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull RadioGroup filterRadioGroup, @NonNull View line,
      @NonNull RadioButton radioBtnAll, @NonNull RadioButton radioBtnCashback,
      @NonNull RadioButton radioBtnPaid, @NonNull RadioButton radioBtnRecharge,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.filterRadioGroup = filterRadioGroup;
    this.line = line;
    this.radioBtnAll = radioBtnAll;
    this.radioBtnCashback = radioBtnCashback;
    this.radioBtnPaid = radioBtnPaid;
    this.radioBtnRecharge = radioBtnRecharge;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. If attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wallet_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletFilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.filter_radio_group;
      RadioGroup filterRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterRadioGroup == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // These four lookups run in declared order, so if several buttons are missing, only
      // radio_btn_all or the first absent one after it is reported.
      id = R.id.radio_btn_all;
      RadioButton radioBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAll == null) {
        break missingId;
      }

      id = R.id.radio_btn_cashback;
      RadioButton radioBtnCashback = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnCashback == null) {
        break missingId;
      }

      id = R.id.radio_btn_paid;
      RadioButton radioBtnPaid = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPaid == null) {
        break missingId;
      }

      id = R.id.radio_btn_recharge;
      RadioButton radioBtnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnRecharge == null) {
        break missingId;
      }

      // This id is read from butterknife.R rather than the app's own R. The constant from that
      // class is both searched for and, on failure, named in the message.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all eight lookups. A root of another type fails
      // here with ClassCastException, not at a lookup.
      return new WalletFilterDialogBinding((RelativeLayout) rootView, cancel, filterRadioGroup, line,
          radioBtnAll, radioBtnCashback, radioBtnPaid, radioBtnRecharge, title);
    }
    // Reached only via a break, with id holding the failed lookup's id. For example, a missing
    // cancel view reports a name ending in id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
