/*
 * Supplies a constant log message marking the call to open the private video call activity.
 */
package com.velraria.cinco.privateVideoCalling.ui

private object PrivateVideoCallActivityCalledLog : () -> String {
    override fun invoke(): String {
        return "PrivateCreatorConsumerCallingActivity PrivateVideoCallActivity Called"
    }
}
