/*
 * Connects ChallengeVideoViewHolder's annotated fields to its layout's views and clears them
 * again. The constructor finds six views by id and expected type in the source view, and unbind
 * sets those same six fields and the stored target to null.
 */
package com.velraria.cinco.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.AutoResizeTextView;

public class ChallengeVideoViewHolder_ViewBinding implements Unbinder {
  private ChallengeVideoViewHolder target;

  public ChallengeVideoViewHolder_ViewBinding(ChallengeVideoViewHolder target, View source) {
    this.target = target;

    // Lookups are required: ButterKnife throws when the id is missing or the view has another
    // type, naming the quoted field in the error.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.fb_video_player, "field 'playerView'", PlayerView.class);
    target.videoCoverImageView = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'videoCoverImageView'", ImageView.class);
    target.videoLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.video_loading_progressbar, "field 'videoLoadingProgressBar'", ProgressBar.class);
    target.challengeName = Utils.findRequiredViewAsType(source, R.id.fragment_challenges_name_challenge_textview, "field 'challengeName'", AutoResizeTextView.class);
    target.hashTagTextView = Utils.findRequiredViewAsType(source, R.id.fragment_challenges_usehasgtag_challenge_textview, "field 'hashTagTextView'", TextView.class);
    target.videoMuteControlImageView = Utils.findRequiredViewAsType(source, R.id.mute_unmute_ImageView, "field 'videoMuteControlImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChallengeVideoViewHolder target = this.target;
    // Guards against a double unbind; only the first call finds a non-null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.videoCoverImageView = null;
    target.videoLoadingProgressBar = null;
    target.challengeName = null;
    target.hashTagTextView = null;
    target.videoMuteControlImageView = null;
  }
}
