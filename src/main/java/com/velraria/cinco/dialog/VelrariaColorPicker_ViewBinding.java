/*
 * Looks up the color grid, the gradient list and the gradient title under a root view and stores
 * them in VelrariaColorPicker's fields. unbind nulls them and can run only once. No click bindings
 * are made, because the adapters handle selection.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class VelrariaColorPicker_ViewBinding implements Unbinder {
  private VelrariaColorPicker target;

  public VelrariaColorPicker_ViewBinding(VelrariaColorPicker target) {
    // Searches the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VelrariaColorPicker_ViewBinding(VelrariaColorPicker target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or the view found has
    // another type.
    target.simpleColorGridLayout = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'simpleColorGridLayout'", GridView.class);
    target.gradientColorRecyclerView = Utils.findRequiredViewAsType(source, R.id.gradientRecyclerView, "field 'gradientColorRecyclerView'", RecyclerView.class);
    target.gradientsTitles = Utils.findRequiredViewAsType(source, R.id.gradientsColors, "field 'gradientsTitles'", TextView.class);
  }

  @Override
  public void unbind() {
    VelrariaColorPicker target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleColorGridLayout = null;
    target.gradientColorRecyclerView = null;
    target.gradientsTitles = null;
  }
}
