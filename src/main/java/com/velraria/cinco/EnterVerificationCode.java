/*
 * Drives phone number verification for sign-in, sign-up and mobile number updates. When the dial
 * code is "91", the country ISO is "IN" and the Truecaller SDK is usable, it asks the SDK to
 * verify by missed call or by a six-digit code, and the SDK callbacks pass the resulting access
 * token to the server through NonTruecallerUserVerificationRepository. Otherwise, or after an SDK
 * failure while not logged in or while updating the number, it asks the server for the app's own
 * four-digit OTP. One CountDownTimer, tracked by isTimer1Running and isTimer2Running, paces resend
 * and fallback, and its onFinish decides what the user sees next. A full OtpView, typed or filled
 * from an auto-read SMS, submits the code, and server replies store the profile in
 * DefaultPreferences and route to MainActivity, onboarding or ChooseProfile, or return a result to
 * the caller.
 */
package com.velraria.cinco;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.dialog.CustomDialogPopUp;
import com.velraria.cinco.model.AccountModel;
import com.velraria.cinco.model.AccountModelListResponse;
import com.velraria.cinco.model.CountryCode;
import com.velraria.cinco.model.ProfileDetailsModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.NonTruecallerUserVerificationRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.OtpView;
import com.truecaller.android.sdk.TrueException;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TruecallerSDK;
import com.truecaller.android.sdk.clients.VerificationCallback;
import com.truecaller.android.sdk.clients.VerificationDataBundle;

import iknow.android.utils.NetworkUtil;

import in.androidhunt.otp.AutoDetectOTP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity itself is handed to the Truecaller SDK as its VerificationCallback, and its methods
 * are passed to the repository as callbacks, so every verification result lands here and updates
 * the same fields and views.
 */
public class EnterVerificationCode extends AppCompatActivity implements NonTruecallerUserVerificationRepository.verifyNonTruecallerUserCallback, NonTruecallerUserVerificationRepository.associateMobileNoViaTruecallerAPICallback, VerificationCallback {
    
    private static final String TAG = "EnterVerificationCode";
    /**
     * Created in onCreate and started by generateHashKey; onStop stops it only after the retriever
     * has reported a connection.
     */
    private AutoDetectOTP autoDetectOTP;
    @BindView(R.id.whiteCurveBg)
    public LinearLayout whiteCurveBg;
    @BindView(R.id.verification_message)
    public AppCompatTextView verifiyScreenMsg;
    @BindView(R.id.fb_google_layout)
    public LinearLayout fbGoogleLayout;
    @BindView(R.id.continue_withfacebook)
    public Button continueWithFacebook;
    @BindView(R.id.continue_withgoogle)
    public Button continueWithGoogle;
    @BindView(R.id.or_text)
    public AppCompatTextView orText;
    @BindView(R.id.timer)
    public AppCompatTextView timer;
    @BindView(R.id.timer_verified)
    public AppCompatTextView timerVerified;
    @BindView(R.id.resendOTP)
    public AppCompatTextView resendOTP;
    @BindView(R.id.resendOTPLayout)
    public LinearLayout resendOTPLayout;
    @BindView(R.id.mobile_num)
    public AppCompatTextView mobile_num;
    @BindView(R.id.no_verified)
    public AppCompatTextView noVerified;
    @BindView(R.id.verify_screen)
    public LinearLayout verifyScreen;
    @BindView(R.id.complete_otp_layout)
    public LinearLayout completeOtpLayout;
    @BindView(R.id.phone_verified_layout)
    public LinearLayout phoneVerifiedLayout;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.verification_msg)
    public AppCompatTextView verificationMsg;
    @BindView(R.id.otp_view)
    public OtpView otpView;
    @BindView(R.id.lottie_animation)
    public LottieAnimationView lottieAnimationView;
    private DefaultPreferences defaultPreferences;
    @BindView(R.id.no_verified_icon)
    public AppCompatImageView noVerifiedIcon;
    
    /**
     * Entered number, trimmed in getIntentValues. It is shown on screen, sent in every request and
     * appended to the dial code for the Truecaller request.
     */
    String mobileNo = "";
    /**
     * Country record from the "Obj" extra. The OTP request and verify paths call its getters
     * without a null check, so a caller that reaches those paths has to pass it.
     */
    private CountryCode countryCode;
    /**
     * Built by setUpTrueProfile and passed to verifyOtp and verifyMissedCall, so those SDK calls
     * depend on setUpTrueProfile having run first.
     */
    TrueProfile trueProfile;
    /**
     * Name of the launching screen from the "fromActivity" extra; the values "WelcomeVelraria" and
     * "VerifyMobile" change which options are shown and where a successful verification leads.
     */
    String fromClass = "";
    Context context;
    
    /**
     * Rebuilt on every sendOTPforVerification call; callApiToGenerateOTP uses its own local map of
     * the same name and leaves this field alone.
     */
    HashMap<String, String> map_paramsVerification;
    
    
    /**
     * A single timer reference shared by the OTP countdown and the missed-call countdown;
     * setTheTimer replaces it, and onDestroy cancels whatever it holds.
     */
    CountDownTimer mCountDownTimer;
    
    String fbOrGoogleClicked = "";
    /**
     * True while an OTP send or verify is under way. Together with isOtpValid it decides, when the
     * OTP countdown ends, whether resend and the social options appear.
     */
    boolean isOtpRequesting = false;
    /**
     * Set true by a successful verify reply and false by a rejection, a parse error or a network
     * failure; the countdown's onFinish hides resend while it is true.
     */
    boolean isOtpValid = false;
    /**
     * From the "FALLBACK_FLOW" extra. When true, a login ends with setResult and finish, and
     * ChooseProfile is started for a result, instead of starting a new task.
     */
    private boolean isFallBackFlow = false;
    
    /**
     * From the "newUser" extra; only decides whether the overall-signup analytics event is sent
     * after a login.
     */
    boolean newUser = false;
    /**
     * Last submitted code, taken from OtpView or from the Truecaller "OTP received" callback, and
     * also stored under the "otp" preference before verification.
     */
    private String myOTP;
    /**
     * Records the last request code received in onRequestSuccess.
     */
    private int verificationCallbackType = 0;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enter_verification_code);
        
        // Views must be bound before any of the following steps, because each of them reads or
        // changes bound views.
        ButterKnife.bind(this);
        autoDetectOTP = new AutoDetectOTP(this);
        
        context = this;
        defaultPreferences = new DefaultPreferences(this);
        // Must run before verifyMobileNumber, which reads mobileNo, countryCodee and countryCode
        // to choose between Truecaller and the app's own OTP.
        getIntentValues();
        verifyMobileNumber();
        // Registering the watcher here means a code filled in later by SMS auto-detect or by the
        // Truecaller callback is submitted the same way as a typed one.
        setOTPEditTextListeners();
        otpView.requestFocus();
        // Starts the SMS retriever; a matching message fills OtpView, which fires the watcher and
        // submits the code without user input.
        generateHashKey();
        // The animation runs from the start; the OTP countdown's onFinish stops and hides it, and
        // resendOTP starts it again.
        lottieAnimationView.setVisibility(View.VISIBLE);
        lottieAnimationView.playAnimation();
        
        // From WelcomeVelraria the social login options start hidden. The OTP timer's onFinish shows
        // them again if no code is pending or accepted.
        if (fromClass.equals("WelcomeVelraria")) {
            fbGoogleLayout.setVisibility(View.GONE);
            orText.setVisibility(View.GONE);
        }
        
        
    }
    
    /**
     * Dial code without the plus sign, copied from CountryCode. For "91" the screen shows "+91 "
     * before the number and the Truecaller request uses "91" followed by the number.
     */
    String countryCodee = "";
    /**
     * Selects which verifier a full OtpView is sent to and what resend does. Only the Indian path
     * with a usable SDK sets it true; every fallback to the app's OTP sets it false.
     */
    boolean viaTruecaller = false;
    
    /**
     * Picks the verification path. With a connection, dial code "91", ISO "IN" and a usable SDK
     * the Truecaller path runs; a dial code such as "44" goes straight to the app's OTP. Without a
     * connection only the verify layout with a connectivity message is shown, and nothing retries
     * from here.
     */
    private void verifyMobileNumber() {
        if (NetworkUtil.getNetworkInfo() != null && NetworkUtil.getNetworkInfo().isConnected()) {
            verifiyScreenMsg.setText(getResources().getString(R.string.verifying_your_number));
            mobile_num.setText("+" + countryCodee + " " + mobileNo);
            phoneVerifiedLayout.setVisibility(View.GONE);
            
            if (countryCodee.equals("91") && countryCode.getMOBILE_COUNTRY_ISO_CODE().equals("IN")) {
                try {
                    if (TruecallerSDK.getInstance().isUsable()) {
                        viaTruecaller = true;
                        setUpTrueProfile();
                        // With all four permissions already granted the SDK request starts at
                        // once; otherwise checkPermission asks through Dexter and then either
                        // requests verification or falls back to the app's OTP.
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                        ) {
                            requestTruecallerVerification();
                        } else {
                            checkPermission();
                        }
                        // The verify layout stays up while the SDK works; onRequestSuccess later
                        // swaps it for the code or call layout.
                        showView(verifyScreen);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    setupVelrariaOTPVerification();
                }
            } else {
                setupVelrariaOTPVerification();
            }
        } else {
            showView(verifyScreen);
            verifiyScreenMsg.setText(getResources().getString(R.string.check_your_internet_connectivity));
        }
    }
    
    /**
     * Starts the app's own OTP: the server is asked to send a code, a 30-second countdown runs on
     * the OTP layout and that layout is shown.
     */
    private void setupVelrariaOTPVerification() {
        viaTruecaller = false;
        callApiToGenerateOTP();
        timerVerified.setVisibility(View.VISIBLE);
        // 30000 ms is displayed as "00:30" and counts down once a second; when it ends onFinish
        // decides whether to offer resend.
        setTheTimer(completeOtpLayout, 30000, "otp");
        showView(completeOtpLayout);
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    
    protected VelrariaApplication application() {
        return (VelrariaApplication) getApplication();
    }
    
    /**
     * Builds the TrueProfile used by the SDK verify calls. Any exception is only logged, in which
     * case trueProfile keeps its previous value.
     */
    public void setUpTrueProfile() {
        try {
            // A missing or empty first name from the intent is replaced by the profile's first
            // name when a profile was passed.
            if (firstName == null || firstName.isEmpty()) {
                if (profileDetailsModel != null)
                    firstName = profileDetailsModel.getFIRSTNAME();
            }
            
            trueProfile = new TrueProfile.Builder(firstName, "").build();
            if (countryCode != null) {
                // The phone number is set only when the entered number has exactly ten characters;
                // for example dial code "91" plus ten digits gives a twelve-character string. Any
                // other length leaves the profile without a number.
                if (mobileNo.length() == 10) {
                    trueProfile.phoneNumber = countryCode.getMOBILE_COUNTRY_CODE() + mobileNo;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Shows one of the three layouts and hides the other two. It clears the running flags but does
     * not cancel the timer, so while a countdown is still going its next onTick sets the flag true
     * again.
     */
    private void showView(LinearLayout view) {
        if (view == phoneVerifiedLayout) {
            phoneVerifiedLayout.setVisibility(View.VISIBLE);
            if (isTimer1Running) {
                isTimer1Running = false;
            }
            completeOtpLayout.setVisibility(View.GONE);
            verifyScreen.setVisibility(View.GONE);
        } else if (view == completeOtpLayout) {
            completeOtpLayout.setVisibility(View.VISIBLE);
            phoneVerifiedLayout.setVisibility(View.GONE);
            verifyScreen.setVisibility(View.GONE);
            if (isTimer2Running) {
                isTimer2Running = false;
            }
        } else if (view == verifyScreen) {
            if (isTimer1Running) {
                isTimer1Running = false;
            }
            if (isTimer2Running) {
                isTimer2Running = false;
            }
            verifyScreen.setVisibility(View.VISIBLE);
            phoneVerifiedLayout.setVisibility(View.GONE);
            completeOtpLayout.setVisibility(View.GONE);
        }
    }
    
    
    /**
     * Sends the Truecaller access token to the server. In the number-update flow it calls the
     * associate endpoint with "TRUECALLER" and the partner key; otherwise it calls verify with
     * "NONTRUECALLER" and firstName. The reply arrives in onMobileNoAssociated or
     * onNonTruecallerUserVerified.
     */
    private void verifyNonTruecallerUser(String accessTokenStr) {
        
        if (ismobileNoUpdate) {
            NonTruecallerUserVerificationRepository.associateMobileNoViaTruecaller(EnterVerificationCode.this,
                    "verifyToken",
                    "TRUECALLER",
                    accessTokenStr,
                    getResources().getString(R.string.partnerKey),
                    countryCode.getMOBILE_COUNTRY_CODE_ID(),
                    mobileNo,
                    this::onMobileNoAssociated);
        } else {
            NonTruecallerUserVerificationRepository.verifyNonTruecallerUser(EnterVerificationCode.this,
                    "verifyToken",
                    "NONTRUECALLER",
                    accessTokenStr,
                    countryCode.getMOBILE_COUNTRY_CODE_ID(),
                    mobileNo,
                    getResources().getString(R.string.partnerKey),
                    firstName,
                    "",
                    this::onNonTruecallerUserVerified);
        }
        
    }
    
    /**
     * Pads to two digits: 5 gives "05", 0 gives "00", 12 gives "12". The value goes through
     * Integer.parseInt, so it has to fit in an int, which minutes and seconds from the timer do.
     */
    private String pad(long number) {
        return (Integer.parseInt(String.valueOf(number)) < 10) ? ("0" + number) : (String.valueOf(number));
    }
    
    /**
     * Starts a countdown of timeoutMillis on the given layout, ticking every second. The
     * otpResendMiscall tag is read only when a countdown on phoneVerifiedLayout finishes, where
     * "miscall" selects the fallback branch; on the OTP layout the tag has no effect.
     */
    private void setTheTimer(LinearLayout linearLayout, int timeoutMillis, String otpResendMiscall) {
        // A timer is cancelled first only when its running flag is set; isTimer2Running is checked
        // only when the new countdown belongs to phoneVerifiedLayout.
        if (mCountDownTimer != null && isTimer1Running) {
            mCountDownTimer.cancel();
            isTimer1Running = false;
        }
        if (linearLayout == phoneVerifiedLayout) {
            if (mCountDownTimer != null && isTimer2Running) {
                mCountDownTimer.cancel();
                isTimer2Running = false;
            }
        }
        
        mCountDownTimer = new CountDownTimer(timeoutMillis, 1000) {
            
            @Override
            public void onTick(long millisUntilFinished) {
                if (linearLayout == completeOtpLayout) {
                    // The flags become true only on a tick, not when start is called, so they read
                    // false until the first tick arrives.
                    isTimer1Running = true;
                    lottieAnimationView.setVisibility(View.VISIBLE);
                    lottieAnimationView.playAnimation();
                } else if (linearLayout == phoneVerifiedLayout) {
                    isTimer2Running = true;
                }
                // With 95000 ms left, 95 seconds gives minute 1 and second 35, shown as "01:35";
                // with 30000 ms left it shows "00:30".
                long second = (millisUntilFinished / 1000) % 60;
                long minute = (millisUntilFinished / 1000) / 60;
                
                if (linearLayout == completeOtpLayout) {
                    timer.setText(pad(minute) + ":" + pad(second));
                } else if (linearLayout == phoneVerifiedLayout) {
                    timerVerified.setText(pad(minute) + ":" + pad(second));
                }
                
            }
            
            @Override
            public void onFinish() {
                if (linearLayout == completeOtpLayout) {
                    timer.setText("");
                    // Clears isTimer1Running so that resendOTP and requestTruecallerVerification,
                    // which refuse while a flag is set, can run again.
                    if (mCountDownTimer != null && isTimer1Running) {
                        mCountDownTimer.cancel();
                        isTimer1Running = false;
                    }
                    timer.setVisibility(View.GONE);
                    lottieAnimationView.cancelAnimation();
                    lottieAnimationView.setVisibility(View.GONE);
                    // On the Truecaller path resend is always offered at the end; for the app's
                    // OTP it is offered only when no request is pending and no code has been
                    // accepted.
                    if (viaTruecaller) {
                        resendOTPLayout.setVisibility(View.VISIBLE);
                    } else if (!isOtpValid && !isOtpRequesting) {
                        resendOTPLayout.setVisibility(View.VISIBLE);
                    }
                    
                    // Social login alternatives are offered only to WelcomeVelraria callers, and
                    // only after an unused or failed code.
                    if (fromClass.equals("WelcomeVelraria")) {
                        if (!isOtpRequesting && !isOtpValid) {
                            fbGoogleLayout.setVisibility(View.VISIBLE);
                            orText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        fbGoogleLayout.setVisibility(View.GONE);
                        orText.setVisibility(View.GONE);
                    }
                    
                    
                } else if (linearLayout == phoneVerifiedLayout) {
                    // The missed-call countdown has ended. If the server has not yet confirmed the
                    // number, the screen falls back to the app's OTP with a fresh 30-second
                    // countdown; otherwise it only restarts the OTP countdown and shows resend,
                    // without requesting a new code.
                    if (otpResendMiscall.equals("miscall")) {
                        if (!numberVerificationSuccess) {
                            viaTruecaller = false;
                            callApiToGenerateOTP();
                            timerVerified.setVisibility(View.VISIBLE);
                            // Calling setTheTimer from inside onFinish replaces mCountDownTimer
                            // with a new instance, so the finished timer is no longer referenced.
                            setTheTimer(completeOtpLayout, 30000, "otp");
                            showView(completeOtpLayout);
                        } else {
                            if (mCountDownTimer != null && isTimer2Running) {
                                isTimer2Running = false;
                                mCountDownTimer.cancel();
                                
                            }
                            timerVerified.setText("");
                            setTheTimer(completeOtpLayout, 30000, "otp");
                            timer.setVisibility(View.VISIBLE);
                            showView(completeOtpLayout);
                            resendOTPLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Any tag other than "miscall" on the call layout restarts the OTP
                        // countdown and offers resend without asking for a new code.
                        if (mCountDownTimer != null && isTimer2Running) {
                            isTimer2Running = false;
                            mCountDownTimer.cancel();
                            
                        }
                        timerVerified.setText("");
                        setTheTimer(completeOtpLayout, 30000, "otp");
                        timer.setVisibility(View.VISIBLE);
                        showView(completeOtpLayout);
                        resendOTPLayout.setVisibility(View.VISIBLE);
                    }
                }
                
                
            }
            
        };
        // Starting the timer schedules the first tick, which is where the running flag is set.
        mCountDownTimer.start();
        
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        
    }
    
    @Override
    protected void onResume() {
        super.onResume();
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
    }
    
    /**
     * Set only once the SMS retriever reports a connection; onStop reads it so that only a started
     * receiver is stopped.
     */
    boolean smsRetrieverStarted = false;
    
    @Override
    protected void onStop() {
        super.onStop();
        if (smsRetrieverStarted) {
            autoDetectOTP.stopSmsReciever();
        }
        
    }
    
    /**
     * Cancels the current timer without running its onFinish, so leaving the screen neither asks
     * for a fresh OTP nor starts another timer.
     */
    private void finishCountdownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
    
    @Override
    protected void onDestroy() {
        // Runs before super so the countdown stops while the views are still bound.
        finishCountdownTimer();
        super.onDestroy();
    }
    
    
    /**
     * Asks the server to send the app's OTP. The country code id and the number without its
     * country code are stored in preferences before the request is built; cid is added only when a
     * non-empty one is stored, and the action is "sendOtp".
     */
    private void callApiToGenerateOTP() {
        // Stays true until a reply or a failure arrives, so a countdown ending during the request
        // does not offer resend.
        isOtpRequesting = true;
        DefaultPreferences defaultPreferences = new DefaultPreferences(this);
        defaultPreferences.SavePreferences("MOBILE_COUNTRY_CODE_ID", countryCode.getMOBILE_COUNTRY_CODE_ID());
        defaultPreferences.SavePreferences("MOBILE_NO", GeneralUtils.removeCountryCodeFromPhone(mobileNo));
        
        HashMap<String, String> map_paramsVerification = new HashMap<>();
        if (defaultPreferences.getValueString("cid") != null && defaultPreferences.getValueString("cid").length() > 0) {
            map_paramsVerification.put("cid", defaultPreferences.getValueString("cid"));
        }
        map_paramsVerification.put("xtoken", defaultPreferences.getValueString("xtoken"));
        map_paramsVerification.put("mobileNumber", GeneralUtils.removeCountryCodeFromPhone(mobileNo));
        map_paramsVerification.put("countryCodeID", countryCode.getMOBILE_COUNTRY_CODE_ID());
        map_paramsVerification.put("action", "sendOtp");
        
        
        ApiClient.getmInstance().getApi().pingApiToCreateOTP(map_paramsVerification).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Cleared on every reply, including one with a null body, which is otherwise
                // ignored.
                isOtpRequesting = false;
                if (response.body() != null) {
                    try {
                        
                        Log.d(TAG, "Response: " + String.valueOf(response.body()));
                        JsonObject resultObj = response.body();
                        // A missing "success", "result" or "IS_SENT" key throws inside this try
                        // and is caught below; the flag has already been cleared.
                        if (resultObj.get("success").getAsBoolean()) {
                            JsonElement element = resultObj.get("result");
                            // A successful reply whose "result" is not an object is handled as a
                            // failure: a toast asks to try again and the screen closes.
                            if (element instanceof JsonObject) {
                                if (((JsonObject) element).get("IS_SENT").getAsString().equalsIgnoreCase("Y")) {
                                    Toast.makeText(EnterVerificationCode.this, "Waiting for OTP", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(EnterVerificationCode.this, "Please try again", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } else {
                            // A reply with success false shows the server's message and leaves the
                            // countdown running so resend can be offered when it ends.
                            isOtpRequesting = false;
                            ToastMsg(resultObj.get("message").getAsString());
                        }
                        
                    } catch (Exception e) {
                        isOtpRequesting = false;
                        e.printStackTrace();
                    }
                }
            }
            
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                isOtpRequesting = false;
                Log.d(TAG, "callApiToGenerateOTP-failed" + t.getMessage());
            }
        });
    }
    
    /**
     * Profile passed in as "profileBean"; when present its user id, email, name and gender go into
     * the verify request and its cid is sent.
     */
    ProfileDetailsModel profileDetailsModel;
    /**
     * True when the screen adds or changes the number of an existing account; the verify request
     * then carries no action and the Truecaller token goes to the associate endpoint.
     */
    boolean ismobileNoUpdate;
    String firstName = "";
    String via = "";
    
    /**
     * Reads the launch extras in order. An exception, for example when "MOBILE_NO" is absent and
     * trim is called on null, stops the reading, so every later field keeps its default; the
     * exception is only logged.
     */
    private void getIntentValues() {
        try {
            isFallBackFlow = getIntent().getBooleanExtra("FALLBACK_FLOW", false);
            mobileNo = getIntent().getStringExtra("MOBILE_NO").trim();
            countryCode = getIntent().getParcelableExtra("Obj");
            if (countryCode != null) {
                countryCodee = countryCode.getMOBILE_COUNTRY_CODE();
            }
            ismobileNoUpdate = getIntent().getBooleanExtra("mobileNoUpdate", false);
            profileDetailsModel = getIntent().getParcelableExtra("profileBean");
            fromClass = getIntent().getStringExtra("fromActivity");
            newUser = getIntent().getBooleanExtra("newUser", false);
            firstName = getIntent().getStringExtra("FIRSTNAME");
            via = getIntent().getStringExtra("signup_through");
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    /**
     * Only afterTextChanged does any work; nothing is submitted until every box of OtpView holds a
     * character.
     */
    private void setOTPEditTextListeners() {
        otpView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                // The item count is 4 for the app's OTP and 6 for a Truecaller code, so "123" in a
                // four-box view does nothing while "1234" submits.
                if (otpView.getItemCount() == s.length()) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(otpView.getRootView().getWindowToken(), 0);
                    myOTP = otpView.getText().toString();
                    // A Truecaller code is checked by the SDK and answered in onRequestSuccess or
                    // onRequestFailure; every other code goes to the app's server.
                    if (viaTruecaller && TruecallerSDK.getInstance().isUsable()) {
                        TruecallerSDK.getInstance().verifyOtp(trueProfile, myOTP, EnterVerificationCode.this);
                    } else {
                        // Set before onFinish is called by hand so that onFinish keeps resend and
                        // the social options hidden while the code is being checked.
                        isOtpRequesting = true;
                        if (mCountDownTimer != null && isTimer1Running) {
                            isTimer1Running = false;
                            mCountDownTimer.cancel();
                            // cancel alone does not run onFinish, so it is called directly to hide
                            // the timer and the animation at once.
                            mCountDownTimer.onFinish();
                        }
                        sendOTPforVerification(false);
                        CleverTapUtils.buttonClick("OTP Screen", "Continue");
                    }
                }
            }
        });
        
        
    }
    
    
    /**
     * Asks before leaving; "Yes" closes the screen without setting a result so the previous screen
     * is shown again, and "No" only dismisses the dialog.
     */
    public void changeMobile(View view) {
        CleverTapUtils.buttonClick("Verify Mobile Screen","Change Mobile Number");
        new CustomDialogPopUp(this)
                .showCustomDialog()
                .setNegativeButton("No", R.drawable.round_corner_white_button_stroke)
                .setPositiveButton("Yes", R.drawable.red_button)
                .setDialogTitle("Are you sure you want to edit " + mobileNo + " number?")
                .setOnClickCustomDialog(new CustomDialogPopUp.onClickCustomDialog() {
                    @Override
                    public void onClickPositiveButton(CustomDialogPopUp dialog) {
                        dialog.dismiss();
                        CleverTapUtils.buttonClick("Verify Mobile Screen","Change Mobile Number Yes");
                        finish();
                    }
                    
                    @Override
                    public void onClickNegativeButton(CustomDialogPopUp dialog) {
                        dialog.dismiss();
                        CleverTapUtils.buttonClick("Verify Mobile Screen","Change Mobile Number No");
                    }
                    
                    @Override
                    public void onClickNeutralButton(CustomDialogPopUp dialog) {
                    
                    }
                });
    }
    
    /**
     * Sends myOTP to the server. isNewRegisteration is true only when called from
     * getAccountsAssociatedWithDevice after no device accounts were found; the request then
     * carries a name instead of the profile fields.
     */
    private void sendOTPforVerification(boolean isNewRegisteration) {
        isOtpRequesting = true;
        DefaultPreferences defaultPreferences = new DefaultPreferences(this);
        // The code is stored in preferences before the request is built, so it is available to
        // other screens even if the request fails.
        defaultPreferences.SavePreferences("otp", myOTP);
        String loginVia = defaultPreferences.getValueString("LOGIN_VIA");
        map_paramsVerification = new HashMap<>();
        map_paramsVerification.put("mobileNumber", mobileNo);
        map_paramsVerification.put("otp", myOTP);
        map_paramsVerification.put("xtoken", defaultPreferences.getValueString("xtoken"));
        map_paramsVerification.put("languageId", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        // The number-update flow sends no action at all; every other flow sends "verifyOtp".
        if (!ismobileNoUpdate)
            map_paramsVerification.put("action", "verifyOtp");
        if (profileDetailsModel != null) {
            map_paramsVerification.put("cid", defaultPreferences.getValueString("cid"));
        }
        // The country code id is sent only when the stored LOGIN_VIA preference equals "mobile".
        if (loginVia.equals("mobile")) {
            map_paramsVerification.put("countryCodeID", countryCode.getMOBILE_COUNTRY_CODE_ID());
        }
        if (profileDetailsModel != null && !isNewRegisteration) {
            defaultPreferences.SavePreferences("USERID", profileDetailsModel.getUSERID());
            String email = profileDetailsModel.getUSERNAME();
            String name = profileDetailsModel.getFIRSTNAME();
            String gender = profileDetailsModel.getGENDER();
            // The length check is what rejects empty values, because != compares references. A
            // null value is skipped by the null check.
            if (email != null && email != "" && email.length() > 0) {
                map_paramsVerification.put("email", profileDetailsModel.getUSERNAME());
            }
            if (name != null && name != "" && name.length() > 0) {
                map_paramsVerification.put("name", profileDetailsModel.getFIRSTNAME());
            }
            if (gender != null && gender != "" && gender.length() > 0) {
                map_paramsVerification.put("gender", profileDetailsModel.getGENDER());
            }
        } else if (isNewRegisteration) {
            // With no first name the number itself is sent as the name, so an empty firstName
            // gives name equal to mobileNo.
            if (firstName != null && !firstName.isEmpty()) {
                map_paramsVerification.put("name", firstName);
            } else {
                map_paramsVerification.put("name", mobileNo);
            }
        }
        
        // Marks the login as coming from the WelcomeVelraria entry.
        if (fromClass.equals("WelcomeVelraria")) {
            map_paramsVerification.put("isMultiAccountLogin", "1");
        }
        
        ApiClient.getmInstance().getApi().verifyOTP(map_paramsVerification).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        
                        JsonObject resultObj = response.body();
                        CleverTapUtils.eventApiMessage("OTP Screen",
                                resultObj.get("message").getAsString());
                        // A successful reply either confirms a number update
                        // ("mobileNumberUpdated") or carries a login or registration result,
                        // handled in the else branch.
                        if (resultObj.get("success").getAsBoolean()) {
                            isOtpValid = true;
                            String action = resultObj.get("action").getAsString();
                            JsonObject resultJsonObj = resultObj.getAsJsonObject("result");
                            String accountList = "";
                            if (resultJsonObj.has("isAccountList")) {
                                accountList = resultJsonObj.get("isAccountList").getAsString();
                            }
                            // The update flow proceeds only when isMobileUpdated, isLogin and
                            // isRegistered are all "Y"; any other combination leaves the screen as
                            // it is.
                            if (action.equals("mobileNumberUpdated")) {
                                String isLogin = resultJsonObj.get("isLogin").getAsString();
                                String isRegistered = resultJsonObj.get("isRegistered").getAsString();
                                String isMobileUpdated = resultJsonObj.get("isMobileUpdated").getAsString();
                                
                                if (isMobileUpdated.equals("Y")) {
                                    if (isLogin.equals("Y") && isRegistered.equals("Y")) {
                                        defaultPreferences.SavePreferencesBoolean("logged", true);
                                        VelrariaApplication.initMoEngage();
                                        defaultPreferences.SavePreferences("MOBILE_NUMBER", mobileNo);
                                        if (profileDetailsModel != null) {
                                            profileDetailsModel.setMOBILE_NUMBER(mobileNo);
                                            profileDetailsModel.setMOBILE_COUNTRY_CODE(countryCode.getMOBILE_COUNTRY_CODE());
                                            // If any onboarding step is still "0" the user is sent
                                            // to onboarding first, whichever screen launched this
                                            // one.
                                            if (profileDetailsModel.getIS_OB_FIND_FRIENDS().equalsIgnoreCase("0") ||
                                                    profileDetailsModel.getIS_OB_FOLLOW_PEOPLE().equalsIgnoreCase("0") ||
                                                    profileDetailsModel.getIS_OB_PROFILE_UPDATE().equalsIgnoreCase("0")) {
                                                CleverTapUtils.pushProfileOnLogin(profileDetailsModel,true);
                                                GeneralUtils.gotoOnBoardingProcess(profileDetailsModel, EnterVerificationCode.this);
                                            } else {
                                                if (fromClass.equals("VerifyMobile")) {
                                                    CleverTapUtils.pushProfileOnLogin(profileDetailsModel,false);
                                                    completeOtpLayout.setVisibility(View.GONE);
                                                    phoneVerifiedLayout.setVisibility(View.VISIBLE);
                                                    CleverTapUtils.eventTrack("M V F", "NumberAdded");
                                                    // The 2000 ms delay keeps the verified layout on
                                                    // screen before returning isNumberAdded=true to the
                                                    // caller.
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            Intent intent = new Intent();
                                                            intent.putExtra("isNumberAdded", true);
                                                            setResult(RESULT_OK, intent);
                                                            finish();
                                                        }
                                                    }, 2000);
                                                } else if (fromClass.equals("WelcomeVelraria")) {
                                                    CleverTapUtils.pushProfileOnLogin(profileDetailsModel,true);
                                                    startActivity(new Intent(EnterVerificationCode.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                                    overridePendingTransition(R.anim.stay, R.anim.stay);
                                                }
                                            }
                                        } else {
                                            startActivity(new Intent(EnterVerificationCode.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                            overridePendingTransition(R.anim.stay, R.anim.stay);
                                        }
                                        
                                    }
                                }
                                
                            } else {
                                // A cid of "NA" is not stored; any other value replaces the stored
                                // cid before the action is examined.
                                String cid = resultObj.get("cid").getAsString();
                                if (!cid.equals("NA")) {
                                    defaultPreferences.SavePreferences("cid", cid);
                                }
                                
                                String isSentnLogin = resultJsonObj.get("isLogin").getAsString();
                                String isRegistered = "";
                                // isRegistered is read only when the action is not "Login", so for
                                // a Login reply it stays "", which the Registered-or-Login branch
                                // accepts.
                                if (!action.equals("Login")) {
                                    isRegistered = resultJsonObj.get("isRegistered").getAsString();
                                }
                                
                                if (action.equals("OTPVerified")) {
                                    // When the reply lists accounts the association is stored as
                                    // "mobileNumber" and ChooseProfile opens with the "otp"
                                    // marker.
                                    if (!accountList.isEmpty() && accountList.equals("Y")) {
                                        defaultPreferences.SavePreferences("PROFILE_ASSOCIATED_WITH", "mobileNumber");
                                        accountModelList = new ArrayList<>();
                                        JsonArray accountListArr = resultJsonObj.getAsJsonArray("accountList");
                                        accountModelList = GeneralUtils.getListFromJsonArray(accountListArr);
                                        openChooseProfile("otp");
                                    } else {
                                        // An unknown number with no account list leads to a lookup
                                        // of accounts tied to this device, stored as "device";
                                        // when both values are "Y" the user is logged in, and
                                        // mixed values do nothing.
                                        if (isRegistered.equals("N") && isSentnLogin.equals("N")) {
                                            defaultPreferences.SavePreferences("PROFILE_ASSOCIATED_WITH", "device");
                                            getAccountsAssociatedWithDevice();
                                        } else if (isRegistered.equals("Y") && isSentnLogin.equals("Y")) {
                                            loginTheUser(resultJsonObj, action);
                                        }
                                    }
                                } else if (action.equals("Registered") || action.equals("Login")) {
                                    if (isRegistered.equals("") || isRegistered.equals("Y")) {
                                        loginTheUser(resultJsonObj, action);
                                        if (newUser) {
                                            CleverTapUtils.overAllSignUp("OTP Screen", "Overall Signup",
                                                    getIntent().getStringExtra("signup_through"));
                                        }
                        
                                    }
                                    // VerifyMobile callers get the resend link back after a login
                                    // or registration reply.
                                    if (fromClass.equals("VerifyMobile")) {
                                        resendOTPLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            // A rejected code shows the server message; WelcomeVelraria callers
                            // also get the social options, and VerifyMobile callers get the resend
                            // link.
                            isOtpValid = false;
                            ToastMsg(resultObj.get("message").getAsString());
                            if (fromClass.equals("WelcomeVelraria")) {
                                showOptionsDialogAfterOTPValidationFailure();
                            }else if (fromClass.equals("VerifyMobile")) {
                                resendOTPLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        isOtpValid = false;
                        e.printStackTrace();
                    }
                }
            }
            
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure clears isOtpValid; only WelcomeVelraria callers see the
                // fallback options.
                Log.d(TAG, "callApiToGenerateOTP-failed");
                isOtpValid = false;
                if (fromClass.equals("WelcomeVelraria")) {
                    showOptionsDialogAfterOTPValidationFailure();
                }
            }
        });
        // The flag is cleared as soon as the call is queued, so it reads false for the whole time
        // the request is in flight.
        isOtpRequesting = false;
        
    }
    
    /**
     * Fetches accounts registered to the stored DEVICE_ID, using the stored token and language
     * ids. A non-empty list opens ChooseProfile; an empty list or success false stores mapUserId
     * "0" and verifies again as a new registration; a failure is only logged and the screen stays
     * as it is.
     */
    private void getAccountsAssociatedWithDevice() {
        DefaultPreferences defaultPreferences = new DefaultPreferences(this);
        String deviceId,token,multiLanguageID;
        deviceId = defaultPreferences.getValueString("DEVICE_ID");
        token = defaultPreferences.getValueString("xtoken");
        multiLanguageID = defaultPreferences.getValueString("MULTI_LANGUAGE_IDS");
        
        ApiClient.getmInstance().getApi().getRegisteredAccountsByDeviceID(deviceId,
                token,
                multiLanguageID).enqueue(new Callback<AccountModelListResponse>() {
            @Override
            public void onResponse(Call<AccountModelListResponse> call, Response<AccountModelListResponse> response) {
                if (response.body() != null) {
                    AccountModelListResponse accountModelListResponse = response.body();
                    Log.d(TAG, "Accounts " + response.body().toString());
                    if (accountModelListResponse.isSuccess()) {
                        if (accountModelListResponse.getResult().size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("AccountModelList", (ArrayList<? extends Parcelable>) accountModelListResponse.getResult());
                            // The Truecaller path adds the access token, dial code, country code
                            // id and number to the bundle; the OTP path adds only the "otp"
                            // marker.
                            if (viaTruecaller) {
                                via = "truecaller";
                                bundle.putString("byOTPorTruecaller", "nontruecaller");
                                bundle.putString("accessToken", tcAccessToken);
                                bundle.putString("countryCode", countryCodee);
                                if (countryCode != null) {
                                    bundle.putString("countryCodeID", countryCode.getMOBILE_COUNTRY_CODE_ID());
                                }
                                bundle.putString("MOBILE_NUMBER", mobileNo);
                            } else {
                                via = "mobile";
                                bundle.putString("byOTPorTruecaller", "otp");
                            }
                            bundle.putString("signup_through", via);
                            Intent intent = new Intent(EnterVerificationCode.this,ChooseProfile.class);
                            intent.putExtras(bundle);
                            // In the fallback flow ChooseProfile is started for a result, which
                            // onActivityResult passes on; otherwise it replaces the whole task.
                            if (isFallBackFlow) {
                                intent.putExtra("FALLBACK_FLOW",true);
                                startActivityForResult(intent, WelcomeVelraria.FALLBACK_FLOW_REQUEST_CODE);
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        } else {
                            // The second verify call reuses the same myOTP, and isNewRegisteration
                            // true makes it send a name instead of the profile fields.
                            defaultPreferences.SavePreferences("mapUserId","0");
                            sendOTPforVerification(true);

                        }
                        
                        
                    } else {
                        defaultPreferences.SavePreferences("mapUserId","0");
                        sendOTPforVerification(true);
                    }
                }
            }
            
            @Override
            public void onFailure(Call<AccountModelListResponse> call, Throwable t) {
                Log.d(TAG, "failure" + t);
            }
        });
    }
    
    /**
     * Hands the choice to WelcomeVelraria, which handles the Facebook sign-in; this screen stays
     * on the back stack.
     */
    @OnClick(R.id.continue_withfacebook)
    public void continueWithFacebookAction(View view) {
        fbOrGoogleClicked = "FB";
        sendToWelcomeScreen("FB");
        CleverTapUtils.buttonClick("OTP Screen","Facebook");
    }
    
    @OnClick(R.id.continue_withgoogle)
    public void continueWithGoogleAction(View view) {
        fbOrGoogleClicked = "GOOGLE";
        sendToWelcomeScreen("GOOGLE");
        CleverTapUtils.buttonClick("OTP Screen","Google");
    }
    
    
    /**
     * After a rejected code from WelcomeVelraria, keep the OTP layout and offer resend plus the
     * social login options.
     */
    private void showOptionsDialogAfterOTPValidationFailure() {
        orText.setVisibility(View.VISIBLE);
        resendOTPLayout.setVisibility(View.VISIBLE);
        fbGoogleLayout.setVisibility(View.VISIBLE);
        completeOtpLayout.setVisibility(View.VISIBLE);
        phoneVerifiedLayout.setVisibility(View.GONE);
        

    }
    
    /**
     * Tells WelcomeVelraria which button was tapped. This screen stays on the back stack.
     */
    private void sendToWelcomeScreen(String fbOrGoogle) {
        Intent intent = new Intent(this, WelcomeVelraria.class);
        intent.putExtra("previousActivity","EnterVerificationCode");
        intent.putExtra("fbOrGoogleClicked", fbOrGoogle);
        startActivity(intent);
    }
    
    /**
     * Logs the user in from a verify reply whose user data sits under "user" in resultJsonObj.
     * Analytics events need a parsed profile, while "logged" and MoEngage setup run even when
     * parsing gives null; storing the profile and navigating need a non-null profile.
     */
    private void loginTheUser(JsonObject resultJsonObj, String action) {
        DefaultPreferences preferences = new DefaultPreferences(this);
        // Gson parses the "user" object through its string form into ProfileDetailsModel; fields
        // the server leaves out stay null.
        JsonObject userJsonObj = resultJsonObj.getAsJsonObject("user");
        ProfileDetailsModel bean = new Gson().fromJson(String.valueOf(userJsonObj), ProfileDetailsModel.class);
        if (bean != null) {
            CleverTapUtils.pushProfileOnLogin(bean,true);
            if (action.equals("Login")) {
                CleverTapUtils.loginOrSignUp("OTP Screen", "Login Successful");
                CleverTapUtils.overAllTrackEvent("OTP Screen", "Overall Login");
            } else if (action.equals("Registered")) {
                CleverTapUtils.loginOrSignUp("OTP Screen", "Signup Successful");
                CleverTapUtils.overAllTrackEvent("OTP Screen", "Overall Signup");
            }
        }
        
        preferences.SavePreferencesBoolean("logged", true);
        VelrariaApplication.initMoEngage();
        if (bean != null) {
            preferences.SavePreferences("NAME", bean.getFIRSTNAME());
            preferences.SavePreferences("PHOTO", bean.getPHOTO());
            preferences.SavePreferences("DOB", bean.getDOB());
            preferences.SavePreferences("ADDRESS", bean.getADDRESS());
            preferences.SavePreferences("CITY", bean.getCITY_NAME() + "," + bean.getCOUNTRY_NAME());
            preferences.SavePreferences("USER_DESC", bean.getUSER_DESC());
            preferences.SavePreferences("USERID", bean.getUSERID());
            // A server number of "0" is replaced by the number entered on this screen.
            if (bean.getMOBILE_NUMBER().equals("0")) {
                preferences.SavePreferences("MOBILE_NUMBER", mobileNo);
            } else {
                preferences.SavePreferences("MOBILE_NUMBER", bean.getMOBILE_NUMBER());
            }
            
            // A non-empty language list from the server sets the content languages; otherwise
            // MULTI_LANGUAGE_IDS is copied from the preferred language id.
            if (bean.getLanguagePref() != null && bean.getLanguagePref().size() > 0) {
                GeneralUtils.setContentLanguageFromServer(this, bean.getLanguagePref());
            } else {
                preferences.SavePreferences("MULTI_LANGUAGE_IDS", preferences.getValueString("PREFEREDLANGUAGE_ID"));
            }
            
            // In the fallback flow the caller receives Login=true; otherwise the onboarding check
            // chooses the next screen and this one closes.
            if (isFallBackFlow) {
                finishAfter(true);
            } else {
                GeneralUtils.checkOnBoardingFirst(bean, this);
                finish();
            }
        }
    }
    
    
    private void ToastMsg(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
    
    
    /**
     * Resends the code. On the Truecaller path a new request starts only when no countdown flag is
     * set, otherwise a "please wait" toast appears; for the app's OTP a new code and a 30-second
     * countdown start. The UI below is reset in both cases, even when only the toast was shown.
     */
    @OnClick(R.id.resendOTP)
    public void resendOTP(View view) {
        if (viaTruecaller) {
            if (!isTimer1Running && !isTimer2Running) {
                requestTruecallerVerification();
            } else {
                GeneralUtils.toastMsg(this, getResources().getString(R.string.please_wait));
            }
        } else {
            // The "resend" tag has no effect here, because tags are read only for countdowns on
            // phoneVerifiedLayout.
            callApiToGenerateOTP();
            setTheTimer(completeOtpLayout, 30000, "resend");
        }
        timer.setVisibility(View.VISIBLE);
        resendOTPLayout.setVisibility(View.GONE);
        fbGoogleLayout.setVisibility(View.GONE);
        orText.setVisibility(View.GONE);
        lottieAnimationView.setVisibility(View.VISIBLE);
        lottieAnimationView.playAnimation();
        // Clearing the box leaves fewer characters than the item count, so the watcher does not
        // submit.
        otpView.setText("");
    }
    
    /**
     * Filled by the Truecaller callbacks for a completed verification and passed both to the
     * server and to ChooseProfile.
     */
    private String tcAccessToken = "";
    
    /**
     * Requests Truecaller verification with "IN" and the dial code followed by the number, for
     * example "91" and ten digits. While any countdown flag is set, for example during the
     * missed-call countdown, only a "please wait" toast is shown.
     */
    private void requestTruecallerVerification() {
        if (!isTimer1Running && !isTimer2Running) {
            TruecallerSDK.getInstance().requestVerification("IN", countryCodee.concat(mobileNo), this, this);
        } else {
            GeneralUtils.toastMsg(this, getResources().getString(R.string.please_wait));
        }
    }
    
    /**
     * Asks for the phone permissions through Dexter. From Android O on ANSWER_PHONE_CALLS is
     * requested and on older versions CALL_PHONE. If all are granted the Truecaller request
     * starts; any denial switches to the app's OTP.
     */
    public void checkPermission() {
        
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS};
        } else {
            permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.CALL_PHONE};
        }
        
        Dexter.withContext(this)
                .withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            requestTruecallerVerification();
                        } else {
                            // -1 with a null exception marks the permission path, so
                            // triggerVelrariaOTP skips its error log.
                            triggerVelrariaOTP(-1, null);
                        }
                    }
                    
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // The request continues without showing a separate rationale to the user.
                        permissionToken.continuePermissionRequest();
                    }
                }).withErrorListener(dexterError -> {
        })
                .onSameThread()
                .check();
    }
    
    
    /**
     * Asks the library for the app hash and starts the SMS retriever; the callback fills OtpView
     * when a matching message arrives.
     */
    public void generateHashKey() {
        AutoDetectOTP.getHashCode(this);
        autoDetectOTP.startSmsRetriver(new AutoDetectOTP.SmsCallback() {
            @Override
            public void connectionSuccess(Void aVoid) {
                // Recorded so onStop stops the receiver only after a successful start.
                smsRetrieverStarted = true;
            }
            
            @Override
            public void smsCallback(String message) {
                // the code sits between the first ':' and the first '.'
                if (message.contains(":")) {
                    if (message.contains(".")) {
                        // For "Code: 4821. Valid 5 min" the text between the first ':' and the
                        // first '.' is " 4821 ", trimmed to "4821".
                        String otp = message.substring(message.indexOf(":") + 1, message.indexOf(".")).trim();
                        CleverTapUtils.eventTrack("OTP Screen","Auto Detect OTP");
                        // Setting the text fires the watcher, which submits the code once its
                        // length equals the item count.
                        otpView.setText(otp);
                    }
                }
            }
            
            @Override
            public void connectionfailed() {
            
            }
        });
    }
    
    @Override
    public void onBackPressed() {
        // Logs the back press and then leaves with the default behaviour; no result is set.
        CleverTapUtils.buttonClick("OTP Screen","Back Button");
        super.onBackPressed();
    }
    
    /**
     * Returns RESULT_OK with the "Login" flag to the caller and closes; used by both login paths
     * in the fallback flow.
     */
    public void finishAfter(boolean login) {
        Intent intent = new Intent();
        intent.putExtra("Login", login);
        setResult(RESULT_OK, intent);
        finish();
    }
    
    /**
     * A result with no data or no extras is ignored entirely, super included. A successful
     * fallback result calls finishAfter(true), so the login result passes on to this screen's
     * caller.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        if (data != null && data.getExtras() != null) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == WelcomeVelraria.FALLBACK_FLOW_REQUEST_CODE && resultCode == RESULT_OK) {
                finishAfter(true);
            }
            // Results with request code 100 are handed to the Truecaller SDK, but only while it is
            // usable.
            if (TruecallerSDK.getInstance().isUsable()) {
                if (requestCode == 100) {
                    TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
                }
            }
        }
    }
    
    
    /**
     * Running flag for the countdown on the OTP layout; set on each tick and cleared by showView,
     * setTheTimer, onFinish, the watcher and triggerVelrariaOTP.
     */
    boolean isTimer1Running = false;
    /**
     * Running flag for the countdown on the missed-call layout; it blocks resend and new
     * Truecaller requests while set.
     */
    boolean isTimer2Running = false;
    /**
     * Set once the server accepts the Truecaller token; after that the missed-call countdown's
     * onFinish does not request the app's OTP.
     */
    private boolean numberVerificationSuccess = false;
    
    /**
     * Handles the server reply to a Truecaller token outside the update flow. Only a reply with
     * success true and error false is processed; any other reply shows its message, and a missing
     * key throws and is only logged.
     */
    @Override
    public void onNonTruecallerUserVerified(JsonObject jsonObject) {
        try {
            
            if (jsonObject.get("success").getAsBoolean() && !jsonObject.get("error").getAsBoolean()) {
                String cid = jsonObject.get("cid").getAsString();
                if (!cid.equals("NA")) {
                    defaultPreferences.SavePreferences("cid", cid);
                }
                String action = jsonObject.get("action").getAsString();
                String isRegistered = "";
                if (action.equalsIgnoreCase("Registered") || !action.equalsIgnoreCase("Login")) {
                }
                JsonObject resultObject = jsonObject.getAsJsonObject("result");
                
                // Same rule as for the OTP reply: isRegistered is read only when the action is not
                // "Login".
                if (!action.equals("Login")) {
                    isRegistered = resultObject.get("isRegistered").getAsString();
                }
                String isLogin = resultObject.get("isLogin").getAsString();
                // Set before the branches below, so every successful reply counts as a verified
                // number, including one that leads to no navigation.
                numberVerificationSuccess = true;
                if (action.equals("OTPVerified")) {
                    if (isRegistered.equals("N") && isLogin.equals("N")) {
                        String accountList = "";
                        if (resultObject.has("isAccountList")) {
                            accountList = resultObject.get("isAccountList").getAsString();
                        }
                        
                        // An account list opens ChooseProfile with the "nontruecaller" marker,
                        // which makes it carry the access token.
                        if (!accountList.isEmpty() && accountList.equals("Y")) {
                            CleverTapUtils.profileStepComplete("OTP Screen","MOBILE_NUMBER");
                            defaultPreferences.SavePreferences("PROFILE_ASSOCIATED_WITH", "mobileNumber");
                            JsonArray accountListArr = resultObject.getAsJsonArray("accountList");
                            accountModelList = GeneralUtils.getListFromJsonArray(accountListArr);
                            openChooseProfile("nontruecaller");
                        } else if (isRegistered.equals("Y") && isLogin.equals("Y")) {
                            loginTheUser(resultObject, action);
                        }
                    } else if (isRegistered.equals("Y") && isLogin.equals("Y")) {
                        // This one-argument overload receives the user object itself, unlike the
                        // two-argument call above, which is passed the whole result.
                        JsonObject userObject = resultObject.getAsJsonObject("user");
                        loginTheUser(userObject);
                    }
                } else if (action.equals("Registered") || action.equals("Login")) {
                    // For Login, isRegistered is still "", so every Login reply logs the user in.
                    if (isRegistered.equals("") || isRegistered.equals("Y")) {
                        JsonObject userObject = resultObject.getAsJsonObject("user");
                        loginTheUser(userObject);
                        if (newUser) {
                            CleverTapUtils.overAllSignUp("OTP Screen", "Overall Signup",
                                    getIntent().getStringExtra("signup_through"));
                        }
                    }
                    
                }
                // Every successful reply stores the association as "mobileNumber", overwriting any
                // value set above.
                defaultPreferences.SavePreferences("PROFILE_ASSOCIATED_WITH", "mobileNumber");
                
            } else {
                ToastMsg(jsonObject.get("message").getAsString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
    
    /**
     * Accounts parsed from the verify reply; openChooseProfile passes them to ChooseProfile.
     */
    List<AccountModel> accountModelList;
    
    /**
     * Opens ChooseProfile with the account list. The marker "nontruecaller" means the Truecaller
     * route: signup_through becomes "truecaller" and the token is added; any other marker gives
     * "mobile".
     */
    private void openChooseProfile(String from) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("AccountModelList", (ArrayList<? extends Parcelable>) accountModelList);
        bundle.putString("byOTPorTruecaller", from);
        if (from.equalsIgnoreCase("nontruecaller")) {
            via = "truecaller";
            bundle.putString("accessToken", tcAccessToken);
        } else {
            via = "mobile";
        }
        if (countryCode != null) {
            bundle.putString("countryCodeID", countryCode.getMOBILE_COUNTRY_CODE_ID());
            
        }
        bundle.putString("MOBILE_NUMBER", mobileNo);
        bundle.putString("signup_through", via);
        
        Intent intent = new Intent(EnterVerificationCode.this, ChooseProfile.class);
        intent.putExtras(bundle);
        // In the fallback flow the choice comes back through onActivityResult; otherwise
        // ChooseProfile replaces the task.
        if (isFallBackFlow) {
            intent.putExtra("FALLBACK_FLOW", true);
            startActivityForResult(intent, WelcomeVelraria.FALLBACK_FLOW_REQUEST_CODE);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }
    
    /**
     * Logs in from a user object passed directly. Unlike the two-argument version it also stores
     * PLEVEL, stores the server number as given and opens MainActivity in a new task unless in the
     * fallback flow; with a null profile only "logged" is set.
     */
    private void loginTheUser(JsonObject resultJsonObj) {
        DefaultPreferences preferences = new DefaultPreferences(this);
        ProfileDetailsModel bean = new Gson().fromJson(String.valueOf(resultJsonObj), ProfileDetailsModel.class);
        preferences.SavePreferencesBoolean("logged", true);
        VelrariaApplication.initMoEngage();
        
        if (bean != null) {
            preferences.SavePreferences("NAME", bean.getFIRSTNAME());
            preferences.SavePreferences("PHOTO", bean.getPHOTO());
            preferences.SavePreferences("DOB", bean.getDOB());
            preferences.SavePreferences("ADDRESS", bean.getADDRESS());
            preferences.SavePreferences("CITY", bean.getCITY_NAME() + "," + bean.getCOUNTRY_NAME());
            preferences.SavePreferences("USER_DESC", bean.getUSER_DESC());
            preferences.SavePreferences("USERID", bean.getUSERID());
            preferences.SavePreferences("PLEVEL", bean.getPLEVEL());
            preferences.SavePreferences("MOBILE_NUMBER", bean.getMOBILE_NUMBER());
            if (isFallBackFlow) {
                finishAfter(true);
            } else {
                startActivity(new Intent(EnterVerificationCode.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }
        }
        
        
    }
    
    
    /**
     * Handles the server reply to a token in the update flow. A null reply is ignored; any other
     * reply with success true and error false closes the screen with RESULT_OK after 2000 ms,
     * whatever its action; otherwise its message is shown.
     */
    @Override
    public void onMobileNoAssociated(JsonObject jsonObject) {
        if (jsonObject != null) {
            if (jsonObject.get("success").getAsBoolean() && !jsonObject.get("error").getAsBoolean()) {
                String action = jsonObject.get("action").getAsString();
                JsonObject resultObject = jsonObject.getAsJsonObject("result");
                // The number is stored only when the update was confirmed with isMobileUpdated
                // "Y"; numberVerificationSuccess is set for any "mobileNumberUpdated" reply.
                if (action.equals("mobileNumberUpdated")) {
                    numberVerificationSuccess = true;
                    String isMobileUpdated = resultObject.get("isMobileUpdated").getAsString();
                    if (isMobileUpdated.equals("Y")) {
                        defaultPreferences.SavePreferences("MOBILE_NUMBER", mobileNo);
                    }
                }
                
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }, 2000);
            } else {
                GeneralUtils.toastMsg(this, jsonObject.get("message").getAsString());
            }
        }
    }
    
    
    /**
     * Reacts to each Truecaller progress code. The "ttl" value is a decimal string in seconds, and
     * the cast applies before the multiplication, so "25.7" becomes 25 and then 25000 ms.
     */
    @Override
    public void onRequestSuccess(int requestCode, @Nullable VerificationDataBundle extras) {
        
        if (requestCode == 3) {
            // missed call started
            verificationCallbackType = 3;
            if (extras != null) {
                int ttl = (int) Double.parseDouble(extras.getString("ttl")) * 1000;
                progressBar.setVisibility(View.VISIBLE);
                // The call layout shows a spinner and a countdown; when it ends, the "miscall"
                // branch of onFinish decides whether to fall back.
                showView(phoneVerifiedLayout);
                noVerified.setText(getResources().getString(R.string.calling_to_verify_your_number));
                noVerified.setVisibility(View.VISIBLE);
                noVerifiedIcon.setImageResource(R.drawable.ic_call_white_24dp);
                noVerifiedIcon.setVisibility(View.VISIBLE);
                timerVerified.setVisibility(View.VISIBLE);
                setTheTimer(phoneVerifiedLayout, ttl, "miscall");
            }
        } else if (requestCode == 4) {
            // missed call received
            verificationCallbackType = 4;
            progressBar.setVisibility(View.GONE);
            showView(phoneVerifiedLayout);
            noVerified.setText(getResources().getString(R.string.mobile_number_verified_successfully));
            noVerified.setVisibility(View.VISIBLE);
            noVerifiedIcon.setImageResource(R.drawable.ic_check_tick_white_24dp);
            // Asks the SDK to confirm the missed call against trueProfile; the outcome comes back
            // as a later onRequestSuccess or onRequestFailure.
            TruecallerSDK.getInstance().verifyMissedCall(trueProfile, this);
            
        } else if (requestCode == 1) {
            // OTP sent
            verificationCallbackType = 1;
            showView(completeOtpLayout);
            verificationMsg.setText(getResources().getString(R.string.type_otp_truecaller));
            // Truecaller codes have 6 digits; the app's own OTP uses 4 (see triggerVelrariaOTP).
            otpView.setItemCount(6);
            if (extras != null) {
                int ttl = (int) Double.parseDouble(extras.getString("ttl")) * 1000;
                timer.setVisibility(View.VISIBLE);
                // The countdown runs on the OTP layout, where the tag is not read; because
                // viaTruecaller is true, onFinish always offers resend.
                setTheTimer(completeOtpLayout, ttl, "tcOtp");
            }
            
        } else if (requestCode == 2) {
            // OTP received
            verificationCallbackType = 2;
            // Unlike the other codes, this branch reads extras without a null check.
            myOTP = extras.getString("otp");
            // Setting the text also fires the watcher, which sends a full code to the SDK while
            // viaTruecaller is true.
            otpView.setText(myOTP);
            showView(completeOtpLayout);
            verificationMsg.setText(getResources().getString(R.string.type_otp_truecaller));
            otpView.setItemCount(6);
            TruecallerSDK.getInstance().verifyOtp(trueProfile, myOTP, this);
            
        } else if (requestCode == 5) {
            // verified, access token in the bundle
            verificationCallbackType = 5;
            if (extras != null) {
                timer.setText("");
                // Cancelling here stops the countdown's onFinish from falling back or offering
                // resend after a successful verification; showView then clears the flags.
                if (mCountDownTimer != null && (isTimer1Running || isTimer2Running)) {
                    mCountDownTimer.cancel();
                }
                timer.setVisibility(View.GONE);
                showView(phoneVerifiedLayout);
                noVerified.setText(getResources().getString(R.string.verification_complete));
                noVerified.setVisibility(View.VISIBLE);
                noVerifiedIcon.setImageResource(R.drawable.ic_check_tick_white_24dp);
                tcAccessToken = extras.getString("accessToken");
                // The token is sent to the server, which decides between login, registration and
                // number update.
                verifyNonTruecallerUser(tcAccessToken);
            }
            
        } else if (requestCode == 6) {
            // verified, access token in the profile
            verificationCallbackType = 6;
            if (extras != null) {
                timer.setText("");
                if (mCountDownTimer != null && (isTimer1Running || isTimer2Running)) {
                    mCountDownTimer.cancel();
                }
                timer.setVisibility(View.GONE);
                showView(phoneVerifiedLayout);
                noVerified.setText(getResources().getString(R.string.verification_complete));
                noVerified.setVisibility(View.VISIBLE);
                noVerifiedIcon.setImageResource(R.drawable.ic_check_tick_white_24dp);
                // Here the token comes from the profile in the bundle instead of a string extra.
                tcAccessToken = extras.getProfile().accessToken;
                verifyNonTruecallerUser(tcAccessToken);
            }
        }
        
    }
    
    /**
     * Waits 500 ms on a main-thread Handler and then falls back to the app's OTP when updating the
     * number or when not yet logged in; a logged-in user outside the update flow stays on the
     * current view.
     */
    @Override
    public void onRequestFailure(int requestCode, @NonNull TrueException e) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String exceptionType = e.getExceptionType();
                String exceptionMessage = e.getExceptionMessage();
                
                if (ismobileNoUpdate) {
                    triggerVelrariaOTP(requestCode, e);
                } else if (!defaultPreferences.getValueBoolean("logged", false)) {
                    triggerVelrariaOTP(requestCode, e);
                }
                
            }
        }, 500);
        
    }
    
    /**
     * Switches to the app's OTP after a Truecaller failure or a permission denial: shows the OTP
     * message, clears the box, stops the OTP countdown, requests a code, starts a 30-second
     * countdown, routes the next full entry to the server and uses four boxes.
     */
    private void triggerVelrariaOTP(int requestCode, TrueException e) {
        if (requestCode != -1 && e != null) {
            Log.e(TAG, "RequestCode:" + requestCode + " ExceptionType:" + e.getExceptionType() + "\t ExceptionMessage:" + e.getExceptionMessage());
        }
        verificationMsg.setText(getResources().getString(R.string.type_otp));
        // Empty text never matches the item count, so clearing the box does not trigger a submit.
        otpView.setText("");
        if (mCountDownTimer != null && isTimer1Running) {
            mCountDownTimer.cancel();
            isTimer1Running = false;
        }
        showView(completeOtpLayout);
        // The request is sent before the countdown starts, so isOtpRequesting is already true if
        // the countdown ends before the reply.
        callApiToGenerateOTP();
        setTheTimer(completeOtpLayout, 30000, "otp");
        // Set false here so a full OtpView goes to the app's server rather than the SDK.
        viaTruecaller = false;
        // Four boxes for the app's OTP, replacing the six set for a Truecaller code.
        otpView.setItemCount(4);
    }
}
