/*
 * Routes SyncContactPermissionDialog's three clickable views (continue, close and learn more) to
 * its handler methods and removes those listeners on unbind. The dialog has no bound fields, so
 * the view references kept here exist only so that unbind can detach the listeners.
 */
package com.velraria.cinco.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class SyncContactPermissionDialog_ViewBinding implements Unbinder {
  private SyncContactPermissionDialog target;

  private View continueButton;

  private View closeButton;

  private View learnMoreView;

  public SyncContactPermissionDialog_ViewBinding(SyncContactPermissionDialog target) {
    // Uses the decor view, so setContentView must already have run or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SyncContactPermissionDialog_ViewBinding(final SyncContactPermissionDialog target,
      View source) {
    this.target = target;

    View view;
    // One local view variable is reused for each lookup, and each result is stored in its own
    // field before the next lookup.
    view = Utils.findRequiredView(source, R.id.syn_contact_continue_button, "method 'closeAndContinue'");
    continueButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAndContinue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'closeDialog'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.learnMore, "method 'onClickLearnMore'");
    learnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLearnMore(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbind works once; a second call throws because target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners stops the views from calling into the dialog after unbinding.
    continueButton.setOnClickListener(null);
    continueButton = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
    learnMoreView.setOnClickListener(null);
    learnMoreView = null;
  }
}
