/*
 * Runs one fixed image search through the shared ApiClient, authenticated with the "cid" and
 * "xtoken" preferences, and returns the parsed SearchImageModelResponse to a lambda. Every
 * argument after the two credentials is a literal, so each call sends the same query.
 */
package com.velraria.cinco.repositories

import android.content.Context
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.model.SearchImageModelResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.GeneralUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object WallpaperRepository {

    fun searchWallpaperForVirtualBackground(

            ctx: Context,
            result: (SearchImageModelResponse?) -> Unit
    ) {
        val defaultPreferences = DefaultPreferences(ctx)


        // The eight literal arguments are sent as they are; beyond the two credentials, no input
        // from the caller reaches the query.
        ApiClient.getmInstance().api.getStoreImagesSearchedByWord(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                "list",
                "quote",
                "",
                "pointer",
                "-1",
                "20",
                "new",
                "1"
        ).enqueue(object : Callback<SearchImageModelResponse> {
            override fun onResponse(call: Call<SearchImageModelResponse>, response: Response<SearchImageModelResponse>) {

                // A null body skips both branches, and result gets null, as it does from
                // onFailure.
                response.body()?.let {

                    // A statusCode whose string form is "599" logs the user out through
                    // GeneralUtils, and result is not called.
                    when("599" == it.statusCode.toString()){

                        true-> {
                            GeneralUtils.sessionInvalidLogoutTheUser( ctx)
                        }
                        false ->{
                            result(response.body())
                        }
                    }
                } ?: result(null)
            }

            // Any failure of the call itself, including a body that cannot be converted, reaches
            // result as null.
            override fun onFailure(call: Call<SearchImageModelResponse>, t: Throwable) {
                result(null)
            }
        })
    }
}
