/*
 * Wraps the fragment_edit_image view tree, a LinearLayout root holding brightness, contrast and
 * saturation seek bars, as typed fields. Both inflate overloads build the tree and pass it to
 * bind. bind looks up all three seek bars and constructs the binding only when each is found;
 * otherwise it throws with the first missing id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class FragmentEditImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekbarBrightness;

  @NonNull
  public final AppCompatSeekBar seekbarContrast;

  @NonNull
  public final AppCompatSeekBar seekbarSaturation;

  private FragmentEditImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSeekBar seekbarBrightness, @NonNull AppCompatSeekBar seekbarContrast,
      @NonNull AppCompatSeekBar seekbarSaturation) {
    this.rootView = rootView;
    this.seekbarBrightness = seekbarBrightness;
    this.seekbarContrast = seekbarContrast;
    this.seekbarSaturation = seekbarSaturation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view. The
    // addView below does the attaching instead, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImageBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so a break reaches the throw with the first missing view's
    // id. If seekbar_contrast is absent, the message names it and the saturation seek bar is never
    // searched.
    missingId: {
      id = R.id.seekbar_brightness;
      AppCompatSeekBar seekbarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBrightness == null) {
        break missingId;
      }

      id = R.id.seekbar_contrast;
      AppCompatSeekBar seekbarContrast = ViewBindings.findChildViewById(rootView, id);
      if (seekbarContrast == null) {
        break missingId;
      }

      id = R.id.seekbar_saturation;
      AppCompatSeekBar seekbarSaturation = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSaturation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentEditImageBinding((LinearLayout) rootView, seekbarBrightness,
          seekbarContrast, seekbarSaturation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
