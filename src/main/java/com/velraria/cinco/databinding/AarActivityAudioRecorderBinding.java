/*
 * Binds the views of the audio recorder screen layout to typed public fields, so callers reach
 * each child without their own findViewById calls. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up each of the thirty-one required children in a fixed order. It throws at
 * the first one that is absent, and otherwise hands them all to the private constructor. Every
 * field is final, so the references an instance holds never change after creation, and getRoot
 * returns the same root each time.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.SquareLayout;

public final class AarActivityAudioRecorderBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout. bind casts the view it receives to LinearLayout and
   * stores it here, so this is the same object the caller passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityAddNewPostButtonNext;

  @NonNull
  public final SquareLayout audioCoverLayout;

  @NonNull
  public final RecyclerView backgroundMusicRecylerview;

  @NonNull
  public final TextView changeCoverPhoto;

  @NonNull
  public final ImageView closeMusicLayout;

  @NonNull
  public final LinearLayout closeQuote;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final CustomButton cover;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final Button music;

  @NonNull
  public final LinearLayout musicLayout;

  @NonNull
  public final CustomButton play;

  @NonNull
  public final ImageView profilePhoto;

  @NonNull
  public final SimpleDraweeView profileSimpleDrawee;

  @NonNull
  public final CustomButton record;

  @NonNull
  public final TextView recordingText;

  @NonNull
  public final Button restart;

  @NonNull
  public final LinearLayout rotatingMic;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ProgressBar timeProgressbar;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView timer1;

  @NonNull
  public final LinearLayout timmerControl;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final LinearLayout userDetailsLayout;

  @NonNull
  public final LinearLayout userDetailsLayout1;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check before this runs. The constructor only stores the references, in the same order
   * bind passes them.
   */
  private AarActivityAudioRecorderBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityAddNewPostButtonNext, @NonNull SquareLayout audioCoverLayout,
      @NonNull RecyclerView backgroundMusicRecylerview, @NonNull TextView changeCoverPhoto,
      @NonNull ImageView closeMusicLayout, @NonNull LinearLayout closeQuote,
      @NonNull LinearLayout content, @NonNull LinearLayout controlLayout,
      @NonNull CustomButton cover, @NonNull ImageView imageView, @NonNull ImageView imageView1,
      @NonNull Button music, @NonNull LinearLayout musicLayout, @NonNull CustomButton play,
      @NonNull ImageView profilePhoto, @NonNull SimpleDraweeView profileSimpleDrawee,
      @NonNull CustomButton record, @NonNull TextView recordingText, @NonNull Button restart,
      @NonNull LinearLayout rotatingMic, @NonNull TextView status, @NonNull TextView textView3,
      @NonNull ProgressBar timeProgressbar, @NonNull TextView timer, @NonNull TextView timer1,
      @NonNull LinearLayout timmerControl, @NonNull RelativeLayout toolbarLayout,
      @NonNull SimpleDraweeView userAvatar, @NonNull LinearLayout userDetailsLayout,
      @NonNull LinearLayout userDetailsLayout1, @NonNull TextView userName) {
    this.rootView = rootView;
    this.activityAddNewPostButtonNext = activityAddNewPostButtonNext;
    this.audioCoverLayout = audioCoverLayout;
    this.backgroundMusicRecylerview = backgroundMusicRecylerview;
    this.changeCoverPhoto = changeCoverPhoto;
    this.closeMusicLayout = closeMusicLayout;
    this.closeQuote = closeQuote;
    this.content = content;
    this.controlLayout = controlLayout;
    this.cover = cover;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.music = music;
    this.musicLayout = musicLayout;
    this.play = play;
    this.profilePhoto = profilePhoto;
    this.profileSimpleDrawee = profileSimpleDrawee;
    this.record = record;
    this.recordingText = recordingText;
    this.restart = restart;
    this.rotatingMic = rotatingMic;
    this.status = status;
    this.textView3 = textView3;
    this.timeProgressbar = timeProgressbar;
    this.timer = timer;
    this.timer1 = timer1;
    this.timmerControl = timmerControl;
    this.toolbarLayout = toolbarLayout;
    this.userAvatar = userAvatar;
    this.userDetailsLayout = userDetailsLayout;
    this.userDetailsLayout1 = userDetailsLayout1;
    this.userName = userName;
  }

  /**
   * Returns the root saved at construction, narrowed to LinearLayout from the View type the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it to a view tree itself.
   */
  @NonNull
  public static AarActivityAudioRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never lets LayoutInflater attach; this method adds the root by hand only when
   * attachToParent is true. parent may be null only when attachToParent is false, because the
   * addView call would otherwise dereference null. Passing a parent while not attaching still lets
   * the inflater build layout params for the root from that parent.
   */
  @NonNull
  public static AarActivityAudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs so it can search that root's children and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.aar_activity_audio_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere, not only by inflate. Each required id is looked up among
   * the root's children, and a null result jumps out of the labelled block with id still set to
   * the view that was missing.
   */
  @NonNull
  public static AarActivityAudioRecorderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Checks run in a fixed order, so when several views are absent only the first is named. If
    // both cover and play are missing, id still holds R.id.cover when the break happens, and the
    // message names cover.
    missingId: {
      id = R.id.activity_add_new_post_button_next;
      // findChildViewById returns null when the root is not a ViewGroup, so passing a leaf view to
      // bind fails at this first check.
      Button activityAddNewPostButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (activityAddNewPostButtonNext == null) {
        break missingId;
      }

      id = R.id.audio_cover_layout;
      SquareLayout audioCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioCoverLayout == null) {
        break missingId;
      }

      id = R.id.background_music_recylerview;
      RecyclerView backgroundMusicRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMusicRecylerview == null) {
        break missingId;
      }

      id = R.id.change_cover_photo;
      TextView changeCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (changeCoverPhoto == null) {
        break missingId;
      }

      id = R.id.close_music_layout;
      ImageView closeMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeMusicLayout == null) {
        break missingId;
      }

      id = R.id.close_quote;
      LinearLayout closeQuote = ViewBindings.findChildViewById(rootView, id);
      if (closeQuote == null) {
        break missingId;
      }

      // This id is read from the im.ene.toro library's R class instead of the app's own R, so the
      // child must carry that id for the lookup to find it.
      id = im.ene.toro.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.control_layout;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.cover;
      CustomButton cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.music;
      Button music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.music_layout;
      LinearLayout musicLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicLayout == null) {
        break missingId;
      }

      id = R.id.play;
      CustomButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.profileSimpleDrawee;
      SimpleDraweeView profileSimpleDrawee = ViewBindings.findChildViewById(rootView, id);
      if (profileSimpleDrawee == null) {
        break missingId;
      }

      id = R.id.record;
      CustomButton record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.recording_text;
      TextView recordingText = ViewBindings.findChildViewById(rootView, id);
      if (recordingText == null) {
        break missingId;
      }

      id = R.id.restart;
      Button restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.rotating_mic;
      LinearLayout rotatingMic = ViewBindings.findChildViewById(rootView, id);
      if (rotatingMic == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.time_progressbar;
      ProgressBar timeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (timeProgressbar == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer1;
      TextView timer1 = ViewBindings.findChildViewById(rootView, id);
      if (timer1 == null) {
        break missingId;
      }

      id = R.id.timmer_control;
      LinearLayout timmerControl = ViewBindings.findChildViewById(rootView, id);
      if (timmerControl == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_details_layout;
      LinearLayout userDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsLayout == null) {
        break missingId;
      }

      id = R.id.user_details_layout1;
      LinearLayout userDetailsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsLayout1 == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups returned non-null. The cast assumes the layout's
      // root is a LinearLayout; any other root type fails here with a ClassCastException rather
      // than the missing-view message.
      return new AarActivityAudioRecorderBinding((LinearLayout) rootView,
          activityAddNewPostButtonNext, audioCoverLayout, backgroundMusicRecylerview,
          changeCoverPhoto, closeMusicLayout, closeQuote, content, controlLayout, cover, imageView,
          imageView1, music, musicLayout, play, profilePhoto, profileSimpleDrawee, record,
          recordingText, restart, rotatingMic, status, textView3, timeProgressbar, timer, timer1,
          timmerControl, toolbarLayout, userAvatar, userDetailsLayout, userDetailsLayout1,
          userName);
    }
    // Turns the numeric id left by the break into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a caller that does not catch it stops at binding time
    // whenever a required child is absent from the inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
