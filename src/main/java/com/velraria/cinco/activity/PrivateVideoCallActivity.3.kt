package com.velraria.cinco.activity

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.app.VelrariaApplication
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.ActivityPrivateVideoCallBinding
import com.velraria.cinco.dialog.ConsumerPriceChargeWaningDialog
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.loveEmoji
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.rtc.EventHandler
import com.velraria.cinco.rtc.RtmEventCallBacks
import com.velraria.cinco.utils.CountDownTimer
import com.velraria.cinco.utils.PrivateCallStatus
import io.agora.rtm.ErrorInfo
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmCallManager
import io.agora.rtm.RtmChannelListener
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale
import java.util.concurrent.TimeUnit

class PrivateVideoCallActivity : AppCompatActivity(), EventHandler, RtmEventCallBacks, RtmChannelListener, RtmCallEventListener {

    private var rtmToken = ""
    private var rtcToken = ""

    private var isCallAccepted: Boolean = false
    private var isInvitationAccepted: Boolean = false
    internal var isCaller: Boolean = false
    internal var isReverseCall: Boolean = false

    private var feedId = ""
    private var channelName = ""
    private var callerUserid = ""
    private var calleeUserid = ""

    private var calleeImageUrl = ""
    private var calleeUserName = ""
    private var callerImageUrl = ""
    private var callerUserName = ""

    private var calledFrom = ""
    private var liveShowRectIcons: List<Drawable>? = null
    internal var privateVideoCallPrice: Double = 0.0


    private var callerWalletBalance: Double = 0.0
    /**
     * The caller-side trial checks compare against this value, not callerWalletBalance.
     */
    private var initCallerWalletBalance: Double = 0.0


    /**
     * Keeps the charge dialog to one showing per call.
     */
    private var isConfirmDialogSeen: Boolean = false

    /**
     * Set when the caller declines the charge; the call then ends when the trial finishes.
     */
    internal var isNeedToConfirmDialogToClosed: Boolean = false
    internal var isConfirmDialogClosed: Boolean = false

    internal var isNeedToShowFreeCallMessage: Boolean = false

    private var freeTrialCountDownTimer: CountDownTimer? = null
    private var updateCallLogsCountDown: CountDownTimer? = null

    private var rtmCallManager: RtmCallManager? = null

    internal lateinit var binding: ActivityPrivateVideoCallBinding

    private var freeTimeToWatch: Int = 0
    private var isTrailOver: Boolean = false

    private var isMoneyAddedMyCaller: Boolean = false

    /**
     * Reads the call extras and then starts the call. Missing user ids become "-1" and other
     * missing strings become empty.
     */
    private fun getIntentData() {
        isCallAccepted = intent.getBooleanExtra(Variables.IS_CALL_ACCEPTED, false)
        feedId = intent.getStringExtra("feedId") ?: ""
        callerUserid = intent.getStringExtra(Variables.CALLER_USER_ID) ?: "-1"
        calleeUserid = intent.getStringExtra(Variables.CALLEE_USER_ID) ?: "-1"
        calleeImageUrl = intent.getStringExtra(Variables.CALLEE_IMAGE_URL) ?: ""
        calleeUserName = intent.getStringExtra(Variables.CALLEE_USER_NAME) ?: ""
        callerImageUrl = intent.getStringExtra(Variables.CALLER_IMAGE_URL) ?: ""
        callerUserName = intent.getStringExtra(Variables.CALLER_USER_NAME) ?: ""
        calledFrom = intent.getStringExtra("called_from") ?: ""
        rtcToken = intent.getStringExtra(Variables.PRIVATE_VIDEO_RTC_TOKEN) ?: ""
        rtmToken = intent.getStringExtra(Variables.PRIVATE_VIDEO_RTM_TOKEN) ?: ""
        isCaller = intent.getBooleanExtra(Variables.IS_CALLER, false)
        privateVideoCallPrice = intent.getDoubleExtra(Variables.PRIVATE_VIDEO_CALL_PRICE, 0.0)
        channelName = intent?.getStringExtra(Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME) ?: ""
        isReverseCall = intent.getBooleanExtra(Variables.IS_REVERSED_PRIAVATE_VIDEO_CALL, false)
        freeTimeToWatch = intent.getIntExtra(Variables.FREE_TIME_TO_WATCH_PRIVATE_CALL, 0)
        callerWalletBalance = intent.getDoubleExtra(Variables.PRIVATE_CALL_WALLET_BALANCE, 0.0)
        logE(this, "isCallAccepted: $isCallAccepted isCaller: $isCaller CallerWalletBalance: $callerWalletBalance")
        loge(this@PrivateVideoCallActivity) {
            "Push sent successfully CALLEE_USER_ID: $calleeUserid" +
                    "\nCALLER_USER_ID: $callerUserid" +
                    "\nCALLEE_IMAGE_URL: $calleeImageUrl" +
                    "\nCALLEE_USER_NAME: $calleeUserName\nCALLER_IMAGE_URL: $callerImageUrl" +
                    "\nCALLER_USER_NAME: $callerUserName" +
                    "\nFEEDID: $feedId" +
                    "\nPRIVATE_VIDEO_CALL_CHANNEL_NAME: $channelName"
        }
        loge(this) { "isReverseCall: $isReverseCall isCaller: $isCaller isCallAccepted: $isCallAccepted" }


        // Only the callee, or either side of a reverse call, accepts the pending RTM invitation;
        // setup then runs after RTM login, not here.
        if (isCallAccepted && (!isCaller || isReverseCall)) {

            rtmCallManager?.acceptRemoteInvitation(VelrariaApplication.remoteInvitation, object : ResultCallback<Void> {
                override fun onSuccess(aVoid: Void?) {
                    logE(this, "Remote Invitation Successfully Accepted")

                    isInvitationAccepted = true
                    StartEventVerificationRepo.privateVideoCallStatus(
                        applicationContext,
                        PrivateCallStatus.CallAccepted.status,
                        if (isReverseCall) "Consumer" else "Creator",
                        "",
                        channelName,
                        "PrivateVideoCallActivity getIntentData"
                    )

                    // RTM login for the callee waits until the invitation is accepted.
                    loginCalleeInRTM()
                }

                override fun onFailure(errorInfo: ErrorInfo?) {
                    // onSuccess sets isInvitationAccepted first, so an accept error is reported
                    // only if acceptance never succeeded.
                    if (!isInvitationAccepted)
                        StartEventVerificationRepo.privateVideoCallStatus(
                            this@PrivateVideoCallActivity,
                            PrivateCallStatus.CallAcceptError.status,
                            if (isReverseCall) "Consumer" else "Creator",
                            "",
                            channelName,
                            "PrivateVideoCallActivity getIntentData"
                        )

                    val errorCode: Int? = errorInfo?.errorCode
                    val errorDesc: String? = errorInfo?.errorDescription
                    val remoteInvitation: RemoteInvitation? = VelrariaApplication.remoteInvitation

                    logE(
                        this,
                        "Error in accepting Invitation: errorCode: $errorCode errorDesc: $errorDesc remoteInvitation: $remoteInvitation"
                    )
                    toast(this@PrivateVideoCallActivity, "May Caller/Callee exit the Call")
                    // Closes the screen when the invitation cannot be accepted, e.g. when the
                    // other side has already left.
                    finishTheActivity("onFailure Invitation", false)
                }
            })
        } else {
            // The caller, and a callee who has not accepted yet, set up the call view at once.
            initConfig()
            liveShowRectIcons = this@PrivateVideoCallActivity.loveEmoji()
            checkForThePermissions()
            showHideCallTimer(View.VISIBLE)
        }

        // The caller of a reverse call reports status 0 as soon as the call opens; after the
        // trial, status 1 is reported.
        if (isReverseCall && isCaller) {
            continueAPI(0, "Default")
        }

        fetchFeedDetails()
        fetchUserProfileDetails()

    }


    /**
     * Runs the free period of the call and decides at its end whether to continue, charge or
     * disconnect.
     */
    private fun startFreeTrialOfPrivateCall() {
        loge(this) { "startFreeTrialOfPrivateCall" }

        isNeedToShowFreeCallMessage = true
        freeTrialCountDownTimer =
            object : CountDownTimer((freeTimeToWatch * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Remaining time as mm:ss
                    val time = String.format(
                        Locale.getDefault(),
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                        ),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        )
                    )

                    binding.apply {

                        if (isCaller) {
                            // Caller checks read initCallerWalletBalance, not callerWalletBalance.
                            // The prompt asks for five minutes at the per-minute price, e.g. price
                            // 10 gives "Add ₹ 50".
                            if (initCallerWalletBalance < privateVideoCallPrice) {
                                trialAddMoneyButton.getVisible()
                                trialMessage.text =
                                    "Add ₹ ${(privateVideoCallPrice * 5).toInt()} to continue or, this call will end in"
                            } else {
                                trialMessage.text =
                                    if (millisUntilFinished <= 10000 && isNeedToConfirmDialogToClosed)
                                        "Your call will disconnect in"
                                    else
                                        "You will be charged\n at ₹ ${freeTimeToWatch / 60}/Min in"
                            }


                            // Shown once, when 10 seconds or less remain, and only if the caller
                            // can pay one minute; the flag is set before show() so later ticks do
                            // not open it again.
                            if (!isConfirmDialogSeen && millisUntilFinished <= 10000 && initCallerWalletBalance >= privateVideoCallPrice) {
                                isConfirmDialogSeen = true

                                ConsumerPriceChargeWaningDialog(
                                    this@PrivateVideoCallActivity,
                                    privateVideoCallPrice
                                ) { isAccepted ->
                                    // Declining the charge ends the call when the trial runs out
                                    isConfirmDialogClosed = true
                                    // Accepting changes nothing here; only a decline marks the
                                    // call to end when the trial finishes.
                                    if (!isAccepted) {
                                        isNeedToConfirmDialogToClosed = true
                                    }
                                    trialTimerInPrivateCall.visibility = View.VISIBLE
                                }.show()
                            }
                        } else {
                            // The creator side judges the caller's funds by callerWalletBalance.
                            if (callerWalletBalance < privateVideoCallPrice) {
                                trialSubMessage.getVisible()
                                trialSubMessage.text = "Ask the Caller to Recharge"
                            }

                            trialMessage.text = "This Call is Free for ${freeTimeToWatch / 60} min."
                        }

                        // The timer stays hidden while the charge dialog is open, and the dialog
                        // callback shows it again.
                        trialTimerInPrivateCall.visibility =
                            if (isCaller && isConfirmDialogSeen && !isConfirmDialogClosed) View.GONE else View.VISIBLE
                        trialTimerText.getVisible()
                        trialProgressBar.getVisible()
                        // Percent of the trial still remaining, e.g. 30000 ms left of a 60-second
                        // trial gives 50.
                        trialProgressBar.progress =
                            (millisUntilFinished.toFloat() / (freeTimeToWatch * 1000) * 100).toInt()
                        trialTimerText.text = time
                    }
                }

                override fun onFinish() {
                    loge(this) {
                        "Free trial finished isCaller: $isCaller isNeedToConfirmDialogToClosed: $isNeedToConfirmDialogToClosed"
                    }

                    if (!isCaller) {
                        binding.walletBalNotification.getVisible()
                    }
                    loge(this) {
                        "Free trial finished isMoneyAddedMyCaller: $isMoneyAddedMyCaller callerWalletBalance: $callerWalletBalance"
                    }

                    if (!isCaller) {
                        binding.walletBalNotification.getVisible()
                    }

                    // Order matters: a declined charge ends the call even if money was added
                    // later, and added money outranks both low-balance checks.
                    if (isNeedToConfirmDialogToClosed) {
                        finishTheActivity("startFreeTrialOfPrivateCall isNeedToConfirmDialogToClosed", true)
                    } else if (isMoneyAddedMyCaller) {
                        binding.apply {
                            trialTimerInPrivateCall.getGone()
                            freeTrialCountDownTimer?.cancel()

                            // Only the caller reports continuation and starts the call-log
                            // countdown; the creator just hides the timer.
                            if (isCaller) {
                                continueAPI(1, "When no button clicked but in case of money added")
                                updateCallLogsCountDown()
                            }
                        }
                    } else if (isCaller && initCallerWalletBalance < privateVideoCallPrice) {
                        finishTheActivity("startFreeTrialOfPrivateCall caller & paisa nhi h", true)
                    } else if (!isCaller && (callerWalletBalance < privateVideoCallPrice)) {
                        // The creator's call ends because the caller cannot pay after the trial.
                        isNeedToShowFreeCallMessage = true
                        isTrailOver = true
                        finishTheActivity("startFreeTrialOfPrivateCall creator & caller k pass paisa nhi h", true)
                    } else {
                        if (isCaller) {
                            continueAPI(1, "When no button clicked but in case of enough money")
                        }

                        isTrailOver = true
                        isNeedToShowFreeCallMessage = false

                        binding.apply {
                            trialTimerInPrivateCall.getGone()
                            freeTrialCountDownTimer?.cancel()
                        }
                    }
                }
            }.start()
    }

    /**
     * The response is only logged. A failed request leaves the call running and is not retried.
     */
    internal fun continueAPI(continueStatus: Int, calledFrom: String) {
        loge(this) { "continueAPI calledFrom: $calledFrom continueStatus: $continueStatus" }

        ApiClient.getmInstance().api.continueCallAPI(
            defaultPreferences.getValueString("cid"),
            defaultPreferences.getValueString("xtoken"),
            channelName,
            "callContinue",
            continueStatus
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                logE(this, "continueAPI response code: ${response.code()}")
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                logE(this, "continueAPI failure: ${t.message}")
            }
        })
    }

}
