/*
 * Logs an RTM channel member query: each member with its index on success, skipping a null list,
 * or the error code on failure.
 */
package com.velraria.cinco.activity

import com.velraria.cinco.extensions.loge
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannelMember

class RtmMembersCallback : ResultCallback<List<RtmChannelMember>> {
    override fun onSuccess(membersList: List<RtmChannelMember>?) {
        membersList?.forEachIndexed { index, rtmChannelMember ->
            loge(RtmMemberMessage(index, rtmChannelMember))
        }
    }

    override fun onFailure(errorInfo: ErrorInfo?) {
        loge(ErrorInfoMessage(errorInfo))
    }
}
