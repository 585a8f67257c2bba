/*
 * Wraps a tab layout whose whole tree is one AppCompatTextView, so bind needs no child lookups and
 * only casts the root.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velraria.cinco.R;

public final class CustomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tab;

  private CustomTabLayoutBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView tab) {
    this.rootView = rootView;
    this.tab = tab;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayoutBinding bind(@NonNull View rootView) {
    // The non-null annotation is not enforced at run time, so a null can still reach this point
    // and fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tab and rootView end up as the same object. The cast throws ClassCastException if the
    // inflated root is any other view type.
    AppCompatTextView tab = (AppCompatTextView) rootView;

    return new CustomTabLayoutBinding((AppCompatTextView) rootView, tab);
  }
}
