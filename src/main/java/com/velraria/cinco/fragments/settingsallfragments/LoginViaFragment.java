/*
 * Shows the user's stored mobile number and email and lets them link a Google or Facebook account
 * through two switches. When the view is created it reads cached values from preferences, attaches
 * the switch listeners and builds a Google sign-in client. It then asks the server for
 * already-linked accounts if a network is active, or restores the switches from cached preference
 * values if not. Turning a switch on records the provider in fbOrGoogle and starts that provider's
 * login. The login callbacks fill the fb* or g* profile fields and call connectAccount, which
 * sends them to the server and locks the switch on success. Because mContext and
 * deviceIdentifySupport are set in onAttach, that must run before onViewCreated, and both logins
 * report back through onActivityResult.
 */
package com.velraria.cinco.fragments.settingsallfragments;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velraria.cinco.R;
import com.velraria.cinco.SettingsProfile2;
import com.velraria.cinco.activity.VerifyMobile;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.async.GenerateApitoken;
import com.velraria.cinco.interfaces.DeviceIdentifySupport;
import com.velraria.cinco.interfaces.VelrariaAPIkeySupport;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.model.ProfileDetailsModel;
import com.velraria.cinco.model.SocialContactModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.IdentifyDevice;
import com.velraria.cinco.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViaFragment extends Fragment implements GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks{

    private static final String TAG = "LoginViaFragment";
    /**
     * Request code for the Google sign-in intent; onActivityResult compares against it to pass the
     * result to handleSignInResult.
     */
    public static final int RC_SIGN_IN = 7;
    /**
     * Preference keys that cache the link state and linked email, so the offline branch of
     * onViewCreated can restore the switches without the server.
     */
    public static final String KEY_PREF_GMAIL_CONNECTED = "KEY_PREF_GMAIL_CONNECTED";
    public static final String KEY_PREF_GMAIL_CONNECTED_EMAIL = "KEY_PREF_GMAIL_CONNECTED_EMAIL";
    public static final String KEY_PREF_FACEBOOK_CONNECTED_EMAIL = "KEY_PREF_FACEBOOK_CONNECTED_EMAIL";

    /**
     * Built in onViewCreated, then used by signIn both to sign out and to get the sign-in intent.
     */
    private GoogleSignInClient googleApiClient;

    /**
     * Created fresh on each callFacebookGraphAPI call and stays null until the first Facebook
     * attempt, which is why onActivityResult checks it before forwarding.
     */
    public CallbackManager callbackManager;
    /**
     * Provider of the current link attempt: "" for none, "GOOGLE" or "FACEBOOK". connectAccount
     * chooses which fields to send from it, and setSwitchesFalseOnFailure chooses which switch to
     * reset.
     */
    String fbOrGoogle = "";

    @BindView(R.id.switch_gmail_connected)
    public SwitchCompat switchGmailConnected;

    @BindView(R.id.switch_facebook_connected)
    public SwitchCompat switchFacebookConnected;

    @BindView(R.id.google_id)
    public AppCompatTextView txtGoogleId;

    @BindView(R.id.fb_id)
    public AppCompatTextView txtFbId;

    @BindView(R.id.mail_id)
    public AppCompatTextView txtMailId;

    @BindView(R.id.txt_add_phone)
    public AppCompatTextView btnAddPhone;

    @BindView(R.id.mobile_no)
    public AppCompatTextView txtMobileNo;


    DeviceIdentifySupport deviceIdentifySupport;
    private Context mContext;
    View rootview;
    /**
     * Facebook profile values, filled by getJsonFb from the Graph response except fbToken, which
     * onSuccess sets; connectAccount sends them.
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
     * Google profile values, filled by handleSignInResult and sent by connectAccount.
     */
    private String gid = "";
    private String gname = "";
    private String glink = "";
    private String gemail = "";
    private String ggender = "";
    private String gbirthday = "";
    private String gphoto = "";
    private String gToken = "";
    private String glocation = "";

    /**
     * Read from preferences by getMobileFromDefaultPreferences, and read again on every onResume.
     */
    String mobileNum = "";
    String email = "";
    public DefaultPreferences defaultPreferences;

    /**
     * True once the server reports the account as linked; while true, the switch listeners do not
     * start a login.
     */
    boolean gmailConnected = false;
    boolean fbConnected = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run here, before onViewCreated touches any @BindView field.
        rootview = inflater.inflate(R.layout.login_via_fragment, container, false);
        ButterKnife.bind(this,rootview);
        return rootview;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses mContext, which onAttach has already set.
        defaultPreferences =  new DefaultPreferences(mContext);
        getMobileFromDefaultPreferences();

        setActionListeners();

        // requestIdToken makes the account carry an ID token, which handleSignInResult stores as
        // gToken. requestEmail makes getEmail return the address sent as socialEmail.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();

        // Google sign-in client with the options above.
        googleApiClient = GoogleSignIn.getClient(mContext, gso);

        // When a network is active, the server's account list decides the switch states; otherwise
        // the last cached values are shown.
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager.getActiveNetworkInfo() != null && manager.getActiveNetworkInfo().isConnected()) {
            getConnectedAccounts();
        }else{
            // Offline restore from the keys that checkConnectedAccountsStatus saves after a
            // successful account list.
            txtMobileNo.setText(validateMobileNumber(defaultPreferences.getValueString("MOBILE_NUMBER")));
            txtMailId.setText(defaultPreferences.getValueString("EMAIL2"));

            switchGmailConnected.setChecked(defaultPreferences.getValueBoolean(KEY_PREF_GMAIL_CONNECTED));
            switchFacebookConnected.setChecked(defaultPreferences.getValueBoolean("KEY_PREF_FACEBOOK_CONNECTED"));

            txtGoogleId.setText(defaultPreferences.getValueString(KEY_PREF_GMAIL_CONNECTED_EMAIL));
            txtFbId.setText(defaultPreferences.getValueString(KEY_PREF_FACEBOOK_CONNECTED_EMAIL));

        }
    }

    /**
     * Fills the mobile and email labels from "MOBILE_NUMBER" and "EMAIL2" and shows the add-phone
     * button only when no real number is stored. For example, "0" gives the label "Mobile Number"
     * and a visible button, while "5550100" is shown as is and the button is hidden.
     */
    private void getMobileFromDefaultPreferences() {
        mobileNum = defaultPreferences.getValueString("MOBILE_NUMBER");
        email = defaultPreferences.getValueString("EMAIL2");
        txtMobileNo.setText(validateMobileNumber(mobileNum));
        txtMailId.setText(email);

        if( ( mobileNum.isEmpty() || mobileNum == null || mobileNum.equals("0") ) &&
                ( mobileNum.isEmpty() || mobileNum == null || mobileNum.equals("0") ) ){
            btnAddPhone.setVisibility(View.VISIBLE);
        }else{
            btnAddPhone.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the placeholder label "Mobile Number" when the value is empty or "0", and the number
     * unchanged otherwise.
     */
    private String validateMobileNumber(String mobileNumber) {
        String mobileText = "Mobile Number";
        if( mobileNumber.isEmpty() || mobileNumber == null || mobileNumber.equals("0") ){
            mobileText = "Mobile Number";
            return mobileText;
        }
        return mobileNumber;
    }

    /**
     * Walks contactList from the socialAccountList response and handles each "FB" or "GOOGLE"
     * entry; other types change nothing. A linked account gets its flag set, its switch checked
     * and locked, and its email shown and saved for offline use. An email from a login in this
     * session (fbemail or gemail) is preferred over the server's SOCIAL_CONTACT.
     */
    private void checkConnectedAccountsStatus() {
        if(contactList != null){
            if(contactList.size() > 0){
                for (SocialContactModel contactModel : contactList) {
                    switch(contactModel.getSOCIAL_TYPE()) {
                        case "FB":
                            // The flag is set before setChecked(true), so the listener sees the
                            // account as linked and does not start a Facebook login.
                            fbConnected = true;
                            defaultPreferences.SavePreferencesBoolean("KEY_PREF_FACEBOOK_CONNECTED", true);
                            switchFacebookConnected.setChecked(true);
                            // Makes the switch unclickable, so a linked account cannot be toggled
                            // from this screen.
                            switchFacebookConnected.setClickable(false);
                            if(!fbemail.isEmpty()){
                                txtFbId.setText(fbemail);
                                defaultPreferences.SavePreferences(KEY_PREF_FACEBOOK_CONNECTED_EMAIL,fbemail);
                            }else{
                                txtFbId.setText(contactModel.getSOCIAL_CONTACT());
                                defaultPreferences.SavePreferences(KEY_PREF_FACEBOOK_CONNECTED_EMAIL,contactModel.getSOCIAL_CONTACT());
                            }
                            break;
                        case "GOOGLE":
                            // Set before setChecked(true) for the same reason as on the Facebook
                            // side: the listener must not start a Google sign-in.
                            gmailConnected = true;
                            defaultPreferences.SavePreferencesBoolean(KEY_PREF_GMAIL_CONNECTED, true);
                            switchGmailConnected.setChecked(true);
                            switchGmailConnected.setClickable(false);
                            if(!gemail.isEmpty()){
                                txtGoogleId.setText(gemail);
                                defaultPreferences.SavePreferences(KEY_PREF_GMAIL_CONNECTED_EMAIL,gemail);
                            }else{
                                txtGoogleId.setText(contactModel.getSOCIAL_CONTACT());
                                defaultPreferences.SavePreferences(KEY_PREF_GMAIL_CONNECTED_EMAIL,contactModel.getSOCIAL_CONTACT());
                            }
                            break;
                        default:
                            break;
                    }

                    // Runs once per entry and rewrites the mobile label from the cached mobileNum.
                    txtMobileNo.setText( validateMobileNumber(mobileNum) );
                }
            }
        }
    }

    /**
     * Each listener acts only when its switch is turned on for an account not yet linked; turning
     * a switch off does nothing. fbOrGoogle is set first so that later failure paths reset the
     * right switch.
     */
    private void setActionListeners() {
        switchGmailConnected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked && !gmailConnected){
                    fbOrGoogle = "GOOGLE";
                    updateGoogleStatus();
                }
            }
        });
        switchFacebookConnected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked && !fbConnected){
                    fbOrGoogle = "FACEBOOK";
                    // Initialises the Facebook SDK with the context before LoginManager is used in
                    // callFacebookGraphAPI.
                    FacebookSdk.sdkInitialize(mContext);
                    updateFacebookStatus();
                }
            }
        });
    }

    /**
     * Saves "type" as "FB" and makes sure an API token ("xtoken") exists before the Facebook
     * login. If none is stored, device details are gathered and GenerateApitoken is asked for one.
     * A non-empty value starts the login; an empty value shows a toast and no login happens.
     */
    private void updateFacebookStatus() {
        defaultPreferences.SavePreferences("type", "FB");
        // TextUtils.isEmpty is true for both null and "", so a missing token of either kind takes
        // the token-generation path.
        if (TextUtils.isEmpty(defaultPreferences.getValueString("xtoken")) || defaultPreferences.getValueString("xtoken").length() <= 0) {
            deviceIdentifySupport.getDeviceDetails(new VelrariaAPIkeySupport() {
                @Override
                public void getDeviceId(@NonNull String string) {

                }

                @Override
                public void getDeviceName(@NonNull String string) {

                }

                @Override
                public void getAppVersion(@NonNull String string) {

                }

                @Override
                public void getDeviceAPIkey(@NonNull String string) {

                }

                @Override
                public void getDeviceAllDetails(@NonNull String deviceid, @NonNull String dname, @NonNull String version, @NonNull String apikey) {
                    GenerateApitoken generateApitoken = new GenerateApitoken(getActivity());
                    generateApitoken.getAPIkey(deviceid, dname, version, apikey, new SimpleSet() {
                                @Override
                                public void simpleSet(String value) {
                                    if (!TextUtils.isEmpty(value) && value.length() > 0) {
                                        callFacebookGraphAPI();
                                    } else {
                                        Toast.makeText(getActivity(), "Oops! Network issue, please reopen Quillbook.", Toast.LENGTH_LONG).show();

                                    }
                                }

                                @Override
                                public void ArraySet(ArrayList<String> value) {

                                }
                            }
                    );
                }
            });
        } else {
            // A token is already stored, so the login starts at once.
            callFacebookGraphAPI();
        }
    }

    /**
     * Saves "type" as "GOOGLE" and goes straight to the sign-in intent; unlike the Facebook path,
     * no API token is checked here.
     */
    private void updateGoogleStatus() {
        defaultPreferences.SavePreferences("type", "GOOGLE");
        signIn();
    }

    /**
     * Logs out of any current Facebook session, creates a new callback manager, starts login with
     * the listed read permissions and registers the result callback. An exception from the logout
     * is only printed, so the login still starts. The result reaches the callback only through
     * callbackManager.onActivityResult in this fragment.
     */
    public void callFacebookGraphAPI(){
        try{
            LoginManager.getInstance().logOut();
        }catch(Exception e){
            e.printStackTrace();
        }
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().logInWithReadPermissions(Utils.getActivity(mContext), Arrays.asList("public_profile", "user_friends", "email", "user_birthday", "user_hometown", "user_location", "user_photos"));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {
                // The same token is later sent as both socialAccessToken and
                // socialLongLiveAccessToken.
                String token = loginResult.getAccessToken().getToken();
                fbToken = token;
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object,
                                                    GraphResponse response) {
                                // getJsonFb must fill the fb* fields before connectAccount reads
                                // them to build its request.
                                getJsonFb(object);
                                connectAccount();
                            }
                        });
                Bundle parameters = new Bundle();
                // Fields asked of the Graph "me" request; getJsonFb reads id, name, link, email,
                // birthday, gender, location.name and the photo url nested inside picture.
                parameters.putString("fields", "id,name,last_name,link,email,picture,birthday,gender,location");
                request.setParameters(parameters);
                request.executeAsync();

            }



            @Override
            public void onCancel() {
                // A cancelled login resets the Facebook switch, because fbOrGoogle is "FACEBOOK"
                // at this point.
                setSwitchesFalseOnFailure();
                Log.e("Facebook", "Canceled");
            }

            @Override
            public void onError(FacebookException error) {
                error.printStackTrace();
                setSwitchesFalseOnFailure();
                // For an authorization error, any current access token is logged out so the next
                // attempt starts without a session.
                if (error instanceof FacebookAuthorizationException) {
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                    }
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // Created here because updateFacebookStatus needs it to gather device details when no API
        // token is stored.
        deviceIdentifySupport = new IdentifyDevice(getActivity());
    }

    /**
     * getResult(ApiException.class) throws for a failed or cancelled sign-in, and that path resets
     * the Google switch. An account without a photo makes getPhotoUrl return null; the resulting
     * exception is caught, so gphoto keeps its previous value, initially "".
     */
    public void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            gname = account.getDisplayName();
            try {
                gphoto = account.getPhotoUrl().toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            gemail = account.getEmail();
            gToken = account.getIdToken();
            gid = account.getId();
            Log.e(TAG, "Name: " + gname + ", email: " + gemail
                    + ", Image: " + gphoto
                    +"\n,ID - "+ gid);
            // Set again because connectAccount picks the Google fields from this value.
            fbOrGoogle = "GOOGLE";
            connectAccount();

        } catch (ApiException e) {
            setSwitchesFalseOnFailure();
            e.printStackTrace();
        }
    }

    /**
     * Requests the linked-account list with cid (only when non-empty), xtoken, action and
     * languageId. When success is true and IS_EXIST is "Y", result.accounts is parsed into
     * contactList and the switches are updated. When success is false, switches are reset by
     * fbOrGoogle, which on first load is "" and so clears both. Parse errors and network failures
     * are only logged.
     */
    public void getConnectedAccounts() {
        HashMap<String, String> hashMap = new HashMap<>();
        if(defaultPreferences.getValueString("cid") != null && defaultPreferences.getValueString("cid").length() > 0){
            hashMap.put("cid", defaultPreferences.getValueString("cid"));
        }
        hashMap.put("xtoken", defaultPreferences.getValueString("xtoken"));
        hashMap.put("action", "socialAccountList");
        hashMap.put("languageId", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        ApiClient.getmInstance().getApi().getConnectedAccounts(hashMap).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JsonObject jobj = response.body();
                        Log.d(TAG, "Response: "+response.body());
                        if(jobj.get("success").getAsBoolean()){
                            JsonObject result = jobj.getAsJsonObject("result");
                            if(result.get("IS_EXIST").getAsString().equals("Y")){
                                JsonArray jAccounts = result.getAsJsonArray("accounts");
                                // The TypeToken subclass keeps the generic type, so Gson builds a
                                // list of SocialContactModel rather than raw maps.
                                Type listType = new TypeToken<List<SocialContactModel>>() {}.getType();
                                contactList = new Gson().fromJson(jAccounts, listType);

                                checkConnectedAccountsStatus();
                            }
                        }else{
                            setSwitchesFalseOnFailure();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d(TAG, "getConnectedAccounts-failed");
            }
        });
    }
    /**
     * Null until the first successful account-list response, which is why
     * checkConnectedAccountsStatus checks for null.
     */
    ArrayList<SocialContactModel> contactList;
    /**
     * Unchecks the switch for fbOrGoogle, or both when it is empty. This does not restart a login,
     * since the listeners act only when a switch is turned on.
     */
    private void setSwitchesFalseOnFailure() {
        if(fbOrGoogle.isEmpty()){
            switchGmailConnected.setChecked(false);
            switchFacebookConnected.setChecked(false);
        }else if(fbOrGoogle.equals("GOOGLE")){
            switchGmailConnected.setChecked(false);
        }else if(fbOrGoogle.equals("FACEBOOK")){
            switchFacebookConnected.setChecked(false);
        }
    }


    public void connectAccount() {
        // Reads preferences through a new local instance that hides the field of the same name.
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        HashMap<String, String> hashMap = new HashMap<>();
        if (!(defaultPreferences.getValueString("cid") == null || defaultPreferences.getValueString("cid").length() <= 0)) {
            hashMap.put("cid", defaultPreferences.getValueString("cid"));
        }
        hashMap.put("xtoken", defaultPreferences.getValueString("xtoken"));
        hashMap.put("action", "syncSocialAccount");
        hashMap.put("languageId", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        if (fbOrGoogle.equals("FACEBOOK")) {
            hashMap.put("socialUniqueId", fbid);
            hashMap.put("socialAccessToken", fbToken);
            hashMap.put("socialLongLiveAccessToken", fbToken);
            hashMap.put("type", "FB");
            hashMap.put("name", fbname);
            if (TextUtils.isEmpty(fbemail) || fbemail.length() <= 0) {
                hashMap.put("socialEmail", fbid + "@quillbook.example");
            } else {
                hashMap.put("socialEmail", fbemail);
            }
            hashMap.put("photo", fbphoto);
        } else if (fbOrGoogle.equals("GOOGLE")) {
            hashMap.put("socialUniqueId", gid);
            hashMap.put("socialAccessToken", gToken);
            hashMap.put("socialLongLiveAccessToken", gToken);
            hashMap.put("type", "GOOGLE");
            hashMap.put("name", gname);
            hashMap.put("socialEmail", gemail);
            hashMap.put("photo", gphoto);
        }


        ApiClient.getmInstance().getApi().syncSocialAccount(hashMap).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JsonObject jobj = response.body();
                        Log.d(TAG, "Response: "+response.body());
                        if(jobj.get("success").getAsBoolean()){
                            JsonObject result = jobj.getAsJsonObject("result");
                            if(result.get("IS_SYNC").getAsString().equals("Y")){
                                if(fbOrGoogle.equals("FACEBOOK")){
                                    txtFbId.setText(fbemail);
                                    switchFacebookConnected.setChecked(true);
                                    switchFacebookConnected.setEnabled(false);
                                }else if(fbOrGoogle.equals("GOOGLE")){
                                    txtGoogleId.setText(gemail);
                                    switchGmailConnected.setChecked(true);
                                    switchGmailConnected.setEnabled(false);
                                }

                                // The toast casts mContext to SettingsProfile2, so the host
                                // activity must be of that type; any other context throws here,
                                // and the catch below turns that into a switch reset.
                                Toast.makeText(((SettingsProfile2) mContext), jobj.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            setSwitchesFalseOnFailure();
                            Toast.makeText(((SettingsProfile2) mContext), jobj.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        setSwitchesFalseOnFailure();
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                setSwitchesFalseOnFailure();
                Log.d(TAG, "getConnectedAccounts-failed");
            }
        });
    }

    /**
     * Walks the Graph JSON recursively and copies known scalar keys into the fb* fields,
     * descending into every nested object except location, whose name alone is kept. Because
     * nested objects are matched too, the photo is found under picture.data. For example,
     * {"id":"1","picture":{"data":{"url":"u"}}} sets fbid to "1" and fbphoto to "u". A null object
     * or a JSONException resets the Facebook switch.
     */
    public void getJsonFb(JSONObject jsonObject) {
        try {
            if(jsonObject != null){
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (jsonObject.get(key) instanceof JSONObject) {
                        JSONObject nestedObject = jsonObject.getJSONObject(key);
                        // Only the location's name is kept; its nested keys are not walked.
                        if (key.equals("location")) {
                            fblocation = nestedObject.optString("name");
                            continue;
                        }
                        getJsonFb(nestedObject);
                    } else if ((jsonObject.keys()) instanceof JSONArray) {
                    } else {
                        if (key.equals("id")) {
                            fbid = jsonObject.getString(key);
                        }
                        if (key.equals("name")) {
                            fbname = jsonObject.getString(key);
                        }
                        if (key.equals("link")) {
                            fblink = jsonObject.getString(key);
                        }
                        if (key.equals("email")) {
                            fbemail = jsonObject.getString(key);
                        }

                        if (key.equals("url")) {
                            fbphoto = jsonObject.getString(key);
                        }
                        if (key.equals("birthday")) {
                            fbbirthday = jsonObject.getString(key);
                        }
                        if (key.equals("gender")) {
                            fbgender = jsonObject.getString(key);
                        }

                    }
                }
            }else{
                setSwitchesFalseOnFailure();
            }

        } catch (JSONException e) {
            setSwitchesFalseOnFailure();
            e.printStackTrace();
        }

    }

    /**
     * Signs out first so the sign-in intent does not reuse the last account silently. The sign-out
     * is not awaited; the intent starts right after it is requested. Exceptions from the sign-out
     * reset the switch but still launch the intent.
     */
    private void signIn() {
        try {
            googleApiClient.signOut()
                    .addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {

                        }
                    });
        } catch (Exception e) {
            setSwitchesFalseOnFailure();
            e.printStackTrace();
        }

        Intent signInIntent = googleApiClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Connection callbacks required by the GoogleApiClient interfaces; they only log or do
     * nothing.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.d(TAG, "onConnected:" );
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.d(TAG, "onConnectionFailed:" + connectionResult);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Every result goes to the Facebook callback manager, which acts only on its own request
     * codes. Then RC_SIGN_IN results are passed to the Google handler.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        // Result returned from the Google sign-in intent.
        if (requestCode == RC_SIGN_IN) {
            handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
        }
    }

    /**
     * Records a button-click event and opens VerifyMobile in update mode. The stored profile is
     * attached when the "PROFILE_MODEL" preference parses as JSON; if it fails to parse, the
     * intent is sent without the profile.
     */
    @OnClick(R.id.txt_add_phone)
    public void addMobile() {
        CleverTapUtils.buttonClick("Account Screen","AddMobile");
        Intent intent = new Intent(mContext, VerifyMobile.class);
        intent.putExtra("mobileNoUpdate", true);
        ProfileDetailsModel pdm = null;
        try {
            JSONObject profileObj = new JSONObject(defaultPreferences.getValueString("PROFILE_MODEL"));
            pdm = new Gson().fromJson(String.valueOf(profileObj), ProfileDetailsModel.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (pdm != null) {
            intent.putExtra("profileBean", pdm);
        }
        mContext.startActivity(intent);
    }

    /**
     * Reads the mobile number and email again so that a number added in VerifyMobile shows when
     * the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMobileFromDefaultPreferences();
    }
}
