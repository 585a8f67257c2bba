/*
 * Builds a log line with the engine's call id, printed as null when no engine exists.
 */
package com.velraria.cinco.activity

import com.velraria.cinco.app.VelrariaApplication

object CallIdMessage : () -> String {
    override fun invoke(): String {
        return "CallId: ${VelrariaApplication.rtcEngine?.callId}"
    }
}
