/*
 * Fetches tag topics from a caller-supplied URL and reports the parsed TagApiResponse through
 * TagApiResponseCallBack. It follows the same asynchronous pattern as the other repositories: a
 * "599" statusCode logs the user out, a failure yields null, and a missing body yields no call at
 * all.
 */
package com.velraria.cinco.repositories;

import android.content.Context;
import android.util.Log;

import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.model.TagApiResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TagDataRepository {
    private static final String TAG = "TagDataRepository";

    public static void getTagTopics(Context mContext, String searchUrl, TagApiResponseCallBack tagApiResponseCallBack) {

        DefaultPreferences preferences = new DefaultPreferences(mContext);
        // searchUrl goes first to getTagTopicApi, followed by "xtoken" and "MULTI_LANGUAGE_IDS".
        // Unlike the search calls, no "cid" is sent. "xtoken" is read through a second
        // DefaultPreferences built from the same context.
        Call<TagApiResponse> call = ApiClient.getmInstance().getApi().getTagTopicApi(searchUrl,new DefaultPreferences(mContext).getValueString("xtoken"),preferences.getValueString("MULTI_LANGUAGE_IDS"));

        call.enqueue(new Callback<TagApiResponse>() {
            @Override
            public void onResponse(Call<TagApiResponse> call, Response<TagApiResponse> response) {
                Log.d(TAG, "onResponse: "+response.code());
                if (response.body() != null){
                    // A null callback also suppresses the 599 logout, because that check is nested
                    // here.
                    if (tagApiResponseCallBack != null){
                        //599 - Invalid Token
                        if ("599".equals(response.body().statusCode)) {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                        } else {
                            tagApiResponseCallBack.getResponse(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TagApiResponse> call, Throwable t) {
                // Failure is the only path that reports null to the listener.
                if (tagApiResponseCallBack != null)
                    tagApiResponseCallBack.getResponse(null);
            }
        });
    }

    public interface TagApiResponseCallBack{
        void getResponse(TagApiResponse tagApiResponse);
    }

}
