/*
 * Binds the views of the new_notification_layout resource to typed fields. Either inflate overload
 * builds the view tree and passes its root to bind. bind can also be called on a tree that is
 * already inflated. It looks up each required child by id, casts the root itself to
 * ConstraintLayout and builds the binding through the private constructor. A missing child makes
 * bind throw a NullPointerException naming that id, so every field of a returned binding is
 * non-null.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.FollowButtonSmall;

public final class NewNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionImg;

  @NonNull
  public final FollowButtonSmall followbtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final SimpleDraweeView notificationMedia;

  /**
   * The root view itself rather than a child, so bind fills it by casting rootView instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  @NonNull
  public final SimpleDraweeView userProfile;

  private NewNotificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionImg, @NonNull FollowButtonSmall followbtn,
      @NonNull TextView message, @NonNull SimpleDraweeView notificationMedia,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView time, @NonNull TextView userName,
      @NonNull SimpleDraweeView userProfile) {
    this.rootView = rootView;
    this.actionImg = actionImg;
    this.followbtn = followbtn;
    this.message = message;
    this.notificationMedia = notificationMedia;
    this.rootLayout = rootLayout;
    this.time = time;
    this.userName = userName;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without attaching; the addView below does the attach and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.new_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewNotificationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that
    // resource, so if both time and user_name are missing the message names time.
    missingId: {
      id = R.id.action_img;
      ImageView actionImg = ViewBindings.findChildViewById(rootView, id);
      if (actionImg == null) {
        break missingId;
      }

      id = R.id.followbtn;
      FollowButtonSmall followbtn = ViewBindings.findChildViewById(rootView, id);
      if (followbtn == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.notification_media;
      SimpleDraweeView notificationMedia = ViewBindings.findChildViewById(rootView, id);
      if (notificationMedia == null) {
        break missingId;
      }

      // The cast runs only after the four lookups above succeed, so a root of another type shows
      // up as a ClassCastException only then.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_profile;
      SimpleDraweeView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      return new NewNotificationLayoutBinding((ConstraintLayout) rootView, actionImg, followbtn,
          message, notificationMedia, rootLayout, time, userName, userProfile);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
