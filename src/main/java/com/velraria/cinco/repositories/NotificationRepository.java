/*
 * Fetches one page of notifications for the signed-in user and passes it to a caller-supplied
 * callback once the asynchronous request finishes. The request carries the stored "cid", "xtoken"
 * and "MULTI_LANGUAGE_IDS" preference values along with the caller's pointer and page size. A body
 * whose statusCode is "599" calls sessionInvalidLogoutTheUser instead of reaching the callback.
 */
package com.velraria.cinco.repositories;

import android.content.Context;

import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.model.NotificationApiResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationRepository {
    private static final String TAG = "NotificationRepository";


    /**
     * Receives the parsed page, or null when the request failed outright.
     */
    public interface NotificationApiCallback {
        void getResponse(NotificationApiResponse notificationResponse);
    }

    public static void getNotifications(Context mContext, int currentPointer, int contentPerPage, NotificationApiCallback notificationApiCallback) {

        DefaultPreferences preferences = new DefaultPreferences(mContext);

        // currentPointer and contentPerPage select the page and are sent next to the fixed
        // "pointer" string and a fixed "2.0.78" literal.
        ApiClient.getmInstance().getApi().getNotifications(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"),
                "pointer",currentPointer,contentPerPage,"2.0.78",preferences.getValueString("MULTI_LANGUAGE_IDS")).enqueue(new Callback<NotificationApiResponse>() {
            @Override
            public void onResponse(Call<NotificationApiResponse> call, Response<NotificationApiResponse> response) {
                // A null body, which Retrofit gives for a non-2xx HTTP status, leads to no
                // callback call at all, so the caller gets neither data nor null.
                if (response.body() != null && notificationApiCallback != null) {
                    if ("599".equals(response.body().statusCode)) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                    notificationApiCallback.getResponse(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<NotificationApiResponse> call, Throwable t) {
                if (notificationApiCallback != null) {
                    notificationApiCallback.getResponse(null);
                }
            }
        });
    }
}
