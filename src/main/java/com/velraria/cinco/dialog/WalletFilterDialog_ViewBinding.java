/*
 * Connects WalletFilterDialog's radioGroup field and its cancel click by looking up views by id in
 * a source view. By default that source is the dialog window's decor view. The cancel view gets a
 * DebouncingOnClickListener that forwards to onClickCancel. unbind clears both bindings.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class WalletFilterDialog_ViewBinding implements Unbinder {
  private WalletFilterDialog target;

  private View view2131362670;

  public WalletFilterDialog_ViewBinding(WalletFilterDialog target) {
    // Uses the window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WalletFilterDialog_ViewBinding(final WalletFilterDialog target, View source) {
    this.target = target;

    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.filter_radio_group, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickCancel'");
    view2131362670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;

    // Removing the click listener stops the cancel view from holding a reference to the dialog.
    view2131362670.setOnClickListener(null);
    view2131362670 = null;
  }
}
