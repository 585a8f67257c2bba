/*
 * Binds the six AddTextFragment views by id from the inflated layout into the fragment's fields,
 * with no click handlers. unbind nulls the same fields, and a second call throws.
 */
package com.velraria.cinco.camera;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class AddTextFragment_ViewBinding implements Unbinder {
  private AddTextFragment target;

  public AddTextFragment_ViewBinding(AddTextFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type.
    target.fontStyleLinearLayout = Utils.findRequiredViewAsType(source, R.id.fontStyleLinearLayout, "field 'fontStyleLinearLayout'", LinearLayout.class);
    target.fontStyleRecyclerView = Utils.findRequiredViewAsType(source, R.id.fontStyleRecyclerView, "field 'fontStyleRecyclerView'", RecyclerView.class);
    target.fontSizeLinearLayout = Utils.findRequiredViewAsType(source, R.id.fontSizeLinearLayout, "field 'fontSizeLinearLayout'", LinearLayout.class);
    target.seekBarFontSize = Utils.findRequiredViewAsType(source, R.id.seekBar_font_size, "field 'seekBarFontSize'", SeekBar.class);
    target.fontColorLinearLayout = Utils.findRequiredViewAsType(source, R.id.fontColorLinearLayout, "field 'fontColorLinearLayout'", LinearLayout.class);
    target.fontColorRecyclerView = Utils.findRequiredViewAsType(source, R.id.fontColorRecyclerView, "field 'fontColorRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddTextFragment target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views lets them be collected once the fragment's view is gone.
    target.fontStyleLinearLayout = null;
    target.fontStyleRecyclerView = null;
    target.fontSizeLinearLayout = null;
    target.seekBarFontSize = null;
    target.fontColorLinearLayout = null;
    target.fontColorRecyclerView = null;
  }
}
