/*
 * Shows a full-screen waiting dialog while an incoming private video call connects, and can launch
 * the call screen from the intent it was built with. A ten-second timer starts in onCreate. If it
 * runs out, the shared invitation state in VelrariaApplication is cleared, a preference flag is
 * saved, and the dialog closes with an error toast. When openPrivateVideoCallActivity is called,
 * it selects the matching invitation, forwards the intent's extras to PrivateVideoCallActivity and
 * dismisses. Overriding dismiss cancels the timer on every close path, so a timeout cannot fire
 * after the dialog is gone.
 */
package com.velraria.cinco.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.velraria.cinco.R
import com.velraria.cinco.activity.PrivateVideoCallActivity
import com.velraria.cinco.app.VelrariaApplication
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.PrivateVideoCallWaitingLayoutBinding
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CountDownTimer

class PrivateVideoCallWaitingDialog(
    val mContext: Context, val intent: Intent
) : Dialog(mContext, R.style.myCustomdialogstyle) {

    private lateinit var binding: PrivateVideoCallWaitingLayoutBinding
    /**
     * Created on first use, which in this class happens only when the timer finishes.
     */
    private val defaultPreferences: DefaultPreferences by lazy { DefaultPreferences(mContext) }
    /**
     * Kept so that dismiss can cancel it; it stays null until onCreate starts the timer.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onStart() {
        super.onStart()
        val window = window
        if (window != null) {
            val wlp = window.attributes
            wlp.gravity = Gravity.CENTER
            wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp?.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = wlp
        }
        setCanceledOnTouchOutside(true)
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        binding = PrivateVideoCallWaitingLayoutBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        start10SecTimer()

    }

    private fun start10SecTimer() {
        // Runs ten seconds in total with a one-second tick interval; the ticks do nothing and only
        // onFinish has an effect.
        countDownTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // Clears both the selected invitation and the whole list, so a later
                // openPrivateVideoCallActivity finds nothing to select.
                VelrariaApplication.remoteInvitation = null
                VelrariaApplication.remoteInvitationList.clear()
                defaultPreferences.SavePreferencesBoolean("IS_WAITING_DIALOG_SEEN", true)
                toast("Error to connect the call, try after sometime. (If it's happening frequently then close your app and try again)")
                dismiss()
            }
        }.start()
    }

    fun openPrivateVideoCallActivity() {
        try {
            // Picks this caller's invitation into VelrariaApplication.remoteInvitation before the
            // activity is started.
            setRemoteInvitationFromTheList(intent.getStringExtra(Variables.CALLER_USER_ID)!!)
            // Most extras are copied as they are; missing numeric and boolean extras become 0, 0.0
            // or false, and missing string extras stay null.
            val intentPrivateCall = Intent(mContext, PrivateVideoCallActivity::class.java).also {
                it.loge { "PrivateVideoCallWaitingDialog PrivateVideoCallActivity called" }
                // With SINGLE_TOP, a PrivateVideoCallActivity already at the top of the stack is
                // reused and receives this intent through onNewIntent.
                it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                it.putExtra(
                    Variables.CALLER_USER_ID,
                    intent.getStringExtra(Variables.CALLER_USER_ID)
                )
                it.putExtra(
                    Variables.CALLEE_USER_ID,
                    intent.getStringExtra(Variables.CALLEE_USER_ID)
                )
                it.putExtra(
                    Variables.CALLEE_IMAGE_URL,
                    intent.getStringExtra(Variables.CALLEE_IMAGE_URL)
                )
                it.putExtra(
                    Variables.CALLEE_USER_NAME,
                    intent.getStringExtra(Variables.CALLEE_USER_NAME)
                )
                it.putExtra(
                    Variables.CALLER_IMAGE_URL,
                    intent.getStringExtra(Variables.CALLER_IMAGE_URL)
                )
                it.putExtra("called_from", intent.getStringExtra("called_from"))
                it.putExtra("feedId", intent.getStringExtra("feedId"))
                it.putExtra(
                    Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME,
                    intent.getStringExtra(Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME)
                )
                it.putExtra(
                    Variables.PRIVATE_VIDEO_CALL_PRICE,
                    intent.getDoubleExtra(Variables.PRIVATE_VIDEO_CALL_PRICE, 0.0)
                )
                it.putExtra(
                    Variables.IS_CALLER,
                    intent.getBooleanExtra(Variables.IS_CALLER, false)
                )
                it.putExtra(Variables.IS_CALL_ACCEPTED, intent.getBooleanExtra(
                        Variables.IS_CALL_ACCEPTED, intent.getBooleanExtra(
                            Variables.IS_CALL_ACCEPTED,
                            false
                        )
                    )
                )
                it.putExtra(
                    Variables.PRIVATE_CREATOR_COMMISSION_PERCENTAGE,
                    intent.getDoubleExtra(Variables.PRIVATE_CREATOR_COMMISSION_PERCENTAGE, 0.0)
                )
                it.putExtra(
                    Variables.IS_REVERSED_PRIAVATE_VIDEO_CALL,
                    intent.getBooleanExtra(Variables.IS_REVERSED_PRIAVATE_VIDEO_CALL, false)
                )
                it.putExtra(
                    Variables.FREE_TIME_TO_WATCH_PRIVATE_CALL,
                    intent.getIntExtra(Variables.FREE_TIME_TO_WATCH_PRIVATE_CALL, 0)
                )
            }
            mContext.startActivity(intentPrivateCall)
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
            toast("Enable to Connect Call")
            dismiss()
        }
    }

    private fun setRemoteInvitationFromTheList(callerId: String) {
        // Leaves remoteInvitation unchanged when the list is null or empty, or when no entry
        // matches.
        if (VelrariaApplication.remoteInvitationList.isNullOrEmpty()) return
        VelrariaApplication.remoteInvitationList.forEach {
            // Matches the caller id without regard to case, and a null entry never matches. The
            // return exits the whole function, so the first match wins.
            if (it?.callerId.equals(callerId, true)) {
                VelrariaApplication.remoteInvitation = it
                return
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling after super.dismiss also covers the timeout path, where onFinish itself calls
        // dismiss.
        countDownTimer?.cancel()
    }
}
