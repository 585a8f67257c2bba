/*
 * Drives the sign-in and sign-up entry screen, which offers mobile number, Google, Facebook,
 * Truecaller and email login, plus intro slides and a choice of app language. Each social path
 * first makes sure an xtoken is stored, creating one through GenerateApitoken if needed. It then
 * runs the provider SDK and takes the provider result in onActivityResult or an SDK callback. The
 * server check in checkAlreadyLoginFB_GOOGLE or checkAccount then leads to facebookLoinApiCall,
 * the OTP screen or the name screen. A successful login goes through loginTheUserAgain or
 * loginTheUser to onboarding, the main screen, or, when isFallBackFlow is set, a RESULT_OK
 * returned by finishAfter. The fb* and g* profile fields, the logingAsGoogle flag and via are
 * shared state, set by one step and read by the later ones, so they must be set before the server
 * calls that read them.
 */
package com.velraria.cinco;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velraria.cinco.activity.GetUserNameActivity;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.activity.SyncMobileContactsActivity;
import com.velraria.cinco.adapter.CountryCodeAdapter;
import com.velraria.cinco.adapter.WelcomeScreenIntroAdapter;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.async.GenerateApitoken;
import com.velraria.cinco.async.RequestBodayHeaderBuilder;
import com.velraria.cinco.dbhelper.DataBaseHelper;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.dialog.DeactivateAccount;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.DeviceIdentifySupport;
import com.velraria.cinco.interfaces.VelrariaAPIkeySupport;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.listeners.truecaller.ITrueCallerCallback;
import com.velraria.cinco.model.AccountModel;
import com.velraria.cinco.model.AccountModelListResponse;
import com.velraria.cinco.model.CountryCode;
import com.velraria.cinco.model.EmailLoginResponseModel;
import com.velraria.cinco.model.ExploreFeedMetaData;
import com.velraria.cinco.model.LanguageModel;
import com.velraria.cinco.model.MobileNumberModel;
import com.velraria.cinco.model.ProfileDetailsModel;
import com.velraria.cinco.model.WelcomeIntroMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.TopicsRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.IdentifyDevice;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.utils.Validate;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TruecallerSDK;

import iknow.android.utils.DeviceUtil;
import iknow.android.utils.NetworkUtil;
import iknow.android.utils.UnitConverter;

import in.androidhunt.otp.AutoDetectOTP;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the click listener for its buttons, the GoogleApiClient callbacks (which only log),
 * ChooseLanguage.OnSelectLanguage for the language dialog, and ITrueCallerCallback. The
 * application delivers Truecaller profile results through that last interface once
 * setUpTruecallerSDK has registered this activity.
 */
public class WelcomeVelraria extends VelrariaBaseActivity implements View.OnClickListener, GoogleApiClient
        .OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks, ChooseLanguage.OnSelectLanguage, ITrueCallerCallback {

    /**
     * Request code for screens started in the fallback flow: Login, EnterVerificationCode and
     * ChooseProfile. A RESULT_OK with extras under this code makes onActivityResult end this
     * screen with finishAfter(true). It is public and not final, so other code can reassign it.
     */
    public static int FALLBACK_FLOW_REQUEST_CODE = 123;
    private final static String TAG = "WelcomeVelraria";
    /**
     * Request code for the Google sign-in intent started in signIn. onActivityResult only handles
     * it together with RESULT_OK.
     */
    private static final int RC_SIGN_IN = 0x7;
    /**
     * Request code passed to resolveResult when saving a credential fails. onActivityResult calls
     * goToContent for this code whether or not the resolution succeeded.
     */
    private static final int RC_SAVE = 1;
    /**
     * Bundle keys under which onSaveInstanceState stores mIsResolving and mIsRequesting, and under
     * which onCreate restores them after recreation.
     */
    private static final String IS_RESOLVING = "is_resolving";
    private static final String IS_REQUESTING = "is_requesting";
    /**
     * Results returned under this code are expected to carry a Credential extra, which
     * onActivityResult hands to processRetrievedCredential.
     */
    private static final int RC_READ = 3;
    Animation animationscale;
    @BindView(R.id.server)
    public AppCompatTextView changeServer;
    @BindView(R.id.login_with_truecaller)
    public LinearLayout loginWithTruecaller;
    @BindView(R.id.mobileNo)
    public AppCompatEditText mobile_no;
    /**
     * Profile of the logged-in user, filled by loginTheUserAgain and read by goToContent for
     * analytics, preferences and the onboarding decision. loginTheUser parses into a local
     * variable of the same name, so this field does not change on the Truecaller path.
     */
    ProfileDetailsModel profileDetailsModel;
    @BindView(R.id.continue_with_facebook)
    public LinearLayout continueWithFacebook;
    @BindView(R.id.continue_with_google)
    public LinearLayout continueWithGoogle;
    @BindView(R.id.login_with_phone)
    public LinearLayout loginWithPhone;
    @BindView(R.id.moreLang)
    public TextView moreLang;
    @BindView(R.id.mlinks)
    public TextView termsAndConditionLink;
    @BindView(R.id.languageOne)
    public TextView languageOne;
    @BindView(R.id.languageTwo)
    public TextView languageTwo;
    @BindView(R.id.languageThree)
    public TextView languageThree;
    @BindView(R.id.progressFbButton)
    public ProgressBar progressBarFbButton;
    @BindView(R.id.progressGoogleButton)
    public ProgressBar progressBarGoogleButton;
    @BindView(R.id.googleIcon)
    public AppCompatImageView googleIcon;
    @BindView(R.id.fbIcon)
    public AppCompatImageView fbIcon;
    @BindView(R.id.submitMobileNo)
    public AppCompatTextView submitMobileNumber;
    @BindView(R.id.loginLinkTextView)
    public AppCompatTextView loginLinkTextView;
    @BindView(R.id.whiteCurveBg)
    public LinearLayout whiteCurveBg;
    @BindView(R.id.spinnerCountryCode)
    public AppCompatSpinner spinnerCountryCodes;
    /**
     * Last device-account list from getAccountsAssociatedWithDevice, used to open ChooseProfile on
     * the Truecaller path.
     */
    AccountModelListResponse accountModelListResponse;
    /**
     * Country codes read from the local database in onCreate. A size of exactly one shows a fixed
     * label; any other size shows the spinner, whose selected position picks the entry in
     * checkAccount and goToOTPVerificationScreen.
     */
    ArrayList<CountryCode> countryCodeModelList;
    @BindView(R.id.singleCountryCode)
    AppCompatTextView singleCountryCode;
    @BindView(R.id.indicator)
    CustomShapePagerIndicator indicator;
    @BindView(R.id.loopingViewPager)
    public LoopingViewPager introViewPager;
    Thread thread;
    @BindView(R.id.topLayout)
    LinearLayout topLayout;
    /**
     * Truecaller profile kept so it can be sent to the server a second time with a name added, and
     * passed to ChooseProfile as JSON.
     */
    TrueProfile trueProfile;
    /**
     * Threshold in pixels for keyboardEvents: the visible window height must shrink or grow by
     * more than this between layouts before it counts as the keyboard opening or closing.
     */
    final int MIN_KEYBOARD_HEIGHT_PX = 150;
    private WelcomeScreenIntroAdapter introAdapter;
    private EditText bottomSheetEmailEditText;
    private Button bottomSheetContinueButton;
    private Dialog bottomSheet;
    /**
     * Visible window height measured in the latest global layout pass. keyboardEvents compares it
     * with the previous value.
     */
    private int visibleDecorViewHeight = 0;
    /**
     * Set once a resolution has been started, so resolveResult does not open a second dialog. It
     * is cleared at the end of onActivityResult when a result with extras arrives, and it survives
     * recreation through the saved instance state.
     */
    private boolean mIsResolving;
    /**
     * Raised when the phone number hint is requested and carried through the saved instance state.
     */
    private boolean mIsRequesting;
    /**
     * Dialling code, set only when exactly one country code exists. checkAccount passes it to
     * GetUserNameActivity in that case.
     */
    private String mobileCode;
    private ServerResponse serverResponseCheck;
    private ServerResponse serverResponseLogin;
    private CustomProgressLoader mProgressDialog;
    private CallbackManager callbackManager;
    /**
     * xtoken read from preferences before a social login. When it is null or empty, an API token
     * is generated first and the provider flow continues only if that returns a non-empty token.
     */
    private String xtoken;
    /**
     * Onboarding completion flag from the server user object, set by loginTheUserAgain.
     * goToContent compares it with "Y".
     */
    private String is_profile_ob_completed;
    /**
     * Facebook profile values, all starting as empty strings. getJsonFb fills them from the Graph
     * response; fbToken is set from the login result. facebookLoinApiCall sends them to the
     * server.
     */
    private String fbid = "";
    private String fbname = "";
    private String fblink = "";
    private String fbemail = "";
    private String fbgender = "";
    private String fbbirthday = "";
    private String fbphoto = "";
    private String fbToken = "";
    private String fblocation = "";
    /**
     * Google account values copied in handleSignInResult. The final fields here stay empty and are
     * still sent in the Google registration request.
     */
    private String gid = "";
    private String gname = "";
    private final String glink = "";
    private String gemail = "";
    private final String ggender = "";
    private final String gbirthday = "";
    private String gphoto = "";
    private String gToken = "";
    private final String glocation = "";
    private GoogleSignInClient googleApiClient;
    int count = 0;
    /**
     * Picks the provider used by checkAlreadyLoginFB_GOOGLE, facebookLoinApiCall, alertBottomSheet
     * and the button spinners. It becomes true only when a Google account arrives, and is cleared
     * by a Facebook tap or a Google sign-in failure.
     */
    private boolean logingAsGoogle = false;
    /**
     * True when the Google account came from a silent sign-in with a stored credential.
     * loginTheUserAgain then skips saving the credential again and goes straight to goToContent.
     */
    private boolean fetchedFromGoogleSmart = false;
    /**
     * Back presses counted by onBackPressed; the second press leaves the screen.
     */
    private int exitCount = 0;
    private boolean showAutomaticPopUp = true;
    /**
     * Server action from loginTheUserAgain. "Login" and "Registered" choose which analytics events
     * goToContent sends; any other value sends none.
     */
    private String userLoginOrRegistered = null;
    private DefaultPreferences defaultPreferences;
    private DeviceIdentifySupport deviceIdentifySupport;
    private List<LanguageModel> languagePreference;
    private String selectedLanguageID;
    private AutoDetectOTP autoDetectOTP;
    private ChooseLanguage chooseLanguage;
    private ArrayList<String> localLanguage;
    /**
     * Set when the device has no linked accounts. sendTruecallerProfileToServer then adds the
     * Truecaller full name, which the server can use to register the user.
     */
    boolean noAccountByDevice = false;
    /**
     * Value of the "previousActivity" extra, made "" when absent. An empty value means this screen
     * was opened directly, which allows the phone number hint picker.
     */
    String fromClass = "";
    /**
     * Preference flag that enables the mobile number and Truecaller options in setUiVisibility and
     * allows the phone hint picker to launch.
     */
    boolean countryCodeAvailableInApi = false;
    private DataBaseHelper dataBaseHelper;

    /**
     * Set from the "FALLBACK_FLOW" extra when another screen starts this one for a result. Success
     * then ends with finishAfter(true) and back ends with finishAfter(false), instead of opening
     * the main screens.
     */
    private boolean isFallBackFlow = false;

    /**
     * Login channel: "truecaller", "gmail", "facebook", "email" or "mobile". It is stored as
     * LOGIN_VIA and sent on as signup_through and in sign-up analytics.
     */
    private String via;

    protected VelrariaApplication application() {
        return (VelrariaApplication) getApplication();
    }

    /**
     * True while the phone number hint picker is expected on screen. A Google tap waits 500 ms and
     * is dropped if this is still true. It is cleared by picker cancel codes, a picker failure, or
     * moving on to the name or OTP screen.
     */
    private boolean phoneHintLaunched = false;


    /**
     * The order matters. The Truecaller callback and SDK are set up before getIntentValues and
     * setUiVisibility ask for a profile. Country codes are read before the views are built.
     * ButterKnife.bind must run before any bound field is touched. countryCodeAvailableInApi is
     * read last, so setUiVisibility overrides the spinner visibility that setUpSpinner chose.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpTruecallerSDK();
        application().initTrueCaller();
        defaultPreferences = new DefaultPreferences(this);
        deviceIdentifySupport = new IdentifyDevice(this);
        autoDetectOTP = new AutoDetectOTP(this);
        dataBaseHelper = new DataBaseHelper(WelcomeVelraria.this);
        localLanguage = new ArrayList<>();
        keyboardEvents();
        // Only warns when offline; the screen still builds, and each login action checks the
        // network again.
        if (!NetworkUtil.isNetworkAvailable())
            Toast.makeText(this, "Please connect to internet.", Toast.LENGTH_LONG).show();
        // The client asks for an ID token for the server client id, plus the email. That token
        // becomes gToken, and the server checks Google users by that email.
        googleApiClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id)).requestEmail().build());
        // Restores the resolution and request flags so a recreated activity does not start a
        // second resolution dialog.
        if (savedInstanceState != null) {
            mIsResolving = savedInstanceState.getBoolean(WelcomeVelraria.IS_RESOLVING);
            mIsRequesting = savedInstanceState.getBoolean(WelcomeVelraria.IS_REQUESTING);
        }
        countryCodeModelList = dataBaseHelper.getCountryCodes();
        setContentView(R.layout.index_page_swipe);
        // Binds every @BindView field; all view code below depends on it.
        ButterKnife.bind(this);
        GeneralUtils.isShowfbButton(this);
        fetchCurrentLiveShows();
        initViews();
        initListeners();
        getIntentValues();
        defineWelcomeIntroSlides();
        termsAndConditionLink.setMovementMethod(LinkMovementMethod.getInstance());
        setupLoginLink();
        changeStatusBarColor();
        GeneralUtils.printKeyHash(this);
        setUpSpinner();
        GeneralUtils.getCountryCodes(this, dataBaseHelper, false);
        // Read after setUpSpinner and before setUiVisibility, which branches on it. The phone hint
        // listener in requestCredentials reads it later, when its callback arrives.
        countryCodeAvailableInApi = defaultPreferences.getValueBoolean("COUNTRY_CODE_AVAILABLE_IN_API");
        setUiVisibility();
    }

    /**
     * Registers this activity with the application, so Truecaller profile results arrive in
     * onSuccessProfileShared, onFailureProfileShared and onVerificationRequired.
     */
    public void setUpTruecallerSDK() {
        application().setITrueCallerCallback(this);
    }


    /**
     * Chooses between a fixed country label and a spinner. With exactly one code, countryModel and
     * mobileCode are fixed here for later use. Otherwise the spinner gets an adapter over the same
     * list, and its selected position is read later rather than stored, so the selection listener
     * only logs. An empty list takes the spinner branch with an empty adapter.
     */
    private void setUpSpinner() {

        if (countryCodeModelList.size() == 1) {
            countryModel = countryCodeModelList.get(0);
            mobileCode = countryCodeModelList.get(0).getMOBILE_COUNTRY_CODE();
            singleCountryCode.setVisibility(View.VISIBLE);
            spinnerCountryCodes.setVisibility(View.GONE);
            // Label example: an entry with name N and code 91 shows "N (+91)".
            singleCountryCode.setText(countryCodeModelList.get(0).getCOUNTRY_NAME() + " " +
                    "(+" + countryCodeModelList.get(0).getMOBILE_COUNTRY_CODE() + ")");
        } else {
            singleCountryCode.setVisibility(View.GONE);
            spinnerCountryCodes.setVisibility(View.VISIBLE);
            CountryCodeAdapter adapter = new CountryCodeAdapter(this, countryCodeModelList);
            spinnerCountryCodes.setAdapter(adapter);
            if (adapter.getCount() == 1)
                spinnerCountryCodes.setSelection(0);
            spinnerCountryCodes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String text = countryCodeModelList.get(i).getCOUNTRY_NAME() + " " +
                            "(+" + countryCodeModelList.get(i).getMOBILE_COUNTRY_CODE() + ")";
                    Log.d(TAG, "selection: " + text);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

    }

    /**
     * The translucent flag is cleared and the system bar background flag added because the window
     * only paints the color given to setStatusBarColor under those two settings.
     */
    public void changeStatusBarColor() {
        Window window = WelcomeVelraria.this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryRed));
    }

    /**
     * Hides the server switch link, tints both button spinners white and hides them so the
     * provider icons show. It also creates the Facebook CallbackManager that onActivityResult
     * forwards results to.
     */
    public void initViews() {
        changeServer.setVisibility(View.GONE);
        animationscale = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        // Looks up the same spinner that ButterKnife already bound, replacing the field with that
        // view.
        spinnerCountryCodes = findViewById(R.id.spinnerCountryCode);
        Utils.tintProgressBar(progressBarFbButton, this, R.color.white);
        Utils.tintProgressBar(progressBarGoogleButton, this, R.color.white);
        progressBarFbButton.setVisibility(View.GONE);
        progressBarGoogleButton.setVisibility(View.GONE);
        initFacebookSDK();
    }

    /**
     * Builds the four intro slides, each with an icon, title, text and picture, and attaches them
     * to the looping pager. The offscreen limit equals the slide count, 4, so every page is kept
     * alive. The indicator is set up afterwards because it takes its count from the pager.
     */
    public void defineWelcomeIntroSlides() {
        WelcomeIntroMetaData welcomeIntroMetaDataarrayOne = new WelcomeIntroMetaData(R.drawable.private_call,
                getString(R.string.expert_live_shows),
                getString(R.string.call_solution),
                R.drawable.live_calling);
        WelcomeIntroMetaData welcomeIntroMetaDataarrayTwo = new WelcomeIntroMetaData(R.drawable.ic_live_icon_new_red,
                getString(R.string.live_shows),
                getString(R.string.watch_and_connect_with_great_artists_who_perform_live),
                R.drawable.live_shows);
        WelcomeIntroMetaData welcomeIntroMetaDataarrayThree = new WelcomeIntroMetaData(R.drawable.ic_velraria_logo,
                getString(R.string.record_video),
                getString(R.string.record_amp_write_your_stories_shayari_amp_opinions),
                R.drawable.record_video);
        WelcomeIntroMetaData welcomeIntroMetaDataarrayFour = new WelcomeIntroMetaData(R.drawable.gift,
                getString(R.string.earn),
                getString(R.string.fans_support_you_amp_your_stories_by_giving_money),
                R.drawable.earn);
        introMetaDataList.add(welcomeIntroMetaDataarrayOne);
        introMetaDataList.add(welcomeIntroMetaDataarrayTwo);
        introMetaDataList.add(welcomeIntroMetaDataarrayThree);
        introMetaDataList.add(welcomeIntroMetaDataarrayFour);
        introAdapter = new WelcomeScreenIntroAdapter(this, introMetaDataList, true);
        introViewPager.setAdapter(introAdapter);
        introViewPager.setOffscreenPageLimit(introMetaDataList.size());
        initIndicator();
    }

    /**
     * The indicator draws the selected page as a 16 dp by 2 dp red bar and each other page as a
     * same-size bar at 40% opacity. The pager forwards scroll progress so the highlight slides
     * between positions, and the indicator count comes from the pager itself.
     */
    private void initIndicator() {
        indicator.setHighlighterViewDelegate((position) -> {
            View view = new View(WelcomeVelraria.this);
            view.setLayoutParams(new FrameLayout.LayoutParams(UnitConverter.dpToPx(16),
                    UnitConverter.dpToPx(2)));
            view.setBackgroundColor(ContextCompat.getColor(WelcomeVelraria.this, R.color.red_pure));
            return view;
        });

        indicator.setUnselectedViewDelegate((position) -> {
            View view = new View(WelcomeVelraria.this);
            view.setLayoutParams(new LinearLayout.LayoutParams(UnitConverter.dpToPx(16),
                    UnitConverter.dpToPx(2)));
            view.setBackgroundColor(ContextCompat.getColor(WelcomeVelraria.this, R.color.red));
            view.setAlpha(0.4f);
            return view;
        });

        introViewPager.setOnIndicatorProgress((selectingPosition, progress) -> {
            indicator.onPageScrolled(selectingPosition, progress);
            // The progress callback is a Kotlin function returning Unit, so Java returns null.
            return null;
        });
        indicator.updateIndicatorCounts(introViewPager.getIndicatorCount());
    }

    /**
     * With country codes enabled, asks Truecaller for a profile at once when the SDK is usable;
     * the answer arrives through onSuccessProfileShared. It also shows the phone login and picks
     * label or spinner by list size. Without the flag it hides the Truecaller, spinner and phone
     * options. The Truecaller click listener is attached in getIntentValues.
     */
    public void setUiVisibility() {

        if (countryCodeAvailableInApi) {
            if (TruecallerSDK.getInstance().isUsable()) {
                CommonExtensionsKt.logE(this, "TrueCaller Profile");
                TruecallerSDK.getInstance().getUserProfile(this);
            }
            if (countryCodeModelList.size() == 1) {
                singleCountryCode.setVisibility(View.VISIBLE);
                spinnerCountryCodes.setVisibility(View.GONE);
            } else {
                singleCountryCode.setVisibility(View.GONE);
                spinnerCountryCodes.setVisibility(View.VISIBLE);
            }

            loginWithPhone.setVisibility(View.VISIBLE);
            loginWithPhone.setOnClickListener(this);
        } else {
            loginWithTruecaller.setVisibility(View.GONE);
            spinnerCountryCodes.setVisibility(View.GONE);
            loginWithPhone.setVisibility(View.GONE);
        }

    }

    /**
     * Shows a dialog whose three buttons each pick a server base URL. Each choice saves the URL,
     * clears stored preferences, and restarts from SplashScreen on the Home tab without a
     * transition. The link that opens it is hidden in initViews.
     */
    @OnClick(R.id.server)
    public void changeServerBaseUrl(View v) {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage("Change App Server")
                .setNegativeButton("app.example", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        GeneralUtils.saveBaseUrl("https://app.example");
                        // Preferences are cleared before the restart, so nothing stored under the
                        // previous server carries over.
                        defaultPreferences.clearPreferences();
                        dialogInterface.dismiss();
                        Intent intent = new Intent(WelcomeVelraria.this, SplashScreen.class);
                        intent.putExtra("tab_name", "Home");
                        startActivity(intent);
                        Utils.getActivity(WelcomeVelraria.this).overridePendingTransition(R.anim.stay, R.anim.stay);
                        Utils.getActivity(WelcomeVelraria.this).finish();
                    }
                })
                .setPositiveButton("dev.app.example", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        GeneralUtils.saveBaseUrl("https://dev.app.example");
                        defaultPreferences.clearPreferences();
                        dialogInterface.dismiss();
                        Intent intent = new Intent(WelcomeVelraria.this, SplashScreen.class);
                        intent.putExtra("tab_name", "Home");
                        startActivity(intent);
                        Utils.getActivity(WelcomeVelraria.this).overridePendingTransition(R.anim.stay, R.anim.stay);
                        Utils.getActivity(WelcomeVelraria.this).finish();
                    }
                })
                .setNeutralButton("mars.dev.app.example", (dialogInterface, i) -> {
                    GeneralUtils.saveBaseUrl("https://mars.dev.app.example");
                    defaultPreferences.clearPreferences();
                    dialogInterface.dismiss();
                    Intent intent = new Intent(WelcomeVelraria.this, SplashScreen.class);
                    intent.putExtra("tab_name", "Home");
                    startActivity(intent);
                    Utils.getActivity(WelcomeVelraria.this).overridePendingTransition(R.anim.stay, R.anim.stay);
                    Utils.getActivity(WelcomeVelraria.this).finish();
                })
                .create()
                .show();
    }

    /**
     * Signs out first so the account chooser is shown instead of silently reusing the last
     * account. The sign-out is not awaited; the sign-in intent starts at once and its result comes
     * back under RC_SIGN_IN. A null client does nothing.
     */
    private void signIn() {
        if (googleApiClient != null) {
            try {
                googleApiClient.signOut().addOnCompleteListener(this, task -> {
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent signInIntent = googleApiClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Besides the click listeners, the text watcher calls continueWithMobile as soon as the field
     * holds exactly 10 characters, so a full number is submitted without a tap. The focus listener
     * only records an analytics event.
     */
    public void initListeners() {
        continueWithFacebook.setOnClickListener(this);
        continueWithGoogle.setOnClickListener(this);
        submitMobileNumber.setOnClickListener(this);
        languageOne.setOnClickListener(this);
        languageTwo.setOnClickListener(this);
        languageThree.setOnClickListener(this);
        moreLang.setOnClickListener(this);
        mobile_no.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                CleverTapUtils.buttonClick("Social Login Screen", "Tap InsertNumber");
            }
        });
        mobile_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires on each edit that leaves the length at 10. For example, deleting one
                // character and typing it again submits again.
                if (editable.length() == 10) {
                    continueWithMobile(null);

                }
            }
        });

    }

    /**
     * Each language tab bolds and underlines itself, clears the other two, and then looks up the
     * LanguageModel whose name matches its text in the cached language response. If no name
     * matches, only the styling changes. A match goes to setAppData, which restarts the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.languageOne:
                languageOne.setBackgroundResource(R.drawable.one_side_stroke);
                languageTwo.setBackgroundResource(0);
                languageThree.setBackgroundResource(0);
                languageOne.setTypeface(Typeface.DEFAULT_BOLD);
                languageTwo.setTypeface(Typeface.DEFAULT);
                languageThree.setTypeface(Typeface.DEFAULT);
                for (LanguageModel lp : GeneralUtils.getLanguagePreferenceResponse().result) {
                    if (lp.getLANGUAGE_NAME().contentEquals(languageOne.getText())) {
                        setAppData(lp);
                        break;
                    }
                }

                break;
            case R.id.languageTwo:
                languageTwo.setBackgroundResource(R.drawable.one_side_stroke);
                languageOne.setBackgroundResource(0);
                languageThree.setBackgroundResource(0);
                languageOne.setTypeface(Typeface.DEFAULT);
                languageTwo.setTypeface(Typeface.DEFAULT_BOLD);
                languageThree.setTypeface(Typeface.DEFAULT);
                for (LanguageModel lp : GeneralUtils.getLanguagePreferenceResponse().result) {
                    if (lp.getLANGUAGE_NAME().contentEquals(languageTwo.getText())) {
                        setAppData(lp);
                        break;
                    }
                }

                break;
            case R.id.languageThree:
                languageThree.setBackgroundResource(R.drawable.one_side_stroke);
                languageOne.setBackgroundResource(0);
                languageTwo.setBackgroundResource(0);
                languageOne.setTypeface(Typeface.DEFAULT);
                languageTwo.setTypeface(Typeface.DEFAULT);
                languageThree.setTypeface(Typeface.DEFAULT_BOLD);
                for (LanguageModel lp : GeneralUtils.getLanguagePreferenceResponse().result) {
                    if (lp.getLANGUAGE_NAME().contentEquals(languageThree.getText())) {
                        setAppData(lp);
                        break;
                    }
                }
                break;
            // Opens the full language dialog with the current selection. The choice comes back
            // through getSelectedLanguages.
            case R.id.moreLang:
                chooseLanguage = new ChooseLanguage(this, "Welcome", selectedLanguageID);
                chooseLanguage.setOnSelectLanguage(this);
                chooseLanguage.show();
                break;
            case R.id.submitMobileNo:
                continueWithMobile(null);
                break;
            case R.id.login_with_truecaller:
                if (!NetworkUtil.isNetworkAvailable()) {
                    Toast.makeText(this, "Please connect to internet.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // via and LOGIN_VIA are stored before the profile request, so later sign-up
                // analytics and ChooseProfile see "truecaller".
                via = "truecaller";
                defaultPreferences.SavePreferences("LOGIN_VIA", "truecaller");
                loginWithTruecallerFn();
                CleverTapUtils.buttonClick("Social Login Screen", "Tap TrueCaller");
                break;
            case R.id.continue_with_google:
                // Waits 500 ms before acting, so that a phone hint picker launched during startup
                // can set phoneHintLaunched. While it is set, the Google tap is dropped. The
                // network check happens inside checkXtokenAndGoogleSignIn.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!phoneHintLaunched) {
                            via = "gmail";
                            defaultPreferences.SavePreferences("LOGIN_VIA", via);
                            checkXtokenAndGoogleSignIn();

                            CleverTapUtils.buttonClick("Social Login Screen", "Google");
                        }
                    }
                }, 500);
                break;
            case R.id.continue_with_facebook:

                if (!NetworkUtil.isNetworkAvailable()) {
                    Toast.makeText(this, "Please connect to internet.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Shows the Facebook spinner and resets the Google flags, so the later server
                // calls use the fb* fields and the Facebook endpoints.
                animateButtons(ButtonType.FB, View.GONE);
                via = "facebook";
                defaultPreferences.SavePreferences("LOGIN_VIA", via);
                showAutomaticPopUp = false;
                fetchedFromGoogleSmart = false;
                logingAsGoogle = false;
                xtoken = defaultPreferences.getValueString("xtoken");
                if (!TextUtils.isEmpty(xtoken) && xtoken.length() > 0) {
                    callFacebookGraphAPI();
                } else {
                    // Only getDeviceAllDetails acts. It asks for an API token and starts the
                    // Facebook login only if a non-empty token comes back; otherwise the button is
                    // restored and the user is told to reopen the app.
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
                        public void getDeviceAllDetails(String deviceId, String deviceName, String appVersion, String deviceAPIKey) {
                            new GenerateApitoken(WelcomeVelraria.this).getAPIkey(deviceId, deviceName, appVersion, deviceAPIKey, new SimpleSet() {
                                @Override
                                public void simpleSet(String apiAccessToken) {
                                    if (!TextUtils.isEmpty(apiAccessToken) && apiAccessToken.length() > 0) {
                                        callFacebookGraphAPI();
                                    } else {
                                        animateButtons(ButtonType.FB, View.VISIBLE);
                                        Toast.makeText(WelcomeVelraria.this, "Oops! Network issue, please reopen the app.", Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void ArraySet(ArrayList<String> error) {

                                }
                            });
                        }
                    });
                }
                CleverTapUtils.buttonClick("Social Login Screen", "Facebook");
                break;
            default:
                break;

        }
    }

    /**
     * Saves the language id, Google language code and name, sends the id to the server, switches
     * the app locale, and restarts this activity. The restart lets the new locale reload every
     * string; the current instance finishes without a transition.
     */
    void setAppData(LanguageModel lp) {
        defaultPreferences.SavePreferences("PREFEREDLANGUAGE_ID", lp.getLANGUAGE_ID());
        defaultPreferences.SavePreferences("PREFEREDLANGUAGE_CODE", lp.getGOOGLE_LANGUAGE_CODE());
        defaultPreferences.SavePreferences("PREFEREDLANGUAGE", lp.getLANGUAGE_NAME());
        selectedLanguageID = lp.getLANGUAGE_ID();
        BackgroundTask.updateAppLanguage(this, lp.getLANGUAGE_ID());
        GeneralUtils.changeLocalization(this, lp.getGOOGLE_LANGUAGE_CODE());

        Intent intent = new Intent(WelcomeVelraria.this, WelcomeVelraria.class);
        intent.putExtra("tab_name", "Home");
        startActivity(intent);
        overridePendingTransition(R.anim.stay, R.anim.stay);
        WelcomeVelraria.this.finish();

    }

    /**
     * Asks Truecaller for the user profile when its SDK is usable; the result comes back through
     * the ITrueCallerCallback methods. Otherwise it only shows a toast.
     */
    private void loginWithTruecallerFn() {

        if (TruecallerSDK.getInstance().isUsable()) {
            Log.d(TAG, "verifyWithTrueCaller: usable");
            TruecallerSDK.getInstance().getUserProfile(this);
        } else {
            Toast.makeText(this, "Truecaller not available!", Toast.LENGTH_SHORT).show();
        }
    }
    /*====================Google Signin****************** */

    public void checkXtokenAndGoogleSignIn() {
        // Starts Google login: after the network check it shows the Google spinner and clears the
        // silent sign-in flag. It then calls signIn directly when an xtoken exists, or after a
        // non-empty API token has been generated. A failed token generation restores the button
        // and shows a toast.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastMsg("Please connect to internet.");
            return;
        }
        Log.e(TAG, "checkXtokenAndGoogleSignIn: Clicked");
        animateButtons(ButtonType.GOOGLE, View.GONE);
        showAutomaticPopUp = false;
        fetchedFromGoogleSmart = false;
        xtoken = defaultPreferences.getValueString("xtoken");
        if (!TextUtils.isEmpty(xtoken) && xtoken.length() > 0) {
            signIn();
        } else {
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
                public void getDeviceAllDetails(String deviceId, String deviceName, String appVersion, String deviceAPIKey) {
                    new GenerateApitoken(WelcomeVelraria.this).getAPIkey(deviceId, deviceName, appVersion, deviceAPIKey, new SimpleSet() {
                        @Override
                        public void simpleSet(String apiAccessToken) {
                            if (!TextUtils.isEmpty(apiAccessToken) && apiAccessToken.length() > 0) {
                                signIn();
                            } else {
                                animateButtons(ButtonType.GOOGLE, View.VISIBLE);
                                Toast.makeText(WelcomeVelraria.this, "Oops! Network issue, please reopen the app.", Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void ArraySet(ArrayList<String> error) {

                        }
                    });
                }
            });
        }
    }

    /**
     * Only logs; no resolution is started.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.d(TAG, "onConnectionFailed:" + connectionResult);
        connectionResult.hasResolution();
    }

    /*============================Facebook SDK Part*******************************/

    public void initFacebookSDK() {
        // The SDK is initialised and the CallbackManager created here. The manager must exist
        // before callFacebookGraphAPI registers its callback and before onActivityResult forwards
        // Facebook results to it.
        FacebookSdk.sdkInitialize(this);
        callbackManager = CallbackManager.Factory.create();
    }

    /**
     * Logs out any cached Facebook session so each attempt starts a fresh login, then asks for
     * read permissions. On success a Graph "me" request with the listed fields fills the fb*
     * fields through getJsonFb, and checkAlreadyLoginFB_GOOGLE is called with fbid. Cancel and
     * error restore the button.
     */
    public void callFacebookGraphAPI() {
        try {
            LoginManager.getInstance().logOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList(
                "public_profile", "user_friends", "email", "user_hometown", "user_photos"));
        // The callback is registered after the login call; this still works because the result
        // only arrives later, through callbackManager in onActivityResult.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        String token = loginResult.getAccessToken().getToken();
                        fbToken = token;
                        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                getJsonFb(object);
                                checkAlreadyLoginFB_GOOGLE(fbid);
                            }
                        });
                        Bundle parameters = new Bundle();
                        parameters.putString("fields", "id,name,last_name,link,email,picture,birthday,gender,location");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        Log.e("Facebook", "Canceled");
                        animateButtons(ButtonType.FB, View.VISIBLE);
                    }

                    @Override
                    public void onError(FacebookException error) {
                        animateButtons(ButtonType.FB, View.VISIBLE);
                        error.printStackTrace();

                        // An authorization error with a current token logs that token out, so the
                        // next attempt does not reuse it.
                        if (error instanceof FacebookAuthorizationException) {
                            if (AccessToken.getCurrentAccessToken() != null) {
                                LoginManager.getInstance().logOut();
                            }
                        }
                    }
                });
    }

    /**
     * Phone hint codes 1001 and 1002, and a cancel under code 1000, clear phoneHintLaunched even
     * when no data came back. Every other branch needs data with extras, so results without extras
     * are ignored, and only then is super called. Truecaller (code 100), Google (RC_SIGN_IN) and
     * Facebook (through callbackManager) results are sent to their SDKs. Later branches handle the
     * stored credential, credential save, ChooseProfile (112), phone hint and fallback results.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode == 1000 && resultCode == RESULT_CANCELED)
                || (requestCode == 1000 && resultCode == 1001)
                || (requestCode == 1000 && resultCode == 1002)) {
            phoneHintLaunched = false;
        }

        if (data != null && data.getExtras() != null) {
            super.onActivityResult(requestCode, resultCode, data);
            try {
                if (TruecallerSDK.getInstance().isUsable() && requestCode == 100) {
                    TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (requestCode == RC_SIGN_IN && resultCode == RESULT_OK) {
                try {
                    Task<GoogleSignInAccount> account = GoogleSignIn.getSignedInAccountFromIntent(data);
                    handleSignInResult(account);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (callbackManager != null) {
                // Every result with extras is passed to Facebook's manager, which acts only on its
                // own request codes.
                callbackManager.onActivityResult(requestCode, resultCode, data);
            }
            if (requestCode == RC_READ) {
                if (resultCode == RESULT_OK) {
                    Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                    processRetrievedCredential(credential);
                } else {
                    Log.e(TAG, "Credential Read: NOT OK");
                }
            } else if (requestCode == RC_SAVE) {
                Log.d(TAG, "Result code: " + resultCode);
                if (resultCode == RESULT_OK) {
                    Log.d(TAG, "Credential Save: OK");
                } else {
                    Log.e(TAG, "Credential Save Failed");
                }
                // Whether or not the save prompt succeeded, login continues to the content
                // screens.
                goToContent();
            } else if (requestCode == 112 && resultCode == RESULT_OK) {
                // ChooseProfile returns the server login response as a JSON string in "response";
                // only a true "success" continues to loginTheUserAgain.
                JsonObject responseObj = new Gson().fromJson(data.getStringExtra("response"), JsonObject.class);
                if (responseObj.get("success").getAsBoolean()) {
                    loginTheUserAgain(responseObj);
                }
            }
            // Result of the phone number hint picker
            if (requestCode == 1000 && resultCode == RESULT_OK) {
                try {
                    SignInClient signInClient = Identity.getSignInClient(this);
                    String phoneNum = signInClient.getPhoneNumberFromIntent(data);
                    // Keeps the last 10 characters, so a hint made of "+", a two-digit country
                    // code and 10 digits (13 characters) becomes the bare 10-digit number; shorter
                    // values stay as they are.
                    if (phoneNum.length() > 10)
                        phoneNum = phoneNum.substring(phoneNum.length() - 10);
                    CommonExtensionsKt.logE(this, "mobile number: " + phoneNum);
                    MobileNumberModel mobileNumberModel = GeneralUtils.getCountryCodeAndPhoneNumber(phoneNum);
                    CleverTapUtils.eventTrack("Social Login Screen", "Auto Select Mobile Number");
                    // Sends the number the user picked straight to the normal mobile check, as if
                    // it had been typed.
                    continueWithMobile(mobileNumberModel.getMobileNumber());

                } catch (ApiException e) {
                    e.printStackTrace();
                    CommonExtensionsKt.logE(this, "onActivityResult: not able to obtained mobile number");
                }

            }

            if (requestCode == FALLBACK_FLOW_REQUEST_CODE && resultCode == RESULT_OK) {
                finishAfter(true);
            }
            // Any result with extras ends a pending resolution, so resolveResult may start another
            // one later.
            mIsResolving = false;
        }
    }

    /**
     * getResult throws ApiException when sign-in failed; that path clears logingAsGoogle and
     * restores the button. On success the account fields are copied. A missing photo URL throws
     * inside the inner try and leaves gphoto unchanged. logingAsGoogle is set before the check, so
     * the check uses gemail and "GOOGLE".
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount acct = completedTask.getResult(ApiException.class);
            if (acct != null) {
                gname = acct.getDisplayName();
                try {
                    gphoto = acct.getPhotoUrl().toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                gemail = acct.getEmail();
                gToken = acct.getIdToken();
                gid = acct.getId();
                Log.e(TAG, "Name: " + gname + ", email: " + gemail + ", Image: " + gphoto + "\n,ID - " + gid);
                logingAsGoogle = true;
                checkAlreadyLoginFB_GOOGLE(gid);
                animateButtons(ButtonType.GOOGLE, View.GONE);
            }
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            e.printStackTrace();
            logingAsGoogle = false;
            animateButtons(ButtonType.GOOGLE, View.VISIBLE);
        }
    }

    /**
     * Saves the check action and the raw id, then asks the server whether the social account
     * exists. For Google the identifier sent is gemail with "GOOGLE"; for Facebook it is fbid with
     * "FB". An existing force-deactivated account gets a blocking dialog whose button opens mail.
     * Otherwise ACTIVE "Y" logs in at once, and any other value shows a dialog whose submit logs
     * in. New accounts go to registration.
     */
    public void checkAlreadyLoginFB_GOOGLE(String socialUid) {

        defaultPreferences.SavePreferences("action", "check");
        defaultPreferences.SavePreferences("socialUniqueId", socialUid);
        String LOGIN_VIA = "FB";
        if (logingAsGoogle) {
            socialUid = gemail;
            LOGIN_VIA = "GOOGLE";
        }
        // Swaps the provider's spinner back to its icon before the network call.
        checkProgressBarFBorGoogleButton(LOGIN_VIA);
        ApiClient.getmInstance().getApi().checkAlreadyLoginFB_GOOGLE_API_Update(defaultPreferences.getValueString("xtoken"),
                LOGIN_VIA, socialUid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        JSONObject resObj = new JSONObject(response.body().string());
                        JSONObject resultObj = resObj.getJSONObject("result");
                        String is_ac_permanently_deactivated = GeneralUtils.getJsonString(resultObj, "IS_FORCE_DEACTIVE");
                        String is_ac_just_deactivated = GeneralUtils.getJsonString(resultObj, "ACTIVE");
                        String is_exist = GeneralUtils.getJsonString(resultObj, "IS_EXIST");
                        if (is_exist.equals("Y")) {
                            if (is_ac_permanently_deactivated.equals("Y")) {
                                DeactivateAccount dAcc = new DeactivateAccount(WelcomeVelraria.this, true);
                                dAcc.setBtnClickListener(new DeactivateAccount.onSubmitClick() {
                                    @Override
                                    public void submit(boolean isDeactivate) {
                                        GeneralUtils.openGmailDirectlyFromDeactivateScreen(WelcomeVelraria.this, "");
                                    }
                                });
                                dAcc.show();
                            } else {
                                if (is_ac_just_deactivated.equals("Y")) {
                                    facebookLoinApiCall(false);
                                } else {
                                    DeactivateAccount dAcc = new DeactivateAccount(WelcomeVelraria.this, false);
                                    dAcc.setBtnClickListener(new DeactivateAccount.onSubmitClick() {
                                        @Override
                                        public void submit(boolean isDeactivate) {
                                            facebookLoinApiCall(false);
                                        }
                                    });
                                    dAcc.show();
                                }
                            }
                        } else {
                            //Sign up
                            if (logingAsGoogle) {
                                if (gemail != null && new Validate().isEmail(gemail))
                                    facebookLoinApiCall(true);
                                else
                                    alertBottomSheet();
                            } else {
                                if (fbemail != null && new Validate().isEmail(fbemail)) {
                                    facebookLoinApiCall(true);
                                } else {
                                    fbemail = fbid + "@app.example";
                                    facebookLoinApiCall(true);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed response restores the provider button and shows a retry
                        // toast. An IOException while reading the body is only logged, and a null
                        // body leaves the screen unchanged.
                        e.printStackTrace();
                        animateButtons(logingAsGoogle ? ButtonType.GOOGLE : ButtonType.FB, View.VISIBLE);
                        ToastMsg("Something went wrong, please try again.");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                animateButtons(logingAsGoogle ? ButtonType.GOOGLE : ButtonType.FB, View.VISIBLE);
            }
        });
    }

    /**
     * For "GOOGLE" or "FB", if that provider's spinner is showing, it hides the spinner and shows
     * the icon again. Any other string changes nothing.
     */
    private void checkProgressBarFBorGoogleButton(String str) {

        if (str.equals("GOOGLE"))
            if (progressBarGoogleButton.getVisibility() == View.VISIBLE) {
                googleIcon.setVisibility(View.VISIBLE);
                progressBarGoogleButton.setVisibility(View.GONE);
            }
        if (str.equals("FB"))
            if (progressBarFbButton.getVisibility() == View.VISIBLE) {
                fbIcon.setVisibility(View.VISIBLE);
                progressBarFbButton.setVisibility(View.GONE);
            }
    }

    /**
     * Walks the Graph JSON recursively. For the "location" object only its "name" is kept, as
     * fblocation; every other nested object is walked, so picture.data.url ends up in fbphoto.
     * Scalar keys id, name, link, email, url, birthday and gender are copied into their fields. A
     * scalar with one of those keys inside a walked nested object therefore also overwrites its
     * field. A null response changes nothing, and a JSONException stops the walk, keeping whatever
     * was already set.
     */
    public void getJsonFb(JSONObject response) {
        if (response != null) {
            try {
                Iterator<String> iterator = response.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (response.get(key) instanceof JSONObject) {
                        JSONObject obj = response.getJSONObject(key);
                        if (key.equals("location")) {
                            fblocation = obj.optString("name");
                            continue;
                        } else
                            getJsonFb(obj);
                    } else if (response.keys() instanceof JSONArray) {
                        continue;
                    } else {
                        // obj is a value
                        if (key.equals("id")) {
                            fbid = response.getString(key);
                        }
                        if (key.equals("name")) {
                            fbname = response.getString(key);
                        }
                        if (key.equals("link")) {
                            fblink = response.getString(key);
                        }
                        if (key.equals("email")) {
                            fbemail = response.getString(key);
                        }
                        if (key.equals("url")) {
                            fbphoto = response.getString(key);
                        }
                        if (key.equals("birthday"))
                            fbbirthday = response.getString(key);
                        if (key.equals("gender")) {
                            fbgender = response.getString(key);
                        }
                    }
                }
            } catch (JSONException e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * The sheet cannot be cancelled. Continue accepts only a valid address, which is stored as the
     * signing-in account's address (gemail for Google, else fbemail) before the login call.
     */
    public void alertBottomSheet() {
        // The sheet is shown before its views are looked up. A failure to show it is only logged.
        bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setContentView(R.layout.alert_facebookemail);
        bottomSheet.setCancelable(false);
        try {
            bottomSheet.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        bottomSheetEmailEditText = bottomSheet.findViewById(R.id.required_email);
        bottomSheetContinueButton = bottomSheet.findViewById(R.id.required_continuebtn);
        bottomSheetContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = bottomSheetEmailEditText.getText().toString().trim();
                if (new Validate().isEmail(email)) {
                    if (logingAsGoogle) gemail = email;
                    else fbemail = email;
                    facebookLoinApiCall(true);
                    bottomSheet.dismiss();
                } else {
                    bottomSheetEmailEditText.setError("Please provide valid email");
                }
            }
        });
    }

    /**
     * Builds the request from the provider fields. Google or Facebook is chosen by logingAsGoogle.
     * New accounts send the full profile; existing ones send only the id and access token. v=1 and
     * isMultiAccountLogin=1 are added to each request. If the response lists several accounts,
     * ChooseProfile opens with the same parameters; otherwise loginTheUserAgain runs. An
     * unsuccessful response shows the server message. The provider button is restored on every
     * response and failure.
     */
    public void facebookLoinApiCall(boolean isAccountNewlyCreated) {
        showAutomaticPopUp = false;

        HashMap<String, String> hashMap;
        if (logingAsGoogle) {
            if (isAccountNewlyCreated) {
                CleverTapUtils.eventTrack("Social Login Screen", "Google New User");
                hashMap = new RequestBodayHeaderBuilder(this).
                        getRegistrationGoogle(gid, gToken, gname, gemail, gphoto, glink, ggender, glocation);
            } else {
                CleverTapUtils.eventTrack("Social Login Screen", "Google Old User");
                hashMap = new RequestBodayHeaderBuilder(this).getLoginGoogle(gid, gToken);
            }
        } else {
            if (isAccountNewlyCreated) {
                CleverTapUtils.eventTrack("Social Login Screen", "Facebook New User");
                hashMap = new RequestBodayHeaderBuilder(this).
                        getRegistrationFb(fbid, fbToken, fbname, fbemail, fbphoto, fbgender, fbbirthday, fblocation);
            } else {
                CleverTapUtils.eventTrack("Social Login Screen", "Facebook Old User");
                hashMap = new RequestBodayHeaderBuilder(this).getLoginFb(fbid, fbToken);
            }
        }
        hashMap.put("v", "1");
        hashMap.put("isMultiAccountLogin", "1");
        // Refers to the same map, not a copy, so ChooseProfile receives exactly the parameters
        // sent here.
        HashMap<String, String> fbLoginParams = hashMap;
        ApiClient.getmInstance().getApi()
                .facebookLoinApiCallAPI(hashMap).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (logingAsGoogle)
                    animateButtons(ButtonType.GOOGLE, View.VISIBLE);
                else {
                    animateButtons(ButtonType.FB, View.VISIBLE);
                }
                if (response.body() != null) {
                    try {
                        JsonObject responseObj = response.body();
                        Log.d(TAG, responseObj.toString());
                        if (responseObj.get("success").getAsBoolean()) {
                            JsonObject resultObj = responseObj.getAsJsonObject("result");
                            String isAccountList = "";
                            if (resultObj.has("isAccountList"))
                                isAccountList = resultObj.get("isAccountList").getAsString();
                            // Only the string "Y" under isAccountList opens the account chooser; a
                            // missing key leaves it empty and logs in directly.
                            if (!isAccountList.isEmpty() && "Y".equals(isAccountList)) {
                                List<AccountModel> list = GeneralUtils.getListFromJsonArray(resultObj.getAsJsonArray("accountList"));
                                openChooseProfile(list, fbLoginParams);
                            } else
                                loginTheUserAgain(responseObj);
                        } else {
                            String msg = responseObj.get("message").getAsString();
                            Toast.makeText(WelcomeVelraria.this, msg, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (logingAsGoogle)
                    animateButtons(ButtonType.GOOGLE, View.VISIBLE);
                else {
                    animateButtons(ButtonType.FB, View.VISIBLE);
                }
            }
        });
    }

    /**
     * Passes the login parameters, the channel and the account list to ChooseProfile. Its result
     * returns under request code 112, where onActivityResult continues the login.
     */
    private void openChooseProfile(List<AccountModel> accountModelListResponse, HashMap<String, String> fbLoginParams) {
        Intent intent = new Intent(this, ChooseProfile.class);
        intent.putExtra("isSocialLogin", true);
        intent.putExtra("map", fbLoginParams);
        intent.putExtra("signup_through", via);
        intent.putParcelableArrayListExtra("AccountModelList", (ArrayList<? extends Parcelable>) accountModelListResponse);
        startActivityForResult(intent, 112);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The email link records the "email" channel and opens the Login screen. In the fallback flow
     * it waits for a result under FALLBACK_FLOW_REQUEST_CODE, so this screen can then close with
     * finishAfter(true).
     */
    public void setupLoginLink() {
        loginLinkTextView.setOnClickListener(view -> {
            via = "email";
            defaultPreferences.SavePreferences("LOGIN_VIA", via);
            showAutomaticPopUp = false;
            CleverTapUtils.buttonClick("Social Login Screen", "Email");
            Intent loginIntent = new Intent(WelcomeVelraria.this, com.velraria.cinco.Login.class);
            if (isFallBackFlow) {
                loginIntent.putExtra("FALLBACK_FLOW", true);
                startActivityForResult(loginIntent, FALLBACK_FLOW_REQUEST_CODE);
            } else {
                startActivity(loginIntent);
            }

        });

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    /**
     * The loader is created once and reused. The message is set after show on each call.
     */
    private void showProgressDialog() {

        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressLoader(WelcomeVelraria.this);
        }
        mProgressDialog.show();
        mProgressDialog.setLoaderMessage(getString(R.string.please_wait));
    }

    /**
     * Uses hide rather than dismiss, so the same loader instance can be shown again.
     */
    private void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.hide();
        }
    }


    /**
     * Saves the credential through the Credentials API, using the Google sign-in client as a
     * GoogleApiClient. Success goes on to goToContent. Failure goes to resolveResult under
     * RC_SAVE, which either shows a save prompt (its result then reaches goToContent through
     * onActivityResult) or calls goToContent directly. An exception while making the call is only
     * logged.
     */
    protected void saveCredential(Credential credential) {
        try {
            Auth.CredentialsApi.save(googleApiClient.asGoogleApiClient(), credential).setResultCallback(status -> {
                if (status.isSuccess()) {
                    Log.d(TAG, "Credential saved");
                    goToContent();
                } else {
                    Log.d(TAG, "Attempt to save credential failed " + status.getStatusMessage() + " " + status.getStatusCode());
                    resolveResult(status, RC_SAVE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resolveResult(Status status, int requestCode) {
        // We don't want to fire multiple resolutions at once since that can result
        // in stacked dialogs after rotation or another similar event.
        if (mIsResolving) {
            Log.w(TAG, "resolveResult: already resolving.");
            return;
        }

        Log.d(TAG, "Resolving: " + status);
        // mIsResolving is raised only after the resolution intent has started. If sending fails,
        // the flag stays down and navigation does not continue from here. A status with no
        // resolution skips straight to goToContent.
        if (status.hasResolution()) {
            Log.d(TAG, "STATUS: RESOLVING");
            try {
                status.startResolutionForResult(this, requestCode);
                mIsResolving = true;
            } catch (IntentSender.SendIntentException e) {
                Log.e(TAG, "STATUS: Failed to send resolution.", e);
            }
        } else {
            goToContent();
        }
    }

    /**
     * A credential with no account type is an id and password pair, handed to the Login screen as
     * extras. A Google credential triggers a silent sign-in for that account name, whose result
     * goes through handleSignInResult with fetchedFromGoogleSmart set, so the credential is not
     * saved again. Other account types are ignored.
     */
    private void processRetrievedCredential(Credential credential) {
        String accountType = credential.getAccountType();

        if (accountType == null) {
            Intent goToLogin = new Intent(this, com.velraria.cinco.Login.class);
            goToLogin.putExtra("GOOGLE_LOCK_EMAIL", credential.getId());
            goToLogin.putExtra("GOOGLE_LOCK_PASSWORD", credential.getPassword());
            startActivity(goToLogin);
        } else if (accountType.equals(IdentityProviders.GOOGLE)) {
            // Google Sign In API
            GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.server_client_id))
                    .setAccountName(credential.getId()).requestEmail().build());
            mGoogleSignInClient.silentSignIn().addOnCompleteListener(new OnCompleteListener<GoogleSignInAccount>() {
                @Override
                public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                    fetchedFromGoogleSmart = true;
                    handleSignInResult(task);
                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both flags are written before calling super, under the keys onCreate reads back.
        outState.putBoolean(IS_RESOLVING, mIsResolving);
        outState.putBoolean(IS_REQUESTING, mIsRequesting);
        super.onSaveInstanceState(outState);
    }

    /**
     * Deletes the stored credential and only logs whether that worked.
     */
    private void deleteCredential(Credential credential) {
        Auth.CredentialsApi.delete(googleApiClient.asGoogleApiClient(), credential).setResultCallback(new
                                                                                                              ResultCallback
                                                                                                              <Status>() {
                                                                                                                  @Override
                                                                                                                  public
                                                                                                                  void
                                                                                                                  onResult(@NonNull Status status) {
                                                                                                                      if
                                                                                                                      (status.isSuccess()) {
                                                                                                                          Log.d(TAG, "Credential successfully deleted.");
                                                                                                                      } else {
                                                                                                                          Log.d(TAG, "Credential not deleted successfully.");
                                                                                                                      }
                                                                                                                  }
                                                                                                              });
    }

    /**
     * Shows the phone number hint picker when the screen was not opened from another flow.
     */

    private void requestCredentials() {
        // The flag is raised before the asynchronous request, so a Google tap during the 500 ms
        // wait already sees it.
        phoneHintLaunched = Objects.equals(fromClass, "");
        CommonExtensionsKt.logE(this, "fromClass: " + fromClass);
        // The picker is requested only when this screen was not opened from another activity. The
        // flag is raised only in that case.
        if (Objects.equals(fromClass, "")) {
            mIsRequesting = true;
            // Request code 1000 ties the picker result to the phone-hint branches of
            // onActivityResult.
            GetPhoneNumberHintIntentRequest request = GetPhoneNumberHintIntentRequest.builder().build();

            SignInClient signInClient = Identity.getSignInClient(this);

            signInClient.getPhoneNumberHintIntent(request).addOnSuccessListener(
                    pendingIntent -> {
                        try {
                            // countryCodeAvailableInApi is read when the picker intent arrives,
                            // not when the request is made. Without it the picker is never shown
                            // and the flag is cleared.
                            if (countryCodeAvailableInApi)
                                startIntentSenderForResult(pendingIntent.getIntentSender(), 1000, null, 0, 0, 0);
                            else
                                phoneHintLaunched = false;
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
            ).addOnFailureListener(
                    e -> {
                        e.printStackTrace();
                        phoneHintLaunched = false;
                        CommonExtensionsKt.logE(this, "failed");
                    }
            );
        } else {
            if (fromClass != null && !fromClass.isEmpty() && fromClass.equals("EnterVerificationCode")) {
            }
        }
    }

    /**
     * Marks the user as logged in, starts the messaging SDK, and sends analytics by
     * userLoginOrRegistered; a Google sign-up skips the Facebook step event. In the fallback flow
     * it only returns a result. Otherwise it stores the mobile number when it is not "0", then
     * routes the user. With onboarding not "Y" and any of the four onboarding flags at "0", it
     * opens onboarding. With onboarding not "Y", all four flags set and a profile present, it
     * returns and the screen stays. With onboarding "Y" and a "0" flag, it opens the contact sync
     * screen. Otherwise it opens MainActivity in a cleared task.
     */
    public void goToContent() {
        defaultPreferences.SavePreferencesBoolean("logged", true);
        VelrariaApplication.initMoEngage();
        CleverTapUtils.appLaunched();
        if (profileDetailsModel != null) {
            CleverTapUtils.pushProfileOnLogin(profileDetailsModel, true);
            defaultPreferences.SavePreferences("DEFAULT_SCREEN", profileDetailsModel.getDEFAULT_SCREEN());
            defaultPreferences.SavePreferences("MOBILE_NUMBER", profileDetailsModel.getMOBILE_NUMBER());
        }
        if (userLoginOrRegistered != null) {
            if (userLoginOrRegistered.equals("Login")) {
                CleverTapUtils.loginOrSignUp("Social Login Screen", "Login Successful");
                CleverTapUtils.overAllTrackEvent("Social Login Screen", "Overall Login");

            } else if (userLoginOrRegistered.equals("Registered")) {
                if (!logingAsGoogle)
                    CleverTapUtils.profileStepComplete("Social Login Screen", "Facebook Synced");
                CleverTapUtils.profileStepComplete("Social Login Screen", "DOB Synced");
                CleverTapUtils.loginOrSignUp("Social Login Screen", "Signup Successful");
                CleverTapUtils.overAllSignUp("Social Login Screen", "Overall Signup", via);
            }
        }

        if (isFallBackFlow) {
            finishAfter(true);
        } else {
            String mobileNumber = profileDetailsModel.getMOBILE_NUMBER();
            // "0" counts as no number, so an absent number does not overwrite the stored one.
            if (mobileNumber != null && !mobileNumber.isEmpty() && !mobileNumber.equals("0")) {
                defaultPreferences.SavePreferences("MOBILE_NUMBER", profileDetailsModel.getMOBILE_NUMBER());
            }
            if (!is_profile_ob_completed.equals("Y")) {

                if (profileDetailsModel != null) {
                    if ("0".equalsIgnoreCase(profileDetailsModel.getIS_OB_FIND_FRIENDS()) ||
                            "0".equalsIgnoreCase(profileDetailsModel.getIS_OB_FOLLOW_PEOPLE()) ||
                            "0".equalsIgnoreCase(profileDetailsModel.getIS_OB_PROFILE_UPDATE()) ||
                            "0".equalsIgnoreCase(profileDetailsModel.getIS_OB_CATEGORY())) {
                        GeneralUtils.gotoOnBoardingProcess(profileDetailsModel, this);
                        finish();
                        return;
                    }
                    return;
                }

            }

            if (profileDetailsModel != null && ("0".equalsIgnoreCase(profileDetailsModel.getIS_OB_FIND_FRIENDS()) || "0".equalsIgnoreCase(profileDetailsModel.getIS_OB_FOLLOW_PEOPLE()) ||
                    "0".equalsIgnoreCase(profileDetailsModel.getIS_OB_PROFILE_UPDATE()) || "0".equalsIgnoreCase(profileDetailsModel.getIS_OB_CATEGORY()))) {
                defaultPreferences.SavePreferencesBoolean("logged", true);
                VelrariaApplication.initMoEngage();
                defaultPreferences.SavePreferences("MOBILE_NUMBER", profileDetailsModel.getMOBILE_NUMBER());

                // Contact sync starts in a new, cleared task with the four onboarding flags and
                // the gender, so it can continue onboarding where the profile left off.
                Intent syncContact = new Intent(WelcomeVelraria.this, SyncMobileContactsActivity.class);
                syncContact.putExtra("IS_OB_FOLLOW_PEOPLE", profileDetailsModel.getIS_OB_FOLLOW_PEOPLE());
                syncContact.putExtra("IS_OB_PROFILE_UPDATE", profileDetailsModel.getIS_OB_PROFILE_UPDATE());
                syncContact.putExtra("IS_OB_FIND_FRIENDS", profileDetailsModel.getIS_OB_FIND_FRIENDS());
                syncContact.putExtra("IS_OB_CATEGORY", profileDetailsModel.getIS_OB_CATEGORY());
                syncContact.putExtra("GENDER", profileDetailsModel.getGENDER());
                syncContact.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                syncContact.putExtra("previousActivity", "OnBoardChooseInterest");
                startActivity(syncContact);
                finish();
                return;
            } else {
                defaultPreferences.SavePreferencesBoolean("logged", true);
                startActivity(new Intent(WelcomeVelraria.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent
                        .FLAG_ACTIVITY_CLEAR_TASK));
                overridePendingTransition(R.anim.stay, R.anim.stay);
                finish();
            }
        }
    }

    /**
     * Asks for the explore live-shows list, page 0, in the user's languages. If the first returned
     * item has the code CURRENT_LIVE_SHOWS, the "Live now" tab flag is saved as true; any other
     * first item, or an empty list, saves false. A null response or list leaves the flag as it
     * was.
     */
    private void fetchCurrentLiveShows() {
        TopicsRepository.getTrendingTopics(this, String.valueOf(0),
                defaultPreferences.getValueString("MULTI_LANGUAGE_IDS"), "exploreLiveShows",
                response -> {
                    if (response != null) {
                        List<ExploreFeedMetaData> list = response.getResult();
                        if (list != null) {
                            if (list.size() > 0) {
                                boolean VALUE = list.get(0).getLIST_CUSTOM_CODE().equals("CURRENT_LIVE_SHOWS");
                                defaultPreferences.SavePreferencesBoolean("is_need_to_show_live_now_tab", VALUE);
                            } else
                                defaultPreferences.SavePreferencesBoolean("is_need_to_show_live_now_tab", false);
                        }
                    }
                });
    }

    /**
     * In the fallback flow back returns Login=false to the caller. Otherwise the first press only
     * shows a toast and the second press leaves. exitCount is not reset, so after the first
     * warning any later press leaves.
     */
    @Override
    public void onBackPressed() {
        if (isFallBackFlow) {
            finishAfter(false);
        } else {
            if (exitCount == 1) {
                super.onBackPressed();
                CleverTapUtils.buttonClick("Social Login Screen", "Back Button");
            } else {
                exitCount++;
                Toast.makeText(this, "Tap again to go back", Toast.LENGTH_SHORT).show();
                CleverTapUtils.buttonClick("Social Login Screen", "Back Button");
                CleverTapUtils.eventApiMessage("Social Login Screen", "Tap again to go back");
            }
        }
    }

    /**
     * View.GONE means loading: the provider icon is hidden and its spinner shown. View.VISIBLE
     * restores the icon and hides the spinner. Any other value changes nothing.
     */
    public void animateButtons(ButtonType buttonType, int parameter) {
        if (buttonType == ButtonType.FB && parameter == View.VISIBLE) {
            fbIcon.setVisibility(View.VISIBLE);
            progressBarFbButton.setVisibility(View.GONE);
        } else if (buttonType == ButtonType.GOOGLE && parameter == View.VISIBLE) {
            googleIcon.setVisibility(View.VISIBLE);
            progressBarGoogleButton.setVisibility(View.GONE);
        } else if (buttonType == ButtonType.FB && parameter == View.GONE) {
            fbIcon.setVisibility(View.GONE);
            progressBarFbButton.setVisibility(View.VISIBLE);
        } else if (buttonType == ButtonType.GOOGLE && parameter == View.GONE) {
            googleIcon.setVisibility(View.GONE);
            progressBarGoogleButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null or empty argument means "use the typed text". Only the length is checked: an empty
     * number and anything other than exactly 10 characters are rejected with different toasts. For
     * example, "12345" gives "Please enter a valid Mobile No.". A valid length goes on to
     * checkAccount.
     */
    public void continueWithMobile(String verifyMobNo) {
        if (!NetworkUtil.isNetworkAvailable()) {
            Toast.makeText(this, "Please connect to internet.", Toast.LENGTH_SHORT).show();
            return;
        }
        verifyMobNo = validateMobileNumber(verifyMobNo);

        if (verifyMobNo.length() == 0) {
            Toast.makeText(this, "Please enter Mobile No.", Toast.LENGTH_SHORT).show();
        } else if (verifyMobNo.length() != 10) {
            Toast.makeText(this, "Please enter a valid Mobile No.", Toast.LENGTH_SHORT).show();
        } else {
            checkAccount(verifyMobNo);
        }
    }

    /**
     * Uses the same existence check as social login, with type "MN" and the number. Existing
     * accounts follow the same deactivation rules as social login, except that login means the OTP
     * screen with the server's first name. A new number opens GetUserNameActivity with the country
     * entry: the fixed one for a single code, else the spinner selection. The mobile field
     * animates as the shared element "edt". A failure only restores the Facebook button.
     */
    private void checkAccount(final String userMobileNo) {
        ApiClient.getmInstance().getApi().checkAlreadyLoginFB_GOOGLE_API_Update(
                defaultPreferences.getValueString("xtoken"),
                "MN", userMobileNo).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        String json = (response.body().string());
                        JSONObject resObj = new JSONObject(json);
                        JSONObject resultObj = resObj.getJSONObject("result");
                        String is_ac_permanently_deactivated = GeneralUtils.getJsonString(resultObj, "IS_FORCE_DEACTIVE");
                        String is_ac_just_deactivated = GeneralUtils.getJsonString(resultObj, "ACTIVE");
                        String is_exist = GeneralUtils.getJsonString(resultObj, "IS_EXIST");
                        String fName = GeneralUtils.getJsonString(resultObj, "FIRSTNAME");
                        String lName = GeneralUtils.getJsonString(resultObj, "LASTNAME");
                        if (is_exist.equals("Y")) {
                            if (is_ac_permanently_deactivated.equals("Y")) {
                                DeactivateAccount dAcc = new DeactivateAccount(WelcomeVelraria.this, true);
                                dAcc.setBtnClickListener(new DeactivateAccount.onSubmitClick() {
                                    @Override
                                    public void submit(boolean isDeactivate) {
                                        GeneralUtils.openGmailDirectlyFromDeactivateScreen(WelcomeVelraria.this, "");
                                    }
                                });
                                dAcc.show();
                            } else {
                                if (is_ac_just_deactivated.equals("Y")) {
                                    if (userMobileNo.length() == 10) {
                                        goToOTPVerificationScreen(userMobileNo, false, fName);
                                    }
                                } else {
                                    DeactivateAccount dAcc = new DeactivateAccount(WelcomeVelraria.this, false);
                                    dAcc.setBtnClickListener(new DeactivateAccount.onSubmitClick() {
                                        @Override
                                        public void submit(boolean isDeactivate) {
                                            goToOTPVerificationScreen(userMobileNo, false, fName);
                                        }
                                    });
                                    dAcc.show();
                                }
                            }
                        } else {
                            if (userMobileNo.length() == 10) {
                                phoneHintLaunched = false;
                                Intent intent = new Intent(WelcomeVelraria.this, GetUserNameActivity.class);
                                if (countryCodeModelList.size() == 1) {
                                    intent.putExtra("COUNTRY_CODE", mobileCode);
                                    intent.putExtra("CountryCodeModel", countryModel);
                                } else {
                                    intent.putExtra("COUNTRY_CODE",
                                            countryCodeModelList.get(spinnerCountryCodes.getSelectedItemPosition()).getMOBILE_COUNTRY_CODE());
                                    intent.putExtra("CountryCodeModel", countryCodeModelList.get(spinnerCountryCodes.getSelectedItemPosition()));
                                }


                                intent.putExtra("MOBILE_NO", userMobileNo);
                                ActivityOptionsCompat options2 = ActivityOptionsCompat
                                        .makeSceneTransitionAnimation(WelcomeVelraria.this, mobile_no,
                                                "edt");

                                startActivity(intent, options2.toBundle());
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                animateButtons(ButtonType.FB, View.VISIBLE);
            }
        });
    }

    /**
     * Records "mobile" as the channel before any checks, so LOGIN_VIA changes even for a number
     * that is later rejected. It only picks the source of the number and trims typed text; it does
     * not validate.
     */
    private String validateMobileNumber(String verifyMobNo) {
        via = "mobile";
        defaultPreferences.SavePreferences("LOGIN_VIA", via);
        if (TextUtils.isEmpty(verifyMobNo))
            verifyMobNo = mobile_no.getText().toString().trim();
        return verifyMobNo;
    }

    /**
     * Nothing happens without at least one country code. The country sent is countryModel for a
     * single code, else the spinner selection. FIRSTNAME is added only when non-empty. In the
     * fallback flow the OTP screen is started for a result, so its success can close this screen.
     */
    private void goToOTPVerificationScreen(String userMobileNo, boolean newUser, String fName) {
        if (countryCodeModelList.size() > 0) {
            phoneHintLaunched = false;
            CleverTapUtils.buttonClick("Social Login Screen", "Continue with Mobile");
            int selectedCountryPos = spinnerCountryCodes.getSelectedItemPosition();
            Intent inputMobNo = new Intent(WelcomeVelraria.this, com.velraria.cinco.EnterVerificationCode.class);
            inputMobNo.putExtra("fromActivity", "WelcomeVelraria");
            inputMobNo.putExtra("MOBILE_NO", userMobileNo);
            if (countryCodeModelList.size() == 1)
                inputMobNo.putExtra("Obj", countryModel);
            else
                inputMobNo.putExtra("Obj", countryCodeModelList.get(selectedCountryPos));
            inputMobNo.putExtra("newUser", newUser);
            inputMobNo.putExtra("signup_through", via);
            if (!fName.isEmpty())
                inputMobNo.putExtra("FIRSTNAME", fName);
            if (isFallBackFlow) {
                inputMobNo.putExtra("FALLBACK_FLOW", true);
                startActivityForResult(inputMobNo, FALLBACK_FLOW_REQUEST_CODE);
            } else {
                startActivity(inputMobNo);
            }
        }
    }

    /**
     * Sends the chosen language to the server, switches the locale, and restarts this activity
     * with task-clearing flags. Unlike setAppData it does not write the PREFEREDLANGUAGE
     * preferences and does not call finish. A null selection does nothing.
     */
    @Override
    public void getSelectedLanguages(LanguageModel lp) {
        if (lp != null) {
            selectedLanguageID = lp.getLANGUAGE_ID();
            BackgroundTask.updateAppLanguage(this,
                    lp.getLANGUAGE_ID());
            GeneralUtils.changeLocalization(this, lp.getGOOGLE_LANGUAGE_CODE());
            Intent intent = new Intent(WelcomeVelraria.this, WelcomeVelraria.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("tab_name", "Home");
            startActivity(intent);
            overridePendingTransition(R.anim.stay, R.anim.stay);
        }
    }

    /**
     * Body is empty; calling it has no effect.
     */
    private void setDefaultLanguages() {
    }

    private void setSelectedLanguage() {
    }

    @Override
    public void getMultiSelectedLanguage(LanguageModel lp, ArrayList<LanguageModel> languageModels) {

    }

    /**
     * Reads the fallback flag, the source screen and the provider button pressed there. A null
     * source becomes "". Without the Truecaller app, the phone number hint picker is requested.
     * With the app and a usable SDK, the Truecaller button is enabled and set to the app locale.
     * Any exception here resets fromClass to "".
     */
    private void getIntentValues() {

        try {
            isFallBackFlow = getIntent().getBooleanExtra("FALLBACK_FLOW", false);
            fromClass = getIntent().getStringExtra("previousActivity");
            CommonExtensionsKt.logE(this, "fromClass: " + fromClass + " trucaller: " + TruecallerSDK.getInstance().isUsable());
            String buttonClick = getIntent().getStringExtra("fbOrGoogleClicked");

            if (fromClass == null)
                fromClass = "";

            if (!DeviceUtil.hasAppInstalled("com.truecaller")) {
                requestCredentials();
            } else {
                if (TruecallerSDK.getInstance().isUsable()) {
                    loginWithTruecaller.setOnClickListener(this);
                    TruecallerSDK.getInstance().setLocale(new Locale(VelrariaApplication.localeManager.getLanguage()));
                }
            }


            // Returning from EnterVerificationCode with "FB" or "GOOGLE" restarts that provider's
            // login right away. Other sources or values do nothing here.
            if (!fromClass.isEmpty() && !buttonClick.isEmpty() && fromClass.equals("EnterVerificationCode")) {
                if (buttonClick.equals("FB")) {
                    animateButtons(ButtonType.FB, View.VISIBLE);
                    callFacebookGraphAPI();
                } else if (buttonClick.equals("GOOGLE")) {
                    animateButtons(ButtonType.GOOGLE, View.VISIBLE);
                    checkXtokenAndGoogleSignIn();
                }
            }

        } catch (Exception e) {
            fromClass = "";
            e.printStackTrace();
        }


    }


    /**
     * Only logs the error type; the screen stays as it is.
     */
    @Override
    public void onFailureProfileShared(@NonNull TrueError trueError) {
        Log.e(TAG, "onFailureProfileShared: " + trueError.getErrorType());
    }

    /**
     * Keeps the profile, records "truecaller" as the channel, and sends the profile to the server
     * for verification.
     */
    @Override
    public void onSuccessProfileShared(@NonNull TrueProfile trueProfile) {
        this.trueProfile = trueProfile;
        via = "truecaller";
        Log.e(TAG, "onSuccessProfileShared: comes Here");
        sendTruecallerProfileToServer(trueProfile);
    }

    /**
     * Sends the signed Truecaller payload with action verifyOtp and type TRUECALLER. The payload
     * goes under both socialAccessToken and payload, with the signature and its algorithm. The
     * number has its country code removed, and the name is added only when the device has no
     * accounts. A response with success true and error false saves cid unless it is "NA" and
     * tracks the action. It then logs in directly, or checks the device accounts when the server
     * reports the number verified but neither registered nor logged in. Other responses show the
     * server message; a transport failure does nothing.
     */
    public void sendTruecallerProfileToServer(TrueProfile trueProfile) {
        this.trueProfile = trueProfile;
        HashMap<String, String> params = new HashMap<>();
        params.put("xtoken", defaultPreferences.getValueString("xtoken"));
        params.put("socialAccessToken", trueProfile.payload);
        params.put("payload", trueProfile.payload);
        params.put("mobileNumber", (trueProfile.phoneNumber.isEmpty() ? removeCountryCodeFromPhone(trueProfile.firstName) : removeCountryCodeFromPhone(trueProfile.phoneNumber)));
        params.put("action", "verifyOtp");
        params.put("type", "TRUECALLER");
        params.put("signature", trueProfile.signature);
        params.put("signatureAlgorithm", trueProfile.signatureAlgorithm);
        params.put("languageId", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        if (noAccountByDevice)
            params.put("name", trueProfile.firstName + " " + trueProfile.lastName);

        ApiClient.getmInstance().getApi().getUserProfileTruecaller(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject;
                if (response.body() != null) {
                    try {
                        jsonObject = response.body();
                        if (jsonObject.get("success").getAsBoolean() && !jsonObject.get("error").getAsBoolean()) {
                            String cid = jsonObject.get("cid").getAsString();
                            String action;
                            if (!cid.equals("NA")) {
                                defaultPreferences.SavePreferences("cid", cid);
                            }
                            action = jsonObject.get("action").getAsString();
                            if (action.equalsIgnoreCase("Registered")) {
                                CleverTapUtils.overAllSignUp("Social Login Screen", "Overall Signup", via);
                            } else if (action.equalsIgnoreCase("Login")) {
                                CleverTapUtils.overAllTrackEvent("Social Login Screen", "Overall Login");
                            }
                            CleverTapUtils.eventTrack("Social Login Screen", "TrueCaller " + action);

                            JsonObject resultObject = jsonObject.getAsJsonObject("result");
                            String isRegistered = "";
                            String isLogin = "";
                            // isRegistered is read for every action except "Login", so for "Login"
                            // it stays "" and the later test accepts it.
                            if (!action.equals("Login"))
                                isRegistered = resultObject.get("isRegistered").getAsString();
                            isLogin = resultObject.get("isLogin").getAsString();

                            if (action.equals("OTPVerified")) {
                                if (isRegistered.equals("N") && isLogin.equals("N")) {
                                    getAccountsAssociatedWithDevice();

                                } else if (isRegistered.equals("Y") && isLogin.equals("Y")) {
                                    loginTheUser(resultObject.getAsJsonObject("user"));
                                }
                            } else if (action.equals("Registered") || action.equals("Login")) {
                                if (isRegistered.equals("") || isRegistered.equals("Y")) {
                                    loginTheUser(resultObject.getAsJsonObject("user"));
                                }
                            }

                        } else {
                            ToastMsg(jsonObject.get("message").getAsString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }

    /**
     * Only values starting with "+" are changed. Lengths 12, 13 and 14 drop the first 2, 3 and 4
     * characters, which leaves the last 10; for example a 13-character "+", 2-digit code and
     * 10-digit number becomes the 10 digits. Any other length after "+" returns "", and values
     * without "+" come back unchanged.
     */
    private String removeCountryCodeFromPhone(String phone) {
        String phoneNumber = "";
        if (phone.startsWith("+")) {
            if (phone.length() == 12)
                phoneNumber = phone.substring(2);
            else if (phone.length() == 13)
                phoneNumber = phone.substring(3);
            else if (phone.length() == 14)
                phoneNumber = phone.substring(4);
            return phoneNumber;
        } else
            return phone;

    }

    /**
     * Asks the server for accounts registered under this device id. If there are any,
     * ChooseProfile opens with the Truecaller profile as JSON and the account list: for a result
     * in the fallback flow, otherwise in a new cleared task. No accounts, or an unsuccessful
     * reply, stores the Truecaller name, sets noAccountByDevice, and sends the profile again, now
     * with the name. A failure is only logged.
     */
    private void getAccountsAssociatedWithDevice() {
        // Local preferences instance that shadows the field; both read the same stored values by
        // key.
        DefaultPreferences defaultPreferences = new DefaultPreferences(this);
        String DEVICE_ID = defaultPreferences.getValueString("DEVICE_ID");
        String xToken = defaultPreferences.getValueString("xtoken");
        String languageId = defaultPreferences.getValueString("MULTI_LANGUAGE_IDS");
        ApiClient.getmInstance().getApi().getRegisteredAccountsByDeviceID(DEVICE_ID, xToken, languageId).enqueue(new Callback<AccountModelListResponse>() {
            @Override
            public void onResponse(Call<AccountModelListResponse> call, Response<AccountModelListResponse> response) {
                if (response.body() != null) {
                    accountModelListResponse = response.body();
                    if (accountModelListResponse.isSuccess()) {
                        if (accountModelListResponse.getResult().size() > 0) {
                            String truecallerProfile = new Gson().toJson(trueProfile);
                            Bundle bundle = new Bundle();
                            bundle.putString("byOTPorTruecaller", "truecaller");
                            bundle.putString("truecallerProfile", truecallerProfile);
                            bundle.putParcelableArrayList("AccountModelList", (ArrayList<? extends Parcelable>) accountModelListResponse.getResult());
                            Intent intent = new Intent(WelcomeVelraria.this, ChooseProfile.class);
                            intent.putExtras(bundle);
                            intent.putExtra("signup_through", via);
                            if (isFallBackFlow) {
                                intent.putExtra("FALLBACK_FLOW", true);
                                WelcomeVelraria.this.startActivityForResult(intent, FALLBACK_FLOW_REQUEST_CODE);
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                WelcomeVelraria.this.startActivity(intent);
                            }
                        } else {
                            defaultPreferences.SavePreferences("truecallerName", trueProfile.firstName + " " + trueProfile.lastName);
                            noAccountByDevice = true;
                            sendTruecallerProfileToServer(trueProfile);
                        }
                    } else {
                        defaultPreferences.SavePreferences("truecallerName", trueProfile.firstName + " " + trueProfile.lastName);
                        noAccountByDevice = true;
                        sendTruecallerProfileToServer(trueProfile);
                    }
                }
            }

            @Override
            public void onFailure(Call<AccountModelListResponse> call, Throwable t) {
                Log.d(TAG, "failure" + t);
            }
        });
    }

    private void ToastMsg(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Parses the user object into a local model, not the field, marks the user logged in, and
     * stores the profile values. It then either returns the fallback result or lets GeneralUtils
     * pick the onboarding or home screen and finishes. A null parse result stores nothing and
     * leaves the screen open.
     */
    private void loginTheUser(JsonObject resultObj) {
        DefaultPreferences defaultPreferences = new DefaultPreferences(WelcomeVelraria.this);
        Gson gson = new Gson();
        ProfileDetailsModel profileDetailsModel = gson.fromJson(String.valueOf(resultObj), ProfileDetailsModel.class);
        defaultPreferences.SavePreferencesBoolean("logged", true);
        VelrariaApplication.initMoEngage();
        if (profileDetailsModel != null) {
            defaultPreferences.SavePreferences("NAME", profileDetailsModel.getFIRSTNAME());
            defaultPreferences.SavePreferences("PHOTO", profileDetailsModel.getPHOTO());
            defaultPreferences.SavePreferences("DOB", profileDetailsModel.getDOB());
            defaultPreferences.SavePreferences("ADDRESS", profileDetailsModel.getADDRESS());
            defaultPreferences.SavePreferences("CITY", profileDetailsModel.getCITY_NAME() + "," + profileDetailsModel.getCOUNTRY_NAME());
            defaultPreferences.SavePreferences("USER_DESC", profileDetailsModel.getUSER_DESC());
            defaultPreferences.SavePreferences("USERID", profileDetailsModel.getUSERID());
            defaultPreferences.SavePreferences("PLEVEL", profileDetailsModel.getPLEVEL());
            defaultPreferences.SavePreferences("MOBILE_NUMBER", profileDetailsModel.getMOBILE_NUMBER());
            if (isFallBackFlow){
                finishAfter(true);
            } else {
                GeneralUtils.checkOnBoardingFirst(profileDetailsModel, this);
                finish();
            }
        }
    }


    /**
     * Parses the social-login response, fills the profileDetailsModel field and
     * userLoginOrRegistered for goToContent, and stores the cid and profile values. The first
     * server language, if any, becomes the saved language and app locale; errors in that block are
     * logged and skipped. A normal Google login then saves its credential, which reaches
     * goToContent through the save callback. Facebook, and Google accounts from a stored
     * credential, go to goToContent directly.
     */
    private void loginTheUserAgain(JsonObject responseObj) {
        EmailLoginResponseModel loginResponse = new Gson().fromJson(responseObj, EmailLoginResponseModel.class);
        profileDetailsModel = loginResponse.getResult().getUser();
        userLoginOrRegistered = loginResponse.getAction();
        final DefaultPreferences defaultPreferences = new DefaultPreferences(this);
        defaultPreferences.SavePreferences("cid", loginResponse.getCid());
        defaultPreferences.SavePreferences("NAME", profileDetailsModel.getFIRSTNAME());
        defaultPreferences.SavePreferences("PHOTO", profileDetailsModel.getPHOTO());
        defaultPreferences.SavePreferences("DOB", profileDetailsModel.getDOB());
        defaultPreferences.SavePreferences("ADDRESS", profileDetailsModel.getADDRESS());
        defaultPreferences.SavePreferences("CITY", profileDetailsModel.getCITY_NAME() + "," + profileDetailsModel.getCOUNTRY_NAME());
        defaultPreferences.SavePreferences("USER_DESC", profileDetailsModel.getUSER_DESC());
        defaultPreferences.SavePreferences("USERID", profileDetailsModel.getUSERID());
        is_profile_ob_completed = profileDetailsModel.getIS_PROFILE_OB_COMPLETED();
        try {
            languagePreference = profileDetailsModel.getLanguagePref();
            GeneralUtils.setContentLanguageFromServer(this, languagePreference);
            Log.d(TAG, "languagePreference: " + languagePreference.toString());
            if (languagePreference.size() > 0) {
                Log.d(TAG, "ServerReponse: " + languagePreference.size());
                Log.d(TAG, "ServerReponse: " + languagePreference.get(0).getLANGUAGE_ID());
                defaultPreferences.SavePreferences("PREFEREDLANGUAGE_ID_SERVER", languagePreference.get(0).getLANGUAGE_ID());
                defaultPreferences.SavePreferences("PREFEREDLANGUAGE_SERVER", languagePreference.get(0).getLANGUAGE_NAME());
                defaultPreferences.SavePreferences("PREFEREDLANGUAGE_SERVER_CODE", languagePreference.get(0).getGOOGLE_LANGUAGE_CODE());

                GeneralUtils.changeLocalization(this, languagePreference.get(0).getGOOGLE_LANGUAGE_CODE());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        defaultPreferences.SavePreferences("IS_PROFILE_OB_COMPLETED", is_profile_ob_completed);


        if (!fetchedFromGoogleSmart) {
            if (logingAsGoogle) {
                try {
                    Credential googleCredential = new Credential.Builder(gemail)
                            .setAccountType(IdentityProviders.GOOGLE)
                            .setProfilePictureUri(Uri.parse(gphoto))
                            .setName(gname)
                            .build();
                    saveCredential(googleCredential);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                goToContent();
            }
        } else {
            goToContent();
        }

    }

    /**
     * Always sets RESULT_OK; the boolean "Login" extra tells the caller whether the user actually
     * logged in or backed out.
     */
    public void finishAfter(boolean isLogin) {
        Intent intent = new Intent();
        intent.putExtra("Login",isLogin);
        setResult(RESULT_OK,intent);
        finish();

    }

    /**
     * Only logs; no manual verification is started here.
     */
    @Override
    public void onVerificationRequired(@Nullable TrueError trueError) {
        if (trueError != null) {
            Log.e(TAG, "onVerificationRequired: comes here");
            System.out.println(trueError.describeContents());
        }
    }

    /**
     * Hides the top layout when the visible window height drops by more than 150 px between
     * layouts, and shows it when the height grows by more than 150 px. For example, going from
     * 2000 to 1200 px hides it, and going back to 2000 shows it. Smaller changes leave it as it
     * is. The first layout starts from 0, so any window taller than 150 px shows the layout.
     */
    public void keyboardEvents() {
        final View decorView = getWindow().getDecorView();

        // Register callback
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            // Rect that will hold the visible area size where the content isn't covered
            private final Rect windowVisibleDisplayFrame = new Rect();

            // Last global layout state (Initial state corresponds to keyboard hidden)
            private int lastVisibleDecorViewHeight;

            @Override
            public void onGlobalLayout() {
                // Retrieve visible rect since the last call
                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);

                visibleDecorViewHeight = windowVisibleDisplayFrame.height();

                // Retrieve updated visible rect
                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);

                // Hide the top layout while the keyboard is shown, show it again when it closes
                if (lastVisibleDecorViewHeight > (visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX)) {
                    topLayout.setVisibility(View.GONE);
                } else if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) {
                    topLayout.setVisibility(View.VISIBLE);
                }
                lastVisibleDecorViewHeight = visibleDecorViewHeight;

            }
        });
    }

    /**
     * Selects which provider button animateButtons switches between icon and spinner.
     */
    public enum ButtonType {FB, GOOGLE}

    /**
     * Created with the activity, so it exists before onCreate even though it is declared last.
     * Each defineWelcomeIntroSlides call appends four slides.
     */
    private final List<WelcomeIntroMetaData> introMetaDataList = new ArrayList<>();

    /**
     * Country entry used when exactly one country code exists; it is set only in that branch of
     * setUpSpinner.
     */
    private CountryCode countryModel;
}
