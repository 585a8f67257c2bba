package com.velraria.cinco.utils;
import android.text.TextUtils;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.preferences.DefaultPreferences;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CleverTapUtils {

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
        params.put("Amount", Double.parseDouble(entered_amount));
        params.put("User Id", userId);
        params.put("errorMessage", errorMessage);

        String prefix = getEventPrefix(screenName, name);

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(prefix, params);
        trackOnFirebase(prefix, params);
        trackOnIxtelin(prefix, params);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
    }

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
        if(!mobileNo.equals("")) {
            params.put("mobile_number", mobileNo);
        }
        String prefix = getEventPrefix(screenName, name);
        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(prefix, params);
        trackOnFirebase(prefix, params);
        trackOnIxtelin(prefix, params);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
    }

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
        if("Payment_Charged".equals(name)) {
            VelrariaApplication.getInstance().trackEvent(name, params);
            if(giftPrice != null && !giftPrice.isEmpty()) {
                VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().trackCharge(Double.parseDouble(giftPrice), new JSONObject(params));
            }
        }
    }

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
    public static void trackOnIxtelin(String eventName, HashMap<String, Object> params) {
        Attributes ixtelinParams = new Attributes();
        if(params != null) {
            try {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    ixtelinParams.putAttribute(entry.getKey().replaceAll(" ", "_"), entry.getValue().toString().replaceAll(" ", "_"));
                }
                IxtelinSDK.logAppEvent(eventName, ixtelinParams);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public static void ixtelinEvents(String name,String screenName, Attributes attributes){
        String prefix = name;
        if(!TextUtils.isEmpty(screenName))
            prefix = getEventPrefix(screenName,name);
        if(attributes!=null){
            IxtelinSDK.logAppEvent(prefix, attributes);
        }else IxtelinSDK.logAppEvent(prefix);

    }
    public static void voiceFilterEvent(String screenName, String name, String voiceFilter) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("voice effect", voiceFilter);
        params.put("Screen Name", screenName);
        VelrariaApplication.getInstance().mixpanelAPIInstance.trackMap(name, params);
    }

    public static void ixtelinEventsPreviousScreen(String eventName, String previousScreen) {
        Attributes ixtelinAtrribute = new Attributes();
        ixtelinAtrribute.putAttribute("PreviousScreen",previousScreen);
        IxtelinSDK.logAppEvent(eventName, ixtelinAtrribute);
    }

    public static void trackProfileOnIxtelin(HashMap<String, Object> params, String userId) {
        Attributes ixtelinParams = new Attributes();
        if (params != null) {
            try {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    ixtelinParams.putAttribute(entry.getKey().replaceAll(" ", "_"), entry.getValue().toString().replaceAll(" ", "_"));
                }
                IxtelinSDK.setUserCustomInfo(ixtelinParams);
                IxtelinSDK.setUserIdentifier(userId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
