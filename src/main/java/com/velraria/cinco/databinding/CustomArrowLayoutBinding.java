/*
 * Binds the spinner arrow layout, a LinearLayout containing one image view. inflate builds it from
 * custom_arrow_layout, and bind confirms the image exists before wrapping it with the root. With
 * only one lookup, any failure message names spinnerArrowImageView.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class CustomArrowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView spinnerArrowImageView;

  private CustomArrowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView spinnerArrowImageView) {
    this.rootView = rootView;
    this.spinnerArrowImageView = spinnerArrowImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The root's layout attributes get no
   * container to resolve against, and the caller must add the view to a hierarchy.
   */
  @NonNull
  public static CustomArrowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_arrow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomArrowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinnerArrowImageView;
      AppCompatImageView spinnerArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerArrowImageView == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type. Any other root type fails here
      // with a ClassCastException, after the lookup has succeeded.
      return new CustomArrowLayoutBinding((LinearLayout) rootView, spinnerArrowImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
