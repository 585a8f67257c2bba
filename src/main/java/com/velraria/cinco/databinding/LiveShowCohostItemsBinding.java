/*
 * Binds the live_show_cohost_items layout, a LinearLayout root holding one SimpleDraweeView.
 * inflate produces the view and bind fills the single field. If coHostImage is absent, bind throws
 * a NullPointerException naming it.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class LiveShowCohostItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView coHostImage;

  /**
   * All state is set once here; both fields are final and are non-null once bind has returned.
   */
  private LiveShowCohostItemsBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView coHostImage) {
    this.rootView = rootView;
    this.coHostImage = coHostImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShowCohostItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShowCohostItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the LinearLayout itself because attach is false. A requested attach is done by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_show_cohost_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShowCohostItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.coHostImage;
      // Only descendants of the root are searched, so coHostImage cannot be the root view itself.
      SimpleDraweeView coHostImage = ViewBindings.findChildViewById(rootView, id);
      if (coHostImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LiveShowCohostItemsBinding((LinearLayout) rootView, coHostImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
