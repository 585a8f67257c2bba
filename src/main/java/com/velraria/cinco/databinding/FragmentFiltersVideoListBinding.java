/*
 * Wraps the fragment_filters_video_list view tree, a FrameLayout root with a done image button and
 * a RecyclerView, as typed fields. inflate builds the tree and passes it to bind. bind finds
 * doneButton before recycler_view1 and builds the binding only if both exist; otherwise it throws.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class FragmentFiltersVideoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView doneButton;

  @NonNull
  public final RecyclerView recyclerView1;

  private FragmentFiltersVideoListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView doneButton, @NonNull RecyclerView recyclerView1) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.recyclerView1 = recyclerView1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards keeps the parent's layout
    // parameters while making attachment optional. If attachToParent is true and parent is null,
    // the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_filters_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the error. If both views are missing, only doneButton is reported,
    // because the first break skips the recycler_view1 search.
    missingId: {
      id = R.id.doneButton;
      AppCompatImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      // A root other than a FrameLayout makes this cast throw.
      return new FragmentFiltersVideoListBinding((FrameLayout) rootView, doneButton, recyclerView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
