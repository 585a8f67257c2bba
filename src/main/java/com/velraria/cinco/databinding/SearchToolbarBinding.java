/*
 * Binds the search toolbar. bind finds the back button, the clear icon and the text field among
 * the root's children, and takes the root itself as searchContainer. SearchResult2Binding calls
 * bind on its included toolbar view. Any change here to the required ids or the root type
 * therefore also changes when that screen's binding fails.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class SearchToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ImageView searchClear;

  /**
   * Same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final EditText searchView;

  private SearchToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull ImageView searchClear,
      @NonNull LinearLayout searchContainer, @NonNull EditText searchView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchClear = searchClear;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, the inflater never attaches. addView does the attaching,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ImageView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById skips the root. The cast
      // sits between lookups, so if the root is not a LinearLayout, a missing back button or clear
      // icon is reported before the ClassCastException would occur.
      LinearLayout searchContainer = (LinearLayout) rootView;

      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new SearchToolbarBinding((LinearLayout) rootView, backButton, searchClear,
          searchContainer, searchView);
    }
    // id still holds the last assigned lookup id (back_button, search_clear or search_view),
    // whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
