/*
 * Binds SettingsMainFragment to its inflated layout for ButterKnife. The constructor finds each
 * view by id in the source view, casts it and stores it in the fragment's fields. It also gives
 * the two language rows debounced click listeners that call changeAppLanguage and
 * changeContentLanguage. unbind reverses this by nulling every field and detaching those
 * listeners, and may run only once. The fields it writes must not be private in the fragment,
 * since this class assigns them directly from the same package.
 */
package com.velraria.cinco.fragments.settingsallfragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class SettingsMainFragment_ViewBinding implements Unbinder {
    private SettingsMainFragment target;

    /**
     * Kept only so unbind can remove the click listeners set on the two language rows.
     */
    private View layoutChangeLanguageView;
    private View layoutChangeContentView;

    @UiThread
    public SettingsMainFragment_ViewBinding(final SettingsMainFragment target, View source) {
        this.target = target;

        // Each findRequired lookup throws IllegalStateException naming the field when the layout
        // lacks the id, and the cast step throws when the view has another type, so the layout and
        // the fields must change together.
        target.versionNameTxt = Utils.findRequiredViewAsType(source, R.id.version_name_txt, "field 'versionNameTxt'", AppCompatTextView.class);
        View view = Utils.findRequiredView(source, R.id.layout_change_language, "field 'layoutChangeLanguage' and method 'changeAppLanguage'");
        target.layoutChangeLanguage = Utils.castView(view, R.id.layout_change_language, "field 'layoutChangeLanguage'", RelativeLayout.class);
        layoutChangeLanguageView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens the language
        // dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeAppLanguage();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_change_content, "field 'layoutChangeConent' and method 'changeContentLanguage'");
        target.layoutChangeConent = Utils.castView(view, R.id.layout_change_content, "field 'layoutChangeConent'", LinearLayout.class);
        layoutChangeContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeContentLanguage();
            }
        });
        // These buttons get no listener here; the fragment registers itself as their
        // OnClickListener in setClickListeners.
        target.btnInviteFriends = Utils.findRequiredViewAsType(source, R.id.settings_btn_invite, "field 'btnInviteFriends'", Button.class);
        target.btnAccount = Utils.findRequiredViewAsType(source, R.id.settings_btn_account, "field 'btnAccount'", Button.class);
        target.btnBadges = Utils.findRequiredViewAsType(source, R.id.settings_btn_badges, "field 'btnBadges'", Button.class);
        target.btnPrivacyAndSafety = Utils.findRequiredViewAsType(source, R.id.settings_btn_privacy_policy, "field 'btnPrivacyAndSafety'", Button.class);
        target.btnGeneral = Utils.findRequiredViewAsType(source, R.id.settings_btn_general, "field 'btnGeneral'", Button.class);
        target.btnCommunity = Utils.findRequiredViewAsType(source, R.id.settings_btn_community, "field 'btnCommunity'", Button.class);
        target.btnSupport = Utils.findRequiredViewAsType(source, R.id.settings_btn_support, "field 'btnSupport'", Button.class);
        target.btnAbout = Utils.findRequiredViewAsType(source, R.id.settings_btn_about_us, "field 'btnAbout'", Button.class);
        target.btnNeedHelp = Utils.findRequiredViewAsType(source, R.id.settings_btn_need_help, "field 'btnNeedHelp'", Button.class);
        target.btnLogout = Utils.findRequiredViewAsType(source, R.id.settings_btn_logout, "field 'btnLogout'", Button.class);
        target.btnCheckUpdate = Utils.findRequiredViewAsType(source, R.id.settings_check_update_layout, "field 'btnCheckUpdate'", LinearLayout.class);
        target.selectedLanguageChar = Utils.findRequiredViewAsType(source, R.id.selectLanguageChar, "field 'selectedLanguageChar'", AppCompatTextView.class);
        target.contentLanguage = Utils.findRequiredViewAsType(source, R.id.contentLanguage, "field 'contentLanguage'", TextView.class);
        target.contentLanguageSecond = Utils.findRequiredViewAsType(source, R.id.contentLanguageSecond, "field 'contentLanguageSecond'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsMainFragment target = this.target;
        // A null target means the binding was already cleared, so a second unbind fails at once
        // instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.versionNameTxt = null;
        target.layoutChangeLanguage = null;
        target.layoutChangeConent = null;
        target.btnInviteFriends = null;
        target.btnAccount = null;
        target.btnBadges = null;
        target.btnPrivacyAndSafety = null;
        target.btnGeneral = null;
        target.btnCommunity = null;
        target.btnSupport = null;
        target.btnAbout = null;
        target.btnNeedHelp = null;
        target.btnLogout = null;
        target.btnCheckUpdate = null;
        target.selectedLanguageChar = null;
        target.contentLanguage = null;
        target.contentLanguageSecond = null;
        target.progressBar = null;

        // Detaching the listeners drops the anonymous listeners, which hold the fragment through
        // target, from the row views.
        layoutChangeLanguageView.setOnClickListener(null);
        layoutChangeLanguageView = null;
        layoutChangeContentView.setOnClickListener(null);
        layoutChangeContentView = null;
    }
}
