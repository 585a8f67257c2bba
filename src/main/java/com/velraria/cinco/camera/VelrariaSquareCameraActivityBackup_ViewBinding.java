/*
 * Binds VelrariaSquareCameraActivityBackup's progress bar and title label with ButterKnife's
 * required-view lookups, and clears both again on unbind.
 */
package com.velraria.cinco.camera;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CircularProgressBar;

/**
 * View bindings for VelrariaSquareCameraActivityBackup.
 */
public class VelrariaSquareCameraActivityBackup_ViewBinding implements Unbinder {
  private VelrariaSquareCameraActivityBackup target;

  public VelrariaSquareCameraActivityBackup_ViewBinding(VelrariaSquareCameraActivityBackup target) {
    // The decor view is the root, so the lookups cover the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public VelrariaSquareCameraActivityBackup_ViewBinding(VelrariaSquareCameraActivityBackup target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has another type, so a layout
    // without these views fails at bind time.
    target.circularProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'circularProgressBar'", CircularProgressBar.class);
    target.loadingMedia = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'loadingMedia'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    VelrariaSquareCameraActivityBackup target = this.target;
    // A second unbind throws, since the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circularProgressBar = null;
    target.loadingMedia = null;
  }
}
