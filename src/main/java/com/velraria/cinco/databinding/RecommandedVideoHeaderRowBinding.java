/*
 * Wraps one inflated recommanded_video_header_row layout and keeps direct references to its
 * CardView root and three child views. Both inflate overloads end in bind, and bind can also be
 * called on a view that already exists. bind finds every required child before it calls the
 * constructor, so a built binding never holds a missing view.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class RecommandedVideoHeaderRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final SimpleDraweeView videoThumbnail;

  private RecommandedVideoHeaderRowBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView lottieAnimation, @NonNull AppCompatImageView playIcon,
      @NonNull SimpleDraweeView videoThumbnail) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
    this.playIcon = playIcon;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommandedVideoHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommandedVideoHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching
    // stays false. The addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recommanded_video_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommandedVideoHeaderRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found.
    // Checks run in field order and stop at the first miss: if only play_icon is absent,
    // lottie_animation is found, the second lookup breaks, and the message names play_icon.
    missingId: {
      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.play_icon;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      SimpleDraweeView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      return new RecommandedVideoHeaderRowBinding((CardView) rootView, lottieAnimation, playIcon,
          videoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
