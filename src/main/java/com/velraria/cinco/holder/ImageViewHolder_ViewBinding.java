/*
 * Looks up the child views an ImageViewHolder uses from its item view, stores each in a holder
 * field, and clears those fields on unbind. It attaches no listeners, so unbinding only nulls
 * fields. The constructor must finish before the holder reads any of these fields, and unbind may
 * run only once.
 */
package com.velraria.cinco.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Links one holder to its views from construction until unbind; a null target marks a binding
 * whose views were already cleared.
 */
public class ImageViewHolder_ViewBinding implements Unbinder {
  private ImageViewHolder target;

  /**
   * Each lookup finds its id under source and casts it, throwing IllegalStateException with the
   * quoted description if the id is absent or the view has another type. Lookups are independent,
   * so their order only decides which fields are already set when a later one throws.
   */
  public ImageViewHolder_ViewBinding(ImageViewHolder target, View source) {
    this.target = target;

    target.followTextView = Utils.findRequiredViewAsType(source, R.id.followTextView, "field 'followTextView'", TextView.class);
    target.postContentTextView = Utils.findRequiredViewAsType(source, R.id.postcontent, "field 'postContentTextView'", SocialTextView.class);
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.source_photo_drawee, "field 'simpleDraweeView'", SimpleDraweeView.class);
    target.userNameLabel = Utils.findRequiredViewAsType(source, R.id.sub_caption, "field 'userNameLabel'", TextView.class);
    target.lay_awsm = Utils.findRequiredViewAsType(source, R.id.lay_awsm, "field 'lay_awsm'", RelativeLayout.class);
    target.lay_cmnt = Utils.findRequiredViewAsType(source, R.id.lay_cmnt, "field 'lay_cmnt'", LinearLayout.class);
    target.feed_root = Utils.findRequiredViewAsType(source, R.id.feed_root, "field 'feed_root'", RelativeLayout.class);
    target.Avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'Avatar'", ImageView.class);
    // Bound as a plain View with no cast, so any view type under love_click_view is accepted;
    // resActionButton below is bound the same way.
    target.loveClickView = Utils.findRequiredView(source, R.id.love_click_view, "field 'loveClickView'");
    target.commentIcon = Utils.findRequiredViewAsType(source, R.id.cmnt_icon, "field 'commentIcon'", AppCompatImageView.class);
    target.heartIcon = Utils.findRequiredViewAsType(source, R.id.awsme_icon, "field 'heartIcon'", SparkButton.class);
    target.timepost = Utils.findRequiredViewAsType(source, R.id.timepost, "field 'timepost'", TextView.class);
    target.comentcount = Utils.findRequiredViewAsType(source, R.id.comentcount_details, "field 'comentcount'", TextView.class);
    target.sharecount = Utils.findRequiredViewAsType(source, R.id.share_count_details, "field 'sharecount'", AppCompatTextView.class);
    target.awsmcount = Utils.findRequiredViewAsType(source, R.id.awsmcount_details, "field 'awsmcount'", TextView.class);
    // popmenu_button is read from the id more and must be a LinearLayout, even though its name
    // suggests a button.
    target.popmenu_button = Utils.findRequiredViewAsType(source, R.id.more, "field 'popmenu_button'", LinearLayout.class);
    target.cmnt_btn = Utils.findRequiredViewAsType(source, R.id.cmnt_btn, "field 'cmnt_btn'", TextView.class);
    target.awsme_btn = Utils.findRequiredViewAsType(source, R.id.awsme_btn, "field 'awsme_btn'", TextView.class);
    target.youtubePlayIcon = Utils.findRequiredViewAsType(source, R.id.youtubePlayIcon, "field 'youtubePlayIcon'", AppCompatImageView.class);
    target.expandTextView = Utils.findRequiredViewAsType(source, R.id.expendableView, "field 'expandTextView'", ExpandableTextView.class);
    target.resActionButton = Utils.findRequiredView(source, R.id.resource_icon_click, "field 'resActionButton'");
    target.resBackground = Utils.findRequiredViewAsType(source, R.id.resBackground, "field 'resBackground'", AppCompatImageView.class);
    target.resIcon = Utils.findRequiredViewAsType(source, R.id.resIcon, "field 'resIcon'", AppCompatImageView.class);
    target.doubleTapLoveIcon = Utils.findRequiredViewAsType(source, R.id.doubleTapLove, "field 'doubleTapLoveIcon'", AppCompatImageView.class);
    target.ctaLayout = Utils.findRequiredViewAsType(source, R.id.CTA_buttonlay, "field 'ctaLayout'", RelativeLayout.class);
    target.ctaAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.cta_btn, "field 'ctaAppCompatTextView'", AppCompatTextView.class);
  }

  /**
   * Clears target before the fields so that a second call throws instead of running again;
   * afterwards the holder keeps no references to its item views.
   */
  @Override
  public void unbind() {
    ImageViewHolder target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followTextView = null;
    target.postContentTextView = null;
    target.simpleDraweeView = null;
    target.userNameLabel = null;
    target.lay_awsm = null;
    target.lay_cmnt = null;
    target.feed_root = null;
    target.Avatar = null;
    target.loveClickView = null;
    target.commentIcon = null;
    target.heartIcon = null;
    target.timepost = null;
    target.comentcount = null;
    target.sharecount = null;
    target.awsmcount = null;
    target.popmenu_button = null;
    target.cmnt_btn = null;
    target.awsme_btn = null;
    target.youtubePlayIcon = null;
    target.expandTextView = null;
    target.resActionButton = null;
    target.resBackground = null;
    target.resIcon = null;
    target.doubleTapLoveIcon = null;
    target.ctaLayout = null;
    target.ctaAppCompatTextView = null;
  }
}
