/*
 * Runs a multi-step onboarding screen: optional contact sync, a name step and a follow-suggestions
 * step, then hands off to gender and category pickers or the main screen. showHideViews picks each
 * step from string flags read from the launching intent, where "0" means the step is still
 * pending. Finishing a step sets its flag to "1" and calls showHideViews again. Contact sync reads
 * the phone book on a background task, writes it to a JSON file and sends it as a multipart upload
 * whose ID starts with "contacts_". The observer registered in onCreate reacts to that prefix.
 * Name updates, suggestions and follows go through Retrofit callbacks that drive the views and end
 * in gotoHomeScreen.
 */
package com.velraria.cinco.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.johnpersano.supertoasts.library.Style;
import com.github.johnpersano.supertoasts.library.SuperActivityToast;
import com.github.johnpersano.supertoasts.library.utils.PaletteUtils;
import com.github.tamir7.contacts.Contact;
import com.github.tamir7.contacts.Contacts;
import com.github.tamir7.contacts.Query;
import com.google.gson.JsonObject;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.OnBoardingFollowingAdapter;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.circularbutton.CircularProgressButton;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.dialog.LearnMoreContactSyncDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.fragments.AppCategoryFragment;
import com.velraria.cinco.model.MobileNumberModel;
import com.velraria.cinco.model.PeopleApiResponse;
import com.velraria.cinco.model.PeoplesMetaData;
import com.velraria.cinco.model.ServerContactsModel;
import com.velraria.cinco.mvvm.ui.GenderOnboardingFragment;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserver;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ButterKnife injects the views in onCreate. The three step layouts are toggled by showHideViews.
 * Each step that shows a progress loader replaces the shared loader field, so later callbacks
 * dismiss whichever loader is current.
 */
public class SyncMobileContactsActivity extends VelrariaBaseActivity {
    private static final String TAG = "SyncMobileContactsActiv";
    @BindView(R.id.arcLayout)
    public LinearLayout arcLayout;
    @BindView(R.id.profileUpdateNextButton)
    public CircularProgressButton profileUpdateButton;
    @BindView(R.id.enterNameEditText)
    public AppCompatEditText enterFullNameEditText;
    @BindView(R.id.ffListLayout)
    public LinearLayout ffListLayout;
    @BindView(R.id.findingFriendsTitle)
    public AppCompatTextView ffTitle;
    @BindView(R.id.findingFriendsSubTitle)
    public AppCompatTextView ffSubtitle;
    @BindView(R.id.ffShimmerLayout)
    ShimmerFrameLayout ffShimmerFrameLayout;
    @BindView(R.id.ffRecyclerview)
    RecyclerView ffRecyclerView;
    @BindView(R.id.ffButtonsLayout)
    public LinearLayout ffButtonsLayout;
    @BindView(R.id.ffSkip)
    public AppCompatButton findFriendSkipButton;
    /**
     * These are the three step containers. The first three branches of showHideViews make exactly
     * one of them visible and hide the other two.
     */
    @BindView(R.id.askSyncContacts)
    public LinearLayout askSyncContactLayoutStep1;
    @BindView(R.id.askNameLayout)
    public LinearLayout askNameLayoutStep2;
    @BindView(R.id.fflayout)
    public LinearLayout findingFriendsLayoutStep3;
    @BindView(R.id.syncMessageLayout)
    public LinearLayout synMessageLayout;
    /**
     * Each value is sent as the server's action parameter. ACTIONUPLOAD and ACTIONSKIP go with the
     * contact upload, the suggestion values with fetchSuggestions, and the follow values with
     * skipOrContinuePeopleFollow and the follow-all request.
     */
    public static final String ACTIONUPLOAD = "uploadcontacts";
    public static final String ACTIONSKIP = "skipcontacts";
    public static final String ACTION_PROFILE_NAME_UPDATE = "update";
    public static final String ACTION_SOCIAL_SUGGESTION = "socialSuggestions";
    public static final String ACTION_REVERSE_SUGGESTION = "reverseSocialSuggestions";
    public static final String ACTION_CONTINUE_FOLLOW_FRIEND = "continuefollow";
    public static final String ACTION_SKIP_FOLLOW_FRIEND = "skipfollow";
    public static final String ACTION_FOLLOW_ALL_PORFOLIO = "multiplefollow";
    public static final String ACTION_CREATOR_SUGGESTION = "creatorSuggestions";
    public static final String ACTION_NEW_REVERSE_SUGGESTION = "reverseSuggestions";
    private boolean enableContinueButton = false;
    private List<String> selectFollowSuggestion;
    /**
     * getContactsFromPhone, uploadContacts and skipOrContinuePeopleFollow each assign a new loader
     * here whenever they run. The upload observer reads this field, so its callbacks act on the
     * loader that was shown last.
     */
    private CustomProgressLoader customProgressLoader;
    private DefaultPreferences defaultPreferences;
    @BindView(R.id.continueButton)
    public Button continueButton;
    @BindView(R.id.ffcontinueButton)
    public Button ffContinueButton;
    @BindView(R.id.ffFollowAllButton)
    public LinearLayout followAllButton;
    @BindView(R.id.selectIndividually)
    AppCompatTextView selectIndividually;
    @BindView(R.id.follow_five_to_continue)
    public AppCompatTextView followFiveToContinue;
    /**
     * Self-reference set in onCreate; the upload runnable and the follow-minimum toast use it.
     */
    SyncMobileContactsActivity activity;
    /**
     * These hold the onboarding step flags from the intent extras. "0" marks a step as pending,
     * while null, empty or any other value counts as done. showHideViews and gotoHomeScreen read
     * them in a fixed order.
     */
    private String isOBProfileUpdated;
    private String isOBFollowPeople;
    private String isOBFindFriend;
    private String isOBCategory;
    private String isOBGender;
    /**
     * This counter keeps the completion event to one per activity instance, however often
     * gotoHomeScreen runs.
     */
    int onBoardingEventCount = 0;
    @BindView(R.id.skipButton)
    public AppCompatButton skipButton;
    private String newStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sync_mobile_contacts_activity);
        // Binding must come before getIntentData, because that method ends in showHideViews, which
        // touches the bound layouts.
        ButterKnife.bind(this);
        activity = this;
        defaultPreferences = new DefaultPreferences(SyncMobileContactsActivity.this);
        getIntentData();
        // The upload observer is registered up front, so callbacks for uploads started later on
        // this screen reach it.
        uploadReceiver();
        enterFullNameEditText.setFilters(new InputFilter[]{GeneralUtils.AVOID_SPACIAL_CHARACTERS});
    }

    /**
     * Reads the step flags and at once shows the first pending step. A missing extra leaves its
     * flag null, which counts as done.
     */
    public void getIntentData() {
        isOBFindFriend = getIntent().getStringExtra("IS_OB_FIND_FRIENDS");
        isOBFollowPeople = getIntent().getStringExtra("IS_OB_FOLLOW_PEOPLE");
        isOBProfileUpdated = getIntent().getStringExtra("IS_OB_PROFILE_UPDATE");
        isOBCategory = getIntent().getStringExtra("IS_OB_CATEGORY");
        isOBGender=getIntent().getStringExtra("IS_OB_CATEGORY");
        showHideViews();
    }

    public void setArcBackground() {
    }

    /**
     * Observes upload-service events tied to this activity's lifecycle. Every callback checks for
     * the "contacts_" prefix that uploadContacts gives its upload IDs, so uploads without that
     * prefix are ignored here.
     */
    public void uploadReceiver() {
        new RequestObserver(this, this, new RequestObserverDelegate() {
            @Override
            public void onProgress(@NonNull Context context, @NonNull UploadInfo uploadInfo) {
                // Progress is copied to the loader's indeterminate bar only while a loader is
                // showing.
                if (uploadInfo.getUploadId().contains("contacts_") && customProgressLoader != null && customProgressLoader.isShowing()) {
                    customProgressLoader.getInderminateProgressBar().setProgress(uploadInfo.getProgressPercent());
                }
            }

            @Override
            public void onSuccess(@NonNull Context context, @NonNull UploadInfo uploadInfo, @NonNull ServerResponse serverResponse) {
                // A real upload and a skip both use a contacts_ ID. Either one completing
                // therefore advances the flow past the sync step.
                if (uploadInfo.getUploadId().contains("contacts_")) {
                    CleverTapUtils.profileStepComplete("Contact Sync Screen", "Contact Sync");
                    // The step advances only if a loader is still showing. If none is, the
                    // analytics call above still fires but the screen stays on this step.
                    if (customProgressLoader != null && customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                        // Setting the sync flag to "1" makes showHideViews move on. For example,
                        // it shows the name step when IS_OB_PROFILE_UPDATE was "0".
                        isOBFindFriend = "1";
                        CleverTapUtils.eventTrack("Contact Sync Screen", "Contacts Uploaded");
                        CleverTapUtils.pushProfileOnBoardingEvent("Contact Sync", 1);
                        showHideViews();

                    }
                }
            }

            @Override
            public void onError(@NonNull Context context, @NonNull UploadInfo uploadInfo, @NonNull Throwable throwable) {

                // On failure the loader is dismissed and a toast appears for 3.5 seconds. Its
                // Retry button reruns the permission check, which restarts the whole
                // read-and-upload sequence.
                if (uploadInfo.getUploadId().contains("contacts_")) {
                    CleverTapUtils.eventTrack("Contact Sync Screen", "Contacts Upload Failed");
                    if (customProgressLoader != null && customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                        SuperActivityToast.create(SyncMobileContactsActivity.this, new Style(), 2)
                                .setButtonText("Retry")
                                .setButtonIconResource(R.drawable.ic_action_eye_open_red)
                                .setOnButtonClickListener("good_tag_name", null, (view, token) -> checkContactPermission())
                                .setProgressBarColor(Color.WHITE)
                                .setText("Contact Sync is failed")
                                .setDuration(3500)
                                .setFrame(3)
                                .setColor(PaletteUtils.getSolidColor("F44336"))
                                .setAnimations(4).show();

                    }
                }
            }

            // The success and error callbacks already cover the outcome, so completion needs no
            // handling.
            @Override
            public void onCompleted(@NonNull Context context, @NonNull UploadInfo uploadInfo) {

            }

            @Override
            public void onCompletedWhileNotObserving() {

            }
        });
    }


    @OnClick(R.id.learn_more_btn)
    public void learnMoreContactSync() {
        new LearnMoreContactSyncDialog(SyncMobileContactsActivity.this).show();
    }

    /**
     * Continue only starts the permission flow. The upload begins only after READ_CONTACTS is
     * granted.
     */
    @OnClick(R.id.continueButton)
    public void onclickSyncContinue(View view) {
        CleverTapUtils.buttonClick("Contact Sync Screen", "Continue");
        checkContactPermission();
    }

    /**
     * Skip sends the skip action with no file. Its completion goes through the same observer as an
     * upload, so it also moves past this step.
     */
    @OnClick(R.id.skipButton)
    public void onSkipContactSync(View view) {
        uploadContacts(ACTIONSKIP, null);
        CleverTapUtils.buttonClick("Contact Sync Screen", "Skip");
    }

    @OnClick(R.id.profileUpdateNextButton)
    public void updateProfile(View view) {
        // Accepts a trimmed name of at least three characters: "Al" is rejected, "Ali" is sent.
        if (enterFullNameEditText.getText().toString().trim().length() > 2) {
            // The button shows an indeterminate spinner while the request runs. Setting 100 and
            // then 0 in either callback returns it to its idle state.
            profileUpdateButton.setIndeterminateProgressMode(true);
            profileUpdateButton.setProgress(50);
            ApiClient.getmInstance().getApi().updateUserProfileName(defaultPreferences.getValueString("cid"), defaultPreferences.getValueString("xtoken"), enterFullNameEditText.getText().toString().trim(), ACTION_PROFILE_NAME_UPDATE).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    profileUpdateButton.setProgress(100);
                    profileUpdateButton.setProgress(0);

                    if (response.body() != null) {
                        JsonObject jsonObjectRes = response.body();
                        // The message field is sent to analytics before the success flag is
                        // checked, so it is read for failed updates as well.
                        String message = jsonObjectRes.get("message").getAsString();
                        CleverTapUtils.eventApiMessage("OnBoarding Profile Screen", message);
                        if (jsonObjectRes.get("success").getAsBoolean()) {
                            Toast.makeText(SyncMobileContactsActivity.this, "Profile Updated Successfully", Toast.LENGTH_SHORT).show();
                            // Marks the name step done, so showHideViews moves to the follow step
                            // or a later one.
                            isOBProfileUpdated = "1";
                            InputMethodManager im = (InputMethodManager) getSystemService((Context.INPUT_METHOD_SERVICE));
                            // getCurrentFocus can be null when nothing has focus. The catch keeps
                            // that case from stopping the showHideViews call below.
                            try {
                                im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            showHideViews();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    profileUpdateButton.setProgress(100);
                    profileUpdateButton.setProgress(0);
                    Toast.makeText(SyncMobileContactsActivity.this,
                            "Something went wrong, please try again", Toast.LENGTH_SHORT).show();

                }
            });

        } else {
            enterFullNameEditText.setError("Not a valid Name");
            Toast.makeText(SyncMobileContactsActivity.this, "Please provide valid name", Toast.LENGTH_SHORT).show();
        }
        // The click is logged whether or not the name passed validation.
        CleverTapUtils.buttonClick("OnBoarding Profile Screen", "Next Button");
    }

    /**
     * Skipping the follow step informs the server. Navigation then depends on the server's reply,
     * as handled in skipOrContinuePeopleFollow.
     */
    @OnClick(R.id.ffSkip)
    public void onClickFfSkip() {
        skipOrContinuePeopleFollow(ACTION_SKIP_FOLLOW_FRIEND);
        CleverTapUtils.buttonClick("OnBoarding People Follow Screen", "Skip Follow People");
    }


    /**
     * Requests READ_CONTACTS through Dexter. If granted, getContactsFromPhone runs. If denied, a
     * dialog points the user to system settings. When Android asks for a rationale, a dialog
     * explains the need and its Continue button resumes the pending request through the token.
     */
    public void checkContactPermission() {

        Dexter.withContext(SyncMobileContactsActivity.this).withPermission(Manifest.permission.READ_CONTACTS).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                CleverTapUtils.buttonClick("Contact Sync Screen", "Permission Allow");
                getContactsFromPhone();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                CleverTapUtils.buttonClick("Contact Sync Screen", "Permission Deny");
                GeneralUtils.showSettingsDialog(SyncMobileContactsActivity.this);
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {

                AlertDialog.Builder builder = new AlertDialog.Builder(SyncMobileContactsActivity.this);
                builder.setTitle("Need Permissions");
                builder.setMessage("This app needs permission to use this feature.");
                builder.setPositiveButton("Continue", (dialog, which) -> {
                    dialog.dismiss();
                    permissionToken.continuePermissionRequest();
                });
                builder.show();
            }
        }).check();
    }

    public void getContactsFromPhone() {

        // Nothing runs if the activity is finishing, since the loader dialog needs a live window.
        if (!this.isFinishing()) {
            customProgressLoader = new CustomProgressLoader(this);
            customProgressLoader.show();
            customProgressLoader.setLoaderMessage(this.getString(R.string.please_wait));
            // This reading loader shows the indeterminate bar; the upload loader created later
            // shows the circular one instead.
            customProgressLoader.getCircularProgressBar().setVisibility(View.GONE);
            customProgressLoader.getInderminateProgressBar().setVisibility(View.VISIBLE);


            // Reading contacts and writing the file happen off the main thread through Bolts. The
            // continuation only logs a failure.
            Task.callInBackground(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    // The query loads only the ID, display name, normalized phone, email and photo
                    // fields.
                    Query q = Contacts.getQuery();
                    q.include(Contact.Field.ContactId,
                            Contact.Field.DisplayName,
                            Contact.Field.PhoneNormalizedNumber,
                            Contact.Field.Email,
                            Contact.Field.PhotoUri);
                    List<Contact> contacts = q.find();
                    Log.e(TAG, contacts.toString());
                    JSONArray jsonArrayHolder = new JSONArray();
                    for (int i = 0; i < contacts.size(); i++) {
                        Contact contact = contacts.get(i);
                        ServerContactsModel serverContactsModel = new ServerContactsModel();
                        JSONObject serverContact = new JSONObject();
                        // Contacts without a phone number are dropped, and only the first number
                        // of each contact is used.
                        if (contact.getPhoneNumbers().size() > 0) {

                            try {
                                // The number is split into country code and local part. A country
                                // code of "0" is left out of the JSON, so the server gets only the
                                // local number.
                                MobileNumberModel mobileNumberModel = GeneralUtils.getCountryCodeAndPhoneNumber(contact.getPhoneNumbers().get(0).getNumber());
                                if (mobileNumberModel != null) {
                                    if (!mobileNumberModel.getCountryCode().equalsIgnoreCase("0")) {
                                        serverContact.put("contactCountryCode", mobileNumberModel.getCountryCode());
                                    }
                                    serverContact.put("contact", mobileNumberModel.getMobileNumber());
                                }
                                // The name is added even when the number could not be split, so
                                // such an entry carries only contactName. Any exception here skips
                                // just this one contact.
                                serverContact.put("contactName", contact.getDisplayName());
                                jsonArrayHolder.put(serverContact);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    // GeneralUtils saves the JSON array to a file. A null path means the save
                    // failed; the loader is then closed and nothing is uploaded.
                    String filepath = GeneralUtils.saveContactsFile(SyncMobileContactsActivity.this, String.valueOf(jsonArrayHolder));
                    if (filepath != null) {
                        Log.d(TAG, "call: " + filepath);

                        // The reading loader is closed before uploadContacts replaces it with the
                        // upload loader.
                        if (customProgressLoader.isShowing()) {
                            customProgressLoader.dismiss();
                        }
                        uploadContacts(ACTIONUPLOAD, filepath);
                    } else {
                        if (customProgressLoader.isShowing()) {
                            customProgressLoader.dismiss();
                        }
                    }
                    return null;
                }
            }).continueWith(new Continuation<Void, Void>() {
                @Override
                public Void then(Task<Void> task) throws Exception {
                    // Errors thrown in the background call, such as a failed query, end up here
                    // and are only logged.
                    if (task.isFaulted()) {
                        Log.e(TAG, "find failed", task.getError());
                    }

                    return null;
                }
            });

        }


    }


    /**
     * Sends a multipart POST to the contact-sync URL built from the stored cid and token. The
     * action goes as a form field and, for ACTIONUPLOAD, the JSON file goes under contactJsonFile.
     * The loader is shown through runOnUiThread because this method is called both from the
     * background task and from a click.
     */
    public void uploadContacts(String contactAction, String filePath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The new loader replaces the field, so the upload observer dismisses this one.
                customProgressLoader = new CustomProgressLoader(SyncMobileContactsActivity.this);
                if (!activity.isFinishing()) {
                    customProgressLoader.show();
                }
                customProgressLoader.setLoaderMessage(getString(R.string.please_wait));
                customProgressLoader.getCircularProgressBar().setVisibility(View.VISIBLE);
                customProgressLoader.getInderminateProgressBar().setVisibility(View.GONE);

            }
        });

        Config config = new Config();
        String contactSyncUrl = config.getContactSyncUrlV1(defaultPreferences.getValueString("cid"), defaultPreferences.getValueString("xtoken"));

        // The contacts_ prefix is what the observer in uploadReceiver matches. The random UUID
        // keeps each attempt distinct.
        String uploadID = "contacts_" + UUID.randomUUID().toString();
        try {

            // Retries are set to zero, so a single network failure goes straight to onError and
            // the Retry toast.
            MultipartUploadRequest multipartUploadRequest =
                    new MultipartUploadRequest(SyncMobileContactsActivity.this, contactSyncUrl).setMethod("POST")
                            .setNotificationConfig((context, uploadId) -> Utils.getWallpaperSyncConfig(SyncMobileContactsActivity.this, uploadID))
                            .setMaxRetries(0)
                            .setUsesFixedLengthStreamingMode(true);

            multipartUploadRequest.setUploadID(uploadID);

            if (!TextUtils.isEmpty(contactAction)) {
                multipartUploadRequest.addParameter("action", contactAction);

            }
            try {
                // The file is attached only when the path is non-empty and the action is upload. A
                // skip sends just the action field.
                if (!TextUtils.isEmpty(filePath)) {
                    if (contactAction.equals(ACTIONUPLOAD))
                        multipartUploadRequest.addFileToUpload(filePath, "contactJsonFile");
                }
            } catch (FileNotFoundException e) {

                e.printStackTrace();
            }
            // startUpload hands the request to the upload service. Its outcome arrives through the
            // observer, not in this method.
            multipartUploadRequest.startUpload();
        } catch (Exception exc) {
            exc.printStackTrace();

        }
    }

    /**
     * Shows the first pending step in this order: contact sync, name, follow friends, gender,
     * category. For example, with find-friends "1", profile "0" and follow "0", only the name
     * layout shows. Once the name update sets profile to "1", the next call shows the follow
     * layout and starts findFriends. If no flag is "0", the layouts are left as they are.
     */
    public void showHideViews() {
        if (!TextUtils.isEmpty(isOBFindFriend) && isOBFindFriend.equalsIgnoreCase("0")) {
            askSyncContactLayoutStep1.setVisibility(View.VISIBLE);
            askNameLayoutStep2.setVisibility(View.GONE);
            findingFriendsLayoutStep3.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(isOBProfileUpdated) && isOBProfileUpdated.equalsIgnoreCase("0")) {
            askSyncContactLayoutStep1.setVisibility(View.GONE);
            askNameLayoutStep2.setVisibility(View.VISIBLE);
            findingFriendsLayoutStep3.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(isOBFollowPeople) && isOBFollowPeople.equalsIgnoreCase("0")) {
            askSyncContactLayoutStep1.setVisibility(View.GONE);
            askNameLayoutStep2.setVisibility(View.GONE);
            findingFriendsLayoutStep3.setVisibility(View.VISIBLE);
            ffSubtitle.setVisibility(View.GONE);
            findFriends();
        } else if (!TextUtils.isEmpty(isOBGender) && isOBGender.equalsIgnoreCase("0")) {
            Log.d(TAG, "gendervala:  in sysncUserDetailshere in line no 647");
            // Gender and category open as dialog fragments over this screen, not as layouts within
            // it.
            openGenderCategorySelection();
        } else if (!TextUtils.isEmpty(isOBCategory) && isOBCategory.equalsIgnoreCase("0")) {
            Log.d(TAG, "gendervala:  in sysncUserDetailshere in line no 650");
            openCategorySelectionScreen();
        }
        Log.d(TAG, "gendervala:  in sysncUserDetailshere in line no 653 " + isOBGender);
    }

    /**
     * Puts the follow step into its loading state before the first request: a running shimmer,
     * with the list, skip button and action buttons hidden. setPeopleSuggestionRecyclerView later
     * reverses these changes.
     */
    public void findFriends() {
        selectFollowSuggestion = new ArrayList<>();
        ffSubtitle.setVisibility(View.GONE);
        ffTitle.setVisibility(View.VISIBLE);
        ffTitle.setText(getString(R.string.finding_your_friend));
        findFriendSkipButton.setVisibility(View.GONE);
        ffShimmerFrameLayout.setVisibility(View.VISIBLE);
        ffRecyclerView.setVisibility(View.GONE);
        ffShimmerFrameLayout.startShimmer();
        ffButtonsLayout.setVisibility(View.GONE);
        /* first round search for reverse suggestion*/
        fetchSuggestions(ACTION_NEW_REVERSE_SUGGESTION);


    }

    /**
     * Fetches follow suggestions, falling back from reverse to social to reverse social suggestions.
     */
    public void fetchSuggestions(String actionType) {
        // Sends the action, the stored language IDs and a fixed final argument of 1. Each fallback
        // is a new request, so one search makes at most three calls.
        ApiClient.getmInstance().getApi().fetchFollowSuggestionsOB(defaultPreferences.getValueString("cid"), defaultPreferences.getValueString("xtoken"), actionType, defaultPreferences.getValueString("MULTI_LANGUAGE_IDS"), 1).enqueue(new Callback<PeopleApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<PeopleApiResponse> call, @NonNull Response<PeopleApiResponse> response) {
                if (response.body() != null) {
                    PeopleApiResponse peopleApiResponse = response.body();
                    if (peopleApiResponse.isSuccess()) {
                        //Set recycler view for friend suggestion
                        List<PeoplesMetaData> datumList = peopleApiResponse.getResult();
                        // A list counts only if it holds at least two entries, the same minimum
                        // the follow-all button requires. A list of one is treated like an empty
                        // one and moves on to the next source.
                        if (datumList != null && datumList.size() > 1) {
                            setPeopleSuggestionRecyclerView(datumList);
                            // This title overwrites the one set inside
                            // setPeopleSuggestionRecyclerView. The first round reads as friends to
                            // follow; any later round reads as top suggestions.
                            ffTitle.setText(actionType.equalsIgnoreCase(ACTION_NEW_REVERSE_SUGGESTION) ? getString(R.string.follow_your_friends) : "Top Suggestion for You");
                        } else {
                            // After the third source also returns fewer than two entries, the
                            // default branch reports the step as continued and leaves onboarding's
                            // follow step.
                            switch (actionType) {
                                case ACTION_NEW_REVERSE_SUGGESTION:
                                    fetchSuggestions(ACTION_SOCIAL_SUGGESTION);
                                    break;
                                case ACTION_SOCIAL_SUGGESTION:
                                    fetchSuggestions(ACTION_REVERSE_SUGGESTION);
                                    break;
                                default:
                                    skipOrContinuePeopleFollow(ACTION_CONTINUE_FOLLOW_FRIEND);
                                    gotoHomeScreen();

                            }
                        }
                    } else {
                        // A response with success false ends the step the same way as an exhausted
                        // fallback, without trying the next source.
                        skipOrContinuePeopleFollow(ACTION_CONTINUE_FOLLOW_FRIEND);
                        gotoHomeScreen();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<PeopleApiResponse> call, @NonNull Throwable t) {
                // A network failure also ends the step and goes home, skipping any remaining
                // fallbacks.
                skipOrContinuePeopleFollow(ACTION_CONTINUE_FOLLOW_FRIEND);
                gotoHomeScreen();
            }
        });

    }

    /**
     * Shows the suggestions in a three-column grid. Selection state lives on each PeoplesMetaData
     * item: the adapter's follow callback sets it and Select Individually clears it. The
     * follow-all button reads it back from the same list.
     */
    public void setPeopleSuggestionRecyclerView(List<PeoplesMetaData> peoplesMetaData) {

        if (peoplesMetaData != null) {
            ffSubtitle.setVisibility(View.VISIBLE);
            ffSubtitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            ffSubtitle.setSingleLine(true);
            ffSubtitle.setSelected(true);
            ffSubtitle.setMarqueeRepeatLimit(3);
            // Stops the shimmer started in findFriends and reveals the list and buttons.
            ffShimmerFrameLayout.stopShimmer();
            ffShimmerFrameLayout.setVisibility(View.GONE);
            ffTitle.setVisibility(View.VISIBLE);
            ffTitle.setText(getString(R.string.let_s_start_by_following_nthe_people_you_know));
            ffSubtitle.setVisibility(View.GONE);
            followAllButton.setVisibility(View.VISIBLE);
            followFiveToContinue.setVisibility(View.INVISIBLE);
            findFriendSkipButton.setVisibility(View.VISIBLE);
            ffRecyclerView.setVisibility(View.VISIBLE);
            ffButtonsLayout.setVisibility(View.VISIBLE);
            ffRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
            final OnBoardingFollowingAdapter andBoardingFollowingAdapter = new OnBoardingFollowingAdapter(this, peoplesMetaData);
            // Each tick logs both user IDs, stores the checked state on the item and redraws only
            // that row.
            andBoardingFollowingAdapter.setOnFollowClick((isChecked, position) -> {
                com.velraria.cinco.utils.CleverTapUtils.userCheckOrUnCheck("OnBoarding People Follow Screen", "tick_box", (isChecked ? "checked" : "unChecked"), defaultPreferences.getValueString("USERID"), peoplesMetaData.get(position).getUSERID());
                peoplesMetaData.get(position).setChecked(isChecked);
                andBoardingFollowingAdapter.notifyItemChanged(position);
            });

            // Clears every selection and redraws the whole grid.
            selectIndividually.setOnClickListener(view -> {
                com.velraria.cinco.utils.CleverTapUtils.buttonClick("OnBoarding People Follow Screen", "Select_Individually");
                for (PeoplesMetaData metaData : peoplesMetaData) {
                    metaData.setChecked(false);
                }
                andBoardingFollowingAdapter.notifyDataSetChanged();
            });
            ffRecyclerView.setAdapter(andBoardingFollowingAdapter);
            ffRecyclerView.setHasFixedSize(true);

            // Follows all checked people in a single request.
            followAllButton.setOnClickListener(views -> {
                com.velraria.cinco.utils.CleverTapUtils.buttonClick("OnBoarding People Follow Screen", "Continue");
                if (peoplesMetaData != null) {
                    List<PeoplesMetaData> finalPeople = new ArrayList<>();
                    StringBuilder userIds = new StringBuilder();
                    // Builds a comma-separated ID list with no leading comma. For example, checked
                    // users with IDs 12 and 34 give "12,34".
                    for (PeoplesMetaData peoplesMetaData1 : peoplesMetaData) {
                        if (peoplesMetaData1.isChecked()) {
                            if (userIds.length() > 0) {
                                userIds.append(",");
                            }
                            userIds.append(peoplesMetaData1.getUSERID());
                            finalPeople.add(peoplesMetaData1);
                        }
                    }
                    // At least two people must be checked. With fewer, only a toast is shown and
                    // nothing is sent.
                    if(finalPeople.size()<2){
                        Toast.makeText(activity,"Please follow atleast 2 Users.",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The lifetime follow counter on the analytics people profile grows by the
                    // number of people followed.
                    VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().increment("LIFETIME_USER_FOLLOW", finalPeople.size());
                    Log.e(TAG, "setPeopleSuggestionRecyclerView: usrIds -> " + userIds);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("ProfileCount", finalPeople.size());
                    com.velraria.cinco.utils.CleverTapUtils.buttonClick("OnBoarding People Follow Screen", "Follow_All", map);
                    ApiClient.getmInstance().getApi().followAllPeople(defaultPreferences.getValueString("cid"), defaultPreferences.getValueString("xtoken"), ACTION_FOLLOW_ALL_PORFOLIO, userIds.toString()).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                            // Only a body with success true moves on. A body with success false
                            // leaves the user on this step.
                            if (response.body() != null) {
                                JsonObject jsonObjectRes = response.body();
                                if (jsonObjectRes.get("success").getAsBoolean()) {
                                    gotoHomeScreen();
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                            Toast.makeText(SyncMobileContactsActivity.this,
                                    "Something went wrong, please try again", Toast.LENGTH_SHORT).show();

                        }
                    });
                }
            });

        }
    }


    /**
     * Tells the server the follow step was skipped or continued. The loader is dismissed either
     * way. A skip goes home only on a success response; a continue's caller goes home itself.
     */
    public void skipOrContinuePeopleFollow(String action) {
        // While the activity is finishing, no loader is shown and the request is not sent either.
        if (!this.isFinishing()) {
            customProgressLoader = new CustomProgressLoader(this);
            customProgressLoader.show();
            customProgressLoader.getCircularProgressBar().setVisibility(View.GONE);
            customProgressLoader.getInderminateProgressBar().setVisibility(View.VISIBLE);
            ApiClient.getmInstance().getApi().skipFollowPeople(defaultPreferences.getValueString("cid"), defaultPreferences.getValueString("xtoken"), action).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (customProgressLoader != null && !isFinishing()) {
                        // Dismissal is posted to the UI thread, and skipped once the activity is
                        // finishing.
                        runOnUiThread(() -> customProgressLoader.dismiss());
                    }
                    if (response.body() != null) {
                        JsonObject jsonObjectRes = response.body();
                        if (jsonObjectRes != null && jsonObjectRes.get("success").getAsBoolean()
                                && action.equals(ACTION_SKIP_FOLLOW_FRIEND)) {
                            gotoHomeScreen();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    if (customProgressLoader != null && !isFinishing()) {
                        runOnUiThread(() -> customProgressLoader.dismiss());
                    }
                }
            });
        }
    }

    /**
     * Finishes onboarding in the same order as the tail of showHideViews: gender first, then
     * category, otherwise the main screen.
     */
    public void gotoHomeScreen() {
        if (onBoardingEventCount == 0) {
            CleverTapUtils.overAllTrackEvent("OnBoarding People Follow Screen", "Onboarding Completion");
            onBoardingEventCount++;
        }
        Log.d(TAG, "gendervala:  in sysncUserDetailshere in line no 884");

        if (!TextUtils.isEmpty(isOBGender) && isOBGender.equalsIgnoreCase("0")) {
            Log.d(TAG, "gendervala:  in sysncUserDetailshere in line no 885");
            openGenderCategorySelection();
        } else if (!TextUtils.isEmpty(isOBCategory) && isOBCategory.equalsIgnoreCase("0")) {
            Log.d(TAG, "gendervala:  in sysncUserDetailshere in line no 889");
            openCategorySelectionScreen();
        } else {
            Intent it = new Intent(SyncMobileContactsActivity.this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK clears the current task, so Back cannot return to
            // onboarding. The Onboard_complete extra goes along with the intent.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            it.putExtra("Onboard_complete_msg", "Onboard_complete");
            startActivity(it);
            overridePendingTransition(R.anim.stay, R.anim.stay);
        }

    }

    /**
     * Shows the category picker as a dialog fragment. Its callback opens the main screen with the
     * same flags and extra as gotoHomeScreen. The callback must return a value, so it returns
     * null.
     */
    private void openCategorySelectionScreen() {
        CommonExtensionsKt.launchDialogFragment(
                this,
                AppCategoryFragment.newInstance(() -> {
                    startActivity(new Intent(SyncMobileContactsActivity.this, MainActivity.class).putExtra("Onboard_complete_msg", "Onboard_complete").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    overridePendingTransition(R.anim.stay, R.anim.stay);
                    return null;
                })
        );
    }

    /**
     * Shows the gender picker. When its callback runs, the category picker follows, so this path
     * leads through category to the main screen.
     */
    private void openGenderCategorySelection() {
        CommonExtensionsKt.launchDialogFragment(
                this,
                GenderOnboardingFragment.newInstance(() -> {
                    openCategorySelectionScreen();
                    return null;
                })
        );
    }
}
