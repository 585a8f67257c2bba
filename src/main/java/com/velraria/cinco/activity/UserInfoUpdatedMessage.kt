/*
 * Builds a log line with the activity's localUserId, read when the line is built.
 */
package com.velraria.cinco.activity

class UserInfoUpdatedMessage(private val activity: PrivateVideoCallActivity)  : () -> String {
    override fun invoke(): String {
        return "onUserInfoUpdated UserInfoAccount: ${activity.localUserId}"
    }
}
