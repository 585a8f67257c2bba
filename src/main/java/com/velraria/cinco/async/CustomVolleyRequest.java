/*
 * Sends query or form requests through the Retrofit API held by ApiClient and turns each reply
 * into a callback with JSON text or null. simpleStringRquestion adds the stored xtoken and
 * preferred language, enqueues the call, and on a successful HTTP status reads the body as a
 * string for parseResponseOnUnexpectedResponse. That parser logs the user out on a session error
 * and otherwise passes the JSON on; network failures, error statuses and unreadable bodies give
 * null. Calls are asynchronous, so the callback runs after simpleStringRquestion has returned.
 */
package com.velraria.cinco.async;

import android.content.Context;
import android.util.Log;

import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomVolleyRequest {

    private Context mContext;
    private ServerResponse serverResponse;
    private DefaultPreferences defaultPreferences;
    /**
     * Used only as the log tag in parseResponseOnUnexpectedResponse; it stays empty unless a
     * constructor taking TAG is used.
     */
    private String TAG = "";

    /**
     * This constructor and the (Context, String) one set no callback, and
     * simpleStringRquestion uses it.
     */
    public CustomVolleyRequest(Context mContext) {
        this.mContext = mContext;
        defaultPreferences = new DefaultPreferences(mContext);
    }

    public CustomVolleyRequest(Context mContext, ServerResponse serverResponse) {
        this.mContext = mContext;
        this.serverResponse = serverResponse;
        defaultPreferences = new DefaultPreferences(mContext);
    }

    public CustomVolleyRequest(Context mContext, ServerResponse serverResponse, String TAG) {
        this.mContext = mContext;
        this.serverResponse = serverResponse;
        defaultPreferences = new DefaultPreferences(mContext);
        this.TAG = TAG;
    }

    public CustomVolleyRequest(Context context, String TAG) {

        this.mContext = context;
        defaultPreferences = new DefaultPreferences(context);
        this.TAG = TAG;
    }

    /**
     * A method of 0 means GET; any other value, 1 included, takes the POST branch, and map_params
     * is read only there.
     */
    public void simpleStringRquestion(int method, String URL, final HashMap<String, String> map_params) {

        /** Both GET (method 0) and POST requests go through here;
         * 'xtoken' and 'languageId' are added to every request.
         * */

        if (method == 0) {

            // Parameters are appended with "&", so a GET URL must already contain a query part;
            // "base?id=5" becomes "base?id=5&xtoken=…&languageId=…".
            URL = URL + "&xtoken=" + defaultPreferences.getValueString("xtoken") +
                    "&languageId=" + defaultPreferences.getValueString("PREFEREDLANGUAGE_ID");
            ApiClient.getmInstance().getApi().getCustomRetrofitRresponseViaGET(URL).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // If reading the body throws IOException, it is logged and the callback
                    // receives null.
                    if (response.isSuccessful()) {
                        try {
                            // body() is read only after isSuccessful, and string() consumes the
                            // whole body and may throw IOException.
                            parseResponseOnUnexpectedResponse(response.body().string());
                        } catch (IOException exception) {
                            exception.printStackTrace();
                            serverResponse.ServerReponse(null);
                        }
                    } else
                        serverResponse.ServerReponse(null);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    serverResponse.ServerReponse(null);
                }

            });

        } else {
            // These puts change the caller's map and replace any xtoken or languageId it already
            // held.
            map_params.put("xtoken", defaultPreferences.getValueString("xtoken"));
            map_params.put("languageId", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
            ApiClient.getmInstance().getApi().getCustomRetrofitRresponseViaPOST(URL, map_params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            parseResponseOnUnexpectedResponse(response.body().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            serverResponse.ServerReponse(null);
                        }
                    } else
                        serverResponse.ServerReponse(null);

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    serverResponse.ServerReponse(null);
                }

            });
        }

    }

    /**
     * A statusCode of "599" logs the user out, and so does "success" "false" with the message
     * "Wrong Input. Access Denied" in any case; neither calls the callback. A reply that is not a
     * JSON object is logged and the callback receives null. Otherwise the callback receives the JSON re-serialized, not the
     * raw text.
     */
    private void parseResponseOnUnexpectedResponse(String response) {
        try {

            JSONObject serverResponse = new JSONObject(response);


            // The loop scans the keys for "statusCode" and stops at the first match; a reply
            // without that key, or with any other code, goes on to the success check.
            Iterator<String> keys = serverResponse.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!key.equals("statusCode"))
                    continue;
                if ("599".equalsIgnoreCase(serverResponse.getString(key))) {
                    GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    return;
                }
                break;
            }


            // optString gives "" for missing keys, so a reply lacking "success" or "message" skips
            // the logout and reaches the callback.
            String responseSuccessValue = serverResponse.optString("success");
            String keyMessage = serverResponse.optString("message");
            if (responseSuccessValue.equals("false") && keyMessage.equalsIgnoreCase("Wrong Input. Access Denied")) {
                Log.d(TAG, "You must login to continue: " + serverResponse.toString());
                GeneralUtils.sessionInvalidLogoutTheUser(mContext);


            } else {
                // this.serverResponse is written out because the local JSONObject has the same
                // name.
                this.serverResponse.ServerReponse(serverResponse.toString());

            }

        } catch (JSONException e) {
            e.printStackTrace();
            this.serverResponse.ServerReponse(null);
        }
    }
}
