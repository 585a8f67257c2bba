/*
 * Wraps the snowlayout layout and its flakeview child in one object, built either by inflating the
 * layout or by binding an existing root; both inflate overloads end in bind, which checks that the
 * child is present.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class SnowlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flakeview;

  private SnowlayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flakeview) {
    this.rootView = rootView;
    this.flakeview = flakeview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflated root, not parent, is returned and bound; parent only
    // lends layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.snowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnowlayoutBinding bind(@NonNull View rootView) {
    LinearLayout flakeview = ViewBindings.findChildViewById(rootView, R.id.flakeview);
    // A missing flakeview fails at once with its resource name instead of leaving a null field.
    if (flakeview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.flakeview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SnowlayoutBinding((LinearLayout) rootView, flakeview);
  }
}
