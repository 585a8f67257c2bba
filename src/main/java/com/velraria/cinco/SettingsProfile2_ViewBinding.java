/*
 * Connects the frameLayout field of SettingsProfile2 to the view with id frag, found under the
 * given source view or, by default, the window's decor view; unbind clears that field.
 */
package com.velraria.cinco;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingsProfile2_ViewBinding implements Unbinder {
  private SettingsProfile2 target;

  @UiThread
  public SettingsProfile2_ViewBinding(SettingsProfile2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsProfile2_ViewBinding(SettingsProfile2 target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frag, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsProfile2 target = this.target;
    // target is nulled on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
  }
}
