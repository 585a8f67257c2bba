/*
 * Wraps the profile, blocking, social-account and private video call endpoints as static methods.
 * Each method reads the stored "cid" preference, and usually "xtoken", enqueues one asynchronous
 * call and reports the outcome through a small callback interface declared here. Most handlers
 * treat a statusCode of "599" as a reason to call sessionInvalidLogoutTheUser and skip the
 * callback. getProfileEventTabs, blockUserProfile and the two store...OnServer methods do not
 * check it. getProfileDetails alone parses the raw body with org.json and Gson, because its
 * "result" field may be either an object or an array. Nothing is shared between calls beyond the
 * preferences each method reads.
 */
package com.velraria.cinco.repositories;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.model.PrivateVideoCallHistoryResponse;
import com.velraria.cinco.model.ProfileDetailsModel;
import com.velraria.cinco.model.ProfileLiveEventsTabResponse;
import com.velraria.cinco.model.UpdateShowInvitation;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.privateVideoCalling.model.TimeSlotsResponse;
import com.velraria.cinco.utils.GeneralUtils;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileRepository {
    private static final String TAG = "ProfileRepository";

    /**
     * Three outcomes reach this callback: (model, false) when "result" is an object, (null, true)
     * when it is an array, and (null, false) when the request itself failed.
     */
    public interface ProfileResponseModelCallback {
        void getResponse(ProfileDetailsModel profileModel, boolean isJsonArray);
    }

    /**
     * Receives the response body as-is, which is null both for a failed request and for an HTTP
     * error status.
     */
    public interface ProfileEventTabCallback {
        void getEventTabs(ProfileLiveEventsTabResponse tabResponse);
    }

    public interface ProfileUpdateShowInviteCallback {
        void onResponse(UpdateShowInvitation tabResponse);
    }

    /**
     * Gets true only when the response's "success" field reads "true". A failed request gives
     * false.
     */
    public interface ProfileBlockCallback {
        void onResponse(boolean isProfileUnblocked);
    }

    /**
     * True means the server reported IS_EXIST as 0. False covers both an existing record and a
     * failed request.
     */
    public interface UploadUserDetails {
        void onResponse(boolean isNewUser);
    }

    public interface TimeSlotsInterface {
        void onResponse(TimeSlotsResponse timeSlotsResponse);
    }

    /**
     * Carries the server's "message" text alongside the success flag. The message is empty after a
     * transport failure.
     */
    public interface UpdateTimeSlotOrPriceCallback {
        void updateTimeSlotOrPrice(boolean isSuccess,String messageToShow);
    }

    public interface PrivateVideoCallHistoryInterface {
        void onResponse(PrivateVideoCallHistoryResponse historyResponse);
    }
//    All_Interface Section Ends

    public static void getProfileDetails(Context mContext, String portfolioID, ProfileResponseModelCallback
            profileResponseModelCallback) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        // The call returns the raw ResponseBody rather than a model, so the handler can inspect
        // "result" before choosing how to parse it. The "1" argument is a fixed literal.
        ApiClient.getmInstance().getApi().FetchDetailsApi(preferences.getValueString("cid"), portfolioID,
                "1", preferences.getValueString("xtoken"),
                preferences.getValueString("MULTI_LANGUAGE_IDS")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.body() != null && profileResponseModelCallback != null) {
                    try {
                        // string() reads the whole body stream, which can be consumed only once,
                        // so the text is parsed once into a single JSONObject that the code below
                        // reuses.
                        JSONObject jsonRootObject = new JSONObject(response.body().string());
                        // Scans every top-level key for "statusCode". A value of "599" logs the
                        // user out and returns before any callback fires.
                        Iterator<String> iterator = jsonRootObject.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            if (key.equals("statusCode")) {
                                if ("599".equals(jsonRootObject.getString(key))) {
                                    GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                                    return;
                                }
                            }
                        }

                        try {
                            //Check whether "result" is JSONObject or JSONArray.
                            Object result = jsonRootObject.get("result");
                            String success = jsonRootObject.getString("success");
                            // Only a "success" of "true" proceeds. Any other value, or a "result"
                            // that is neither an object nor an array (for example a plain string),
                            // ends without a callback.
                            if (success.equals("true")) {
                                if (result instanceof JSONObject) {
                                    // Gson maps the object's text onto ProfileDetailsModel, and
                                    // the false flag tells the caller the result was an object.
                                    ProfileDetailsModel profileDetailsModel = new Gson().fromJson(String.valueOf(result), ProfileDetailsModel.class);
                                    profileResponseModelCallback.getResponse(profileDetailsModel, false);
                                } else if (result instanceof JSONArray) {
                                    // An array result carries no single profile, so the caller
                                    // gets null with the flag set to true.
                                    profileResponseModelCallback.getResponse(null, true);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.d(TAG, "onFailure->emailLoginResponseModel?? JSON : " + t);
                // The false flag separates a transport failure from the array case, which sends
                // true.
                profileResponseModelCallback.getResponse(null, false);
            }
        });
    }

    public static void getProfileEventTabs(Context mContext, ProfileEventTabCallback callback) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        // "eventtabs" is a fixed action string sent with the stored credentials.
        ApiClient.getmInstance().getApi().getProfileLiveEventTabs(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"), "eventtabs")
                .enqueue(new Callback<ProfileLiveEventsTabResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ProfileLiveEventsTabResponse> call, @NonNull Response<ProfileLiveEventsTabResponse> response) {
                        // No statusCode check is made here, so a "599" body is handed to the
                        // callback like any other.
                        if (callback != null) {
                            callback.getEventTabs(response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ProfileLiveEventsTabResponse> call, @NonNull Throwable t) {
                        if (callback != null) {
                            callback.getEventTabs(null);
                        }
                    }
                });

    }

    public static void getUpdateShowInvitation(@NonNull Context context, @NonNull String portfolioID, @Nullable ProfileUpdateShowInviteCallback callback) {
        DefaultPreferences preferences = new DefaultPreferences(context);
        // Only "cid" and the portfolio ID are sent. No "xtoken" is read for this call.
        ApiClient.getmInstance().getApi().getUpdateShowInvitationAPI(preferences.getValueString("cid"), portfolioID)
                .enqueue(new Callback<UpdateShowInvitation>() {

                    @Override
                    public void onResponse(@NonNull Call<UpdateShowInvitation> call, @NonNull Response<UpdateShowInvitation> response) {
                        // The session check runs even when callback is null, so a "599" still logs
                        // the user out. A null body does nothing.
                        if (response.body() != null) {
                            if ("599".equals(response.body().getStatusCode())) {
                                GeneralUtils.sessionInvalidLogoutTheUser(context);
                            } else if (callback != null) {
                                callback.onResponse(response.body());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<UpdateShowInvitation> call, @NonNull Throwable t) {
                        if (callback != null) {
                            callback.onResponse(null);
                        }
                    }
                });
    }

    public static void blockUserProfile(Context context, String userPortfolioID, ProfileBlockCallback profileBlockCallback) {
        DefaultPreferences preferences = new DefaultPreferences(context);
        // The same "blockUnblock" action is sent on every call, so the resulting state is decided
        // by the server.
        ApiClient.getmInstance().getApi().blockUser(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"), userPortfolioID, "blockUnblock")
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        if (response.body() != null && profileBlockCallback != null) {
                            JsonObject jsonObject = response.body();
                            // The "success" element is read as a string and compared with "true".
                            // For example, a body with success "true" yields true, and "false"
                            // yields false.
                            profileBlockCallback.onResponse(jsonObject.get("success").getAsString().equals("true"));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        profileBlockCallback.onResponse(false);
                    }
                });
    }

    public static void storeInstaUserDetailsOnServer(Context mContext, String userMID, String userName, String authToken, UploadUserDetails uploadUserDetails) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        // Sends the account name, its ID and the auth token under the fixed "storeInstaDetail"
        // action.
        ApiClient.getmInstance().getApi().storeInstaUserDetailsOnServer(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"), "storeInstaDetail", userName, userMID, authToken)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        if (response.body() != null && uploadUserDetails != null) {
                            // Reads IS_EXIST from the nested "result" object. For example,
                            // IS_EXIST 0 gives true and 1 gives false.
                            JsonObject result = response.body().getAsJsonObject("result");
                            uploadUserDetails.onResponse(result.get("IS_EXIST").getAsInt() == 0);

                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        uploadUserDetails.onResponse(false);
                    }
                });
    }

    public static void storeYoutubeUserDetailsOnServer(Context mContext, String id, String userName, UploadUserDetails uploadUserDetails) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        // Follows the same exchange as storeInstaUserDetailsOnServer, but with the fixed
        // "storeYoutubeDetail" action and no auth token.
        ApiClient.getmInstance().getApi().storeYoutubeUserDetailsOnServer(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"), "storeYoutubeDetail", userName, id)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        if (response.body() != null && uploadUserDetails != null) {
                            // As above, only an IS_EXIST equal to 0 reports a new user.
                            JsonObject result = response.body().getAsJsonObject("result");
                            uploadUserDetails.onResponse(result.get("IS_EXIST").getAsInt() == 0);

                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        uploadUserDetails.onResponse(false);
                    }
                });
    }

    public static void getPrivateVideoCallTimeSlots(Context mContext, TimeSlotsInterface timeSlotsInterface) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        // "timeSlots" is the fixed action sent with the stored credentials to request the slot
        // listing.
        ApiClient.getmInstance().getApi().getTimeSlotsForPrivateCall(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"), "timeSlots")
                .enqueue(new Callback<TimeSlotsResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<TimeSlotsResponse> call, @NonNull Response<TimeSlotsResponse> response) {
                        // A null body or a null callback ends silently. Otherwise a "599"
                        // statusCode logs the user out instead of delivering the slots.
                        if (response.body() != null && timeSlotsInterface != null) {
                            {
                                if ("599".equals(response.body().getStatusCode())) {
                                    GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                                } else {
                                    timeSlotsInterface.onResponse(response.body());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<TimeSlotsResponse> call, @NonNull Throwable t) {
                        t.printStackTrace();
                        // A transport failure reaches the callback as null after the stack trace
                        // is printed.
                        timeSlotsInterface.onResponse(null);
                    }
                });
    }

    public static void updateTimeSlotOrPrice(Context mContext, String timeSlots,String updatedPrice,UpdateTimeSlotOrPriceCallback timeSlotsInterface) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        // Both timeSlots and updatedPrice are sent on every call under the fixed "paidCallUpdate"
        // action.
        ApiClient.getmInstance().getApi().updatePrivateCallTimeSlotOrPrice(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"), "paidCallUpdate",timeSlots,updatedPrice)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        // A null body leaves jsonObject null, which makes both branches below
                        // false, so no callback fires.
                        JsonObject jsonObject = response.body() != null ? response.body().getAsJsonObject() : null;
                        // "message" is read before the success check so the same text reaches the
                        // callback for either outcome.
                        String message = jsonObject != null ? jsonObject.get("message").getAsString() : "";
                        if (jsonObject != null && jsonObject.get("success").getAsString().equals("true") && timeSlotsInterface != null) {
                            // The session check sits inside the success branch and reads
                            // statusCode as an int, so a 599 is acted on only when "success" is
                            // "true".
                            if (599 == jsonObject.get("statusCode").getAsInt()) {
                                GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                            } else {
                                timeSlotsInterface.updateTimeSlotOrPrice(true,message);
                            }
                        }else if (jsonObject != null && jsonObject.get("success").getAsString().equals("false") && timeSlotsInterface != null) {
                            timeSlotsInterface.updateTimeSlotOrPrice(false,message);
                        }
                    }
                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        t.printStackTrace();
                        timeSlotsInterface.updateTimeSlotOrPrice(false,"");
                    }
                });
    }

    public static void availableForPrivateVideoCall(Context mContext,String availabeFlag, TimeSlotsInterface timeSlotsInterface) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        // Sends the caller's availabeFlag under the fixed "availableFlagUpdate" action, and the
        // reply is parsed as a TimeSlotsResponse.
        ApiClient.getmInstance().getApi().availableForCallUpdate(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"), "availableFlagUpdate",availabeFlag)
                .enqueue(new Callback<TimeSlotsResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<TimeSlotsResponse> call, @NonNull Response<TimeSlotsResponse> response) {
                        // Handled like getPrivateVideoCallTimeSlots: "599" logs the user out, and
                        // any other body goes to the callback.
                        if (response.body() != null && timeSlotsInterface != null) {
                            {
                                if ("599".equals(response.body().getStatusCode())) {
                                    GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                                } else {
                                    timeSlotsInterface.onResponse(response.body());

                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<TimeSlotsResponse> call, @NonNull Throwable t) {
                        t.printStackTrace();
                        timeSlotsInterface.onResponse(null);
                    }
                });
    }


    public static void getPrivateVideoCallHistory(Context mContext, String action, String activeECSFlag, int page, int limit, PrivateVideoCallHistoryInterface privateVideoCallHistoryInterface) {
        DefaultPreferences preferences = new DefaultPreferences(mContext);
        // page and limit are sent with the fixed "callLogs" and "pointer" strings, along with the
        // caller's action and activeECSFlag.
        ApiClient.getmInstance().getApi().getPrivateVideoCallHistory(preferences.getValueString("cid"),
                preferences.getValueString("xtoken"), "callLogs", action, activeECSFlag, "pointer", page, limit)
                .enqueue(new Callback<PrivateVideoCallHistoryResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PrivateVideoCallHistoryResponse> call, @NonNull Response<PrivateVideoCallHistoryResponse> response) {
                        // As in the other handlers, a null body produces no callback, and "599"
                        // logs the user out.
                        if (response.body() != null && privateVideoCallHistoryInterface != null) {
                            if ("599".equals(response.body().getStatusCode())) {
                                GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                            } else {
                                privateVideoCallHistoryInterface.onResponse(response.body());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<PrivateVideoCallHistoryResponse> call, @NonNull Throwable t) {
                        t.printStackTrace();
                        privateVideoCallHistoryInterface.onResponse(null);
                    }
                });
    }


    private static void parseProfileDetailModel(JSONObject jsonRootObject, ProfileResponseModelCallback profileResponseModelCallback) {
    }

}
