/*
 * Drives the ringing screen with a timer that ticks every 5000 ms. For a caller on a non-reversed
 * call, it switches the waiting text to yellow busy messages as time runs low; otherwise it cycles
 * the text through array in white. When the timer ends, it stops ringing and vibration, reports
 * the call as incomplete where that applies, and finishes the activity. currentIndex is a shared
 * mutable int, so the rotation position carries over between ticks and can be reset when the timer
 * finishes.
 */
package com.velraria.cinco.privateVideoCalling.ui

import androidx.core.content.ContextCompat

import com.velraria.cinco.R
import com.velraria.cinco.app.VelrariaApplication
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.utils.CountDownTimer
import com.velraria.cinco.utils.PrivateCallStatus

import kotlin.jvm.internal.Ref

/**
 * halfTime is the remaining-milliseconds threshold below which the first busy message appears.
 * array must be non-empty, because it is both indexed and used as the modulus.
 */
private class RingingCountDownTimer(
    private val halfTime:Long,
    private val activity: PrivateCreatorConsumerCallingActivity,
    private val array: Array<String>,
    private val currentIndex: Ref.IntRef,
    millisInFuture: Long,
) : CountDownTimer(
    millisInFuture,
    5000L
) {
    override fun onTick(millisUntilFinished: Long) {
        if (PrivateCreatorConsumerCallingActivity.isCaller && !PrivateCreatorConsumerCallingActivity.isReversedCall) {
            // The isHalfTimeReached flag makes the half-time message show only once; after that,
            // the else-if changes the text only below 6000 ms. Example: with halfTime 17500, a
            // tick at 15000 ms remaining sets the flag and shows the wait message, and a later
            // tick at 5000 ms shows the final message.
            if (millisUntilFinished < halfTime && !activity.isHalfTimeReached) {
                activity.isHalfTimeReached = true
                activity.binding.callerWaitingText.text = "User is busy..\nyou can wait or try again\nafter some time"
                activity.binding.callerWaitingText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.yellow
                    )
                )

            } else if (millisUntilFinished < 6000) {
                activity.binding.callerWaitingText.text = "User is busy..\nTry again after some time"
                activity.binding.callerWaitingText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.yellow
                    )
                )
            }
        } else {
            activity.binding.callerWaitingText.text = array[currentIndex.element]
            // Wraps the index so the messages repeat; with three messages, the index goes 0, 1, 2,
            // 0.
            currentIndex.element = (currentIndex.element + 1) % array.size
            logE("Call started: ${millisUntilFinished / 1000} currentIndex: ${currentIndex.element}")
            activity.binding.callerWaitingText.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.white
                )
            )
        }
    }

    override fun onFinish() {
        // Resetting to 0 lets a later timer start the rotation from the first message.
        currentIndex.element = 0
        loge(RingingFinishedLog(activity))
        if (PrivateCreatorConsumerCallingActivity.isCaller) {
            VelrariaApplication.stopRinging()
            VelrariaApplication.vibrator?.cancel()
            // Requires channelName to be set, because the !! throws before finish is reached.
            StartEventVerificationRepo.privateVideoCallStatus(
                activity,
                PrivateCallStatus.Incomplete.status,
                "Consumer",
                "",
                PrivateCreatorConsumerCallingActivity.channelName!!,
                "PrivateCreatorConsumer onFinish"
            )
            activity.finish()
        } else {
            // The receiving side reports Incomplete as Creator only when an accepted invitation
            // was recorded; ringing stops and the activity finishes either way.
            if (activity.isLocalInvitationAccepted) {
                StartEventVerificationRepo.privateVideoCallStatus(
                    activity,
                    PrivateCallStatus.Incomplete.status,
                    "Creator",
                    "",
                    PrivateCreatorConsumerCallingActivity.channelName!!,
                    "PrivateCreatorConsumer onFinish"
                )
            }
            VelrariaApplication.stopRinging()
            VelrariaApplication.vibrator?.cancel()
            activity.finish()
        }
        cancel()
    }
}
