/*
 * Wraps the language_preferences_row layout: inflate creates the view tree, and bind pulls out the
 * language title text and the main linear layout by id. It returns a holder with those two views
 * and the RelativeLayout root. bind fails with a NullPointerException naming the first absent id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class LanguagePreferencesRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView languageTitle;

  @NonNull
  public final LinearLayout mainLayout;

  private LanguagePreferencesRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView languageTitle, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.languageTitle = languageTitle;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagePreferencesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, so the
    // container it is later added to applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguagePreferencesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.language_preferences_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagePreferencesRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.language_title;
      // findChildViewById looks among rootView's children, so the root itself never matches these
      // ids.
      AppCompatTextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root. The title is looked up before mainLayout, so a row
      // missing both reports language_title.
      return new LanguagePreferencesRowBinding((RelativeLayout) rootView, languageTitle,
          mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
