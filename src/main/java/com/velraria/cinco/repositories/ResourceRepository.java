/*
 * Fetches a single resource's details and paginated resource lists, passing the parsed model to a
 * callback after each asynchronous request. Both methods read stored preference values and treat a
 * "599" statusCode as a reason to call sessionInvalidLogoutTheUser instead of the callback. Each
 * sends null to the callback only when the request fails outright.
 */
package com.velraria.cinco.repositories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.model.ResourceDetailsReponse;
import com.velraria.cinco.model.ResourceListResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResourceRepository {
    private static final String TAG = "ResourceRepository";


    /**
     * Receives the details, or null after a transport failure.
     */
    public interface ResourceDetailCallback {
        void onResponse(ResourceDetailsReponse getResDetails);
    }

    public static void getResDetails(Context mContext, String resourceId, ResourceDetailCallback resourceDetailCallback) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);

        // Sends the resource ID with the stored "MULTI_LANGUAGE_IDS" and "xtoken" values. No "cid"
        // is read for this call.
        ApiClient.getmInstance().getApi().getResDetails(resourceId, preferences.getValueString("MULTI_LANGUAGE_IDS"), preferences.getValueString("xtoken"))
                .enqueue(new Callback<ResourceDetailsReponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ResourceDetailsReponse> call, @NonNull Response<ResourceDetailsReponse> response) {
                        // A null body, such as for a non-2xx HTTP status, produces no callback at
                        // all.
                        if (response.body() != null && resourceDetailCallback != null) {
                            if ("599".equals(response.body().statusCode)) {
                                GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                            } else {
                                resourceDetailCallback.onResponse(response.body());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResourceDetailsReponse> call, @NonNull Throwable t) {
                        resourceDetailCallback.onResponse(null);
                    }
                });
    }

    public interface ResourceListCallback {
        void onResponse(ResourceListResponse resourceList);
    }

    /**
     * The callback comes before MAX_ITERATOR_COUNT in the parameter list, so callers must pass
     * them in that order.
     */
    public static void getResourceList(Context mContext, int CURRENT_POINTER, String action, String storeType, String songName,
                                       ResourceListCallback resourceListCallback, String MAX_ITERATOR_COUNT) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        // getMusicList receives CURRENT_POINTER beside the fixed "pointer" string, and
        // MAX_ITERATOR_COUNT is passed on as a string. action, storeType and songName go through
        // unchanged.
        ApiClient.getmInstance().getApi().getMusicList(preferences.getValueString("cid"), preferences.getValueString("xtoken"), action, storeType, songName, "pointer",CURRENT_POINTER, MAX_ITERATOR_COUNT)
                .enqueue(new Callback<ResourceListResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ResourceListResponse> call, @NonNull Response<ResourceListResponse> response) {
                        // As in getResDetails, a null body ends silently and "599" logs the user
                        // out.
                        if (response.body() != null && resourceListCallback != null) {
                            if ("599".equals(response.body().statusCode)) {
                                GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                            } else {
                                resourceListCallback.onResponse(response.body());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResourceListResponse> call, @NonNull Throwable t) {
                        // Unlike getResDetails, the failure path checks the callback for null
                        // before sending null.
                        if (resourceListCallback != null) {
                            resourceListCallback.onResponse(null);
                        }
                    }
                });

    }
}
