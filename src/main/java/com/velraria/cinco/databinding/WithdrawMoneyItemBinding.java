/*
 * Binds the withdraw_money_item layout, a ConstraintLayout root holding one required text view, to
 * typed fields. The inflate methods create the view and pass it to bind, which checks for that
 * text view and throws with its resource name if it is absent.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class WithdrawMoneyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView eventPriceAmount;

  /**
   * The same object as rootView, cast once in bind. It gives public field access to the root
   * alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  private WithdrawMoneyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView eventPriceAmount, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.eventPriceAmount = eventPriceAmount;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params. Attaching happens just below
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.withdraw_money_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawMoneyItemBinding bind(@NonNull View rootView) {
    // Only one child is required, so a plain null check takes the place of the labeled block used
    // for layouts with several views.
    AppCompatTextView eventPriceAmount = ViewBindings.findChildViewById(rootView, R.id.event_price_amount);
    if (eventPriceAmount == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.event_price_amount)));
    }

    // Both fields end up pointing at the same ConstraintLayout. A root of any other type fails
    // here with ClassCastException.
    ConstraintLayout root = (ConstraintLayout) rootView;

    return new WithdrawMoneyItemBinding((ConstraintLayout) rootView, eventPriceAmount, root);
  }
}
