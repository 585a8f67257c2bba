/*
 * Wraps the need_help_layout, whose top-level LinearLayout is itself the needHelp view. No child
 * lookups are made, so bind cannot fail for a missing ID; it fails only on a null or
 * non-LinearLayout root.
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

public final class NeedHelpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout needHelp;

  private NeedHelpLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout needHelp) {
    this.rootView = rootView;
    this.needHelp = needHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.need_help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedHelpLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check the binding would hold null in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // needHelp and rootView are the same object. A root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout needHelp = (LinearLayout) rootView;

    return new NeedHelpLayoutBinding((LinearLayout) rootView, needHelp);
  }
}
