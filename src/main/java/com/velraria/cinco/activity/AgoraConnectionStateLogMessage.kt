/*
 * Builds, when invoked, a log line for an Agora connection-state change from its state and reason
 * codes.
 */
package com.velraria.cinco.activity

class AgoraConnectionStateLogMessage(
    private val state: Int,
    private val reason: Int,
) : () -> String {
    override fun invoke(): String {
        return "onAgoraConnectionStateChanged state: $state reason: $reason"
    }
}
