/*
 * Telecom binds to this service for the phone accounts registered in ConnectionServiceExt. Each
 * incoming or outgoing request creates a fresh PrivateVideoCallConnection. That connection is
 * stored in PrivateCallSession through setConnection before it is returned, so the most recent
 * call overwrites any earlier one. Failed creations are only logged. The inner connection ignores
 * state changes and passes its answer, hold, reject, abort and disconnect callbacks straight to
 * the base Connection.
 */
package com.velraria.cinco.service.connectionService

import android.os.Build
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.PhoneAccountHandle

import androidx.annotation.RequiresApi

import com.velraria.cinco.extensions.loge

/**
 * 用管理自己的来电
 */
class PrivateVideoCallConnectionService : ConnectionService() {
    override fun onCreate() {
        super.onCreate()
    }

    override fun onCreateIncomingConnection(connectionManagerPhoneAccount: PhoneAccountHandle?, request: ConnectionRequest?): Connection {
        val connection = PrivateVideoCallConnection()
        // Publishing the connection before returning it lets other code reach the call through
        // PrivateCallSession.connection as soon as Telecom receives it.
        connection.setConnection()
        return connection
    }

    override fun onCreateIncomingConnectionFailed(connectionManagerPhoneAccount: PhoneAccountHandle?, request: ConnectionRequest?) {
        // Both arguments are nullable. With the safe calls, a missing request or handle prints as
        // "null" and does not throw.
        loge {
            "onCreateIncomingConnectionFailed" +
                    " accountHandle: ${request?.accountHandle} " +
                    "userHandle: ${connectionManagerPhoneAccount?.userHandle} " +
                    "componentName: ${connectionManagerPhoneAccount?.componentName}"
        }
    }

    override fun onCreateOutgoingConnection(connectionManagerPhoneAccount: PhoneAccountHandle?, request: ConnectionRequest?): Connection {
        val connection = PrivateVideoCallConnection()
        connection.setConnection()
        return connection
    }

    override fun onCreateOutgoingConnectionFailed(connectionManagerPhoneAccount: PhoneAccountHandle?, request: ConnectionRequest?) {
        loge {
            "onCreateOutgoingConnectionFailed" +
                    " accountHandle: ${request?.accountHandle} " +
                    "userHandle: ${connectionManagerPhoneAccount?.userHandle} " +
                    "componentName: ${connectionManagerPhoneAccount?.componentName}"
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    inner class PrivateVideoCallConnection : Connection() {
        /**
         * The base implementation is not called, so this override does nothing when the state
         * changes.
         */
        override fun onStateChanged(state: Int) {
        }

        override fun onAnswer() {
            super.onAnswer()
        }

        /**
         * This overload receives the video state the user chose when answering, and forwards it
         * unchanged.
         */
        override fun onAnswer(videoState: Int) {
            super.onAnswer(videoState)
        }

        override fun onHold() {
            super.onHold()
        }

        override fun onReject() {
            super.onReject()
        }

        override fun onAbort() {
            super.onAbort()
        }

        override fun onDisconnect() {
            super.onDisconnect()
        }
    }
}
