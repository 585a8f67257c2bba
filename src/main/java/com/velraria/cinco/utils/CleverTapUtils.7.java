package com.velraria.cinco.utils;

import android.text.TextUtils;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.velraria.cinco.app.VelrariaApplication;
import java.util.HashMap;

/*
 * Static helpers that build an event map from screen and button details and send it
 * to CleverTap, Firebase, Ixtelin and Mixpanel.
 */
public class CleverTapUtils {

    /**
     * CleverTap and Mixpanel receive every call under the one name "BUTTON_CLICKED", so screens
     * and buttons are told apart only by the map's properties. Firebase and Ixtelin instead get the
     * name getEventPrefix builds from both. Every method here that pushes "BUTTON_CLICKED" splits
     * names this way, except notificationOrExploreScreenVisited.
     */
    public static void liveShowButtonsClick(String screenName, String buttonName , String userId , String eventId){
        // Arguments go in as given, null included. HashMap accepts null values, so building the
        // map never fails on them.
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
     * The type argument is stored under "level", the key buttonClickedEarningBadge uses for its
     * level. The four-argument overload adds a medium entry.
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

    public static void ForPaidFreeButton(String screenName, String buttonName,String Status){
        HashMap<String , Object> eventMap = new HashMap<>();
        // The button name is both key and value, and no "Button Name" entry is written. If the
        // button name equals "Status" or "Screen Name", that later put overwrites it.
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
    public static void ForPaidFreeButtonIButton(String screenName, String buttonName){
        HashMap<String , Object> eventMap = new HashMap<>();
        // Same shape as ForPaidFreeButton without the status. The only entries are the button name
        // keyed by itself and the screen name.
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
        // Medium becomes both key and value, so the property name varies with the medium passed. A
        // medium equal to "Button Name" or "level" overwrites that entry. One equal to "Screen
        // Name" is overwritten by the next line.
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
        attributes.putAttribute("Button Name", buttonName);
        attributes.putAttribute("Screen Name", screenName);
        IxtelinSDK.logAppEvent(buttonName, attributes);

    }

    public static void allLiveShowOpen(String screenName, String buttonName , String showType , String showPrice) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        // The show type is the key and the price its value, so each type yields its own property
        // name. For example, type "X" with price "49" gives the property "X" = "49". There is no
        // fixed type or price key.
        eventMap.put(showType , showPrice);
        // Nothing at all is sent when showPrice is null or empty, so the button, screen and type
        // go unrecorded too. When it is sent, this is the only method here whose Mixpanel event
        // name comes from getEventPrefix. It also goes through the application's trackEvent under
        // the raw button name.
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
        // Also reported through the application's trackEvent, under the same raw button name
        // Mixpanel gets.
        VelrariaApplication.getInstance().trackEvent(buttonName,eventMap);
    }

    public static void liveShowBuyGoldOrTicket(String screenName, String buttonName , String price , String eventId) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("price" , price);
        // The event id is recorded as "show_id" here but as "liveEventId" in liveShowButtonsClick
        // and coHostJoined.
        eventMap.put("show_id" , eventId);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, buttonName) ,eventMap);

        //FireBase
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        //Ixtelin
        trackOnIxtelin(getEventPrefix(screenName, buttonName), eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, eventMap);
        // Also reported through the application's trackEvent under the raw button name.
        VelrariaApplication.getInstance().trackEvent(buttonName,eventMap);
    }

    public static void dontAskMeAgain(String screenName, String buttonName , String incomeMoney , String giftName) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        // The income amount is stored under "price", the key liveShowBuyGoldOrTicket uses for the
        // ticket or gold price.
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

    public static void imageClickedAndVideoPlayed(String screenName, String buttonName,String creatorName,String likeCount,String videoName) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("creator_name" , creatorName);
        eventMap.put("like_count" , likeCount);
        // video_name is added only when it is not null, so image clicks can pass null and send no
        // such key. Creator name and like count are written even when null.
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

    public static void coHostJoined(String screenName, String buttonName , String eventId) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        // Same "liveEventId" key as liveShowButtonsClick, but no user id is recorded.
        eventMap.put("liveEventId" , eventId);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent("BUTTON_CLICKED" ,eventMap);

        //FireBase
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        //Ixtelin
        trackOnIxtelin(getEventPrefix(screenName, buttonName), eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("BUTTON_CLICKED", eventMap);
    }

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

    public static void amountSelect(String screenName, String buttonName,String seletedAmount) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        // The selected amount is passed through as the caller's string, without conversion.
        eventMap.put("amount_select" , seletedAmount);

        //CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent("BUTTON_CLICKED" ,eventMap);

        //FireBase
        trackOnFirebase(getEventPrefix(screenName, buttonName), eventMap);
        //Ixtelin
        trackOnIxtelin(getEventPrefix(screenName, buttonName), eventMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("BUTTON_CLICKED", eventMap);
    }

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

    /**
     * The duration is sent as a number to the first three tools and as text to Mixpanel.
     * "upload_error" appears only when a non-null string is passed; an empty string still adds the
     * key.
     */
    public static void videoSelect(String screenName, String buttonName,long videoDuration,String upload_error) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        eventMap.put("video_length", videoDuration);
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

    public static void followFromOthersSuggestion(String screenName, String buttonName , String userId , String followedUserId) {
        HashMap<String , Object> eventMap = new HashMap<>();
        eventMap.put("Button Name" , buttonName);
        eventMap.put("Screen Name" , screenName);
        // The followed user's key is left out entirely when it is null, instead of being sent with
        // a null value. userId is written regardless.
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
        // A fifth report goes through the application's own trackEvent under the raw button name.
        // Only this method, liveShowTabChange, liveShowBuyGoldOrTicket and allLiveShowOpen make
        // this call.
        VelrariaApplication.getInstance().trackEvent(buttonName,eventMap);
    }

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

}
