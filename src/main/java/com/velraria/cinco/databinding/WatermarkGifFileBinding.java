/*
 * Gives typed access to the views of the GIF watermark layout: a main image inside its own
 * container, a logo, a user name and a profile photo shown through a Fresco SimpleDraweeView. Both
 * inflate methods hand the new view to bind. bind finds each child by id in turn and either
 * returns an instance or throws a NullPointerException naming the first id that was not found.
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

public final class WatermarkGifFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mainImage;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatImageView velrariaLogo;

  /**
   * Same object as rootView; bind casts the root rather than looking it up, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final SimpleDraweeView userProfilePhoto;

  private WatermarkGifFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mainImage, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatImageView velrariaLogo, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView userName, @NonNull SimpleDraweeView userProfilePhoto) {
    this.rootView = rootView;
    this.mainImage = mainImage;
    this.mainLayout = mainLayout;
    this.velrariaLogo = velrariaLogo;
    this.rootLayout = rootLayout;
    this.userName = userName;
    this.userProfilePhoto = userProfilePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkGifFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkGifFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but never attached by the inflater; addView below
    // does that, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_gif_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkGifFileBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left on the view just tried. mainImage, mainLayout,
    // velrariaLogo, userName and userProfilePhoto are checked in that order, so only the first
    // missing one is reported.
    missingId: {
      id = R.id.mainImage;
      AppCompatImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.velrariaLogo;
      AppCompatImageView velrariaLogo = ViewBindings.findChildViewById(rootView, id);
      if (velrariaLogo == null) {
        break missingId;
      }

      // Casts the root itself; a root that is not a ConstraintLayout fails here with
      // ClassCastException, after the first three lookups have already succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      return new WatermarkGifFileBinding((ConstraintLayout) rootView, mainImage, mainLayout,
          velrariaLogo, rootLayout, userName, userProfilePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
