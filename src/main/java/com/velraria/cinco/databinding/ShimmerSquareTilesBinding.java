/*
 * Wraps the shimmer_square_tiles layout and exposes only its LinearLayout root. Both inflate
 * overloads end in bind, so the null check and the cast there guard every path that builds an
 * instance.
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

public final class ShimmerSquareTilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerSquareTilesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSquareTilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSquareTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to resolve layout params; the view is added to it in the next step, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_square_tiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSquareTilesBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException named rootView rather than later in the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerSquareTilesBinding((LinearLayout) rootView);
  }
}
