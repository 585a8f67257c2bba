/*
 * Binds the simple_exo_player layout, whose RelativeLayout root holds a video player view, a
 * preview image, a progress bar, a close button and several containers, plus two included layouts
 * wrapped in their own bindings. inflate inflates against the optional parent, attaches on request
 * and passes the root to bind. bind looks up each required view in a fixed order and stops at the
 * first one that is missing, so a fully built instance has every field set.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.SquareLayout;

public final class SimpleExoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ProgressBar exoprogressbar;

  @NonNull
  public final SimpleExoPlayerView fbVideoPlayer;

  /**
   * Nested binding for the included feed_text view; IncludeNewsFeedTextBinding.bind builds it, so
   * this field does not hold the raw view.
   */
  @NonNull
  public final IncludeNewsFeedTextBinding feedText;

  /**
   * Nested binding for the included in_CTA_button view, built by CtaButtonBinding.bind.
   */
  @NonNull
  public final CtaButtonBinding inCTAButton;

  @NonNull
  public final RelativeLayout mainRes;

  @NonNull
  public final SimpleDraweeView previewPhoto;

  @NonNull
  public final SquareLayout squareLayout;

  @NonNull
  public final LinearLayout videoItemMiddle;

  private SimpleExoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull ProgressBar exoprogressbar,
      @NonNull SimpleExoPlayerView fbVideoPlayer, @NonNull IncludeNewsFeedTextBinding feedText,
      @NonNull CtaButtonBinding inCTAButton, @NonNull RelativeLayout mainRes,
      @NonNull SimpleDraweeView previewPhoto, @NonNull SquareLayout squareLayout,
      @NonNull LinearLayout videoItemMiddle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.exoprogressbar = exoprogressbar;
    this.fbVideoPlayer = fbVideoPlayer;
    this.feedText = feedText;
    this.inCTAButton = inCTAButton;
    this.mainRes = mainRes;
    this.previewPhoto = previewPhoto;
    this.squareLayout = squareLayout;
    this.videoItemMiddle = videoItemMiddle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleExoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null leaves the block with id naming that
    // view, so only the first missing id is reported even when several views are absent.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.exoprogressbar;
      ProgressBar exoprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (exoprogressbar == null) {
        break missingId;
      }

      id = R.id.fb_video_player;
      SimpleExoPlayerView fbVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fbVideoPlayer == null) {
        break missingId;
      }

      id = R.id.feed_text;
      View feedText = ViewBindings.findChildViewById(rootView, id);
      if (feedText == null) {
        break missingId;
      }
      // The included view is wrapped only after it has been found, so a missing include reports
      // feed_text here instead of failing inside the nested bind.
      IncludeNewsFeedTextBinding binding_feedText = IncludeNewsFeedTextBinding.bind(feedText);

      id = R.id.in_CTA_button;
      View inCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (inCTAButton == null) {
        break missingId;
      }
      CtaButtonBinding binding_inCTAButton = CtaButtonBinding.bind(inCTAButton);

      id = R.id.mainRes;
      RelativeLayout mainRes = ViewBindings.findChildViewById(rootView, id);
      if (mainRes == null) {
        break missingId;
      }

      id = R.id.previewPhoto;
      SimpleDraweeView previewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (previewPhoto == null) {
        break missingId;
      }

      id = R.id.squareLayout;
      SquareLayout squareLayout = ViewBindings.findChildViewById(rootView, id);
      if (squareLayout == null) {
        break missingId;
      }

      id = R.id.video_item_middle;
      LinearLayout videoItemMiddle = ViewBindings.findChildViewById(rootView, id);
      if (videoItemMiddle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is cast to RelativeLayout, which
      // throws ClassCastException for any other root type.
      return new SimpleExoPlayerBinding((RelativeLayout) rootView, closeButton, exoprogressbar,
          fbVideoPlayer, binding_feedText, binding_inCTAButton, mainRes, previewPhoto, squareLayout,
          videoItemMiddle);
    }
    // For example, if close_button and exoprogressbar are found but fb_video_player is not, id
    // holds fb_video_player and its resource name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
