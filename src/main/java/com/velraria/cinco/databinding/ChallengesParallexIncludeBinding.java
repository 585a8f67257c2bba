/*
 * Binds the challenges_parallex_include layout, collecting 24 descendants of its LinearLayout
 * root: SimpleDraweeView image views, a PlayerView from the ExoPlayer UI library with its
 * FrameLayout, image and progress views, and a set of text views, layouts and a button. inflate
 * builds the tree and hands the root to bind. bind looks each child up by ID in the order of the
 * fields, exits at the first absence and throws a NullPointerException naming it. Only when all 24
 * are found does it call the private constructor, so every public field of a returned binding
 * refers to a view in the tree getRoot returns.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class ChallengesParallexIncludeBinding implements ViewBinding {
  /**
   * The root is not also published as a public field; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscores of their IDs and capitalize the following letter, so this
   * field comes from activity_challenge_details_challenge_name_textView; searches in the layout
   * must use the underscore form.
   */
  @NonNull
  public final TextView activityChallengeDetailsChallengeNameTextView;

  @NonNull
  public final SimpleDraweeView audioSimpledrawee;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final RelativeLayout challengeDetailsView;

  @NonNull
  public final TextView challengeDuration;

  @NonNull
  public final SimpleDraweeView challengesCoverPhoto;

  @NonNull
  public final TextView creatorName;

  @NonNull
  public final PlayerView fbVideoPlayer;

  @NonNull
  public final ImageView muteUnmuteImageView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final FrameLayout playerFramLayout;

  @NonNull
  public final TextView playerState;

  @NonNull
  public final TextView prizeDetailsTextView;

  @NonNull
  public final TextView prizeTextView;

  @NonNull
  public final Button takeParticipateButton;

  @NonNull
  public final TextView termsDetailsTextView;

  @NonNull
  public final TextView termsTextView;

  @NonNull
  public final LinearLayout topbuttons;

  @NonNull
  public final TextView useHashTag;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final AppCompatTextView videoDurationTextView;

  @NonNull
  public final ProgressBar videoLoadingProgressbar;

  @NonNull
  public final TextView yourMissionDetailsTextView;

  @NonNull
  public final TextView yourMissionTextView;

  /**
   * Private and reached only from bind, with the root followed by the 24 children in the same
   * order as the lookups; swapping two arguments of the same type, such as two of the many
   * TextViews, would still compile and bind the wrong views.
   */
  private ChallengesParallexIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityChallengeDetailsChallengeNameTextView,
      @NonNull SimpleDraweeView audioSimpledrawee, @NonNull SimpleDraweeView avatar,
      @NonNull RelativeLayout challengeDetailsView, @NonNull TextView challengeDuration,
      @NonNull SimpleDraweeView challengesCoverPhoto, @NonNull TextView creatorName,
      @NonNull PlayerView fbVideoPlayer, @NonNull ImageView muteUnmuteImageView,
      @NonNull ImageView playButton, @NonNull FrameLayout playerFramLayout,
      @NonNull TextView playerState, @NonNull TextView prizeDetailsTextView,
      @NonNull TextView prizeTextView, @NonNull Button takeParticipateButton,
      @NonNull TextView termsDetailsTextView, @NonNull TextView termsTextView,
      @NonNull LinearLayout topbuttons, @NonNull TextView useHashTag,
      @NonNull ImageView videoCover, @NonNull AppCompatTextView videoDurationTextView,
      @NonNull ProgressBar videoLoadingProgressbar, @NonNull TextView yourMissionDetailsTextView,
      @NonNull TextView yourMissionTextView) {
    // Every field is final, so a binding never points at a different view after construction.
    this.rootView = rootView;
    this.activityChallengeDetailsChallengeNameTextView = activityChallengeDetailsChallengeNameTextView;
    this.audioSimpledrawee = audioSimpledrawee;
    this.avatar = avatar;
    this.challengeDetailsView = challengeDetailsView;
    this.challengeDuration = challengeDuration;
    this.challengesCoverPhoto = challengesCoverPhoto;
    this.creatorName = creatorName;
    this.fbVideoPlayer = fbVideoPlayer;
    this.muteUnmuteImageView = muteUnmuteImageView;
    this.playButton = playButton;
    this.playerFramLayout = playerFramLayout;
    this.playerState = playerState;
    this.prizeDetailsTextView = prizeDetailsTextView;
    this.prizeTextView = prizeTextView;
    this.takeParticipateButton = takeParticipateButton;
    this.termsDetailsTextView = termsDetailsTextView;
    this.termsTextView = termsTextView;
    this.topbuttons = topbuttons;
    this.useHashTag = useHashTag;
    this.videoCover = videoCover;
    this.videoDurationTextView = videoDurationTextView;
    this.videoLoadingProgressbar = videoLoadingProgressbar;
    this.yourMissionDetailsTextView = yourMissionDetailsTextView;
    this.yourMissionTextView = yourMissionTextView;
  }

  /**
   * Narrowed to LinearLayout so callers get the root's concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengesParallexIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's XML layout params into, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengesParallexIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root; attaching waits
    // for the explicit addView.
    View root = inflater.inflate(R.layout.challenges_parallex_include, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengesParallexIncludeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each step writes the ID to id before searching, so at the break id names the failing view;
      // if avatar and creatorName are both missing, only avatar is reported and later views are
      // never searched.
      id = R.id.activity_challenge_details_challenge_name_textView;
      // findChildViewById searches the root's descendants and returns null if the root is not a
      // ViewGroup, so such a root fails here on the first ID; it also casts to the declared type,
      // so a view with the right ID but a different class throws ClassCastException at the
      // assignment.
      TextView activityChallengeDetailsChallengeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityChallengeDetailsChallengeNameTextView == null) {
        break missingId;
      }

      id = R.id.audio_simpledrawee;
      SimpleDraweeView audioSimpledrawee = ViewBindings.findChildViewById(rootView, id);
      if (audioSimpledrawee == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.challenge_details_view;
      RelativeLayout challengeDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (challengeDetailsView == null) {
        break missingId;
      }

      id = R.id.challenge_duration;
      TextView challengeDuration = ViewBindings.findChildViewById(rootView, id);
      if (challengeDuration == null) {
        break missingId;
      }

      id = R.id.challenges_cover_photo;
      SimpleDraweeView challengesCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (challengesCoverPhoto == null) {
        break missingId;
      }

      id = R.id.creatorName;
      TextView creatorName = ViewBindings.findChildViewById(rootView, id);
      if (creatorName == null) {
        break missingId;
      }

      id = R.id.fb_video_player;
      PlayerView fbVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fbVideoPlayer == null) {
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

      id = R.id.playerFramLayout;
      FrameLayout playerFramLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerFramLayout == null) {
        break missingId;
      }

      id = R.id.player_state;
      TextView playerState = ViewBindings.findChildViewById(rootView, id);
      if (playerState == null) {
        break missingId;
      }

      id = R.id.prize_details_TextView;
      TextView prizeDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeDetailsTextView == null) {
        break missingId;
      }

      // prizeTextView is searched after prize_details_TextView, so a layout missing both reports
      // prize_details_TextView.
      id = R.id.prizeTextView;
      TextView prizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeTextView == null) {
        break missingId;
      }

      id = R.id.take_participate_button;
      Button takeParticipateButton = ViewBindings.findChildViewById(rootView, id);
      if (takeParticipateButton == null) {
        break missingId;
      }

      id = R.id.terms_details_TextView;
      TextView termsDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsDetailsTextView == null) {
        break missingId;
      }

      id = R.id.termsTextView;
      TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.topbuttons;
      LinearLayout topbuttons = ViewBindings.findChildViewById(rootView, id);
      if (topbuttons == null) {
        break missingId;
      }

      id = R.id.use_hashTag;
      TextView useHashTag = ViewBindings.findChildViewById(rootView, id);
      if (useHashTag == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // The cast target here is AppCompatTextView, narrower than the other text fields, so a plain
      // TextView under this ID fails with ClassCastException rather than being accepted.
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

      id = R.id.your_mission_details_textView;
      TextView yourMissionDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourMissionDetailsTextView == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all 24 children were found and construction can
      // proceed.
      id = R.id.your_mission_textView;
      TextView yourMissionTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourMissionTextView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a wrong root type surfaces as
      // ClassCastException only once all children are present.
      return new ChallengesParallexIncludeBinding((LinearLayout) rootView,
          activityChallengeDetailsChallengeNameTextView, audioSimpledrawee, avatar,
          challengeDetailsView, challengeDuration, challengesCoverPhoto, creatorName, fbVideoPlayer,
          muteUnmuteImageView, playButton, playerFramLayout, playerState, prizeDetailsTextView,
          prizeTextView, takeParticipateButton, termsDetailsTextView, termsTextView, topbuttons,
          useHashTag, videoCover, videoDurationTextView, videoLoadingProgressbar,
          yourMissionDetailsTextView, yourMissionTextView);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in, for
    // example, id/play_button when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than a value returned, so callers never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
