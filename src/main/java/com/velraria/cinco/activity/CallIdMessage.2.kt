package com.velraria.cinco.activity

import com.velraria.cinco.app.VelrariaApplication

/**
 * The call id is read on each invoke; a null engine logs "CallId: null".
 */
object CallIdMessage : () -> String {
    override fun invoke(): String {
        return "CallId: ${VelrariaApplication.getRtcEngine()?.callId}"
    }
}
