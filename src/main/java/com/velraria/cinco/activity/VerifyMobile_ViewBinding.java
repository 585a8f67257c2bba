/*
 * Connects four VerifyMobile views to their fields and routes taps on the "try with different
 * account" view, which has no field, to tryWithDifferentAccount. unbind can run once; it nulls the
 * four fields and removes that listener.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class VerifyMobile_ViewBinding implements Unbinder {
  private VerifyMobile target;

  /**
   * Kept only so unbind can remove its click listener; the activity never receives this view.
   */
  private View tryWithDifferentAccountView;

  public VerifyMobile_ViewBinding(VerifyMobile target) {
    // Uses the decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyMobile_ViewBinding(final VerifyMobile target, View source) {
    this.target = target;

    View view;
    target.whiteCurveBg = Utils.findRequiredViewAsType(source, R.id.whiteCurveBg, "field 'whiteCurveBg'", LinearLayout.class);
    target.submitMobileNumber = Utils.findRequiredViewAsType(source, R.id.submitMobileNo, "field 'submitMobileNumber'", AppCompatImageView.class);
    target.mobile_no = Utils.findRequiredViewAsType(source, R.id.mobileNo, "field 'mobile_no'", AppCompatEditText.class);
    target.spinnerCountryCodes = Utils.findRequiredViewAsType(source, R.id.spinnerCountryCode, "field 'spinnerCountryCodes'", AppCompatSpinner.class);
    // Required even without a field: a layout missing this id throws at bind time.
    view = Utils.findRequiredView(source, R.id.tryWithDifferentAccount, "method 'tryWithDifferentAccount'");
    tryWithDifferentAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryWithDifferentAccount();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyMobile target = this.target;
    // A second unbind fails here, before touching the nulled listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.whiteCurveBg = null;
    target.submitMobileNumber = null;
    target.mobile_no = null;
    target.spinnerCountryCodes = null;

    tryWithDifferentAccountView.setOnClickListener(null);
    tryWithDifferentAccountView = null;
  }
}
