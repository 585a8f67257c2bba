/*
 * Gives typed access to a web search image row: a plain ImageView and a SimpleDraweeView inside a
 * ConstraintLayout root. Both inflate methods lead to bind, which finds the two children by id and
 * throws a NullPointerException naming the first one absent.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class WebSearchImageRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePica;

  @NonNull
  public final SimpleDraweeView sourcePhotoDrawee;

  private WebSearchImageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePica, @NonNull SimpleDraweeView sourcePhotoDrawee) {
    this.rootView = rootView;
    this.imagePica = imagePica;
    this.sourcePhotoDrawee = sourcePhotoDrawee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebSearchImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebSearchImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the view is attached by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.web_search_image_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebSearchImageRowBinding bind(@NonNull View rootView) {
    int id;
    // image_pica is looked up first, so a row missing both children reports image_pica. id always
    // holds the view last tried when the block is left early.
    missingId: {
      id = R.id.image_pica;
      ImageView imagePica = ViewBindings.findChildViewById(rootView, id);
      if (imagePica == null) {
        break missingId;
      }

      id = R.id.source_photo_drawee;
      SimpleDraweeView sourcePhotoDrawee = ViewBindings.findChildViewById(rootView, id);
      if (sourcePhotoDrawee == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new WebSearchImageRowBinding((ConstraintLayout) rootView, imagePica, sourcePhotoDrawee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
