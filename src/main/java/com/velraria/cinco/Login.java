/*
 * Runs the email-and-password sign-in screen. It checks that the typed address has an account and
 * checks that account's activation state, then logs in, stores the returned profile in preferences
 * and saves the credential with Google Smart Lock. Finally it routes to onboarding, to the main
 * screen or back to a caller. A tap on the sign-in button, or an email passed in the launch
 * intent, goes through checkEmailId, loginRequest, checkAccount and loginWeb, each step started by
 * the previous one and mostly from inside its network callback; saveCredential, its resolution or
 * onActivityResult then end in goToContent. Launched with the LOGOUT extra, the same screen
 * instead hides its form, clears stored state and returns to the splash screen. Shared state lives
 * in DefaultPreferences keys such as xtoken, email and MULTI_LANGUAGE_IDS, and in the
 * buttonProgressSet and profileDetailsModel fields that one step writes and a later step reads.
 */
package com.velraria.cinco;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.android.volley.Request;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.moengage.core.MoECoreHelper;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.GenerateApitoken;
import com.velraria.cinco.circularbutton.CircularProgressButton;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.connection.Connection;
import com.velraria.cinco.dialog.DeactivateAccount;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.fragments.AppCategoryFragment;
import com.velraria.cinco.interfaces.ButtonProgressSet;
import com.velraria.cinco.interfaces.DeviceIdentifySupport;
import com.velraria.cinco.interfaces.VelrariaAPIkeySupport;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.model.EmailLoginResponseModel;
import com.velraria.cinco.model.ProfileDetailsModel;
import com.velraria.cinco.mvvm.ui.GenderOnboardingFragment;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.tourscreens.OnBoardProfileSetup;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.IdentifyDevice;
import com.velraria.cinco.utils.Validate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the sign-in and forgot-password buttons, and as the
 * connection and failure listener passed to the Google API client builder.
 */
public class Login extends VelrariaBaseActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private static final int RC_READ = 3;
    /**
     * Request code handed to startResolutionForResult when saving a credential needs user action;
     * onActivityResult matches on it to continue to goToContent.
     */
    private static final int RC_SAVE = 1;
    private static final String TAG = "LoginActivity";
    /**
     * Bundle keys under which onSaveInstanceState stores mIsResolving and mIsRequesting, so that
     * onCreate can restore them after the activity is recreated.
     */
    private static final String IS_RESOLVING = "is_resolving";
    private static final String IS_REQUESTING = "is_requesting";
    private DefaultPreferences defaultPreferences;
    private LinearLayout progressLayoutLogout;
    private CircularProgressButton continueButton;
    private TextInputLayout EmailTextInputLayout, PasswordTextInputLayout;
    private EditText editEmail, editPassword;
    /**
     * Set once in initView, then refreshed from the Connection helper at the start of loginRequest
     * and checkEmailId.
     */
    boolean isconnected;
    private Connection connection;
    private Button forgetPass;
    /**
     * Callback that resets the sign-in button from its progress state. It is replaced on each
     * checkEmailId and loginRequest pass and read later by checkAccount and loginWeb, so it must
     * be set before either of those runs.
     */
    private ButtonProgressSet buttonProgressSet;
    private TextView mLinks;
    /**
     * Set from the login response in loginWeb. The first two stay null until a login succeeds and
     * are read by goToContent to choose the next screen.
     */
    private String is_profile_ob_completed, is_profile_ob_gendercompleted, user_club_count;
    private JSONArray languagePreference;
    /**
     * Profile returned by a successful loginWeb. goToContent returns at once while this is null,
     * so credential callbacks that arrive before a successful login do not navigate.
     */
    ProfileDetailsModel profileDetailsModel;
    boolean countryCodeAvailableInApi;
    private GoogleApiClient mGoogleApiClient;
    private DeviceIdentifySupport deviceIdentifySupport;
    /**
     * mIsResolving blocks a second Smart Lock resolution while one is showing; resolveResult sets
     * it and onActivityResult clears it. Both flags survive recreation through the instance-state
     * bundle.
     */
    private boolean mIsResolving, mIsRequesting;
    private LinearLayout root_form_layout;
    /**
     * Change in pixels that the visible window height must exceed before keyboardEvents treats it
     * as the soft keyboard opening or closing.
     */
    final int MIN_KEYBOARD_HEIGHT_PX = 150;
    private AppCompatImageView hIconTagline, vIconTagline;
    private boolean isFallBackFlow = false; // set when the screen is opened as a fallback flow
    private boolean isNeedToStartService = false; // this flag for call service

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultPreferences = new DefaultPreferences(this);
        deviceIdentifySupport = new IdentifyDevice(this);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.newlogin_screen);
        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle,
        // using client id 0 and this activity as the failure listener; only the Credentials API is
        // added.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .enableAutoManage(this, 0, this)
                .addApi(Auth.CREDENTIALS_API)
                .build();
        // Restored before any view setup, so resolveResult sees whether a resolution was already
        // showing before recreation.
        if (savedInstanceState != null) {
            mIsResolving = savedInstanceState.getBoolean(IS_RESOLVING);
            mIsRequesting = savedInstanceState.getBoolean(IS_REQUESTING);
        }
        // Order matters: initView binds the views that logoutProcess and checkIntents write to,
        // and checkIntents may start a network check at once, so it runs last of the three.
        initView();
        initListeners();
        checkIntents();
        countryCodeAvailableInApi = defaultPreferences.getValueBoolean("COUNTRY_CODE_AVAILABLE_IN_API");
    }

    /**
     * Prefills the form from launch extras. When an email is given, it starts the same account
     * check as the sign-in button without waiting for a tap; a password with no email is ignored.
     * FALLBACK_FLOW is read here so that goToContent can later return a result instead of opening
     * a new screen.
     */
    public void checkIntents() {
        try {
            String emailAddress = getIntent().getStringExtra("GOOGLE_LOCK_EMAIL");
            String password = getIntent().getStringExtra("GOOGLE_LOCK_PASSWORD");
            isFallBackFlow = getIntent().getBooleanExtra("FALLBACK_FLOW", false);
            if (!TextUtils.isEmpty(emailAddress)) {
                editEmail.setText(emailAddress);
                if (!TextUtils.isEmpty(password)) {
                    editPassword.setText(password);
                }
                checkEmailId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(IS_RESOLVING, mIsResolving);
        outState.putBoolean(IS_REQUESTING, mIsRequesting);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows the forgot-password dialog. The address typed in the dialog, not the one in the main
     * form, is validated and then written to the action and email preferences. The reset request
     * reads those two values back from preferences, together with xtoken, so both saves must come
     * before the call.
     */
    public void SendPassAlert() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View FeedbackView = layoutInflater.inflate(R.layout.forgetpasswordalert, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(Login.this).setView(FeedbackView).create();
        Button resetPass = FeedbackView.findViewById(R.id.sendPassbtn);
        final EditText Editemail = FeedbackView.findViewById(R.id.editTextEmail);
        resetPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = Editemail.getText().toString();
                if (new Validate().isEmail(email)) {
                    alertDialog.dismiss();
                    defaultPreferences.SavePreferences("action", "forget");
                    defaultPreferences.SavePreferences("email", email);
                    ApiClient.getmInstance().getApi().resetPasswordAlert(
                            defaultPreferences.getValueString("xtoken"),
                            defaultPreferences.getValueString("email"),
                            defaultPreferences.getValueString("action")
                    ).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                            // An empty body does nothing, and the dialog is already dismissed by
                            // then. A success value of true in any letter case opens the
                            // confirmation dialog; any other value shows a toast.
                            if (response.body() != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response.body().string());
                                    String success = jsonObject.optString("success");
                                    if (success != null && success.equalsIgnoreCase("true")) {
                                        SentEmailAlert();

                                    } else {
                                        Toast.makeText(Login.this, "Something goes wrong, please try again.", Toast.LENGTH_LONG).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            Toast.makeText(Login.this, "Something goes wrong, please try again.", Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    // An invalid address keeps the dialog open and marks the dialog's field with
                    // the error instead.
                    Editemail.setError(getString(R.string.please_provide_valid_email));
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Confirmation dialog shown after the reset request reports success; its only button closes
     * it.
     */
    public void SentEmailAlert() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View FeedbackView = layoutInflater.inflate(R.layout.passwordrecover_success, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(Login.this).setView(FeedbackView).create();
        Button closesuccess = FeedbackView.findViewById(R.id.closesuccess);
        closesuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Returns false for null or empty input before matching against the platform email pattern, so
     * a null string never reaches the matcher.
     */
    private static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Binds the form views and creates the Connection helper, then runs logoutProcess and installs
     * the keyboard listener. Both of those use the views bound here, so they come last.
     */
    public void initView() {
        root_form_layout = findViewById(R.id.root_form_layout);
        mLinks = findViewById(R.id.mlinks);
        forgetPass = findViewById(R.id.forgetpassbtn);
        continueButton = findViewById(R.id.sign_in_btn);
        editEmail = findViewById(R.id.email);
        editPassword = findViewById(R.id.password);
        connection = new Connection(this);
        isconnected = connection.isConnectingToInternet();

        // Elsewhere on this screen, setProgress(50) marks a request as running, and setting 100
        // and then 0 resets the button once the request ends.
        continueButton.setIndeterminateProgressMode(true);
        // EditText errors
        EmailTextInputLayout = findViewById(R.id.email_lable);
        PasswordTextInputLayout = findViewById(R.id.password_lable);
        // Each watcher turns off the error on its own field's layout as soon as the text changes,
        // so an error set by setLableError disappears on the next edit.
        editEmail.addTextChangedListener(new ErrorTextWatcher(editEmail));
        editPassword.addTextChangedListener(new ErrorTextWatcher(editPassword));
        progressLayoutLogout = findViewById(R.id.acitivity_login_linear_lay_progress);
        hIconTagline = findViewById(R.id.h_icon_tagline);
        vIconTagline = findViewById(R.id.v_icon_tagline);

        // Lets the links inside the mLinks text respond to taps.
        mLinks.setMovementMethod(LinkMovementMethod.getInstance());
        logoutProcess();
        keyboardEvents();
    }

    public void initListeners() {
        continueButton.setOnClickListener(this);
        forgetPass.setOnClickListener(this);
    }

    /**
     * Keyed on the id of the view it was built with; any view other than the email or password
     * field is ignored.
     */
    private class ErrorTextWatcher implements TextWatcher {
        private final View view;

        private ErrorTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            switch (view.getId()) {
                case R.id.email:
                    EmailTextInputLayout.setErrorEnabled(false);
                    break;
                case R.id.password:
                    PasswordTextInputLayout.setErrorEnabled(false);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign_in_btn:
                // A fresh Connection is checked on every tap rather than the cached isconnected
                // value.
                if (new Connection(Login.this).isConnectingToInternet()) {
                    String xToken = defaultPreferences.getValueString("xtoken");
                    // With no stored API token, one is generated from the device details first,
                    // and checkEmailId runs only once the token arrives. An empty token instead
                    // resets the button and shows a message.
                    if (TextUtils.isEmpty(xToken) || xToken.length() <= 0) {
                        continueButton.setProgress(50);
                        // Only getDeviceAllDetails is acted on; the single-value callbacks are
                        // left empty.
                        deviceIdentifySupport.getDeviceDetails(new VelrariaAPIkeySupport() {
                            @Override
                            public void getDeviceId(String deviceId) {

                            }

                            @Override
                            public void getDeviceName(String name) {

                            }

                            @Override
                            public void getAppVersion(String versionName) {

                            }

                            @Override
                            public void getDeviceAPIkey(String deviceAPIKey) {

                            }

                            @Override
                            public void getDeviceAllDetails(String deviceId, String deviceBrandName, String
                                    appVersionCode, String deviceAPIkey) {

                                GenerateApitoken generateApitoken = new GenerateApitoken(Login.this);
                                generateApitoken.getAPIkey(deviceId, deviceBrandName, appVersionCode, deviceAPIkey, new SimpleSet() {
                                    @Override
                                    public void simpleSet(String value) {
                                        if (TextUtils.isEmpty(value) || value.length() <= 0) {
                                            Toast.makeText(Login.this, "Oops! Something goes wrong please try again.", Toast.LENGTH_LONG).show();
                                            continueButton.setProgress(100);
                                            continueButton.setProgress(0);
                                        } else {
                                            checkEmailId();
                                        }
                                    }

                                    @Override
                                    public void ArraySet(ArrayList<String> arrayString) {

                                    }
                                });
                            }
                        });
                    } else {
                        checkEmailId();
                    }

                    // The analytics event fires as soon as the tap is handled, in both token
                    // branches, before the asynchronous token or email checks have finished.
                    CleverTapUtils.buttonClick("Email Login Screen", "Email");
                } else {
                    Toast.makeText(Login.this, "Please connect to internet.", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case R.id.forgetpassbtn:
                if (new Connection(Login.this).isConnectingToInternet()) {
                    CleverTapUtils.buttonClick("Email Login Screen", "Forgot Password");
                    // The dialog is offered only while online; the reset request then sends
                    // whatever token is already stored.
                    SendPassAlert();
                } else {
                    Toast.makeText(Login.this, "Please connect to internet.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Second validation pass, reached from checkEmailId's callback once the server reports that
     * the address exists. It re-reads both fields, installs a fresh buttonProgressSet and goes on
     * to checkAccount, first generating an API token when none is stored.
     */
    public void loginRequest() {
        isconnected = connection.isConnectingToInternet();
        String email = editEmail.getText().toString().trim();
        String password = editPassword.getText().toString().trim();
        if (isconnected) {
            // The order of validation decides which single error shows: a bad email is reported
            // before the password is looked at.
            if (!email.isEmpty() && isValidEmail(email)) {
                if (!password.isEmpty() && password.length() > 0) {
                    continueButton.setProgress(50);
                    buttonProgressSet = new ButtonProgressSet() {
                        @Override
                        public void getSetProgress(boolean isSet) {
                            continueButton.setProgress(100);
                            continueButton.setProgress(0);
                        }
                    };
                    String xToken = defaultPreferences.getValueString("xtoken");
                    // Here a null token is treated like an empty one. checkAccount sends xtoken
                    // with its request, so a token is obtained before it runs.
                    if (xToken != null && xToken.length() > 0) {
                        checkAccount(email, password);
                    } else {
                        deviceIdentifySupport.getDeviceDetails(new VelrariaAPIkeySupport() {
                            @Override
                            public void getDeviceId(String deviceId) {

                            }

                            @Override
                            public void getDeviceName(String name) {

                            }

                            @Override
                            public void getAppVersion(String versionName) {

                            }

                            @Override
                            public void getDeviceAPIkey(String deviceAPIKey) {

                            }

                            @Override
                            public void getDeviceAllDetails(String deviceId, String deviceBrandName, String appVersionCode, String deviceAPIkey) {
                                GenerateApitoken generateApitoken = new GenerateApitoken(Login.this);
                                generateApitoken.getAPIkey(deviceId, deviceBrandName, appVersionCode, deviceAPIkey, new SimpleSet() {
                                    @Override
                                    public void simpleSet(String value) {
                                        if (value == null || value.length() <= 0) {
                                            Toast.makeText(Login.this, "Oops! Something goes wrong please try again.", Toast.LENGTH_LONG).show();
                                        } else {
                                            checkAccount(email, password);
                                        }
                                    }

                                    @Override
                                    public void ArraySet(ArrayList<String> arrayString) {

                                    }
                                });
                            }
                        });
                    }
                    // getCurrentFocus can return null when nothing has focus, which would throw
                    // here; the try keeps that from stopping the login that has already started.
                    try {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    setLableError(editPassword, PasswordTextInputLayout, true, "Please Provid Valid Password");
                }
            } else {
                setLableError(editEmail, EmailTextInputLayout, true, "Please Provide Valid Email");
            }
        } else {
            Toast.makeText(Login.this, "Please connect to internet", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Asks the server whether the address is registered, and whether that account is
     * force-deactivated or active, then decides how loginWeb is reached. The reset callback is
     * called first, before the request is sent.
     */
    private void checkAccount(String email, String password) {
        buttonProgressSet.getSetProgress(true);
        // The provider argument is the fixed string GOOGLE. The response's result object supplies
        // the three flags read below.
        ApiClient.getmInstance().getApi().checkAlreadyLoginFB_GOOGLE_API_Update(
                defaultPreferences.getValueString("xtoken"),
                "GOOGLE",
                email
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        String res = response.body().string();
                        JSONObject jsonObj = new JSONObject(res);
                        // getJSONObject throws when result is missing; that lands in the
                        // JSONException branch, which only logs.
                        JSONObject resUlt = jsonObj.getJSONObject("result");

                        String IS_FORCE_DEACTIVE = GeneralUtils.getJsonString(resUlt, "IS_FORCE_DEACTIVE");
                        String ACTIVE = GeneralUtils.getJsonString(resUlt, "ACTIVE");
                        String IS_EXIST = GeneralUtils.getJsonString(resUlt, "IS_EXIST");

                        // Routing, case by case: an unregistered address goes straight to
                        // loginWeb. A registered, force-deactivated account shows the deactivation
                        // dialog, whose button opens a mail app and never logs in. A registered,
                        // active account logs in at once. A registered but inactive account shows
                        // the dialog and logs in only when its button is pressed.
                        // Force-deactivation is checked before ACTIVE, so it wins when both flags
                        // are Y.
                        if (IS_EXIST.equals("Y")) {

                            if (IS_FORCE_DEACTIVE.equals("Y")) {

                                DeactivateAccount deactivateAccount = new DeactivateAccount(Login.this, true);
                                deactivateAccount.setBtnClickListener(new DeactivateAccount.onSubmitClick() {
                                    @Override
                                    public void submit(boolean confirm) {
                                        GeneralUtils.openGmailDirectlyFromDeactivateScreen(Login.this, "");
                                    }
                                });

                                deactivateAccount.show();
                            } else if (ACTIVE.equals("Y")) {

                                loginWeb(buttonProgressSet, email, password);

                            } else {
                                DeactivateAccount deactivateAccount = new DeactivateAccount(Login.this, false);
                                deactivateAccount.setBtnClickListener(new DeactivateAccount.onSubmitClick() {
                                    @Override
                                    public void submit(boolean confirm) {
                                        loginWeb(buttonProgressSet, email, password);
                                    }
                                });
                                deactivateAccount.show();
                            }
                        } else {
                            loginWeb(buttonProgressSet, email, password);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only resets the button; no message is shown.
                buttonProgressSet.getSetProgress(false);
            }
        });
    }

    /**
     * With Enable true, the message is shown and the field takes focus, which also asks for the
     * keyboard. With false, the layout's error is turned off and the message argument is ignored.
     */
    public void setLableError(EditText editText, TextInputLayout inputLayout, boolean Enable, String Message) {
        if (Enable) {
            inputLayout.setError(Message);
            requestFocus(editText);
        } else {
            inputLayout.setErrorEnabled(false);
        }
    }

    /**
     * The keyboard mode is changed only when the view actually accepted focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Runs only when launched with LOGOUT set to true. It hides the form, shows the progress
     * layout and calls the logout API with the stored cid, token and language ids plus a device
     * registration id. On success it schedules the local sign-out three seconds later, and inside
     * the same response it also sends a delete-device request. A failed or empty response leaves
     * the screen on its progress layout.
     */
    public void logoutProcess() {
        if (getIntent().getBooleanExtra("LOGOUT", false)) {
            defaultPreferences.SavePreferences("", "");
            Variables.showGiftNudge = "";
            vIconTagline.setVisibility(View.VISIBLE);
            hIconTagline.setVisibility(View.GONE);
            EmailTextInputLayout.setVisibility(View.INVISIBLE);
            PasswordTextInputLayout.setVisibility(View.INVISIBLE);
            continueButton.setVisibility(View.INVISIBLE);
            forgetPass.setVisibility(View.INVISIBLE);
            mLinks.setVisibility(View.INVISIBLE);
            progressLayoutLogout.setVisibility(View.VISIBLE);

            // AtomicReference lets the lambda below replace the id. When the stored regId is
            // empty, a fresh Firebase id is requested, and the logout call uses whatever the
            // reference holds at the moment the call is built.
            AtomicReference<String> regId = new AtomicReference<>("");
            regId.set(defaultPreferences.getValueString("regId"));

            if (regId.get().isEmpty()) {
                new GeneralUtils().getFireBaseRegistrationId(this, value -> {
                    CommonExtensionsKt.logE(this, "firebaseRegistrationId: " + value);
                    regId.set(value);
                    return null;
                });
            }


            DefaultPreferences pref = new DefaultPreferences(this);
            ApiClient.getmInstance().getApi().logoutApi(
                    pref.getValueString("cid"),
                    regId.get(),
                    "delete",
                    pref.getValueString("xtoken"),
                    pref.getValueString("MULTI_LANGUAGE_IDS")
            ).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    if (response.body() != null) {

                        try {
                            JSONObject jsonResponse = new JSONObject(response.body().string());

                            // A success value other than the exact string true skips the delayed
                            // sign-out but still sends the delete-device request below.
                            if (jsonResponse.optString("success").equals("true")) {
                                // The Handler posts to the thread running this callback. After
                                // 3000 ms it signs the user out of each service and opens the
                                // splash screen.
                                new Handler().postDelayed(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                // Log out Google user.
                                                try {
                                                    Auth.CredentialsApi.disableAutoSignIn(mGoogleApiClient);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }


                                                // isNeedToStartService for call
                                                isNeedToStartService = pref.getValueBoolean("IS_NEED_TO_START_PRIVATE_CALL_SERVICE", false);


                                                pref.clearPreferences();

                                                // to reactive service again
                                                if (pref != null) {
                                                    pref.SavePreferencesBoolean("IS_NEED_TO_START_PRIVATE_CALL_SERVICE", isNeedToStartService);
                                                }


                                                // Sign-out from the engagement, analytics and
                                                // Facebook SDKs comes after the preference wipe and
                                                // before SplashScreen starts; finish then removes
                                                // this screen from the back stack.
                                                MoECoreHelper.INSTANCE.logoutUser(Login.this);
                                                VelrariaApplication.getInstance().mixpanelAPIInstance.reset();
                                                LoginManager.getInstance().logOut();
                                                Intent intent = new Intent(Login.this, SplashScreen.class);

                                                startActivity(intent);
                                                finish();
                                            }
                                        }, 3000);
                            }

                            // Second lookup of the registration id, this time for the
                            // delete-device URL. If the stored id is empty, a fresh one is
                            // requested in the same way as before.
                            AtomicReference<String> regId = new AtomicReference<>("");
                            regId.set(pref.getValueString("regId"));

                            if (regId.get().isEmpty()) {
                                new GeneralUtils().getFireBaseRegistrationId(Login.this, value -> {
                                    regId.set(value);
                                    return null;
                                });
                            }

                            final String deleteDeviceUrl = new Config().getDeleteDeviceUrl(
                                    pref.getValueString("cid"),
                                    regId.get(),
                                    "delete");

                            CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(Login.this, new ServerResponse() {
                                @Override
                                public void ServerReponse(String value) {
                                    if (value != null) {
                                        value.length();
                                    }
                                }
                            });

                            // Sends a plain GET to the built URL; the response text is not acted
                            // on.
                            customVolleyRequest.simpleStringRquestion(Request.Method.GET, deleteDeviceUrl, null);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });


        }
    }


    /**
     * Detects the soft keyboard by comparing the visible window height on each layout pass. The
     * form moves to the top when the keyboard opens and back to the bottom when it closes. For
     * example, a drop from 1800 to 1000 pixels passes 1800 > 1000 + 150 and sets TOP, while a rise
     * from 1000 back to 1800 passes 1000 + 150 < 1800 and sets BOTTOM. Changes of 150 pixels or
     * less leave the gravity alone.
     */
    public void keyboardEvents() {
        final View decorView = getWindow().getDecorView();


        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect windowVisibleDisplayFrame = new Rect();
            // Stays 0 until the first layout pass, so that pass only records the height and makes
            // no decision.
            private int lastVisibleDecorViewHeight;

            @Override
            public void onGlobalLayout() {
                // Retrieve visible rectangle inside window.
                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();

                // Decide whether keyboard is visible from changing decor view height.
                if (lastVisibleDecorViewHeight != 0) {
                    if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {
                        // Calculate current keyboard height (this includes also navigation bar height when in fullscreen mode).
                        int currentKeyboardHeight = decorView.getHeight() - windowVisibleDisplayFrame.bottom;
                        root_form_layout.setGravity(Gravity.TOP);
                    } else if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) {
                        root_form_layout.setGravity(Gravity.BOTTOM);
                    }
                }
                // Save current decor view height for the next call.
                lastVisibleDecorViewHeight = visibleDecorViewHeight;
            }
        });

    }

    /**
     * First step of sign-in. It validates the form, installs a fresh buttonProgressSet and asks
     * the server whether the email belongs to an account. A registered address continues to
     * loginRequest, which validates again and then logs in. An unknown address marks the email
     * field, and any other server answer shows the server's message; the failure endings below
     * reset the button.
     */
    public void checkEmailId() {

        isconnected = connection.isConnectingToInternet();
        String email = editEmail.getText().toString().trim();
        String password = editPassword.getText().toString().trim();
        if (isconnected) {
            if (!email.isEmpty() && isValidEmail(email)) {
                if (!password.isEmpty() && password.length() > 0) {
                    continueButton.setProgress(50);
                    buttonProgressSet = new ButtonProgressSet() {
                        @Override
                        public void getSetProgress(boolean isSet) {
                            continueButton.setProgress(100);
                            continueButton.setProgress(0);
                        }
                    };
                    // A separate DefaultPreferences instance is used to read the token and
                    // language ids sent with the check.
                    DefaultPreferences pref = new DefaultPreferences(this);
                    ApiClient.getmInstance().getApi().getCheckEmailUrlApi(
                            email,
                            pref.getValueString("xtoken"),
                            pref.getValueString("MULTI_LANGUAGE_IDS")
                    ).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                            if (response.body() != null) {
                                try {
                                    JSONObject jsonResponce = new JSONObject(response.body().string());
                                    String success = jsonResponce.optString("success");
                                    String message = jsonResponce.optString("message");
                                    // success must be exactly the lower-case string true here,
                                    // unlike the case-insensitive test in the reset dialog.
                                    if (success != null && success.equals("true")) {
                                        // IS_EXIST equal to Y is the only case treated as an
                                        // existing account; the analytics event records which
                                        // branch was taken.
                                        if (jsonResponce.optJSONObject("result").optString("IS_EXIST") != null && jsonResponce.optJSONObject("result").optString("IS_EXIST").equals("Y")) {
                                            CleverTapUtils.eventTrack("Email Login Screen", "Email_Login_OldUser");
                                            loginRequest();
                                        } else {
                                            CleverTapUtils.eventTrack("Email Login Screen", "Email_Login_NewUser");
                                            setLableError(editEmail, EmailTextInputLayout, true, "The Email you've entered doesn't match any account.");
                                            continueButton.setProgress(100);
                                            continueButton.setProgress(0);
                                        }
                                    } else {
                                        Toast.makeText(Login.this, message, Toast.LENGTH_SHORT).show();
                                        continueButton.setProgress(100);
                                        continueButton.setProgress(0);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            Toast.makeText(Login.this, "Oops! Something goes wrong please try again.", Toast.LENGTH_LONG).show();
                            continueButton.setProgress(100);
                            continueButton.setProgress(0);
                        }
                    });

                    // The keyboard is hidden right after the request is sent, while it runs, and
                    // the call is guarded because getCurrentFocus may return null.
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    try {
                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    setLableError(editPassword, PasswordTextInputLayout, true, "Please Provid Valid Password");
                }
            } else {
                setLableError(editEmail, EmailTextInputLayout, true, "Please Provide Valid Email");
            }
        } else {
            Toast.makeText(Login.this, "Please connect to internet", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stores the email and password with Google Smart Lock. On success it goes straight to
     * goToContent. Otherwise resolveResult either asks the user to resolve the save, which returns
     * through onActivityResult with RC_SAVE, or goes to goToContent directly.
     */
    protected void saveCredential(Credential credential) {
        Auth.CredentialsApi.save(mGoogleApiClient, credential)
                .setResultCallback(new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status status) {
                        if (status.isSuccess()) {
                            Log.d(TAG, "Credential saved");
                            goToContent();
                        } else {
                            Log.d(TAG, "Attempt to save credential failed " +
                                    status.getStatusMessage() + " " +
                                    status.getStatusCode());
                            resolveResult(status, RC_SAVE);
                        }
                    }
                });
    }

    /**
     * A status that arrives while mIsResolving is true is dropped without navigating. The flag is
     * set only after startResolutionForResult returns without throwing; if sending the intent
     * fails, the error is logged and nothing navigates.
     */
    private void resolveResult(Status status, int request) {
        // Only one resolution is started at a time.
        if (mIsResolving) {
            Log.w(TAG, "resolveResult: already resolving.");
            return;
        }

        Log.d(TAG, "Resolving: " + status);
        if (status.hasResolution()) {
            Log.d(TAG, "STATUS: RESOLVING");
            try {
                status.startResolutionForResult(this, request);
                mIsResolving = true;
            } catch (IntentSender.SendIntentException e) {
                Log.e(TAG, "STATUS: Failed to send resolution.", e);
            }
        } else {
            goToContent();
        }
    }

    /**
     * Removes the credential from Smart Lock after a rejected login. The result is only logged and
     * any exception is caught, so a failed delete does not change the screen.
     */
    private void deleteCredential(Credential credential) {
        try {
            Auth.CredentialsApi.delete(mGoogleApiClient, credential).setResultCallback(
                    new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status status) {
                            if (status.isSuccess()) {
                                Log.d(TAG, "Credential successfully deleted.");
                            } else {
                                Log.d(TAG, "Credential not deleted successfully.");
                            }
                        }
                    }
            );
        }catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * For RC_SAVE, navigation continues whether or not the user allowed the save. mIsResolving is
     * cleared for every request code, which lets resolveResult start again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SAVE) {
            if (resultCode == RESULT_OK) {
                Log.d(TAG, "Credential Save: OK");
            } else {
                Log.e(TAG, "Credential Save Failed");
            }
            goToContent();
        }
        mIsResolving = false;
    }

    /**
     * Performs the actual login. The email is saved to preferences first because the request reads
     * its email argument from that preference rather than from emailID. On success it marks the
     * user logged in, copies profile fields into preferences, keeps the profile and onboarding
     * values for goToContent and saves the credential. When success is false, it shows the
     * server's message and deletes the credential.
     */
    public void loginWeb(final ButtonProgressSet setProgress, String emailID, String emailPass) {
        // Keeps the caller's callback in the field, so later steps on this screen use the same
        // reset callback.
        buttonProgressSet = setProgress;
        String language_ids = defaultPreferences.getValueString("MULTI_LANGUAGE_IDS");

        defaultPreferences.SavePreferences("email", emailID);


        // Credential that is saved or deleted depending on the login result.
        Credential credential = new Credential.Builder(emailID)
                .setPassword(emailPass)
                .build();


        DefaultPreferences pref = new DefaultPreferences(this);
        ApiClient.getmInstance().getApi().emailLogin(
                pref.getValueString("xtoken"),
                pref.getValueString("email"),
                emailPass,
                language_ids,
                "1"
        ).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        // The button is reset as soon as any response with a body arrives, before
                        // the success flag is checked.
                        setProgress.getSetProgress(false);
                        JsonObject jsonObject = response.body();
                        // A missing success field makes get return null and the call then throws;
                        // the catch below only logs it.
                        if (jsonObject.get("success").getAsBoolean()) {
                            pref.SavePreferencesBoolean("logged", true);

                            // The same JSON body is mapped again into the response model to reach
                            // the user profile and cid.
                            EmailLoginResponseModel response1 = new Gson().fromJson(response.body(), EmailLoginResponseModel.class);
                            EmailLoginResponseModel.Result result = response1.getResult();
                            profileDetailsModel = result.getUser();

                            String cid = response1.getCid();

                            pref.SavePreferences("DEFAULT_SCREEN", profileDetailsModel.getDEFAULT_SCREEN());
                            pref.SavePreferences("cid", cid);
                            pref.SavePreferences("NAME", profileDetailsModel.getFIRSTNAME());
                            pref.SavePreferences("PHOTO", profileDetailsModel.getPHOTO());
                            pref.SavePreferences("DOB", profileDetailsModel.getDOB());
                            pref.SavePreferences("ADDRESS", profileDetailsModel.getADDRESS());
                            pref.SavePreferences("CITY", profileDetailsModel.getCITY_NAME());
                            pref.SavePreferences("USER_DESC", profileDetailsModel.getUSER_DESC());
                            pref.SavePreferences("USERID", profileDetailsModel.getUSERID());
                            pref.SavePreferences("MOBILE_NUMBER", profileDetailsModel.getMOBILE_NUMBER());
                            pref.SavePreferences("PLEVEL", profileDetailsModel.getPLEVEL());
                            is_profile_ob_completed = profileDetailsModel.getIS_PROFILE_OB_COMPLETED();
                            is_profile_ob_gendercompleted = profileDetailsModel.getGENDER();
                            // The content language is applied only when the profile carries a
                            // language preference.
                            if (profileDetailsModel.getLanguagePref() != null){
                                GeneralUtils.setContentLanguageFromServer(Login.this, profileDetailsModel.getLanguagePref());
                            }

                            user_club_count = profileDetailsModel.getUSER_TAG_FOLLOWING_COUNT();
                            // Of the three values kept in fields, only the onboarding flag is also
                            // persisted; gender and club count stay in memory.
                            pref.SavePreferences("IS_PROFILE_OB_COMPLETED", is_profile_ob_completed);
                            // Saving the credential is what leads on to goToContent, so navigation
                            // waits for the Smart Lock result.
                            saveCredential(credential);

                        } else {
                            String outputMessage = jsonObject.get("message").getAsString();
                            Toast.makeText(Login.this, outputMessage, Toast.LENGTH_LONG).show();
                            deleteCredential(credential);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure resets the button and shows a generic message; the credential
                // is neither saved nor deleted.
                setProgress.getSetProgress(false);
                Toast.makeText(Login.this, "Oops! Something goes wrong please try again.", Toast.LENGTH_LONG).show();
            }
        });

    }


    /**
     * Chooses the screen after a successful login. In the fallback flow it returns a result to the
     * caller. Otherwise, an onboarding flag other than Y opens OnBoardProfileSetup in a new task.
     * A completed onboarding hides the form and shows a dialog fragment whose callback opens
     * MainActivity in a new task: the gender step when the stored gender is non-empty, the
     * category step when it is empty.
     */
    public void goToContent() {
        if (profileDetailsModel == null) return;
        defaultPreferences.SavePreferencesBoolean("logged", true);
        CleverTapUtils.appLaunched();
        if (profileDetailsModel != null)
            CleverTapUtils.pushProfileOnLogin(profileDetailsModel, true);
        if (isFallBackFlow) {
            finishAfter();
        } else {
            Log.d("LoginActivity", "gendervala: here in line no 1294");
            if (!is_profile_ob_completed.equals("Y")) {
                Intent intent = new Intent(Login.this, OnBoardProfileSetup.class);
                // NEW_TASK together with CLEAR_TASK drops this screen and everything below it, so
                // Back cannot return to the login form.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The three onboarding step flags from the profile are forwarded as extras under
                // the same names.
                intent.putExtra("IS_OB_PROFILE_UPDATE", profileDetailsModel.getIS_OB_PROFILE_UPDATE());
                intent.putExtra("IS_OB_FIND_FRIENDS", profileDetailsModel.getIS_OB_FIND_FRIENDS());
                intent.putExtra("IS_OB_FOLLOW_PEOPLE", profileDetailsModel.getIS_OB_FOLLOW_PEOPLE());
                startActivity(intent);
                finish();
            } else {
                if (!is_profile_ob_gendercompleted.equals("")) {
                    Log.d("LoginActivity", "gendervala: here in line no 1305");
                    // The form is hidden so that only the dialog fragment shows; finish waits
                    // until the fragment's callback runs.
                    root_form_layout.setVisibility(View.GONE);
                    CommonExtensionsKt.launchDialogFragment(this, GenderOnboardingFragment.newInstance(() -> {
                        startActivity(new Intent(Login.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        finish();
                        return null;
                    }));
                } else {
                    Log.d("LoginActivity", "gendervala: here in line no 1317");
                    root_form_layout.setVisibility(View.GONE);
                    CommonExtensionsKt.launchDialogFragment(this, AppCategoryFragment.newInstance(() -> {
                        startActivity(new Intent(Login.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        finish();
                        return null;
                    }));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The back tap is tracked before the normal back handling runs.
        CleverTapUtils.buttonClick("Email Login Screen", "Back Button");
        super.onBackPressed();
    }

    /**
     * Used for the fallback flow: the caller gets RESULT_OK with a Login extra set to true, and
     * this screen closes.
     */
    public void finishAfter() {
        Intent data = new Intent();
        data.putExtra("Login", true);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * The Smart Lock calls in this class do not wait for this callback; enableAutoManage connects
     * the client, and these connection callbacks are left empty.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
