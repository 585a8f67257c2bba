/*
 * Binds a VideoViewHolder2 to its inflated layout. Each required child view is found by id, its
 * class is checked and it is assigned to a holder field; unbind reverses this by nulling the same
 * fields. Many ids are shared with TextViewHolder_ViewBinding, such as timepost, more, avatar and
 * postcontent, but some expected classes differ, so a layout must satisfy this holder's classes.
 * The constructor runs once per holder, and unbind is allowed only once afterward.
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

public class VideoViewHolder2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a repeat call.
     */
    private VideoViewHolder2 target;

    public VideoViewHolder2_ViewBinding(VideoViewHolder2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the found view's class does not match. The quoted text names the failing field in
        // that message.
        target.videoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'videoCover'", ImageView.class);
        target.timeStamp = Utils.findRequiredViewAsType(source, R.id.timepost, "field 'timeStamp'", TextView.class);
        target.popupMenuImageview = Utils.findRequiredViewAsType(source, R.id.more, "field 'popupMenuImageview'", LinearLayout.class);
        // userAvatar must be a SimpleDraweeView, so a plain ImageView under the avatar id fails
        // the type check here.
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'userAvatar'", SimpleDraweeView.class);
        target.creatorName = Utils.findRequiredViewAsType(source, R.id.sub_caption, "field 'creatorName'", TextView.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.postcontent, "field 'contentTextView'", SocialTextView.class);
        target.heartIcon = Utils.findRequiredViewAsType(source, R.id.awsme_icon, "field 'heartIcon'", SparkButton.class);
        target.commentIcon = Utils.findRequiredViewAsType(source, R.id.cmnt_icon, "field 'commentIcon'", AppCompatImageView.class);
        target.likeClickLayout = Utils.findRequiredViewAsType(source, R.id.lay_awsm, "field 'likeClickLayout'", RelativeLayout.class);
        // loveClickView and resActionButton use findRequiredView, which checks presence only, so
        // any View subclass satisfies them.
        target.loveClickView = Utils.findRequiredView(source, R.id.love_click_view, "field 'loveClickView'");
        target.commentClickLayout = Utils.findRequiredViewAsType(source, R.id.lay_cmnt, "field 'commentClickLayout'", LinearLayout.class);
        target.awsmcount = Utils.findRequiredViewAsType(source, R.id.awsmcount_details, "field 'awsmcount'", TextView.class);
        target.commentCount = Utils.findRequiredViewAsType(source, R.id.comentcount_details, "field 'commentCount'", TextView.class);
        target.videoViews = Utils.findRequiredViewAsType(source, R.id.views_details, "field 'videoViews'", TextView.class);
        // feed_root is read as a LinearLayout here, whereas TextViewHolder_ViewBinding reads the
        // same id as a RelativeLayout. A layout built for one of these holders therefore fails
        // binding in the other.
        target.feed_root = Utils.findRequiredViewAsType(source, R.id.feed_root, "field 'feed_root'", LinearLayout.class);
        target.videoMuteControlImageView = Utils.findRequiredViewAsType(source, R.id.mute_unmute_ImageView, "field 'videoMuteControlImageView'", AppCompatImageView.class);
        target.sharecount = Utils.findRequiredViewAsType(source, R.id.share_count_details, "field 'sharecount'", AppCompatTextView.class);
        // The view under this id must be a VelrariaPlayerView; a plain player view fails the type
        // check and throws.
        target.playerView = Utils.findRequiredViewAsType(source, R.id.fb_video_player, "field 'playerView'", VelrariaPlayerView.class);
        target.commentLabel = Utils.findRequiredViewAsType(source, R.id.cmnt_btn, "field 'commentLabel'", TextView.class);
        target.loveLabel = Utils.findRequiredViewAsType(source, R.id.awsme_btn, "field 'loveLabel'", TextView.class);
        target.followTextView = Utils.findRequiredViewAsType(source, R.id.followTextView, "field 'followTextView'", TextView.class);
        target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expendableView, "field 'expandableTextView'", ExpandableTextView.class);
        target.ctaAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.ctaAppCompatTextView, "field 'ctaAppCompatTextView'", AppCompatTextView.class);
        // ctaLayout, resActionButton, resBackground and resIcon are all required lookups, so a
        // layout lacking any of them fails binding whether or not those views are ever shown.
        target.ctaLayout = Utils.findRequiredViewAsType(source, R.id.CTA_buttonlay, "field 'ctaLayout'", RelativeLayout.class);
        target.resActionButton = Utils.findRequiredView(source, R.id.resource_icon_click, "field 'resActionButton'");
        target.resBackground = Utils.findRequiredViewAsType(source, R.id.resBackground, "field 'resBackground'", AppCompatImageView.class);
        target.resIcon = Utils.findRequiredViewAsType(source, R.id.resIcon, "field 'resIcon'", AppCompatImageView.class);
        target.doubleTapLoveIcon = Utils.findRequiredViewAsType(source, R.id.doubleTapLove, "field 'doubleTapLoveIcon'", AppCompatImageView.class);
        target.playingStatus = Utils.findRequiredViewAsType(source, R.id.playing_status, "field 'playingStatus'", TextView.class);
        // The last of 30 lookups; every one must succeed before the constructor returns, otherwise
        // the holder is left partly assigned when the exception propagates.
        target.bufferingProgressBar = Utils.findRequiredViewAsType(source, R.id.bufferingProgressBar, "field 'bufferingProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        VideoViewHolder2 target = this.target;
        // Throws if unbind already ran, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later unbind on this binding hits the check
        // above.
        this.target = null;

        // All 30 fields bound in the constructor are nulled, one for one, so the holder keeps no
        // references to the views after unbind.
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
        target.videoViews = null;
        target.feed_root = null;
        target.videoMuteControlImageView = null;
        target.sharecount = null;
        target.playerView = null;
        target.commentLabel = null;
        target.loveLabel = null;
        target.followTextView = null;
        target.expandableTextView = null;
        target.ctaAppCompatTextView = null;
        target.ctaLayout = null;
        target.resActionButton = null;
        target.resBackground = null;
        target.resIcon = null;
        target.doubleTapLoveIcon = null;
        target.playingStatus = null;
        target.bufferingProgressBar = null;
    }
}
