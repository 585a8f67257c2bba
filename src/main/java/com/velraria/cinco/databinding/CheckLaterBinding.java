/*
 * Binds the check_later layout, which has a LinearLayout root and one required child of type
 * Container from im.ene.toro.widget. Inflation delegates to bind, which looks that child up by id
 * and returns the binding, or throws naming the id if it is absent.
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

import im.ene.toro.widget.Container;

public final class CheckLaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Container recyclerViewUserPortfolio;

  private CheckLaterBinding(@NonNull LinearLayout rootView,
      @NonNull Container recyclerViewUserPortfolio) {
    this.rootView = rootView;
    this.recyclerViewUserPortfolio = recyclerViewUserPortfolio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root is returned; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.check_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckLaterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewUserPortfolio;
      // Searches only below the root; a view with this id that is not a Container throws
      // ClassCastException.
      Container recyclerViewUserPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUserPortfolio == null) {
        break missingId;
      }

      return new CheckLaterBinding((LinearLayout) rootView, recyclerViewUserPortfolio);
    }
    // Reached only by the break above, so id is the recyclerViewUserPortfolio id and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
