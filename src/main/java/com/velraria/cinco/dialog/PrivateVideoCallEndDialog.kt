/*
 * Asks the user to confirm ending a private video call and logs the choice as an analytics event
 * tagged as caller or callee. Ending runs onClickCallEnd and then closes the dialog, while
 * cancelling only closes it.
 */
package com.velraria.cinco.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.velraria.cinco.R
import com.velraria.cinco.databinding.CallEndWarningDialogLayoutBinding
import com.velraria.cinco.utils.CleverTapUtils
import iknow.android.utils.DeviceUtil

class PrivateVideoCallEndDialog(
    val mContext: Context,
    private val isCaller: Boolean,
    val onClickCallEnd: () -> Unit,
) : Dialog(mContext, R.style.myCustomdialogstyle) {

    private lateinit var binding: CallEndWarningDialogLayoutBinding

    override fun onStart() {
        super.onStart()
        val window = window
        if (window != null) {
            val wlp = window.attributes
            wlp.gravity = Gravity.CENTER
            // Multiplies before dividing so integer math keeps precision: a device 1080 pixels
            // wide gives 1080*90/100 = 972 pixels.
            wlp?.width = ((DeviceUtil.getDeviceWidth() * 90) / 100)
            wlp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = wlp
        }
        // A touch outside closes the dialog without logging any event or calling onClickCallEnd.
        setCanceledOnTouchOutside(true)
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        binding = CallEndWarningDialogLayoutBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        // The event gets the screen name, popup name, role and the action "end_call"; the cancel
        // button logs the same fields with "CancelCall".
        binding.endCall.setOnClickListener {
            CleverTapUtils.endCallWarning( "Private_Call_Screen",
                "call_end_popup",
                if(isCaller) "caller" else "callee",
                "end_call" )
            onClickCallEnd()
            dismiss()
        }

        binding.cancel.setOnClickListener {
            CleverTapUtils.endCallWarning( "Private_Call_Screen",
                "call_end_popup", if(isCaller) "caller" else "callee", "CancelCall" )
            dismiss()
        }
    }
}
