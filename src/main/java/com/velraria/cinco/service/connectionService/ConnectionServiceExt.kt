/*
 * Registers two self-managed Telecom phone accounts, one for incoming and one for outgoing calls,
 * both routed to PrivateVideoCallConnectionService, and saves them in PrivateCallSession.
 * unregisterIncomingCallPhoneAccount reads those saved accounts, so it only has handles to remove
 * after the register function has run. setConnection lets each new Connection publish itself as
 * the session's current call.
 */
package com.velraria.cinco.service.connectionService

import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telecom.Connection
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager

import androidx.annotation.RequiresApi

/**
 * 监听来电的PhoneAccount（phoneAccountIn）
 * 不管是监听来电还是拨打电话，都得注册生效
 */
@RequiresApi(Build.VERSION_CODES.M)
fun Context.registerIncomingCallPhoneAccount() {
    val telecomManager = applicationContext.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

    val phoneAccountHandleIn = PhoneAccountHandle(
            //构建出用于此帐户的组件的名称。这应该是[android.telecom.ConnectionService]的子类。
            ComponentName(this, PrivateVideoCallConnectionService::class.java),
            //此帐户的标识符。可以是任何值。
            "incoming_call"
    )

    val phoneAccountHandleOut = PhoneAccountHandle(
            ComponentName(this, PrivateVideoCallConnectionService::class.java),
            "outgoing_call"
    )

    val phoneAccountIn = PhoneAccount.builder(phoneAccountHandleIn, "incoming_call")
            .setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED)
            .build()

    val builderOut = PhoneAccount.builder(phoneAccountHandleOut, "outgoing_call")
            .setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED)
    // The extras are attached only to the outgoing account. On API 28 and above they ask Telecom
    // to log its self-managed calls.
    val extras = Bundle()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        extras.putBoolean(PhoneAccount.EXTRA_LOG_SELF_MANAGED_CALLS, true)
    }
    // Bundle extras on a PhoneAccount builder need API 24, so on 23 the outgoing account is
    // registered without them.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        builderOut.setExtras(extras)
    }

    telecomManager.registerPhoneAccount(phoneAccountIn)
    telecomManager.registerPhoneAccount(builderOut.build())

    PrivateCallSession.phoneAccountIn = phoneAccountIn
    // This calls build() again on the same builder, so the stored account has the same handle and
    // extras as the one registered above.
    PrivateCallSession.phoneAccountOut = builderOut.build()
}

@RequiresApi(Build.VERSION_CODES.M)
fun Context.unregisterIncomingCallPhoneAccount() {
    val telecomManager = applicationContext.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
    telecomManager.unregisterPhoneAccount(PrivateCallSession.phoneAccountIn?.accountHandle)
    telecomManager.unregisterPhoneAccount(PrivateCallSession.phoneAccountOut?.accountHandle)
}

@RequiresApi(Build.VERSION_CODES.M)
fun Connection.setConnection() {
    // Only one connection is held, and each call replaces the previous one.
    PrivateCallSession.connection = this
}
