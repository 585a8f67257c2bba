/*
 * Reports whether the active network offers internet access, and returns false when the
 * connectivity service is unavailable.
 */
package com.velraria.cinco.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Tells whether the device currently has a network connection that can reach the internet.
 */
class Connection(private val context: Context) {

    fun isConnectingToInternet(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // The active network's capabilities are checked first. Only when they come back null does
        // the code fall back to the deprecated NetworkInfo connected flag.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        if (capabilities != null) {
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}
