/*
 * Runs a foreground service that keeps Agora RTM call signalling running and reacts to call
 * invitations and peer messages. On creation it registers itself with the application as both RTM
 * event handler and call event listener, requests an RTM token, posts its own minimal-importance
 * ongoing notification and schedules a main-thread check that repeats every 10 seconds. Outgoing
 * (local) and incoming (remote) invitation callbacks drive ringing, notifications and the calling
 * screen through state shared on VelrariaApplication: the current invitation, the invitation list,
 * the ringing countdown and the vibrator. Connection-state callbacks and the periodic check both
 * log in to RTM with the stored token and user id, and both write one availability flag.
 */
package com.velraria.cinco.service

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.text.Html

import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.velraria.cinco.MainActivity
import com.velraria.cinco.R
import com.velraria.cinco.app.VelrariaApplication
import com.velraria.cinco.config.Variables
import com.velraria.cinco.extensions.agoraConnectionReason
import com.velraria.cinco.extensions.agoraConnectionState
import com.velraria.cinco.extensions.generateRTMToken
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.model.CustomPushNotificationModel
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.privateVideoCalling.ui.PrivateCreatorConsumerCallingActivity
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.rtc.RtmEventCallBacks
import com.velraria.cinco.utils.AgoraConnectionState
import com.velraria.cinco.utils.PrivateCallStatus
import com.velraria.cinco.utils.PrivateVideoCallNotification

import io.agora.rtm.ErrorInfo
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmMessage

class PrivateVideoCallService : Service(), LifecycleOwner, RtmCallEventListener,
    RtmEventCallBacks {

    /**
     * Resolved on first use from the application instance; it may be null, so every read goes
     * through ?. and user id reads fall back to null or an empty string.
     */
    private val defaultPreferences: DefaultPreferences? by lazy { VelrariaApplication.instance.defaultPreferences }

    private var connectivityManager: ConnectivityManager? = null

    private var handler: Handler? = null

    override val lifecycle: Lifecycle
        get() = LifecycleRegistry(this)

    /**
     * Minimum gap in milliseconds between two peer messages that are acted on; see
     * onMessageReceived.
     */
    private var threshold = 1000L // 1-second

    /**
     * Wall-clock time of the last message that passed the threshold. Starting at 0 means the first
     * message is always accepted, since the current epoch time is far above 1000.
     */
    private var onLastMessageReceiveTime: Long = 0L

    /**
     * Availability flag written by onConnectionStateChanged and by each network check. Starting at
     * true means the first check that finds a network does not trigger a login.
     */
    private var isInternetAvailable: Boolean = true

    /**
     * Counts checks that found a network; it wraps back to 0 on reaching 3 and is never reset when
     * the network is lost.
     */
    private var retryForRTMLoggIn = 0

    /**
     * Local binder handing back the service instance itself, so a client bound in the same process
     * can call its methods such as stopService.
     */
    inner class BinnedService : Binder() {
        val service: PrivateVideoCallService get() = this@PrivateVideoCallService
    }

    override fun onCreate() {
        super.onCreate()
        // The handler runs on the main looper, so the network check and everything it triggers
        // execute on the main thread. checkInternetRunnable is a property initialised during
        // construction, so it already exists when it is posted below.
        handler = Handler(Looper.getMainLooper())
        connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // Registering with the application routes RTM connection and message events and
        // call-invitation events to this instance.
        VelrariaApplication.instance.registerRtmEventHandler(this)
        VelrariaApplication.instance.addRtmCallEventListener(this)
        // Requests a token for the stored user id, or for an empty string when none is stored or
        // preferences are null.
        generateRTMToken(this, defaultPreferences?.getValueString("USERID") ?: "")

        // Calls startForeground, keeping the service in the foreground for as long as it runs.
        createNotification()

        // The first network check runs 10 seconds after creation; each run reschedules itself.
        handler?.postDelayed(checkInternetRunnable, 10000)
    }

    /**
     * Binding also posts the foreground notification; since both paths use the same notification
     * ID, the later call replaces the earlier notification instead of adding a second.
     */
    override fun onBind(intent: Intent): IBinder {
        createNotification()
        return BinnedService()
    }

    private fun createNotification() {
        val intent = Intent(this, MainActivity::class.java)
        // Tapping the notification opens MainActivity. Request code 0 with FLAG_UPDATE_CURRENT
        // reuses one PendingIntent across repeated calls, and FLAG_IMMUTABLE keeps its intent from
        // being changed by the receiver.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this, 0,
            intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        var notificationManager: NotificationManager? = null
        var notification: Notification? = null

        notificationManager =
            this?.getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
        val notificationBuilder: NotificationCompat.Builder? =
            NotificationCompat.Builder(this!!, "privateChannelPrivate")
        notificationBuilder!!.setChannelId("privateChannelPrivate")
        notificationBuilder.setSmallIcon(R.drawable.ic_velraria_logo)
        notificationBuilder.setContentTitle(Html.fromHtml("&#x1F4DE;  Never Miss a Call - Velraria Call is Active"))
        notificationBuilder.setContentIntent(pendingIntent)
        // Re-posting under the same ID on bind does not sound or vibrate again.
        notificationBuilder.setOnlyAlertOnce(true)
        notificationBuilder.setSound(null)
        notificationBuilder.setShowWhen(true)
        // Priority governs display below Android O; from O on, the channel importance created
        // below applies instead.
        notificationBuilder.priority = NotificationCompat.PRIORITY_MIN
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        notificationBuilder.setStyle(NotificationCompat.BigTextStyle())
        notification = notificationBuilder.build()

        //on below line creating the notification
        //channel for latest android versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose ID already exists keeps the first importance, so repeated
            // calls are harmless but cannot change it.
            val notificationChannel = NotificationChannel(
                "privateChannelPrivate",
                "Velraria",
                NotificationManager.IMPORTANCE_MIN
            )
            notificationManager?.createNotificationChannel(notificationChannel)
        }
        // The channel must exist before this call on Android O and later, which is why it is
        // created first.
        startForeground(Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_ID_PRIVATE, notification)
    }

    /**
     * Fires on the caller side when the peer has received the outgoing invitation; only logged.
     */
    override fun onLocalInvitationReceivedByPeer(localInvitation: LocalInvitation?) {
        logE(
            this,
            "onLocalInvitationReceivedByPeer calleeId: ${localInvitation?.calleeId}" +
                    " content: ${localInvitation?.content}" +
                    " channelId: ${localInvitation?.channelId}" +
                    " response: ${localInvitation?.response}" +
                    " state: ${localInvitation?.state}"
        )
    }

    /**
     * Fires on the caller side once the callee accepts: ringback stops and the private call screen
     * is opened.
     */
    override fun onLocalInvitationAccepted(localInvitation: LocalInvitation?, p1: String?) {
        val calleeId: String? = localInvitation?.calleeId
        val content: String? = localInvitation?.content
        val channelId: String? = localInvitation?.channelId
        val response: String? = localInvitation?.response
        val state: Int? = localInvitation?.state
        logE(
            this,
            "onLocalInvitationAccepted: Invitation: $localInvitation calleeId: $calleeId"
                    + " content: $content channelId: $channelId response: $response state: $state p1: $p1"
        )
        VelrariaApplication.stopRinging()
        PrivateCreatorConsumerCallingActivity.openPrivateVideoCallActivity()
    }

    /**
     * The callee declined the outgoing call, so ringing stops and the calling screen is closed.
     */
    override fun onLocalInvitationRefused(localInvitation: LocalInvitation?, p1: String?) {
        logE(
            this,
            "onLocalInvitationRefused calleeId: ${localInvitation?.calleeId}" +
                    " content: ${localInvitation?.content}" +
                    " channelId: ${localInvitation?.channelId}" +
                    " response: ${localInvitation?.response}" +
                    " state: ${localInvitation?.state}" +
                    " p1: $p1"
        )
        VelrariaApplication.stopRinging()
        PrivateCreatorConsumerCallingActivity.finishTheActivity()
    }

    /**
     * The outgoing call was withdrawn; the same teardown as a refusal.
     */
    override fun onLocalInvitationCanceled(localInvitation: LocalInvitation?) {
        logE(
            this,
            "onLocalInvitationCanceled calleeId: ${localInvitation?.calleeId}" +
                    " content: ${localInvitation?.content}" +
                    " channelId: ${localInvitation?.channelId}" +
                    " response: ${localInvitation?.response}" +
                    " state: ${localInvitation?.state}"
        )
        VelrariaApplication.stopRinging()
        PrivateCreatorConsumerCallingActivity.finishTheActivity()
    }

    /**
     * p1 carries the SDK failure code, which is only logged. Cleanup closes the calling screen,
     * clears notifications, ringing, countdown and vibration, then cancels the invitation.
     */
    override fun onLocalInvitationFailure(localInvitation: LocalInvitation?, p1: Int) {
        logE(
            this,
            "onLocalInvitationFailure calleeId: ${localInvitation?.calleeId}" +
                    " content: ${localInvitation?.content}" +
                    " channelId: ${localInvitation?.channelId}" +
                    " response: ${localInvitation?.response}" +
                    " state: ${localInvitation?.state}" +
                    " p1: $p1"
        )
        PrivateCreatorConsumerCallingActivity.finishTheActivity()
        cancelNotificationAndStopRingingRemote()
        // The shared invitation is read first and cleared before the asynchronous cancel, so later
        // code sees no pending invitation whatever the cancel's outcome.
        val pendingLocalInvitation = VelrariaApplication.localInvitation
        VelrariaApplication.localInvitation = null
        toast(
            this,
            "Error to connect the call, try after sometime. (If it's happening frequently then close your app and try again)",
            1
        )
        val getRtmClient = VelrariaApplication.rtmClientInstance
        val getRtmCallManager = VelrariaApplication.rtmClientInstance?.rtmCallManager
        logE(this, "getRtmClient: $getRtmClient getRtmCallManager: $getRtmCallManager")
        // Both outcomes of the cancel are only logged, and nothing runs when the client or its
        // call manager is null.
        VelrariaApplication.rtmClientInstance?.rtmCallManager?.cancelLocalInvitation(
            pendingLocalInvitation,
            object : ResultCallback<Void?> {
                override fun onSuccess(p0: Void?) {
                    logE(this, "Invitation Successfully cancelled")
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    logE(this, "Invitation failed")
                }
            })
    }

    /**
     * Fires on the callee side for an incoming call. The invitation becomes the current one and is
     * also appended to the shared list, so several arrivals accumulate until a refusal,
     * cancellation or failure clears the list.
     */
    override fun onRemoteInvitationReceived(remoteInvitation: RemoteInvitation?) {
        logE(
            this,
            "onRemoteInvitationReceived calleeId: ${remoteInvitation?.callerId}" +
                    " content: ${remoteInvitation?.content}" +
                    " channelId: ${remoteInvitation?.channelId}" +
                    " response: ${remoteInvitation?.response}" +
                    " state: ${remoteInvitation?.state}"
        )
        VelrariaApplication.remoteInvitation = remoteInvitation
        VelrariaApplication.remoteInvitationList.add(remoteInvitation)
        // Reports the invitation-received status to the backend under the "Creator" role with the
        // invitation's channel id; the id is null when the invitation is null.
        StartEventVerificationRepo.privateVideoCallStatus(
            this,
            PrivateCallStatus.InvitationReceived.status,
            "Creator",
            "",
            remoteInvitation?.channelId,
            "PrivateVideoCallService onRemoteInvitationReceived"
        )
    }

    /**
     * The incoming call was accepted: any open live screen is closed before the ringing teardown.
     * The invitation list is not cleared on this path.
     */
    override fun onRemoteInvitationAccepted(remoteInvitation: RemoteInvitation?) {
        logE(
            this,
            "onRemoteInvitationAccepted calleeId: ${remoteInvitation?.callerId}" +
                    " content: ${remoteInvitation?.content}" +
                    " channelId: ${remoteInvitation?.channelId}" +
                    " response: ${remoteInvitation?.response}" +
                    " state: ${remoteInvitation?.state}"
        )
        VelrariaApplication.liveActivity?.finishLiveActivity()

        cancelNotificationAndStopRingingRemote()
    }

    /**
     * The incoming call was refused: ringing stops and all queued invitations are dropped, but the
     * current invitation stays set.
     */
    override fun onRemoteInvitationRefused(remoteInvitation: RemoteInvitation?) {
        logE(
            this,
            "onRemoteInvitationRefused calleeId: ${remoteInvitation?.callerId}" +
                    " content: ${remoteInvitation?.content}" +
                    " channelId: ${remoteInvitation?.channelId}" +
                    " response: ${remoteInvitation?.response}" +
                    " state: ${remoteInvitation?.state}"
        )
        cancelNotificationAndStopRingingRemote()
        VelrariaApplication.remoteInvitationList.clear()
    }

    /**
     * The caller withdrew the incoming call, so besides clearing ringing and the queue the calling
     * screen is closed.
     */
    override fun onRemoteInvitationCanceled(remoteInvitation: RemoteInvitation?) {
        logE(
            this,
            "onRemoteInvitationCanceled calleeId: ${remoteInvitation?.callerId}" +
                    " content: ${remoteInvitation?.content}" +
                    " channelId: ${remoteInvitation?.channelId}" +
                    " response: ${remoteInvitation?.response}" +
                    " state: ${remoteInvitation?.state}"
        )


        cancelNotificationAndStopRingingRemote()
        VelrariaApplication.remoteInvitationList.clear()
        PrivateCreatorConsumerCallingActivity.finishTheActivity()
    }

    /**
     * On failure both the queue and the current invitation are cleared, unlike refusal and
     * cancellation, before the ringing teardown and closing the screen.
     */
    override fun onRemoteInvitationFailure(remoteInvitation: RemoteInvitation?, p1: Int) {
        logE(
            this,
            "onRemoteInvitationFailure calleeId: ${remoteInvitation?.callerId}" +
                    " content: ${remoteInvitation?.content}" +
                    " channelId: ${remoteInvitation?.channelId}" +
                    " response: ${remoteInvitation?.response}" +
                    " state: ${remoteInvitation?.state}" +
                    " p1: $p1"
        )
        VelrariaApplication.remoteInvitationList.clear()
        VelrariaApplication.remoteInvitation = null
        cancelNotificationAndStopRingingRemote()
        PrivateCreatorConsumerCallingActivity.finishTheActivity()
    }

    /**
     * Shared teardown for ringing: it clears notifications, stops the ring tone, cancels and drops
     * the countdown, and stops vibration. Each step is null-safe, so calling it with nothing
     * active does nothing.
     */
    private fun cancelNotificationAndStopRingingRemote() {
        // Works on the notification helper the application holds, which onMessageReceived replaces
        // with each incoming call notification.
        VelrariaApplication.notificationManager?.cancelAll()
        VelrariaApplication.stopRinging()

        // Setting the field to null after cancelling means later code sees no countdown running.
        VelrariaApplication.creatorRingingCountDown?.cancel()
        VelrariaApplication.creatorRingingCountDown = null

        VelrariaApplication.vibrator?.cancel()
    }

    /**
     * Cleanup runs before super.onDestroy so ringing and notifications do not outlive the service.
     */
    override fun onDestroy() {
        cancelNotificationAndStopRingingRemote()
        // A null token removes every pending callback, which stops the self-rescheduling network
        // check.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Callbacks are removed before stopSelf so the check cannot repost itself while the service
     * winds down; onDestroy then repeats the same removal.
     */
    fun stopService() {
        handler?.removeCallbacksAndMessages(null)
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY: the service is created again with a null intent after it is killed
        return START_STICKY
    }

    /**
     * Peer-to-peer messages are throttled, parsed from JSON and turned either into a cancellation
     * or into a new call notification.
     */
    override fun onMessageReceived(message: RtmMessage?, session: String?) {
        val currentTime = System.currentTimeMillis()

        // The comparison is strict: with the last accepted time at 5000, messages at 5800 and 6000
        // are dropped and one at 6001 is handled. Dropped messages do not move the window.
        if (currentTime - onLastMessageReceiveTime > threshold) {
            onLastMessageReceiveTime = currentTime

            // The timestamp is already updated, so a message that fails to parse still blocks
            // others for one second. Gson returns null for null text rather than throwing.
            val customPushNotificationModel = try {
                Gson().fromJson(
                    message?.text,
                    CustomPushNotificationModel::class.java
                )
            } catch (e: JsonParseException) {
                loge(this) { "onMessageReceived PeerToPeer message could not be parsed: ${e.message}" }
                return
            }

            loge(this) { "onMessageReceived PeerToPeer customPushNotificationModel: $customPushNotificationModel" }

            // A message is only acted on when it passes the project's empty check and carries a
            // caller name.
            if (!customPushNotificationModel.isNullOrEmpty() && customPushNotificationModel.callerName != null) {
                // The literal is on the left, so a null action falls to the else branch and is
                // shown as a call.
                if ("callCancel" == customPushNotificationModel.action) {
                    VelrariaApplication.notificationManager?.cancel(Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_ID)
                    VelrariaApplication.notificationManager?.cancelAll()
                } else {
                    // Each accepted call message builds a new helper from the payload fields and
                    // stores it on the application, so later cancellations act on the latest one.
                    VelrariaApplication.notificationManager =
                        PrivateVideoCallNotification(
                            applicationContext,
                            customPushNotificationModel.callerImage,
                            customPushNotificationModel.callerName,
                            customPushNotificationModel.calledFrom,
                            customPushNotificationModel.title,
                            customPushNotificationModel.action,
                            customPushNotificationModel.agoraRole,
                            customPushNotificationModel.callerPortfolioId,
                            customPushNotificationModel.feedId,
                            customPushNotificationModel.channelName,
                            customPushNotificationModel.privateCallPrice,
                            customPushNotificationModel.privateCallCreatorCommission,
                            customPushNotificationModel.isReversedCall,
                            customPushNotificationModel.freeTimeToWatch,
                            customPushNotificationModel.walletBalance
                        )
                    // Display goes through a static call keyed by channel name and the
                    // reversed-call flag.
                    PrivateVideoCallNotification.showNotification(
                        applicationContext,
                        customPushNotificationModel.channelName,
                        customPushNotificationModel.isReversedCall
                    )
                }
            }
        }
    }

    /**
     * Token expiry and peer presence changes lead to no action here.
     */
    override fun onRtmTokenExpired() {
    }

    override fun onPeersOnlineStatusChanged(p0: Map<String, Int>?) {
    }

    /**
     * The state and reason codes are logged with their readable descriptions from the extension
     * helpers.
     */
    override fun onConnectionStateChanged(state: Int, reason: Int) {
        loge(this) {
            "onConnectionStateChanged: state: $state, stateDesc: ${
                state.agoraConnectionState()
            } | reason: $reason, reasonDesc: ${reason.agoraConnectionReason()}"
        }
        // Each switch to the connected state triggers a login with the stored RTM token and user
        // id.
        if (state == AgoraConnectionState.CONNECTION_STATE_CONNECTED.stateCode) {
            loge(this) { "UserId: ${defaultPreferences?.getValueString("USERID")}" }
            VelrariaApplication.rtmClientInstance?.login(defaultPreferences?.getValueString(Variables.CALLEE_AGORA_RTM_TOKEN), defaultPreferences?.getValueString("USERID"),
                object : ResultCallback<Void> {
                    override fun onSuccess(p0: Void?) {
                        loge(this) { "checkInternetRunnable User logged in after internet reconnected" }
                    }
                    // Any login failure lands here and is only logged; the error is not inspected.
                    override fun onFailure(p0: ErrorInfo?) {
                        loge(this) { "checkInternetRunnable User is already logged in" }
                    }
                }
            )
        }

        // The flag is true only for the connected state; every other state sets it false, so the
        // next check that finds a network logs in again.
        isInternetAvailable = state == AgoraConnectionState.CONNECTION_STATE_CONNECTED.stateCode
    }

    // Runnable to check network state
    private val checkInternetRunnable = object : Runnable {
        // Runs every 10 seconds on the main thread. Inside the when, isInternetAvailable() with
        // parentheses calls the method, while the bare name reads the field.
        override fun run() {
            // Check network state change
            isInternetAvailable =
                when {
                    // With a network present, a login is attempted only if the flag was false and
                    // a client exists; without a network the flag simply becomes false.
                    isInternetAvailable() -> {
                        if (!isInternetAvailable && VelrariaApplication.rtmClientInstance != null) {
                            VelrariaApplication.rtmClientInstance?.login(defaultPreferences?.getValueString(Variables.CALLEE_AGORA_RTM_TOKEN), defaultPreferences?.getValueString("USERID"),
                                object : ResultCallback<Void> {
                                    override fun onSuccess(p0: Void?) {
                                        loge(this) { "PrivateVideoCallService checkInternetRunnable User logged in after internet reconnected" }
                                    }
                                    override fun onFailure(p0: ErrorInfo?) {
                                        loge(this) {
                                            "PrivateVideoCallService checkInternetRunnable User is already logged in: errorCode: ${p0?.errorCode} errorDesc: ${p0?.errorDescription}"
                                        }
                                    }
                                }
                            )
                        }
                        // Every third check that finds a network forces the flag to false, so the
                        // following check logs in again. Example: starting true, checks 1 and 2
                        // keep true, check 3 sets false, and check 4 logs in and resets to true.
                        // While the network stays up this repeats about every 30 seconds.
                        retryForRTMLoggIn++
                        if (retryForRTMLoggIn == 3) {
                            retryForRTMLoggIn = 0
                            false
                        } else {
                            true
                        }
                    }
                    else -> false
                }

            // Repeat this function every 10 seconds
            handler?.postDelayed(this, 10000)
        }
    }
    /**
     * activeNetwork needs API 23 or later. The result is null-safe: no manager, no active network
     * or no capabilities all give false.
     */
    private fun isInternetAvailable(): Boolean {
        val network = connectivityManager?.activeNetwork
        val networkCapabilities = connectivityManager?.getNetworkCapabilities(network)
        // Only the transport type is checked; a network carrying Wi-Fi, cellular or Ethernet
        // counts as available, any other transport does not.
        return networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    }

    /**
     * When the app's task is removed, the service schedules its own restart through an alarm.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        loge(this) {
            "onTaskRemoved PrivateVideoCallService"
        }
        val restartServiceIntent = Intent(applicationContext, PrivateVideoCallService::class.java)
        restartServiceIntent.setPackage(packageName)
        // Request code 1 with FLAG_ONE_SHOT gives a PendingIntent that can be sent once; firing it
        // starts this service, whose onStartCommand returns START_STICKY.
        val restartServicePendingIntent = PendingIntent.getService(this, 1, restartServiceIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        applicationContext.getSystemService(ALARM_SERVICE)
        val alarmService = applicationContext.getSystemService(ALARM_SERVICE) as AlarmManager
        // Kotlin's indexed-set operator maps this to AlarmManager.set(type, triggerAtMillis,
        // operation). The wakeup alarm is scheduled 1 second after now on the elapsed-time clock,
        // which also counts time the device spends asleep.
        alarmService[AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 1000] = restartServicePendingIntent
    }
}
