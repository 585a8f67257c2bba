package com.velraria.cinco.utils;

import android.os.Bundle;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.model.ProfileDetailsModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import java.util.HashMap;
import java.util.Map;

/**
 * Helpers that build event parameter maps and send them to CleverTap, Firebase, Ixtelin and Mixpanel.
 */
public class CleverTapUtils {

    /**
     * Link clicks are sent unprefixed and are not sent to Mixpanel.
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
        // Mixpanel gets the bare "Photo Select", while the other trackers get the screen-prefixed
        // name.
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, "Photo Select"), prodViewedAction);
        trackOnFirebase(getEventPrefix(screenName, "Photo Select"), prodViewedAction);
        trackOnIxtelin(getEventPrefix(screenName, "Photo Select"), prodViewedAction);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("Photo Select", prodViewedAction);
    }
    /**
     * Language name and id come from the caller here rather than from DefaultPreferences like the
     * other helpers.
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


    public static void screenVisited(String currentScreenName) {
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        HashMap<String, Object> prodViewedAction = new HashMap<>();
        prodViewedAction.put("Screen Name",currentScreenName);
        prodViewedAction.put("Language Id",defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        prodViewedAction.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        prodViewedAction.put("Version",GeneralUtils.getAppCurrentVersion());
        prodViewedAction.put("Platform Type","Android");
        // Screen visits are not sent to Firebase, and the same name string is used for all four
        // trackers.
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent("Screen Visitedd", prodViewedAction);
        trackOnIxtelin("Screen Visitedd", prodViewedAction);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("Screen Visitedd", prodViewedAction);
        VelrariaApplication.getInstance().trackEvent("Screen Visitedd", prodViewedAction);

    }
    public static void appLaunched() {
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        HashMap<String, Object> prodViewedAction = new HashMap<>();
        prodViewedAction.put("Language Id",defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        prodViewedAction.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        prodViewedAction.put("Version",GeneralUtils.getAppCurrentVersion());
        prodViewedAction.put("Platform Type","Android");
        // App launches are not sent to Firebase, and there is no screen name to prefix.
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent("APP_LAUNCHED", prodViewedAction);
        trackOnIxtelin("APP_LAUNCHED", prodViewedAction);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("APP_LAUNCHED", prodViewedAction);
        VelrariaApplication.getInstance().trackEvent("APP_LAUNCHED", prodViewedAction);

    }
    public static void bannerClick(String bannerName, String bannerId, String bannerImageUrl, String bannerType) {
        HashMap<String, Object> prodViewedAction = new HashMap<>();
        prodViewedAction.put("Banner Name", bannerName);
        prodViewedAction.put("Banner Id", bannerId);
        prodViewedAction.put("Banner Image", bannerImageUrl);
        prodViewedAction.put("Banner Type", bannerType);
        prodViewedAction.put("Version",GeneralUtils.getAppCurrentVersion());
        prodViewedAction.put("Platform Type","Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        prodViewedAction.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        prodViewedAction.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        // The screen is fixed to "Explore Screen", so this always goes out as "ES_Banner Click",
        // or "ES_Banner_Click" on Firebase.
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


        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(screenName, event), prodViewedAction);
        trackOnFirebase(getEventPrefix(screenName, event), prodViewedAction);
        trackOnIxtelin(getEventPrefix(screenName, event), prodViewedAction);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(event, prodViewedAction);
        VelrariaApplication.getInstance().trackEvent(event, prodViewedAction);
    }

    public static void synSessionDuration(int sessionDuration, String event, String subEvent) {
        HashMap<String, Object> prodViewedAction = new HashMap<>();

        // The caller picks the property name through subEvent, so the duration is stored under
        // that key as an Integer.
        prodViewedAction.put(subEvent, sessionDuration);
        prodViewedAction.put("Version", GeneralUtils.getAppCurrentVersion());
        prodViewedAction.put("Platform Type", "Android");
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        prodViewedAction.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        prodViewedAction.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        // The event name is sent unprefixed to every tracker, and this event never goes to
        // trackEvent.
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(event, prodViewedAction);
        trackOnFirebase(event, prodViewedAction);
        trackOnIxtelin(event, prodViewedAction);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(event, prodViewedAction);

    }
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
        // Button Type is fixed to "Prompt CTA", and trackEvent receives the unprefixed name.
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(getEventPrefix(currentActivityName, "Prompt CTA"), prodViewedAction);
        trackOnFirebase( getEventPrefix(currentActivityName, "Prompt CTA"), prodViewedAction);
        trackOnIxtelin( getEventPrefix(currentActivityName, "Prompt CTA"), prodViewedAction);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap("Prompt CTA", prodViewedAction);

        VelrariaApplication.getInstance().trackEvent("Prompt CTA", prodViewedAction);
    }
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

        // Only these button names are forwarded to the application's own trackEvent.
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
        if (screenName != null && screenName.length() > 0 && (eventName != null && eventName.length() > 0))
        {
            // A screen name of only spaces splits into zero tokens, so sb stays empty and the name
            // is used whole, for example "  _Tap".
            String[] arr = screenName.split(" ");
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < arr.length; i++) {
                sb.append(arr[i].charAt(0));
            }
            if (sb.length() > 0) {
                return sb+"_"+eventName;
            } else {
                return screenName+"_"+eventName;
            }
        }
        else
        {
            // A null or empty argument is concatenated as-is: a null screen gives "null_Tap" and
            // an empty one gives "_Tap".
            return screenName+"_"+eventName;
        }
    }
    /**
     * Spaces become underscores in the event name, keys and values before sending, so "HS_Banner
     * Click" arrives as "HS_Banner_Click". eventName must not be null, because it is used before
     * the try block and a null would throw to the caller.
     */
    public static void trackOnFirebase(String eventName, HashMap<String, Object> trackEventsMap) {

        eventName=eventName.replaceAll(" ","_");
        // With a null map nothing is sent to Firebase.
        if(trackEventsMap!=null){
            try {

                Bundle params = new Bundle();
                // Any exception in the loop, such as a non-String key failing the cast, is caught
                // below before trackEvent runs, so the whole event is dropped rather than sent
                // without that entry.
                for (Map.Entry mapElement : trackEventsMap.entrySet())
                {
                    String key = ((String) mapElement.getKey()).replaceAll(" ","_");
                    // A null value is sent as an empty string rather than skipped. Non-string
                    // values such as Integer durations are sent as their toString text.
                    String value="";
                    if(mapElement.getValue()!=null){
                        value = mapElement.getValue().toString().replaceAll(" ","_");
                    }
                    // Values over 100 characters keep only their first 99. A 150-character URL is
                    // sent as 99 characters, and one of exactly 100 is sent unchanged.
                    if( value.length()>100) {
                        value = value.substring(0, 99);
                    }
                    params.putString(key,value);
                }

                VelrariaApplication.getInstance().trackEvent(eventName,params);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }
    private static void firebaseUserProperties( HashMap<String, Object> profileUpdateMap,ProfileDetailsModel profileDetailsModel){
        if(profileUpdateMap!=null) {
            // This mutates the caller's map in place, so entries removed here are also gone for
            // the caller.
            removeKeysFromMap(profileUpdateMap);
            for (Map.Entry mapElement : profileUpdateMap.entrySet())
            {
               // Spaces are removed here rather than replaced with underscores as in
               // trackOnFirebase, so "User Type" becomes "UserType".
               String key = ((String) mapElement.getKey()).replaceAll(" ","");
                    if(key.equalsIgnoreCase("gender")||key.equalsIgnoreCase("dob")||key.equalsIgnoreCase("Registered Date"))
                        continue;
                   String value="";
                    // Null values are skipped, so no user property is set for them.
                    if(mapElement.getValue()!=null){
                        value = mapElement.getValue().toString().replace(" ","");
                        VelrariaApplication.getInstance().firebaseUserProperties(key,value);
                    }

            }
        }
        // DOB and the registration date are always taken from the model rather than the map, even
        // when the map is null, so profileDetailsModel must not be null.
        VelrariaApplication.getInstance().firebaseUserProperties("DOB",profileDetailsModel.getDOB());
        VelrariaApplication.getInstance().firebaseUserProperties("RegistrationDate",profileDetailsModel.getREGISTER_DATE());

    }
    private static void removeKeysFromMap( HashMap<String, Object> profileUpdateMap){
        profileUpdateMap.remove("Total Social Contact");
        profileUpdateMap.remove("Total Social Fb Contact");
        profileUpdateMap.remove("Total Social Mobile Contact");
        profileUpdateMap.remove("Total Social Email Contact");
        profileUpdateMap.remove("Total Social User Following");
        profileUpdateMap.remove("Total Social User Follower");
        profileUpdateMap.remove("Total Social Bidirectional");
        // DOB is dropped from the map because firebaseUserProperties sends it separately from the
        // model.
        if(profileUpdateMap.containsKey("DOB")){
            profileUpdateMap.remove("DOB");
        }
        // Day, Month and Year are removed only when "Registered Date" is present, and they are
        // kept otherwise.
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
        // These three contact keys are removed only when all three are present. If any one is
        // missing, the others stay in the map.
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
    public static void firebaseVideoTracking(String eventName,String videoId,String videoName,String videoType,String screenType,String videoLength,String videoWatchedTime,String videoCreatorName,String videoResourceId,String video_view_count,String videoUrl,String creatorId,String isCreatorFollowed,String videoCategories) {
        HashMap<String,Object> hashMap=new HashMap<>();
        hashMap.put("video_id",videoId);

        // videoName must not be null. Names over 100 characters keep their first 99, the same
        // limit trackOnFirebase applies.
        if(videoName.length()>100){
            videoName=videoName.substring(0,99);

        }
        hashMap.put("video_name",videoName);
        hashMap.put("video_type",videoType);
        hashMap.put("video_screen",screenType);
        hashMap.put("video_length",videoLength);
        hashMap.put("video_view_count",video_view_count);
        hashMap.put("video_categories",videoCategories);
        // A null watched time leaves the key out, while an empty one sends 0. Any other text must
        // parse as an int or Integer.parseInt throws NumberFormatException to the caller.
        if(videoWatchedTime!=null){

           if(!videoWatchedTime.isEmpty()){
                hashMap.put("video_watched_time",Integer.parseInt(videoWatchedTime));
            }
            else{
               hashMap.put("video_watched_time",0);
                }


        }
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

        // Only these two event names also go to the application's own trackEvent. Every other
        // video event stops after Mixpanel.
        if("video_watched".equals(eventName) || "video_completee".equals(eventName)){
            VelrariaApplication.getInstance().trackEvent(eventName, hashMap);
        }

    }
    public static void proceedToAddMoney(String currentActivityName, String buttonName,String amount) {
        HashMap<String, Object> prodViewedAction = new HashMap<>();
        prodViewedAction.put("Button Name", buttonName);
        prodViewedAction.put("Screen Name", currentActivityName);
        // Amount Entered is added only when non-null, so its absence means no amount was passed.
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
    public static void buyNjtGold(String currentActivityName, String buttonName,String subscriptionTypeName,String logIdForBackend) {
        HashMap<String, Object> prodViewedAction = new HashMap<>();
        prodViewedAction.put("Button Name", buttonName);
        prodViewedAction.put("Screen Name", currentActivityName);
        if(subscriptionTypeName!=null)
        {
            prodViewedAction.put("Gold Type Subscription Selected", subscriptionTypeName);
        }
        // The backend log id is sent under "User Id". removeKeysFromMap strips that key from
        // profile maps, but this event map is sent as built.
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
    public static void paymentMethodSelected(String currentActivityName, String buttonName,String paymentMethodCode ,String amounToBePaid,String paymentMode) {
        HashMap<String, Object> prodViewedAction = new HashMap<>();
        prodViewedAction.put("Button Name", buttonName);
        // paymentMode must not be null, because isEmpty is called on it directly. An empty mode
        // leaves the key out.
        if(!paymentMode.isEmpty()){
            prodViewedAction.put("paymentMode", paymentMode);
        }
        prodViewedAction.put("Screen Name", currentActivityName);
        if(paymentMethodCode!=null)
        {
            // "Payment Mode" is a separate key from "paymentMode" above, and both are sent when
            // present.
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

}
