/*
 * Builds a log line with the broadcast surface and its view id, printing null when there is no
 * surface.
 */
package com.velraria.cinco.activity

import android.view.SurfaceView

class StartBroadcastLogMessage(private val surface: SurfaceView?) : () -> String {
    override fun invoke(): String {
         return "StartBroadcast Surface: $surface Id: ${surface?.id}"
    }
}
