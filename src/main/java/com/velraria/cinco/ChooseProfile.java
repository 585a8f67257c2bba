/*
 * Lets a user pick one of several accounts tied to a login, then completes the login against the
 * server. getIntentValues reads the login mode, the account list and the credentials from the
 * launching intent. Tapping a row builds a parameter map from preferences, intent values and the
 * chosen account, then calls either the social login endpoint or verifyOTP. A successful verifyOTP
 * answer goes to loginTheUser, which stores the user's details in DefaultPreferences and either
 * returns a result or goes on to onboarding. The create button takes the same verifyOTP route with
 * mapUserId "0", and every verifyOTP request shares the one map_paramsVerification created in
 * initViews.
 */
package com.velraria.cinco;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.adapter.ProfileAdapter;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.listeners.RecyclerTouchListener;
import com.velraria.cinco.model.AccountModel;
import com.velraria.cinco.model.ProfileDetailsModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.truecaller.android.sdk.TrueProfile;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The view fields are filled by ButterKnife.bind through ChooseProfile_ViewBinding, so they can be
 * used only after that call in onCreate.
 */
public class ChooseProfile extends VelrariaBaseActivity {

    private static final String TAG = "ChooseProfile";
    @BindView(R.id.profile_rv)
    public RecyclerView profileRecyclerView;
    @BindView(R.id.whiteCurveBg)
    public LinearLayout whiteCurveBg;
    @BindView(R.id.create)
    public Button createNewAccount;
    @BindView(com.razorpay.R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.create_new_acc_layout)
    public LinearLayout createNewAccountLayout;


    /**
     * Accounts passed in under the "AccountModelList" extra; the adapter shows them, and a tapped
     * row's position indexes back into this same list.
     */
    List<AccountModel> accountModelList;
    ProfileAdapter profileAdapter;

    DefaultPreferences defaultPreferences;
    /**
     * Request parameters for verifyOTP, created once in initViews and reused by row taps and by
     * callApiToCreateNewProfile; keys put for one request stay in the map for the next, and each
     * call only overwrites the keys it sets.
     */
    HashMap<String,String> map_paramsVerification;
    /**
     * When true, a completed login returns RESULT_OK with Login=true to the caller instead of
     * going on to onboarding.
     */
    private boolean isFallBackFlow = false;

    /**
     * Login mode from the intent: "otp", "truecaller" or "nontruecaller" decides which credentials
     * go into the request; it becomes null when the extra is absent.
     */
    String byOTPorTruecaller = "";
    /**
     * Parsed from the "truecallerProfile" JSON extra in truecaller mode; it stays null when that
     * extra is empty, and then no Truecaller fields are sent.
     */
    TrueProfile trueProfile;
    /**
     * This field and the three after it are set from intent extras only in nontruecaller mode.
     */
    private String tcAccessToken = "";
    private String countryCode = "";
    private String countryCodeID = "";
    String mobileNumber = "";

    /**
     * When true, a row tap calls the social login endpoint instead of verifyOTP.
     */
    private boolean isSocialLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_profile);
        ButterKnife.bind(this);

        // initViews creates map_paramsVerification, so it must run before anything puts keys into
        // that map.
        initViews();

        defaultPreferences = new DefaultPreferences(this);
        // hideUnhideCreateLayout reads PROFILE_ASSOCIATED_WITH, so the preferences object has to
        // exist first.
        hideUnhideCreateLayout();

        // Must run before the adapter is built below, since it sets accountModelList.
        getIntentValues();
        Utils.tintProgressBar(progressBar, this, R.color.colorPrimary);
        progressBar.setVisibility(View.GONE);
        // A failure to load or apply the curved background is only printed; the rest of the screen
        // is still set up.
        try {
            Drawable drawable = Utils.setVectorForPreLollipop(R.drawable.ic_loginbg_bottom_curve_1, this);
            whiteCurveBg.setBackground(drawable);
        } catch (Exception e){
            e.printStackTrace();
        }

        // The adapter gets the same list instance that row taps read from by position.
        profileAdapter = new ProfileAdapter(this, accountModelList);
        profileRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        profileRecyclerView.setAdapter(profileAdapter);
        profileRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, profileRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                CleverTapUtils.buttonClick("Choose Account Screen", "Select Account");
                // The list and the create button hide and the progress bar shows while a request
                // runs; the failure branches below undo these three changes.
                profileRecyclerView.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                createNewAccount.setVisibility(View.INVISIBLE);
                final AccountModel accountModel = accountModelList.get(position);

            if(isSocialLogin){
                // Social mode reuses the request map from the "map" extra, swaps the
                // isMultiAccountLogin key for the chosen account's id, and sends it to the social
                // login endpoint.
                HashMap<String,String> map = (HashMap<String, String>) getIntent().getSerializableExtra("map");
                map.remove("isMultiAccountLogin");
                map.put("loginToUserId",accountModel.getUSERID());
                ApiClient.getmInstance().getApi().facebookLoinApiCallAPI(map).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if(response != null && response.body() != null){
                            JsonObject body = response.body();
                            Log.e(TAG, "onResponse: "+body );
                            // On success the whole JSON body goes back to the caller as the
                            // "response" extra; a false success flag, an empty body or a network
                            // failure brings the list and the create button back so another
                            // account can be picked.
                            if(body.get("success").getAsBoolean()){
                                Intent returnIntent = new Intent();
                                returnIntent.putExtra("response",new Gson().toJson(response.body()));
                                setResult(RESULT_OK,returnIntent);
                                finish();
                            }else {
                                profileRecyclerView.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                createNewAccount.setVisibility(View.VISIBLE);
                            }
                        } else {
                            profileRecyclerView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            createNewAccount.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        profileRecyclerView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        createNewAccount.setVisibility(View.VISIBLE);
                        t.printStackTrace();
                    }
                });
            }else {
                //call verifyOtp to login.
                map_paramsVerification.put("xtoken", defaultPreferences.getValueString("xtoken"));
                // PROFILE_ASSOCIATED_WITH decides how the account is named: "mobileNumber" sends
                // loginToUserId, and any other value sends the device id together with mapUserId.
                if(defaultPreferences.getValueString("PROFILE_ASSOCIATED_WITH").equals("mobileNumber")){ //when mobile number associated with multiple profile.
                    map_paramsVerification.put("loginToUserId", accountModel.getUSERID());
                } else {
                    map_paramsVerification.put("njtDeviceId", defaultPreferences.getValueString("DEVICE_ID"));
                    map_paramsVerification.put("mapUserId",
                            accountModel.getUSERID());
                }

            // otp mode takes the number, the code and the country id from preferences.
            if(byOTPorTruecaller!=null && byOTPorTruecaller.equals("otp")){
                map_paramsVerification.put("action", "verifyOtp");
                map_paramsVerification.put("mobileNumber", defaultPreferences.getValueString("MOBILE_NO"));
                map_paramsVerification.put("otp",defaultPreferences.getValueString("otp"));
                map_paramsVerification.put("countryCodeID", defaultPreferences.getValueString("MOBILE_COUNTRY_CODE_ID"));
            }else if(byOTPorTruecaller!=null && byOTPorTruecaller.equals("truecaller")){
                map_paramsVerification.put("action", "verifyOtp");
                if(trueProfile!=null){
                    map_paramsVerification.put("socialAccessToken", trueProfile.payload);
                    map_paramsVerification.put("payload", trueProfile.payload);
                    // The phone number is sent without its country code;
                    // removeCountryCodeFromPhone decides by length how much to strip.
                    String phoneStr = removeCountryCodeFromPhone(trueProfile.phoneNumber);
                    map_paramsVerification.put("mobileNumber",phoneStr);
                    map_paramsVerification.put("type", "TRUECALLER");
                    map_paramsVerification.put("signature", trueProfile.signature);
                    map_paramsVerification.put("signatureAlgorithm", trueProfile.signatureAlgorithm);
                }
            }else if (byOTPorTruecaller != null && byOTPorTruecaller.equalsIgnoreCase("nontruecaller")) {
                // nontruecaller mode uses action verifyToken, with the access token, country id
                // and number from the intent, the partner key from resources and the chosen
                // account's first name.
                map_paramsVerification.put("action", "verifyToken");
                map_paramsVerification.put("type", "NONTRUECALLER");
                map_paramsVerification.put("accessToken", tcAccessToken);
                map_paramsVerification.put("countryCodeID", countryCodeID);
                map_paramsVerification.put("mobileNumber", mobileNumber);
                map_paramsVerification.put("tcPartnerKey", getResources().getString(R.string.partnerKey));
                map_paramsVerification.put("firstName", accountModel.getFIRSTNAME());
            }
                    // At this point the map holds xtoken, the account id keys and the credential
                    // keys of the current mode.
                    ApiClient.getmInstance().getApi().verifyOTP(map_paramsVerification).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                            if (response.body() != null) {
                                try {
                                    JsonObject obj = response.body();
                                    if(obj.get("success").getAsBoolean()) {
                                        // A cid of "NA" leaves any stored cid unchanged.
                                        String cid = obj.get("cid").getAsString();
                                        if (!cid.equals("NA"))
                                            defaultPreferences.SavePreferences("cid", cid);

                                        String action = obj.get("action").getAsString();
                                        CleverTapUtils.eventTrack("Choose Account Screen", action + " successfully");
                                        // A "Registered" action also records the overall signup,
                                        // passing the signup_through extra.
                                        if(action.equalsIgnoreCase("Registered")){
                                            CleverTapUtils.overAllSignUp("Choose Account Screen", "Overall Signup", getIntent().getStringExtra("signup_through"));
                                        }

                                        JsonObject result = obj.getAsJsonObject("result");
                                        // isLogin is read as a string and compared with "Y"; a
                                        // missing key throws and lands in the catch below.
                                        String isLoginFromResult = result.get("isLogin").getAsString();
                                        if (byOTPorTruecaller.equals("otp")) {

                                            // With accounts tied to a mobile number only isLogin
                                            // is checked; otherwise isRegistered must also be "Y".
                                            if (defaultPreferences.getValueString("PROFILE_ASSOCIATED_WITH").equals("mobileNumber")) {
                                                // Only a Login action with isLogin "Y" proceeds. Any
                                                // other combination brings the list back.
                                                if (action.equals("Login") && isLoginFromResult.equals("Y")) {
                                                    // createNewAccount stays hidden in this branch; in
                                                    // this mode its whole layout is already GONE from
                                                    // hideUnhideCreateLayout.
                                                    progressBar.setVisibility(View.GONE);
                                                    profileRecyclerView.setVisibility(View.VISIBLE);
                                                    loginTheUser(result);
                                                } else {
                                                    progressBar.setVisibility(View.GONE);
                                                    profileRecyclerView.setVisibility(View.VISIBLE);
                                                    createNewAccount.setVisibility(View.VISIBLE);
                                                }
                                            } else {
                                                // For example action "Login" with isRegistered "N"
                                                // and isLogin "Y" shows the list again instead of
                                                // logging in.
                                                String isRegistered = result.get("isRegistered").getAsString();
                                                if (action.equals("Login") && isRegistered.equals("Y") && isLoginFromResult.equals("Y")) {
                                                    progressBar.setVisibility(View.GONE);
                                                    profileRecyclerView.setVisibility(View.VISIBLE);
                                                    createNewAccount.setVisibility(View.VISIBLE);
                                                    loginTheUser(result);
                                                } else {
                                                    progressBar.setVisibility(View.GONE);
                                                    profileRecyclerView.setVisibility(View.VISIBLE);
                                                    createNewAccount.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        } else if (byOTPorTruecaller.equals("truecaller")) {
                                            // Truecaller mode logs in only when the action is
                                            // Login and isLogin is "Y".
                                            if (action.equals("Login") && isLoginFromResult.equals("Y")) {
                                                progressBar.setVisibility(View.GONE);
                                                profileRecyclerView.setVisibility(View.VISIBLE);
                                                createNewAccount.setVisibility(View.VISIBLE);
                                                loginTheUser(result);
                                            }
                                        } else if (byOTPorTruecaller.equalsIgnoreCase("nontruecaller")) {
                                            // nontruecaller mode accepts Login or Registered, so a
                                            // newly created account also logs in when isLogin is
                                            // "Y".
                                            if ((action.equals("Login") || action.equals("Registered")) && isLoginFromResult.equals("Y")) {
                                                progressBar.setVisibility(View.GONE);
                                                profileRecyclerView.setVisibility(View.VISIBLE);
                                                createNewAccount.setVisibility(View.VISIBLE);
                                                loginTheUser(result);
                                            }
                                        }
                                    }else {
                                        progressBar.setVisibility(View.GONE);
                                        profileRecyclerView.setVisibility(View.VISIBLE);
                                        createNewAccount.setVisibility(View.VISIBLE);
                                        // When success is false, the server's message is shown as
                                        // a toast.
                                        ToastMsg(obj.get("message").getAsString());
                                    }
                                } catch (Exception e) {
                                    // Missing fields or wrong JSON types throw inside the try and
                                    // are only printed.
                                    e.printStackTrace();
                                }
                            } else {
                                progressBar.setVisibility(View.GONE);
                                profileRecyclerView.setVisibility(View.VISIBLE);
                                createNewAccount.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            profileRecyclerView.setVisibility(View.VISIBLE);
                            createNewAccount.setVisibility(View.VISIBLE);
                            Log.d(TAG, "callApiToGenerateOTP-failed");
                        }
                    });
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }


    /**
     * Shows the create-new-account section only when accounts are not tied to a mobile number.
     */
    private void hideUnhideCreateLayout() {
        if(defaultPreferences.getValueString("PROFILE_ASSOCIATED_WITH").equals("mobileNumber")){
            createNewAccountLayout.setVisibility(View.GONE);
        } else {
            createNewAccountLayout.setVisibility(View.VISIBLE);
        }
    }

    private void ToastMsg(String errorMsg) {
        Toast.makeText(ChooseProfile.this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Turns result.user into a ProfileDetailsModel by way of its JSON text, marks the session
     * logged in, copies the profile fields into preferences and leaves the screen.
     */
    private void loginTheUser(JsonObject result) {

        DefaultPreferences defaultPreferences = new DefaultPreferences(this);
        JsonObject userobj = result.getAsJsonObject("user");
        Gson gson=new Gson();
        ProfileDetailsModel user= gson.fromJson(String.valueOf(userobj), ProfileDetailsModel.class);
        //saving values in preference
        defaultPreferences.SavePreferencesBoolean("logged", true);
        // The logged flag is saved before initMoEngage and before the null check, so it is set
        // even when the response carries no user.
        VelrariaApplication.initMoEngage();
        if(user!=null) {
            defaultPreferences.SavePreferences("NAME", user.getFIRSTNAME());
            defaultPreferences.SavePreferences("PHOTO", user.getPHOTO());
            defaultPreferences.SavePreferences("DOB", user.getDOB());
            defaultPreferences.SavePreferences("ADDRESS", user.getADDRESS());
            // CITY joins the city and country names with a comma, so city "Pune" and country
            // "India" give "Pune,India"; a null name becomes the text "null".
            defaultPreferences.SavePreferences("CITY", user.getCITY_NAME()+","+user.getCOUNTRY_NAME());
            defaultPreferences.SavePreferences("USER_DESC", user.getUSER_DESC());
            defaultPreferences.SavePreferences("USERID", user.getUSERID());
            defaultPreferences.SavePreferences("MOBILE_NUMBER", user.getMOBILE_NUMBER());

            // The fallback flow hands the login back to the caller; otherwise the user goes to
            // GeneralUtils.checkOnBoardingFirst before this screen finishes.
            if(isFallBackFlow){
                finishAfter(true);
            }else {
                GeneralUtils.checkOnBoardingFirst(user,this);
                finish();
            }
        }
    }

    /**
     * Copies intent extras into fields; which credential extras are read depends on
     * byOTPorTruecaller.
     */
    private void getIntentValues() {
        try {
            isFallBackFlow = getIntent().getBooleanExtra("FALLBACK_FLOW", false);
        } catch (Exception e){
            e.printStackTrace();
        }

        // Absent extras give false for the booleans and null for the mode string and the account
        // list.
        isSocialLogin = getIntent().getBooleanExtra("isSocialLogin",false);
        byOTPorTruecaller = getIntent().getStringExtra("byOTPorTruecaller");
        this.accountModelList = getIntent().getParcelableArrayListExtra("AccountModelList");

        if (byOTPorTruecaller != null && !byOTPorTruecaller.equals("")) {
            if (byOTPorTruecaller.equals("truecaller")) {
                String tcProfile = getIntent().getStringExtra("truecallerProfile");
                if (!TextUtils.isEmpty(tcProfile)) {
                    trueProfile = new Gson().fromJson(tcProfile, TrueProfile.class);
                }
            } else if (byOTPorTruecaller.equals("nontruecaller")) {
                // These getStringExtra calls replace the "" defaults, with null when an extra is
                // absent.
                tcAccessToken = getIntent().getStringExtra("accessToken");
                countryCode = getIntent().getStringExtra("countryCode");
                countryCodeID = getIntent().getStringExtra("countryCodeID");
                mobileNumber = getIntent().getStringExtra("MOBILE_NUMBER");
            }
        }

        if (byOTPorTruecaller != null && !byOTPorTruecaller.equals("") && byOTPorTruecaller.equals("truecaller")) {
            String tcProfile = getIntent().getStringExtra("truecallerProfile");
            if (!TextUtils.isEmpty(tcProfile)) {
                trueProfile = new Gson().fromJson(tcProfile, TrueProfile.class);
            }
        }
    }

    /**
     * Looks up three views again by id and creates the shared request map, so it must run before
     * any request is built.
     */
    private void initViews() {
        profileRecyclerView = findViewById(R.id.profile_rv);
        createNewAccount = findViewById(R.id.create);
        whiteCurveBg = findViewById(R.id.whiteCurveBg);

        map_paramsVerification = new HashMap<>();
    }

    /**
     * Starts creating a new account for the current login credentials.
     */
    public void createNewProfile(View view) {
        CleverTapUtils.buttonClick("Choose Account Screen", "New Account");
        callApiToCreateNewProfile();
    }


    /**
     * Asks verifyOTP for a new account by sending mapUserId "0" with the credentials of the
     * current mode. Only otp and truecaller modes add credentials; other modes send only xtoken
     * and action, plus any keys still in the shared map.
     */
    private void callApiToCreateNewProfile() {
        //call verifyOtp to create new Profile.
        map_paramsVerification.put("xtoken", defaultPreferences.getValueString("xtoken"));
        map_paramsVerification.put("action", "verifyOtp");

        if (byOTPorTruecaller != null && byOTPorTruecaller.equals("otp")) {
            map_paramsVerification.put("mobileNumber", defaultPreferences.getValueString("MOBILE_NO"));
            map_paramsVerification.put("otp", defaultPreferences.getValueString("otp"));
            map_paramsVerification.put("countryCodeID", defaultPreferences.getValueString("MOBILE_COUNTRY_CODE_ID"));
            map_paramsVerification.put("mapUserId", "0");
            // In otp mode the mobile number also serves as the new account's name.
            map_paramsVerification.put("name", defaultPreferences.getValueString("MOBILE_NO"));
        } else if (byOTPorTruecaller != null && byOTPorTruecaller.equals("truecaller")) {
            map_paramsVerification.put("mapUserId", "0");
            if (trueProfile != null) {
                map_paramsVerification.put("socialAccessToken", trueProfile.payload);
                map_paramsVerification.put("payload", trueProfile.payload);
                String phoneStr = removeCountryCodeFromPhone(trueProfile.phoneNumber);
                map_paramsVerification.put("mobileNumber", phoneStr);
                map_paramsVerification.put("type", "TRUECALLER");
                map_paramsVerification.put("signature", trueProfile.signature);
                map_paramsVerification.put("signatureAlgorithm", trueProfile.signatureAlgorithm);
                // The name is first and last name joined by one space; a null part is written as
                // "null".
                map_paramsVerification.put("name", trueProfile.firstName + " " + trueProfile.lastName);
            }
        }

        ApiClient.getmInstance().getApi().verifyOTP(map_paramsVerification).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.body() != null) {
                    try {
                        JsonObject obj = response.body();
                        // Unlike row taps, this also requires error to be false; a missing error
                        // key throws into the catch.
                        if(obj.get("success").getAsBoolean() && !obj.get("error").getAsBoolean()) {
                            String cid = obj.get("cid").getAsString();
                            if (!cid.equals("NA"))
                                defaultPreferences.SavePreferences("cid", cid);

                            String action = obj.get("action").getAsString();
                            CleverTapUtils.eventTrack("Choose Account Screen", action + " successfully");

                            JsonObject result = obj.getAsJsonObject("result");
                            String isRegistered = result.get("isRegistered").getAsString();
                                // Only a Registered action with isRegistered "Y" logs in; any
                                // other successful action changes nothing on screen.
                                if(action.equals("Registered")){
                                    CleverTapUtils.overAllSignUp("Choose Account Screen", "Overall Signup", getIntent().getStringExtra("signup_through"));
                                    if("Y".equals(isRegistered)){
                                        loginTheUser(result);
                                    }
                                }
                        }else {
                            ToastMsg(obj.get("message").getAsString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Failure is only logged; this path never showed the progress bar or hid the list,
                // so no views need restoring.
                Log.d(TAG, "callApiToGenerateOTP-failed");
            }
        });
    }


    /**
     * Strips a leading "+" and the country code by total length, keeping the last 10 characters:
     * length 12 drops 2, 13 drops 3 and 14 drops 4. For example "+" followed by 12 digits is 13
     * long and loses the "+" and two digits. Any other length that starts with "+" gives an empty
     * string, and a number without "+" comes back unchanged.
     */
    private String removeCountryCodeFromPhone(String phoneNo) {
        String str = phoneNo;
        // Hardcoding length of country code to 1,2 & 3 digit
        if (phoneNo.startsWith("+")) {
            if (phoneNo.length() == 12) {
                str = phoneNo.substring(2);
            } else if (phoneNo.length() == 13) {
                str = phoneNo.substring(3);
            } else if (phoneNo.length() == 14) {
                str = phoneNo.substring(4);
            } else {
                str = "";
            }
        }
        return str;
    }

    /**
     * Returns RESULT_OK with a boolean "Login" extra to the caller, then closes the screen.
     */
    public void finishAfter(boolean login){
        Intent localIntent = new Intent();
        localIntent.putExtra("Login",login);
        setResult(RESULT_OK,localIntent);
        finish();
    }
}
