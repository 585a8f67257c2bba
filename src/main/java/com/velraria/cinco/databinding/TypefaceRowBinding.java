/*
 * Inflates the typeface_row layout, or wraps one already inflated, and exposes its single required
 * TextView through a typed field. Both inflate overloads end in bind, which is the only caller of
 * the private constructor, so every instance holds a LinearLayout root and a non-null text view.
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

public final class TypefaceRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTypeFaced;

  private TypefaceRowBinding(@NonNull LinearLayout rootView, @NonNull TextView textTypeFaced) {
    this.rootView = rootView;
    this.textTypeFaced = textTypeFaced;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypefaceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypefaceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated root rather than
    // parent, and that root is what bind needs. parent still supplies layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.typeface_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypefaceRowBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.text_type_faced;
      TextView textTypeFaced = ViewBindings.findChildViewById(rootView, id);
      if (textTypeFaced == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the lookup succeeds, and it throws
      // ClassCastException if the layout root is another type.
      return new TypefaceRowBinding((LinearLayout) rootView, textTypeFaced);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
