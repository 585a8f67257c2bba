/*
 * Binds the get_user_name layout: the inflate methods inflate it and hand the root to bind, which
 * finds eight required views by id in a fixed order. bind then either builds the binding or throws
 * for the first view that is missing.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

public final class GetUserNameBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field in this binding refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final ConstraintLayout completeOtpLayout;

  @NonNull
  public final AppCompatEditText countryCode;

  @NonNull
  public final AppCompatEditText firstName;

  @NonNull
  public final AppCompatEditText mobileNo;

  @NonNull
  public final CustomButton submitBtn;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final AppCompatTextView verificationMsg;

  /**
   * Private, so each instance comes from bind with all eight views already checked to be non-null.
   */
  private GetUserNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView9, @NonNull ConstraintLayout completeOtpLayout,
      @NonNull AppCompatEditText countryCode, @NonNull AppCompatEditText firstName,
      @NonNull AppCompatEditText mobileNo, @NonNull CustomButton submitBtn,
      @NonNull LinearLayout top, @NonNull AppCompatTextView verificationMsg) {
    this.rootView = rootView;
    this.appCompatTextView9 = appCompatTextView9;
    this.completeOtpLayout = completeOtpLayout;
    this.countryCode = countryCode;
    this.firstName = firstName;
    this.mobileNo = mobileNo;
    this.submitBtn = submitBtn;
    this.top = top;
    this.verificationMsg = verificationMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root; when
    // attachToParent is true, the view is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.get_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetUserNameBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block and skips the constructor; id keeps the value of
    // the failed lookup for the message after the block.
    missingId: {
      id = R.id.appCompatTextView9;
      // Searches the descendants of rootView for the id, and the result is cast to the variable's
      // type.
      AppCompatTextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView9 == null) {
        break missingId;
      }

      id = R.id.complete_otp_layout;
      ConstraintLayout completeOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeOtpLayout == null) {
        break missingId;
      }

      id = R.id.country_code;
      AppCompatEditText countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.first_name;
      AppCompatEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.mobile_no;
      AppCompatEditText mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      CustomButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.verification_msg;
      AppCompatTextView verificationMsg = ViewBindings.findChildViewById(rootView, id);
      if (verificationMsg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all the lookups, so a root of
      // another type throws ClassCastException rather than a missing-view error.
      return new GetUserNameBinding((ConstraintLayout) rootView, appCompatTextView9,
          completeOtpLayout, countryCode, firstName, mobileNo, submitBtn, top, verificationMsg);
    }
    // The full resource name goes into the message, in package:type/entry form. For example, a
    // missing mobile_no gives "Missing required view with ID: com.velraria.cinco:id/mobile_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
