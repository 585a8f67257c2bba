/*
 * Binds youtube_link_preview, a RelativeLayout root holding two image views and a Fresco
 * SimpleDraweeView, to typed fields. The inflate methods create the view tree and hand it to bind.
 * bind checks the three views in order and throws naming the first one that is missing.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class YoutubeLinkPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deletePhoto;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final SimpleDraweeView sourcePhotoDrawee;

  /**
   * Private, so an instance exists only after bind has found all three views.
   */
  private YoutubeLinkPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deletePhoto, @NonNull ImageView playButton,
      @NonNull SimpleDraweeView sourcePhotoDrawee) {
    this.rootView = rootView;
    this.deletePhoto = deletePhoto;
    this.playButton = playButton;
    this.sourcePhotoDrawee = sourcePhotoDrawee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeLinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeLinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params. Attaching below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.youtube_link_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeLinkPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order delete_photo, play_button, source_photo_drawee. If only
    // play_button is missing, the first lookup succeeds and the break leaves id at
    // R.id.play_button.
    missingId: {
      id = R.id.delete_photo;
      ImageView deletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (deletePhoto == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.source_photo_drawee;
      SimpleDraweeView sourcePhotoDrawee = ViewBindings.findChildViewById(rootView, id);
      if (sourcePhotoDrawee == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other type throws ClassCastException.
      return new YoutubeLinkPreviewBinding((RelativeLayout) rootView, deletePhoto, playButton,
          sourcePhotoDrawee);
    }
    // Reached only through a break; the id is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
