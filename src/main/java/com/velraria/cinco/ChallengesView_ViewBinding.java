/*
 * Connects a ChallengesView window to its layout. The constructor looks up each required view by
 * id, stores it in the matching field of the target, and wires the WhatsApp and Facebook share
 * buttons to the target's share methods. The two button views are also kept here, because unbind
 * needs them to remove their click listeners. unbind reverses all of this and may run only once,
 * after construction; a second call throws IllegalStateException.
 */
package com.velraria.cinco;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;

public class ChallengesView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as already released.
   */
  private ChallengesView target;

  /**
   * Held only so unbind can detach the WhatsApp click listener after the target's own field has
   * been cleared.
   */
  private View shareWhatsappView;

  private View shareFacebookView;

  public ChallengesView_ViewBinding(ChallengesView target) {
    // Searches the whole window's decor view, so any id in the target's content can be reached.
    this(target, target.getWindow().getDecorView());
  }

  public ChallengesView_ViewBinding(final ChallengesView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field when the id is absent or the
    // view has another type, so a layout change shows up here rather than as a later null.
    target.storiesViewpager = Utils.findRequiredViewAsType(source, R.id.tabanim_viewpager, "field 'storiesViewpager'", ViewPager.class);
    target.storiesTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'storiesTabs'", TabLayout.class);
    target.challengeDurationTextView = Utils.findRequiredViewAsType(source, R.id.challenge_duration, "field 'challengeDurationTextView'", TextView.class);
    // Looked up as a plain View first, because the same view both fills a field and gets a click
    // listener.
    View view = Utils.findRequiredView(source, R.id.activity_challenge_img_btn_whatssapp, "field 'shareOnWhatsapp' and method 'shareOnWhatsApp'");
    target.shareOnWhatsapp = Utils.castView(view, R.id.activity_challenge_img_btn_whatssapp, "field 'shareOnWhatsapp'", AppCompatImageView.class);
    shareWhatsappView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap shares once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareOnWhatsApp(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_challenge_img_btn_facebook, "field 'shareOnFacebook' and method 'shareOnFacebook'");
    target.shareOnFacebook = Utils.castView(view, R.id.activity_challenge_img_btn_facebook, "field 'shareOnFacebook'", AppCompatImageView.class);
    shareFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareOnFacebook(p0);
      }
    });
    target.challengeNameTopTile = Utils.findRequiredViewAsType(source, R.id.challenge_title_toolbar, "field 'challengeNameTopTile'", TextView.class);
    target.creatorAvatarSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'creatorAvatarSimpleDraweeView'", SimpleDraweeView.class);
    target.creatorName = Utils.findRequiredViewAsType(source, R.id.creatorName, "field 'creatorName'", TextView.class);
    target.challengeViewRelativeLayout = Utils.findRequiredViewAsType(source, R.id.challenge_details_view, "field 'challengeViewRelativeLayout'", RelativeLayout.class);
    target.noPostInChallengeLayout = Utils.findRequiredViewAsType(source, R.id.no_post_layout, "field 'noPostInChallengeLayout'", LinearLayout.class);
    target.playerFrameLayout = Utils.findRequiredViewAsType(source, R.id.playerFramLayout, "field 'playerFrameLayout'", FrameLayout.class);
    target.videoCoverImageView = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'videoCoverImageView'", ImageView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.fb_video_player, "field 'playerView'", PlayerView.class);
    target.videoLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.video_loading_progressbar, "field 'videoLoadingProgressBar'", ProgressBar.class);
    target.videoMuteControlImageView = Utils.findRequiredViewAsType(source, R.id.mute_unmute_ImageView, "field 'videoMuteControlImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChallengesView target = this.target;
    // Without this guard, a second call would reach the field writes below with a null target and
    // throw NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storiesViewpager = null;
    target.storiesTabs = null;
    target.challengeDurationTextView = null;
    target.shareOnWhatsapp = null;
    target.shareOnFacebook = null;
    target.challengeNameTopTile = null;
    target.creatorAvatarSimpleDraweeView = null;
    target.creatorName = null;
    target.challengeViewRelativeLayout = null;
    target.noPostInChallengeLayout = null;
    target.playerFrameLayout = null;
    target.videoCoverImageView = null;
    target.playerView = null;
    target.videoLoadingProgressBar = null;
    target.videoMuteControlImageView = null;

    // Clearing the listener drops the anonymous listener's reference to the target, so the view no
    // longer keeps the target alive.
    shareWhatsappView.setOnClickListener(null);
    shareWhatsappView = null;
    shareFacebookView.setOnClickListener(null);
    shareFacebookView = null;
  }
}
