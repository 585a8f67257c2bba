/*
 * Binds one video_filer_row layout, a LinearLayout holding an ImageView, a TextView and a
 * SimpleDraweeView, to typed fields. inflate creates the row and passes it to bind, which requires
 * all three children and throws a NullPointerException naming the first missing id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class VideoFilerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final SimpleDraweeView sourcePhotoDrawee;

  private VideoFilerRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView checked,
      @NonNull TextView filterName, @NonNull SimpleDraweeView sourcePhotoDrawee) {
    this.rootView = rootView;
    this.checked = checked;
    this.filterName = filterName;
    this.sourcePhotoDrawee = sourcePhotoDrawee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFilerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFilerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always gets the row's own root, even when a parent is supplied
    // for layout parameters.
    View root = inflater.inflate(R.layout.video_filer_row, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFilerRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If checked and filter_name are both absent, checked is reported, since the block stops at
      // the first null.
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.source_photo_drawee;
      SimpleDraweeView sourcePhotoDrawee = ViewBindings.findChildViewById(rootView, id);
      if (sourcePhotoDrawee == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the row's root is not a LinearLayout.
      return new VideoFilerRowBinding((LinearLayout) rootView, checked, filterName,
          sourcePhotoDrawee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
