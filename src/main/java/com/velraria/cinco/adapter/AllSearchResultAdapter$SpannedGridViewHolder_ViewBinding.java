/*
 * Assigns the SpannedGridViewHolder's eleven annotated view fields from the card's view tree, and
 * clears them in unbind. Each lookup throws when its id is absent or the view has another class,
 * so the card layout must contain all eleven ids. The holder's simpleDraweeView and
 * postOnlyContent fields are not touched here; the holder's constructor looks those up itself.
 */
package com.velraria.cinco.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.likebutton.SparkButton;

public class AllSearchResultAdapter$SpannedGridViewHolder_ViewBinding implements Unbinder {

    private AllSearchResultAdapter.SpannedGridViewHolder target;

    /**
     * source must be the holder's own item view, because every id is looked up inside that
     * subtree.
     */
    public AllSearchResultAdapter$SpannedGridViewHolder_ViewBinding(AllSearchResultAdapter.SpannedGridViewHolder target, View source) {
        this.target = target;

        target.gifIcon = Utils.findRequiredViewAsType(source, R.id.gif_icon, "field 'gifIcon'", AppCompatImageView.class);
        target.loveSparkButton = Utils.findRequiredViewAsType(source, R.id.likeButton, "field 'loveSparkButton'", SparkButton.class);
        target.playIcon = Utils.findRequiredViewAsType(source, R.id.play_icon, "field 'playIcon'", AppCompatImageView.class);
        // Unlike the other lookups, this id comes from butterknife.R rather than the app's R,
        // which matches the BindView annotation on liveShowTitle.
        target.liveShowTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'liveShowTitle'", AppCompatTextView.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", SimpleDraweeView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", AppCompatTextView.class);
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
        target.viewsOrBookingCount = Utils.findRequiredViewAsType(source, R.id.viewsOrBookingCount, "field 'viewsOrBookingCount'", AppCompatTextView.class);
        target.bookedAnimation = Utils.findRequiredViewAsType(source, R.id.bookedAnimation, "field 'bookedAnimation'", LottieAnimationView.class);
        target.watchNowTxt = Utils.findRequiredViewAsType(source, R.id.watch_now_txt, "field 'watchNowTxt'", AppCompatTextView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CardView.class);
    }

    @Override
    public void unbind() {
        AllSearchResultAdapter.SpannedGridViewHolder target = this.target;
        // Only the first call succeeds: target is nulled before the fields, so a repeat throws
        // IllegalStateException rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gifIcon = null;
        target.loveSparkButton = null;
        target.playIcon = null;
        target.liveShowTitle = null;
        target.userAvatar = null;
        target.userName = null;
        target.constraintLayout = null;
        target.viewsOrBookingCount = null;
        target.bookedAnimation = null;
        target.watchNowTxt = null;
        target.rootLayout = null;
    }
}
