/*
 * Binds the more_private_call_item_layout layout, whose root is a CardView, to a call text view
 * and a user image field. inflate builds the tree, attaches it to parent only on request, and
 * hands it to bind. bind finds both children and returns a binding, or throws naming the first
 * absent ID.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class MorePrivateCallItemLayoutBinding implements ViewBinding {
  /**
   * Unlike the sibling bindings, the root here is a CardView, and getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView callNow;

  @NonNull
  public final SimpleDraweeView userImage;

  private MorePrivateCallItemLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView callNow, @NonNull SimpleDraweeView userImage) {
    this.rootView = rootView;
    this.callNow = callNow;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePrivateCallItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePrivateCallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation; the addView call below
    // performs the actual attachment.
    View root = inflater.inflate(R.layout.more_private_call_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePrivateCallItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // callNow is checked before userImage, so if both are absent the error names callNow.
      id = R.id.callNow;
      AppCompatTextView callNow = ViewBindings.findChildViewById(rootView, id);
      if (callNow == null) {
        break missingId;
      }

      id = R.id.userImage;
      SimpleDraweeView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the layout's root element is of another
      // class.
      return new MorePrivateCallItemLayoutBinding((CardView) rootView, callNow, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
