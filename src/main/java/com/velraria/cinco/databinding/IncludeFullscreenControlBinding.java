/*
 * Declares the view fields and bindable variables of the fullscreen control layout as an abstract
 * data-binding class, leaving the three setters for watchNowGif, feedMetaData and
 * itemClickListener to a concrete subclass. Each getter simply returns its matching protected
 * field, and nothing in this class writes those fields. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.include_fullscreen_control; the non-deprecated ones fill in the
 * default binding component.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.listeners.FullScreenAdapterClickEvents;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.CustomTextView2;

public abstract class IncludeFullscreenControlBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView CTAButton;

  @NonNull
  public final ConstraintLayout CTAButton1;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier11;

  @NonNull
  public final Barrier barrier12;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final AppCompatTextView changeVoiceIcon;

  @NonNull
  public final TextView commentBox;

  @NonNull
  public final CustomTextView2 commentButton;

  @NonNull
  public final AppCompatTextView ctaStatus;

  @NonNull
  public final ConstraintLayout loveButton;

  @NonNull
  public final TextView loveCount;

  @NonNull
  public final SparkButton loveSparkButton;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatImageView moreInCaption;

  @NonNull
  public final SimpleDraweeView musicThumb;

  @NonNull
  public final Barrier musicThumbBarrier;

  @NonNull
  public final SocialTextView postcontent;

  @NonNull
  public final ConstraintLayout repostButton;

  @NonNull
  public final AppCompatTextView repostCount;

  @NonNull
  public final AppCompatImageView repostIcon;

  @NonNull
  public final CustomTextView2 shareButton;

  @NonNull
  public final ProgressBar videoLoadingProgressBar;

  @NonNull
  public final AppCompatTextView videoViews;

  @NonNull
  public final SimpleDraweeView watchNowGif;

  /**
   * Backing field for the watchNowGif variable, separate from the watchNowGif view field above;
   * getWatchNowGif reports whatever was last stored here.
   */
  @Bindable
  protected SimpleDraweeView mWatchNowGif;

  @Bindable
  protected FeedMetaData mFeedMetaData;

  @Bindable
  protected FullScreenAdapterClickEvents mItemClickListener;

  /**
   * Only subclasses call this; _bindingComponent, _root and _localFieldCount go to ViewDataBinding
   * unchanged, and the remaining arguments fill the final view fields in the order they are
   * declared.
   */
  protected IncludeFullscreenControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView CTAButton, ConstraintLayout CTAButton1,
      LottieAnimationView animationView, Barrier barrier, Barrier barrier11, Barrier barrier12,
      Barrier barrier2, AppCompatTextView changeVoiceIcon, TextView commentBox,
      CustomTextView2 commentButton, AppCompatTextView ctaStatus, ConstraintLayout loveButton,
      TextView loveCount, SparkButton loveSparkButton, ConstraintLayout mainLayout,
      AppCompatImageView moreInCaption, SimpleDraweeView musicThumb, Barrier musicThumbBarrier,
      SocialTextView postcontent, ConstraintLayout repostButton, AppCompatTextView repostCount,
      AppCompatImageView repostIcon, CustomTextView2 shareButton,
      ProgressBar videoLoadingProgressBar, AppCompatTextView videoViews,
      SimpleDraweeView watchNowGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CTAButton = CTAButton;
    this.CTAButton1 = CTAButton1;
    this.animationView = animationView;
    this.barrier = barrier;
    this.barrier11 = barrier11;
    this.barrier12 = barrier12;
    this.barrier2 = barrier2;
    this.changeVoiceIcon = changeVoiceIcon;
    this.commentBox = commentBox;
    this.commentButton = commentButton;
    this.ctaStatus = ctaStatus;
    this.loveButton = loveButton;
    this.loveCount = loveCount;
    this.loveSparkButton = loveSparkButton;
    this.mainLayout = mainLayout;
    this.moreInCaption = moreInCaption;
    this.musicThumb = musicThumb;
    this.musicThumbBarrier = musicThumbBarrier;
    this.postcontent = postcontent;
    this.repostButton = repostButton;
    this.repostCount = repostCount;
    this.repostIcon = repostIcon;
    this.shareButton = shareButton;
    this.videoLoadingProgressBar = videoLoadingProgressBar;
    this.videoViews = videoViews;
    this.watchNowGif = watchNowGif;
  }

  /**
   * Abstract, so the storing and rebinding that happen are decided by the subclass; the getter
   * reflects the new value only if that implementation assigns mWatchNowGif.
   */
  public abstract void setWatchNowGif(@Nullable SimpleDraweeView watchNowGif);

  @Nullable
  public SimpleDraweeView getWatchNowGif() {
    // Null until a value has been stored, since the field has no initializer.
    return mWatchNowGif;
  }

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

  @NonNull
  public static IncludeFullscreenControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), which is null unless a default component has
    // been installed through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFullscreenControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to inflateInternal, so attaching happens during inflation rather
    // than as a separate addView step.
    return ViewDataBinding.<IncludeFullscreenControlBinding>inflateInternal(inflater, R.layout.include_fullscreen_control, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFullscreenControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add the returned binding's root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFullscreenControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeFullscreenControlBinding>inflateInternal(inflater, R.layout.include_fullscreen_control, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating one; the layout id tells the data-binding
   * runtime which binding to build for that view.
   */
  public static IncludeFullscreenControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFullscreenControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, hence the cast to this abstract
    // class; the component argument may be null.
    return (IncludeFullscreenControlBinding)bind(component, view, R.layout.include_fullscreen_control);
  }
}
