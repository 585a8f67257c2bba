/*
 * Handles the answer from the free-trial confirmation prompt. It logs the answer, then for "Yes"
 * or "No" reports the choice through continueAPI and sets the activity's trial flags. Any other
 * answer is only logged.
 */
package com.velraria.cinco.activity

import com.velraria.cinco.databinding.ActivityPrivateVideoCallBinding
import com.velraria.cinco.extensions.loge

class FreeTrialConfirmationListener(
    private val binding: ActivityPrivateVideoCallBinding,
    private val activity: PrivateVideoCallActivity
) : (String) -> Unit {
    override fun invoke(answer: String) {
        binding.loge(FreeCallMessageTextMessage(answer))
        // Yes sends status 1, drops the free-call message and clears the flag that would make the
        // trial timer's onFinish end the call.
        if (answer == "Yes") {
            activity.isNeedToShowFreeCallMessage = false
            activity.continueAPI(1, "When click on Yes button")
            activity.isConfirmDialogClosed = true
            activity.isNeedToConfirmDialogToClosed = false
        } else if (answer == "No") {
            activity.continueAPI(0, "When click on No button")
            activity.isNeedToShowFreeCallMessage = true
            activity.isNeedToConfirmDialogToClosed = true
            activity.isConfirmDialogClosed = true
        }
    }
}
