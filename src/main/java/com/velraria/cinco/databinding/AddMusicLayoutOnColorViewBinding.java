/*
 * Wraps the music row layout so callers get typed, non-null handles on its icon, animation, title
 * and remove button. Both inflate overloads end in bind, which looks up each child by id under the
 * given root and builds one immutable holder only when all are present. The musicLayout field is
 * the root view itself, so it and getRoot return the same object.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class AddMusicLayoutOnColorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView musicIcon;

  @NonNull
  public final ConstraintLayout musicLayout;

  @NonNull
  public final LottieAnimationView musicLottie;

  @NonNull
  public final AppCompatTextView musicName;

  @NonNull
  public final AppCompatImageView removeMusic;

  private AddMusicLayoutOnColorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView musicIcon, @NonNull ConstraintLayout musicLayout,
      @NonNull LottieAnimationView musicLottie, @NonNull AppCompatTextView musicName,
      @NonNull AppCompatImageView removeMusic) {
    this.rootView = rootView;
    this.musicIcon = musicIcon;
    this.musicLayout = musicLayout;
    this.musicLottie = musicLottie;
    this.musicName = musicName;
    this.removeMusic = removeMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMusicLayoutOnColorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMusicLayoutOnColorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given: the parent still supplies layout
    // parameters, but the inflater then returns the new root instead of the parent, and bind needs
    // that root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.add_music_layout_on_color_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMusicLayoutOnColorViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and id still holds
    // the id that failed, so the message names the first missing view in check order.
    missingId: {
      id = R.id.musicIcon;
      SimpleDraweeView musicIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicIcon == null) {
        break missingId;
      }

      // No lookup here because the container is the root view itself; a root that is not a
      // ConstraintLayout fails with a ClassCastException, not the missing-view message.
      ConstraintLayout musicLayout = (ConstraintLayout) rootView;

      id = R.id.musicLottie;
      LottieAnimationView musicLottie = ViewBindings.findChildViewById(rootView, id);
      if (musicLottie == null) {
        break missingId;
      }

      id = R.id.musicName;
      AppCompatTextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.removeMusic;
      AppCompatImageView removeMusic = ViewBindings.findChildViewById(rootView, id);
      if (removeMusic == null) {
        break missingId;
      }

      return new AddMusicLayoutOnColorViewBinding((ConstraintLayout) rootView, musicIcon,
          musicLayout, musicLottie, musicName, removeMusic);
    }
    // For example, if only musicLottie is absent, id still holds R.id.musicLottie, and
    // getResourceName turns it into its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
