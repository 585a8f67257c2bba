package com.velraria.cinco.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.velraria.cinco.adapter.LiveShowCommentAdapter
import com.velraria.cinco.app.VelrariaApplication
import com.velraria.cinco.camera.stats.StatsManager
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.ActivityPrivateVideoCallBinding
import com.velraria.cinco.dialog.CustomProgressLoader
import com.velraria.cinco.dialog.PrivateVideoCallCreatorCloseDialog
import com.velraria.cinco.dialog.SendCallRequestDialog
import com.velraria.cinco.dialog.ThankYouDialogWithMessage
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.registerForStartActivityForResult
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.RecentNewGiftCategory
import com.velraria.cinco.interfaces.GiftIconClickedListener
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.LiveShowMessageMetaData
import com.velraria.cinco.model.ProfileDetailsModel
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.PaymentOptionsRepository
import com.velraria.cinco.rtc.AgoraEventHandler
import com.velraria.cinco.rtc.EngineConfig
import com.velraria.cinco.rtc.EventHandler
import com.velraria.cinco.rtc.RtmEventCallBacks
import com.velraria.cinco.utils.CountDownTimer
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmCallManager
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmClient

class PrivateVideoCallActivity : AppCompatActivity(),
    EventHandler,
    RtmEventCallBacks,
    RtmChannelListener,
    RtmCallEventListener {

    private var messageList: MutableList<LiveShowMessageMetaData> = mutableListOf()
    private var messageAdapter: LiveShowCommentAdapter? = null
    private var stringSmiley: MutableList<String> = mutableListOf()
    private var customProgressLoader: CustomProgressLoader? = null
    private var updateCallLogsCountDown: CountDownTimer? = null
    private var privateVideoCallCreatorCloseDialog: PrivateVideoCallCreatorCloseDialog? = null
    private var rtcToken: String? = null
    private var rtmToken: String? = null
    private var calleeUserName: String? = ""
    private var calleeUserid: String? = null
    private var feedId: String? = null
    private var giftCounter: Int = 0
    private var slowNetworkCount: Int = 0
    private var loveCount: Int = 0
    var privateVideoCallPrice: Double = 0.0
    private var calledFrom: String? = ""
    private var profileDetailsModel: ProfileDetailsModel? = null
    private var callerImageUrl: String? = null
    private var callerUserid: String? = null
    private var callerUserName: String? = null
    var isConfirmDialogClosed = false
    var isNeedToConfirmDialogToClosed = false
    private var privateThankYouDialog: ThankYouDialogWithMessage? = null
    private var isCallCompleted = false
    private var isPrivateThankYouDialogShown = false
    private var is3MinDialogShown = false
    private var isInvitationAccepted = false
    private var callerWalletBalance: Double = 0.0
    private var lastCallerWalletBalance: Double = 0.0

    private var isCommentHeightSet = false
    private var isUserHas3MinBalance = false
    private var isMoneyAddedMyCaller = false

    var isCaller: Boolean = false
    private var giftClicked: GiftIconClickedListener? = null
    private var calleeImageUrl: String = ""
    private var freeTrialCountDownTimer: CountDownTimer? = null
    private var freeTimeToWatch: Int = 0
    private var isCalledDismissedByCallerOrCallee = false

    private var isPaused = false

    var isNeedToShowFreeCallMessage: Boolean = false
    private var isConfirmDialogSeen: Boolean = false

    private var isTrailOver: Boolean = false
    private var lowCallInRunning: SendCallRequestDialog? = null
    private var remainingCallTimeCountDown: CountDownTimer? = null
    private var privateVideoCallAnalyticsCountDownTimer: CountDownTimer? = null
    private var callRemainingTime: Double = 0.0
    private var actualRemainingCallTimeCountDown: Double = 0.0
    private var newCallRemainingTime: Long = 0

    var isReverseCall = true
    var shouldShowFlashLight = false
    private val mGlobalConfig = EngineConfig()
    private val mStatsManager = StatsManager()
    /**
     * Created on first use, which happens in onCreate rather than during construction.
     */
    private val defaultPreferences: DefaultPreferences by lazy { DefaultPreferences(this) }
    var visibleDecorViewHeight: Int = 0

    lateinit var binding : ActivityPrivateVideoCallBinding
    private val mHandler: AgoraEventHandler = AgoraEventHandler()
    var localUserId = -1
    private var agoraBroadCasterId = -1
    private var callerAgoraUid = -1
    /**
     * Lazy, because binding is only assigned in onCreate; touching this earlier throws.
     */
    val cLiveControllerViews by lazy { listOf(binding.fwl, binding.fswl, binding.sswl, binding.mwl) }
    private var channelName: String? = null
    var isPeopleFollowed: String = ""
    private var rtmChannel: RtmChannel? = null
    private var rtmCallManager: RtmCallManager? = null
    private var isCallAccepted = false
    private var sendCallRequestDialog: SendCallRequestDialog? = null

    //keyboard
    val MIN_KEYBOARD_HEIGHT_PX = 150

    private var isUserJoinedTheCall: Boolean = false
    private var remainingTimeFromSmallClock: Long = 0

    private var liveShowRectIcons: MutableList<Drawable> = mutableListOf()

    private var feedMetaData: FeedMetaData? = null
    private var initCallerWalletBalance: Double = 0.0

    private var recentNewGiftCategory: RecentNewGiftCategory? = null

    /**
     * Read once at construction from the monotonic clock, so elapsed call time is unaffected by
     * wall-clock changes and keeps counting through device sleep.
     */
    private val privateVideoCallStartTime = SystemClock.elapsedRealtime()

    // After money was added, refresh the balance and tell the other side about it
    val result: ActivityResultLauncher<Intent> =
        registerForStartActivityForResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                isMoneyAddedMyCaller = true
                binding.trialAddMoneyButton.getGone()
                initCallerWalletBalance = defaultPreferences.getValueString(Variables.WALLET_BALANCE).toDouble()
                // Strictly greater here: at price 10, a balance of exactly 30 does not count as
                // three minutes.
                isUserHas3MinBalance = initCallerWalletBalance > privateVideoCallPrice * 3
                // Sends the raw stored string rather than the parsed double.
                sendMessage(defaultPreferences.getValueString(Variables.WALLET_BALANCE), 11221)
            }
        }

    private val onCommentClicked = object {}

    private val onCommentLimitExceed: () -> Unit = {
        if (!isCommentHeightSet) {
            // The flag is set first so the comment list height is changed only once, however often
            // the limit is exceeded.
            isCommentHeightSet = true
            setCommentRecyclerViewHeight(false)
        }
    }

    private val onClickBoostButton: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logE(this, "onCreate Called")
        // Must run before setContentView below, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Blocks screenshots and screen recording of the call, and keeps it off non-secure
        // displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        binding = ActivityPrivateVideoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)


        initCallerWalletBalance = defaultPreferences.getValueString(Variables.WALLET_BALANCE).toDouble()
        // Asynchronous; until it answers, initCallerWalletBalance holds the cached preference
        // value.
        fetchWalletBalance()
        VelrariaApplication.notificationManager?.cancel(Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_ID)
        VelrariaApplication.vibrator?.cancel()
        // RTC Registration
        registerRtcEventHandler(this)


        customProgressLoader = CustomProgressLoader(this)
        // rtmClient reads the application-wide instance on each access; if it is null,
        // rtmCallManager stays null.
        rtmCallManager = rtmClient?.rtmCallManager

        VelrariaApplication.instance.registerRtmEventHandler(this)
        logE(this, "Instances of Activity Package: ${VelrariaApplication.countActivityInstances(this)}")

        // Runs last, so the RTC/RTM handlers and the loader already exist when the intent data is
        // applied.
        getIntentData()
    }

    private fun fetchWalletBalance() {
        PaymentOptionsRepository.getWalletBalance(this, "checkBalance"
        ) { response ->
            if (!isNullOrEmpty(response) && !isNullOrEmpty(response.result) && !isNullOrEmpty(response.result!!.BALANCE)) {
                // Replaces the cached balance read in onCreate once the response arrives.
                initCallerWalletBalance = response.result!!.BALANCE!!.toDouble()
                // Persisting the server value makes later preference reads, including the
                // add-money result, start from it.
                defaultPreferences.SavePreferences(Variables.WALLET_BALANCE,response.result!!.BALANCE)
                // Here an equal balance counts: at price 10, exactly 30 sets the flag. This only
                // ever sets it to true and never clears it.
                if ((response.result!!.BALANCE!!.toDouble() >= privateVideoCallPrice.times(3))) {
                    isUserHas3MinBalance = true
                }
                loge(this) { "fetchWalletBalance: $response ::: ${this::class.java.simpleName}" }
                // A caller starts the call-log countdown only if the balance covers at least one
                // unit of privateVideoCallPrice.
                if (isCaller && response.result!!.BALANCE!!.toDouble() >= privateVideoCallPrice) {
                    updateCallLogsCountDown()
                }
            } else if (!isReverseCall && isCaller) {
                updateCallLogsCountDown()
            }
        }
    }

    private val rtmClient: RtmClient?
        get() = VelrariaApplication.rtmClientInstance

}
