/*
 * Binds the more_upi_layout screen to typed fields: a back button, an editable entry field, price
 * and name texts, a proceed control of the app's CustomTextView type, and the views
 * appCompatTextView24, tv1 and view1. The inflate overloads inflate the layout, optionally add it
 * to parent, then call bind. bind resolves all eight children in declaration order and either
 * builds the binding or throws with the name of the first missing ID. Because construction goes
 * only through bind, every public field is non-null.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public final class MoreUpiLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView24;

  @NonNull
  public final ImageButton backBtn;

  /**
   * enterUpiTv is an AppCompatEditText, so it takes user input despite the Tv suffix in its name.
   */
  @NonNull
  public final AppCompatEditText enterUpiTv;

  @NonNull
  public final AppCompatTextView eventPriceAmount;

  @NonNull
  public final AppCompatTextView eventSubsNm;

  /**
   * proceedToPay uses the app's own CustomTextView from the widget package, not a framework or
   * AppCompat class.
   */
  @NonNull
  public final CustomTextView proceedToPay;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View view1;

  /**
   * A private constructor keeps bind as the only path that creates a binding.
   */
  private MoreUpiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView24, @NonNull ImageButton backBtn,
      @NonNull AppCompatEditText enterUpiTv, @NonNull AppCompatTextView eventPriceAmount,
      @NonNull AppCompatTextView eventSubsNm, @NonNull CustomTextView proceedToPay,
      @NonNull TextView tv1, @NonNull View view1) {
    this.rootView = rootView;
    this.appCompatTextView24 = appCompatTextView24;
    this.backBtn = backBtn;
    this.enterUpiTv = enterUpiTv;
    this.eventPriceAmount = eventPriceAmount;
    this.eventSubsNm = eventSubsNm;
    this.proceedToPay = proceedToPay;
    this.tv1 = tv1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreUpiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreUpiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means a null parent with attachToParent
    // false just yields a detached tree.
    View root = inflater.inflate(R.layout.more_upi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreUpiLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The eight lookups run in declaration order, and the first null ends them. With back_btn and
    // tv1 both absent, only back_btn is reported.
    missingId: {
      id = R.id.appCompatTextView24;
      AppCompatTextView appCompatTextView24 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView24 == null) {
        break missingId;
      }

      // XML IDs in snake case map to camelCase fields: back_btn becomes backBtn, and
      // event_price_amount becomes eventPriceAmount.
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.enterUpiTv;
      AppCompatEditText enterUpiTv = ViewBindings.findChildViewById(rootView, id);
      if (enterUpiTv == null) {
        break missingId;
      }

      id = R.id.event_price_amount;
      AppCompatTextView eventPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (eventPriceAmount == null) {
        break missingId;
      }

      id = R.id.event_subs_nm;
      AppCompatTextView eventSubsNm = ViewBindings.findChildViewById(rootView, id);
      if (eventSubsNm == null) {
        break missingId;
      }

      id = R.id.proceedToPay;
      // The target type is inferred from the assignment, so a view with this ID of another class
      // causes a ClassCastException here, not the missing-view error.
      CustomTextView proceedToPay = ViewBindings.findChildViewById(rootView, id);
      if (proceedToPay == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new MoreUpiLayoutBinding((ConstraintLayout) rootView, appCompatTextView24, backBtn,
          enterUpiTv, eventPriceAmount, eventSubsNm, proceedToPay, tv1, view1);
    }
    // id holds the lookup that failed, and getResourceName turns it into the readable ID name used
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
