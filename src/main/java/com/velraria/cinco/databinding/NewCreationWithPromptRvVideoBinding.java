/*
 * Gives typed access to seven views of the new_creation_with_prompt_rv_video layout, including a
 * VelrariaPlayerView, and holds one bindable FeedMetaData value. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, and bind casts the binding that the base
 * class finds or creates for an already inflated view. A concrete subclass locates the views,
 * passes them through the protected constructor in its fixed parameter order and implements
 * setVideoData, whose stored value getVideoData returns.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.cinco.R;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.widget.VelrariaPlayerView;

public abstract class NewCreationWithPromptRvVideoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button CTAButtonVideo;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final VelrariaPlayerView fbVideoPlayer;

  @NonNull
  public final AppCompatImageView muteUnmuteImageView;

  @NonNull
  public final ConstraintLayout videoConstraints;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final ProgressBar videoLoadingProgressbar;

  /**
   * Last value stored by setVideoData; may be null, and getVideoData returns it as-is.
   */
  @Bindable
  protected FeedMetaData mVideoData;

  /**
   * Views are matched by position, not by name, so a subclass must pass each one in exactly this
   * order; an AppCompatImageView passed in the videoCover slot would still compile and bind the
   * wrong view.
   */
  protected NewCreationWithPromptRvVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button CTAButtonVideo, CardView cardView3,
      VelrariaPlayerView fbVideoPlayer, AppCompatImageView muteUnmuteImageView,
      ConstraintLayout videoConstraints, ImageView videoCover, ProgressBar videoLoadingProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CTAButtonVideo = CTAButtonVideo;
    this.cardView3 = cardView3;
    this.fbVideoPlayer = fbVideoPlayer;
    this.muteUnmuteImageView = muteUnmuteImageView;
    this.videoConstraints = videoConstraints;
    this.videoCover = videoCover;
    this.videoLoadingProgressbar = videoLoadingProgressbar;
  }

  public abstract void setVideoData(@Nullable FeedMetaData videoData);

  @Nullable
  public FeedMetaData getVideoData() {
    return mVideoData;
  }

  @NonNull
  public static NewCreationWithPromptRvVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCreationWithPromptRvVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root still supplies layout params when attachToRoot is false.
    return ViewDataBinding.<NewCreationWithPromptRvVideoBinding>inflateInternal(inflater, R.layout.new_creation_with_prompt_rv_video, root, attachToRoot, component);
  }

  @NonNull
  public static NewCreationWithPromptRvVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCreationWithPromptRvVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<NewCreationWithPromptRvVideoBinding>inflateInternal(inflater, R.layout.new_creation_with_prompt_rv_video, null, false, component);
  }

  public static NewCreationWithPromptRvVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewCreationWithPromptRvVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from new_creation_with_prompt_rv_video.
    return (NewCreationWithPromptRvVideoBinding)bind(component, view, R.layout.new_creation_with_prompt_rv_video);
  }
}
