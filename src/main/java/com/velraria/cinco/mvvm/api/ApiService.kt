/*
 * Declares a Retrofit endpoint returning boost price data decoded into BoostContentPriceModel.
 */
package com.velraria.cinco.mvvm.api

import com.velraria.cinco.mvvm.models.BoostContentPriceModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {

    @GET("/api/v1/order.php")
    suspend fun getBoostPriceData(
        @Query("cid") cid: String,
        @Query("xtoken") xtoken: String,
        @Query("action") name: String
    ) : Response<BoostContentPriceModel>
}
