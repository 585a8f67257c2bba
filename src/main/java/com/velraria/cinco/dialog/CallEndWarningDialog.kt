/*
 * Confirmation dialog about ending a call, centered at 90% of the device width. When dialogType is
 * "cancel", the labels swap: endCall reads "continue" on a green tint and cancel reads "end call".
 * Each button logs a CleverTap "call_end_popup" event with the role ("Host" when isBroadCaster,
 * otherwise "Caller") and an outcome label, and then dismisses the dialog. onEndCallClicked runs
 * from cancel in "cancel" mode and from endCall in any other mode, so it always follows the button
 * labelled as ending the call in "cancel" mode.
 */
package com.velraria.cinco.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.velraria.cinco.R
import com.velraria.cinco.databinding.CallEndWarningDialogLayoutBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.utils.CleverTapUtils

import iknow.android.utils.DeviceUtil

class CallEndWarningDialog(
    val mContext: Context,
    private val dialogType: String,
    private val isBroadCaster: Boolean,
    val onEndCallClicked: () -> Unit,
) : Dialog(mContext, R.style.myCustomdialogstyle) {
    private lateinit var binding: CallEndWarningDialogLayoutBinding


    override fun onStart() {
        super.onStart()
        val dialogWindow = this.window
        if (dialogWindow != null) {
            // Setting dialogView
            dialogWindow.attributes.gravity = Gravity.CENTER
            val layoutParams = dialogWindow.attributes
            if (layoutParams != null) {
                val widthPercentage =
                    DeviceUtil.getDeviceWidth() * 90 / 100
                layoutParams.width = widthPercentage
            }
            if (layoutParams != null) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Assigning the attributes back to the window is what applies the new gravity, width
            // and height.
            dialogWindow.attributes = layoutParams
        }
        // An outside tap closes the dialog without running either handler, so no event is logged
        // and onEndCallClicked is not called.
        setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CallEndWarningDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Any value other than "cancel" keeps the layout's own labels and colours.
        if (dialogType == "cancel") {
            binding.apply {
                title.gone
                endCall.text = mContext.getString(R.string.continue_label)
                endCall.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.call_green_color))
                cancel.text = mContext.getText(R.string.end_call)
            }
        }

        binding.cancel.setOnClickListener {
            if (dialogType == "cancel") {
                // The outcome label "End Before Call" is paired with calling onEndCallClicked.
                CleverTapUtils.endCallWarning("Call Screen", "call_end_popup", if (!isBroadCaster) "Caller" else "Host" ,"End Before Call")
                onEndCallClicked()
            } else {
                // Here the cancel button only logs and dismisses, and the call goes on.
                CleverTapUtils.endCallWarning("Call Screen", "call_end_popup", if (!isBroadCaster) "Caller" else "Host","Cancel After Call")
            }
            this@CallEndWarningDialog.dismiss()
        }

        binding.endCall.setOnClickListener {
            if (dialogType == "cancel") {
                CleverTapUtils.endCallWarning("Call Screen", "call_end_popup", if (!isBroadCaster) "Caller" else "Host","End After Call")
            } else {
                // Outside "cancel" mode, this button both logs "Continue Before Call" and ends the
                // call through onEndCallClicked.
                CleverTapUtils.endCallWarning("Call Screen", "call_end_popup", if (!isBroadCaster) "Caller" else "Host", "Continue Before Call")
                onEndCallClicked()
            }
            this@CallEndWarningDialog.dismiss()
        }

    }
}
