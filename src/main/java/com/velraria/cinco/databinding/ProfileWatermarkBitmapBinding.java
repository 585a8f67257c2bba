/*
 * Gives typed access to the two image views of the profile_watermark_bitmap layout, whose root is
 * a ConstraintLayout. Both inflate overloads delegate to bind. bind returns a binding only when
 * both images are found, and otherwise throws an exception naming the missing id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class ProfileWatermarkBitmapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainBtmap;

  @NonNull
  public final AppCompatImageView watermark;

  private ProfileWatermarkBitmapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mainBtmap, @NonNull AppCompatImageView watermark) {
    this.rootView = rootView;
    this.mainBtmap = mainBtmap;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileWatermarkBitmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileWatermarkBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root; adding happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_watermark_bitmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileWatermarkBitmapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // mainBtmap is checked first, so if both views are absent the exception names mainBtmap.
      id = R.id.mainBtmap;
      ImageView mainBtmap = ViewBindings.findChildViewById(rootView, id);
      if (mainBtmap == null) {
        break missingId;
      }

      id = R.id.watermark;
      AppCompatImageView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new ProfileWatermarkBitmapBinding((ConstraintLayout) rootView, mainBtmap, watermark);
    }
    // id still holds the lookup that broke out of the block, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
