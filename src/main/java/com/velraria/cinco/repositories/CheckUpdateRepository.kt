/*
 * Asks the server whether an app update exists for the given version name and code, sending the
 * cid and xtoken values stored in default preferences. The request runs asynchronously through
 * Retrofit's enqueue, and the caller's lambda receives the parsed CheckUpdateModel or null.
 */
package com.velraria.cinco.repositories

import android.content.Context

import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.extensions.getDefaultPreferences
import com.velraria.cinco.model.CheckUpdateModel

import kotlin.jvm.JvmStatic

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object CheckUpdateRepository {
    @JvmStatic
    fun fetchCurrentUpdate(
        mContext: Context,
        versionName: String,
        versionCode: Int,
        checkUpdateModel: (CheckUpdateModel?) -> Unit
    ) {
        val defaultPreferences = mContext.getDefaultPreferences()
        ApiClient.getmInstance().api.checkForUpdate(
            defaultPreferences.getValueString("cid"), defaultPreferences.getValueString(
                "xtoken"
            ), versionName, versionCode
        ).enqueue(object : Callback<CheckUpdateModel> {
            override fun onResponse(
                call: Call<CheckUpdateModel>,
                response: Response<CheckUpdateModel>
            ) {
                // Every HTTP response arrives here, error statuses included; Retrofit's body() is
                // null for non-2xx codes, so the caller can receive null even when the network
                // call succeeded.
                checkUpdateModel(response.body())
            }

            override fun onFailure(call: Call<CheckUpdateModel>, t: Throwable) {
                t.printStackTrace()
                // Network or conversion errors print their trace and also yield null, so callers
                // cannot tell a failure from an empty response.
                checkUpdateModel(null)
            }
        })
    }
}
