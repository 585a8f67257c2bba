/*
 * Fetches boost pricing data by passing a fixed set of arguments to the API service's boost price
 * call and returning the raw Retrofit response.
 */
package com.velraria.cinco.mvvm.repo

import com.velraria.cinco.mvvm.api.ApiService
import com.velraria.cinco.mvvm.models.BoostContentPriceModel
import retrofit2.Response

class BoostContentRepo(private val apiService: ApiService) {

    suspend fun getPayloadData(): Response<BoostContentPriceModel> {

        return apiService.getBoostPriceData(
                "YOUR_CHANNEL_KEY",
                "",
                "boostPricing"
        )
    }
}
