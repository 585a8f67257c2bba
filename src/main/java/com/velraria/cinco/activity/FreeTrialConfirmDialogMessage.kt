/*
 * Builds a log line with the activity's isNeedToConfirmDialogToClosed flag, read when the line is
 * built.
 */
package com.velraria.cinco.activity

class FreeTrialConfirmDialogMessage(private val activity: PrivateVideoCallActivity) : () -> String {
    override fun invoke(): String {
        return "isNeedToConfirmDialogToClosed: ${activity.isNeedToConfirmDialogToClosed}"
    }
}
