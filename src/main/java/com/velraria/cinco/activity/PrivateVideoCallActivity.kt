/*
 * Runs one side of a paid one-to-one video call. Audio and video go through the Agora RTC engine,
 * while comments, hearts, gifts, mute state, top-ups and hang-up travel as JSON messages on an RTM
 * channel. onCreate registers the engine handlers and hands off to getIntentData. Where needed, it
 * first accepts an invitation and fetches tokens, then runs initConfig, the permission check,
 * proceedAfterPermission, initViews, joinChannel, createRtmChannel and startBroadcast. Timers poll
 * call logs and analytics and, on reverse calls, count down a free trial. Closing runs through
 * finishTheActivity, and onDestroy reports completion, clears invitations and leaves both
 * channels.
 */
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
import android.view.View
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.dialog.ConsumerPriceChargeWaningDialog
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.loveEmoji
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.utils.PrivateCallStatus
import io.agora.rtm.ErrorInfo
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.ResultCallback
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale
import java.util.concurrent.TimeUnit
import android.Manifest
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.ViewTreeObserver
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.velraria.cinco.R
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.extensions.*
import com.velraria.cinco.model.PrivateVideoCallTokenResponse
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtm.RtmChannelMember
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.SurfaceView
import androidx.core.content.ContextCompat
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.repositories.FeedDataRepository
import com.velraria.cinco.repositories.ProfileRepository
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.SendCallRequestDialogType
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import com.velraria.cinco.extensions.launchDialogFragment
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.velraria.cinco.dialog.PrivateVideoCallEndDialog
import ablanco.com.dialogfragmentpresenter.DialogFragmentPresenterProviders
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import com.velraria.cinco.async.BackgroundTask
import com.velraria.cinco.dialog.LiveShowCommentEditDialogFragment
import com.velraria.cinco.extensions.enCodeModelToJson
import com.velraria.cinco.interfaces.SimpleSet
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess
import com.velraria.cinco.model.VirtualGiftResponse
import io.agora.rtm.RtmMessage
import java.util.ArrayList
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.gson.Gson
import com.velraria.cinco.extensions.splitUserName
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.VelrariaAnimationUtils
import com.velraria.cinco.widget.heartflying.HeartDrawable
import io.agora.rtm.SendMessageOptions
import kotlin.random.Random
import io.agora.rtc.Constants
import io.agora.rtc.models.UserInfo
import com.velraria.cinco.extensions.formatNumber
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RtmChannelAttribute

/**
 * Equals the literal message type 11221 that the add-money result sends. onMessageReceived matches
 * that type to record the caller's new balance on the other side.
 */
const val IS_MONEY_ADDED = 11221
/**
 * Equals the literal type 12112 that sendMessage uses for "End Call". A peer receiving that type
 * closes its own call screen in onMessageReceived.
 */
const val END_PRIVATE_VIDEO_CALL = 12112

class PrivateVideoCallActivity : AppCompatActivity(),
    EventHandler,
    RtmEventCallBacks,
    RtmChannelListener,
    RtmCallEventListener {

    /**
     * Comment history backing the adapter, newest first. setUpMessageRecyclerView inserts at index
     * 0, and the reversed layout manager draws position 0 at the bottom.
     */
    private var messageList: MutableList<LiveShowMessageMetaData> = mutableListOf()
    /**
     * Built on the first comment by setUpMessageRecyclerView and reset to null in onDestroy.
     */
    private var messageAdapter: LiveShowCommentAdapter? = null
    /**
     * Smiley strings offered in the row and in the comment dialog. removeSmileItemAt relies on
     * entry i matching child view i of smileyLayout, so both must change together.
     */
    private var stringSmiley: MutableList<String> = mutableListOf()
    private var customProgressLoader: CustomProgressLoader? = null
    /**
     * Ten-second polling timer for updateCallLogs. It restarts itself from onFinish and is
     * cancelled in onDestroy.
     */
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
    // call counter
    var privateVideoCallPrice: Double = 0.0
    private var calledFrom: String? = ""
    private var profileDetailsModel: ProfileDetailsModel? = null
    private var callerImageUrl: String? = null
    private var callerUserid: String? = null
    private var callerUserName: String? = null
    /**
     * Both flags are public so FreeTrialConfirmationListener can set them.
     * isNeedToConfirmDialogToClosed true means the caller declined the charge: the trial text
     * switches to "Your call will disconnect in" for the last 10 s, and the trial's onFinish
     * closes the call.
     */
    var isConfirmDialogClosed = false
    var isNeedToConfirmDialogToClosed = false
    private var privateThankYouDialog: ThankYouDialogWithMessage? = null
    /**
     * Set in onDestroy once completion is reported. While it is true, onUserOffline skips its
     * CallEndByUserOffline report.
     */
    private var isCallCompleted = false
    private var isPrivateThankYouDialogShown = false
    /**
     * Keeps updateCallLogs from reopening the low-balance dialog on every poll while remaining
     * time stays under three minutes. It is cleared when time climbs above 2.99 or when the
     * countdown ends the call.
     */
    private var is3MinDialogShown = false
    /**
     * Lets the accept-failure callback skip the CallAcceptError report once the invitation has
     * been accepted.
     */
    private var isInvitationAccepted = false
    /**
     * The caller's balance as the callee knows it. It comes from the intent, then is replaced by
     * the text of a received type-11221 message. The callee-side trial checks compare it with the
     * price.
     */
    private var callerWalletBalance: Double = 0.0
    private var lastCallerWalletBalance: Double = 0.0

    private var isCommentHeightSet = false
    /**
     * Gate for the low-balance dialog in updateCallLogs. fetchWalletBalance sets it when the
     * balance is at least three prices, and the add-money result sets it when the balance is above
     * three prices.
     */
    private var isUserHas3MinBalance = false
    /**
     * True after a top-up, either made by this user or reported by the peer. The trial's onFinish
     * checks it before any balance test, so a top-up keeps the call running past the trial.
     */
    private var isMoneyAddedMyCaller = false

    var isCaller: Boolean = false
    private lateinit var giftClicked: GiftIconClickedListener
    private var calleeImageUrl: String = ""
    /**
     * Free-trial countdown over freeTimeToWatch seconds. finishTheActivity cancels it and sets it
     * to null.
     */
    private var freeTrialCountDownTimer: CountDownTimer? = null
    private var freeTimeToWatch: Int = 0
    /**
     * Set when this user ends the call through a dialog, so the peer leaving afterwards is not
     * reported as an offline ending.
     */
    private var isCalledDismissedByCallerOrCallee = false

    private var isPaused = false

    /**
     * Sent as IS_NEED_TO_SHOW_FREE_CALL_MESSAGE in the thank-you broadcast. The trial logic, the
     * confirm listener and a received end message each rewrite it.
     */
    var isNeedToShowFreeCallMessage: Boolean = false
    /**
     * Set before the charge warning dialog is shown and never reset in this class, so that dialog
     * opens at most once per screen.
     */
    private var isConfirmDialogSeen: Boolean = false

    /**
     * Marks the trial as over. It feeds the free-call flag when an end message arrives from the
     * peer.
     */
    private var isTrailOver: Boolean = false
    /**
     * Low-balance dialog built by showOrHideLowCallInRunning. onActionTaken and
     * openMiniTimerToFullTimer set it back to null.
     */
    private var lowCallInRunning: SendCallRequestDialog? = null
    /**
     * Small on-screen clock started when the low-balance dialog is dismissed with time left. Its
     * onFinish ends the call.
     */
    private var remainingCallTimeCountDown: CountDownTimer? = null
    /**
     * Callee-side timer that refetches call analytics every 10 s. finishTheActivity cancels it.
     */
    private var privateVideoCallAnalyticsCountDownTimer: CountDownTimer? = null
    /**
     * Remaining call time in minutes from the last updateCallLogs reply. The low-balance
     * thresholds 0.01, 2.99 and 0.00 apply to this value.
     */
    private var callRemainingTime: Double = 0.0
    /**
     * Minutes left when the low-balance dialog opened. The small clock uses it as its 100% mark:
     * 2.5 gives a base of 150000 ms.
     */
    private var actualRemainingCallTimeCountDown: Double = 0.0
    /**
     * Milliseconds handed back by a dialog callback. A non-zero value on Dismiss starts the small
     * clock for that long; 0 starts nothing.
     */
    private var newCallRemainingTime: Long = 0

    /**
     * getIntentData overwrites this with a default of false, so the initial true holds only until
     * then.
     */
    var isReverseCall = true
    var shouldShowFlashLight = false
    /**
     * Holds the indexes read in initConfig into Variables.VIDEO_DIMENSIONS and VIDEO_MIRROR_MODES.
     * It also holds the channel name that joinChannel sets for createRtmChannel.
     */
    private val mGlobalConfig = EngineConfig()
    private val mStatsManager = StatsManager()
    /**
     * Lazy, so the preferences object is built on first use, after the activity has a context.
     */
    private val defaultPreferences: DefaultPreferences by lazy { DefaultPreferences(this) }
    var visibleDecorViewHeight: Int = 0

    lateinit var binding : ActivityPrivateVideoCallBinding
    private val mHandler: AgoraEventHandler = AgoraEventHandler()
    /**
     * Agora uid of this user, -1 until onJoinChannelSuccess or onUserInfoUpdated sets it. Both
     * message builders send it as uid, and onDestroy reports CallCompleted only once it is known.
     */
    var localUserId = -1
    private var agoraBroadCasterId = -1
    private var callerAgoraUid = -1
    /**
     * Controller views addressed by position. Index 0 follows flash support, 1 follows the camera
     * state, 2 holds the start/stop video text and 3 is shown in initViews, so the list order must
     * stay as it is.
     */
    val cLiveControllerViews by lazy { listOf(binding.fwl, binding.fswl, binding.sswl, binding.mwl) }
    //----------- Agora Rtm-Rtc -------------------------
    private var channelName: String? = null
    /**
     * Follow state from the profile: "N" shows the follow button, and any other value hides it.
     */
    var isPeopleFollowed: String = ""
    /**
     * Set by createRtmChannel. While it is null, sends made through ?. are skipped without notice.
     */
    private var rtmChannel: RtmChannel? = null
    private var rtmCallManager: RtmCallManager? = null
    private var isCallAccepted = false
    private var sendCallRequestDialog: SendCallRequestDialog? = null

    //keyboard
    val MIN_KEYBOARD_HEIGHT_PX = 150

    /**
     * Set when the remote user joins. onDestroy marks the call completed only if it is true.
     */
    private var isUserJoinedTheCall: Boolean = false
    /**
     * Milliseconds left on the small clock, refreshed each tick and passed to the low-balance
     * dialog when it reopens.
     */
    private var remainingTimeFromSmallClock: Long = 0

    /**
     * Heart drawables filled when setup starts. addHeart picks with Random.nextInt(size), which
     * throws on an empty list, so this must be filled before any heart is added.
     */
    private var liveShowRectIcons: MutableList<Drawable> = mutableListOf()

    /**
     * Feed data. When present, it is preferred over profileDetailsModel for name, photo, host id
     * and price.
     */
    private var feedMetaData: FeedMetaData? = null
    /**
     * This user's own balance. It starts from preferences and is updated from the network and from
     * top-ups. The caller's trial branches compare it with the price.
     */
    private var initCallerWalletBalance: Double = 0.0

    private var recentNewGiftCategory: RecentNewGiftCategory? = null

    /**
     * Captured when the activity object is built. onDestroy turns the elapsed difference into
     * whole seconds: 125400 ms gives 125.
     */
    private val privateVideoCallStartTime = SystemClock.elapsedRealtime()

    // After money was added, refresh the balance and tell the other side about it
    /**
     * Registered as a property initializer because the launcher must exist before the activity
     * starts.
     */
    val result: ActivityResultLauncher<Intent> =
        registerForStartActivityForResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                // Runs only for RESULT_OK, so a cancelled top-up leaves the trial state untouched.
                isMoneyAddedMyCaller = true
                binding.trialAddMoneyButton.getGone()
                initCallerWalletBalance = defaultPreferences.getValueString(Variables.WALLET_BALANCE).toDouble()
                isUserHas3MinBalance = initCallerWalletBalance > privateVideoCallPrice * 3
                // Sends the new balance as the text of a type-11221 message. The peer parses it
                // into callerWalletBalance and hides its recharge hint.
                sendMessage(defaultPreferences.getValueString(Variables.WALLET_BALANCE), 11221)
            }
        }

    /**
     * Handler with empty bodies, so photo, comment and rank taps in the list do nothing on this
     * screen.
     */
    private val onCommentClicked = CommentItemClickHandler()

    /**
     * Called by the comment adapter. The flag limits it to one change, which fixes the list height
     * at _150sdp the first time.
     */
    private val onCommentLimitExceed: () -> Unit = {
        if (!isCommentHeightSet) {
            isCommentHeightSet = true
            setCommentRecyclerViewHeight(false)
        }
    }

    private val onClickBoostButton: () -> Unit = {}

    /**
     * Read from the application on each access and may be null. Every use in this class goes
     * through ?. or let.
     */
    private val rtmClient: RtmClient?
        get() = VelrariaApplication.rtmClientInstance

    /**
     * Order matters here. The handlers, loader and rtmCallManager must exist before getIntentData,
     * which may accept an invitation through rtmCallManager and then starts setup that reads
     * binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logE(this, "onCreate Called")
        // A window feature has to be requested before setContentView adds content, so this call
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // FLAG_SECURE blocks screenshots of the call window and keeps it off non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        binding = ActivityPrivateVideoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Seeds the balance from preferences so the trial checks have a value before
        // fetchWalletBalance answers.
        initCallerWalletBalance = defaultPreferences.getValueString(Variables.WALLET_BALANCE).toDouble()
        fetchWalletBalance()
        // Clears the incoming-call notification and stops the vibration now that the call screen
        // is up.
        VelrariaApplication.notificationManager?.cancel(Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_ID)
        VelrariaApplication.vibrator?.cancel()
        // RTC Registration
        registerRtcEventHandler(this)


        customProgressLoader = CustomProgressLoader(this)
        // Obtained before getIntentData, which uses it to accept the remote invitation.
        rtmCallManager = rtmClient?.rtmCallManager

        // Together with registerRtcEventHandler above, routes engine and RTM callbacks to this
        // activity until onDestroy removes both.
        VelrariaApplication.instance.registerRtmEventHandler(this)
        logE(this, "Instances of Activity Package: ${VelrariaApplication.countActivityInstances(this)}")

        getIntentData()
    }

    /**
     * Fetches the balance through the repository. With a balance in the reply, it is stored in the
     * field and in preferences, the three-minute flag is set when it reaches 3x the price, and a
     * caller with at least one price starts call-log polling. For example, price 20 and balance 50
     * leaves the flag false but still starts polling. Without a usable reply, only a caller on a
     * non-reverse call starts polling.
     */
    private fun fetchWalletBalance() {
        PaymentOptionsRepository.getWalletBalance(this, "checkBalance"
        ) { response ->
            if (!isNullOrEmpty(response) && !isNullOrEmpty(response.result) && !isNullOrEmpty(response.result!!.BALANCE)) {
                initCallerWalletBalance = response.result!!.BALANCE!!.toDouble()
                defaultPreferences.SavePreferences(Variables.WALLET_BALANCE,response.result!!.BALANCE)
                if ((response.result!!.BALANCE!!.toDouble() >= privateVideoCallPrice.times(3))) {
                    isUserHas3MinBalance = true
                }
                loge(this) { "fetchWalletBalance: $response ::: ${this::class.java.simpleName}" }
                // Polling starts only on the caller side, and only once the balance covers one
                // price.
                if (isCaller && response.result!!.BALANCE!!.toDouble() >= privateVideoCallPrice) {
                    updateCallLogsCountDown()
                }
            } else if (!isReverseCall && isCaller) {
                updateCallLogsCountDown()
            }
        }
    }

    /**
     * Reads call parameters from the intent, using "-1" for missing user ids and "" for missing
     * strings, then picks a start path. Feed and profile data are requested on both paths, because
     * they later supply names, photos, prices and the call-log id.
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


        // Accept path when the call is accepted and this side is the callee, or the call is
        // reversed. For example, isCallAccepted true with isCaller false takes this path, while
        // isCaller true with isReverseCall false sets up directly.
        if (isCallAccepted && (!isCaller || isReverseCall)) {

            // Accepts the invitation stored on the application. On success it reports
            // CallAccepted, as Consumer on reverse calls and Creator otherwise, then
            // loginCalleeInRTM fetches tokens and continues setup.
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

                    loginCalleeInRTM()
                }

                override fun onFailure(errorInfo: ErrorInfo?) {
                    // Skips the error report if the invitation had already been accepted. The
                    // screen then closes without the thank-you broadcast.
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
                    finishTheActivity("onFailure Invitation", false)
                }
            })
        } else {
            // Direct path: the same setup steps that loginCalleeInRTM runs after its token fetch,
            // using the tokens from the intent.
            initConfig()
            liveShowRectIcons = this@PrivateVideoCallActivity.loveEmoji().filterNotNull().toMutableList()
            checkForThePermissions()
            showHideCallTimer(View.VISIBLE)
        }

        // A reverse call's caller sends continue status 0 at start. The confirm dialog or the
        // trial's end sends 1 when the call goes on.
        if (isReverseCall && isCaller) {
            continueAPI(0, "Default")
        }

        // These two fetches fill feedMetaData and profileDetailsModel.
        fetchFeedDetails()
        fetchUserProfileDetails()

    }


    /**
     * Counts down freeTimeToWatch seconds in one-second ticks, redrawing the trial banner each
     * tick and deciding the call's fate in onFinish. Caller and callee see different text. The
     * caller also gets one charge warning in the final 10 s if they can afford the price.
     */
    private fun startFreeTrialOfPrivateCall() {
        loge(this) { "startFreeTrialOfPrivateCall" }

        isNeedToShowFreeCallMessage = true
        // For example, freeTimeToWatch 120 gives 120000 ms. With 45000 ms left, the text reads
        // 00:45 and the bar shows 45000/120000*100 = 37.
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
                            // A caller short of one price gets the add-money button and a prompt
                            // for five prices: price 20 shows "Add ₹ 100".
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


                            // Opens the warning once, when it has not been seen yet, at most 10 s
                            // remain and the balance covers one price.
                            if (!isConfirmDialogSeen && millisUntilFinished <= 10000 && initCallerWalletBalance >= privateVideoCallPrice) {
                                isConfirmDialogSeen = true

                                ConsumerPriceChargeWaningDialog(
                                    this@PrivateVideoCallActivity,
                                    privateVideoCallPrice
                                ) { isAccepted ->
                                    // Declining the charge ends the call when the trial runs out
                                    isConfirmDialogClosed = true
                                    if (isAccepted == "No") {
                                        isNeedToConfirmDialogToClosed = true
                                    }
                                    // Shows the timer again once the dialog answers, whatever the
                                    // answer.
                                    trialTimerInPrivateCall.visibility = View.VISIBLE
                                }.show()
                            }
                        } else {
                            // Callee side: shows a recharge hint while the caller's known balance
                            // is below the price. A received type-11221 message hides it.
                            if (callerWalletBalance < privateVideoCallPrice) {
                                trialSubMessage.getVisible()
                                trialSubMessage.text = "Ask the Caller to Recharge"
                            }

                            trialMessage.text = "This Call is Free for ${freeTimeToWatch / 60} min."
                        }

                        // Hides the caller's timer while the warning dialog is open.
                        trialTimerInPrivateCall.visibility =
                            if (isCaller && isConfirmDialogSeen && !isConfirmDialogClosed) View.GONE else View.VISIBLE
                        trialTimerText.getVisible()
                        trialProgressBar.getVisible()
                        trialProgressBar.progress =
                            (millisUntilFinished.toFloat() / (freeTimeToWatch * 1000) * 100).toInt()
                        trialTimerText.text = time
                    }
                }

                // Decision order: a declined charge ends the call. A top-up keeps it going, and
                // the caller resumes billing and polling. Next, a caller short of the price, or a
                // callee whose caller is short, ends the call. Otherwise the trial just closes,
                // the call continues and the caller sends status 1.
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

                    // Checked first, so a declined charge ends the call even when money was added
                    // afterwards.
                    if (isNeedToConfirmDialogToClosed) {
                        finishTheActivity("startFreeTrialOfPrivateCall isNeedToConfirmDialogToClosed", true)
                    } else if (isMoneyAddedMyCaller) {
                        binding.apply {
                            trialTimerInPrivateCall.getGone()
                            freeTrialCountDownTimer?.cancel()

                            if (isCaller) {
                                // Only the caller reports continuing and restarts call-log
                                // polling. updateCallLogsCountDown cancels any earlier timer
                                // first.
                                continueAPI(1, "When no button clicked but in case of money added")
                                updateCallLogsCountDown()
                            }
                        }
                    } else if (isCaller && initCallerWalletBalance < privateVideoCallPrice) {
                        // The caller cannot pay one price, so the call ends with the thank-you
                        // broadcast.
                        finishTheActivity("startFreeTrialOfPrivateCall caller & paisa nhi h", true)
                    } else if (!isCaller && (callerWalletBalance < privateVideoCallPrice)) {
                        // Flags the free-call message for the thank-you broadcast before closing.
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
     * Posts the continue status for this channel to callContinue, with the cid and xtoken read
     * from preferences. It sends 1 when the call goes on past the trial, and 0 when the charge is
     * declined or at a reverse caller's start. The reply is only logged, and no state waits on it.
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

    /**
     * Fetches fresh RTC and RTM tokens, then finishes setup. On a reverse call the token is for
     * callerUserid, otherwise for calleeUserid. The !! holds because getIntentData defaults both
     * ids to "-1". If the reply has no result, setup stops here.
     */
    private fun loginCalleeInRTM() {
        val userId = if (isReverseCall) callerUserid!! else calleeUserid!!
        // Falls back to the two ids joined together: "12" and "34" give "1234".
        val channelName = if (!this.channelName.isNullOrEmpty()) this.channelName!! else {
            TextUtils.concat(callerUserid, calleeUserid).toString()
        }
        val role =
            if (isCaller) Variables.AGORA_ROLE_CALLER else Variables.AGORA_ROLE_CALLEE
        StartEventVerificationRepo.generateAgoraAccessToken(
            this,
            userId,
            "",
            channelName,
            role,
            calledFrom!!
        ) { data: PrivateVideoCallTokenResponse? ->
            if (!data.isNullOrEmpty() && !data.result.isNullOrEmpty()) {
                // rtcToken replaces the intent's value before joinChannel reads it.
                rtcToken = data.result.RTCACCESSTOKEN
                rtmToken = data.result.RTMACCESSTOKEN
                logE(
                    data,
                    "CallerId: $callerUserid CalleeId: $calleeUserid ChannelName: ${this.channelName}"
                )
                // Setup touches views, so it moves to the UI thread from the repository callback.
                runOnUiThread {
                    initConfig()

                    liveShowRectIcons = loveEmoji(this).filterNotNull().toMutableList()
                    checkForThePermissions()
                    showHideCallTimer(View.VISIBLE)
                }
            }
        }
    }

    /**
     * Copies video settings from preferences into mGlobalConfig: profile index 2 by default and
     * mirror indexes 0. configVideo and prepareRtcVideo index Variables arrays with these values,
     * so stored values must be within range.
     */
    private fun initConfig() {
        val pref = DefaultPreferences(applicationContext)
        mGlobalConfig.videoDimenIndex = pref.getIntValue("pref_profile_index", 2)
        val showStats = pref.getValueBoolean("pref_enable_stats", false)
        mGlobalConfig.ifShowVideoStats = showStats
        mStatsManager.enableStats(showStats)
        mGlobalConfig.mirrorLocalIndex = pref.getIntValue("pref_mirror_local", 0)
        mGlobalConfig.mirrorRemoteIndex = pref.getIntValue("pref_mirror_remote", 0)
        mGlobalConfig.mirrorEncodeIndex = pref.getIntValue("pref_mirror_encode", 0)
    }

    /**
     * Asks for camera and microphone, plus storage below API 33 (TIRAMISU). If all are granted,
     * setup continues in proceedAfterPermission. A permanent denial offers the settings dialog,
     * and any other denial leaves the call without media setup. Rationale prompts are passed over
     * by continuing the request at once.
     */
    private fun checkForThePermissions() {
        Dexter.withContext(this).withPermissions(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mutableListOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            } else {
                mutableListOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        ).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                // A null report does nothing.
                if (report != null && report.areAllPermissionsGranted()) {
                    proceedAfterPermission()
                } else if (report != null && report.isAnyPermissionPermanentlyDenied()) {
                    showSettingDialog(this@PrivateVideoCallActivity) { }
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest>?,
                token: PermissionToken?
            ) {
                token?.continuePermissionRequest()
            }
        }).withErrorListener {

        }.onSameThread().check()
    }

    /**
     * Runs once media permissions are granted. The encoder is configured before initViews joins
     * the channel, and initListeners runs before initViews shows the controls. Only the callee
     * polls analytics: once at once, then every 10 s as the timer restarts itself from onFinish.
     */
    private fun proceedAfterPermission() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setGlobalLayoutListener()
        getDisplayMetrics()
        configVideo()
        if (!isCaller) {
            fetchPrivateCallAnalytics("proceedAfterPermission", false)
            // Re-fetches the call analytics every 10 seconds
            privateVideoCallAnalyticsCountDownTimer = object : CountDownTimer(10 * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    privateVideoCallAnalyticsCountDownTimer?.start()
                    fetchPrivateCallAnalytics("privateVideoCallAnalyticsCountDownTimer", false)
                }
            }.start()
        }
        initListeners()
        initViews()
        keyboardEvent()
    }

    /**
     * Registered for the life of the screen, and only logs. For example, a root height of 2400
     * with a visible bottom at 1500 gives 900.
     */
    private fun setGlobalLayoutListener() {
        val parentView = findViewById<View>(android.R.id.content)!!
        val observer = parentView.viewTreeObserver
        val listener: ViewTreeObserver.OnGlobalLayoutListener =
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Height hidden by the soft keyboard, if shown
                    val visibleFrame = Rect()
                    parentView.getWindowVisibleDisplayFrame(visibleFrame)
                    val keyboardHeight = parentView.rootView.height - visibleFrame.bottom
                    loge(this@PrivateVideoCallActivity) { "onGlobalLayout keyboardHeight: $keyboardHeight" }
                }
            }

        observer.addOnGlobalLayoutListener(listener)
    }

    private fun getDisplayMetrics() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
    }

    /**
     * Encoder settings: resolution from the stored index, 15 fps, standard bitrate and fixed
     * portrait, with the mirror mode from the stored encode index.
     */
    private fun configVideo() {
        val configuration = VideoEncoderConfiguration(
            Variables.VIDEO_DIMENSIONS[mGlobalConfig.videoDimenIndex],
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
            VideoEncoderConfiguration.STANDARD_BITRATE,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        )

        configuration.mirrorMode = Variables.VIDEO_MIRROR_MODES[mGlobalConfig.mirrorEncodeIndex]
        VelrariaApplication.rtcEngine?.setVideoEncoderConfiguration(configuration)
    }

    /**
     * Joins the channels, then lays out the call. That means a two-person grid, a marquee name,
     * and the mute, camera and end controls on, with the live-show controls off. The caller side
     * also gets the gift and love buttons, with gifts hidden on reverse calls. The callee side
     * hides the gift views.
     */
    private fun initViews() {
        // The grid is capped at two users: this user and the peer.
        binding.liveVideoGridLayout.setMaxUser(2)
        joinChannel()
        loge(binding) { "initViews" }
        loge(binding) {
            "rtcChannelId: ${rtmChannel?.id}"
        }
        // Runs after joinChannel has created rtmChannel. The member count is only logged.
        rtmChannel?.getMembers(object : ResultCallback<List<RtmChannelMember>> {
            override fun onSuccess(members: List<RtmChannelMember>) {
                loge(members) { "getMembers onSuccess: ${members.size}" }
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                loge(errorInfo) { "getMembers onFailure: ${errorInfo.errorDescription}" }
            }
        })
        binding.moreLiveShowLayout.gone
        binding.userAvatar.visible
        binding.userName.visible
        binding.userName.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.userName.isSingleLine = true
        binding.userName.isSelected = true
        binding.userName.marqueeRepeatLimit = -1
        binding.joinLeftStatus.gone
        showImagesAndNames()
        binding.callTimerLayout.visible
        binding.inviteLabel.gone
        binding.invitePeopleIcon.gone
        binding.liveRequestNew.gone
        binding.raiseHandLabel.gone
        binding.requestVideoIcon.gone
        binding.requestLabel.gone
        binding.moreLiveShows.gone
        binding.liveShowMoreOption.gone
        binding.giftCountIcon.gone
        binding.muteUnmute.visible
        binding.muteUnmute.isActivated = true
        binding.onOffCamera.visible
        binding.onOffCamera.isActivated = true
        binding.endButton.gone
        binding.switchCamera.visible
        cLiveControllerViews[1].visible
        cLiveControllerViews[2].visible
        cLiveControllerViews[3].visible
        binding.endPhoneCall.visible
        binding.endPhoneCallLabel.visible
        if (!isCaller) {
            binding.giftGif.gone
            binding.giftCount.gone
        } else {
            // A res URI with the drawable id as its path lets Fresco load the bundled gift icon.
            val imageUrl = Uri.Builder()
                .scheme("res")
                .path(R.drawable.gift_icon.toString())
                .build()
            FrescoImageLoader(this)
                .LoadImage(binding.giftGif, imageUrl, false)
            if (isReverseCall) {
                binding.giftGif.gone
                binding.giftCount.gone
            } else {
                binding.giftCount.text = getString(R.string.gift)
                binding.giftGif.visible
                binding.giftCount.visible
                binding.giftGif.bringToFront()
                binding.giftCount.bringToFront()
            }
            binding.consumerCallerLayout.visible
            binding.consumerCallerLayout.bringToFront()
            binding.cancelCall.gone
            binding.callingMessage.gone
            binding.callRingingLottie.gone
            binding.creatorImage.gone
            binding.phoneEnd.gone
            binding.callingText.gone
            binding.callingText.text = getString(R.string.end_call)
            binding.loveIcon.visible
            binding.loveLabel.visible
        }
    }

    /**
     * Joins RTC using the stored USERID as the user account, with the token from the intent or
     * from loginCalleeInRTM. Volume reports arrive every 200 ms with smoothing 3 and local voice
     * detection, feeding onAudioVolumeIndication. The RTM channel is created after the RTC join
     * call. With no engine, nothing is joined and the screen stays as it is.
     */
    private fun joinChannel() {
        mGlobalConfig.channelName = channelName
        val rtcEngine = VelrariaApplication.rtcEngine
        if (rtcEngine != null) {
            rtcEngine.setAudioProfile(
                io.agora.rtc.Constants.AUDIO_PROFILE_DEFAULT,
                io.agora.rtc.Constants.AUDIO_SCENARIO_GAME_STREAMING
            )
            rtcEngine.joinChannelWithUserAccount(
                rtcToken, channelName, getDefaultPreferences().getValueString("USERID")
            )
            rtcEngine.enableAudioVolumeIndication(200, 3, true)
            rtcEngine.enableDualStreamMode(true)
            createRtmChannel()
        } else {
            loge(this) { "joinChannel: rtcEngine is null" }
        }
    }

    /**
     * Creates the RTM channel with this activity as listener and joins it. On success the
     * broadcast starts, and 1 s later the camera button is forced on and toggled. That mutes local
     * video, hides the switch-camera control and sends VIDEO_MUTED, so calls begin with the camera
     * off. Only the timeout error ends the call; other failures are only logged.
     */
    private fun createRtmChannel() {
        logE("createRtmChannel: ChannelName: $channelName")
        rtmClient?.let { rtmClient ->
            val channel = rtmClient.createChannel(mGlobalConfig.channelName, this)

            channel.join(object : ResultCallback<Void?> {
                override fun onSuccess(aVoid: Void?) {
                    runOnUiThread {
                        logE("User Joined the channel")
                        startBroadcast()

                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            binding.onOffCamera.isActivated = true
                            onClickToggleVideoAudio()
                        }, 1000);



                    }
                }

                override fun onFailure(errorInfo: ErrorInfo?) {
                    logE("User Failed to Join the Channel: errorCode: ${errorInfo?.errorCode} errorDesc: ${errorInfo?.errorDescription}")
                   /* 4 JOIN_CHANNEL_TIMEOUT */
                    if (errorInfo!=null &&  4 == errorInfo.errorCode && "JOIN_CHANNEL_TIMEOUT" == errorInfo.errorDescription){
                        this@PrivateVideoCallActivity.toast("Sorry, User Failed to join Private Call")
                        finishTheActivity("createRtmChannel: onFailure", false)
                    }
                }
            })
            channel.loge { "createRtmChannel " }
            // Stored before the join result arrives, so sends made earlier use this object even
            // before the join completes.
            rtmChannel = channel
        } ?: loge { "createRtmChannel is null" }
    }

    /**
     * Makes this user a broadcaster and puts a new local renderer in grid slot 0. onResume calls
     * this again on the callee side, so it can run several times, each time with a fresh surface.
     * Slot 0 shows the mute overlay with the PHOTO preference whenever the camera button is not
     * activated.
     */
    private fun startBroadcast() {
        VelrariaApplication.rtcEngine?.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)

        val surface = prepareRtcVideo(0, true)
        loge { "startBroadcast: SurfaceView: $surface" }
        binding.liveVideoGridLayout.addUserVideoSurface(0, surface, true)

        VelrariaApplication.rtcEngine?.muteLocalVideoStream(false)
        binding.liveVideoGridLayout.showVideoMute(0, !binding.onOffCamera.isActivated,
            defaultPreferences.getValueString("PHOTO"))


    }

    /**
     * Reverse of startBroadcast: unbinds the local renderer and removes slot 0 from the grid.
     */
    private fun stopBroadcast() {
        removeRtcVideo(0, true)
        binding.liveVideoGridLayout.removeUserVideo(0, true)
    }

    /**
     * Creates a renderer and binds it to the local camera, or to the remote uid, with
     * RENDER_MODE_HIDDEN. That mode fills the view and crops the overflow, using the stored mirror
     * index for that side.
     */
    private fun prepareRtcVideo(uid: Int, local: Boolean): SurfaceView {
        val surface = RtcEngine.CreateRendererView(this)

        if (local) {
            VelrariaApplication.rtcEngine?.setupLocalVideo(
                VideoCanvas(
                    surface, VideoCanvas.RENDER_MODE_HIDDEN, 0,
                    Variables.VIDEO_MIRROR_MODES[mGlobalConfig.mirrorLocalIndex]
                )
            )
        } else {
            VelrariaApplication.rtcEngine?.setupRemoteVideo(VideoCanvas(
                surface, VideoCanvas.RENDER_MODE_HIDDEN, uid,
                Variables.VIDEO_MIRROR_MODES[mGlobalConfig.mirrorRemoteIndex]))
        }

        return surface
    }

    /**
     * Unbinds video: the local side by passing null, a remote side by passing a canvas with a null
     * view for that uid.
     */
    private fun removeRtcVideo(uid: Int, local: Boolean) {
        if (local) {
            VelrariaApplication.rtcEngine?.setupLocalVideo(null)
        } else {
            VelrariaApplication.rtcEngine?.setupRemoteVideo(VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid))
        }
    }

    /**
     * Skipped when there is no feed id.
     */
    private fun fetchFeedDetails() {
        if (!feedId.isNullOrEmpty()) {
            FeedDataRepository.getFeedMetaDataByPostId(this, feedId) {
                feedMetaData = it
            }
        }
    }

    /**
     * Loads the callee's profile unless the callee is the signed-in user, in which case the follow
     * button is hidden. The model is kept on any reply that is not an error. Follow state is
     * applied only for an active profile (ACTIVE "Y").
     */
    private fun fetchUserProfileDetails() {
        if(!GeneralUtils.isOwnSession(this, calleeUserid)) {
            ProfileRepository.getProfileDetails(
                this, calleeUserid
            ) { profileDetails, isError ->
                if (!isError) {
                    profileDetailsModel = profileDetails
                    if(!profileDetails.isNullOrEmpty() &&
                        profileDetails.ACTIVE.equals("Y")
                    ) {
                        isPeopleFollowed = profileDetails.IS_FOLLOWED
                        loge { "fetchUserProfileDetails isPeopleFollowed: $isPeopleFollowed" }
                        setFollowButtonActions()
                    }
                }
            }
        }
        else {
            binding.followbtn.gone
        }
    }

    private fun setFollowButtonActions() {
        if ("N" == isPeopleFollowed) {
            binding.followbtn.visible
            binding.followbtn.setFollowButton(true)
        } else {
            binding.followbtn.setFollowingButton(true)
            binding.followbtn.gone
        }
    }

    /**
     * The !! throws on null; every call in this class passes this.
     */
    private fun registerRtcEventHandler(handler: EventHandler?) {
        VelrariaApplication.getInstance().registerEventHandler(handler!!)
    }

    private fun removeRtcEventHandler(handler: EventHandler?) {
        VelrariaApplication.getInstance().removeEventHandler(handler!!)
    }

    /**
     * Shows the callee's photo and name. When a caller photo exists, the first avatar shrinks to
     * _25sdp, a second avatar shows the caller, both get green borders and the label reads ON
     * CALL. Names join as "callee, caller". The callee name goes through Html.fromHtml, so markup
     * in it is rendered.
     */
    private fun showImagesAndNames() {
        binding.apply {
            if (!calleeImageUrl.isNullOrEmpty()) {
                userAvatar.setImageURI(calleeImageUrl)
            }

            if (!calleeUserName.isNullOrEmpty()) {
                userName.text = Html.fromHtml(calleeUserName)
            }

            logE("CallerImage: $callerImageUrl")

            if (!callerImageUrl.isNullOrEmpty()) {
                userAvatar.layoutParams.height = resources.getDimension(R.dimen._25sdp).toInt()
                userAvatar.layoutParams.width = resources.getDimension(R.dimen._25sdp).toInt()
                userAvatar.requestLayout()
                userAvatarSecond.visible
                userAvatarSecond.setImageURI(callerImageUrl)
                liveLabel.text = "ON CALL"
                liveLabel.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@PrivateVideoCallActivity,
                        R.color.call_green_color
                    )
                )
                setBorderColorAndRadius(
                    userAvatar,
                    ContextCompat.getColor(
                        this@PrivateVideoCallActivity,
                        R.color.call_green_color
                    ), 6F, 5F
                )
                setBorderColorAndRadius(
                    userAvatarSecond,
                    ContextCompat.getColor(
                        this@PrivateVideoCallActivity,
                        R.color.call_green_color
                    ), 6F, 5F
                )
            }

            if (!this@PrivateVideoCallActivity.callerUserName.isNullOrEmpty()) {
                userName.text = TextUtils.concat(userName.text.toString(), ", ", this@PrivateVideoCallActivity.callerUserName)
            }
        }
    }

    /**
     * Same measurement as setGlobalLayoutListener, taken on the decor view, and likewise only
     * logged.
     */
    private fun keyboardEvent() {
        val activityRootView = window.decorView
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Height covered by the soft keyboard, derived from the visible window frame
                    val visibleFrame = Rect()
                    activityRootView.getWindowVisibleDisplayFrame(visibleFrame)
                    val keyboardHeight = activityRootView.rootView.height - visibleFrame.bottom
                    loge { "keyboardEvent: keyboardHeight: $keyboardHeight" }
                }
            }
        )
    }

    /**
     * Resets the call Chronometer and shows or hides its layout. On a reverse call it also starts
     * the free trial, whatever visibility is passed.
     */
    private fun showHideCallTimer(visible: Int) {
        if (visible == View.VISIBLE) {
            binding.callRunningTime.start()
            // Setting the base to now makes the displayed time begin at 00:00.
            binding.callRunningTime.base = SystemClock.elapsedRealtime() // Get current time
        } else {
            binding.callRunningTime.stop()
        }

        if (isReverseCall) {
            startFreeTrialOfPrivateCall()
        }

        binding.callTimerLayout.visibility = visible
    }

    /**
     * Replaces any request dialog still visible. The name, photo and host id come from feed data,
     * or else from the profile, and the !! throws if neither has loaded. The callback saves the
     * remaining time and routes the choice to onActionTaken.
     */
    private fun openSendCallRequestDialog(sendCallRequestDialogType: SendCallRequestDialogType) {
        if (sendCallRequestDialog != null && sendCallRequestDialog!!.isVisible) {
            sendCallRequestDialog!!.dismiss()
        }
        val firstName = if (!feedMetaData.isNullOrEmpty()) feedMetaData?.FIRSTNAME else profileDetailsModel?.FIRSTNAME
        val photo = if (!feedMetaData.isNullOrEmpty())  feedMetaData?.PHOTO else profileDetailsModel?.PHOTO
        sendCallRequestDialog = SendCallRequestDialog.newInstance(sendCallRequestDialogType, firstName!!, photo!!,remainingTimeFromSmallClock,actualRemainingCallTimeCountDown, privateVideoCallPrice.toString(),
            (if(!feedMetaData.isNullOrEmpty()) feedMetaData?.PERSON_ID else profileDetailsModel?.USERID)!!) { type, _, callRemainingTime, _ ->
            newCallRemainingTime = callRemainingTime!!
            onActionTaken(type!!)
        }
        sendCallRequestDialog?.show(supportFragmentManager, "SendCallRequestDialog")
    }

    private fun updateCallLogsCountDown() {
        // The onFinish restarts this same timer, so updateCallLogs runs again at every finish
        // until the timer is cancelled. A timer started before is cancelled first, so none is
        // left running past the screen.
        updateCallLogsCountDown?.cancel()
        // Ticks are ignored. The 10000 ms span is the polling period, so the first updateCallLogs
        // runs 10 s after this method is called.
        updateCallLogsCountDown = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                updateCallLogs()
                updateCallLogsCountDown?.start()
            }
        }
        updateCallLogsCountDown?.cancel()
        updateCallLogsCountDown?.start()
    }

    /**
     * Reports the call to the backend under the feed id, or else the profile user id; with
     * neither, nothing is sent. The reply stores the new balance and the remaining minutes, then
     * takes at most one branch: open the low-balance dialog, end the call, or clear a dialog no
     * longer needed. With the three-minute flag unset, the dialog branch never opens.
     */
    private fun updateCallLogs() {
        loge { "FeedId: $feedId PortfolioId: profileDetailsModel: $profileDetailsModel PortfolioUserId: ${profileDetailsModel?.USERID}" }
        val portfolioOrFeed: String? = if (!feedId.isNullOrEmpty()) {
            feedId
        } else {
            profileDetailsModel?.USERID
        }

        if (!portfolioOrFeed.isNullOrEmpty()) {
            StartEventVerificationRepo.updateCallLogsForPrivateCall(
                mContext = this,
                feedIdOrUserId = portfolioOrFeed,
                uid = localUserId.toString(),
                channelName = channelName,
            ) { updateCallLogsResponse ->
                if (updateCallLogsResponse?.result != null) {
                    // The saved balance is what addMoney and the add-money result read back from
                    // preferences.
                    val updateCallLogsResult = updateCallLogsResponse.result
                    getDefaultPreferences().SavePreferences(
                        Variables.WALLET_BALANCE,
                        updateCallLogsResult.wallet_balance
                    )
                    // For example, with 2.5 minutes, inside 0.01..2.99, the flag set and no dialog
                    // yet, the dialog opens with 2.5*60*1000 = 150000 ms on its clock. A value of
                    // 0 or below ends the call, and 3.4 after a dialog clears it. A value such as
                    // 0.005 matches no branch and waits for the next poll.
                    callRemainingTime = updateCallLogsResult.callRemainingTime


                    loge { "callLogsResponseDetail: $updateCallLogsResponse" }

                    logE(
                        "callRemainingTime: $callRemainingTime " +
                                "walletBalance: ${updateCallLogsResult.wallet_balance} " +
                                "lockedPrice: ${updateCallLogsResult.lockedPrice} " +
                                "localUserId: $localUserId"
                    )

                    /**
                     * here showing the low balance call dialog
                     * */

                    if (callRemainingTime in 0.01..2.99 && !is3MinDialogShown && isUserHas3MinBalance) {
                        is3MinDialogShown = true


                        // here setting the remaining calltime...
                        actualRemainingCallTimeCountDown = callRemainingTime
                        remainingTimeFromSmallClock =
                            (actualRemainingCallTimeCountDown * 60 * 1000).toLong()
                        logE("remainingTimeFromSmallClock: $remainingTimeFromSmallClock actualRemainingCallTimeCountDown: $actualRemainingCallTimeCountDown")
                        runOnUiThread {
                            showOrHideLowCallInRunning()
                        }
                    } else if (callRemainingTime <= 0.00) {
                        onRemainingCallTimerFinish("updateCallLogs")
                    } else if (callRemainingTime > 2.99 && is3MinDialogShown) {
                        // Time rose above three minutes, so this resets the dialog flag, the
                        // dialog, the small clock and its display.
                        is3MinDialogShown = false
                        newCallRemainingTime = 0L
                        lowCallInRunning?.dismiss()
                        remainingTimeFromSmallClock = 0L
                        actualRemainingCallTimeCountDown = 0.0
                        binding.newMainCallerTimerLayout.getGone()
                        binding.callerProgressBar.setProgress(0)
                        binding.countDownTimeText.text = ""
                        remainingCallTimeCountDown?.cancel()
                        remainingCallTimeCountDown = null
                    }
                } else {
                    logE("updateCallLogsResponse is null or result is null")
                }
            }
        } else {
            logE("portfolioOrFeed is null or empty")
        }
    }

    /**
     * Ends a call that ran out of funds. It clears the low-balance dialog and small clock, tells
     * the peer with type 12112, reports CallEndByLowBalance and closes with the thank-you
     * broadcast.
     */
    private fun onRemainingCallTimerFinish(calledFrom: String) {
        logE("calledFrom: $calledFrom")
        lowCallInRunning?.dismiss()
        is3MinDialogShown = false
        actualRemainingCallTimeCountDown = 0.0
        binding.countDownTimeText.text = ""
        binding.callerProgressBar.setProgress(0)
        remainingCallTimeCountDown?.cancel()
        remainingCallTimeCountDown = null
        // Tells the peer first, so its screen closes through its own type-12112 handling.
        sendMessage("End Call", 12112)
        StartEventVerificationRepo.privateVideoCallStatus(
            mContext = this@PrivateVideoCallActivity,
            status = PrivateCallStatus.CallEndByLowBalance.status,
            userType = "Creator",
            uid = "",
           channelName =  channelName,
            calledFrom = "PrivateVideoCallActivity onRemainingCallTimerFinish"
        )
        finishTheActivity("onRemainingCallTimerFinish $calledFrom", true)
    }

    /**
     * Builds the low-balance dialog from the current clock values and a per-minute price. A price
     * of 0.0 counts as missing: call data priced at 0.0 falls back to the creator service data.
     * The name and host id !! throw if neither feed nor profile data has loaded.
     */
    private fun showOrHideLowCallInRunning() {
        logE("lowCallInRunning: $lowCallInRunning remainingTimeFromSmallClock: $remainingTimeFromSmallClock actualRemainingCallTimeCountDown: $actualRemainingCallTimeCountDown")
        // Price per minute: call data first, then the feed's creator service data, then the profile's
        val pricePerMin = if (!feedMetaData.isNullOrEmpty() &&
            !feedMetaData?.callData.isNullOrEmpty() && feedMetaData?.callData?.PRICE_PER_MIN != null &&
            feedMetaData?.callData?.PRICE_PER_MIN != 0.0
        ) {
            feedMetaData?.callData?.PRICE_PER_MIN!!
        } else if (!feedMetaData.isNullOrEmpty() && !feedMetaData?.CREATOR_SERVICE_DATA.isNullOrEmpty() &&
            feedMetaData?.CREATOR_SERVICE_DATA?.PRIVATE_CALL_PRICE != null &&
            feedMetaData?.CREATOR_SERVICE_DATA?.PRIVATE_CALL_PRICE != 0.0
        ) {
            feedMetaData?.CREATOR_SERVICE_DATA?.PRIVATE_CALL_PRICE!!
        } else if (!profileDetailsModel.isNullOrEmpty() && !profileDetailsModel?.CREATOR_SERVICE_DATA.isNullOrEmpty() &&
            profileDetailsModel?.CREATOR_SERVICE_DATA?.PRIVATE_CALL_PRICE != null &&
            profileDetailsModel?.CREATOR_SERVICE_DATA?.PRIVATE_CALL_PRICE != 0.0
        ) {
            profileDetailsModel?.CREATOR_SERVICE_DATA?.PRIVATE_CALL_PRICE!!
        } else {
            0.0
        }
        loge { "lowCallInRunningDetail: $pricePerMin" }
        lowCallInRunning = SendCallRequestDialog.newInstance(
            dialogType = SendCallRequestDialogType.LowBalanceInCall,
            userName = (if (!feedMetaData.isNullOrEmpty()) feedMetaData?.FIRSTNAME else profileDetailsModel?.FIRSTNAME)!!,
            userAvatar = if (!feedMetaData.isNullOrEmpty()) feedMetaData!!.PHOTO else profileDetailsModel?.PHOTO!!,
            callRemainingTime = remainingTimeFromSmallClock,
            actualCallRemainingTime = actualRemainingCallTimeCountDown,
            pricePerCall = "$pricePerMin",
            hostUserId = (if (!feedMetaData.isNullOrEmpty()) feedMetaData?.PERSON_ID else profileDetailsModel?.USERID)!!,
        ) { sendCallRequestDialogType, _, finishTime, callerHasBalance ->
            if (!isPaused) {
                // Choices from the dialog are dropped while isPaused is true.
                newCallRemainingTime = finishTime
                onActionTaken(sendCallRequestDialogType)
            }
        }
        // Each call builds a new dialog and replaces the earlier reference.
        launchDialogFragment(lowCallInRunning!!)
    }

    /**
     * Handles a request-dialog choice. LowBalanceInCall only shows a toast. DisconnectCall tells
     * the peer and dismisses the low-balance dialog, which must exist here because of the !!. It
     * then shows the disconnect dialog, reports and closes. Dismiss restarts the small clock when
     * the dialog returned time left.
     */
    private fun onActionTaken(sendCallRequestDialogType: SendCallRequestDialogType) {
        if (sendCallRequestDialogType == SendCallRequestDialogType.LowBalanceInCall) {
            toast(this@PrivateVideoCallActivity,"Money Added Successfully",Toast.LENGTH_LONG)
        } else if (sendCallRequestDialogType == SendCallRequestDialogType.DisconnectCall) {
            logE(this, "Outer onActionTaken")

            sendMessage("End Call", 12112)
            lowCallInRunning!!.dismiss()
            lowCallInRunning = null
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
            if (newCallRemainingTime != 0L) {
                // Resume the remaining call countdown with the updated remaining time
                remainingCallTimeCountDown = object : CountDownTimer(newCallRemainingTime, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Kept current each second, so a tap on the small clock reopens the dialog
                        // at this value.
                        remainingTimeFromSmallClock = millisUntilFinished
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
                        // Progress is the share of the time left when the dialog opened. A base of
                        // 2.5 min (150000 ms) with 75000 ms left gives 50.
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
            // Cleared at the end of the Dismiss branch, whether or not the clock restarted.
            lowCallInRunning = null
        }
    }


    /**
     * Rebuilds the smiley row from both resource arrays. Views are added in list order, which
     * removeSmileItemAt depends on. Tapping one sends it as a comment and removes it from the row.
     */
    private fun loadSmiles() {
        binding.smileyLayout.visible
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
            view.findViewById<TextView>(R.id.smiley_textview)!!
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


    /**
     * Removes the first entry equal to s, together with the view at the same index. When it is the
     * last one left, the row is hidden and the entry is kept.
     */
    private fun removeSmileItemAt(stringSmiley: MutableList<String>, s: String) {
        for (i in 0 until stringSmiley.size) {
            if (stringSmiley[i] == s) {
                if (stringSmiley.size == 1) {
                    binding.smileyLayout.gone
                } else {
                    stringSmiley.removeAt(i)
                    binding.smileyLayout.removeViewAt(i)
                }
                break
            }
        }
    }


    /**
     * Back never leaves directly, since super is not called. It opens the end dialog, whose
     * confirm tells the peer, marks the call dismissed, reports who ended it and closes with the
     * thank-you broadcast.
     */
    override fun onBackPressed() {
        val endCallDialog = PrivateVideoCallEndDialog(this@PrivateVideoCallActivity, isCaller, {
            sendMessage("End Call", 12112)
            // Set before the report and close, so the peer leaving next is not also reported as an
            // offline ending.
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

    /**
     * Applies a circular crop with a border of the given width and color to a Fresco view.
     */
    private fun setBorderColorAndRadius(ig: SimpleDraweeView, color: Int, boarderSize: Float, radius: Float) {
        val roundingParams = RoundingParams.fromCornersRadius(radius)
        roundingParams.setBorder(color, boarderSize)
        roundingParams.setRoundAsCircle(true)
        ig.hierarchy.roundingParams = roundingParams
    }

    /**
     * Wires controls to their handlers. Several views share a handler; for example, three end
     * buttons all lead to endPrivateVideoCall.
     */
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
     * Opens the add-money screen with the stored balance and a minimum of five prices as text:
     * price 20 gives "100.0". The outcome comes back through result.
     */
    private fun addMoney() {
        result.launch(
            Intent(this@PrivateVideoCallActivity, AddMoney::class.java)
                .putExtra("wallet_balance", getDefaultPreferences().getValueString(Variables.WALLET_BALANCE))
                .putExtra("isNeedToShowOrderMoney",false).putExtra("minimumAmount",(5* privateVideoCallPrice).toString())
        )
    }

    /**
     * Acts only while the switch button is visible. After a 1 s delay it reads
     * isCameraFocusSupported, then shows or hides the flash button and controller view 0 to match.
     */
    private fun onSwitchCameraClicked() {
        if (binding.switchCamera.visibility == View.VISIBLE) {
            VelrariaApplication.rtcEngine?.switchCamera()
            // Check the flash support once the camera switch has settled
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    val rtcEngine = VelrariaApplication.rtcEngine
                    if (rtcEngine != null && rtcEngine.isCameraFocusSupported) {
                        shouldShowFlashLight = true
                        binding.cameraFlash.visible
                        cLiveControllerViews[0].visible
                    } else {
                        shouldShowFlashLight = false
                        binding.cameraFlash.gone
                        cLiveControllerViews[0].gone
                    }
                },
                1000
            )
        }
    }

    /**
     * muteUnmute activated means the microphone is live. For example, when activated is true, the
     * stream is muted, the button flips to false and "MUTED" goes out as type 11.
     */
    private fun onMuteAudioClicked() {
        logE(this, "onMuteAudioClicked: isCaller: $isCaller CallerId: $callerUserid CalleeId: $calleeUserid")
        if (binding.muteUnmute.isVisible) {
            VelrariaApplication.rtcEngine?.muteLocalAudioStream(binding.muteUnmute.isActivated)
            binding.muteUnmute.isActivated = !binding.muteUnmute.isActivated
            sendMessage(if (binding.muteUnmute.isActivated) "UNMUTED" else "MUTED", 11)
        }
    }

    /**
     * onOffCamera activated means video is on. For example, when activated is true: video is
     * muted, switch camera and view 1 hide, and view 2 reads start video. The button then flips to
     * false, VIDEO_MUTED goes out as type 2501 and slot 0 shows the photo.
     */
    private fun onClickToggleVideoAudio() {
        logE(this, "onClickToggleVideoAudio: isCaller: $isCaller CallerId: $callerUserid CalleeId: $calleeUserid")
        if (binding.onOffCamera.isVisible) {
            VelrariaApplication.rtcEngine?.muteLocalVideoStream(binding.onOffCamera.isActivated)
            binding.switchCamera.visibility = if (!binding.onOffCamera.isActivated) View.VISIBLE else View.GONE
            cLiveControllerViews[1].visibility = if (!binding.onOffCamera.isActivated) View.VISIBLE else View.GONE
            cLiveControllerViews[2].text = getString(if (binding.onOffCamera.isActivated) R.string.start_video else R.string.stop_video)
            binding.onOffCamera.isActivated = !binding.onOffCamera.isActivated
            sendMessage(if (binding.onOffCamera.isActivated) "VIDEO_UNMUTED" else "VIDEO_MUTED", 2501)
            binding.liveVideoGridLayout.showVideoMute(0, !binding.onOffCamera.isActivated, defaultPreferences.getValueString("PHOTO"))
        }
    }

    /**
     * Toggles the torch only while the flash button is visible and the engine reports focus
     * support. The button state tracks the requested torch state.
     */
    private fun onTorchClicked() {
        if (binding.cameraFlash.isVisible && VelrariaApplication.rtcEngine?.isCameraFocusSupported == true) {
            VelrariaApplication.rtcEngine?.setCameraTorchOn(!binding.cameraFlash.isActivated)
            binding.cameraFlash.isActivated = !binding.cameraFlash.isActivated
        }
    }

    /**
     * Opens the comment editor with the current draft and the smiley list. Picking a smiley sends
     * it and removes it. Closing copies the text back into the field and, when asked, sends it.
     */
    private fun showCommentDialog() {
        val keyBoardClose = object : LiveShowCommentEditDialogFragment.KeyBoardClosed {
            override fun keyBoardClosedViaOutsideClick() {}
        }
        launchDialogFragment(this,
            LiveShowCommentEditDialogFragment.newInstance(
                if (binding.commentEditText.text.isNullOrEmpty()) ""
                else binding.commentEditText.text.toString(),
                true, stringSmiley,
                { emojiSmiley ->
                    // Emoji Smiley Click
                    sendMessage(emojiSmiley!!, 0)
                    removeSmileItemAt(stringSmiley, emojiSmiley)
                },
                { textForEditText, wantsSendMessage ->
                    // To & From EditText Click
                    binding.commentEditText.setText(textForEditText)
                    logE(this, "Comment Message: ${binding.commentEditText.text}")
                    if (wantsSendMessage) {
                        onClickSendMessage(binding.commentEditText)
                    }
                }, keyBoardClose))

    }

    /**
     * Sends the trimmed draft as a type-0 comment and clears the field. An empty draft stops at
     * the empty check in sendMessage.
     */
    private fun onClickSendMessage(commentEditText: AppCompatEditText?) {
        sendMessage(binding.commentEditText.text.toString().trim(), 0)
        binding.commentEditText.setText(null)
    }

    /**
     * Shows progress on the button, then toggles follow through BackgroundTask. A first result of
     * "unfollow", in any case, sets "N" and shows the follow button. Anything else sets "Y" and
     * hides it.
     */
    private fun followUnfollow() {
        binding.followbtn.setProgressButton(true)
        BackgroundTask(this, object : SimpleSet {
            override fun ArraySet(arrList: ArrayList<String>?) {
                val followStatus = arrList?.get(0)
                loge(this) { "ArraySet: $followStatus" }
                if (followStatus.equals("unfollow", true)) {
                    profileDetailsModel?.IS_FOLLOWED = "N"
                    binding.followbtn.setFollowButton(true)
                } else {
                    profileDetailsModel?.IS_FOLLOWED = "Y"
                    binding.followbtn.gone
                }
            }

            override fun simpleSet(simpleSetMsg: String?) {}
        }).liveFollowUnFollow(binding.followbtn, "portfolioId", calleeUserid, calleeUserName)
    }

    /**
     * Opens the gift sheet for the feed if it has loaded, else for the profile; with neither,
     * nothing opens. A purchase raises the local gift count, sends a type-786 gift message and
     * closes the sheet. It uses the dialog presenter when available, else supportFragmentManager.
     */
    private fun openGiftScreen() {
        val dialogFragmentPresenter = DialogFragmentPresenterProviders.of(this)
        if (feedMetaData.isNullOrEmpty().not()) {
            giftClicked = object : GiftIconClickedListener {
                override fun giftIconClicked(giftItemIcon1: Boolean, giftItemIcon: String, giftItemTitle: String) {
                    recentNewGiftCategory?.dismiss()
                }
            }
            recentNewGiftCategory = RecentNewGiftCategory(feedMetaData!!, "Private_Call_Screen", true, "CONTENT", this,
                object : VirtualGiftPurchaseSuccess {
                    override fun onPaymentSuccess(giftGifResponse: VirtualGiftResponse.VirtualGiftResult) {
                        if (feedMetaData != null) {
                            // The !! throws if the feed carries no gift total.
                            feedMetaData?.TOTAL_GIFT_RECEIVED = feedMetaData?.TOTAL_GIFT_RECEIVED?.plus(1)!!
                        }
                        sendVirtualGift("Virtual Gift", 786, giftGifResponse?.GIFT_ITEM_TITLE!!, giftGifResponse.GIFT_ITEM_ICON)
                        recentNewGiftCategory?.dismiss()
                    }
                }, giftClicked)
            if (dialogFragmentPresenter != null) {
                dialogFragmentPresenter.show(recentNewGiftCategory!!, recentNewGiftCategory?.tag)
            } else {
                recentNewGiftCategory!!.show(supportFragmentManager, recentNewGiftCategory?.tag)
            }
        } else if (profileDetailsModel.isNullOrEmpty().not()) {
            giftClicked = object : GiftIconClickedListener {
                override fun giftIconClicked(giftItemIcon1: Boolean, giftItemIcon: String, giftItemTitle: String) {
                    recentNewGiftCategory?.dismiss()
                }
            }
            recentNewGiftCategory = RecentNewGiftCategory(profileDetailsModel!!, "Private_Call_Screen", true, "PROFILE",
                object : VirtualGiftPurchaseSuccess {
                    override fun onPaymentSuccess(giftGifResponse: VirtualGiftResponse.VirtualGiftResult) {
                        if (profileDetailsModel != null) {
                            profileDetailsModel?.TOTAL_GIFT_RECEIVED = profileDetailsModel?.TOTAL_GIFT_RECEIVED?.plus(1)!!
                        }
                        sendVirtualGift("Virtual Gift", 786, giftGifResponse?.GIFT_ITEM_TITLE!!, giftGifResponse.GIFT_ITEM_ICON)
                        giftCounter++
                        recentNewGiftCategory?.dismiss()
                    }
                }, giftClicked)
            if (dialogFragmentPresenter != null) {
                dialogFragmentPresenter.show(recentNewGiftCategory!!, recentNewGiftCategory?.tag)
            } else {
                recentNewGiftCategory!!.show(supportFragmentManager, recentNewGiftCategory?.tag)
            }
        }
    }

    /**
     * Sends the gift as JSON on the channel. The gift popup appears only after the send succeeds,
     * whereas sendMessage echoes comments and hearts before sending. Empty text shows a toast and
     * stops.
     */
    private fun sendVirtualGift(messageString: String, messageType: Int, giftItemTitle: String, giftItemIcon: String) {
        if (messageString.isNullOrEmpty()) {
            toast(this, "Comment is empty")
            return
        }
        val message: RtmMessage? = rtmClient?.createMessage()?.apply {
            text = getGiftMessageModel(messageString, messageType, giftItemTitle, giftItemIcon).enCodeModelToJson()
        }
        rtmChannel?.sendMessage(message, object : ResultCallback<Void?> {
            override fun onSuccess(response: Void?) {
                runOnUiThread {
                    showVGMessage(getGiftMessageModel(messageString, messageType, giftItemTitle, giftItemIcon).enCodeModelToJson())
                }
            }

            override fun onFailure(p0: ErrorInfo?) {
                val errorCode = p0?.errorCode
                val errorDesc = p0?.errorDescription
                logE(this, "Error to send Gift errorCode: $errorCode errorDesc: $errorDesc")
            }
        })
    }

    /**
     * Parses a gift message and slides a popup into virtualGiftMessage for 3000 ms, with the
     * sender photo decoded at 50x50 and the gift image loaded from its URL. It handles both gifts
     * sent from here and received type-786 messages.
     */
    private fun showVGMessage(mesage: String) {
        val messageModel = Gson().fromJson(mesage, LiveShowMessageMetaData::class.java)
        val layoutInflater = LayoutInflater.from(this)
        val waterMarkView: View =
            layoutInflater.inflate(R.layout.live_show_gift_message_pop_layout, null, false)
        val userImage: SimpleDraweeView = waterMarkView.findViewById(R.id.giftUserPhoto)!!
        val giftIcon: SimpleDraweeView = waterMarkView.findViewById(R.id.giftIcon)!!
        val userName: AppCompatTextView = waterMarkView.findViewById(R.id.giftUserId)!!
        val giftName: AppCompatTextView = waterMarkView.findViewById(R.id.giftName)!!
        val imageRequest: ImageRequest = ImageRequestBuilder
            .newBuilderWithSource(Uri.parse(messageModel.userPhoto))
            .setResizeOptions(ResizeOptions(50, 50))
            .build()

        userName.setText(splitUserName(messageModel.userName))
        giftName.setText(messageModel.giftName)
        waterMarkView.alpha = 1F
        waterMarkView.getVisible()
        binding.virtualGiftMessage.addView(waterMarkView)
        userImage.setImageRequest(imageRequest)
        FrescoImageLoader(this)
            .LoadImageOriginalPhoto(giftIcon, Uri.parse(messageModel.giftImage), true, true)
        VelrariaAnimationUtils.slideInAnimationVirtualGift(waterMarkView, 3000)
    }

    /**
     * Sends a type-143 heart; sendMessage also floats hearts locally.
     */
    private fun onClickLove() {
        VelrariaAnimationUtils.scaleUpAnim(this, binding.loveIcon)
        sendMessage("heart", 143)
        loveCount += 1
    }

    /**
     * Picks a price for the analytics event from the feed's call data, then the feed's creator
     * service data, then the profile's, treating 0.0 as missing. The end dialog's confirm marks
     * the call dismissed, reports who ended it, tells the peer and closes.
     */
    private fun endPrivateVideoCall() {
        val callPrice =
            if (!isNullOrEmpty(feedMetaData) && !isNullOrEmpty(feedMetaData?.callData) && feedMetaData?.callData?.PRICE_PER_MIN != null && feedMetaData?.callData?.PRICE_PER_MIN != 0.0) feedMetaData?.callData?.PRICE_PER_MIN!!
            else if (!isNullOrEmpty(feedMetaData) && !isNullOrEmpty(feedMetaData?.CREATOR_SERVICE_DATA) && feedMetaData?.CREATOR_SERVICE_DATA?.PRIVATE_CALL_PRICE != null && feedMetaData?.CREATOR_SERVICE_DATA?.PRIVATE_CALL_PRICE != 0.0) feedMetaData?.CREATOR_SERVICE_DATA?.PRIVATE_CALL_PRICE!!
            else if (!isNullOrEmpty(profileDetailsModel) && !isNullOrEmpty(profileDetailsModel?.CREATOR_SERVICE_DATA) && profileDetailsModel?.CREATOR_SERVICE_DATA?.PRIVATE_CALL_PRICE != null &&
                profileDetailsModel?.CREATOR_SERVICE_DATA?.PRIVATE_CALL_PRICE != 0.0
            ) profileDetailsModel?.CREATOR_SERVICE_DATA?.PRIVATE_CALL_PRICE!!
            else 0.0

        CleverTapUtils.privateCallEnd(
            "Private_Call_Screen",
            "end_call",
            if (isCaller) "Consumer" else "Creator",
            "End_Button",
            binding.callRunningTime.text.toString(),
            callPrice?.toString()
        )

        val endCallDialog =
            PrivateVideoCallEndDialog(
                this,
                if (isCaller) true else false,
                {
                    isCalledDismissedByCallerOrCallee = true
                    StartEventVerificationRepo.privateVideoCallStatus(
                        this@PrivateVideoCallActivity,
                        if (isCaller) PrivateCallStatus.CallEndByCaller.status else PrivateCallStatus.CallEndByCreator.status,
                        if (isCaller) "Consumer" else "Creator",
                        localUserId.toString(),
                        channelName,
                        "PrivateVideoCallActivity endPrivateVideoCall"
                    )

                    sendMessage("End Call", 12112)
                    finishTheActivity("endPrivateVideoCall", true)
                })
        endCallDialog.show()
    }

    /**
     * Tapping the small clock stops it and reopens the low-balance dialog with the time from its
     * last tick.
     */
    private fun openMiniTimerToFullTimer() {
        lowCallInRunning = null
        binding.newMainCallerTimerLayout.getGone()
        remainingCallTimeCountDown?.cancel()
        remainingCallTimeCountDown = null
        showOrHideLowCallInRunning()
    }

    /**
     * Sends a message to one user instead of the channel; the outcome is ignored.
     */
    private fun sendPeerToPeerMessage(messageString: String, messageModel: Int, userId: String) {
        val message = rtmClient?.createMessage()?.apply {
            text = getMessageModel(messageString, messageModel).enCodeModelToJson()
        }

        rtmClient?.sendMessageToPeer(userId, message, SendMessageOptions(), object : ResultCallback<Void> {
            override fun onSuccess(responseInfo: Void?) {
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
            }
        })

    }

    /**
     * Sends a JSON message model on the channel. Empty text shows a toast and sends nothing.
     * Hearts (143) and comments (0) are shown locally before the send, so they appear even if the
     * send fails. Other types, such as 11, 2501, 11221 and 12112, are only sent.
     */
    private fun sendMessage(messageString: String, messageModel: Int) {
        val message = getMessageModel(messageString, messageModel)

        logE(
            this,
            "Message: $messageString MessageModel: $message ModelToJson: ${
                getMessageModel(
                    messageString, messageModel
                ).enCodeModelToJson()
            }"
        )

        if (isNullOrEmpty(messageString)) {
            toast("Comment is Empty")
            return
        }
        // Built the same way as the model in the log line above; the channel send uses this copy.
        val rtmMessage = rtmClient?.createMessage()?.apply {
            text = getMessageModel(messageString, messageModel).enCodeModelToJson()
        }
        // 143 is a love message, 0 a regular comment
        when (messageModel) {
            143 -> {
                addHeart()
            }

            0 -> {

                setUpMessageRecyclerView(getMessageModel(messageString, messageModel))
            }
        }

        rtmChannel?.sendMessage(rtmMessage, object : ResultCallback<Void> {
            override fun onSuccess(responseInfo: Void?) {
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
            }
        })
    }

    /**
     * Floats two random heart drawables. The counter increases only when it already shows a number
     * above zero: "5" becomes "6", while "0" stays.
     */
    private fun addHeart() {
        val firstHeartIndex = Random.nextInt(liveShowRectIcons.size)
        val secondHeartIndex = Random.nextInt(liveShowRectIcons.size)

        val firstHeart: Drawable = liveShowRectIcons[firstHeartIndex]
        val secondHeart: Drawable = liveShowRectIcons[secondHeartIndex]
        val firstHeartDrawable = HeartDrawable(firstHeart)
        val secondHeartDrawable = HeartDrawable(secondHeart)

        binding.heartsLayout.add(firstHeartDrawable)
        binding.heartsLayout.add(secondHeartDrawable)

        var totalCountOfLoved =
            GeneralUtils.parseWithDefault(binding.totalNumberOfLove.text.toString(), 0)

        if (totalCountOfLoved > 0) {
            totalCountOfLoved++;
            binding.totalNumberOfLove.text = totalCountOfLoved.toString()
        }
    }

    /**
     * Adds a comment at index 0 when an adapter exists, scrolling to position 0 only if it was
     * already in view, so reading older comments is not interrupted. With no adapter yet, it
     * builds one over messageList with a reversed vertical layout.
     */
    private fun setUpMessageRecyclerView(messageModel: LiveShowMessageMetaData) {
        logE(
            binding,
            "messageAdapter to setOnRecyclerView: ${messageModel.message} messageTYpe: ${messageModel.messageType} isAdapterAttached: ${binding.commentRecyclerView.adapter != null}"
        )
        messageAdapter?.let { adapter ->
            logE(
                binding, "messageAdapter is not null: $adapter, messageModel: $messageModel"
            )
            messageList.add(
                0,
                messageModel
            )
            // Hands the whole list to the adapter and redraws every row, not just the new one.
            messageAdapter?.updateItem(messageList)
            messageAdapter?.notifyDataSetChanged()
            val firstVisibleItemPosition = try {
                (binding.commentRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
            if (firstVisibleItemPosition == 0) {
                binding.commentRecyclerView.scrollToPosition(0)
            }


        } ?: run {
            logE(
                binding, "messageAdapter is null: $messageAdapter"
            )
            messageAdapter = LiveShowCommentAdapter(
                messageList,
                onCommentClicked,
                this@PrivateVideoCallActivity,
                onCommentLimitExceed,
                onClickBoostButton,
                {}
            )
            // reverseLayout true puts position 0, the newest comment, at the bottom.
            binding.commentRecyclerView.layoutManager = LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, true
            )
            binding.commentRecyclerView.adapter = messageAdapter
        }
    }

    /**
     * true restores wrap_content; false fixes the height at _150sdp.
     */
    private fun setCommentRecyclerViewHeight(resetHeight: Boolean) {
        val params =
            (binding.commentRecyclerView.getLayoutParams() as RelativeLayout.LayoutParams)
        if (resetHeight) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            params.height = resources.getDimension(R.dimen._150sdp).toInt()
        }
        binding.commentRecyclerView.setLayoutParams(params)
    }

    /**
     * Moves to the UI thread before touching views, then hides the join status and adds the remote
     * video tile.
     */
    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        runOnUiThread {
            logE("onFirstRemoteVideoDecoded: $uid")
            binding.joinLeftStatus.getGone()
            renderRemoteUser(uid)
        }
    }

    private fun renderRemoteUser(uid: Int) {
        val surfaceView = prepareRtcVideo(uid = uid, local = false)
        binding.liveVideoGridLayout.addUserVideoSurface(uid, surfaceView, false)
    }

    /**
     * Adds a tile for a remote user who is heard before being seen. The uid check prevents a
     * second tile when video was decoded first.
     */
    override fun onFirstRemoteAudioDecoded(uid: Int, elapsed: Int) {
        logE("onFirstRemoteAudioDecoded: $uid")
        runOnUiThread {
            if (!binding.liveVideoGridLayout.getmUidList().contains(uid)) renderRemoteUser(uid)
        }
    }

    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
        loge { "onLeaveChannel: $stats" }
    }

    /**
     * Sets localUserId; onUserInfoUpdated is the other place that sets it.
     */
    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        runOnUiThread {
            logE { "onJoinChannelSuccess channel: $channel uid: $uid isCaller: $isCaller" }
            localUserId = uid
            loge { "onJoinChannelSuccess: local user id set" }
        }
    }

    //-------------- Private Video Effects ----------------------------------------------
    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        // A remote mute during a caller-side or reverse call shows the callee photo. Otherwise,
        // including for the local uid, it shows the caller photo. The !! throws if the chosen URL
        // is null.
        runOnUiThread {
            loge { "onUserMuteVideo uid: $uid localUserId: $localUserId" }
            binding.liveVideoGridLayout.showVideoMute(
                uid,
                muted,
                if (localUserId != uid && (isCaller || isReverseCall)) {
                    calleeImageUrl!!
                } else {
                    callerImageUrl!!
                }
            )
        }
    }

    override fun onUserMuteAudio(uid: Int, muted: Boolean) {
        runOnUiThread {
            binding.liveVideoGridLayout.showMute(uid, muted)
        }
    }

    override fun onError(err: Int) {
        logE("agoraErrorCode: $err")
    }

    /**
     * A peer that quit or dropped ends the call, and so does a uid the engine no longer resolves,
     * which returns a negative result. In both cases CallEndByUserOffline is reported only if the
     * call was neither completed nor ended by this user. Other cases leave the call running.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        runOnUiThread {
            logE(
                "User is Offline uId: $uid reason: $reason userInfoByUid: ${
                    VelrariaApplication.rtcEngine?.getUserInfoByUid(
                        uid, UserInfo()
                    )
                }"
            )
            if (reason == Constants.USER_OFFLINE_QUIT || Constants.USER_OFFLINE_DROPPED == reason) {
                if (!isCallCompleted && !isCalledDismissedByCallerOrCallee) {
                    StartEventVerificationRepo.privateVideoCallStatus(
                        mContext = this@PrivateVideoCallActivity,
                        status = PrivateCallStatus.CallEndByUserOffline.status,
                        userType = if (isCaller) {
                            "Consumer"
                        } else {
                            "Creator"
                        },
                        uid = localUserId.toString(),
                        channelName = channelName,
                        calledFrom = "PrivateVideoCallActivity onUserOffline"
                    )
                }
                finishTheActivity("onUserOffline reason 0", true)
            } else if (VelrariaApplication.rtcEngine != null &&
                VelrariaApplication.rtcEngine?.getUserInfoByUid(uid, UserInfo())!! < 0
            ) {
                if (!isCallCompleted && !isCalledDismissedByCallerOrCallee) {
                    StartEventVerificationRepo.privateVideoCallStatus(
                        mContext = this@PrivateVideoCallActivity,
                        status = PrivateCallStatus.CallEndByUserOffline.status,
                        userType = if (isCaller) {
                            "Consumer"
                        } else {
                            "Creator"
                        },
                        uid = localUserId.toString(),
                        channelName = channelName,
                        calledFrom = "PrivateVideoCallActivity onUserOffline"
                    )
                }
                finishTheActivity("onUserOffline reason < 0", true)
            }
        }
    }

    /**
     * Marks the call joined, which onDestroy needs before reporting completion. It then records
     * the connection as an analytics dial event and a Connected status, passing this uid only on
     * the caller side.
     */
    override fun onUserJoined(uid: Int, elapsed: Int) {
        loge { "onUserJoined: $uid" }
        runOnUiThread {
            isUserJoinedTheCall = true
            CleverTapUtils.privateCallDial(
                "Private_Call_Screen",
                "Private_Call_Connected",
                calleeUserid,
                defaultPreferences.getValueString("USERID"),
                privateVideoCallPrice.toString(),
                null,
                if (isCaller) {
                    callerUserName
                } else {
                    calleeUserName
                },
                isReverseCall
            )
            StartEventVerificationRepo.privateVideoCallStatus(
                mContext = this@PrivateVideoCallActivity,
                status = PrivateCallStatus.Connected.status,
                userType = if (isCaller) {
                    "Consumer"
                } else {
                    "Creator"
                },
                uid = if (isCaller) {
                    localUserId.toString()
                } else {
                    ""
                },
                channelName = channelName!!,
                calledFrom = "PrivateVideoCallActivity onUserJoined"
            )
        }
    }

    /**
     * uid 0 is the local user. Only its upload quality toggles the poor-connection banner.
     */
    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        if (GeneralUtils.isLivePoorConnection(txQuality)) {
            if (uid == 0) {
                runOnUiThread {
                    binding.networkStats.getVisible()
                    binding.networkStats.text = "You have a poor connection."
                    slowNetworkCount++
                }
            }
        } else if (uid == 0) {
            runOnUiThread { binding.networkStats.getGone() }
        }
    }

    /**
     * Matches the reported account against the stored USERID to set localUserId and hide the join
     * status. Otherwise it matches against callerUserid to keep the caller's Agora uid.
     */
    override fun onUserInfoUpdated(uid: Int, userInfo: UserInfo?) {
        runOnUiThread {
            logE("onUserInfoUpdated UserInfoAccount: ${userInfo?.userAccount} LocalUserId: $localUserId")
            val isLocalUser =
                userInfo?.userAccount?.equals(defaultPreferences.getValueString("USERID")) ?: false
            if (isLocalUser) {
                loge { "onUserInfoUpdated local user, LocalUserId: $localUserId" }
                localUserId = uid
                binding.joinLeftStatus.getGone()
            } else if (userInfo?.userAccount.equals(callerUserid)) {
                callerAgoraUid = uid
            }
        }
    }

    override fun onAudioVolumeIndication(
        speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?,
        totalVolume: Int
    ) {
        runOnUiThread {
            binding.liveVideoGridLayout.speakerTakeBreak(speakers, totalVolume)
        }
    }

    override fun onActiveSpeaker(uid: Int) {
        runOnUiThread {
            binding.liveVideoGridLayout.showAudioEffect(uid)
        }
    }

    /**
     * Reason 3 closes the screen with the thank-you broadcast; other changes are only logged.
     */
    override fun onAgoraConnectionStateChanged(state: Int, reason: Int) {
        loge { "onAgoraConnectionStateChanged state: $state reason: $reason" }
        if (3 == reason) {
            runOnUiThread {
                finishTheActivity("onAgoraConnectionStateChanged", true)
            }
        }
    }

    // ---------------------- Chat Messages --------------------------------------------------------------
    override fun onMessageReceived(message: RtmMessage?, rtmChannelMemder: RtmChannelMember?) {
        // Decodes the JSON text with Gson, which throws on malformed text, and dispatches by type.
        // The types are 0 comment, 11 audio mute, 2501 video mute with sender photo, 786 gift, 143
        // heart, 12112 end and 11221 caller top-up. Null messages and other types do nothing.
        runOnUiThread {
            val messageModel = if (message != null && message.text != null) {
                val text = message.text
                Gson().fromJson(text, LiveShowMessageMetaData::class.java)
            } else null
            binding.logE("Received Message: ${messageModel?.message} messageType: ${messageModel?.messageType}")

            if (messageModel != null && messageModel.messageType == 0) {
                setUpMessageRecyclerView(messageModel)
            } else if (messageModel != null && messageModel.messageType == 11) {
                if (messageModel.message.equals("MUTED", ignoreCase = true)) {
                    binding.liveVideoGridLayout.showMute(messageModel.uid, true)
                } else {
                    binding.logE("UidList Size: ${binding.liveVideoGridLayout.getmUidList().size} liveGrid: ${binding.liveVideoGridLayout}")
                    // An unmute is drawn only when the grid already holds more than one user;
                    // otherwise only the muted banner is hidden.
                    if (binding.liveVideoGridLayout.getmUidList().size > 1) {
                        binding.liveVideoGridLayout.showMute(messageModel.uid, false)
                        if (binding.creatorMutedLayout.visibility == View.VISIBLE) {
                            binding.creatorMutedLayout.getGone()
                        }
                    } else {
                        binding.creatorMutedLayout.getGone()
                    }
                }
            } else if (messageModel != null && messageModel.messageType == 2501) {
                binding.logE("liveVideoGridLayout: ${binding.liveVideoGridLayout}")
                binding.liveVideoGridLayout.showVideoMute(
                    messageModel.uid, // Request UID
                    messageModel.message.equals("VIDEO_MUTED", ignoreCase = true), // Muted State
                    messageModel.userPhoto!! // User Image
                )
            } else if (messageModel != null && messageModel.messageType == 786) {
                // Counts the received gift on feed data when present, else on the profile.
                if (!isNullOrEmpty(feedMetaData)) {
                    feedMetaData?.let { it.TOTAL_GIFT_RECEIVED = it.TOTAL_GIFT_RECEIVED + 1 }
                } else if (!isNullOrEmpty(profileDetailsModel)) {
                    profileDetailsModel?.let {
                        profileDetailsModel!!.TOTAL_GIFT_RECEIVED = it.TOTAL_GIFT_RECEIVED + 1
                    }
                }
                // Passes the raw text, which showVGMessage parses again.
                showVGMessage(message!!.text!!)
            } else if (messageModel != null && messageModel.messageType == 143) {
                addHeart()
            } else if (messageModel != null && messageModel.messageType == 12112) {
                // free-call message only for a reverse-call callee whose trial is not over
                isNeedToShowFreeCallMessage = !isCaller && !isTrailOver && isReverseCall
                // The peer ended the call, so this side closes with the thank-you broadcast.
                finishTheActivity("onMessageReceived", true)
            } else if (messageModel != null && messageModel.messageType == 11221) {
                isMoneyAddedMyCaller = true
                callerWalletBalance = messageModel.message!!.toDouble()
                binding.trialSubMessage.getGone()
            }
        }
    }

    //----- Agora RTM Send Messages
    private fun getMessageModel(message: String, messageType: Int): LiveShowMessageMetaData {
        // Message payload: sender id, name and photo from preferences, the text and type, a fresh
        // Random.nextInt() value, and localUserId. Receivers use localUserId as the uid for mute
        // display.
        return LiveShowMessageMetaData(
            defaultPreferences.getValueString("USERID"),
            defaultPreferences.getValueString("FIRSTNAME"),
            defaultPreferences.getValueString("PHOTO"),
            message,
            messageType,
            Random.nextInt(),
            localUserId,
            "",
            "",
            "",
            0
        )
    }

    private fun getGiftMessageModel(
        message: String,
        messageType: Int,
        giftName: String,
        giftImageUrl: String
    ): LiveShowMessageMetaData {
        // Same payload as getMessageModel, but with the gift name and image URL where
        // getMessageModel passes empty strings.
        return LiveShowMessageMetaData(
            defaultPreferences.getValueString("USERID"),
            defaultPreferences.getValueString("FIRSTNAME"),
            defaultPreferences.getValueString("PHOTO"),
            message,
            messageType,
            Random.nextInt(),
            localUserId,
            giftName,
            giftImageUrl,
            "",
            0
        )
    }

    /**
     * Measures the duration in seconds for analytics and marks the call complete when the remote
     * user joined. It reports CallCompleted only if this user's uid is also known. Then it
     * unregisters the handlers, clears application-wide invitations, leaves RTM and RTC, and
     * cancels polling and the small clock. The trial and analytics timers are cancelled in
     * finishTheActivity instead.
     */
    override fun onDestroy() {
        loge { "PrivateVideoCallActivity onDestroy isUserJoinedTheCall: $isUserJoinedTheCall LocalUserId: $localUserId" }

        val privateVideoEndTime = SystemClock.elapsedRealtime()
        val totalTime: Long = (privateVideoEndTime - privateVideoCallStartTime) / 1000

        CleverTapUtils.callEndPrivateCall(
            "Private_Call_Screen",
            "private_call_ended",
            totalTime,
            isReverseCall
        )
        if (isUserJoinedTheCall) {
            markTheCallCompleted()
        }
        if (isUserJoinedTheCall && localUserId != -1) {
            isCallCompleted = true
            StartEventVerificationRepo.privateVideoCallStatus(
                this,
                PrivateCallStatus.CallCompleted.status,
                if (isCaller) "Consumer" else "Creator",
                if (isCaller) localUserId.toString() else "",
                channelName!!,
                "PrivateVideoCallActivity onDestroy"
            )

        }
        isUserJoinedTheCall = false
        VelrariaApplication.instance.removeRtmEventHandler(this)
        removeRtcEventHandler(this)
        // These invitations live on VelrariaApplication, not on this screen, so they are cleared
        // here to keep them from outliving the call.
        VelrariaApplication.localInvitation = null
        VelrariaApplication.remoteInvitation = null
        VelrariaApplication.remoteInvitationList.clear()
        messageAdapter = null
        logE("RTCEngine: ${VelrariaApplication.rtcEngine}")
        // The RTM leave reports through a callback and is only logged; the RTC leave follows
        // without waiting for it.
        rtmChannel?.leave(object : ResultCallback<Void> {
            override fun onSuccess(responseInfo: Void?) {
                logE("${if (isCaller) "Caller" else "Callee"} Left the channel successfully")
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                logE(
                    "${if (isCaller) "Caller" else "Callee"} Error to Left the channel errorCode: ${errorInfo?.errorCode} errorDesc: ${errorInfo?.errorDescription}"
                )

            }
        })
        VelrariaApplication.rtcEngine?.leaveChannel()
        loge { "PrivateVideoCallActivity onDestroy leaveChannel" }
        updateCallLogsCountDown?.cancel()
        updateCallLogsCountDown = null
        remainingCallTimeCountDown?.cancel()
        remainingCallTimeCountDown = null
        super.onDestroy()
    }

    /**
     * Tells the backend that the channel's call is complete; the reply is ignored.
     */
    private fun markTheCallCompleted() {
        StartEventVerificationRepo.markPrivateCallCompleted(
            this, channelName
        ) { }
    }

    /**
     * Outgoing invitation events are only logged on this screen.
     */
    override fun onLocalInvitationReceivedByPeer(invitation: LocalInvitation?) {
        logE(
            "onLocalInvitationReceivedByPeer calleeId: " + invitation?.calleeId + " content: " + invitation?.content + " channelId: " + invitation?.channelId + " response: " + invitation?.response + " state: " + invitation?.state.toString()
        )
    }

    override fun onLocalInvitationAccepted(invitation: LocalInvitation?, response: String?) {
        logE(
            "onLocalInvitationAccepted calleeId: " + invitation?.calleeId + " content: " + invitation?.content + " channelId: " + invitation?.channelId + " response: " + invitation?.response + " state: " + invitation?.state.toString() + " p1: " + response
        )

    }

    override fun onLocalInvitationRefused(invitation: LocalInvitation?, response: String?) {
        logE(
            "onLocalInvitationRefused calleeId: " + invitation?.calleeId + " content: " + invitation?.content + " channelId: " + invitation?.channelId + " response: " + invitation?.response + " state: " + invitation?.state.toString() + " p1: " + response
        )
    }

    override fun onLocalInvitationCanceled(invitation: LocalInvitation?) {
        logE(
            "onLocalInvitationCanceled calleeId: " + invitation?.calleeId + " content: " + invitation?.content + " channelId: " + invitation?.channelId + " response: " + invitation?.response + " state: " + invitation?.state.toString()
        )
    }

    override fun onLocalInvitationFailure(invitation: LocalInvitation?, errorCode: Int) {
        logE(
            "onLocalInvitationFailure calleeId: " + invitation?.calleeId + " content: " + invitation?.content + " channelId: " + invitation?.channelId + " response: " + invitation?.response + " state: " + invitation?.state.toString() + " p1: " + errorCode
        )
    }



    override fun onRemoteInvitationReceived(invitation: RemoteInvitation?) {

        // Accepts any invitation that arrives while the call screen is open; the outcome is only
        // logged.
        rtmCallManager?.acceptRemoteInvitation(
            invitation,
            object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                    logE("acceptRemoteInvitation onSuccess")
                }

                override fun onFailure(errorInfo: ErrorInfo?) {
                    logE("acceptRemoteInvitation onFailure errorCode: ${errorInfo?.errorCode}")
                }
            }
        )
        logE(
            "onRemoteInvitationReceived calleeId: " + invitation?.callerId + " content: " + invitation?.content + " channelId: " + invitation?.channelId + " response: " + invitation?.response + " state: " + invitation?.state.toString()
        )
    }

    override fun onRemoteInvitationAccepted(invitation: RemoteInvitation?) {
        logE(
            "onRemoteInvitationAccepted calleeId: " + invitation?.callerId + " content: " + invitation?.content + " channelId: " + invitation?.channelId + " response: " + invitation?.response + " state: " + invitation?.state.toString()
        )
    }

    override fun onRemoteInvitationRefused(invitation: RemoteInvitation?) {
        logE(
            "onRemoteInvitationRefused calleeId: " + invitation?.callerId + " content: " + invitation?.content + " channelId: " + invitation?.channelId + " response: " + invitation?.response + " state: " + invitation?.state.toString()
        )
    }

    override fun onRemoteInvitationCanceled(invitation: RemoteInvitation?) {
        // A cancelled invitation closes the screen without the thank-you broadcast.
        runOnUiThread { finishTheActivity("onRemoteInvitationCanceled", false) }
        logE(
            "onRemoteInvitationCanceled calleeId: " + invitation?.callerId + " content: " + invitation?.content + " channelId: " + invitation?.channelId + " response: " + invitation?.response + " state: " + invitation?.state.toString()
        )
    }

    override fun onRemoteInvitationFailure(invitation: RemoteInvitation?, errorCode: Int) {
        logE(
            "onRemoteInvitationFailure calleeId: " + invitation?.callerId + " content: " + invitation?.content + " channelId: " + invitation?.channelId + " response: " + invitation?.response + " state: " + invitation?.state.toString() + " p1: " + errorCode
        )

    }


    /**
     * The callee restarts its broadcast each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()

        if (!isCaller) {
            startBroadcast()
        }
    }

    /**
     * The only place the screen calls finish. The trial and analytics timers are cancelled first
     * so their callbacks cannot run again. Then, on the UI thread, when isStartGreeting is true,
     * the SHOW_THANK_YOU_DIALOG broadcast carries the role, the free-call flag and the channel.
     */
    private fun finishTheActivity(calledFrom: String, isStartGreeting: Boolean = false) {
        logE(
            "Broadcast sent $calledFrom isNeedToShowFreeCallMessage: $isNeedToShowFreeCallMessage"
        )
        privateVideoCallAnalyticsCountDownTimer?.cancel()
        privateVideoCallAnalyticsCountDownTimer = null
        freeTrialCountDownTimer?.cancel()
        freeTrialCountDownTimer = null
        runOnUiThread {
            if (isStartGreeting) {
                val larkIntent = Intent("SHOW_THANK_YOU_DIALOG")
                larkIntent.putExtra(Variables.IS_CALLER, isCaller)
                larkIntent.putExtra("IS_NEED_TO_SHOW_FREE_CALL_MESSAGE", isNeedToShowFreeCallMessage)
                larkIntent.putExtra("channelName", channelName)
                this.sendBroadcast(larkIntent)
            }
            if (isStartGreeting) {
                val larkIntent = Intent("SHOW_THANK_YOU_DIALOG")
                larkIntent.putExtra(Variables.IS_CALLER, isCaller)
                larkIntent.putExtra("IS_NEED_TO_SHOW_FREE_CALL_MESSAGE", isNeedToShowFreeCallMessage)
                if (calledFrom == "onRemainingCallTimerFinish") {
                    larkIntent.putExtra("intentData", intent)
                }
                larkIntent.putExtra("channelName", channelName)
                this.sendBroadcast(larkIntent)
            }

            // finish runs inside runOnUiThread, so callers on other threads can use this method.
            finish()
        }
    }

    /**
     * Callee-side analytics fetch. It stores earnings and duration in preferences, using 0 when
     * missing, and shows earnings above zero as " +₹ " plus the formatted value, or " ₹ 0"
     * otherwise. With isStartGreeting true it also stops the call clock.
     */
    private fun fetchPrivateCallAnalytics(calledFrom: String, isStartGreeting: Boolean = false) {
        StartEventVerificationRepo.fetchPrivateVideoCallAnalytics(
            this, channelName
        ) {
            if (!it.isNullOrEmpty()) {
                it.loge { "fetchPrivateCallAnalytics result: $it" }
                if (!isCaller && !isReverseCall) {
                    binding.walletBalNotification.getVisible()
                }
                getDefaultPreferences().saveDoubleValue(
                    "private_call_earning", it.CALL_EARNING ?: 0.0
                )

                getDefaultPreferences().saveIntValue(
                    "private_call_duration", it.CALL_DURATION ?: 0
                )

                if (!it.CALL_EARNING.isNullOrEmpty() && it.CALL_EARNING!! > 0.0) {
                    it.loge { "fetchPrivateCallAnalytics CALL_EARNING: ${it.CALL_EARNING}" }

                    binding.walletBalNotification.text =
                        " " + "+" + "₹" + " " + it.CALL_EARNING!!.formatNumber()

                } else {
                    binding.walletBalNotification.text = " " + "₹" + " 0"
                }
                if (isStartGreeting) {

                    binding.callRunningTime.stop()


                }

            }
        }
    }


    private fun setupRemoteVideo(uid: Int) {
    }

    /**
     * The engine and channel events from here down are received but not acted upon.
     */
    override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {
    }

    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {
    }

    override fun onLastmileQuality(quality: Int) {
    }

    override fun onLastmileProbeResult(result: IRtcEngineEventHandler.LastmileProbeResult?) {
    }

    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {
    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
    }

    override fun onMemberJoined(member: RtmChannelMember?) {
    }

    override fun onMemberLeft(member: RtmChannelMember?) {
    }

    override fun onAttributesUpdated(attributes: MutableList<RtmChannelAttribute>?) {
    }

    override fun onMemberCountUpdated(memberCount: Int) {
    }

    override fun onPeersOnlineStatusChanged(mapRtm: Map<String, Int>?) {
    }

    override fun onMessageReceived(message: RtmMessage?, peerId: String?) {
    }

    override fun onRtmTokenExpired() {
    }

    /**
     * Called by GlobalLayoutCompletionListener after the first layout pass; its body is empty.
     */
    internal fun onGlobalLayoutCompleted() {
    }

}
