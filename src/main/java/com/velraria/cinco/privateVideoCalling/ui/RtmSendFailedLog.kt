/*
 * Builds a log message for a failed RTM send, with the error code and description, each null when
 * info is null.
 */
package com.velraria.cinco.privateVideoCalling.ui

import io.agora.rtm.ErrorInfo

private class RtmSendFailedLog(private val info: ErrorInfo?) : () -> String {
    override fun invoke(): String {
        return "Rtm Message Send Failed errorCode: ${info?.errorCode} errorDesc: ${info?.errorDescription}"
    }
}
