/*
 * Static, process-wide state shared by the extension functions and the connection service: the
 * current Connection and both registered phone accounts.
 */
package com.velraria.cinco.service.connectionService

import android.telecom.Connection
import android.telecom.PhoneAccount

/**
 * 保存Session信息
 */
class PrivateCallSession {
    companion object {
        @JvmStatic
        var connection: Connection? = null
        @JvmStatic
        var phoneAccountIn: PhoneAccount? = null
        @JvmStatic
        var phoneAccountOut: PhoneAccount? = null
    }
}
