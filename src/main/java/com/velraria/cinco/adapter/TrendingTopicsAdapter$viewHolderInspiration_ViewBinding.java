/*
 * Connects a TrendingTopicsAdapter row holder to its GIF badge in ButterKnife's style: the
 * constructor finds R.id.gif_icon in the row and stores it in the holder's gifIcon, and unbind
 * clears that reference.
 */
package com.velraria.cinco.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class TrendingTopicsAdapter$viewHolderInspiration_ViewBinding implements Unbinder {
  private TrendingTopicsAdapter.viewHolderInspiration target;

  public TrendingTopicsAdapter$viewHolderInspiration_ViewBinding(
      TrendingTopicsAdapter.viewHolderInspiration target, View source) {
    this.target = target;

    target.gifIcon = Utils.findRequiredViewAsType(source, R.id.gif_icon, "field 'gifIcon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    TrendingTopicsAdapter.viewHolderInspiration target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifIcon = null;
  }
}
