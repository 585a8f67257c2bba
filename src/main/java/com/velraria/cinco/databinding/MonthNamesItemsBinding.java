/*
 * Binds the month_names_items layout, a ConstraintLayout root holding a text view and a radio
 * button, to typed fields. inflate creates the tree and calls bind. bind resolves both by id,
 * monthName first, and throws naming whichever is missing first, or else builds the binding.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class MonthNamesItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView monthName;

  @NonNull
  public final AppCompatRadioButton monthSelectRadio;

  private MonthNamesItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView monthName,
      @NonNull AppCompatRadioButton monthSelectRadio) {
    this.rootView = rootView;
    this.monthName = monthName;
    this.monthSelectRadio = monthSelectRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthNamesItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthNamesItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when parent is given, so parent only shapes the root's
    // layout parameters; the explicit addView below does the attach.
    View root = inflater.inflate(R.layout.month_names_items, parent, false);
    // A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthNamesItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.monthName;
      AppCompatTextView monthName = ViewBindings.findChildViewById(rootView, id);
      // If both views are absent, the error names monthName, since the break happens before
      // monthSelectRadio is tried.
      if (monthName == null) {
        break missingId;
      }

      id = R.id.monthSelectRadio;
      AppCompatRadioButton monthSelectRadio = ViewBindings.findChildViewById(rootView, id);
      if (monthSelectRadio == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new MonthNamesItemsBinding((ConstraintLayout) rootView, monthName,
          monthSelectRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
