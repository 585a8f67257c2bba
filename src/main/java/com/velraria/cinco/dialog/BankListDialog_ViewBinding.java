/*
 * Generated ButterKnife binder for BankListDialog. It injects the bankList RecyclerView and hooks
 * the close button to close() through a debouncing click listener. unbind clears both and may run
 * only once.
 */
package com.velraria.cinco.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class BankListDialog_ViewBinding implements Unbinder {
  private BankListDialog target;

  private View view7f0a040b;

  public BankListDialog_ViewBinding(BankListDialog target) {
    // Uses the window's decor view as the search root, so any view in the dialog content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public BankListDialog_ViewBinding(final BankListDialog target, View source) {
    this.target = target;

    View view;
    target.bankList = Utils.findRequiredViewAsType(source, R.id.bank_list, "field 'bankList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'close'");
    // Kept so unbind can remove the click listener later.
    view7f0a040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    BankListDialog target = this.target;
    // A second unbind fails because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankList = null;

    view7f0a040b.setOnClickListener(null);
    view7f0a040b = null;
  }
}
