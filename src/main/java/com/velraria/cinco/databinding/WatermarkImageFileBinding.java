/*
 * Gives typed access to the image watermark layout's four required children under a
 * ConstraintLayout root: a main image, a logo, a user name and a SimpleDraweeView profile photo.
 * Inflating and binding both run through bind, which fails with a NullPointerException naming the
 * first missing id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class WatermarkImageFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mainImage;

  @NonNull
  public final AppCompatImageView velrariaLogo;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final SimpleDraweeView userProfilePhoto;

  private WatermarkImageFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mainImage, @NonNull AppCompatImageView velrariaLogo,
      @NonNull AppCompatTextView userName, @NonNull SimpleDraweeView userProfilePhoto) {
    this.rootView = rootView;
    this.mainImage = mainImage;
    this.velrariaLogo = velrariaLogo;
    this.userName = userName;
    this.userProfilePhoto = userProfilePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkImageFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkImageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not the inflater, so parent is used only for layout params;
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.watermark_image_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkImageFileBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out here with id still naming the view that was missing. The checks
    // stop at the first miss, so one call reports at most one id.
    missingId: {
      id = R.id.mainImage;
      AppCompatImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.velrariaLogo;
      AppCompatImageView velrariaLogo = ViewBindings.findChildViewById(rootView, id);
      if (velrariaLogo == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userProfilePhoto;
      SimpleDraweeView userProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePhoto == null) {
        break missingId;
      }

      // The cast is only reached once all four children exist; a root of any other type then fails
      // with ClassCastException rather than the missing-view error.
      return new WatermarkImageFileBinding((ConstraintLayout) rootView, mainImage, velrariaLogo,
          userName, userProfilePhoto);
    }
    // getResourceName gives the full package:type/entry form, for example ending in id/userName
    // when that is the view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
