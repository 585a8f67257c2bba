/*
 * Binds the show_suggestion_item layout and exposes its LinearLayout root and an AppCompatTextView
 * with id suggestionTextView. inflate inflates against the optional parent, attaches on request
 * and hands the root to bind. bind searches the hierarchy for the text view and throws if it
 * cannot find it.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class ShowSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView suggestionTextView;

  private ShowSuggestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView suggestionTextView) {
    this.rootView = rootView;
    this.suggestionTextView = suggestionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout params derived from parent; addView runs only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.show_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowSuggestionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.suggestionTextView;
      // findChildViewById searches the root's descendants for the id, and the assignment fixes the
      // type of the result.
      AppCompatTextView suggestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTextView == null) {
        break missingId;
      }

      return new ShowSuggestionItemBinding((LinearLayout) rootView, suggestionTextView);
    }
    // getResourceName turns the missing id into its resource name, so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
