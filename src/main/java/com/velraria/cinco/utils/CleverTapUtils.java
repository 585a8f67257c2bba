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

/*
 * Event constants and helpers that build analytics maps for profile updates,
 * onboarding, content creation and button clicks, then send them to the
 * analytics services.
 */
public class CleverTapUtils {
    public static final String BUTTON_CLICKED = "BUTTON_CLICKED";
    private static final String EVENT_CATEGORY = "event_category";
    public static final String FEED_ACTION_COMMENT = "Comment";
    public static final String FEED_ACTION_LOVE = "Love";
    public static final String FEED_ACTION_REPOST = "Repost";
    public static final String FEED_ACTION_SHARE = "Share";
    private static final String TAG = "CleverTapUtils";
    /**
     * The string values, not the constant names, are what the services record. Changing a value
     * starts a new event name in their reports.
     */
    public static final String VIDEO_AFTER_BUFFER = "video_after_buffer";
    public static final String VIDEO_AUTO_PLAY = "video_auto_play";
    public static final String VIDEO_BUFFERING_TIME = "video_buffering_timee";
    public static final String VIDEO_BUFFTER = "video_buffer";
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
        HashMap<String, Object> profileUpdate = new HashMap<>();

        profileUpdate.put("Name", profileDetailsModel.getFIRSTNAME());

        // Identity and Email are left out entirely rather than sent as empty strings.
        if (isValidValue(profileDetailsModel.getUSERID()))
            profileUpdate.put("Identity", profileDetailsModel.getUSERID());

        if (isValidValue(profileDetailsModel.getEMAIL()))
            profileUpdate.put("Email", profileDetailsModel.getEMAIL());

        profileUpdate.put("Gender", profileDetailsModel.getGENDER());

        Date dtDob = GeneralUtils.userDob(profileDetailsModel.getDOB());
        Date dtRegistered = GeneralUtils.dateFormat(profileDetailsModel.getREGISTER_DATE());

        // DOB and the registration keys are added only when parsing gives a date. The later
        // containsKey check relies on DOB being absent when parsing failed.
        if (dtDob != null)
            profileUpdate.put("DOB", dtDob.getTime());
        if (dtRegistered != null) {
            profileUpdate.put("Registered Date", dtRegistered.getTime());
            // Day, Month and Year are zero-padded strings, e.g. day 5 of month 3 gives "05" and
            // "03", with a four-digit year.
            profileUpdate.put("Day", DateFormat.format("dd", dtRegistered));
            profileUpdate.put("Month", DateFormat.format("MM", dtRegistered));
            profileUpdate.put("Year", DateFormat.format("yyyy", dtRegistered));
        }

        profileUpdate.put("ProfileCompletionPercentage", GeneralUtils.profileCompletePercentage(profileDetailsModel));
        // These flags are true only when the stored value is exactly 1; any other value, including
        // 0, gives false.
        profileUpdate.put("Is_profilepic_added", profileDetailsModel.getIS_OB_ADD_PHOTO_COMPLETED() == 1);
        profileUpdate.put("is_fb_connected", profileDetailsModel.getIS_OB_FB_CONNECTED() == 1);
        // True only when both the gender and the date-of-birth steps are marked 1.
        profileUpdate.put("Is_birthdate_gender_added", profileDetailsModel.getIS_OB_GENDER_COMPLETED() == 1 && profileDetailsModel.getIS_OB_DOB_COMPLETED() == 1);
        profileUpdate.put("Photo", profileDetailsModel.getPHOTO());
        // Email and push are always flagged as allowed. SMS is flagged only in the block below,
        // when a full mobile number exists.
        profileUpdate.put("MSG-email", true);
        profileUpdate.put("MSG-push", true);

        // Both parts must be non-null and non-empty. Otherwise no phone keys and no MSG-sms are
        // sent, so the profile never holds a half-built number.
        if (profileDetailsModel.getMOBILE_NUMBER() != null && profileDetailsModel.getMOBILE_COUNTRY_CODE() != null &&
                !TextUtils.isEmpty(profileDetailsModel.getMOBILE_NUMBER()) && !TextUtils.isEmpty(profileDetailsModel.getMOBILE_COUNTRY_CODE())) {
            profileUpdate.put("MSG-sms", true);
            // Country code and number are concatenated after a plus, e.g. "44" and "123" give
            // "+44123". The code is therefore expected without its own plus sign.
            profileUpdate.put("Mobile Number", "+" + profileDetailsModel.getMOBILE_COUNTRY_CODE() + profileDetailsModel.getMOBILE_NUMBER());
            profileUpdate.put("Phone", "+" + profileDetailsModel.getMOBILE_COUNTRY_CODE() + profileDetailsModel.getMOBILE_NUMBER());
        }

        // Language preferences are read fresh on every call, so the values reflect whatever is
        // stored at that moment.
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        profileUpdate.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        profileUpdate.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        // Counts arriving as strings go through parseWithDefault with 0 as the default.
        profileUpdate.put("User Feed Count", GeneralUtils.parseWithDefault(profileDetailsModel.getUSER_FEED_COUNT(), 0));
        profileUpdate.put("Country Name", profileDetailsModel.getCOUNTRY_NAME());
        profileUpdate.put("State Name", profileDetailsModel.getSTATE_NAME());
        profileUpdate.put("City Name", profileDetailsModel.getCITY_NAME());
        // Sent even when null or empty, unlike Identity above.
        profileUpdate.put("User Id", profileDetailsModel.getUSERID());
        profileUpdate.put("Active", profileDetailsModel.getACTIVE());
        profileUpdate.put("User Type", profileDetailsModel.getUSER_TYPE());
        profileUpdate.put("User Name", profileDetailsModel.getUSERNAME());
        profileUpdate.put("Firstname", profileDetailsModel.getFIRSTNAME());
        profileUpdate.put("User Tag Following Count", GeneralUtils.parseWithDefault(profileDetailsModel.getUSER_TAG_FOLLOWING_COUNT(), 0));
        // These numeric getters are cast to int so they are sent with the same integer type as the
        // parsed counts.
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
        profileUpdate.put("WALLET_BALANCE", profileDetailsModel.getWALLET_BALANCE());
        // Streak keys are absent, not zero, when there is no streak data.
        if (profileDetailsModel.getSTREAK_DATA() != null) {
            profileUpdate.put("STREAK_COUNT", profileDetailsModel.getSTREAK_DATA().getSTREAK_CREATION_COUNT());
            profileUpdate.put("STREAK_RANK", profileDetailsModel.getSTREAK_DATA().getRANK());
        }

        // Language names are joined with commas, e.g. two names A and B give "A,B". A null or
        // empty list leaves the key out.
        if (profileDetailsModel.getLanguagePref() != null && profileDetailsModel.getLanguagePref().size() > 0) {
            List<String> languages = new ArrayList<>();
            for (LanguageModel languageModel : profileDetailsModel.getLanguagePref()) {
                languages.add(languageModel.getLANGUAGE_NAME());
            }
            String selectedLanguage = TextUtils.join(",", languages);
            if (selectedLanguage != null)
                profileUpdate.put("LANGUAGE_PREFERENCES", selectedLanguage);
        }

        profileUpdate.put("Version", GeneralUtils.getAppCurrentVersion());
        profileUpdate.put("Platform Type", "Android");

        // Call access and price keys are sent only when creator service data exists.
        if (profileDetailsModel.getCREATOR_SERVICE_DATA() != null) {

            profileUpdate.put("private_call_access", profileDetailsModel.getCREATOR_SERVICE_DATA().getIS_PRIVATE_CALL_ENABLE());
            profileUpdate.put("public_call_access", profileDetailsModel.getCREATOR_SERVICE_DATA().getIS_PUBLIC_CALL_ENABLE());
            profileUpdate.put("public_call_price", profileDetailsModel.getCREATOR_SERVICE_DATA().getCALL_PRICE());
            profileUpdate.put("private_call_price", profileDetailsModel.getCREATOR_SERVICE_DATA().getPRIVATE_CALL_PRICE());

        }


        // CleverTap must get the map here, while DOB still holds the epoch-millisecond timestamp.
        // The Mixpanel step below replaces that value in place.
        if (onLogin) {
            // onUserLogin is what lets CleverTap tie the profile to the Identity key. It is used
            // only when onLogin is true; otherwise the existing profile is updated.
            VelrariaApplication.getInstance().getCleverTapAPI().onUserLogin(profileUpdate);
        } else {
            VelrariaApplication.getInstance().getCleverTapAPI().pushProfile(profileUpdate);
        }

        // Mixpanel
        MixpanelAPI mixpanelAPI = VelrariaApplication.getInstance().mixpanelAPIInstance;

        // Opting in before identify and the people calls means a user who had opted out of
        // Mixpanel is tracked again whenever a profile is pushed.
        mixpanelAPI.optInTracking();
        // Mixpanel is identified with the user id without the empty check that guards Identity and
        // Email for CleverTap.
        mixpanelAPI.identify(profileDetailsModel.getUSERID());
        mixpanelAPI.getPeople().set("$name", profileDetailsModel.getFIRSTNAME());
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
     * True for any non-null, non-empty string; a value of only spaces counts as valid.
     */
    private static boolean isValidValue(String value) {
        return (value != null && !TextUtils.isEmpty(value));
    }


    /**
     * Stores a single onboarding key as a CleverTap profile property, not as an event, along with
     * version and platform. No other service receives it.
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

        HashMap<String, Object> eventAttributes = new HashMap<String, Object>();
        eventAttributes.put("Screen Name", screenName);
        eventAttributes.put("Content Language Id", contentLanguage);
        eventAttributes.put("Post Id", postId);
        eventAttributes.put("Category Name", catName);
        eventAttributes.put("Voice_mod", voiceFilterName);
        eventAttributes.put("Created At", createdAt);
        eventAttributes.put("Post Attachement Type", attachmentType);
        eventAttributes.put("videoLenght", videoLenght);
        // Only the creation type is omitted when null; the other attributes are put even when
        // null.
        if (contentAttachMethod != null) {
            eventAttributes.put("ContentCreationType", contentAttachMethod);
        }
        eventAttributes.put("Version", GeneralUtils.getAppCurrentVersion());
        eventAttributes.put("Platform Type", "Android");
        eventAttributes.put("showType", show_type);
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        eventAttributes.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        eventAttributes.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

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
        // Matching is exact and case-sensitive, so "FOLLOW" and "Skip" match only those spellings.
        // "Skip Follow People" needs its own entry. Adding a button to trackEvent means adding its
        // exact name here.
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
     * Unlike the two-argument version, this always calls trackEvent. dynamicKeys must be non-null,
     * since HashMap.putAll throws on null; an empty map is fine.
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
        // Added last, so a dynamic key with the same name overrides the standard ones such as
        // Button Name or Screen Name.
        eventAttributes.putAll(dynamicKeys);
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, name), eventAttributes);
        trackOnFirebase(getEventPrefix(screenName, name), eventAttributes);
        trackOnIxtelin(getEventPrefix(screenName, name), eventAttributes);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, eventAttributes);
        VelrariaApplication.getInstance().trackEvent(name, eventAttributes);
    }


    /**
     * The three ids are always put, even when null. Callers that have no live show or post still
     * produce those keys.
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
     * Every service gets the bare button name here, with no screen prefix, so the screen appears
     * only as an attribute.
     */
    public static void feedActionButton(String screenName, String name, String contentLanguage, String postAttachmentType, String videoId) {
        HashMap<String, Object> eventAttributes = new HashMap<>();
        eventAttributes.put("Button Name", name);
        eventAttributes.put("Screen Name", screenName);
        // Attachment type and video id are omitted when null. The content language is always sent.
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
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(name, eventAttributes);
        trackOnFirebase(name, eventAttributes);
        trackOnIxtelin(name, eventAttributes);
        VelrariaApplication.getInstance().trackEvent(name, eventAttributes);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, eventAttributes);
    }

    /**
     * Same as feedActionButton, with artist and live show ids added. Those two are put even when
     * null.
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
     * Goes to Mixpanel only, under the raw event name, and carries no version or platform keys.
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

}
