/*
 * Binds the smiley_layout layout and exposes its LinearLayout root and a CustomTextView with id
 * smiley_textview. inflate inflates against the optional parent, attaches on request and passes
 * the root to bind. bind finds the text view among the root's descendants and throws if it is
 * missing.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public final class SmileyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView smileyTextview;

  private SmileyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView smileyTextview) {
    this.rootView = rootView;
    this.smileyTextview = smileyTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmileyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmileyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout params; the explicit
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.smiley_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmileyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.smiley_textview;
      CustomTextView smileyTextview = ViewBindings.findChildViewById(rootView, id);
      // A null lookup skips construction and leads to the exception, which names smiley_textview
      // by its resource name.
      if (smileyTextview == null) {
        break missingId;
      }

      return new SmileyLayoutBinding((LinearLayout) rootView, smileyTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
