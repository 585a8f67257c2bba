/*
 * Backs ButterKnife.bind in VelrariaSquareCameraActivity's onCreate: it assigns the progress bar,
 * title label, allow button and permission text from the window's decor view and sets all four
 * fields back to null on unbind. The activity's field names must match those assigned here.
 */
package com.velraria.cinco.camera;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CircularProgressBar;

public class VelrariaSquareCameraActivity_ViewBinding implements Unbinder {
  private VelrariaSquareCameraActivity target;

  public VelrariaSquareCameraActivity_ViewBinding(VelrariaSquareCameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VelrariaSquareCameraActivity_ViewBinding(VelrariaSquareCameraActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws during bind, before
    // the permission check runs.
    target.circularProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'circularProgressBar'", CircularProgressBar.class);
    target.loadingMedia = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'loadingMedia'", AppCompatTextView.class);
    target.allowButton = Utils.findRequiredViewAsType(source, R.id.allowPermissionButton, "field 'allowButton'", AppCompatButton.class);
    target.permissionMesaage = Utils.findRequiredViewAsType(source, R.id.permissionText, "field 'permissionMesaage'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    VelrariaSquareCameraActivity target = this.target;
    // unbind works once; the target is cleared first, so a repeat call throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circularProgressBar = null;
    target.loadingMedia = null;
    target.allowButton = null;
    target.permissionMesaage = null;
  }
}
