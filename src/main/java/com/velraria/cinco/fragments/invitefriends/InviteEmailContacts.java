/*
 * Shows a paged list of people suggestions from the server, and offers Facebook connect and phone
 * contact sync through callbacks from the list's adapter. onAttach stores the context, and
 * onViewCreated resets the paging state. initView then starts the first LoadContacts request, and
 * scrolling fetches later pages using the server's nextPointer cursor. If the "socialSuggestions"
 * action returns nothing, the list falls back to "reverseSocialSuggestions". Facebook login runs
 * through the Graph "me" request, getJsonFb and connectAccount. Several outcomes, including a
 * successful contact upload, end in tapToRetry, which reloads the list from page one. The host
 * context must be an ActivityInviteFriends, because progress and title updates are cast to it.
 */
package com.velraria.cinco.fragments.invitefriends;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.velraria.cinco.ActivityInviteFriends;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.PeoplesResultRecyclerAdapter;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.dialog.SyncContactPermissionDialog;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.connectFbSyncContactsInterface;
import com.velraria.cinco.model.PeopleApiResponse;
import com.velraria.cinco.model.PeoplesMetaData;
import com.velraria.cinco.model.SocialContactModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.CustomButton;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.observer.request.RequestObserver;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Paging state (pageNo, nextPointer, currentPointer, isloading, defaultAction) is shared by
 * LoadContacts, the scroll listener and tapToRetry, and is only ever reset together.
 */
public class InviteEmailContacts extends Fragment {

    private static final String TAG = "InviteEmailContacts";
    private View rootView;
    private PeoplesResultRecyclerAdapter contactListAdapter;
    private Context mContext;
    private ServerResponse loadContactServerResponse;
    /**
     * Number of pages requested for the current action; LoadContacts increments it before sending,
     * so the first request after a reset is page 1, which builds a new adapter.
     */
    private int pageNo = 0;
    /**
     * Set after a scroll-triggered load and cleared in every ServerReponse, so a fast scroll
     * cannot queue a second page request meanwhile.
     */
    private boolean isloading = false;
    /**
     * Server cursor sent with each request: 0 starts from the beginning, and -1 means no more
     * pages, in which case LoadContacts returns without a request.
     */
    private int nextPointer = 0;
    /**
     * Cursor of the page just received; the scroll listener only loads more while it is below
     * nextPointer.
     */
    int currentPointer = 0;
    /**
     * Action used for reloads and further pages; it starts as "socialSuggestions" and becomes
     * "reverseSocialSuggestions" when the first action has no results.
     */
    public String defaultAction;
    private DefaultPreferences defaultPreferences;
    private RecyclerView contactRecylerview;
    /**
     * Host callback set through setShowSyncContant; the upload onError calls it directly, so it
     * has to be set before a sync can fail.
     */
    private ShowSyncContant showSyncContant;
    /**
     * Facebook profile values filled by getJsonFb from the Graph response (fbToken comes from the
     * login result); connectAccount sends id, name, email, photo and token.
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
     * Connected social accounts parsed from the socialAccountList response, unrelated to the local
     * suggestion list built in LoadContacts.
     */
    ArrayList<SocialContactModel> contactList;
    /**
     * Created anew for each login attempt; onActivityResult forwards to it so the registered
     * FacebookCallback receives the login result.
     */
    public CallbackManager callbackManager;
    /**
     * Button from the adapter's header view holder, captured when the user taps connect; null
     * until then, so setFBSwitch checks it.
     */
    CustomButton btnFb;
    private boolean isRefreshed = false;
    /**
     * Footer spinner shown only while a later page is loading.
     */
    LinearLayout progress_bar_layout_bottom;

    /**
     * Placeholder animation shown until a non-empty page arrives or both suggestion actions come
     * back empty.
     */
    @BindView(R.id.ffShimmerLayout)
    public ShimmerFrameLayout shimmerFrameLayout;

    @BindView(R.id.noContactFound)
    public AppCompatTextView noContactFound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Binding here makes the annotated views available before onViewCreated and initView use
        // them.
        rootView = inflater.inflate(R.layout.invite_email_contact_list, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated view always restarts from the first page of "socialSuggestions", whatever
        // action was active before.
        defaultAction = "socialSuggestions";
        pageNo = 0;
        nextPointer = 0;
        initView();

        // The sync dialog opens right away only when the caller passed SHOWSYNCDIALOG as true.
        if (getArguments() != null && getArguments().containsKey("SHOWSYNCDIALOG") && getArguments().getBoolean("SHOWSYNCDIALOG")) {
            showSyncContactPermissionDialog();
        }

        // When online, the server's account list decides the Facebook state; when offline, the
        // cached preference is used. Both paths can end in setFBSwitch, which reloads the list.
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            getConnectedAccounts();
        } else {
            setFBSwitch(defaultPreferences.getValueBoolean("KEY_PREF_FACEBOOK_CONNECTED"));
        }

        // Registered after the view exists, because the observer needs getViewLifecycleOwner.
        uploadReceiver();

    }

    private void uploadReceiver() {
        // The observer is bound to this fragment's view, so upload events are received only while
        // the view's lifecycle allows it.
        new RequestObserver(mContext, getViewLifecycleOwner(), new RequestObserverDelegate() {
            @Override
            public void onProgress(Context context, UploadInfo uploadInfo) {
                // Uses the parent activity's progress bar, set to the upload's percent.
                showProgressInParentActivity(true);
                ((ActivityInviteFriends) mContext).progressBar.setProgress(uploadInfo.getProgressPercent());
            }

            @Override
            public void onSuccess(Context context, UploadInfo uploadInfo, net.gotev.uploadservice.network.ServerResponse serverResponse) {
                // On success the parent shows a "synced" title for 2000 ms, then clears it and
                // hides the progress.
                CleverTapUtils.profileStepComplete("Invite Friends Screen", "Contact Sync");

                showProgressInParentActivity(true);
                setParentActivityTitle(mContext.getResources().getString(R.string.contacts_synced_successfully));
                new Handler().postDelayed(() -> {
                    setParentActivityTitle("");
                    showProgressInParentActivity(false);
                }, 2000);

                // Reloads the list from page 1 so suggestions based on the new contacts appear.
                tapToRetry(null);
            }

            @Override
            public void onError(Context context, UploadInfo uploadInfo, Throwable exception) {
                // On failure the user sees a toast, and the host is told through
                // showSyncContact(false).
                Toast.makeText(mContext, "Contact Sync is failed", Toast.LENGTH_SHORT).show();
                showSyncContant.showSyncContact(false);
            }

            @Override
            public void onCompleted(Context context, UploadInfo uploadInfo) {
            }

            @Override
            public void onCompletedWhileNotObserving() {
            }
        });
    }

    /**
     * Asks the server which social accounts are linked; cid is sent only when the stored value is
     * non-empty.
     */
    public void getConnectedAccounts() {
        HashMap<String, String> params = new HashMap<>();
        if (defaultPreferences.getValueString("cid") != null && defaultPreferences.getValueString("cid").length() > 0) {
            params.put("cid", defaultPreferences.getValueString("cid"));
        }
        params.put("xtoken", defaultPreferences.getValueString("xtoken"));
        params.put("action", "socialAccountList");
        params.put("languageId", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        ApiClient.getmInstance().getApi().getConnectedAccounts(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JsonObject jsonObject = response.body();
                        Log.d(TAG, "Response: " + response.body());
                        // success true with IS_EXIST "Y" parses the accounts and checks for
                        // Facebook. success true with another IS_EXIST changes nothing. success
                        // false turns the switch off, which reloads the list.
                        if (jsonObject.get("success").getAsBoolean()) {
                            JsonObject result_obj = jsonObject.getAsJsonObject("result");
                            if (result_obj.get("IS_EXIST").getAsString().equals("Y")) {
                                JsonArray acc_jsonArray = result_obj.getAsJsonArray("accounts");
                                Type listType = new TypeToken<List<SocialContactModel>>() {
                                }.getType();
                                contactList = new Gson().fromJson(acc_jsonArray, listType);
                                checkConnectedAccountsStatus();
                            }
                        } else {
                            setFBSwitch(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure only logs, so the Facebook state stays as it was.
                Log.d(TAG, "getConnectedAccounts-failed");
            }
        });
    }

    private void checkConnectedAccountsStatus() {
        // Stops at the first "FB" entry; this method only ever stores true in the preference,
        // never false.
        if (contactList != null && contactList.size() > 0) {
            for (SocialContactModel socialContactModel : contactList) {
                if (socialContactModel.getSOCIAL_TYPE().equals("FB")) {
                    defaultPreferences.SavePreferencesBoolean("KEY_PREF_FACEBOOK_CONNECTED", true);
                    setFBSwitch(true);
                    break;
                }
            }
        }
    }

    public void initView() {
        contactRecylerview = rootView.findViewById(R.id.contacts_recylerview);
        progress_bar_layout_bottom = rootView.findViewById(R.id.progress_bar_layout_bottom);
        progress_bar_layout_bottom.setVisibility(View.GONE);
        // Preferences must exist before LoadContacts, which reads cid from them; mContext comes
        // from onAttach, which runs first.
        defaultPreferences = new DefaultPreferences(mContext);
        initListeners();
        LoadContacts(defaultAction);
        // The shimmer runs until a response handler stops it; a failed or unsuccessful response
        // leaves it running.
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();
    }

    public void initListeners() {
        contactRecylerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // Loads a page only when scrolling down, more pages exist and no load is in
                // flight. Example: after page 1 with currentPointer 0 and nextPointer 20,
                // scrolling down requests from 20, and isloading blocks further requests until the
                // reply.
                if (dy > 0 && currentPointer < nextPointer && nextPointer != -1 && !isloading) {
                    progress_bar_layout_bottom.setVisibility(View.VISIBLE);
                    LoadContacts(defaultAction);
                    isloading = true;
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Kept for all later calls, which use mContext instead of requireContext.
        if (context != null) {
            mContext = context;
        }
        super.onAttach(context);
    }

    /**
     * Requests one page of suggestions for the given action, starting at nextPointer, and hands it
     * to setUpRecyclerView or to the empty-result fallback.
     */
    public void LoadContacts(String action) {
        if (nextPointer == -1) {
            return;
        }

        pageNo++;
        Config config = new Config();
        // The URL carries cid, the action and the current cursor.
        String url = config.getSuggestionFollow(defaultPreferences.getValueString("cid"), action, nextPointer);
        loadContactServerResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                // isloading is cleared on every response, so scrolling can trigger another page
                // after an empty or failed response.
                isloading = false;
                progress_bar_layout_bottom.setVisibility(View.GONE);
                if (response != null && response.length() > 0) {
                    Gson gson = new Gson();
                    PeopleApiResponse discoverFreindApiResponse = gson.fromJson(response, PeopleApiResponse.class);
                    if (discoverFreindApiResponse != null && discoverFreindApiResponse.isSuccess()) {
                        // Cursor values are updated only on a successful response; on failure the
                        // next scroll retries from the same cursor.
                        nextPointer = discoverFreindApiResponse.nextPointer;
                        currentPointer = discoverFreindApiResponse.getCurrentPointer();
                        // This local list shadows the contactList field of connected accounts.
                        List<PeoplesMetaData> contactList = new ArrayList<>();
                        // The first page gets a null placeholder at position 0, ahead of the
                        // results, in the list given to the adapter.
                        if (pageNo == 1) {
                            contactList.add(0, null);
                        }

                        contactList.addAll(discoverFreindApiResponse.getResult());
                        // Page 1 counts as non-empty only with more than the placeholder. Example:
                        // 3 results give size 4 and are shown, while 0 results give size 1 and
                        // fall through. Later pages need at least one item.
                        if (contactList.size() > (pageNo == 1 ? 1 : 0)) {
                            setUpRecyclerView(contactList, pageNo);
                        } else {
                            // An empty page of "socialSuggestions", on any page, resets the cursor
                            // and page count and restarts with "reverseSocialSuggestions" from
                            // page 1. defaultAction is updated so later scrolls and retries use
                            // the reverse action.
                            if (action.equalsIgnoreCase("socialSuggestions")) {
                                nextPointer = 0;
                                pageNo = 0;
                                LoadContacts("reverseSocialSuggestions");
                                defaultAction = "reverseSocialSuggestions";
                            } else if (action.equalsIgnoreCase("reverseSocialSuggestions")) {
                                // With both actions empty, the placeholder stops, and the "no
                                // contacts" text appears only if this was the first page of the
                                // reverse action.
                                shimmerFrameLayout.stopShimmer();
                                shimmerFrameLayout.setVisibility(View.GONE);
                                if (pageNo == 1) {
                                    noContactFound.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }
        };
        // Sends the GET; the response is delivered to loadContactServerResponse above.
        new CustomVolleyRequest(mContext, loadContactServerResponse).simpleStringRquestion(Request.Method.GET, url, null);
    }

    /**
     * Page 1 builds a fresh layout manager and adapter, replacing any earlier list; this is how
     * retries and the fallback action start over. Later pages are appended with addAll.
     */
    public void setUpRecyclerView(List<PeoplesMetaData> discoverFreindsMetaData, int currentPage) {

        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
        contactRecylerview.setVisibility(View.VISIBLE);

        if (currentPage == 1) {
            contactRecylerview.setLayoutManager(new LinearLayoutManager(mContext));
            // Handlers for the two actions in the list's header holder: Facebook connect and
            // contact sync.
            connectFbSyncContactsInterface imageRecyclerview = new connectFbSyncContactsInterface() {
                @Override
                public void connectFacebook(PeoplesResultRecyclerAdapter.InviteViewHolder fbviewHolder) {
                    CleverTapUtils.buttonClick("Find Friends Screen", "ConnectFB");
                    setParentActivityTitle(mContext.getResources().getString(R.string.connecting_facebook));
                    showProgressInParentActivity(true);
                    // Stored so setFBSwitch can change this button's text later.
                    btnFb = fbviewHolder.btnFb;
                    // The SDK is initialised before updateFacebookStatus starts the login.
                    FacebookSdk.sdkInitialize(mContext);
                    updateFacebookStatus();
                }

                @Override
                public void syncContacts(PeoplesResultRecyclerAdapter.InviteViewHolder inviteViewHolder) {
                    CleverTapUtils.buttonClick("Find Friends Screen", "SyncConacts");
                    showSyncContactPermissionDialog();
                }
            };
            contactListAdapter = new PeoplesResultRecyclerAdapter(discoverFreindsMetaData, mContext, imageRecyclerview);
            contactListAdapter.setScreenName("Find Friends Screen");
            contactRecylerview.setAdapter(contactListAdapter);
            // The adapter learns which action produced the list, which is
            // "reverseSocialSuggestions" after the fallback.
            contactListAdapter.setSuggestionType(defaultAction);
            progress_bar_layout_bottom.setVisibility(View.GONE);
        } else {
            contactListAdapter.addAll(discoverFreindsMetaData);
            progress_bar_layout_bottom.setVisibility(View.GONE);
        }
    }

    public void showSyncContactPermissionDialog() {

        // Continue shows a "syncing" title and progress and then asks for the contacts permission;
        // dismiss does nothing.
        SyncContactPermissionDialog PermisionDialog = new SyncContactPermissionDialog(mContext, new SyncContactPermissionDialog.OnClickContinueDialog() {

            @Override
            public void onClickContinue() {
                setParentActivityTitle(mContext.getResources().getString(R.string.syncing_contacts));
                showProgressInParentActivity(true);
                checkContactPermission();
            }

            @Override
            public void onClickDismiss() { }
        });
        PermisionDialog.show();
    }

    /**
     * Both helpers cast mContext, so they throw if the fragment is hosted by any other activity.
     */
    private void showProgressInParentActivity(boolean isShow) {
        ((ActivityInviteFriends) mContext).showProgress(isShow);
    }

    private void setParentActivityTitle(String title) {
        ((ActivityInviteFriends) mContext).setProgressTypeTitle(title);
    }

    public void checkContactPermission() {
        // Requests READ_CONTACTS through Dexter. If granted, phone contacts are read through
        // GeneralUtils; if denied, a settings dialog is shown.
        Dexter.withActivity(Utils.getActivity(mContext))
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        CleverTapUtils.buttonClick("Contact Sync Screen", "Permission Allow");
                        GeneralUtils.getContactsFromPhone(mContext, null);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        CleverTapUtils.buttonClick("Contact Sync Screen", "Permission Deny");
                        GeneralUtils.showSettingsDialog(mContext);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues straight to the system prompt without showing a custom
                        // rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    private void updateFacebookStatus() {
        // Stores "FB" as the login type before starting the Facebook login.
        defaultPreferences.SavePreferences("type", "FB");
        defaultPreferences.getValueString("xtoken");
        callFacebookGraphAPI();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // callbackManager is null until the first connect attempt. Without this forwarding the
        // Facebook login result never reaches the registered callback.
        if (callbackManager != null){
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void callFacebookGraphAPI() {
        try {
            // Logging out first makes each attempt a fresh login; any error from it is only
            // logged.
            LoginManager.getInstance().logOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
        callbackManager = CallbackManager.Factory.create();
        // Opens the Facebook login with the listed read permissions; the result returns through
        // onActivityResult to the callback registered below.
        LoginManager.getInstance().logInWithReadPermissions(Utils.getActivity(mContext),
                Arrays.asList("public_profile", "user_friends", "email", "user_birthday", "user_hometown", "user_location", "user_photos"));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The same access token is later sent as both the normal and the long-lived token.
                fbToken = loginResult.getAccessToken().getToken();
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (jsonObject, response) -> {
                    getJsonFb(jsonObject);
                    // getJsonFb already turns the switch off for a null object, so connectAccount
                    // runs only with profile data.
                    if (jsonObject != null) {
                        connectAccount();
                    }
                });
                Bundle parameters = new Bundle();
                // picture arrives as a nested object, and getJsonFb's recursion picks its url into
                // fbphoto.
                parameters.putString("fields", "id,name,last_name,link,email,picture,birthday,gender,location");
                request.setParameters(parameters);
                request.executeAsync();
            }
            @Override
            public void onCancel() {
                // Cancelling turns the switch off, which also reloads the list.
                setFBSwitch(false);
                Log.e("Facebook", "Canceled");
            }
            @Override
            public void onError(FacebookException error) {
                error.printStackTrace();
                setFBSwitch(false);
                if (error instanceof FacebookAuthorizationException) {
                    // After an authorization error, an existing session is cleared so the next
                    // attempt starts clean.
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                    }
                }
            }
        });
    }

    /**
     * Only false changes the button text, back to "find friends"; true and false both reload the
     * suggestion list from page 1.
     */
    private void setFBSwitch(boolean isChecked) {
        if (!isChecked) {
            if (btnFb != null) {
                btnFb.setText(mContext.getResources().getString(R.string.find_friends));
            }
        }
        tapToRetry(null);
    }

    /**
     * Sends the Facebook profile collected by getJsonFb to link the account on the server.
     */
    public void connectAccount() {
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        HashMap<String, String> params = new HashMap<>();
        if (defaultPreferences.getValueString("cid") != null && defaultPreferences.getValueString("cid").length() > 0) {
            params.put("cid", defaultPreferences.getValueString("cid"));
        }
        params.put("xtoken", defaultPreferences.getValueString("xtoken"));
        params.put("action", "syncSocialAccount");
        params.put("languageId", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        params.put("socialUniqueId", fbid);
        params.put("socialAccessToken", fbToken);
        params.put("socialLongLiveAccessToken", fbToken);
        params.put("type", "FB");
        params.put("name", fbname);

        // Without an email, an address built from the Facebook id is sent instead, so socialEmail
        // is always present.
        if (!TextUtils.isEmpty(fbemail) && fbemail.length() > 0) {
            params.put("socialEmail", fbemail);
        } else {
            params.put("socialEmail", fbid + "@mail.example");
        }

        params.put("photo", fbphoto);

        ApiClient.getmInstance().getApi().syncSocialAccount(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JsonObject jsonObject = response.body();
                        Log.d(TAG, "Response: " + response.body());
                        // IS_SYNC "Y" turns the switch on and shows the server message. success
                        // false turns it off with the message. Any other IS_SYNC does nothing, and
                        // parse errors or network failure turn it off.
                        if (jsonObject.get("success").getAsBoolean()) {
                            JsonObject result_obj = jsonObject.getAsJsonObject("result");
                            if (result_obj.get("IS_SYNC").getAsString().equals("Y")) {
                                setFBSwitch(true);
                                Toast.makeText(mContext, jsonObject.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            setFBSwitch(false);
                            Toast.makeText(mContext, jsonObject.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        setFBSwitch(false);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                setFBSwitch(false);
                Log.d(TAG, "getConnectedAccounts-failed");
            }
        });
    }

    // Walks the Graph API response, descending into nested objects such as picture.data
    public void getJsonFb(JSONObject object) {
        Iterator<String> src = null;
        try {
            // A null Graph object turns the switch off and leaves the profile fields unchanged.
            if (object != null) {
                src = object.keys();
                while (src.hasNext()) {
                    String key = src.next();
                    // Nested objects are searched recursively into the same fields, so a nested
                    // key such as "name" overwrites the top-level value, depending on key order;
                    // only location is read as a single value.
                    if (object.get(key) instanceof JSONObject) {
                        JSONObject json = object.getJSONObject(key);
                        if (key.equals("location")) {
                            fblocation = json.optString("name");
                            // The loop moves on after location, so keys visited after it at this
                            // level are still read.
                            continue;
                        }
                        getJsonFb(json);
                        continue;
                    } else if (object.keys() instanceof JSONArray) {
                        continue;
                    }

                    // Plain values are matched by key name; a key can match only one field, and
                    // unknown keys are ignored.
                    if (key.equals("id"))
                        fbid = object.getString(key);

                    if (key.equals("name"))
                        fbname = object.getString(key);
                    if (key.equals("link"))
                        fblink = object.getString(key);
                    if (key.equals("email"))
                        fbemail = object.getString(key);
                    if (key.equals("url"))
                        fbphoto = object.getString(key);

                    if (key.equals("birthday"))
                        fbbirthday = object.getString(key);
                    if (key.equals("gender"))
                        fbgender = object.getString(key);
                }
            } else {
                setFBSwitch(false);
            }
        } catch (JSONException e) {
            // Fields set before the exception keep their values.
            setFBSwitch(false);
            e.printStackTrace();
        }
    }

    @OnClick(R.id.noContactFound)
    public void tapToRetry(View view) {
        noContactFound.setVisibility(View.GONE);
        // Resetting the cursor and page makes the next load page 1, which rebuilds the adapter.
        nextPointer = 0;
        pageNo = 0;
        LoadContacts(defaultAction);
    }

    /**
     * Lets the host react to sync results; false is passed when a contact upload fails.
     */
    public interface ShowSyncContant {
        void showSyncContact(boolean sync);
    }

    public void setShowSyncContant(ShowSyncContant showSyncContant) {
        this.showSyncContant = showSyncContant;
    }
}
