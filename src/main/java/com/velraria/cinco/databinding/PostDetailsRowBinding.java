/*
 * Binds the post_details_row layout, whose RelativeLayout root holds twelve required children:
 * image views, text views, a link container, two SimpleDraweeViews, a frame, a VelrariaPlayerView
 * and a YouTubePlayerView. inflate builds the layout and passes its root to bind. bind looks each
 * child up by id in a fixed order and calls the private constructor only once all twelve are
 * found, so every public field stays non-null for the life of the binding. The class holds only
 * references and adds no listeners or state to the views.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.VelrariaPlayerView;
import com.pierfrancescosoffritti.youtubeplayer.YouTubePlayerView;

public final class PostDetailsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView doubleTapLove;

  /**
   * fb_video_player is a VelrariaPlayerView here but a SimpleExoPlayerView in the related-post video
   * binding; each field's type follows its own layout.
   */
  @NonNull
  public final VelrariaPlayerView fbVideoPlayer;

  @NonNull
  public final TextView feedText;

  @NonNull
  public final TextView jsoupDesc;

  @NonNull
  public final TextView jsoupLink;

  @NonNull
  public final TextView jsoupTitle;

  @NonNull
  public final LinearLayout linkContentLayout;

  @NonNull
  public final AppCompatImageView muteUnmuteImageView;

  @NonNull
  public final SimpleDraweeView sourcePhotoDrawee;

  @NonNull
  public final SimpleDraweeView sourcePhotoDraweeMeta;

  @NonNull
  public final FrameLayout videoItemMiddle;

  @NonNull
  public final YouTubePlayerView youtubeView;

  /**
   * The constructor is private, so instances come only from bind, after each child has been
   * checked. The arguments are stored exactly as given.
   */
  private PostDetailsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView doubleTapLove, @NonNull VelrariaPlayerView fbVideoPlayer,
      @NonNull TextView feedText, @NonNull TextView jsoupDesc, @NonNull TextView jsoupLink,
      @NonNull TextView jsoupTitle, @NonNull LinearLayout linkContentLayout,
      @NonNull AppCompatImageView muteUnmuteImageView, @NonNull SimpleDraweeView sourcePhotoDrawee,
      @NonNull SimpleDraweeView sourcePhotoDraweeMeta, @NonNull FrameLayout videoItemMiddle,
      @NonNull YouTubePlayerView youtubeView) {
    this.rootView = rootView;
    this.doubleTapLove = doubleTapLove;
    this.fbVideoPlayer = fbVideoPlayer;
    this.feedText = feedText;
    this.jsoupDesc = jsoupDesc;
    this.jsoupLink = jsoupLink;
    this.jsoupTitle = jsoupTitle;
    this.linkContentLayout = linkContentLayout;
    this.muteUnmuteImageView = muteUnmuteImageView;
    this.sourcePhotoDrawee = sourcePhotoDrawee;
    this.sourcePhotoDraweeMeta = sourcePhotoDraweeMeta;
    this.videoItemMiddle = videoItemMiddle;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the row's root layout params from a parent
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row root itself, which bind needs.
    // Attaching happens afterwards by hand, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.post_details_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailsRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these checks decides which id gets reported. For example, if both
      // doubleTapLove and youtube_view are absent, the block breaks at this first check and the
      // message names doubleTapLove.
      id = R.id.doubleTapLove;
      AppCompatImageView doubleTapLove = ViewBindings.findChildViewById(rootView, id);
      if (doubleTapLove == null) {
        break missingId;
      }

      id = R.id.fb_video_player;
      // findChildViewById is generic, so the cast to VelrariaPlayerView happens at this
      // assignment. A layout that puts another view type under this id throws ClassCastException
      // here instead of breaking out with the missing-view message.
      VelrariaPlayerView fbVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fbVideoPlayer == null) {
        break missingId;
      }

      id = R.id.feedText;
      TextView feedText = ViewBindings.findChildViewById(rootView, id);
      if (feedText == null) {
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

      // The id mute_unmute_ImageView is bound here as an AppCompatImageView. The related-post
      // video binding binds the same id as a plain ImageView.
      id = R.id.mute_unmute_ImageView;
      AppCompatImageView muteUnmuteImageView = ViewBindings.findChildViewById(rootView, id);
      if (muteUnmuteImageView == null) {
        break missingId;
      }

      id = R.id.source_photo_drawee;
      SimpleDraweeView sourcePhotoDrawee = ViewBindings.findChildViewById(rootView, id);
      if (sourcePhotoDrawee == null) {
        break missingId;
      }

      id = R.id.source_photo_drawee_meta;
      SimpleDraweeView sourcePhotoDraweeMeta = ViewBindings.findChildViewById(rootView, id);
      if (sourcePhotoDraweeMeta == null) {
        break missingId;
      }

      id = R.id.video_item_middle;
      FrameLayout videoItemMiddle = ViewBindings.findChildViewById(rootView, id);
      if (videoItemMiddle == null) {
        break missingId;
      }

      id = R.id.youtube_view;
      YouTubePlayerView youtubeView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeView == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of another type fails only after all twelve
      // children were found.
      return new PostDetailsRowBinding((RelativeLayout) rootView, doubleTapLove, fbVideoPlayer,
          feedText, jsoupDesc, jsoupLink, jsoupTitle, linkContentLayout, muteUnmuteImageView,
          sourcePhotoDrawee, sourcePhotoDraweeMeta, videoItemMiddle, youtubeView);
    }
    // The message names the id that failed by its full resource name, for example
    // com.velraria.cinco:id/youtube_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
