/*
 * Binds the settings_account layout to typed view fields. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by id and passes them all to the private
 * constructor. The lookups run in a fixed order inside a labeled block. The first one that comes
 * back null breaks out, and the id it left behind names that view in a NullPointerException. The
 * root also serves as frag, so both fields point to the same LinearLayout.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class SettingsAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetailedProfile;

  @NonNull
  public final Button btnGoogleYourPortfolio;

  @NonNull
  public final Button btnLoginVia;

  @NonNull
  public final Button btnMyOrders;

  @NonNull
  public final Button btnMyWallet;

  @NonNull
  public final AppCompatButton cancelMembership;

  /**
   * Same object as rootView. bind gets it by casting the root, not by searching for a child.
   */
  @NonNull
  public final LinearLayout frag;

  @NonNull
  public final FrameLayout loginViaFrag;

  /**
   * Private, so every instance comes from bind. bind has already checked each argument for null
   * before this call.
   */
  private SettingsAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnDetailedProfile,
      @NonNull Button btnGoogleYourPortfolio, @NonNull Button btnLoginVia,
      @NonNull Button btnMyOrders, @NonNull Button btnMyWallet,
      @NonNull AppCompatButton cancelMembership, @NonNull LinearLayout frag,
      @NonNull FrameLayout loginViaFrag) {
    this.rootView = rootView;
    this.btnDetailedProfile = btnDetailedProfile;
    this.btnGoogleYourPortfolio = btnGoogleYourPortfolio;
    this.btnLoginVia = btnLoginVia;
    this.btnMyOrders = btnMyOrders;
    this.btnMyWallet = btnMyWallet;
    this.cancelMembership = cancelMembership;
    this.frag = frag;
    this.loginViaFrag = loginViaFrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so the call returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.settings_account, parent, false);
    if (attachToParent) {
      // An attachToParent of true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsAccountBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so after a break it names the first required
    // view that was not found. For example, if btn_login_via is absent, the two lookups before it
    // succeed and the message reports btn_login_via.
    missingId: {
      id = R.id.btn_detailed_profile;
      // The target type comes from the variable. A view with this id but of another class fails
      // here with ClassCastException instead of returning null.
      Button btnDetailedProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailedProfile == null) {
        break missingId;
      }

      id = R.id.btn_google_your_portfolio;
      Button btnGoogleYourPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleYourPortfolio == null) {
        break missingId;
      }

      id = R.id.btn_login_via;
      Button btnLoginVia = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginVia == null) {
        break missingId;
      }

      id = R.id.btn_my_orders;
      Button btnMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (btnMyOrders == null) {
        break missingId;
      }

      id = R.id.btn_my_wallet;
      Button btnMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnMyWallet == null) {
        break missingId;
      }

      id = R.id.cancelMembership;
      AppCompatButton cancelMembership = ViewBindings.findChildViewById(rootView, id);
      if (cancelMembership == null) {
        break missingId;
      }

      // This cast runs before the login_via_frag lookup. A root that is not a LinearLayout
      // therefore throws ClassCastException even when that child is also missing.
      LinearLayout frag = (LinearLayout) rootView;

      id = R.id.login_via_frag;
      FrameLayout loginViaFrag = ViewBindings.findChildViewById(rootView, id);
      if (loginViaFrag == null) {
        break missingId;
      }

      return new SettingsAccountBinding((LinearLayout) rootView, btnDetailedProfile,
          btnGoogleYourPortfolio, btnLoginVia, btnMyOrders, btnMyWallet, cancelMembership, frag,
          loginViaFrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
