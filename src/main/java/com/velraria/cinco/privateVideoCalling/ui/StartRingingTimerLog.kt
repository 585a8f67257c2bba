/*
 * Logs the ringing duration: 35000 ms for the caller, otherwise the application's remaining
 * creator ringing time, which must be non-null.
 */
package com.velraria.cinco.privateVideoCalling.ui

import com.velraria.cinco.app.VelrariaApplication

private object StartRingingTimerLog : () -> String {
    override fun invoke(): String {
        return "startRingingTimer: ${if (PrivateCreatorConsumerCallingActivity.isCaller) 35000L else VelrariaApplication.creatorRingingTimeRemaining!!}"
    }
}
