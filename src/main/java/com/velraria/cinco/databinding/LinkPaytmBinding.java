/*
 * Binds the link_paytm layout, whose LinearLayout root holds a back button, two image views, a
 * name text, an amount input, a proceed button and supporting layouts. inflate creates the views
 * and passes the root to bind. bind resolves the nine children by id in field order, stopping at
 * the first one missing, and returns an instance with every field non-null.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomEditText;

public final class LinkPaytmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addMoneyLayout;

  /**
   * The view with id appCompatTextView2 is typed AppCompatImageView. The cast in bind follows that
   * type, so the layout must hold an image view under this id.
   */
  @NonNull
  public final AppCompatImageView appCompatTextView2;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * CustomEditText is an app widget class, and bind checks for it, not EditText. Nothing here
   * validates what is typed into it.
   */
  @NonNull
  public final CustomEditText moneyAmount;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final CustomButton proceed;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Typed as plain View, so any view class with id view17 satisfies bind.
   */
  @NonNull
  public final View view17;

  private LinkPaytmBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addMoneyLayout, @NonNull AppCompatImageView appCompatTextView2,
      @NonNull ImageButton backBtn, @NonNull AppCompatImageView icon,
      @NonNull CustomEditText moneyAmount, @NonNull AppCompatTextView name,
      @NonNull CustomButton proceed, @NonNull RelativeLayout relativeLayout3,
      @NonNull View view17) {
    this.rootView = rootView;
    this.addMoneyLayout = addMoneyLayout;
    this.appCompatTextView2 = appCompatTextView2;
    this.backBtn = backBtn;
    this.icon = icon;
    this.moneyAmount = moneyAmount;
    this.name = name;
    this.proceed = proceed;
    this.relativeLayout3 = relativeLayout3;
    this.view17 = view17;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkPaytmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkPaytmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachToRoot stays false so the returned view is the LinearLayout
    // root.
    View root = inflater.inflate(R.layout.link_paytm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkPaytmBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.add_money_layout;
      ConstraintLayout addMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyLayout == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatImageView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.money_amount;
      CustomEditText moneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (moneyAmount == null) {
        break missingId;
      }

      // This id comes from another package's R class, not com.velraria.cinco.R. The layout must
      // therefore give the view that package's name id for the lookup to succeed.
      id = com.anymind.anysdk.R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.proceed;
      CustomButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.view17;
      // No narrowing cast applies, so only a missing id, never a wrong type, can fail this step.
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout. Any other root type that passed the lookups
      // throws ClassCastException here.
      return new LinkPaytmBinding((LinearLayout) rootView, addMoneyLayout, appCompatTextView2,
          backBtn, icon, moneyAmount, name, proceed, relativeLayout3, view17);
    }
    // A missing money_amount, for example, yields "Missing required view with ID:
    // <package>:id/money_amount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
