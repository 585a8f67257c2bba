/*
 * Reads the activity's isPeopleFollowed when invoked, so the log shows the value at that moment.
 */
package com.velraria.cinco.activity

class FollowedStateMessage(
    private val activity: PrivateVideoCallActivity
) : () -> String {
    override fun invoke(): String {
        return "isPeopleFollowed: ${activity.isPeopleFollowed}"
    }
}
