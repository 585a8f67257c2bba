package com.velraria.cinco.activity

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.gson.Gson
import com.velraria.cinco.R
import com.velraria.cinco.adapter.LiveShowCommentAdapter
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.ActivityPrivateVideoCallBinding
import com.velraria.cinco.dialog.PrivateVideoCallEndDialog
import com.velraria.cinco.dialog.SendCallRequestDialog
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.splitUserName
import com.velraria.cinco.extensions.enCodeModelToJson
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.LiveShowMessageMetaData
import com.velraria.cinco.model.ProfileDetailsModel
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.rtc.EventHandler
import com.velraria.cinco.rtc.RtmEventCallBacks
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.CountDownTimer
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.VelrariaAnimationUtils
import com.velraria.cinco.utils.PrivateCallStatus
import com.velraria.cinco.widget.heartflying.HeartDrawable
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.SendMessageOptions
import kotlin.random.Random

class PrivateVideoCallActivity : AppCompatActivity(), EventHandler, RtmEventCallBacks,
    RtmChannelListener, RtmCallEventListener {
    lateinit var binding: ActivityPrivateVideoCallBinding
    private var feedMetaData: FeedMetaData? = null
    private var profileDetailsModel: ProfileDetailsModel? = null
    private var channelName: String? = null
    private var isCalledDismissedByCallerOrCallee: Boolean = false
    private var rtmChannel: RtmChannel? = null
    private var lowCallInRunning: SendCallRequestDialog? = null
    private var remainingCallTimeCountDown: CountDownTimer? = null
    private var loveCount: Int = 0
    var isCaller: Boolean = false
    var localUserId: Int = 0
    private var messageAdapter: LiveShowCommentAdapter? = null
    private lateinit var messageList: MutableList<LiveShowMessageMetaData>
    private lateinit var liveShowRectIcons: List<Drawable>

    private fun showVGMessage(mesage: String) {
        val messageModel = Gson().fromJson(mesage, LiveShowMessageMetaData::class.java)
        val layoutInflater = LayoutInflater.from(this)
        val waterMarkView: View =
            layoutInflater.inflate(R.layout.live_show_gift_message_pop_layout, null, false)
        val userImage: SimpleDraweeView = waterMarkView.findViewById(R.id.giftUserPhoto)
        val giftIcon: SimpleDraweeView = waterMarkView.findViewById(R.id.giftIcon)
        val userName: AppCompatTextView = waterMarkView.findViewById(R.id.giftUserId)
        val giftName: AppCompatTextView = waterMarkView.findViewById(R.id.giftName)
        // ResizeOptions(50, 50) decodes the user photo at a small size.
        val imageRequest: ImageRequest = ImageRequestBuilder
            .newBuilderWithSource(Uri.parse(messageModel.userPhoto))
            .setResizeOptions(ResizeOptions(50, 50))
            .build()

        userName.setText(splitUserName(messageModel.userName))
        giftName.setText(messageModel.giftName)
        // Alpha and visibility are set explicitly before the slide-in animation starts.
        waterMarkView.alpha = 1F
        waterMarkView.getVisible()
        binding.virtualGiftMessage.addView(waterMarkView)
        userImage.setImageRequest(imageRequest)
        FrescoImageLoader(this)
            .LoadImageOriginalPhoto(giftIcon, Uri.parse(messageModel.giftImage), true, true)
        VelrariaAnimationUtils.slideInAnimationVirtualGift(waterMarkView, 3000)
    }

    private fun onClickLove() {
        VelrariaAnimationUtils.scaleUpAnim(this, binding.loveIcon)
        // 143 marks a love message, and sendMessage also adds the hearts locally.
        sendMessage("heart", 143)
        loveCount += 1
    }

    private fun endPrivateVideoCall() {
        // Price fallback order: the call's PRICE_PER_MIN, then the feed creator's
        // PRIVATE_CALL_PRICE, then the profile creator's PRIVATE_CALL_PRICE. A null or 0.0 price
        // counts as unset and moves on to the next source, and 0.0 is reported when none is set.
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
                    // The flag is set first, before the status report, the end message and the
                    // finish.
                    isCalledDismissedByCallerOrCallee = true
                    StartEventVerificationRepo.privateVideoCallStatus(
                        this@PrivateVideoCallActivity,
                        if (isCaller) PrivateCallStatus.CallEndByCaller.status else PrivateCallStatus.CallEndByCreator.status,
                        if (isCaller) "Consumer" else "Creator",
                        localUserId.toString(),
                        channelName,
                        "PrivateVideoCallActivity endPrivateVideoCall"
                    )

                    // 12112 marks the end-call message. It goes out over the channel before the
                    // activity finishes.
                    sendMessage("End Call", 12112)
                    finishTheActivity("endPrivateVideoCall", true)
                })
        endCallDialog.show()
    }

    private fun openMiniTimerToFullTimer() {
        lowCallInRunning = null
        binding.newMainCallerTimerLayout.getGone()
        // The countdown is cancelled before its reference is dropped, so it stops ticking.
        remainingCallTimeCountDown?.cancel()
        remainingCallTimeCountDown = null
        showOrHideLowCallInRunning()
    }

    private fun sendPeerToPeerMessage(messageString: String, messageModel: Int, userId: String) {
        val message = getRtmClient()?.createMessage()?.apply {
            // Peer messages use the same JSON model as channel messages.
            text = getMessageModel(messageString, messageModel).enCodeModelToJson()
        }

        getRtmClient()?.sendMessageToPeer(userId, message, SendMessageOptions(), object : ResultCallback<Void> {
            override fun onSuccess(responseInfo: Void?) {
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
            }
        })

    }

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

        // The check runs after logging, so an empty message is still logged. It returns before any
        // local effect or send.
        if (isNullOrEmpty(messageString)) {
            toast("Comment is Empty")
            return
        }
        val rtmMessage = getRtmClient()?.createMessage()?.apply {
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

    private fun addHeart() {
        // Random.nextInt throws IllegalArgumentException on a bound of 0, so liveShowRectIcons
        // must hold at least one drawable before any heart is sent. The two picks are independent
        // and can be the same icon.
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

        // The counter only advances when the label already parses to a positive number, for
        // example "5" becomes "6". A label of "0" or unparseable text stays as it is.
        if (totalCountOfLoved > 0) {
            totalCountOfLoved++;
            binding.totalNumberOfLove.text = totalCountOfLoved.toString()
        }
    }

    private fun setUpMessageRecyclerView(messageModel: LiveShowMessageMetaData) {
        logE(
            binding,
            "messageAdapter to setOnRecyclerView: ${messageModel.message} messageTYpe: ${messageModel.messageType} isAdapterAttached: ${binding.commentRecyclerView.adapter != null}"
        )
        messageAdapter?.let { adapter ->
            logE(
                binding, "messageAdapter is not null: $adapter, messageModel: $messageModel"
            )
            // New messages go in at index 0. With the reversed layout set up below, index 0 sits
            // at the bottom.
            messageList.add(
                0,
                messageModel
            )
            messageAdapter?.updateItem(messageList)
            messageAdapter?.notifyDataSetChanged()
            // If the layout manager is not a LinearLayoutManager, position 0 is assumed, which
            // leads to a scroll.
            val firstVisibleItemPosition = try {
                (binding.commentRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
            // The list only scrolls to the newest message when it is already showing it. A reader
            // scrolled back to older messages is left where they are.
            if (firstVisibleItemPosition == 0) {
                binding.commentRecyclerView.scrollToPosition(0)
            }


        } ?: run {
            logE(
                binding, "messageAdapter is null: $messageAdapter"
            )
            // When no adapter exists yet, this builds one over messageList. The reverseLayout=true
            // flag anchors the list at the bottom.
            messageAdapter = LiveShowCommentAdapter(
                messageList,
                onCommentClicked,
                this@PrivateVideoCallActivity,
                onCommentLimitExceed,
                onClickBoostButton,
                {}
            )
            binding.commentRecyclerView.layoutManager = LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, true
            )
            binding.commentRecyclerView.adapter = messageAdapter
        }
    }

    private fun setCommentRecyclerViewHeight(resetHeight: Boolean) {
        val params =
            (binding.commentRecyclerView.getLayoutParams() as RelativeLayout.LayoutParams)
        if (resetHeight) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            params.height = resources.getDimension(R.dimen._150sdp).toInt()
        }
        // The params object is assigned back so the new height takes effect on the next layout.
        binding.commentRecyclerView.setLayoutParams(params)
    }

}
