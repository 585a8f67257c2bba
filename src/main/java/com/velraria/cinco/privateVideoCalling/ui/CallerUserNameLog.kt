/*
 * Supplies a log message holding the callerUserName shared by
 * PrivateCreatorConsumerCallingActivity.
 */
package com.velraria.cinco.privateVideoCalling.ui

private object CallerUserNameLog : () -> String {
    override fun invoke(): String {
        return "callerUserName: ${PrivateCreatorConsumerCallingActivity.callerUserName}"
    }
}
