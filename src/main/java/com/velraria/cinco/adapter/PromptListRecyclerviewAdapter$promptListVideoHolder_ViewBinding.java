/*
 * Connects the five views of a video prompt row (player, cover, loading bar, mute icon and CTA
 * button) to the holder's fields by id, and clears them again on unbind. Each lookup searches
 * under source and fails at once if the id is missing or the view is not of the expected type, so
 * the layout must contain all five.
 */
package com.velraria.cinco.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.VelrariaPlayerView;

public class PromptListRecyclerviewAdapter$promptListVideoHolder_ViewBinding implements Unbinder {
  private PromptListRecyclerviewAdapter.promptListVideoHolder target;

  @UiThread
  public PromptListRecyclerviewAdapter$promptListVideoHolder_ViewBinding(
      PromptListRecyclerviewAdapter.promptListVideoHolder target, View source) {
    this.target = target;

    // Fields are assigned in this order, and the first missing view aborts the constructor, so the
    // fields after it are left unset.
    target.velrariaPlayerView = Utils.findRequiredViewAsType(source, R.id.fb_video_player, "field 'velrariaPlayerView'", VelrariaPlayerView.class);
    target.imageViewVideoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'imageViewVideoCover'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.video_loading_progressbar, "field 'progressBar'", ProgressBar.class);
    target.muteUnmuteImageView = Utils.findRequiredViewAsType(source, R.id.mute_unmute_ImageView, "field 'muteUnmuteImageView'", AppCompatImageView.class);
    target.ctaButton = Utils.findRequiredViewAsType(source, R.id.CTA_button_Video, "field 'ctaButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromptListRecyclerviewAdapter.promptListVideoHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.velrariaPlayerView = null;
    target.imageViewVideoCover = null;
    target.progressBar = null;
    target.muteUnmuteImageView = null;
    target.ctaButton = null;
  }
}
