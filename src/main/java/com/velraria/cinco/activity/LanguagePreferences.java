/*
 * Lets the user pick an app language from a list shown as a two-column grid, then stores the
 * choice in preferences and moves on. onCreate binds the views and fills the grid from
 * GeneralUtils.getLanguagePreferenceResponse(). It caches that response in the local database and,
 * when online, runs check(), which gathers device details, fetches an API key and, once a key
 * comes back, requests country codes. The adapter reports taps through getSelectedLanguages, which
 * recolours the Done button and, in onboarding, commits the pick at once. Otherwise Done saves the
 * pick and sends it to the server through setLanguagePreferences before opening the main screen;
 * the previousActivity extra decides which flow runs.
 */
package com.velraria.cinco.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.SplashScreen;
import com.velraria.cinco.WelcomeVelraria;
import com.velraria.cinco.adapter.LanguagePreferencesAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.GenerateApitoken;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.dbhelper.DataBaseHelper;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.interfaces.DeviceIdentifySupport;
import com.velraria.cinco.interfaces.VelrariaAPIkeySupport;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.model.LanguageModel;
import com.velraria.cinco.model.LanguagePreferenceReponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.IdentifyDevice;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.CustomTextView;

import iknow.android.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Registered as the adapter's OnSelectLanguage listener in getLanguage, so each tap in the grid
 * reaches getSelectedLanguages.
 */
public class LanguagePreferences extends VelrariaBaseActivity implements LanguagePreferencesAdapter.OnSelectLanguage {

    private static final String TAG = "LanguagePreferences";
    private DeviceIdentifySupport deviceIdentifySupport;
    private LanguagePreferencesAdapter languagePreferencesAdapter;
    private List<String> languagesList;
    /**
     * Background of the Done button, taken in initCompo and recoloured in getSelectedLanguages:
     * primary colour when a language with an id is picked, light gray otherwise. It stays null
     * until initCompo runs.
     */
    private GradientDrawable gradientDrawable;

    private DefaultPreferences defaultPreferences;
    @BindView(R.id.close_layout)
    public LinearLayout closeLayout;
    @BindView(R.id.toolbar_title)
    public TextView activityTitle;
    @BindView(R.id.button_next)
    public Button doneButton;
    @BindView(R.id.language_RecyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.selectLanguageLable)
    public AppCompatTextView selectYourLanguageLabel;
    @BindView(R.id.toolbar_include)
    public View toolbar;
    @BindView(R.id.lab_bg_simpledrawee)
    public SimpleDraweeView languageSimpleDraweeView;
    @BindView(R.id.processBar)
    public ProgressBar progressBarLanguage;
    @BindView(R.id.retryButton)
    CustomTextView tapToRetry;
    @BindView(R.id.server)
    public AppCompatTextView changeServer;

    /**
     * Languages from the last successful response, handed to the adapter; it is only assigned when
     * the response reports success.
     */
    List<LanguageModel> languageModelsList;
    /**
     * Value of the previousActivity extra. "OnBoardChooseInterest" selects the onboarding flow in
     * onCreate, the Done handler, getSelectedLanguages and setLanguagePreferences; any other
     * value, including null when the extra is absent, selects the other flow.
     */
    private String previousActivity;
    private DataBaseHelper dataBaseHelper;


    /**
     * Filled in onCreate by GeneralUtils.getFirebaseRemoteConfig, which is given this field's
     * value while it is still null.
     */
    private FirebaseRemoteConfig mFirebaseRemoteConfig;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Android 13 and above this may bring up the system notification prompt; its outcome
        // does not change anything on this screen.
        askForRuntimeNotificationPermissionOnAndroid13();
        // Must come before the layout branch below and before any tap handling, since all of them
        // read previousActivity.
        getIntentData();

        // Created before getLanguage, which reads and rewrites the offline language cache through
        // it.
        dataBaseHelper = new DataBaseHelper(this);
        mFirebaseRemoteConfig = GeneralUtils.getFirebaseRemoteConfig(mFirebaseRemoteConfig);
        GeneralUtils.saveFbButton(this, mFirebaseRemoteConfig);
        // The layout and view binding must come before getLanguage and initCompo because both
        // touch bound views; calling either earlier would find the fields null.
        setContentView(R.layout.language_preference);
        ButterKnife.bind(this);

        deviceIdentifySupport = new IdentifyDevice(this);
        defaultPreferences = new DefaultPreferences(this);

        // Fills the grid before initCompo runs; initCompo sets gradientDrawable, which
        // getSelectedLanguages uses, but that callback only fires on a later tap.
        getLanguage();

        initCompo();

        // Onboarding shows the inline label and hides the toolbar; every other caller, including
        // one with no extra, gets the reverse.
        if ("OnBoardChooseInterest".equals(previousActivity)) {
            selectYourLanguageLabel.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
        } else {
            selectYourLanguageLabel.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
        }

        // Offline, check() is skipped here; the retry button runs it later once a connection is
        // available.
        if (NetworkUtil.isNetworkAvailable()) {
            GeneralUtils.isShowfbButton(this);
            check();
        }

        // Fresco resolves a res scheme URI whose path is a drawable id, so the background image is
        // loaded from the app's own resources through the drawee view.
        Uri uri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(R.drawable.language_bg))
                .build();
        languageSimpleDraweeView.setImageURI(uri);
    }

    private void askForRuntimeNotificationPermissionOnAndroid13() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); older versions
        // skip the request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!GeneralUtils.hasPermissions(this, "android.permission.POST_NOTIFICATIONS")) {
                // The request is made only while the permission is missing, so reopening this
                // screen after a grant shows no prompt.
                Dexter.withContext(this)
                        .withPermission("android.permission.POST_NOTIFICATIONS")
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {

                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                                // Continuing at once skips any custom rationale and lets the
                                // system dialog appear again.
                                permissionToken.continuePermissionRequest();
                            }
                        }).onSameThread().check();
            }
        }
    }


    @OnClick(R.id.retryButton)
    public void onClickTapToRetry(View v) {
        // check() runs again only with a network, and the progress bar replaces the retry text
        // while it works; offline, a toast is shown and the views stay as they are.
        if (NetworkUtil.isNetworkAvailable()) {
            check();
            tapToRetry.setVisibility(View.GONE);
            progressBarLanguage.setVisibility(View.VISIBLE);

        } else {
            Toast.makeText(LanguagePreferences.this, "Please connect to internet and try again", Toast.LENGTH_SHORT).show();
        }

    }

    public void check() {
        // Device details arrive through this listener. Of its five callbacks only
        // getDeviceAllDetails acts, passing all four values to GenerateApitoken to obtain an API
        // key.
        deviceIdentifySupport.getDeviceDetails(new VelrariaAPIkeySupport() {
            @Override
            public void getDeviceId(String deviceId) {

            }

            @Override
            public void getDeviceName(String deviceName) {

            }

            @Override
            public void getAppVersion(String appVersion) {

            }

            @Override
            public void getDeviceAPIkey(String deviceAPIKey) {

            }

            @Override
            public void getDeviceAllDetails(String deviceId, String device_name, String appveriosn, String keys) {
                GenerateApitoken generateApitoken = new GenerateApitoken(LanguagePreferences.this);
                generateApitoken.getAPIkey(deviceId, device_name, appveriosn, keys, new SimpleSet() {
                    @Override
                    public void simpleSet(String value) {
                        String apikey = value;

                        // A null or empty key is treated as a network problem: only a toast is
                        // shown and nothing is saved.
                        if (!TextUtils.isEmpty(apikey) && apikey.length() > 0) {

                            // The connection is checked again because the key arrives later; only
                            // then is the device id stored and the country data requested.
                            if (NetworkUtil.isNetworkAvailable()) {
                                defaultPreferences.SavePreferences("DEVICE_ID", deviceId);
                                GeneralUtils.getCountryCodeOfDevice(LanguagePreferences.this);
                                GeneralUtils.getCountryCodes(LanguagePreferences.this, dataBaseHelper, false);
                            }
                        } else {
                            Toast.makeText(LanguagePreferences.this, "Oops! Network issue, please reopen the app.", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void ArraySet(ArrayList<String> array) {

                    }

                });
            }
        });
    }

    //Get intent data
    public void getIntentData() {
        // Returns null when the extra is absent, which the literal-first equals checks elsewhere
        // handle.
        previousActivity = getIntent().getStringExtra("previousActivity");
    }

    public void initCompo() {
        // Hidden on every open, so changeServerBaseUrl cannot fire until this view is made
        // visible.
        changeServer.setVisibility(View.GONE);

        //change done color
        gradientDrawable = (GradientDrawable) doneButton.getBackground();
        // The cast needs the button's background to be a GradientDrawable, such as a shape
        // drawable; any other type throws ClassCastException. Starting in the primary colour makes
        // Done look active before any pick.
        gradientDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));


        activityTitle.setVisibility(View.VISIBLE);
        activityTitle.setText("Select Language");
        activityTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.dull_black, null));

        doneButton.setText("Done");
        // Done commits the adapter's current selection: the id, Google language code and name are
        // saved under the PREFEREDLANGUAGE keys.
        doneButton.setOnClickListener(view -> {
            try {

                LanguageModel languageModel = languagePreferencesAdapter.getSelectedLanguage();
                // A missing selection or an empty id shows the select-a-language toast and saves
                // nothing.
                if (languageModel != null && !languageModel.getLANGUAGE_ID().isEmpty()) {
                    defaultPreferences.SavePreferences("PREFEREDLANGUAGE_ID", languageModel.getLANGUAGE_ID());
                    defaultPreferences.SavePreferences("PREFEREDLANGUAGE_CODE", languageModel.getGOOGLE_LANGUAGE_CODE());
                    defaultPreferences.SavePreferences("PREFEREDLANGUAGE", languageModel.getLANGUAGE_NAME());


                    // During onboarding Done only stores the pick locally and opens
                    // WelcomeVelraria; in the other flow the id also goes to the server through
                    // setLanguagePreferences.
                    if ("OnBoardChooseInterest".equals(previousActivity)) {
                        startActivity(new Intent(this, WelcomeVelraria.class));
                    } else {
                        setLanguagePreferences(languageModel.getLANGUAGE_ID());
                    }
                } else{
                    Toast.makeText(this, R.string.select_atleast_one_language, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // Any exception in this handler is printed and swallowed, leaving the screen as it
                // was.
                e.printStackTrace();
            }

        });


        // Closing only finishes the activity; closing itself saves nothing.
        closeLayout.setOnClickListener(view -> finish());
    }

    // Shows the available languages and caches them in the local database
    public void getLanguage() {
        // The response comes from GeneralUtils rather than from a request made here, so the grid
        // shows whatever that call returns when onCreate runs.
        LanguagePreferenceReponse languagePreferenceReponse = GeneralUtils.getLanguagePreferenceResponse();
        if (languagePreferenceReponse != null && languagePreferenceReponse.getResult() != null
                && !languagePreferenceReponse.getResult().isEmpty()) {
            // Only logs the first entry to standard output; the list itself is not changed.
            String englishValues = String.valueOf(languagePreferenceReponse.getResult().get(0));
            System.out.println("english lang obj: " + englishValues);
        }

        // A failed or empty response leaves the adapter null, the grid empty and the progress and
        // retry views as the layout set them.
        if (languagePreferenceReponse != null && languagePreferenceReponse.isSuccess()) {
            languageModelsList = languagePreferenceReponse.getResult();
            if (languageModelsList != null && languageModelsList.size() > 0) {
                languagePreferencesAdapter = new LanguagePreferencesAdapter(this, languageModelsList);
                recyclerView.setAdapter(languagePreferencesAdapter);
                progressBarLanguage.setVisibility(View.GONE);
                tapToRetry.setVisibility(View.GONE);


                languagePreferencesAdapter.setSelectLanguageListerner(this);

                // Two columns, so ten languages lay out as five rows.
                recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

                // The cache keeps a single copy: existing offline language data is deleted before
                // the whole response, serialised by Gson, is saved. A second visit therefore
                // replaces the first visit's JSON rather than adding to it.
                String allLanguage = dataBaseHelper.getOfflineLanguage();
                if (allLanguage.length() > 0) {
                    dataBaseHelper.deleteOfflineLanguage();
                }
                dataBaseHelper.saveLanguageData(new Gson().toJson(languagePreferenceReponse));

            }
        }
    }

    /**
     * Sends the chosen id(s) with a GET. For example, cid-based URL + "&action=set&languages=3".
     * The loader is dismissed in every branch below, including an empty or unreadable response.
     */
    public void setLanguagePreferences(String languages) {
        // A fresh loader is made for each call and is not reused.
        final CustomProgressLoader customProgressLoader = new CustomProgressLoader(this);
        customProgressLoader.show();

        Config config = new Config();
        // The id is appended as given, without encoding, so it has to be URL-safe, such as a
        // numeric id.
        String langurl = config.getLanguageUrl(new DefaultPreferences(this).getValueString("cid"))
                + "&action=set&languages=" + languages;
        ServerResponse serverResponse = response -> {
            try {
                if (response != null && response.length() > 0) {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.optString("success");
                    String message = jsonObject.optString("message");

                    // optString yields "" for a missing key and "true" for a JSON true or the
                    // string "true", so {"success":true} and {"success":"true"} both count as
                    // success. Any other value shows the server's message as a toast.
                    if (success.equals("true")) {
                        customProgressLoader.dismiss();
                        if ("OnBoardChooseInterest".equals(previousActivity)) {
                            startActivity(new Intent(this, WelcomeVelraria.class));
                        } else {
                            // NEW_TASK with CLEAR_TASK removes every activity in the task, so back
                            // cannot return here; finish() also ends this one right away.
                            startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            finish();
                        }

                    } else {
                        customProgressLoader.dismiss();
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    customProgressLoader.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
                customProgressLoader.dismiss();
            }
        };
        // The handler runs when CustomVolleyRequest delivers the response body, and the loader
        // stays on screen until then.
        CustomVolleyRequest jsonObjectRequest = new CustomVolleyRequest(LanguagePreferences.this, serverResponse);
        // 0 is a GET request
        jsonObjectRequest.simpleStringRquestion(0, langurl, null);
    }


    @Override
    public void getSelectedLanguages(LanguageModel languageModel) {

        // getLANGUAGE_ID() must be non-null here; an empty id counts as no selection and greys out
        // Done.
        if (languageModel != null && languageModel.getLANGUAGE_ID().length() > 0) {
            gradientDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
            // In onboarding a tap commits immediately, without Done. One language is written to
            // every language key (preferred, multi, star, prompt, caption), the UI locale is
            // switched, the pick is tracked, and WelcomeVelraria opens. Outside onboarding only the
            // Done colour changes.
            if ("OnBoardChooseInterest".equals(previousActivity)) {
                defaultPreferences.SavePreferences("PREFEREDLANGUAGE_ID", languageModel.getLANGUAGE_ID());
                defaultPreferences.SavePreferences("PREFEREDLANGUAGE_CODE", languageModel.getGOOGLE_LANGUAGE_CODE());
                defaultPreferences.SavePreferences("PREFEREDLANGUAGE", languageModel.getLANGUAGE_NAME());

                defaultPreferences.SavePreferences("MULTI_LANGUAGE_IDS", languageModel.getLANGUAGE_ID());

                defaultPreferences.SavePreferences("STAR_LANGUAGE", languageModel.getLANGUAGE_NAME());
                defaultPreferences.SavePreferences("STAR_LANGUAGE_ID", languageModel.getLANGUAGE_ID());

                defaultPreferences.SavePreferences("PROMPT_LANGUAGE", languageModel.getLANGUAGE_NAME());
                defaultPreferences.SavePreferences("PROMPT_LANGUAGE_ID", languageModel.getLANGUAGE_ID());

                defaultPreferences.SavePreferences("CAPTION_CONTENT_LANGUAGE", languageModel.getLANGUAGE_NAME());
                defaultPreferences.SavePreferences("CAPTION_CONTENT_LANGUAGE_ID", languageModel.getLANGUAGE_ID());
                GeneralUtils.changeLocalization(this, languageModel.getGOOGLE_LANGUAGE_CODE());
                Log.d(TAG, "getSelectedLanguages: "+languageModel.getGOOGLE_LANGUAGE_CODE());

                // CleverTap tracking
                CleverTapUtils.trackLanguage("App Open Language Screen", "Language Selected", languageModel.getLANGUAGE_NAME(), languageModel.getLANGUAGE_ID());

                // The flags clear the whole task, so this screen is removed without a finish()
                // call and back cannot reopen it.
                startActivity(new Intent(this, WelcomeVelraria.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));


            }
        } else {
            // A null model or an empty id turns Done light gray; pressing it then still reaches
            // the Done handler, which shows the select-a-language toast.
            gradientDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.lighter_gray, null));
        }
    }

    @Override
    public void onBackPressed() {
        // Records the back press before the default handling closes the screen.
        CleverTapUtils.buttonClick("App Open Language Screen", "Back Button");
        super.onBackPressed();
    }

    @OnClick(R.id.server)
    public void changeServerBaseUrl(View view) {
        // Each of the three buttons saves a different base URL, calls clearPreferences, and
        // restarts from SplashScreen on the Home tab; the handlers differ only in the URL.
        new AlertDialog.Builder(this)
                .setMessage("Change App Server")
                .setNegativeButton("app.example", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        GeneralUtils.saveBaseUrl("https://app.example");
                        defaultPreferences.clearPreferences();
                        dialog.dismiss();
                        Intent i = new Intent(LanguagePreferences.this, SplashScreen.class);
                        i.putExtra("tab_name", "Home");
                        startActivity(i);
                        // The stay animation is passed for both enter and exit, and the activity
                        // is then finished so the restarted app does not sit on top of it.
                        Utils.getActivity(LanguagePreferences.this).overridePendingTransition(R.anim.stay, R.anim.stay);
                        Utils.getActivity(LanguagePreferences.this).finish();
                    }
                })
                .setPositiveButton("dev.app", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        GeneralUtils.saveBaseUrl("https://dev.app.example");
                        defaultPreferences.clearPreferences();
                        dialog.dismiss();
                        Intent i = new Intent(LanguagePreferences.this, SplashScreen.class);
                        i.putExtra("tab_name", "Home");
                        startActivity(i);
                        Utils.getActivity(LanguagePreferences.this).overridePendingTransition(R.anim.stay, R.anim.stay);
                        Utils.getActivity(LanguagePreferences.this).finish();
                    }
                })
                .setNeutralButton("alt.dev.app", (dialog, which) -> {
                    GeneralUtils.saveBaseUrl("https://alt.dev.app.example");
                    defaultPreferences.clearPreferences();
                    dialog.dismiss();
                    Intent i = new Intent(this, SplashScreen.class);
                    i.putExtra("tab_name", "Home");
                    startActivity(i);
                    Utils.getActivity(this).overridePendingTransition(R.anim.stay, R.anim.stay);
                    Utils.getActivity(this).finish();
                })
                .create().show();
    }
}
