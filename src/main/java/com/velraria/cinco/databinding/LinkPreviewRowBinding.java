/*
 * Wraps the link_preview_row layout in an object that holds typed references to its RelativeLayout
 * root and five child views. Callers either inflate the layout with one of the inflate overloads
 * or pass an existing view to bind. Both paths end in bind, which looks up every child and then
 * builds the instance. If a child is missing, bind throws a NullPointerException, so any returned
 * binding has every field filled.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class LinkPreviewRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deletePhoto;

  @NonNull
  public final TextView desc;

  @NonNull
  public final SimpleDraweeView sourcePhotoDrawee;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView url;

  /**
   * Private, so every instance comes from bind after all five lookups have succeeded.
   */
  private LinkPreviewRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deletePhoto, @NonNull TextView desc,
      @NonNull SimpleDraweeView sourcePhotoDrawee, @NonNull TextView title,
      @NonNull TextView url) {
    this.rootView = rootView;
    this.deletePhoto = deletePhoto;
    this.desc = desc;
    this.sourcePhotoDrawee = sourcePhotoDrawee;
    this.title = title;
    this.url = url;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkPreviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkPreviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so the inflater returns the layout's own root
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.link_preview_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkPreviewRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete_photo;
      ImageView deletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (deletePhoto == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.source_photo_drawee;
      SimpleDraweeView sourcePhotoDrawee = ViewBindings.findChildViewById(rootView, id);
      if (sourcePhotoDrawee == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LinkPreviewRowBinding((RelativeLayout) rootView, deletePhoto, desc,
          sourcePhotoDrawee, title, url);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
