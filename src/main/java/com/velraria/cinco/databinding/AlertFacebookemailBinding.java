/*
 * Binds the alert_facebookemail layout, a continue button and an email field under a LinearLayout
 * root, to typed fields. inflate builds the tree and calls bind, which finds both views by id.
 * bind returns the binding only when both are present; otherwise it throws naming the first
 * missing id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class AlertFacebookemailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button requiredContinuebtn;

  @NonNull
  public final EditText requiredEmail;

  private AlertFacebookemailBinding(@NonNull LinearLayout rootView,
      @NonNull Button requiredContinuebtn, @NonNull EditText requiredEmail) {
    this.rootView = rootView;
    this.requiredContinuebtn = requiredContinuebtn;
    this.requiredEmail = requiredEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertFacebookemailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFacebookemailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps bind working on the layout root; a requested attach is
    // done by hand below.
    View root = inflater.inflate(R.layout.alert_facebookemail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFacebookemailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The button is checked before the email field, so if both are missing only
      // required_continuebtn is reported.
      id = R.id.required_continuebtn;
      Button requiredContinuebtn = ViewBindings.findChildViewById(rootView, id);
      if (requiredContinuebtn == null) {
        break missingId;
      }

      id = R.id.required_email;
      EditText requiredEmail = ViewBindings.findChildViewById(rootView, id);
      if (requiredEmail == null) {
        break missingId;
      }

      return new AlertFacebookemailBinding((LinearLayout) rootView, requiredContinuebtn,
          requiredEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout mismatch here, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
