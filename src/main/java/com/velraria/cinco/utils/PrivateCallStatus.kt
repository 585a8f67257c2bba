/*
 * Each call state gets a single object holding the exact string that is reported for that state.
 * For example, Ringing.status is "ringing", which callRingingStatus sends as the status argument.
 * Because the states are objects, code can compare them by identity or match them exhaustively in
 * a `when`.
 */
package com.velraria.cinco.utils

sealed class PrivateCallStatus(val status: String) {
    object CallInitiated : PrivateCallStatus("callInitiated")
    object UserBusy : PrivateCallStatus("userBusy")
    object UserBusyOnAnotherCall : PrivateCallStatus("userBusyOnAnotherCall")
    object LowBalance : PrivateCallStatus("lowBalance")
    object Dialed : PrivateCallStatus("dialed")
    object CallConnectError : PrivateCallStatus("callConnectError")

    object CallAccepted : PrivateCallStatus("callAccepted")
    object CallAcceptError : PrivateCallStatus("callAcceptError")
    object CallDropped : PrivateCallStatus("callDropped")
    object CallEndByLowBalance : PrivateCallStatus("callEndByLowBalance")
    object CallEndByCreator : PrivateCallStatus("callEndByCreator")
    object CallEndByCaller : PrivateCallStatus("callEndByCaller")
    object CallEndByUserOffline : PrivateCallStatus("callEndByUserOffline")

    object Pending : PrivateCallStatus("pending")
    /**
     * This value is all lower case, unlike the camelCase strings nearby, so anything comparing
     * against it must use "callcompleted" exactly.
     */
    object CallCompleted : PrivateCallStatus("callcompleted")
    object Canceled : PrivateCallStatus("canceled")
    object Rejected : PrivateCallStatus("rejected")
    object Connected : PrivateCallStatus("connected")

    object Incomplete : PrivateCallStatus("incomplete")
    object Ringing : PrivateCallStatus("ringing")
    object InvitationReceived : PrivateCallStatus("invitationReceived")
}
