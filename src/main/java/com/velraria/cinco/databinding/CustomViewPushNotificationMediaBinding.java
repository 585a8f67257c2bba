/*
 * Wraps the push notification media layout: a LinearLayout root holding an ImageView for the media
 * and a TextView for the content text. inflate creates the tree and hands its root to bind. bind
 * finds both children by id and returns the holder, or throws an exception naming the first id it
 * could not find.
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

public final class CustomViewPushNotificationMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customNotificationMedia;

  @NonNull
  public final TextView pushContent;

  private CustomViewPushNotificationMediaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customNotificationMedia, @NonNull TextView pushContent) {
    this.rootView = rootView;
    this.customNotificationMedia = customNotificationMedia;
    this.pushContent = pushContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewPushNotificationMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewPushNotificationMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root itself, and the parent only supplies layout
    // params. If attachToParent is true, the root is added by hand and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.custom_view_push_notification_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewPushNotificationMediaBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.customNotificationMedia;
      ImageView customNotificationMedia = ViewBindings.findChildViewById(rootView, id);
      if (customNotificationMedia == null) {
        break missingId;
      }

      // This lookup is reached only after customNotificationMedia was found. If pushContent is
      // missing, id is R.id.pushContent at the break, and that name appears in the exception.
      id = R.id.pushContent;
      TextView pushContent = ViewBindings.findChildViewById(rootView, id);
      if (pushContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CustomViewPushNotificationMediaBinding((LinearLayout) rootView,
          customNotificationMedia, pushContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
