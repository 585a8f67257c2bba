/*
 * Binds EditMyPortfolio's phone-number field to its EditText, found in the given view or, by
 * default, the window's decor view. unbind clears that field.
 */
package com.velraria.cinco;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditMyPortfolio_ViewBinding implements Unbinder {
  private EditMyPortfolio target;

  @UiThread
  public EditMyPortfolio_ViewBinding(EditMyPortfolio target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMyPortfolio_ViewBinding(EditMyPortfolio target, View source) {
    this.target = target;

    target.editTextPhoneNumber = Utils.findRequiredViewAsType(source, R.id.activity_editprofile_et_phone, "field 'editTextPhoneNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMyPortfolio target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextPhoneNumber = null;
  }
}
