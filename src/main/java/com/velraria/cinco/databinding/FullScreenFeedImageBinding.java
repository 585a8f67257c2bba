/*
 * Gives typed access to the views of the full_screen_feed_image layout and holds the same three
 * bindable values as the detail binding: feed metadata, a watch-now image view and a click
 * listener. Views arrive through the constructor and are kept in final fields, and the static
 * inflate and bind methods all end in ViewDataBinding with this layout's id. The value setters are
 * abstract, so how values reach the views is decided by a concrete subclass.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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

public abstract class FullScreenFeedImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout callBtnLayout;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final AppCompatTextView callPrice;

  @NonNull
  public final AppCompatTextView callText;

  @NonNull
  public final AppCompatImageView doubleTapLoveIcon;

  @NonNull
  public final AppCompatTextView giftCount;

  @NonNull
  public final SimpleDraweeView giftGif;

  /**
   * Nested binding of the included include_fullscreen_control layout, not a plain LinearLayout
   * view.
   */
  @NonNull
  public final IncludeFullscreenControlBinding linearLayout;

  /**
   * Nested binding of the included full_screen_feed_user_details layout; unlike the detail
   * binding, this one exposes it as a public field.
   */
  @NonNull
  public final FullScreenFeedUserDetailsBinding mainLayout;

  @NonNull
  public final ProgressBar progressBarThumb;

  @NonNull
  public final ProgressBar progressBarWah;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleDraweeView thumbImage;

  @NonNull
  public final AppCompatTextView thumbPrice;

  @NonNull
  public final View vie1w;

  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout virtualThumb;

  @NonNull
  public final RelativeLayout virtualWah;

  @NonNull
  public final SimpleDraweeView wahImage;

  @NonNull
  public final AppCompatTextView wahPrice;

  /**
   * Written by the subclass setters; the getters return the last value stored, null before any
   * setter has run.
   */
  @Bindable
  protected FeedMetaData mFeedMetaData;

  @Bindable
  protected SimpleDraweeView mWatchNowGif;

  @Bindable
  protected FullScreenAdapterClickEvents mItemClickListener;

  /**
   * View arguments are matched by position and several share a type, so callers must pass them in
   * exactly this order.
   */
  protected FullScreenFeedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout callBtnLayout, AppCompatImageView callIcon, AppCompatTextView callPrice,
      AppCompatTextView callText, AppCompatImageView doubleTapLoveIcon,
      AppCompatTextView giftCount, SimpleDraweeView giftGif,
      IncludeFullscreenControlBinding linearLayout,
      FullScreenFeedUserDetailsBinding mainLayout, ProgressBar progressBarThumb,
      ProgressBar progressBarWah, ConstraintLayout rootLayout, SimpleDraweeView thumbImage,
      AppCompatTextView thumbPrice, View vie1w, View view, RelativeLayout virtualThumb,
      RelativeLayout virtualWah, SimpleDraweeView wahImage, AppCompatTextView wahPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callBtnLayout = callBtnLayout;
    this.callIcon = callIcon;
    this.callPrice = callPrice;
    this.callText = callText;
    this.doubleTapLoveIcon = doubleTapLoveIcon;
    this.giftCount = giftCount;
    this.giftGif = giftGif;
    this.linearLayout = linearLayout;
    this.mainLayout = mainLayout;
    this.progressBarThumb = progressBarThumb;
    this.progressBarWah = progressBarWah;
    this.rootLayout = rootLayout;
    this.thumbImage = thumbImage;
    this.thumbPrice = thumbPrice;
    this.vie1w = vie1w;
    this.view = view;
    this.virtualThumb = virtualThumb;
    this.virtualWah = virtualWah;
    this.wahImage = wahImage;
    this.wahPrice = wahPrice;
  }

  /**
   * Storing the value and updating the views is left to the concrete subclass.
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
   * Inflates full_screen_feed_image with the default binding component; the inflated root is added
   * to root only when attachToRoot is true.
   */
  @NonNull
  public static FullScreenFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullScreenFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FullScreenFeedImageBinding>inflateInternal(inflater, R.layout.full_screen_feed_image, root, attachToRoot, component);
  }

  @NonNull
  public static FullScreenFeedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullScreenFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and the layout parameters on its root tag
    // are not applied.
    return ViewDataBinding.<FullScreenFeedImageBinding>inflateInternal(inflater, R.layout.full_screen_feed_image, null, false, component);
  }

  /**
   * Binds a view already inflated from full_screen_feed_image, using the default component.
   */
  public static FullScreenFeedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullScreenFeedImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast back from the ViewDataBinding returned by the base bind.
    return (FullScreenFeedImageBinding)bind(component, view, R.layout.full_screen_feed_image);
  }
}
