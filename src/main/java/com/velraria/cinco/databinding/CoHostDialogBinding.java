/*
 * Binds the co_host_dialog layout, a ConstraintLayout root that holds a RecyclerView and a title
 * text view. The inflate overloads inflate the layout and hand the root to bind. bind resolves the
 * two children by id and fails with a NullPointerException naming the first one that is absent.
 * The root view is reachable both through getRoot and through the mainLayout field.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class CoHostDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView coHostRecyclerview;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView title;

  private CoHostDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView coHostRecyclerview, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.coHostRecyclerview = coHostRecyclerview;
    this.mainLayout = mainLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoHostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoHostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; the root is attached below only when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.co_host_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoHostDialogBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with id set to the first required view that is absent.
    int id;
    missingId: {
      id = R.id.co_host_recyclerview;
      RecyclerView coHostRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (coHostRecyclerview == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by a lookup, so it cannot trigger the missing-id path.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // The title id is read from butterknife's R class rather than the app's R, so the lookup
      // uses whatever id value that class holds for title.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CoHostDialogBinding((ConstraintLayout) rootView, coHostRecyclerview, mainLayout,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
