/*
 * Binds the pulse_item_layout layout under a ConstraintLayout root, either inflating it or taking
 * an existing root. It looks up ten required children and stores them in final fields: two Lottie
 * animation views, three SimpleDraweeView images, a Barrier, two nested layouts and two text
 * views. Inflation always ends in bind, where any missing id becomes a NullPointerException that
 * names that id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class PulseItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, which fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationView2;

  /**
   * A ConstraintLayout helper; it is a View with an id, so it is looked up and required like the
   * others.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView createnlivetv;

  @NonNull
  public final ConstraintLayout forSecondImage;

  /**
   * Field names do not match the ids one to one: ivPulseImage maps to R.id.ivPulseImage_,
   * ivPulseImage2 to R.id.ivPulseImage_2, and ivPulseImage21 to R.id.ivPulseImage2.
   */
  @NonNull
  public final SimpleDraweeView ivPulseImage;

  @NonNull
  public final SimpleDraweeView ivPulseImage2;

  @NonNull
  public final SimpleDraweeView ivPulseImage21;

  @NonNull
  public final RelativeLayout livePic;

  @NonNull
  public final TextView tvLive;

  private PulseItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView animationView2,
      @NonNull Barrier barrier, @NonNull AppCompatTextView createnlivetv,
      @NonNull ConstraintLayout forSecondImage, @NonNull SimpleDraweeView ivPulseImage,
      @NonNull SimpleDraweeView ivPulseImage2, @NonNull SimpleDraweeView ivPulseImage21,
      @NonNull RelativeLayout livePic, @NonNull TextView tvLive) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.animationView2 = animationView2;
    this.barrier = barrier;
    this.createnlivetv = createnlivetv;
    this.forSecondImage = forSecondImage;
    this.ivPulseImage = ivPulseImage;
    this.ivPulseImage2 = ivPulseImage2;
    this.ivPulseImage21 = ivPulseImage21;
    this.livePic = livePic;
    this.tvLive = tvLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PulseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PulseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than the parent.
    // The parent still supplies layout params, and attaching happens below only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pulse_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PulseItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view; after the block, id keeps that
    // view's id for the message.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // animationView_2 in the layout becomes the field animationView2.
      id = R.id.animationView_2;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.createnlivetv;
      AppCompatTextView createnlivetv = ViewBindings.findChildViewById(rootView, id);
      if (createnlivetv == null) {
        break missingId;
      }

      id = R.id.forSecondImage;
      ConstraintLayout forSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (forSecondImage == null) {
        break missingId;
      }

      id = R.id.ivPulseImage_;
      SimpleDraweeView ivPulseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPulseImage == null) {
        break missingId;
      }

      id = R.id.ivPulseImage_2;
      SimpleDraweeView ivPulseImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPulseImage2 == null) {
        break missingId;
      }

      // Unlike the two ids above, this one has no underscore, and it lands in ivPulseImage21;
      // swapping it with R.id.ivPulseImage_2 would bind the wrong image.
      id = R.id.ivPulseImage2;
      SimpleDraweeView ivPulseImage21 = ViewBindings.findChildViewById(rootView, id);
      if (ivPulseImage21 == null) {
        break missingId;
      }

      id = R.id.livePic;
      RelativeLayout livePic = ViewBindings.findChildViewById(rootView, id);
      if (livePic == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      return new PulseItemLayoutBinding((ConstraintLayout) rootView, animationView, animationView2,
          barrier, createnlivetv, forSecondImage, ivPulseImage, ivPulseImage2, ivPulseImage21,
          livePic, tvLive);
    }
    // Reached only through a break; the message carries the resource name of the first id not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
