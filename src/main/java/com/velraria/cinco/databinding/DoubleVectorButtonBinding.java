/*
 * Gives typed access to the double_vector_button layout: a RelativeLayout root holding two image
 * views and a text view. Both inflate overloads feed bind, which requires all three children by
 * id. bind throws, naming the first absent one, rather than return a partial binding.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class DoubleVectorButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageViewBackground;

  @NonNull
  public final AppCompatImageView appCompatImageViewMain;

  /**
   * Plain TextView type, so any TextView subclass with this id is accepted.
   */
  @NonNull
  public final TextView textView;

  private DoubleVectorButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appCompatImageViewBackground,
      @NonNull AppCompatImageView appCompatImageViewMain, @NonNull TextView textView) {
    this.rootView = rootView;
    this.appCompatImageViewBackground = appCompatImageViewBackground;
    this.appCompatImageViewMain = appCompatImageViewMain;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleVectorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleVectorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root for bind; attachToParent true then
    // adds it to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.double_vector_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleVectorButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup, so if the background image is found but appCompatImageViewMain
    // is not, the exception names appCompatImageViewMain.
    missingId: {
      id = R.id.appCompatImageViewBackground;
      AppCompatImageView appCompatImageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewBackground == null) {
        break missingId;
      }

      id = R.id.appCompatImageViewMain;
      AppCompatImageView appCompatImageViewMain = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewMain == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise it throws ClassCastException.
      return new DoubleVectorButtonBinding((RelativeLayout) rootView,
          appCompatImageViewBackground, appCompatImageViewMain, textView);
    }
    // Only reached through a break; the id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
