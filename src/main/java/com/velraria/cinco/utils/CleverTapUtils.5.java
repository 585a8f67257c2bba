package com.velraria.cinco.utils;

import android.text.TextUtils;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.preferences.DefaultPreferences;
import java.util.HashMap;

/**
 * Static helpers that build an event map and push it to CleverTap, Firebase, Ixtelin and Mixpanel.
 */
public class CleverTapUtils {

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
            String startDate = GeneralUtils.dateFormat(eventStartDatetime);
            map.put("EVENT_START_DATE_TIME", startDate);
        }
        if (eventUrl != null) {
            map.put("EVENT_URL", eventUrl);
        }
        if (orderPricePerTicket != null) {
            // Double.parseDouble throws NumberFormatException on text that is not a number. That
            // happens before any push, so no sink receives the event. The cast truncates toward
            // zero, so "499.99" is sent as 499. Values outside the int range are clamped to
            // Integer.MAX_VALUE or Integer.MIN_VALUE.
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
        // The preferences are read on every call, so the language keys carry whatever is stored
        // when the event fires.
        final DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        // The same map instance goes to each sink in turn. An exception from one sink stops every
        // sink after it.
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(select_event, map);

        trackOnFirebase(getEventPrefix(screen_name, select_event), map);
        trackOnIxtelin(getEventPrefix(screen_name, select_event), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(select_event, map);
    }

    /**
     * Builds one subscription purchase event, with the same naming split as buyingEvent. A null
     * argument leaves its key out.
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
            // This follows the same parse-and-truncate rule as the ticket price: "199.5" is sent
            // as 199. An unparsable string aborts the whole event before any push.
            double value = Double.parseDouble(totalSellingPrice);
            map.put("Amount", (int) value);
        }
        if (planId != null) {
            map.put("Plan Id", planId);
        }
        if (validityInDays != null) {
            // Days and offer_price_value stay Strings, while Amount is sent as an int.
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
     * This adds no Version, Platform Type or language keys. contentType is stored even when null,
     * because HashMap accepts null values.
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
     * All three values are stored as given, nulls included. There are no Version, Platform Type or
     * language keys.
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
     * No property is null-checked, so a null argument is stored as a null value. Unlike most
     * helpers here, this one also calls trackEvent.
     */
    public static void onScratched(String screenName, String eventName, String value, String rewardId, String userId, String expireDate, String reward_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Screen Name", screenName);
        map.put("Event Name", eventName);
        map.put("VALUE", value);
        map.put("REWARDID", rewardId);
        map.put("USERID", userId);
        map.put("reward_type", reward_type);
        // expireDate goes to dateFormat without a null check.
        String refExpiryDate = GeneralUtils.dateFormat(expireDate);
        map.put("REWARD_EXPIRE_DATETIME", refExpiryDate);


        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(eventName, map);

        trackOnFirebase(getEventPrefix(screenName, eventName), map);
        trackOnIxtelin(getEventPrefix(screenName, eventName), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, map);
        VelrariaApplication.getInstance().trackEvent(eventName, map);
    }

    public static void clickOnEarnedAndJoined(String screenName, String eventName, String value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Screen Name", screenName);
        map.put("Event Name", eventName);
        // The event name is also used as a property key, so for "EARNED" the value is stored under
        // the key "EARNED".
        map.put(eventName, value);

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(eventName, map);

        trackOnFirebase(getEventPrefix(screenName, eventName), map);
        trackOnIxtelin(getEventPrefix(screenName, eventName), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, map);

        // Only these two names also reach trackEvent. The literal is on the left, so a null
        // eventName gives false instead of throwing.
        if ("EARNED".equals(eventName) || "Friendsjoined".equals(eventName)) {
            VelrariaApplication.getInstance().trackEvent(eventName, map);
        }

    }

    /**
     * The promo code is stored under a key chosen by the caller. With a null key the code is
     * dropped entirely. The price stays a String under lowercase "price", unlike the int "Price"
     * in buyingEvent.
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
     * A failed promo code attempt, with the failure message under "message". The naming split is
     * the same as buyingEvent.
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
     * A share event. Null contentType, click_type or medium leave their keys out.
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
     * A draft retry. contentType is stored even when null. CleverTap gets the raw select_event.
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
     * CleverTap gets the getEventPrefix name here. Only Mixpanel keeps the raw select_event.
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
     * Every sink gets the fixed name "InAppReview", with no screen prefix.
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
     * This adds no language keys. Price and Timing are stored as the Strings passed in.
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
     * Language comes from the arguments, not from the stored preference. Price stays a String.
     * TextUtils.isEmpty treats null and "" alike, so either one leaves out Show_type or Category
     * Name.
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
     * CleverTap gets the getEventPrefix name. Mixpanel keeps the raw eventName.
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
     * CleverTap and Mixpanel get the raw eventName. contentType and previous_screen are stored
     * even when null.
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
        // A name longer than 100 characters is cut to its first 99. A name of exactly 100
        // characters is kept whole. videoName must not be null, or length() throws before anything
        // is sent.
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
        // hashtags is left out when null or empty, so a blank string is never sent.
        if (hashTags != null && !hashTags.isEmpty())
            map.put("hashtags", hashTags);
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(eventName, map);
        trackOnFirebase(eventName, map);
        trackOnIxtelin(eventName, map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(eventName, map);

    }


}
