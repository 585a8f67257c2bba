/*
 * Binds the unfollow_popup_dialog layout, a RelativeLayout holding a title, two buttons and a
 * plain View. bind looks the four children up in a fixed order (cancel button, title, unfollow
 * button, then viewLine) and stops at the first one that is absent. Only when all four are found
 * is the private constructor called, so the public fields are never null.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class UnfollowPopupDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Button unfollowButton;

  /**
   * Typed as plain View, so a view of any class carrying the viewLine id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private UnfollowPopupDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull AppCompatTextView title,
      @NonNull Button unfollowButton, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.title = title;
    this.unfollowButton = unfollowButton;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnfollowPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnfollowPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unfollow_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnfollowPopupDialogBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The title id is read from the butterknife library's R class, not the app's; the lookup
      // still succeeds only if a view in this layout carries that id value.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unfollowButton;
      Button unfollowButton = ViewBindings.findChildViewById(rootView, id);
      if (unfollowButton == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check, and it throws ClassCastException if the layout
      // root is another type.
      return new UnfollowPopupDialogBinding((RelativeLayout) rootView, cancelButton, title,
          unfollowButton, viewLine);
    }
    // Because lookups run in order, a layout missing both buttons reports only "id/cancelButton";
    // the unfollow button is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
