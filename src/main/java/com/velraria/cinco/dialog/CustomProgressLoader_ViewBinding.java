/*
 * Assigns CustomProgressLoader's circularProgressBar from the dialog's decor view and clears it
 * again on unbind.
 */
package com.velraria.cinco.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CircularProgressBar;

public class CustomProgressLoader_ViewBinding implements Unbinder {
  private CustomProgressLoader target;

  public CustomProgressLoader_ViewBinding(CustomProgressLoader target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomProgressLoader_ViewBinding(CustomProgressLoader target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing from the layout or the view is not a
    // CircularProgressBar.
    target.circularProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_status_bar, "field 'circularProgressBar'", CircularProgressBar.class);
  }

  @Override
  public void unbind() {
    CustomProgressLoader target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circularProgressBar = null;
  }
}
