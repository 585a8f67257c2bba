/*
 * Binds the settings layout to 25 typed child views plus its LinearLayout root. Both inflate
 * overloads end in bind. bind looks up every child by id in declaration order, stopping at the
 * first absent one, and only then casts the root and calls the private constructor. Most children
 * are Buttons. The version entry is a CustomListItems and two entries are SwitchCompat, so the
 * layout must declare those ids with matching classes. The fields are final and set once, so a
 * caller can hold them for as long as it keeps the binding.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomListItems;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is filled from the bind lookup of the same name. It is never reassigned
   * after construction.
   */
  @NonNull
  public final Button activitySettingsBtnAboutUs;

  @NonNull
  public final Button activitySettingsBtnBlocked;

  @NonNull
  public final Button activitySettingsBtnBlog;

  @NonNull
  public final Button activitySettingsBtnChangePassword;

  @NonNull
  public final Button activitySettingsBtnContactUs;

  @NonNull
  public final Button activitySettingsBtnDeactiveAccount;

  @NonNull
  public final Button activitySettingsBtnDetailedProfile;

  @NonNull
  public final Button activitySettingsBtnFacebookEvent;

  @NonNull
  public final Button activitySettingsBtnFacebookGroup;

  @NonNull
  public final Button activitySettingsBtnFacebookPage;

  @NonNull
  public final Button activitySettingsBtnFaq;

  @NonNull
  public final Button activitySettingsBtnFeedback;

  @NonNull
  public final Button activitySettingsBtnInstaPage;

  @NonNull
  public final Button activitySettingsBtnInvite;

  @NonNull
  public final Button activitySettingsBtnLogout;

  @NonNull
  public final Button activitySettingsBtnPrivacyPolicy;

  @NonNull
  public final Button activitySettingsBtnRatePlaystore;

  @NonNull
  public final Button activitySettingsBtnSearchProfile;

  @NonNull
  public final Button activitySettingsBtnTerms;

  /**
   * Declared as the app's CustomListItems widget rather than a Button. The layout entry with this
   * id must be of that class, or the assignment in bind fails.
   */
  @NonNull
  public final CustomListItems activitySettingsBtnVersion;

  @NonNull
  public final Button activitySettingsBtnYoutubePage;

  @NonNull
  public final Button activitySettingsConnectedAccounts;

  /**
   * SwitchCompat rather than Button, so callers can read and set the checked state of these two
   * entries without a cast.
   */
  @NonNull
  public final SwitchCompat activitySettingsSwitchNotificationSound;

  @NonNull
  public final SwitchCompat activitySettingsSwitchTagBlockUnblock;

  /**
   * Bound the same way as the other buttons. Its id lacks the activity_settings prefix, and bind
   * looks it up last.
   */
  @NonNull
  public final Button server;

  /**
   * Private, so instances only come from bind. Parameter order must match the argument list at
   * that single call site. Most parameters share the Button type, so two swapped arguments would
   * still compile but wire fields to the wrong views.
   */
  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull Button activitySettingsBtnAboutUs,
      @NonNull Button activitySettingsBtnBlocked, @NonNull Button activitySettingsBtnBlog,
      @NonNull Button activitySettingsBtnChangePassword,
      @NonNull Button activitySettingsBtnContactUs,
      @NonNull Button activitySettingsBtnDeactiveAccount,
      @NonNull Button activitySettingsBtnDetailedProfile,
      @NonNull Button activitySettingsBtnFacebookEvent,
      @NonNull Button activitySettingsBtnFacebookGroup,
      @NonNull Button activitySettingsBtnFacebookPage, @NonNull Button activitySettingsBtnFaq,
      @NonNull Button activitySettingsBtnFeedback, @NonNull Button activitySettingsBtnInstaPage,
      @NonNull Button activitySettingsBtnInvite, @NonNull Button activitySettingsBtnLogout,
      @NonNull Button activitySettingsBtnPrivacyPolicy,
      @NonNull Button activitySettingsBtnRatePlaystore,
      @NonNull Button activitySettingsBtnSearchProfile, @NonNull Button activitySettingsBtnTerms,
      @NonNull CustomListItems activitySettingsBtnVersion,
      @NonNull Button activitySettingsBtnYoutubePage,
      @NonNull Button activitySettingsConnectedAccounts,
      @NonNull SwitchCompat activitySettingsSwitchNotificationSound,
      @NonNull SwitchCompat activitySettingsSwitchTagBlockUnblock, @NonNull Button server) {
    this.rootView = rootView;
    this.activitySettingsBtnAboutUs = activitySettingsBtnAboutUs;
    this.activitySettingsBtnBlocked = activitySettingsBtnBlocked;
    this.activitySettingsBtnBlog = activitySettingsBtnBlog;
    this.activitySettingsBtnChangePassword = activitySettingsBtnChangePassword;
    this.activitySettingsBtnContactUs = activitySettingsBtnContactUs;
    this.activitySettingsBtnDeactiveAccount = activitySettingsBtnDeactiveAccount;
    this.activitySettingsBtnDetailedProfile = activitySettingsBtnDetailedProfile;
    this.activitySettingsBtnFacebookEvent = activitySettingsBtnFacebookEvent;
    this.activitySettingsBtnFacebookGroup = activitySettingsBtnFacebookGroup;
    this.activitySettingsBtnFacebookPage = activitySettingsBtnFacebookPage;
    this.activitySettingsBtnFaq = activitySettingsBtnFaq;
    this.activitySettingsBtnFeedback = activitySettingsBtnFeedback;
    this.activitySettingsBtnInstaPage = activitySettingsBtnInstaPage;
    this.activitySettingsBtnInvite = activitySettingsBtnInvite;
    this.activitySettingsBtnLogout = activitySettingsBtnLogout;
    this.activitySettingsBtnPrivacyPolicy = activitySettingsBtnPrivacyPolicy;
    this.activitySettingsBtnRatePlaystore = activitySettingsBtnRatePlaystore;
    this.activitySettingsBtnSearchProfile = activitySettingsBtnSearchProfile;
    this.activitySettingsBtnTerms = activitySettingsBtnTerms;
    this.activitySettingsBtnVersion = activitySettingsBtnVersion;
    this.activitySettingsBtnYoutubePage = activitySettingsBtnYoutubePage;
    this.activitySettingsConnectedAccounts = activitySettingsConnectedAccounts;
    this.activitySettingsSwitchNotificationSound = activitySettingsSwitchNotificationSound;
    this.activitySettingsSwitchTagBlockUnblock = activitySettingsSwitchTagBlockUnblock;
    this.server = server;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received. Every field view in this binding lies under it.
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root. Attaching is
    // deferred, so the call returns the inflated root, which bind needs, and not the parent.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      // With attachToParent set, parent must be non-null, because addView is called on it with no
      // check.
      parent.addView(root);
    }
    // inflate makes no checks of its own. Any missing view surfaces from bind as a
    // NullPointerException raised inside this call.
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the id of the
    // lookup that failed.
    int id;
    // Each lookup sets id first and breaks on null, so only the first missing view is reported.
    // For example, if both btn_faq and btn_logout are absent, the block stops at btn_faq, the
    // eleventh lookup, and btn_logout is reported only once btn_faq exists.
    missingId: {
      id = R.id.activity_settings_btn_about_us;
      // The result type is inferred from the variable. A view with this id of another class throws
      // ClassCastException here instead of being treated as missing.
      Button activitySettingsBtnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBtnAboutUs == null) {
        break missingId;
      }

      id = R.id.activity_settings_btn_blocked;
      Button activitySettingsBtnBlocked = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBtnBlocked == null) {
        break missingId;
      }

      id = R.id.activity_settings_btn_blog;
      Button activitySettingsBtnBlog = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBtnBlog == null) {
        break missingId;
      }

      id = R.id.activity_settings_btn_change_password;
      Button activitySettingsBtnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBtnChangePassword == null) {
        break missingId;
      }

      id = R.id.activity_settings_btn_contact_us;
      Button activitySettingsBtnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBtnContactUs == null) {
        break missingId;
      }

      id = R.id.activity_settings_btn_deactive_account;
      Button activitySettingsBtnDeactiveAccount = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBtnDeactiveAccount == null) {
        break missingId;
      }

      id = R.id.activity_settings_btn_detailed_profile;
      Button activitySettingsBtnDetailedProfile = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBtnDetailedProfile == null) {
        break missingId;
      }

      id = R.id.activity_settings_btn_facebook_event;
      Button activitySettingsBtnFacebookEvent = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBtnFacebookEvent == null) {
        break missingId;
      }

      id = R.id.activity_settings_btn_facebook_group;
      Button activitySettingsBtnFacebookGroup = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBtnFacebookGroup == null) {
        break missingId;
      }

      id = R.id.activity_settings_btn_facebook_page;
      Button activitySettingsBtnFacebookPage = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBtnFacebookPage == null) {
        break missingId;
      }

      id = R.id.activity_settings_btn_faq;
      Button activitySettingsBtnFaq = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBtnFaq == null) {
        break missingId;
      }

      id = R.id.activity_settings_btn_feedback;
      Button activitySettingsBtnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBtnFeedback == null) {
        break missingId;
      }

      id = R.id.activity_settings_btn_insta_page;
      Button activitySettingsBtnInstaPage = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBtnInstaPage == null) {
        break missingId;
      }

      id = R.id.activity_settings_btn_invite;
      Button activitySettingsBtnInvite = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBtnInvite == null) {
        break missingId;
      }

      id = R.id.activity_settings_btn_logout;
      Button activitySettingsBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBtnLogout == null) {
        break missingId;
      }

      id = R.id.activity_settings_btn_privacy_policy;
      Button activitySettingsBtnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBtnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.activity_settings_btn_rate_playstore;
      Button activitySettingsBtnRatePlaystore = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBtnRatePlaystore == null) {
        break missingId;
      }

      id = R.id.activity_settings_btn_search_profile;
      Button activitySettingsBtnSearchProfile = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBtnSearchProfile == null) {
        break missingId;
      }

      id = R.id.activity_settings_btn_terms;
      Button activitySettingsBtnTerms = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBtnTerms == null) {
        break missingId;
      }

      id = R.id.activity_settings_btn_version;
      // Same lookup, but assigned to CustomListItems. A plain Button under this id would fail with
      // ClassCastException, not with the missing-view message.
      CustomListItems activitySettingsBtnVersion = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBtnVersion == null) {
        break missingId;
      }

      id = R.id.activity_settings_btn_youtube_page;
      Button activitySettingsBtnYoutubePage = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBtnYoutubePage == null) {
        break missingId;
      }

      id = R.id.activity_settings_connected_accounts;
      Button activitySettingsConnectedAccounts = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsConnectedAccounts == null) {
        break missingId;
      }

      id = R.id.activity_settings_switch_notification_sound;
      // Both switch lookups need SwitchCompat views. Any other class under these ids fails the
      // assignment.
      SwitchCompat activitySettingsSwitchNotificationSound = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsSwitchNotificationSound == null) {
        break missingId;
      }

      id = R.id.activity_settings_switch_tag_block_unblock;
      SwitchCompat activitySettingsSwitchTagBlockUnblock = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsSwitchTagBlockUnblock == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means all 25 children were found.
      id = R.id.server;
      Button server = ViewBindings.findChildViewById(rootView, id);
      if (server == null) {
        break missingId;
      }

      // The root cast happens here, after every lookup. A missing child is therefore reported
      // before a root of the wrong type would be.
      return new SettingsBinding((LinearLayout) rootView, activitySettingsBtnAboutUs,
          activitySettingsBtnBlocked, activitySettingsBtnBlog, activitySettingsBtnChangePassword,
          activitySettingsBtnContactUs, activitySettingsBtnDeactiveAccount,
          activitySettingsBtnDetailedProfile, activitySettingsBtnFacebookEvent,
          activitySettingsBtnFacebookGroup, activitySettingsBtnFacebookPage, activitySettingsBtnFaq,
          activitySettingsBtnFeedback, activitySettingsBtnInstaPage, activitySettingsBtnInvite,
          activitySettingsBtnLogout, activitySettingsBtnPrivacyPolicy,
          activitySettingsBtnRatePlaystore, activitySettingsBtnSearchProfile,
          activitySettingsBtnTerms, activitySettingsBtnVersion, activitySettingsBtnYoutubePage,
          activitySettingsConnectedAccounts, activitySettingsSwitchNotificationSound,
          activitySettingsSwitchTagBlockUnblock, server);
    }
    // getResourceName gives the package:type/entry form for the message; for example, a missing
    // server view is reported as "com.velraria.cinco:id/server".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it leaves bind, and any inflate call that led to it, without
    // a declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
