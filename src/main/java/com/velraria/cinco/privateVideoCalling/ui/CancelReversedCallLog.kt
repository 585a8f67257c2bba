/*
 * Supplies a log message for the cancel button that also reports whether the current call is
 * reversed.
 */
package com.velraria.cinco.privateVideoCalling.ui

private object CancelReversedCallLog : () -> String {
    override fun invoke(): String {
        return "StartEventVerificationRepo.privateVideoCallStatus PrivateCreatorConsmerCallingActivity CancelBtn isReversedCall: ${PrivateCreatorConsumerCallingActivity.isReversedCall}"
    }
}
