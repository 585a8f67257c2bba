/*
 * Fixed log line naming the status-report call made from the join-success callback.
 */
package com.velraria.cinco.activity

object JoinChannelSuccessStatusMessage : () -> String {
    override fun invoke(): String {
        return "StartEventVerificationRepo.privateVideoCallStatus PrivateVideoCallActivity onJoinChannelSuccess"
    }
}
