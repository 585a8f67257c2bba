/*
 * Connects ColorPickerViewHolder.colorView to the row's colorView, throwing if that view is
 * absent. unbind nulls the target reference and then the field, so calling unbind twice throws
 * IllegalStateException.
 */
package com.velraria.cinco.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class VelrariaColorPickerAdapter$ColorPickerViewHolder_ViewBinding implements Unbinder {
  private VelrariaColorPickerAdapter.ColorPickerViewHolder target;

  @UiThread
  public VelrariaColorPickerAdapter$ColorPickerViewHolder_ViewBinding(
      VelrariaColorPickerAdapter.ColorPickerViewHolder target, View source) {
    this.target = target;

    target.colorView = Utils.findRequiredView(source, R.id.colorView, "field 'colorView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VelrariaColorPickerAdapter.ColorPickerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorView = null;
  }
}
