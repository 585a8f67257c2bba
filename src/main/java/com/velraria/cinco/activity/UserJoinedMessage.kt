/*
 * Builds a log line naming the uid of a user who joined.
 */
package com.velraria.cinco.activity

class UserJoinedMessage( private val uid: Int) : () -> String{
    override fun invoke(): String {
        return "onUserJoined userId: $uid"
    }
}
