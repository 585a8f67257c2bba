/*
 * Wires the five @BindView fields of ThankYouCard to their views in a given root view and clears
 * them again on unbind. Each lookup fails with an error naming the field when the view is missing
 * or has the wrong type.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.velraria.cinco.R;

public class ThankYouCard_ViewBinding implements Unbinder {
  private ThankYouCard target;

  public ThankYouCard_ViewBinding(ThankYouCard target) {
    // Uses the activity's window decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ThankYouCard_ViewBinding(ThankYouCard target, View source) {
    this.target = target;

    target.imageTextLinkLayout = Utils.findRequiredViewAsType(source, R.id.image_text_layout, "field 'imageTextLinkLayout'", LinearLayout.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_item_middle, "field 'videoLayout'", FrameLayout.class);
    target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.exo_video_player, "field 'simpleExoPlayerView'", PlayerView.class);
    target.playerState = Utils.findRequiredViewAsType(source, R.id.player_state, "field 'playerState'", TextView.class);

    target.intentShareChooserRV = Utils.findRequiredViewAsType(source, R.id.intent_share_chooser_rv, "field 'intentShareChooserRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThankYouCard target = this.target;
    // A second unbind call throws instead of failing silently; target is cleared first so that
    // further calls are refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTextLinkLayout = null;
    target.videoLayout = null;
    target.simpleExoPlayerView = null;
    target.playerState = null;
    target.intentShareChooserRV = null;
  }
}
