/*
 * Binds one subscription plan row, R.layout.buzz_plan_item_layout, to typed references to its text
 * views and radio button. inflate creates the row and hands it to bind. bind checks the required
 * children in order and stops with a NullPointerException naming the first absent id. The row's
 * root ConstraintLayout is exposed both through getRoot and as priceMainLayout, so those two refer
 * to the same object.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class BuzzPlanItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView belowPriceTextView;

  @NonNull
  public final TextView offerTv;

  @NonNull
  public final TextView priceCurrencyTextView;

  @NonNull
  public final ConstraintLayout priceMainLayout;

  @NonNull
  public final TextView priceNameTextView;

  @NonNull
  public final TextView priceValueTextView;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Only bind calls this. bind passes the root view twice, once as rootView and once as
   * priceMainLayout.
   */
  private BuzzPlanItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView belowPriceTextView, @NonNull TextView offerTv,
      @NonNull TextView priceCurrencyTextView, @NonNull ConstraintLayout priceMainLayout,
      @NonNull TextView priceNameTextView, @NonNull TextView priceValueTextView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.belowPriceTextView = belowPriceTextView;
    this.offerTv = offerTv;
    this.priceCurrencyTextView = priceCurrencyTextView;
    this.priceMainLayout = priceMainLayout;
    this.priceNameTextView = priceNameTextView;
    this.priceValueTextView = priceValueTextView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPlanItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPlanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the row's root, while attachToRoot stays false.
    // This keeps the returned view the row itself, which a list adapter can then hold.
    View root = inflater.inflate(R.layout.buzz_plan_item_layout, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException. When a
    // list adapter creates rows, this flag normally stays false, so the list can attach the row
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A ClassCastException results if the root is not a ConstraintLayout or a found child has a
   * different class than its field.
   */
  @NonNull
  public static BuzzPlanItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.belowPriceTextView;
      TextView belowPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (belowPriceTextView == null) {
        break missingId;
      }

      id = R.id.offerTv;
      TextView offerTv = ViewBindings.findChildViewById(rootView, id);
      if (offerTv == null) {
        break missingId;
      }

      id = R.id.priceCurrencyTextView;
      TextView priceCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrencyTextView == null) {
        break missingId;
      }

      // The row's root is the view known as priceMainLayout, so it is taken by a cast instead of a
      // child lookup. The lookups search below the root, so this view cannot be reported missing.
      ConstraintLayout priceMainLayout = (ConstraintLayout) rootView;

      id = R.id.priceNameTextView;
      TextView priceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceNameTextView == null) {
        break missingId;
      }

      id = R.id.priceValueTextView;
      TextView priceValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceValueTextView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Both the first and fifth arguments come from the same cast, so getRoot() and
      // priceMainLayout are one object.
      return new BuzzPlanItemLayoutBinding((ConstraintLayout) rootView, belowPriceTextView, offerTv,
          priceCurrencyTextView, priceMainLayout, priceNameTextView, priceValueTextView,
          radioButton);
    }
    // For example, if priceNameTextView is absent, the three earlier lookups succeed, id becomes
    // R.id.priceNameTextView and the message ends in id/priceNameTextView. Lookups after it are
    // never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
