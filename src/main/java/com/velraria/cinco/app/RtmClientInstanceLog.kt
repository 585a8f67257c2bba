/*
 * Builds a log message that embeds the value of VelrariaApplication.rtmClient as it is at each
 * call.
 */
package com.velraria.cinco.app

object RtmClientInstanceLog : () -> String {
    override fun invoke(): String {
        return "VelrariaApplication: rtm generated: ${VelrariaApplication.rtmClient}"
    }
}
