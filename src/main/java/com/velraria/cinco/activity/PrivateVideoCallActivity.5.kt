package com.velraria.cinco.activity

import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Html
import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.velraria.cinco.R
import com.velraria.cinco.app.VelrariaApplication
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.ActivityPrivateVideoCallBinding
import com.velraria.cinco.dialog.SendCallRequestDialog
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.ProfileDetailsModel
import com.velraria.cinco.repositories.FeedDataRepository
import com.velraria.cinco.repositories.ProfileRepository
import com.velraria.cinco.rtc.EngineConfig
import com.velraria.cinco.rtc.EventHandler
import com.velraria.cinco.rtc.RtmEventCallBacks
import com.velraria.cinco.utils.CountDownTimer
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.SendCallRequestDialogType
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelListener

class PrivateVideoCallActivity : AppCompatActivity(), EventHandler,
    RtmEventCallBacks, RtmChannelListener, RtmCallEventListener {
    private val mGlobalConfig = EngineConfig()
    lateinit var binding: ActivityPrivateVideoCallBinding
    private var feedId: String? = null
    private var calleeImageUrl: String? = null
    private var calleeUserName: String? = null
    private var callerImageUrl: String? = null
    private var callerUserName: String? = null

    private var rtmChannel: RtmChannel? = null
    private var channelName: String? = null
    private var sendCallRequestDialog: SendCallRequestDialog? = null

    private var feedMetaData: FeedMetaData? = null
    var isReverseCall = false

    private var profileDetailsModel: ProfileDetailsModel? = null
    var isPeopleFollowed: String? = null

    // call counter
    var privateVideoCallPrice = 0.0
    private var remainingTimeFromSmallClock: Long = 0
    private var actualRemainingCallTimeCountDown = 0.0
    private var calleeUserid: String? = null

    private var updateCallLogsCountDown: CountDownTimer? = null
    private var newCallRemainingTime = 0L

    private fun createRtmChannel() {
        logE("createRtmChannel: ChannelName: $channelName")
        getRtmClient()?.let { rtmClient ->
            val channel = rtmClient.createChannel(mGlobalConfig.channelName, this)

            // rtmChannel is stored right after join is issued, so it is set even while the join is
            // still pending or later fails.
            channel.join(object : ResultCallback<Void?> {
                override fun onSuccess(aVoid: Void?) {
                    // The join result is handled on the UI thread because it touches the binding
                    // views.
                    runOnUiThread {
                        logE("User Joined the channel")
                        startBroadcast()

                        // One second after joining, the camera button is marked activated before
                        // the toggle is called, so the toggle runs with the camera in the on
                        // state.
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
            rtmChannel = channel
        } ?: loge { "createRtmChannel is null" }
    }

    private fun startBroadcast() {
        // The broadcaster role is set before the local view is attached and the local stream is
        // unmuted.
        VelrariaApplication.rtcEngine?.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)

        val surface = prepareRtcVideo(0, true)
        loge { "startBroadcast: SurfaceView: $surface" }
        binding.liveVideoGridLayout.addUserVideoSurface(0, surface, true)

        VelrariaApplication.rtcEngine?.muteLocalVideoStream(false)
        // The mute overlay shows while the camera button is not activated, using the stored PHOTO
        // preference.
        binding.liveVideoGridLayout.showVideoMute(0, !binding.onOffCamera.isActivated,
            defaultPreferences.getValueString("PHOTO"))


    }

    private fun stopBroadcast() {
        removeRtcVideo(0, true)
        binding.liveVideoGridLayout.removeUserVideo(0, true)
    }

    /**
     * Local video ignores uid and always binds to uid 0; remote video binds to the given uid.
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

    private fun removeRtcVideo(uid: Int, local: Boolean) {
        if (local) {
            VelrariaApplication.rtcEngine?.setupLocalVideo(null)
        } else {
            // A canvas with a null view unbinds that remote uid's video.
            VelrariaApplication.rtcEngine?.setupRemoteVideo(VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid))
        }
    }

    private fun fetchFeedDetails() {
        if (!feedId.isNullOrEmpty()) {
            FeedDataRepository.getFeedMetaDataByPostId(this, feedId) {
                feedMetaData = it
            }
        }
    }

    private fun fetchUserProfileDetails() {
        // The follow button is hidden when the callee is the signed-in user.
        if(!GeneralUtils.isOwnSession(this, calleeUserid)) {
            ProfileRepository.getProfileDetails(
                this, calleeUserid
            ) { profileDetails, isError ->
                if (!isError) {
                    profileDetailsModel = profileDetails
                    // Follow state is applied only for an active profile; on error or an inactive
                    // profile the button is left as it was.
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
        // Only "N" shows the follow button; any other value, including null, hides it.
        if ("N" == isPeopleFollowed) {
            binding.followbtn.visible
            binding.followbtn.setFollowButton(true)
        } else {
            binding.followbtn.setFollowingButton(true)
            binding.followbtn.gone
        }
    }

    private fun registerRtcEventHandler(handler: EventHandler?) {
        // Throws if handler is null.
        VelrariaApplication.getInstance().registerEventHandler(handler!!)
    }

    private fun removeRtcEventHandler(handler: EventHandler?) {
        VelrariaApplication.getInstance().removeEventHandler(handler!!)
    }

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
                // With a caller image present, the callee avatar shrinks to _25sdp and both
                // avatars get green borders beside the "ON CALL" label.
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

            if (!callerUserName.isNullOrEmpty()) {
                // Gives "callee, caller"; toString() keeps the callee name's text but drops its
                // HTML styling.
                userName.text = TextUtils.concat(userName.text.toString(), ", ", callerUserName)
            }
        }
    }

    private fun keyboardEvent() {
        val activityRootView = window.decorView
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Height covered by the soft keyboard, derived from the visible window frame
                    val visibleFrame = Rect()
                    activityRootView.getWindowVisibleDisplayFrame(visibleFrame)
                    // Example: root height 2000 and visible bottom 1200 give 800; the value is
                    // only logged.
                    val keyboardHeight = activityRootView.rootView.height - visibleFrame.bottom
                    loge { "keyboardEvent: keyboardHeight: $keyboardHeight" }
                }
            }
        )
    }

    private fun showHideCallTimer(visible: Int) {
        if (visible == View.VISIBLE) {
            binding.callRunningTime.start()
            // Setting base to now makes the clock count from zero each time the timer is shown.
            binding.callRunningTime.base = SystemClock.elapsedRealtime() // Get current time
        } else {
            binding.callRunningTime.stop()
        }

        // The free trial starts whether the timer is being shown or hidden.
        if (isReverseCall) {
            startFreeTrialOfPrivateCall()
        }

        binding.callTimerLayout.visibility = visible
    }

    private fun openSendCallRequestDialog(sendCallRequestDialogType: SendCallRequestDialogType) {
        // A visible dialog is dismissed so only one request dialog is shown at a time.
        if (sendCallRequestDialog != null && sendCallRequestDialog!!.isVisible) {
            sendCallRequestDialog!!.dismiss()
        }
        // Feed metadata wins over profile details; the !! calls throw if the chosen source lacks a
        // name, photo or id.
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
        // until the timer is cancelled.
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

}
