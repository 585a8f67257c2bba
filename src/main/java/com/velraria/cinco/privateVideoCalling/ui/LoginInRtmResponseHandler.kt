/*
 * Handles the call token response. On a usable response it stores the RTC and RTM access tokens in
 * the activity's shared state, then logs the user id, the channel name and whether RTM is already
 * logged in.
 */
package com.velraria.cinco.privateVideoCalling.ui

import com.velraria.cinco.app.VelrariaApplication
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.model.PrivateVideoCallTokenResponse

private object LoginInRtmResponseHandler : (PrivateVideoCallTokenResponse?) -> Unit {
    override fun invoke(response: PrivateVideoCallTokenResponse?) {
        // Returns early when the response or its result is null or empty, so any previously stored
        // tokens stay unchanged.
        if (response.isNullOrEmpty()||response?.result.isNullOrEmpty()) return
        PrivateCreatorConsumerCallingActivity.rtcToken = response?.result?.RTCACCESSTOKEN
        PrivateCreatorConsumerCallingActivity.rtmToken = response?.result?.RTMACCESSTOKEN
        // The !! holds because the early return above excludes a null response.
        response!!.logE("userId: ${response.result?.USER_UNIQUE_ID}\nchannelName: ${PrivateCreatorConsumerCallingActivity.channelName}\nIsAlreadyLoggedIn: ${VelrariaApplication.isRTMLoggedIn()}")
    }
}
