/*
 * Log line with a channel member's list index and user id.
 */
package com.velraria.cinco.activity

import io.agora.rtm.RtmChannelMember

class RtmMemberMessage(
    private val index: Int,
    private val rtmChannelMember: RtmChannelMember
) : () -> String {
    override fun invoke(): String {
        return "Member: $index ${rtmChannelMember.userId}"
    }
}
