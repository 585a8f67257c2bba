/*
 * Wires four views of a grid tile holder by resource id and clears them again. The constructor
 * looks each view up in the inflated row and stores it in the holder's fields, failing if a
 * required view is absent or of the wrong type. unbind nulls those fields and drops the holder, so
 * the binding can be undone only once.
 */
package com.velraria.cinco.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.velraria.cinco.R;
import com.velraria.cinco.likebutton.SparkButton;

public class PostDetailsRelatedGridAdapter$spannedGridViewHolder_ViewBinding implements Unbinder {
	/**
	 * Holder whose fields are filled; set to null by unbind, which marks this binding as spent.
	 */
	private PostDetailsRelatedGridAdapter.spannedGridViewHolder target;

	public PostDetailsRelatedGridAdapter$spannedGridViewHolder_ViewBinding(PostDetailsRelatedGridAdapter.spannedGridViewHolder target, View source) {
		this.target = target;

		target.youtubePlayButton = Utils.findRequiredViewAsType(source, R.id.lottie_animation, "field 'youtubePlayButton'", LottieAnimationView.class);
		target.gifIcon = Utils.findRequiredViewAsType(source, R.id.gif_icon, "field 'gifIcon'", AppCompatImageView.class);
		target.loveSparkButton = Utils.findRequiredViewAsType(source, R.id.likeButton, "field 'loveSparkButton'", SparkButton.class);
		target.loveClickView = Utils.findRequiredView(source, R.id.clickView, "field 'loveClickView'");
	}

	@Override
	public void unbind() {
		PostDetailsRelatedGridAdapter.spannedGridViewHolder target = this.target;
		// A second unbind finds target already null and throws instead of silently repeating.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.youtubePlayButton = null;
		target.gifIcon = null;
		target.loveSparkButton = null;
		target.loveClickView = null;
	}
}
