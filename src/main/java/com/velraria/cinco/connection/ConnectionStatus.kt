package com.velraria.cinco.connection

/**
 * Receives the result of a [ConnectionDetector] check: the download bandwidth in kbps, or 0 when
 * the device has no connection.
 */
fun interface ConnectionStatus {
    fun getConnectionStatus(connectionQuality: Int)
}
