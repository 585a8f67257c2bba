/*
 * Binds a GeneralSettingsFragment's language text, notification-sound switch, selected-language
 * label and change-language row to views found under a source view, and routes clicks on that row
 * to the fragment's changeLanguage method. The constructor must run first; unbind then clears
 * those fields and the click listener, and works only once.
 */
package com.velraria.cinco.fragments.settingsallfragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class GeneralSettingsFragment_ViewBinding implements Unbinder {
  private GeneralSettingsFragment target;

  /**
   * Kept so unbind can still detach the click listener after the fragment's own field has been
   * cleared.
   */
  private View layoutChangeLanguageView;

  public GeneralSettingsFragment_ViewBinding(final GeneralSettingsFragment target, View source) {
    this.target = target;

    View view;
    target.txtChangeLanguage = Utils.findRequiredViewAsType(source, R.id.txt_change_language, "field 'txtChangeLanguage'", AppCompatTextView.class);
    target.notificationSoundSwitch = Utils.findRequiredViewAsType(source, R.id.btn_settings_general_notification_sound, "field 'notificationSoundSwitch'", SwitchCompat.class);
    target.selectedLanguageChar = Utils.findRequiredViewAsType(source, R.id.selectLanguageChar, "field 'selectedLanguageChar'", AppCompatTextView.class);
    // One lookup serves both the field and the click handler; if the view is absent, the lookup
    // fails and names both in its message.
    view = Utils.findRequiredView(source, R.id.layout_change_language, "field 'layoutChangeLanguage' and method 'changeLanguage'");
    target.layoutChangeLanguage = Utils.castView(view, R.id.layout_change_language, "field 'layoutChangeLanguage'", RelativeLayout.class);
    layoutChangeLanguageView = view;
    // The debouncing listener filters rapid repeated clicks, so changeLanguage is not fired twice
    // by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLanguage();
      }
    });
  }

  @Override
  public void unbind() {
    GeneralSettingsFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtChangeLanguage = null;
    target.notificationSoundSwitch = null;
    target.selectedLanguageChar = null;
    target.layoutChangeLanguage = null;

    layoutChangeLanguageView.setOnClickListener(null);
    layoutChangeLanguageView = null;
  }
}
