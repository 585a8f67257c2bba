package com.velraria.cinco.utils;

import android.text.TextUtils;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.preferences.DefaultPreferences;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

/*
 * Static helpers that build analytics event maps for payments, bookings, live shows, tabs and gold
 * screen visits, then send each map to the analytics services.
 */
public class CleverTapUtils {

    /**
     * Builds and sends a payment-status event under the button name. Null arguments leave their
     * keys out. Empty strings are kept, except the price, which must parse as a number.
     */
    public static void sendPaymentStatus(String screenName, String name, String paymentStatus, String orderprice, String paymentMethod, String orderId, String transactionId, String orderTitle) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Button Name", name);
        map.put("Screen Name", screenName);

        if (paymentStatus != null) {
            map.put("Status", paymentStatus);
        }
        if (orderprice != null) {
            // The price is parsed as a double and then cast, so the fraction is dropped ("199.99"
            // becomes 199). A non-null price that is empty or not numeric throws
            // NumberFormatException, and no event is sent.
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
        // Language name and id are read from preferences on every call, so the current selection
        // is sent at event time.
        map.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        map.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(name, map);
        trackOnFirebase(name, map);
        trackOnIxtelin(name, map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, map);
        VelrariaApplication.getInstance().trackEvent(name, map);

    }

    /**
     * Builds and sends a book-now event for a live show. The post id goes under "showid" here but
     * under "postId" in watchNowClicked and goLiveClicked.
     */
    public static void bookNowClicked(String screenName, String name, String postId, String liveEventId, String eventTitle, String eventDesc, String eventThumbnail, String eventStartDatetime, String eventUrl, String orderPricePerTicket, String artistId, String userId, int isGoldUser, String pScreen) {
        HashMap<String, Object> map = new HashMap<>();
        // A gold user (isGoldUser == 1) has both name and screenName replaced before the map is
        // built. The map and every event name below then carry the replaced values, not the
        // caller's.
        if (isGoldUser==1){
            name="showBooked";
            screenName="Post Detail Screen";
        }
        map.put("Button Name", name);
        map.put("Screen Name", screenName);
        if (postId != null) {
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
            // The start time is passed through GeneralUtils.dateFormat before it is stored.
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
        // This is the only method besides the charge and live-show events that also reports to
        // Adjust.
        adjustCustomEvent(map, "q9wrrs");
        trackOnIxtelin(getEventPrefix(screenName, name), map);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, map);
        VelrariaApplication.getInstance().trackEvent(name, map);
    }

    /**
     * Builds and sends a watch-now event. The user id goes under "USERID" here but under "User Id"
     * in bookNowClicked.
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
     * Builds and sends a go-live event. The ticket price is stored as given, as a string, with no
     * parsing.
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
     * Builds and sends a purchase event. It also records revenue in Mixpanel for "Payment_Charged"
     * and picks an Adjust token by transaction type.
     */
    public static void chargedEvent(String screenName, String name, String transactionType, String orderType, String orderTotalPrice, String paymentMethodName,
                                    String itemId, String itemTitle, String itemResourceLink, String itemDescription, String orderDatetime, String orderId, String tranId,
                                    String itemImage, String offerId, String discount, String actualPrice, String eventCat, String postType, String buzzPlanId) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("Button Name", name);
        map.put("Screen Name", screenName);

        // postType and buzzPlanId are put even when null, unlike the guarded fields below.
        map.put("postType", postType);
        map.put("buzzPlanId", buzzPlanId);

        if (transactionType != null) {
            map.put("Transaction Type", transactionType);
        }
        if (orderType != null) {
            map.put("Order Type", orderType);
        }
        if (orderTotalPrice != null) {
            // Amount and af_revenue hold the same truncated integer. The currency is always INR,
            // whatever the order. An empty or non-numeric price throws here, before any service is
            // called.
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
        // TextUtils.isEmpty treats null and "" alike, so an empty offer id counts as no offer.
        // Applied_Reward is always present. Actual_price and discount are only added with an offer
        // and may be null.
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

        // Only "Payment_Charged" reaches trackEvent and the Mixpanel people charge. trackCharge
        // takes the untruncated double ("199.99" stays 199.99), unlike the integer Amount in the
        // map.
        if ("Payment_Charged".equals(name)) {
            VelrariaApplication.getInstance().trackEvent(name, map);
            if (orderTotalPrice != null && !orderTotalPrice.isEmpty())
                VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().trackCharge(Double.parseDouble(orderTotalPrice), new JSONObject(map));
        }

        // The Adjust token depends only on whether transactionType is exactly "EVENT". Null or any
        // other value takes the second token.
        if ("EVENT".equals(transactionType)) {
            adjustCustomEvent(map, "en48pz");
        } else {
            adjustCustomEvent(map, "djumce");
        }
    }


    /**
     * Builds and sends a subscription purchase event. The item description is stored under "Days".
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
            map.put("Amount", (int) Double.parseDouble(orderTotalPrice));
        }
        if (paymentMethodName != null) {
            map.put("Payment Mode", paymentMethodName);
        }
        if (itemDescription != null) {
            // itemDescription is stored under the "Days" key.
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

        // Unlike chargedEvent, this records the Mixpanel charge for every event name whenever a
        // price is given.
        if (orderTotalPrice != null && !orderTotalPrice.isEmpty())
            VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().trackCharge(Double.parseDouble(orderTotalPrice), new JSONObject(map));
    }


    /**
     * Sends a live-show interaction event. Empty strings are left out, as are nulls, since
     * TextUtils.isEmpty checks both.
     */
    public static void liveShowEvent(String screenName, String eventName, int loveCount, String userId, String showId, int totalTimeSpent, String userType, String joiedUserType, String showType, Double amount, String categories) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("Event Name", eventName);
        map.put("Screen Name", screenName);
        // Amount and Show_type are put unconditionally, so the keys exist even when the values are
        // null. A later put on the same key replaces the earlier value.
        map.put("Amount", amount);
        map.put("Show_type", showType);
        map.put("Show_type", showType);

        // A zero count leaves out both count keys. When the count is non-zero, eventName must not
        // be null, since equals is called on it. Only "comment" stores the count as a comment
        // count; every other event stores it as a love count.
        if (loveCount != 0) {
            if (eventName.equals("comment")) {
                map.put("Total_Comment_Count", loveCount);
            } else {
                map.put("Total_Love_Count", loveCount);
            }

        }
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
        // Adjust and trackEvent are reached only for "joinlive" and "end". Other live-show events
        // go to the remaining four services only.
        if ("joinlive".equals(eventName) || "end".equals(eventName)) {
            adjustCustomEvent(map, "a6r4oz");
            VelrariaApplication.getInstance().trackEvent(eventName, map);
        }

    }

    /**
     * Sends a live-show screen event with no count, timing or Adjust reporting. userType is put
     * even when null.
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
     * Sends a tab selection. tabName and userType are always put, even when null. ScreenType is
     * added only when non-empty.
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
     * Sends a gold screen visit with an optional plan end date and plan name.
     */
    public static void goldScreenVisit(String screenName, String eventName, String planName, Date endDate) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("Event Name", eventName);
        map.put("Screen Name", screenName);

        if (endDate != null) {
            // The Date object is stored as is. How each service serialises it is left to that
            // service.
            map.put("End_Date", endDate);

        }
        if (!TextUtils.isEmpty(planName)) {
            // planName is stored under the Days_left key. An empty plan name leaves the key out.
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
     * Sends a failed payment to all five services, under the name from getEventPrefix except for
     * Mixpanel and trackEvent.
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

            map.put("Amount", (int) Double.parseDouble(price));
        }

        // Order Type is put even when null, unlike the guarded fields above.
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

}
