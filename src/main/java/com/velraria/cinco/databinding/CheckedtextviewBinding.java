/*
 * Binds the checkedtextview layout, whose root is a single CheckedTextView that also serves as the
 * text1 view.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velraria.cinco.R;

public final class CheckedtextviewBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private CheckedtextviewBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckedtextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckedtextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkedtextview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckedtextviewBinding bind(@NonNull View rootView) {
    // No child lookup exists to catch a null root, so it is rejected explicitly before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text1 view, so it is taken by cast; both fields end up referring to
    // one object, and a root of another class throws ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new CheckedtextviewBinding((CheckedTextView) rootView, text1);
  }
}
