/*
 * Holds typed references to the views of the more_videos_viewholder_item layout so callers can
 * reach them without repeated lookups. Either inflate overload creates the layout and hands the
 * root to bind, and bind can also be called directly on a view that is already inflated. bind
 * resolves every required child by id in a fixed order and wraps the two included sub-layouts in
 * their own binding types. It stops at the first lookup that fails and throws with that id's
 * resource name. A successful bind yields an object whose fields are all final and non-null.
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
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.widget.ExpandableTextView;
import com.velraria.cinco.widget.VelrariaPlayerView;

public final class MoreVideosViewholderItemBinding implements ViewBinding {
  /**
   * The inflated or bound top-level view, kept private and exposed through getRoot; bind casts it
   * to CardView, so a root of any other class makes bind throw ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView audioSimpledrawee;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final AppCompatImageView doubleTapLove;

  @NonNull
  public final ExpandableTextView expendableView;

  /**
   * Refers to the same object as rootView, because bind assigns it by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final CardView fbItemContainer;

  @NonNull
  public final VelrariaPlayerView fbVideoPlayer;

  @NonNull
  public final LinearLayout feedRoot;

  @NonNull
  public final View followDot;

  @NonNull
  public final TextView followTextView;

  /**
   * Not a raw view but a nested binding built over the included sub-layout, so its own children
   * are reached through this object.
   */
  @NonNull
  public final IncludeAwseCommentAndShareDarkBinding include1;

  @NonNull
  public final AppCompatImageView muteUnmuteImageView;

  @NonNull
  public final View overLay;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView playingStatus;

  @NonNull
  public final SocialTextView postcontent;

  @NonNull
  public final TextView posttitle;

  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * Also a nested binding over an included sub-layout rather than the view itself.
   */
  @NonNull
  public final ResourceIconLayoutBinding resourceIconClick;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final TextView subCaption;

  @NonNull
  public final TextView timepost;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final AppCompatTextView videoDurationTextView;

  @NonNull
  public final ProgressBar videoLoadingProgressbar;

  /**
   * Only reachable through bind, which has already found every argument non-null.
   */
  private MoreVideosViewholderItemBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView audioSimpledrawee, @NonNull SimpleDraweeView avatar,
      @NonNull AppCompatImageView doubleTapLove, @NonNull ExpandableTextView expendableView,
      @NonNull CardView fbItemContainer, @NonNull VelrariaPlayerView fbVideoPlayer,
      @NonNull LinearLayout feedRoot, @NonNull View followDot, @NonNull TextView followTextView,
      @NonNull IncludeAwseCommentAndShareDarkBinding include1,
      @NonNull AppCompatImageView muteUnmuteImageView, @NonNull View overLay,
      @NonNull ImageView playButton, @NonNull TextView playingStatus,
      @NonNull SocialTextView postcontent, @NonNull TextView posttitle,
      @NonNull RelativeLayout relativeLayout1, @NonNull ResourceIconLayoutBinding resourceIconClick,
      @NonNull TextView seeMore, @NonNull TextView subCaption, @NonNull TextView timepost,
      @NonNull ImageView videoCover, @NonNull AppCompatTextView videoDurationTextView,
      @NonNull ProgressBar videoLoadingProgressbar) {
    this.rootView = rootView;
    this.audioSimpledrawee = audioSimpledrawee;
    this.avatar = avatar;
    this.doubleTapLove = doubleTapLove;
    this.expendableView = expendableView;
    this.fbItemContainer = fbItemContainer;
    this.fbVideoPlayer = fbVideoPlayer;
    this.feedRoot = feedRoot;
    this.followDot = followDot;
    this.followTextView = followTextView;
    this.include1 = include1;
    this.muteUnmuteImageView = muteUnmuteImageView;
    this.overLay = overLay;
    this.playButton = playButton;
    this.playingStatus = playingStatus;
    this.postcontent = postcontent;
    this.posttitle = posttitle;
    this.relativeLayout1 = relativeLayout1;
    this.resourceIconClick = resourceIconClick;
    this.seeMore = seeMore;
    this.subCaption = subCaption;
    this.timepost = timepost;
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
  public static MoreVideosViewholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreVideosViewholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent is used only to build the root's layout parameters;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.more_videos_viewholder_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreVideosViewholderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id holding the first id that was not found; the checks run in this fixed order and
    // the later ones are skipped.
    missingId: {
      id = R.id.audio_simpledrawee;
      // findChildViewById searches the root's descendants and its result is assigned to the
      // declared type, so a view with the right id but a different class fails with
      // ClassCastException rather than returning null.
      SimpleDraweeView audioSimpledrawee = ViewBindings.findChildViewById(rootView, id);
      if (audioSimpledrawee == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.doubleTapLove;
      AppCompatImageView doubleTapLove = ViewBindings.findChildViewById(rootView, id);
      if (doubleTapLove == null) {
        break missingId;
      }

      id = R.id.expendableView;
      ExpandableTextView expendableView = ViewBindings.findChildViewById(rootView, id);
      if (expendableView == null) {
        break missingId;
      }

      // The root is reused here instead of looked up, so this field needs no null check; the cast
      // throws if the root is not a CardView.
      CardView fbItemContainer = (CardView) rootView;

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

      id = R.id.follow_dot;
      View followDot = ViewBindings.findChildViewById(rootView, id);
      if (followDot == null) {
        break missingId;
      }

      id = R.id.followTextView;
      TextView followTextView = ViewBindings.findChildViewById(rootView, id);
      if (followTextView == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Binding the include may itself throw if the included layout lacks one of its own required
      // views, and that happens before the remaining lookups below run.
      IncludeAwseCommentAndShareDarkBinding binding_include1 = IncludeAwseCommentAndShareDarkBinding.bind(include1);

      id = R.id.mute_unmute_ImageView;
      AppCompatImageView muteUnmuteImageView = ViewBindings.findChildViewById(rootView, id);
      if (muteUnmuteImageView == null) {
        break missingId;
      }

      id = R.id.over_lay;
      View overLay = ViewBindings.findChildViewById(rootView, id);
      if (overLay == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playing_status;
      TextView playingStatus = ViewBindings.findChildViewById(rootView, id);
      if (playingStatus == null) {
        break missingId;
      }

      id = R.id.postcontent;
      SocialTextView postcontent = ViewBindings.findChildViewById(rootView, id);
      if (postcontent == null) {
        break missingId;
      }

      id = R.id.posttitle;
      TextView posttitle = ViewBindings.findChildViewById(rootView, id);
      if (posttitle == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.resource_icon_click;
      View resourceIconClick = ViewBindings.findChildViewById(rootView, id);
      if (resourceIconClick == null) {
        break missingId;
      }
      // Same as include1: the found view is wrapped by its own binding, which can throw on its own
      // missing children.
      ResourceIconLayoutBinding binding_resourceIconClick = ResourceIconLayoutBinding.bind(resourceIconClick);

      id = R.id.see_more;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.sub_caption;
      TextView subCaption = ViewBindings.findChildViewById(rootView, id);
      if (subCaption == null) {
        break missingId;
      }

      id = R.id.timepost;
      TextView timepost = ViewBindings.findChildViewById(rootView, id);
      if (timepost == null) {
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

      // Reached only when all lookups succeeded; the root is cast again for the private rootView
      // field, so rootView and fbItemContainer end up as the same object.
      return new MoreVideosViewholderItemBinding((CardView) rootView, audioSimpledrawee, avatar,
          doubleTapLove, expendableView, fbItemContainer, fbVideoPlayer, feedRoot, followDot,
          followTextView, binding_include1, muteUnmuteImageView, overLay, playButton, playingStatus,
          postcontent, posttitle, relativeLayout1, binding_resourceIconClick, seeMore, subCaption,
          timepost, videoCover, videoDurationTextView, videoLoadingProgressbar);
    }
    // Turns the last assigned id into its full resource name for the message; for example, if
    // avatar is absent, the message ends with the name for R.id.avatar and none of the later
    // lookups have run.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, the type callers see for any missing required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
