/*
 * Binds the fragment_mobile_k_y_c_details layout, a ConstraintLayout root, to three text views and
 * one image view. inflate hands the freshly inflated tree to bind, which resolves the four IDs in
 * order. bind either builds the instance with all four references or throws, naming the first ID
 * that is absent.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class FragmentMobileKYCDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mobileNumberAndMessage;

  @NonNull
  public final AppCompatImageView mobileNumberVerifiedIcon;

  @NonNull
  public final AppCompatTextView verifyNow;

  @NonNull
  public final AppCompatTextView yourMobileNumber;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private FragmentMobileKYCDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mobileNumberAndMessage,
      @NonNull AppCompatImageView mobileNumberVerifiedIcon, @NonNull AppCompatTextView verifyNow,
      @NonNull AppCompatTextView yourMobileNumber) {
    this.rootView = rootView;
    this.mobileNumberAndMessage = mobileNumberAndMessage;
    this.mobileNumberVerifiedIcon = mobileNumberVerifiedIcon;
    this.verifyNow = verifyNow;
    this.yourMobileNumber = yourMobileNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileKYCDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileKYCDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters. Attachment happens below, so bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_mobile_k_y_c_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileKYCDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the missing
    // view.
    missingId: {
      id = R.id.mobileNumberAndMessage;
      AppCompatTextView mobileNumberAndMessage = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberAndMessage == null) {
        break missingId;
      }

      id = R.id.mobileNumberVerifiedIcon;
      AppCompatImageView mobileNumberVerifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberVerifiedIcon == null) {
        break missingId;
      }

      id = R.id.verifyNow;
      AppCompatTextView verifyNow = ViewBindings.findChildViewById(rootView, id);
      if (verifyNow == null) {
        break missingId;
      }

      // The field yourMobileNumber comes from the snake-case ID your_mobile_number, so the layout
      // must keep that exact ID for this lookup to succeed.
      id = R.id.your_mobile_number;
      AppCompatTextView yourMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (yourMobileNumber == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new FragmentMobileKYCDetailsBinding((ConstraintLayout) rootView, mobileNumberAndMessage,
          mobileNumberVerifiedIcon, verifyNow, yourMobileNumber);
    }
    // For example, if verifyNow is missing, the first two lookups pass, id remains R.id.verifyNow,
    // and the message ends with its package:id/verifyNow name. Later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
