/*
 * Binds the color_picker_dialog layout, a RelativeLayout root holding a GridView, a RecyclerView
 * and two TextViews named for simple and gradient colours. inflate inflates the layout and calls
 * bind. bind resolves the four children by id and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class ColorPickerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gradientRecyclerView;

  @NonNull
  public final TextView gradientsColors;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView simpleColors;

  private ColorPickerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gradientRecyclerView, @NonNull TextView gradientsColors,
      @NonNull GridView gridView, @NonNull TextView simpleColors) {
    this.rootView = rootView;
    this.gradientRecyclerView = gradientRecyclerView;
    this.gradientsColors = gradientsColors;
    this.gridView = gridView;
    this.simpleColors = simpleColors;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root keeps only the layout's own params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the parent supplies layout params without adding the
    // view; the addView below attaches it only on request, and throws if parent is null.
    View root = inflater.inflate(R.layout.color_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerDialogBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with id set to the first required view that is absent.
    int id;
    missingId: {
      // Lookups follow field order with gradientRecyclerView first, so a layout missing several
      // views reports the earliest of them.
      id = R.id.gradientRecyclerView;
      RecyclerView gradientRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gradientRecyclerView == null) {
        break missingId;
      }

      id = R.id.gradientsColors;
      TextView gradientsColors = ViewBindings.findChildViewById(rootView, id);
      if (gradientsColors == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.simpleColors;
      TextView simpleColors = ViewBindings.findChildViewById(rootView, id);
      if (simpleColors == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new ColorPickerDialogBinding((RelativeLayout) rootView, gradientRecyclerView,
          gradientsColors, gridView, simpleColors);
    }
    // Example: without grid_view, id is R.id.grid_view at the break and simpleColors is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
