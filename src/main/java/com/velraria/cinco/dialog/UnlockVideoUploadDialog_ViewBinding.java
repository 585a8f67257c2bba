/*
 * Fills UnlockVideoUploadDialog's message, button and container fields from a view hierarchy, and
 * clears them on unbind. The one-argument constructor searches the dialog window's decor view, so
 * setContentView must already have run. Each lookup throws if its id is absent or has the wrong
 * view type. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class UnlockVideoUploadDialog_ViewBinding implements Unbinder {
  private UnlockVideoUploadDialog target;

  public UnlockVideoUploadDialog_ViewBinding(UnlockVideoUploadDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnlockVideoUploadDialog_ViewBinding(UnlockVideoUploadDialog target, View source) {
    this.target = target;

    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTextView'", AppCompatTextView.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.doneButton, "field 'continueButton'", Button.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container1, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UnlockVideoUploadDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;
    target.continueButton = null;
    target.container = null;
  }
}
