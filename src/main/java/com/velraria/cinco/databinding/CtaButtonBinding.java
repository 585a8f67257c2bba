/*
 * Binds the call-to-action layout, whose RelativeLayout root contains a text view used as the
 * button and a nested RelativeLayout. bind checks both by id and returns a holder that exposes
 * them alongside the root from getRoot. Both inflate overloads end in bind, so every path to an
 * instance runs those checks.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class CtaButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView CTAButton;

  /**
   * Resolved by its own id, CTA_buttonlay, through a lookup below the root; it is not taken from
   * the root itself.
   */
  @NonNull
  public final RelativeLayout CTAButtonlay;

  private CtaButtonBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView CTAButton,
      @NonNull RelativeLayout CTAButtonlay) {
    this.rootView = rootView;
    this.CTAButton = CTAButton;
    this.CTAButtonlay = CTAButtonlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtaButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cta_button, parent, false);
    // parent must be non-null when attachToParent is true. The one-argument overload passes null
    // and false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtaButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before CTA_buttonlay, so if both ids are absent the exception names CTA_button.
      id = R.id.CTA_button;
      AppCompatTextView CTAButton = ViewBindings.findChildViewById(rootView, id);
      if (CTAButton == null) {
        break missingId;
      }

      id = R.id.CTA_buttonlay;
      RelativeLayout CTAButtonlay = ViewBindings.findChildViewById(rootView, id);
      if (CTAButtonlay == null) {
        break missingId;
      }

      return new CtaButtonBinding((RelativeLayout) rootView, CTAButton, CTAButtonlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
