package com.velraria.cinco.utils;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.preferences.DefaultPreferences;
import java.util.HashMap;

/**
 * Each method builds one property map and sends it to several analytics sinks in turn: CleverTap,
 * then trackOnFirebase, then trackOnIxtelin, then Mixpanel, and in some methods also
 * VelrariaApplication.trackEvent. The same map instance goes to every sink, so all keys must be in
 * place before the first push. The event name is not always the same across sinks, so a dashboard
 * on one sink may not line up with another.
 */
public class CleverTapUtils {

    /**
     * Logs a search-driven invite from a live show as a button click, with the search term
     * attached.
     */
    public static void inviteSearchedFromLiveShow(String screenName ,String buttonName ,String actionType , String userId,String searchTerm) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Button Name",buttonName);
        trackEventsMap.put("Screen Name",screenName);
        // The "userType" key carries actionType, so reports filtering on userType see the action.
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
     * Follow events use the fixed name "FOLLOW" on all four sinks, with no getEventPrefix and no
     * trackEvent call.
     */
    public static void commonFollowEvent(String screenName ,String followType ,String userId , String followedUserId,String postCateogryName) {
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Screen Name",screenName);
        trackEventsMap.put("followType",followType);
        trackEventsMap.put("userId",userId);
        trackEventsMap.put("followedUserId",followedUserId);
        // When there is no category, the key is left out rather than stored as null, so reports
        // see the property as absent. The key keeps its spelling as written, and renaming it would
        // split the property in reports.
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
     * Unlike most click events, CleverTap here also receives the getEventPrefix name, not
     * "BUTTON_CLICKED".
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
        // Mixpanel is keyed by the bare buttonName, without the screen, so the same button on two
        // screens merges into one Mixpanel event.
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, trackEventsMap);
    }


    /**
     * titleName is stored as given; a null title becomes a null-valued property, not a missing
     * one.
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
     * Records an abuse report on a user and client. The show id is optional, so reports from
     * outside a show can use this too.
     */
    public static void reportAbuse(String screenName ,String buttonName ,String userId ,String clientId, String showId){
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put( "Button Name",buttonName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put("userId",userId);
        trackEventsMap.put("clientId",clientId);
        // The show id is added only when present, so events without a show carry no "showId" key
        // at all.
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
     * The property key comes from the caller, so one method serves several profile fields. For
     * example, ("gender", "male") adds gender=male.
     */
    public static void profileCompletionEvents(String screenName ,String buttonName, String ageOrGenderOrLocation , String value){
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put( "Button Name",buttonName);
        trackEventsMap.put( "Screen Name",screenName);
        // HashMap.put replaces an existing key. A caller passing "Button Name" or "Screen Name" as
        // the field would overwrite the value set just above.
        trackEventsMap.put(ageOrGenderOrLocation,value);


        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( "BUTTON_CLICKED", trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, buttonName), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, buttonName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap( "BUTTON_CLICKED", trackEventsMap);
    }

    /**
     * The selected categories arrive as one string, and the count as a separate number. Nothing
     * here checks that the count matches the names in the string.
     */
    public static void categorySelectMultiple(String screenName, String buttonName, String catogoryNames, int totalSelectedCate){
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Button Name",buttonName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put("Categories_Selected",catogoryNames);
        // The int is boxed to Integer, so sinks see a number, not text.
        trackEventsMap.put("Count_of_Categories",totalSelectedCate);

        // send the event to CleverTap
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent( getEventPrefix(screenName, buttonName), trackEventsMap);
        trackOnFirebase( getEventPrefix(screenName, buttonName), trackEventsMap);
        trackOnIxtelin( getEventPrefix(screenName, buttonName), trackEventsMap);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(buttonName, trackEventsMap);
        // trackEvent is a fifth sink. It is called with the same bare name as Mixpanel, and only
        // in the methods that use that bare name.
        VelrariaApplication.getInstance().trackEvent(buttonName, trackEventsMap);


    }

    /**
     * Single-category pick. selection_type records how the category was chosen, alongside its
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
     * Records which outside channel an invite went through under the "method" key, as a generic
     * button click on CleverTap and Mixpanel.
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
     * Generic click with at most one extra property.
     */
    public static void buttonClickedNew(String screenName, String buttonName, String key, String value){
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Button Name",buttonName);
        trackEventsMap.put( "Screen Name",screenName);
        // Only the value is checked. A null value drops the pair, but a non-null value is stored
        // under whatever key is passed, including null, which HashMap accepts as a key.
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
     * totalDuration is a boxed Long. A null is stored as a null "time_spend" value rather than
     * skipped. The unit is whatever the caller measured.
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
     * This method and the ones below that copy it add a shared context block: app version, the
     * literal platform "Android", and the preferred language name and id.
     */
    public static void sendProfileClick(String screenName,String eventName,String userType){
        HashMap<String, Object> trackEventsMap = new HashMap<>();
        trackEventsMap.put("Event Name",eventName);
        trackEventsMap.put( "Screen Name",screenName);
        trackEventsMap.put("userType",userType);
        trackEventsMap.put( "Version",GeneralUtils.getAppCurrentVersion());
        trackEventsMap.put( "Platform Type","Android");
        // A new DefaultPreferences is created on every call. The language values are read at send
        // time, so an event reflects the language selected at that moment.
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
     * Same context block as sendProfileClick, with the pulse type as the only event-specific
     * property.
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
     * The double is boxed to Double, so fractional amounts are kept. For example, 49.5 is sent as
     * 49.5, not 49.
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
     * The event name is fixed to "profileStepComplete", and the same string is also the key whose
     * value is the step. Every step lands under one event, told apart only by that property.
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
     * All calls share the fixed name "endClick", whatever the step or origin. The "step" and
     * "from" properties are the only way to tell them apart.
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
     * The chosen creation tool is stored as "tool_selected", under the caller's event name.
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
     * The search keyword goes out unchanged under "searchedKeyword", next to the context block.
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
     * The reason a live show ended is stored as "showEndReason" and sent under the caller's event
     * name.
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
     * The property is named firstCategory, but it holds the category id as passed.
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
     * Day and rank are boxed Integers, so sinks can compare them numerically. Zero is sent as 0,
     * not left out.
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
     * Unlike the methods above, this one sends no version, platform or language properties, so
     * these events cannot be split by language.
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
     * The count is sent as the "profileComplete" number as given, with no range check, so any int
     * the caller passes is recorded.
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
     * The key here is "ButtonName" with no space, unlike "Button Name" in the click methods. The
     * two are different properties in every sink.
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
     * Extends profileCompletionFlow with dateTime and gender. dateTime is stored as the caller's
     * string, with no parsing or format check.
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
     * Uses the same "ButtonName" key as the profile flow methods, so wallpaper store clicks do not
     * share a property with the "Button Name" clicks.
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
}
