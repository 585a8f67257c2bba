/*
 * Binds a ConstraintLayout layout holding an action-bar text view, a tab icon and a tab label.
 * bind resolves the three children by id in that order and also exposes the root a second time as
 * notificationRoot, so getRoot() and notificationRoot return the same object. inflate builds the
 * tree from custom_notification and defers to bind, which throws a NullPointerException naming the
 * first missing child id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class CustomNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionbarNotifcationTextview;

  /**
   * Same instance as rootView. It is set in bind from the root, not found by a lookup.
   */
  @NonNull
  public final ConstraintLayout notificationRoot;

  @NonNull
  public final AppCompatImageView tabIcon;

  @NonNull
  public final AppCompatTextView tabText;

  private CustomNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionbarNotifcationTextview,
      @NonNull ConstraintLayout notificationRoot, @NonNull AppCompatImageView tabIcon,
      @NonNull AppCompatTextView tabText) {
    this.rootView = rootView;
    this.actionbarNotifcationTextview = actionbarNotifcationTextview;
    this.notificationRoot = notificationRoot;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar_notifcation_textview;
      AppCompatTextView actionbarNotifcationTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNotifcationTextview == null) {
        break missingId;
      }

      // The root layout itself is the notification root.
      ConstraintLayout notificationRoot = (ConstraintLayout) rootView;

      id = R.id.tab_icon;
      AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_text;
      AppCompatTextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as notificationRoot, which keeps the
      // two fields pointing at one view.
      return new CustomNotificationBinding((ConstraintLayout) rootView,
          actionbarNotifcationTextview, notificationRoot, tabIcon, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
