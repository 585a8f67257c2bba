/*
 * Builds a new Gson-backed Retrofit client on each call, with the base URL read from a system
 * property.
 */
package com.velraria.cinco.mvvm.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiHelper {

    fun getInstance(): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty("velraria.serviceUrl", "https://service.example"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}
