// Stand-in for the MoEngage SDK's PendingIntent helpers (push and analytics service not rebuilt): hand on to Android's PendingIntent.
package com.moengage.core.internal.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/** A PendingIntent that starts the activity of [intent]. */
fun getPendingIntentActivity(
    context: Context,
    requestCode: Int,
    intent: Intent,
    flags: Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
): PendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags)

/** A PendingIntent that sends [intent] as a broadcast. */
fun getPendingIntentBroadcast(
    context: Context,
    requestCode: Int,
    intent: Intent,
    flags: Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
): PendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags)
