/*
 * Wraps the inflated thank-you feed card layout so callers reach its child views through typed
 * fields instead of repeated id lookups. Both inflate overloads end in bind. bind looks up every
 * required child in a fixed order and, only when all of them are present, passes them to the
 * private constructor together with the root cast to LinearLayout. The first lookup that comes
 * back null stops the chain and becomes a NullPointerException naming that id's resource. The
 * include1 subtree is wrapped in its own binding, so its children are reached through that nested
 * object; instances hold view references and keep no other state.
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
import com.google.android.exoplayer2.ui.PlayerView;
import com.velraria.cinco.FeedImageView;
import com.velraria.cinco.R;

public final class IncludeFeedThankyouCardBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed only through getRoot; unlike the
   * public child fields it is not looked up by id but is the very view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final LinearLayout clubnameLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PlayerView exoVideoPlayer;

  @NonNull
  public final TextView feedClubBtn;

  @NonNull
  public final LinearLayout feedRoot;

  @NonNull
  public final LinearLayout gifPlayButton;

  @NonNull
  public final LinearLayout imageTextLayout;

  /**
   * Not a view but the nested binding built from the view found under R.id.include1, so that
   * subtree's children are read as include1 fields rather than from this class.
   */
  @NonNull
  public final IncludeAwseCommentAndShareBinding include1;

  @NonNull
  public final TextView jsoupDesc;

  @NonNull
  public final TextView jsoupLink;

  @NonNull
  public final TextView jsoupTitle;

  @NonNull
  public final LinearLayout linkContentLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView playIcon2;

  @NonNull
  public final TextView playerState;

  @NonNull
  public final ImageView popmenuButton;

  @NonNull
  public final TextView postcontent;

  @NonNull
  public final TextView posttitle;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView readmore;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final FeedImageView sourcePhoto;

  @NonNull
  public final SimpleDraweeView sourcePhotoDrawee;

  @NonNull
  public final SimpleDraweeView sourcePhotoDraweeMeta;

  @NonNull
  public final RelativeLayout squareLay1;

  @NonNull
  public final TextView subCaption;

  @NonNull
  public final TextView subCaptioncollection;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView timepost;

  @NonNull
  public final TextView timepost1;

  @NonNull
  public final ImageView topClubIcon;

  @NonNull
  public final FrameLayout videoItemMiddle;

  @NonNull
  public final SimpleDraweeView videothumbnail;

  @NonNull
  public final View view1;

  private IncludeFeedThankyouCardBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull LinearLayout clubnameLayout,
      @NonNull LinearLayout contentLayout, @NonNull PlayerView exoVideoPlayer,
      @NonNull TextView feedClubBtn, @NonNull LinearLayout feedRoot,
      @NonNull LinearLayout gifPlayButton, @NonNull LinearLayout imageTextLayout,
      @NonNull IncludeAwseCommentAndShareBinding include1, @NonNull TextView jsoupDesc,
      @NonNull TextView jsoupLink, @NonNull TextView jsoupTitle,
      @NonNull LinearLayout linkContentLayout, @NonNull ImageView playIcon,
      @NonNull ImageView playIcon2, @NonNull TextView playerState,
      @NonNull ImageView popmenuButton, @NonNull TextView postcontent, @NonNull TextView posttitle,
      @NonNull ProgressBar progressBar1, @NonNull TextView readmore,
      @NonNull RelativeLayout relativeLayout1, @NonNull FeedImageView sourcePhoto,
      @NonNull SimpleDraweeView sourcePhotoDrawee,
      @NonNull SimpleDraweeView sourcePhotoDraweeMeta, @NonNull RelativeLayout squareLay1,
      @NonNull TextView subCaption, @NonNull TextView subCaptioncollection,
      @NonNull TextView textView2, @NonNull TextView textView6, @NonNull TextView timepost,
      @NonNull TextView timepost1, @NonNull ImageView topClubIcon,
      @NonNull FrameLayout videoItemMiddle, @NonNull SimpleDraweeView videothumbnail,
      @NonNull View view1) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clubnameLayout = clubnameLayout;
    this.contentLayout = contentLayout;
    this.exoVideoPlayer = exoVideoPlayer;
    this.feedClubBtn = feedClubBtn;
    this.feedRoot = feedRoot;
    this.gifPlayButton = gifPlayButton;
    this.imageTextLayout = imageTextLayout;
    this.include1 = include1;
    this.jsoupDesc = jsoupDesc;
    this.jsoupLink = jsoupLink;
    this.jsoupTitle = jsoupTitle;
    this.linkContentLayout = linkContentLayout;
    this.playIcon = playIcon;
    this.playIcon2 = playIcon2;
    this.playerState = playerState;
    this.popmenuButton = popmenuButton;
    this.postcontent = postcontent;
    this.posttitle = posttitle;
    this.progressBar1 = progressBar1;
    this.readmore = readmore;
    this.relativeLayout1 = relativeLayout1;
    this.sourcePhoto = sourcePhoto;
    this.sourcePhotoDrawee = sourcePhotoDrawee;
    this.sourcePhotoDraweeMeta = sourcePhotoDraweeMeta;
    this.squareLay1 = squareLay1;
    this.subCaption = subCaption;
    this.subCaptioncollection = subCaptioncollection;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.timepost = timepost;
    this.timepost1 = timepost1;
    this.topClubIcon = topClubIcon;
    this.videoItemMiddle = videoItemMiddle;
    this.videothumbnail = videothumbnail;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind was given, not a copy, so changing its visibility or layout
    // params changes the live card.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to build
   * LayoutParams from, and the caller must attach the returned root itself.
   */
  @NonNull
  public static IncludeFeedThankyouCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFeedThankyouCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that fit it; attaching is
    // always false here and done by hand below, so the value returned is the card's own root
    // rather than the parent, which bind needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.include_feed_thankyou_card, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; with a null parent this step throws before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required child is missing the exception is thrown even
    // though the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static IncludeFeedThankyouCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message below.
    int id;
    // Each step sets id before its lookup so that, on a break, id still names the child that was
    // absent. For example, if avatar is found but clubname_layout is not, the block exits with id
    // equal to R.id.clubname_layout, the message names that resource, and no later ids are
    // checked.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the views under rootView and returns null instead of throwing
      // when the id is absent; its generic result is cast to the declared local type, so a view
      // with this id but another class fails with ClassCastException.
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.clubname_layout;
      LinearLayout clubnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubnameLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.exo_video_player;
      PlayerView exoVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoPlayer == null) {
        break missingId;
      }

      id = R.id.feed_club_btn;
      TextView feedClubBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedClubBtn == null) {
        break missingId;
      }

      id = R.id.feed_root;
      LinearLayout feedRoot = ViewBindings.findChildViewById(rootView, id);
      if (feedRoot == null) {
        break missingId;
      }

      id = R.id.gif_play_button;
      LinearLayout gifPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (gifPlayButton == null) {
        break missingId;
      }

      id = R.id.image_text_layout;
      LinearLayout imageTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageTextLayout == null) {
        break missingId;
      }

      id = R.id.include1;
      // Looked up as a plain View because only its subtree matters here; it is handed to the
      // nested binding's own bind on the next line.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // The nested bind receives the included root and builds the object stored in include1; any
      // exception from that call is not caught here and passes straight to the caller.
      IncludeAwseCommentAndShareBinding binding_include1 = IncludeAwseCommentAndShareBinding.bind(include1);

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

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.play_icon_2;
      ImageView playIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (playIcon2 == null) {
        break missingId;
      }

      id = R.id.player_state;
      TextView playerState = ViewBindings.findChildViewById(rootView, id);
      if (playerState == null) {
        break missingId;
      }

      id = R.id.popmenu_button;
      ImageView popmenuButton = ViewBindings.findChildViewById(rootView, id);
      if (popmenuButton == null) {
        break missingId;
      }

      id = R.id.postcontent;
      TextView postcontent = ViewBindings.findChildViewById(rootView, id);
      if (postcontent == null) {
        break missingId;
      }

      id = R.id.posttitle;
      TextView posttitle = ViewBindings.findChildViewById(rootView, id);
      if (posttitle == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.readmore;
      TextView readmore = ViewBindings.findChildViewById(rootView, id);
      if (readmore == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.source_photo;
      FeedImageView sourcePhoto = ViewBindings.findChildViewById(rootView, id);
      if (sourcePhoto == null) {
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

      id = R.id.squareLay1;
      RelativeLayout squareLay1 = ViewBindings.findChildViewById(rootView, id);
      if (squareLay1 == null) {
        break missingId;
      }

      id = R.id.sub_caption;
      TextView subCaption = ViewBindings.findChildViewById(rootView, id);
      if (subCaption == null) {
        break missingId;
      }

      id = R.id.sub_captioncollection;
      TextView subCaptioncollection = ViewBindings.findChildViewById(rootView, id);
      if (subCaptioncollection == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.timepost;
      TextView timepost = ViewBindings.findChildViewById(rootView, id);
      if (timepost == null) {
        break missingId;
      }

      id = R.id.timepost1;
      TextView timepost1 = ViewBindings.findChildViewById(rootView, id);
      if (timepost1 == null) {
        break missingId;
      }

      id = R.id.top_club_icon;
      ImageView topClubIcon = ViewBindings.findChildViewById(rootView, id);
      if (topClubIcon == null) {
        break missingId;
      }

      id = R.id.video_item_middle;
      FrameLayout videoItemMiddle = ViewBindings.findChildViewById(rootView, id);
      if (videoItemMiddle == null) {
        break missingId;
      }

      id = R.id.videothumbnail;
      SimpleDraweeView videothumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videothumbnail == null) {
        break missingId;
      }

      id = R.id.view1;
      // Kept as a plain View, so a widget of any class with this id satisfies the lookup.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast to LinearLayout, so
      // binding a tree whose root is another type throws ClassCastException here even though all
      // children were found.
      return new IncludeFeedThankyouCardBinding((LinearLayout) rootView, avatar, clubnameLayout,
          contentLayout, exoVideoPlayer, feedClubBtn, feedRoot, gifPlayButton, imageTextLayout,
          binding_include1, jsoupDesc, jsoupLink, jsoupTitle, linkContentLayout, playIcon,
          playIcon2, playerState, popmenuButton, postcontent, posttitle, progressBar1, readmore,
          relativeLayout1, sourcePhoto, sourcePhotoDrawee, sourcePhotoDraweeMeta, squareLay1,
          subCaption, subCaptioncollection, textView2, textView6, timepost, timepost1, topClubIcon,
          videoItemMiddle, videothumbnail, view1);
    }
    // Only reached through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, and it throws Resources.NotFoundException if the id does not
    // belong to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
