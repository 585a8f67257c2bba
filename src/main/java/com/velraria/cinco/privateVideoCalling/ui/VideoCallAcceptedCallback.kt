/*
 * Receives the result of accepting a call invitation over RTM. On success, it hides the loader,
 * reports CallAccepted for this side's role, marks the invitation accepted, stops ringing,
 * vibration and the ringing timer, and then opens the video call screen. On failure, it hides the
 * loader, reports CallAcceptError as Creator unless acceptance was already recorded, and clears
 * the accepted flag.
 */
package com.velraria.cinco.privateVideoCalling.ui

import com.velraria.cinco.app.VelrariaApplication
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.utils.PrivateCallStatus

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

private class VideoCallAcceptedCallback(private val activity: PrivateCreatorConsumerCallingActivity) : ResultCallback<Void?> {
    override fun onSuccess(unused: Void?) {
        // Only the dismissal is posted to the UI thread; the rest of this method runs on whichever
        // thread delivered the callback.
        activity.runOnUiThread {
            if (activity.customProgressLoader.isShowing) {
                activity.customProgressLoader.dismiss()
            }
        }
        StartEventVerificationRepo.privateVideoCallStatus(
            activity.applicationContext,
            PrivateCallStatus.CallAccepted.status,
            if (PrivateCreatorConsumerCallingActivity.isCaller) "Consumer" else "Creator",
            "",
            PrivateCreatorConsumerCallingActivity.channelName,
            "PrivateCreatorConsumer videoCallAccepted"
        )
        activity.isLocalInvitationAccepted = true
        logE("Remote Invitation Successfully Accepted")
        VelrariaApplication.stopRinging()
        VelrariaApplication.vibrator?.cancel()
        // Cancelling and clearing the timer keeps its onFinish from reporting Incomplete and
        // finishing the activity after the call has been accepted.
        activity.ringingCountDownTimer?.cancel()
        activity.ringingCountDownTimer = null
        PrivateCreatorConsumerCallingActivity.openPrivateVideoCallActivity()
    }

    override fun onFailure(err: ErrorInfo?) {
        activity.runOnUiThread {
            if (activity.customProgressLoader.isShowing) {
                activity.customProgressLoader.dismiss()
            }
        }
        // Skips the error report when acceptance was already recorded, so an earlier success is
        // not followed by an error status.
        if (!activity.isLocalInvitationAccepted) {
            StartEventVerificationRepo.privateVideoCallStatus(
                activity,
                PrivateCallStatus.CallAcceptError.status,
                "Creator",
                "",
                PrivateCreatorConsumerCallingActivity.channelName,
                "PrivateCreatorConsumer videoCallAccepted"
            )
        }
        activity.isLocalInvitationAccepted = false
        logE("Error in accepting Invitation: errorCode: ${err?.errorCode} errorDesc: ${err?.errorDescription}")
    }
}
