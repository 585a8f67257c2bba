/*
 * A dialog warns that the call will now be charged at price per minute and asks Yes or No, with a
 * ten-second countdown that answers "Yes" by itself when it runs out. The answer goes to
 * onClickBtn as "Yes" or "No". A button tap also sends an analytics event with the whole seconds
 * left, which the ticks keep in remainingTime. The timer starts in onCreate, and the overridden
 * dismiss cancels it, so each close path stops it.
 */
package com.velraria.cinco.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.velraria.cinco.R
import com.velraria.cinco.databinding.ConsumerPriceChargeWarningDialogLayoutBinding
import com.velraria.cinco.extensions.DrawablePosition
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.showDialogWithGravity
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.CountDownTimer
import java.util.Locale
import java.util.concurrent.TimeUnit

class ConsumerPriceChargeWaningDialog(
        val mContext: Context,
        val price: Double,
        val onClickBtn: (value: String) -> Unit
) : Dialog(mContext, R.style.ScreenShotDialogTheme) {

private lateinit var binding: ConsumerPriceChargeWarningDialogLayoutBinding
/**
 * Set by startTimer from onCreate; dismiss cancels it, so dismiss depends on onCreate having run.
 */
private lateinit var timerCountDownTimer: CountDownTimer
private lateinit var hms: String
/**
 * Whole seconds left as of the last tick; it stays 0 until a tick has run.
 */
private var remainingTime: Long = 0

override fun onStart() {
super.onStart()
showDialogWithGravity(DrawablePosition.TOP, 0.9f, 0.1f, 0.1f)
}

override fun onCreate(savedInstanceState: Bundle?) {
super.onCreate(savedInstanceState)
binding = ConsumerPriceChargeWarningDialogLayoutBinding.inflate(layoutInflater)

setContentView(binding.root)
startTimer()
// The price prints as Kotlin's default Double text, e.g. 2.0 shows "2.0", not a formatted amount.
binding.confirmMessage.setText("After this you will be charged at ₹ $price/Min")
binding.confirmYes.setOnClickListener {
    // The caller is told first, then the event records the answer with the seconds left at the
    // last tick.
    onClickBtn.invoke("Yes")
    CleverTapUtils.reverseTimeRemaining(
            "Private_Call_Screen",
            "reverse_moneyDeduct_popup",
            "Yes",
            remainingTime
    )
    dismiss()
}

binding.confirmNo.setOnClickListener {
    onClickBtn.invoke("No")
    CleverTapUtils.reverseTimeRemaining(
            "Private_Call_Screen",
            "reverse_moneyDeduct_popup",
            "No",
            remainingTime
    )
    dismiss()
}
}

private fun startTimer() {
timerCountDownTimer = object : CountDownTimer(10000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        remainingTime = millisUntilFinished / 1000
        // Gives minutes within the hour and seconds within the minute: 9500 ms is 0 minutes and 9
        // seconds, "00:09"; hours are dropped.
        hms = String.format(
    Locale.getDefault(), "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                        ),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        )
        )
        binding.confirmProgressBar.getVisible()
        binding.confirmTimerText.getVisible()
        // Progress is the percent of 10000 ms left, e.g. 7500 ms gives 75, so the bar shrinks as
        // time passes.
        binding.confirmProgressBar.setProgress((((millisUntilFinished.toString().toFloat()) / 10000) * 100).toInt())
        binding.confirmTimerText.text = hms
    }

    override fun onFinish() {
        // Running out counts as "Yes", but unlike the buttons it sends no analytics event.
        onClickBtn.invoke("Yes")
        dismiss()
    }
}.start()
}

override fun dismiss() {
// Cancelling first keeps onFinish from sending a second "Yes" after the dialog is closed by a
// button.
timerCountDownTimer.cancel()
super.dismiss()
}
}
