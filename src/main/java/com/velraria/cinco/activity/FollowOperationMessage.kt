/*
 * Log line with the follow operation's value after the follow state changes.
 */
package com.velraria.cinco.activity

class FollowOperationMessage(
    private val operation: String
) : () -> String {
    override fun invoke(): String {
        return "after isPeopleFollowed: $operation"
    }
}
