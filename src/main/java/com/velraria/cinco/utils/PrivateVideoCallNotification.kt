/*
 * Builds and posts the incoming private video call notification, and keeps a 30 s countdown that
 * ends the ring if nobody acts. `invoke` prepares everything in advance: it stores the role flag,
 * restarts the countdown, builds the open, answer and decline intents, starts the ring tone,
 * stores the vibrator on VelrariaApplication, builds the Notification and registers its channel.
 * `showNotification` must be called afterwards. It starts vibrating, reports Ringing to
 * StartEventVerificationRepo and posts the stored Notification. The two calls share the
 * `notification` and `isReversedCall` fields here, and the vibrator, ringer and countdown state on
 * VelrariaApplication.
 */
package com.velraria.cinco.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Person
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Icon
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.moengage.core.internal.utils.getPendingIntentActivity
import com.moengage.core.internal.utils.getPendingIntentBroadcast
import com.velraria.cinco.MainActivity
import com.velraria.cinco.R
import com.velraria.cinco.app.VelrariaApplication
import com.velraria.cinco.broadcastreceiver.PrivateVideoCallActionReceiver
import com.velraria.cinco.config.Variables
import com.velraria.cinco.extensions.createCircularBitmap
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.StartEventVerificationRepo

/**
 * Being an `object`, this holds one pending call at a time, and each `invoke` replaces the
 * previous call's notification and role.
 */
object PrivateVideoCallNotification {

    /**
     * It is assigned only by `invoke`. Calling `showNotification` before any `invoke` throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notification: Notification
    private lateinit var notificationManager: NotificationManager
    /**
     * `invoke` copies its flag here so that `startRingingTimeCountDown` can pick the reported role
     * without taking it as a parameter.
     */
    private var isReversedCall = false

    /**
     * A false `isReversedPrivateVideoCall` means the remote user (`userIdAppId`, `image`, `title`)
     * is calling this device's user. A true value means this device's user is the caller. Nothing
     * is shown until `showNotification` runs.
     */
    operator fun invoke(
        context: Context,
        image: String?,
        title: String?,
        calledFrom: String?,
        titleToShow: String?,
        action: String?,
        agoryRole: String?,
        userIdAppId: String?,
        mBroadCastId: String?,
        channelName: String?,
        price: Double?,
        commission: Double?,
        isReversedPrivateVideoCall: Boolean,
        freeTimeToWatchPrivateCall: Int?,
        walletBalance: Double?
    ): NotificationManager {

        // The local user's id, photo and first name are read from these preferences under the keys
        // "USERID", "PHOTO" and "FIRSTNAME".
        val defaultPreferences = DefaultPreferences(context)

        // This must be set before the next line, because the countdown reads `isReversedCall` when
        // it chooses its role.
        isReversedCall = isReversedPrivateVideoCall
        startRingingTimeCountDown(context, channelName)

        // The value is only logged here.
        val isLiveActivityOpened = VelrariaApplication.isLiveActivityOpened
        logE(
            this,
            "CallerImage: $image\n" +
                    "CallerName: $title\n" +
                    "CalledFrom: $calledFrom\n" +
                    "Title: $titleToShow\n" +
                    "Action: $action\n" +
                    "AgoraRole: $agoryRole\n" +
                    "CallerPortfolioId: $userIdAppId\n" +
                    "FeedId: $mBroadCastId\n" +
                    "ChannelName: $channelName\n" +
                    "IsLiveActivityOpened: $isLiveActivityOpened\n" +
                    "CallerWalletBalance: $walletBalance"
        )

        // The manager is returned to the caller. showNotification posts through
        // VelrariaApplication.notificationManager, not this field.
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // A tap on the notification body, and its full-screen intent, open MainActivity with the
        // call data and SHOW_CALL_SCREEN set.
        val openDialerScreenIntent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            this.action = "openDialerScreen"
            // Caller and callee are swapped by the reversed flag. With the flag false and
            // userIdAppId "u1", CALLER_USER_ID is "u1" and CALLEE_USER_ID is this device's USERID.
            // With the flag true, the two are exchanged.
            putExtra(
                Variables.CALLER_USER_ID,
                if (isReversedPrivateVideoCall) defaultPreferences.getValueString("USERID") else userIdAppId
            )
            putExtra(
                Variables.CALLEE_USER_ID,
                if (isReversedPrivateVideoCall) userIdAppId else defaultPreferences.getValueString("USERID")
            )
            putExtra(
                Variables.CALLEE_IMAGE_URL,
                if (isReversedPrivateVideoCall) image else defaultPreferences.getValueString("PHOTO")
            )
            putExtra(
                Variables.CALLEE_USER_NAME,
                if (isReversedPrivateVideoCall) title else defaultPreferences.getValueString("FIRSTNAME")
            )
            putExtra(
                Variables.CALLER_IMAGE_URL,
                if (isReversedPrivateVideoCall) defaultPreferences.getValueString("PHOTO") else image
            )
            putExtra(
                Variables.CALLER_USER_NAME,
                if (isReversedPrivateVideoCall) defaultPreferences.getValueString("FIRSTNAME") else title
            )
            putExtra(
                "called_from", calledFrom
            )
            putExtra("feedId", mBroadCastId)
            putExtra(Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME, channelName)
            putExtra(Variables.PRIVATE_VIDEO_CALL_PRICE, price)
            // IS_CALLER and IS_REVERSED_PRIAVATE_VIDEO_CALL always carry the same value here.
            putExtra(Variables.IS_CALLER, isReversedPrivateVideoCall)
            putExtra(Variables.SHOW_CALL_SCREEN, true)
            putExtra(Variables.PRIVATE_CREATOR_COMMISSION_PERCENTAGE, commission)
            putExtra(Variables.IS_REVERSED_PRIAVATE_VIDEO_CALL, isReversedPrivateVideoCall)
            putExtra(Variables.FREE_TIME_TO_WATCH_PRIVATE_CALL, freeTimeToWatchPrivateCall)
            putExtra(Variables.PRIVATE_CALL_WALLET_BALANCE, walletBalance)
        }

        // It carries the same call extras as the dialer intent, plus NOTIFICATION_ID, with
        // IS_CALL_ACCEPTED in place of SHOW_CALL_SCREEN. The action differs ("answer" instead of
        // "openDialerScreen") and so do the flags.
        val answerIntent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            this.action = "answer"
            putExtra("NOTIFICATION_ID", Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_ID)
            putExtra(
                Variables.CALLER_USER_ID,
                if (isReversedPrivateVideoCall) defaultPreferences.getValueString("USERID") else userIdAppId
            )
            putExtra(
                Variables.CALLEE_USER_ID,
                if (isReversedPrivateVideoCall) userIdAppId else defaultPreferences.getValueString("USERID")
            )
            putExtra(
                Variables.CALLEE_IMAGE_URL,
                if (isReversedPrivateVideoCall) image else defaultPreferences.getValueString("PHOTO")
            )
            putExtra(
                Variables.CALLEE_USER_NAME,
                if (isReversedPrivateVideoCall) title else defaultPreferences.getValueString("FIRSTNAME")
            )
            putExtra(
                Variables.CALLER_IMAGE_URL,
                if (isReversedPrivateVideoCall) defaultPreferences.getValueString("PHOTO") else image
            )
            putExtra(
                Variables.CALLER_USER_NAME,
                if (isReversedPrivateVideoCall) defaultPreferences.getValueString("FIRSTNAME") else title
            )
            putExtra("called_from", calledFrom)
            putExtra("feedId", mBroadCastId)
            putExtra(Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME, channelName)
            putExtra(Variables.PRIVATE_VIDEO_CALL_PRICE, price)
            putExtra(Variables.IS_CALLER, isReversedPrivateVideoCall)
            putExtra(Variables.IS_CALL_ACCEPTED, true)
            putExtra(Variables.PRIVATE_CREATOR_COMMISSION_PERCENTAGE, commission)
            putExtra(Variables.IS_REVERSED_PRIAVATE_VIDEO_CALL, isReversedPrivateVideoCall)
            putExtra(Variables.FREE_TIME_TO_WATCH_PRIVATE_CALL, freeTimeToWatchPrivateCall)
            putExtra(Variables.PRIVATE_CALL_WALLET_BALANCE, walletBalance)
        }

        // The decline path sends a broadcast carrying only the notification id, caller id, role
        // flag, reversed-call flag and channel name.
        val cancelIntent = Intent(context, PrivateVideoCallActionReceiver::class.java).apply {
            this.action = "cancel"
            putExtra("NOTIFICATION_ID", Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_ID)
            // This uses the literal key "CALLER_USER_ID" rather than Variables.CALLER_USER_ID, so
            // the receiver has to read that literal key.
            putExtra(
                "CALLER_USER_ID",
                if (isReversedPrivateVideoCall) defaultPreferences.getValueString("USERID") else userIdAppId
            )
            putExtra(Variables.IS_CALLER, isReversedPrivateVideoCall)
            putExtra(Variables.IS_REVERSED_PRIAVATE_VIDEO_CALL, isReversedPrivateVideoCall)
            putExtra(Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME, channelName)
        }

        // Both activity PendingIntents use request code 0. They stay distinct because intent
        // matching includes the action. FLAG_UPDATE_CURRENT overwrites the extras of an existing
        // match, so a new call's data replaces the previous call's data.
        val resultPendingIntent = getPendingIntentActivity(
            context,
            requestCode = 0,
            intent = openDialerScreenIntent,
            flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val answerPendingIntent = getPendingIntentActivity(
            context,
            requestCode = 0,
            intent = answerIntent,
            flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val cancelPendingIntent = getPendingIntentBroadcast(
            context,
            requestCode = 0,
            intent = cancelIntent,
            flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Only the pre-S builder uses this custom view. On older versions its decline and answer
        // buttons fire the same PendingIntents that CallStyle uses on S and above.
        val notificationLayout =
            RemoteViews(context.packageName, R.layout.private_call_notification_layout)
        notificationLayout.setImageViewBitmap(
            R.id.callerImage,
            NotificationUtils.getBitmapFromURL(image).createCircularBitmap()
        )
        notificationLayout.setTextViewText(R.id.callerName, title)
        notificationLayout.setTextViewText(R.id.message, titleToShow)
        notificationLayout.setOnClickPendingIntent(
            R.id.decline,
            cancelPendingIntent
        )
        notificationLayout.setOnClickPendingIntent(R.id.answer, answerPendingIntent)

        // The vibrator is stored on VelrariaApplication so showNotification can start vibrating and
        // the countdown's onFinish can cancel it.
        VelrariaApplication.vibrator =
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // The ring tone starts here, before the notification is posted. It is stopped by the
        // countdown's `onFinish` through `stopRinging`.
        VelrariaApplication.startRingForCallerOrCallee(
            R.raw.hangout_tone
        )

        // From Android 12 (S), the system CallStyle draws the caller and the answer and decline
        // buttons. Older versions fall back to the RemoteViews layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val person =
                Person.Builder()
                    // A caller without a photo (or one that can't be fetched) gets no icon:
                    // Icon.createWithBitmap throws on null, and no notification was posted.
                    .setIcon(
                        NotificationUtils.getBitmapFromURL(image).createCircularBitmap()
                            ?.let { Icon.createWithBitmap(it) }
                    )
                    .setName(title)
                    .setImportant(true).build()
            // `forIncomingCall` takes the decline intent first, then the answer intent.
            val style =
                Notification.CallStyle.forIncomingCall(person, cancelPendingIntent, answerPendingIntent)
            val builder =
                Notification.Builder(context, "privateChannel").apply {
                    setChannelId("privateChannel")
                    setSmallIcon(R.drawable.ic_velraria_logo)
                    setContentTitle("Incoming call")
                    setContentText("Incoming call from $title")
                    // This 30 000 ms timeout matches the countdown length, so the system removes
                    // the notification at about the time `onFinish` clears it.
                    setTimeoutAfter(30000L)
                    setStyle(style)
                    setOngoing(true)
                    setCategory(Notification.CATEGORY_CALL)
                    addPerson(person)
                    setAutoCancel(true)
                    // Passing false for `highPriority` still attaches the dialer intent as the
                    // full-screen intent.
                    setFullScreenIntent(resultPendingIntent, false)
                    setContentIntent(resultPendingIntent)
                }
            notification = builder.build()
        } else {
            // Below S, NotificationCompat builds a decorated custom view from the layout above.
            val builder: NotificationCompat.Builder =
                NotificationCompat.Builder(
                    context,
                    "privateChannel"
                )
            builder.apply {
                setChannelId("privateChannel")
                setSmallIcon(R.drawable.ic_velraria_logo)
                setStyle(NotificationCompat.DecoratedCustomViewStyle())
                setContentIntent(resultPendingIntent)
                setFullScreenIntent(resultPendingIntent, false)
                // PRIORITY_MAX and public visibility apply on versions before O. From O onwards,
                // the channel's IMPORTANCE_HIGH controls how the notification appears.
                priority = NotificationCompat.PRIORITY_MAX
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                setTimeoutAfter(30000L)
                setCategory(NotificationCompat.CATEGORY_CALL)
                setContent(notificationLayout)
                setAutoCancel(true)
            }
            notification = builder.build()
        }

        // The channel is created on every call. Creating an existing channel id again does not
        // reset settings the user has changed. It must exist before `showNotification` posts on O
        // and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "privateChannel",
                "Velraria", NotificationManager.IMPORTANCE_HIGH
            )
            channel.setShowBadge(true)
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            // Register the channel with the system
            notificationManager.createNotificationChannel(channel)
        }

        // The returned manager is the system service obtained above, so the caller can use it to
        // cancel or update this notification.
        return notificationManager
    }

    /**
     * This needs a prior `invoke`, which builds `notification` and stores the vibrator it uses.
     */
    fun showNotification(
        context: Context,
        channelName: String?,
        isReversedPrivateVideoCall: Boolean
    ) {

        // The waveform alternates off and on starting with off: wait 1000 ms, then vibrate 500,
        // pause 200, vibrate 200, pause 200, vibrate 200. A repeat index of 1 loops from the 500
        // ms pulse, so the one-second delay happens once, after which each 1300 ms cycle repeats
        // until the vibrator is cancelled.
        if (VelrariaApplication.vibrator?.hasVibrator() == true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                VelrariaApplication.vibrator?.vibrate(
                    VibrationEffect.createWaveform(
                        longArrayOf(1000, 500, 200, 200, 200, 200),
                        1
                    )
                )
            } else {
                //deprecated in API 26
                VelrariaApplication.vibrator?.vibrate(
                    longArrayOf(1000, 500, 200, 200, 200, 200),
                    1
                )
            }
        }

        // Ringing is reported before the notification is posted, using the same role rule as the
        // countdown.
        callRingingStatus(context, channelName, isReversedPrivateVideoCall)

        // Posting under the fixed PRIVATE_VIDEO_CALL_NOTIFICATION_ID replaces any call
        // notification still showing with that id.
        VelrariaApplication.notificationManager?.notify(
            Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_ID,
            notification
        )
    }

    /**
     * The role is "Consumer" when the call is reversed and "Creator" otherwise. The last argument
     * names this call site.
     */
    private fun callRingingStatus(
        context: Context,
        channelName: String?,
        isReversedPrivateVideoCall: Boolean
    ) {
        StartEventVerificationRepo.privateVideoCallStatus(
            context,
            PrivateCallStatus.Ringing.status,
            if (isReversedPrivateVideoCall) "Consumer" else "Creator",
            "",
            channelName,
            "PrivateVideoCallNotification callRingingStatus"
        )
    }

    /**
     * The countdown runs 30 s with 1 s ticks. On finish it clears all of the app's notifications,
     * stops ring and vibration, and reports Incomplete with the same role as the Ringing report.
     */
    private fun startRingingTimeCountDown(
        context: Context,
        channelName: String?
    ) {
        // Any countdown left from an earlier call is cancelled first, so it cannot later clear
        // this call's notification or report Incomplete for it.
        VelrariaApplication.creatorRingingCountDown?.cancel()
        // The role is captured now, so a later `invoke` that changes `isReversedCall` does not
        // alter what this timer reports.
        val role = if (isReversedCall) "Consumer" else "Creator"
        VelrariaApplication.creatorRingingCountDown =
            object : CountDownTimer(30000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division gives whole seconds. For example, 29 987 ms remaining logs
                    // 29.
                    logE(this, "Creator side notification Timer: ${millisUntilFinished / 1000}")
                    // The remaining milliseconds are kept on VelrariaApplication for other code to
                    // read.
                    VelrariaApplication.creatorRingingTimeRemaining = millisUntilFinished
                }

                override fun onFinish() {
                    // The field is cleared first, so other code sees that no countdown is running
                    // once the call has timed out.
                    VelrariaApplication.creatorRingingCountDown = null
                    // `cancelAll` removes every notification this app posted through that manager,
                    // not only the call notification.
                    VelrariaApplication.notificationManager?.cancelAll()
                    VelrariaApplication.stopRinging()
                    if (VelrariaApplication.vibrator != null)
                        VelrariaApplication.vibrator?.cancel()

                    StartEventVerificationRepo.privateVideoCallStatus(
                        context,
                        PrivateCallStatus.Incomplete.status,
                        role,
                        "",
                        channelName,
                        "PrivateVideoCallNotification startRingingTimeCountDown"
                    )
                }
            }
        // The timer was just created and has not started, so `start` begins the full 30 s from
        // this moment.
        VelrariaApplication.creatorRingingCountDown?.cancel()
        VelrariaApplication.creatorRingingCountDown?.start()
    }
}
