/*
 * Builds a log line that embeds the given message text under a fixed label.
 */
package com.velraria.cinco.activity

class FreeCallMessageTextMessage(private val message: String) : () -> String {
    override fun invoke(): String {
        return "isNeedToShowFreeCallMessage: $message"
    }
}
