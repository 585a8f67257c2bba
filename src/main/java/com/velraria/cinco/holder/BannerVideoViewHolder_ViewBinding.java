/*
 * Connects BannerVideoViewHolder's annotated fields to views in its item layout, and disconnects
 * them again. The constructor looks up each view by id and expected type in the source view and
 * assigns it to the holder's field. unbind nulls those same fields and drops the target, so the
 * holder stops referencing the layout's views.
 */
package com.velraria.cinco.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.AutoResizeTextView;

public class BannerVideoViewHolder_ViewBinding implements Unbinder {
  private BannerVideoViewHolder target;

  public BannerVideoViewHolder_ViewBinding(BannerVideoViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if no view has the id or its type does not
    // match, and the quoted field name goes into that error message.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.fb_video_player, "field 'playerView'", PlayerView.class);
    target.videoCoverImageView = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'videoCoverImageView'", ImageView.class);
    target.videoLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.video_loading_progressbar, "field 'videoLoadingProgressBar'", ProgressBar.class);
    target.challengeName = Utils.findRequiredViewAsType(source, R.id.fragment_challenges_name_challenge_textview, "field 'challengeName'", AutoResizeTextView.class);
    target.hashTagTextView = Utils.findRequiredViewAsType(source, R.id.fragment_challenges_usehasgtag_challenge_textview, "field 'hashTagTextView'", TextView.class);
    target.textLayout = Utils.findRequiredViewAsType(source, R.id.textLayout, "field 'textLayout'", LinearLayout.class);
    target.videoMuteControlImageView = Utils.findRequiredViewAsType(source, R.id.mute_unmute_ImageView, "field 'videoMuteControlImageView'", ImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_challenges_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BannerVideoViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.videoCoverImageView = null;
    target.videoLoadingProgressBar = null;
    target.challengeName = null;
    target.hashTagTextView = null;
    target.textLayout = null;
    target.videoMuteControlImageView = null;
    target.rootLayout = null;
  }
}
