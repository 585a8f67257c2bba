/*
 * Wraps a set of feed, live-show, prompt, boost-insight, price and call-type HTTP endpoints in
 * static methods. Each one reads session values from DefaultPreferences (mostly "cid", "xtoken"
 * and a language-id string), builds a Retrofit call through ApiClient.getmInstance().getApi(),
 * enqueues it asynchronously and passes the parsed body to one of the one-method callback
 * interfaces declared here. No state is kept between calls; the preferences store is the only
 * shared state, and three methods may write to it before reading. Several methods treat a body
 * statusCode of "599" as an invalid session and log the user out instead of calling back.
 */
package com.velraria.cinco.repositories;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.model.FeedApiResponse;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.mvvm.models.BoostInsightModel;
import com.velraria.cinco.mvvm.models.BuzzPriceModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedDataRepository {
    private static final String TAG = "FeedDataRepository";

    /**
     * Receives the feed body, or null after a transport failure. A response without a parsed body
     * produces no call at all, so a caller cannot count on being called exactly once.
     */
    public interface FeedApiResponseCallBack {
        void getResponse(FeedApiResponse feedApiResponse);
    }

    /**
     * Receives the boost-insight body from callInsightApi, or null after a transport failure.
     */
    public interface BoostApiResponseCallBack {
        void getResponse(BoostInsightModel boostInsightModel);
    }

    /**
     * Receives the price body from callBuzzApi, or null after a transport failure.
     */
    public interface BuzzPriceResponseCallBack {
        void getResponse(BuzzPriceModel buzzPriceModel);
    }

    /**
     * Receives the result object from getFeedMetaDataByPostId mapped to FeedMetaData, or null
     * after a transport failure; an unsuccessful or empty result produces no call.
     */
    public interface FeedMetaDataCallBack {
        void getFeedMetaDataByPostId(FeedMetaData feedMetaData);
    }

    /**
     * Receives the outcome of updateCallType as a single boolean: true only for a successful reply
     * whose status is not 599.
     */
    public interface UpdateCallTypeCallBack {
        void getUpdateCallType(boolean value);
    }

    /**
     * Used by the category live-show fetch and the private-call fetch. It gets the body, or null
     * after a transport failure, and nothing when a 599 status triggers logout.
     */
    public interface LiveShowFeedMetaDataCallback {
        void getLiveShowByCategoryId(FeedApiResponse feedApiResponse);
    }

    /**
     * Requests search results from a url the caller builds, sending the stored token, the language
     * ids and a fixed "1". The response code is logged, and the body is passed on whenever it is
     * present; there is no 599 check, so an invalid-session reply reaches the caller like any
     * other.
     */
    public static void getFeedsAllSearch(Context mContext, String url, FeedApiResponseCallBack feedApiResponseCallBack) {
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        DefaultPreferences defaultPrefs = new DefaultPreferences(mContext);
        String xToken = defaultPrefs.getValueString("xtoken");
        String defaultLang = defaultPreferences.getValueString("MULTI_LANGUAGE_IDS");
        // Arguments are positional and must stay in the order the API interface declares them.
        Call<FeedApiResponse> call = ApiClient.getmInstance().getApi().getFeedsAllSearchApi(url, xToken, defaultLang, "1");
        call.enqueue(new Callback<FeedApiResponse>() {
            @Override
            public void onResponse(Call<FeedApiResponse> call, Response<FeedApiResponse> response) {
                Log.d(TAG, "onResponse: " + response.code());
                // HTTP error statuses reach onResponse with a null body, so they produce no
                // callback on this path.
                if (response.body() != null && feedApiResponseCallBack != null) {
                    feedApiResponseCallBack.getResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<FeedApiResponse> call, Throwable t) {
                feedApiResponseCallBack.getResponse(null);
            }
        });
    }

    /*
     * Get Home Feeds
     * */
    public static void getHomeFeeds(Context mContext, String pointer, int feedPerPage, int isAdFeedInject, int adFeedPointer, FeedApiResponseCallBack feedApiResponseCallBack) {
        // Loads one page of home feeds. The caller's pointer string is sent right after the
        // constant "pointer". feedPerPage, isAdFeedInject and adFeedPointer are forwarded
        // unchanged, and the remaining literals are the same on every request.
        DefaultPreferences tempDefaultPreferences = new DefaultPreferences(mContext);
        DefaultPreferences defaultPrefs = new DefaultPreferences(mContext);
        // This getFeeds overload takes fifteen positional arguments. Swapping two of the same
        // type, such as the int values or the trailing "1" strings, would still compile and would
        // send wrong data.
        Call<FeedApiResponse> call = ApiClient.getmInstance().getApi().getFeeds(
                tempDefaultPreferences.getValueString("cid"),
                defaultPrefs.getValueString("xtoken"),
                "pointer",
                pointer,
                feedPerPage,
                isAdFeedInject,
                adFeedPointer,
                "v1",
                "Y",
                1,
                1,
                tempDefaultPreferences.getValueString("MULTI_LANGUAGE_IDS"),
                "1", "1", "1");

        // enqueue returns before the request completes, so getHomeFeeds ends before any result is
        // delivered.
        call.enqueue(new Callback<FeedApiResponse>() {
            @Override
            public void onResponse(Call<FeedApiResponse> call, Response<FeedApiResponse> response) {
                Log.d(TAG, "onResponse: " + response.code());
                // An HTTP error status gives a null body here, and no callback follows.
                if (response.body() != null && feedApiResponseCallBack != null) {
                    // Putting the literal first keeps a null statusCode from throwing. On 599 the
                    // user is logged out and the callback is never called, so a waiting caller
                    // gets nothing on that path.
                    if ("599".equals(response.body().statusCode)) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        feedApiResponseCallBack.getResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<FeedApiResponse> call, Throwable t) {
                t.printStackTrace();
                // Retrofit calls onFailure for network errors and for bodies it cannot convert;
                // both deliver null after the stack trace is printed.
                feedApiResponseCallBack.getResponse(null);
            }
        });
    }

    /*
     * Get Popular Feeds
     * */
    public static void getPopularFeeds(Context mContext, String pointer, int feedPerPage, int isAdFeedInject, int adFeedPointer,
                                       FeedApiResponseCallBack feedApiResponseCallBack, String lId, String lValue, String pLevel) {

        // When no multi-language list is stored yet, the single preferred language id is written
        // under MULTI_LANGUAGE_IDS through SavePreferences. This runs before the call is built so
        // that the read below sees the value.
        DefaultPreferences tempDefaultPreferences = new DefaultPreferences(mContext);
        if (TextUtils.isEmpty(tempDefaultPreferences.getValueString("MULTI_LANGUAGE_IDS")))
            tempDefaultPreferences.SavePreferences("MULTI_LANGUAGE_IDS", tempDefaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        // This call takes nineteen positional arguments. On top of the home-feed values it adds
        // the fixed "foryou" value and the caller's lId, lValue and pLevel, and misordering those
        // strings would compile silently.
        Call<FeedApiResponse> call = ApiClient.getmInstance().getApi().getPopularFeeds(
                tempDefaultPreferences.getValueString("cid"),
                tempDefaultPreferences.getValueString("xtoken"),
                "pointer",
                pointer,
                feedPerPage,
                isAdFeedInject,
                adFeedPointer,
                "v1",
                "Y",
                1,
                "foryou",
                1,
                tempDefaultPreferences.getValueString("MULTI_LANGUAGE_IDS"), "1",
                lId,
                lValue,
                pLevel,
                "1",
                "1");
        call.enqueue(new Callback<FeedApiResponse>() {
            @Override
            public void onResponse(Call<FeedApiResponse> call, Response<FeedApiResponse> response) {
                // The 599 handling and the null-body behaviour match getHomeFeeds; only the
                // response-code log line is missing here.
                if (response.body() != null && feedApiResponseCallBack != null) {
                    if ("599".equals(response.body().statusCode)) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        feedApiResponseCallBack.getResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<FeedApiResponse> call, Throwable t) {
                t.printStackTrace();
                feedApiResponseCallBack.getResponse(null);
            }
        });
    }

    /*
     * Get Recommanded Feeds
     * */
    public static void getRecommandedFeeds(Context mContext, int pointer, String format, int catId, FeedApiResponseCallBack feedApiResponseCallBack) {
        // Requests recommended feeds for a category, with an int pointer and the caller's catId
        // and format placed among fixed values. There is no 599 check, so an invalid-session body
        // is delivered as a normal response.
        DefaultPreferences tempDefaultPreferences = new DefaultPreferences(mContext);
        Call<FeedApiResponse> call = ApiClient.getmInstance().getApi().getRecommandedFeeds(
                tempDefaultPreferences.getValueString("cid"),
                tempDefaultPreferences.getValueString("xtoken"),
                "pointer",
                pointer,
                "v1",
                "Y",
                1,
                catId,
                format,
                1,
                tempDefaultPreferences.getValueString("MULTI_LANGUAGE_IDS"), "1", "1");
        call.enqueue(new Callback<FeedApiResponse>() {
            @Override
            public void onResponse(Call<FeedApiResponse> call, Response<FeedApiResponse> response) {
                if (response.body() != null && feedApiResponseCallBack != null) {
                    feedApiResponseCallBack.getResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<FeedApiResponse> call, Throwable t) {
                feedApiResponseCallBack.getResponse(null);
            }
        });
    }

    /**
     * Fetches prompts using the caller's languageId rather than a stored language list. Both the
     * response and the failure branch check the callback for null.
     */
    public static void getCreationPrompts(Context mContext, int catId, String listType, int nextPointer, String languageId, FeedApiResponseCallBack feedApiResponseCallBack) {
        DefaultPreferences tempDefaultPreferences = new DefaultPreferences(mContext);
        Call<FeedApiResponse> call = ApiClient.getmInstance().getApi().getPrompts(
                tempDefaultPreferences.getValueString("cid"),
                tempDefaultPreferences.getValueString("xtoken"),
                catId,
                listType,
                1,
                "pointer",
                nextPointer,
                languageId,
                "1", "1");
        call.enqueue(new Callback<FeedApiResponse>() {
            @Override
            public void onResponse(Call<FeedApiResponse> call, Response<FeedApiResponse> response) {
                if (response.body() != null && feedApiResponseCallBack != null) {
                    feedApiResponseCallBack.getResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<FeedApiResponse> call, Throwable t) {
                if (feedApiResponseCallBack != null) {
                    feedApiResponseCallBack.getResponse(null);
                }
            }
        });
    }

    /*
     * Get Feeds
     * */
    public static void getFeeds(Context mContext, String url, FeedApiResponseCallBack feedApiResponseCallBack) {
        // Loads feeds from a url the caller builds, which must already carry a query string
        // because fixed parameters are appended with "&". For example, "feeds?page=2" becomes
        // "feeds?page=2&isWebP=1&isCheckLoop=1".
        DefaultPreferences tempDefaultPreferences = new DefaultPreferences(mContext);
        DefaultPreferences defaultPrefs = new DefaultPreferences(mContext);
        // Same language fallback as getPopularFeeds; it has to run before the next statement reads
        // MULTI_LANGUAGE_IDS.
        if (TextUtils.isEmpty(tempDefaultPreferences.getValueString("MULTI_LANGUAGE_IDS")))
            tempDefaultPreferences.SavePreferences("MULTI_LANGUAGE_IDS", tempDefaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        Call<FeedApiResponse> feedApiResponseCall = ApiClient.getmInstance().getApi().getFeeds(url + "&isWebP=1&isCheckLoop=1", tempDefaultPreferences.getValueString("MULTI_LANGUAGE_IDS"), 1, defaultPrefs.getValueString("xtoken"), "1");
        feedApiResponseCall.enqueue(new Callback<FeedApiResponse>() {
            @Override
            public void onResponse(Call<FeedApiResponse> call, Response<FeedApiResponse> response) {
                if (response.body() != null && feedApiResponseCallBack != null) {
                    feedApiResponseCallBack.getResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<FeedApiResponse> call, Throwable t) {
                if (feedApiResponseCallBack != null) {
                    feedApiResponseCallBack.getResponse(null);
                }
                t.printStackTrace();
            }
        });
    }

    /*
     * Fetch Boosted LiveShows
     * */
    public static void fetchBoostedLiveShow(Context mContext, String actionType, FeedApiResponseCallBack feedApiResponseCallBack) {
        // Fetches boosted live shows for actionType. For a normal body it first passes the body's
        // result to GeneralUtils.prefetchPhotosForPulse and only then hands the body to the
        // callback, so prefetching starts before the caller sees the data.
        DefaultPreferences tempDefaultPreferences = new DefaultPreferences(mContext);
        Call<FeedApiResponse> call = ApiClient.getmInstance().getApi().getBoostedLiveShow(tempDefaultPreferences.getValueString("cid"), tempDefaultPreferences.getValueString("xtoken"), actionType);
        call.enqueue(new Callback<FeedApiResponse>() {
            @Override
            public void onResponse(Call<FeedApiResponse> call, Response<FeedApiResponse> response) {
                if (response != null && response.body() != null && feedApiResponseCallBack != null) {
                    if ("599".equals(response.body().statusCode)) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        GeneralUtils.prefetchPhotosForPulse(response.body().result, mContext);
                        feedApiResponseCallBack.getResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<FeedApiResponse> call, Throwable t) {
                if (feedApiResponseCallBack != null) {
                    feedApiResponseCallBack.getResponse(null);
                }
            }
        });
    }

    /*
     * Get Insight Details
     * */
    public static void callInsightApi(Context mContext, String actionType, String feedId, String feedType, BoostApiResponseCallBack boostApiResponseCallBack) {
        // Requests boost insight for one feed, given by feedId and feedType, with actionType sent
        // as the action. The body is delivered as it is, with no 599 check.
        DefaultPreferences tempDefaultPreferences = new DefaultPreferences(mContext);
        Call<BoostInsightModel> call = ApiClient.getmInstance().getApi().callBoostInsightApi(tempDefaultPreferences.getValueString("cid"), tempDefaultPreferences.getValueString("xtoken"), actionType, feedId, feedType);
        call.enqueue(new Callback<BoostInsightModel>() {
            @Override
            public void onResponse(Call<BoostInsightModel> call, Response<BoostInsightModel> response) {
                if (response.body() != null && boostApiResponseCallBack != null) {
                    boostApiResponseCallBack.getResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<BoostInsightModel> call, Throwable t) {
                if (boostApiResponseCallBack != null) {
                    boostApiResponseCallBack.getResponse(null);
                }
            }
        });
    }

    /*
    Call api for buzz price data
     */
    public static void callBuzzApi(Context mContext, String actionType, BuzzPriceResponseCallBack buzzPriceCallback) {
        // Requests price data for actionType and delivers the body without checking its status.
        DefaultPreferences tempDefaultPreferences = new DefaultPreferences(mContext);
        Call<BuzzPriceModel> buzzPriceModelCall = ApiClient.getmInstance().getApi().
                getBuzzPriceData(tempDefaultPreferences.getValueString("cid"), tempDefaultPreferences.getValueString("xtoken"), actionType);
        buzzPriceModelCall.enqueue(new Callback<BuzzPriceModel>() {
            @Override
            public void onResponse(Call<BuzzPriceModel> call, Response<BuzzPriceModel> response) {
                if (response.body() != null && buzzPriceCallback != null) {
                    buzzPriceCallback.getResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<BuzzPriceModel> call, Throwable t) {
                if (buzzPriceCallback != null) {
                    buzzPriceCallback.getResponse(null);
                }
            }
        });
    }

    /*
     *  Current List Shows
     * */
    public static void getCurrenListShows(Context mContext, String languageIds, String listType, FeedApiResponseCallBack feedCallback) {
        // Lists current live shows for the given language ids and list type. A 599 body logs the
        // user out without a callback.
        DefaultPreferences tempDefaultPreferences = new DefaultPreferences(mContext);
        Call<FeedApiResponse> call = ApiClient.getmInstance().getApi().getCurrentLiveShows(tempDefaultPreferences.getValueString("cid"), tempDefaultPreferences.getValueString("xtoken"), languageIds, listType);
        call.enqueue(new Callback<FeedApiResponse>() {
            @Override
            public void onResponse(Call<FeedApiResponse> call, Response<FeedApiResponse> response) {
                if (response.body() != null && feedCallback != null) {
                    if ("599".equals(response.body().statusCode)) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        feedCallback.getResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<FeedApiResponse> call, Throwable t) {
                if (feedCallback != null) {
                    feedCallback.getResponse(null);
                }
            }
        });
    }

    /**
     * Here the body is read as a raw JsonObject and mapped in this method, and the request sends
     * the preferred language id rather than the multi-language list.
     */
    public static void getFeedMetaDataByPostId(Context mContext, String postId, FeedMetaDataCallBack feedCallback) {
        DefaultPreferences tempDefaultPreferences = new DefaultPreferences(mContext);
        Call<JsonObject> call = ApiClient.getmInstance().getApi().getFeedMetaByPostID(tempDefaultPreferences.getValueString("cid"),
                tempDefaultPreferences.getValueString("xtoken"),
                postId, "v1",
                "Y", 1, 1, tempDefaultPreferences.getValueString("PREFEREDLANGUAGE_ID"), "1", "1", "1");
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null && feedCallback != null) {
                    JsonObject jsonObject = response.body();
                    // has() guards against a missing key, and getAsBoolean on the value decides
                    // success. When success is false or absent, the callback is never called.
                    if (jsonObject.has("success") && jsonObject.get("success").getAsBoolean()) {
                        JsonObject resultJSON = jsonObject.get("result").getAsJsonObject();
                        // An empty result object counts as no data, so it produces no callback
                        // rather than an empty FeedMetaData.
                        if (resultJSON != null && resultJSON.size() > 0) {
                            // The result is turned back into JSON text and mapped by a new Gson
                            // instance, which matches its keys to the fields of FeedMetaData.
                            FeedMetaData feedMetaData = new Gson().fromJson(String.valueOf(resultJSON), FeedMetaData.class);
                            feedCallback.getFeedMetaDataByPostId(feedMetaData);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e(TAG, "onFailure: Failed -> ");
                t.printStackTrace();
                if (feedCallback != null) {
                    feedCallback.getFeedMetaDataByPostId(null);
                }
            }
        });
    }

    /*
     * FETCH LiveShows For Followers
     * */
    public static void fetchLiveShowList(Context mContext, String action, FeedApiResponseCallBack feedCallback) {
        // Fetches live shows from followed users for the given action. A 599 body logs the user
        // out; any other body is delivered.
        DefaultPreferences tempDefaultPreferences = new DefaultPreferences(mContext);
        Call<FeedApiResponse> call = ApiClient.getmInstance().getApi().fetchLiveShowsForFollowers(tempDefaultPreferences.getValueString("cid"), tempDefaultPreferences.getValueString("xtoken"), action);
        call.enqueue(new Callback<FeedApiResponse>() {
            @Override
            public void onResponse(Call<FeedApiResponse> call, Response<FeedApiResponse> response) {
                if (response.body() != null && feedCallback != null) {
                    if ("599".equals(response.body().statusCode)) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        feedCallback.getResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<FeedApiResponse> call, Throwable t) {
                t.printStackTrace();
                feedCallback.getResponse(null);
            }
        });
    }

    /*
     * FETCH LiveShows ByCategoryId
     * */
    public static void fetchLiveShowWithCategoryId(Context context, String listCustomCode, String pointer, int feedPerPage, String categoryId, int isAdFeedInject, String lId, String lValue, LiveShowFeedMetaDataCallback liveShowFeedMetaDataCallback) {
        // Fetches live shows for a category and list code, with paging and ad-injection values. It
        // sends the preferred language id rather than the multi-language list, plus a fixed
        // trailing "2".
        DefaultPreferences tempDefaultPreferences = new DefaultPreferences(context);
        Call<FeedApiResponse> call = ApiClient.getmInstance().getApi().fetchLiveShowsByCategoryId(tempDefaultPreferences.getValueString("cid"), tempDefaultPreferences.getValueString("xtoken"), listCustomCode,
                "pointer", pointer, feedPerPage, categoryId, tempDefaultPreferences.getValueString("PREFEREDLANGUAGE_ID"), 1, isAdFeedInject, lId, lValue, "2");
        call.enqueue(new Callback<FeedApiResponse>() {
            @Override
            public void onResponse(Call<FeedApiResponse> call, Response<FeedApiResponse> response) {
                if (response.body() != null && liveShowFeedMetaDataCallback != null) {
                    if ("599".equals(response.body().statusCode)) {
                        GeneralUtils.sessionInvalidLogoutTheUser(context);
                    } else {
                        liveShowFeedMetaDataCallback.getLiveShowByCategoryId(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<FeedApiResponse> call, Throwable t) {
                t.printStackTrace();
                liveShowFeedMetaDataCallback.getLiveShowByCategoryId(null);
            }
        });
    }

    /*
     * Update Call Type
     * */
    public static void updateCallType(Context context, String feedId, String isPaidCall, UpdateCallTypeCallBack updateCallTypeCallBack) {
        // Sends the fixed action "updateCallType" with the feed id and the paid flag. Each branch
        // below ends by calling the callback once with a boolean.
        DefaultPreferences tempDefaultPreferences = new DefaultPreferences(context);
        Call<JsonObject> call = ApiClient.getmInstance().getApi().updateCallType(tempDefaultPreferences.getValueString("cid"), tempDefaultPreferences.getValueString("xtoken"), "updateCallType", feedId, isPaidCall);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    JsonObject jsonObject = response.body().getAsJsonObject();
                    // Reports true only when "success" reads as the string "true" and statusCode
                    // is not 599. A 599 status with success, and any failure, reports false.
                    // Both keys must be present in a successful body.
                    if (jsonObject != null && jsonObject.get("success").getAsString().equals("true")) {
                        updateCallTypeCallBack.getUpdateCallType(599 != jsonObject.get("statusCode").getAsInt());
                    } else updateCallTypeCallBack.getUpdateCallType(false);
                } else {
                    updateCallTypeCallBack.getUpdateCallType(false);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                updateCallTypeCallBack.getUpdateCallType(false);
            }
        });
    }

    /*
     * Fetch Feed Private Call
     * */
    public static void fetchFeedPrivateCall(Context context, String listType, String pointer, int feedPerPage, int categoryId, LiveShowFeedMetaDataCallback liveShowFeedMetaDataCallback) {
        // Fetches private-call feeds. The language fallback writes MULTI_LANGUAGE_IDS, but this
        // request sends PREFEREDLANGUAGE_ID, so the write only matters to later readers of the
        // multi-language key.
        DefaultPreferences tempDefaultPreferences = new DefaultPreferences(context);
        if (TextUtils.isEmpty(tempDefaultPreferences.getValueString("MULTI_LANGUAGE_IDS")))
            tempDefaultPreferences.SavePreferences("MULTI_LANGUAGE_IDS", tempDefaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        Call<FeedApiResponse> call = ApiClient.getmInstance().getApi().getPrivateCallFeeds(tempDefaultPreferences.getValueString("cid"), tempDefaultPreferences.getValueString("xtoken"),
                listType, "pointer", pointer, feedPerPage, categoryId, tempDefaultPreferences.getValueString("PREFEREDLANGUAGE_ID"), 1, "2");
        call.enqueue(new Callback<FeedApiResponse>() {
            @Override
            public void onResponse(Call<FeedApiResponse> call, Response<FeedApiResponse> response) {
                if (response.body() != null && liveShowFeedMetaDataCallback != null) {
                    if ("599".equals(response.body().statusCode)) {
                        GeneralUtils.sessionInvalidLogoutTheUser(context);
                    } else {
                        liveShowFeedMetaDataCallback.getLiveShowByCategoryId(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<FeedApiResponse> call, Throwable t) {
                t.printStackTrace();
                liveShowFeedMetaDataCallback.getLiveShowByCategoryId(null);
            }
        });
    }
}
