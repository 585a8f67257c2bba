/*
 * Wraps two trending API calls. getTrendingTopics pages through a list using nextPointer with the
 * caller's languageIds and listType, returning a TrendingTopicResponse with the same 599-logout
 * and null-on-failure handling as the other repositories. getTrendingListDetails instead takes the
 * raw JsonObject, checks its "success" flag itself and converts the "result" object into
 * ExploreFeedMetaData with Gson. It calls back only when success is true and the result is
 * non-empty; otherwise it stays silent, including on network failure.
 */
package com.velraria.cinco.repositories;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.model.ExploreFeedMetaData;
import com.velraria.cinco.model.TrendingTopicResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopicsRepository {

    private static final String TAG = "TopicsRepository";


    /**
     * languageIds comes from the caller here, whereas getTrendingListDetails reads
     * "MULTI_LANGUAGE_IDS" from preferences.
     */
    public static void getTrendingTopics(Context context, String nextPointer, String languageIds, String listType, TopicListCallback topicListCallback) {
        DefaultPreferences preferences = new DefaultPreferences(context);
        Call<TrendingTopicResponse> call = ApiClient.getmInstance().getApi().getExploreTrendingFeeds(
                preferences.getValueString("cid"),
                preferences.getValueString("xtoken"),
                nextPointer,
                languageIds,
                listType, 1);
        call.enqueue(new Callback<TrendingTopicResponse>() {
            @Override
            public void onResponse(Call<TrendingTopicResponse> call, Response<TrendingTopicResponse> response) {
                if (response.body() != null) {
                    if (topicListCallback != null) {
                        //599 - Invalid Token
                        if ("599".equals(response.body().statusCode)) {
                            GeneralUtils.sessionInvalidLogoutTheUser(context);
                        } else {
                            topicListCallback.onResponse(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TrendingTopicResponse> call, Throwable t) {
                if (topicListCallback != null)
                    topicListCallback.onResponse(null);
            }
        });
    }

    /**
     * Returns immediately. The detail listener fires only once, from the network callback, and
     * only on a successful, non-empty result.
     */
    public static void getTrendingListDetails(Context context, String listId, TopicListDetailCallBack topicListDetailCallBack) {
        DefaultPreferences preferences = new DefaultPreferences(context);
        Call<JsonObject> call = ApiClient.getmInstance().getApi().getTrendingListDetails(
                preferences.getValueString("cid"),
                preferences.getValueString("xtoken"),
                preferences.getValueString("MULTI_LANGUAGE_IDS"),
                listId
        );
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d(TAG, "onResponse: " + response.toString());
                if (response.body() != null && topicListDetailCallBack != null) {
                    JsonObject mainObject = response.body();
                    // Example: a body of {"success":true,"result":{"a":1}} passes every check
                    // because the result has size 1, so it reaches the callback. {"success":false}
                    // or "result":{} reach nothing.
                    if (mainObject.has("success")) {
                        if (mainObject.get("success").getAsBoolean()) {
                            JsonObject resultObject = mainObject.get("result").getAsJsonObject();
                            if (resultObject != null && resultObject.size() > 0) {
                                // String.valueOf turns the JsonObject back into JSON text, which
                                // Gson then binds to ExploreFeedMetaData. A new Gson is built for
                                // each response.
                                ExploreFeedMetaData exploreFeedMetaData = new Gson().fromJson(String.valueOf(resultObject), ExploreFeedMetaData.class);
                                topicListDetailCallBack.onTopicListDetails(exploreFeedMetaData);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Failure is only logged. TopicListDetailCallBack has no null case, so a waiting
                // caller gets no signal.
                Log.d(TAG, "onFail: ");
            }
        });
    }

    public interface TopicListDetailCallBack {
        void onTopicListDetails(ExploreFeedMetaData exploreFeedMetaData);
    }

    /**
     * Its argument is null after a failed request and otherwise the body returned by
     * getExploreTrendingFeeds.
     */
    public interface TopicListCallback {
        void onResponse(TrendingTopicResponse trendingTopicResponse);
    }
}
