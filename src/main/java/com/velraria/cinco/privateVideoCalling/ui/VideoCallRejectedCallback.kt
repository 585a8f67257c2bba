/*
 * Receives the result of refusing a call invitation over RTM and only logs it, adding the error
 * code and description on failure; no state changes in either case.
 */
package com.velraria.cinco.privateVideoCalling.ui

import com.velraria.cinco.extensions.logE

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

private class VideoCallRejectedCallback : ResultCallback<Void?> {
    override fun onSuccess(unused: Void?) {
        logE("Remote Invitation Successfully Refused")
    }

    override fun onFailure(err: ErrorInfo?) {
        logE("Error in refusing Invitation: errorCode: ${err?.errorCode} errorDesc: ${err?.errorDescription}")
    }
}
