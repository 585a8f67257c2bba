/*
 * Assigns the views of SettingsProfile's layout to its public fields by id, searching the given
 * source view or, by default, the window's decor view, and attaches one click listener to the
 * server button. findRequiredView and findRequiredViewAsType fail at bind time if an id is absent
 * or has the wrong type, so every listed id must exist in the layout. unbind undoes both steps and
 * may run only once.
 */
package com.velraria.cinco;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.widget.CustomListItems;

public class SettingsProfile_ViewBinding implements Unbinder {
  private SettingsProfile target;

  /**
   * Holds the server view so unbind can remove the listener attached in the constructor.
   */
  private View view7f0a0e74;

  @UiThread
  public SettingsProfile_ViewBinding(SettingsProfile target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsProfile_ViewBinding(final SettingsProfile target, View source) {
    this.target = target;

    View view;
    target.notificationSoundSwitch = Utils.findRequiredViewAsType(source, R.id.activity_settings_switch_notification_sound, "field 'notificationSoundSwitch'", SwitchCompat.class);
    target.googlePortfolioButton = Utils.findRequiredViewAsType(source, R.id.activity_settings_btn_search_profile, "field 'googlePortfolioButton'", Button.class);
    target.velrariaEventCalenderButton = Utils.findRequiredViewAsType(source, R.id.activity_settings_btn_facebook_event, "field 'velrariaEventCalenderButton'", Button.class);
    target.velrariaBlogButton = Utils.findRequiredViewAsType(source, R.id.activity_settings_btn_blog, "field 'velrariaBlogButton'", Button.class);
    target.youtubeChannelButton = Utils.findRequiredViewAsType(source, R.id.activity_settings_btn_youtube_page, "field 'youtubeChannelButton'", Button.class);
    target.shareFeedbackButton = Utils.findRequiredViewAsType(source, R.id.activity_settings_btn_feedback, "field 'shareFeedbackButton'", Button.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.activity_settings_btn_version, "field 'versionName'", CustomListItems.class);
    view = Utils.findRequiredView(source, R.id.server, "field 'changeServer', method 'changeServerBaseUrl', and method 'changeServer'");
    // The same view is first found untyped and then cast to Button for the field.
    target.changeServer = Utils.castView(view, R.id.server, "field 'changeServer'", Button.class);
    view7f0a0e74 = view;
    // One debouncing listener serves both annotated methods and suppresses rapid repeat clicks; on
    // each accepted click, changeServerBaseUrl runs before changeServer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeServerBaseUrl(p0);
        target.changeServer(p0);
      }
    });
    target.allowTagMention = Utils.findRequiredViewAsType(source, R.id.activity_settings_switch_tag_block_unblock, "field 'allowTagMention'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationSoundSwitch = null;
    target.googlePortfolioButton = null;
    target.velrariaEventCalenderButton = null;
    target.velrariaBlogButton = null;
    target.youtubeChannelButton = null;
    target.shareFeedbackButton = null;
    target.versionName = null;
    target.changeServer = null;
    target.allowTagMention = null;

    // The listener is cleared before the reference is dropped, so the view no longer calls into
    // the unbound activity.
    view7f0a0e74.setOnClickListener(null);
    view7f0a0e74 = null;
  }
}
