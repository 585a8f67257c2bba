/*
 * Wraps a list-item layout: a LinearLayout root holding an arrow image, a counter text, an icon
 * image and a label text. inflate creates the tree and passes its root to bind. bind looks up
 * arrow, counter, icon and label in that order and returns the holder when all four exist.
 * Otherwise it throws an exception that names the first id it could not find.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class CustomviewItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final TextView counter;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  private CustomviewItemsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull TextView counter, @NonNull AppCompatImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.counter = counter;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root. Attaching is done below only when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.customview_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewItemsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // The four lookups run in this order. If arrow and counter are found but icon is not, id
      // ends as R.id.icon and label is never searched.
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CustomviewItemsBinding((LinearLayout) rootView, arrow, counter, icon, label);
    }
    // This point is reached only through a break, so id holds the failed lookup, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
