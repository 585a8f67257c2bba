/*
 * Binds the four view fields of GetUserNameActivity and sends clicks on submit_btn to
 * submitNameDetails. The constructor searches the decor view by default, and throws if a required
 * id is missing or has the wrong type. unbind reverses all of this and can succeed only once.
 */
package com.velraria.cinco.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

public class GetUserNameActivity_ViewBinding implements Unbinder {
  private GetUserNameActivity target;

  /**
   * Keeps the submit button view only so unbind can detach its listener.
   */
  private View view2131365727;

  public GetUserNameActivity_ViewBinding(GetUserNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetUserNameActivity_ViewBinding(final GetUserNameActivity target, View source) {
    this.target = target;

    View view;
    // The button is found as a plain View first, so the same instance can be cast into submitBtn
    // and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'submitNameDetails'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", CustomButton.class);
    view2131365727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitNameDetails(p0);
      }
    });
    // The remaining three views are bound as fields only, without listeners.
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", AppCompatEditText.class);
    target.countryCodeTxt = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCodeTxt'", AppCompatEditText.class);
    target.mobileNo = Utils.findRequiredViewAsType(source, R.id.mobile_no, "field 'mobileNo'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    GetUserNameActivity target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.submitBtn = null;
    target.firstName = null;
    target.countryCodeTxt = null;
    target.mobileNo = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view2131365727.setOnClickListener(null);
    view2131365727 = null;
  }
}
