/*
 * Shows the creator a centered summary when a call ends, with a title and message chosen from the
 * free-call flag and the call's earnings. onCreate fills the text once from the constructor
 * values. Closing by any path ends in the supplied onDismissListener.
 */
package com.velraria.cinco.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import com.velraria.cinco.R
import com.velraria.cinco.databinding.PrivateVideoCallCreatorCloseDialogBinding
import com.velraria.cinco.extensions.convertTime
import com.velraria.cinco.extensions.formatNumber
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.extensions.showDialogWithGravity
import com.velraria.cinco.extensions.DrawablePosition

open class PrivateVideoCallCreatorCloseDialog(
    val mContext: Context,
    private val callDuration: Int?,
    private val callEarning: Double?,
    private val showNormalCopyForFreePrivateCall: Boolean =  false,
    val onDismissListener: () -> Unit
) : Dialog(mContext, R.style.ScreenShotDialogTheme) {

    private lateinit var binding: PrivateVideoCallCreatorCloseDialogBinding

    override fun onStart() {
        super.onStart()
        showDialogWithGravity(DrawablePosition.CENTER, 0.8f, 0f)
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        binding = PrivateVideoCallCreatorCloseDialogBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        loge { "showNormalCopyForFreePrivateCall: $showNormalCopyForFreePrivateCall" }
        // Free-call copy gets a neutral title, and every other case is congratulated, even when
        // nothing was earned.
        binding.congratulationMessage.text = if(showNormalCopyForFreePrivateCall) "Call Ended" else "Congratulations"

            // Picks one of three messages: the free-call tip, an earnings summary when callEarning
            // is above zero, or a thank-you. For example, an earning of 0.0 falls through to the
            // thank-you.
            binding.callEndCongratulationMessage.text =showNormalCopyForFreePrivateCall.let {normalfreePrivateCall ->
                if(normalfreePrivateCall){
                    Html.fromHtml("Tip: \uD83D\uDC49 Caller will continue call if you engage better.")
                }else  if(callEarning!! > 0.0) {
                    // The string resource receives the formatted earnings and the converted
                    // duration and is parsed as HTML, so markup inside it is rendered.
                    Html.fromHtml(
                        mContext.getString(
                            R.string.call_end_creator_side_message,
                            formatNumber(callEarning),
                            convertTime(callDuration)
                        )
                    )
                }else {
                    Html.fromHtml("Thanks for attending & Keep earning! \uD83D\uDCB0")
                }
            }

        binding.close.setOnClickListener {
            dismiss()
        }
        // Set on the dialog itself, so the callback also fires on a back press or any other close,
        // not just the close button.
        setOnDismissListener { onDismissListener() }
    }

}
