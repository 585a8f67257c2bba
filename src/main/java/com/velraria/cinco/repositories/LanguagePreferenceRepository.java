/*
 * Fetches the language-preference list from a url the caller builds, using the stored "xtoken",
 * through an asynchronous Retrofit call. The parsed LanguagePreferenceReponse goes to a one-method
 * callback.
 */
package com.velraria.cinco.repositories;

import android.content.Context;

import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.model.LanguagePreferenceReponse;
import com.velraria.cinco.preferences.DefaultPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LanguagePreferenceRepository {

    public interface LanguageResponseCallback {
        void getLanguage(LanguagePreferenceReponse languagePreferenceReponse);
    }

    public static void getLanguage(Context mContext, String url, LanguageResponseCallback languageResponseCallback) {
        DefaultPreferences defaultPrefs = new DefaultPreferences(mContext);
        // Only the token is read from preferences. No client id or language list is sent, and the
        // url is used exactly as given.
        Call<LanguagePreferenceReponse> langCall = ApiClient.getmInstance().getApi().getLanguage(url, defaultPrefs.getValueString("xtoken"));
        langCall.enqueue(new Callback<LanguagePreferenceReponse>() {
            @Override
            public void onResponse(Call<LanguagePreferenceReponse> call, Response<LanguagePreferenceReponse> response) {
                // HTTP error statuses arrive here with a null body, which is the case that
                // delivers nothing.
                if (response.body() != null && languageResponseCallback != null) {
                    languageResponseCallback.getLanguage(response.body());
                }
            }

            @Override
            public void onFailure(Call<LanguagePreferenceReponse> call, Throwable t) {
                // A null body delivers nothing. The failure path delivers null when a callback
                // is given.
                if (languageResponseCallback != null) {
                    languageResponseCallback.getLanguage(null);
                }
            }
        });
    }
}
