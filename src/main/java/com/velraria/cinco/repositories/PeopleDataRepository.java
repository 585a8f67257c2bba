/*
 * Loads lists of people (search results, leaderboard entries, mutual followers and mutual friends)
 * through five static methods. Each method reads the stored "xtoken" and often "cid" preference
 * values, enqueues one asynchronous call and reports through PeopleApiResponseCallBack. Each
 * method passes null to the callback when the body is null or the request fails, so callers treat
 * null as no data. The search and leaderboard methods also check for a "599" statusCode and log
 * the user out instead of calling back. getPeopleListFollowEachOther and getMutualFriends pass the
 * body through without that check.
 */
package com.velraria.cinco.repositories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.model.PeopleApiResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeopleDataRepository {
    private static final String TAG = "PeopleDataRepository";

    /**
     * Receives the parsed list, or null for a null body or a failed request.
     */
    public interface PeopleApiResponseCallBack {
        void getResponse(PeopleApiResponse peopleResponse);

    }

    /**
     * The caller supplies the full url, so this method only adds the "xtoken" and the stored
     * "PREFEREDLANGUAGE_ID" value.
     */
    public static void getPeopleAllSearch( Context mContext,String url, PeopleApiResponseCallBack peopleApiResponseCallBack) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        // getPeopleSearchResultApi takes the url, the token and the language in that order, and
        // getPeopleListWithLangId calls the same endpoint.
        ApiClient.getmInstance().getApi().getPeopleSearchResultApi(url,
                        new DefaultPreferences(mContext).getValueString("xtoken"),preferences.getValueString("PREFEREDLANGUAGE_ID"))
                .enqueue(new Callback<PeopleApiResponse>() {
            @Override
            public void onResponse(Call<PeopleApiResponse> call, Response<PeopleApiResponse> response) {
                // A "599" statusCode logs the user out and skips the callback. A null body, as for
                // a non-2xx HTTP status, reaches the callback as null.
                if (response.body() != null && peopleApiResponseCallBack != null) {
                    if ("599".equals(response.body().statusCode)) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        peopleApiResponseCallBack.getResponse(response.body());
                    }                } else if (peopleApiResponseCallBack != null) {
                    peopleApiResponseCallBack.getResponse(null);
                }
            }

            @Override
            public void onFailure(Call<PeopleApiResponse> call, Throwable t) {
                // A transport failure reaches the callback as null, the same value a null body
                // produces.
                peopleApiResponseCallBack.getResponse(null);
            }
        });
    }

    /**
     * Uses the same endpoint as getPeopleAllSearch, but action goes in the url position and the
     * language comes from the caller rather than from preferences.
     */
    public static void getPeopleListWithLangId(Context mContext, String action,String languageId ,PeopleApiResponseCallBack peopleApiResponseCallBack) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);

        ApiClient.getmInstance().getApi().getPeopleSearchResultApi(action,preferences.getValueString("xtoken"),languageId).enqueue(new Callback<PeopleApiResponse>() {
            @Override
            public void onResponse(Call<PeopleApiResponse> call, Response<PeopleApiResponse> response) {
                // Outcome rules match getPeopleAllSearch: "599" logs out, any other body is
                // delivered, and a null body becomes null.
                if (response.body() != null && peopleApiResponseCallBack != null) {
                    if ("599".equals(response.body().statusCode)) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        peopleApiResponseCallBack.getResponse(response.body());
                    }
                } else if (peopleApiResponseCallBack != null) {
                    peopleApiResponseCallBack.getResponse(null);
                }
            }

            @Override
            public void onFailure(Call<PeopleApiResponse> call, Throwable t) {
                peopleApiResponseCallBack.getResponse(null);
            }
        });
    }


    /**
     * Pages through the entries of one leaderboard. currentPointer and limit pick the page and are
     * sent beside the fixed "pointer" string.
     */
    public static void getPeopleListWithTabIdAndLangId( Context mContext, String leaderBoardId,int currentPointer, int limit,String languageId,String leaderboard,PeopleApiResponseCallBack peopleApiResponseCallBack) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        // Arguments are sent in the order cid, xtoken, leaderBoardId, pointer value, "pointer",
        // limit, languageId, leaderboard.
        ApiClient.getmInstance().getApi().getLeaderboardPeopleById(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"), leaderBoardId,currentPointer, "pointer", limit,languageId,leaderboard).enqueue(new Callback<PeopleApiResponse>() {
            @Override
            public void onResponse(Call<PeopleApiResponse> call, Response<PeopleApiResponse> response) {
                // Applies the same session check as the search methods before delivering the body.
                // A null body becomes null.
                if (response.body() != null && peopleApiResponseCallBack != null) {
                    if ("599".equals(response.body().statusCode)) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        peopleApiResponseCallBack.getResponse(response.body());
                    }                } else if (peopleApiResponseCallBack != null) {
                    peopleApiResponseCallBack.getResponse(null);
                }
            }

            @Override
            public void onFailure(Call<PeopleApiResponse> call, Throwable t) {
                peopleApiResponseCallBack.getResponse(null);
            }
        });
    }

    /**
     * The page size is fixed at 20 per request, so only currentPointer changes between pages.
     * action and userName are passed straight through.
     */
    public static void getPeopleListFollowEachOther(Context mContext, String action, String userName,
                                                    int currentPointer, PeopleApiResponseCallBack peopleApiResponseCallBack) {

        DefaultPreferences preferences = new DefaultPreferences(mContext);
        ApiClient.getmInstance().getApi().getListOfPeopleFollowEachOther(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"),action, userName, "pointer",currentPointer, 20)
                .enqueue(new Callback<PeopleApiResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PeopleApiResponse> call, @NonNull Response<PeopleApiResponse> response) {
                        // No statusCode check happens here, so a "599" body reaches the callback
                        // like any other.
                        if (response.body() != null && peopleApiResponseCallBack != null) {
                            peopleApiResponseCallBack.getResponse(response.body());
                        } else if (peopleApiResponseCallBack != null) {
                            peopleApiResponseCallBack.getResponse(null);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<PeopleApiResponse> call, @NonNull Throwable t) {
                        peopleApiResponseCallBack.getResponse(null);
                    }
                });
    }

    /**
     * Asks for the friends shared with toUserCID under the fixed "mutualFriends" action.
     */
    public static void getMutualFriends(Context mContext, String toUserCID, PeopleApiResponseCallBack peopleApiResponseCallBack) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        ApiClient.getmInstance().getApi().getMutualFriends(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"), "mutualFriends",toUserCID)
                .enqueue(new Callback<PeopleApiResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PeopleApiResponse> call, @NonNull Response<PeopleApiResponse> response) {
                        // As with the follow list, the body is delivered without a session check,
                        // and a null body becomes null.
                        if (response.body() != null && peopleApiResponseCallBack != null) {
                            peopleApiResponseCallBack.getResponse(response.body());
                        } else if (peopleApiResponseCallBack != null) {
                            peopleApiResponseCallBack.getResponse(null);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<PeopleApiResponse> call, @NonNull Throwable t) {
                        peopleApiResponseCallBack.getResponse(null);
                    }
                });

    }
}
