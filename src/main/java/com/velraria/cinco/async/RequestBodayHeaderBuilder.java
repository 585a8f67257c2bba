/*
 * Assembles the key/value parameter maps sent with social-login requests for Facebook and Google
 * registration, login and account checks. Each method builds a new HashMap from its arguments plus
 * a fixed "type" value. When the builder is created with a Context, the map also carries the
 * stored language id and xtoken read from DefaultPreferences. The no-argument constructor leaves
 * defaultPreferences null, so those two keys are left out.
 */
package com.velraria.cinco.async;

import android.content.Context;
import android.text.TextUtils;

import com.velraria.cinco.preferences.DefaultPreferences;

import java.util.HashMap;

public class RequestBodayHeaderBuilder {

    private DefaultPreferences defaultPreferences;
    private Context mContext;

    /**
     * Builders made this way omit languageId and xtoken from every map they return.
     */
    public RequestBodayHeaderBuilder(){

    }

    public RequestBodayHeaderBuilder(Context mContext) {
        this.mContext = mContext;
        defaultPreferences = new DefaultPreferences(mContext);
    }

    /**
     * Every argument is put as given, so null or empty fields still appear as keys; HashMap
     * accepts null values.
     */
    public HashMap<String, String> getRegistrationFb(String fbid, String FbToken, String fbName, String fbEmail, String fbphoto, String fbGender, String fbbirthday, String fblocation) {
        HashMap<String, String> params = new HashMap<>();

        params.put("socialUniqueId", fbid);
        params.put("socialAccessToken", FbToken);
        // The same token fills both the access-token key and the long-lived access-token key.
        params.put("socialLongLiveAccessToken", FbToken);
        params.put("email", fbEmail);
        params.put("name", fbName);
        params.put("photo", fbphoto);
        params.put("gender", fbGender);
        params.put("dob", fbbirthday);
        params.put("location", fblocation);
        params.put("isSocialEmail", "yes");
        params.put("type", "FB");


        // Values are read at call time, so a token saved after this builder was constructed is
        // still picked up.
        if (defaultPreferences != null) {
            params.put("languageId", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
            params.put("xtoken", defaultPreferences.getValueString("xtoken"));

        }

        return params;
    }

    public HashMap<String, String> getRegistrationGoogle(String id, String Token, String Name, String Email, String photo, String Gender, String birthday, String location) {
        HashMap<String, String> params = new HashMap<>();

        params.put("socialUniqueId", id);
        params.put("socialAccessToken", Token);
        params.put("socialLongLiveAccessToken", Token);
        params.put("email", Email);
        params.put("name", Name);

        // Unlike the Facebook variant, optional Google fields are added only when non-empty.
        // TextUtils.isEmpty treats null and "" alike, so a null photo, for example, leaves no
        // "photo" key.
        if (!TextUtils.isEmpty(photo)){

            params.put("photo", photo);
        }
        if (!TextUtils.isEmpty(Gender)){

            params.put("gender", Gender);
        }

        if (!TextUtils.isEmpty(birthday)){

            params.put("dob", birthday);
        }
        if (!TextUtils.isEmpty(location)){
            params.put("location", location);

        }
        params.put("isSocialEmail", "yes");
        params.put("type", "GOOGLE");


        if (defaultPreferences != null) {
            params.put("languageId", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
            params.put("xtoken", defaultPreferences.getValueString("xtoken"));

        }

        return params;
    }


    public HashMap<String, String> getLoginFb(String id, String Token) {
        HashMap<String, String> params = new HashMap<>();


        params.put("socialUniqueId", id);
        params.put("socialAccessToken", Token);
        params.put("socialLongLiveAccessToken", Token);
        params.put("type", "FB");


        if (defaultPreferences != null) {
            params.put("languageId", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
            params.put("xtoken", defaultPreferences.getValueString("xtoken"));

        }

        return params;
    }


    public HashMap<String, String> getLoginGoogle(String id, String Token) {
        HashMap<String, String> params = new HashMap<>();


        params.put("socialUniqueId", id);
        params.put("socialAccessToken", Token);
        params.put("socialLongLiveAccessToken", Token);
        params.put("type", "GOOGLE");


        if (defaultPreferences != null) {
            params.put("languageId", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
            params.put("xtoken", defaultPreferences.getValueString("xtoken"));

        }

        return params;
    }

    /**
     * Carries only the id and the action, and never adds languageId or xtoken, even when
     * preferences are available.
     */
    public HashMap<String, String> getCheckFb(String id, String Type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("socialUniqueId", id);
        params.put("action", Type);

        return params;
    }

}
