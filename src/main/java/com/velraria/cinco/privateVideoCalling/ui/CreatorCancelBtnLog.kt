/*
 * Supplies a constant log message for the creator cancel button, reading no shared state.
 */
package com.velraria.cinco.privateVideoCalling.ui

private object CreatorCancelBtnLog : () -> String {
    override fun invoke(): String {
        return "StartEventVerificationRepo.privateVideoCallStatus PrivateCreatorConsmerCallingActivity creatorCancelBtn"
    }
}
