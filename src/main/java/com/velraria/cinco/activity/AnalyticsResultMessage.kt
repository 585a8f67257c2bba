/*
 * Holds an analytics result and turns it into a log line only when invoked.
 */
package com.velraria.cinco.activity

import com.velraria.cinco.model.PrivateVideoCallAnalyticsResponse

class AnalyticsResultMessage(
    private val result: PrivateVideoCallAnalyticsResponse.Result
) : () -> String {
    override fun invoke(): String {
        return "Result: $result"
    }
}
