/*
 * Fixed log line recording that the free-trial start was invoked.
 */
package com.velraria.cinco.activity

object FreeTrialStartedMessage : () -> String {
    override fun invoke(): String {
        return "startFreeTrialOfPrivateCall Called"
    }
}
