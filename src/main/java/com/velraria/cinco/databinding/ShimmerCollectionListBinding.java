/*
 * Wraps the shimmer_collection_list layout and exposes nothing but its LinearLayout root. bind
 * therefore only checks for null and casts. inflate and bind follow the same flow as the other
 * bindings, with no view that can be reported missing.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velraria.cinco.R;

public final class ShimmerCollectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerCollectionListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCollectionListBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so a null root is rejected here before a binding is
    // built around it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ShimmerCollectionListBinding((LinearLayout) rootView);
  }
}
