/*
 * Logs whether the call was marked completed, using the boolean itself as the log receiver.
 */
package com.velraria.cinco.activity

import com.velraria.cinco.extensions.logE

object MarkTheCallCompletedLogger :
    (Boolean) -> Unit {
    override fun invoke(isCallEnded: Boolean) {
        isCallEnded.logE("Call Completed is marked: $isCallEnded")
    }
}
