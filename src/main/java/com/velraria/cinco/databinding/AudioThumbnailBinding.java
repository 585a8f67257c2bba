/*
 * Binds the audio_thumbnail layout under a RelativeLayout root to typed fields. The layout holds a
 * cover image, a play icon, a delete icon and a progress bar inside a progress layout. inflate
 * builds the tree and hands it to bind, which finds each of the five views by id. bind returns a
 * binding only when all five exist; otherwise it throws a NullPointerException naming the first
 * one missing.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class AudioThumbnailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Fresco's SimpleDraweeView, so the layout must use that class or a subclass for
   * audio_cover_photo.
   */
  @NonNull
  public final SimpleDraweeView audioCoverPhoto;

  @NonNull
  public final ImageView deleteAudio;

  @NonNull
  public final ImageView playAudioIcon;

  /**
   * progressLayout is a separate lookup from progressBar4, so each view is reached through its own
   * field.
   */
  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final LinearLayout progressLayout;

  private AudioThumbnailBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView audioCoverPhoto, @NonNull ImageView deleteAudio,
      @NonNull ImageView playAudioIcon, @NonNull ProgressBar progressBar4,
      @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.audioCoverPhoto = audioCoverPhoto;
    this.deleteAudio = deleteAudio;
    this.playAudioIcon = playAudioIcon;
    this.progressBar4 = progressBar4;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the attach is done by hand so that bind gets the
    // root, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.audio_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioThumbnailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order cover, delete, play, progress bar, progress layout; if delete_audio
      // and progress_layout are both missing, the message names only delete_audio.
      id = R.id.audio_cover_photo;
      SimpleDraweeView audioCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (audioCoverPhoto == null) {
        break missingId;
      }

      id = R.id.delete_audio;
      ImageView deleteAudio = ViewBindings.findChildViewById(rootView, id);
      if (deleteAudio == null) {
        break missingId;
      }

      id = R.id.play_audio_icon;
      ImageView playAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (playAudioIcon == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      return new AudioThumbnailBinding((RelativeLayout) rootView, audioCoverPhoto, deleteAudio,
          playAudioIcon, progressBar4, progressLayout);
    }
    // Turns the first failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
