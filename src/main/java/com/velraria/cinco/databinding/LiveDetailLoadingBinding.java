/*
 * Binds the live_detail_loading layout, a ConstraintLayout root with a single AppCompatImageView.
 * bind is used after inflate, and also by LiveActivityMotionlayoutBinding, which passes it the
 * included view found under event_top.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class LiveDetailLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageEventTop;

  /**
   * Private, so instances exist only after bind has found imageEventTop.
   */
  private LiveDetailLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageEventTop) {
    this.rootView = rootView;
    this.imageEventTop = imageEventTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the ConstraintLayout as the returned view, which bind
    // casts to use as its root.
    View root = inflater.inflate(R.layout.live_detail_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With one required child, the labeled block has two outcomes: either imageEventTop is found
    // and the binding is returned, or the exception names R.id.imageEventTop.
    missingId: {
      id = R.id.imageEventTop;
      AppCompatImageView imageEventTop = ViewBindings.findChildViewById(rootView, id);
      if (imageEventTop == null) {
        break missingId;
      }

      // When this runs on an included view, that view must itself be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new LiveDetailLoadingBinding((ConstraintLayout) rootView, imageEventTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
