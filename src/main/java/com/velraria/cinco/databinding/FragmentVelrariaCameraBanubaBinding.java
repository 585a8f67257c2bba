/*
 * Wraps a layout whose root FrameLayout is the only view it holds: inflate builds the layout and
 * bind stores the root, with no child lookups.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velraria.cinco.R;

public final class FragmentVelrariaCameraBanubaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentVelrariaCameraBanubaBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVelrariaCameraBanubaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVelrariaCameraBanubaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_velraria_camera_banuba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVelrariaCameraBanubaBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child ids to look up, bind cannot fail on a missing view; only a root that is not a
    // FrameLayout throws, with ClassCastException.
    return new FragmentVelrariaCameraBanubaBinding((FrameLayout) rootView);
  }
}
