/*
 * Binds the date_dialog layout, whose RelativeLayout root holds two buttons, an image view, a
 * TimePicker and a second RelativeLayout. bind resolves those five ids in order. It fills the root
 * field from the root view itself, with no lookup. Construction fails with a named
 * NullPointerException only when one of the five looked-up views is absent.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class DateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final AppCompatImageView dayNightIcon;

  /**
   * Same object as rootView and getRoot(). bind fills it by a cast, not a lookup, so it can never
   * be reported missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final Button validateBtn;

  @NonNull
  public final RelativeLayout xx;

  private DateDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull AppCompatImageView dayNightIcon, @NonNull RelativeLayout root,
      @NonNull TimePicker timePicker, @NonNull Button validateBtn, @NonNull RelativeLayout xx) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dayNightIcon = dayNightIcon;
    this.root = root;
    this.timePicker = timePicker;
    this.validateBtn = validateBtn;
    this.xx = xx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The field names are camelCase while both button ids use underscores, so searching the
      // layout XML for cancelBtn or validateBtn finds nothing.
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dayNightIcon;
      AppCompatImageView dayNightIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayNightIcon == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup, so id is not updated and this step cannot break out.
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.validate_btn;
      Button validateBtn = ViewBindings.findChildViewById(rootView, id);
      if (validateBtn == null) {
        break missingId;
      }

      // This is the last lookup. If only xx is missing, the four earlier views were found and the
      // message names xx.
      id = R.id.xx;
      RelativeLayout xx = ViewBindings.findChildViewById(rootView, id);
      if (xx == null) {
        break missingId;
      }

      return new DateDialogBinding((RelativeLayout) rootView, cancelBtn, dayNightIcon, root,
          timePicker, validateBtn, xx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
