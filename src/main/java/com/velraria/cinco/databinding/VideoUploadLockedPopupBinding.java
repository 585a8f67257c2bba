/*
 * Binds the video_upload_locked_popup layout, a LinearLayout root holding a done button and a
 * message text view. inflate builds the tree and calls bind. bind looks up those two views, throws
 * a NullPointerException naming the first one that is absent, and otherwise stores both with the
 * root.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class VideoUploadLockedPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final AppCompatTextView message;

  private VideoUploadLockedPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container1, @NonNull Button doneButton,
      @NonNull AppCompatTextView message) {
    this.rootView = rootView;
    this.container1 = container1;
    this.doneButton = doneButton;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoUploadLockedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoUploadLockedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView attaches, so a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.video_upload_locked_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoUploadLockedPopupBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This field is the root itself, cast rather than searched for, so it is the same object as
      // rootView and can never be reported missing; a root that is not a LinearLayout throws
      // ClassCastException here, before any id is checked.
      LinearLayout container1 = (LinearLayout) rootView;

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new VideoUploadLockedPopupBinding((LinearLayout) rootView, container1, doneButton,
          message);
    }
    // Reached only through one of the two breaks, so id here is either doneButton or message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
