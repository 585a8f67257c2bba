/*
 * Retrofit callback for the call-continue request that only writes log lines. Every HTTP response
 * goes to onResponse, whatever its status, and failures such as network errors go to onFailure
 * with a fixed message.
 */
package com.velraria.cinco.activity

import com.google.gson.JsonObject
import com.velraria.cinco.extensions.loge
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContinueApiCallback : Callback<JsonObject> {
    /**
     * Non-2xx responses also land here; their body() is null, so the logged flag reads null.
     */
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        loge(ContinueApiResponseMessage(response))
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        loge(ContinueApiFailureMessage)
    }
}
