/*
 * Binds the video_feed_details layout, rooted at a LinearLayout, to typed references to its
 * required children, including an ExoPlayer PlayerView, SimpleDraweeView and SocialTextView.
 * inflate creates the tree, can attach it to a parent, and always finishes through bind. bind
 * looks each child up by id, stops at the first absent one, and throws a NullPointerException
 * carrying that id's resource name. A returned binding therefore has every field set, and all
 * fields point into the single tree returned by getRoot.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.velraria.cinco.R;
import com.velraria.cinco.spanview.SocialTextView;

/**
 * Only bind creates instances, through the private constructor, after all sixteen lookups have
 * succeeded.
 */
public final class VideoFeedDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final AppCompatImageView dismiss;

  /**
   * A separate view from progressbar; each is looked up under its own id, so the layout must
   * define both.
   */
  @NonNull
  public final ProgressBar exoprogressbar;

  @NonNull
  public final PlayerView fbVideoPlayer;

  /**
   * Typed as plain View, so only View methods are available without a cast; bind accepts any view
   * class under follow_dot.
   */
  @NonNull
  public final View followDot;

  @NonNull
  public final TextView followTextView;

  @NonNull
  public final LinearLayout mainViewLayout;

  @NonNull
  public final AppCompatImageView popmenuButton;

  @NonNull
  public final SocialTextView postcontent;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView subCaption;

  @NonNull
  public final TextView timepost;

  @NonNull
  public final LinearLayout toollayout;

  @NonNull
  public final LinearLayout userDetailsLayout;

  @NonNull
  public final FrameLayout videoItemMiddle;

  private VideoFeedDetailsBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView avatar,
      @NonNull AppCompatImageView dismiss, @NonNull ProgressBar exoprogressbar,
      @NonNull PlayerView fbVideoPlayer, @NonNull View followDot, @NonNull TextView followTextView,
      @NonNull LinearLayout mainViewLayout, @NonNull AppCompatImageView popmenuButton,
      @NonNull SocialTextView postcontent, @NonNull ProgressBar progressbar,
      @NonNull TextView subCaption, @NonNull TextView timepost, @NonNull LinearLayout toollayout,
      @NonNull LinearLayout userDetailsLayout, @NonNull FrameLayout videoItemMiddle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dismiss = dismiss;
    this.exoprogressbar = exoprogressbar;
    this.fbVideoPlayer = fbVideoPlayer;
    this.followDot = followDot;
    this.followTextView = followTextView;
    this.mainViewLayout = mainViewLayout;
    this.popmenuButton = popmenuButton;
    this.postcontent = postcontent;
    this.progressbar = progressbar;
    this.subCaption = subCaption;
    this.timepost = timepost;
    this.toollayout = toollayout;
    this.userDetailsLayout = userDetailsLayout;
    this.videoItemMiddle = videoItemMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFeedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; attaching,
    // if requested, happens by hand on the next line.
    View root = inflater.inflate(R.layout.video_feed_details, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFeedDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      // findChildViewById is generic, so the result is cast to the local's type on assignment. A
      // view of the wrong class under this id throws ClassCastException instead of reaching the
      // break.
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.dismiss;
      AppCompatImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.exoprogressbar;
      ProgressBar exoprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (exoprogressbar == null) {
        break missingId;
      }

      // Same rule as the other lookups: fb_video_player must be present and a PlayerView, or bind
      // fails before any binding is built.
      id = R.id.fb_video_player;
      PlayerView fbVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fbVideoPlayer == null) {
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

      id = R.id.mainViewLayout;
      LinearLayout mainViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainViewLayout == null) {
        break missingId;
      }

      id = R.id.popmenu_button;
      AppCompatImageView popmenuButton = ViewBindings.findChildViewById(rootView, id);
      if (popmenuButton == null) {
        break missingId;
      }

      id = R.id.postcontent;
      SocialTextView postcontent = ViewBindings.findChildViewById(rootView, id);
      if (postcontent == null) {
        break missingId;
      }

      // Checked in sequence like the rest: if avatar and progressbar were both absent, only avatar
      // would be reported, because the block is left at the first null.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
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

      id = R.id.toollayout;
      LinearLayout toollayout = ViewBindings.findChildViewById(rootView, id);
      if (toollayout == null) {
        break missingId;
      }

      id = R.id.userDetailsLayout;
      LinearLayout userDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsLayout == null) {
        break missingId;
      }

      id = R.id.video_item_middle;
      FrameLayout videoItemMiddle = ViewBindings.findChildViewById(rootView, id);
      if (videoItemMiddle == null) {
        break missingId;
      }

      // Reached only when every id resolved; the cast of rootView fails if the layout root is not
      // a LinearLayout.
      return new VideoFeedDetailsBinding((LinearLayout) rootView, avatar, dismiss, exoprogressbar,
          fbVideoPlayer, followDot, followTextView, mainViewLayout, popmenuButton, postcontent,
          progressbar, subCaption, timepost, toollayout, userDetailsLayout, videoItemMiddle);
    }
    // Reached only through a break. getResourceName turns the last recorded id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
