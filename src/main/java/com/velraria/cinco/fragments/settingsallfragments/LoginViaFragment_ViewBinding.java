/*
 * Connects a LoginViaFragment to the views of its inflated layout. The constructor finds each
 * required view in the source view, stores it in the fragment's matching field, and gives the
 * add-phone text a debounced click listener that calls addMobile. unbind undoes all of this
 * exactly once by clearing the fields and removing the listener.
 */
package com.velraria.cinco.fragments.settingsallfragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class LoginViaFragment_ViewBinding implements Unbinder {
  private LoginViaFragment target;

  /**
   * Holds the add-phone view so unbind can still remove its listener after the fragment's field
   * has been set to null.
   */
  private View viewAddPhone;

  public LoginViaFragment_ViewBinding(final LoginViaFragment target, View source) {
    this.target = target;

    View view;
    target.txtFbId = Utils.findRequiredViewAsType(source, R.id.fb_id, "field 'txtFbId'", AppCompatTextView.class);
    target.txtGoogleId = Utils.findRequiredViewAsType(source, R.id.google_id, "field 'txtGoogleId'", AppCompatTextView.class);
    target.txtMailId = Utils.findRequiredViewAsType(source, R.id.mail_id, "field 'txtMailId'", AppCompatTextView.class);
    target.txtMobileNo = Utils.findRequiredViewAsType(source, R.id.mobile_no, "field 'txtMobileNo'", AppCompatTextView.class);
    target.switchFacebookConnected = Utils.findRequiredViewAsType(source, R.id.switch_facebook_connected, "field 'switchFacebookConnected'", SwitchCompat.class);
    target.switchGmailConnected = Utils.findRequiredViewAsType(source, R.id.switch_gmail_connected, "field 'switchGmailConnected'", SwitchCompat.class);
    // findRequiredView throws if the id is not in the source layout. The description names both
    // the field and the method so that the error points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.txt_add_phone, "field 'btnAddPhone' and method 'addMobile'");
    target.btnAddPhone = Utils.castView(view, R.id.txt_add_phone, "field 'btnAddPhone'", AppCompatTextView.class);
    viewAddPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMobile();
      }
    });
  }

  @Override
  public void unbind() {
    LoginViaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind call fails at the check above
    // instead of clearing the fields again.
    this.target = null;

    target.txtFbId = null;
    target.txtGoogleId = null;
    target.txtMailId = null;
    target.txtMobileNo = null;
    target.switchFacebookConnected = null;
    target.switchGmailConnected = null;
    target.btnAddPhone = null;

    viewAddPhone.setOnClickListener(null);
    viewAddPhone = null;
  }
}
