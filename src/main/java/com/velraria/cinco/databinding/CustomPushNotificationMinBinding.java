/*
 * Binds the compact push notification layout, a LinearLayout holding a media ImageView and a
 * content TextView. inflate builds it from custom_push_notification_min and passes the root to
 * bind. bind finds both views by id, returns a holder of typed references, and throws a
 * NullPointerException naming the first id that is missing.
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

public final class CustomPushNotificationMinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customNotificationMedia;

  @NonNull
  public final TextView pushContent;

  private CustomPushNotificationMinBinding(@NonNull LinearLayout rootView,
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
  public static CustomPushNotificationMinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPushNotificationMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params here. Attaching happens below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_push_notification_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPushNotificationMinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The media view is checked first, so with both views absent the message names
      // customNotificationMedia.
      id = R.id.customNotificationMedia;
      ImageView customNotificationMedia = ViewBindings.findChildViewById(rootView, id);
      if (customNotificationMedia == null) {
        break missingId;
      }

      id = R.id.pushContent;
      TextView pushContent = ViewBindings.findChildViewById(rootView, id);
      if (pushContent == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the root is then cast to LinearLayout.
      return new CustomPushNotificationMinBinding((LinearLayout) rootView, customNotificationMedia,
          pushContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
