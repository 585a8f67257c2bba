package com.velraria.cinco.privateVideoCalling.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.velraria.cinco.R
import com.velraria.cinco.activity.PrivateVideoCallActivity
import com.velraria.cinco.app.VelrariaApplication
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.ActivityCreatorConsumerCallingBinding
import com.velraria.cinco.dialog.CustomProgressLoader
import com.velraria.cinco.dialog.PrivateCallBlockUser
import com.velraria.cinco.dialog.ReportPostDialog
import com.velraria.cinco.extensions.connectionError
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getPercentageOfNumber
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.launchDialogFragment
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.extensions.startPrivateCallService
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.fragments.PermissionFragment
import com.velraria.cinco.interfaces.SimpleSet
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.ProfileRepository
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.CountDownTimer
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.PrivateCallStatus
import io.agora.rtm.ErrorInfo
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmCallManager
import io.agora.rtm.RtmMessage
import io.agora.rtm.SendMessageOptions
import java.lang.ref.WeakReference

private const val CALLEE_ACCEPTED_VIDEO_CALL_TYPE = 101
private const val CALLEE_ACCEPTED_VIDEO_CALL_REQUEST = "CALLEE_ACCEPTED_VIDEO_CALL_REQUEST"
/**
 * The callee rings for 40 s, five seconds longer than the caller's 35 s.
 */
private const val CALLEE_RINGING_TIME = 40000L
private const val CALLER_RINGING_TIME = 35000L

/**
 * Full-screen dialing and ringing screen for both sides of a private video call. The call details
 * live in the companion so that openPrivateVideoCallActivity can forward them after this instance
 * is finished.
 */
class PrivateCreatorConsumerCallingActivity : AppCompatActivity(), View.OnClickListener,
    RtmCallEventListener {
    private val defaultPreferences by lazy { DefaultPreferences(this) }
    var isLocalInvitationAccepted = true
    val customProgressLoader by lazy { CustomProgressLoader(this) }

    private var remoteInvitation: RemoteInvitation? = null
    private var localInvitation: LocalInvitation? = null
    lateinit var binding: ActivityCreatorConsumerCallingBinding
    var ringingCountDownTimer: CountDownTimer? = null

    private var isCallAccepted = false
    var isHalfTimeReached = false
    private var invitationSendCount = 0
    private var handler: Handler? = null
    private var rtmCallManager: RtmCallManager? = null
    private var showCallScreen = false
    private var privateCallNotificationData: String? = null
    private var rtmMessage: RtmMessage? = null
    private var privateCallCreatorCommission: Double? = 0.0

    companion object {
        var isCaller = false
        private var feedId: String? = null
        var rtcToken: String? = null
        var rtmToken: String? = null
        var isReversedCall = false
        private var callerUserid: String = ""
        private var calleeUserid: String = ""
        private var calleeImageUrl: String = ""
        private var calleeUserName: String = ""
        private var callerImageUrl: String = ""
        var callerUserName: String = ""
        private var calledFrom: String = ""
        private var previousScreen: String = ""
        private var privateVideoCallPrice: Double? = 0.0
        var channelName: String? = null
        private var freeTimeToWatch = 0
        private var callerWalletBalance: Double? = 0.0
        /**
         * Held weakly so the static field does not keep a destroyed activity alive. Both static
         * helpers do nothing once it is cleared.
         */
        var activityRef: WeakReference<PrivateCreatorConsumerCallingActivity>? = null
        private var screenName: String = "Full_Screen_Dialing"

        @JvmStatic
        fun finishTheActivity() {
            loge { "finishActivity() called" }
            VelrariaApplication.vibrator?.cancel()
            VelrariaApplication.stopRinging()
            activityRef?.get()?.finish()
        }

        @JvmStatic
        fun openPrivateVideoCallActivity() {
            val activity = activityRef?.get()
            activity?.run {
                val intent = Intent(this, PrivateVideoCallActivity::class.java)
                intent.loge { "openPrivateVideoCallActivity called" }
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra(Variables.IS_CALLER, isCaller)
                intent.putExtra("called_from", calledFrom)
                intent.putExtra(Variables.CALLER_USER_ID, callerUserid)
                intent.putExtra(Variables.CALLEE_USER_ID, calleeUserid)
                intent.putExtra(Variables.CALLEE_IMAGE_URL, calleeImageUrl)
                intent.putExtra(Variables.CALLEE_USER_NAME, calleeUserName)
                intent.putExtra(Variables.CALLER_IMAGE_URL, callerImageUrl)
                intent.putExtra(Variables.CALLER_USER_NAME, callerUserName)
                intent.putExtra(Variables.PRIVATE_VIDEO_RTC_TOKEN, rtcToken)
                intent.putExtra(Variables.PRIVATE_VIDEO_RTM_TOKEN, rtmToken)
                intent.putExtra(Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME, channelName)
                intent.putExtra(Variables.PRIVATE_VIDEO_CALL_PRICE, privateVideoCallPrice)
                intent.putExtra("feedId", feedId)
                intent.putExtra(Variables.IS_REVERSED_PRIAVATE_VIDEO_CALL, isReversedCall)
                intent.putExtra(Variables.FREE_TIME_TO_WATCH_PRIVATE_CALL, freeTimeToWatch)
                intent.putExtra(Variables.PRIVATE_CALL_WALLET_BALANCE, callerWalletBalance)
                startActivity(intent)
            }
            activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lock-screen and screen-on settings are applied before super.onCreate, so an incoming
        // call shows over the keyguard as the window is created.
        showWhenLockedAndTurnScreenOn()
        super.onCreate(savedInstanceState)
        loge { "${javaClass.simpleName} called" }

        // The incoming-call notification is removed because this screen now shows the call.
        VelrariaApplication.notificationManager?.cancel(Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_ID)

        rtmCallManager = VelrariaApplication.rtmClientInstance?.rtmCallManager
        handler = Handler(Looper.getMainLooper())

        activityRef = WeakReference(this)
        val window = window
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.black)
        // Clears any system UI flags, such as fullscreen or light status bar, left over from the
        // launching screen.
        window.decorView.systemUiVisibility = 0

        binding = ActivityCreatorConsumerCallingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Posted, so the vibration starts after onCreate returns rather than in the middle of
        // setup.
        handler?.post { startVibration() }
        getIntentData()
        loginInRtm()

        // A reversed call swaps the screens: the isCaller side gets the incoming-call UI and the
        // other side gets the dialing UI.
        if (isReversedCall) {
            if (isCaller) {
                calleeUI()
            } else {
                callerUI()
            }
        } else {
            if (isCaller) {
                callerUI()
            } else {
                calleeUI()
            }
        }

        initListener()
    }

    private fun callerUI() {
        binding.root.setBackgroundResource(R.drawable.gradient_for_consumer_calling_back)

        binding.userAvatar.setImageURI(if (isReversedCall) callerImageUrl else calleeImageUrl)
        binding.userName.text = if (isReversedCall) callerUserName else calleeUserName
        // toInt truncates, so 49.9 shows as "₹ 49/min"; only exactly 0.0 shows "Free".
        binding.callPrice.text =
            if (privateVideoCallPrice == 0.0) "Free" else "₹ ${privateVideoCallPrice?.toInt()}/min"
        getVisible(binding.consumerCallLayout)
        binding.callerWaitingText.text = "Dialing..."

        if (isReversedCall) {
            val tipsList = this.resources.getStringArray(R.array.private_video_call_tips).toList()
            getVisible(binding.tipsLayout)
            getVisible(binding.tipsIcon)
            // Math.random() is below 1, so the index stays within the list, but the tips array
            // must not be empty.
            binding.tipsText.text = tipsList[(Math.random() * tipsList.size).toInt()]
        }

        startPrivateCallService(Companion.toString())
        sendP2PMessageAndInvitation(privateCallNotificationData, rtmMessage)
        binding.logE("CallerSide: ChannelName: $channelName CallerId: $callerUserid CalleeId: $calleeUserid")

        try {
            // The dial event is logged only when the launcher passed previousActivity.
            if (previousScreen.isNotEmpty()) {
                CleverTapUtils.privateCallDial(
                    previousScreen,
                    "Private_Call_Dial",
                    calleeUserid,
                    callerUserid,
                    privateVideoCallPrice.toString(),
                    "",
                    calleeUserName,
                    isReversedCall
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun calleeUI() {
        binding.loge { "isReversedCall: $isReversedCall isCaller: $isCaller" }
        binding.root.setBackgroundResource(R.drawable.gradient_for_creator_calling_back)

        startRingingTimer()

        // With no commission (0.0, the default), the generic earnings line is shown. Otherwise the
        // share from getPercentageOfNumber is multiplied by 10 for a ten-minute call and
        // truncated.
        binding.creatorIncomingCallText.text = if (privateCallCreatorCommission != 0.0) {
            "You will earn Rs.${
                (getPercentageOfNumber(privateVideoCallPrice!!, privateCallCreatorCommission!!) * 10).toInt()
            } if this call goes for 10 Mins."
        } else {
            "Talk for longer duration and increase your earnings."
        }
        if (isReversedCall && isCaller) {
            getGone(binding.creatorIncomingCallText)
            getGone(binding.infoIcon)
            getVisible(binding.tipsLayoutForConsumer)
            getVisible(binding.tipsTextForConsumer)
            binding.tipsTextForConsumer.text =
                "Creator is Calling you back.\nFirst ${freeTimeToWatch / 60} min of Call is Free."
        }

        getGone(binding.consumerCallLayout)
        getVisible(binding.creatorCallLayout)

        binding.creatorUserAvatar.setImageURI(if (isReversedCall) calleeImageUrl else callerImageUrl)
        binding.creatorUserName.text = if (isReversedCall) "$calleeUserName\nis Calling..." else callerUserName
        binding.creatorCallPrice.text =
            if (privateVideoCallPrice == 0.0) "Free" else "₹ ${privateVideoCallPrice?.toInt()}/min"
    }

    private fun startVibration() {
        if (VelrariaApplication.vibrator != null && VelrariaApplication.vibrator?.hasVibrator() == true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The waveform starts with an off period, so the first 1000 ms is silent. Repeat
                // index 1 then loops from the 500 ms pulse until vibrator.cancel().
                VelrariaApplication.vibrator?.vibrate(
                    VibrationEffect.createWaveform(
                        longArrayOf(1000, 500, 200, 200, 200, 200), 1
                    )
                )
            } else {
                VelrariaApplication.vibrator?.vibrate(
                    longArrayOf(1000, 500, 200, 200, 200, 200), 1
                )
            }
        }
    }

    private fun sendP2PMessageAndInvitation(
        privateCallNotificationData: String?,
        rtmMessage: RtmMessage?
    ) {
        invitationSendCount++
        loge { "P2P message send: $invitationSendCount times" }
        // In a reversed call the roles flip, so the peer to reach is callerUserid instead of
        // calleeUserid. The invitation only goes out after this peer message succeeds.
        VelrariaApplication.rtmClientInstance?.sendMessageToPeer(
            if (isReversedCall) callerUserid else calleeUserid, rtmMessage, SendMessageOptions(),
            object : ResultCallback<Void> {
                override fun onSuccess(unused: Void?) {
                    loge { "sendMessageToPeer() Call success" }
                    runOnUiThread {
                        CleverTapUtils.rtmMessageSendEvent(screenName, "rtm_message", true)
                        sendInvitation()
                    }
                }

                override fun onFailure(errorInfo: ErrorInfo?) {
                    loge { "sendMessageToPeer() Call failed ${errorInfo?.errorDescription}" }
                    showErrorMessageWithRTM(errorInfo, privateCallNotificationData, rtmMessage)
                }
            }
        )
    }

    private fun showErrorMessageWithRTM(
        errorInfo: ErrorInfo?,
        privateCallNotificationData: String?,
        rtmMessage: RtmMessage?
    ) {
        loge { "isActivityAlive: $isActivityAlive" }

        runOnUiThread {
            CleverTapUtils.rtmMessageSendEventWithError(
                screenName, "rtm_message", false, errorInfo?.errorCode ?: -1, errorInfo?.errorDescription
            )
        }

        if (isActivityAlive) {
            // invitationSendCount is raised before each send, so sends 1 to 7 that fail are
            // retried 3 seconds later and the 8th failure falls through to push or finish. That is
            // 8 RTM attempts with about 21 seconds of waiting in between.
            if (invitationSendCount < 8) {
                // This posts on a new Handler, not the handler field, so onDestroy does not remove
                // it. The isActivityAlive check on the next failure is what ends the chain.
                Handler(mainLooper).postDelayed({
                    sendP2PMessageAndInvitation(privateCallNotificationData, rtmMessage)
                }, 3000)
            } else if (defaultPreferences.getValueBoolean("enableFCMPushForPrivateCall")) {
                // Push fallback when the peer can't be reached over RTM
                loge { "push notification called when calleeId: $calleeUserid is not online" }
                // The push carries the same notification data that was sent as the RTM message
                // text.
                sendPushNotification(privateCallNotificationData)
            } else {
                connectionError(if (isReversedCall) "Creator" else "Consumer")
                finish()
            }
            runOnUiThread {
                loge { "CallBackError: $errorInfo" }
            }
        }
    }

    private fun sendPushNotification(privateCallNotificationData: String?) {
        // The !! throws if the notification data extra was missing. When the push succeeds, the
        // invitation is sent without another RTM message.
        StartEventVerificationRepo.callPushNotification(
            this, calleeUserid, privateCallNotificationData!!
        ) { status, msg ->
            if (status) {
                sendInvitation()
            } else {
                if (!isNullOrEmpty(msg)) {
                    connectionError(if (isReversedCall) "Creator" else "Consumer")
                    toast(msg)
                    finish()
                } else {
                    connectionError(if (isReversedCall) "Creator" else "Consumer")
                    toast("Not able to connect the call. Please try after sometime.")
                    finish()
                }
            }
        }
    }

    private fun sendInvitation() {
        // Stored on VelrariaApplication, not in the field here, because videoCallRejectedByCaller
        // cancels it from there.
        VelrariaApplication.localInvitation =
            rtmCallManager?.createLocalInvitation(if (isReversedCall) callerUserid else calleeUserid)
                ?.apply {
                    // Uses the same fallback as loginInRtm, so both sides agree on the channel.
                    // For example, caller "12" and callee "34" with no channel name give "1234".
                    content = if (!isNullOrEmpty(channelName)) channelName!! else TextUtils.concat(
                        callerUserid, calleeUserid
                    ).toString()
                }
        logE("onLocalInvitation: ${VelrariaApplication.localInvitation}")
        rtmCallManager?.sendLocalInvitation(
            VelrariaApplication.localInvitation, object : ResultCallback<Void?> {
                override fun onSuccess(aVoid: Void?) {
                    // The outgoing tone and the ringing texts start only once the server has taken
                    // the invitation, not when dialing begins.
                    VelrariaApplication.startRingForCallerOrCallee(R.raw.hangout_tone)
                    startRingingTimer()
                    logE("Invitation send successfully")
                }

                override fun onFailure(errorInfo: ErrorInfo?) {
                    // A failed invitation reports the error but leaves the screen open.
                    connectionError(if (isReversedCall) "Creator" else "Consumer")
                    logE("Caller Failed to send Invitation errorCode: ${errorInfo?.errorCode} errorDescription: ${errorInfo?.errorDescription}")
                }
            })
    }

    private fun showWhenLockedAndTurnScreenOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    private fun getIntentData() {
        isReversedCall = intent.getBooleanExtra(Variables.IS_REVERSED_PRIAVATE_VIDEO_CALL, false)
        privateCallNotificationData =
            intent.getStringExtra(Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_DATA)
        // The notification payload doubles as the RTM peer message text. This is null when the RTM
        // client is not initialised.
        rtmMessage =
            VelrariaApplication.rtmClientInstance?.createMessage()?.apply { text = privateCallNotificationData }

        isCaller = intent?.getBooleanExtra(Variables.IS_CALLER, false) ?: false
        // On the receiving side of a reversed call, the price comes from the locally saved
        // PRICE_PER_CALL, not from the intent. A missing or non-numeric value throws.
        privateVideoCallPrice = if (isReversedCall && isCaller) {
            intent.getDoubleExtra(Variables.PRIVATE_VIDEO_CALL_PRICE, 0.0)
        } else if (isReversedCall && !isCaller) {
            defaultPreferences.getValueString(Variables.PRICE_PER_CALL)!!.toDouble()
        } else {
            intent.getDoubleExtra(Variables.PRIVATE_VIDEO_CALL_PRICE, 0.0)
        }

        // "-1" stands in for a missing user id so the peer id and channel fallback are never null.
        callerUserid = intent?.getStringExtra(Variables.CALLER_USER_ID) ?: "-1"
        calleeUserid = intent?.getStringExtra(Variables.CALLEE_USER_ID) ?: "-1"
        calleeImageUrl = intent?.getStringExtra(Variables.CALLEE_IMAGE_URL) ?: ""
        calleeUserName = intent?.getStringExtra(Variables.CALLEE_USER_NAME) ?: ""
        callerImageUrl = intent.getStringExtra(Variables.CALLER_IMAGE_URL) ?: ""
        callerUserName = intent.getStringExtra(Variables.CALLER_USER_NAME) ?: ""
        calledFrom = intent?.getStringExtra("called_from") ?: ""
        previousScreen = intent?.getStringExtra("previousActivity") ?: ""
        isCallAccepted = intent?.getBooleanExtra(Variables.IS_CALL_ACCEPTED, false) ?: false
        showCallScreen = intent?.getBooleanExtra(Variables.SHOW_CALL_SCREEN, false) ?: false
        // Defaults to "" so loginInRtm's isNullOrEmpty check falls back to calleeUserid.
        feedId = intent?.getStringExtra("feedId") ?: ""

        channelName = intent?.getStringExtra(Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME)
        privateCallCreatorCommission =
            intent?.getDoubleExtra(Variables.PRIVATE_CREATOR_COMMISSION_PERCENTAGE, 0.0)
        freeTimeToWatch = intent.getIntExtra(Variables.FREE_TIME_TO_WATCH_PRIVATE_CALL, 0)
        callerWalletBalance = intent.getDoubleExtra(Variables.PRIVATE_CALL_WALLET_BALANCE, 0.0)
        loge {
            "isReversedCall: $isReversedCall\n" +
                    "isCaller: $isCaller\n" +
                    "privateVideoCallPrice: $privateVideoCallPrice\n" +
                    "privateCallCreatorCommission: $privateCallCreatorCommission\n" +
                    "CallerWalletBalance: $callerWalletBalance\n" +
                    "FreeCallDuration: ${freeTimeToWatch / 60} FEEDID: $feedId"
        }
    }

    private fun startRingingTimer() {
        loge { "callerRingingTimer called" }
        // A var, because the tick callback keeps changing it
        var counter = 0
        // freeTimeToWatch is in seconds and is divided with integer division, so 90 s shows as "1
        // min".
        val ringingTextList = arrayOf(
            "Ringing...\nAlmost Connected",
            if (isCaller) "User is busy..\nyou can wait or try again\nafter some time"
            else "You will start earning after ${freeTimeToWatch / 60} min.",
            if (isCaller) "User is busy..\nTry again after some time"
            else "Call price of ₹ ${privateVideoCallPrice?.toInt()}/min will be charged after ${freeTimeToWatch / 60} minute."
        )
        binding.callerWaitingText.text = "Ringing...\nAlmost Connected"

        // The caller rings for a fixed 35 s cycle, while the callee uses the time left in
        // VelrariaApplication.creatorRingingTimeRemaining. That value must be set before calleeUI
        // runs, or the !! throws.
        ringingCountDownTimer =
            object : CountDownTimer(
                if (isCaller) 35000L else VelrariaApplication.creatorRingingTimeRemaining!!,
                17500L
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    try {
                        // counter 1 shows the second text, 2 the first, 3 the third, and then the
                        // cycle repeats. onFinish resets it to 0.
                        counter++
                        if (counter % ringingTextList.size == 0) {
                            binding.callerWaitingText.text =
                                ringingTextList[2]
                        } else if (counter % ringingTextList.size == 1) {
                            binding.callerWaitingText.text =
                                ringingTextList[1]
                        } else {
                            binding.callerWaitingText.text =
                                ringingTextList[0]
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Restarting here makes the timer loop until it is cancelled by acceptance,
                // onDestroy or logout.
                override fun onFinish() {
                    counter = 0
                    this.cancel()
                    this.start()
                }
            }

        ringingCountDownTimer?.cancel()
        ringingCountDownTimer?.start()
    }

    private fun initListener() {
        binding.cancelBtn.setOnClickListener(this)
        binding.cancelText.setOnClickListener(this)
        binding.creatorAnswerBtn.setOnClickListener(this)
        binding.creatorAnswerText.setOnClickListener(this)
        binding.creatorCallPrice.setOnClickListener(this)
        binding.creatorCancelText.setOnClickListener(this)
        binding.creatorCancelBtn.setOnClickListener(this)
        binding.moreOptions.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancelBtn, R.id.cancelText -> {
                CleverTapUtils.privateCallDial(
                    screenName,
                    "Private_Call_Dial_End",
                    calleeUserid,
                    callerUserid,
                    privateVideoCallPrice.toString(),
                    "CancelCall",
                    null,
                    isReversedCall
                )
                binding.loge { "Caller canceled video call" }
                // The status flips with the call direction: the caller of a reversed call reports
                // Rejected as "Creator". The !! throws if no channel name was passed.
                StartEventVerificationRepo.privateVideoCallStatus(
                    this,
                    if (isReversedCall) PrivateCallStatus.Rejected.status else PrivateCallStatus.Canceled.status,
                    if (isReversedCall) "Creator" else "Consumer", "", channelName!!,
                    "PrivateCreatorConsumer onClick"
                )
                videoCallRejectedByCaller()
                // finishTheActivity also stops the vibration, which videoCallRejectedByCaller does
                // not.
                finishTheActivity()
            }

            R.id.creatorAnswerBtn, R.id.creatorAnswerText, R.id.creatorCallPrice -> {
                CleverTapUtils.privateCallDial(
                    screenName,
                    "Private_Call_Accept",
                    calleeUserid,
                    callerUserid,
                    privateVideoCallPrice.toString(),
                    "",
                    null,
                    isReversedCall
                )
                binding.loge { "customProgressLoader: $customProgressLoader isShowing: ${customProgressLoader.isShowing}" }
                // A second tap on any accept view while the loader is up does not show it again,
                // but it does start another permission request.
                if (!customProgressLoader.isShowing) {
                    customProgressLoader.show()
                }
                videoCallAccepted()
            }

            R.id.creatorCancelText, R.id.creatorCancelBtn -> {
                binding.loge { "Callee Decline the call" }
                CleverTapUtils.privateCallDial(
                    screenName,
                    "Private_Call_Dial_End",
                    calleeUserid,
                    callerUserid,
                    privateVideoCallPrice.toString(),
                    "Decline_Call",
                    null,
                    isReversedCall
                )
                StartEventVerificationRepo.privateVideoCallStatus(
                    this,
                    if (isReversedCall) PrivateCallStatus.Canceled.status else PrivateCallStatus.Rejected.status,
                    if (isReversedCall) "Consumer" else "Creator", "", channelName!!,
                    "PrivateCreatorConsumer onClick"
                )
                videoCallRejectedByCallee()
                // A plain finish is enough here because videoCallRejectedByCallee already stopped
                // the ring and vibration.
                finish()
            }
            R.id.moreOptions -> {
                PrivateCallBlockUser(this, {
                    ReportPostDialog(
                        this,
                        callerUserid,
                        object : SimpleSet {
                            override fun simpleSet(fontPath: String?) {
                            }
                            override fun ArraySet(fonts: ArrayList<String>?) {}
                        },
                        "reportAbusePortfolioId",
                        "CS"
                    ).show()
                }, {
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(getString(R.string.block_pop_title, callerUserName))
                    val message: String = getString(R.string.block_pop_subtitle)
                    builder.setMessage(message)
                    builder.setPositiveButton(
                        getString(R.string.block)
                    ) { dialog, id ->
                        dialog.cancel()
                        customProgressLoader.show()
                        // The blocked id is always callerUserid, whichever side this screen is on.
                        blockUser()
                    }
                    builder.setNegativeButton(getString(R.string.cancel)) { dialog, id -> dialog.cancel() }
                    builder.show()
                }).show()
            }
        }
    }

    private fun videoCallAccepted() {
        PermissionFragment.newInstance(GeneralUtils.requiredPermissionForLiveAndCreateStories()) {
            // Only a null list starts the call. One or more entries means permissions are still
            // missing, and the call keeps ringing.
            when (it?.size) {
                null -> rtmCallManager?.acceptRemoteInvitation(
                    VelrariaApplication.remoteInvitation, object : ResultCallback<Void?> {
                        override fun onSuccess(responseInfo: Void?) {
                            logE("Callback onSuccess acceptRemoteInvitation")
                            VelrariaApplication.stopRinging()
                            VelrariaApplication.vibrator?.cancel()
                            // The ring and vibration are stopped before leaving, because the
                            // companion finish path is not used here.
                            openPrivateVideoCallActivity()
                        }

                        override fun onFailure(errorInfo: ErrorInfo?) {
                            logE("Callback onFailure  acceptRemoteInvitation Call Failed errorCode: ${errorInfo?.errorCode} errorDescription: ${errorInfo?.errorDescription}")
                            connectionError(if (isReversedCall) "Creator" else "Consumer")
                        }
                    }
                )

                1 -> Toast.makeText(this, "Please allow permission", Toast.LENGTH_SHORT).show()
                else -> Toast.makeText(this, "Please allow all permissions", Toast.LENGTH_SHORT)
                    .show()
            }
        }.run {
            this@PrivateCreatorConsumerCallingActivity.launchDialogFragment(this)
        }
    }

    private fun videoCallRejectedByCallee() {
        VelrariaApplication.stopRinging()
        VelrariaApplication.vibrator?.cancel()
        rtmCallManager?.refuseRemoteInvitation(
            VelrariaApplication.remoteInvitation, object : ResultCallback<Void?> {
                override fun onSuccess(responseInfo: Void?) {
                    logE("Callback onSuccess refuseRemoteInvitation")
                }

                override fun onFailure(errorInfo: ErrorInfo?) {
                    logE("Callback onFailure  refuseRemoteInvitation Call Failed errorCode: ${errorInfo?.errorCode} errorDescription: ${errorInfo?.errorDescription}")
                }
            }
        )
    }

    private fun videoCallRejectedByCaller() {
        VelrariaApplication.stopRinging()
        rtmCallManager?.cancelLocalInvitation(
            VelrariaApplication.localInvitation, object : ResultCallback<Void?> {
                override fun onSuccess(responseInfo: Void?) {
                    logE("Callback onSuccess Caller rejected cancelLocalInvitation")
                }

                override fun onFailure(errorInfo: ErrorInfo?) {
                    logE("Callback onFailure Caller Failed to cancelLocalInvitation errorCode: ${errorInfo?.errorCode} errorDescription: ${errorInfo?.errorDescription}")
                }
            }
        )
    }
    
    private fun loginInRtm() {
        var sourceId = ""
        if (isCaller) {
            // Only the caller sends a source id. It uses feedId when one came with the intent,
            // otherwise calleeUserid; the callee sends "".
            sourceId = if (!isNullOrEmpty(feedId)) feedId.toString() else calleeUserid
        }

        logE("CallerId: $callerUserid CalleeId: $calleeUserid ChannelName: $channelName FeedId: $feedId SourceId: $sourceId")
        // This local copy shadows the companion channelName, and the field stays null when the
        // extra was missing.
        val channelName =
            if (!isNullOrEmpty(channelName)) channelName!! else TextUtils.concat(
                callerUserid,
                calleeUserid
            ).toString()
        val userId = defaultPreferences.getValueString("USERID")

        StartEventVerificationRepo.generateAgoraAccessToken(
            this,
            userId,
            sourceId,
            channelName,
            if (isCaller) Variables.AGORA_ROLE_CALLER else Variables.AGORA_ROLE_CALLEE,
            calledFrom
        ) { }
    }

    private fun logOutFromRTM() {
        VelrariaApplication.rtmClientInstance?.logout(object : ResultCallback<Void?> {
            override fun onSuccess(aVoid: Void?) {
                ringingCountDownTimer?.cancel()
                ringingCountDownTimer = null
                logE("User logged out")
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                logE("Failed to Logout In RTM errorCode: ${errorInfo?.errorCode} errorDescription: ${errorInfo?.errorDescription}")
            }
        })
    }

    private fun blockUser() {
        ProfileRepository.blockUserProfile(this, callerUserid) {
            if (it) {
                toast(getString(R.string.blocked_successfully))
                // After a successful block the screen closes through the companion path, which
                // also stops the ring and vibration.
                finishTheActivity()
            } else {
                toast(getString(R.string.blocked_unsuccessfully))
            }
        }
    }
    // RTM callbacks methods

    override fun onLocalInvitationReceivedByPeer(invitation: LocalInvitation?) {
        // Only the caller restarts the ringing texts when the peer receives the invitation. The
        // callee's timer was already started in calleeUI.
        if (isCaller) {
            startRingingTimer()
        }
        logE("onLocalInvitationReceivedByPeer calleeId: ${invitation?.calleeId} content: ${invitation?.content} channelId: ${invitation?.channelId} response: ${invitation?.response} state: ${invitation?.state}")
    }

    override fun onLocalInvitationAccepted(invitation: LocalInvitation?, response: String?) {
        localInvitation = invitation
        // The timer is stopped before handing over, so its texts no longer change on a screen that
        // is finishing.
        ringingCountDownTimer?.cancel()
        ringingCountDownTimer = null
        openPrivateVideoCallActivity()

        logE("onLocalInvitationAccepted: Invitation: $invitation callerId: $callerUserid calleeId: ${invitation?.calleeId} content: ${invitation?.content} channelId: ${invitation?.channelId} response: ${invitation?.response} state: ${invitation?.state} p1: $response")
    }

    override fun onLocalInvitationRefused(invitation: LocalInvitation?, response: String?) {
        localInvitation = invitation
        logE("onLocalInvitationRefused calleeId: ${invitation?.calleeId} content: ${invitation?.content} channelId: ${invitation?.channelId} response: ${invitation?.response} state: ${invitation?.state} p1: $response")
    }

    override fun onLocalInvitationCanceled(invitation: LocalInvitation?) {
        logE("onLocalInvitationCanceled calleeId: ${invitation?.calleeId} content: ${invitation?.content} channelId: ${invitation?.channelId} response: ${invitation?.response} state: ${invitation?.state}")
    }

    override fun onLocalInvitationFailure(invitation: LocalInvitation?, errorCode: Int) {
        logE("onLocalInvitationFailure calleeId: ${invitation?.calleeId} content: ${invitation?.content} channelId: ${invitation?.channelId} response: ${invitation?.response} state: ${invitation?.state} p1: $errorCode")
    }

    override fun onRemoteInvitationReceived(invitation: RemoteInvitation?) {
        remoteInvitation = invitation
        logE("onRemoteInvitationReceived calleeId: ${invitation?.callerId} content: ${invitation?.content} channelId: ${invitation?.channelId} response: ${invitation?.response} state: ${invitation?.state}")
    }

    override fun onRemoteInvitationAccepted(invitation: RemoteInvitation?) {
        logE("onRemoteInvitationAccepted calleeId: ${invitation?.callerId} content: ${invitation?.content} channelId: ${invitation?.channelId} response: ${invitation?.response} state: ${invitation?.state}")
    }

    override fun onRemoteInvitationRefused(invitation: RemoteInvitation?) {
        remoteInvitation = invitation
        logE("onRemoteInvitationRefused calleeId: ${invitation?.callerId} content: ${invitation?.content} channelId: ${invitation?.channelId} response: ${invitation?.response} state: ${invitation?.state}")
    }

    override fun onRemoteInvitationCanceled(invitation: RemoteInvitation?) {
        // When the caller cancels, the callee screen closes.
        toast("Call Cancelled by Caller")
        finish()
        logE("onRemoteInvitationCanceled calleeId: ${invitation?.callerId} content: ${invitation?.content} channelId: ${invitation?.channelId} response: ${invitation?.response} state: ${invitation?.state}")
    }

    override fun onRemoteInvitationFailure(invitation: RemoteInvitation?, errorCode: Int) {
        logE("onRemoteInvitationFailure calleeId: ${invitation?.callerId} content: ${invitation?.content} channelId: ${invitation?.channelId} response: ${invitation?.response} state: ${invitation?.state} p1: $errorCode")
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        // This stops the RTM retry chain and the push fallback in showErrorMessageWithRTM.
        isActivityAlive = false

        ringingCountDownTimer?.cancel()
        ringingCountDownTimer = null
        VelrariaApplication.vibrator?.cancel()
    }

    /**
     * It is declared after its uses, but all property initializers run at construction, so it is
     * already true when onCreate runs.
     */
    private var isActivityAlive = true
    /**
     * Back is ignored, so this screen ends only through its buttons, RTM callbacks or connection
     * errors.
     */
    override fun onBackPressed() {
    }
}
