/*
 * Connects SliderViewHolder's simpleDraweeView field to the source_photo_drawee view of the
 * holder's item view, and clears that field on unbind.
 */
package com.velraria.cinco.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public class SliderFeedRecyclerViewAdapter$SliderViewHolder_ViewBinding implements Unbinder {
  private SliderFeedRecyclerViewAdapter.SliderViewHolder target;

  public SliderFeedRecyclerViewAdapter$SliderViewHolder_ViewBinding(SliderFeedRecyclerViewAdapter.SliderViewHolder target,
      View source) {
    this.target = target;

    // Fails if no view with this id exists or it is another type; the quoted text names the field
    // in the error.
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.source_photo_drawee, "field 'simpleDraweeView'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    SliderFeedRecyclerViewAdapter.SliderViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleDraweeView = null;
  }
}
