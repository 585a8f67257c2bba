/*
 * Gives typed access to the views of the settings_privacy layout. The inflate overloads inflate
 * the layout and pass its root to bind. bind checks the five required children in order, takes the
 * root itself for frag, and builds the object only if all five are found. A missing child makes
 * bind throw with that child's resource name, so no binding exists for an incomplete layout.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class SettingsPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSettingsPrivacyBlockedUsers;

  @NonNull
  public final LinearLayout frag;

  @NonNull
  public final RelativeLayout layoutSettingsPrivacyAllowComments;

  @NonNull
  public final AppCompatTextView selectedAllowComment;

  @NonNull
  public final SwitchCompat switchSettingsPrivacyAllowTagMentions;

  @NonNull
  public final AppCompatTextView txtAllowComments;

  /**
   * Private. bind is the only caller and passes the root twice, as rootView and as frag.
   */
  private SettingsPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSettingsPrivacyBlockedUsers, @NonNull LinearLayout frag,
      @NonNull RelativeLayout layoutSettingsPrivacyAllowComments,
      @NonNull AppCompatTextView selectedAllowComment,
      @NonNull SwitchCompat switchSettingsPrivacyAllowTagMentions,
      @NonNull AppCompatTextView txtAllowComments) {
    this.rootView = rootView;
    this.btnSettingsPrivacyBlockedUsers = btnSettingsPrivacyBlockedUsers;
    this.frag = frag;
    this.layoutSettingsPrivacyAllowComments = layoutSettingsPrivacyAllowComments;
    this.selectedAllowComment = selectedAllowComment;
    this.switchSettingsPrivacyAllowTagMentions = switchSettingsPrivacyAllowTagMentions;
    this.txtAllowComments = txtAllowComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; parent, when
    // given, only provides its LayoutParams.
    View root = inflater.inflate(R.layout.settings_privacy, parent, false);
    // A null parent together with attachToParent true fails here, because addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup and leaves this block on the first null, skipping the
    // return. id then names the view that was not found.
    missingId: {
      id = R.id.btn_settings_privacy_blocked_users;
      Button btnSettingsPrivacyBlockedUsers = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsPrivacyBlockedUsers == null) {
        break missingId;
      }

      // The root is not searched for by id, since findChildViewById looks only among its
      // descendants. The cast fails with ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout frag = (LinearLayout) rootView;

      id = R.id.layout_settings_privacy_allow_comments;
      RelativeLayout layoutSettingsPrivacyAllowComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsPrivacyAllowComments == null) {
        break missingId;
      }

      id = R.id.selected_allow_comment;
      AppCompatTextView selectedAllowComment = ViewBindings.findChildViewById(rootView, id);
      if (selectedAllowComment == null) {
        break missingId;
      }

      id = R.id.switch_settings_privacy_allow_tag_mentions;
      SwitchCompat switchSettingsPrivacyAllowTagMentions = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingsPrivacyAllowTagMentions == null) {
        break missingId;
      }

      id = R.id.txt_allow_comments;
      AppCompatTextView txtAllowComments = ViewBindings.findChildViewById(rootView, id);
      if (txtAllowComments == null) {
        break missingId;
      }

      return new SettingsPrivacyBinding((LinearLayout) rootView, btnSettingsPrivacyBlockedUsers,
          frag, layoutSettingsPrivacyAllowComments, selectedAllowComment,
          switchSettingsPrivacyAllowTagMentions, txtAllowComments);
    }
    // For example, if only the switch is missing, id still equals
    // R.id.switch_settings_privacy_allow_tag_mentions and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
