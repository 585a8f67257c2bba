/*
 * Turns notification button broadcasts into commands for VideoPlaybackService. For each of the
 * three recognised actions it logs and starts the service, copying the action string into an
 * "action" extra. Broadcasts with a null or unrecognised action are ignored.
 */
package com.velraria.cinco.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.velraria.cinco.extensions.logE

class NotificationBroadcastService : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        intent.action?.let {
            when (intent.action) {
                "actionprevious" -> {
                    logE(this, "Previous Called")
                    // The new intent carries no action of its own; the action string travels only
                    // in the extra.
                    val previousIntent  = Intent(context, VideoPlaybackService::class.java)
                    previousIntent .putExtra("action",intent.action)
                    context.startService(previousIntent)
                }
                "actionnext" -> {
                    logE(this, "Next Called")
                    val nextIntent  = Intent(context, VideoPlaybackService::class.java)
                    nextIntent .putExtra("action",intent.action)
                    context.startService(nextIntent)
                }
                "actionplay" -> {
                    logE(this, "Play Called")
                    val playIntent  = Intent(context, VideoPlaybackService::class.java)
                    playIntent .putExtra("action",intent.action)
                    context.startService(playIntent)
                }
            }
        }
    }
}
