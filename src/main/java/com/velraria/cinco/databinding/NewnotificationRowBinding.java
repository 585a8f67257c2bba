/*
 * Wraps the newnotification_row layout in typed view fields. The inflate overloads load the layout
 * and pass its root to bind, which looks up nine children by id in a fixed order and throws,
 * naming the view, at the first one missing. rootLayout is not looked up but taken from the root
 * itself, so rootLayout and the view returned by getRoot are the same object. Only a fully
 * resolved set reaches the private constructor, so no field of a built binding is null.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.FollowButtonSmall;

public final class NewnotificationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionImg;

  @NonNull
  public final FollowButtonSmall followbtn;

  @NonNull
  public final LinearLayout mediaNActionLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout notificationColorLayout;

  @NonNull
  public final SimpleDraweeView notificationMedia;

  /**
   * Holds the root view itself rather than a child found by id, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  @NonNull
  public final SimpleDraweeView userProfile;

  /**
   * Only bind calls this, after every lookup has returned a view; it stores the references
   * unchanged.
   */
  private NewnotificationRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionImg,
      @NonNull FollowButtonSmall followbtn, @NonNull LinearLayout mediaNActionLayout,
      @NonNull TextView message, @NonNull LinearLayout notificationColorLayout,
      @NonNull SimpleDraweeView notificationMedia, @NonNull LinearLayout rootLayout,
      @NonNull TextView time, @NonNull TextView userName, @NonNull SimpleDraweeView userProfile) {
    this.rootView = rootView;
    this.actionImg = actionImg;
    this.followbtn = followbtn;
    this.mediaNActionLayout = mediaNActionLayout;
    this.message = message;
    this.notificationColorLayout = notificationColorLayout;
    this.notificationMedia = notificationMedia;
    this.rootLayout = rootLayout;
    this.time = time;
    this.userName = userName;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewnotificationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from one and the caller must attach the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewnotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the row's own root, which bind needs; the parent, if
    // there is one, only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.newnotification_row, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewnotificationRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A failed lookup leaves id set to the missing view's id and breaks out of this block to the
    // error code after it.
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

      id = R.id.media_n_action_layout;
      LinearLayout mediaNActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaNActionLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.notificationColorLayout;
      LinearLayout notificationColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationColorLayout == null) {
        break missingId;
      }

      id = R.id.notification_media;
      SimpleDraweeView notificationMedia = ViewBindings.findChildViewById(rootView, id);
      if (notificationMedia == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so this step can never break out of the block.
      // The cast throws ClassCastException if the root is not a LinearLayout, and that happens
      // before time, user_name and user_profile are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      return new NewnotificationRowBinding((LinearLayout) rootView, actionImg, followbtn,
          mediaNActionLayout, message, notificationColorLayout, notificationMedia, rootLayout, time,
          userName, userProfile);
    }
    // Turns the failing id into its package:type/entry name; for example, a row without
    // user_profile gives a message that ends in id/user_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
