/*
 * Binds five views of AddNewPost's layout to its fields and clears them on unbind. The
 * one-argument constructor looks them up in the activity window's decor view. Each lookup throws
 * if its view is missing or has another type.
 */
package com.velraria.cinco;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.widget.DoubleVectorButton;

/**
 * Binds the annotated fields of AddNewPost to views in its layout.
 */
public class AddNewPost_ViewBinding implements Unbinder {
  private AddNewPost target;

  public AddNewPost_ViewBinding(AddNewPost target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddNewPost_ViewBinding(AddNewPost target, View source) {
    this.target = target;

    target.add_quote = Utils.findRequiredViewAsType(source, R.id.add_quote, "field 'add_quote'", DoubleVectorButton.class);
    target.addPhotoImageButton = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'addPhotoImageButton'", DoubleVectorButton.class);
    target.addVoice = Utils.findRequiredViewAsType(source, R.id.add_velraria_voice, "field 'addVoice'", DoubleVectorButton.class);
    target.recordVideoImgButton = Utils.findRequiredViewAsType(source, R.id.add_velraria_video, "field 'recordVideoImgButton'", DoubleVectorButton.class);
    target.sortMenuLayout = Utils.findRequiredViewAsType(source, R.id.sort_menu, "field 'sortMenuLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddNewPost target = this.target;
    // unbind works once: a second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.add_quote = null;
    target.addPhotoImageButton = null;
    target.addVoice = null;
    target.recordVideoImgButton = null;
    target.sortMenuLayout = null;
  }
}
