/*
 * Result callback for accepting an RTM remote invitation that only logs the outcome. On failure it
 * prints the error code and description, which are null when errorInfo is missing.
 */
package com.velraria.cinco.activity

import com.velraria.cinco.extensions.logE
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

class RemoteInvitationAcceptCallback : ResultCallback<Void> {
    override fun onSuccess(responseInfo: Void?) {
        logE("Remote Invitation Successfully Accepted")
    }

    override fun onFailure(errorInfo: ErrorInfo?) {
        val errorCode = errorInfo?.errorCode
        val errorDesc = errorInfo?.errorDescription
        logE("Error in accepting Invitation: errorCode: $errorCode errorDesc: $errorDesc")
    }
}
