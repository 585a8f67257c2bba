/*
 * Holds typed references to the views of the feeds_type_video2 layout: the player, its cover
 * image, buffering spinner, mute toggle, status text, double-tap heart image and two nested
 * bindings for included layouts. inflate creates the layout and passes its root to bind. bind
 * resolves each child by id once and builds the final holder only when all of them exist. The root
 * is a CardView, exposed both through getRoot and through the cardView2 field.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.VelrariaPlayerView;

public final class FeedsTypeVideo2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar bufferingProgressBar;

  /**
   * Same object as rootView, because bind assigns the cast root instead of searching for a child.
   */
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatImageView doubleTapLove;

  /**
   * Player widget found under R.id.fb_video_player. Playback setup is not done here.
   */
  @NonNull
  public final VelrariaPlayerView fbVideoPlayer;

  @NonNull
  public final LinearLayout feedRoot;

  /**
   * Binding for the included call-to-action layout, built from the view under R.id.in_CTA_button.
   */
  @NonNull
  public final CtaButtonBinding inCTAButton;

  @NonNull
  public final IncludeAwseCommentAndShareAnimationBinding include1;

  @NonNull
  public final AppCompatImageView muteUnmuteImageView;

  @NonNull
  public final TextView playingStatus;

  @NonNull
  public final ImageView videoCover;

  /**
   * Private, so only bind creates instances, after all lookups succeed.
   */
  private FeedsTypeVideo2Binding(@NonNull CardView rootView,
      @NonNull ProgressBar bufferingProgressBar, @NonNull CardView cardView2,
      @NonNull AppCompatImageView doubleTapLove, @NonNull VelrariaPlayerView fbVideoPlayer,
      @NonNull LinearLayout feedRoot, @NonNull CtaButtonBinding inCTAButton,
      @NonNull IncludeAwseCommentAndShareAnimationBinding include1,
      @NonNull AppCompatImageView muteUnmuteImageView, @NonNull TextView playingStatus,
      @NonNull ImageView videoCover) {
    this.rootView = rootView;
    this.bufferingProgressBar = bufferingProgressBar;
    this.cardView2 = cardView2;
    this.doubleTapLove = doubleTapLove;
    this.fbVideoPlayer = fbVideoPlayer;
    this.feedRoot = feedRoot;
    this.inCTAButton = inCTAButton;
    this.include1 = include1;
    this.muteUnmuteImageView = muteUnmuteImageView;
    this.playingStatus = playingStatus;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedsTypeVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedsTypeVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually, so bind receives the inflated CardView rather than the
    // parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.feeds_type_video2, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedsTypeVideo2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bufferingProgressBar;
      ProgressBar bufferingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bufferingProgressBar == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so this step cannot fail and leaves id
      // unchanged.
      CardView cardView2 = (CardView) rootView;

      id = R.id.doubleTapLove;
      AppCompatImageView doubleTapLove = ViewBindings.findChildViewById(rootView, id);
      if (doubleTapLove == null) {
        break missingId;
      }

      id = R.id.fb_video_player;
      VelrariaPlayerView fbVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fbVideoPlayer == null) {
        break missingId;
      }

      id = R.id.feed_root;
      LinearLayout feedRoot = ViewBindings.findChildViewById(rootView, id);
      if (feedRoot == null) {
        break missingId;
      }

      id = R.id.in_CTA_button;
      // Included layouts are found as plain Views. Their typed binding comes from the nested
      // class's own bind, which runs only after the include is found.
      View inCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (inCTAButton == null) {
        break missingId;
      }
      CtaButtonBinding binding_inCTAButton = CtaButtonBinding.bind(inCTAButton);

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      IncludeAwseCommentAndShareAnimationBinding binding_include1 = IncludeAwseCommentAndShareAnimationBinding.bind(include1);

      id = R.id.mute_unmute_ImageView;
      AppCompatImageView muteUnmuteImageView = ViewBindings.findChildViewById(rootView, id);
      if (muteUnmuteImageView == null) {
        break missingId;
      }

      id = R.id.playing_status;
      TextView playingStatus = ViewBindings.findChildViewById(rootView, id);
      if (playingStatus == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView, and the same cast object fills both rootView
      // and cardView2.
      return new FeedsTypeVideo2Binding((CardView) rootView, bufferingProgressBar, cardView2,
          doubleTapLove, fbVideoPlayer, feedRoot, binding_inCTAButton, binding_include1,
          muteUnmuteImageView, playingStatus, videoCover);
    }
    // Builds the failure message from the id of the first lookup that returned null. For example,
    // if video_cover is missing, the message names its package:id/video_cover resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
