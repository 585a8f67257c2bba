/*
 * Gives typed, already-found references to the views of the challenge_inspiration_row layout, so
 * callers reach each child through a final field instead of searching the tree. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up the six children by ID in a
 * fixed order and throws a NullPointerException naming the first one that is absent. The
 * SquareLayout root is held privately for getRoot and is also published as rootLayout, so both
 * give the same object.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.widget.AutoResizeTextView;
import com.velraria.cinco.widget.SquareLayout;

public final class ChallengeInspirationRowBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final View clickView;

  @NonNull
  public final AppCompatImageView gifIcon;

  @NonNull
  public final SparkButton likeButton;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final AutoResizeTextView postOnlyContent;

  @NonNull
  public final SquareLayout rootLayout;

  @NonNull
  public final SimpleDraweeView sourcePhotoDrawee;

  /**
   * Private, so instances come only from bind, after every view passed here has been found
   * non-null.
   */
  private ChallengeInspirationRowBinding(@NonNull SquareLayout rootView, @NonNull View clickView,
      @NonNull AppCompatImageView gifIcon, @NonNull SparkButton likeButton,
      @NonNull LottieAnimationView lottieAnimation, @NonNull AutoResizeTextView postOnlyContent,
      @NonNull SquareLayout rootLayout, @NonNull SimpleDraweeView sourcePhotoDrawee) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.gifIcon = gifIcon;
    this.likeButton = likeButton;
    this.lottieAnimation = lottieAnimation;
    this.postOnlyContent = postOnlyContent;
    this.rootLayout = rootLayout;
    this.sourcePhotoDrawee = sourcePhotoDrawee;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeInspirationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeInspirationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false makes it build the root's layout
    // params from the parent's type without adding it; attaching is then done only on request.
    View root = inflater.inflate(R.layout.challenge_inspiration_row, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeInspirationRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so when the block is left id still names
      // the view that failed; if gif_icon and likeButton are both missing, only gif_icon is
      // reported.
      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.gif_icon;
      AppCompatImageView gifIcon = ViewBindings.findChildViewById(rootView, id);
      if (gifIcon == null) {
        break missingId;
      }

      id = R.id.likeButton;
      SparkButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.postOnlyContent;
      AutoResizeTextView postOnlyContent = ViewBindings.findChildViewById(rootView, id);
      if (postOnlyContent == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the root is cast into
      // rootLayout directly; a root of another class throws ClassCastException here, before
      // source_photo_drawee is checked.
      SquareLayout rootLayout = (SquareLayout) rootView;

      id = R.id.source_photo_drawee;
      SimpleDraweeView sourcePhotoDrawee = ViewBindings.findChildViewById(rootView, id);
      if (sourcePhotoDrawee == null) {
        break missingId;
      }

      return new ChallengeInspirationRowBinding((SquareLayout) rootView, clickView, gifIcon,
          likeButton, lottieAnimation, postOnlyContent, rootLayout, sourcePhotoDrawee);
    }
    // getResourceName gives the full package:type/entry form, ending for example in
    // id/source_photo_drawee when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
