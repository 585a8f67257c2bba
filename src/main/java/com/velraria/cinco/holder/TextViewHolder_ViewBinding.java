/*
 * Wires a TextViewHolder to its item layout. The constructor finds each required child of the
 * source view by id, checks its class and stores it in the matching holder field. unbind later
 * nulls those same fields. The constructor must run once on an inflated layout before the holder's
 * fields are read, and unbind may run only once after that.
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

import com.velraria.cinco.R;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.widget.ExpandableTextView;

public class TextViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; this reference also records whether the binding is still live, since
     * unbind sets it to null.
     */
    private TextViewHolder target;

    public TextViewHolder_ViewBinding(TextViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent from source or the view is
        // not of the given class. The quoted field text names the field in that message, and one
        // failed lookup aborts the whole binding.
        target.followTextView = Utils.findRequiredViewAsType(source, R.id.followTextView, "field 'followTextView'", TextView.class);
        target.postContentTextView = Utils.findRequiredViewAsType(source, R.id.postcontent, "field 'postContentTextView'", SocialTextView.class);
        target.subCaption = Utils.findRequiredViewAsType(source, R.id.sub_caption, "field 'subCaption'", TextView.class);
        target.lay_awsm = Utils.findRequiredViewAsType(source, R.id.lay_awsm, "field 'lay_awsm'", RelativeLayout.class);
        target.lay_cmnt = Utils.findRequiredViewAsType(source, R.id.lay_cmnt, "field 'lay_cmnt'", LinearLayout.class);
        // feed_root must be a RelativeLayout here, while VideoViewHolder2_ViewBinding reads the
        // same id as a LinearLayout, so each holder needs a layout whose class matches it.
        target.feed_root = Utils.findRequiredViewAsType(source, R.id.feed_root, "field 'feed_root'", RelativeLayout.class);
        target.Avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'Avatar'", ImageView.class);
        // findRequiredView checks only that the view exists, so any View subclass under this id is
        // accepted.
        target.loveClickView = Utils.findRequiredView(source, R.id.love_click_view, "field 'loveClickView'");
        target.commentIcon = Utils.findRequiredViewAsType(source, R.id.cmnt_icon, "field 'commentIcon'", AppCompatImageView.class);
        target.heartIcon = Utils.findRequiredViewAsType(source, R.id.awsme_icon, "field 'heartIcon'", SparkButton.class);
        target.timepost = Utils.findRequiredViewAsType(source, R.id.timepost, "field 'timepost'", TextView.class);
        target.comentcount = Utils.findRequiredViewAsType(source, R.id.comentcount_details, "field 'comentcount'", TextView.class);
        target.sharecount = Utils.findRequiredViewAsType(source, R.id.share_count_details, "field 'sharecount'", AppCompatTextView.class);
        target.awsmcount = Utils.findRequiredViewAsType(source, R.id.awsmcount_details, "field 'awsmcount'", TextView.class);
        target.popmenu_button = Utils.findRequiredViewAsType(source, R.id.more, "field 'popmenu_button'", LinearLayout.class);
        target.cmnt_btn = Utils.findRequiredViewAsType(source, R.id.cmnt_btn, "field 'cmnt_btn'", TextView.class);
        target.awsme_btn = Utils.findRequiredViewAsType(source, R.id.awsme_btn, "field 'awsme_btn'", TextView.class);
        target.expandTextView = Utils.findRequiredViewAsType(source, R.id.expendableView, "field 'expandTextView'", ExpandableTextView.class);
        target.ctaAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.ctaAppCompatTextView, "field 'ctaAppCompatTextView'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        TextViewHolder target = this.target;
        // A second unbind call fails here, because the first call already cleared this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any repeat call on this binding trips the check
        // above.
        this.target = null;

        // Every field bound in the constructor is nulled here, so the holder keeps no references
        // to the views, and reading a field after unbind yields null.
        target.followTextView = null;
        target.postContentTextView = null;
        target.subCaption = null;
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
        target.expandTextView = null;
        target.ctaAppCompatTextView = null;
    }
}
