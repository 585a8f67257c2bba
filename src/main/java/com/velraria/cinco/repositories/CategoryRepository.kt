package com.velraria.cinco.repositories

import android.content.Context
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.model.CategoryApiResponse
import com.velraria.cinco.model.LiveShowCategoriesResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.GeneralUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the content categories (categories.php). "cid" and "xtoken" come from preferences; a
 * failed call hands null to the callback.
 */
object CategoryRepository {

    fun interface CategoryResponseCallback {
        fun getResponse(response: CategoryApiResponse?)
    }

    fun interface LiveShowCategoriesCallback {
        fun getResponse(response: LiveShowCategoriesResponse?)
    }

    /** Categories of one list (e.g. "creation") or list type (e.g. "caption") in a language. */
    @JvmStatic
    fun getCategory(context: Context, list: String?, listType: String?, languageId: String?, callback: CategoryResponseCallback) {
        val preferences = DefaultPreferences(context)
        ApiClient.getmInstance().api.getCategories(
            preferences.getValueString("cid"), preferences.getValueString("xtoken"), list, languageId, listType
        ).enqueue(object : Callback<CategoryApiResponse> {
            override fun onResponse(call: Call<CategoryApiResponse>, response: Response<CategoryApiResponse>) {
                callback.getResponse(response.body())
            }

            override fun onFailure(call: Call<CategoryApiResponse>, t: Throwable) {
                callback.getResponse(null)
            }
        })
    }

    /**
     * Categories shown on one surface (categoryType, e.g. "Call", "OnBoard", "CurrentLive"). A
     * "599" status logs the user out instead of calling back.
     */
    @JvmStatic
    fun getLiveShowsCategory(context: Context?, actionValue: String, categoryType: String?, languageId: String?, callback: LiveShowCategoriesCallback) {
        val ctx = context ?: return
        val preferences = DefaultPreferences(ctx)
        ApiClient.getmInstance().api.getLiveShowCategories(
            preferences.getValueString("cid"), preferences.getValueString("xtoken"), actionValue, categoryType,
            null, null, languageId
        ).enqueue(object : Callback<LiveShowCategoriesResponse> {
            override fun onResponse(call: Call<LiveShowCategoriesResponse>, response: Response<LiveShowCategoriesResponse>) {
                val body = response.body()
                if (body != null && body.statusCode == 599) GeneralUtils.sessionInvalidLogoutTheUser(ctx)
                else callback.getResponse(body)
            }

            override fun onFailure(call: Call<LiveShowCategoriesResponse>, t: Throwable) {
                callback.getResponse(null)
            }
        })
    }
}
