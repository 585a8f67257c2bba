/*
 * Binds the login_via_fragment layout, whose root is a LinearLayout, to typed fields for six text
 * views and two switches. Either inflate overload builds the view tree and passes it to bind. bind
 * finds each child by id and throws on the first one that is absent. Otherwise it hands all of
 * them to the private constructor, so an instance always holds non-null references into one
 * inflated tree.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class LoginViaFragmentBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with the narrower LinearLayout type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fbId;

  @NonNull
  public final AppCompatTextView googleId;

  @NonNull
  public final AppCompatTextView mailId;

  @NonNull
  public final AppCompatTextView mb;

  @NonNull
  public final AppCompatTextView mobileNo;

  @NonNull
  public final SwitchCompat switchFacebookConnected;

  @NonNull
  public final SwitchCompat switchGmailConnected;

  @NonNull
  public final AppCompatTextView txtAddPhone;

  /**
   * Only bind calls this, after all eight lookups have returned non-null, which is why no public
   * field is null.
   */
  private LoginViaFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView fbId,
      @NonNull AppCompatTextView googleId, @NonNull AppCompatTextView mailId,
      @NonNull AppCompatTextView mb, @NonNull AppCompatTextView mobileNo,
      @NonNull SwitchCompat switchFacebookConnected, @NonNull SwitchCompat switchGmailConnected,
      @NonNull AppCompatTextView txtAddPhone) {
    this.rootView = rootView;
    this.fbId = fbId;
    this.googleId = googleId;
    this.mailId = mailId;
    this.mb = mb;
    this.mobileNo = mobileNo;
    this.switchFacebookConnected = switchFacebookConnected;
    this.switchGmailConnected = switchGmailConnected;
    this.txtAddPhone = txtAddPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginViaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginViaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only lets it build the root's layout
    // parameters, and the addView below does the attach.
    View root = inflater.inflate(R.layout.login_via_fragment, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginViaFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed order, so the earliest absent view is reported: with fb_id found but
    // google_id missing, id holds R.id.google_id when the break fires.
    missingId: {
      id = R.id.fb_id;
      // Searches the views under rootView for the id; null means the layout has no view with that
      // id.
      AppCompatTextView fbId = ViewBindings.findChildViewById(rootView, id);
      if (fbId == null) {
        break missingId;
      }

      id = R.id.google_id;
      AppCompatTextView googleId = ViewBindings.findChildViewById(rootView, id);
      if (googleId == null) {
        break missingId;
      }

      id = R.id.mail_id;
      AppCompatTextView mailId = ViewBindings.findChildViewById(rootView, id);
      if (mailId == null) {
        break missingId;
      }

      id = R.id.mb;
      AppCompatTextView mb = ViewBindings.findChildViewById(rootView, id);
      if (mb == null) {
        break missingId;
      }

      id = R.id.mobile_no;
      AppCompatTextView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.switch_facebook_connected;
      SwitchCompat switchFacebookConnected = ViewBindings.findChildViewById(rootView, id);
      if (switchFacebookConnected == null) {
        break missingId;
      }

      id = R.id.switch_gmail_connected;
      SwitchCompat switchGmailConnected = ViewBindings.findChildViewById(rootView, id);
      if (switchGmailConnected == null) {
        break missingId;
      }

      id = R.id.txt_add_phone;
      AppCompatTextView txtAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtAddPhone == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new LoginViaFragmentBinding((LinearLayout) rootView, fbId, googleId, mailId, mb,
          mobileNo, switchFacebookConnected, switchGmailConnected, txtAddPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
