/*
 * Gives typed access to the video watermark layout, a RelativeLayout root with a logo image and a
 * user name text. Inflating goes through bind, which looks up both children and either returns an
 * instance or throws a NullPointerException naming the missing id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class WatermarkVideoFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView njtLogo;

  @NonNull
  public final AppCompatTextView userName;

  private WatermarkVideoFileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView njtLogo, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.njtLogo = njtLogo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkVideoFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkVideoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent but does not attach; addView does, and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_video_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkVideoFileBinding bind(@NonNull View rootView) {
    int id;
    // njtLogo is checked before userName, so if both are missing only the njtLogo id is reported.
    missingId: {
      id = R.id.njtLogo;
      AppCompatImageView njtLogo = ViewBindings.findChildViewById(rootView, id);
      if (njtLogo == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, once both children
      // were found.
      return new WatermarkVideoFileBinding((RelativeLayout) rootView, njtLogo, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
