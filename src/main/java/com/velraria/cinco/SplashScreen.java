/*
 * Decides where the app goes on launch and prepares shared settings on the way. onCreate starts a
 * remote-config fetch whose results are written to DefaultPreferences later, fills language
 * defaults when none are stored, applies the locale, and then branches on the stored token and
 * login state. The not-logged-in path runs in order: network check, device details, API token
 * request, country data, dynamic-link lookup, and then either a link route or a one-second delayed
 * move to language preferences. A missing network at the start ends on a retry toast that
 * re-enters the same chain.
 */
package com.velraria.cinco;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.johnpersano.supertoasts.library.Style;
import com.github.johnpersano.supertoasts.library.SuperActivityToast;
import com.github.johnpersano.supertoasts.library.utils.PaletteUtils;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.velraria.cinco.activity.BuySubscription;
import com.velraria.cinco.activity.LanguagePreferences;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.GenerateApitoken;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.dbhelper.DataBaseHelper;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.DeviceIdentifySupport;
import com.velraria.cinco.interfaces.VelrariaAPIkeySupport;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.DeepLinkUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.IdentifyDevice;
import com.velraria.cinco.utils.StartActivityUtils;

import iknow.android.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launch screen. A logged-in user with a stored token goes straight to MainActivity, which opens
 * the app link the splash was opened with, if any. Anyone else
 * gets an API token first, then any dynamic link is checked, and the user ends on language
 * preferences or the link's target.
 */
public class SplashScreen extends VelrariaBaseActivity {
    @BindView(R.id.welcomegif)
    SimpleDraweeView welcomegif;
    String urlDataFromNewAppInstall = "";
    private static final String TAG = "SplashScreen";
    /**
     * Bound by ButterKnife only in the not-logged-in branch of onCreate; on the logged-in path no
     * layout is set, so this stays null and nothing on that path may touch it.
     */
    @BindView(R.id.progressBar)
    ProgressBar splashProgressBar;
    private static final String SPLASH_LOGO = "splash_logo";
    private DefaultPreferences defaultPreferences;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private DataBaseHelper dataBaseHelper;
    private DeviceIdentifySupport deviceIdentifySupport;
    private boolean requiredLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        defaultPreferences = new DefaultPreferences(this);
        dataBaseHelper = new DataBaseHelper(this);
        mFirebaseRemoteConfig = GeneralUtils.getFirebaseRemoteConfig(null);

        if (mFirebaseRemoteConfig != null) {
            // The fetch is asynchronous and onCreate does not wait for it, so navigation below can
            // start before any of these values are saved.
            mFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(this, task -> {
                        if (task.isSuccessful()) {
                            // After config data is successfully fetched, it must be activated before newly
                            // fetched values are returned.
                            mFirebaseRemoteConfig.activate();
                            // The long from remote config is cast to int, so a value outside the
                            // int range is truncated.
                            defaultPreferences.saveIntValue("optionStyle", (int) mFirebaseRemoteConfig.getLong("optionStyle"));
                            defaultPreferences.SavePreferencesBoolean("enableFCMPushForPrivateCall", mFirebaseRemoteConfig.getBoolean("enableFCMPushForPrivateCall"));
                            // If checkUpdate is not valid JSON or lacks a key, the exception is
                            // only printed and the ad unit keys below are still saved; updateLink
                            // may already be stored when versionCode is missing.
                            try {
                                JSONObject jsonObject = new JSONObject(mFirebaseRemoteConfig.getString("checkUpdate"));
                                defaultPreferences.SavePreferences("updateLink", jsonObject.getString("updateLink"));
                                defaultPreferences.saveIntValue("versionCode", jsonObject.getInt("versionCode"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            defaultPreferences.SavePreferences("adUnitId", mFirebaseRemoteConfig.getString("adUnitId"));
                            defaultPreferences.SavePreferences("bannerAdUnitId", mFirebaseRemoteConfig.getString("bannerAdUnitId"));
                            defaultPreferences.SavePreferences("InterstitialAdUnitId", mFirebaseRemoteConfig.getString("InterstitialAdUnitId"));
                        } else {
                            // On a failed fetch only the three ad unit keys are overwritten;
                            // optionStyle, the FCM flag and the update keys keep whatever was
                            // stored before.
                            defaultPreferences.SavePreferences("adUnitId", "YOUR_AD_UNIT_ID");
                            defaultPreferences.SavePreferences("bannerAdUnitId", "YOUR_BANNER_AD_UNIT_ID");
                            defaultPreferences.SavePreferences("InterstitialAdUnitId", "YOUR_INTERSTITIAL_AD_UNIT_ID");
                        }
                    });
        }

        // These flags let the layout draw behind the status and navigation bars.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        if (!TextUtils.isEmpty(defaultPreferences.getValueString("PREFEREDLANGUAGE"))) {
        } else {
            //for caption content language and app language both saving English in default
            defaultPreferences.SavePreferences("PREFEREDLANGUAGE", "English");
            defaultPreferences.SavePreferences("PREFEREDLANGUAGE_ID", "1");
            defaultPreferences.SavePreferences("PREFEREDLANGUAGE_CODE", "en");

            defaultPreferences.SavePreferences("CAPTION_CONTENT_LANGUAGE", "English");
            defaultPreferences.SavePreferences("CAPTION_CONTENT_LANGUAGE_ID", "1");
            // Copies the language id saved just above, so the multi-language list starts as "1".
            defaultPreferences.SavePreferences("MULTI_LANGUAGE_IDS", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        }

        String xtoken = defaultPreferences.getValueString("xtoken");
        String languageCode = defaultPreferences.getValueString("PREFEREDLANGUAGE_CODE");
        // Falls back to the server-supplied code when no chosen code is stored; the locale changes
        // only if one of the two is non-empty.
        if (languageCode.isEmpty())
            languageCode = defaultPreferences.getValueString("PREFEREDLANGUAGE_SERVER_CODE");
        if (languageCode != null && languageCode.length() > 0) {
            GeneralUtils.changeLocalization(this, languageCode);
        }
        boolean isUserLoggedIn = defaultPreferences.isLoggedIn();
        deviceIdentifySupport = new IdentifyDevice(this);//For checking Deviceid

        // Both a non-empty token and the logged-in flag are required; a token without login, or
        // login without a token, takes the full token flow below.
        if (xtoken != null && xtoken.length() > 0 && isUserLoggedIn) {
            CleverTapUtils.appLaunched();
            Intent i = new Intent(SplashScreen.this, MainActivity.class);
            // The extra carries the launch intent's data string, which is null when the splash was
            // not opened from a link.
            i.putExtra("deepLinkURL", getIntent().getDataString());
            startActivity(i);
            overridePendingTransition(R.anim.stay, R.anim.fadeout);
            finish();
        } else {
            // Runs once: the first not-logged-in launch wipes all preferences and sets the flag,
            // so later launches keep what is stored.
            if (!defaultPreferences.getValueBoolean("requiredLogout")) {
                defaultPreferences.clearPreferences();
                defaultPreferences.SavePreferencesBoolean("requiredLogout", true);
            }

            setContentView(R.layout.activity_splash_screen);
            // Binding must precede the next call, because it shows and hides splashProgressBar.
            ButterKnife.bind(this);

            startActivityWithoutFetchingLogo();
        }
    }

    private void startActivityWithoutFetchingLogo() {
        // When offline, the toast's Retry button calls this method again, so the chain only moves
        // on once a network is present.
        if (NetworkUtil.isNetworkAvailable()) {
            splashProgressBar.setVisibility(View.VISIBLE);
            GeneralUtils.isShowfbButton(this);
            check();
        } else {
            showSuperToast();
        }
    }

    public void check() {
        // Only getDeviceAllDetails acts; the single-value callbacks are left empty, so the token
        // request depends on that callback firing.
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
            public void getDeviceAPIkey(String apiKey) {

            }

            @Override
            public void getDeviceAllDetails(String deviceId, String deviceName, String appVersion, String apiKey) {

                GenerateApitoken generateToken = new GenerateApitoken(SplashScreen.this);
                generateToken.getAPIkey(deviceId, deviceName, appVersion, apiKey, new SimpleSet() {
                    @Override
                    public void simpleSet(String status) {
                        // A non-empty status counts as a token success; an empty or null status
                        // shows the network toast and stops the chain.
                        if (!TextUtils.isEmpty(status) && status.length() > 0) {
                            // If the network is gone at this point neither branch runs, so no
                            // toast is shown and no navigation starts.
                            if (NetworkUtil.isNetworkAvailable()) {
                                defaultPreferences.SavePreferences("DEVICE_ID", deviceId);
                                GeneralUtils.getCountryCodeOfDevice(SplashScreen.this);
                                GeneralUtils.getCountryCodes(SplashScreen.this, dataBaseHelper, false);
                                CommonExtensionsKt.logE(this, defaultPreferences.getValueString(Variables.DEEPLINK_LIVE_SCREEN_FOR_NEW_URL));
                                // Device id and country data are handled first so the link lookup
                                // runs last.
                                getLinkFromDynamicSDK();
                            }
                        } else {
                            Toast.makeText(SplashScreen.this, "Oops! Network issue, please reopen Velraria.", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void ArraySet(ArrayList<String> array) {

                    }
                });
            }
        });
    }

    public void startActivityWithDelay() {
        // Waits 1000 ms on a Handler before routing.
        new Handler().postDelayed(() -> {
            urlDataFromNewAppInstall = defaultPreferences.getValueString("");
            // The new-user flag is cleared before routing, so a stored install link is followed at
            // most once per flag reset; the stored value is then overwritten and the splash
            // finishes.
            if (VelrariaApplication.isNewUser() && !urlDataFromNewAppInstall.equals("")) {
                VelrariaApplication.setNewUser(false);
                fetchDeepLinkDynamicLink(SplashScreen.this, Uri.parse(urlDataFromNewAppInstall));
                defaultPreferences.SavePreferences("", "");
                finish();
            } else {
                // Default route when there is no install link: language preferences, told it came
                // from onboarding.
                Intent i = new Intent(SplashScreen.this, LanguagePreferences.class);
                i.putExtra("previousActivity", "OnBoardChooseInterest");
                startActivity(i);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
            }

        }, 1000);
    }

    public void getLinkFromDynamicSDK() {
        // Resolves a dynamic link from the intent that launched this activity.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(pendingDynamicLinkData -> {
                    Log.e(TAG, "onSuccess Deeplink: " + pendingDynamicLinkData);
                    if (pendingDynamicLinkData != null) {
                        Uri deepLink = pendingDynamicLinkData.getLink();
                        // Logged-in users go through DeepLinkUtils; others through the
                        // path-segment routing below.
                        if (defaultPreferences.isLoggedIn()) {
                            DeepLinkUtils.fetchDataFromAppLink(this, deepLink);
                        } else {
                            fetchDeepLinkDynamicLink(this, deepLink);
                        }
                        // Finishes whether or not the routing started a screen.
                        finish();
                    } else {
                        startActivityWithDelay();
                    }
                })
                .addOnFailureListener(this, e -> startActivityWithDelay());
    }

    public void showSuperToast() {
        final Style style = new Style();
        // Offline notice with a Retry button that restarts the network check.
        SuperActivityToast.create(this, style, 2)
                .setButtonText("Retry")
                .setOnButtonClickListener("good_tag_name", null, new SuperActivityToast.OnButtonClickListener() {
                    @Override
                    public void onClick(View view, Parcelable token) {
                        startActivityWithoutFetchingLogo();
                    }
                })
                .setProgressBarColor(Color.WHITE)
                .setText("Network issue, please again")
                .setDuration(3500)
                .setFrame(3)
                .setColor(PaletteUtils.getSolidColor("F44336"))
                .setAnimations(4)
                .show();
        // Hides the spinner while the toast is up; a successful retry shows it again.
        splashProgressBar.setVisibility(View.GONE);
    }


    /**
     * Routes on the first path segment. Example: /referral/AB12 gives segments ["referral",
     * "AB12"], saves "AB12" and opens WelcomeVelraria. A null link or an empty path starts nothing,
     * although callers finish the splash anyway.
     */
    void fetchDeepLinkDynamicLink(Context context, Uri deepLink) {
        Intent i;
        if (deepLink != null) {
            List<String> segments = deepLink.getPathSegments();
            CommonExtensionsKt.logE(this, segments);

            if (segments.size() > 0) {
                String firstSegment = segments.get(0);

                // Example: /customtag alone has one segment, fails this test, matches no later
                // name and falls to startActivityWithDelay.
                if ("customtag".equals(firstSegment) && segments.size() > 1) {
                    GeneralUtils.handleCustomList(context, segments.get(1));
                } else if ("velraria-gold".equalsIgnoreCase(firstSegment)) {
                    startActivity(new Intent(context, BuySubscription.class));
                } else if (firstSegment.contains("post")) {
                    if (segments.size() > 1)
                        StartActivityUtils.handlePostDetailUri(context, segments.get(1));
                } else if ("referral".equals(firstSegment)) {
                    // A referral link without a code starts nothing.
                    if (segments.size() > 1) {
                        // A failure while saving or tracking the code is swallowed, so
                        // WelcomeVelraria still opens.
                        try {
                            String referralCode = segments.get(1);
                            defaultPreferences.SavePreferences("REFERRAL_CODE_FROM_LINK",referralCode);
                            CleverTapUtils.trackReferralDynamic("Social Login Screen", "Referral_Install", referralCode, false, "", "");
                        } catch (Exception e) {
                        }
                        i = new Intent(this, WelcomeVelraria.class);
                        i.putExtra("previousActivity", "OnBoardChooseInterest");
                        startActivity(i);
                    }
                } else {
                    // Unknown first segments take the default delayed route.
                    startActivityWithDelay();
                }
            }
        }
    }

}
