/*
 * Binds the typeface_row_small layout. inflate, or bind on an existing tree, checks that its
 * text_type_faced TextView exists and returns a binding that holds it together with the
 * LinearLayout root.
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

public final class TypefaceRowSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTypeFaced;

  private TypefaceRowSmallBinding(@NonNull LinearLayout rootView, @NonNull TextView textTypeFaced) {
    this.rootView = rootView;
    this.textTypeFaced = textTypeFaced;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypefaceRowSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypefaceRowSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.typeface_row_small, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypefaceRowSmallBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.text_type_faced;
      // The lookup is generic, so its result is cast to TextView at this assignment; a view of
      // another class under that id throws ClassCastException.
      TextView textTypeFaced = ViewBindings.findChildViewById(rootView, id);
      if (textTypeFaced == null) {
        break missingId;
      }

      return new TypefaceRowSmallBinding((LinearLayout) rootView, textTypeFaced);
    }
    // For example, a layout without the text view yields a message ending in "id/text_type_faced",
    // since getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
