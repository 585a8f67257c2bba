/*
 * Connects a PrivacySettingsFragment to the views of its layout. The constructor finds the
 * tag-mention switch, the blocked-users button, the allow-comments row and the selected-option
 * label, and stores each in the fragment's field. It gives four views debounced click listeners
 * that call allowTagMentions, seeBlockedUsers and, for both the row and the allow-comments text,
 * selectWhoCanComment. unbind clears the fields and removes every listener, and it throws if
 * called a second time.
 */
package com.velraria.cinco.fragments.settingsallfragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class PrivacySettingsFragment_ViewBinding implements Unbinder {
  private PrivacySettingsFragment target;

  /**
   * Each of these four view references is kept only so unbind can remove that view's click
   * listener after the fragment fields are cleared.
   */
  private View viewSwitchTagMentions;

  private View viewBlockedUsers;

  private View viewAllowComments;

  private View viewAllowCommentsText;

  public PrivacySettingsFragment_ViewBinding(final PrivacySettingsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.switch_settings_privacy_allow_tag_mentions, "field 'switchPrivacyAllowTagMentions' and method 'allowTagMentions'");
    target.switchPrivacyAllowTagMentions = Utils.castView(view, R.id.switch_settings_privacy_allow_tag_mentions, "field 'switchPrivacyAllowTagMentions'", SwitchCompat.class);
    viewSwitchTagMentions = view;
    // This click listener is separate from the checked-change listener the fragment attaches
    // later, so one toggle triggers both.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allowTagMentions();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_settings_privacy_blocked_users, "field 'btnPrivacyBlockedUsers' and method 'seeBlockedUsers'");
    target.btnPrivacyBlockedUsers = Utils.castView(view, R.id.btn_settings_privacy_blocked_users, "field 'btnPrivacyBlockedUsers'", Button.class);
    viewBlockedUsers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeBlockedUsers();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_settings_privacy_allow_comments, "field 'layoutPrivacyAllowComments' and method 'selectWhoCanComment'");
    target.layoutPrivacyAllowComments = Utils.castView(view, R.id.layout_settings_privacy_allow_comments, "field 'layoutPrivacyAllowComments'", RelativeLayout.class);
    viewAllowComments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWhoCanComment();
      }
    });
    // The selected-option label only has its text set by the fragment, so it gets no listener.
    target.selectedAllowComment = Utils.findRequiredViewAsType(source, R.id.selected_allow_comment, "field 'selectedAllowComment'", AppCompatTextView.class);
    // The allow-comments text has no fragment field. It is only looked up to receive the same
    // handler as the row, so tapping either opens the dialog.
    view = Utils.findRequiredView(source, R.id.txt_allow_comments, "method 'selectWhoCanComment'");
    viewAllowCommentsText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWhoCanComment();
      }
    });
  }

  @Override
  public void unbind() {
    PrivacySettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that a repeated unbind fails at the check above instead of
    // running the cleanup twice.
    this.target = null;

    target.switchPrivacyAllowTagMentions = null;
    target.btnPrivacyBlockedUsers = null;
    target.layoutPrivacyAllowComments = null;
    target.selectedAllowComment = null;

    // Listeners are removed through the views kept here, because the fragment's fields above are
    // already null by this point.
    viewSwitchTagMentions.setOnClickListener(null);
    viewSwitchTagMentions = null;
    viewBlockedUsers.setOnClickListener(null);
    viewBlockedUsers = null;
    viewAllowComments.setOnClickListener(null);
    viewAllowComments = null;
    viewAllowCommentsText.setOnClickListener(null);
    viewAllowCommentsText = null;
  }
}
