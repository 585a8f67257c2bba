/*
 * Binds the temp_video_call_layout layout, a RelativeLayout root with three image buttons, a
 * nested RelativeLayout and two FrameLayouts, to typed fields. The inflate methods create the view
 * tree and hand it to bind, which finds all six children by id. bind then builds the object, or
 * throws if any child is absent. After that, callers reach the children through the fields and the
 * root through getRoot.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * All seven fields are final and set once by the private constructor, which only bind calls.
 */
public final class TempVideoCallLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnEndcall;

  @NonNull
  public final AppCompatImageView btnMute;

  @NonNull
  public final AppCompatImageView btnSwitchCamera;

  @NonNull
  public final RelativeLayout buttonLayout;

  /**
   * Looked up only by id and type here; nothing in this class adds children to it.
   */
  @NonNull
  public final FrameLayout localPreviewLayout;

  @NonNull
  public final FrameLayout remotePreviewLayout;

  /**
   * btnEndcall, btnMute and btnSwitchCamera share one type, so swapping two arguments at the call
   * in bind would compile and silently bind the wrong views.
   */
  private TempVideoCallLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnEndcall, @NonNull AppCompatImageView btnMute,
      @NonNull AppCompatImageView btnSwitchCamera, @NonNull RelativeLayout buttonLayout,
      @NonNull FrameLayout localPreviewLayout, @NonNull FrameLayout remotePreviewLayout) {
    this.rootView = rootView;
    this.btnEndcall = btnEndcall;
    this.btnMute = btnMute;
    this.btnSwitchCamera = btnSwitchCamera;
    this.buttonLayout = buttonLayout;
    this.localPreviewLayout = localPreviewLayout;
    this.remotePreviewLayout = remotePreviewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempVideoCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempVideoCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand keeps root as the inflated
    // RelativeLayout. The parent is still passed so its layout params apply, but attachToParent
    // must not be true when parent is null.
    View root = inflater.inflate(R.layout.temp_video_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempVideoCallLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in a fixed order, and the first missing id stops the rest. If both btn_mute and
    // local_preview_layout are absent, only btn_mute is reported. A child found with the wrong
    // type throws ClassCastException at its assignment rather than this NullPointerException.
    missingId: {
      id = R.id.btn_endcall;
      AppCompatImageView btnEndcall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndcall == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      AppCompatImageView btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      AppCompatImageView btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.button_layout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.local_preview_layout;
      FrameLayout localPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (localPreviewLayout == null) {
        break missingId;
      }

      id = R.id.remote_preview_layout;
      FrameLayout remotePreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (remotePreviewLayout == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root that is not a
      // RelativeLayout raises ClassCastException even though every child exists.
      return new TempVideoCallLayoutBinding((RelativeLayout) rootView, btnEndcall, btnMute,
          btnSwitchCamera, buttonLayout, localPreviewLayout, remotePreviewLayout);
    }
    // getResourceName turns the stored int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
