/*
 * Wraps the default_scratch_view layout, whose LinearLayout root has no child views bound by id,
 * so the binding holds only the root.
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

public final class DefaultScratchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DefaultScratchViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultScratchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultScratchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_scratch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultScratchViewBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bind methods, this one checks its argument explicitly, since no
    // lookup runs here. A null root is reported as a NullPointerException whose message is
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only other check: a root that is not a LinearLayout throws
    // ClassCastException.
    return new DefaultScratchViewBinding((LinearLayout) rootView);
  }
}
