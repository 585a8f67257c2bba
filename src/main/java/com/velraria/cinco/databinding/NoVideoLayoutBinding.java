/*
 * Binds the no_video_layout layout, whose root is a SquareFrameLayout, to typed fields. The
 * inflate overloads load the layout and pass its root to bind. bind looks up the two required
 * children by id and throws, naming the view, if either one is missing; a binding is built only
 * when both are found.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.filepicker.internal.ui.widget.SquareFrameLayout;

public final class NoVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final RelativeLayout addVideoButton;

  @NonNull
  public final AppCompatImageView multiColorBgVideo;

  private NoVideoLayoutBinding(@NonNull SquareFrameLayout rootView,
      @NonNull RelativeLayout addVideoButton, @NonNull AppCompatImageView multiColorBgVideo) {
    this.rootView = rootView;
    this.addVideoButton = addVideoButton;
    this.multiColorBgVideo = multiColorBgVideo;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater applies no parent layout params and nothing is attached;
    // placing the view is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's own root, which bind casts; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.no_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoVideoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // add_Video_button is checked first, so if both views are missing, only it is reported.
      id = R.id.add_Video_button;
      RelativeLayout addVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (addVideoButton == null) {
        break missingId;
      }

      id = R.id.multi_color_bg_video;
      AppCompatImageView multiColorBgVideo = ViewBindings.findChildViewById(rootView, id);
      if (multiColorBgVideo == null) {
        break missingId;
      }

      // Both views were found; the root must be a SquareFrameLayout, or this cast throws
      // ClassCastException.
      return new NoVideoLayoutBinding((SquareFrameLayout) rootView, addVideoButton,
          multiColorBgVideo);
    }
    // Turns the failing id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
