/*
 * Wraps the views of the velraria_camera_activity_portrait layout in one object. inflate loads the
 * layout without attaching it, adds it to the parent if asked, and passes the root to bind. bind
 * looks up each required child by ID in a fixed order and either builds the binding from all of
 * them or throws naming the first ID it could not find. The root RelativeLayout is kept twice: as
 * the private rootView that getRoot returns, and as the public activityMain field.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CircularProgressBar;

public final class VelrariaCameraActivityPortraitBinding implements ViewBinding {
  /**
   * The object getRoot returns; bind passes the same root for this and for activityMain, so the
   * two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final AppCompatButton allowPermissionButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView permissionText;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleLabel;

  private VelrariaCameraActivityPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull AppCompatButton allowPermissionButton,
      @NonNull FrameLayout container, @NonNull AppCompatTextView permissionText,
      @NonNull CircularProgressBar progressBar, @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.allowPermissionButton = allowPermissionButton;
    this.container = container;
    this.permissionText = permissionText;
    this.progressBar = progressBar;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelrariaCameraActivityPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelrariaCameraActivityPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so inflate returns the layout root itself
    // rather than the parent; bind needs that root to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.velraria_camera_activity_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelrariaCameraActivityPortraitBinding bind(@NonNull View rootView) {
    // The root is the activityMain view itself, so it is cast rather than looked up; a root of any
    // other type throws ClassCastException here.
    RelativeLayout activityMain = (RelativeLayout) rootView;

    // Holds the ID of the lookup in progress, so that after a break the error path knows which
    // view was absent.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception; lookups stop at the first view that is absent.
    missingId: {
      id = R.id.allowPermissionButton;
      AppCompatButton allowPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (allowPermissionButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.permissionText;
      AppCompatTextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new VelrariaCameraActivityPortraitBinding((RelativeLayout) rootView, activityMain,
          allowPermissionButton, container, permissionText, progressBar, titleLabel);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
