/*
 * Binds R.layout.velraria_series_welcome_message, which yields a TextView and the RelativeLayout
 * that contains it. inflate builds the layout and passes its root to bind. bind looks up main_text
 * and then reuses the root for the second field instead of searching for it.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * Typed views for R.layout.velraria_series_welcome_message; only main_text is looked up, and the
 * other field is the root itself.
 */
public final class VelrariaSeriesWelcomeMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mainText;

  /**
   * Holds the same object as rootView, so changes made through this field and through getRoot()
   * affect one view.
   */
  @NonNull
  public final RelativeLayout quideRootLayout;

  private VelrariaSeriesWelcomeMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mainText, @NonNull RelativeLayout quideRootLayout) {
    this.rootView = rootView;
    this.mainText = mainText;
    this.quideRootLayout = quideRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelrariaSeriesWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelrariaSeriesWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; the parent only supplies
    // LayoutParams, and attaching is done manually below.
    View root = inflater.inflate(R.layout.velraria_series_welcome_message, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelrariaSeriesWelcomeMessageBinding bind(@NonNull View rootView) {
    int id;
    // A missing main_text breaks out of this block to the throw below, so no instance is created
    // with a null text view.
    missingId: {
      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      // A cast rather than a lookup: a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout quideRootLayout = (RelativeLayout) rootView;

      return new VelrariaSeriesWelcomeMessageBinding((RelativeLayout) rootView, mainText,
          quideRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
