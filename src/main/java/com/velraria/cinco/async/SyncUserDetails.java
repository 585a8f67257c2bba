/*
 * Pulls the signed-in user's account data from the server and caches it in DefaultPreferences for
 * the rest of the app. Every constructor starts the same five requests: virtual gifts, profile
 * details, offers, remote config and referral code. Each request writes its results to preferences
 * from its own callback, so they can finish in any order. The profile response does the most work:
 * it fills the instance fields that saveUpdatedDetails later copies to preferences, and it may
 * update a call-history view, a notification tab and the MainActivity header. The class is also
 * the callback for the offer list and for the profile share link.
 */
package com.velraria.cinco.async;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.extensions.SpanExtensionsKt;
import com.velraria.cinco.interfaces.FetchDynamicLink;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.model.CreatorServiceDataModel;
import com.velraria.cinco.model.GoldMemberDetails;
import com.velraria.cinco.model.LanguageModel;
import com.velraria.cinco.model.OfferDetailModel;
import com.velraria.cinco.model.OfferListResponse;
import com.velraria.cinco.model.ProfileDetailsModel;
import com.velraria.cinco.model.ReferralCodeModel;
import com.velraria.cinco.model.StreakData;
import com.velraria.cinco.model.VirtualGiftResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.ReferralOfferRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.VelrariaTabs;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the offer-list callback so fetchOffers can pass this, and FetchDynamicLink so the
 * short link built from the portfolio URL arrives in onSuccess or onFailure here.
 */
public class SyncUserDetails implements ReferralOfferRepository.offerListResponseCallback, FetchDynamicLink {

    private static final String TAG = "SyncUserDetails";
    /**
     * Profile values copied from the latest successful response. They stay null until one arrives,
     * and saveUpdatedDetails writes them exactly as they are.
     */
    private String userid, userType, firstname, photo, user_desc, dob, city, totalNetwork, email1, mobile_num, phone, is_profile_ob_completed, userGiftIconClicked, isTopFeeds, isUserStoryTaggingEnable;
    /**
     * Listener handed to CustomVolleyRequest; it runs once with the raw response body.
     */
    private ServerResponse profileServerReponse;
    private VelrariaTabs notificationTab;
    /**
     * Starts at "0" so no badge is set before a response gives a real count.
     */
    private String userUnreadNotificationCounter = "0";
    private final DefaultPreferences defaultPreferences;
    private String numberOfStories = "0";
    private ProfileDetailsModel detailsModel;
    /**
     * When true, the profile handler skips sending the user to onboarding; only the boolean
     * constructor sets it.
     */
    private boolean isFallBackFlow = false;
    /**
     * pageCount is raised on each fetchOffers call, so the first request asks for page 1.
     */
    private int pageCount = 0, feedPerPage = 0;
    /**
     * Optional view that is shown only while private calls are enabled for the creator.
     */
    private AppCompatTextView callHistory;

    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Starts all five fetches at once, and none waits for another. mContext is assigned first
     * because every fetch reads it.
     */
    public SyncUserDetails(Context context) {
        this.mContext = context;
        defaultPreferences = new DefaultPreferences(context);
        fetchVirtualGifts();
        fetchProfileDetails();
        fetchOffers();
        fetchFirebaseDynamicProperties();
        fetchInviteAllStatusAndCopyReferralCode();
    }

    /**
     * Same as the basic constructor, but also keeps callHistory, whose visibility the profile
     * response sets.
     */
    public SyncUserDetails(Context context, AppCompatTextView callHistory) {
        this.mContext = context;
        this.callHistory = callHistory;
        defaultPreferences = new DefaultPreferences(context);
        fetchVirtualGifts();
        fetchProfileDetails();
        fetchOffers();
        fetchFirebaseDynamicProperties();
        fetchInviteAllStatusAndCopyReferralCode();
    }

    /**
     * Same fetches; passing true stops the profile response from opening onboarding.
     */
    public SyncUserDetails(Context context, boolean isFallBackFlow) {
        this.mContext = context;
        this.isFallBackFlow = isFallBackFlow;
        defaultPreferences = new DefaultPreferences(context);
        fetchVirtualGifts();
        fetchProfileDetails();
        fetchOffers();
        fetchFirebaseDynamicProperties();
        fetchInviteAllStatusAndCopyReferralCode();
    }

    /**
     * Used by every request and by the casts to MainActivity. The header refresh at the end of
     * saveUpdatedDetails only works when this is a MainActivity; otherwise that cast throws and
     * the exception is caught.
     */
    Context mContext;

    /**
     * Sets enable_swipe to true at once, then fetches remote config with a 60-second minimum
     * interval. When the fetch completes, it rewrites the flag from the config's enable_swipe
     * value.
     */
    public void fetchFirebaseDynamicProperties() {
        // Default so swipe stays on until the config reply arrives, or if it never does.
        defaultPreferences.SavePreferencesBoolean("enable_swipe", true);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings =
                new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(60)
                        .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        mFirebaseRemoteConfig.fetch(60)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        Log.e(TAG, "onComplete: " + task + mFirebaseRemoteConfig.getString("enable_swipe"));
                        String enable_swipe = mFirebaseRemoteConfig.getString("enable_swipe");
                        // Only "N" in any case turns swipe off. "default", "Y", an empty value or
                        // any other string all save true.
                        if (enable_swipe.equalsIgnoreCase("default")) {
                            defaultPreferences.SavePreferencesBoolean("enable_swipe", true);
                        } else if (enable_swipe.equalsIgnoreCase("Y")) {
                            defaultPreferences.SavePreferencesBoolean("enable_swipe", true);
                        } else {
                            // For example, "n" saves false and "maybe" saves true.
                            defaultPreferences.SavePreferencesBoolean("enable_swipe", !enable_swipe.equalsIgnoreCase("N"));
                        }
                    }
                });
    }

    /**
     * Must be set before the profile response arrives for the unread badge to show, because the
     * constructors have already started that request.
     */
    public void setNotificationTab(VelrariaTabs mNotificationTab) {
        this.notificationTab = mNotificationTab;
    }

    /**
     * Builds the response listener first, then issues one GET for the profile of the stored cid
     * and USERID. The listener runs later, on the response.
     */
    public void fetchProfileDetails() {
        profileServerReponse = new ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                try {
                    // A null or empty body is ignored.
                    if (response != null && response.length() > 0) {
                        JSONObject jsonObject = new JSONObject(response);
                        String success = jsonObject.optString("success");
                        // optString returns "" when success is missing, so that case is treated
                        // like any other failure.
                        if (success != null && success.equals("true")) {
                            JSONObject result = jsonObject.optJSONObject("result");

                            Gson gson = new Gson();
                            // String.valueOf turns a missing result into "null", which Gson parses
                            // to a null model.
                            detailsModel = gson.fromJson(String.valueOf(result), ProfileDetailsModel.class);
                            // A portfolio URL is stored raw and also sent off for a short link,
                            // which comes back to this class's onSuccess or onFailure.
                            if (detailsModel != null && !TextUtils.isEmpty(detailsModel.getPORTFOLIO_URL())) {
                                defaultPreferences.SavePreferences("WITHOUT_DYNAMIC_PROFILE_LINK", detailsModel.getPORTFOLIO_URL());
                                GeneralUtils.getDynamicVideoOrImageLink(detailsModel.getPORTFOLIO_URL(), SyncUserDetails.this);
                            }
// NUDGE VALUE
                            if (detailsModel != null) {
                                // Gift and wallet figures are saved as strings, and
                                // GIFT_GIVEN_EVER goes to two keys.
                                defaultPreferences.SavePreferences(Variables.GIFT_GIVEN_EVER_VALUE, String.valueOf(detailsModel.getGIFT_GIVEN_EVER()));
                                defaultPreferences.SavePreferences("GIFT_GIVEN_EVER_VALUE_COUNT", String.valueOf(detailsModel.getGIFT_GIVEN_EVER()));
                                defaultPreferences.SavePreferences(Variables.WALLAT_BALANCE_FOR_NUDGE, String.valueOf(detailsModel.getWALLET_BALANCE()));
                                defaultPreferences.SavePreferences(Variables.PAYING_USER_AGE_VALUE, String.valueOf(detailsModel.getPAYING_USER_AGE()));
                                defaultPreferences.SavePreferences(Variables.AVG_GIFT_AMOUNT_VALUE, String.valueOf(detailsModel.getAVG_GIFT_AMOUNT()));
                                Log.d(TAG, "ServerReponseass: " +detailsModel.getPAYING_USER_AGE() +" gift givnr " + detailsModel.getGIFT_GIVEN_EVER());
                            }
                            //Save profile details
                            defaultPreferences.SavePreferences("PROFILE_MODEL", result.toString());
                            // getJsonString gives "" for a missing key, so REGISTER_DATE may be
                            // saved empty.
                            defaultPreferences.SavePreferences("REGISTER_DATE", getJsonString(result,"REGISTER_DATE"));
                            // optInt gives 0 when the key is missing or not numeric.
                            defaultPreferences.saveIntValue("IS_COMMENT_ACCESS_BLOCK", result.optInt("IS_COMMENT_ACCESS_BLOCK"));
                            Gson streakGson = new Gson();
                            // getJSONObject throws JSONException when STREAK_DATA is absent. The
                            // outer catch takes it, ending the handler before the later keys or
                            // saveUpdatedDetails run.
                            StreakData streakData = streakGson.fromJson(result.getJSONObject("STREAK_DATA").toString(), StreakData.class);
                            // Own rank shows only when the streak creation count is exactly 0, and
                            // a null or empty count saves false. For example, "0" saves true and
                            // "3" saves false.
                            if (streakData != null && streakData.getSTREAK_CREATION_COUNT() != null && !streakData.getSTREAK_CREATION_COUNT().isEmpty() && Integer.parseInt(streakData.getSTREAK_CREATION_COUNT()) == 0)
                                defaultPreferences.SavePreferencesBoolean("IS_NEED_TO_SHOW_OWN_RANK", true);
                            else
                                defaultPreferences.SavePreferencesBoolean("IS_NEED_TO_SHOW_OWN_RANK", false);

                            // Any value other than "1", including a missing key, stores "0".
                            String event_list_count = getJsonString(result, "IS_EVENT_LIST");
                            if (event_list_count.equals("1"))
                                defaultPreferences.SavePreferences("IS_LIVE_EVENTS", "1");
                            else
                                defaultPreferences.SavePreferences("IS_LIVE_EVENTS", "0");
                            defaultPreferences.saveIntValue("IS_PRICE_ENABLED", result.optInt("IS_PRICE_ENABLED"));
                            defaultPreferences.saveIntValue("SHOW_MAX_PRICE", result.optInt("SHOW_MAX_PRICE"));
                            defaultPreferences.SavePreferences("IS_NPP", getJsonString(result, "IS_NPP"));
                            // Stays null when CREATOR_SERVICE_DATA is absent, which skips every
                            // creator call setting below.
                            CreatorServiceDataModel creatorServiceDataModel = null;
                            if(result.has("CREATOR_SERVICE_DATA")) {
                                Gson creatorServiceDataGson = new Gson();
                                creatorServiceDataModel =
                                        creatorServiceDataGson.fromJson(result.getJSONObject("CREATOR_SERVICE_DATA").toString(), CreatorServiceDataModel.class);
                            }

                            // optString stores "" if TOTAL_PENDING_CALL is missing.
                            defaultPreferences.SavePreferences("private_call_total_pending", result.optString("TOTAL_PENDING_CALL"));

                            CommonExtensionsKt.logE(this,"creatorServiceDataModel "+creatorServiceDataModel);
                            if (creatorServiceDataModel != null) {
                                Log.d(TAG, "ServerReponsdsdse: " +creatorServiceDataModel.getIS_PUBLIC_CALL_ENABLE());
                                defaultPreferences.SavePreferences(Variables.IS_PUBLIC_CALL_ENABLE, creatorServiceDataModel.getIS_PUBLIC_CALL_ENABLE());
                                defaultPreferences.SavePreferences(Variables.IS_PRIVATE_CALL_ENABLE, creatorServiceDataModel.getIS_PRIVATE_CALL_ENABLE());

                                defaultPreferences.SavePreferences(Variables.MIN_CAP, creatorServiceDataModel.getMIN_CAP());
                                defaultPreferences.SavePreferences(Variables.MAX_CAP, creatorServiceDataModel.getMAX_CAP());

                                defaultPreferences.SavePreferences(Variables.PRICE_PER_CALL, creatorServiceDataModel.getCALL_PRICE());
                                // The private price and commission go through saveDoubleValue,
                                // while the other creator values are saved as strings.
                                defaultPreferences.saveDoubleValue(Variables.PRICE_PER_CALL_PRIVATE, creatorServiceDataModel.getPRIVATE_CALL_PRICE());
                                defaultPreferences.saveDoubleValue(Variables.PRIVATE_CREATOR_COMMISION_PERCENTAGE,creatorServiceDataModel.getPRIVATE_CREATOR_COMMISION_PERCENTAGE());

                                defaultPreferences.SavePreferences(Variables.IS_AVAILABLE_FOR_PRIVATE_VIDEO_CALL, creatorServiceDataModel.getAVAILBALE_FOR_CALL());
                                // Call history shows only when IS_PRIVATE_CALL_ENABLE equals "1".
                                // Null, empty, "0" or any other value hides it.
                                if (callHistory != null) {
                                    if ((creatorServiceDataModel.getIS_PRIVATE_CALL_ENABLE() != null && !creatorServiceDataModel.getIS_PRIVATE_CALL_ENABLE().isEmpty()
                                            && "1".equals(creatorServiceDataModel.getIS_PRIVATE_CALL_ENABLE())))
                                        callHistory.setVisibility(View.VISIBLE);
                                    else callHistory.setVisibility(View.GONE);
                                }
                                // MainActivity also gets the model to show its own call-history
                                // button; other contexts skip this step.
                                if (mContext instanceof MainActivity) ((MainActivity) mContext).showCallHistoryButton(creatorServiceDataModel);
                               // Started whenever creator data is present, whatever the enable
                               // flags say.
                               CommonExtensionsKt.startPrivateCallService(mContext,"SyncUserDetails");
                            }

                            // Missing keys become empty strings here, and saveUpdatedDetails
                            // stores them as they are.
                            userid = getJsonString(result, "USERID");
                            userType = getJsonString(result, "USER_AGE_LEVEL");
                            firstname = getJsonString(result, "FIRSTNAME");
                            photo = getJsonString(result, "PHOTO");
                            user_desc = getJsonString(result, "USER_DESC");
                            dob = getJsonString(result, "DOB");
                            city = getJsonString(result, "CITY_NAME");
                            totalNetwork = getJsonString(result, "TOTAL_NETWORK");
                            email1 = getJsonString(result, "EMAIL");
                            numberOfStories = getJsonString(result, "TOTAL_STORIES");
                            mobile_num = getJsonString(result, "MOBILE_NUMBER");


                            defaultPreferences.SavePreferences("USER_AGE_LEVEL", userType);
                            defaultPreferences.SavePreferences("PLEVEL", getJsonString(result, "PLEVEL"));
                            defaultPreferences.SavePreferences("EMAIL", getJsonString(result, "EMAIL"));
                            defaultPreferences.SavePreferences("COMMENT_ALLOW_TYPE_ID", getJsonString(result, "COMMENT_ALLOW_TYPE_ID"));
                            defaultPreferences.SavePreferences("REFERRAL_REDEEMED", getJsonString(result, "IS_REFERRAL_REDEEMED"));

                            // The raw referral URL is always saved. The short form under
                            // REFERRAL_URL is built only while that key is still empty.
                            defaultPreferences.SavePreferences("REFERRAL_URL_UNSHORTEN", getJsonString(result, "REFERRAL_URL"));
                            if(defaultPreferences.getValueString("REFERRAL_URL").equals("")) {
                                // Adds fixed campaign labels to the link before it is shortened.
                                String downloadLink = GeneralUtils.getUtmUrlLink(getJsonString(result, "REFERRAL_URL"), "Referral_Invite", "Whatsapp", "", "", "Referral Screen");
                                GeneralUtils.getDynamicVideoOrImageLink(downloadLink, new FetchDynamicLink() {
                                    @Override
                                    public void onSuccess(String mUrl) {
                                        defaultPreferences.SavePreferences("REFERRAL_URL", mUrl);
                                    }

                                    @Override
                                    public void onFailure(String mMessage) {
                                        // On failure the unshortened URL is stored, so the key is
                                        // no longer empty and later syncs skip the shortening.
                                        defaultPreferences.SavePreferences("REFERRAL_URL", getJsonString(result, "REFERRAL_URL"));
                                    }
                                });
                            }
                            is_profile_ob_completed = getJsonString(result, "IS_PROFILE_OB_COMPLETED");
                            userUnreadNotificationCounter = getJsonString(result, "USER_LAST_UNREAD_NOTIFICATION_COUNT");
                            isUserStoryTaggingEnable = getJsonString(result, "IS_USER_STORY_TAGGING_ENABLE");
                            isTopFeeds = getJsonString(result, "IS_TOP_FEEDS");
                            //update notification count in app settings
                            if (defaultPreferences.isKeyContains("notifications_count")) {
                                defaultPreferences.SavePreferences("notifications_count", userUnreadNotificationCounter);
                            } else {
                                defaultPreferences.SavePreferences("notifications_count", "0");
                            }

                            // The badge is set only for a count other than "0" and a tab passed
                            // through setNotificationTab beforehand. A "0" count leaves the tab as
                            // it was rather than clearing it.
                            if (!userUnreadNotificationCounter.equals("0") && notificationTab != null) {
                                notificationTab.setSetNotify(true);
                                notificationTab.setNotification_count(userUnreadNotificationCounter);

                            }

                            // optJSONArray can give null here. String.valueOf then yields "null",
                            // Gson returns null, and the code takes the fallback below.
                            JSONArray languagePrefArray = getJsonArray(result, "languagePref");
                            try {
                                Type listType = new TypeToken<List<LanguageModel>>() {
                                }.getType();
                                Gson languageGson = new Gson();
                                List<LanguageModel> preferences = languageGson.fromJson(String.valueOf(languagePrefArray), listType);
                                // An empty or missing list falls back to the locally saved
                                // language id.
                                if (preferences != null && preferences.size() > 0) {
                                    GeneralUtils.setContentLanguageFromServer(mContext, preferences);
                                } else {
                                    //fall back to the locally saved preferred language
                                    BackgroundTask.updateContentLanguage(mContext, defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // optJSONObject gives null if feature is missing. updateFeature
                                // then throws inside its own try and saves nothing.
                                updateFeature(result.optJSONObject("feature"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (!isFallBackFlow) {

                                // A completed profile goes to onboarding only if find friends,
                                // follow people or profile update is still "0". An incomplete
                                // profile always goes.
                                if (is_profile_ob_completed.equals("Y")) {
                                        if (detailsModel.getIS_OB_FIND_FRIENDS().equalsIgnoreCase("0") || detailsModel.getIS_OB_FOLLOW_PEOPLE().equalsIgnoreCase("0") ||
                                                detailsModel.getIS_OB_PROFILE_UPDATE().equalsIgnoreCase("0")){
                                            GeneralUtils.gotoOnBoardingProcess(detailsModel, mContext);
                                        }
                                } else {
                                    GeneralUtils.gotoOnBoardingProcess(detailsModel, mContext);
                                }
                            }

                            // Only a successful response is saved; any other keeps the stored
                            // details as they were.
                            saveUpdatedDetails();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The listener above must exist before the request is built, because CustomVolleyRequest
        // receives it here.
        Config config = new Config();
        String url = config.getProfileDetailsUrl(defaultPreferences.getValueString("cid"), defaultPreferences.getValueString("USERID"));
        CustomVolleyRequest cvr = new CustomVolleyRequest(mContext, profileServerReponse);
        cvr.simpleStringRquestion(Request.Method.GET, url, null);

    }


    /**
     * Returns the optString value, which is "" for a missing key. The fallback "" covers
     * exceptions such as a null object.
     */
    public String getJsonString(JSONObject jsonObject, String tag) {
        try {
            return jsonObject.optString(tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns optJSONArray's result, which is null for a missing or non-array key. The empty array
     * is returned only if an exception is thrown, for example on a null object.
     */
    public JSONArray getJsonArray(JSONObject jsonObject, String tag) {
        JSONArray jArray = new JSONArray();
        try {
            return jsonObject.optJSONArray(tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jArray;
    }

    /**
     * Pushes the profile to analytics and Crashlytics when a model exists, records that the
     * profile was synced, then copies the profile fields into preferences and refreshes the
     * navigation header. It is called only at the end of the successful-response path, after the
     * fields are read.
     */
    public void saveUpdatedDetails() {

        try {
            if (detailsModel != null) {
                CleverTapUtils.pushProfileOnLogin(detailsModel, false);
                defaultPreferences.SavePreferencesBoolean("isSyncCleverTapProfile", true);
                FirebaseCrashlytics.getInstance().setUserId(detailsModel.getUSERID());
            }
            VelrariaApplication.getInstance().setUserProperty(userid, firstname);
            defaultPreferences.SavePreferences("NAME", firstname);
            defaultPreferences.SavePreferences("FIRSTNAME", firstname);
            defaultPreferences.SavePreferences("PHOTO", photo);
            defaultPreferences.SavePreferences("DOB", dob);
            defaultPreferences.SavePreferences("CITY", city);
            defaultPreferences.SavePreferences("EMAIL2", email1);
            defaultPreferences.SavePreferences("USER_DESC", user_desc);
            // USERID here is the server's value and replaces the one that built the request URL.
            defaultPreferences.SavePreferences("USERID", userid);
            defaultPreferences.SavePreferences("TOTAL_NETWORK", totalNetwork);

            defaultPreferences.SavePreferences("IS_TOP_FEEDS",isTopFeeds);
            defaultPreferences.SavePreferences("IS_USER_STORY_TAGGING_ENABLE",isUserStoryTaggingEnable);

            defaultPreferences.SavePreferences("USERPROFILESTORIES", numberOfStories);

            ((MainActivity) mContext).setUpNavigationHeader();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Turns feature strings into flags, and only the exact string "Y" turns one on. "y", "N",
     * empty or missing all save false.
     */
    private void updateFeature(JSONObject featureObject) {
        try {
            String AUDIO = featureObject.optString("AUDIO");
            String VIDEO = featureObject.optString("VIDEO");
            String VIDEO_DIRECT_UPLOAD = featureObject.optString("VIDEO_DIRECT_UPLOAD");
            String SCHEDULER = featureObject.optString("SCHEDULER");
            String ADFEED = featureObject.optString("ADFEED");
            String QUOTE = featureObject.optString("QUOTE");
            String PHOTO_UPLOAD = featureObject.optString("PHOTO_UPLOAD");
            // Saved as the raw string, unlike the boolean flags below.
            String IS_SHOW_INVITATION_LOOP = featureObject.optString("IS_SHOW_INVITATION_LOOP");

            defaultPreferences.SavePreferences("IS_SHOW_INVITATION_LOOP", IS_SHOW_INVITATION_LOOP);

            defaultPreferences.SavePreferencesBoolean("DISPLAY_QUOTE_CREATION", QUOTE != null && QUOTE.equals("Y"));
            defaultPreferences.SavePreferencesBoolean("DISPLAY_PHOTO_UPLOAD", PHOTO_UPLOAD != null && PHOTO_UPLOAD.equals("Y"));
            defaultPreferences.SavePreferencesBoolean("DISPLAY_VIDEO_CREATION", VIDEO != null && VIDEO.equals("Y"));
            defaultPreferences.SavePreferencesBoolean("DISPLAY_VIDEO_UPLOAD", VIDEO_DIRECT_UPLOAD != null && VIDEO_DIRECT_UPLOAD.equals("Y"));

            // All three branches give the same rule as the other flags: true only for "Y".
            if(AUDIO != null && AUDIO.equals("Y")){
                defaultPreferences.SavePreferencesBoolean("DISPLAY_AUDIO_CREATION", true);
            }else if(AUDIO != null && AUDIO.equals("N")){
                defaultPreferences.SavePreferencesBoolean("DISPLAY_AUDIO_CREATION",false);
            } else{
                defaultPreferences.SavePreferencesBoolean("DISPLAY_AUDIO_CREATION", false);
            }

            // optString never returns null, so the null checks above and the isEmpty checks here
            // give the same result.
            defaultPreferences.SavePreferencesBoolean("SCHEDULER", !TextUtils.isEmpty(SCHEDULER) && SCHEDULER.equals("Y"));
            defaultPreferences.SavePreferencesBoolean("ADFEED", !TextUtils.isEmpty(ADFEED) && ADFEED.equals("Y"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the current gold plan and saves the membership flags, then fills the views for NEW,
     * ACTIVE or EXPIRED. Any other status, an empty status, or a null icon, title or subtitle
     * leaves the views unchanged.
     */
    public void fetchSubscriptionStatus(AppCompatTextView velraria_gold_sub_title, AppCompatImageView velraria_gold_icon, AppCompatTextView velraria_gold_title, AppCompatTextView statusType) {

        PaymentOptionsRepository.getCurrentGoldPlan(mContext, "getSubscriptionDetail", response -> {
            if (response != null && response.getSuccess()) {
                GoldMemberDetails data = response.getResult();
                // 1 saves true, and any other number saves false.
                defaultPreferences.SavePreferencesBoolean("IS_GOLD_USER", data.getIS_GOLD_MEMBER() == 1 ? true : false);
                defaultPreferences.SavePreferencesBoolean("IS_GOLD_MEMBERSHIP_ACTIVE", data.getIS_RECURRING() == 1 ? true : false);

                if (velraria_gold_icon != null && velraria_gold_title != null && velraria_gold_sub_title != null && !data.getSUBSCRIPTION().isEmpty()) {

                    if (data.getSUBSCRIPTION().equalsIgnoreCase("NEW")) {
                        // Colors the word "Free!" red inside the new-user message.
                        velraria_gold_sub_title.setText(SpanExtensionsKt.colorTextPart(mContext.getString(R.string.new_user_gold_message), "Free!", Color.RED));
                        velraria_gold_icon.setImageResource(R.drawable.velraria_badge_gold);
                        statusType.setText(mContext.getString(R.string.new_word));
                        statusType.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.red)));
                        velraria_gold_title.setText(mContext.getString(R.string.get_velraria_gold));//Get velraria gold

                    } else if (data.getSUBSCRIPTION().equalsIgnoreCase("ACTIVE")) {
                        // A saving of zero hides the subtitle instead of showing a zero amount.
                        // The text is parsed as a double, so "0" and "0.00" both count as zero.
                        if(Double.parseDouble(data.getTOTAL_SAVING()) == 0.0 && Double.parseDouble(data.getTOTAL_SAVING()) == 0.0)
                            velraria_gold_sub_title.setVisibility(View.GONE);
                        else
                        velraria_gold_sub_title.setText(mContext.getString(R.string.active_user_gold_message, GeneralUtils.formatRupeeWithSpace(data.getTOTAL_SAVING())));
                        velraria_gold_icon.setImageResource(R.drawable.ic_gold_status_active);
                        statusType.setText(mContext.getString(R.string.active));
                        statusType.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.lighter_green)));
                        velraria_gold_title.setText(mContext.getString(R.string.velraria_gold));

                    } else if (data.getSUBSCRIPTION().equalsIgnoreCase("EXPIRED")) {
                        if(Double.parseDouble(data.getTOTAL_SAVING()) == 0.0 && Double.parseDouble(data.getTOTAL_SAVING()) == 0.0)
                            velraria_gold_sub_title.setVisibility(View.GONE);
                        else
                            velraria_gold_sub_title.setText(SpanExtensionsKt.colorTextPart(mContext.getString(R.string.expired_user_gold_message, GeneralUtils.formatRupeeWithSpace(data.getTOTAL_SAVING())), "Renew Now", Color.RED));
                        velraria_gold_icon.setImageResource(R.drawable.ic_gold_status_expired_new);
                        statusType.setText(mContext.getString(R.string.expired_));
                        statusType.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.red)));
                        velraria_gold_title.setText(mContext.getString(R.string.velraria_gold));

                    }
                }
            }
        });

    }

    /**
     * Colors red the characters from start up to end of the view's current text. Both indexes must
     * lie inside the text.
     */
    private void changeTextColor(AppCompatTextView textView, int start, int end) {
        SpannableString spannableString = new SpannableString(textView.getText());
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red)), start, end, 0);
        textView.setText(spannableString);
    }

    /**
     * Raises pageCount before the connection check. The first call forces 10 results per page;
     * later calls use the size generateResultPerPage gives for the connection. No request is made
     * when that size is 0 or less.
     */
    private void fetchOffers() {
        pageCount++;
        ConnectionDetector connectionDetector = new ConnectionDetector(mContext, connection -> {
            feedPerPage = new Utils().generateResultPerPage(connection);
            if (feedPerPage > 0) {
                if (pageCount == 1)
                    feedPerPage = 10;
                ReferralOfferRepository.getOfferList(mContext, "UserOfferList", "SUBSCRIPTION", String.valueOf(
                                pageCount),
                        String.valueOf(feedPerPage),
                        this
                );
            }

        });
        connectionDetector.checkConnection();
    }

    /**
     * Resets the subscription-offer count to 0 first, so a failed or empty reply leaves 0 stored.
     */
    @Override
    public void onOfferListResponse(OfferListResponse response) {
        defaultPreferences.saveIntValue("total_number_of_available_offers_subs", 0);
        if (response != null && response.getSuccess()) {
            List<OfferDetailModel> data = response.getResult();
            if (data.size() > 0) {
                int count = 0;
                // Counts the offers whose ACTION_TYPE_CODE equals "SUBSCRIPTION". For example,
                // three offers of which two are subscriptions save 2.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getACTION_TYPE_CODE().equals("SUBSCRIPTION"))
                        count++;
                }
                defaultPreferences.saveIntValue("total_number_of_available_offers_subs", Math.max(count, 0));
            }
        }
    }

    /**
     * Receives the short link built from the portfolio URL and stores it for sharing.
     */
    @Override
    public void onSuccess(String mUrl) {
        defaultPreferences.SavePreferences("PROFILE_SHARE_LINK", mUrl);
    }

    /**
     * Falls back to the raw portfolio URL when shortening fails.
     */
    @Override
    public void onFailure(String mMessage) {
        if (detailsModel != null)
            defaultPreferences.SavePreferences("PROFILE_SHARE_LINK", detailsModel.getPORTFOLIO_URL());
    }

    /**
     * Stores the referral code and the invite text from the reply. A null reply or result leaves
     * both as they were.
     */
    private void fetchInviteAllStatusAndCopyReferralCode() {
        ReferralOfferRepository.inviteAllStatusAndCopyReferralCode(mContext,response -> {
            if (response != null) {
                ReferralCodeModel data = response.getResult();
                if (data != null) {
                    defaultPreferences.SavePreferences("REFERRAL_CODE", data.getREFERRAL_CODE());
                    defaultPreferences.SavePreferences("referral_message", data.getINVITE_DESC_COPY());
                }
            }
        });
    }


    /**
     * Requests gifts with the arguments "0" and "40", keeps only those priced above zero, and
     * saves the filtered list under virtual_gift_list. An empty reply saves nothing and keeps the
     * old list.
     */
    private void fetchVirtualGifts() {
        PaymentOptionsRepository.getVirtualGiftResponse(mContext, "0", "40",
                "CONTENT", "", response -> {
                        if (response != null && response.getResult() != null && !response.getResult().isEmpty()) {
                            List<VirtualGiftResponse.VirtualGiftResult> giftList = new ArrayList<>();
                            for (VirtualGiftResponse.VirtualGiftResult model : response.getResult()) {
                                if (Double.parseDouble(model.getGIFT_ITEM_PRICE()) > 0)
                                    giftList.add(model);
                            }
                            defaultPreferences.addCustomArrayToSharedPreference("virtual_gift_list", giftList);
                        }
                });
    }

    /**
     * Shows the dot only while IS_DOT_SHOWN_ON_PROFILE is unset, and only if private calls are
     * enabled ("1"). It marks the dot as shown either way, so later calls do nothing even if the
     * setting changes.
     */
    public void showDotIconOnUserProfile(VelrariaTabs dashboardNavigation){
        if(!defaultPreferences.getValueBoolean("IS_DOT_SHOWN_ON_PROFILE",false)){
            dashboardNavigation.setSetNotifyDot("1".equals(defaultPreferences.getValueString(Variables.IS_PRIVATE_CALL_ENABLE))? true:false);
            defaultPreferences.SavePreferencesBoolean("IS_DOT_SHOWN_ON_PROFILE",true);
        }
    }
}
