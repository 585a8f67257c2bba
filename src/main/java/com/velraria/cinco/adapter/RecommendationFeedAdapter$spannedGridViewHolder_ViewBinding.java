/*
 * Attaches four views of a RecommendationFeedAdapter.spannedGridViewHolder by id from the source
 * view: the animation, the GIF badge, the like button and its click area. Every lookup is
 * required. unbind drops the target first and then nulls all four fields, so a second call throws.
 */
package com.velraria.cinco.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.velraria.cinco.R;
import com.velraria.cinco.likebutton.SparkButton;

public class RecommendationFeedAdapter$spannedGridViewHolder_ViewBinding implements Unbinder {
  private RecommendationFeedAdapter.spannedGridViewHolder target;

  public RecommendationFeedAdapter$spannedGridViewHolder_ViewBinding(RecommendationFeedAdapter.spannedGridViewHolder target,
      View source) {
    this.target = target;
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.gifIcon = Utils.findRequiredViewAsType(source, R.id.gif_icon, "field 'gifIcon'", AppCompatImageView.class);
    target.loveSparkButton = Utils.findRequiredViewAsType(source, R.id.likeButton, "field 'loveSparkButton'", SparkButton.class);
    // Only the click area uses an untyped lookup, so any View with this id is accepted.
    target.loveClickView = Utils.findRequiredView(source, R.id.clickView, "field 'loveClickView'");
  }

  @Override
  public void unbind() {
    RecommendationFeedAdapter.spannedGridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieAnimationView = null;
    target.gifIcon = null;
    target.loveSparkButton = null;
    target.loveClickView = null;
  }
}
