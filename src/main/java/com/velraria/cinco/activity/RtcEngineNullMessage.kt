/*
 * Fixed log text for when the RTC engine is missing.
 */
package com.velraria.cinco.activity

object RtcEngineNullMessage : () -> String {
    override fun invoke(): String {
        return "RtcEngin is null"
    }
}
