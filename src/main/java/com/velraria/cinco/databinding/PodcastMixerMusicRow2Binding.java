/*
 * Binds podcast_mixer_music_row2, a LinearLayout row, to a holder of eight child views. The views
 * include the add-music area and its text, a check icon, a download area, the music icon and name,
 * a circular progress bar and a drawee image. inflate builds the row and passes the root to bind.
 * bind resolves every child by ID in the order shown, and the first one missing throws a
 * NullPointerException naming its ID. The constructor then stores all eight views with the root in
 * final fields.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CircularProgressBar;

/**
 * A view binding class for the layout podcast_mixer_music_row2.xml.
 */
public final class PodcastMixerMusicRow2Binding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to LinearLayout, so other root types
   * throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout. A view under this ID of any other class fails on assignment inside
   * bind, because the lookup is generic.
   */
  @NonNull
  public final LinearLayout addMusicRelativeLayout;

  @NonNull
  public final TextView addmusicTextView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final RelativeLayout downloadRelativeLayout;

  @NonNull
  public final ImageView musicIcon;

  @NonNull
  public final TextView musicName;

  /**
   * Typed as the app's CircularProgressBar, so the view under R.id.music_progress must be that
   * widget or a subclass.
   */
  @NonNull
  public final CircularProgressBar musicProgress;

  @NonNull
  public final SimpleDraweeView sourcePhotoDrawee;

  private PodcastMixerMusicRow2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addMusicRelativeLayout, @NonNull TextView addmusicTextView,
      @NonNull ImageView checked, @NonNull RelativeLayout downloadRelativeLayout,
      @NonNull ImageView musicIcon, @NonNull TextView musicName,
      @NonNull CircularProgressBar musicProgress, @NonNull SimpleDraweeView sourcePhotoDrawee) {
    this.rootView = rootView;
    this.addMusicRelativeLayout = addMusicRelativeLayout;
    this.addmusicTextView = addmusicTextView;
    this.checked = checked;
    this.downloadRelativeLayout = downloadRelativeLayout;
    this.musicIcon = musicIcon;
    this.musicName = musicName;
    this.musicProgress = musicProgress;
    this.sourcePhotoDrawee = sourcePhotoDrawee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastMixerMusicRow2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastMixerMusicRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets inflation create layout parameters for the row, while attaching is done
    // by the addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.podcast_mixer_music_row2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastMixerMusicRow2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the first missing child, and later
    // lookups never run. For example, if the first six views resolve but music_progress is absent,
    // the exception names R.id.music_progress and source_photo_drawee is never searched.
    missingId: {
      id = R.id.add_music_relative_layout;
      LinearLayout addMusicRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMusicRelativeLayout == null) {
        break missingId;
      }

      id = R.id.addmusic_textView;
      TextView addmusicTextView = ViewBindings.findChildViewById(rootView, id);
      if (addmusicTextView == null) {
        break missingId;
      }

      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.download_relative_layout;
      RelativeLayout downloadRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadRelativeLayout == null) {
        break missingId;
      }

      id = R.id.music_icon;
      ImageView musicIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicIcon == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_progress;
      CircularProgressBar musicProgress = ViewBindings.findChildViewById(rootView, id);
      if (musicProgress == null) {
        break missingId;
      }

      id = R.id.source_photo_drawee;
      SimpleDraweeView sourcePhotoDrawee = ViewBindings.findChildViewById(rootView, id);
      if (sourcePhotoDrawee == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every NonNull field of the new
      // holder is set. The root cast happens here, after the children are found.
      return new PodcastMixerMusicRow2Binding((LinearLayout) rootView, addMusicRelativeLayout,
          addmusicTextView, checked, downloadRelativeLayout, musicIcon, musicName, musicProgress,
          sourcePhotoDrawee);
    }
    // Runs only after a break. It resolves the recorded ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
