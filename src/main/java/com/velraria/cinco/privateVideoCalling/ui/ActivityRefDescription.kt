/*
 * Builds a log message showing the shared activityRef and what its get() returns, or null when
 * activityRef is null.
 */
package com.velraria.cinco.privateVideoCalling.ui

private object ActivityRefDescription : () -> String {
    override fun invoke(): String {
        return "activityRef: ${PrivateCreatorConsumerCallingActivity.activityRef} Activity: ${PrivateCreatorConsumerCallingActivity.activityRef?.get()}"
    }
}
