/*
 * Binds the post_details_row_item_with_related_post_video layout. Its CardView root holds a
 * SimpleExoPlayerView, a cover image, a duration text, a loading ProgressBar, a mute_unmute image,
 * an audio SimpleDraweeView, a LinearLayout under feed_root, and three included sub-layouts held
 * as their own binding types. inflate builds the layout and hands the root to bind. bind resolves
 * plain views by id, turns each include root into its nested binding, and constructs the object
 * only when all ten lookups succeed. The result is a set of final references; no listeners or
 * state are added here.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.velraria.cinco.R;

public final class PostDetailsRowItemWithRelatedPostVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView audioSimpledrawee;

  @NonNull
  public final SimpleExoPlayerView fbVideoPlayer;

  /**
   * In this layout feed_root is a LinearLayout, while the other two related-post bindings type it
   * as RelativeLayout. Code shared across these bindings cannot rely on a single type for this
   * field.
   */
  @NonNull
  public final LinearLayout feedRoot;

  @NonNull
  public final CtaButtonBinding inCTAButton;

  @NonNull
  public final IncludeAwseCommentAndShareAnimationBinding include1;

  /**
   * This is a plain ImageView here, while post_details_row binds the same id as an
   * AppCompatImageView.
   */
  @NonNull
  public final ImageView muteUnmuteImageView;

  @NonNull
  public final ResourceIconLayoutBinding resourceIconClick;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final AppCompatTextView videoDurationTextView;

  @NonNull
  public final ProgressBar videoLoadingProgressbar;

  /**
   * The constructor is private, so values arrive only from bind once every lookup has passed. The
   * fields are assigned unchanged.
   */
  private PostDetailsRowItemWithRelatedPostVideoBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView audioSimpledrawee, @NonNull SimpleExoPlayerView fbVideoPlayer,
      @NonNull LinearLayout feedRoot, @NonNull CtaButtonBinding inCTAButton,
      @NonNull IncludeAwseCommentAndShareAnimationBinding include1,
      @NonNull ImageView muteUnmuteImageView, @NonNull ResourceIconLayoutBinding resourceIconClick,
      @NonNull ImageView videoCover, @NonNull AppCompatTextView videoDurationTextView,
      @NonNull ProgressBar videoLoadingProgressbar) {
    this.rootView = rootView;
    this.audioSimpledrawee = audioSimpledrawee;
    this.fbVideoPlayer = fbVideoPlayer;
    this.feedRoot = feedRoot;
    this.inCTAButton = inCTAButton;
    this.include1 = include1;
    this.muteUnmuteImageView = muteUnmuteImageView;
    this.resourceIconClick = resourceIconClick;
    this.videoCover = videoCover;
    this.videoDurationTextView = videoDurationTextView;
    this.videoLoadingProgressbar = videoLoadingProgressbar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDetailsRowItemWithRelatedPostVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The card's root layout params then do not come
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailsRowItemWithRelatedPostVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the card itself. When attachToParent is
    // true, the card is added afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.post_details_row_item_with_related_post_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailsRowItemWithRelatedPostVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.audio_simpledrawee;
      SimpleDraweeView audioSimpledrawee = ViewBindings.findChildViewById(rootView, id);
      if (audioSimpledrawee == null) {
        break missingId;
      }

      id = R.id.fb_video_player;
      // Here fb_video_player must be a SimpleExoPlayerView, unlike the VelrariaPlayerView in
      // post_details_row.
      SimpleExoPlayerView fbVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fbVideoPlayer == null) {
        break missingId;
      }

      id = R.id.feed_root;
      LinearLayout feedRoot = ViewBindings.findChildViewById(rootView, id);
      if (feedRoot == null) {
        break missingId;
      }

      // An include is found as its root View only. CtaButtonBinding.bind resolves its inner views
      // immediately after, before the include1 lookup starts.
      id = R.id.in_CTA_button;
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

      // mute_unmute_ImageView sits directly in this layout, so unlike the includes it is looked up
      // and typed as an ImageView with no nested binding.
      id = R.id.mute_unmute_ImageView;
      ImageView muteUnmuteImageView = ViewBindings.findChildViewById(rootView, id);
      if (muteUnmuteImageView == null) {
        break missingId;
      }

      id = R.id.resource_icon_click;
      View resourceIconClick = ViewBindings.findChildViewById(rootView, id);
      if (resourceIconClick == null) {
        break missingId;
      }
      ResourceIconLayoutBinding binding_resourceIconClick = ResourceIconLayoutBinding.bind(resourceIconClick);

      // Three video views are checked in sequence. For example, if only video_duration_TextView is
      // absent, video_cover passes, the block breaks at the duration check, and the progress bar
      // is never looked up.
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

      // The CardView cast comes after all ten lookups, so a root of another type throws
      // ClassCastException, not the missing-view exception.
      return new PostDetailsRowItemWithRelatedPostVideoBinding((CardView) rootView,
          audioSimpledrawee, fbVideoPlayer, feedRoot, binding_inCTAButton, binding_include1,
          muteUnmuteImageView, binding_resourceIconClick, videoCover, videoDurationTextView,
          videoLoadingProgressbar);
    }
    // id holds the id that failed; its full resource name goes into the message, for example
    // com.velraria.cinco:id/video_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
