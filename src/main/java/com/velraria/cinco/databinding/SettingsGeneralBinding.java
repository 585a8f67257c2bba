/*
 * Binds the settings_general layout to a notification switch, a language row and its label, and an
 * included language layout. bind looks up each child by id in order, breaking to a
 * NullPointerException that names the first id not found. The included layout is found as a plain
 * View and then wrapped by its own binding's bind. The root is also exposed as frag.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class SettingsGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat btnSettingsGeneralNotificationSound;

  /**
   * The same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final LinearLayout frag;

  @NonNull
  public final RelativeLayout layoutChangeLanguage;

  /**
   * Wraps the included layout found under R.id.velraria_select_language. Its inner views are reached
   * through this binding, not by separate fields here.
   */
  @NonNull
  public final SelectLanguageIconBinding velrariaSelectLanguage;

  @NonNull
  public final AppCompatTextView txtChangeLanguage;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private SettingsGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat btnSettingsGeneralNotificationSound, @NonNull LinearLayout frag,
      @NonNull RelativeLayout layoutChangeLanguage,
      @NonNull SelectLanguageIconBinding velrariaSelectLanguage,
      @NonNull AppCompatTextView txtChangeLanguage) {
    this.rootView = rootView;
    this.btnSettingsGeneralNotificationSound = btnSettingsGeneralNotificationSound;
    this.frag = frag;
    this.layoutChangeLanguage = layoutChangeLanguage;
    this.velrariaSelectLanguage = velrariaSelectLanguage;
    this.txtChangeLanguage = txtChangeLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is deferred so that bind receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.settings_general, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsGeneralBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the latest lookup. For example, if layout_change_language is absent, the switch
    // lookup succeeds and the message names layout_change_language.
    missingId: {
      id = R.id.btn_settings_general_notification_sound;
      SwitchCompat btnSettingsGeneralNotificationSound = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsGeneralNotificationSound == null) {
        break missingId;
      }

      // This cast runs between lookups. A root that is not a LinearLayout throws
      // ClassCastException before layout_change_language is looked for.
      LinearLayout frag = (LinearLayout) rootView;

      id = R.id.layout_change_language;
      RelativeLayout layoutChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeLanguage == null) {
        break missingId;
      }

      id = R.id.velraria_select_language;
      // Found as a plain View, so any view class under this id passes this step. Its contents are
      // checked by the nested bind.
      View velrariaSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (velrariaSelectLanguage == null) {
        break missingId;
      }
      // The nested binding is built before txt_change_language is looked up. Anything it throws
      // comes before a missing label could be reported.
      SelectLanguageIconBinding binding_velrariaSelectLanguage = SelectLanguageIconBinding.bind(velrariaSelectLanguage);

      id = R.id.txt_change_language;
      // The last lookup. A view of another class under this id throws ClassCastException here.
      AppCompatTextView txtChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeLanguage == null) {
        break missingId;
      }

      // Stores the wrapped binding, not the raw included view found above.
      return new SettingsGeneralBinding((LinearLayout) rootView, btnSettingsGeneralNotificationSound,
          frag, layoutChangeLanguage, binding_velrariaSelectLanguage, txtChangeLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
