/*
 * Binds the upi_payment_icon_layout layout, a ConstraintLayout holding five title TextViews and
 * five logo views. bind resolves these ten children in a fixed order, all titles first and then
 * all logos, and gives up at the first one that is absent. The eleventh public field, upiPayment,
 * is not looked up but taken from the root itself. Once a binding exists every public field is
 * non-null, and the binding keeps no state beyond these references.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class UpiPaymentIconLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTextViewAmazonPay;

  @NonNull
  public final TextView titleTextViewGooglePay;

  @NonNull
  public final TextView titleTextViewMore;

  @NonNull
  public final TextView titleTextViewPaytm;

  @NonNull
  public final TextView titleTextViewPhonePay;

  @NonNull
  public final AppCompatImageView upiAppLogoAmazonPay;

  @NonNull
  public final AppCompatImageView upiAppLogoGooglePay;

  /**
   * Unlike the other logo fields, which are AppCompatImageView, this one is a TextView, and bind
   * casts the found view to that type.
   */
  @NonNull
  public final TextView upiAppLogoMore;

  @NonNull
  public final AppCompatImageView upiAppLogoPaytm;

  @NonNull
  public final AppCompatImageView upiAppLogoPhonePay;

  /**
   * Same object as rootView, because bind fills it by casting the root; this field and getRoot()
   * are interchangeable.
   */
  @NonNull
  public final ConstraintLayout upiPayment;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is ever null.
   */
  private UpiPaymentIconLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleTextViewAmazonPay, @NonNull TextView titleTextViewGooglePay,
      @NonNull TextView titleTextViewMore, @NonNull TextView titleTextViewPaytm,
      @NonNull TextView titleTextViewPhonePay, @NonNull AppCompatImageView upiAppLogoAmazonPay,
      @NonNull AppCompatImageView upiAppLogoGooglePay, @NonNull TextView upiAppLogoMore,
      @NonNull AppCompatImageView upiAppLogoPaytm, @NonNull AppCompatImageView upiAppLogoPhonePay,
      @NonNull ConstraintLayout upiPayment) {
    this.rootView = rootView;
    this.titleTextViewAmazonPay = titleTextViewAmazonPay;
    this.titleTextViewGooglePay = titleTextViewGooglePay;
    this.titleTextViewMore = titleTextViewMore;
    this.titleTextViewPaytm = titleTextViewPaytm;
    this.titleTextViewPhonePay = titleTextViewPhonePay;
    this.upiAppLogoAmazonPay = upiAppLogoAmazonPay;
    this.upiAppLogoGooglePay = upiAppLogoGooglePay;
    this.upiAppLogoMore = upiAppLogoMore;
    this.upiAppLogoPaytm = upiAppLogoPaytm;
    this.upiAppLogoPhonePay = upiAppLogoPhonePay;
    this.upiPayment = upiPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpiPaymentIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpiPaymentIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the ConstraintLayout root instead of parent;
    // parent, which may be null, only supplies layout params here.
    View root = inflater.inflate(R.layout.upi_payment_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpiPaymentIconLayoutBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.titleTextViewAmazonPay;
      TextView titleTextViewAmazonPay = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewAmazonPay == null) {
        break missingId;
      }

      id = R.id.titleTextViewGooglePay;
      TextView titleTextViewGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewGooglePay == null) {
        break missingId;
      }

      id = R.id.titleTextViewMore;
      TextView titleTextViewMore = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewMore == null) {
        break missingId;
      }

      id = R.id.titleTextViewPaytm;
      TextView titleTextViewPaytm = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewPaytm == null) {
        break missingId;
      }

      id = R.id.titleTextViewPhonePay;
      TextView titleTextViewPhonePay = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewPhonePay == null) {
        break missingId;
      }

      id = R.id.upiAppLogoAmazonPay;
      // Logo lookups begin only after all five titles are found, so a layout missing both a title
      // and a logo reports the title.
      AppCompatImageView upiAppLogoAmazonPay = ViewBindings.findChildViewById(rootView, id);
      if (upiAppLogoAmazonPay == null) {
        break missingId;
      }

      id = R.id.upiAppLogoGooglePay;
      AppCompatImageView upiAppLogoGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (upiAppLogoGooglePay == null) {
        break missingId;
      }

      id = R.id.upiAppLogoMore;
      TextView upiAppLogoMore = ViewBindings.findChildViewById(rootView, id);
      if (upiAppLogoMore == null) {
        break missingId;
      }

      id = R.id.upiAppLogoPaytm;
      AppCompatImageView upiAppLogoPaytm = ViewBindings.findChildViewById(rootView, id);
      if (upiAppLogoPaytm == null) {
        break missingId;
      }

      id = R.id.upiAppLogoPhonePay;
      AppCompatImageView upiAppLogoPhonePay = ViewBindings.findChildViewById(rootView, id);
      if (upiAppLogoPhonePay == null) {
        break missingId;
      }

      // Filled from the root by a cast rather than a lookup, since findChildViewById searches only
      // below the root. A root that is not a ConstraintLayout throws ClassCastException here,
      // after every child has been found.
      ConstraintLayout upiPayment = (ConstraintLayout) rootView;

      return new UpiPaymentIconLayoutBinding((ConstraintLayout) rootView, titleTextViewAmazonPay,
          titleTextViewGooglePay, titleTextViewMore, titleTextViewPaytm, titleTextViewPhonePay,
          upiAppLogoAmazonPay, upiAppLogoGooglePay, upiAppLogoMore, upiAppLogoPaytm,
          upiAppLogoPhonePay, upiPayment);
    }
    // For example, if the first eight lookups succeed but no view carries upiAppLogoPaytm, id
    // still holds R.id.upiAppLogoPaytm and the message ends in "id/upiAppLogoPaytm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
