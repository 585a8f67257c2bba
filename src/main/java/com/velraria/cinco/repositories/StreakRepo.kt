/*
 * Fetches streak data from the backend through the shared ApiClient and hands each parsed response
 * to a lambda the caller supplies. Both methods read the "cid" and "xtoken" values from
 * DefaultPreferences, queue an asynchronous call and handle the reply the same way. A body whose
 * statusCode reads "599" triggers GeneralUtils.sessionInvalidLogoutTheUser instead of the lambda,
 * any other body is passed on, and a failed call yields null.
 */
package com.velraria.cinco.repositories

import android.content.Context
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.model.DailyStreakCreationResponse
import com.velraria.cinco.model.WeeklyStreakCreationResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.GeneralUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object StreakRepo {

    /**
     * pointerType, portfolioId and pointer go into the request unchanged, after the fixed
     * "daily_streak_creation" argument; portfolioId may be null.
     */
    fun getDailyStreakList(mContext: Context, pointerType: String, portfolioId: String?, pointer: String, result: (DailyStreakCreationResponse?) -> Unit) {

        val defaultPreferences = DefaultPreferences(mContext)
        ApiClient.getmInstance().api.getDailyStreakList(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                "daily_streak_creation", portfolioId, pointer, pointerType).enqueue(object : Callback<DailyStreakCreationResponse> {
            override fun onResponse(call: Call<DailyStreakCreationResponse>, response: Response<DailyStreakCreationResponse>) {

                // A null body matches no branch, so result is not called at all; callers see null
                // only from onFailure.
                when {
                    response.body() != null -> when {
                        "599" == response.body()!!.statusCode.toString() -> {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                        }
                        else -> result(response.body())
                    }
                }
            }

            override fun onFailure(call: Call<DailyStreakCreationResponse>, t: Throwable) {
                result(null)
            }
        })
    }

    /**
     * Follows the same flow as getDailyStreakList, with the fixed "streak_list" argument after
     * portfolioId; the lambda receives a WeeklyStreakCreationResponse.
     */
    fun getMonthlyStreakList(mContext: Context, portfolioId: String?, result: (WeeklyStreakCreationResponse?) -> Unit) {

        val defaultPreferences = DefaultPreferences(mContext)
        ApiClient.getmInstance().api.getMonthlyStreakList(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"), portfolioId, "streak_list").enqueue(object : Callback<WeeklyStreakCreationResponse> {
            override fun onResponse(call: Call<WeeklyStreakCreationResponse>, response: Response<WeeklyStreakCreationResponse>) {

                when {
                    response.body() != null -> when {
                        "599" == response.body()!!.statusCode.toString() -> {
                            GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                        }
                        else -> result(response.body())
                    }
                }
            }

            override fun onFailure(call: Call<WeeklyStreakCreationResponse>, t: Throwable) {
                result(null)
            }
        })
    }

}
