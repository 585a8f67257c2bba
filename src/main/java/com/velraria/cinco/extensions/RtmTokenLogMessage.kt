/*
 * Builds a log message with the RTM access token from a token response.
 */
package com.velraria.cinco.extensions

import com.velraria.cinco.model.PrivateVideoCallTokenResponse

internal class RtmTokenLogMessage(private val response: PrivateVideoCallTokenResponse) :
    () -> String {
    override fun invoke(): String = "RTMTOKEN: ${response.result?.RTMACCESSTOKEN}"
}
