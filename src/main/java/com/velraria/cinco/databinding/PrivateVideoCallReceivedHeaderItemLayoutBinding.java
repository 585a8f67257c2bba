/*
 * Binds the private_video_call_received_header_item_layout layout, which has a single required
 * child, headerName, under a ConstraintLayout root. The inflate overloads build the view and pass
 * it to bind. bind checks for that child and then builds the instance. If the child is absent, a
 * NullPointerException naming its id is thrown.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class PrivateVideoCallReceivedHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView headerName;

  /**
   * Private, so instances come only from bind once headerName has been found.
   */
  private PrivateVideoCallReceivedHeaderItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView headerName) {
    this.rootView = rootView;
    this.headerName = headerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateVideoCallReceivedHeaderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateVideoCallReceivedHeaderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root rather than the parent. The next step attaches it,
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.private_video_call_received_header_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateVideoCallReceivedHeaderItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.headerName;
      // Only descendants of the root are searched, and a view with this id but not an
      // AppCompatTextView throws a ClassCastException on assignment.
      AppCompatTextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a ConstraintLayout.
      return new PrivateVideoCallReceivedHeaderItemLayoutBinding((ConstraintLayout) rootView,
          headerName);
    }
    // Only reached from the break above, when id still equals R.id.headerName, so the message
    // names headerName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
