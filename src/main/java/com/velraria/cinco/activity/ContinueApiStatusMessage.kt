/*
 * Log line pairing the calledFrom label with the continue status code.
 */
package com.velraria.cinco.activity

class ContinueApiStatusMessage(
    private val calledFrom: String,
    private val continueStatus: Int
) : () -> String {
    override fun invoke(): String {
        return "calledFrom: $calledFrom, status: $continueStatus"
    }
}
