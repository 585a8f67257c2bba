/*
 * Fixed set of connection states, each a singleton carrying its name as text and a code from 1 to
 * 5. Because the class is sealed, a `when` over these states needs no else branch.
 */
package com.velraria.cinco.utils

sealed class AgoraConnectionState(val state: String, val stateCode: Int) {
    object CONNECTION_STATE_DISCONNECTED :
        AgoraConnectionState("CONNECTION_STATE_DISCONNECTED", 1)

    object CONNECTION_STATE_CONNECTING :
        AgoraConnectionState("CONNECTION_STATE_CONNECTING", 2)

    object CONNECTION_STATE_CONNECTED :
        AgoraConnectionState("CONNECTION_STATE_CONNECTED", 3)

    object CONNECTION_STATE_RECONNECTING :
        AgoraConnectionState("CONNECTION_STATE_RECONNECTING", 4)

    object CONNECTION_STATE_ABORTED :
        AgoraConnectionState("CONNECTION_STATE_ABORTED", 5)

}
