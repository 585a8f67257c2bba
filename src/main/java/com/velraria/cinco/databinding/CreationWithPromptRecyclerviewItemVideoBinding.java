/*
 * Collects the views of the creation_with_prompt_recyclerview_item_video layout, a video row with
 * a player, cover, mute icon, duration text and loading progress bar. Each inflate overload builds
 * the tree, may attach it to a parent, and passes the root to bind. bind looks up twelve ids in
 * order and throws a NullPointerException naming the first one missing. Otherwise it builds the
 * binding through the private constructor, so every public final field refers to a live child
 * view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.VelrariaPlayerView;

/**
 * Only bind creates instances, because the constructor is private, which keeps every field
 * non-null.
 */
public final class CreationWithPromptRecyclerviewItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView CTAButton;

  @NonNull
  public final RelativeLayout CTAButtonlay;

  @NonNull
  public final SimpleDraweeView audioSimpledrawee;

  @NonNull
  public final CardView cardView;

  /**
   * Declared as VelrariaPlayerView, so the view under R.id.fb_video_player must be of that class
   * for bind to return.
   */
  @NonNull
  public final VelrariaPlayerView fbVideoPlayer;

  @NonNull
  public final AppCompatImageView muteUnmuteImageView;

  @NonNull
  public final TextView playingStatus;

  @NonNull
  public final AppCompatTextView postContent;

  @NonNull
  public final LinearLayout rootLinearLayout;

  /**
   * Declared as a plain ImageView, so any ImageView subclass, an AppCompatImageView included, is
   * accepted under R.id.video_cover.
   */
  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final AppCompatTextView videoDurationTextView;

  @NonNull
  public final ProgressBar videoLoadingProgressbar;

  /**
   * The constructor assigns the references bind found and performs no checks of its own.
   */
  private CreationWithPromptRecyclerviewItemVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView CTAButton, @NonNull RelativeLayout CTAButtonlay,
      @NonNull SimpleDraweeView audioSimpledrawee, @NonNull CardView cardView,
      @NonNull VelrariaPlayerView fbVideoPlayer, @NonNull AppCompatImageView muteUnmuteImageView,
      @NonNull TextView playingStatus, @NonNull AppCompatTextView postContent,
      @NonNull LinearLayout rootLinearLayout, @NonNull ImageView videoCover,
      @NonNull AppCompatTextView videoDurationTextView, @NonNull ProgressBar videoLoadingProgressbar) {
    this.rootView = rootView;
    this.CTAButton = CTAButton;
    this.CTAButtonlay = CTAButtonlay;
    this.audioSimpledrawee = audioSimpledrawee;
    this.cardView = cardView;
    this.fbVideoPlayer = fbVideoPlayer;
    this.muteUnmuteImageView = muteUnmuteImageView;
    this.playingStatus = playingStatus;
    this.postContent = postContent;
    this.rootLinearLayout = rootLinearLayout;
    this.videoCover = videoCover;
    this.videoDurationTextView = videoDurationTextView;
    this.videoLoadingProgressbar = videoLoadingProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreationWithPromptRecyclerviewItemVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreationWithPromptRecyclerviewItemVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while the
    // addView below does any attaching. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.creation_with_prompt_recyclerview_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw after the root has been added, and the root then stays in parent.
    return bind(root);
  }

  @NonNull
  public static CreationWithPromptRecyclerviewItemVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out with id holding that lookup's value. For example, if
    // R.id.mute_unmute_ImageView is missing, the first five views are found, id stays
    // R.id.mute_unmute_ImageView, and the last six lookups are skipped.
    missingId: {
      id = R.id.CTA_button;
      AppCompatTextView CTAButton = ViewBindings.findChildViewById(rootView, id);
      if (CTAButton == null) {
        break missingId;
      }

      id = R.id.CTA_buttonlay;
      RelativeLayout CTAButtonlay = ViewBindings.findChildViewById(rootView, id);
      if (CTAButtonlay == null) {
        break missingId;
      }

      id = R.id.audio_simpledrawee;
      SimpleDraweeView audioSimpledrawee = ViewBindings.findChildViewById(rootView, id);
      if (audioSimpledrawee == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fb_video_player;
      // fbVideoPlayer must be a VelrariaPlayerView. Any other class under this id throws
      // ClassCastException on assignment.
      VelrariaPlayerView fbVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fbVideoPlayer == null) {
        break missingId;
      }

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

      id = R.id.post_content;
      AppCompatTextView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.root_linear_layout;
      LinearLayout rootLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLinearLayout == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_duration_TextView;
      AppCompatTextView videoDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationTextView == null) {
        break missingId;
      }

      id = R.id.video_loading_progressbar;
      ProgressBar videoLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (videoLoadingProgressbar == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups succeed. The cast then requires the root to
      // be a LinearLayout, or a ClassCastException is thrown instead.
      return new CreationWithPromptRecyclerviewItemVideoBinding((LinearLayout) rootView, CTAButton,
          CTAButtonlay, audioSimpledrawee, cardView, fbVideoPlayer, muteUnmuteImageView, playingStatus,
          postContent, rootLinearLayout, videoCover, videoDurationTextView, videoLoadingProgressbar);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view stops bind with this exception, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
