/*
 * Gives typed access to the Instagram-style image watermark layout. Its root is a SquareLayout
 * holding a blurred image, the original image, a logo, a user name, a SimpleDraweeView profile
 * photo and a plain View. Both inflate methods funnel into bind, which finds the six children by
 * id and either returns an instance or throws a NullPointerException for the first one missing.
 * getRoot then returns the SquareLayout.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.SquareLayout;

public final class WatermarkImageFileInstagramBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final AppCompatImageView blurImage;

  @NonNull
  public final AppCompatImageView velrariaLogo;

  @NonNull
  public final AppCompatImageView originalImage;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final SimpleDraweeView userProfilePhoto;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View view;

  private WatermarkImageFileInstagramBinding(@NonNull SquareLayout rootView,
      @NonNull AppCompatImageView blurImage, @NonNull AppCompatImageView velrariaLogo,
      @NonNull AppCompatImageView originalImage, @NonNull AppCompatTextView userName,
      @NonNull SimpleDraweeView userProfilePhoto, @NonNull View view) {
    this.rootView = rootView;
    this.blurImage = blurImage;
    this.velrariaLogo = velrariaLogo;
    this.originalImage = originalImage;
    this.userName = userName;
    this.userProfilePhoto = userProfilePhoto;
    this.view = view;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkImageFileInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkImageFileInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the inflater never attaches, and addView below requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_image_file_instagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkImageFileInstagramBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order blurImage, velrariaLogo, originalImage, userName, userProfilePhoto,
    // view. The first null breaks out with id holding that view's id for the message below.
    missingId: {
      id = R.id.blurImage;
      AppCompatImageView blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.velrariaLogo;
      AppCompatImageView velrariaLogo = ViewBindings.findChildViewById(rootView, id);
      if (velrariaLogo == null) {
        break missingId;
      }

      id = R.id.originalImage;
      AppCompatImageView originalImage = ViewBindings.findChildViewById(rootView, id);
      if (originalImage == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all six children are present; the root must be a SquareLayout or this
      // cast throws ClassCastException.
      return new WatermarkImageFileInstagramBinding((SquareLayout) rootView, blurImage, velrariaLogo,
          originalImage, userName, userProfilePhoto, view);
    }
    // If only view is absent, id is R.id.view here and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
