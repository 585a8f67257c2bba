/*
 * Connects the AddMusicViewHolder fields to views in its row. The constructor looks up each of the
 * four ids in the source view as the expected type and throws an exception naming the field if one
 * is missing. unbind clears the target reference first and then every field.
 */
package com.velraria.cinco.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public class VelrariaColorPickerAdapter$AddMusicViewHolder_ViewBinding implements Unbinder {
  private VelrariaColorPickerAdapter.AddMusicViewHolder target;

  @UiThread
  public VelrariaColorPickerAdapter$AddMusicViewHolder_ViewBinding(
      VelrariaColorPickerAdapter.AddMusicViewHolder target, View source) {
    this.target = target;

    target.musicLayout = Utils.findRequiredViewAsType(source, R.id.musicLayout, "field 'musicLayout'", ConstraintLayout.class);
    target.musicIcon = Utils.findRequiredViewAsType(source, R.id.musicIcon, "field 'musicIcon'", SimpleDraweeView.class);
    target.musicLottie = Utils.findRequiredViewAsType(source, R.id.musicLottie, "field 'musicLottie'", LottieAnimationView.class);
    target.removeMusic = Utils.findRequiredViewAsType(source, R.id.removeMusic, "field 'removeMusic'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VelrariaColorPickerAdapter.AddMusicViewHolder target = this.target;
    // Because target is set to null before the fields are cleared, a second unbind call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.musicLayout = null;
    target.musicIcon = null;
    target.musicLottie = null;
    target.removeMusic = null;
  }
}
