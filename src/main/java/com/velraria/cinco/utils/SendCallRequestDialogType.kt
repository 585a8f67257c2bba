package com.velraria.cinco.utils

/**
 * What the send-call-request dialog is asked to do.
 */
sealed class SendCallRequestDialogType {
    object OpenSendCallRequestDialog : SendCallRequestDialogType()
    object StartWithLowBalance : SendCallRequestDialogType()
    object LowBalanceInCall : SendCallRequestDialogType()
    object DisconnectCall : SendCallRequestDialogType()
    object Dismiss : SendCallRequestDialogType()
}
