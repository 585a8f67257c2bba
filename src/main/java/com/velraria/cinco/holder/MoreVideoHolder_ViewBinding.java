/*
 * Connects MoreVideoHolder's video-post views to their ids in the row's root view. The constructor
 * fills 32 fields: the player and its loading bar, cover, mute control, duration, and playing
 * status. It also fills author details, post text, like, comment, share and view counts, follow
 * controls, a resource action button, and the double-tap heart. unbind reverses this by nulling
 * each field and may run only once.
 */
package com.velraria.cinco.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.widget.ExpandableTextView;
import com.velraria.cinco.widget.VelrariaPlayerView;

public class MoreVideoHolder_ViewBinding implements Unbinder {
  private MoreVideoHolder target;

  /**
   * Every lookup is required. The first id that is missing, or that has the wrong view class,
   * throws and stops the rest of the binding.
   */
  public MoreVideoHolder_ViewBinding(MoreVideoHolder target, View source) {
    this.target = target;

    target.videoLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.video_loading_progressbar, "field 'videoLoadingProgressBar'", ProgressBar.class);
    target.videoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'videoCover'", ImageView.class);
    target.timeStamp = Utils.findRequiredViewAsType(source, R.id.timepost, "field 'timeStamp'", TextView.class);
    // The id more is bound as a LinearLayout even though the field name suggests an image view.
    // The layout must use a LinearLayout there.
    target.popupMenuImageview = Utils.findRequiredViewAsType(source, R.id.more, "field 'popupMenuImageview'", LinearLayout.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'userAvatar'", SimpleDraweeView.class);
    target.creatorName = Utils.findRequiredViewAsType(source, R.id.sub_caption, "field 'creatorName'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.postcontent, "field 'contentTextView'", SocialTextView.class);
    // heartIcon is a SparkButton here, whereas SliderViewHolder binds the same awsme_icon id as an
    // AppCompatImageView. Each holder's layout must match its own type.
    target.heartIcon = Utils.findRequiredViewAsType(source, R.id.awsme_icon, "field 'heartIcon'", SparkButton.class);
    target.commentIcon = Utils.findRequiredViewAsType(source, R.id.cmnt_icon, "field 'commentIcon'", AppCompatImageView.class);
    // lay_awsm is a RelativeLayout in this layout but a LinearLayout in SliderViewHolder's.
    // Copying binding lines between holders can therefore fail at runtime.
    target.likeClickLayout = Utils.findRequiredViewAsType(source, R.id.lay_awsm, "field 'likeClickLayout'", RelativeLayout.class);
    // findRequiredView does no type check and returns a plain View. loveClickView, followDotSep,
    // overLay and resActionButton are bound this way, so any view class is accepted for them.
    target.loveClickView = Utils.findRequiredView(source, R.id.love_click_view, "field 'loveClickView'");
    target.commentClickLayout = Utils.findRequiredViewAsType(source, R.id.lay_cmnt, "field 'commentClickLayout'", LinearLayout.class);
    target.awsmcount = Utils.findRequiredViewAsType(source, R.id.awsmcount_details, "field 'awsmcount'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.comentcount_details, "field 'commentCount'", TextView.class);
    target.sharecount = Utils.findRequiredViewAsType(source, R.id.share_count_details, "field 'sharecount'", TextView.class);
    target.videoViews = Utils.findRequiredViewAsType(source, R.id.views_details, "field 'videoViews'", TextView.class);
    target.feed_root = Utils.findRequiredViewAsType(source, R.id.feed_root, "field 'feed_root'", LinearLayout.class);
    target.videoDurationTextView = Utils.findRequiredViewAsType(source, R.id.video_duration_TextView, "field 'videoDurationTextView'", AppCompatTextView.class);
    target.videoMuteControlImageView = Utils.findRequiredViewAsType(source, R.id.mute_unmute_ImageView, "field 'videoMuteControlImageView'", AppCompatImageView.class);
    // audio_simpledrawee is a SimpleDraweeView, so the animated audio indicator is loaded through
    // Fresco like the avatar.
    target.simpleDraweeAudioGif = Utils.findRequiredViewAsType(source, R.id.audio_simpledrawee, "field 'simpleDraweeAudioGif'", SimpleDraweeView.class);
    // The layout element behind this id must be a VelrariaPlayerView, or binding throws.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.fb_video_player, "field 'playerView'", VelrariaPlayerView.class);
    target.commentLabel = Utils.findRequiredViewAsType(source, R.id.cmnt_btn, "field 'commentLabel'", TextView.class);
    target.loveLabel = Utils.findRequiredViewAsType(source, R.id.awsme_btn, "field 'loveLabel'", TextView.class);
    target.followDotSep = Utils.findRequiredView(source, R.id.follow_dot, "field 'followDotSep'");
    target.followTextView = Utils.findRequiredViewAsType(source, R.id.followTextView, "field 'followTextView'", TextView.class);
    target.overLay = Utils.findRequiredView(source, R.id.over_lay, "field 'overLay'");
    // expendableView keeps the layout id's spelling; renaming either side without the other breaks
    // binding.
    target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expendableView, "field 'expandableTextView'", ExpandableTextView.class);
    target.resActionButton = Utils.findRequiredView(source, R.id.resource_icon_click, "field 'resActionButton'");
    target.resBackground = Utils.findRequiredViewAsType(source, R.id.resBackground, "field 'resBackground'", AppCompatImageView.class);
    target.resIcon = Utils.findRequiredViewAsType(source, R.id.resIcon, "field 'resIcon'", AppCompatImageView.class);
    // doubleTapLoveIcon is separate from heartIcon. Both must exist in the layout even if only one
    // is shown at a time.
    target.doubleTapLoveIcon = Utils.findRequiredViewAsType(source, R.id.doubleTapLove, "field 'doubleTapLoveIcon'", AppCompatImageView.class);
    target.playingStatus = Utils.findRequiredViewAsType(source, R.id.playing_status, "field 'playingStatus'", TextView.class);
  }

  /**
   * unbind must come after the constructor and only once. The null check on target throws on any
   * repeat call.
   */
  @Override
  public void unbind() {
    MoreVideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means a failure partway through the field resets still leaves the
    // binding marked as cleared.
    this.target = null;

    // Every field set in the constructor is reset here in the same order. A new binding line needs
    // a matching reset line.
    target.videoLoadingProgressBar = null;
    target.videoCover = null;
    target.timeStamp = null;
    target.popupMenuImageview = null;
    target.userAvatar = null;
    target.creatorName = null;
    target.contentTextView = null;
    target.heartIcon = null;
    target.commentIcon = null;
    target.likeClickLayout = null;
    target.loveClickView = null;
    target.commentClickLayout = null;
    target.awsmcount = null;
    target.commentCount = null;
    target.sharecount = null;
    target.videoViews = null;
    target.feed_root = null;
    target.videoDurationTextView = null;
    target.videoMuteControlImageView = null;
    target.simpleDraweeAudioGif = null;
    target.playerView = null;
    target.commentLabel = null;
    target.loveLabel = null;
    target.followDotSep = null;
    target.followTextView = null;
    target.overLay = null;
    target.expandableTextView = null;
    target.resActionButton = null;
    target.resBackground = null;
    target.resIcon = null;
    target.doubleTapLoveIcon = null;
    target.playingStatus = null;
  }
}
