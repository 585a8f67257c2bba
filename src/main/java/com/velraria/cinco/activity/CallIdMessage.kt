package com.velraria.cinco.activity

import com.velraria.cinco.app.VelrariaApplication

object CallIdMessage : () -> String {
    override fun invoke(): String {
        // Null when no engine exists; the value is read when invoked.
        return "CallId: ${VelrariaApplication.rtcEngine?.callId}"
    }
}
