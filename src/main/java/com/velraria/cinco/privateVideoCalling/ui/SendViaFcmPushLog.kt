/*
 * Supplies a constant log message noting delivery through an FCM push.
 */
package com.velraria.cinco.privateVideoCalling.ui

private object SendViaFcmPushLog : () -> String {
    override fun invoke(): String {
        return "Send Via FCM Push"
    }
}
