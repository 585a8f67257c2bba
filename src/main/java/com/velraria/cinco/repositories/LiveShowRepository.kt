/*
 * Wraps the live-show endpoints: show feeds by status, revenue reports, per-event booking details,
 * the restricted-app package list and category titles. Each method reads cid and xtoken from
 * DefaultPreferences, queues an asynchronous Retrofit request and passes the result to a Kotlin
 * callback. A body whose statusCode prints as 599 is treated as an invalid session: GeneralUtils
 * logs the user out and the callback is not invoked. A null body also skips the callback, while a
 * transport failure passes null.
 */
package com.velraria.cinco.repositories

import android.content.Context

import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.model.BookingAndRevenueDetailModel
import com.velraria.cinco.model.BookingAndRevenueModel
import com.velraria.cinco.model.FeedApiResponse
import com.velraria.cinco.model.LiveShowCategoryResponse
import com.velraria.cinco.model.RestrictedAppResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.GeneralUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object LiveShowRepository {
    /**
     * Also sends the stored USERID. nextPointer follows the literal "pointer" argument and
     * feedPerPage comes last, so callers page by passing the pointer for the next page.
     */
    fun fetchLiveShowByStatusId(mContext: Context, statusId: String, nextPointer: String, feedPerPage: String, liveShowResponse: (FeedApiResponse?) -> Unit) {
        val preferences = DefaultPreferences(mContext)
        ApiClient.getmInstance().api.getLiveShowsListByStatusId(
            preferences.getValueString("cid"),
            preferences.getValueString("xtoken"),
            "liveShowListByStatus",
            preferences.getValueString("USERID"),
            statusId, "pointer",
            "$nextPointer", feedPerPage
            ).enqueue(object : Callback<FeedApiResponse> {
            override fun onResponse(
                call: Call<FeedApiResponse>,
                response: Response<FeedApiResponse>
            ) {
                // A null body, for example from a non-2xx HTTP status, delivers nothing, so the
                // callback never fires for that request.
                if (response.body() != null) {
                    // statusCode is compared through its string form, so a value of 599 triggers
                    // logout, while any other value, such as 200, reaches the callback.
                    if ("599" == response.body()!!.statusCode.toString()) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        liveShowResponse(response.body())
                    }
                }
            }

            override fun onFailure(call: Call<FeedApiResponse>, t: Throwable) {
                // A network or conversion failure reaches the caller as null.
                liveShowResponse(null)
            }
        })
    }

    /**
     * The date filters default to empty strings, which are still sent with the request. Paging
     * uses the same "pointer", nextPointer and feedPerPage arguments as fetchLiveShowByStatusId,
     * but no user id is sent.
     */
    fun fetchRevenueReport(mContext: Context, startDateFilter: String = "", endDateFilter: String = "", nextPointer: String, feedPerPage: String, revenueResponse: (BookingAndRevenueModel?) -> Unit) {
        val preferences = DefaultPreferences(mContext)
        ApiClient.getmInstance().api.getLiveShowsRevenueReport(
            preferences.getValueString("cid"),
            preferences.getValueString("xtoken"),
            "liveShowList",
            startDateFilter,
            endDateFilter,
            "pointer",
            "$nextPointer", feedPerPage
        ).enqueue(object : Callback<BookingAndRevenueModel> {
            override fun onResponse(
                call: Call<BookingAndRevenueModel>,
                response: Response<BookingAndRevenueModel>
            ) {
                if (response.body() != null) {
                    if ("599" == response.body()!!.statusCode.toString()) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        revenueResponse(response.body())
                    }
                }
            }

            override fun onFailure(call: Call<BookingAndRevenueModel>, t: Throwable) {
                revenueResponse(null)
            }
        })
    }

    /**
     * Unlike the other methods, this one gives the callback only the result part of the response
     * rather than the whole model.
     */
    fun fetchBookingRevenueDetailsById(mContext: Context, liveEventId: Int, revenueDetailResponse: (BookingAndRevenueDetailModel.BookingAndRevenueDetailResult?) -> Unit) {
        val preferences = DefaultPreferences(mContext)
        ApiClient.getmInstance().api.getBookingAndRevenueDetailReport(
            preferences.getValueString("cid"),
            preferences.getValueString("xtoken"),
            liveEventId
        ).enqueue(object : Callback<BookingAndRevenueDetailModel> {
            override fun onFailure(call: Call<BookingAndRevenueDetailModel>, t: Throwable) {
                revenueDetailResponse(null)
            }
            override fun onResponse(
                call: Call<BookingAndRevenueDetailModel>,
                response: Response<BookingAndRevenueDetailModel>
            ) {
                if (response.body() != null) {
                    if ("599" == response.body()!!.statusCode.toString()) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        // If the parsed body has a null result, the callback receives null, the
                        // same value it gets on a request failure.
                        revenueDetailResponse(response.body()!!.result)
                    }
                }
            }
        })
    }

    /**
     * Sends the fixed arguments "list" and "appPackageList" and has no paging, so one response
     * carries the whole list.
     */
    fun fetchRestrictedAppsList(mContext: Context, restrictedAppResponse: (RestrictedAppResponse?) -> Unit) {
        val preferences = DefaultPreferences(mContext)
        ApiClient.getmInstance().api.fetchRestrictedAppList(
            preferences.getValueString("cid"),
            preferences.getValueString("xtoken"),
            "list",
            "appPackageList"
        ).enqueue(object : Callback<RestrictedAppResponse> {
            override fun onResponse(
                call: Call<RestrictedAppResponse>,
                response: Response<RestrictedAppResponse>
            ) {
                if (response.body() != null) {
                    if ("599" == response.body()?.statusCode.toString()) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        restrictedAppResponse(response.body())
                    }
                }
            }

            override fun onFailure(call: Call<RestrictedAppResponse>, t: Throwable) {
                restrictedAppResponse(null)
            }
        })
    }


    /**
     * categoryId defaults to an empty string, which is still sent along with the fixed
     * "liveshowtitles" argument.
     */
    fun fetchLiveShowCategoriesTitle(mContext: Context, categoryId: String = "", liveShowCategoryResponse: (LiveShowCategoryResponse?) -> Unit) {
        val preferences = DefaultPreferences(mContext)
        ApiClient.getmInstance().api.fetchLiveShowCategoriesById(
            preferences.getValueString("cid"),
            preferences.getValueString("xtoken"),
            "liveshowtitles",
            categoryId
        ).enqueue(object : Callback<LiveShowCategoryResponse> {
            override fun onResponse(
                call: Call<LiveShowCategoryResponse>,
                response: Response<LiveShowCategoryResponse>
            ) {
                if (response.body() != null) {
                    if ("599" == response.body()?.statusCode.toString()) {
                        GeneralUtils.sessionInvalidLogoutTheUser(mContext);
                    } else {
                        // As in the other methods, the whole body is passed on, so the caller must
                        // read its own status and fields.
                        liveShowCategoryResponse(response.body())
                    }
                }
            }

            override fun onFailure(call: Call<LiveShowCategoryResponse>, t: Throwable) {
                liveShowCategoryResponse(null)
            }
        })
    }
}
