/*
 * Shows a centred confirm dialog for one person's entry. The acceptAndEnd button logs the first
 * name, passes the entry to itemClick and closes. Cancel, or a tap outside, only closes.
 */
package com.velraria.cinco.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.velraria.cinco.R
import com.velraria.cinco.databinding.CallWarningDialogBinding
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.model.PeopleListRow

import iknow.android.utils.DeviceUtil

class CallWarningDialog(mContext: Context, val item: PeopleListRow.PeoplesMetaData, val itemClick: (PeopleListRow.PeoplesMetaData) -> Unit): Dialog(mContext, R.style.myCustomdialogstyle) {
    private lateinit var binding: CallWarningDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CallWarningDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.cancel.setOnClickListener {
            dismiss()
        }

        // itemClick runs before dismiss, so the callback sees the dialog still open.
        binding.acceptAndEnd.setOnClickListener {
            it.logE("FirstName: ${item.FIRSTNAME}")
            itemClick(item)
            dismiss()
        }


    }

    override fun onStart() {
        super.onStart()
        val window = window
        if(window != null) {
            val layoutParams: WindowManager.LayoutParams = window.attributes
            layoutParams.gravity = Gravity.CENTER

            // 90% of the device width, for example 1080 * 90 / 100 = 972 px on a 1080 px wide
            // screen.
            layoutParams.width = (DeviceUtil.getDeviceWidth() * 90) / 100
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
        }
        // A tap outside the dialog cancels it without calling itemClick.
        setCanceledOnTouchOutside(true)
    }
}
