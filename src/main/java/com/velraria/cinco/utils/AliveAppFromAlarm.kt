/*
 * Schedules a repeating alarm that wakes the device and broadcasts the action
 * "checkUserLoginForAgora" to PrivateVideoCallActionReceiver. It fires about one second after
 * setupAlarm and then every 60 seconds.
 */
package com.velraria.cinco.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.velraria.cinco.broadcastreceiver.PrivateVideoCallActionReceiver
import com.velraria.cinco.extensions.loge

class AliveAppFromAlarm(private val mContext: Context) {
    private val alarmManager = mContext.getSystemService(AlarmManager::class.java)

    fun setupAlarm() {
        loge { "Alarm set" }
        val intent = Intent(mContext, PrivateVideoCallActionReceiver::class.java)
        intent.action = "checkUserLoginForAgora"
        // With request code 0 and FLAG_UPDATE_CURRENT, a second call gets a matching
        // PendingIntent, so the new alarm replaces the old one rather than adding another.
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
            mContext,
            0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // 60 * 1000L is 60000 ms.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP, (System.currentTimeMillis() + 1000),
            60 * 1000L, pendingIntent
        )
    }


}
