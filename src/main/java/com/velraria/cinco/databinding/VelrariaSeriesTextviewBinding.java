/*
 * Wraps the views of R.layout.velraria_series_textview so callers get a TextView and its enclosing
 * LinearLayout without calling findViewById themselves. The inflate overloads build the layout and
 * pass its root to bind. bind finds the single child by id and reuses the root for the layout
 * field, so both fields end up holding views from one tree.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * Typed view references for R.layout.velraria_series_textview; bind either fills every field or
 * throws, so none is ever null afterwards.
 */
public final class VelrariaSeriesTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onlyPostContent;

  @NonNull
  public final LinearLayout onlyPostContentLayout;

  /**
   * Private, so every instance comes from bind after the child lookup has succeeded.
   */
  private VelrariaSeriesTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView onlyPostContent, @NonNull LinearLayout onlyPostContentLayout) {
    this.rootView = rootView;
    this.onlyPostContent = onlyPostContent;
    this.onlyPostContentLayout = onlyPostContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelrariaSeriesTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelrariaSeriesTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Passing false
    // makes the inflater return the inflated root rather than the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.velraria_series_textview, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelrariaSeriesTextviewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw below; the return inside runs
    // only when the child was found.
    missingId: {
      id = R.id.onlyPostContent;
      TextView onlyPostContent = ViewBindings.findChildViewById(rootView, id);
      if (onlyPostContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout onlyPostContentLayout = (LinearLayout) rootView;

      return new VelrariaSeriesTextviewBinding((LinearLayout) rootView, onlyPostContent,
          onlyPostContentLayout);
    }
    // id still holds the id that failed, so the message names that view in its full
    // package:type/entry resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
