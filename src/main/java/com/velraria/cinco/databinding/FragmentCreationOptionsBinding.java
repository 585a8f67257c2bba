/*
 * Exposes the fragment_creation_options layout as one holder for a ConstraintLayout root and eight
 * children: three image views, a LinearLayout named cancel and four ConstraintLayout children.
 * Creating it goes through inflate or straight to bind. bind is the single place that checks the
 * tree: it resolves the eight children by id in order and throws on the first miss. The fields are
 * final and set once in the private constructor, so a holder keeps pointing at the same views for
 * its whole life.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class FragmentCreationOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final AppCompatImageView appCompatImageView12;

  @NonNull
  public final AppCompatImageView appCompatImageView13;

  @NonNull
  public final LinearLayout cancel;

  /**
   * The four ConstraintLayout fields are containers inside the root. bind finds them anywhere
   * below the root, not only among its direct children.
   */
  @NonNull
  public final ConstraintLayout live;

  @NonNull
  public final ConstraintLayout recordVideo;

  @NonNull
  public final ConstraintLayout tools;

  @NonNull
  public final ConstraintLayout writeOnPhoto;

  private FragmentCreationOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView11,
      @NonNull AppCompatImageView appCompatImageView12,
      @NonNull AppCompatImageView appCompatImageView13, @NonNull LinearLayout cancel,
      @NonNull ConstraintLayout live, @NonNull ConstraintLayout recordVideo,
      @NonNull ConstraintLayout tools, @NonNull ConstraintLayout writeOnPhoto) {
    this.rootView = rootView;
    this.appCompatImageView11 = appCompatImageView11;
    this.appCompatImageView12 = appCompatImageView12;
    this.appCompatImageView13 = appCompatImageView13;
    this.cancel = cancel;
    this.live = live;
    this.recordVideo = recordVideo;
    this.tools = tools;
    this.writeOnPhoto = writeOnPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreationOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_creation_options, parent, false);
    if (attachToParent) {
      // parent.addView puts the root at the end of parent's children. With attachToParent true and
      // a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreationOptionsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of that view for the error message.
    int id;
    // There are eight lookups in field order. Each found view is kept in a local and handed to the
    // constructor only once all eight exist.
    missingId: {
      id = R.id.appCompatImageView11;
      AppCompatImageView appCompatImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView11 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView12;
      AppCompatImageView appCompatImageView12 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView12 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView13;
      AppCompatImageView appCompatImageView13 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView13 == null) {
        break missingId;
      }

      // cancel is typed LinearLayout, so the view with this id must be a LinearLayout or a
      // subclass. Otherwise the assignment throws ClassCastException before the null check is
      // reached.
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.live;
      ConstraintLayout live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.recordVideo;
      ConstraintLayout recordVideo = ViewBindings.findChildViewById(rootView, id);
      if (recordVideo == null) {
        break missingId;
      }

      id = R.id.tools;
      ConstraintLayout tools = ViewBindings.findChildViewById(rootView, id);
      if (tools == null) {
        break missingId;
      }

      id = R.id.writeOnPhoto;
      ConstraintLayout writeOnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (writeOnPhoto == null) {
        break missingId;
      }

      return new FragmentCreationOptionsBinding((ConstraintLayout) rootView, appCompatImageView11,
          appCompatImageView12, appCompatImageView13, cancel, live, recordVideo, tools,
          writeOnPhoto);
    }
    // Example: a layout lacking writeOnPhoto passes the first seven checks and leaves id at
    // R.id.writeOnPhoto. The thrown message then ends with the package-qualified name ending in
    // id/writeOnPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
