/*
 * Builds a failure log message from the RTM error description, printing null when no error info is
 * given.
 */
package com.velraria.cinco.privateVideoCalling.ui

import io.agora.rtm.ErrorInfo

private class P2PFailureLog(private val info: ErrorInfo?) : () -> String {
    override fun invoke(): String {
        return "onFailure: ${info?.errorDescription}"
    }
}
