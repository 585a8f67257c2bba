/*
 * Turns user actions and the signed-in user's profile into analytics calls. Nearly every public
 * method fills a fresh HashMap with properties, often adding the app version, the fixed platform
 * "Android" and the preferred language read from DefaultPreferences. It then passes that map to
 * the sinks one after another. getEventPrefix joins a screen name and an event name into a short
 * name such as "PDS_showBooked". trackOnFirebase and trackOnIxtelin turn spaces in names, keys and
 * values into underscores before handing the data on. On the profile path, pushProfileOnLogin
 * edits its map between sinks and firebaseUserProperties removes keys from it, so the call order
 * decides what each later service sees.
 */
package com.velraria.cinco.utils;

import android.text.TextUtils;
import android.text.format.DateFormat;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.model.LanguageModel;
import com.velraria.cinco.model.ProfileDetailsModel;
import com.velraria.cinco.preferences.DefaultPreferences;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import android.os.Bundle;
import java.util.Map;
import org.json.JSONObject;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;

/**
 * Event constants and helpers that build analytics maps for profile updates,
 * onboarding, content creation and button clicks, then send them to the
 * analytics services.
 *
 * Static helpers that build analytics event maps for screen and button events and push them
 * to CleverTap, Firebase, Ixtelin and Mixpanel.
 *
 * Helpers that build event parameter maps and send them to CleverTap, Firebase, Ixtelin and Mixpanel.
 *
 * Static helpers that build analytics event maps for payments, bookings, live shows, tabs and gold
 * screen visits, then send each map to the analytics services.
 *
 * Static helpers that build an event map and push it to CleverTap, Firebase, Ixtelin and Mixpanel.
 *
 * Static helpers that build an event map from screen and button details and send it
 * to CleverTap, Firebase, Ixtelin and Mixpanel.
 *
 * Each method builds one property map and sends it to several analytics sinks in turn: CleverTap,
 * then trackOnFirebase, then trackOnIxtelin, then Mixpanel, and in some methods also
 * VelrariaApplication.trackEvent. The same map instance goes to every sink, so all keys must be in
 * place before the first push. The event name is not always the same across sinks, so a dashboard
 * on one sink may not line up with another.
 */
public class CleverTapUtils {
    /**
     * Holds the same text as the "BUTTON_CLICKED" literal that the click helpers below write out.
     * Those helpers use the literal, not this constant, so changing the constant alone does not
     * rename the event they send.
     */
    public static final String BUTTON_CLICKED = "BUTTON_CLICKED";
    /**
     * Same text as the "event_category" key that chargedEvent writes as a literal, so renaming
     * this constant does not rename that key.
     */
    private static final String EVENT_CATEGORY = "event_category";
    public static final String FEED_ACTION_COMMENT = "Comment";
    public static final String FEED_ACTION_LOVE = "Love";
    public static final String FEED_ACTION_REPOST = "Repost";
    public static final String FEED_ACTION_SHARE = "Share";
    private static final String TAG = "CleverTapUtils";
    public static final String VIDEO_AFTER_BUFFER = "video_after_buffer";
    public static final String VIDEO_AUTO_PLAY = "video_auto_play";
    public static final String VIDEO_BUFFERING_TIME = "video_buffering_timee";
    public static final String VIDEO_BUFFTER = "video_buffer";
    /**
     * VIDEO_WATCHED and VIDEO_COMPLETE equal the two literals that firebaseVideoTracking compares
     * eventName against before it also calls the application's trackEvent. Callers passing these
     * constants get that extra call only while the texts stay identical.
     */
    public static final String VIDEO_COMPLETE = "video_completee";
    public static final String VIDEO_PAUSE = "video_pause";
    public static final String VIDEO_PLAY = "video_play";
    public static final String VIDEO_PLAYED = "video_played";
    public static final String VIDEO_PLAY_STARTS = "video_play_start";
    public static final String VIDEO_WATCHED = "video_watched";

    /**
     * Builds one profile map and hands it, in order, to CleverTap, Mixpanel, MoEngage, AppsFlyer,
     * Firebase and Ixtelin. The same map object is mutated on the way, so a service's position in
     * this sequence decides which values it sees. onLogin picks CleverTap's login call over a
     * plain profile update.
     */
    public static void pushProfileOnLogin(ProfileDetailsModel profileDetailsModel, boolean onLogin) {
        // This one map feeds every service below. Whatever is put here reaches CleverTap first and
        // then each later sink, unless a later step replaces or removes the key.
        HashMap<String, Object> profileUpdate = new HashMap<>();

        // Name and Gender are put unconditionally, so a null first name or gender goes in as a
        // null value. Identity and Email below are guarded and left out when null or empty.
        profileUpdate.put("Name", profileDetailsModel.getFIRSTNAME());

        // isValidValue rejects only null and "", so an id made of spaces still becomes the
        // Identity.
        if (isValidValue(profileDetailsModel.getUSERID()))
            profileUpdate.put("Identity", profileDetailsModel.getUSERID());

        if (isValidValue(profileDetailsModel.getEMAIL()))
            profileUpdate.put("Email", profileDetailsModel.getEMAIL());

        profileUpdate.put("Gender", profileDetailsModel.getGENDER());

        // Both dates are parsed by GeneralUtils. A null result leaves the date keys out instead of
        // sending null. DOB is stored as epoch milliseconds from Date.getTime().
        Date dtDob = GeneralUtils.userDob(profileDetailsModel.getDOB());
        Date dtRegistered = GeneralUtils.dateFormat(profileDetailsModel.getREGISTER_DATE());

        if (dtDob != null)
            profileUpdate.put("DOB", dtDob.getTime());
        // Registered Date, Day, Month and Year are put together and later removed together. Day,
        // Month and Year come from Android's DateFormat patterns: "dd" and "MM" always give two
        // digits and "yyyy" gives four, so an early day of the month reads like "05". They are
        // CharSequence values, not numbers.
        if (dtRegistered != null) {
            profileUpdate.put("Registered Date", dtRegistered.getTime());
            profileUpdate.put("Day", DateFormat.format("dd", dtRegistered));
            profileUpdate.put("Month", DateFormat.format("MM", dtRegistered));
            profileUpdate.put("Year", DateFormat.format("yyyy", dtRegistered));
        }

        // The completion figure is computed by GeneralUtils from the whole model and sent as it is
        // returned.
        profileUpdate.put("ProfileCompletionPercentage", GeneralUtils.profileCompletePercentage(profileDetailsModel));
        // Each onboarding flag is true only when its getter returns exactly 1. A 0, a 2 or any
        // other value gives false. The birthdate-and-gender flag needs both the gender step and
        // the DOB step to equal 1.
        profileUpdate.put("Is_profilepic_added", profileDetailsModel.getIS_OB_ADD_PHOTO_COMPLETED() == 1);
        profileUpdate.put("is_fb_connected", profileDetailsModel.getIS_OB_FB_CONNECTED() == 1);
        profileUpdate.put("Is_birthdate_gender_added", profileDetailsModel.getIS_OB_GENDER_COMPLETED() == 1 && profileDetailsModel.getIS_OB_DOB_COMPLETED() == 1);
        profileUpdate.put("Photo", profileDetailsModel.getPHOTO());
        // Email and push consent are always sent as true, whatever the model holds. SMS consent is
        // added only in the mobile branch below.
        profileUpdate.put("MSG-email", true);
        profileUpdate.put("MSG-push", true);

        // Both the number and the country code must be non-null and non-empty. With code "91" and
        // number "12345", Mobile Number and Phone both become "+9112345". Neither part is trimmed
        // first, so spaces or a leading "+" in the stored values are carried into the result.
        if (profileDetailsModel.getMOBILE_NUMBER() != null && profileDetailsModel.getMOBILE_COUNTRY_CODE() != null &&
                !TextUtils.isEmpty(profileDetailsModel.getMOBILE_NUMBER()) && !TextUtils.isEmpty(profileDetailsModel.getMOBILE_COUNTRY_CODE())) {
            profileUpdate.put("MSG-sms", true);
            profileUpdate.put("Mobile Number", "+" + profileDetailsModel.getMOBILE_COUNTRY_CODE() + profileDetailsModel.getMOBILE_NUMBER());
            profileUpdate.put("Phone", "+" + profileDetailsModel.getMOBILE_COUNTRY_CODE() + profileDetailsModel.getMOBILE_NUMBER());
        }

        // Language name and id come from saved preferences, not from the model. They therefore
        // reflect the app's language setting at the moment of the call.
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        profileUpdate.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        profileUpdate.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        // Counts held as strings go through GeneralUtils.parseWithDefault with 0 as the second
        // argument. Counts the model already holds as numbers are cast with (int) below. Either
        // way the count goes out as an Integer.
        profileUpdate.put("User Feed Count", GeneralUtils.parseWithDefault(profileDetailsModel.getUSER_FEED_COUNT(), 0));
        profileUpdate.put("Country Name", profileDetailsModel.getCOUNTRY_NAME());
        profileUpdate.put("State Name", profileDetailsModel.getSTATE_NAME());
        profileUpdate.put("City Name", profileDetailsModel.getCITY_NAME());
        profileUpdate.put("User Id", profileDetailsModel.getUSERID());
        profileUpdate.put("Active", profileDetailsModel.getACTIVE());
        profileUpdate.put("User Type", profileDetailsModel.getUSER_TYPE());
        profileUpdate.put("User Name", profileDetailsModel.getUSERNAME());
        profileUpdate.put("Firstname", profileDetailsModel.getFIRSTNAME());
        profileUpdate.put("User Tag Following Count", GeneralUtils.parseWithDefault(profileDetailsModel.getUSER_TAG_FOLLOWING_COUNT(), 0));
        // The (int) cast narrows whatever numeric type the getter returns. A floating value loses
        // its fraction toward zero, so 12.9 becomes 12.
        profileUpdate.put("User Person Following Count", (int) profileDetailsModel.getTOTAL_FOLLOWING());
        profileUpdate.put("User Follower Count", GeneralUtils.parseWithDefault(profileDetailsModel.getTOTAL_FOLLOWER(), 0));
        profileUpdate.put("Total Contact Sync", (int) profileDetailsModel.getTOTAL_CONTACT_SYNC());
        profileUpdate.put("Total Social Contact", (int) profileDetailsModel.getTOTAL_SOCIAL_CONTACT());
        profileUpdate.put("Total Social Fb Contact", (int) profileDetailsModel.getTOTAL_SOCIAL_FB_CONTACT());
        profileUpdate.put("Total Social Mobile Contact", (int) profileDetailsModel.getTOTAL_SOCIAL_MOBILE_CONTACT());
        profileUpdate.put("Total Social Email Contact", (int) profileDetailsModel.getTOTAL_SOCIAL_EMAIL_CONTACT());
        profileUpdate.put("Total Social User Following", (int) profileDetailsModel.getTOTAL_SOCIAL_USER_FOLLOWING());
        profileUpdate.put("Total Social User Follower", (int) profileDetailsModel.getTOTAL_SOCIAL_USER_FOLLOWER());
        profileUpdate.put("Total Social Bidirectional", (int) profileDetailsModel.getTOTAL_SOCIAL_BIDIRECTIONAL());
        profileUpdate.put("Contact Sync", GeneralUtils.parseWithDefault(profileDetailsModel.getIS_OB_FIND_FRIENDS(), 0));
        profileUpdate.put("Profile Name", GeneralUtils.parseWithDefault(profileDetailsModel.getIS_OB_PROFILE_UPDATE(), 0));
        profileUpdate.put("Contact Follow", GeneralUtils.parseWithDefault(profileDetailsModel.getIS_OB_FOLLOW_PEOPLE(), 0));
        profileUpdate.put("TOTAL_TIME_SPENT", GeneralUtils.parseWithDefault(profileDetailsModel.getTOTAL_TIME_SPENT(), 0));
        profileUpdate.put("TOTAL_VIEWS_BY_USER", GeneralUtils.parseWithDefault(profileDetailsModel.getTOTAL_VIEWS_BY_USER(), 0));
        profileUpdate.put("TOTAL_SPAMMY_VIEWS", GeneralUtils.parseWithDefault(profileDetailsModel.getTOTAL_SPAMMY_VIEWS(), 0));
        profileUpdate.put("AVG_TIME_SPENT", GeneralUtils.parseWithDefault(profileDetailsModel.getAVG_TIME_SPENT(), 0));
        profileUpdate.put("USER_LOVE_COUNT", GeneralUtils.parseWithDefault(profileDetailsModel.getUSER_LOVE_COUNT(), 0));
        // The wallet balance is passed in whatever type the getter returns, with no parsing or
        // rounding.
        profileUpdate.put("WALLET_BALANCE", profileDetailsModel.getWALLET_BALANCE());
        // The streak keys appear only when the model carries streak data. Otherwise both keys are
        // absent rather than sent as null.
        if (profileDetailsModel.getSTREAK_DATA() != null) {
            profileUpdate.put("STREAK_COUNT", profileDetailsModel.getSTREAK_DATA().getSTREAK_CREATION_COUNT());
            profileUpdate.put("STREAK_RANK", profileDetailsModel.getSTREAK_DATA().getRANK());
        }

        // Builds a comma-joined list of the model's language names, with no spaces added. For
        // example, two entries named "Hindi" and "Tamil" give "Hindi,Tamil". A null or empty list
        // leaves LANGUAGE_PREFERENCES out entirely.
        if (profileDetailsModel.getLanguagePref() != null && profileDetailsModel.getLanguagePref().size() > 0) {
            List<String> languages = new ArrayList<>();
            for (LanguageModel languageModel : profileDetailsModel.getLanguagePref()) {
                languages.add(languageModel.getLANGUAGE_NAME());
            }
            String selectedLanguage = TextUtils.join(",", languages);
            if (selectedLanguage != null)
                profileUpdate.put("LANGUAGE_PREFERENCES", selectedLanguage);
        }

        // Version and platform are put here, and removeKeysFromMap later strips both. So they
        // reach CleverTap, Mixpanel and MoEngage, but not the Firebase user properties or the
        // Ixtelin profile.
        profileUpdate.put("Version", GeneralUtils.getAppCurrentVersion());
        profileUpdate.put("Platform Type", "Android");

        // The four call settings are sent only for accounts with creator service data. Each is
        // passed through as its getter returns it.
        if (profileDetailsModel.getCREATOR_SERVICE_DATA() != null) {

            profileUpdate.put("private_call_access", profileDetailsModel.getCREATOR_SERVICE_DATA().getIS_PRIVATE_CALL_ENABLE());
            profileUpdate.put("public_call_access", profileDetailsModel.getCREATOR_SERVICE_DATA().getIS_PUBLIC_CALL_ENABLE());
            profileUpdate.put("public_call_price", profileDetailsModel.getCREATOR_SERVICE_DATA().getCALL_PRICE());
            profileUpdate.put("private_call_price", profileDetailsModel.getCREATOR_SERVICE_DATA().getPRIVATE_CALL_PRICE());

        }


        // Either CleverTap call gets the map before the DOB swap and the key removals further
        // down. CleverTap therefore sees DOB as a millisecond timestamp and every key built above.
        if (onLogin) {
            VelrariaApplication.getInstance().getCleverTapAPI().onUserLogin(profileUpdate);
        } else {
            VelrariaApplication.getInstance().getCleverTapAPI().pushProfile(profileUpdate);
        }

        // Mixpanel
        MixpanelAPI mixpanelAPI = VelrariaApplication.getInstance().mixpanelAPIInstance;

        // Opt-in runs before identify and the people updates so they apply while tracking is opted
        // in. identify uses the raw USERID even when it is empty and Identity was left out of the
        // CleverTap map.
        mixpanelAPI.optInTracking();
        mixpanelAPI.identify(profileDetailsModel.getUSERID());
        mixpanelAPI.getPeople().set("$name", profileDetailsModel.getFIRSTNAME());
        // $email is guarded the same way as the CleverTap Email key, so an empty address is never
        // set.
        if (isValidValue(profileDetailsModel.getEMAIL()))
            mixpanelAPI.getPeople().set("$email", profileDetailsModel.getEMAIL());

        // Mixpanel gets the raw date of birth instead of the timestamp
        if (profileUpdate.containsKey("DOB"))
            profileUpdate.put("DOB", profileDetailsModel.getDOB());

        // From here on the map carries the raw DOB string, not the timestamp. So the MoEngage,
        // Firebase and Ixtelin calls that follow also receive the raw string.
        mixpanelAPI.getPeople().setMap(profileUpdate);


        // MoEngage user attributes
        VelrariaApplication.getInstance().setUpUserAttributesForMoEngage(profileUpdate, profileDetailsModel);

        // AppsFlyer customer user id
        VelrariaApplication.getInstance().setUpCustomerUserIdOnAppsFlyer(profileDetailsModel.getUSERID());

        // Firebase user properties

        firebaseUserProperties(profileUpdate, profileDetailsModel);

        // Ixtelin profile data

        trackProfileOnIxtelin(profileUpdate, profileDetailsModel.getUSERID());

    }

    /**
     * True only for a non-null, non-empty string. Whitespace such as " " counts as valid.
     */
    private static boolean isValidValue(String value) {
        return (value != null && !TextUtils.isEmpty(value));
    }


    /**
     * Sets one profile attribute on CleverTap only, boxing the value as an Integer, together with
     * version and platform. No event is logged, and Mixpanel, Firebase and Ixtelin are not told. A
     * key of "Version" or "Platform Type" would be overwritten by the two puts that follow it.
     */
    public static void pushProfileOnBoardingEvent(String key, int value) {
        HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
        profileUpdate.put(key, value);
        profileUpdate.put("Version", GeneralUtils.getAppCurrentVersion());
        profileUpdate.put("Platform Type", "Android");
        VelrariaApplication.getInstance().getCleverTapAPI().pushProfile(profileUpdate);
    }

    public static void startAppEvent(String screenName, String eventName) {
        HashMap<String, Object> eventAttributes = new HashMap<String, Object>();
        eventAttributes.put("Screen Name", screenName);
        eventAttributes.put("Version", GeneralUtils.getAppCurrentVersion());
        eventAttributes.put("Platform Type", "Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        eventAttributes.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        eventAttributes.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

    }

    /**
     * CleverTap, Firebase and Ixtelin receive the getEventPrefix name, while Mixpanel and trackEvent
     * receive the bare eventName. The same action can therefore appear under different names
     * across services.
     */
    public static void contentCreation(String screenName, String eventName, String contentLanguage, String postId, String catName, String attachmentType, String createdAt, String contentAttachMethod, int videoLenght, String voiceFilterName, String show_type) {

        // Every argument is put even when null, except contentAttachMethod. On the way out,
        // trackOnFirebase sends a null value as an empty string, while trackOnIxtelin leaves that
        // key out.
        HashMap<String, Object> eventAttributes = new HashMap<String, Object>();
        eventAttributes.put("Screen Name", screenName);
        eventAttributes.put("Content Language Id", contentLanguage);
        eventAttributes.put("Post Id", postId);
        eventAttributes.put("Category Name", catName);
        eventAttributes.put("Voice_mod", voiceFilterName);
        eventAttributes.put("Created At", createdAt);
        eventAttributes.put("Post Attachement Type", attachmentType);
        // The length goes in as an Integer under the key "videoLenght". Firebase and Ixtelin
        // receive it as its decimal text, so 30 arrives as "30".
        eventAttributes.put("videoLenght", videoLenght);
        if (contentAttachMethod != null) {
            eventAttributes.put("ContentCreationType", contentAttachMethod);
        }
        eventAttributes.put("Version", GeneralUtils.getAppCurrentVersion());
        eventAttributes.put("Platform Type", "Android");
        eventAttributes.put("showType", show_type);
        // A new DefaultPreferences is built on every call, so the language values are read afresh
        // each time rather than cached between events.
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        eventAttributes.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        eventAttributes.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        // The same prefixed name goes to CleverTap, Firebase and Ixtelin, but only Firebase
        // rewrites its spaces. For screen "Create Post Screen" and event "Post Created", CleverTap
        // and Ixtelin get "CPS_Post Created" and Firebase gets "CPS_Post_Created".
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, eventName), eventAttributes);
        trackOnFirebase(getEventPrefix(screenName, eventName), eventAttributes);
        trackOnIxtelin(getEventPrefix(screenName, eventName), eventAttributes);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, eventAttributes);
        VelrariaApplication.getInstance().trackEvent(eventName, eventAttributes);
    }

    /**
     * Every click goes to CleverTap, Firebase and Ixtelin under the prefixed name and to Mixpanel
     * under the bare name. trackEvent is reached only for the names listed below.
     */
    public static void buttonClick(String screenName, String name) {
        // The button and screen are also properties, so Mixpanel, which gets only the bare name,
        // can still tell the same button on different screens apart.
        HashMap<String, Object> eventAttributes = new HashMap<>();
        eventAttributes.put("Button Name", name);
        eventAttributes.put("Screen Name", screenName);
        eventAttributes.put("Version", GeneralUtils.getAppCurrentVersion());
        eventAttributes.put("Platform Type", "Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        eventAttributes.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        eventAttributes.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, name), eventAttributes);
        trackOnFirebase(getEventPrefix(screenName, name), eventAttributes);
        trackOnIxtelin(getEventPrefix(screenName, name), eventAttributes);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, eventAttributes);
        // Each test is an exact, case-sensitive equals against one literal, so "skip" does not
        // match "Skip". A null name matches none, and trackEvent is not called for it. To send
        // another button to the application tracker, its exact text must be added here.
        if ("whatsapp_invite_earn_money".equals(name) ||
                "Record Voice".equals(name) ||
                "LiveShows".equals(name) ||
                "SEARCH".equals(name) ||
                "GetVelrariaGold".equals(name) ||
                "view_BR".equals(name) ||
                "TryOthers".equals(name) ||
                "add_money_info".equals(name) ||
                "Auto Record".equals(name) ||
                "Record Video".equals(name) ||
                "Write On Photo".equals(name) ||
                "Re-Shoot".equals(name) ||
                "Facebook".equals(name) ||
                "AllowComments".equals(name) ||
                "Publish".equals(name) ||
                "Amount_Enter".equals(name) ||
                "AddMobile".equals(name) ||
                "Prompt".equals(name) ||
                "showBooked".equals(name) ||
                "How".equals(name) ||

                "growyourfollowers".equals(name) ||
                "videoplay".equals(name) ||
                "Continue".equals(name) ||
                "Permission Deny".equals(name) ||
                "Skip".equals(name) ||
                "Follow All".equals(name) ||
                "FOLLOW".equals(name) ||
                "InviteEarn".equals(name) ||
                "CloseRetryBox".equals(name) ||
                "RetryBox".equals(name) ||
                "view".equals(name) ||
                "cross".equals(name) ||
                "Skip Follow People".equals(name) ||
                "Back Button".equals(name) ||
                "Reward".equals(name) ||
                "grow_your_friends".equals(name) ||
                "AddMusic".equals(name) ||
                "AddQuote".equals(name) ||
                "Tap InsertNumber".equals(name) ||
                "Tap TrueCaller".equals(name) ||
                "Change Mobile Number".equals(name) ||
                "Change Mobile Number Yes".equals(name) ||
                "Change Mobile Number No".equals(name) ||
                "Continue with Mobile".equals(name) ||
                "Velraria Stars".equals(name) ||
                "WALLET".equals(name) ||
                "scratchcard_popup".equals(name) ||
                "Mutual_ProfilePic_open".equals(name) ||
                "Mutual_NamesCopy_Open".equals(name) || "user_scroll".equals(name)
                || "Share show".equals(name) || "invite".equals(name) ||
                "Scratch_win_cash".equals(name) || "LS_TYC_Share".equals(name) ||
                "LS_TYC_Download".equals(name) || "Profile_IE_LB".equals(name)
                || "ViewAll_IE_LB".equals(name) || "LB_invite_earn".equals(name)
                || "Share_Refferal_code".equals(name) || "Private_Call_Connected".equals(name)) {

            VelrariaApplication.getInstance().trackEvent(name, eventAttributes);
        }

    }

    /**
     * Same base properties as the two-argument buttonClick, but the caller's extra keys are merged
     * in and trackEvent is called for every name, with no list to pass.
     */
    public static void buttonClick(String screenName, String name, HashMap<String, Object> dynamicKeys) {
        HashMap<String, Object> eventAttributes = new HashMap<>();
        eventAttributes.put("Button Name", name);
        eventAttributes.put("Screen Name", screenName);
        eventAttributes.put("Version", GeneralUtils.getAppCurrentVersion());
        eventAttributes.put("Platform Type", "Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        eventAttributes.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        eventAttributes.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        // putAll runs after the base keys, so a caller key such as "Screen Name" replaces the
        // value set above while the event names still come from the arguments. dynamicKeys must
        // not be null, since HashMap.putAll on null throws before any sink is called.
        eventAttributes.putAll(dynamicKeys);
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, name), eventAttributes);
        trackOnFirebase(getEventPrefix(screenName, name), eventAttributes);
        trackOnIxtelin(getEventPrefix(screenName, name), eventAttributes);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, eventAttributes);
        VelrariaApplication.getInstance().trackEvent(name, eventAttributes);
    }


    /**
     * Always reaches trackEvent. artistId, liveShowId and postId are put even when null; Firebase
     * then sees empty strings for them and Ixtelin leaves them out.
     */
    public static void buttonClickInviteFriends(String screenName,
                                                String name,
                                                String artistId,
                                                String liveShowId,
                                                String postId) {
        HashMap<String, Object> eventAttributes = new HashMap<>();
        eventAttributes.put("Button Name", name);
        eventAttributes.put("Screen Name", screenName);
        eventAttributes.put("Version", GeneralUtils.getAppCurrentVersion());
        eventAttributes.put("Platform Type", "Android");
        eventAttributes.put("artistId", artistId);
        eventAttributes.put("liveShowId", liveShowId);
        eventAttributes.put("postId", postId);
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        eventAttributes.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        eventAttributes.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, name), eventAttributes);
        trackOnFirebase(getEventPrefix(screenName, name), eventAttributes);
        trackOnIxtelin(getEventPrefix(screenName, name), eventAttributes);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, eventAttributes);
        VelrariaApplication.getInstance().trackEvent(name, eventAttributes);
    }

    /**
     * Every sink, Firebase and Ixtelin included, gets the raw name with no screen prefix.
     * trackOnFirebase still turns its spaces into underscores. Here trackEvent is called before
     * Mixpanel, the reverse of most methods.
     */
    public static void feedActionButton(String screenName, String name, String contentLanguage, String postAttachmentType, String videoId) {
        HashMap<String, Object> eventAttributes = new HashMap<>();
        eventAttributes.put("Button Name", name);
        eventAttributes.put("Screen Name", screenName);
        // Attachment type and VIDEO_ID are optional and left out when null. CONTENT_LANGUAGE is
        // always put, null included.
        if (postAttachmentType != null) {
            eventAttributes.put("Post Attachement Type", postAttachmentType);
        }

        eventAttributes.put("Version", GeneralUtils.getAppCurrentVersion());
        eventAttributes.put("Platform Type", "Android");
        eventAttributes.put("CONTENT_LANGUAGE", contentLanguage);
        if (videoId != null) {
            eventAttributes.put("VIDEO_ID", videoId);
        }
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        eventAttributes.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        eventAttributes.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        // name must not be null. trackOnFirebase calls replaceAll on the event name before its try
        // block, so a null name would throw there after CleverTap had already received the event,
        // and the later sinks would not run.
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(name, eventAttributes);
        trackOnFirebase(name, eventAttributes);
        trackOnIxtelin(name, eventAttributes);
        VelrariaApplication.getInstance().trackEvent(name, eventAttributes);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, eventAttributes);
    }

    /**
     * Same flow and sink order as feedActionButton, with Artist_Id and Live_Show_Id added. Both
     * are always put, even when null.
     */
    public static void feedActionButtonNew(String screenName, String name, String contentLanguage, String postAttachmentType, String videoId, String artistId, String liveShowId) {
        HashMap<String, Object> eventAttributes = new HashMap<>();
        eventAttributes.put("Button Name", name);
        eventAttributes.put("Screen Name", screenName);
        if (postAttachmentType != null) {
            eventAttributes.put("Post Attachement Type", postAttachmentType);
        }

        eventAttributes.put("Version", GeneralUtils.getAppCurrentVersion());
        eventAttributes.put("Platform Type", "Android");
        eventAttributes.put("CONTENT_LANGUAGE", contentLanguage);
        eventAttributes.put("Artist_Id", artistId);
        eventAttributes.put("Live_Show_Id", liveShowId);
        if (videoId != null) {
            eventAttributes.put("VIDEO_ID", videoId);
        }
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        eventAttributes.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        eventAttributes.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(name, eventAttributes);
        trackOnFirebase(name, eventAttributes);
        trackOnIxtelin(name, eventAttributes);
        VelrariaApplication.getInstance().trackEvent(name, eventAttributes);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, eventAttributes);
    }

    /**
     * Sends to Mixpanel only. The event text is both the event name and the "Button Name"
     * property, and none of the version or platform keys the other helpers add are included.
     */
    public static void onBackPressed(String screenName, String event) {
        HashMap<String, Object> eventAttributes = new HashMap<>();
        eventAttributes.put("Button Name", event);
        eventAttributes.put("Screen Name", screenName);
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        eventAttributes.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        eventAttributes.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(event, eventAttributes);
    }


	/**
	 * The raw buttonName is the event name for all five sinks. Reposts from different screens
	 * therefore share one event name and differ only by the "Screen Name" property.
	 */
	public static void repostButtonClick(String screenName, String buttonName, String videoId) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Button Name", buttonName);
		trackEventsMap.put("Screen Name", screenName);
		trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
		trackEventsMap.put("Platform Type", "Android");

		// VIDEO_ID is left out, rather than sent as null, when no video id is given.
		if (videoId != null)
			trackEventsMap.put("VIDEO_ID", videoId);
		DefaultPreferences preferences = new DefaultPreferences(VelrariaApplication.getInstance());
		trackEventsMap.put("Language Name", preferences.getValueString("PREFEREDLANGUAGE"));
		trackEventsMap.put("Language Id", preferences.getValueString("PREFEREDLANGUAGE_ID"));
		VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(buttonName, trackEventsMap);

		trackOnFirebase(buttonName, trackEventsMap);
		trackOnIxtelin(buttonName, trackEventsMap);
		VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, trackEventsMap);
		VelrariaApplication.getInstance().trackEvent(buttonName, trackEventsMap);
	}

	/**
	 * Same shape as repostButtonClick, without the video key and without the application tracker.
	 * Only CleverTap, Firebase, Ixtelin and Mixpanel receive it.
	 */
	public static void inviteFriendsClick(String screenName, String buttonName) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Button Name", buttonName);
		trackEventsMap.put("Screen Name", screenName);
		trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
		trackEventsMap.put("Platform Type", "Android");
		DefaultPreferences preferences = new DefaultPreferences(VelrariaApplication.getInstance());
		trackEventsMap.put("Language Name", preferences.getValueString("PREFEREDLANGUAGE"));
		trackEventsMap.put("Language Id", preferences.getValueString("PREFEREDLANGUAGE_ID"));
		VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(buttonName, trackEventsMap);

		trackOnFirebase(buttonName, trackEventsMap);
		trackOnIxtelin(buttonName, trackEventsMap);
		VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, trackEventsMap);
	}

	/**
	 * Resource id and name are put even when null. The raw buttonName is the event name at every
	 * sink, with no screen prefix.
	 */
	public static void resourceShareClick(String screenName, String buttonName, String resourceId, String resourceName) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Button Name", buttonName);
		trackEventsMap.put("Screen Name", screenName);
		trackEventsMap.put("Resource Id", resourceId);
		trackEventsMap.put("ResourceName", resourceName);
		trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
		trackEventsMap.put("Platform Type", "Android");
		DefaultPreferences preferences = new DefaultPreferences(VelrariaApplication.getInstance());
		trackEventsMap.put("Language Name", preferences.getValueString("PREFEREDLANGUAGE"));
		trackEventsMap.put("Language Id", preferences.getValueString("PREFEREDLANGUAGE_ID"));
		VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(buttonName, trackEventsMap);

		trackOnFirebase(buttonName, trackEventsMap);
		trackOnIxtelin(buttonName, trackEventsMap);
		VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, trackEventsMap);
	}

	/**
	 * Same keys and sinks as inviteFriendsClick: raw buttonName everywhere and no trackEvent call.
	 */
	public static void profileInviteClick(String screenName, String buttonName) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Button Name", buttonName);
		trackEventsMap.put("Screen Name", screenName);
		trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
		trackEventsMap.put("Platform Type", "Android");
		DefaultPreferences preferences = new DefaultPreferences(VelrariaApplication.getInstance());
		trackEventsMap.put("Language Name", preferences.getValueString("PREFEREDLANGUAGE"));
		trackEventsMap.put("Language Id", preferences.getValueString("PREFEREDLANGUAGE_ID"));
		VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(buttonName, trackEventsMap);

		trackOnFirebase(buttonName, trackEventsMap);
		trackOnIxtelin(buttonName, trackEventsMap);
		VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, trackEventsMap);
	}

	/**
	 * The attachment type is put only when it is neither null nor empty, so "" leaves the key out
	 * instead of sending an empty value.
	 */
	public static void screenshotTaken(String screenName, String buttonName, String postAttachmentType) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Button Name", buttonName);
		trackEventsMap.put("Screen Name", screenName);
		if (postAttachmentType != null && !postAttachmentType.isEmpty())
			trackEventsMap.put("Post Attachement Type", postAttachmentType);
		trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
		trackEventsMap.put("Platform Type", "Android");
		DefaultPreferences preferences = new DefaultPreferences(VelrariaApplication.getInstance());
		trackEventsMap.put("Language Name", preferences.getValueString("PREFEREDLANGUAGE"));
		trackEventsMap.put("Language Id", preferences.getValueString("PREFEREDLANGUAGE_ID"));
		VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(buttonName, trackEventsMap);
		trackOnFirebase(buttonName, trackEventsMap);
		trackOnIxtelin(buttonName, trackEventsMap);
		VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, trackEventsMap);
	}

	/**
	 * profileOwner is put as given, null included. The event goes under the raw buttonName to four
	 * sinks and skips trackEvent.
	 */
	public static void profileShareClick(String screenName, String buttonName, String profileOwner) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Button Name", buttonName);
		trackEventsMap.put("Screen Name", screenName);
		trackEventsMap.put("Profile Owner", profileOwner);
		trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
		trackEventsMap.put("Platform Type", "Android");
		DefaultPreferences preferences = new DefaultPreferences(VelrariaApplication.getInstance());
		trackEventsMap.put("Language Name", preferences.getValueString("PREFEREDLANGUAGE"));
		trackEventsMap.put("Language Id", preferences.getValueString("PREFEREDLANGUAGE_ID"));
		VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(buttonName, trackEventsMap);

		trackOnFirebase(buttonName, trackEventsMap);
		trackOnIxtelin(buttonName, trackEventsMap);
		VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, trackEventsMap);
	}

	/**
	 * This map has no "Screen Name" key. The screen appears only inside the event names built
	 * below.
	 */
	public static void deleteContent(String screenName, String buttonName, String contentType, String contentId) {

		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Button Name", buttonName);
		trackEventsMap.put("ContentType", contentType);
		trackEventsMap.put("PostId", contentId);
		trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
		trackEventsMap.put("Platform Type", "Android");
		DefaultPreferences preferences = new DefaultPreferences(VelrariaApplication.getInstance());
		trackEventsMap.put("Language Name", preferences.getValueString("PREFEREDLANGUAGE"));
		trackEventsMap.put("Language Id", preferences.getValueString("PREFEREDLANGUAGE_ID"));
		// CleverTap and Mixpanel get a plain underscore join, while trackOnFirebase and
		// trackOnIxtelin get getEventPrefix. For example, screenName "Feed" and buttonName "Delete"
		// give "Feed_Delete". A null screenName becomes the text "null" in the name.
		VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(screenName+"_"+buttonName, trackEventsMap);

		trackOnFirebase(getEventPrefix(screenName, buttonName), trackEventsMap);
		trackOnIxtelin(getEventPrefix(screenName, buttonName), trackEventsMap);
		VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(screenName+"_"+buttonName, trackEventsMap);
	}

	/**
	 * The button text goes under "Event Name", not "Button Name", and no "Screen Name" key is put.
	 * The screen shows only through the prefixed name at CleverTap, Firebase and Ixtelin. An
	 * indexNumber of 0 is kept; only -1 is left out, so the first list position still reaches the
	 * services.
	 */
	public static void selectedMusic(String screenName, String buttonName, String musicResourceId, String musicResourceName, String musicHashTag, int indexNumber) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Event Name", buttonName);
		// TextUtils.isEmpty treats null and "" alike, so each optional resource field is left out
		// in either case.
		if (!TextUtils.isEmpty(musicResourceId))
			trackEventsMap.put("resourceId", musicResourceId);
		if (!TextUtils.isEmpty(musicResourceName))
			trackEventsMap.put("resourceName", musicResourceName);
		if (!TextUtils.isEmpty(musicHashTag))
			trackEventsMap.put("resourceHashTag", musicHashTag);
		// -1 means no list position is known
		if (indexNumber != -1)
			trackEventsMap.put("indexNo", indexNumber);
		trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
		trackEventsMap.put("Platform Type", "Android");
		DefaultPreferences preferences = new DefaultPreferences(VelrariaApplication.getInstance());
		trackEventsMap.put("Language Name", preferences.getValueString("PREFEREDLANGUAGE"));
		trackEventsMap.put("Language Id", preferences.getValueString("PREFEREDLANGUAGE_ID"));
		VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, buttonName), trackEventsMap);

		trackOnFirebase(getEventPrefix(screenName, buttonName), trackEventsMap);
		trackOnIxtelin(getEventPrefix(screenName, buttonName), trackEventsMap);
		VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, trackEventsMap);

		VelrariaApplication.getInstance().trackEvent(buttonName, trackEventsMap);
	}

	/**
	 * searchKey is put as typed. trackOnFirebase cuts any value longer than 100 characters to its
	 * first 99, so a long query is shortened at Firebase. Ixtelin, CleverTap and Mixpanel get the
	 * full text. No trackEvent call.
	 */
	public static void buttonClickSearch(String screenName, String buttenName, String searchKey) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Button Name", buttenName);
		trackEventsMap.put("Screen Name", screenName);
		trackEventsMap.put("SearchKey", searchKey);
		trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
		trackEventsMap.put("Platform Type", "Android");
		DefaultPreferences preferences = new DefaultPreferences(VelrariaApplication.getInstance());
		trackEventsMap.put("Language Name", preferences.getValueString("PREFEREDLANGUAGE"));
		trackEventsMap.put("Language Id", preferences.getValueString("PREFEREDLANGUAGE_ID"));
		// CleverTap, Firebase and Ixtelin receive getEventPrefix(screenName, buttenName), while
		// Mixpanel receives buttenName alone. Queries across sinks must use the matching form.
		VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, buttenName), trackEventsMap);

		trackOnFirebase(getEventPrefix(screenName, buttenName), trackEventsMap);
		trackOnIxtelin(getEventPrefix(screenName, buttenName), trackEventsMap);
		VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttenName, trackEventsMap);
	}

	/**
	 * The category goes under "Category Name", which Firebase and Ixtelin receive as
	 * "Category_Name". No trackEvent call.
	 */
	public static void buttonClickCategory(String screenName, String buttenName, String categoryName) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Button Name", buttenName);
		trackEventsMap.put("Screen Name", screenName);
		trackEventsMap.put("Category Name", categoryName);
		trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
		trackEventsMap.put("Platform Type", "Android");
		DefaultPreferences preferences = new DefaultPreferences(VelrariaApplication.getInstance());
		trackEventsMap.put("Language Name", preferences.getValueString("PREFEREDLANGUAGE"));
		trackEventsMap.put("Language Id", preferences.getValueString("PREFEREDLANGUAGE_ID"));
		VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, buttenName), trackEventsMap);

		trackOnFirebase(getEventPrefix(screenName, buttenName), trackEventsMap);
		trackOnIxtelin(getEventPrefix(screenName, buttenName), trackEventsMap);
		VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttenName, trackEventsMap);
	}

	/**
	 * The tagged-friend count arrives as a string and is sent unparsed, so every sink gets it as
	 * text, not a number. trackEvent receives the bare buttonName.
	 */
	public static void buttonClickMention(String screenName, String buttonName, String numberOfTaggedFriends) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Button Name", buttonName);
		trackEventsMap.put("Screen Name", screenName);
		trackEventsMap.put("NumberOfTaggedFriends", numberOfTaggedFriends);
		trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
		trackEventsMap.put("Platform Type", "Android");
		DefaultPreferences preferences = new DefaultPreferences(VelrariaApplication.getInstance());
		trackEventsMap.put("Language Name", preferences.getValueString("PREFEREDLANGUAGE"));
		trackEventsMap.put("Language Id", preferences.getValueString("PREFEREDLANGUAGE_ID"));
		VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, buttonName), trackEventsMap);

		trackOnFirebase(getEventPrefix(screenName, buttonName), trackEventsMap);
		trackOnIxtelin(getEventPrefix(screenName, buttonName), trackEventsMap);
		VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, trackEventsMap);

		VelrariaApplication.getInstance().trackEvent(buttonName, trackEventsMap);
	}


	/**
	 * Adds a "medium" property to the usual button keys. Unlike the two- and three-argument
	 * buttonClick, it never calls trackEvent.
	 */
	public static void buttonClick(String screenName, String buttonName, String numberOfVisibleItems, String medium) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Button Name", buttonName);
		trackEventsMap.put("medium", medium);
		trackEventsMap.put("Screen Name", screenName);
		trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
		trackEventsMap.put("Platform Type", "Android");
		DefaultPreferences preferences = new DefaultPreferences(VelrariaApplication.getInstance());
		trackEventsMap.put("Language Name", preferences.getValueString("PREFEREDLANGUAGE"));
		trackEventsMap.put("Language Id", preferences.getValueString("PREFEREDLANGUAGE_ID"));
		VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, buttonName), trackEventsMap);

		trackOnFirebase(getEventPrefix(screenName, buttonName), trackEventsMap);
		trackOnIxtelin(getEventPrefix(screenName, buttonName), trackEventsMap);
		VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, trackEventsMap);
	}

	/**
	 * Like selectedMusic, files the button under "Event Name". attachments_type is always put,
	 * null included; the id, duration and creation type are optional.
	 */
	public static void postDetailsBeforeProcess(String screenName, String buttonName, String postAttachmentType, String id, long time, String contentType) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Event Name", buttonName);
		trackEventsMap.put("Screen Name", screenName);
		trackEventsMap.put("attachments_type", postAttachmentType);
		if (!TextUtils.isEmpty(id))
			trackEventsMap.put("resourceId", id);

		// Only 0 counts as no duration, so a negative time is still sent. The value is boxed as a
		// Long: 4500 goes out as the Long 4500, and Firebase sees the text "4500".
		if (time != 0)
			trackEventsMap.put("duration", time);

		if (!TextUtils.isEmpty(contentType))
			trackEventsMap.put("creationType", contentType);

		trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
		trackEventsMap.put("Platform Type", "Android");
		DefaultPreferences preferences = new DefaultPreferences(VelrariaApplication.getInstance());
		trackEventsMap.put("Language Name", preferences.getValueString("PREFEREDLANGUAGE"));
		trackEventsMap.put("Language Id", preferences.getValueString("PREFEREDLANGUAGE_ID"));
		VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, buttonName), trackEventsMap);

		trackOnFirebase(getEventPrefix(screenName, buttonName), trackEventsMap);
		trackOnIxtelin(getEventPrefix(screenName, buttonName), trackEventsMap);
		VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, trackEventsMap);
	}

	/**
	 * All ten caller values are put even when null. The event reaches all five sinks, with
	 * trackEvent getting the bare buttonName.
	 */
	public static void buttonClickContentShare(String screenName, String buttonName, String shareMedium, String postAttachmentType, String contentType, String previousScreen, String sharingButton, String postId, String liveShowId, String artistId) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Button Name", buttonName);
		trackEventsMap.put("Screen Name", screenName);
		trackEventsMap.put("ShareMedium", shareMedium);
		trackEventsMap.put("Post Attachement Type", postAttachmentType);
		trackEventsMap.put("contentType", contentType);
		trackEventsMap.put("previous_screen", previousScreen);
		trackEventsMap.put("sharing_button", sharingButton);
		trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
		trackEventsMap.put("Platform Type", "Android");
		trackEventsMap.put("Artist_Id", artistId);
		trackEventsMap.put("Post_Id", postId);
		trackEventsMap.put("Live_Show_Id", liveShowId);
		DefaultPreferences preferences = new DefaultPreferences(VelrariaApplication.getInstance());
		trackEventsMap.put("Language Name", preferences.getValueString("PREFEREDLANGUAGE"));
		trackEventsMap.put("Language Id", preferences.getValueString("PREFEREDLANGUAGE_ID"));
		VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, buttonName), trackEventsMap);

		trackOnFirebase(getEventPrefix(screenName, buttonName), trackEventsMap);
		trackOnIxtelin(getEventPrefix(screenName, buttonName), trackEventsMap);
		VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, trackEventsMap);
		VelrariaApplication.getInstance().trackEvent(buttonName, trackEventsMap);
	}

	/**
	 * The key is stored under "Event Name". It is also used in the prefixed name for CleverTap,
	 * Firebase and Ixtelin, and sent bare to Mixpanel.
	 */
	public static void eventTrack(String screenName, String eventKey) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Event Name", eventKey);
		trackEventsMap.put("Screen Name", screenName);
		trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
		trackEventsMap.put("Platform Type", "Android");
		DefaultPreferences preferences = new DefaultPreferences(VelrariaApplication.getInstance());
		trackEventsMap.put("Language Name", preferences.getValueString("PREFEREDLANGUAGE"));
		trackEventsMap.put("Language Id", preferences.getValueString("PREFEREDLANGUAGE_ID"));
		VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, eventKey), trackEventsMap);

		trackOnFirebase(getEventPrefix(screenName, eventKey), trackEventsMap);
		trackOnIxtelin(getEventPrefix(screenName, eventKey), trackEventsMap);
		VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventKey, trackEventsMap);

		// Only login, registration and contact events are sent to the application tracker
		if ("Login successfully".equals(eventKey) || "Registered successfully".equals(eventKey) || "Contacts Upload Failed".equals(eventKey) || "Contacts Uploaded".equals(eventKey) || "Email_Login_NewUser".equals(eventKey) || "Email_Login_OldUser".equals(eventKey) || "TrueCaller OTPVerified".equals(eventKey) || "TrueCaller Registered".equals(eventKey) || "Auto Select Mobile Number".equals(eventKey))
			VelrariaApplication.getInstance().trackEvent(eventKey, trackEventsMap);
	}

	public static void trackReferralDynamic(String screenName, String eventName, String referralCode, boolean needToPrefixScrennName, String redeemReason, String redeemType) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Event Name", eventName);
		trackEventsMap.put("REFERRAL_CODE", referralCode);
		trackEventsMap.put("Screen Name", screenName);
		trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
		trackEventsMap.put("Platform Type", "Android");

		// Reason and redeem_type are put even when null. A call that has no redeem details still
		// carries both keys, with null values at CleverTap and Mixpanel and empty strings at
		// Firebase.
		trackEventsMap.put("Reason", redeemReason);
		trackEventsMap.put("redeem_type", redeemType);

		DefaultPreferences preferences = new DefaultPreferences(VelrariaApplication.getInstance());
		trackEventsMap.put("Language Name", preferences.getValueString("PREFEREDLANGUAGE"));
		trackEventsMap.put("Language Id", preferences.getValueString("PREFEREDLANGUAGE_ID"));
		// The flag changes the event name only for CleverTap, Firebase and Ixtelin. Mixpanel and the
		// application tracker below always receive the bare eventName, whichever branch runs.
		if (needToPrefixScrennName) {
			VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, eventName), trackEventsMap);
			trackOnFirebase(getEventPrefix(screenName, eventName), trackEventsMap);
			trackOnIxtelin(getEventPrefix(screenName, eventName), trackEventsMap);
		} else {
			VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(eventName, trackEventsMap);
			trackOnFirebase(eventName, trackEventsMap);
			trackOnIxtelin(eventName, trackEventsMap);
		}

		VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, trackEventsMap);
		VelrariaApplication.getInstance().trackEvent(eventName, trackEventsMap);

		// adjustCustomEvent receives the same map every sink got, with its token passed as a
		// literal.
		adjustCustomEvent(trackEventsMap, "x3t1lv");
	}

	/**
	 * Error text and logs can be long, and Firebase keeps only the first 99 characters of any
	 * value over 100. A full log therefore survives only at CleverTap, Ixtelin, Mixpanel and
	 * trackEvent. internetSpeed goes in as an Integer and fileSize as the caller's string.
	 */
	public static void eventTrackUploadFailed(String screenName, String eventKey, String error, String logs, String fileSize, int internetSpeed) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Event Name", eventKey);
		trackEventsMap.put("Screen Name", screenName);
		trackEventsMap.put("Error_Message", error);
		trackEventsMap.put("ErrorLog", logs);
		trackEventsMap.put("fileSize", fileSize);
		trackEventsMap.put("internetSpeed", internetSpeed);
		trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
		trackEventsMap.put("Platform Type", "Android");
		DefaultPreferences preferences = new DefaultPreferences(VelrariaApplication.getInstance());
		trackEventsMap.put("Language Name", preferences.getValueString("PREFEREDLANGUAGE"));
		trackEventsMap.put("Language Id", preferences.getValueString("PREFEREDLANGUAGE_ID"));
		VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, eventKey), trackEventsMap);

		trackOnFirebase(getEventPrefix(screenName, eventKey), trackEventsMap);
		trackOnIxtelin(getEventPrefix(screenName, eventKey), trackEventsMap);
		VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventKey, trackEventsMap);
		VelrariaApplication.getInstance().trackEvent(eventKey, trackEventsMap);

	}

	/**
	 * The message is stored raw. For a screen "Home Feed" the prefixed name is "HF_Api Message",
	 * which Firebase receives as "HF_Api_Message".
	 */
	public static void eventApiMessage(String screenName, String message) {

		HashMap<String, Object> trackEventsMap = new HashMap<>();
		// The event name is always "Api Message". screenName enters the name only for CleverTap,
		// Firebase and Ixtelin. Mixpanel and the application tracker see the screen only as the
		// "Screen Name" property.
		trackEventsMap.put("Event Name", "Api Message");
		trackEventsMap.put("message", message);
		trackEventsMap.put("Screen Name", screenName);
		trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
		trackEventsMap.put("Platform Type", "Android");
		DefaultPreferences preferences = new DefaultPreferences(VelrariaApplication.getInstance());
		trackEventsMap.put("Language Name", preferences.getValueString("PREFEREDLANGUAGE"));
		trackEventsMap.put("Language Id", preferences.getValueString("PREFEREDLANGUAGE_ID"));

		VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, "Api Message"), trackEventsMap);
		trackOnFirebase(getEventPrefix(screenName, "Api Message"), trackEventsMap);
		trackOnIxtelin(getEventPrefix(screenName, "Api Message"), trackEventsMap);
		VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("Api Message", trackEventsMap);
		VelrariaApplication.getInstance().trackEvent("Api Message", trackEventsMap);

	}

	/**
	 * methodName appears only in the event names, not as a property. After the sinks, an exact
	 * match on "Signup Successful" picks one adjustCustomEvent token and any other name picks the
	 * other. Because equals is called on methodName, it must not be null.
	 */
	public static void loginOrSignUp(String screenName, String methodName) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Screen Name", screenName);
		trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
		trackEventsMap.put("Platform Type", "Android");
		DefaultPreferences preferences = new DefaultPreferences(VelrariaApplication.getInstance());
		trackEventsMap.put("Language Name", preferences.getValueString("PREFEREDLANGUAGE"));
		trackEventsMap.put("Language Id", preferences.getValueString("PREFEREDLANGUAGE_ID"));
		VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, methodName), trackEventsMap);

		trackOnFirebase(getEventPrefix(screenName, methodName), trackEventsMap);
		trackOnIxtelin(getEventPrefix(screenName, methodName), trackEventsMap);
		VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(methodName, trackEventsMap);
		VelrariaApplication.getInstance().trackEvent(methodName, trackEventsMap);

		if (methodName.equals("Signup Successful")) {
			adjustCustomEvent(trackEventsMap, "tg79ap");
		} else {
			adjustCustomEvent(trackEventsMap, "68xtd2");
		}
	}

	/**
	 * Language id and name come from the arguments, not from saved preferences, so the event
	 * carries the language being chosen rather than the one stored before. trackEvent is not
	 * called.
	 */
	public static void trackLanguage(String screenName, String eventName, String language, String languageId) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Language Id", languageId);
		trackEventsMap.put("Language Name", language);
		trackEventsMap.put("Screen Name", screenName);
		trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
		trackEventsMap.put("Platform Type", "Android");
		VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, eventName), trackEventsMap);

		trackOnFirebase(getEventPrefix(screenName, eventName), trackEventsMap);
		trackOnIxtelin(getEventPrefix(screenName, eventName), trackEventsMap);
		VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, trackEventsMap);
	}


    /**
     * Uses the fixed name "Link Click" with no screen prefix and skips Mixpanel and trackEvent.
     * Firebase gets it as "Link_Click", and a URL longer than 100 characters arrives there as its
     * first 99.
     */
    public static void linkClick(String currentScreenName, String buttonName, String url) {
        HashMap<String, Object> prodViewedAction = new HashMap<>();
        prodViewedAction.put("Link Name", buttonName);
        prodViewedAction.put("Link Address", url);
        prodViewedAction.put("Screen Name", currentScreenName);
        prodViewedAction.put("Version",GeneralUtils.getAppCurrentVersion());
        prodViewedAction.put("Platform Type","Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        prodViewedAction.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        prodViewedAction.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent("Link Click", prodViewedAction);
        trackOnFirebase("Link Click", prodViewedAction);
        trackOnIxtelin("Link Click", prodViewedAction);
    }

    /**
     * The second argument is stored under "Photo Name". The event name is the fixed "Photo
     * Select", prefixed with the screen initials for CleverTap, Firebase and Ixtelin and bare for
     * Mixpanel.
     */
    public static void selectPhoto(String screenName,String videoName)
    {
        HashMap<String, Object> prodViewedAction = new HashMap<>();
        prodViewedAction.put("Photo Name", videoName);
        prodViewedAction.put("Screen Name", screenName);
        prodViewedAction.put("Version",GeneralUtils.getAppCurrentVersion());
        prodViewedAction.put("Platform Type","Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        prodViewedAction.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        prodViewedAction.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, "Photo Select"), prodViewedAction);
        trackOnFirebase(getEventPrefix(screenName, "Photo Select"), prodViewedAction);
        trackOnIxtelin(getEventPrefix(screenName, "Photo Select"), prodViewedAction);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("Photo Select", prodViewedAction);
    }
    /**
     * Language name and id come from the arguments here, not from preferences. The event therefore
     * reports the language shown with the category.
     */
    public static void selectCategory(String currentScreenName,String eventName, String categoryName,String categoryId,String languageName,String languageId) {
        HashMap<String, Object> prodViewedAction = new HashMap<>();
        prodViewedAction.put("Screen Name",currentScreenName);
        prodViewedAction.put("Language Name",languageName);
        prodViewedAction.put("Language Id",languageId);
        prodViewedAction.put("Category Id",categoryId);
        prodViewedAction.put("Category Name",categoryName);
        prodViewedAction.put("Version",GeneralUtils.getAppCurrentVersion());
        prodViewedAction.put("Platform Type","Android");

        // CleverTap, Firebase and Ixtelin get the screen-prefixed name, while Mixpanel and
        // trackEvent get the bare eventName.
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(currentScreenName, eventName), prodViewedAction);
        trackOnFirebase(getEventPrefix(currentScreenName, eventName), prodViewedAction);
        trackOnIxtelin(getEventPrefix(currentScreenName, eventName), prodViewedAction);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, prodViewedAction);

        VelrariaApplication.getInstance().trackEvent(eventName, prodViewedAction);
    }


    /**
     * The fixed event name "Screen Visitedd" has no screen prefix, so all screens share one event
     * and differ by "Screen Name". trackOnFirebase is not called; CleverTap, Ixtelin, Mixpanel and
     * trackEvent are.
     */
    public static void screenVisited(String currentScreenName) {
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        HashMap<String, Object> prodViewedAction = new HashMap<>();
        prodViewedAction.put("Screen Name",currentScreenName);
        prodViewedAction.put("Language Id",defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        prodViewedAction.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        prodViewedAction.put("Version",GeneralUtils.getAppCurrentVersion());
        prodViewedAction.put("Platform Type","Android");
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent("Screen Visitedd", prodViewedAction);
        trackOnIxtelin("Screen Visitedd", prodViewedAction);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("Screen Visitedd", prodViewedAction);
        VelrariaApplication.getInstance().trackEvent("Screen Visitedd", prodViewedAction);

    }
    /**
     * Carries only language, version and platform, with no screen. Like screenVisited, it skips
     * Firebase.
     */
    public static void appLaunched() {
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        HashMap<String, Object> prodViewedAction = new HashMap<>();
        prodViewedAction.put("Language Id",defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        prodViewedAction.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        prodViewedAction.put("Version",GeneralUtils.getAppCurrentVersion());
        prodViewedAction.put("Platform Type","Android");
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent("APP_LAUNCHED", prodViewedAction);
        trackOnIxtelin("APP_LAUNCHED", prodViewedAction);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("APP_LAUNCHED", prodViewedAction);
        VelrariaApplication.getInstance().trackEvent("APP_LAUNCHED", prodViewedAction);

    }
    /**
     * The screen is fixed: getEventPrefix("Explore Screen", "Banner Click") gives "ES_Banner
     * Click", which Firebase receives as "ES_Banner_Click". Mixpanel gets the bare "Banner Click",
     * and the map has no "Screen Name" key.
     */
    public static void bannerClick(String bannerName, String bannerId, String bannerImageUrl, String bannerType) {
        HashMap<String, Object> prodViewedAction = new HashMap<>();
        prodViewedAction.put("Banner Name", bannerName);
        prodViewedAction.put("Banner Id", bannerId);
        // The image URL is a plain value, so Firebase keeps only its first 99 characters when it
        // is longer than 100. Ixtelin keeps it whole with any spaces turned into underscores.
        prodViewedAction.put("Banner Image", bannerImageUrl);
        prodViewedAction.put("Banner Type", bannerType);
        prodViewedAction.put("Version",GeneralUtils.getAppCurrentVersion());
        prodViewedAction.put("Platform Type","Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        prodViewedAction.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        prodViewedAction.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix("Explore Screen", "Banner Click"), prodViewedAction);
        trackOnFirebase(getEventPrefix("Explore Screen", "Banner Click"), prodViewedAction);
        trackOnIxtelin(getEventPrefix("Explore Screen", "Banner Click"), prodViewedAction);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("Banner Click", prodViewedAction);

    }

    /**
     * videoName is stored as "Resource URL". The prefixed event goes to CleverTap, Firebase and
     * Ixtelin, and the bare event goes to Mixpanel and trackEvent.
     */
    public static void resourceView(String screenName, String event, String resourceType, String videoId, String videoName) {
        HashMap<String, Object> prodViewedAction = new HashMap<>();
        prodViewedAction.put("Screen Name", screenName);
        prodViewedAction.put("Resource Type", resourceType);
        prodViewedAction.put("Resource Id", videoId);
        prodViewedAction.put("Resource URL", videoName);
        prodViewedAction.put("Version", GeneralUtils.getAppCurrentVersion());
        prodViewedAction.put("Platform Type", "Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        prodViewedAction.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        prodViewedAction.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));


        // Raw names at Mixpanel and trackEvent, prefixed names at the other three, so one view is
        // counted under two names.
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, event), prodViewedAction);
        trackOnFirebase(getEventPrefix(screenName, event), prodViewedAction);
        trackOnIxtelin(getEventPrefix(screenName, event), prodViewedAction);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(event, prodViewedAction);
        VelrariaApplication.getInstance().trackEvent(event, prodViewedAction);
    }

    /**
     * subEvent becomes the property key for the duration; for example, "feed_time" and 120 give
     * {"feed_time": 120}. A null subEvent makes a null key. trackOnFirebase and trackOnIxtelin
     * both call replaceAll on it, fail inside their try blocks and drop the event. The raw event
     * name goes to every sink, with no trackEvent call.
     */
    public static void synSessionDuration(int sessionDuration, String event, String subEvent) {
        HashMap<String, Object> prodViewedAction = new HashMap<>();

        prodViewedAction.put(subEvent, sessionDuration);
        prodViewedAction.put("Version", GeneralUtils.getAppCurrentVersion());
        prodViewedAction.put("Platform Type", "Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        prodViewedAction.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        prodViewedAction.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(event, prodViewedAction);
        trackOnFirebase(event, prodViewedAction);
        trackOnIxtelin(event, prodViewedAction);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(event, prodViewedAction);

    }
    /**
     * The event name is the fixed "Prompt CTA", prefixed with the screen initials for CleverTap,
     * Firebase and Ixtelin. The actual button is told apart by "Button Code", "Button Name" and
     * "PromptId". trackEvent gets the bare "Prompt CTA".
     */
    public static void promptCTAButton(String currentActivityName, String buttonName, String buttonCode,String promptId) {
        HashMap<String, Object> prodViewedAction = new HashMap<>();
        prodViewedAction.put("Screen Name", currentActivityName);
        prodViewedAction.put("Button Code", buttonCode);
        prodViewedAction.put("Button Name", buttonName);
        prodViewedAction.put("Button Type", "Prompt CTA");
        prodViewedAction.put("PromptId", promptId);
        prodViewedAction.put("Version", GeneralUtils.getAppCurrentVersion());
        prodViewedAction.put("Platform Type", "Android");

        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        prodViewedAction.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        prodViewedAction.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(currentActivityName, "Prompt CTA"), prodViewedAction);
        trackOnFirebase( getEventPrefix(currentActivityName, "Prompt CTA"), prodViewedAction);
        trackOnIxtelin( getEventPrefix(currentActivityName, "Prompt CTA"), prodViewedAction);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("Prompt CTA", prodViewedAction);

        VelrariaApplication.getInstance().trackEvent("Prompt CTA", prodViewedAction);
    }
    /**
     * The usual click keys and sinks, with no trackEvent call.
     */
    public static void creationTools(String screenName, String buttonName) {
        HashMap<String, Object> prodViewedAction = new HashMap<>();
        prodViewedAction.put("Button Name", buttonName);
        prodViewedAction.put("Screen Name", screenName);
        prodViewedAction.put("Version", GeneralUtils.getAppCurrentVersion());
        prodViewedAction.put("Platform Type", "Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        prodViewedAction.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        prodViewedAction.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        // The button name is also the event name, prefixed with screen initials for CleverTap,
        // Firebase and Ixtelin.
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, buttonName), prodViewedAction);
        trackOnFirebase(getEventPrefix(screenName, buttonName), prodViewedAction);
        trackOnIxtelin(getEventPrefix(screenName, buttonName), prodViewedAction);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, prodViewedAction);
    }
    public static void overAllTrackEvent(String screenName, String buttonName) {
        HashMap<String, Object> prodViewedAction = new HashMap<>();
        prodViewedAction.put("Button Name", buttonName);
        prodViewedAction.put("Screen Name", screenName);
        prodViewedAction.put("Version", GeneralUtils.getAppCurrentVersion());
        prodViewedAction.put("Platform Type", "Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        prodViewedAction.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        prodViewedAction.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        // CleverTap and Mixpanel get the raw button name, while Firebase and Ixtelin get the
        // screen-prefixed name.
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(buttonName, prodViewedAction);
        trackOnFirebase(getEventPrefix(screenName, buttonName), prodViewedAction);
        trackOnIxtelin(getEventPrefix(screenName, buttonName), prodViewedAction);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, prodViewedAction);

        // An exact, case-sensitive match against five names decides whether the application
        // tracker also gets the event. Any other button, or a null one, stops after Mixpanel.
        if("apply_promocode_click".equals(buttonName) ||
                "draft_discard".equals(buttonName)
        || "NGS_Share".equals(buttonName) || "Onboarding Completion".equals(buttonName)
        || "Trial_Over".equals(buttonName)){
            VelrariaApplication.getInstance().trackEvent(buttonName, prodViewedAction);
        }

    }

    // Builds "<initials of screen name>_<event name>", e.g. "Explore Screen" -> "ES_<event>".
    public static String getEventPrefix(String screenName,String eventName)
    {
        // The initials branch needs both names non-null and non-empty. Otherwise plain
        // concatenation runs, and Java writes a null as "null". For example, (null, "Click") gives
        // "null_Click" and ("Home", null) gives "Home_null".
        if (screenName != null && screenName.length() > 0 && (eventName != null && eventName.length() > 0))
        {
            // Splits on single spaces, and each piece gives its first character as written, case
            // kept, so "live now" gives "ln". A leading or doubled space produces an empty piece,
            // and charAt(0) on it throws StringIndexOutOfBoundsException. Trailing spaces are
            // dropped by split and do no harm: "Feed " gives "F".
            String[] arr = screenName.split(" ");
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < arr.length; i++) {
                sb.append(arr[i].charAt(0));
            }
            // sb is empty only when split returns no pieces, which happens for a name made
            // entirely of spaces. Then the full name is kept, so "  " and "Click" give "  _Click".
            if (sb.length() > 0) {
                // For example, ("Post Detail Screen", "showBooked") gives "PDS_showBooked". The
                // event name keeps its own spaces; only trackOnFirebase rewrites them later.
                return sb+"_"+eventName;
            } else {
                // Reached only for an all-space screen name.
                return screenName+"_"+eventName;
            }
        }
        else
        {
            // Also reached for an empty screen name, so ("", "Click") gives "_Click".
            return screenName+"_"+eventName;
        }
    }
    /**
     * Flattens the map into a Bundle of strings and passes it to the Bundle overload of the
     * application's trackEvent.
     */
    public static void trackOnFirebase(String eventName, HashMap<String, Object> trackEventsMap) {

        // The name is rewritten before the null check and outside the try, so a null eventName
        // throws NullPointerException to the caller. Each space becomes "_"; for example,
        // "PDS_Book Now" becomes "PDS_Book_Now". Other characters stay as they are.
        eventName=eventName.replaceAll(" ","_");
        // A null map sends nothing, not even an event without parameters.
        if(trackEventsMap!=null){
            try {

                Bundle params = new Bundle();
                // Every entry is turned into text: numbers, booleans and dates through toString.
                // So true becomes "true", and a Date becomes its toString text with spaces
                // replaced.
                for (Map.Entry mapElement : trackEventsMap.entrySet())
                {
                    // Keys are cast to String and their spaces become underscores, so "Screen
                    // Name" arrives as "Screen_Name". A null key makes this call throw, which the
                    // catch below turns into a lost event.
                    String key = ((String) mapElement.getKey()).replaceAll(" ","_");
                    // A null value is kept as an empty string, unlike trackOnIxtelin, which leaves
                    // that key out.
                    String value="";
                    if(mapElement.getValue()!=null){
                        value = mapElement.getValue().toString().replaceAll(" ","_");
                    }
                    // Values longer than 100 characters are cut to their first 99, while a value
                    // of exactly 100 stays whole. For example, a 150-character URL arrives as its
                    // first 99 characters.
                    if( value.length()>100) {
                        value = value.substring(0, 99);
                    }
                    params.putString(key,value);
                }

                // The rewritten name, not the caller's, is what the application tracker receives.
                VelrariaApplication.getInstance().trackEvent(eventName,params);
            }catch (Exception e){
                // Any exception while building or sending the Bundle is printed and swallowed. A
                // bad entry loses the whole Firebase event, but the caller's later sinks still
                // run.
                e.printStackTrace();
            }
        }

    }
    /**
     * Writes the profile map entry by entry as user properties through the application's
     * firebaseUserProperties. It then sets DOB and RegistrationDate from the model's raw strings.
     * It edits the caller's own map first, so any code reading that map afterwards sees the pruned
     * version.
     */
    private static void firebaseUserProperties( HashMap<String, Object> profileUpdateMap,ProfileDetailsModel profileDetailsModel){
        if(profileUpdateMap!=null) {
            // removeKeysFromMap edits the shared map in place. In pushProfileOnLogin the Ixtelin
            // profile call runs afterwards, so Ixtelin also receives the map without these keys.
            removeKeysFromMap(profileUpdateMap);
            for (Map.Entry mapElement : profileUpdateMap.entrySet())
            {
               // Spaces are removed here, not turned into underscores, so "User Follower Count"
               // becomes "UserFollowerCount".
               String key = ((String) mapElement.getKey()).replaceAll(" ","");
                    // Gender and DOB are skipped whatever their letter case. DOB was already
                    // removed, and both date properties are set from the model after the loop.
                    if(key.equalsIgnoreCase("gender")||key.equalsIgnoreCase("dob")||key.equalsIgnoreCase("Registered Date"))
                        continue;
                   String value="";
                    // Null values are skipped. The rest are sent as text with their spaces
                    // removed, so a boolean flag goes out as "true" or "false".
                    if(mapElement.getValue()!=null){
                        value = mapElement.getValue().toString().replace(" ","");
                        VelrariaApplication.getInstance().firebaseUserProperties(key,value);
                    }

            }
        }
        // These two are always set, even when the model's strings are null, because they bypass
        // the map and its null check.
        VelrariaApplication.getInstance().firebaseUserProperties("DOB",profileDetailsModel.getDOB());
        VelrariaApplication.getInstance().firebaseUserProperties("RegistrationDate",profileDetailsModel.getREGISTER_DATE());

    }
    /**
     * Removes social totals, dates, photo, consent flags, phone keys, location, names, ids,
     * version and platform, so these never become Firebase user properties. Keys such as Name,
     * Email, Gender, Language Id, User Type, the follower and love counts, and the wallet and
     * streak values stay. HashMap.remove does nothing for an absent key.
     */
    private static void removeKeysFromMap( HashMap<String, Object> profileUpdateMap){
        profileUpdateMap.remove("Total Social Contact");
        profileUpdateMap.remove("Total Social Fb Contact");
        profileUpdateMap.remove("Total Social Mobile Contact");
        profileUpdateMap.remove("Total Social Email Contact");
        profileUpdateMap.remove("Total Social User Following");
        profileUpdateMap.remove("Total Social User Follower");
        profileUpdateMap.remove("Total Social Bidirectional");
        if(profileUpdateMap.containsKey("DOB")){
            profileUpdateMap.remove("DOB");
        }
        // Day, Month and Year exist only when the registration date parsed, since
        // pushProfileOnLogin puts all four together.
        if(profileUpdateMap.containsKey("Registered Date"))
        {
            profileUpdateMap.remove("Day");
            profileUpdateMap.remove("Month");
            profileUpdateMap.remove("Year");
            profileUpdateMap.remove("Registered Date");
        }
        profileUpdateMap.remove("Photo");
        profileUpdateMap.remove("MSG-email");
        profileUpdateMap.remove("MSG-push");
        // pushProfileOnLogin puts these three keys together, so they are present either all at
        // once or not at all.
        if(profileUpdateMap.containsKey("MSG-sms")&&profileUpdateMap.containsKey("Mobile Number")&&profileUpdateMap.containsKey("Phone"))
        {
            profileUpdateMap.remove("MSG-sms");
            profileUpdateMap.remove("Mobile Number");
            profileUpdateMap.remove("Phone");
        }

        profileUpdateMap.remove("Language Name");
        profileUpdateMap.remove("Country Name");
        profileUpdateMap.remove("State Name");
        profileUpdateMap.remove("City Name");
        profileUpdateMap.remove("Active");
        profileUpdateMap.remove("Firstname");
        profileUpdateMap.remove("User Tag Following Count");
        profileUpdateMap.remove("Contact Sync");
        profileUpdateMap.remove("Total Contact Sync");
        profileUpdateMap.remove("Profile Name");
        profileUpdateMap.remove("Contact Follow");
        profileUpdateMap.remove("Profile Name");
        profileUpdateMap.remove("Profile Name");
        profileUpdateMap.remove("Identity");
        profileUpdateMap.remove("User Id");
        profileUpdateMap.remove("User Name");
        profileUpdateMap.remove("AVG_TIME_SPENT");
        profileUpdateMap.remove("LANGUAGE_PREFERENCES");
        profileUpdateMap.remove("Version");
        profileUpdateMap.remove("Platform Type");

    }
    /**
     * Sends a video event with no version, platform or language keys, under the raw eventName at
     * every sink. Only "video_watched" and "video_completee" also reach trackEvent.
     */
    public static void firebaseVideoTracking(String eventName,String videoId,String videoName,String videoType,String screenType,String videoLength,String videoWatchedTime,String videoCreatorName,String videoResourceId,String video_view_count,String videoUrl,String creatorId,String isCreatorFollowed,String videoCategories) {
        HashMap<String,Object> hashMap=new HashMap<>();
        hashMap.put("video_id",videoId);

        // videoName must not be null. A name over 100 characters is cut to its first 99 here,
        // before any sink, so CleverTap and Mixpanel get the shortened name too.
        if(videoName.length()>100){
            videoName=videoName.substring(0,99);

        }
        hashMap.put("video_name",videoName);
        hashMap.put("video_type",videoType);
        hashMap.put("video_screen",screenType);
        hashMap.put("video_length",videoLength);
        hashMap.put("video_view_count",video_view_count);
        hashMap.put("video_categories",videoCategories);
        // For the watched time, null leaves the key out, "" sends 0, and any other text must be a
        // whole number. For example, "12" becomes the Integer 12. "12.5" or "abc" throws
        // NumberFormatException from Integer.parseInt, and nothing here catches it, so no sink is
        // called.
        if(videoWatchedTime!=null){

           if(!videoWatchedTime.isEmpty()){
                hashMap.put("video_watched_time",Integer.parseInt(videoWatchedTime));
            }
            else{
               hashMap.put("video_watched_time",0);
                }


        }
        // creator_name and resource_id are always put, null included. URL, creator id and followed
        // flag are added only when non-null.
        hashMap.put("creator_name",videoCreatorName);
        hashMap.put("resource_id",videoResourceId);
        if(videoUrl!=null)
        {
            hashMap.put("video_url",videoUrl);
        }
        if(creatorId!=null)
        {
            hashMap.put("creator_id",creatorId);
        }
        if(isCreatorFollowed!=null)
        {
            hashMap.put("Creator_followed",isCreatorFollowed);
        }

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(eventName, hashMap);
        trackOnFirebase(eventName, hashMap);
        trackOnIxtelin(eventName, hashMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, hashMap);

        // These literals equal VIDEO_WATCHED and VIDEO_COMPLETE, and the comparison is exact and
        // case-sensitive.
        if("video_watched".equals(eventName) || "video_completee".equals(eventName)){
            VelrariaApplication.getInstance().trackEvent(eventName, hashMap);
        }

    }
    /**
     * The amount stays the caller's string under "Amount Entered", unparsed, and is left out when
     * null. No trackEvent call.
     */
    public static void proceedToAddMoney(String currentActivityName, String buttonName,String amount) {
        HashMap<String, Object> prodViewedAction = new HashMap<>();
        prodViewedAction.put("Button Name", buttonName);
        prodViewedAction.put("Screen Name", currentActivityName);
        if(amount!=null)
        {
            prodViewedAction.put("Amount Entered", amount);
        }
        prodViewedAction.put("Version", GeneralUtils.getAppCurrentVersion());
        prodViewedAction.put("Platform Type", "Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        prodViewedAction.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        prodViewedAction.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(currentActivityName,buttonName), prodViewedAction);
        trackOnFirebase(getEventPrefix(currentActivityName,buttonName), prodViewedAction);
        trackOnIxtelin(getEventPrefix(currentActivityName,buttonName), prodViewedAction);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, prodViewedAction);
    }
    /**
     * logIdForBackend is stored under "User Id" when given. The name is prefixed for CleverTap,
     * Firebase and Ixtelin and bare for Mixpanel.
     */
    public static void buyNjtGold(String currentActivityName, String buttonName,String subscriptionTypeName,String logIdForBackend) {
        HashMap<String, Object> prodViewedAction = new HashMap<>();
        prodViewedAction.put("Button Name", buttonName);
        prodViewedAction.put("Screen Name", currentActivityName);
        if(subscriptionTypeName!=null)
        {
            prodViewedAction.put("Gold Type Subscription Selected", subscriptionTypeName);
        }
        if(logIdForBackend!=null)
        {
            prodViewedAction.put("User Id", logIdForBackend);
        }
        prodViewedAction.put("Version", GeneralUtils.getAppCurrentVersion());
        prodViewedAction.put("Platform Type", "Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        prodViewedAction.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        prodViewedAction.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(currentActivityName,buttonName), prodViewedAction);
        trackOnFirebase(getEventPrefix(currentActivityName,buttonName), prodViewedAction);
        trackOnIxtelin(getEventPrefix(currentActivityName,buttonName), prodViewedAction);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, prodViewedAction);
    }
    /**
     * paymentMode must not be null, since isEmpty is called on it directly; "" leaves it out. It
     * goes under "paymentMode", while paymentMethodCode goes under the separate key "Payment
     * Mode".
     */
    public static void paymentMethodSelected(String currentActivityName, String buttonName,String paymentMethodCode ,String amounToBePaid,String paymentMode) {
        HashMap<String, Object> prodViewedAction = new HashMap<>();
        prodViewedAction.put("Button Name", buttonName);
        if(!paymentMode.isEmpty()){
            prodViewedAction.put("paymentMode", paymentMode);
        }
        prodViewedAction.put("Screen Name", currentActivityName);
        if(paymentMethodCode!=null)
        {
            prodViewedAction.put("Payment Mode", paymentMethodCode);
        }
        if(amounToBePaid!=null)
        {
            prodViewedAction.put("Amount Entered", amounToBePaid);
        }
        prodViewedAction.put("Version", GeneralUtils.getAppCurrentVersion());
        prodViewedAction.put("Platform Type", "Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        prodViewedAction.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        prodViewedAction.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(currentActivityName,buttonName), prodViewedAction);
        trackOnFirebase(getEventPrefix(currentActivityName,buttonName), prodViewedAction);
        trackOnIxtelin(getEventPrefix(currentActivityName,buttonName), prodViewedAction);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, prodViewedAction);
    }


    /**
     * The raw name is the event at all five sinks, and every optional field is left out when null.
     */
    public static void sendPaymentStatus(String screenName, String name, String paymentStatus, String orderprice, String paymentMethod, String orderId, String transactionId, String orderTitle) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button Name", name);
        map.put("Screen Name", screenName);

        if (paymentStatus != null) {
            map.put("Status", paymentStatus);
        }
        if (orderprice != null) {
            // The price is parsed as a double and cast to int, which drops the fraction toward
            // zero: "199.99" becomes 199 and "-5.7" becomes -5. A non-numeric or empty price
            // throws NumberFormatException before any sink is called.
            map.put("Amount", (int) Double.parseDouble(orderprice));
        }
        if (paymentMethod != null) {
            map.put("Payment Mode", paymentMethod);
        }
        if (orderId != null) {
            map.put("Order Id", orderId);
        }

        if (transactionId != null) {
            map.put("Transaction Id", transactionId);
        }
        if (orderTitle != null) {

            map.put("Transaction Message", orderTitle);
        }

        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(name, map);
        trackOnFirebase(name, map);
        trackOnIxtelin(name, map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, map);
        VelrariaApplication.getInstance().trackEvent(name, map);

    }

    public static void bookNowClicked(String screenName, String name, String postId, String liveEventId, String eventTitle, String eventDesc, String eventThumbnail, String eventStartDatetime, String eventUrl, String orderPricePerTicket, String artistId, String userId, int isGoldUser, String pScreen) {
        HashMap<String, Object> map = new HashMap<>();
        // When isGoldUser is exactly 1, the caller's name and screen are replaced. The event then
        // becomes "PDS_showBooked" at CleverTap, Firebase and Ixtelin, and "showBooked" at
        // Mixpanel and trackEvent. Any other value keeps the caller's names.
        if (isGoldUser==1){
            name="showBooked";
            screenName="Post Detail Screen";
        }
        map.put("Button Name", name);
        map.put("Screen Name", screenName);
        if (postId != null) {
            // The post id goes under "showid" here, whereas watchNowClicked and goLiveClicked use
            // "postId".
            map.put("showid", postId);
        }
        if (liveEventId != null) {

            map.put("liveEventId", liveEventId);
        }
        if (eventTitle != null) {
            map.put("EVENT_TITLE", eventTitle);
        }
        if (eventDesc != null) {
            map.put("EVENT_DESC", eventDesc);
        }
        if (eventThumbnail != null) {
            map.put("EVENT_THUMBNAIL", eventThumbnail);
        }
        if (eventStartDatetime != null) {
            // The start time is parsed by GeneralUtils.dateFormat and stored as whatever that
            // returns. Firebase and Ixtelin receive the stored value's toString text with spaces
            // turned into underscores.
            map.put("EVENT_START_DATE_TIME", GeneralUtils.dateFormat(eventStartDatetime));
        }
        if (eventUrl != null) {
            map.put("EVENT_URL", eventUrl);
        }
        if (orderPricePerTicket != null) {
            map.put("Price", orderPricePerTicket);
        }
        if (artistId != null) {
            map.put("ARTIST_ID", artistId);
        }
        if (userId != null) {
            // The user id goes under "User Id" here, while watchNowClicked and goLiveClicked use
            // "USERID".
            map.put("User Id", userId);
        }
        if (pScreen != null) {
            map.put("previous_screen", pScreen);
        }

        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        // CleverTap, Firebase and Ixtelin get the name returned by getEventPrefix. Mixpanel and
        // trackEvent get the bare name, so the same click is logged under different names per
        // service.
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, name), map);
        trackOnFirebase(getEventPrefix(screenName, name), map);
        // adjustCustomEvent runs between Firebase and Ixtelin with a fixed token literal. The map
        // it receives is already complete.
        adjustCustomEvent(map, "q9wrrs");
        trackOnIxtelin(getEventPrefix(screenName, name), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, map);
        VelrariaApplication.getInstance().trackEvent(name, map);
    }

    /**
     * Every optional field is skipped when null. The name is prefixed for CleverTap, Firebase and
     * Ixtelin, and bare for Mixpanel and trackEvent.
     */
    public static void watchNowClicked(String screenName, String name, String postId, String liveEventId, String eventTitle, String eventDesc, String artistId, String userId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button Name", name);
        map.put("Screen Name", screenName);
        if (postId != null) {
            map.put("postId", postId);
        }
        if (liveEventId != null) {

            map.put("liveEventId", liveEventId);
        }
        if (eventTitle != null) {
            map.put("EVENT_TITLE", eventTitle);
        }
        if (eventDesc != null) {
            map.put("EVENT_DESC", eventDesc);
        }
        if (artistId != null) {
            map.put("ARTIST_ID", artistId);
        }
        if (userId != null) {
            map.put("USERID", userId);
        }

        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, name), map);
        trackOnFirebase(getEventPrefix(screenName, name), map);
        trackOnIxtelin(getEventPrefix(screenName, name), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, map);
        VelrariaApplication.getInstance().trackEvent(name, map);
    }

    /**
     * Like bookNowClicked without the gold override. The ticket price is stored unparsed under
     * "ORDER_PRICE_PER_TICKET" instead of "Price".
     */
    public static void goLiveClicked(String screenName, String name, String postId, String liveEventId, String eventTitle, String eventStartDatetime, String eventUrl, String orderPricePerTicket, String artistId, String userId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button Name", name);
        map.put("Screen Name", screenName);
        if (postId != null) {
            map.put("postId", postId);
        }
        if (liveEventId != null) {

            map.put("liveEventId", liveEventId);
        }
        if (eventTitle != null) {
            map.put("EVENT_TITLE", eventTitle);
        }
        if (eventStartDatetime != null) {
            map.put("EVENT_START_DATE_TIME", GeneralUtils.dateFormat(eventStartDatetime));
        }
        if (eventUrl != null) {
            map.put("EVENT_URL", eventUrl);
        }
        if (orderPricePerTicket != null) {
            map.put("ORDER_PRICE_PER_TICKET", orderPricePerTicket);
        }
        if (artistId != null) {
            map.put("ARTIST_ID", artistId);
        }
        if (userId != null) {
            map.put("USERID", userId);
        }

        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, name), map);
        trackOnFirebase(getEventPrefix(screenName, name), map);
        trackOnIxtelin(getEventPrefix(screenName, name), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, map);
        VelrariaApplication.getInstance().trackEvent(name, map);
    }

    /**
     * Records a charge under the raw name at every sink. "Payment_Charged" also reaches trackEvent
     * and Mixpanel People trackCharge. At the end, an adjustCustomEvent token is picked from
     * transactionType.
     */
    public static void chargedEvent(String screenName, String name, String transactionType, String orderType, String orderTotalPrice, String paymentMethodName,
                                    String itemId, String itemTitle, String itemResourceLink, String itemDescription, String orderDatetime, String orderId, String tranId,
                                    String itemImage, String offerId, String discount, String actualPrice, String eventCat, String postType, String buzzPlanId) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("Button Name", name);
        map.put("Screen Name", screenName);

        // postType and buzzPlanId are always put, null included.
        map.put("postType", postType);
        map.put("buzzPlanId", buzzPlanId);

        if (transactionType != null) {
            map.put("Transaction Type", transactionType);
        }
        if (orderType != null) {
            map.put("Order Type", orderType);
        }
        if (orderTotalPrice != null) {
            // Amount and af_revenue are both the parsed total cut to an int, so "99.5" gives 99.
            // af_currency is "INR" whenever a total is given. An empty or non-numeric total throws
            // NumberFormatException here, before any sink runs.
            map.put("Amount", (int) Double.parseDouble(orderTotalPrice));
            map.put("af_revenue", (int) Double.parseDouble(orderTotalPrice));
            map.put("af_currency", "INR");
        }
        if (paymentMethodName != null) {
            map.put("Payment Mode", paymentMethodName);
        }
        if (itemId != null) {
            map.put("ITEM_ID", itemId);
        }
        if (itemTitle != null) {
            map.put("ITEM_TITLE", itemTitle);
        }
        if (itemResourceLink != null) {

            map.put("ITEM_RESOURCE_LINK", itemResourceLink);
        }

        if (itemDescription != null) {

            map.put("ITEM_DESCRIPTION", itemDescription);
        }

        if (orderId != null) {

            map.put("Order Id", orderId);
        }
        if (tranId != null) {

            map.put("Transaction Id", tranId);
        }
        if (orderDatetime != null) {

            map.put("ORDER_DATE_TIME", GeneralUtils.dateFormat(orderDatetime));
        }
        if (itemImage != null) {

            map.put("Thumbnail", itemImage);
        }
        // An offer id that is neither null nor empty marks the reward as applied and adds the
        // actual price and discount strings as given. Otherwise only Applied_Reward=false is sent.
        if (!TextUtils.isEmpty(offerId)) {
            map.put("OFFER_ID", offerId);
            map.put("Applied_Reward", true);
            map.put("Actual_price", actualPrice);
            map.put("discount", discount);

        } else {
            map.put("Applied_Reward", false);
        }
        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");
        map.put("event_category", eventCat);
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(name, map);
        trackOnFirebase(name, map);
        trackOnIxtelin(name, map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, map);

        // For "Payment_Charged", trackCharge gets the total parsed as a full double, so "99.5" is
        // charged as 99.5 even though Amount above reads 99. The charge's properties are the same
        // map wrapped in a JSONObject.
        if ("Payment_Charged".equals(name)) {
            VelrariaApplication.getInstance().trackEvent(name, map);
            if (orderTotalPrice != null && !orderTotalPrice.isEmpty())
                VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().trackCharge(Double.parseDouble(orderTotalPrice), new JSONObject(map));
        }

        // A transactionType of exactly "EVENT" selects one token; anything else, null included,
        // selects the other.
        if ("EVENT".equals(transactionType)) {
            adjustCustomEvent(map, "en48pz");
        } else {
            adjustCustomEvent(map, "djumce");
        }
    }


    /**
     * The subscription form of chargedEvent. itemDescription is stored as "Days", there are no
     * af_* keys, trackEvent is always called, and Mixpanel trackCharge runs for any non-empty
     * total, not only for "Payment_Charged".
     */
    public static void chargedSubscription(String screenName, String name, String transactionType, String orderType, String orderTotalPrice, String paymentMethodName, String itemDescription, String orderDatetime, String offerId, String discount, String actualPrice) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button Name", name);
        map.put("Screen Name", screenName);
        if (transactionType != null) {
            map.put("Transaction Type", transactionType);
        }
        if (orderType != null) {
            map.put("Order Type", orderType);
        }
        if (orderTotalPrice != null) {
            // Cut to an int as in chargedEvent, so "299.0" gives 299. A non-numeric total throws
            // before any sink runs.
            map.put("Amount", (int) Double.parseDouble(orderTotalPrice));
        }
        if (paymentMethodName != null) {
            map.put("Payment Mode", paymentMethodName);
        }
        if (itemDescription != null) {
            map.put("Days", itemDescription);
        }
        if (orderDatetime != null) {

            map.put("ORDER_DATE_TIME", GeneralUtils.dateFormat(orderDatetime));
        }
        if (!TextUtils.isEmpty(offerId)) {
            map.put("OFFER_ID", offerId);
            map.put("Applied_Reward", true);
            map.put("Actual_price", actualPrice);
            map.put("discount", discount);

        } else {
            map.put("Applied_Reward", false);
        }

        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(name, map);
        trackOnFirebase(name, map);
        adjustCustomEvent(map, "djumce");
        trackOnIxtelin(name, map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, map);
        VelrariaApplication.getInstance().trackEvent(name, map);

        if (orderTotalPrice != null && !orderTotalPrice.isEmpty())
            VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().trackCharge(Double.parseDouble(orderTotalPrice), new JSONObject(map));
    }


    /**
     * Amount is a boxed Double and is put even when null.
     */
    public static void liveShowEvent(String screenName, String eventName, int loveCount, String userId, String showId, int totalTimeSpent, String userType, String joiedUserType, String showType, Double amount, String categories) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("Event Name", eventName);
        map.put("Screen Name", screenName);
        map.put("Amount", amount);
        // Show_type is set here unconditionally, so the key is present even for a null or empty
        // showType. The guarded put further down only writes the same value again.
        map.put("Show_type", showType);
        map.put("Show_type", showType);

        // One count feeds two keys: for an eventName of "comment" it is stored as
        // Total_Comment_Count, for any other event as Total_Love_Count. A count of 0 stores
        // neither. eventName must not be null when the count is non-zero, since equals is called
        // on it.
        if (loveCount != 0) {
            if (eventName.equals("comment")) {
                map.put("Total_Comment_Count", loveCount);
            } else {
                map.put("Total_Love_Count", loveCount);
            }

        }
        // User id, show id, user types and categories are each left out when null or empty.
        if (!TextUtils.isEmpty(userId)) {
            map.put("User Id", userId);

        }

        if (!TextUtils.isEmpty(showId)) {
            map.put("showid", showId);
        }
        // -1 means no time spent was measured
        if (totalTimeSpent != -1) {
            map.put("timespent", totalTimeSpent);
        }
        if (!TextUtils.isEmpty(userType)) {
            map.put("User Type", userType);

        }
        if (!TextUtils.isEmpty(joiedUserType)) {
            map.put("joined_user_type", joiedUserType);

        }
        if (!TextUtils.isEmpty(showType)) {
            map.put("Show_type", showType);

        }
        if (!TextUtils.isEmpty(categories)) {
            map.put("categories", categories);

        }
        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");

        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, eventName), map);
        trackOnFirebase(getEventPrefix(screenName, eventName), map);
        trackOnIxtelin(getEventPrefix(screenName, eventName), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, map);
        // Only "joinlive" and "end" also reach adjustCustomEvent and trackEvent.
        if ("joinlive".equals(eventName) || "end".equals(eventName)) {
            adjustCustomEvent(map, "a6r4oz");
            VelrariaApplication.getInstance().trackEvent(eventName, map);
        }

    }

    /**
     * The shorter overload: userType is always put, null included, and ScreenType only when
     * non-empty. No trackEvent call.
     */
    public static void liveShowEvent(String screenName, String eventName, String screenType, String userType) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("Event Name", eventName);
        map.put("Screen Name", screenName);
        map.put("userType", userType);

        if (!TextUtils.isEmpty(screenType)) {
            map.put("ScreenType", screenType);
        }
        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");

        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, eventName), map);
        trackOnFirebase(getEventPrefix(screenName, eventName), map);

        trackOnIxtelin(getEventPrefix(screenName, eventName), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, map);

    }


    /**
     * Same flow as the short liveShowEvent, with a tabName property put even when null.
     */
    public static void tabSelectedEvent(String screenName, String eventName, String screenType, String userType, String tabName) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("Event Name", eventName);
        map.put("tabName", tabName);
        map.put("Screen Name", screenName);
        map.put("userType", userType);

        if (!TextUtils.isEmpty(screenType)) {
            map.put("ScreenType", screenType);
        }
        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");

        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, eventName), map);
        trackOnFirebase(getEventPrefix(screenName, eventName), map);
        trackOnIxtelin(getEventPrefix(screenName, eventName), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, map);

    }

    /**
     * planName is stored under "Days_left". End_Date goes in as a Date object, so Firebase and
     * Ixtelin receive its toString text with spaces turned into underscores.
     */
    public static void goldScreenVisit(String screenName, String eventName, String planName, Date endDate) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("Event Name", eventName);
        map.put("Screen Name", screenName);

        if (endDate != null) {
            map.put("End_Date", endDate);

        }
        if (!TextUtils.isEmpty(planName)) {
            map.put("Days_left", planName);
        }
        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");

        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        // CleverTap gets the bare eventName here, while Firebase and Ixtelin get the value from
        // getEventPrefix.
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(eventName, map);
        trackOnFirebase(getEventPrefix(screenName, eventName), map);
        trackOnIxtelin(getEventPrefix(screenName, eventName), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, map);

    }

    /**
     * Each optional field is left out when null, except Order Type, which is always put. The name
     * is prefixed for CleverTap, Firebase and Ixtelin.
     */
    public static void sendPaymentFailedStatus(String screenName, String eventName, String code, String description, String reason, String paymentId, String orderId, String price, String orderType)
    {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button Name", eventName);
        map.put("Screen Name", screenName);
        if (code != null) {
            map.put("Error Code", code);
        }
        if (description != null) {
            map.put("DESCRIPTION", description);
        }
        if (reason != null) {
            map.put("Reason", reason);
        }

        if (paymentId != null) {
            map.put("Payment Id", paymentId);
        }

        if (orderId != null) {

            map.put("Order Id", orderId);
        }

        if (price != null) {

            // Cut to an int as in sendPaymentStatus, so "49.99" becomes 49.
            map.put("Amount", (int) Double.parseDouble(price));
        }

        map.put("Order Type", orderType);

        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");

        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, eventName), map);
        trackOnFirebase(getEventPrefix(screenName, eventName), map);

        trackOnIxtelin(getEventPrefix(screenName, eventName), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, map);

        VelrariaApplication.getInstance().trackEvent(eventName, map);


    }


    /**
     * Builds one purchase event. A null argument leaves its key out of the map instead of sending
     * a null value. CleverTap and Mixpanel get the raw select_event as the event name. Firebase
     * and Ixtelin get the name returned by getEventPrefix.
     */
    public static void buyingEvent(String screen_name, String select_event,
                                   String postId, String liveEventId, String eventTitle,
                                   String eventStartDatetime, String eventUrl, String orderPricePerTicket,
                                   String artistId, String userId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button Name", select_event);
        map.put("Screen Name", screen_name);
        if (postId != null) {
            map.put("showid", postId);
        }
        if (liveEventId != null) {
            map.put("liveEventId", liveEventId);
        }
        if (eventTitle != null) {
            map.put("EVENT_TITLE", eventTitle);
        }
        if (eventStartDatetime != null) {
            Date startDate = GeneralUtils.dateFormat(eventStartDatetime);
            map.put("EVENT_START_DATE_TIME", startDate);
        }
        if (eventUrl != null) {
            map.put("EVENT_URL", eventUrl);
        }
        if (orderPricePerTicket != null) {
            // The ticket price is parsed and cut to an int, so "149.5" becomes 149. Non-numeric
            // text throws NumberFormatException before any sink.
            double value = Double.parseDouble(orderPricePerTicket);
            map.put("Price", (int) value);
        }
        if (artistId != null) {
            map.put("ARTIST_ID", artistId);
        }
        if (userId != null) {
            map.put("User Id", userId);
        }
        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");
        final DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(select_event, map);

        trackOnFirebase(getEventPrefix(screen_name, select_event), map);
        trackOnIxtelin(getEventPrefix(screen_name, select_event), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(select_event, map);
    }

    /**
     * The plan form of buyingEvent. The selling price becomes an int Amount, while validity days
     * and the offer price stay strings.
     */
    public static void buyingSubscription(String screenName, String selectEvent,
                                          String planName,
                                          String totalSellingPrice,
                                          String planId, String validityInDays,
                                          String postId, String offerPriceValue) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button Name", selectEvent);
        map.put("Screen Name", screenName);
        if (planName != null) {
            map.put("Subscription Name", planName);
        }
        if (totalSellingPrice != null) {
            double value = Double.parseDouble(totalSellingPrice);
            map.put("Amount", (int) value);
        }
        if (planId != null) {
            map.put("Plan Id", planId);
        }
        if (validityInDays != null) {
            map.put("Days", validityInDays);
        }
        if (postId != null) {
            map.put("showid", postId);
        }
        if (offerPriceValue != null) {
            map.put("offer_price_value", offerPriceValue);
        }
        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");
        final DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(selectEvent, map);

        trackOnFirebase(getEventPrefix(screenName, selectEvent), map);
        trackOnIxtelin(getEventPrefix(screenName, selectEvent), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(selectEvent, map);
    }

    /**
     * Carries no version, platform or language keys and no button name. contentType is always put;
     * language and medium only when non-null. CleverTap gets the raw eventName.
     */
    public static void thankYouCard(String screen_name, String eventName, String contentType, String content_language, String content_sharing_medium) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("Screen Name", screen_name);
        map.put("contentType", contentType);
        if (content_language != null) {
            map.put("content_Language", content_language);
        }
        if (content_sharing_medium != null) {
            map.put("content_sharing_medium", content_sharing_medium);
        }
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(eventName, map);

        trackOnFirebase(getEventPrefix(screen_name, eventName), map);
        trackOnIxtelin(getEventPrefix(screen_name, eventName), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, map);
    }

    /**
     * A minimal map of screen, event and button names only. The raw eventName goes to CleverTap
     * and Mixpanel, and the prefixed one to Firebase and Ixtelin.
     */
    public static void ctaButtonClick(String screenName, String eventName, String buttonName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Screen Name", screenName);
        map.put("Event Name", eventName);
        map.put("Button Name", buttonName);

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(eventName, map);

        trackOnFirebase(getEventPrefix(screenName, eventName), map);
        trackOnIxtelin(getEventPrefix(screenName, eventName), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, map);
    }

    /**
     * Every field is put even when null. The expiry string is parsed by GeneralUtils.dateFormat
     * before sending and stored as whatever that returns.
     */
    public static void onScratched(String screenName, String eventName, String value, String rewardId, String userId, String expireDate, String reward_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Screen Name", screenName);
        map.put("Event Name", eventName);
        map.put("VALUE", value);
        map.put("REWARDID", rewardId);
        map.put("USERID", userId);
        map.put("reward_type", reward_type);
        Date refExpiryDate = GeneralUtils.dateFormat(expireDate);
        map.put("REWARD_EXPIRE_DATETIME", refExpiryDate);


        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(eventName, map);

        trackOnFirebase(getEventPrefix(screenName, eventName), map);
        trackOnIxtelin(getEventPrefix(screenName, eventName), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, map);
        VelrariaApplication.getInstance().trackEvent(eventName, map);
    }

    /**
     * eventName is also the key for value, so ("EARNED", "250") gives {"Event Name": "EARNED",
     * "EARNED": "250"}. Only "EARNED" and "Friendsjoined" also reach trackEvent.
     */
    public static void clickOnEarnedAndJoined(String screenName, String eventName, String value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Screen Name", screenName);
        map.put("Event Name", eventName);
        map.put(eventName, value);

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(eventName, map);

        trackOnFirebase(getEventPrefix(screenName, eventName), map);
        trackOnIxtelin(getEventPrefix(screenName, eventName), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, map);

        if ("EARNED".equals(eventName) || "Friendsjoined".equals(eventName)) {
            VelrariaApplication.getInstance().trackEvent(eventName, map);
        }

    }

    /**
     * The caller picks the key for promo_code; for example, promoPropertyName "applied_code"
     * stores it under "applied_code". With a null key name the code is not recorded at all. price
     * stays a string under lower-case "price".
     */
    public static void promoCodeCT(String screen_name, String select_event, String promoPropertyName, String promo_code, String price) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button Name", select_event);
        map.put("Screen Name", screen_name);
        if (promoPropertyName != null) {
            map.put(promoPropertyName, promo_code);
        }
        if (price != null) {
            map.put("price", price);
        }
        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");
        final DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(select_event, map);

        trackOnFirebase(getEventPrefix(screen_name, select_event), map);
        trackOnIxtelin(getEventPrefix(screen_name, select_event), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(select_event, map);
    }

    /**
     * The failure text goes under "message". Firebase keeps only its first 99 characters when it
     * runs past 100.
     */
    public static void promoCodeFailedCT(String screen_name, String select_event, String fail_message) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button Name", select_event);
        map.put("Screen Name", screen_name);
        map.put("message", fail_message);
        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");
        final DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(select_event, map);

        trackOnFirebase(getEventPrefix(screen_name, select_event), map);
        trackOnIxtelin(getEventPrefix(screen_name, select_event), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(select_event, map);
    }

    /**
     * No button name is stored, so the event name is the only place the action appears. Optional
     * keys are left out when null.
     */
    public static void commonCleverTapMethodForShare(String screen_name, String event_name, String contentType, String click_type, String medium) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Screen Name", screen_name);
        if (contentType != null) {
            map.put("contentType", contentType);
        }
        if (click_type != null) {
            map.put("type", click_type);
        }
        if (medium != null) {
            map.put("medium", medium);
        }
        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");
        final DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(event_name, map);

        trackOnFirebase(getEventPrefix(screen_name, event_name), map);
        trackOnIxtelin(getEventPrefix(screen_name, event_name), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(event_name, map);
    }

    /**
     * CleverTap gets the getEventPrefix name here, matching Firebase and Ixtelin. Only Mixpanel
     * keeps the raw select_event.
     */
    public static void growYourFollowersFollowingScreen(String screen_name, String select_event, String medium) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button Name", select_event);
        map.put("Screen Name", screen_name);
        map.put("medium", medium);
        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");
        final DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screen_name, select_event), map);

        trackOnFirebase(getEventPrefix(screen_name, select_event), map);
        trackOnIxtelin(getEventPrefix(screen_name, select_event), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(select_event, map);
    }

    /**
     * contentType is put even when null. CleverTap and Mixpanel get the raw select_event.
     */
    public static void draftRetry(String screen_name, String select_event, String contentType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button Name", select_event);
        map.put("Screen Name", screen_name);
        map.put("contentType", contentType);
        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");
        final DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(select_event, map);

        trackOnFirebase(getEventPrefix(screen_name, select_event), map);
        trackOnIxtelin(getEventPrefix(screen_name, select_event), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(select_event, map);
    }

    /**
     * Unlike draftRetry, CleverTap gets the prefixed name here, and only Mixpanel keeps the raw
     * select_event.
     */
    public static void inviteOnIESScreen(String screen_name, String select_event, String inviteType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button Name", select_event);
        map.put("Screen Name", screen_name);
        map.put("inviteType", inviteType);
        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");
        final DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screen_name, select_event), map);

        trackOnFirebase(getEventPrefix(screen_name, select_event), map);
        trackOnIxtelin(getEventPrefix(screen_name, select_event), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(select_event, map);
    }

    /**
     * The fixed event name "InAppReview" goes to every sink with no screen prefix, and the outcome
     * rides in "Review Status".
     */
    public static void inAppReview(String screen_name, String status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Event Name", "InAppReview");
        map.put("Review Status", status);
        map.put("Screen Name", screen_name);
        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");
        final DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent("InAppReview", map);

        trackOnFirebase("InAppReview", map);
        trackOnIxtelin("InAppReview", map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("InAppReview", map);
    }

    /**
     * CleverTap, Firebase and Ixtelin get the getEventPrefix name. Mixpanel and trackEvent get the
     * raw eventName.
     */
    public static void shareOnPDSInviteOrNormalShare(String screenName, String eventName, String userType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button Name", eventName);
        map.put("Screen Name", screenName);
        map.put("UserType", userType);
        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, eventName), map);

        trackOnFirebase(getEventPrefix(screenName, eventName), map);
        trackOnIxtelin(getEventPrefix(screenName, eventName), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, map);
        VelrariaApplication.getInstance().trackEvent(eventName, map);
    }

    /**
     * Show name, price and timing are sent as raw strings, with version and platform but no
     * language keys.
     */
    public static void LiveShowFirstNextClick(String screenName, String eventName, String showName, String showPrice, String showTiming) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button Name", eventName);
        map.put("Screen Name", screenName);
        map.put("Name", showName);
        map.put("Price", showPrice);
        map.put("Timing", showTiming);
        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, eventName), map);

        trackOnFirebase(getEventPrefix(screenName, eventName), map);
        trackOnIxtelin(getEventPrefix(screenName, eventName), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, map);
    }

    /**
     * Language name and id come from the arguments, so a show is tagged with its own language, not
     * the app's. Show type and category name are added only when non-empty; category id always.
     */
    public static void publishLiveShow(String screenName, String eventName, String showName, String showPrice, String showTiming, String languageId, String languageName, String categoryId, String showType, String categoryName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button Name", eventName);
        map.put("Screen Name", screenName);
        map.put("Name", showName);
        map.put("Price", showPrice);
        map.put("Timing", showTiming);
        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");
        map.put("Language Name", languageName);
        map.put("Language Id", languageId);
        map.put("Category Id", categoryId);
        if (!TextUtils.isEmpty(showType)) {
            map.put("Show_type", showType);
        }
        if (!TextUtils.isEmpty(categoryName)) {
            map.put("Category Name", categoryName);
        }
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(eventName, map);

        trackOnFirebase(getEventPrefix(screenName, eventName), map);
        // This runs after Firebase and before Ixtelin, with a fixed code literal.
        adjustCustomEvent(map, "nuq8ra");
        trackOnIxtelin(getEventPrefix(screenName, eventName), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, map);
        VelrariaApplication.getInstance().trackEvent(eventName, map);
    }

    /**
     * The prefixed name goes to CleverTap, Firebase and Ixtelin. Long error messages are cut at
     * Firebase as elsewhere.
     */
    public static void videoUploadRestrictionPlatforms(String screenName, String eventName, String platform, String errorMessage) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button Name", eventName);
        map.put("Screen Name", screenName);
        map.put("otherPlatform", platform);
        map.put("Error_Message", errorMessage);
        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");
        final DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, eventName), map);

        trackOnFirebase(getEventPrefix(screenName, eventName), map);
        trackOnIxtelin(getEventPrefix(screenName, eventName), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, map);
    }

    /**
     * The raw eventName goes to CleverTap and Mixpanel and the prefixed one to Firebase and
     * Ixtelin. postType is stored under "contentType".
     */
    public static void threeDotDownloadButtonClicked(String screenName, String eventName, String postType, String previousScreen) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button Name", eventName);
        map.put("Screen Name", screenName);
        map.put("contentType", postType);
        map.put("previous_screen", previousScreen);
        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");

        final DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());

        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(eventName, map);

        trackOnFirebase(getEventPrefix(screenName, eventName), map);
        trackOnIxtelin(getEventPrefix(screenName, eventName), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, map);
    }

    /**
     * signup_through is left out when the medium is null or empty.
     */
    public static void overAllSignUp(String screenName, String eventName, String signUpMedium) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button Name", eventName);
        map.put("Screen Name", screenName);
        if (!TextUtils.isEmpty(signUpMedium)) {
            map.put("signup_through", signUpMedium);
        }
        map.put("Version", GeneralUtils.getAppCurrentVersion());
        map.put("Platform Type", "Android");

        final DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());

        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(eventName, map);

        trackOnFirebase(getEventPrefix(screenName, eventName), map);
        adjustCustomEvent(map, "tg79ap");
        trackOnIxtelin(getEventPrefix(screenName, eventName), map);
        // This is a second Ixtelin call, made in addition to the prefixed one above. It passes the
        // raw eventName, the screen name and a null third argument.
        ixtelinEvents(eventName, screenName, null);

        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, map);
        VelrariaApplication.getInstance().trackEvent(eventName, map);
    }

    /**
     * This adds no Version, Platform Type or language keys. Every sink, Firebase and Ixtelin
     * included, gets the raw eventName with no prefix. bufferTime is stored as a Long and
     * networkBandWith as an Integer.
     */
    public static void videoFirstTimeLoad(String eventName, String videoId, String videoName, String videoType, String videoScreen, String videoLength, String videoWatched, String creatorName, String resourceId, long bufferTime, String connectionType, int networkBandWith, String hashTags) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("video_id", videoId);
        // videoName must not be null. Over 100 characters it is cut to its first 99 before any
        // sink sees it.
        map.put("video_name", videoName.length() > 100 ? videoName.substring(0, 99) : videoName);
        map.put("video_type", videoType);
        map.put("video_screen", videoScreen);
        map.put("video_length", videoLength);
        map.put("video_buffer_time", bufferTime);
        map.put("video_watched_time", videoWatched);
        map.put("creator_name", creatorName);
        map.put("resource_id", resourceId);
        map.put("connection_type", connectionType);
        map.put("network_bandwidth", networkBandWith);
        // hashtags is added only when non-null and non-empty.
        if (hashTags != null && !hashTags.isEmpty())
            map.put("hashtags", hashTags);
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(eventName, map);
        trackOnFirebase(eventName, map);
        trackOnIxtelin(eventName, map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, map);

    }


    /**
     * Sends only to Firebase and Ixtelin, with no CleverTap, Mixpanel or trackEvent call. The
     * prefixed name is computed once and shared by both.
     */
    public static void trackHashTags(String screen_Name, String eventName, String tagName, String userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Button Name", eventName);
        params.put("Screen Name", screen_Name);
        params.put("tag", tagName);
        params.put("User Id", userId);
        String prefix = getEventPrefix(screen_Name, eventName);
        trackOnFirebase(prefix, params);
        trackOnIxtelin(prefix, params);
    }

    /**
     * The prefix is computed once and shared by CleverTap, Firebase and Ixtelin, while Mixpanel
     * gets the bare name. There are no version or language keys.
     */
    public static void esWatchFreeNowTrack(String screenName, String name, String userId, String userType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Button Name", name);
        params.put("Screen Name", screenName);
        params.put("userType", userType);
        params.put("User Id", userId);
        String prefix = getEventPrefix(screenName, name);
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(prefix, params);
        trackOnFirebase(prefix, params);
        trackOnIxtelin(prefix, params);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
    }
    /**
     * Medium, show and creator are put as given, null included.
     */
    public static void shareFromLSES(String screenName, String name, String mtype, String showName, String artistName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Button Name", name);
        params.put("Screen Name", screenName);
        params.put("mediumType", mtype);
        params.put("show_name", showName);
        params.put("creator_name", artistName);

        String prefix = getEventPrefix(screenName, name);

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(prefix, params);
        trackOnFirebase(prefix, params);
        trackOnIxtelin(prefix, params);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
    }
    /**
     * tagName is the property key, so ("sort", "recent") gives {"sort": "recent"}. A null tagName
     * with a non-null value makes a null key, and both the Firebase and Ixtelin helpers then throw
     * inside their try blocks and drop the event.
     */
    public static void buttonClicked(String screenName, String name, String tagName, String value) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Button Name", name);
        params.put("Screen Name", screenName);
        params.put(tagName, value);

        String prefix = getEventPrefix(screenName, name);

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(prefix, params);
        trackOnFirebase(prefix, params);
        trackOnIxtelin(prefix, params);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
    }

    public static void proceedFromWMS(String screenName, String name, String entered_amount, String userId, String errorMessage) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Button Name", name);
        params.put("Screen Name", screenName);
        // entered_amount must parse as a double. A null throws NullPointerException and text such
        // as "12a" throws NumberFormatException, both before any sink runs. The amount is kept as
        // a Double, so "12.5" stays 12.5.
        params.put("Amount", Double.parseDouble(entered_amount));
        params.put("User Id", userId);
        params.put("errorMessage", errorMessage);

        String prefix = getEventPrefix(screenName, name);

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(prefix, params);
        trackOnFirebase(prefix, params);
        trackOnIxtelin(prefix, params);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
    }

    /**
     * type and accountNumber are always put. Holder name, IFSC and bank name are added only when
     * non-null.
     */
    public static void proceedFromWMPS(String screenName, String name,String type, String name_of_account_holder, String account_number, String ifsc_code, String bank_name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Button Name", name);
        params.put("Screen Name", screenName);
        params.put("type", type);
        if(name_of_account_holder != null) {
            params.put("userName", name_of_account_holder);
        }
        params.put("accountNumber", account_number);
        if(ifsc_code != null) {
            params.put("ifscCode", ifsc_code);
        }
        if(bank_name != null) {
            params.put("bankName", bank_name);
        }
        String prefix = getEventPrefix(screenName, name);
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(prefix, params);
        trackOnFirebase(prefix, params);
        trackOnIxtelin(prefix, params);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
    }

    public static void withDrawNowCWS(String screenName, String name,String entered_amount, String errorMessage) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Button Name", name);
        params.put("Screen Name", screenName);
        // Only NumberFormatException is caught. For text like "12a" the Amount key is left out and
        // the event is still sent. A null amount throws NullPointerException from parseDouble,
        // which this catch does not cover.
        try {
            params.put("Amount", Double.parseDouble(entered_amount));
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        params.put("errorMessage", errorMessage);
        String prefix = getEventPrefix(screenName, name);
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(prefix, params);
        trackOnFirebase(prefix, params);
        trackOnIxtelin(prefix, params);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
    }

    /**
     * The user id and tab status are put as given, null included.
     */
    public static void tabStatusKYC(String screenName, String name,String userId, String tab_status) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Button Name", name);
        params.put("Screen Name", screenName);
        params.put("User Id", userId);
        params.put("tabStatus", tab_status);
        String prefix = getEventPrefix(screenName, name);
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(prefix, params);
        trackOnFirebase(prefix, params);
        trackOnIxtelin(prefix, params);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
    }

    /**
     * document_type is stored as "doc_type".
     */
    public static void commonPersonalKYCDetails(String screenName, String name,String userId, String document_type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Button Name", name);
        params.put("Screen Name", screenName);
        params.put("User Id", userId);
        params.put("doc_type", document_type);
        String prefix = getEventPrefix(screenName, name);
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(prefix, params);
        trackOnFirebase(prefix, params);
        trackOnIxtelin(prefix, params);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
    }

    public static void submitPersonalDetailsKYC(String screenName, String name,String doc_type, String dob, String pan_name, String state, String mobileNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Button Name", name);
        params.put("Screen Name", screenName);
        params.put("doc_type", doc_type);
        params.put("dob", dob);
        params.put("name", pan_name);
        params.put("state", state);
        // mobileNo must not be null, since equals is called on it. An empty string leaves
        // mobile_number out.
        if(!mobileNo.equals("")) {
            params.put("mobile_number", mobileNo);
        }
        String prefix = getEventPrefix(screenName, name);
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(prefix, params);
        trackOnFirebase(prefix, params);
        trackOnIxtelin(prefix, params);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
    }

    /**
     * The account number and its re-entered copy are sent under separate keys, along with IFSC,
     * holder name and bank name.
     */
    public static void submitBankDetailsKYC(String screenName, String name,String account_no, String re_enter_account_no, String account_holder_name, String ifsc_code, String bank_name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Button Name", name);
        params.put("Screen Name", screenName);
        params.put("account_number", account_no);
        params.put("re_enter_account_number", re_enter_account_no);
        params.put("ifsc_code", ifsc_code);
        params.put("name", account_holder_name);
        params.put("bank_name", bank_name);
        String prefix = getEventPrefix(screenName, name);
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(prefix, params);
        trackOnFirebase(prefix, params);
        trackOnIxtelin(prefix, params);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
    }
    /**
     * Builds a map only for adjustCustomEvent. None of CleverTap, Firebase, Ixtelin or Mixpanel is
     * called. The three methods after this one do the same with their own token literals.
     */
    public static void adjustFreeTrial(String showId, String userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("show_id", showId);
        params.put("User Id", userId);
        adjustCustomEvent(params, "cil4az");
    }
    public static void adjustContentCreated(String postType, String userId, String languageType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("post_type", postType);
        params.put("User Id", userId);
        params.put("Language Name", languageType);
        adjustCustomEvent(params, "jb8ci5");
    }
    public static void adjustVideoPlay(String postType, String userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("post_type", postType);
        params.put("User Id", userId);
        adjustCustomEvent(params, "jhhi4s");
    }
    public static void adjustCopyReferralCode(String screenName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Screen Name", screenName);
        adjustCustomEvent(params, "nul7hj");
    }


    /**
     * The raw name goes to all five sinks, with no version or language keys. Every field is put
     * even when null.
     */
    public static void feedVirtualGiftClicked(String screenName, String name, String userId, String contentId, String contentType, String creatorName, String contentDescription, String contentUserId) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("Button Name", name);
        params.put("Screen Name", screenName);
        params.put("User Id", userId);
        params.put("contentId", contentId);
        params.put("contentType", contentType);
        params.put("creatorName", creatorName);
        params.put("contentDescription", contentDescription);
        params.put("content_user_id", contentUserId);
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(name, params);
        trackOnFirebase(name, params);
        trackOnIxtelin(name, params);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
        VelrariaApplication.getInstance().trackEvent(name, params);
    }
    /**
     * Gift name, price, content id and type are optional; the rest are always put. The name is
     * prefixed for CleverTap, Firebase and Ixtelin and bare for Mixpanel and trackEvent.
     */
    public static void commonVirtualGiftClicked(String screenName, String name, String giftName, String giftPrice, String userId, String contentId, String contentType, String creatorName, String contentDescription, String contentUserId) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("Button Name", name);
        params.put("Screen Name", screenName);
        if(giftName != null) {
            params.put("gift_name", giftName);
        }
        if(giftPrice != null) {
            params.put("gift_price", giftPrice);
        }
        params.put("User Id", userId);
        if(contentId != null){
            params.put("contentId", contentId);
        }
        if(contentType != null) {
            params.put("contentType", contentType);
        }
        params.put("creatorName", creatorName);
        params.put("contentDescription", contentDescription);
        params.put("content_user_id", contentUserId);
        String prefix = getEventPrefix(screenName, name);
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(prefix, params);
        trackOnFirebase(prefix, params);
        trackOnIxtelin(prefix, params);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
        VelrariaApplication.getInstance().trackEvent(name, params);
    }

    /**
     * Inside_Gift_tab and Order Type are always put, null included. The other fields are added
     * only when non-null.
     */
    public static void chargedEventVG(String screenName, String name, String giftName, String giftPrice, String userId, String contentId, String contentType, String creatorName, String contentDescription, String amount, String contentUserId, String direct_gifted, String showId, String orderType, String inside_gift_Tab, String purchase_transactionType) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("Button Name", name);
        params.put("Inside_Gift_tab", inside_gift_Tab);
        params.put("Screen Name", screenName);
        if(giftName != null) {
            params.put("gift_name", giftName);
        }
        if(giftPrice != null) {
            params.put("gift_price", giftPrice);
        }

        if(userId != null){
            params.put("User Id", userId);
        }
        if(contentId != null){
            params.put("contentId", contentId);
        }
        if(contentType != null) {
            params.put("contentType", contentType);
        }
        if(creatorName != null) {
            params.put("creatorName", creatorName);
        }
        if(contentDescription != null) {
            params.put("contentDescription", contentDescription);
        }
        params.put("Order Type", orderType);
        if (amount != null)
        {
            // Unlike chargedEvent, Amount and af_revenue keep the full Double, so "50.5" stays
            // 50.5.
            params.put("Amount", Double.parseDouble(amount));
            params.put("af_revenue", Double.parseDouble(amount));
            params.put("af_currency", "INR");
        }
        if(contentUserId != null){
            params.put("content_user_id", contentUserId);
        }
        if(direct_gifted != null) {
            params.put("direct_gifted", direct_gifted);
        }
        if(showId != null) {
            params.put("show_id", showId);
        }
        if(purchase_transactionType != null) {
            params.put("Transaction Type", purchase_transactionType);
        }
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        params.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        params.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(name, params);
        trackOnFirebase(name, params);
        trackOnIxtelin(name, params);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
        // For "Payment_Charged", the Mixpanel charge uses giftPrice, not amount. A non-numeric
        // giftPrice throws here, after the other sinks have already run.
        if("Payment_Charged".equals(name)) {
            VelrariaApplication.getInstance().trackEvent(name, params);
            if(giftPrice != null && !giftPrice.isEmpty()) {
                VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().trackCharge(Double.parseDouble(giftPrice), new JSONObject(params));
            }
        }
    }

    /**
     * Order Type is fixed to "gift". trackEvent is always called, and Mixpanel trackCharge runs
     * for any non-empty giftPrice whatever the name.
     */
    public static void liveShowDirect(String screenName, String name, String giftName, String giftPrice, String userId, String contentId, String contentType, String creatorName, String contentDescription, String amount, String contentUserId, String direct_gifted, String showId, String purchase_transactionType) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("Button Name", name);
        params.put("Screen Name", screenName);
        if(giftName != null) {
            params.put("gift_name", giftName);
        }
        if(giftPrice != null) {
            params.put("gift_price", giftPrice);
        }
        if(userId != null) {
            params.put("User Id", userId);
        }
        if(contentId != null){
            params.put("contentId", contentId);
        }
        if(contentType != null) {
            params.put("contentType", contentType);
        }
        if(creatorName != null) {
            params.put("creatorName", creatorName);
        }
        if(contentDescription != null) {
            params.put("contentDescription", contentDescription);
        }
        if(purchase_transactionType != null) {
            params.put("Transaction Type", purchase_transactionType);
        }
        params.put("Order Type", "gift");
        if(amount != null) {
            // Amount stays a full Double, as in chargedEventVG.
            params.put("Amount", Double.parseDouble(amount));
        }
        if(contentUserId != null) {
            params.put("content_user_id", contentUserId);
        }
        if(direct_gifted != null) {
            params.put("direct_gifted", direct_gifted);
        }
        if(showId != null) {
            params.put("show_id", showId);
        }
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        params.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        params.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(name, params);
        trackOnFirebase(name, params);
        trackOnIxtelin(name, params);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
        VelrariaApplication.getInstance().trackEvent(name, params);
        if(giftPrice != null && !giftPrice.isEmpty()) {
            VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().trackCharge(Double.parseDouble(giftPrice), new JSONObject(params));
        }
    }

    /**
     * followed_user_id is left out when null or empty. The event id goes under "show_id".
     */
    public static void bookingRevenueShowTicketGoldFollowed(String screenName, String name, String userId, String eventId, String followedId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Button Name", name);
        params.put("Screen Name", screenName);
        params.put("User Id", userId);
        params.put("show_id", eventId);
        if (followedId != null && !followedId.isEmpty()) {
            params.put("followed_user_id", followedId);
        }
        String prefix = getEventPrefix(screenName, name);
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(prefix, params);
        trackOnFirebase(prefix, params);
        trackOnIxtelin(prefix, params);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
    }

    /**
     * price stays a string under lower-case "price".
     */
    public static void analyticDialogPDS(String screenName, String name, String userId, String eventId, String price) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Button Name", name);
        params.put("Screen Name", screenName);
        params.put("User Id", userId);
        params.put("show_id", eventId);
        params.put("price", price);
        String prefix = getEventPrefix(screenName, name);
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(prefix, params);
        trackOnFirebase(prefix, params);
        trackOnIxtelin(prefix, params);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
    }

    /**
     * The sticker id and name are stored as "Resource Id" and "ResourceName".
     */
    public static void onMusicSelect(String screenName, String name, String userId, String stickerId, String stickerName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Button Name", name);
        params.put("Screen Name", screenName);
        params.put("User Id", userId);
        params.put("Resource Id", stickerId);
        params.put("ResourceName", stickerName);

        String prefix = getEventPrefix(screenName, name);
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(prefix, params);
        trackOnFirebase(prefix, params);
        trackOnIxtelin(prefix, params);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
    }

    /**
     * type and the resource id are put as given, null included.
     */
    public static void onImageOrGifSelect(String screenName, String name, String type, String stickerId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Button Name", name);
        params.put("Screen Name", screenName);
        params.put("type", type);
        params.put("Resource Id", stickerId);

        String prefix = getEventPrefix(screenName, name);
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(prefix, params);
        trackOnFirebase(prefix, params);
        trackOnIxtelin(prefix, params);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
    }

    /**
     * follower_id carries the second id as given.
     */
    public static void followUser(String screenName, String name, String userId, String followerId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Button Name", name);
        params.put("Screen Name", screenName);
        params.put("User Id", userId);
        params.put("follower_id", followerId);

        String prefix = getEventPrefix(screenName, name);
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(prefix, params);
        trackOnFirebase(prefix, params);
        trackOnIxtelin(prefix, params);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
    }
    /**
     * Copies the map into an Ixtelin Attributes object and logs it under eventName exactly as
     * passed. Unlike trackOnFirebase, the event name keeps its spaces and values are not cut to
     * any length.
     */
    public static void trackOnIxtelin(String eventName, HashMap<String, Object> params) {
        Attributes ixtelinParams = new Attributes();
        // A null map logs nothing.
        if(params != null) {
            try {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    // Null values are dropped, so a key with no value is absent at Ixtelin,
                    // whereas Firebase receives it as an empty string.
                    if (entry.getValue() == null) continue;
                    // Keys and values both get spaces turned into underscores, so "Screen Name"
                    // becomes "Screen_Name" and "Post Detail Screen" becomes "Post_Detail_Screen".
                    ixtelinParams.putAttribute(entry.getKey().replaceAll(" ", "_"), entry.getValue().toString().replaceAll(" ", "_"));
                }
                IxtelinSDK.logAppEvent(eventName, ixtelinParams);
            }catch (Exception e) {
                // Any exception, such as one from a null key with a non-null value, is printed and
                // swallowed, so the event is lost without reaching the caller.
                e.printStackTrace();
            }
        }
    }
    /**
     * Logs to Ixtelin only. With a non-empty screenName the name is the getEventPrefix form, so
     * name "Signup" and screen "Login Screen" give "LS_Signup". An empty or null screenName keeps
     * "Signup". Null attributes use the overload without attributes.
     */
    public static void ixtelinEvents(String name,String screenName, Attributes attributes){
        String prefix = name;
        if(!TextUtils.isEmpty(screenName))
            prefix = getEventPrefix(screenName,name);
        if(attributes!=null){
            IxtelinSDK.logAppEvent(prefix, attributes);
        }else IxtelinSDK.logAppEvent(prefix);

    }
    /**
     * Mixpanel only. The filter name is stored under a key containing a space, "voice effect".
     */
    public static void voiceFilterEvent(String screenName, String name, String voiceFilter) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("voice effect", voiceFilter);
        params.put("Screen Name", screenName);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
    }

    /**
     * Logs straight to Ixtelin with one PreviousScreen attribute. The value is not rewritten or
     * checked, and no exception is caught here.
     */
    public static void ixtelinEventsPreviousScreen(String eventName, String previousScreen) {
        Attributes ixtelinAtrribute = new Attributes();
        ixtelinAtrribute.putAttribute("PreviousScreen",previousScreen);
        IxtelinSDK.logAppEvent(eventName, ixtelinAtrribute);
    }

    /**
     * Sets the Ixtelin user's custom info from the map, converted as in trackOnIxtelin, and then
     * the user identifier. Both calls share one try, so if the info step throws, the identifier is
     * not set either. A null map sets neither.
     */
    public static void trackProfileOnIxtelin(HashMap<String, Object> params, String userId) {
        Attributes ixtelinParams = new Attributes();
        if (params != null) {
            try {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (entry.getValue() == null) continue;
                    ixtelinParams.putAttribute(entry.getKey().replaceAll(" ", "_"), entry.getValue().toString().replaceAll(" ", "_"));
                }
                IxtelinSDK.setUserCustomInfo(ixtelinParams);
                IxtelinSDK.setUserIdentifier(userId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * CleverTap and Mixpanel receive every call under the one name "BUTTON_CLICKED", so screens
     * and buttons are told apart only by the map's properties. Firebase and Ixtelin instead get the
     * name getEventPrefix builds from both. Every method here that pushes "BUTTON_CLICKED" splits
     * names this way, except notificationOrExploreScreenVisited.
     */
    public static void liveShowButtonsClick(String screenName, String buttonName , String userId , String eventId){
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("User Id" , userId);
        eventMap.put("liveEventId" , eventId);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent("BUTTON_CLICKED",eventMap);

        //FireBase
        String eventName = getEventPrefix(screenName, buttonName);
        trackOnFirebase(eventName, eventMap);
        //Ixtelin
        trackOnIxtelin(eventName, eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("BUTTON_CLICKED", eventMap);
    }

    /**
     * The raw button name is the CleverTap and Mixpanel event name, so the same button on two
     * screens shares one event there and differs only by "Screen Name". Firebase and Ixtelin still
     * get the combined name.
     */
    public static void buttonClickedNew(String screenName, String buttonName){
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(buttonName,eventMap);

        //FireBase
        String eventName = getEventPrefix(screenName, buttonName);
        trackOnFirebase(eventName, eventMap);
        //Ixtelin
        trackOnIxtelin(eventName, eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, eventMap);
    }
    /**
     * The two-argument buttonClickedNew with an extra "level" value.
     */
    public static void buttonClickedEarningBadge(String screenName, String buttonName,String level){
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("level" , level);
        eventMap.put("Screen Name" , screenName);
        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(buttonName,eventMap);

        //FireBase
        String eventName = getEventPrefix(screenName, buttonName);
        trackOnFirebase(eventName, eventMap);
        //Ixtelin
        trackOnIxtelin(eventName, eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, eventMap);
    }

    /**
     * The Type argument is stored under "level", the same key the earning badge uses.
     */
    public static void buttonClickedStarBadge(String screenName, String buttonName,String Type){
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("level" , Type);
        eventMap.put("Screen Name" , screenName);
        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(buttonName,eventMap);

        //FireBase
        String eventName = getEventPrefix(screenName, buttonName);
        trackOnFirebase(eventName, eventMap);
        //Ixtelin
        trackOnIxtelin(eventName, eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, eventMap);
    }

    /**
     * buttonName is both key and value, and there is no "Button Name" key. For example, "Paid"
     * gives {"Paid": "Paid", "Status": ..., "Screen Name": ...}.
     */
    public static void ForPaidFreeButton(String screenName, String buttonName,String Status){
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put(buttonName , buttonName);
        eventMap.put("Status" , Status);
        eventMap.put("Screen Name" , screenName);
        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(buttonName,eventMap);

        //FireBase
        String eventName = getEventPrefix(screenName, buttonName);
        trackOnFirebase(eventName, eventMap);
        //Ixtelin
        trackOnIxtelin(eventName, eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, eventMap);
    }
    /**
     * The same as ForPaidFreeButton without Status.
     */
    public static void ForPaidFreeButtonIButton(String screenName, String buttonName){
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put(buttonName , buttonName);
        eventMap.put("Screen Name" , screenName);
        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(buttonName,eventMap);

        //FireBase
        String eventName = getEventPrefix(screenName, buttonName);
        trackOnFirebase(eventName, eventMap);
        //Ixtelin
        trackOnIxtelin(eventName, eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, eventMap);
    }

    public static void buttonClickedStarBadge(String screenName, String buttonName,String Type,String Medium){
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("level" , Type);
        // Medium is both key and value, so "whatsapp" gives {"whatsapp": "whatsapp"}. A null
        // Medium makes a null key with a null value. Firebase then fails on the key and drops the
        // event, while Ixtelin skips the entry because its value is null.
        eventMap.put(Medium , Medium);
        eventMap.put("Screen Name" , screenName);
        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(buttonName,eventMap);

        //FireBase
        String eventName = getEventPrefix(screenName, buttonName);
        trackOnFirebase(eventName, eventMap);
        //Ixtelin
        trackOnIxtelin(eventName, eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, eventMap);
    }

    /**
     * balance is sent as the caller's string.
     */
    public static void myEarningOnProfileScreen(String screenName, String buttonName,String balance){
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("balance" , balance);
        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(buttonName,eventMap);

        //FireBase
        String eventName = getEventPrefix(screenName, buttonName);
        trackOnFirebase(eventName, eventMap);
        //Ixtelin
        trackOnIxtelin(eventName, eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, eventMap);
    }

    /**
     * Another "BUTTON_CLICKED" method. Its properties use snake_case keys such as "no_of_stories"
     * and "topic_url".
     */
    public static void belowCategoryFollowClick(String screenName, String buttonName , String numberOfStories, String user_Id, String tagName, String topicUrl) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("no_of_stories" , numberOfStories);
        eventMap.put("user_id" , user_Id);
        eventMap.put("topic_name" , tagName);
        eventMap.put("topic_url" , topicUrl);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent("BUTTON_CLICKED",eventMap);

        //FireBase
        String eventName = getEventPrefix(screenName, buttonName);
        trackOnFirebase(eventName, eventMap);
        //Ixtelin
        trackOnIxtelin(eventName, eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("BUTTON_CLICKED", eventMap);
    }

    /**
     * Both user ids go in as given, under my_user_id and post_user_id.
     */
    public static void notifyFollowUserWithUserIds(String screenName, String buttonName , String currentUserId, String postUserId) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("my_user_id" , currentUserId);
        eventMap.put("post_user_id" , postUserId);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent("BUTTON_CLICKED",eventMap);

        //FireBase
        String eventName = getEventPrefix(screenName, buttonName);
        trackOnFirebase(eventName, eventMap);
        //Ixtelin
        trackOnIxtelin(eventName, eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("BUTTON_CLICKED", eventMap);
    }

    /**
     * The switch state is the caller's string under "onOff".
     */
    public static void notificationSoundTagOnOff(String screenName, String buttonName , String onOff) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("onOff" , onOff);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent("BUTTON_CLICKED",eventMap);

        //FireBase
        String eventName = getEventPrefix(screenName, buttonName);
        trackOnFirebase(eventName, eventMap);
        //Ixtelin
        trackOnIxtelin(eventName, eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("BUTTON_CLICKED", eventMap);
    }

    /**
     * Reports to Ixtelin only, through the SDK's Attributes type rather than a map, with the raw
     * button name as the event name. CleverTap, Firebase and Mixpanel never see this click.
     */
    public static void shareLoveOnIxtelin(String screenName, String buttonName) {

        Attributes attributes = new Attributes();
        // Keys keep their spaces here, "Button Name" rather than the "Button_Name" trackOnIxtelin
        // would produce. The same property therefore reaches Ixtelin under two spellings,
        // depending on the method used.
        attributes.putAttribute("Button Name", buttonName);
        attributes.putAttribute("Screen Name", screenName);
        IxtelinSDK.logAppEvent(buttonName, attributes);

    }

    /**
     * showType is the key and showPrice its value, so ("paid", "49") gives {"paid": "49"}.
     */
    public static void allLiveShowOpen(String screenName, String buttonName , String showType , String showPrice) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put(showType , showPrice);
        // An empty or null price sends nothing at all. When sent, Mixpanel also gets the prefixed
        // name here, while trackEvent gets the bare buttonName.
        if (!TextUtils.isEmpty(showPrice)) {
            //CleverTap
            VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, buttonName), eventMap);

            //FireBase
            trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
            //Ixtelin
            trackOnIxtelin(getEventPrefix(screenName, buttonName), eventMap);
            VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(getEventPrefix(screenName, buttonName), eventMap);
            VelrariaApplication.getInstance().trackEvent(buttonName,eventMap);
        }
    }

    /**
     * CleverTap, Firebase and Ixtelin get the getEventPrefix name, while Mixpanel gets only the raw
     * button name. The same click therefore appears under different names across tools, and most
     * methods below follow this pattern.
     */
    public static void liveNowShowOpen(String screenName, String buttonName , String goldOrNot) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("userType" , goldOrNot);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, buttonName) ,eventMap);

        //FireBase
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        //Ixtelin
        trackOnIxtelin(getEventPrefix(screenName, buttonName), eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, eventMap);
    }

    /**
     * Follows the liveNowShowOpen pattern and also calls trackEvent with the bare name.
     */
    public static void liveShowTabChange(String screenName, String buttonName , String tabName) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("tab_name" , tabName);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, buttonName) ,eventMap);

        //FireBase
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        //Ixtelin
        trackOnIxtelin( getEventPrefix(screenName, buttonName), eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, eventMap);
        VelrariaApplication.getInstance().trackEvent(buttonName,eventMap);
    }

    /**
     * price stays the caller's string and the event id goes under "show_id". Also reaches
     * trackEvent.
     */
    public static void liveShowBuyGoldOrTicket(String screenName, String buttonName , String price , String eventId) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("price" , price);
        eventMap.put("show_id" , eventId);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, buttonName) ,eventMap);

        //FireBase
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        //Ixtelin
        trackOnIxtelin(getEventPrefix(screenName, buttonName), eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, eventMap);
        VelrariaApplication.getInstance().trackEvent(buttonName,eventMap);
    }

    /**
     * The income amount is stored under "price" and the gift under "gift_name". No trackEvent
     * call.
     */
    public static void dontAskMeAgain(String screenName, String buttonName , String incomeMoney , String giftName) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("price" , incomeMoney);
        eventMap.put("gift_name" , giftName);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, buttonName) ,eventMap);

        //FireBase
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        //Ixtelin
        trackOnIxtelin(getEventPrefix(screenName, buttonName), eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, eventMap);
    }

    /**
     * This method has no button name, no Ixtelin call and no getEventPrefix. Firebase receives the
     * screen name itself as the event name. CleverTap and Mixpanel get "BUTTON_CLICKED" with the
     * screen as its only property.
     */
    public static void notificationOrExploreScreenVisited(String screenName) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Screen Name" , screenName);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent("BUTTON_CLICKED" ,eventMap);

        //FireBase
        trackOnFirebase(screenName, eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("BUTTON_CLICKED", eventMap);
    }

    /**
     * like_count is a string. video_name is added only when non-null and, unlike in
     * firebaseVideoTracking, is not shortened before CleverTap or Mixpanel.
     */
    public static void imageClickedAndVideoPlayed(String screenName, String buttonName,String creatorName,String likeCount,String videoName) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("creator_name" , creatorName);
        eventMap.put("like_count" , likeCount);
        if (videoName != null) {
            eventMap.put("video_name", videoName);
        }
        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, buttonName) ,eventMap);

        //FireBase
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        //Ixtelin
        trackOnIxtelin(getEventPrefix(screenName, buttonName), eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, eventMap);
    }

    /**
     * Another "BUTTON_CLICKED" method; the event id goes under "liveEventId".
     */
    public static void coHostJoined(String screenName, String buttonName , String eventId) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("liveEventId" , eventId);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent("BUTTON_CLICKED" ,eventMap);

        //FireBase
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        //Ixtelin
        trackOnIxtelin(getEventPrefix(screenName, buttonName), eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("BUTTON_CLICKED", eventMap);
    }

    /**
     * tab_name is put as given, with the usual prefixed and bare names.
     */
    public static void velrariaStarCreateStoryOrGift(String screenName, String buttonName , String tabName) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("tab_name" , tabName);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, buttonName) ,eventMap);

        //FireBase
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        //Ixtelin
        trackOnIxtelin( getEventPrefix(screenName, buttonName), eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, eventMap);
    }

    /**
     * A pick on the leaderboard screens (a tab or a month), stored under the given key.
     */
    public static void leaderboardItemSelection(String screenName, String buttonName, String key, String value) {
        HashMap<String , Object> eventMap = new HashMap<>();
        // buttonEvent writes "Button Name" and "Screen Name" after this put, so a key equal to
        // either is overwritten.
        eventMap.put(key , value);
        buttonEvent(screenName, buttonName, eventMap);
    }

    /**
     * A boost bought or bought again: its price (or boost share), the views it buys, the plan id
     * and the plan duration. Callers pass "" for what they do not have.
     */
    public static void buy_now(String screenName, String buttonName, String price, String views, String planId, String planDuration) {
        HashMap<String , Object> eventMap = new HashMap<>();
        // All four values stay strings, so an empty string from a caller is sent as "" rather than
        // left out.
        eventMap.put("price" , price);
        eventMap.put("views" , views);
        eventMap.put("plan_id" , planId);
        eventMap.put("plan_duration" , planDuration);
        buttonEvent(screenName, buttonName, eventMap);
    }

    /**
     * Adjust attribution event for the given token, with the map as its parameters. Adjust's SDK
     * is not part of this build, so nothing is sent.
     */
    public static void adjustCustomEvent(HashMap<String, Object> trackEventsMap, String eventToken) {
    }

    /** Sends a plain button event with the given extra values to every service. */
    private static void buttonEvent(String screenName, String buttonName, HashMap<String, Object> eventMap) {
        // The puts go into the caller's map. Button and screen are written last and so replace
        // caller keys of the same name. The sinks are CleverTap, Firebase, Ixtelin and Mixpanel;
        // there is no trackEvent call and no version, platform or language key.
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, buttonName) ,eventMap);
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        trackOnIxtelin(getEventPrefix(screenName, buttonName), eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, eventMap);
    }

    /** Card payment submitted: "Y" for each card field that passed validation, and the mode. */
    public static void MoneyAdded(String screenName, String buttonName, String name, String cardNumber, String expiry,
                                  String cvv, String paymentMode) {
        HashMap<String , Object> eventMap = new HashMap<>();
        // The five values are put as given; nothing here checks or shortens them.
        eventMap.put("name" , name);
        eventMap.put("card_number" , cardNumber);
        eventMap.put("expiry" , expiry);
        eventMap.put("cvv" , cvv);
        eventMap.put("payment_mode" , paymentMode);
        buttonEvent(screenName, buttonName, eventMap);
    }

    /** A co-host joined a live show; coHostCount is the number of hosts now on screen. */
    public static void addUserCoHostJoin(String screenName, String buttonName, int coHostCount) {
        HashMap<String , Object> eventMap = new HashMap<>();
        // The count goes in as an Integer, and Firebase sees its decimal text, so 3 arrives as
        // "3".
        eventMap.put("co_host_count" , coHostCount);
        buttonEvent(screenName, buttonName, eventMap);
    }

    /** The boost button of a post or live show. */
    public static void boostBuy(String screenName, String buttonName, String creatorId, String postId, String attachmentType,
                                String contentType) {
        HashMap<String , Object> eventMap = new HashMap<>();
        // All four values are put even when null.
        eventMap.put("creator_id" , creatorId);
        eventMap.put("post_id" , postId);
        eventMap.put("attachment_type" , attachmentType);
        eventMap.put("content_type" , contentType);
        buttonEvent(screenName, buttonName, eventMap);
    }

    /** A call in a live show ended, by the broadcaster or a consumer, after callDuration seconds. */
    public static void endCall(String screenName, String buttonName, String userType, String endType, int callDuration) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("user_type" , userType);
        eventMap.put("end_type" , endType);
        // call_duration is an Integer, and a value of 0 is still sent.
        eventMap.put("call_duration" , callDuration);
        buttonEvent(screenName, buttonName, eventMap);
    }

    /** A call was requested in a live show. */
    public static void requestCall(String screenName, String buttonName, String userType) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("user_type" , userType);
        buttonEvent(screenName, buttonName, eventMap);
    }

    /** The show type picked before going live (paid or group call). */
    public static void goingLiveTypeSelection(String screenName, String buttonName, String showType) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("show_type" , showType);
        buttonEvent(screenName, buttonName, eventMap);
    }

    /** A tab of the leaderboard screen. */
    public static void leaderboardTabSelection(String screenName, String buttonName, String tabName) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("tab_name" , tabName);
        buttonEvent(screenName, buttonName, eventMap);
    }

    /** A private call ended after totalTime seconds. */
    public static void callEndPrivateCall(String screenName, String eventName, long totalTime, boolean isReversedCall) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        // totalTime is boxed as a Long and the flag as a Boolean, so Firebase sees text such as
        // "90" and "true".
        trackEventsMap.put("Total Time", totalTime);
        trackEventsMap.put("Is Reversed Call", isReversedCall);
        sendPrivateCallEvent(screenName, eventName, trackEventsMap);
    }

    /** The end button of a private call, with who pressed it, the running time and the price. */
    public static void privateCallEnd(String screenName, String eventName, String userType, String endedFrom,
                                      String callDuration, String price) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        // All four values stay strings; sendPrivateCallEvent adds the shared keys and sends the
        // event.
        trackEventsMap.put("User Type", userType);
        trackEventsMap.put("Ended From", endedFrom);
        trackEventsMap.put("Call Duration", callDuration);
        trackEventsMap.put("Price", price);
        sendPrivateCallEvent(screenName, eventName, trackEventsMap);
    }

    /**
     * The chosen amount is the caller's string under "amount_select".
     */
    public static void amountSelect(String screenName, String buttonName,String seletedAmount) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("amount_select" , seletedAmount);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent("BUTTON_CLICKED" ,eventMap);

        //FireBase
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        //Ixtelin
        trackOnIxtelin(getEventPrefix(screenName, buttonName), eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("BUTTON_CLICKED", eventMap);
    }

    /**
     * user_id is put as given, with the usual prefixed and bare names.
     */
    public static void createLiveShowFromASS(String screenName, String buttonName , String userId) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("user_id" , userId);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, buttonName) ,eventMap);

        //FireBase
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        //Ixtelin
        trackOnIxtelin( getEventPrefix(screenName, buttonName), eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, eventMap);
    }

    public static void videoSelect(String screenName, String buttonName,long videoDuration,String upload_error) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("video_length", videoDuration);
        // upload_error is added only when non-null.
        if (upload_error != null) {
            eventMap.put("upload_error", upload_error);
        }


        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, buttonName) ,eventMap);

        //FireBase
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        //Ixtelin
        trackOnIxtelin(getEventPrefix(screenName, buttonName), eventMap);
        // The map goes to CleverTap, Firebase and Ixtelin while "video_length" still holds the long.
        // Only then is it replaced by its decimal string for Mixpanel, e.g. 15000L becomes
        // "15000". Moving this put above those calls would change the type they receive.
        eventMap.put("video_length", String.valueOf(videoDuration));
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, eventMap);
    }

    /**
     * Three ids go under the camelCase keys showId, userId and artistId.
     */
    public static void threeDotClickOnLiveShow(String screenName, String buttonName , String showId , String userId , String artistId) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("showId" , showId);
        eventMap.put("userId" , userId);
        eventMap.put("artistId" , artistId);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, buttonName) ,eventMap);

        //FireBase
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        //Ixtelin
        trackOnIxtelin( getEventPrefix(screenName, buttonName), eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, eventMap);
    }

    /**
     * CleverTap gets the raw buttonName here, and trackEvent is also called. followUserId is left
     * out when null.
     */
    public static void followFromOthersSuggestion(String screenName, String buttonName , String userId , String followedUserId) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        if (followedUserId != null) {
            eventMap.put("followUserId", followedUserId);
        }
        eventMap.put("userId" , userId);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(buttonName ,eventMap);

        //FireBase
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        //Ixtelin
        trackOnIxtelin( getEventPrefix(screenName, buttonName), eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, eventMap);
        VelrariaApplication.getInstance().trackEvent(buttonName,eventMap);
    }

    /**
     * days stays a string, and the method name goes under "method_name".
     */
    public static void choosePaymentMethod(String screenName, String buttonName , String methodName , String days , String userId) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("userId" , userId);
        eventMap.put("method_name" , methodName);
        eventMap.put("days" , days);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, buttonName) ,eventMap);

        //FireBase
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        //Ixtelin
        trackOnIxtelin( getEventPrefix(screenName, buttonName), eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, eventMap);
    }

    /**
     * The mentioned user's id goes under "tagUser_id".
     */
    public static void selectMetionedPeople(String screenName, String buttonName , String mentionedUserId , String userId , String status) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("userId" , userId);
        eventMap.put("tagUser_id" , mentionedUserId);
        eventMap.put("status" , status);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, buttonName) ,eventMap);

        //FireBase
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        //Ixtelin
        trackOnIxtelin( getEventPrefix(screenName, buttonName), eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, eventMap);
    }

    /**
     * The two ids go under userId and clickedUser_id, sent as "BUTTON_CLICKED" to CleverTap and
     * Mixpanel.
     */
    public static void giftersClickOnProfileScreen(String screenName, String buttonName , String clickedUserId , String userId) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("userId" , userId);
        eventMap.put("clickedUser_id" , clickedUserId);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent("BUTTON_CLICKED" ,eventMap);

        //FireBase
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        //Ixtelin
        trackOnIxtelin( getEventPrefix(screenName, buttonName), eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("BUTTON_CLICKED", eventMap);
    }

    /**
     * The same shape as giftersClickOnProfileScreen, with followedUser_id.
     */
    public static void followClickOnSupportedScreen(String screenName, String buttonName , String followedUserId , String userId) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("userId" , userId);
        eventMap.put("followedUser_id" , followedUserId);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent("BUTTON_CLICKED" ,eventMap);

        //FireBase
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        //Ixtelin
        trackOnIxtelin( getEventPrefix(screenName, buttonName), eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("BUTTON_CLICKED", eventMap);
    }

    /**
     * The same shape again, with gifterId.
     */
    public static void sendGiftOnOthersProfile(String screenName, String buttonName , String gifterId , String userId) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("userId" , userId);
        eventMap.put("gifterId" , gifterId);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent("BUTTON_CLICKED" ,eventMap);

        //FireBase
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        //Ixtelin
        trackOnIxtelin( getEventPrefix(screenName, buttonName), eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("BUTTON_CLICKED", eventMap);
    }

    /**
     * "BUTTON_CLICKED" at CleverTap and Mixpanel, with userType as the only extra property.
     */
    public static void inviteUserFromLiveShow(String screenName, String buttonName , String userType) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("userType" , userType);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent("BUTTON_CLICKED" ,eventMap);

        //FireBase
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        //Ixtelin
        trackOnIxtelin( getEventPrefix(screenName, buttonName), eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("BUTTON_CLICKED", eventMap);
    }

    /**
     * The invited person's id goes under "invited_Id".
     */
    public static void inviteSearchedUserFromLiveShow(String screenName, String buttonName , String userType , String userId , String invitedPersonId) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("userType" , userType);
        eventMap.put("userId" , userId);
        eventMap.put("invited_Id" , invitedPersonId);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent("BUTTON_CLICKED" ,eventMap);

        //FireBase
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        //Ixtelin
        trackOnIxtelin( getEventPrefix(screenName, buttonName), eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("BUTTON_CLICKED", eventMap);
    }


    public static void inviteSearchedFromLiveShow(String screenName ,String buttonName ,String actionType , String userId,String searchTerm) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Button Name",buttonName);
        trackEventsMap.put("Screen Name",screenName);
        trackEventsMap.put("userType",actionType);
        trackEventsMap.put("userId",userId);
        trackEventsMap.put("search_term",searchTerm);
        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( "BUTTON_CLICKED", trackEventsMap);
        // Firebase and Ixtelin get the name derived by getEventPrefix from screen and button.
        // CleverTap and Mixpanel get the fixed "BUTTON_CLICKED" and tell clicks apart only by the
        // "Button Name" and "Screen Name" properties.
        trackOnFirebase(getEventPrefix(screenName, buttonName), trackEventsMap);
        trackOnIxtelin(getEventPrefix(screenName, buttonName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("BUTTON_CLICKED", trackEventsMap);
    }

    /**
     * The fixed event name "FOLLOW" goes to all four sinks with no prefix and no button name, and
     * the kind of follow is told by followType. postCateogryName is added only when non-null.
     */
    public static void commonFollowEvent(String screenName ,String followType ,String userId , String followedUserId,String postCateogryName) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Screen Name",screenName);
        trackEventsMap.put("followType",followType);
        trackEventsMap.put("userId",userId);
        trackEventsMap.put("followedUserId",followedUserId);
        if(postCateogryName !=null){
            trackEventsMap.put("postCateogryName",postCateogryName);
        }
        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent("FOLLOW", trackEventsMap);
        trackOnFirebase("FOLLOW", trackEventsMap);
        trackOnIxtelin("FOLLOW", trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("FOLLOW", trackEventsMap);
    }

    /**
     * The action goes under "type". The name is prefixed for CleverTap, Firebase and Ixtelin.
     */
    public static void userCheckOrUnCheck(String screenName ,String buttonName ,String actionType ,String userId,String clientId) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put( "Button Name",buttonName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put( "type",actionType);
        trackEventsMap.put( "userId",userId);
        trackEventsMap.put( "clientId",clientId);
        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( getEventPrefix(screenName, buttonName), trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, buttonName), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, buttonName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, trackEventsMap);
    }


    /**
     * titleName is put as given under the "BUTTON_CLICKED" event.
     */
    public static void liveShowSuggestions(String screenName ,String buttonName ,String titleName) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put( "Button Name",buttonName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put("titleName",titleName);

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( "BUTTON_CLICKED", trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, buttonName), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, buttonName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap( "BUTTON_CLICKED", trackEventsMap);
    }

    /**
     * showId is added only when non-null.
     */
    public static void reportAbuse(String screenName ,String buttonName ,String userId ,String clientId, String showId){
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put( "Button Name",buttonName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put("userId",userId);
        trackEventsMap.put("clientId",clientId);
        if (showId != null){
            trackEventsMap.put("showId",showId);
        }

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( "BUTTON_CLICKED", trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, buttonName), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, buttonName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap( "BUTTON_CLICKED", trackEventsMap);
    }

    /**
     * The caller's label is the key, so ("age", "25") gives {"age": "25"}.
     */
    public static void profileCompletionEvents(String screenName ,String buttonName, String ageOrGenderOrLocation , String value){
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put( "Button Name",buttonName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put(ageOrGenderOrLocation,value);


        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( "BUTTON_CLICKED", trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, buttonName), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, buttonName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap( "BUTTON_CLICKED", trackEventsMap);
    }

    /**
     * The categories go in as one caller-built string and their count as an Integer; the two are
     * not checked against each other.
     */
    public static void categorySelectMultiple(String screenName, String buttonName, String catogoryNames, int totalSelectedCate){
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Button Name",buttonName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put("Categories_Selected",catogoryNames);
        trackEventsMap.put("Count_of_Categories",totalSelectedCate);

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( getEventPrefix(screenName, buttonName), trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, buttonName), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, buttonName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, trackEventsMap);
        VelrariaApplication.getInstance().trackEvent(buttonName, trackEventsMap);


    }

    /**
     * The selection method and the category go under snake_case keys, and trackEvent gets the bare
     * name.
     */
    public static void categorySelectSingle(String screenName, String buttonName, String methodSelect, String categoryName){
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Button Name",buttonName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put("selection_type",methodSelect);
        trackEventsMap.put("category_name",categoryName);

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( getEventPrefix(screenName, buttonName), trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, buttonName), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, buttonName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, trackEventsMap);
        VelrariaApplication.getInstance().trackEvent(buttonName, trackEventsMap);

    }

    /**
     * The invite method goes under "method".
     */
    public static void inviteSomeOneFromOutSideMethods(String screenName,String buttonName,String method){
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Button Name",buttonName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put("method",method);

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( "BUTTON_CLICKED", trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, buttonName), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, buttonName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap( "BUTTON_CLICKED", trackEventsMap);
    }

    /**
     * The key/value pair is added only for a non-null value. A non-null value with a null key
     * makes a null key that the Firebase and Ixtelin helpers cannot rewrite, so both drop the
     * event.
     */
    public static void buttonClickedNew(String screenName, String buttonName, String key, String value){
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Button Name",buttonName);
        trackEventsMap.put( "Screen Name",screenName);
        if(value != null){
            trackEventsMap.put(key,value);
        }

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( "BUTTON_CLICKED", trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, buttonName), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, buttonName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap( "BUTTON_CLICKED", trackEventsMap);
    }

    /**
     * totalDuration is a boxed Long and may be null. Firebase then sends time_spend as an empty
     * string and Ixtelin leaves it out.
     */
    public static void followingTimeSpend(String screenName, String buttonName ,Long totalDuration){
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Button Name",buttonName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put("time_spend",totalDuration);

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent("BUTTON_CLICKED", trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, buttonName), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, buttonName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap( "BUTTON_CLICKED", trackEventsMap);
    }

    /**
     * Stores the event under "Event Name". Like the next few methods, it adds version, platform
     * and preferred language, sends the prefixed name to CleverTap, Firebase and Ixtelin, and the
     * bare one to Mixpanel and trackEvent.
     */
    public static void sendProfileClick(String screenName,String eventName,String userType){
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Event Name",eventName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put("userType",userType);
        trackEventsMap.put( "Version",GeneralUtils.getAppCurrentVersion());
        trackEventsMap.put( "Platform Type","Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        trackEventsMap.put( "Language Name",defaultPreferences.getValueString( "PREFEREDLANGUAGE"));
        trackEventsMap.put( "Language Id",defaultPreferences.getValueString( "PREFEREDLANGUAGE_ID"));

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, eventName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, trackEventsMap);
        VelrariaApplication.getInstance().trackEvent(eventName, trackEventsMap);

    }

    /**
     * pulseType is put as given.
     */
    public static void sendPulsType(String screenName,String eventName, String pulseType){
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Event Name",eventName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put("pulseType",pulseType);
        trackEventsMap.put( "Version",GeneralUtils.getAppCurrentVersion());
        trackEventsMap.put( "Platform Type","Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        trackEventsMap.put( "Language Name",defaultPreferences.getValueString( "PREFEREDLANGUAGE"));
        trackEventsMap.put( "Language Id",defaultPreferences.getValueString( "PREFEREDLANGUAGE_ID"));

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, eventName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, trackEventsMap);
        VelrariaApplication.getInstance().trackEvent(eventName, trackEventsMap);

    }

    /**
     * amount is a primitive double, so it is always put, boxed as a Double. For example, 10 is
     * sent as 10.0 and Firebase sees "10.0".
     */
    public static void insideVirtualGiftPaymentSelect(String screenName,String eventName, double amount){
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Event Name",eventName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put("Amount",amount);
        trackEventsMap.put( "Version",GeneralUtils.getAppCurrentVersion());
        trackEventsMap.put( "Platform Type","Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        trackEventsMap.put( "Language Name",defaultPreferences.getValueString( "PREFEREDLANGUAGE"));
        trackEventsMap.put( "Language Id",defaultPreferences.getValueString( "PREFEREDLANGUAGE_ID"));

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, eventName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap( eventName, trackEventsMap);
        VelrariaApplication.getInstance().trackEvent( eventName, trackEventsMap);

    }

    /**
     * The fixed text "profileStepComplete" is both the key holding the step and the event name.
     * For example, screen "Edit Profile" gives "EP_profileStepComplete".
     */
    public static void profileStepComplete(String screenName, String step){
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put( "profileStepComplete",step);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put("Version",GeneralUtils.getAppCurrentVersion());
        trackEventsMap.put( "Platform Type","Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        trackEventsMap.put( "Language Name",defaultPreferences.getValueString( "PREFEREDLANGUAGE"));
        trackEventsMap.put( "Language Id",defaultPreferences.getValueString( "PREFEREDLANGUAGE_ID"));

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( getEventPrefix(screenName, "profileStepComplete"), trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, "profileStepComplete"), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, "profileStepComplete"), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("profileStepComplete", trackEventsMap);
        VelrariaApplication.getInstance().trackEvent("profileStepComplete", trackEventsMap);

    }

    /**
     * The event name is fixed to "endClick"; the step and the origin go under "step" and "from".
     */
    public static void liveEndConfirm(String screenName, String step, String fromWhere){

        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put( "step",step);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put("from",fromWhere);
        trackEventsMap.put("Version",GeneralUtils.getAppCurrentVersion());
        trackEventsMap.put( "Platform Type","Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        trackEventsMap.put( "Language Name",defaultPreferences.getValueString( "PREFEREDLANGUAGE"));
        trackEventsMap.put( "Language Id",defaultPreferences.getValueString( "PREFEREDLANGUAGE_ID"));

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( getEventPrefix(screenName, "endClick"), trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, "endClick"), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, "endClick"), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("endClick", trackEventsMap);
        VelrariaApplication.getInstance().trackEvent("endClick", trackEventsMap);

    }

    /**
     * The chosen tool goes under "tool_selected".
     */
    public static void creationSelection(String screenName, String eventName, String mode){
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put( "Event Name",eventName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put("tool_selected",mode);
        trackEventsMap.put("Version",GeneralUtils.getAppCurrentVersion());
        trackEventsMap.put( "Platform Type","Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        trackEventsMap.put( "Language Name",defaultPreferences.getValueString( "PREFEREDLANGUAGE"));
        trackEventsMap.put( "Language Id",defaultPreferences.getValueString( "PREFEREDLANGUAGE_ID"));

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, eventName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, trackEventsMap);
        VelrariaApplication.getInstance().trackEvent(eventName, trackEventsMap);

    }

    /**
     * The keyword goes under "searchedKeyword", and Firebase cuts one longer than 100 characters
     * to 99.
     */
    public static void imageSearch(String screenName, String eventName, String searchKeyWrd){
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put( "Event Name",eventName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put("searchedKeyword",searchKeyWrd);
        trackEventsMap.put("Version",GeneralUtils.getAppCurrentVersion());
        trackEventsMap.put( "Platform Type","Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        trackEventsMap.put( "Language Name",defaultPreferences.getValueString( "PREFEREDLANGUAGE"));
        trackEventsMap.put( "Language Id",defaultPreferences.getValueString( "PREFEREDLANGUAGE_ID"));

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, eventName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, trackEventsMap);
        VelrariaApplication.getInstance().trackEvent(eventName, trackEventsMap);

    }

    /**
     * The reason goes under "showEndReason".
     */
    public static void showEndLive(String screenName, String eventName, String reason){
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put( "Event Name",eventName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put("showEndReason",reason);
        trackEventsMap.put("Version",GeneralUtils.getAppCurrentVersion());
        trackEventsMap.put( "Platform Type","Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        trackEventsMap.put( "Language Name",defaultPreferences.getValueString( "PREFEREDLANGUAGE"));
        trackEventsMap.put( "Language Id",defaultPreferences.getValueString( "PREFEREDLANGUAGE_ID"));

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, eventName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap( eventName, trackEventsMap);
        VelrariaApplication.getInstance().trackEvent(eventName, trackEventsMap);

    }

    /**
     * categoryId is stored under "firstCategory".
     */
    public static void firstCategoryChoosed(String screenName, String eventName, String categoryId){

        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put( "Event Name",eventName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put("firstCategory",categoryId);
        trackEventsMap.put("Version",GeneralUtils.getAppCurrentVersion());
        trackEventsMap.put( "Platform Type","Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        trackEventsMap.put( "Language Name",defaultPreferences.getValueString( "PREFEREDLANGUAGE"));
        trackEventsMap.put( "Language Id",defaultPreferences.getValueString( "PREFEREDLANGUAGE_ID"));

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, eventName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap( eventName, trackEventsMap);
        VelrariaApplication.getInstance().trackEvent(eventName, trackEventsMap);

    }

    /**
     * streakDay and rank are Integers.
     */
    public static void streakStatusEvent(String screenName, String eventName, String streakStatus, int streakDay, int rank){
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put( "Event Name",eventName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put("streakStatus",streakStatus);
        trackEventsMap.put("streakDay",streakDay);
        trackEventsMap.put("rank",rank);
        trackEventsMap.put("Version",GeneralUtils.getAppCurrentVersion());
        trackEventsMap.put( "Platform Type","Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        trackEventsMap.put( "Language Name",defaultPreferences.getValueString( "PREFEREDLANGUAGE"));
        trackEventsMap.put( "Language Id",defaultPreferences.getValueString( "PREFEREDLANGUAGE_ID"));

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, eventName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap( eventName, trackEventsMap);
        VelrariaApplication.getInstance().trackEvent(eventName, trackEventsMap);

    }

    /**
     * No version, platform or language keys, unlike the methods just above; only event, screen and
     * keyword.
     */
    public static void musicSearchOrWallpaperSearch(String screenName,String eventName, String keyWord){
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put( "Event Name",eventName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put("Keyword",keyWord);

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, eventName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap( eventName, trackEventsMap);
        VelrariaApplication.getInstance().trackEvent(eventName, trackEventsMap);

    }

    /**
     * count goes in as an Integer under "profileComplete".
     */
    public static void profileCompletionPercentage(String screenName, String eventName, int count){

        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put( "Event Name",eventName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put("profileComplete",count);

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, eventName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap( eventName, trackEventsMap);
        VelrariaApplication.getInstance().trackEvent(eventName, trackEventsMap);

    }

    /**
     * The chosen item is stored under "ButtonName", with no space, which is a different key from
     * the "Button Name" of the click methods.
     */
    public static void profileCompletionFlow(String screenName, String eventName, String ageOrGenderOrLocation){
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put( "Event Name",eventName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put("ButtonName",ageOrGenderOrLocation);

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, eventName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap( eventName, trackEventsMap);
        VelrariaApplication.getInstance().trackEvent(eventName, trackEventsMap);

    }

    /**
     * dateTime and gender are put as given, null included.
     */
    public static void profileCompletionFlowBG(String screenName, String eventName, String bodyGoal,String dateTime,String genderStr) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put( "Event Name",eventName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put( "ButtonName",bodyGoal);
        trackEventsMap.put( "dateTimeFlow",dateTime);
        trackEventsMap.put( "gender",genderStr);

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnIxtelin(getEventPrefix(screenName, eventName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap( eventName, trackEventsMap);
        VelrariaApplication.getInstance().trackEvent(eventName, trackEventsMap);
    }

    /**
     * The same "ButtonName" key as profileCompletionFlow, with the usual prefixed and bare names.
     */
    public static void wallpaperStoreEvents(String screenName, String eventName, String buttonName) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Event Name", eventName);
        trackEventsMap.put("Screen Name", screenName);
        trackEventsMap.put("ButtonName", buttonName);

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnFirebase(getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnIxtelin(getEventPrefix(screenName, eventName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, trackEventsMap);
        VelrariaApplication.getInstance().trackEvent(eventName, trackEventsMap);
    }

    /**
     * Adds the shared context block (version, platform, language) to a private-call event map and
     * sends it to CleverTap, Firebase, Ixtelin, Mixpanel and the application tracker.
     */
    private static void sendPrivateCallEvent(String screenName, String eventName, HashMap<String, Object> trackEventsMap) {
        // Event and screen names are written after the caller's keys, so they replace any the
        // caller set under the same names.
        trackEventsMap.put("Event Name", eventName);
        trackEventsMap.put("Screen Name", screenName);
        trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
        trackEventsMap.put("Platform Type", "Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        trackEventsMap.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        trackEventsMap.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        // The name is prefixed for CleverTap, Firebase and Ixtelin and bare for Mixpanel and
        // trackEvent, so each private-call event exists under two names.
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnFirebase(getEventPrefix(screenName, eventName), trackEventsMap);
        trackOnIxtelin(getEventPrefix(screenName, eventName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, trackEventsMap);
        VelrariaApplication.getInstance().trackEvent(eventName, trackEventsMap);
    }

    /** A choice made on an end-call warning, with the side (caller or host) that made it. */
    public static void endCallWarning(String screenName, String eventName, String userType, String action) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("User Type", userType);
        trackEventsMap.put("Action", action);
        sendPrivateCallEvent(screenName, eventName, trackEventsMap);
    }

    /** The add-money popup was shown, with the cached wallet balance and why it was shown. */
    public static void addMoneyPopup(String screenName, String eventName, String walletBalance, String reason) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Wallet Balance", walletBalance);
        trackEventsMap.put("Reason", reason);
        sendPrivateCallEvent(screenName, eventName, trackEventsMap);
    }

    /** One step of a private call dial (dial, accept, end), with both parties and the rate. */
    public static void privateCallDial(String screenName, String eventName, String calleeUserId, String callerUserId,
                                       String price, String callEndReason, String userName, boolean isReversedCall) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Callee User Id", calleeUserId);
        trackEventsMap.put("Caller User Id", callerUserId);
        trackEventsMap.put("Price", price);
        trackEventsMap.put("Call End Reason", callEndReason);
        trackEventsMap.put("User Name", userName);
        // All values go in even when null, with the flag boxed as a Boolean.
        trackEventsMap.put("Is Reversed Call", isReversedCall);
        sendPrivateCallEvent(screenName, eventName, trackEventsMap);
    }

    /** The wallet balance was tapped on the call screen. */
    public static void walletBalanceClick(String screenName, String eventName, String walletBalance) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Wallet Balance", walletBalance);
        sendPrivateCallEvent(screenName, eventName, trackEventsMap);
    }

    /** A private-call category was opened. */
    public static void privateCategoryOpen(String screenName, String eventName, String categoryName, String categoryId) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Category Name", categoryName);
        trackEventsMap.put("Category Id", categoryId);
        sendPrivateCallEvent(screenName, eventName, trackEventsMap);
    }

    /** A banner on the call screen was tapped, with the deep link it carries. */
    public static void privateBanner(String screenName, String eventName, String deepLink) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Deep Link", deepLink);
        sendPrivateCallEvent(screenName, eventName, trackEventsMap);
    }

    /** A call button was tapped, with the per-minute price, where it was tapped and the creator. */
    public static void dialPrivateCallWithPrice(String screenName, String eventName, double price, String source,
                                                String creatorName, String creatorId, String postId, boolean isReversedCall) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Price", price);
        trackEventsMap.put("Source", source);
        trackEventsMap.put("Creator Name", creatorName);
        trackEventsMap.put("Creator Id", creatorId);
        trackEventsMap.put("Post Id", postId);
        trackEventsMap.put("Is Reversed Call", isReversedCall);
        sendPrivateCallEvent(screenName, eventName, trackEventsMap);
    }

    /** Same event for callers that pass a rounded price. */
    public static void dialPrivateCallWithPrice(String screenName, String eventName, long price, String source,
                                                String creatorName, String creatorId, String postId, boolean isReversedCall) {
        // Widens the long to a double, so 30 is recorded as 30.0 and Firebase sees "30.0", the
        // same as calls that pass a double.
        dialPrivateCallWithPrice(screenName, eventName, (double) price, source, creatorName, creatorId, postId, isReversedCall);
    }

    /** The host accepted a viewer's call request in a live show, with the caller, host and call type. */
    public static void acceptCallRequest(String screenName, String eventName, String userId, String hostUserId, String callType) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("User Id", userId);
        trackEventsMap.put("Host User Id", hostUserId);
        trackEventsMap.put("Call Type", callType);
        sendPrivateCallEvent(screenName, eventName, trackEventsMap);
    }

    /** A creator's post was opened from the call list. */
    public static void privateCallPostOpen(String screenName, String eventName, String postId, String creatorId,
                                           String creatorName, String price) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Post Id", postId);
        trackEventsMap.put("Creator Id", creatorId);
        trackEventsMap.put("Creator Name", creatorName);
        trackEventsMap.put("Price", price);
        sendPrivateCallEvent(screenName, eventName, trackEventsMap);
    }

    /** Whether the RTM call message reached the peer. */
    public static void rtmMessageSendEvent(String screenName, String eventName, boolean isSent) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Is Sent", isSent);
        sendPrivateCallEvent(screenName, eventName, trackEventsMap);
    }

    /** An RTM call message that failed, with the SDK's error code and description. */
    public static void rtmMessageSendEventWithError(String screenName, String eventName, boolean isSent, int errorCode, String errorDescription) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Is Sent", isSent);
        // errorCode is an Integer, and the description is put even when null.
        trackEventsMap.put("Error Code", errorCode);
        trackEventsMap.put("Error Description", errorDescription);
        sendPrivateCallEvent(screenName, eventName, trackEventsMap);
    }

    /** The answer to the reverse-call charge popup, with the seconds that were left to answer. */
    public static void reverseTimeRemaining(String screenName, String eventName, String choice, long remainingTime) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Choice", choice);
        // Remaining Time is a Long.
        trackEventsMap.put("Remaining Time", remainingTime);
        sendPrivateCallEvent(screenName, eventName, trackEventsMap);
    }

    /** A saved private-call setting: its first time slot and its price. */
    public static void timeSlotsAndPrice(String screenName, String eventName, String timeSlot, int price) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Time Slot", timeSlot);
        // Price is an Integer here, unlike the Double of dialPrivateCallWithPrice and the string
        // of privateCallEnd.
        trackEventsMap.put("Price", price);
        sendPrivateCallEvent(screenName, eventName, trackEventsMap);
    }

}
