/*
 * Holds typed references to the views of R.layout.velraria_series_viewpager_row: an ExoPlayer
 * view, a YouTube player view, Fresco drawees, text views and layout containers. The inflate
 * overloads create the row from XML and hand its root to bind. bind looks up nineteen ids in a
 * fixed order under that root and stops at the first one that is absent. Any instance a caller
 * holds therefore has every public field set, and the root itself is reached only through getRoot.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.velraria.cinco.R;
import com.pierfrancescosoffritti.youtubeplayer.YouTubePlayerView;

/**
 * Typed references to the nineteen child views of R.layout.velraria_series_viewpager_row plus its
 * RelativeLayout root; every one is required, so a missing view makes bind throw rather than leave
 * a field null.
 */
public final class VelrariaSeriesViewpagerRowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract with
   * the concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleExoPlayerView fbVideoPlayer;

  @NonNull
  public final TextView jsoupDesc;

  @NonNull
  public final TextView jsoupLink;

  @NonNull
  public final TextView jsoupTitle;

  @NonNull
  public final LinearLayout linkContentLayout;

  @NonNull
  public final ImageView muteUnmuteImageView;

  @NonNull
  public final SimpleDraweeView velrariaSeriesDraweeMain;

  @NonNull
  public final FrameLayout velrariaVideoFramelayout;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView playerState;

  @NonNull
  public final LinearLayout postContentLayout;

  @NonNull
  public final TextView postContentText;

  @NonNull
  public final SimpleDraweeView sourcePhotoDraweeMeta;

  @NonNull
  public final SimpleDraweeView videoCover;

  @NonNull
  public final TextView videoDurationTextView;

  @NonNull
  public final ProgressBar videoLoadingProgressbar;

  /**
   * Typed as plain View, so bind accepts a view of any class that carries the viewback id;
   * viewforward below works the same way.
   */
  @NonNull
  public final View viewback;

  @NonNull
  public final View viewforward;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private, so the only way to get an instance is through bind, after the root and all nineteen
   * children have been resolved.
   */
  private VelrariaSeriesViewpagerRowBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleExoPlayerView fbVideoPlayer, @NonNull TextView jsoupDesc,
      @NonNull TextView jsoupLink, @NonNull TextView jsoupTitle,
      @NonNull LinearLayout linkContentLayout, @NonNull ImageView muteUnmuteImageView,
      @NonNull SimpleDraweeView velrariaSeriesDraweeMain,
      @NonNull FrameLayout velrariaVideoFramelayout, @NonNull ImageView playButton,
      @NonNull TextView playerState, @NonNull LinearLayout postContentLayout,
      @NonNull TextView postContentText, @NonNull SimpleDraweeView sourcePhotoDraweeMeta,
      @NonNull SimpleDraweeView videoCover, @NonNull TextView videoDurationTextView,
      @NonNull ProgressBar videoLoadingProgressbar, @NonNull View viewback,
      @NonNull View viewforward, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.fbVideoPlayer = fbVideoPlayer;
    this.jsoupDesc = jsoupDesc;
    this.jsoupLink = jsoupLink;
    this.jsoupTitle = jsoupTitle;
    this.linkContentLayout = linkContentLayout;
    this.muteUnmuteImageView = muteUnmuteImageView;
    this.velrariaSeriesDraweeMain = velrariaSeriesDraweeMain;
    this.velrariaVideoFramelayout = velrariaVideoFramelayout;
    this.playButton = playButton;
    this.playerState = playerState;
    this.postContentLayout = postContentLayout;
    this.postContentText = postContentText;
    this.sourcePhotoDraweeMeta = sourcePhotoDraweeMeta;
    this.videoCover = videoCover;
    this.videoDurationTextView = videoDurationTextView;
    this.videoLoadingProgressbar = videoLoadingProgressbar;
    this.viewback = viewback;
    this.viewforward = viewforward;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelrariaSeriesViewpagerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no container LayoutParams until the caller adds it,
    // for example to a pager.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelrariaSeriesViewpagerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Passing false
    // keeps the return value as the inflated row rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.velraria_series_viewpager_row, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelrariaSeriesViewpagerRowBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the block returns
    // only if all nineteen lookups succeed.
    missingId: {
      id = R.id.fb_video_player;
      // findChildViewById is typed by the variable it is assigned to. A view that has the right id
      // but a different class therefore throws ClassCastException here instead of returning null.
      SimpleExoPlayerView fbVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fbVideoPlayer == null) {
        break missingId;
      }

      id = R.id.jsoup_desc;
      TextView jsoupDesc = ViewBindings.findChildViewById(rootView, id);
      if (jsoupDesc == null) {
        break missingId;
      }

      id = R.id.jsoup_link;
      TextView jsoupLink = ViewBindings.findChildViewById(rootView, id);
      if (jsoupLink == null) {
        break missingId;
      }

      id = R.id.jsoup_title;
      TextView jsoupTitle = ViewBindings.findChildViewById(rootView, id);
      if (jsoupTitle == null) {
        break missingId;
      }

      id = R.id.link_content_layout;
      LinearLayout linkContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkContentLayout == null) {
        break missingId;
      }

      id = R.id.mute_unmute_ImageView;
      ImageView muteUnmuteImageView = ViewBindings.findChildViewById(rootView, id);
      if (muteUnmuteImageView == null) {
        break missingId;
      }

      id = R.id.velraria_series_drawee_main;
      SimpleDraweeView velrariaSeriesDraweeMain = ViewBindings.findChildViewById(rootView, id);
      if (velrariaSeriesDraweeMain == null) {
        break missingId;
      }

      id = R.id.velraria_video_framelayout;
      FrameLayout velrariaVideoFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (velrariaVideoFramelayout == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.player_state;
      TextView playerState = ViewBindings.findChildViewById(rootView, id);
      if (playerState == null) {
        break missingId;
      }

      id = R.id.post_content_layout;
      LinearLayout postContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (postContentLayout == null) {
        break missingId;
      }

      id = R.id.post_content_text;
      TextView postContentText = ViewBindings.findChildViewById(rootView, id);
      if (postContentText == null) {
        break missingId;
      }

      id = R.id.source_photo_drawee_meta;
      SimpleDraweeView sourcePhotoDraweeMeta = ViewBindings.findChildViewById(rootView, id);
      if (sourcePhotoDraweeMeta == null) {
        break missingId;
      }

      id = R.id.video_cover;
      SimpleDraweeView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_duration_TextView;
      TextView videoDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationTextView == null) {
        break missingId;
      }

      id = R.id.video_loading_progressbar;
      ProgressBar videoLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (videoLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.viewback;
      View viewback = ViewBindings.findChildViewById(rootView, id);
      if (viewback == null) {
        break missingId;
      }

      id = R.id.viewforward;
      View viewforward = ViewBindings.findChildViewById(rootView, id);
      if (viewforward == null) {
        break missingId;
      }

      // This is the last lookup, so a missing youtube_player_view is reported only after the
      // eighteen earlier views have all resolved.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a RelativeLayout fails with
      // ClassCastException even after every child was found.
      return new VelrariaSeriesViewpagerRowBinding((RelativeLayout) rootView, fbVideoPlayer,
          jsoupDesc, jsoupLink, jsoupTitle, linkContentLayout, muteUnmuteImageView,
          velrariaSeriesDraweeMain, velrariaVideoFramelayout, playButton, playerState, postContentLayout,
          postContentText, sourcePhotoDraweeMeta, videoCover, videoDurationTextView,
          videoLoadingProgressbar, viewback, viewforward, youtubePlayerView);
    }
    // For example, if fb_video_player and jsoup_desc are found but jsoup_link is not, id still
    // equals R.id.jsoup_link. The message then ends with that resource's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
