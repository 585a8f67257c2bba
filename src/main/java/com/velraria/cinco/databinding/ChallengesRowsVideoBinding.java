/*
 * Gives typed access to the views of the challenges_rows_video layout: a PlayerView, a
 * SimpleDraweeView, several ImageViews, a ProgressBar, text views and a LinearLayout under a
 * RelativeLayout root. Inflation passes the root to bind, which resolves eleven children by id in
 * a fixed order and takes the root layout by cast. It returns a binding whose final fields are set
 * once, and the first child not found aborts with an exception naming its id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.AutoResizeTextView;

public final class ChallengesRowsVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the override narrows its type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView audioSimpledrawee;

  @NonNull
  public final PlayerView fbVideoPlayer;

  @NonNull
  public final AutoResizeTextView fragmentChallengesNameChallengeTextview;

  @NonNull
  public final TextView fragmentChallengesUsehasgtagChallengeTextview;

  @NonNull
  public final ImageView muteUnmuteImageView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView playerState;

  /**
   * Refers to the same RelativeLayout as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout rootChallengesLayout;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final AppCompatTextView videoDurationTextView;

  @NonNull
  public final ProgressBar videoLoadingProgressbar;

  /**
   * Private, so bind is the sole way to create an instance, and it calls this only once every
   * child has been found.
   */
  private ChallengesRowsVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView audioSimpledrawee, @NonNull PlayerView fbVideoPlayer,
      @NonNull AutoResizeTextView fragmentChallengesNameChallengeTextview,
      @NonNull TextView fragmentChallengesUsehasgtagChallengeTextview,
      @NonNull ImageView muteUnmuteImageView, @NonNull ImageView playButton,
      @NonNull TextView playerState, @NonNull RelativeLayout rootChallengesLayout,
      @NonNull LinearLayout textLayout, @NonNull ImageView videoCover,
      @NonNull AppCompatTextView videoDurationTextView,
      @NonNull ProgressBar videoLoadingProgressbar) {
    this.rootView = rootView;
    this.audioSimpledrawee = audioSimpledrawee;
    this.fbVideoPlayer = fbVideoPlayer;
    this.fragmentChallengesNameChallengeTextview = fragmentChallengesNameChallengeTextview;
    this.fragmentChallengesUsehasgtagChallengeTextview = fragmentChallengesUsehasgtagChallengeTextview;
    this.muteUnmuteImageView = muteUnmuteImageView;
    this.playButton = playButton;
    this.playerState = playerState;
    this.rootChallengesLayout = rootChallengesLayout;
    this.textLayout = textLayout;
    this.videoCover = videoCover;
    this.videoDurationTextView = videoDurationTextView;
    this.videoLoadingProgressbar = videoLoadingProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengesRowsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent is given, so none is attached to and none
    // supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengesRowsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root; parent only
    // contributes layout params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.challenges_rows_video, parent, false);
    // With attachToParent true the parent must not be null, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengesRowsVideoBinding bind(@NonNull View rootView) {
    // Each assignment to id precedes its lookup, so after a break it identifies the view that
    // failed.
    int id;
    // A break from this block bypasses the return and lands on the error code below it.
    missingId: {
      id = R.id.audio_simpledrawee;
      SimpleDraweeView audioSimpledrawee = ViewBindings.findChildViewById(rootView, id);
      if (audioSimpledrawee == null) {
        break missingId;
      }

      id = R.id.fb_video_player;
      // The lookup's result takes the type of the variable, so a view with this id that is not a
      // PlayerView would throw ClassCastException rather than return null.
      PlayerView fbVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fbVideoPlayer == null) {
        break missingId;
      }

      id = R.id.fragment_challenges_name_challenge_textview;
      AutoResizeTextView fragmentChallengesNameChallengeTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChallengesNameChallengeTextview == null) {
        break missingId;
      }

      id = R.id.fragment_challenges_usehasgtag_challenge_textview;
      TextView fragmentChallengesUsehasgtagChallengeTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChallengesUsehasgtagChallengeTextview == null) {
        break missingId;
      }

      id = R.id.mute_unmute_ImageView;
      ImageView muteUnmuteImageView = ViewBindings.findChildViewById(rootView, id);
      if (muteUnmuteImageView == null) {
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

      // The root itself holds this id and is not among its own descendants, so it is cast rather
      // than searched for; a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rootChallengesLayout = (RelativeLayout) rootView;

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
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

      // All eleven lookups succeeded, so every constructor argument is non-null.
      return new ChallengesRowsVideoBinding((RelativeLayout) rootView, audioSimpledrawee,
          fbVideoPlayer, fragmentChallengesNameChallengeTextview,
          fragmentChallengesUsehasgtagChallengeTextview, muteUnmuteImageView, playButton,
          playerState, rootChallengesLayout, textLayout, videoCover, videoDurationTextView,
          videoLoadingProgressbar);
    }
    // The stored id is turned into its resource name, for instance a missing video_cover gives a
    // name ending in id/video_cover.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so the caller cannot get a partly bound result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
