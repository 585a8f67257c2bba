/*
 * Function object that returns the same fixed message about RTM handler registration.
 */
package com.velraria.cinco.app

object RtmHandlerRegisteredMessage : () -> String {
    override fun invoke(): String {
        return "registerRtmEventHandler registered"
    }
}
