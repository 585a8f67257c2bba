/*
 * Fixed set of connection-change reasons, each a singleton object holding a readable name and an
 * integer code from 1 to 9. Because the class is sealed, a `when` over these objects can be
 * exhaustive without an else branch. Nothing here maps an integer back to its object, so callers
 * compare reasonCode or read reason themselves.
 */
package com.velraria.cinco.utils

/**
 * reason repeats each object's own name as text, so renaming an object without editing its string
 * leaves the two out of step.
 */
sealed class AgoraConnectionReason(val reason: String, val reasonCode: Int) {
    object CONNECTION_CHANGE_REASON_LOGIN :
        AgoraConnectionReason("CONNECTION_CHANGE_REASON_LOGIN", 1)

    object CONNECTION_CHANGE_REASON_LOGIN_SUCCESS :
        AgoraConnectionReason("CONNECTION_CHANGE_REASON_LOGIN_SUCCESS", 2)

    object CONNECTION_CHANGE_REASON_LOGIN_FAILURE :
        AgoraConnectionReason("CONNECTION_CHANGE_REASON_LOGIN_FAILURE", 3)

    object CONNECTION_CHANGE_REASON_LOGIN_TIMEOUT :
        AgoraConnectionReason("CONNECTION_CHANGE_REASON_LOGIN_TIMEOUT", 4)

    object CONNECTION_CHANGE_REASON_INTERRUPTED :
        AgoraConnectionReason("CONNECTION_CHANGE_REASON_INTERRUPTED", 5)

    object CONNECTION_CHANGE_REASON_LOGOUT :
        AgoraConnectionReason("CONNECTION_CHANGE_REASON_LOGOUT", 6)

    object CONNECTION_CHANGE_REASON_BANNED_BY_SERVER :
        AgoraConnectionReason("CONNECTION_CHANGE_REASON_BANNED_BY_SERVER", 7)

    object CONNECTION_CHANGE_REASON_REMOTE_LOGIN :
        AgoraConnectionReason("CONNECTION_CHANGE_REASON_REMOTE_LOGIN", 8)

    /**
     * Code 9 is the highest, and every code from 1 to 9 is used exactly once.
     */
    object CONNECTION_CHANGE_REASON_TOKEN_EXPIRED :
        AgoraConnectionReason("CONNECTION_CHANGE_REASON_TOKEN_EXPIRED", 9)
}


//AgoraConnectionState
//1: CONNECTION_STATE_DISCONNECTED
//2: CONNECTION_STATE_CONNECTING
//3: CONNECTION_STATE_CONNECTED
//4: CONNECTION_STATE_RECONNECTING
//5: CONNECTION_STATE_ABORTED
//
//AgoraConnectionReason
//1: CONNECTION_CHANGE_REASON_LOGIN
//2: CONNECTION_CHANGE_REASON_LOGIN_SUCCESS
//3: CONNECTION_CHANGE_REASON_LOGIN_FAILURE
//4: CONNECTION_CHANGE_REASON_LOGIN_TIMEOUT
//5: CONNECTION_CHANGE_REASON_INTERRUPTED
//6: CONNECTION_CHANGE_REASON_LOGOUT
//7: CONNECTION_CHANGE_REASON_BANNED_BY_SERVER
//8: CONNECTION_CHANGE_REASON_REMOTE_LOGIN
//9: CONNECTION_CHANGE_REASON_TOKEN_EXPIRED
