/*
 * Connects the thumbnail and the Lottie play icon of a recommended-video row to the fields of
 * RecommendVideosHeaderBarAdapater.VideoThumbnail and clears them on unbind; the holder's
 * ButterKnife.bind call creates this object.
 */
package com.velraria.cinco.adapter;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public class RecommendVideosHeaderBarAdapater$VideoThumbnail_ViewBinding implements Unbinder {
  private RecommendVideosHeaderBarAdapater.VideoThumbnail target;

  public RecommendVideosHeaderBarAdapater$VideoThumbnail_ViewBinding(
      RecommendVideosHeaderBarAdapater.VideoThumbnail target, View source) {
    this.target = target;

    target.videoThumbnail = Utils.findRequiredViewAsType(source, R.id.videoThumbnail, "field 'videoThumbnail'", SimpleDraweeView.class);
    // playIcon is bound to the view with id lottie_animation, not to an id matching its name.
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.lottie_animation, "field 'playIcon'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendVideosHeaderBarAdapater.VideoThumbnail target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoThumbnail = null;
    target.playIcon = null;
  }
}
