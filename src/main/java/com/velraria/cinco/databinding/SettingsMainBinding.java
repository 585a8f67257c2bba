/*
 * Gives typed access to the views of the settings_main layout, so callers use fields instead of
 * looking views up by id. An instance comes from an inflate overload, which inflates the layout
 * and then calls bind, or from passing an already inflated root to bind directly. bind looks up
 * every required child in a fixed order and turns the included language icon view into its own
 * binding. Only then does it call the private constructor; if any lookup fails it throws before an
 * object exists. All fields are final and set once, so a binding never points at a partial view
 * tree.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class SettingsMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final TextView contentLanguage;

  @NonNull
  public final TextView contentLanguageSecond;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root, not by a lookup, so
   * it is never reported as missing.
   */
  @NonNull
  public final LinearLayout frag;

  @NonNull
  public final LinearLayout layoutChangeContent;

  @NonNull
  public final RelativeLayout layoutChangeLanguage;

  /**
   * Holds the SelectLanguageIconBinding built from the view with id velraria_select_language, not
   * that view itself.
   */
  @NonNull
  public final SelectLanguageIconBinding velrariaSelectLanguage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button settingsBtnAboutUs;

  @NonNull
  public final Button settingsBtnAccount;

  @NonNull
  public final Button settingsBtnBadges;

  @NonNull
  public final Button settingsBtnCommunity;

  @NonNull
  public final Button settingsBtnGeneral;

  @NonNull
  public final Button settingsBtnInvite;

  @NonNull
  public final Button settingsBtnLogout;

  @NonNull
  public final Button settingsBtnNeedHelp;

  @NonNull
  public final Button settingsBtnPrivacyPolicy;

  @NonNull
  public final Button settingsBtnSupport;

  @NonNull
  public final LinearLayout settingsCheckUpdateLayout;

  @NonNull
  public final AppCompatTextView txtChangeContnet;

  @NonNull
  public final AppCompatTextView txtChangeLanguage;

  @NonNull
  public final AppCompatTextView versionNameTxt;

  /**
   * Private, so every instance comes from bind after each argument has passed its null check.
   */
  private SettingsMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView,
      @NonNull TextView contentLanguage, @NonNull TextView contentLanguageSecond,
      @NonNull LinearLayout frag, @NonNull LinearLayout layoutChangeContent,
      @NonNull RelativeLayout layoutChangeLanguage,
      @NonNull SelectLanguageIconBinding velrariaSelectLanguage, @NonNull ProgressBar progressBar,
      @NonNull Button settingsBtnAboutUs, @NonNull Button settingsBtnAccount,
      @NonNull Button settingsBtnBadges, @NonNull Button settingsBtnCommunity,
      @NonNull Button settingsBtnGeneral, @NonNull Button settingsBtnInvite,
      @NonNull Button settingsBtnLogout, @NonNull Button settingsBtnNeedHelp,
      @NonNull Button settingsBtnPrivacyPolicy, @NonNull Button settingsBtnSupport,
      @NonNull LinearLayout settingsCheckUpdateLayout, @NonNull AppCompatTextView txtChangeContnet,
      @NonNull AppCompatTextView txtChangeLanguage, @NonNull AppCompatTextView versionNameTxt) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.contentLanguage = contentLanguage;
    this.contentLanguageSecond = contentLanguageSecond;
    this.frag = frag;
    this.layoutChangeContent = layoutChangeContent;
    this.layoutChangeLanguage = layoutChangeLanguage;
    this.velrariaSelectLanguage = velrariaSelectLanguage;
    this.progressBar = progressBar;
    this.settingsBtnAboutUs = settingsBtnAboutUs;
    this.settingsBtnAccount = settingsBtnAccount;
    this.settingsBtnBadges = settingsBtnBadges;
    this.settingsBtnCommunity = settingsBtnCommunity;
    this.settingsBtnGeneral = settingsBtnGeneral;
    this.settingsBtnInvite = settingsBtnInvite;
    this.settingsBtnLogout = settingsBtnLogout;
    this.settingsBtnNeedHelp = settingsBtnNeedHelp;
    this.settingsBtnPrivacyPolicy = settingsBtnPrivacyPolicy;
    this.settingsBtnSupport = settingsBtnSupport;
    this.settingsCheckUpdateLayout = settingsCheckUpdateLayout;
    this.txtChangeContnet = txtChangeContnet;
    this.txtChangeLanguage = txtChangeLanguage;
    this.versionNameTxt = versionNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is left unattached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Any parent only supplies the root's LayoutParams, so
    // inflate returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.settings_main, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just returned null.
    int id;
    // Every lookup sets id before searching and breaks out of this block on null. The break skips
    // the return below and falls through to the exception, so only the first missing view is ever
    // reported.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.contentLanguage;
      TextView contentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (contentLanguage == null) {
        break missingId;
      }

      id = R.id.contentLanguageSecond;
      TextView contentLanguageSecond = ViewBindings.findChildViewById(rootView, id);
      if (contentLanguageSecond == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root itself, so the
      // field for the root is taken with a cast. This step cannot fail as a missing view.
      LinearLayout frag = (LinearLayout) rootView;

      id = R.id.layout_change_content;
      LinearLayout layoutChangeContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeContent == null) {
        break missingId;
      }

      id = R.id.layout_change_language;
      RelativeLayout layoutChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeLanguage == null) {
        break missingId;
      }

      id = R.id.velraria_select_language;
      View velrariaSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (velrariaSelectLanguage == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never handed null.
      SelectLanguageIconBinding binding_velrariaSelectLanguage = SelectLanguageIconBinding.bind(velrariaSelectLanguage);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.settings_btn_about_us;
      Button settingsBtnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtnAboutUs == null) {
        break missingId;
      }

      id = R.id.settings_btn_account;
      Button settingsBtnAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtnAccount == null) {
        break missingId;
      }

      id = R.id.settings_btn_badges;
      Button settingsBtnBadges = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtnBadges == null) {
        break missingId;
      }

      id = R.id.settings_btn_community;
      Button settingsBtnCommunity = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtnCommunity == null) {
        break missingId;
      }

      id = R.id.settings_btn_general;
      Button settingsBtnGeneral = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtnGeneral == null) {
        break missingId;
      }

      id = R.id.settings_btn_invite;
      Button settingsBtnInvite = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtnInvite == null) {
        break missingId;
      }

      id = R.id.settings_btn_logout;
      Button settingsBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtnLogout == null) {
        break missingId;
      }

      id = R.id.settings_btn_need_help;
      Button settingsBtnNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtnNeedHelp == null) {
        break missingId;
      }

      id = R.id.settings_btn_privacy_policy;
      Button settingsBtnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.settings_btn_support;
      Button settingsBtnSupport = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtnSupport == null) {
        break missingId;
      }

      id = R.id.settings_check_update_layout;
      LinearLayout settingsCheckUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsCheckUpdateLayout == null) {
        break missingId;
      }

      id = R.id.txt_change_contnet;
      AppCompatTextView txtChangeContnet = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeContnet == null) {
        break missingId;
      }

      id = R.id.txt_change_language;
      AppCompatTextView txtChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeLanguage == null) {
        break missingId;
      }

      id = R.id.version_name_txt;
      AppCompatTextView versionNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionNameTxt == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The root is cast once more for
      // rootView, so rootView and frag end up as the same object.
      return new SettingsMainBinding((LinearLayout) rootView, appCompatImageView, appCompatTextView,
          contentLanguage, contentLanguageSecond, frag, layoutChangeContent, layoutChangeLanguage,
          binding_velrariaSelectLanguage, progressBar, settingsBtnAboutUs, settingsBtnAccount,
          settingsBtnBadges, settingsBtnCommunity, settingsBtnGeneral, settingsBtnInvite,
          settingsBtnLogout, settingsBtnNeedHelp, settingsBtnPrivacyPolicy, settingsBtnSupport,
          settingsCheckUpdateLayout, txtChangeContnet, txtChangeLanguage, versionNameTxt);
    }
    // Reached only through a break. getResourceName turns the failed id into its package:id/name
    // form. For example, if every view before progress_bar is found but it is not, id still equals
    // R.id.progress_bar and the message ends in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so a layout edit that removes or renames any
    // looked-up id shows up here at bind time rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
