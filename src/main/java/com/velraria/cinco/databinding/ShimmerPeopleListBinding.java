/*
 * Holds view-binding references for the shimmer_people_list layout: a LinearLayout root and one
 * required child with id username. inflate inflates the layout, attaches it if asked and passes it
 * to bind. bind looks up the child and throws if it is absent, so every instance that gets built
 * has both views.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class ShimmerPeopleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View username;

  private ShimmerPeopleListBinding(@NonNull LinearLayout rootView, @NonNull View username) {
    this.rootView = rootView;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params, while the attach
    // happens explicitly below and only when asked.
    View root = inflater.inflate(R.layout.shimmer_people_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPeopleListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits early when a lookup fails, leaving id at the missing view so that
    // its resource name goes into the NullPointerException message.
    missingId: {
      id = R.id.username;
      View username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new ShimmerPeopleListBinding((LinearLayout) rootView, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
