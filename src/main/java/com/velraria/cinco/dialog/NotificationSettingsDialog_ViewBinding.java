/*
 * Connects NotificationSettingsDialog to its layout. It looks up both switches and the back button
 * under a root view, stores the switches in the activity's fields and routes back-button clicks to
 * OnClickButton. unbind reverses this and may run only once.
 */
package com.velraria.cinco.dialog;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class NotificationSettingsDialog_ViewBinding implements Unbinder {
  private NotificationSettingsDialog target;

  private View backButtonView;

  public NotificationSettingsDialog_ViewBinding(NotificationSettingsDialog target) {
    // With no root given it searches the activity window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationSettingsDialog_ViewBinding(final NotificationSettingsDialog target, View source) {
    this.target = target;

    View view;
    target.allowTagMention = Utils.findRequiredViewAsType(source, R.id.activity_settings_switch_tag_block_unblock, "field 'allowTagMention'", SwitchCompat.class);
    target.notificationSoundSwitch = Utils.findRequiredViewAsType(source, R.id.activity_settings_switch_notification_sound, "field 'notificationSoundSwitch'", SwitchCompat.class);
    // The back button is held only in this object so that unbind can detach its listener; the
    // activity has no field for it.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'OnClickButton'");
    backButtonView = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession, so a fast double
    // tap reaches OnClickButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NotificationSettingsDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allowTagMention = null;
    target.notificationSoundSwitch = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
