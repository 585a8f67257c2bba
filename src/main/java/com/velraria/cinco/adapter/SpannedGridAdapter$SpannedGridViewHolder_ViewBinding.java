/*
 * Connects the grid-post holder to its row layout: the constructor resolves thirteen views by
 * resource ID into the holder's fields, and unbind nulls every one of them. Several field names
 * differ from their IDs, for example likeButton feeds loveSparkButton and playAndCountGroup feeds
 * viewCountLayout, so renaming a layout ID means editing the matching line here. The three views
 * the holder finds itself with findViewById are not touched by this binding.
 */
package com.velraria.cinco.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.likebutton.SparkButton;

public class SpannedGridAdapter$SpannedGridViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private SpannedGridAdapter.SpannedGridViewHolder target;

  @UiThread
  public SpannedGridAdapter$SpannedGridViewHolder_ViewBinding(
      SpannedGridAdapter.SpannedGridViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its ID is missing from the inflated layout or has another view class,
    // so every ID here must exist in the row layout; the quoted name is used only in that message.
    target.gifIcon = Utils.findRequiredViewAsType(source, R.id.gif_icon, "field 'gifIcon'", AppCompatImageView.class);
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.play_icon, "field 'playIcon'", AppCompatImageView.class);
    target.loveSparkButton = Utils.findRequiredViewAsType(source, R.id.likeButton, "field 'loveSparkButton'", SparkButton.class);
    target.viewsCount = Utils.findRequiredViewAsType(source, R.id.views_count, "field 'viewsCount'", AppCompatTextView.class);
    // The ID names a ConstraintLayout Group, so visibility set on this field applies to every view
    // the group references.
    target.viewCountLayout = Utils.findRequiredViewAsType(source, R.id.playAndCountGroup, "field 'viewCountLayout'", Group.class);
    target.liveShowTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'liveShowTitle'", AppCompatTextView.class);
    target.watchNowTxt = Utils.findRequiredViewAsType(source, R.id.watch_now_txt, "field 'watchNowTxt'", AppCompatTextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", AppCompatTextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.viewsOrBookingCount = Utils.findRequiredViewAsType(source, R.id.viewsOrBookingCount, "field 'viewsOrBookingCount'", AppCompatTextView.class);
    target.bookedAnimation = Utils.findRequiredViewAsType(source, R.id.bookedAnimation, "field 'bookedAnimation'", LottieAnimationView.class);
    target.watchNowGif = Utils.findRequiredViewAsType(source, R.id.watch_now_gif, "field 'watchNowGif'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpannedGridAdapter.SpannedGridViewHolder target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifIcon = null;
    target.playIcon = null;
    target.loveSparkButton = null;
    target.viewsCount = null;
    target.viewCountLayout = null;
    target.liveShowTitle = null;
    target.watchNowTxt = null;
    target.userAvatar = null;
    target.userName = null;
    target.constraintLayout = null;
    target.viewsOrBookingCount = null;
    target.bookedAnimation = null;
    target.watchNowGif = null;
  }
}
