/*
 * Wires the cover image and Lottie animation views of a
 * RecommendationFeedAdapter.RecommenderVideoHeader to their ids in the source view, failing if
 * either is absent or of the wrong type, and clears both fields on unbind. The target reference is
 * dropped before the fields are nulled, so calling unbind twice throws IllegalStateException.
 */
package com.velraria.cinco.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public class RecommendationFeedAdapter$RecommenderVideoHeader_ViewBinding implements Unbinder {
  private RecommendationFeedAdapter.RecommenderVideoHeader target;

  public RecommendationFeedAdapter$RecommenderVideoHeader_ViewBinding(RecommendationFeedAdapter.RecommenderVideoHeader target,
      View source) {
    this.target = target;
    target.videoCover = Utils.findRequiredViewAsType(source, R.id.exo_video_cover, "field 'videoCover'", SimpleDraweeView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation, "field 'lottieAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    RecommendationFeedAdapter.RecommenderVideoHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoCover = null;
    target.lottieAnimationView = null;
  }
}
