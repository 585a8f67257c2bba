/*
 * Builds the media-style playback notification for VideoPlaybackService and puts that service in
 * the foreground with it. invoke creates the Play and Close actions as service PendingIntents and
 * builds the notification. It then makes sure the channel exists on Android O and later, and
 * finally starts the foreground state and posts under the same id, 1. The NotificationManager it
 * fetches is kept in the object so removeNotification can later clear what was posted; it stays
 * null until invoke has run once.
 */
package com.velraria.cinco.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.velraria.cinco.MainActivity
import com.velraria.cinco.R
import com.velraria.cinco.service.VideoPlaybackService

object CreateVideoPlaybackNotification {
    private var notificationManager: NotificationManager? = null
    private lateinit var notification: Notification

    /**
     * Operator invoke lets callers write CreateVideoPlaybackNotification(...). context must be the
     * VideoPlaybackService itself, because it is cast to that type before startForeground, and any
     * other context throws ClassCastException.
     */
    operator fun invoke(
        context: Context, playButton: Int, title: String?, username: String?,
        isPlaying: Boolean, isFeedDetail: Boolean
    ) {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.velraria_512x512)

        //Init pending intents
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val playIntent = Intent(context, VideoPlaybackService::class.java)
        playIntent.action = "actionplay"
        // is_playing carries the opposite of the current state, so a tap asks the service for the
        // toggled state. For example, isPlaying true sends false.
        playIntent.putExtra("is_playing", !isPlaying)
        playIntent.putExtra("title", title)
        playIntent.putExtra("username", username)
        playIntent.putExtra("isFeedDetail", true)

        // Both service PendingIntents use request code 0 but differ by action, so they stay
        // separate. FLAG_UPDATE_CURRENT swaps in the newest title and state extras on each
        // rebuild.
        val playPendingIntent = PendingIntent.getService(
            context,
            0,
            playIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val closeIntent = Intent(context, VideoPlaybackService::class.java)
        closeIntent.action = "actionclose"

        val closePendingIntent = PendingIntent.getService(
            context,
            0,
            closeIntent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )

        val notificationBuilder = NotificationCompat.Builder(context, "velrariaChannel")
        notificationBuilder.setChannelId("velrariaChannel")
        notificationBuilder.setSmallIcon(R.drawable.ic_velraria_logo)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(username)
        notificationBuilder.setLargeIcon(largeIcon)

        // In feed detail the notification has no tap target; otherwise a tap opens MainActivity.
        if (!isFeedDetail) {
            notificationBuilder.setContentIntent(pendingIntent)
        }
        // Each play or pause update reposts under the same id, so only the first post alerts, and
        // it plays no sound.
        notificationBuilder.setOnlyAlertOnce(true)
        notificationBuilder.setSound(null)
        notificationBuilder.setShowWhen(false)
        notificationBuilder.setWhen(0)
        notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        notificationBuilder.addAction(playButton, "Play", playPendingIntent)
        notificationBuilder.addAction(R.drawable.ic_close_black_24dp_vector, "Close", closePendingIntent)

        // Indexes 0 and 1 point to the actions in the order they were added, Play then Close, so
        // both show in the compact view.
        notificationBuilder.setStyle(
            androidx.media.app.NotificationCompat.DecoratedMediaCustomViewStyle().setShowActionsInCompactView(
                0,
                1,
            )
        )

        //NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created before the notification is posted, since the builder only
            // names it by id. Creating it again with the same id on each call is allowed.
            notificationManager?.let { notificationManager ->
                val velrariaChannel =
                    NotificationChannel("velrariaChannel", "Acme", NotificationManager.IMPORTANCE_LOW)
                velrariaChannel.setShowBadge(true)
                notificationManager.createNotificationChannel(velrariaChannel)
            }
        }

        notification = notificationBuilder.build()
        (context as VideoPlaybackService).startForeground(
            1,
            notification
        )
        notificationManager?.notify(1, notification)
    }

    /**
     * cancelAll clears every notification of the app, not only id 1. It does nothing before the
     * first invoke, because the manager is still null.
     */
    fun removeNotification() {
        notificationManager?.cancelAll()
    }
}
