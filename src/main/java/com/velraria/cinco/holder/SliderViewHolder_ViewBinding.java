/*
 * Connects SliderViewHolder's image-slider post views to their ids in the row's root view. The
 * constructor fills 17 fields: author and time, post text, like, comment and share controls with
 * their counts, and the slider RecyclerView and its page indicator. unbind clears them all and,
 * like the other bindings, throws if called a second time.
 */
package com.velraria.cinco.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.pageindicator.PageIndicator;
import com.velraria.cinco.spanview.SocialTextView;

public class SliderViewHolder_ViewBinding implements Unbinder {
  private SliderViewHolder target;

  /**
   * Each lookup throws on a missing id or wrong class, so the slider layout must contain all 17
   * ids.
   */
  public SliderViewHolder_ViewBinding(SliderViewHolder target, View source) {
    this.target = target;

    target.timeStamp = Utils.findRequiredViewAsType(source, R.id.timepost, "field 'timeStamp'", TextView.class);
    target.popupMenuImageview = Utils.findRequiredViewAsType(source, R.id.more, "field 'popupMenuImageview'", LinearLayout.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'userAvatar'", SimpleDraweeView.class);
    target.creatorName = Utils.findRequiredViewAsType(source, R.id.sub_caption, "field 'creatorName'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.postcontent, "field 'contentTextView'", SocialTextView.class);
    // Unlike MoreVideoHolder, heartIcon here is a plain AppCompatImageView, not a SparkButton.
    target.heartIcon = Utils.findRequiredViewAsType(source, R.id.awsme_icon, "field 'heartIcon'", AppCompatImageView.class);
    target.commentIcon = Utils.findRequiredViewAsType(source, R.id.cmnt_icon, "field 'commentIcon'", AppCompatImageView.class);
    // shareClickLayout is bound only in this holder; the video row's binding has no layshare
    // lookup.
    target.shareClickLayout = Utils.findRequiredViewAsType(source, R.id.layshare, "field 'shareClickLayout'", LinearLayout.class);
    // lay_awsm must be a LinearLayout in this layout, while the video row expects a RelativeLayout
    // for the same id.
    target.likeClickLayout = Utils.findRequiredViewAsType(source, R.id.lay_awsm, "field 'likeClickLayout'", LinearLayout.class);
    target.commentClickLayout = Utils.findRequiredViewAsType(source, R.id.lay_cmnt, "field 'commentClickLayout'", LinearLayout.class);
    target.awsmcount = Utils.findRequiredViewAsType(source, R.id.awsmcount_details, "field 'awsmcount'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.comentcount_details, "field 'commentCount'", TextView.class);
    target.feed_root = Utils.findRequiredViewAsType(source, R.id.feed_root, "field 'feed_root'", LinearLayout.class);
    target.commentLabel = Utils.findRequiredViewAsType(source, R.id.cmnt_btn, "field 'commentLabel'", TextView.class);
    target.loveLabel = Utils.findRequiredViewAsType(source, R.id.awsme_btn, "field 'loveLabel'", TextView.class);
    // The slider images live in a nested RecyclerView. pageIndicator is bound beside it as a
    // separate view, and nothing here links the two.
    target.sliderRecyclerView = Utils.findRequiredViewAsType(source, R.id.sliderImagesRecyclerView, "field 'sliderRecyclerView'", RecyclerView.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", PageIndicator.class);
  }

  /**
   * Uses the same single-use pattern: target is captured, checked for null, then nulled before the
   * fields.
   */
  @Override
  public void unbind() {
    SliderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeStamp = null;
    target.popupMenuImageview = null;
    target.userAvatar = null;
    target.creatorName = null;
    target.contentTextView = null;
    target.heartIcon = null;
    target.commentIcon = null;
    target.shareClickLayout = null;
    target.likeClickLayout = null;
    target.commentClickLayout = null;
    target.awsmcount = null;
    target.commentCount = null;
    target.feed_root = null;
    target.commentLabel = null;
    target.loveLabel = null;
    // The nested RecyclerView and its indicator are dropped last. After unbind, the holder must
    // not touch them.
    target.sliderRecyclerView = null;
    target.pageIndicator = null;
  }
}
