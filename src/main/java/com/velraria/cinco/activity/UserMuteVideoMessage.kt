/*
 * Builds a log line pairing the activity's current localUserId with the given uid.
 */
package com.velraria.cinco.activity

class UserMuteVideoMessage(private val activity: PrivateVideoCallActivity, private val uid: Int)  : () -> String {
    override fun invoke(): String {
        return "localUserId: ${activity.localUserId} uid: $uid"
    }
}
