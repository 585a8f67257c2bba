/*
 * Wraps the shimmer_backgorund layout, whose only bound view is its LinearLayout root, exposed
 * both as rootView and as layviewholder. There are no child lookups, so bind cannot fail for a
 * missing view; it only rejects null and casts.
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

public final class ShimmerBackgorundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layviewholder;

  private ShimmerBackgorundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layviewholder) {
    this.rootView = rootView;
    this.layviewholder = layviewholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBackgorundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBackgorundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_backgorund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBackgorundBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java. Without this check, a null root would produce
    // a binding with null fields despite the @NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root of another type fails here with ClassCastException.
    LinearLayout layviewholder = (LinearLayout) rootView;

    return new ShimmerBackgorundBinding((LinearLayout) rootView, layviewholder);
  }
}
