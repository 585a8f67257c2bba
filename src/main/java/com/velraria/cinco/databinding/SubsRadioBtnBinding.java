/*
 * Wraps the subs_radio_btn layout's view tree in an object with sixteen public view fields, one of
 * which is the root itself, including a ConstraintLayout Group, a ProgressBar and two
 * LinearLayouts. inflate builds the tree from the layout and passes it to bind, which can also run
 * on a tree inflated elsewhere. bind looks up fifteen children by ID in a fixed order and throws
 * NullPointerException naming the first one missing, so every field of a built instance is
 * non-null. The public root field and the private rootView refer to the same ConstraintLayout.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * The type Subs radio btn binding.
 */
public final class SubsRadioBtnBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as the public root field, since bind passes the one
   * cast root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Available offers.
   */
  @NonNull
  public final AppCompatTextView availableOffers;

  /**
   * The Bill amount.
   */
  @NonNull
  public final AppCompatTextView billAmount;

  /**
   * The Bill total text.
   */
  @NonNull
  public final AppCompatTextView billTotalText;

  /**
   * The Cashback amount.
   */
  @NonNull
  public final AppCompatTextView cashbackAmount;

  /**
   * The Cashback group.
   */
  @NonNull
  public final Group cashbackGroup;

  /**
   * The Cashback text.
   */
  @NonNull
  public final AppCompatTextView cashbackText;

  /**
   * The Discount amount.
   */
  @NonNull
  public final AppCompatTextView discountAmount;

  /**
   * The Discount applied text.
   */
  @NonNull
  public final AppCompatTextView discountAppliedText;

  /**
   * The Discounted price.
   */
  @NonNull
  public final AppCompatTextView discountedPrice;

  /**
   * The Duration txt.
   */
  @NonNull
  public final AppCompatTextView durationTxt;

  /**
   * The End price layout.
   */
  @NonNull
  public final LinearLayout endPriceLayout;

  /**
   * The Get velraria gold.
   */
  @NonNull
  public final AppCompatTextView getVelrariaGold;

  /**
   * The Message.
   */
  @NonNull
  public final AppCompatTextView message;

  /**
   * The Progress.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * The Root.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The Separator.
   */
  @NonNull
  public final LinearLayout separator;

  /**
   * Private, so instances come only from bind after all fifteen child lookups have succeeded.
   */
  private SubsRadioBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView availableOffers, @NonNull AppCompatTextView billAmount,
      @NonNull AppCompatTextView billTotalText, @NonNull AppCompatTextView cashbackAmount,
      @NonNull Group cashbackGroup, @NonNull AppCompatTextView cashbackText,
      @NonNull AppCompatTextView discountAmount, @NonNull AppCompatTextView discountAppliedText,
      @NonNull AppCompatTextView discountedPrice, @NonNull AppCompatTextView durationTxt,
      @NonNull LinearLayout endPriceLayout, @NonNull AppCompatTextView getVelrariaGold,
      @NonNull AppCompatTextView message, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout root, @NonNull LinearLayout separator) {
    this.rootView = rootView;
    this.availableOffers = availableOffers;
    this.billAmount = billAmount;
    this.billTotalText = billTotalText;
    this.cashbackAmount = cashbackAmount;
    this.cashbackGroup = cashbackGroup;
    this.cashbackText = cashbackText;
    this.discountAmount = discountAmount;
    this.discountAppliedText = discountAppliedText;
    this.discountedPrice = discountedPrice;
    this.durationTxt = durationTxt;
    this.endPriceLayout = endPriceLayout;
    this.getVelrariaGold = getVelrariaGold;
    this.message = message;
    this.progress = progress;
    this.root = root;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, so callers can use its constraint-specific API without casting.
    return rootView;
  }

  /**
   * Inflate subs radio btn binding.
   *
   * @param inflater the inflater
   * @return the subs radio btn binding
   */
  @NonNull
  public static SubsRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters for;
    // the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate subs radio btn binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach parent
   * @return the subs radio btn binding
   */
  @NonNull
  public static SubsRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view; the parent is still used to create
    // matching layout parameters, and attachment happens below only when asked.
    View root = inflater.inflate(R.layout.subs_radio_btn, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind subs radio btn binding.
   *
   * @param rootView the root view
   * @return the subs radio btn binding
   */
  @NonNull
  public static SubsRadioBtnBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw after it, with id still holding the ID
    // that was just searched for.
    missingId:
    {
      // Order matters only for the error: if availableOffers and message were both absent, the
      // exception would name availableOffers, since the first failure ends the block.
      id = R.id.availableOffers;
      AppCompatTextView availableOffers = ViewBindings.findChildViewById(rootView, id);
      if (availableOffers == null) {
        break missingId;
      }

      id = R.id.bill_amount;
      AppCompatTextView billAmount = ViewBindings.findChildViewById(rootView, id);
      if (billAmount == null) {
        break missingId;
      }

      id = R.id.bill_total_text;
      AppCompatTextView billTotalText = ViewBindings.findChildViewById(rootView, id);
      if (billTotalText == null) {
        break missingId;
      }

      id = R.id.cashbackAmount;
      AppCompatTextView cashbackAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashbackAmount == null) {
        break missingId;
      }

      id = R.id.cashbackGroup;
      // A Group is a ConstraintLayout helper rather than a drawn view, but it sits in the
      // hierarchy with its ID, so it is found and checked like the others.
      Group cashbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (cashbackGroup == null) {
        break missingId;
      }

      id = R.id.cashbackText;
      AppCompatTextView cashbackText = ViewBindings.findChildViewById(rootView, id);
      if (cashbackText == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      AppCompatTextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.discount_applied_text;
      AppCompatTextView discountAppliedText = ViewBindings.findChildViewById(rootView, id);
      if (discountAppliedText == null) {
        break missingId;
      }

      id = R.id.discounted_price;
      AppCompatTextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.duration_txt;
      AppCompatTextView durationTxt = ViewBindings.findChildViewById(rootView, id);
      if (durationTxt == null) {
        break missingId;
      }

      id = R.id.endPriceLayout;
      LinearLayout endPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (endPriceLayout == null) {
        break missingId;
      }

      id = R.id.getVelrariaGold;
      AppCompatTextView getVelrariaGold = ViewBindings.findChildViewById(rootView, id);
      if (getVelrariaGold == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This cast runs before the separator lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException here even when separator is absent.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.separator;
      // separator is the last lookup; reaching the return below means all fifteen IDs resolved.
      LinearLayout separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // rootView and root are passed the same object; the second cast cannot fail because the
      // earlier cast of the same view already succeeded.
      return new SubsRadioBtnBinding((ConstraintLayout) rootView, availableOffers, billAmount,
          billTotalText, cashbackAmount, cashbackGroup, cashbackText, discountAmount,
          discountAppliedText, discountedPrice, durationTxt, endPriceLayout, getVelrariaGold, message,
          progress, root, separator);
    }
    // getResourceName maps the numeric ID to its package:type/entry string for the exception
    // message; only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
