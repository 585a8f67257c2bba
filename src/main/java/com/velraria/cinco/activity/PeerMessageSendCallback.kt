/*
 * Result callback for a peer-to-peer RTM message that only logs. It logs success, or the error
 * code and description, which print as null when errorInfo is null.
 */
package com.velraria.cinco.activity

import com.velraria.cinco.extensions.logE
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

class PeerMessageSendCallback() : ResultCallback<Void> {
    override fun onSuccess(responseInfo: Void?) {
        logE("Peer to Peer Message send Successfully")
    }

    override fun onFailure(errorInfo: ErrorInfo?) {
        val errorCode = errorInfo?.errorCode
        val errorDesc = errorInfo?.errorDescription
        logE("Peer to Peer Message send Failed errorCode: $errorCode errorDesc: $errorDesc")
    }
}
