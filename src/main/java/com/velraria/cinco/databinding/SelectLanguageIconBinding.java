/*
 * Wraps the select_language_icon layout, a LinearLayout root holding one AppCompatTextView. bind
 * requires that child and throws a NullPointerException naming its id when the child is absent,
 * otherwise it returns the binding.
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

public final class SelectLanguageIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView selectLanguageChar;

  private SelectLanguageIconBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView selectLanguageChar) {
    this.rootView = rootView;
    this.selectLanguageChar = selectLanguageChar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLanguageIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLanguageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, addView on the parent does the
    // attaching, so parent must not be null.
    View root = inflater.inflate(R.layout.select_language_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLanguageIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches only below rootView. A null result sends control past the labeled block to the
      // exception code.
      AppCompatTextView selectLanguageChar = ViewBindings.findChildViewById(rootView, R.id.selectLanguageChar);
      if (selectLanguageChar == null) {
        id = R.id.selectLanguageChar;
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new SelectLanguageIconBinding((LinearLayout) rootView, selectLanguageChar);
    }
    // Turns the stored int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
