/*
 * Binds the recommandation_header layout, a SquareLayout root holding a Fresco SimpleDraweeView
 * and a Lottie animation view, so callers reach both children through typed fields. inflate
 * creates the layout and calls bind. bind looks up exo_video_cover, then lottie_animation, and
 * throws naming the first absent ID.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.SquareLayout;

public final class RecommandationHeaderBinding implements ViewBinding {
  /**
   * The root must be the app's SquareLayout; bind casts to it only after both lookups succeed.
   */
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final SimpleDraweeView exoVideoCover;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  private RecommandationHeaderBinding(@NonNull SquareLayout rootView,
      @NonNull SimpleDraweeView exoVideoCover, @NonNull LottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.exoVideoCover = exoVideoCover;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommandationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommandationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.recommandation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommandationHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exo_video_cover;
      SimpleDraweeView exoVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoCover == null) {
        break missingId;
      }

      // Reached only when exo_video_cover was found, so if both views are missing, the message
      // names exo_video_cover.
      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      return new RecommandationHeaderBinding((SquareLayout) rootView, exoVideoCover,
          lottieAnimation);
    }
    // Turns the ID of the failed lookup back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
