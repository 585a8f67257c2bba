package com.velraria.cinco.utils

/**
 * What the send-call-request dialog is asked to do.
 */
enum class SendCallRequestDialogType {
    OpenSendCallRequestDialog,
    StartWithLowBalance,
    LowBalanceInCall,
    DisconnectCall,
    Dismiss
}
