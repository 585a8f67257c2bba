/*
 * Shows which social accounts, Facebook and Google, are linked to the signed-in user and links new
 * ones. On create it asks the server for the linked list, and the answer marks each matching row
 * as connected; tapping an unconnected row starts that provider's login. Facebook login runs
 * through LoginManager and a Graph request whose fields getJsonFb copies into the fb fields.
 * Google sign-in returns through onActivityResult into the g fields. Both paths end in
 * connectAccount, which posts those fields to the server. The fbOrGoogle field, set by the tapped
 * row, picks which set of fields is sent and which row is updated afterwards.
 */
package com.velraria.cinco.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.async.GenerateApitoken;
import com.velraria.cinco.dbhelper.DataBaseHelper;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.DeviceIdentifySupport;
import com.velraria.cinco.interfaces.VelrariaAPIkeySupport;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.model.SocialContactModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.IdentifyDevice;
import com.velraria.cinco.widget.CustomListItems;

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

/**
 * Registers itself as the GoogleApiClient connection and failure listener; those callbacks only
 * log.
 */
public class ConnectedAccounts extends VelrariaBaseActivity implements GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {
    Context context;

    @BindView(R.id.close_layout)
    public LinearLayout closeLayout;

    /**
     * Filled from the server's accounts array in getConnectedAccounts. It stays null until that
     * request succeeds with IS_EXIST equal to Y, and checkConnectedAccountsStatus skips its loop
     * while it is null or empty.
     */
    ArrayList<SocialContactModel> contactList;

    @BindView(R.id.facebook)
    public CustomListItems facebook;

    @BindView(R.id.fb_id)
    public AppCompatTextView fbId;

    @BindView(R.id.google)
    public CustomListItems google;

    @BindView(R.id.google_id)
    public AppCompatTextView googleId;

    /**
     * Created anew on each callFacebookGraphAPI call. onActivityResult forwards results to it only
     * once it is non-null, so a Google result that arrives before any Facebook attempt skips it.
     */
    private CallbackManager callbackManager;
    /**
     * Profile fields filled by getJsonFb from the Graph response, plus the login token. All start
     * as empty strings, and connectAccount reads the id, name, email, photo and token.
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
     * Google profile fields filled by handleSignInResult. gToken holds the account's ID token,
     * which onCreate requests through requestIdToken.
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

    private DefaultPreferences defaultPreferences;
    DataBaseHelper dataBaseHelper;
    private GoogleApiClient mGoogleApiClient;
    private GoogleSignInClient googleApiClient;
    /**
     * Either "fb" or "google", set by the tapped row's click listener. connectAccount and its
     * response handler branch on it, and it is null until a row is tapped.
     */
    private String fbOrGoogle;
    private static final int RC_READ = 3;
    private static final int RC_SIGN_IN = 7;
    private static final String TAG = "ConnectedAccounts";
    private DeviceIdentifySupport deviceIdentifySupport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connected_accounts);
        // Binding must follow setContentView, because the generated binder looks the views up in
        // the window's decor view and fails on any missing id.
        ButterKnife.bind(ConnectedAccounts.this);
        context = this;
        // The request is asynchronous, so its response arrives after the rest of onCreate has run.
        // The response then calls checkConnectedAccountsStatus again with the loaded list.
        getConnectedAccounts();
        dataBaseHelper = new DataBaseHelper(context);
        defaultPreferences = new DefaultPreferences(context);
        deviceIdentifySupport = new IdentifyDevice(ConnectedAccounts.this);

        // The ID token is requested for the server client id so that handleSignInResult can send
        // it as socialAccessToken.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();

        googleApiClient = GoogleSignIn.getClient(ConnectedAccounts.this, gso);

        // enableAutoManage ties connecting and disconnecting to this activity's lifecycle, using
        // client id 0, and routes unresolved connection failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .enableAutoManage(this, 0, this)
                .addApi(Auth.CREDENTIALS_API)
                .build();

        // Runs before the server list can arrive, while contactList is still null, so here it only
        // installs the row click listeners.
        checkConnectedAccountsStatus();
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonExtensionsKt.trackScreen("ConnectedAccounts");
    }

    /**
     * Marks each row whose SOCIAL_TYPE is FB or GOOGLE as connected and shows the account's
     * contact under it; other types are ignored. The counter text "Connected" doubles as the
     * connected flag that the click listeners below test. The listeners are set again on every
     * call, replacing the earlier ones.
     */
    private void checkConnectedAccountsStatus() {
        if (contactList != null && contactList.size() > 0) {
            for (SocialContactModel item : contactList) {
                switch (item.getSOCIAL_TYPE()) {
                    case "FB":
                        facebook.setCounter("Connected");
                        facebook.setShowArrow(false);
                        fbId.setVisibility(View.VISIBLE);
                        fbId.setText(item.getSOCIAL_CONTACT());
                        break;
                    case "GOOGLE":
                        google.setCounter("Connected");
                        google.setShowArrow(false);
                        googleId.setVisibility(View.VISIBLE);
                        googleId.setText(item.getSOCIAL_CONTACT());
                        break;
                }
            }
        }

        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fbOrGoogle = "fb";
                // The SDK is initialized on each tap, before callFacebookGraphAPI makes any
                // LoginManager call.
                FacebookSdk.sdkInitialize(ConnectedAccounts.this);
                // On a row already marked connected, a tap only records the choice and starts
                // nothing.
                if (!facebook.getCounter().equals("Connected")) {
                    updateFacebookStatus();
                }
            }
        });
        google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fbOrGoogle = "google";
                if (!google.getCounter().equals("Connected")) {
                    updateGoogleStatus();
                }
            }
        });
    }

    /**
     * The Graph login needs an API token in the xtoken preference. With none stored, it gathers
     * device details and asks GenerateApitoken for a key. It starts the login only when a
     * non-empty value comes back, and otherwise shows a network toast.
     */
    private void updateFacebookStatus() {
        defaultPreferences.SavePreferences("type", "FB");
        String token = defaultPreferences.getValueString("xtoken");
        if (TextUtils.isEmpty(token) || !(token.length() > 0)) {
            // No API token yet: generate one before starting the Facebook login
            deviceIdentifySupport.getDeviceDetails(new VelrariaAPIkeySupport() {
                @Override
                public void getDeviceId(String id) {

                }

                @Override
                public void getDeviceName(String deviceName) {

                }

                @Override
                public void getAppVersion(String appVersion) {

                }

                @Override
                public void getDeviceAPIkey(String deviceAPIkey) {

                }

                @Override
                public void getDeviceAllDetails(String deviceId, String deviceName, String appVersion, String deviceAPIkey) {
                    new GenerateApitoken(ConnectedAccounts.this).getAPIkey(deviceId, deviceName, appVersion, deviceAPIkey, new SimpleSet() {
                        @Override
                        public void simpleSet(String value) {
                            if (!TextUtils.isEmpty(value) && value.length() > 0) {
                                callFacebookGraphAPI();
                            } else {
                                Toast.makeText(ConnectedAccounts.this, "Oops! Network issue, please reopen Velraria.", Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void ArraySet(ArrayList<String> strings) {

                        }
                    });
                }
            });
        } else {
            callFacebookGraphAPI();
        }
    }

    private void updateGoogleStatus() {
        defaultPreferences.SavePreferences("type", "GOOGLE");
        signIn();
    }

    /**
     * Signs out first so the account picker is offered again instead of the last account being
     * reused. signOut is asynchronous, and the intent starts without waiting for it. The result
     * comes back in onActivityResult under RC_SIGN_IN.
     */
    private void signIn() {
        try {
            googleApiClient.signOut().addOnCompleteListener(this, new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
        Intent signInIntent = googleApiClient.getSignInIntent();

        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Posts the socialAccountList action with the stored xtoken, the language and, when present,
     * the cid. Only a success response with IS_EXIST of Y replaces contactList and refreshes the
     * rows. A false success shows the server's message. A missing field throws inside the try and
     * is only printed, and a network failure is only logged.
     */
    public void getConnectedAccounts() {
        DefaultPreferences preferences = new DefaultPreferences(context);
        HashMap<String, String> param = new HashMap<>();
        if (preferences.getValueString("cid") != null && preferences.getValueString("cid").length() > 0) {
            param.put("cid", preferences.getValueString("cid"));
        }
        param.put("xtoken", preferences.getValueString("xtoken"));
        param.put("action", "socialAccountList");
        param.put("languageId", preferences.getValueString("PREFEREDLANGUAGE_ID"));
        Call<JsonObject> call = ApiClient.getmInstance().getApi().getConnectedAccounts(param);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JsonObject res = response.body();
                        Log.d(TAG, "Response: " + response.body());
                        if (res.get("success").getAsBoolean()) {
                            JsonObject result = res.getAsJsonObject("result");
                            String isExist = result.get("IS_EXIST").getAsString();
                            if (isExist.equals("Y")) {
                                JsonArray jsonArray = result.getAsJsonArray("accounts");
                                // Gson needs the full generic type to build a list of
                                // SocialContactModel rather than raw maps; the token class comes
                                // from Guava's reflect package.
                                Type foundListType = new TypeToken<List<SocialContactModel>>() {
                                }.getType();
                                contactList = new Gson().fromJson(jsonArray, foundListType);
                                checkConnectedAccountsStatus();
                            }

                        } else {
                            Toast.makeText(context, res.get("message").getAsString(), Toast.LENGTH_SHORT).show();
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
     * Sends the profile collected for the provider named by fbOrGoogle, with the action
     * syncSocialAccount. The same token fills both the access token key and the long-lived token
     * key. When IS_SYNC is Y, the row is marked connected and made unclickable. Unlike
     * checkConnectedAccountsStatus, it leaves the arrow and the id text unchanged.
     */
    public void connectAccount() {
        DefaultPreferences preferences = new DefaultPreferences(context);
        HashMap<String, String> param = new HashMap<>();
        if (preferences.getValueString("cid") != null && preferences.getValueString("cid").length() > 0) {
            param.put("cid", preferences.getValueString("cid"));
        }
        param.put("xtoken", preferences.getValueString("xtoken"));
        param.put("action", "syncSocialAccount");
        param.put("languageId", preferences.getValueString("PREFEREDLANGUAGE_ID"));

        // fbOrGoogle must be set before this call; the click listeners and handleSignInResult set
        // it.
        if (fbOrGoogle.equals("fb")) {
            param.put("socialUniqueId", fbid);
            param.put("socialAccessToken", fbToken);
            param.put("socialLongLiveAccessToken", fbToken);
            param.put("type", "FB");
            param.put("name", fbname);
            if ((!TextUtils.isEmpty(fbemail)) && (fbemail.length() > 0)) {
                param.put("socialEmail", fbemail);
            } else {
                param.put("socialEmail", fbid + "@mail.example");
            }
            param.put("photo", fbphoto);
        } else if (fbOrGoogle.equals("google")) {
            param.put("socialUniqueId", gid);
            // For Google, the ID token from handleSignInResult is sent as both token values.
            param.put("socialAccessToken", gToken);
            param.put("socialLongLiveAccessToken", gToken);
            param.put("type", "GOOGLE");
            param.put("name", gname);
            param.put("socialEmail", gemail);
            param.put("photo", gphoto);
        }


        Call<JsonObject> call = ApiClient.getmInstance().getApi().syncSocialAccount(param);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JsonObject res = response.body();
                        Log.d(TAG, "Response: " + response.body());
                        if (res.get("success").getAsBoolean()) {
                            JsonObject result = res.getAsJsonObject("result");
                            String isSync = result.get("IS_SYNC").getAsString();
                            if (isSync.equals("Y")) {
                                if (fbOrGoogle.equals("fb")) {
                                    facebook.setCounter("Connected");
                                    facebook.setClickable(false);
                                } else {
                                    google.setCounter("Connected");
                                    google.setClickable(false);
                                }
                                Toast.makeText(context, res.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, res.get("message").getAsString(), Toast.LENGTH_SHORT).show();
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
     * Logs out any earlier Facebook session, starts a read-permission login, then registers the
     * callback on a fresh CallbackManager. Registering after the login call still works, because
     * the result only arrives later through onActivityResult, which forwards it to
     * callbackManager. On success, a Graph me request fetches the listed fields, and its callback
     * fills the fb fields and calls connectAccount.
     */
    public void callFacebookGraphAPI() {
        try {
            LoginManager.getInstance().logOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance()
                .logInWithReadPermissions(ConnectedAccounts.this, Arrays.asList("public_profile",
                        "user_friends", "email", "user_birthday", "user_hometown", "user_location", "user_photos"));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            public void onSuccess(LoginResult loginResult) {
                String token = loginResult.getAccessToken().getToken();
                fbToken = token;

                GraphRequest graphRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        getJsonFb(object);
                        // connectAccount runs from the Graph callback, so the fb fields are set
                        // before they are sent. If object is null, getJsonFb leaves the fields as
                        // they were and the sync still runs.
                        connectAccount();
                    }
                });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,last_name,link,email,picture,birthday,gender,location");
                graphRequest.setParameters(parameters);
                graphRequest.executeAsync();
            }

            public void onCancel() {
                Log.e("Facebook", "Canceled");
            }

            public void onError(FacebookException error) {
                error.printStackTrace();
                // An authorization error with a current token logs the session out; cancellation
                // and other errors are only logged.
                if ((error instanceof FacebookAuthorizationException)) {
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                    }
                }
            }
        });
    }

    /**
     * Both login flows return here. Facebook results go to callbackManager whenever it exists, and
     * the Google result is read only for RC_SIGN_IN.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == RC_SIGN_IN) {
            handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
        }
    }

    /**
     * Walks the Graph response keys in iteration order, recursing into nested objects and copying
     * known string keys into the fb fields. Nested objects write the same fields. So a picture
     * object holding a data object with a url fills fbphoto from that url two levels down, and any
     * nested id or name would overwrite the top-level value. A location object yields only its
     * name.
     */
    public void getJsonFb(JSONObject object) {
        if (object != null) {
            try {
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String cle = keys.next();
                    Object obj = object.get(cle);
                    if (obj instanceof JSONObject) {
                        // Nested Json
                        JSONObject nestedObject = object.getJSONObject(cle);
                        if (cle.equals("location")) {
                            fblocation = nestedObject.optString("name");
                            return;
                        } else {
                            getJsonFb(nestedObject);
                        }

                    } else if (object.keys() instanceof JSONArray) {
                        // Arrays are skipped
                    } else {
                        if (cle.equals("id")) {
                            fbid = object.getString(cle);
                        }
                        if (cle.equals("name")) {
                            fbname = object.getString(cle);
                        }
                        if (cle.equals("link")) {
                            fblink = object.getString(cle);
                        }
                        if (cle.equals("email")) {
                            fbemail = object.getString(cle);
                        }
                        if (cle.equals("url")) {
                            fbphoto = object.getString(cle);
                        }
                        if (cle.equals("birthday")) {
                            fbbirthday = object.getString(cle);
                        }
                        if (cle.equals("gender")) {
                            fbgender = object.getString(cle);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by the auto-managed GoogleApiClient once it connects; it only logs.
     */
    public void onConnected(Bundle bundle) {
        Log.d(TAG, "onConnected:");
    }

    /**
     * getResult throws ApiException for a cancelled or failed sign-in; the exception is printed
     * and nothing is sent. getPhotoUrl can return null, and the inner catch keeps gphoto at its
     * earlier value so the rest still runs.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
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
            Log.e(TAG, "Name: " + gname + ", email: " + gemail + ", Image: " + gphoto + "\n,ID - " + account.getId());
            // Set again here so that connectAccount takes the Google branch whatever the field
            // held before.
            fbOrGoogle = "google";
            connectAccount();
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            e.printStackTrace();
        }
    }

    public void onConnectionSuspended(int i) {
    }

    /**
     * Failures are only logged; nothing is retried here.
     */
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d(TAG, "onConnectionFailed:" + connectionResult);
    }
}
