/*
 * Gives typed access to the views of the full_screen_feed_detail layout and holds three bindable
 * values: the feed metadata, a watch-now image view and a click listener. Each view reference
 * arrives through the constructor already resolved and is stored in a final field. The static
 * inflate and bind methods all end in ViewDataBinding with this layout id. The value setters are
 * abstract, so pushing data to the views is left to a subclass such as
 * FullScreenFeedDetailBindingImpl, which applies changes on its next binding pass rather than
 * inside the setter.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.listeners.FullScreenAdapterClickEvents;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.widget.VelrariaPlayerView;

public abstract class FullScreenFeedDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView backward10Sec;

  @NonNull
  public final ImageView backwardIcon;

  @NonNull
  public final ConstraintLayout callBtnLayout;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final AppCompatTextView callPrice;

  @NonNull
  public final AppCompatTextView callText;

  @NonNull
  public final AppCompatImageView doubleTapLove;

  @NonNull
  public final VelrariaPlayerView fbVideoPlayer;

  @NonNull
  public final TextView forward10Sec;

  @NonNull
  public final ImageView forwardIcon;

  @NonNull
  public final AppCompatTextView giftCount;

  @NonNull
  public final SimpleDraweeView giftGif;

  @NonNull
  public final RelativeLayout insightImg;

  /**
   * Despite its name this is the nested binding of the included include_fullscreen_control layout,
   * not a LinearLayout view; the subclass forwards the metadata, the listener and the watch-now
   * image into it.
   */
  @NonNull
  public final IncludeFullscreenControlBinding linearLayout;

  @NonNull
  public final AppCompatTextView onlyPostContent;

  @NonNull
  public final RelativeLayout playBackward;

  @NonNull
  public final RelativeLayout playForward;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final ProgressBar progressBarThumb;

  @NonNull
  public final ProgressBar progressBarWah;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final SimpleDraweeView simpleDrawee;

  @NonNull
  public final AppCompatImageView singleTabBackward;

  @NonNull
  public final AppCompatImageView singleTabForward;

  @NonNull
  public final SimpleDraweeView thumbImage;

  @NonNull
  public final AppCompatTextView thumbPrice;

  /**
   * Image view whose content the subclass sets through FeedMetaData.setVideoCover each time the
   * metadata is marked changed.
   */
  @NonNull
  public final SimpleDraweeView videoCover;

  @NonNull
  public final View vie1w;

  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout viewInsightButtonFeed;

  @NonNull
  public final RelativeLayout virtualThumb;

  @NonNull
  public final RelativeLayout virtualWah;

  @NonNull
  public final SimpleDraweeView wahImage;

  @NonNull
  public final AppCompatTextView wahPrice;

  /**
   * Written by the subclass setters; each getter below returns the last value stored, which is
   * null until a setter has run.
   */
  @Bindable
  protected FeedMetaData mFeedMetaData;

  @Bindable
  protected SimpleDraweeView mWatchNowGif;

  @Bindable
  protected FullScreenAdapterClickEvents mItemClickListener;

  /**
   * The local field count tells ViewDataBinding how many observed slots to track;
   * FullScreenFeedDetailBindingImpl passes 1, for the included control binding. The view arguments
   * are matched by position and several share a type, so they must be passed in exactly this
   * order.
   */
  protected FullScreenFeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, TextView backward10Sec, ImageView backwardIcon,
      ConstraintLayout callBtnLayout, AppCompatImageView callIcon, AppCompatTextView callPrice,
      AppCompatTextView callText, AppCompatImageView doubleTapLove, VelrariaPlayerView fbVideoPlayer,
      TextView forward10Sec, ImageView forwardIcon, AppCompatTextView giftCount,
      SimpleDraweeView giftGif, RelativeLayout insightImg,
      IncludeFullscreenControlBinding linearLayout, AppCompatTextView onlyPostContent,
      RelativeLayout playBackward, RelativeLayout playForward, AppCompatImageView playIcon,
      ProgressBar progressBarThumb, ProgressBar progressBarWah, LinearLayout progressLayout,
      SimpleDraweeView simpleDrawee, AppCompatImageView singleTabBackward,
      AppCompatImageView singleTabForward, SimpleDraweeView thumbImage,
      AppCompatTextView thumbPrice, SimpleDraweeView videoCover, View vie1w, View view,
      RelativeLayout viewInsightButtonFeed, RelativeLayout virtualThumb,
      RelativeLayout virtualWah, SimpleDraweeView wahImage, AppCompatTextView wahPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backward10Sec = backward10Sec;
    this.backwardIcon = backwardIcon;
    this.callBtnLayout = callBtnLayout;
    this.callIcon = callIcon;
    this.callPrice = callPrice;
    this.callText = callText;
    this.doubleTapLove = doubleTapLove;
    this.fbVideoPlayer = fbVideoPlayer;
    this.forward10Sec = forward10Sec;
    this.forwardIcon = forwardIcon;
    this.giftCount = giftCount;
    this.giftGif = giftGif;
    this.insightImg = insightImg;
    this.linearLayout = linearLayout;
    this.onlyPostContent = onlyPostContent;
    this.playBackward = playBackward;
    this.playForward = playForward;
    this.playIcon = playIcon;
    this.progressBarThumb = progressBarThumb;
    this.progressBarWah = progressBarWah;
    this.progressLayout = progressLayout;
    this.simpleDrawee = simpleDrawee;
    this.singleTabBackward = singleTabBackward;
    this.singleTabForward = singleTabForward;
    this.thumbImage = thumbImage;
    this.thumbPrice = thumbPrice;
    this.videoCover = videoCover;
    this.vie1w = vie1w;
    this.view = view;
    this.viewInsightButtonFeed = viewInsightButtonFeed;
    this.virtualThumb = virtualThumb;
    this.virtualWah = virtualWah;
    this.wahImage = wahImage;
    this.wahPrice = wahPrice;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setFeedMetaData(@Nullable FeedMetaData feedMetaData);

  @Nullable
  public FeedMetaData getFeedMetaData() {
    return mFeedMetaData;
  }

  public abstract void setItemClickListener(
      @Nullable FullScreenAdapterClickEvents itemClickListener);

  @Nullable
  public FullScreenAdapterClickEvents getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setWatchNowGif(@Nullable SimpleDraweeView watchNowGif);

  @Nullable
  public SimpleDraweeView getWatchNowGif() {
    return mWatchNowGif;
  }

  /**
   * Inflates the layout with the default binding component; as with LayoutInflater, the inflated
   * root is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FullScreenFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullScreenFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload that takes an explicit component; every inflate in this class ends in
    // inflateInternal with the full_screen_feed_detail layout id.
    return ViewDataBinding.<FullScreenFeedDetailBinding>inflateInternal(inflater, R.layout.full_screen_feed_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FullScreenFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullScreenFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and the layout parameters declared
    // on its root tag are not applied.
    return ViewDataBinding.<FullScreenFeedDetailBinding>inflateInternal(inflater, R.layout.full_screen_feed_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from full_screen_feed_detail, using the default
   * component.
   */
  public static FullScreenFeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullScreenFeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast back to this type.
    return (FullScreenFeedDetailBinding)bind(component, view, R.layout.full_screen_feed_detail);
  }
}
