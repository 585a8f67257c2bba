/*
 * Binds the verify_mobile layout, rooted at a LinearLayout, to typed references to its required
 * child views. inflate builds the tree, can add it to a parent, and passes the root to bind. bind
 * resolves each child by id in a fixed order and throws a NullPointerException naming the first
 * one not found, so a returned binding always holds every view.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class VerifyMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countryCode;

  @NonNull
  public final AppCompatEditText mobileNo;

  @NonNull
  public final AppCompatSpinner spinnerCountryCode;

  @NonNull
  public final AppCompatImageView submitMobileNo;

  @NonNull
  public final AppCompatTextView tryWithDifferentAccount;

  @NonNull
  public final LinearLayout whiteCurveBg;

  private VerifyMobileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout countryCode,
      @NonNull AppCompatEditText mobileNo, @NonNull AppCompatSpinner spinnerCountryCode,
      @NonNull AppCompatImageView submitMobileNo,
      @NonNull AppCompatTextView tryWithDifferentAccount, @NonNull LinearLayout whiteCurveBg) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.mobileNo = mobileNo;
    this.spinnerCountryCode = spinnerCountryCode;
    this.submitMobileNo = submitMobileNo;
    this.tryWithDifferentAccount = tryWithDifferentAccount;
    this.whiteCurveBg = whiteCurveBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; parent,
    // when given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.verify_mobile, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order decides which view is reported: if both mobileNo and whiteCurveBg are absent,
      // the exception names mobileNo, because the block stops at the first null.
      id = R.id.countryCode;
      LinearLayout countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.mobileNo;
      AppCompatEditText mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.spinnerCountryCode;
      AppCompatSpinner spinnerCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountryCode == null) {
        break missingId;
      }

      id = R.id.submitMobileNo;
      AppCompatImageView submitMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (submitMobileNo == null) {
        break missingId;
      }

      id = R.id.tryWithDifferentAccount;
      AppCompatTextView tryWithDifferentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tryWithDifferentAccount == null) {
        break missingId;
      }

      id = R.id.whiteCurveBg;
      LinearLayout whiteCurveBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteCurveBg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new VerifyMobileBinding((LinearLayout) rootView, countryCode, mobileNo,
          spinnerCountryCode, submitMobileNo, tryWithDifferentAccount, whiteCurveBg);
    }
    // getResourceName converts the recorded id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
