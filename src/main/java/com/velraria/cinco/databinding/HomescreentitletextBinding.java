/*
 * Wraps the homescreentitletext layout, a LinearLayout root holding one required TextView. inflate
 * creates the tree and bind checks that hometitle exists, throwing a NullPointerException with its
 * resource name if it does not.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class HomescreentitletextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hometitle;

  private HomescreentitletextBinding(@NonNull LinearLayout rootView, @NonNull TextView hometitle) {
    this.rootView = rootView;
    this.hometitle = hometitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomescreentitletextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null; the inflater is told not to attach, so the
   * view handed to bind is always the layout root.
   */
  @NonNull
  public static HomescreentitletextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homescreentitletext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomescreentitletextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hometitle;
      TextView hometitle = ViewBindings.findChildViewById(rootView, id);
      if (hometitle == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout, or it throws
      // ClassCastException.
      return new HomescreentitletextBinding((LinearLayout) rootView, hometitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
