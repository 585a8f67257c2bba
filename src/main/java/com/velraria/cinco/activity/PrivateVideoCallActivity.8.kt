package com.velraria.cinco.activity

import ablanco.com.dialogfragmentpresenter.DialogFragmentPresenterProviders
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import com.velraria.cinco.R
import com.velraria.cinco.app.VelrariaApplication
import com.velraria.cinco.async.BackgroundTask
import com.velraria.cinco.databinding.ActivityPrivateVideoCallBinding
import com.velraria.cinco.dialog.LiveShowCommentEditDialogFragment
import com.velraria.cinco.extensions.enCodeModelToJson
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.launchDialogFragment
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.RecentNewGiftCategory
import com.velraria.cinco.interfaces.GiftIconClickedListener
import com.velraria.cinco.interfaces.SimpleSet
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.ProfileDetailsModel
import com.velraria.cinco.model.VirtualGiftResponse
import com.velraria.cinco.rtc.EventHandler
import com.velraria.cinco.rtc.RtmEventCallBacks
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmMessage
import java.util.ArrayList

class PrivateVideoCallActivity : AppCompatActivity(), EventHandler, RtmEventCallBacks,
    RtmChannelListener, RtmCallEventListener {

    lateinit var binding: ActivityPrivateVideoCallBinding

    var isCaller = false
    private var feedMetaData: FeedMetaData? = null
    private var profileDetailsModel: ProfileDetailsModel? = null
    private var calleeUserid: String? = null
    private var callerUserid: String? = null
    private var recentNewGiftCategory: RecentNewGiftCategory? = null
    private lateinit var giftClicked: GiftIconClickedListener
    private var rtmChannel: RtmChannel? = null
    private var calleeUserName: String? = null
    private var giftCounter: Int = 0
    private var stringSmiley: List<String> = ArrayList()

    private fun onMuteAudioClicked() {
        logE(this, "onMuteAudioClicked: isCaller: $isCaller CallerId: $callerUserid CalleeId: $calleeUserid")
        if (binding.muteUnmute.isVisible) {
            // Order matters: the engine call reads the old state, where activated means audio is
            // on, so it mutes when the button was active. The flip comes after, and the message
            // reports the new state.
            VelrariaApplication.rtcEngine?.muteLocalAudioStream(binding.muteUnmute.isActivated)
            binding.muteUnmute.isActivated = !binding.muteUnmute.isActivated
            sendMessage(if (binding.muteUnmute.isActivated) "UNMUTED" else "MUTED", 11)
        }
    }

    private fun onClickToggleVideoAudio() {
        logE(this, "onClickToggleVideoAudio: isCaller: $isCaller CallerId: $callerUserid CalleeId: $calleeUserid")
        if (binding.onOffCamera.isVisible) {
            // As with audio, the engine call and the three view updates below all read the old
            // state. They must stay above the flip, or camera switching, labels and the mute call
            // would be inverted.
            VelrariaApplication.rtcEngine?.muteLocalVideoStream(binding.onOffCamera.isActivated)
            binding.switchCamera.visibility = if (!binding.onOffCamera.isActivated) View.VISIBLE else View.GONE
            getCLiveControllerViews()[1].visibility = if (!binding.onOffCamera.isActivated) View.VISIBLE else View.GONE
            getCLiveControllerViews()[2].text = getString(if (binding.onOffCamera.isActivated) R.string.start_video else R.string.stop_video)
            binding.onOffCamera.isActivated = !binding.onOffCamera.isActivated
            // Sent after the flip, so "VIDEO_UNMUTED" goes out only when the camera is now on.
            sendMessage(if (binding.onOffCamera.isActivated) "VIDEO_UNMUTED" else "VIDEO_MUTED", 2501)
            // Slot 0 shows the mute placeholder with the stored photo while the camera is off.
            binding.liveVideoGridLayout.showVideoMute(0, !binding.onOffCamera.isActivated, defaultPreferences.getValueString("PHOTO"))
        }
    }

    private fun onTorchClicked() {
        // A null engine fails the == true check, so without an engine the torch is never toggled
        // and the button state stays in step.
        if (binding.cameraFlash.isVisible && VelrariaApplication.rtcEngine?.isCameraFocusSupported == true) {
            VelrariaApplication.rtcEngine?.setCameraTorchOn(!binding.cameraFlash.isActivated)
            binding.cameraFlash.isActivated = !binding.cameraFlash.isActivated
        }
    }

    private fun showCommentDialog() {
        val keyBoardClose = object : LiveShowCommentEditDialogFragment.KeyBoardClosed {
            override fun keyBoardClosed() {}
        }
        launchDialogFragment(this,
            LiveShowCommentEditDialogFragment.newInstance(
                if (binding.commentEditText.text.isNullOrEmpty()) ""
                else binding.commentEditText.text.toString(),
                true, stringSmiley,
                { emojiSmiley ->
                    // Emoji Smiley Click
                    sendMessage(emojiSmiley, 0)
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

    private fun onClickSendMessage(commentEditText: AppCompatEditText?) {
        // The text is trimmed before sending, and the field is cleared even if the send fails.
        sendMessage(binding.commentEditText.text.toString().trim(), 0)
        binding.commentEditText.setText(null)
    }

    private fun followUnfollow() {
        binding.followbtn.setProgressButton(true)
        BackgroundTask(this, object : SimpleSet {
            override fun ArraySet(arrList: ArrayList<String>?) {
                // The match is case-insensitive. Any other result, including a null list, takes
                // the followed branch.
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

    private fun openGiftScreen() {
        val dialogFragmentPresenter = DialogFragmentPresenterProviders.of(this)
        // Feed metadata wins over the profile. If both are empty, no gift screen opens.
        if (feedMetaData.isNullOrEmpty().not()) {
            giftClicked = object : GiftIconClickedListener {
                override fun giftIconClicked(giftItemIcon1: Boolean, giftItemIcon: String, giftItemTitle: String) {
                    recentNewGiftCategory?.dismiss()
                }
            }
            recentNewGiftCategory = RecentNewGiftCategory(feedMetaData!!, "Private_Call_Screen", true, "CONTENT", this,
                object : VirtualGiftPurchaseSuccess {
                    override fun onPaymentSuccess(giftGifResponse: VirtualGiftResponse.VirtualGiftResult?) {
                        if (feedMetaData != null) {
                            // Bumps the local gift count by one per successful purchase. A null
                            // count throws here.
                            feedMetaData?.TOTAL_GIFT_RECEIVED = feedMetaData?.TOTAL_GIFT_RECEIVED?.plus(1)!!
                        }
                        // Gifts use type 786, unlike plain chat messages, which go out as type 0.
                        // A null gift result throws before anything is sent.
                        sendVirtualGift("Virtual Gift", 786, giftGifResponse?.GIFT_ITEM_TITLE!!, giftGifResponse.GIFT_ITEM_ICON)
                        recentNewGiftCategory?.dismiss()
                    }
                }, giftClicked)
            // Falls back to the support fragment manager when no presenter is available for this
            // activity.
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
                    override fun onPaymentSuccess(giftGifResponse: VirtualGiftResponse.VirtualGiftResult?) {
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

    private fun sendVirtualGift(messageString: String, messageType: Int, giftItemTitle: String, giftItemIcon: String) {
        // Gift callers always pass a fixed non-empty label, so this only guards direct calls.
        if (messageString.isNullOrEmpty()) {
            toast(this, "Comment is empty")
            return
        }
        val message: RtmMessage? = rtmClient?.createMessage()?.apply {
            text = getGiftMessageModel(messageString, messageType, giftItemTitle, giftItemIcon).enCodeModelToJson()
        }
        // With no channel joined, nothing is sent and neither callback runs, so no gift is shown
        // locally.
        rtmChannel?.sendMessage(message, object : ResultCallback<Void?> {
            override fun onSuccess(response: Void?) {
                // The callback may arrive off the main thread, and showVGMessage touches views.
                runOnUiThread {
                    // The local copy is shown only after the channel accepts the message, and it
                    // is rebuilt from the same inputs so it matches the sent payload.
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

}
