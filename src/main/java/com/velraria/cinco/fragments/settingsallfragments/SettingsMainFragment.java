/*
 * Shows the app's main settings screen as a fragment inside the SettingsProfile2 activity. It
 * fills in the app version, the interface language and a summary of the chosen content languages
 * from DefaultPreferences. It routes each settings button to a child settings fragment, a URL, a
 * contact share flow, a WhatsApp help message or logout. Views are injected by ButterKnife in
 * onCreateView, after onAttach has stored the host context, and onViewCreated then reads
 * preferences and wires the buttons to onClick. Language choices come back through the
 * ChooseLanguage and SelectLanguageDialog callbacks, which either redraw the summary or restart
 * the app in the new locale, while a Play Core AppUpdateManager and a shared install-state
 * listener offer a snackbar once an in-app update has downloaded.
 */
package com.velraria.cinco.fragments.settingsallfragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.moengage.core.MoECoreHelper;
import com.velraria.cinco.ChooseLanguage;
import com.velraria.cinco.Login;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.SettingsProfile2;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.dialog.SelectLanguageDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.model.LanguageModel;
import com.velraria.cinco.model.LanguagePreferenceReponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.service.PrivateVideoCallService;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.utils.Utils;
import com.truecaller.android.sdk.TruecallerSDK;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingsMainFragment extends Fragment implements View.OnClickListener, SelectLanguageDialog.onDismissLanguage, ChooseLanguage.OnSelectLanguage {


    /**
     * Log tag, also passed to GeneralUtils.updateTheApp and used when the install listener logs an
     * unexpected status.
     */
    private static final String TAG = "SettingsMainFragment";
    @BindView(R.id.version_name_txt)
    public AppCompatTextView versionNameTxt;
    @BindView(R.id.layout_change_language)
    public RelativeLayout layoutChangeLanguage;
    @BindView(R.id.layout_change_content)
    public LinearLayout layoutChangeConent;
    @BindView(R.id.settings_btn_invite)
    public Button btnInviteFriends;
    @BindView(R.id.settings_btn_account)
    public Button btnAccount;
    @BindView(R.id.settings_btn_badges)
    public Button btnBadges;
    @BindView(R.id.settings_btn_privacy_policy)
    public Button btnPrivacyAndSafety;
    @BindView(R.id.settings_btn_general)
    public Button btnGeneral;
    @BindView(R.id.settings_btn_community)
    public Button btnCommunity;
    @BindView(R.id.settings_btn_support)
    public Button btnSupport;
    @BindView(R.id.settings_btn_about_us)
    public Button btnAbout;
    @BindView(R.id.settings_btn_logout)
    public Button btnLogout;
    @BindView(R.id.settings_check_update_layout)
    public LinearLayout btnCheckUpdate;
    @BindView(R.id.selectLanguageChar)
    public AppCompatTextView selectedLanguageChar;
    @BindView(R.id.contentLanguage)
    public TextView contentLanguage;
    @BindView(R.id.contentLanguageSecond)
    public TextView contentLanguageSecond;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    private LanguagePreferenceReponse response;
    /**
     * Id of the interface language last read or chosen; it is passed to ChooseLanguage so the
     * single-choice dialog opens on it.
     */
    private String selectedLanguageId = "";
    private String selectedLanguageStringLocal = " ";
    @BindView(R.id.settings_btn_need_help)
    Button btnNeedHelp;
    /**
     * Host context stored in onAttach; the click handlers cast it to SettingsProfile2, so the
     * fragment must be hosted by that activity.
     */
    Context context;
    View rootview;
    DefaultPreferences defaultPreferences;
    AppUpdateManager appUpdateManager = null;
    SelectLanguageDialog selectLanguageDialog ;
    /**
     * Content languages in display order, built from the comma-separated MULTI_LANGUAGE_IDS
     * preference and replaced wholesale by getMultiSelectedLanguage; the multi-choice dialog is
     * opened with this list.
     */
    private ArrayList<LanguageModel> languageList;
    private ChooseLanguage chooseLanguage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.settings_main, container, false);
        // context is already set here because onAttach runs before onCreateView; the manager is
        // used by the update row, onResume and the install listener.
        appUpdateManager = AppUpdateManagerFactory.create(context);
        // Must run before any bound view field is used; it fills the @BindView fields and wires
        // the two @OnClick rows through SettingsMainFragment_ViewBinding.
        ButterKnife.bind(this, rootview);
        // The badges button stays hidden, although setClickListeners still registers it.
        btnBadges.setVisibility(View.GONE);

        return rootview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Preferences and the list are created before setDefaultLanguage, which reads both, so
        // this order must be kept.
        defaultPreferences = new DefaultPreferences(context);
        languageList = new ArrayList<LanguageModel>();
        response = GeneralUtils.getLanguagePreferenceResponse();
        setDefaultLanguage();
        getVersionName();
        setClickListeners();
    }

    /**
     * Fills the interface language label and the content summary from preferences. When
     * MULTI_LANGUAGE_IDS is empty it is seeded with the preferred language id, so a first visit
     * shows only that language (contentLanguage already holds its name); otherwise every stored id
     * is resolved through GeneralUtils.getLanguagesByLanguageId.
     */
    private void setDefaultLanguage() {
        selectedLanguageChar.setText(defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        contentLanguage.setText(defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        selectedLanguageId = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID");

        if (TextUtils.isEmpty(defaultPreferences.getValueString("MULTI_LANGUAGE_IDS"))) {
            defaultPreferences.SavePreferences("MULTI_LANGUAGE_IDS", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
            languageList.add(GeneralUtils.getLanguagesByLanguageId(defaultPreferences.getValueString("MULTI_LANGUAGE_IDS")));
        } else {
            // Splits on commas with any surrounding whitespace, so "3, 5 ,7" gives ["3", "5",
            // "7"], and a value without commas gives one id.
            List<String> myList = Arrays.asList(defaultPreferences.getValueString("MULTI_LANGUAGE_IDS").split("\\s*,\\s*"));
            for (int i = 0; i < myList.size(); i++) {
                languageList.add(GeneralUtils.getLanguagesByLanguageId(myList.get(i)));
            }
            // With more than two languages only the first is named and the rest are counted: four
            // languages give " <first> & 3 " followed by the more_in_content string.
            if (languageList.size() > 2) {
                // In the Urdu case the name moves into contentLanguageSecond and contentLanguage
                // keeps only the " & N more" part.
                if (languageList.get(0).getLANGUAGE_NAME().equals("اردو") && !(defaultPreferences.getValueString("PREFEREDLANGUAGE").equals("اردو"))) {
                    //if the preferred language is not Urdu, prefix a right-to-left mark so Urdu is shown RTL
                    String language = languageList.get(0).getLANGUAGE_NAME();
                    contentLanguageSecond.setVisibility(View.VISIBLE);
                    language = "\u200f" + language;
                    contentLanguageSecond.setText(language);
                    contentLanguage.setText(" & " + (languageList.size() - 1) + " " + getContext().getString(R.string.more_in_content));
                } else {
                    contentLanguageSecond.setVisibility(View.GONE);
                    contentLanguage.setText(" " + languageList.get(0).getLANGUAGE_NAME() + " & " + (languageList.size() - 1) + " " + getContext().getString(R.string.more_in_content));
                }
            } else if (languageList.size() == 2) {
                // Exactly two languages are joined with a comma; a single language is shown on its
                // own.
                contentLanguage.setText(languageList.get(0).getLANGUAGE_NAME() + ", " + languageList.get(1).getLANGUAGE_NAME());
            } else {
                contentLanguage.setText(languageList.get(0).getLANGUAGE_NAME());
            }
        }
    }

    /**
     * Callback from the multi-choice ChooseLanguage dialog. It keeps the returned list as
     * languageList, so reopening the dialog starts from it, and redraws the summary by the same
     * rules as setDefaultLanguage; it writes no preferences. Unlike setDefaultLanguage, every
     * branch sets contentLanguageSecond's visibility, since an earlier selection may have shown
     * it.
     */
    @Override
    public void getMultiSelectedLanguage(LanguageModel lp, ArrayList<LanguageModel>  multiLangList) {
        languageList = multiLangList;
        if (multiLangList.size() > 2) {
            if (multiLangList.get(0).getLANGUAGE_NAME().equals("اردو") && !(defaultPreferences.getValueString("PREFEREDLANGUAGE").equals("اردو"))) {
                //if the preferred language is not Urdu, prefix a right-to-left mark so Urdu is shown RTL
                String language = languageList.get(0).getLANGUAGE_NAME();
                contentLanguageSecond.setVisibility(View.VISIBLE);
                language = "\u200f" + language;
                contentLanguageSecond.setText(language);
                contentLanguage.setText(" & " + (multiLangList.size() - 1) + " " + getContext().getString(R.string.more_in_content));
            } else {
                contentLanguageSecond.setVisibility(View.GONE);
                contentLanguage.setText(" " + multiLangList.get(0).getLANGUAGE_NAME() + " & " + (multiLangList.size() - 1) + " " + getContext().getString(R.string.more_in_content));
            }
        } else if (multiLangList.size() == 2) {
            contentLanguageSecond.setVisibility(View.GONE);
            contentLanguage.setText(multiLangList.get(0).getLANGUAGE_NAME() + ", " + multiLangList.get(1).getLANGUAGE_NAME());
        } else {
            contentLanguageSecond.setVisibility(View.GONE);
            LanguageModel model = multiLangList.get(0);
            contentLanguage.setText(model.getLANGUAGE_NAME());
        }
    }

    /**
     * Callback for a single interface language choice. The id, Google language code and name are
     * saved first so the restarted activity reads them. Then the server is told of the new
     * language, the locale is switched, and MainActivity is opened on its Home tab before the host
     * activity finishes with no visible transition.
     */
    @Override
    public void getSelectedLanguages(LanguageModel lp) {
        defaultPreferences.SavePreferences("PREFEREDLANGUAGE_ID", lp.getLANGUAGE_ID());
        defaultPreferences.SavePreferences("PREFEREDLANGUAGE_CODE", lp.getGOOGLE_LANGUAGE_CODE());
        defaultPreferences.SavePreferences("PREFEREDLANGUAGE", lp.getLANGUAGE_NAME());
        selectedLanguageChar.setText(lp.getLANGUAGE_NAME());
        selectedLanguageId = lp.getLANGUAGE_ID();
        BackgroundTask.updateAppLanguage(getContext(), lp.getLANGUAGE_ID());
        GeneralUtils.changeLocalization(getContext(), lp.getGOOGLE_LANGUAGE_CODE()); // send language code here
        Intent intent = new Intent(getContext(), MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so no screen built under
        // the old locale stays on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("tab_name", "Home");
        startActivity(intent);
        Utils.getActivity(getContext()).overridePendingTransition(R.anim.stay, R.anim.stay);
        Utils.getActivity(getContext()).finish();
    }

    /**
     * Shows the versionName of this app's own package; if the lookup throws, the stack trace is
     * printed and the label keeps its layout text.
     */
    private void getVersionName() {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pInfo.versionName;
            versionNameTxt.setText(version);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every plain button goes to onClick; the language rows are absent because the binding already
     * gives them their own handlers.
     */
    private void setClickListeners() {
        btnInviteFriends.setOnClickListener(this);
        btnAccount.setOnClickListener(this);
        btnBadges.setOnClickListener(this);
        btnPrivacyAndSafety.setOnClickListener(this);
        btnGeneral.setOnClickListener(this);
        btnCommunity.setOnClickListener(this);
        btnSupport.setOnClickListener(this);
        btnAbout.setOnClickListener(this);
        btnLogout.setOnClickListener(this);
        btnCheckUpdate.setOnClickListener(this);
        btnNeedHelp.setOnClickListener(this);
    }

    /**
     * Reloads the interface language label, falling back to the PREFEREDLANGUAGE_SERVER and
     * PREFEREDLANGUAGE_ID_SERVER values when no local name is stored; the id falls back together
     * with the name even if a local id exists.
     */
    public void getLanguage() {
        selectedLanguageStringLocal = defaultPreferences.getValueString("PREFEREDLANGUAGE");
        selectedLanguageId = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID");
        if (selectedLanguageStringLocal == null || TextUtils.isEmpty(selectedLanguageStringLocal) || selectedLanguageStringLocal.equalsIgnoreCase("")) {
            selectedLanguageStringLocal = defaultPreferences.getValueString("PREFEREDLANGUAGE_SERVER");
            selectedLanguageId = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID_SERVER");
        }
        selectedLanguageChar.setText(selectedLanguageStringLocal);
    }

    /**
     * Dispatches on the clicked view's id. The settings rows push a new child fragment through
     * SettingsProfile2.displayFragment, so a host of any other type throws ClassCastException.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.settings_btn_invite:
                new ShareIntent(context).checkSyncContacts();
                break;
            case R.id.settings_btn_account:
                CleverTapUtils.buttonClick("Setting E Screen", "Account");
                AccountSettingsFragment accountSettingsFragment = new AccountSettingsFragment();
                ((SettingsProfile2) context).displayFragment(accountSettingsFragment);
                break;
            case R.id.settings_btn_badges:
                GeneralUtils.chromeTabs(context, context.getResources().getString(R.string.creator_award_url));
                break;
            case R.id.settings_btn_privacy_policy:
                PrivacySettingsFragment privacySettingsFragment = new PrivacySettingsFragment();
                ((SettingsProfile2) context).displayFragment(privacySettingsFragment);
                break;
            case R.id.settings_btn_general:
                GeneralSettingsFragment generalSettingsFragment = new GeneralSettingsFragment();
                ((SettingsProfile2) context).displayFragment(generalSettingsFragment);
                break;
            case R.id.settings_btn_community:
                CommunitySettingsFragment communitySettingsFragment = new CommunitySettingsFragment();
                ((SettingsProfile2) context).displayFragment(communitySettingsFragment);
                break;
            case R.id.settings_btn_support:
                SupportSettingsFragment supportSettingsFragment = new SupportSettingsFragment();
                ((SettingsProfile2) context).displayFragment(supportSettingsFragment);
                break;
            case R.id.settings_btn_about_us:
                AboutSettingsFragment aboutSettingsFragment = new AboutSettingsFragment();
                ((SettingsProfile2) context).displayFragment(aboutSettingsFragment);
                break;
            // Logout first clears Truecaller, MoEngage and Mixpanel user state, then signs out of
            // Agora RTM when a client exists.
            case R.id.settings_btn_logout:
                TruecallerSDK.clear();
                MoECoreHelper.INSTANCE.logoutUser(context);
                VelrariaApplication.getInstance().mixpanelAPIInstance.reset();

                if (VelrariaApplication.getRtmClientInstance() != null) {
                    // The RTM logout is asynchronous: the shared client is set to null only on
                    // success, and the screen goes on to Login without waiting for either result.
                    VelrariaApplication.getRtmClientInstance().logout(new ResultCallback<Void>() {
                        @Override
                        public void onSuccess(Void responseInfo) {
                            VelrariaApplication.setRtmClientNull();
                            CommonExtensionsKt.logE(this, "Rtm logout Successfully");
                        }

                        @Override
                        public void onFailure(ErrorInfo errorInfo) {
                            CommonExtensionsKt.logE(this, "Rtm logout Failed, errorInfo: " + errorInfo.getErrorCode() + ", errorDesc: " + errorInfo.getErrorDescription());

                        }
                    });
                    // The private call service is stopped right after the logout request, and only
                    // when an RTM client existed.
                    if (context != null) {
                        context.stopService(new Intent(context, PrivateVideoCallService.class));
                    }
                }

                CleverTapUtils.buttonClick("Setting E Screen", "Logoutt");
                ((SettingsProfile2) context).deleteAllDraftData();
                Intent intent = new Intent(context, Login.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("LOGOUT", true);
                startActivity(intent);
                getActivity().finish();

                break;
            case R.id.settings_check_update_layout:

                // snackBarView is still null here until popupSnackbarForCompleteUpdate has run
                // once; progressBar and versionNameTxt are handed over for GeneralUtils to update.
                GeneralUtils.updateTheApp(context, appUpdateManager, snackBarView, installStateUpdatedListener, TAG, versionNameTxt, progressBar);
                break;
            case R.id.settings_btn_need_help:
                CleverTapUtils.overAllTrackEvent("Setting E Screen", "NeedHelp");
                GeneralUtils.needHelpOnWhatsApp(context, "Hey! I need help");
                break;
            default:

                break;
        }
    }

    /**
     * Opens the single-choice language dialog on the current id, with results returning through
     * this fragment's OnSelectLanguage callbacks. Any exception while building or showing it is
     * only printed, so the tap then does nothing.
     */
    @OnClick(R.id.layout_change_language)
    public void changeAppLanguage() {
        try{

            chooseLanguage = new ChooseLanguage(context, "Welcome",selectedLanguageId);
            chooseLanguage.setOnSelectLanguage(this);
            chooseLanguage.show();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the multi-choice dialog with the current languageList; unlike changeAppLanguage it has
     * no try/catch, so a failure here propagates to the caller.
     */
    @OnClick(R.id.layout_change_content)
    public void changeContentLanguage() {
        chooseLanguage = new ChooseLanguage(context,"Multi",languageList);
        chooseLanguage.setOnSelectLanguage(this);
        chooseLanguage.show();
        Log.e("ListSize:",String.valueOf(languageList.size()));
    }

    //getting the context of the calling activity
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Passes every result on to each child fragment, so requests started from nested fragments
     * also reach them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    //Create an Install state updater listener to capture the current state of the update
    InstallStateUpdatedListener installStateUpdatedListener = new
            InstallStateUpdatedListener() {
                // DOWNLOADED asks the user to finish the update, and INSTALLED unregisters this
                // listener. The self-reference works because the field is already assigned when
                // the callback runs. Statuses other than downloading and installing are only
                // logged.
                @Override
                public void onStateUpdate(InstallState state) {
                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                        popupSnackbarForCompleteUpdate();
                    } else if (state.installStatus() == InstallStatus.INSTALLED) {
                        if (appUpdateManager != null) {
                            appUpdateManager.unregisterListener(installStateUpdatedListener);
                        }
                    } else if (state.installStatus() == InstallStatus.DOWNLOADING || state.installStatus() == InstallStatus.INSTALLING) {
                        // nothing to do while the update is downloading or installing
                    } else {
                        Log.i(TAG, "InstallStateUpdatedListener: state: " + state.installStatus());
                    }
                }
            };
    /**
     * Set to the R.id.frag layout the first time a downloaded update is reported; it is null
     * before that.
     */
    LinearLayout snackBarView = null;

    private void popupSnackbarForCompleteUpdate() {
        snackBarView = rootview.findViewById(R.id.frag);
        GeneralUtils.popupSnackbarForCompleteUpdate(context, snackBarView, appUpdateManager);
    }

    /**
     * Checks again on every resume for an update that is already downloaded, for example one that
     * finished while the screen was away, and prompts the user to install it.
     */
    @Override
    public void onResume() {
        super.onResume();
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            }
        });
    }

    /**
     * Callback from SelectLanguageDialog. It records the chosen id and name, then GeneralUtils
     * restarts the app with that language, and only afterwards is the label updated on this
     * fragment's view.
     */
    @Override
    public void onDismissLanguageDialog(LanguageModel languageModel) {
        selectedLanguageId = languageModel.getLANGUAGE_ID();
        selectedLanguageStringLocal = languageModel.getLANGUAGE_NAME();
        GeneralUtils.restartAppAfterLanguageChange(context, languageModel);
        selectedLanguageChar.setText(languageModel.getLANGUAGE_NAME());

    }
}
