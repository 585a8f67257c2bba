package com.velraria.cinco.activity

import android.content.Intent
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import com.velraria.cinco.adapter.LiveShowCommentAdapter
import com.velraria.cinco.app.VelrariaApplication
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.ActivityPrivateVideoCallBinding
import com.velraria.cinco.extensions.formatNumber
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.rtc.EventHandler
import com.velraria.cinco.rtc.RtmEventCallBacks
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.CountDownTimer
import com.velraria.cinco.utils.PrivateCallStatus
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtm.ErrorInfo
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmCallManager
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage

/**
 * Receives RTC engine events, RTM events, RTM channel events and RTM call events. onDestroy
 * unregisters it from the RTM and RTC handler lists.
 */
class PrivateVideoCallActivity : AppCompatActivity(), EventHandler, RtmEventCallBacks,
    RtmChannelListener, RtmCallEventListener {

    private lateinit var binding: ActivityPrivateVideoCallBinding
    internal var isNeedToShowFreeCallMessage: Boolean = false
    private var freeTrialCountDownTimer: CountDownTimer? = null

    private var isCallCompleted = false
    private var isUserJoinedTheCall: Boolean = false
    private val privateVideoCallStartTime = 0L
    private var messageAdapter: LiveShowCommentAdapter? = null
    private var isCaller = false
    private var isReverseCall = false
    private var channelName: String? = null

    private var rtmCallManager: RtmCallManager? = null
    private var rtmChannel: RtmChannel? = null
    var localUserId: Int = 0

    private var updateCallLogsCountDown: CountDownTimer? = null
    private var remainingCallTimeCountDown: CountDownTimer? = null
    private var privateVideoCallAnalyticsCountDownTimer: CountDownTimer? = null

    /**
     * Teardown order: send the end-of-call event, then the completion reports (only if the user
     * joined), then unregister handlers and clear the shared invitation state, then leave the RTM
     * and RTC channels and cancel the countdowns. super.onDestroy runs last.
     */
    override fun onDestroy() {
        loge { "PrivateVideoCallActivity onDestroy isUserJoinedTheCall: $isUserJoinedTheCall LocalUserId: $localUserId" }

        val privateVideoEndTime = SystemClock.elapsedRealtime()
        // Converts milliseconds to whole seconds and truncates, so a difference of 125400 ms gives
        // 125.
        val totalTime: Long = (privateVideoEndTime - privateVideoCallStartTime) / 1000

        CleverTapUtils.callEndPrivateCall(
            "Private_Call_Screen",
            "private_call_ended",
            totalTime,
            isReverseCall
        )
        // Marking the call completed needs only the join flag. The status report below also needs
        // a localUserId other than -1.
        if (isUserJoinedTheCall) {
            markTheCallCompleted()
        }
        if (isUserJoinedTheCall && localUserId != -1) {
            // Set before the status request is sent.
            isCallCompleted = true
            StartEventVerificationRepo.privateVideoCallStatus(
                this,
                PrivateCallStatus.CallCompleted.status,
                if (isCaller) "Consumer" else "Creator",
                if (isCaller) localUserId.toString() else "",
                channelName!!,
                "PrivateVideoCallActivity onDestroy"
            )

        }
        isUserJoinedTheCall = false
        VelrariaApplication.instance.removeRtmEventHandler(this)
        removeRtcEventHandler(this)
        // These invitations live on VelrariaApplication, not on this screen, so they are cleared
        // here to keep them from outliving the call.
        VelrariaApplication.localInvitation = null
        VelrariaApplication.remoteInvitation = null
        VelrariaApplication.remoteInvitationList.clear()
        messageAdapter = null
        logE("RTCEngine: ${VelrariaApplication.rtcEngine}")
        // Leaving is asynchronous and its result is only logged, so teardown goes on without
        // waiting for it.
        rtmChannel?.leave(object : ResultCallback<Void> {
            override fun onSuccess(responseInfo: Void?) {
                logE("${if (isCaller) "Caller" else "Callee"} Left the channel successfully")
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                logE(
                    "${if (isCaller) "Caller" else "Callee"} Error to Left the channel errorCode: ${errorInfo?.errorCode} errorDesc: ${errorInfo?.errorDescription}"
                )

            }
        })
        // Does nothing when the engine is null.
        VelrariaApplication.rtcEngine?.leaveChannel()
        loge { "PrivateVideoCallActivity onDestroy leaveChannel" }
        // Only these two countdowns are cancelled here. The analytics and free-trial timers are
        // cancelled in finishTheActivity.
        updateCallLogsCountDown?.cancel()
        updateCallLogsCountDown = null
        remainingCallTimeCountDown?.cancel()
        remainingCallTimeCountDown = null
        super.onDestroy()
    }

    /**
     * The completion callback is empty, so the result of this request is not acted on.
     */
    private fun markTheCallCompleted() {
        StartEventVerificationRepo.markPrivateCallCompleted(
            this, channelName
        ) { }
    }

    /**
     * The local-invitation callbacks only log. They do not change call state.
     */
    override fun onLocalInvitationReceivedByPeer(invitation: LocalInvitation?) {
        logE(
            "onLocalInvitationReceivedByPeer calleeId: " + invitation?.calleeId + " content: " + invitation?.content + " channelId: " + invitation?.channelId + " response: " + invitation?.response + " state: " + invitation?.state.toString()
        )
    }

    override fun onLocalInvitationAccepted(invitation: LocalInvitation?, response: String?) {
        logE(
            "onLocalInvitationAccepted calleeId: " + invitation?.calleeId + " content: " + invitation?.content + " channelId: " + invitation?.channelId + " response: " + invitation?.response + " state: " + invitation?.state.toString() + " p1: " + response
        )

    }

    override fun onLocalInvitationRefused(invitation: LocalInvitation?, response: String?) {
        logE(
            "onLocalInvitationRefused calleeId: " + invitation?.calleeId + " content: " + invitation?.content + " channelId: " + invitation?.channelId + " response: " + invitation?.response + " state: " + invitation?.state.toString() + " p1: " + response
        )
    }

    override fun onLocalInvitationCanceled(invitation: LocalInvitation?) {
        logE(
            "onLocalInvitationCanceled calleeId: " + invitation?.calleeId + " content: " + invitation?.content + " channelId: " + invitation?.channelId + " response: " + invitation?.response + " state: " + invitation?.state.toString()
        )
    }

    override fun onLocalInvitationFailure(invitation: LocalInvitation?, errorCode: Int) {
        logE(
            "onLocalInvitationFailure calleeId: " + invitation?.calleeId + " content: " + invitation?.content + " channelId: " + invitation?.channelId + " response: " + invitation?.response + " state: " + invitation?.state.toString() + " p1: " + errorCode
        )
    }



    /**
     * Every incoming invitation is accepted at once, with no checks. The outcome of the accept
     * request is only logged.
     */
    override fun onRemoteInvitationReceived(invitation: RemoteInvitation?) {

        rtmCallManager?.acceptRemoteInvitation(
            invitation,
            object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                    logE("acceptRemoteInvitation onSuccess")
                }

                override fun onFailure(errorInfo: ErrorInfo?) {
                    logE("acceptRemoteInvitation onFailure errorCode: ${errorInfo?.errorCode}")
                }
            }
        )
        logE(
            "onRemoteInvitationReceived calleeId: " + invitation?.callerId + " content: " + invitation?.content + " channelId: " + invitation?.channelId + " response: " + invitation?.response + " state: " + invitation?.state.toString()
        )
    }

    override fun onRemoteInvitationAccepted(invitation: RemoteInvitation?) {
        logE(
            "onRemoteInvitationAccepted calleeId: " + invitation?.callerId + " content: " + invitation?.content + " channelId: " + invitation?.channelId + " response: " + invitation?.response + " state: " + invitation?.state.toString()
        )
    }

    override fun onRemoteInvitationRefused(invitation: RemoteInvitation?) {
        logE(
            "onRemoteInvitationRefused calleeId: " + invitation?.callerId + " content: " + invitation?.content + " channelId: " + invitation?.channelId + " response: " + invitation?.response + " state: " + invitation?.state.toString()
        )
    }

    override fun onRemoteInvitationCanceled(invitation: RemoteInvitation?) {
        // RTM callbacks may arrive off the main thread, so finishing is posted to the UI thread.
        // When the remote side cancels, the screen closes without the thank-you greeting.
        runOnUiThread { finishTheActivity("onRemoteInvitationCanceled", false) }
        logE(
            "onRemoteInvitationCanceled calleeId: " + invitation?.callerId + " content: " + invitation?.content + " channelId: " + invitation?.channelId + " response: " + invitation?.response + " state: " + invitation?.state.toString()
        )
    }

    override fun onRemoteInvitationFailure(invitation: RemoteInvitation?, errorCode: Int) {
        logE(
            "onRemoteInvitationFailure calleeId: " + invitation?.callerId + " content: " + invitation?.content + " channelId: " + invitation?.channelId + " response: " + invitation?.response + " state: " + invitation?.state.toString() + " p1: " + errorCode
        )

    }


    override fun onResume() {
        super.onResume()

        // Only the callee starts the broadcast, and it does so on every resume, including returns
        // from the background.
        if (!isCaller) {
            startBroadcast()
        }
    }

    /**
     * Stops the analytics and free-trial timers before finishing. The "SHOW_THANK_YOU_DIALOG"
     * broadcast goes out only when isStartGreeting is true.
     */
    private fun finishTheActivity(calledFrom: String, isStartGreeting: Boolean = false) {
        logE(
            "Broadcast sent $calledFrom isNeedToShowFreeCallMessage: $isNeedToShowFreeCallMessage"
        )
        privateVideoCallAnalyticsCountDownTimer?.cancel()
        privateVideoCallAnalyticsCountDownTimer = null
        freeTrialCountDownTimer?.cancel()
        freeTrialCountDownTimer = null
        runOnUiThread {
            if (isStartGreeting) {
                val larkIntent = Intent("SHOW_THANK_YOU_DIALOG")
                larkIntent.putExtra(Variables.IS_CALLER, isCaller)
                larkIntent.putExtra("IS_NEED_TO_SHOW_FREE_CALL_MESSAGE", isNeedToShowFreeCallMessage)
                larkIntent.putExtra("channelName", channelName)
                this.sendBroadcast(larkIntent)
            }
            if (isStartGreeting) {
                val larkIntent = Intent("SHOW_THANK_YOU_DIALOG")
                larkIntent.putExtra(Variables.IS_CALLER, isCaller)
                larkIntent.putExtra("IS_NEED_TO_SHOW_FREE_CALL_MESSAGE", isNeedToShowFreeCallMessage)
                // The activity's own launch intent is attached only when the remaining-call timer
                // ran out.
                if (calledFrom == "onRemainingCallTimerFinish") {
                    larkIntent.putExtra("intentData", intent)
                }
                larkIntent.putExtra("channelName", channelName)
                this.sendBroadcast(larkIntent)
            }

            finish()
        }
    }

    private fun fetchPrivateCallAnalytics(calledFrom: String, isStartGreeting: Boolean = false) {
        StartEventVerificationRepo.fetchPrivateVideoCallAnalytics(
            this, channelName
        ) {
            // A null or empty result leaves the UI and the stored preferences unchanged.
            if (!it.isNullOrEmpty()) {
                it.loge { "fetchPrivateCallAnalytics result: $it" }
                // The wallet notification is shown only to the callee, and only on a call that is
                // not a reverse call.
                if (!isCaller && !isReverseCall) {
                    binding.walletBalNotification.getVisible()
                }
                // Missing values are stored as 0.0 for earnings and 0 for duration.
                getDefaultPreferences().saveDoubleValue(
                    "private_call_earning", it.CALL_EARNING ?: 0.0
                )

                getDefaultPreferences().saveIntValue(
                    "private_call_duration", it.CALL_DURATION ?: 0
                )

                // A positive earning is shown as " +₹ " followed by formatNumber of the amount. A
                // missing or zero earning shows " ₹ 0".
                if (!it.CALL_EARNING.isNullOrEmpty() && it.CALL_EARNING!! > 0.0) {
                    it.loge { "fetchPrivateCallAnalytics CALL_EARNING: ${it.CALL_EARNING}" }

                    binding.walletBalNotification.text =
                        " " + "+" + "₹" + " " + it.CALL_EARNING!!.formatNumber()

                } else {
                    binding.walletBalNotification.text = " " + "₹" + " 0"
                }
                if (isStartGreeting) {

                    // With a greeting, the on-screen call timer stops once the analytics arrive.
                    binding.callRunningTime.stop()


                }

            }
        }
    }


    private fun setupRemoteVideo(uid: Int) {
    }

    /**
     * The listener interfaces require these callbacks. This screen takes no action on them.
     */
    override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {
    }

    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {
    }

    override fun onLastmileQuality(quality: Int) {
    }

    override fun onLastmileProbeResult(result: IRtcEngineEventHandler.LastmileProbeResult?) {
    }

    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {
    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
    }

    override fun onMemberJoined(member: RtmChannelMember?) {
    }

    override fun onMemberLeft(member: RtmChannelMember?) {
    }

    override fun onAttributesUpdated(attributes: MutableList<RtmChannelAttribute>?) {
    }

    override fun onMemberCountUpdated(memberCount: Int) {
    }

    override fun onPeersOnlineStatusChanged(mapRtm: MutableMap<String, Int>?) {
    }

    override fun onMessageReceived(message: RtmMessage?, peerId: String?) {
    }

    override fun onRtmTokenExpired() {
    }

    protected fun onGlobalLayoutCompleted() {
    }


}
