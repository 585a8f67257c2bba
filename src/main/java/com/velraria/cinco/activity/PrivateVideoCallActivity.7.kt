package com.velraria.cinco.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.velraria.cinco.R
import com.velraria.cinco.app.VelrariaApplication
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.ActivityPrivateVideoCallBinding
import com.velraria.cinco.dialog.PrivateVideoCallEndDialog
import com.velraria.cinco.dialog.SendCallRequestDialog
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.rtc.EventHandler
import com.velraria.cinco.rtc.RtmEventCallBacks
import com.velraria.cinco.utils.CountDownTimer
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.PrivateCallStatus
import com.velraria.cinco.utils.SendCallRequestDialogType
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmChannelListener
import java.util.Locale
import java.util.concurrent.TimeUnit

class PrivateVideoCallActivity : AppCompatActivity(), EventHandler, RtmEventCallBacks, RtmChannelListener, RtmCallEventListener {
    private var actualRemainingCallTimeCountDown: Double = 0.0
    internal lateinit var binding: ActivityPrivateVideoCallBinding
    private var callRemainingTime: Double = 0.0
    private var channelName: String? = null
    private var isCalledDismissedByCallerOrCallee = false
    internal var isCaller = false
    private var isPaused = false
    private var lowCallInRunning: SendCallRequestDialog? = null
    private var newCallRemainingTime: Long = 0L
    internal var privateVideoCallPrice: Double = 0.0
    private var remainingCallTimeCountDown: CountDownTimer? = null
    private var remainingTimeFromSmallClock: Long = 0L
    internal var shouldShowFlashLight = false
    internal var localUserId: Int = 0

    private lateinit var stringSmiley: MutableList<String>

    private fun onActionTaken(sendCallRequestDialogType: SendCallRequestDialogType) {
        if (sendCallRequestDialogType == SendCallRequestDialogType.LowBalanceInCall) {
            toast(this@PrivateVideoCallActivity,"Money Added Successfully",Toast.LENGTH_LONG)
        } else if (sendCallRequestDialogType == SendCallRequestDialogType.DisconnectCall) {
            logE(this, "Outer onActionTaken")

            sendMessage("End Call", 12112)
            // This branch expects the low-balance dialog to be showing; if lowCallInRunning is
            // null, the !! throws before the call is ended.
            lowCallInRunning!!.dismiss()
            lowCallInRunning = null
            // The follow-up dialog opens only while the activity is not paused, but the status
            // report and finish below always run.
            if (!isPaused) {
                logE(this, "Inner onActionTaken")
                openSendCallRequestDialog(SendCallRequestDialogType.DisconnectCall)
            }
            StartEventVerificationRepo.privateVideoCallStatus(
                this@PrivateVideoCallActivity,
                PrivateCallStatus.CallEndByLowBalance.status,
                "Creator",
                "",
                channelName,"PrivateVideoCallActivity onActionTaken"
            )
            finishTheActivity("onActionTaken",true)
        } else if (sendCallRequestDialogType == SendCallRequestDialogType.Dismiss) {
            logE(this, "Dismiss: $newCallRemainingTime")
            // A zero remaining time means there is nothing to resume, so no timer is restarted.
            if (newCallRemainingTime != 0L) {
                // Resume the remaining call countdown with the updated remaining time
                remainingCallTimeCountDown = object : CountDownTimer(newCallRemainingTime, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Stored on every tick so the latest time left can be read outside the
                        // timer.
                        remainingTimeFromSmallClock = millisUntilFinished
                        // Shows minutes and seconds within the hour; whole hours are dropped.
                        // 3725000 ms gives 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, so
                        // "02:05".
                        val hms = String.format(
                            Locale.getDefault(), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                            ), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    millisUntilFinished
                                )
                            )
                        )
                        binding.newMainCallerTimerLayout.visible
                        val progress =
                            ((millisUntilFinished.toString().toFloat() / (actualRemainingCallTimeCountDown * 60 * 1000)) * 100).toInt()
                        logE(
                            this,
                            "Progress: $progress millisUntilFinished: $millisUntilFinished startTimeNew: $newCallRemainingTime callRemainingTime: $callRemainingTime"
                        )
                        binding.callerProgressBar.progress = (progress)
                        binding.countDownTimeText.text = (hms)
                    }

                    override fun onFinish() {
                        onRemainingCallTimerFinish("onActionTaken")
                    }
                }.apply { start() }

            }
            // Cleared whether or not the timer was restarted, so a later low-balance dialog starts
            // fresh.
            lowCallInRunning = null
        }
    }


    private fun loadSmiles() {
        binding.smileyLayout.visible
        // Old views are cleared before the list is rebuilt from resources, so list positions and
        // child views start aligned again and previously removed smileys come back.
        binding.smileyLayout.removeAllViews()
        stringSmiley = resources.getStringArray(R.array.live_show_smiles).toMutableList()
        stringSmiley.addAll(
            GeneralUtils.getEmojis(
                this@PrivateVideoCallActivity,
                R.array.live_show_emojis_unicode
            )
        )
        stringSmiley.forEach { symbol ->
            val view =
                LayoutInflater.from(this@PrivateVideoCallActivity)
                    .inflate(
                        R.layout.smile_layout_with_dark_ground,
                        null
                    )
        val smileyTextView =
            view.findViewById<TextView>(R.id.smiley_textview)
                smileyTextView.text = symbol
                smileyTextView.setTextColor(
                    ContextCompat.getColor(
                        this@PrivateVideoCallActivity,
                        R.color.white
                    )
                )
                binding.smileyLayout.addView(view)
                smileyTextView.setOnClickListener {
                    sendMessage(smileyTextView.text.toString().trim(), 0)
                    removeSmileItemAt(stringSmiley, smileyTextView.text.toString())
                }
            }
    }


    private fun removeSmileItemAt(stringSmiley: MutableList<String>, s: String) {
        for (i in 0 until stringSmiley.size) {
            if (stringSmiley[i] == s) {
                // The last remaining smiley is never removed from the list; the whole row is
                // hidden instead.
                if (stringSmiley.size == 1) {
                    binding.smileyLayout.gone
                } else {
                    stringSmiley.removeAt(i)
                    // Removing by index relies on the list and the layout's children being in the
                    // same order, which loadSmiles guarantees by adding one view per entry in list
                    // order.
                    binding.smileyLayout.removeViewAt(i)
                }
                // Only the first matching entry is removed, so duplicates in the list keep their
                // later copies.
                break
            }
        }
    }


    override fun onBackPressed() {
        // Back press only opens the confirmation dialog. The end message, status report and finish
        // run only when the dialog's action fires.
        val endCallDialog = PrivateVideoCallEndDialog(this@PrivateVideoCallActivity, isCaller, {
            sendMessage("End Call", 12112)
            isCalledDismissedByCallerOrCallee = true
            StartEventVerificationRepo.privateVideoCallStatus(
                this@PrivateVideoCallActivity,
                if (isCaller) PrivateCallStatus.CallEndByCaller.status else PrivateCallStatus.CallEndByCreator.status,
                if (isCaller) "Consumer" else "Creator", localUserId.toString(), channelName, "PrivateVideoCallActivity onBackPressed"
            )
            finishTheActivity("onBackPressed", true)
        })
        endCallDialog.show()
    }

    private fun setBorderColorAndRadius(ig: SimpleDraweeView, color: Int, boarderSize: Float, radius: Float) {
        val roundingParams = RoundingParams.fromCornersRadius(radius)
        roundingParams.setBorder(color, boarderSize)
        // The circle setting takes precedence over the corner radius, so the view is drawn as a
        // bordered circle.
        roundingParams.setRoundAsCircle(true)
        ig.hierarchy.roundingParams = roundingParams
    }

    private fun initListeners() {
        binding.switchCamera.setOnClickListener { onSwitchCameraClicked() }
        binding.muteUnmute.setOnClickListener { onMuteAudioClicked() }
        binding.onOffCamera.setOnClickListener { onClickToggleVideoAudio() }
        binding.cameraFlash.setOnClickListener { onTorchClicked() }
        binding.commentEditText.setOnClickListener { showCommentDialog() }
        binding.followbtn.setOnClickListener { followUnfollow() }
        binding.giftGif.setOnClickListener { openGiftScreen() }
        binding.giftCount.setOnClickListener { openGiftScreen() }
        binding.loveIcon.setOnClickListener { onClickLove() }
        binding.loveLabel.setOnClickListener { onClickLove() }
        binding.endPhoneCall.setOnClickListener { endPrivateVideoCall() }
        binding.endPhoneCallLabel.setOnClickListener { endPrivateVideoCall() }
        binding.phoneEnd.setOnClickListener { endPrivateVideoCall() }
        binding.newMainCallerTimerLayout.setOnClickListener { openMiniTimerToFullTimer() }
        binding.trialAddMoneyButton.setOnClickListener { addMoney() }

    }

    /**
     * Registered as a property initializer because the launcher must exist before the activity
     * starts. The returned result is ignored.
     */
    private val result: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private fun addMoney() {
        result.launch(
            Intent(this@PrivateVideoCallActivity, AddMoney::class.java)
                .putExtra("wallet_balance", getDefaultPreferences().getValueString(Variables.WALLET_BALANCE))
                .putExtra("isNeedToShowOrderMoney",false).putExtra("minimumAmount",(5* privateVideoCallPrice).toString())
        )
    }

    private fun onSwitchCameraClicked() {
        // Clicks are ignored while the switch button is not visible.
        if (binding.switchCamera.visibility == View.VISIBLE) {
            VelrariaApplication.rtcEngine?.switchCamera()
            // Check the flash support once the camera switch has settled
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    val rtcEngine = VelrariaApplication.rtcEngine
                    // The flash control and the first controller view are shown or hidden
                    // together, based on the engine reached after the delay; if there is no
                    // engine, both are hidden.
                    if (rtcEngine != null && rtcEngine.isCameraFocusSupported) {
                        shouldShowFlashLight = true
                        binding.cameraFlash.visible
                        getCLiveControllerViews()[0].visible
                    } else {
                        shouldShowFlashLight = false
                        binding.cameraFlash.gone
                        getCLiveControllerViews()[0].gone
                    }
                },
                1000
            )
        }
    }
}
