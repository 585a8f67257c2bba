/*
 * Handles the action buttons of the incoming private video call notification. Every broadcast
 * first clears notifications and logs its action. "cancel" then sends a decline analytics event,
 * reports a canceled or rejected status through StartEventVerificationRepo, stops ringing and
 * vibration, and refuses the RTM invitation. "answer" stops ringing, sends an accept event and
 * forwards the call details to PrivateVideoCallActivity. State is shared through
 * VelrariaApplication's static fields: the notification manager, the vibrator, the RTM client and
 * the remoteInvitation that the refusal reads. Any other action does nothing after the log.
 */
package com.velraria.cinco.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.velraria.cinco.activity.PrivateVideoCallActivity
import com.velraria.cinco.app.VelrariaApplication
import com.velraria.cinco.config.Variables
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.setRemoteInvitationFromTheList
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.PrivateCallStatus

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

open class PrivateVideoCallActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // This is null when there is no intent and 0 when the intent lacks the extra, so both
        // cases take the cancel-all branch. For example, id 1001 cancels one notification, while 0
        // cancels all of them.
        val notificationId = intent?.getIntExtra("NOTIFICATION_ID", 0);
        // 1001 is the private video call notification; any other id clears all notifications
        if(notificationId == null || notificationId != 1001){
            VelrariaApplication.notificationManager?.cancelAll()
        } else {
            VelrariaApplication.notificationManager?.cancel(notificationId)
        }
        logE(this, "Action: ${intent?.action}")
        // The action string is matched exactly, so a null intent or an unlisted action falls
        // through with no further effect.
        when (intent?.action) {
            //reject or cancel private video call
            "cancel" -> {
                loge(this) { "StartEventVerificationRepo.privateVideoCallStatus PrivateVideoCallActionReceiver" }
                //clever tap analytics for call declined
                callEvent(
                    intent,
                    "Private_Call_Dial_End",
                    intent.getBooleanExtra(Variables.IS_REVERSED_PRIAVATE_VIDEO_CALL, false)
                )

                // Runs with the caller id extra before the refusal below, which passes
                // VelrariaApplication.remoteInvitation to the RTM call manager. A missing extra
                // passes null.
                setRemoteInvitationFromTheList(intent.getStringExtra("CALLER_USER_ID"))
                //send cancel event for private call


                //pass PrivateCallStatus.Canceled if consumer cancelled dial or pass PrivateCallStatus.Rejected if creator rejected call
                val privateVldeoCallStatus =
                    if (intent.getBooleanExtra(Variables.IS_CALLER, false)) {
                        PrivateCallStatus.Canceled.status
                    } else {
                        PrivateCallStatus.Rejected.status
                    }
                val cancelledBy =
                    if (intent.getBooleanExtra(Variables.IS_CALLER, false)) {
                        "Consumer"
                    } else {
                        "Creator"
                    }
                // getStringExtra returns null when the extra is absent, and the !! below then
                // throws, as it does for a null context, before ringing is stopped or the
                // invitation refused.
                val channelName = intent.getStringExtra(Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME)

                StartEventVerificationRepo.privateVideoCallStatus(
                    context!!,
                    privateVldeoCallStatus,
                    cancelledBy,
                    "",
                    channelName!!,
                    "PrivateVideoCallActionReceiver onReceive"
                )
                //Stop Ringing Tone
                VelrariaApplication.stopRinging()
                // The ?. chains here skip the vibration cancel and the refusal without any log
                // when the application has no vibrator, RTM client or call manager.
                VelrariaApplication.vibrator?.cancel()
                // The refusal result arrives later in this callback, which only logs. Nothing is
                // retried and the user is not told.
                VelrariaApplication.rtmClientInstance?.rtmCallManager?.refuseRemoteInvitation(
                    VelrariaApplication.remoteInvitation,
                    object : ResultCallback<Void?> {
                        override fun onSuccess(aVoid: Void?) {
                            // Inside the anonymous object, this is the ResultCallback and not the
                            // receiver.
                            logE(this, "Remote Invitation Successfully Refused")
                        }

                        override fun onFailure(errorInfo: ErrorInfo?) {
                            // Both values appear as null in the message when errorInfo itself is
                            // null.
                            val errorCode = errorInfo?.errorCode
                            val errorDesc = errorInfo?.errorDescription
                            logE(
                                this,
                                "Error in refusing Invitation: errorCode: $errorCode errorDesc: $errorDesc"
                            )
                        }
                    })
            }
            //accept private video call
            "answer" -> {
                //Stop Ringing Tone
                VelrariaApplication.stopRinging()
                VelrariaApplication.vibrator?.cancel()
                // Like the cancel path, this forwards the real reversed-call flag to analytics.
                callEvent(
                    intent,
                    "Private_Call_Accept",
                    intent.getBooleanExtra(Variables.IS_REVERSED_PRIAVATE_VIDEO_CALL, false)
                )

                // Logs 0.0 when the price extra is absent.
                logE(
                    this,
                    "Price: ${
                        intent.getDoubleExtra(
                            Variables.PRIVATE_VIDEO_CALL_PRICE,
                            0.0
                        )
                    }"
                )

                // Build the intent for launching the calling activity
                context?.let {
                    // A receiver context has no task of its own, so the activity is started with
                    // FLAG_ACTIVITY_NEW_TASK. If context is null, this block is skipped and no
                    // screen opens, even though ringing has already stopped and the accept event
                    // was sent.
                    val callingIntent =
                        Intent(context, PrivateVideoCallActivity::class.java)
                    loge(callingIntent) { "PrivateVideoCallActivity Called" }
                    // set the flags for the new Activity
                    callingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // pass the caller's id and name
                    callingIntent.putExtra(
                        Variables.CALLER_USER_ID,
                        intent.getStringExtra(Variables.CALLER_USER_ID)
                    )
                    callingIntent.putExtra(
                        Variables.CALLEE_USER_ID,
                        intent.getStringExtra(Variables.CALLEE_USER_ID)
                    )
                    callingIntent.putExtra(
                        Variables.CALLEE_IMAGE_URL,
                        intent.getStringExtra(Variables.CALLEE_IMAGE_URL)
                    )
                    callingIntent.putExtra(
                        Variables.CALLEE_USER_NAME,
                        intent.getStringExtra(Variables.CALLEE_USER_NAME)
                    )
                    callingIntent.putExtra(
                        Variables.CALLER_IMAGE_URL,
                        intent.getStringExtra(Variables.CALLER_IMAGE_URL)
                    )
                    callingIntent.putExtra(
                        Variables.CALLER_USER_NAME,
                        intent.getStringExtra(Variables.CALLER_USER_NAME)
                    )
                    // String extras are copied as they are, so an absent one reaches the activity
                    // as null.
                    callingIntent.putExtra(
                        "called_from",
                        intent.getStringExtra("called_from")
                    )
                    callingIntent.putExtra(
                        "feedId",
                        intent.getStringExtra("feedId")
                    )
                    // A missing numeric extra is replaced here by 0.0 or 0, so the activity cannot
                    // tell an absent value from zero.
                    callingIntent.putExtra(
                        Variables.PRIVATE_VIDEO_CALL_PRICE,
                        intent.getDoubleExtra(Variables.PRIVATE_VIDEO_CALL_PRICE, 0.0)
                    )
                    callingIntent.putExtra(
                        Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME,
                        intent.getStringExtra(Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME)
                    )
                    // These two values are fixed rather than copied from the incoming intent, so
                    // the activity always opens as the accepted, non-caller side.
                    callingIntent.putExtra(Variables.IS_CALLER, false)
                    callingIntent.putExtra(Variables.IS_CALL_ACCEPTED, true)
                    callingIntent.putExtra(
                        Variables.PRIVATE_CREATOR_COMMISSION_PERCENTAGE,
                        intent.getDoubleExtra(
                            Variables.PRIVATE_CREATOR_COMMISSION_PERCENTAGE,
                            0.0
                        )
                    )
                    callingIntent.putExtra(
                        Variables.IS_REVERSED_PRIAVATE_VIDEO_CALL,
                        intent.getBooleanExtra(Variables.IS_REVERSED_PRIAVATE_VIDEO_CALL, false)
                    )
                    callingIntent.putExtra(
                        Variables.FREE_TIME_TO_WATCH_PRIVATE_CALL,
                        intent.getIntExtra(Variables.FREE_TIME_TO_WATCH_PRIVATE_CALL, 0)
                    )
                    callingIntent.putExtra(
                        Variables.PRIVATE_CALL_WALLET_BALANCE,
                        intent.getDoubleExtra(Variables.PRIVATE_CALL_WALLET_BALANCE, 0.0)
                    )
                    context.startActivity(callingIntent)
                }

            }
        }
    }

    /**
     * Sends one private-call analytics event through CleverTapUtils with the source
     * "Notification". The price is formatted with Double.toString, so 25.0 becomes "25.0" and a
     * missing extra becomes "0.0". A null intent sends null ids and a null price. Only the
     * Private_Call_Dial_End action carries the reason "Decline_Call"; every other action sends an
     * empty string.
     */
    private fun callEvent(intent: Intent?, action: String, isReversedPrivateVideoCall: Boolean) {

        // Arguments are positional, and the callee id comes before the caller id.
        CleverTapUtils.privateCallDial(
            "Notification",
            action,
            intent?.getStringExtra(Variables.CALLEE_USER_ID),
            intent?.getStringExtra(Variables.CALLER_USER_ID),
            intent?.getDoubleExtra(
                Variables.PRIVATE_VIDEO_CALL_PRICE,
                0.0
            )?.toString(),
            if (action == "Private_Call_Dial_End") "Decline_Call" else "",
            null,
            isReversedPrivateVideoCall
        )
    }
}
