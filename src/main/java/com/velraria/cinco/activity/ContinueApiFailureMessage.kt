/*
 * Fixed log text for a failed call-continue request.
 */
package com.velraria.cinco.activity

object ContinueApiFailureMessage : () -> String {
    override fun invoke(): String {
        return "Call Continue Failed"
    }
}
