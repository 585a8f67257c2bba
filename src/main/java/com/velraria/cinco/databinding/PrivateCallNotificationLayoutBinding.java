/*
 * Holds the five views of the private_call_notification_layout resource under a LinearLayout root:
 * a caller image and name, a message text, and answer and decline texts. The inflate overloads
 * build the tree and pass it to bind, which also works on a tree inflated elsewhere. bind fills
 * every field or throws, so a returned instance never holds a null view.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class PrivateCallNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView callerImage;

  @NonNull
  public final TextView callerName;

  @NonNull
  public final TextView decline;

  @NonNull
  public final TextView message;

  private PrivateCallNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answer, @NonNull ImageView callerImage, @NonNull TextView callerName,
      @NonNull TextView decline, @NonNull TextView message) {
    this.rootView = rootView;
    this.answer = answer;
    this.callerImage = callerImage;
    this.callerName = callerName;
    this.decline = decline;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateCallNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no parent-specific layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateCallNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.private_call_notification_layout, parent, false);
    if (attachToParent) {
      // Attaching here, rather than through the inflater, keeps root as the inflated LinearLayout;
      // the inflater would otherwise return the parent, and the cast in bind would fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateCallNotificationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run answer, callerImage, callerName, decline, message. The first null stops the
    // rest, and id still holds that view's resource id for the error below.
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.callerImage;
      ImageView callerImage = ViewBindings.findChildViewById(rootView, id);
      if (callerImage == null) {
        break missingId;
      }

      id = R.id.callerName;
      TextView callerName = ViewBindings.findChildViewById(rootView, id);
      if (callerName == null) {
        break missingId;
      }

      id = R.id.decline;
      TextView decline = ViewBindings.findChildViewById(rootView, id);
      if (decline == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // bind accepts only a tree whose top view is a LinearLayout; otherwise the cast throws
      // ClassCastException instead of the missing-view error.
      return new PrivateCallNotificationLayoutBinding((LinearLayout) rootView, answer, callerImage,
          callerName, decline, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
