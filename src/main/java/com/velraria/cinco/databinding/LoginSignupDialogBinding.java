/*
 * Binds the login_signup_dialog layout, which exposes no child views. A binding holds only its
 * ConstraintLayout root, and bind does no ID lookups.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velraria.cinco.R;

public final class LoginSignupDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoginSignupDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSignupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSignupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the dialog's own root is returned. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.login_signup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSignupDialogBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-ID path. A null root is rejected here with the message
    // rootView, and a root that is not a ConstraintLayout fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoginSignupDialogBinding((ConstraintLayout) rootView);
  }
}
