/*
 * Wraps the settings_about layout: a LinearLayout root holding four buttons. inflate creates the
 * tree and passes it to bind. bind looks up the four buttons by id, in order, and throws a
 * NullPointerException naming the first one missing. The frag field is not looked up. It is the
 * root view itself, so it and getRoot return the same object.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class SettingsAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAboutUs;

  @NonNull
  public final Button btnPrivacyPolicy;

  @NonNull
  public final Button btnRateUsPlaystore;

  @NonNull
  public final Button btnTermsOfUse;

  /**
   * Same object as rootView, filled by a cast in bind, not by an id lookup.
   */
  @NonNull
  public final LinearLayout frag;

  private SettingsAboutBinding(@NonNull LinearLayout rootView, @NonNull Button btnAboutUs,
      @NonNull Button btnPrivacyPolicy, @NonNull Button btnRateUsPlaystore,
      @NonNull Button btnTermsOfUse, @NonNull LinearLayout frag) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRateUsPlaystore = btnRateUsPlaystore;
    this.btnTermsOfUse = btnTermsOfUse;
    this.frag = frag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be created to match it. Attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this labeled block, so the return is
    // skipped and the exception code runs.
    missingId: {
      // findChildViewById searches below rootView. A view with this id that is not a Button throws
      // ClassCastException on assignment.
      Button btnAboutUs = ViewBindings.findChildViewById(rootView, R.id.btn_about_us);
      if (btnAboutUs == null) {
        id = R.id.btn_about_us;
        break missingId;
      }

      Button btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, R.id.btn_privacy_policy);
      if (btnPrivacyPolicy == null) {
        id = R.id.btn_privacy_policy;
        break missingId;
      }

      Button btnRateUsPlaystore = ViewBindings.findChildViewById(rootView, R.id.btn_rate_us_playstore);
      if (btnRateUsPlaystore == null) {
        id = R.id.btn_rate_us_playstore;
        break missingId;
      }

      Button btnTermsOfUse = ViewBindings.findChildViewById(rootView, R.id.btn_terms_of_use);
      if (btnTermsOfUse == null) {
        id = R.id.btn_terms_of_use;
        break missingId;
      }

      // Casting rootView fails with ClassCastException unless the root is a LinearLayout. That
      // happens only after all four buttons were found.
      LinearLayout frag = (LinearLayout) rootView;

      // rootView is passed both as the root and as frag, so those two arguments are one object.
      return new SettingsAboutBinding((LinearLayout) rootView, btnAboutUs, btnPrivacyPolicy,
          btnRateUsPlaystore, btnTermsOfUse, frag);
    }
    // Converts the first missing int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
