/*
 * Two static methods send phone-verification data to the server through Retrofit and pass the raw
 * JsonObject reply to a one-method callback, leaving the caller to interpret its fields. Each
 * reads session values from DefaultPreferences and enqueues the call. The body is delivered only
 * when it is not null, and null is delivered after a transport failure, once the class tag has
 * been printed to standard output.
 */
package com.velraria.cinco.repositories;

import android.content.Context;

import com.google.gson.JsonObject;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.preferences.DefaultPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NonTruecallerUserVerificationRepository {
    private static final String TAG = "NonTruecallerUserVerificationRepository";

    public interface verifyNonTruecallerUserCallback {
        void onNonTruecallerUserVerified(JsonObject verificationResult);
    }

    public interface associateMobileNoViaTruecallerAPICallback {
        void onMobileNoAssociated(JsonObject associationResult);
    }


    /**
     * Sends the stored token with the caller's verification token, access token, country code,
     * mobile number, partner key and names, plus a fixed "1". Unlike the association call, it
     * sends no client id.
     */
    public static void verifyNonTruecallerUser(Context mContext, String verifyToken, String nonTruecaller, String accessToken, String countryCode, String mobileNumber,
                                               String tcPartnerKey, String firstName, String lastName, verifyNonTruecallerUserCallback verifyNTUserCallback) {
        DefaultPreferences defaultPrefs = new DefaultPreferences(mContext);
        Call<JsonObject> initialLoginCall = ApiClient.getmInstance().getApi().verifyNonTruecallerUser(defaultPrefs.getValueString("xtoken"), verifyToken, nonTruecaller, accessToken,
                countryCode, mobileNumber, tcPartnerKey, firstName, lastName, "1");

        initialLoginCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // An HTTP error status leaves the body null, so the callback is not called on that
                // path.
                if (response.body() != null && verifyNTUserCallback != null) {
                    verifyNTUserCallback.onNonTruecallerUserVerified(response.body());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                verifyNTUserCallback.onNonTruecallerUserVerified(null);
                System.out.println(TAG + "-onFail: ");
            }
        });

    }

    /**
     * Sends the stored "cid" and "xtoken" ahead of the caller's six values. All eight arguments
     * are strings, so they must keep the API interface's order; a swap would still compile and
     * would send wrong data.
     */
    public static void associateMobileNoViaTruecaller(Context mContext, String verifyToken, String truecaller, String accessToken, String tcPartnerKey
            , String countryCode, String mobileNumber, associateMobileNoViaTruecallerAPICallback associateMobileNoCallback) {

        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        Call<JsonObject> associateTCNumCall = ApiClient.getmInstance().getApi().associateMobileNoViaTruecallerAPI(defaultPreferences.getValueString("cid"), defaultPreferences.getValueString("xtoken"), verifyToken, truecaller,
                accessToken, tcPartnerKey, countryCode, mobileNumber);

        associateTCNumCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A reply is delivered only when Retrofit parsed a body, so error statuses produce
                // no callback.
                if (response.body() != null && associateMobileNoCallback != null) {
                    associateMobileNoCallback.onMobileNoAssociated(response.body());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                associateMobileNoCallback.onMobileNoAssociated(null);
                System.out.println(TAG + "-onFail: ");
            }
        });
    }

}
