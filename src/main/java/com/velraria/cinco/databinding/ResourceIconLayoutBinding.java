/*
 * Gives typed access to the two image views of resource_icon_layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind, which requires both resBackground
 * and resIcon and throws naming the first one missing. The result exposes both views as fields
 * alongside getRoot.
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

public final class ResourceIconLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView resBackground;

  @NonNull
  public final AppCompatImageView resIcon;

  private ResourceIconLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView resBackground, @NonNull AppCompatImageView resIcon) {
    this.rootView = rootView;
    this.resBackground = resBackground;
    this.resIcon = resIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourceIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourceIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens next, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.resource_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourceIconLayoutBinding bind(@NonNull View rootView) {
    int id;
    // resBackground is checked before resIcon, so if both are missing the exception reports
    // resBackground.
    missingId: {
      id = R.id.resBackground;
      AppCompatImageView resBackground = ViewBindings.findChildViewById(rootView, id);
      if (resBackground == null) {
        break missingId;
      }

      id = R.id.resIcon;
      AppCompatImageView resIcon = ViewBindings.findChildViewById(rootView, id);
      if (resIcon == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ResourceIconLayoutBinding((RelativeLayout) rootView, resBackground, resIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
