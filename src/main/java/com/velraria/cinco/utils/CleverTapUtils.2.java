package com.velraria.cinco.utils;

import android.text.TextUtils;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.preferences.DefaultPreferences;
import java.util.HashMap;

/**
 * Static helpers that build analytics event maps for screen and button events and push them
 * to CleverTap, Firebase, Ixtelin and Mixpanel.
 */
public class CleverTapUtils {

	/**
	 * Sends under the bare buttonName to all sinks, and is one of the click events that also reach
	 * the application tracker.
	 */
	public static void repostButtonClick(String screenName, String buttonName, String videoId) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Button Name", buttonName);
		trackEventsMap.put("Screen Name", screenName);
		trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
		trackEventsMap.put("Platform Type", "Android");

		// Only null is skipped. An empty videoId is still sent as VIDEO_ID.
		if (videoId != null)
			trackEventsMap.put("VIDEO_ID", videoId);
		// Preferences are read on every call, so the language fields carry whatever is stored when
		// the event fires.
		DefaultPreferences preferences = new DefaultPreferences(VelrariaApplication.getInstance());
		trackEventsMap.put("Language Name", preferences.getValueString("PREFEREDLANGUAGE"));
		trackEventsMap.put("Language Id", preferences.getValueString("PREFEREDLANGUAGE_ID"));
		// The same map instance is handed to every sink in this order, so a key added after one
		// push reaches only the sinks called later.
		VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(buttonName, trackEventsMap);

		trackOnFirebase(buttonName, trackEventsMap);
		trackOnIxtelin(buttonName, trackEventsMap);
		VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, trackEventsMap);
		VelrariaApplication.getInstance().trackEvent(buttonName, trackEventsMap);
	}

	/**
	 * Same payload as repostButtonClick without VIDEO_ID. This event does not go to the
	 * application tracker.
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

	public static void screenshotTaken(String screenName, String buttonName, String postAttachmentType) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Button Name", buttonName);
		trackEventsMap.put("Screen Name", screenName);
		// Both null and empty skip the key. The key text matches the one used in
		// buttonClickContentShare, so both events fill the same property.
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
	 * The screen is recorded only in the event names.
	 */
	public static void deleteContent(String screenName, String buttonName, String contentType, String contentId) {

		// No "Screen Name" key is added here, so the screen is recorded only through the event
		// names.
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

	public static void selectedMusic(String screenName, String buttonName, String musicResourceId, String musicResourceName, String musicHashTag, int indexNumber) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		// This event stores buttonName under "Event Name", not "Button Name", and carries no
		// "Screen Name" key. The screen appears only in the prefixed names.
		trackEventsMap.put("Event Name", buttonName);
		// TextUtils.isEmpty treats null and "" alike, so each optional music field is left out in
		// both cases rather than sent empty.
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
		// Mixpanel and the application tracker get the bare buttonName, while the three sinks
		// above get the prefixed name.
		VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, trackEventsMap);

		VelrariaApplication.getInstance().trackEvent(buttonName, trackEventsMap);
	}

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

	public static void buttonClickMention(String screenName, String buttonName, String numberOfTaggedFriends) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Button Name", buttonName);
		trackEventsMap.put("Screen Name", screenName);
		// The count arrives as a String, so every sink receives it as text, not as a number.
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
	 * The payload carries medium and the screen, and Mixpanel gets the bare buttonName.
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
	 * Fields that signal "unknown" are omitted: empty id or contentType, and a zero time.
	 */
	public static void postDetailsBeforeProcess(String screenName, String buttonName, String postAttachmentType, String id, long time, String contentType) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Event Name", buttonName);
		trackEventsMap.put("Screen Name", screenName);
		// attachments_type is put even when null, unlike the guarded fields below it.
		trackEventsMap.put("attachments_type", postAttachmentType);
		if (!TextUtils.isEmpty(id))
			trackEventsMap.put("resourceId", id);

		// A time of 0 leaves duration out. Any other value, negative ones included, is sent as a
		// Long.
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
	 * Every argument is put without a check, so a null argument becomes a null value in the map,
	 * which HashMap allows.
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
	 * eventKey may be null without a crash. The allow-list below compares each literal against
	 * eventKey, so a null key just skips the application tracker. Matching is exact and
	 * case-sensitive.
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

	/**
	 * redeemReason and redeemType are put even when null. The event name is prefixed with the
	 * screen only when needToPrefixScrennName is true.
	 */
	public static void trackReferralDynamic(String screenName, String eventName, String referralCode, boolean needToPrefixScrennName, String redeemReason, String redeemType) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Event Name", eventName);
		trackEventsMap.put("REFERRAL_CODE", referralCode);
		trackEventsMap.put("Screen Name", screenName);
		trackEventsMap.put("Version", GeneralUtils.getAppCurrentVersion());
		trackEventsMap.put("Platform Type", "Android");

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

		adjustCustomEvent(trackEventsMap, "x3t1lv");
		VelrariaApplication.getInstance().trackEvent(eventName, trackEventsMap);
	}

	/**
	 * Records a failed upload with its error text, logs and measurements, and also sends it to the
	 * application tracker under the bare eventKey.
	 */
	public static void eventTrackUploadFailed(String screenName, String eventKey, String error, String logs, String fileSize, int internetSpeed) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		trackEventsMap.put("Event Name", eventKey);
		trackEventsMap.put("Screen Name", screenName);
		trackEventsMap.put("Error_Message", error);
		trackEventsMap.put("ErrorLog", logs);
		trackEventsMap.put("fileSize", fileSize);
		// internetSpeed is boxed to an Integer while fileSize stays text, so sinks receive one as
		// a number and the other as a string.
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
	 * The map has no button or event-name key. methodName appears only in the event names.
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

		// methodName must not be null, because equals is called on it directly. Only the exact,
		// case-sensitive text "Signup Successful" takes the first branch; every other method name
		// takes the second.
		if (methodName.equals("Signup Successful")) {
			adjustCustomEvent(trackEventsMap, "tg79ap");
		} else {
			adjustCustomEvent(trackEventsMap, "68xtd2");
		}
	}

	public static void trackLanguage(String screenName, String eventName, String language, String languageId) {
		HashMap<String, Object> trackEventsMap = new HashMap<>();
		// The language fields come from the arguments, not from preferences as in every other
		// method here. The event therefore reports the language passed in, whatever is stored at
		// the time.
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
}
