/*
 * Binds the slider_simpledrawee layout and exposes its RelativeLayout root and a SimpleDraweeView
 * with id source_photo_drawee. The two inflate overloads and bind form one path: inflate, then an
 * optional attach, then bind. bind will not build an instance unless the image view is present
 * under the root.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class SliderSimpledraweeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sourcePhotoDrawee;

  private SliderSimpledraweeBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sourcePhotoDrawee) {
    this.rootView = rootView;
    this.sourcePhotoDrawee = sourcePhotoDrawee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderSimpledraweeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderSimpledraweeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view to it is left to the
    // attachToParent check.
    View root = inflater.inflate(R.layout.slider_simpledrawee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderSimpledraweeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.source_photo_drawee;
      SimpleDraweeView sourcePhotoDrawee = ViewBindings.findChildViewById(rootView, id);
      // A missing image view exits the block with id still set to source_photo_drawee, which leads
      // to the exception below.
      if (sourcePhotoDrawee == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new SliderSimpledraweeBinding((RelativeLayout) rootView, sourcePhotoDrawee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
