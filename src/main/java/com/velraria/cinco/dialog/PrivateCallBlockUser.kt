/*
 * Shows a bottom sheet where the user can report or block someone in a private call, and passes
 * each choice back through a callback. The layout is inflated and its buttons are wired in
 * onCreate, while onStart resizes the window each time the sheet becomes visible.
 */
package com.velraria.cinco.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velraria.cinco.R
import com.velraria.cinco.databinding.PrivateCallBlockUserLayoutBinding

class PrivateCallBlockUser(
    private val mContext: Context,
    val onClickReportUser: () -> Unit,
    val onClickBlockUser: () -> Unit,
) : BottomSheetDialog (mContext, R.style.myCustomdialogstyle) {
    private lateinit var binding: PrivateCallBlockUserLayoutBinding

    override fun onStart() {
        super.onStart()

        // Stretches the window to the full screen and clears its default background, so only the
        // inflated layout is drawn.
        window?.setLayout( WindowManager.LayoutParams.MATCH_PARENT,  WindowManager.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        binding = PrivateCallBlockUserLayoutBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        // Each action button runs its callback first and then closes the sheet, while cancel only
        // closes it.
        binding.reportUser.setOnClickListener {
            onClickReportUser()
            dismiss()
        }

        binding.blockUser.setOnClickListener {
            onClickBlockUser()
            dismiss()
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }
    }
}
