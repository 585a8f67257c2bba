/*
 * Builds the log message written when ringing ends, showing whether the local invitation was
 * accepted and whether this side is the caller.
 */
package com.velraria.cinco.privateVideoCalling.ui

internal class RingingFinishedLog(private val activity: PrivateCreatorConsumerCallingActivity) : () -> String {
    override fun invoke(): String {
        return "onFinish Completed: ${activity.isLocalInvitationAccepted} isCaller: ${PrivateCreatorConsumerCallingActivity.isCaller}"
    }
}
