/*
 * Binds the four views of PaymentOptionDialog.EnterUpiIdDialog from a root view into that dialog's
 * fields: a title, the UPI entry field, the pay button and the error text. unbind clears them
 * again and may run only once. No click handlers are attached here.
 */
package com.velraria.cinco.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.widget.CustomButton;

public class PaymentOptionDialog$EnterUpiIdDialog_ViewBinding implements Unbinder {
  private PaymentOptionDialog.EnterUpiIdDialog target;

  public PaymentOptionDialog$EnterUpiIdDialog_ViewBinding(PaymentOptionDialog.EnterUpiIdDialog target) {
    // Uses the dialog window's decor view as the search root, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentOptionDialog$EnterUpiIdDialog_ViewBinding(PaymentOptionDialog.EnterUpiIdDialog target, View source) {
    this.target = target;

    // The title id comes from the imported butterknife R class, while the other three ids come
    // from the app's own R class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.upiEditTextView = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.vpa, "field 'upiEditTextView'", AppCompatEditText.class);
    target.payUpiButton = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.btn_upi_collect_req, "field 'payUpiButton'", CustomButton.class);
    target.vpaError = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.vpaError, "field 'vpaError'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PaymentOptionDialog.EnterUpiIdDialog target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.upiEditTextView = null;
    target.payUpiButton = null;
    target.vpaError = null;
  }
}
