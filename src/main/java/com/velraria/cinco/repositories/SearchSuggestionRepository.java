/*
 * Sends search-suggestion requests through the shared ApiClient and passes each parsed result to a
 * searchRepoCallback. Both overloads read "cid" and "xtoken" from DefaultPreferences, pass
 * "suggestion" as a fixed argument, and enqueue the call, so the result arrives later rather than
 * as a return value. A body whose statusCode is "599" goes to
 * GeneralUtils.sessionInvalidLogoutTheUser instead of the callback. A transport failure delivers
 * null, and a response with no body delivers nothing.
 */
package com.velraria.cinco.repositories;

import android.content.Context;
import android.util.Log;

import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.model.SearchSuggestionResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchSuggestionRepository {
    private static final String TAG = "SearchSuggestionRepo";

    /**
     * Calls getSearchSuggestionApi and returns at once. The caller gets its data only through
     * searchRepoCallback, after the enqueued call completes.
     */
    public static void getCaptionSearchSuggestion(Context mContext,String pointer,String query,searchRepoCallback searchRepoCallback){

        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        Call<SearchSuggestionResponse> call = ApiClient.getmInstance().getApi().getSearchSuggestionApi(defaultPreferences.getValueString("cid"),defaultPreferences.getValueString("xtoken"),query,"suggestion",pointer);

        call.enqueue(new Callback<SearchSuggestionResponse>() {
            @Override
            public void onResponse(Call<SearchSuggestionResponse> call, Response<SearchSuggestionResponse> response) {
                Log.d(TAG, "onResponse: "+response.code());
                // Retrofit leaves body() null for a non-successful HTTP status. In that case every
                // branch is skipped and the caller is never called back.
                if (response.body() != null){
                    // The status check sits inside this null check, so when no callback is given
                    // even the session logout is skipped.
                    if (searchRepoCallback != null){
                        //599 - Invalid Token
                        if ("599".equals(response.body().statusCode)) {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                        } else {
                            searchRepoCallback.getSearchResponse(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchSuggestionResponse> call, Throwable t) {
                // Null here marks a network or conversion failure, so receivers of
                // getSearchResponse must accept a null argument.
                if (searchRepoCallback != null)
                    searchRepoCallback.getSearchResponse(null);
            }
        });
    }

    /**
     * Matches the other overload except that it adds screenType and calls
     * getSearchSuggestionCaptionApi, with screenType placed just before pointer.
     */
    public static void getCaptionSearchSuggestion(Context mContext,String pointer,String query,String screenType,searchRepoCallback searchRepoCallback){

        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        Call<SearchSuggestionResponse> call = ApiClient.getmInstance().getApi().getSearchSuggestionCaptionApi(defaultPreferences.getValueString("cid"),defaultPreferences.getValueString("xtoken"),query,"suggestion",screenType,pointer);

        call.enqueue(new Callback<SearchSuggestionResponse>() {
            @Override
            public void onResponse(Call<SearchSuggestionResponse> call, Response<SearchSuggestionResponse> response) {
                Log.d(TAG, "onResponse: "+response.code());
                if (response.body() != null){
                    if (searchRepoCallback != null){
                        //599 - Invalid Token
                        if ("599".equals(response.body().statusCode)) {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                        } else {
                            searchRepoCallback.getSearchResponse(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchSuggestionResponse> call, Throwable t) {
                if (searchRepoCallback != null)
                    searchRepoCallback.getSearchResponse(null);
            }
        });
    }


    /**
     * Single-method listener shared by both overloads. Its argument is null only after onFailure.
     */
    public interface searchRepoCallback{
        void getSearchResponse(SearchSuggestionResponse searchSuggestionResponse);
    }
}
