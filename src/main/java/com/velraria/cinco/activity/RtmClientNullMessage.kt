/*
 * Fixed log text for when the RTM client is missing.
 */
package com.velraria.cinco.activity

object RtmClientNullMessage : () -> String {
    override fun invoke(): String {
        return "Rtm Client Is Null"
    }
}
