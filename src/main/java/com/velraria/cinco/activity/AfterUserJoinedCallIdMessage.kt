/*
 * Builds a log line with the current RTC engine's call id; with no engine, Kotlin's string
 * template prints null.
 */
package com.velraria.cinco.activity

import com.velraria.cinco.app.VelrariaApplication

object AfterUserJoinedCallIdMessage : () -> String {
    override fun invoke(): String {
        return "After User joined: ${VelrariaApplication.rtcEngine?.callId}"
    }
}
