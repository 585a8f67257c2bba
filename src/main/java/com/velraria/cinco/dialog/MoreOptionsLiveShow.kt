/*
 * Shows a full-screen bottom sheet with a transparent background, headed by the live show's title.
 * Back only dismisses. Report and exit each call the matching OnClickMoreItem method first and
 * then dismiss. The binding is created in onCreate, so it cannot be read before the dialog has
 * been created.
 */
package com.velraria.cinco.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velraria.cinco.R
import com.velraria.cinco.databinding.MoreOptionsLiveshowBinding

class MoreOptionsLiveShow(
        _context: Context,
        var showTitle: String,
        val clickCallback: OnClickMoreItem
) : BottomSheetDialog(_context, R.style.myCustomdialogstyleTransparent) {
    lateinit var binding: MoreOptionsLiveshowBinding

    interface OnClickMoreItem {
        fun onClickReport()
        fun onClickExit()
    }


    override fun onStart() {
        super.onStart()
        // Set in onStart, once the window exists, so the sheet fills the screen and the
        // transparent background lets the layout supply all visuals.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MoreOptionsLiveshowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.showTitle.setText(showTitle)

        binding.backButton.setOnClickListener {
            dismiss()
        }

        binding.reportShow.setOnClickListener {
            // The callback runs before dismiss, so the caller acts while the sheet is still
            // showing.
            clickCallback.onClickReport()
            dismiss()
        }

        binding.exitTheShow.setOnClickListener {
            clickCallback.onClickExit()
            dismiss()
        }

    }
}
