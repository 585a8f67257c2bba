/*
 * Wraps the changeserver_dialog layout, whose LinearLayout root is the only view bound; bind does
 * no child lookups and only checks and casts the root.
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

public final class ChangeserverDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChangeserverDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeserverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeserverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.changeserver_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeserverDialogBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard against null; casting null would
    // otherwise succeed and leave a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ChangeserverDialogBinding((LinearLayout) rootView);
  }
}
