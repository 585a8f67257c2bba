/*
 * Builds a log line from an analytics result's CALL_EARNING field, passed through formatNumber
 * only when the message is invoked.
 */
package com.velraria.cinco.activity

import com.velraria.cinco.extensions.formatNumber
import com.velraria.cinco.model.PrivateVideoCallAnalyticsResponse

class CallEarningMessage(
    private val result: PrivateVideoCallAnalyticsResponse.Result
) : () -> String {
    override fun invoke(): String {
        return "CALL_EARNING: ${formatNumber(result.CALL_EARNING)}"
    }
}
