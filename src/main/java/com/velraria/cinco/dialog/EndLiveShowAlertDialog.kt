/*
 * Shows a full-screen confirmation for leaving a live show, worded and colored for one of two
 * cases chosen at construction: ending the show for good, or exiting with the option to rejoin.
 * onCreate inflates the layout, then initViews sets the texts, button colors and a banner ad slot,
 * and initListeners wires the two buttons. Each button dismisses the dialog first and then reports
 * the choice through the LiveShowExitOnclick callback. The negative button reports an end or an
 * exit, and the positive button reports a cancel.
 */
package com.velraria.cinco.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.ads.AdSize
import com.velraria.cinco.R
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GoogleAdsLoadUtils

class EndLiveShowAlertDialog(context: Context, endLiveShow : Boolean, clickCallback : LiveShowExitOnclick) : Dialog(context, R.style.full_screen_dialog_second)  {
    /**
     * Exactly one method is called per button tap: isEndedShow or isExitShow from the negative
     * button depending on the mode, and isCancelled from the positive button.
     */
    interface LiveShowExitOnclick {
        fun isExitShow()
        fun isCancelled()
        fun isEndedShow()
    }
    /**
     * Held as GradientDrawable so that setColor can recolor the layout's button shapes without
     * replacing them.
     */
    private var negativeButtonBackground : GradientDrawable? = null
    private var positiveButtonBackground : GradientDrawable? = null
   private var isEndLiveShow = endLiveShow
   private var onClickCallback= clickCallback
    override fun onStart() {
        super.onStart()
        val window: Window? = getWindow()
        if (window != null) {
            val width = WindowManager.LayoutParams.MATCH_PARENT
            val height = WindowManager.LayoutParams.MATCH_PARENT
            window.setLayout(width, height)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.end_live_show_dialog)
        initViews()
        initListeners()
    }

    fun initViews() {
        // The cast is nullable: a button with no background yields null and the later setColor
        // calls are skipped, while a background of another drawable type throws
        // ClassCastException.
        negativeButtonBackground = findViewById<AppCompatButton>(R.id.negativeButton).background as GradientDrawable?
        positiveButtonBackground = findViewById<AppCompatButton>(R.id.positiveButton).background as GradientDrawable?
        positiveButtonBackground?.setColor(Color.WHITE)
            // End mode paints the negative button red with white text and turns the subtitle red.
            // Exit mode reverses this, with a white button, red text and a dull black subtitle.
            if (isEndLiveShow) {
                findViewById<AppCompatTextView>(R.id.dialogTitle).text = context.getString(R.string.leave_liveShow)
                findViewById<AppCompatTextView>(R.id.dialogSubtitle).text = "LIVE show will be ended parmanantly."
                findViewById<AppCompatTextView>(R.id.dialogSubtitle).setTextColor(Color.RED)
                findViewById<AppCompatButton>(R.id.negativeButton).text = context.getString(R.string.exit_)
                findViewById<AppCompatButton>(R.id.positiveButton).text = context.getString(R.string.cancel)
                negativeButtonBackground?.setColor(Color.RED)
                (findViewById<AppCompatButton>(R.id.negativeButton).setBackground(negativeButtonBackground))
                findViewById<AppCompatButton>(R.id.negativeButton).setTextColor(Color.WHITE)
                (findViewById<AppCompatButton>(R.id.positiveButton).setBackground(positiveButtonBackground))

            } else {
                findViewById<AppCompatTextView>(R.id.dialogTitle).text = context.getString(R.string.leave_liveShow)
                findViewById<AppCompatTextView>(R.id.dialogSubtitle).text = "You can rejoin the show anytime before it expires."
                findViewById<AppCompatTextView>(R.id.dialogSubtitle).setTextColor(
                    ResourcesCompat.getColor(context.resources, R.color.dull_black, null))
                findViewById<AppCompatButton>(R.id.negativeButton).text = context.getString(R.string.exit_)
                findViewById<AppCompatButton>(R.id.positiveButton).text = context.getString(R.string.cancel)
                negativeButtonBackground?.setColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
                (findViewById<AppCompatButton>(R.id.negativeButton).setBackground(negativeButtonBackground))
                findViewById<AppCompatButton>(R.id.negativeButton).setTextColor(Color.RED)
                (findViewById<AppCompatButton>(R.id.positiveButton).setBackground(positiveButtonBackground))
            }

        // A banner is requested into the googleAdSpace container each time the dialog is created.
        GoogleAdsLoadUtils.loadBannerAd(  this.context,(findViewById<LinearLayout>(R.id.googleAdSpace)), AdSize.BANNER)
    }

    fun initListeners() {
        // Dismiss runs before the callback, so whatever the host does in the callback happens with
        // this dialog already closing.
        findViewById<AppCompatButton>(R.id.negativeButton).setOnClickListener {
            if(isEndLiveShow) {
                CleverTapUtils.buttonClick("Live Show Screen","end_confirm")
                this.dismiss()
                onClickCallback.isEndedShow()
            }else {
                CleverTapUtils.buttonClick("Live Show Screen","backbutton_exit")
                this.dismiss()
                onClickCallback.isExitShow()
            }
        }
        findViewById<AppCompatButton>(R.id.positiveButton).setOnClickListener {

            // Only the analytics label differs by mode; both paths then close the dialog and
            // report isCancelled.
            if(isEndLiveShow){
                CleverTapUtils.buttonClick("Live Show Screen","end_cancel")
            }else{
                CleverTapUtils.buttonClick("Live Show Screen","backbutton_cancel")
            }
            this.dismiss()
            onClickCallback.isCancelled()
        }
    }
}
