/*
 * Binds the create_post_header_layout view tree: a LinearLayout root with a location button and
 * four DoubleVectorButton items, each kept in a public final field. inflate builds the tree and
 * hands its root to bind. bind looks up the five children in a fixed order and either returns a
 * complete binding or throws, so a returned instance never has a null field.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.DoubleVectorButton;

public final class CreatePostHeaderLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; horizontalMenu points to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton addLocation;

  @NonNull
  public final DoubleVectorButton addVelrariaVoice;

  @NonNull
  public final DoubleVectorButton addPhoto;

  @NonNull
  public final DoubleVectorButton addQuote;

  @NonNull
  public final DoubleVectorButton addVideo;

  @NonNull
  public final LinearLayout horizontalMenu;

  private CreatePostHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton addLocation, @NonNull DoubleVectorButton addVelrariaVoice,
      @NonNull DoubleVectorButton addPhoto, @NonNull DoubleVectorButton addQuote,
      @NonNull DoubleVectorButton addVideo, @NonNull LinearLayout horizontalMenu) {
    this.rootView = rootView;
    this.addLocation = addLocation;
    this.addVelrariaVoice = addVelrariaVoice;
    this.addPhoto = addPhoto;
    this.addQuote = addQuote;
    this.addVideo = addVideo;
    this.horizontalMenu = horizontalMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePostHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePostHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_post_header_layout, parent, false);
    // With attachToParent true the parent must be non-null. The view is added only after inflation
    // so that the inflater returns the layout root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePostHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When a child is missing, the break leaves
    // id naming that child, and the code after the block reports it through getResourceName, e.g.
    // a package-qualified name ending in id/add_photo when add_photo is absent.
    missingId: {
      id = R.id.add_location;
      AppCompatImageButton addLocation = ViewBindings.findChildViewById(rootView, id);
      if (addLocation == null) {
        break missingId;
      }

      id = R.id.add_velraria_voice;
      DoubleVectorButton addVelrariaVoice = ViewBindings.findChildViewById(rootView, id);
      if (addVelrariaVoice == null) {
        break missingId;
      }

      id = R.id.add_photo;
      DoubleVectorButton addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.add_quote;
      DoubleVectorButton addQuote = ViewBindings.findChildViewById(rootView, id);
      if (addQuote == null) {
        break missingId;
      }

      id = R.id.add_video;
      DoubleVectorButton addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      // horizontalMenu is not looked up; the root itself serves as that view, so the same
      // LinearLayout is stored twice.
      LinearLayout horizontalMenu = (LinearLayout) rootView;

      return new CreatePostHeaderLayoutBinding((LinearLayout) rootView, addLocation,
          addVelrariaVoice, addPhoto, addQuote, addVideo, horizontalMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
