/*
 * Binds the controls_row_add_new_post layout, rooted in a RelativeLayout, to an ImageView and a
 * SimpleDraweeView found by id. inflate delegates to bind, which returns an instance with both
 * fields set or throws, naming whichever id was missing first.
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

public final class ControlsRowAddNewPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionButtonImageview;

  /**
   * A SimpleDraweeView, so the image it shows is set through an image URI or controller rather
   * than a plain bitmap call.
   */
  @NonNull
  public final SimpleDraweeView galleryThumnail;

  private ControlsRowAddNewPostBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionButtonImageview, @NonNull SimpleDraweeView galleryThumnail) {
    this.rootView = rootView;
    this.actionButtonImageview = actionButtonImageview;
    this.galleryThumnail = galleryThumnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlsRowAddNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlsRowAddNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the separate addView below means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.controls_row_add_new_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlsRowAddNewPostBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // action_button_imageview is checked first. If it is missing, the message names it even when
    // gallery_thumnail is also absent.
    missingId: {
      id = R.id.action_button_imageview;
      ImageView actionButtonImageview = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonImageview == null) {
        break missingId;
      }

      id = R.id.gallery_thumnail;
      SimpleDraweeView galleryThumnail = ViewBindings.findChildViewById(rootView, id);
      if (galleryThumnail == null) {
        break missingId;
      }

      // Both lookups succeeded; the root cast to RelativeLayout throws ClassCastException if the
      // layout's root is of another type.
      return new ControlsRowAddNewPostBinding((RelativeLayout) rootView, actionButtonImageview,
          galleryThumnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
