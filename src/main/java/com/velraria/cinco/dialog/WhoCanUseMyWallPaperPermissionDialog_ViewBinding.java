/*
 * Fills the five view fields of WhoCanUseMyWallPaperPermissionDialog by looking up ids in a source
 * view. Each lookup requires the view to exist and to have the expected type. No click handling is
 * done here, since the dialog's initViews attaches its own listeners. unbind sets every bound
 * field back to null.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class WhoCanUseMyWallPaperPermissionDialog_ViewBinding implements Unbinder {
  private WhoCanUseMyWallPaperPermissionDialog target;

  public WhoCanUseMyWallPaperPermissionDialog_ViewBinding(
      WhoCanUseMyWallPaperPermissionDialog target) {
    // Defaults the source to the dialog window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public WhoCanUseMyWallPaperPermissionDialog_ViewBinding(
      WhoCanUseMyWallPaperPermissionDialog target, View source) {
    this.target = target;

    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.close_layout, "field 'closeLayout'", LinearLayout.class);
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.button_next, "field 'doneButton'", Button.class);
    target.selectionGroup = Utils.findRequiredViewAsType(source, R.id.radioGroupSelection, "field 'selectionGroup'", RadioGroup.class);
    target.selectionPublic = Utils.findRequiredViewAsType(source, R.id.radioPublic, "field 'selectionPublic'", RadioButton.class);
    target.selectionOnlyMe = Utils.findRequiredViewAsType(source, R.id.radioOnlyMe, "field 'selectionOnlyMe'", RadioButton.class);
  }

  @Override
  public void unbind() {
    WhoCanUseMyWallPaperPermissionDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeLayout = null;
    target.doneButton = null;
    target.selectionGroup = null;
    target.selectionPublic = null;
    target.selectionOnlyMe = null;
  }
}
