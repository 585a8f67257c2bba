/*
 * Centered dialog that shows a caller-supplied message with a close button. onCreate inflates the
 * layout and sets the text, and onStart sizes the window to 90 percent of the device width with
 * content height.
 */
package com.velraria.cinco.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.velraria.cinco.R
import com.velraria.cinco.databinding.ThankYouDialogWithMessageLayoutBinding
import iknow.android.utils.DeviceUtil
import android.app.Dialog

class ThankYouDialogWithMessage(
    val mContext: Context, val message: String
) : Dialog(mContext,R.style.myCustomdialogstyle) {

    private lateinit var binding : ThankYouDialogWithMessageLayoutBinding

    override fun onStart() {
        super.onStart()
        window?.let {
            it.attributes.gravity = Gravity.CENTER
            it.attributes?.apply {
                // Integer math: a 1080-pixel-wide device gives 1080 * 90 / 100 = 972. Multiplying
                // first avoids 90 / 100 truncating to 0.
                width = DeviceUtil.getDeviceWidth() * 90 / 100
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // Reassigning the attributes makes the window apply the gravity and size edits.
            it.attributes = window?.attributes
        }
        setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ThankYouDialogWithMessageLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.message.text = message
    }
}
