/*
 * Reads the success field of a call-continue response body; a missing body or field prints null.
 */
package com.velraria.cinco.activity

import com.google.gson.JsonObject
import retrofit2.Response

class ContinueApiResponseMessage(private val response: Response<JsonObject>) : () -> String {
    override fun invoke(): String {
        return "Call Continue Success: ${response.body()?.get("success")?.asBoolean}"
    }
}
