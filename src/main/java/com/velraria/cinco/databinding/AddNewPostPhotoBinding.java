/*
 * Binds a square photo-thumbnail cell made of the image, a delete control, and a progress layout
 * with its bar. Either inflate overload or a direct bind call leads to bind, which resolves the
 * four children by id under the root and builds an immutable holder rooted at a SquareLayout.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.SquareLayout;

public final class AddNewPostPhotoBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final ImageView deletePhoto;

  @NonNull
  public final SimpleDraweeView imageThumbnail;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final LinearLayout progressLayout;

  private AddNewPostPhotoBinding(@NonNull SquareLayout rootView, @NonNull ImageView deletePhoto,
      @NonNull SimpleDraweeView imageThumbnail, @NonNull ProgressBar progressBar4,
      @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.deletePhoto = deletePhoto;
    this.imageThumbnail = imageThumbnail;
    this.progressBar4 = progressBar4;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewPostPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the cell gets its layout parameters only when a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewPostPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the SquareLayout itself, which bind casts as its
    // root.
    View root = inflater.inflate(R.layout.add_new_post_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewPostPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view; if deletePhoto and progressBar4 were both missing,
    // only the delete_photo id would be named.
    missingId: {
      id = R.id.delete_photo;
      ImageView deletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (deletePhoto == null) {
        break missingId;
      }

      id = R.id.image_thumbnail;
      SimpleDraweeView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // A root that is not a SquareLayout fails here with a ClassCastException even when all four
      // children exist.
      return new AddNewPostPhotoBinding((SquareLayout) rootView, deletePhoto, imageThumbnail,
          progressBar4, progressLayout);
    }
    // The message carries the resource name of the last id tried, that is, the view whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
