package com.velraria.cinco.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.velraria.cinco.app.VelrariaApplication
import com.velraria.cinco.databinding.ActivityPrivateVideoCallBinding
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.LiveShowMessageMetaData
import com.velraria.cinco.model.ProfileDetailsModel
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.rtc.EventHandler
import com.velraria.cinco.rtc.RtmEventCallBacks
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.PrivateCallStatus
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.models.UserInfo
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage
import kotlin.random.Random

class PrivateVideoCallActivity : AppCompatActivity(), EventHandler, RtmEventCallBacks,
    RtmChannelListener, RtmCallEventListener {
    private lateinit var binding: ActivityPrivateVideoCallBinding

    //----------- Agora Rtm-Rtc -------------------------
    private var channelName: String? = null

    private var feedMetaData: FeedMetaData? = null
    private var callerUserid: String? = null
    private var callerImageUrl: String? = null
    private var callerUserName: String? = null
    private var calleeUserid: String? = null
    private var calleeImageUrl: String? = null
    private var calleeUserName: String? = null
    private var localUserId = 0
    private var callerAgoraUid = 0
    private var isCallCompleted = false
    private var isCaller = false
    private var isReverseCall = false
    private var isCalledDismissedByCallerOrCallee = false
    private var isTrailOver = false
    private var isNeedToShowFreeCallMessage = false
    private var isMoneyAddedMyCaller = false

    private var isUserJoinedTheCall = false

    private var profileDetailsModel: ProfileDetailsModel? = null
    private var callerWalletBalance = 0.0
    private var privateVideoCallPrice = 0.0

    private var slowNetworkCount = 0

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

    override fun onFirstRemoteAudioDecoded(uid: Int, elapsed: Int) {
        logE("onFirstRemoteAudioDecoded: $uid")
        runOnUiThread {
            if (!binding.liveVideoGridLayout.getmUidList().contains(uid)) renderRemoteUser(uid)
        }
    }

    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
        loge { "onLeaveChannel: $stats" }
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        runOnUiThread {
            logE { "onJoinChannelSuccess channel: $channel uid: $uid isCaller: $isCaller" }
            localUserId = uid
            loge { "onJoinChannelSuccess: local user id set" }
        }
    }

    //-------------- Private Video Effects ----------------------------------------------
    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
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
                        context = this@PrivateVideoCallActivity,
                        status = PrivateCallStatus.CallEndByUserOffline.status,
                        userType = if (isCaller) {
                            "Consumer"
                        } else {
                            "Creator"
                        },
                        agoraUID = localUserId.toString(),
                        channelName = channelName,
                        functionName = "PrivateVideoCallActivity onUserOffline"
                    )
                }
                finishTheActivity("onUserOffline reason 0", true)
            } else if (VelrariaApplication.rtcEngine != null &&
                VelrariaApplication.rtcEngine?.getUserInfoByUid(uid, UserInfo())!! < 0
            ) {
                if (!isCallCompleted && !isCalledDismissedByCallerOrCallee) {
                    StartEventVerificationRepo.privateVideoCallStatus(
                        context = this@PrivateVideoCallActivity,
                        status = PrivateCallStatus.CallEndByUserOffline.status,
                        userType = if (isCaller) {
                            "Consumer"
                        } else {
                            "Creator"
                        },
                        agoraUID = localUserId.toString(),
                        channelName = channelName,
                        functionName = "PrivateVideoCallActivity onUserOffline"
                    )
                }
                finishTheActivity("onUserOffline reason < 0", true)
            }
        }
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        loge { "onUserJoined: $uid" }
        runOnUiThread {
            isUserJoinedTheCall = true
            CleverTapUtils.privateCallDial(
                activity = "Private_Call_Screen",
                action = "Private_Call_Connected",
                calleeUserId = calleeUserid,
                callerUserId = defaultPreferences.getValueString("USERID"),
                callerWalletBalance = privateVideoCallPrice.toString(),
                agoraUID = null,
                callerUserName = if (isCaller) {
                    callerUserName
                } else {
                    calleeUserName
                },
                isReverseRinger = isReverseCall
            )
            StartEventVerificationRepo.privateVideoCallStatus(
                context = this@PrivateVideoCallActivity,
                status = PrivateCallStatus.Connected.status,
                userType = if (isCaller) {
                    "Consumer"
                } else {
                    "Creator"
                },
                agoraUID = if (isCaller) {
                    localUserId.toString()
                } else {
                    ""
                },
                channelName = channelName!!,
                functionName = "PrivateVideoCallActivity onUserJoined"
            )
        }
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        if (GeneralUtils.isLivePoorConnection(txQuality)) {
            if (uid == 0) {
                runOnUiThread {
                    binding.networkStats.getVisible()
                    binding.networkStats.text = "You have a poor connection."
                    slowNetworkCount++
                }
            }
        } else {
            binding.networkStats.getGone()
        }
    }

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
                if (!isNullOrEmpty(feedMetaData)) {
                    feedMetaData?.let { it.TOTAL_GIFT_RECEIVED = it.TOTAL_GIFT_RECEIVED + 1 }
                } else if (!isNullOrEmpty(profileDetailsModel)) {
                    profileDetailsModel?.let {
                        profileDetailsModel!!.TOTAL_GIFT_RECEIVED = it.TOTAL_GIFT_RECEIVED + 1
                    }
                }
                showVGMessage(message!!.text!!)
            } else if (messageModel != null && messageModel.messageType == 143) {
                addHeart()
            } else if (messageModel != null && messageModel.messageType == 12112) {
                // free-call message only for a reverse-call callee whose trial is not over
                isNeedToShowFreeCallMessage = !isCaller && !isTrailOver && isReverseCall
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
}
