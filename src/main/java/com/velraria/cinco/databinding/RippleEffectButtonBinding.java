/*
 * Binds the ripple_effect_button layout, whose root is a RippleBackground containing one image
 * view. bind finds that image by id and throws with its resource name if it is absent. It reuses
 * the root itself as rippleLayout.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.RippleBackground;

public final class RippleEffectButtonBinding implements ViewBinding {
  @NonNull
  private final RippleBackground rootView;

  @NonNull
  public final AppCompatImageView buttonImageView;

  /**
   * Same instance as the private rootView and as the value returned by getRoot().
   */
  @NonNull
  public final RippleBackground rippleLayout;

  private RippleEffectButtonBinding(@NonNull RippleBackground rootView,
      @NonNull AppCompatImageView buttonImageView, @NonNull RippleBackground rippleLayout) {
    this.rootView = rootView;
    this.buttonImageView = buttonImageView;
    this.rippleLayout = rippleLayout;
  }

  @Override
  @NonNull
  public RippleBackground getRoot() {
    return rootView;
  }

  @NonNull
  public static RippleEffectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RippleEffectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the RippleBackground root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ripple_effect_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RippleEffectButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a missing-view error from this bind always names
      // buttonImageView's id.
      id = R.id.buttonImageView;
      AppCompatImageView buttonImageView = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageView == null) {
        break missingId;
      }

      // Cast rather than searched, because findChildViewById skips the view it is given; a root of
      // another type throws ClassCastException.
      RippleBackground rippleLayout = (RippleBackground) rootView;

      return new RippleEffectButtonBinding((RippleBackground) rootView, buttonImageView,
          rippleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
