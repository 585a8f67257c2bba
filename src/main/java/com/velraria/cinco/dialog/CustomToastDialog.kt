/*
 * Shows a short-lived bottom sheet from the custom_toast_dialog layout. The sheet is stretched to
 * full width over a transparent window and closes itself after three seconds, or sooner when its
 * contact link is tapped. Both ways of closing first check that the hosting activity, resolved
 * once at construction, is not finishing.
 */
package com.velraria.cinco.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velraria.cinco.R
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.Utils

class CustomToastDialog (val mContext: Context) : BottomSheetDialog(mContext, R.style.withoutShadowDiologStyle){
    private val appCommentActivity: AppCompatActivity = Utils.getAppCompatActivity(mContext)

    override fun onStart() {
        super.onStart()
        val window = window
        if (window != null) {
            val width = WindowManager.LayoutParams.MATCH_PARENT
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            // Width fills the screen and height follows the content, so the sheet is only as tall
            // as its layout.
            window.setLayout(width, height)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.custom_toast_dialog)

        // The safe call skips wiring the listener when the layout has no contact_us view, so a
        // missing id is silently ignored rather than crashing.
        findViewById<AppCompatTextView>(R.id.contact_us)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
               // Records the tap, then hands the context and a preset help message to GeneralUtils
               // before closing the sheet.
               CleverTapUtils.buttonClickedNew("Payment Gateway Drop Screen","ContactUs")
                GeneralUtils.needHelpOnWhatsApp(mContext,"Hey! I need some help with payments")
                if (!appCommentActivity.isFinishing) {
                    dismiss()
                }
            }

        })

        // Auto-dismiss after three seconds
        Handler().postDelayed({
            if (!appCommentActivity.isFinishing) {
                dismiss()
            }
        }, 3000)

    }
}
