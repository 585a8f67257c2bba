/*
 * Shows the general settings screen: a switch that stores whether notification sound is on, and a
 * row that shows the current language and opens a SelectLanguageDialog. Butter Knife binds the
 * annotated views in onCreateView. onViewCreated then reads the stored language, attaches the
 * switch listener and sets the switch from preferences. When the dialog reports a choice through
 * onDismissLanguageDialog, the fragment records it and passes it to
 * GeneralUtils.restartAppAfterLanguageChange.
 */
package com.velraria.cinco.fragments.settingsallfragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velraria.cinco.R;
import com.velraria.cinco.SettingsProfile2;
import com.velraria.cinco.dialog.SelectLanguageDialog;
import com.velraria.cinco.model.LanguageModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

public class  GeneralSettingsFragment extends Fragment implements SelectLanguageDialog.onDismissLanguage,View.OnClickListener {
    @BindView(R.id.btn_settings_general_notification_sound)
    public SwitchCompat notificationSoundSwitch;
    @BindView(R.id.layout_change_language)
    public RelativeLayout layoutChangeLanguage;
    @BindView(R.id.txt_change_language)
    public AppCompatTextView txtChangeLanguage;
    @BindView(R.id.selectLanguageChar)
    public AppCompatTextView selectedLanguageChar;
    Context context;
    /**
     * Replaced in getLanguage and again when a language is chosen; the dialog receives this value
     * as the current selection.
     */
    private String selectedLanguageId = "0";
    private String selectedLanguageStringLocal= " ";
    DefaultPreferences defaultPreferences;

    public GeneralSettingsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View RootView = inflater.inflate(R.layout.settings_general, container, false);
        // Binding must finish before onViewCreated, because getLanguage and the switch setup write
        // to the bound fields.
        ButterKnife.bind(this,RootView);
        return RootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        defaultPreferences = new DefaultPreferences(context);
        getLanguage();
        setUpDialog();
        setupNotificationSoundSwitch();

        ((SettingsProfile2) context).setTitle(getResources().getString(R.string.general));
    }


    public void getLanguage(){
        selectedLanguageStringLocal = defaultPreferences.getValueString("PREFEREDLANGUAGE");
        selectedLanguageId = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID");

        // The name and id always come from the same source. If the stored local name is null or
        // empty, both are replaced by the server-side keys; for example, an empty PREFEREDLANGUAGE
        // also discards PREFEREDLANGUAGE_ID.
        if (selectedLanguageStringLocal == null || TextUtils.isEmpty(selectedLanguageStringLocal) ||
                selectedLanguageStringLocal.equalsIgnoreCase("")) {

            selectedLanguageStringLocal = defaultPreferences.getValueString("PREFEREDLANGUAGE_SERVER");
            selectedLanguageId = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID_SERVER");
        }

        selectedLanguageChar.setText(selectedLanguageStringLocal);

    }

    public void setupNotificationSoundSwitch() {
        // A missing NOTIFICATION_SOUND key defaults to true, and saving the value back means a
        // first run stores true explicitly.
        if (defaultPreferences.getValueBoolean("NOTIFICATION_SOUND", true)) {
            // The listener from setUpDialog is already attached, so this setChecked may fire it,
            // which only saves the same value again.
            notificationSoundSwitch.setChecked(true);
            defaultPreferences.SavePreferencesBoolean("NOTIFICATION_SOUND", true);

        } else {
            notificationSoundSwitch.setChecked(false);
            defaultPreferences.SavePreferencesBoolean("NOTIFICATION_SOUND", false);
        }
    }

    SelectLanguageDialog selectLanguageDialog;

    public void setUpDialog() {
        notificationSoundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    defaultPreferences.SavePreferencesBoolean("NOTIFICATION_SOUND", true);
                } else {
                    defaultPreferences.SavePreferencesBoolean("NOTIFICATION_SOUND", false);
                }
            }
        });
    }

    @OnClick(R.id.layout_change_language)
    public void changeLanguage() {
        try {
            // The current id goes to the dialog along with this fragment as its dismiss callback;
            // a failure while creating or showing the dialog is only printed.
            selectLanguageDialog = new SelectLanguageDialog(context, selectedLanguageId, this);
            selectLanguageDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDismissLanguageDialog(LanguageModel selectedLanguage) {

        selectedLanguageId = selectedLanguage.getLANGUAGE_ID();
        selectedLanguageStringLocal = selectedLanguage.getLANGUAGE_NAME();

        // The label is updated only after restartAppAfterLanguageChange returns, and only if that
        // call does not throw.
        GeneralUtils.restartAppAfterLanguageChange(context, selectedLanguage);
        selectedLanguageChar.setText(selectedLanguage.getLANGUAGE_NAME());

    }

    @Override
    public void onClick(View v) {

    }
}
