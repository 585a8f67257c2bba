/*
 * Gives typed access to the views of the notification_settings_dailog layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by id
 * and only then calls the private constructor, so every instance holds four non-null children and
 * a LinearLayout root. A missing child makes bind throw instead of returning a partial binding.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class NotificationSettingsDailogBinding implements ViewBinding {
  /**
   * Private, so callers reach it through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat activitySettingsSwitchNotificationSound;

  @NonNull
  public final SwitchCompat activitySettingsSwitchTagBlockUnblock;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this, after every lookup has returned non-null, and it stores the references
   * without checking them again.
   */
  private NotificationSettingsDailogBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat activitySettingsSwitchNotificationSound,
      @NonNull SwitchCompat activitySettingsSwitchTagBlockUnblock,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.activitySettingsSwitchNotificationSound = activitySettingsSwitchNotificationSound;
    this.activitySettingsSwitchTagBlockUnblock = activitySettingsSwitchTagBlockUnblock;
    this.backButton = backButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is passed only to resolve the root's
    // layout params. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.notification_settings_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsDailogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one met here is
      // reported.
      id = R.id.activity_settings_switch_notification_sound;
      SwitchCompat activitySettingsSwitchNotificationSound = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsSwitchNotificationSound == null) {
        break missingId;
      }

      id = R.id.activity_settings_switch_tag_block_unblock;
      SwitchCompat activitySettingsSwitchTagBlockUnblock = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsSwitchTagBlockUnblock == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast then throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new NotificationSettingsDailogBinding((LinearLayout) rootView,
          activitySettingsSwitchNotificationSound, activitySettingsSwitchTagBlockUnblock,
          backButton, title);
    }
    // Reached only by a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The name has the form "package:id/entry", for example "com.velraria.cinco:id/title" when the
    // title view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
