/*
 * Shows an RTM error code in a log line, or null when no ErrorInfo was given.
 */
package com.velraria.cinco.activity

import io.agora.rtm.ErrorInfo

class ErrorInfoMessage(
    private val errorInfo: ErrorInfo?
) : () -> String {
    override fun invoke(): String {
        return "errorCode: ${errorInfo?.errorCode}"
    }
}
