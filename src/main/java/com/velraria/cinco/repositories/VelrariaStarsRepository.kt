/*
 * Loads leaderboard data from the backend through the shared ApiClient and returns it
 * asynchronously to callbacks the caller supplies. Two overloads of getLeaderBoardTabResponseApi
 * send the request to a url the caller gives, with the "xtoken" preference, and report through
 * LeaderBoardTabApiResponseCallBack; the second overload adds a tabType argument.
 * getMonthsForLeaderboard sends "cid", "xtoken" and "lbMonth" and reports through a lambda. In
 * each method a failed call reports null, a body whose statusCode equals "599" leads to
 * GeneralUtils.sessionInvalidLogoutTheUser rather than a callback, and a null body produces no
 * callback.
 */
package com.velraria.cinco.repositories

import android.content.Context
import android.util.Log
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.model.LeaderBoardTabResponse
import com.velraria.cinco.model.LeaderboardMonthResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.GeneralUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VelrariaStarsRepository {

    companion object {
        /**
         * Log tag for the HTTP status line written in each tab response handler.
         */
        private const val TAG = "VelrariaStarsRepository"
    }

    /**
     * mContext must be non-null, because the !! below throws before any request is made. Only the
     * token is read from preferences; no "cid" is sent here.
     */
    fun getLeaderBoardTabResponseApi(mContext: Context?,
                                     url: String?,
                                     languageId: String?,
                                     leaderBoardTabApiResponseCallBack: LeaderBoardTabApiResponseCallBack?) {

        val defaultPreferences = DefaultPreferences(mContext!!)

        ApiClient.getmInstance().api
                .getLeaderBoardTabResponseApi(url, defaultPreferences.getValueString("xtoken"), languageId)
                .enqueue(object : Callback<LeaderBoardTabResponse> {
                    override fun onFailure(call: Call<LeaderBoardTabResponse>, t: Throwable) {
                        leaderBoardTabApiResponseCallBack?.getResponse(null)
                    }

                    override fun onResponse(call: Call<LeaderBoardTabResponse>, response: Response<LeaderBoardTabResponse>) {

                        // Logs the HTTP code for every response, including those whose body is
                        // null and which are otherwise ignored.
                        Log.d(TAG, "onResponse: ${response.code()}")
                        if (response.body() != null) {

                            // With a null callback nothing happens at all, not even the session
                            // logout for a 599 body, because that check sits inside this let.
                            leaderBoardTabApiResponseCallBack?.let {

                                // Status code 599 means the session is no longer valid
                                if ("599" == response.body()!!.statusCode) {
                                    GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                                } else {
                                    leaderBoardTabApiResponseCallBack.getResponse(response.body())
                                }
                            }
                        }

                    }
                })
    }

    /**
     * Overload of the method above that also sends tabType and calls
     * getLeaderBoardTabResponseApiForMonthlyAndStar; the non-null context requirement, the
     * null-callback behaviour and the 599 handling are the same.
     */
    fun getLeaderBoardTabResponseApi(mContext: Context?,
                                         url: String?,
                                         languageId: String?,
                                         tabType: String,
                                         leaderBoardTabApiResponseCallBack: LeaderBoardTabApiResponseCallBack?) {

        val defaultPreferences = DefaultPreferences(mContext!!)


        ApiClient.getmInstance().api
                .getLeaderBoardTabResponseApiForMonthlyAndStar(url, defaultPreferences.getValueString("xtoken"), languageId, tabType)
                .enqueue(object : Callback<LeaderBoardTabResponse> {
                    override fun onFailure(call: Call<LeaderBoardTabResponse>, t: Throwable) {
                        leaderBoardTabApiResponseCallBack?.getResponse(null)
                    }

                    override fun onResponse(call: Call<LeaderBoardTabResponse>, response: Response<LeaderBoardTabResponse>) {

                        Log.d(TAG, "onResponse: ${response.code()}")
                        if (response.body() != null) {

                            leaderBoardTabApiResponseCallBack?.let {

                                if ("599" == response.body()!!.statusCode ) {
                                    GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                                } else {
                                    leaderBoardTabApiResponseCallBack.getResponse(response.body())
                                }
                            }
                        }

                    }
                })
    }

    /**
     * Receives the parsed LeaderBoardTabResponse, or null when the call fails; it is not invoked
     * for a null body or a 599 status.
     */
    interface LeaderBoardTabApiResponseCallBack {
        fun getResponse(leaderBoardTabResponse: LeaderBoardTabResponse?)
    }

    /**
     * Takes a non-null Context, unlike the tab methods, and a lambda instead of an interface
     * callback.
     */
    fun getMonthsForLeaderboard(
            mContext: Context,
            leaderboardMonthCallBack: (LeaderboardMonthResponse?) -> Unit) {

        val defaultPreferences = DefaultPreferences(mContext)

        ApiClient.getmInstance().api.getMonthsForLeaderboard(
                defaultPreferences.getValueString("cid"), defaultPreferences.getValueString("xtoken"), "lbMonth")
                .enqueue(object : Callback<LeaderboardMonthResponse> {
                    override fun onFailure(call: Call<LeaderboardMonthResponse>, t: Throwable) {
                        leaderboardMonthCallBack(null)
                        // The failure is printed only here; the tab methods drop the Throwable.
                        t.printStackTrace()
                    }

                    override fun onResponse(call: Call<LeaderboardMonthResponse>, response: Response<LeaderboardMonthResponse>) {

                        if (response.body() != null) {
                            // The safe call and toString give the string form of statusCode, which
                            // is matched against "599" as in the streak calls.
                            if ("599" == response.body()?.statusCode.toString()) {
                                GeneralUtils.sessionInvalidLogoutTheUser(mContext)
                            } else {
                                leaderboardMonthCallBack(response.body())
                            }
                        }
                    }

                })
    }

    /**
     * Declares getResponse with a nullable LeaderboardMonthResponse, the same type the lambda of
     * getMonthsForLeaderboard receives.
     */
    interface LeaderboardMonthCallBack {
        fun getResponse(leaderboardMonthResponse: LeaderboardMonthResponse?)
    }
}
