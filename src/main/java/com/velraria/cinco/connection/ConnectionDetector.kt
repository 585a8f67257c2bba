package com.velraria.cinco.connection

import android.content.Context
import android.net.ConnectivityManager
import com.velraria.cinco.config.Config

/**
 * Measures the current connection and hands its download bandwidth (kbps) to
 * [onConnectionResult]: 0 when offline, the link's estimate when the system has one, and an
 * average connection when it is connected but reports none.
 */
class ConnectionDetector(private val context: Context, private val onConnectionResult: ConnectionStatus) {

    fun checkConnection() {
        onConnectionResult.getConnectionStatus(downloadBandwidth())
    }

    private fun downloadBandwidth(): Int {
        if (!Connection(context).isConnectingToInternet()) return 0
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val kbps = manager.getNetworkCapabilities(manager.activeNetwork)?.linkDownstreamBandwidthKbps ?: 0
        return if (kbps > 0) kbps else Config.AVERAGE_BANDWIDTH + 1
    }
}
