/*
 * Holds typed references for the video guide layout: a "don't show" CheckBox and a "got it" Button
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind resolves each
 * child by id and either returns the holder or throws a NullPointerException naming the first id
 * not found.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class CropVideoGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox dontShowCheckBox;

  @NonNull
  public final Button gotitButton;

  private CropVideoGuideBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox dontShowCheckBox, @NonNull Button gotitButton) {
    this.rootView = rootView;
    this.dontShowCheckBox = dontShowCheckBox;
    this.gotitButton = gotitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropVideoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropVideoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is returned detached, and the caller must add getRoot()
    // to a view hierarchy itself.
    View root = inflater.inflate(R.layout.crop_video_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropVideoGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break straight to the error path, with id holding
    // the failed id. Reaching the return means both views exist.
    missingId: {
      id = R.id.dontShowCheckBox;
      CheckBox dontShowCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dontShowCheckBox == null) {
        break missingId;
      }

      id = R.id.gotit_button;
      Button gotitButton = ViewBindings.findChildViewById(rootView, id);
      if (gotitButton == null) {
        break missingId;
      }

      return new CropVideoGuideBinding((LinearLayout) rootView, dontShowCheckBox, gotitButton);
    }
    // getResourceName gives the full package:type/name form of the id, so the message names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
