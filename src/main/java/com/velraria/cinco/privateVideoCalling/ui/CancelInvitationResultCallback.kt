/*
 * Receives the outcome of cancelling an outgoing Agora RTM call invitation. It only writes an
 * error-level log entry, for success as well as failure.
 */
package com.velraria.cinco.privateVideoCalling.ui

import com.velraria.cinco.extensions.logE

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

class CancelInvitationResultCallback : ResultCallback<Void> {
    override fun onSuccess(unused: Void?) {
        logE(this, "Local Invitation Successfully Cancelled")
    }

    override fun onFailure(errorInfo: ErrorInfo?) {
        val errorCodeInt = errorInfo?.errorCode
        val errorDescStr = errorInfo?.errorDescription
        logE(this, "Error in cancelling Invitation: errorCode: $errorCodeInt errorDesc: $errorDescStr")
    }
}
