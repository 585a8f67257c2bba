package com.velraria.cinco.activity

import android.Manifest
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.velraria.cinco.R
import com.velraria.cinco.app.VelrariaApplication
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.camera.stats.StatsManager
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.ActivityPrivateVideoCallBinding
import com.velraria.cinco.extensions.*
import com.velraria.cinco.model.PrivateVideoCallTokenResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.rtc.EngineConfig
import com.velraria.cinco.rtc.EventHandler
import com.velraria.cinco.rtc.RtmEventCallBacks
import com.velraria.cinco.utils.CountDownTimer
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember

class PrivateVideoCallActivity : AppCompatActivity(), EventHandler, RtmEventCallBacks,
    RtmChannelListener, RtmCallEventListener {

    lateinit var binding: ActivityPrivateVideoCallBinding

    private var calleeUserid: String? = null
    private var callerUserid: String? = null
    private var channelName: String? = null
    private var rtcToken: String? = null
    private var rtmToken: String? = null
    private var calledFrom: String? = null

    var isCaller = false

    private var privateVideoCallAnalyticsCountDownTimer: CountDownTimer? = null

    var isReverseCall = false

    private var liveShowRectIcons: List<Drawable>? = null
    private val mGlobalConfig = EngineConfig()
    private val mStatsManager = StatsManager()
    private var rtmChannel: RtmChannel? = null

    private fun loginCalleeInRTM() {
        // In a reverse call the token is requested for the caller's id, otherwise for the
        // callee's; either id being null throws here.
        val userId = if (isReverseCall) callerUserid!! else calleeUserid!!
        // With no channel name given, both ids are joined caller first, e.g. "12" and "34" give
        // "1234", so both sides must build the same name.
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
        ) { data: PrivateVideoCallTokenResponse ->
            if (!data.isNullOrEmpty() && !data.result.isNullOrEmpty()) {
                // These tokens must be stored before joinChannel runs, which passes rtcToken to
                // the engine.
                rtcToken = data.result.RTCACCESSTOKEN
                rtmToken = data.result.RTMACCESSTOKEN
                logE(
                    data,
                    "CallerId: $callerUserid CalleeId: $calleeUserid ChannelName: ${this.channelName}"
                )
                // The token callback is not assumed to run on the main thread, and the steps below
                // touch views and show dialogs.
                runOnUiThread {
                    initConfig()

                    liveShowRectIcons = loveEmoji(this)
                    checkForThePermissions()
                    showHideCallTimer(View.VISIBLE)
                }
            }
        }
    }

    private fun initConfig() {
        val pref = DefaultPreferences(applicationContext)
        // The stored index picks an entry of VIDEO_DIMENSIONS in configVideo, so it must stay
        // within that array; 2 is used when nothing is saved.
        mGlobalConfig.videoDimenIndex = pref.getIntValue("pref_profile_index", 2)
        val showStats = pref.getValueBoolean("pref_enable_stats", false)
        mGlobalConfig.ifShowVideoStats = showStats
        mStatsManager.enableStats(showStats)
        // These indices pick entries of VIDEO_MIRROR_MODES; only the encode index is applied in
        // configVideo.
        mGlobalConfig.mirrorLocalIndex = pref.getIntValue("pref_mirror_local", 0)
        mGlobalConfig.mirrorRemoteIndex = pref.getIntValue("pref_mirror_remote", 0)
        mGlobalConfig.mirrorEncodeIndex = pref.getIntValue("pref_mirror_encode", 0)
    }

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
                // The call setup runs only when every permission is granted. A denial that is not
                // permanent does nothing, so the screen stays as it is.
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
                // The request goes on without showing a rationale first.
                token?.continuePermissionRequest()
            }
        }).withErrorListener {

        }.onSameThread().check()
    }

    private fun proceedAfterPermission() {
        // Keeps the display awake for the length of the call.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setGlobalLayoutListener()
        getDisplayMetrics()
        configVideo()
        // Only the callee polls call analytics: once now, then on each timer cycle.
        if (!isCaller) {
            fetchPrivateCallAnalytics("proceedAfterPermission", false)
            // Re-fetches the call analytics every 10 seconds
            privateVideoCallAnalyticsCountDownTimer = object : CountDownTimer(10 * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // Restarting from onFinish makes the 10 second timer repeat until it is
                    // cancelled.
                    privateVideoCallAnalyticsCountDownTimer?.start()
                    fetchPrivateCallAnalytics("privateVideoCallAnalyticsCountDownTimer", false)
                }
            }.start()
        }
        initListeners()
        initViews()
        keyboardEvent()
    }

    private fun setGlobalLayoutListener() {
        val parentView = findViewById<View>(android.R.id.content)
        val observer = parentView.viewTreeObserver
        val listener: ViewTreeObserver.OnGlobalLayoutListener =
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Height hidden by the soft keyboard, if shown
                    val visibleFrame = Rect()
                    parentView.getWindowVisibleDisplayFrame(visibleFrame)
                    // For example, a 2400 px root with the visible frame ending at 1500 px gives
                    // 900 px; with no keyboard the value is near zero.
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

    private fun configVideo() {
        // Video is encoded at 15 fps and fixed to portrait, whatever the device orientation.
        val configuration = VideoEncoderConfiguration(
            Variables.VIDEO_DIMENSIONS[mGlobalConfig.videoDimenIndex],
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
            VideoEncoderConfiguration.STANDARD_BITRATE,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        )

        configuration.mirrorMode = Variables.VIDEO_MIRROR_MODES[mGlobalConfig.mirrorEncodeIndex]
        VelrariaApplication.rtcEngine?.setVideoEncoderConfiguration(configuration)
    }

    private fun initViews() {
        // The grid holds only the two parties of a private call.
        binding.liveVideoGridLayout.setMaxUser(2)
        // Joining comes before the member query; while rtmChannel is still null the query is
        // skipped.
        joinChannel()
        loge(binding) { "initViews" }
        loge(binding) {
            "rtcChannelId: ${rtmChannel?.id}"
        }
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
        // A marquee only scrolls while its view is selected; -1 below makes it repeat forever.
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
        getCLiveControllerViews()[1].visible
        getCLiveControllerViews()[2].visible
        getCLiveControllerViews()[3].visible
        binding.endPhoneCall.visible
        binding.endPhoneCallLabel.visible
        // The callee never sees the gift control. The caller sees it unless the call is reversed.
        if (!isCaller) {
            binding.giftGif.gone
            binding.giftCount.gone
        } else {
            // Builds a "res" URI whose path is the drawable id, so Fresco loads the bundled
            // resource.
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
            binding.callingText.text = getString(R.string.call_end)
            binding.loveIcon.visible
            binding.loveLabel.visible
        }
    }

    private fun joinChannel() {
        mGlobalConfig.channelName = channelName
        val rtcEngine = VelrariaApplication.rtcEngine
        if (rtcEngine != null) {
            rtcEngine.setAudioProfile(
                io.agora.rtc.Constants.AUDIO_PROFILE_DEFAULT,
                io.agora.rtc.Constants.AUDIO_SCENARIO_GAME_STREAMING
            )
            // The account joined here is the USERID preference, not the id the token was requested
            // for.
            rtcEngine.joinChannelWithUserAccount(
                rtcToken, channelName, getDefaultPreferences().getValueString("USERID")
            )
            // Volume reports arrive every 200 ms with smoothing 3, and the local voice is
            // included.
            rtcEngine.enableAudioVolumeIndication(200, 3, true)
            // Dual stream also publishes a low-quality stream alongside the main one.
            rtcEngine.enableDualStreamMode(true)
            createRtmChannel()
        } else {
            // Without an engine the channel is not joined and no RTM channel is created.
            loge(this) { "joinChannel: rtcEngine is null" }
        }
    }
}
