package com.velraria.cinco.utils.workmanager

import android.content.Context
import android.widget.Toast

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.velraria.cinco.app.VelrariaApplication
import com.velraria.cinco.config.Variables
import com.velraria.cinco.extensions.agoraConnectionReason
import com.velraria.cinco.extensions.agoraConnectionState
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.isServiceIsRunning
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.model.CustomPushNotificationModel
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.privateVideoCalling.ui.PrivateCreatorConsumerCallingActivity
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.rtc.RtmEventCallBacks
import com.velraria.cinco.service.PrivateVideoCallService
import com.velraria.cinco.utils.AgoraConnectionState
import com.velraria.cinco.utils.PrivateCallStatus
import com.velraria.cinco.utils.PrivateVideoCallNotification

import io.agora.rtm.ErrorInfo
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmCallManager
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmMessage

/**
 * Worker that, when run, registers this same object as the app-wide RTM event handler and call
 * event listener and then logs the RTM client in. From then on its callbacks, not doWork, handle
 * incoming call invitations, peer messages and connection changes by driving shared state on
 * VelrariaApplication: ringing, notifications, the stored invitations and the calling activity.
 */
class AliveAppWorkManager(val context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters), RtmCallEventListener, RtmEventCallBacks {

    /**
     * Assigned only in doWork, before this object is registered for callbacks, so
     * onConnectionStateChanged can read it once callbacks arrive; reading it before doWork has run
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var defaultPreferences: DefaultPreferences

    /**
     * Starts at 0, so the first message always passes the throttle in onMessageReceived, because
     * the current epoch time is far above the 1000 ms threshold.
     */
    private var onLastMessageReceiveTime: Long = 0L
    /**
     * Minimum gap in milliseconds between two peer messages that are both processed; see
     * onMessageReceived.
     */
    private var threshold = 1000L
    /**
     * Per-instance flag set on the first doWork call; it is never reset to false in this class.
     */
    private var isWorkManagerIsRunning = false

    /**
     * Setup is asynchronous: the login result arrives later through the callback, and doWork
     * reports success without waiting for it.
     */
    override fun doWork(): Result {
        loge(this) {
            "WorkManager is Running: ${isServiceIsRunning(context, PrivateVideoCallService::class.java)} & isWorkManagerIsRunning: $isWorkManagerIsRunning"
        }

        // Setup runs when the call service is not running or when this object has not run setup
        // yet. Because the flag starts false, the first doWork on an instance always enters, even
        // with the service running; a later call skips setup only if the service is running too.
        if (!isServiceIsRunning(
                context,
                PrivateVideoCallService::class.java
            ) || !isWorkManagerIsRunning
        ) {
            isWorkManagerIsRunning = true
            // Preferences must exist before registration below, because registered callbacks such
            // as onConnectionStateChanged read them.
            defaultPreferences = DefaultPreferences(context)
            VelrariaApplication.getInstance().registerRtmEventHandler(this)
            VelrariaApplication.getInstance().addRtmCallEventListener(this)

            val rtmClient = VelrariaApplication.getRtmClientInstance()
            if (rtmClient != null) {
                // Logs in with the stored callee RTM token and user id; success and failure are
                // only logged, and nothing retries here. A null client skips login silently.
                rtmClient.login(
                    defaultPreferences.getValueString(Variables.CALLEE_AGORA_RTM_TOKEN),
                    defaultPreferences.getValueString("USERID"),
                    object : ResultCallback<Void?> {
                        override fun onSuccess(unused: Void?) {
                            loge(this) { "WorkManager: Agora Login" }
                        }

                        override fun onFailure(errorInfo: ErrorInfo?) {
                            loge(this) { "WorkManager: Agora Failed" }
                        }
                    })
            }
        }
        // Returned whether or not the login above has finished or succeeded.
        return Result.success()
    }

    /**
     * Only logs; no state changes on this event.
     */
    override fun onLocalInvitationReceivedByPeer(invitation: LocalInvitation?) {
        logE(
            this,
            "onLocalInvitationReceivedByPeer calleeId: ${invitation?.calleeId}" +
                    " content: ${invitation?.content}" +
                    " channelId: ${invitation?.channelId}" +
                    " response: ${invitation?.response}" +
                    " state: ${invitation?.state}"
        )
    }

    /**
     * The fields are read with safe calls, so a null invitation still logs, as nulls, and still
     * moves the call forward.
     */
    override fun onLocalInvitationAccepted(invitation: LocalInvitation?, calleeResponse: String?) {
        val calleeId: String? = invitation?.calleeId
        val content: String? = invitation?.content
        val channelId: String? = invitation?.channelId
        val response: String? = invitation?.response
        val state: Int? = invitation?.state
        logE(
            this, "onLocalInvitationAccepted: " +
                    "Invitation: $invitation " +
                    "calleeId: $calleeId" +
                    " content: $content" +
                    " channelId: $channelId" +
                    " response: $response" +
                    " state: $state" +
                    " p1: $calleeResponse"
        )
        // Ringing is stopped before the call screen opens, so the ringtone does not carry over
        // into the call.
        VelrariaApplication.stopRinging()
        PrivateCreatorConsumerCallingActivity.openPrivateVideoCallActivity()
    }

    /**
     * Same teardown as a cancelled local invitation: stop ringing, then close the calling screen.
     */
    override fun onLocalInvitationRefused(invitation: LocalInvitation?, calleeResponse: String?) {
        logE(
            this,
            "onLocalInvitationRefused calleeId: ${invitation?.calleeId}" +
                    " content: ${invitation?.content}" +
                    " channelId: ${invitation?.channelId}" +
                    " response: ${invitation?.response}" +
                    " state: ${invitation?.state}" +
                    " p1: $calleeResponse"
        )
        VelrariaApplication.stopRinging()
        PrivateCreatorConsumerCallingActivity.finishTheActivity()
    }

    override fun onLocalInvitationCanceled(invitation: LocalInvitation?) {
        logE(
            this,
            "onLocalInvitationCanceled calleeId: ${invitation?.calleeId}" +
                    " content: ${invitation?.content}" +
                    " channelId: ${invitation?.channelId}" +
                    " response: ${invitation?.response}" +
                    " state: ${invitation?.state}"
        )
        VelrariaApplication.stopRinging()
        PrivateCreatorConsumerCallingActivity.finishTheActivity()
    }

    /**
     * Unlike refusal or cancel, a failure also clears notifications, vibration and the ringing
     * countdown through cancelNotificationAndStopRingingRemote, and asks the call manager to
     * cancel the invitation.
     */
    override fun onLocalInvitationFailure(invitation: LocalInvitation?, errorCode: Int) {
        logE(
            this,
            "onLocalInvitationFailure calleeId: ${invitation?.calleeId}" +
                    " content: ${invitation?.content}" +
                    " channelId: ${invitation?.channelId}" +
                    " response: ${invitation?.response}" +
                    " state: ${invitation?.state}" +
                    " p1: $errorCode"
        )
        PrivateCreatorConsumerCallingActivity.finishTheActivity()
        cancelNotificationAndStopRingingRemote()
        // Read the stored invitation before clearing it, so it can still be handed to
        // cancelLocalInvitation below after the shared reference is set to null.
        val localInvitation = VelrariaApplication.getLocalInvitation()
        VelrariaApplication.setLocalInvitation(null)
        toast(
            context,
            "Error to connect the call, try after sometime. (If it's happening frequently then close your app and try again)",
            Toast.LENGTH_LONG
        )

        // Both values are only used for the log line that follows.
        val getRtmClient: RtmClient? = VelrariaApplication.getRtmClientInstance()
        val getRtmCallManager: RtmCallManager? =
            VelrariaApplication.getRtmClientInstance()?.rtmCallManager
        logE(this, "getRtmClient: $getRtmClient getRtmCallManager: $getRtmCallManager")
        // The safe-call chain means no cancel request is sent when there is no client or call
        // manager; the invitation has already been cleared either way, and the result is only
        // logged.
        VelrariaApplication.getRtmClientInstance()?.rtmCallManager?.cancelLocalInvitation(
            localInvitation,
            object : ResultCallback<Void?> {
                override fun onSuccess(unused: Void?) {
                    logE(this, "Invitation Successfully cancelled")
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    logE(this, "Invitation failed")
                }
            }
        )
    }

    /**
     * The log label says calleeId but prints the caller id of the remote invitation.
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
        // The latest invitation is kept as the current one and also appended to the shared list;
        // the list is cleared on refuse, cancel and failure, but not on accept.
        VelrariaApplication.setRemoteInvitation(remoteInvitation)
        VelrariaApplication.getRemoteInvitationList().add(remoteInvitation)
        // No call has started yet, so the uid is empty. The invitation content is sent in the
        // channelName field.
        StartEventVerificationRepo.privateVideoCallStatus(
            context,
            PrivateCallStatus.InvitationReceived.status,
            "Creator",
            "",
            remoteInvitation?.content,
            "PrivateVideoCallService onRemoteInvitationReceived"
        )
    }

    /**
     * Closes the live screen, if one is open, and stops all ringing, notification and vibration
     * feedback; the stored invitation and list are left as they are.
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
        VelrariaApplication.getLiveActivity()?.finishLiveActivity()
        cancelNotificationAndStopRingingRemote()
    }

    /**
     * Besides stopping the ringing feedback, this drops every pending remote invitation from the
     * list, not only this one.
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
        VelrariaApplication.getRemoteInvitationList().clear()
    }

    /**
     * Like refusal, plus closing the calling screen.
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
        VelrariaApplication.getRemoteInvitationList().clear()
        PrivateCreatorConsumerCallingActivity.finishTheActivity()
    }

    /**
     * The only remote callback that also clears the current stored invitation, in addition to the
     * list.
     */
    override fun onRemoteInvitationFailure(remoteInvitation: RemoteInvitation?, errorCode: Int) {
        logE(
            this,
            "onRemoteInvitationFailure calleeId: ${remoteInvitation?.callerId}" +
                    " content: ${remoteInvitation?.content}" +
                    " channelId: ${remoteInvitation?.channelId}" +
                    " response: ${remoteInvitation?.response}" +
                    " state: ${remoteInvitation?.state}" +
                    " p1: $errorCode"
        )
        VelrariaApplication.getRemoteInvitationList().clear()
        VelrariaApplication.setRemoteInvitation(null)
        cancelNotificationAndStopRingingRemote()
        PrivateCreatorConsumerCallingActivity.finishTheActivity()
    }

    /**
     * Throttle example: a message at t=5000 is processed and sets the mark; one at 5800 is dropped
     * (800 is not above 1000); one at 6001 is processed (1001). The mark is updated before
     * parsing, so a message with null or unparseable text still restarts the window.
     */
    override fun onMessageReceived(rtmMessage: RtmMessage?, peerId: String?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore messages that arrive within the threshold of the previous one
        if (currentTimeMillis - onLastMessageReceiveTime > threshold) {
            onLastMessageReceiveTime = currentTimeMillis
            val text = rtmMessage?.text
            // Null text yields a null model, which the check below rejects, so such a message only
            // logs.
            val customPushNotificationModel = if (text != null) {
                try {
                    Gson().fromJson(
                        text,
                        CustomPushNotificationModel::class.java
                    )
                } catch (e: JsonParseException) {
                    loge(this) { "onMessageReceived PeerToPeer message could not be parsed: ${e.message}" }
                    // Returns from onMessageReceived itself, so a malformed message shows no
                    // notification.
                    return
                }
            } else {
                null
            }
            loge(this) { "onMessageReceived PeerToPeer customPushNotificationModel: $customPushNotificationModel" }

            // A model without a callerName is ignored; the null check also lets the compiler
            // smart-cast the model to non-null in both branches.
            if (!isNullOrEmpty(customPushNotificationModel) && customPushNotificationModel?.callerName != null) {
                // A cancel message removes the call notification by its fixed id and then every
                // notification from the stored manager; with no stored manager, neither call does
                // anything.
                if ("callCancel" == customPushNotificationModel.action) {
                    VelrariaApplication.getNotificationManager()
                        ?.cancel(Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_ID)
                    VelrariaApplication.getNotificationManager()?.cancelAll()
                } else {
                    // Any other action replaces the app-wide notification object with one built
                    // from every field of the message, then posts it. Only the channel name and
                    // reversed-call flag are passed again to showNotification.
                    VelrariaApplication.setNotificationManager(
                        PrivateVideoCallNotification(
                            context = applicationContext,
                            image = customPushNotificationModel.callerImage,
                            title = customPushNotificationModel.callerName,
                            calledFrom = customPushNotificationModel.calledFrom,
                            titleToShow = customPushNotificationModel.title,
                            action = customPushNotificationModel.action,
                            agoryRole = customPushNotificationModel.agoraRole,
                            userIdAppId = customPushNotificationModel.callerPortfolioId,
                            mBroadCastId = customPushNotificationModel.feedId,
                            channelName = customPushNotificationModel.channelName,
                            price = customPushNotificationModel.privateCallPrice,
                            commission = customPushNotificationModel.privateCallCreatorCommission,
                            isReversedPrivateVideoCall = customPushNotificationModel.isReversedCall,
                            freeTimeToWatchPrivateCall = customPushNotificationModel.freeTimeToWatch,
                            walletBalance = customPushNotificationModel.walletBalance
                        )
                    )
                    PrivateVideoCallNotification.showNotification(
                        context = applicationContext,
                        channelName = customPushNotificationModel.channelName,
                        isReversedPrivateVideoCall = customPushNotificationModel.isReversedCall
                    )
                }
            }
        }
    }

    /**
     * Peer online status is not used.
     */
    override fun onPeersOnlineStatusChanged(peersOnlineStatus: Map<String, Int>?) {}

    /**
     * Logs the raw codes with readable descriptions, then may log in again.
     */
    override fun onConnectionStateChanged(state: Int, reason: Int) {
        loge(this) {
            "onConnectionStateChanged: state: $state, stateDesc: ${state.agoraConnectionState()}" +
                    " | reason: $reason, reasonDesc: ${reason.agoraConnectionReason()}"
        }
        // A login is attempted on both connected and disconnected states; other states, such as
        // connecting, only log.
        if (state == AgoraConnectionState.CONNECTION_STATE_CONNECTED.stateCode ||
            state == AgoraConnectionState.CONNECTION_STATE_DISCONNECTED.stateCode
        ) {
            val rtmClient = VelrariaApplication.getRtmClientInstance()
            if (rtmClient != null) {
                // Uses the same stored token and user id as doWork. The outcome is only logged,
                // and no further state changes on success or failure.
                rtmClient.login(
                    defaultPreferences.getValueString(Variables.CALLEE_AGORA_RTM_TOKEN),
                    defaultPreferences.getValueString("USERID"),
                    object : ResultCallback<Void?> {
                        override fun onSuccess(unused: Void?) {
                            loge(this) { "checkInternetRunnable User logged in after internet reconnected" }
                        }

                        override fun onFailure(errorInfo: ErrorInfo?) {
                            loge(this) { "checkInternetRunnable User is already logged in" }
                        }
                    })
            }
        }
    }

    /**
     * Token expiry is not handled here, so nothing renews the token.
     */
    override fun onRtmTokenExpired() {}

    /**
     * Shared teardown for remote-invitation outcomes and local failures: clears notifications,
     * sound, countdown and vibration. Each step is null-safe, so it can run when some of these
     * were never started.
     */
    private fun cancelNotificationAndStopRingingRemote() {
        VelrariaApplication.getNotificationManager()?.cancelAll()
        VelrariaApplication.stopRinging()
        VelrariaApplication.getCreatorRingingCountDown()?.cancel()
        // Clearing the reference after cancelling means a later call finds no countdown to cancel
        // again.
        VelrariaApplication.setCreatorRingingCountDown(null)
        VelrariaApplication.getVibrator()?.cancel()
    }
}
