/*
 * Binds the month_name_layout layout, a ConstraintLayout root with one RecyclerView child, to
 * typed fields. inflate builds the tree and calls bind, which either finds the RecyclerView by id
 * and returns the binding or throws naming the missing id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class MonthNameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView monthNamesRecyclerView;

  private MonthNameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView monthNamesRecyclerView) {
    this.rootView = rootView;
    this.monthNamesRecyclerView = monthNamesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.month_name_layout, parent, false);
    // parent must be non-null when attaching, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthNameLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // With a single lookup the block can only exit with this id, so the error always names
      // monthNamesRecyclerView.
      id = R.id.monthNamesRecyclerView;
      RecyclerView monthNamesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (monthNamesRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MonthNameLayoutBinding((ConstraintLayout) rootView, monthNamesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
