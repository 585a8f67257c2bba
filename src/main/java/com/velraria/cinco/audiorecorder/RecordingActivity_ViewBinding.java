/*
 * Binds the record button, profile photo, timer layout and square cover layout of the recording
 * screen to the activity's fields, and clears them on unbind. The one-argument constructor
 * searches the window's decor view. Each lookup throws if its id is absent or bound to another
 * view type. A second unbind throws because target is nulled first.
 */
package com.velraria.cinco.audiorecorder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.SquareLayout;

public class RecordingActivity_ViewBinding implements Unbinder {
  private RecordingActivity target;

  public RecordingActivity_ViewBinding(RecordingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordingActivity_ViewBinding(RecordingActivity target, View source) {
    this.target = target;

    // The record id must be a Button in the layout, or this lookup throws.
    target.recordButton = Utils.findRequiredViewAsType(source, R.id.record, "field 'recordButton'", Button.class);
    target.profilePhotoSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.profileSimpleDrawee, "field 'profilePhotoSimpleDraweeView'", SimpleDraweeView.class);
    target.timmerLayout = Utils.findRequiredViewAsType(source, R.id.timmer_control, "field 'timmerLayout'", LinearLayout.class);
    target.mainSquareLayout = Utils.findRequiredViewAsType(source, R.id.audio_cover_layout, "field 'mainSquareLayout'", SquareLayout.class);
  }

  @Override
  public void unbind() {
    RecordingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordButton = null;
    target.profilePhotoSimpleDraweeView = null;
    target.timmerLayout = null;
    target.mainSquareLayout = null;
  }
}
