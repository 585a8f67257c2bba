/*
 * Fetches a new API token from the client-token endpoint and stores it in DefaultPreferences under
 * "xtoken". Each getAPIkey overload URL-encodes its four arguments, asks Config for the request
 * URL, installs a ServerResponse callback in the serverResponse field and sends a GET through
 * CustomVolleyRequest. The callback accepts a token only when the JSON reply has success equal to
 * "true" and a non-empty result object with a non-empty xtoken. The second overload also reports
 * the outcome to a SimpleSet, passing the token or an empty string.
 */
package com.velraria.cinco.async;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.preferences.DefaultPreferences;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class GenerateApitoken {

    private DefaultPreferences defaultPreferences;
    /**
     * Replaced on every getAPIkey call, so it holds only the callback of the latest request.
     */
    private ServerResponse serverResponse;
    private SimpleSet simpleSet;
    private Context mContext;

    public GenerateApitoken(Context context)
    {
        mContext = context;
        // Preferences are bound to this context once and are used by both callbacks to save the
        // token.
        defaultPreferences = new DefaultPreferences(mContext);
    }

    public void getAPIkey(final String UUId, String Device_Type, String App_Version, final String xtoken)
    {

        // Every argument passes through UrlEncode first, so a value such as "a b" reaches Config
        // as "a+b".
        String url = new Config().getClientTokenUrl(UrlEncode(UUId),UrlEncode(Device_Type),UrlEncode(App_Version),UrlEncode(xtoken));

        serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                try {
                    if (response != null && response.length() > 0) {
                        JSONObject reader = new JSONObject(response);
                        // optString yields an empty string when "success" is absent, so a missing
                        // key fails the "true" test just as "false" does.
                        String results = reader.optString("success");
                        if (results != null && results.equals("true")) {
                            JSONObject resultset = reader.optJSONObject("result");
                            if (resultset != null && resultset.length()>0){

                                String xtoken_new = resultset.optString("xtoken");
                                if (xtoken_new != null && xtoken_new.length()>0){
                                    // Example: {"success":"true","result":{"xtoken":"abc"}} stores
                                    // "abc". Any other shape leaves the saved token unchanged, and
                                    // this overload reports nothing.
                                    defaultPreferences.SavePreferences("xtoken", xtoken_new);

                                }

                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        new CustomVolleyRequest(mContext, serverResponse).simpleStringRquestion(Request.Method.GET, url, null);

    }


    /**
     * Sends the same request as the overload above, and also passes the outcome to a SimpleSet.
     */
    public void getAPIkey(final String UUId, String Device_Type, String App_Version, final String xtoken, final SimpleSet simpleSet)
    {

        String url = new Config().getClientTokenUrl(UrlEncode(UUId),UrlEncode(Device_Type),UrlEncode(App_Version),UrlEncode(xtoken));

        serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                try {
                    // A null or empty response skips every branch, so simpleSet is not called for
                    // it.
                    if (response != null && response.length() > 0) {
                        JSONObject reader = new JSONObject(response);
                        String results = reader.optString("success");
                        if (results != null && results.equals("true")) {
                            JSONObject resultset = reader.optJSONObject("result");
                            if (resultset != null && resultset.length()>0){

                                String xtoken_new = resultset.optString("xtoken");
                                // "NA" is treated like a missing token: nothing is saved and
                                // simpleSet receives "" instead.
                                if (xtoken_new != null && xtoken_new.length()>0 && !xtoken_new.equals("NA")){
                                    defaultPreferences.SavePreferences("xtoken", xtoken_new);
                                    simpleSet.simpleSet(xtoken_new);
                                } else {
                                    simpleSet.simpleSet("");

                                }
                            } else {
                                simpleSet.simpleSet("");
                            }
                        } else {
                            // Only the failed success check shows a Toast; the other failure
                            // branches report only through simpleSet.
                            Toast.makeText(mContext, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                            simpleSet.simpleSet("");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    simpleSet.simpleSet("");
                }
            }
        };

        new CustomVolleyRequest(mContext, serverResponse).simpleStringRquestion(Request.Method.GET, url, null);

    }





    /**
     * Java requires every platform to support UTF-8, so the catch branch that returns the raw
     * input is not reached in practice.
     */
    public String UrlEncode(String string) {
        try {
            return URLEncoder.encode(string, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return string;
        }
    }

}
