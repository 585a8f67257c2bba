/*
 * Wires a LearnMoreContactSyncDialog's privacy-policy and close views to its handler methods
 * through debouncing click listeners. By default it searches the dialog window's decor view. Both
 * ids are required, so a layout missing either one fails during construction. unbind detaches both
 * listeners and may be called only once.
 */
package com.velraria.cinco.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class LearnMoreContactSyncDialog_ViewBinding implements Unbinder {
  private LearnMoreContactSyncDialog target;

  /**
   * Held only so that unbind can remove this view's listener.
   */
  private View privacyPolicyView;

  /**
   * Held only so that unbind can remove this view's listener.
   */
  private View closeView;

  public LearnMoreContactSyncDialog_ViewBinding(LearnMoreContactSyncDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public LearnMoreContactSyncDialog_ViewBinding(final LearnMoreContactSyncDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onClickPrivacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivacyPolicy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'closeDialog'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target marks the binding as released, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
