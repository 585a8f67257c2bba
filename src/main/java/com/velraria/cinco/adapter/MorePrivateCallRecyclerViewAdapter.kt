/*
 * Shows a list of creator feed items, each with a preview image and a call button, and runs the
 * full flow for starting a paid private video call from a row. A tap on the call button passes two
 * 3000 ms debounce gates and a permission dialog. It then runs a user-block check, requests a call
 * channel, checks the wallet balance against the call price and checks the creator's availability,
 * in that order. Each step runs inside the previous step's asynchronous callback. Only when the
 * availability check reports a free slot does it open the calling screen with the caller, callee,
 * price and channel details. A per-row progress loader is shown once the channel is requested and
 * is dismissed on each failure or end point.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.velraria.cinco.FullScreenFeedDetails
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.MorePrivateCallItemLayoutBinding
import com.velraria.cinco.dialog.CustomProgressLoader
import com.velraria.cinco.dialog.SendCallRequestDialog
import com.velraria.cinco.extensions.connectionError
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.launchDialogFragment
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.privateCallNotificationData
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.fragments.PermissionFragment
import com.velraria.cinco.model.AvailabilityCheckStatusResponse
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.privateVideoCalling.ui.PrivateCreatorConsumerCallingActivity
import com.velraria.cinco.repositories.PaymentOptionsRepository
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.PrivateCallStatus
import com.velraria.cinco.utils.SendCallRequestDialogType
import com.velraria.cinco.utils.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Binds each entry of list to one row; the row count is list.size and position indexes straight
 * into list, so the list must not change without the adapter being notified.
 */
class MorePrivateCallRecyclerViewAdapter(
    val mContext: Context,
    val calledFrom: String,
    val categoryId: Int,
    val list: List<FeedMetaData>
) :
    RecyclerView.Adapter<MorePrivateCallRecyclerViewAdapter.MorePrivateCallRecyclerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MorePrivateCallRecyclerViewHolder {
        // Every holder receives the same context, calledFrom, categoryId and list; the binding is
        // inflated with attachToParent false because RecyclerView attaches the row view itself.
        return MorePrivateCallRecyclerViewHolder(
            mContext, calledFrom, categoryId, list, MorePrivateCallItemLayoutBinding.inflate(
                LayoutInflater.from(
                    mContext
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MorePrivateCallRecyclerViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    /**
     * Holds one row's views plus the state for that row's call flow; the holder is recycled across
     * items, so its click timestamps and loader outlive a single bound item.
     */
    class MorePrivateCallRecyclerViewHolder(
        val mContext: Context,
        val calledFrom: String,
        val categoryId: Int,
        val list: List<FeedMetaData>,
        val binding: MorePrivateCallItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Debounce stamp for dialCall, separate from timestampLastScreen; it starts at 0, so the
         * first call passes once the device has been up longer than 3000 ms.
         */
        private var timestampLastClick: Long = 0
        /**
         * One loader per holder, shown in generateCallChannel and dismissed only through
         * closeCustomProgressBar.
         */
        private val customProgressLoader = CustomProgressLoader(mContext)
        /**
         * Source of the caller's identity (USERID, PHOTO, FIRSTNAME), the request credentials cid
         * and xtoken, and the store for the fetched wallet balance.
         */
        private val defaultPreferences = DefaultPreferences(mContext)
        /**
         * May be null; it is only used to show the low-balance dialog, where it is null-checked
         * and checked for finishing or destroyed state.
         */
        private val mActivity = Utils.getAppCompatActivity(mContext)

        fun onBind(item: FeedMetaData) {

            val binding = binding

            // Only the first attachment is used for the preview; rows with no attachment list or
            // an empty one fall back to item.photo.
            val post_attachments = item.posT_ATTACHMENTS
            post_attachments?.firstOrNull()?.let { postAttachment ->
                var uri: Uri?
                if ("IMAGE" == postAttachment.POST_ATTACHMENT_TYPE) {
                    // Image attachments show their full URL; any other attachment type, for
                    // example a video, shows its thumbnail URL instead.
                    uri = Uri.parse(postAttachment.POST_ATTACHMENT_URL)
                } else {
                    uri = Uri.parse(postAttachment.POST_ATTACHMENT_THUMB_URL)
                }

                // The small thumbnail is passed to the loader as the low-resolution image
                // alongside the main URI.
                val thumbUri = postAttachment.POST_ATTACHMENT_THUMB_SM_URL
                uri?.let { image_uri ->
                    FrescoImageLoader(mContext).LoadImageWithResize(
                        binding.userImage,
                        image_uri,
                        Uri.parse(thumbUri),
                        false,
                        false
                    )
                } ?: run {
                    binding.userImage.setImageURI(Uri.parse(item.photo), mContext)
                }
            } ?: run {
                // Used when the item has no attachment, so the creator's photo fills the row
                // image.
                binding.userImage.setImageURI(Uri.parse(item.photo), mContext)
            }

            binding.callNow.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The analytics event fires on every tap, before the debounce check, so taps
                    // ignored by the gate are still recorded; Math.round turns a price of 49.5
                    // into 50, and missing service data reports 0.
                    CleverTapUtils.dialPrivateCallWithPrice(
                        "More Private Video Call Screen",
                        "Private_Call_Dial_Button",
                        Math.round(item.creatoR_SERVICE_DATA?.PRIVATE_CALL_PRICE ?: 0.0),
                        "reversed",
                        item.firstname,
                        item.persoN_ID,
                        item.posT_ID,
                        false
                    )
                    // First 3000 ms gate: with taps at 10,000 ms and 11,500 ms the second is
                    // ignored, and a tap at 13,100 ms passes; the stamp is refreshed only when a
                    // tap passes.
                    if (SystemClock.elapsedRealtime() - timestampLastScreen > 3000) {
                        dialCall(item)
                        timestampLastScreen = SystemClock.elapsedRealtime()
                    }
                }
            })

            // Tapping the row image opens the post in full screen, keyed by its post id.
            binding.userImage.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    openPost(item)
                }
            })
        }

        /**
         * Declared after onBind but still a holder property, so it keeps its value between clicks
         * and across rebinds of this holder.
         */
        private var timestampLastScreen: Long = 0

        /**
         * Starts the full-screen details screen with only the post id, so that screen must load
         * everything else about the post itself.
         */
        private fun openPost(item: FeedMetaData) {
            val intent = Intent(mContext, FullScreenFeedDetails::class.java)
            intent.putExtra("post_id", item.posT_ID)
            mContext.startActivity(intent)
        }

        /**
         * Method used to dial call.
         * @param [FeedMetaData] feed includes whole details about feed
         */
        private fun dialCall(item: FeedMetaData) {

            // Second 3000 ms gate on timestampLastClick; the stamp is set at the end whenever this
            // gate passes, including when the user tries to call their own session.
            if (SystemClock.elapsedRealtime() - timestampLastClick > 3000) {
                loge { "Call Button Clicked Successfully." }
                // A user cannot call their own person id; in that case no permission dialog is
                // shown and only a toast appears.
                if (!GeneralUtils.isOwnSession(mContext, item.persoN_ID)) {
                    (mContext as AppCompatActivity).launchDialogFragment(
                        PermissionFragment.newInstance(GeneralUtils.requiredPermissionForLiveAndCreateStories()) { deniedPermissions ->
                            when {
                                // A null denied list means every requested permission was granted,
                                // and only then does the call flow continue.
                                deniedPermissions == null -> {
                                    // The creator must have service data with AVAILBALE_FOR_CALL
                                    // equal to the string "1"; any other value, or missing data,
                                    // ends with a busy toast.
                                    if (!item.creatoR_SERVICE_DATA.isNullOrEmpty() &&
                                        item.creatoR_SERVICE_DATA.AVAILBALE_FOR_CALL=="1"
                                    ) {
                                        // The block check answers asynchronously with a status
                                        // string as the lambda receiver; only "N" proceeds, and
                                        // only while the activity is neither finishing nor
                                        // destroyed, since the result can arrive after the screen
                                        // has closed.
                                        StartEventVerificationRepo.checkUserBlock(
                                            mContext,
                                            item.persoN_ID,
                                            isUserBlocked = {
                                                if (this == "N" &&
                                                    !(mContext as AppCompatActivity).isFinishing &&
                                                    !(mContext as AppCompatActivity).isDestroyed
                                                ) {
                                                    // Passes the creator's price, or 0.0 when no price
                                                    // is set, which becomes the balance threshold in
                                                    // generateCallChannel.
                                                    generateCallChannel(
                                                        item,
                                                        item.creatoR_SERVICE_DATA.PRIVATE_CALL_PRICE
                                                            ?: 0.0
                                                    )

                                                } else {
                                                    mContext.toast("The Call cannot be connected right now.")
                                                }
                                            })


                                    } else {
                                        // The loader is not shown yet at this point, so this
                                        // dismiss only acts if a loader from an earlier attempt is
                                        // still visible.
                                        closeCustomProgressBar()
                                        mContext.toast("Creator is busy, try again later.")
                                    }
                                }
                                // Exactly one denied permission gets the singular message; two or
                                // more get the plural one.
                                deniedPermissions.size == 1 -> {
                                    Toast.makeText(
                                        mContext,
                                        "Please allow permission",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                else -> {
                                    Toast.makeText(
                                        mContext,
                                        "Please allow all permissions",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    )

                } else {
                    // Same guard as above: the loader is dismissed only if it is still showing.
                    closeCustomProgressBar()
                    mContext.toast("You can't call yourself")
                }
                // Stamped after the dialog is launched, not after it resolves, so a new attempt is
                // possible 3000 ms later even while the first flow is still running.
                timestampLastClick = SystemClock.elapsedRealtime()
            }
        }

        /**
         * Method used to make to call request to available callee user
         * @param [item] feed of the creator to call
         * @param [callPrice] private call price of the creator
         */
        private fun generateCallChannel(item: FeedMetaData, callPrice: Double) {
            // Starts a call attempt: it requests a channel, then checks the balance, then either
            // moves on to the availability check or offers the low-balance dialog.
            loge { "SourceId: ${item.posT_ID}" }

            // The loader stays visible across the channel, balance and availability requests until
            // a failure or end point calls closeCustomProgressBar.
            if (!customProgressLoader.isNullOrEmpty() && !customProgressLoader.isShowing()) {
                customProgressLoader.show()
            }

            // The channel is requested for the post id with callFrom "privateCall", and the
            // returned CHANNEL_NAME is carried through every later step.
            StartEventVerificationRepo.generateCallChannel(
                mContext,
                sourceId = item.posT_ID,
                callFrom = "privateCall",
                result = { generateCallChannelApiResponse ->
                    if (generateCallChannelApiResponse.isNullOrEmpty() ||
                        generateCallChannelApiResponse.result.isNullOrEmpty() ||
                        item.creatoR_SERVICE_DATA.isNullOrEmpty() ||
                        generateCallChannelApiResponse.result.CHANNEL_NAME.isNullOrEmpty()
                    ) {
                        // Any missing piece (response, result, creator service data or channel
                        // name) ends the attempt with the loader closed and an error shown.
                        closeCustomProgressBar()
                        mContext.connectionError()
                        mContext.toast("Something went wrong, Please try again")
                        loge { "Error to generate call channel" }
                    } else {

                        // The balance is fetched only after a valid channel exists, so the channel
                        // is already created when the balance proves too low.
                        PaymentOptionsRepository.getWalletBalance(
                            mContext,
                            "checkBalance"
                        ) { walletBalanceApiResponse ->
                            if (walletBalanceApiResponse.isNullOrEmpty() ||
                                walletBalanceApiResponse.result.isNullOrEmpty()
                            ) {
                                closeCustomProgressBar()
                                mContext.connectionError()
                                mContext.toast("Error to fetch Wallet Balance")
                            } else {
                                // The balance string is saved to preferences before it is
                                // compared, so the stored value updates even when the call does
                                // not go ahead.
                                val walletBalance: String = walletBalanceApiResponse.result.BALANCE
                                //To save the wallet Balance of the logged in user
                                defaultPreferences.SavePreferences(
                                    Variables.WALLET_BALANCE,
                                    walletBalance
                                )

                                // The threshold equals the call price times one: a price of 40.0
                                // gives 40.0.
                                val callPrice5Min = 1 * callPrice
                                generateCallChannelApiResponse.logE(
                                    "WalletBalance: $walletBalance, " +
                                            "CallPrice: $callPrice " +
                                            "5Times: $callPrice5Min"
                                )
                                if (walletBalance.isNullOrEmpty() || walletBalance.toDouble() >= callPrice5Min) {

                                    generateCallChannelApiResponse.loge {
                                        "StartEventVerificationRepo.privateVideoCallStatus " +
                                                "PrivateCallRecyclerViewAdapter"
                                    }
                                    // With enough balance the flow moves straight to the
                                    // availability check and keeps the loader visible.
                                    checkAvailability(item, generateCallChannelApiResponse.result.CHANNEL_NAME)

                                } else {
                                    // Records a low-balance status for the consumer with an empty
                                    // uid and channel, before the dialog is offered.
                                    StartEventVerificationRepo.privateVideoCallStatus(
                                        mContext,
                                        PrivateCallStatus.LowBalance.status,
                                        "Consumer",
                                        uid = "",
                                        channelName = "",
                                        "PrivateVideoRecyclrViewAdapter generateCallChannel"
                                    )
                                    closeCustomProgressBar()
                                    // The dialog is built with the StartWithLowBalance type, the
                                    // creator's name, photo and person id, and the price as text;
                                    // only a callback of type OpenSendCallRequestDialog continues
                                    // to checkAvailability with the channel made earlier, and any
                                    // other result ends the flow.
                                    val sendCallRequestDialog = SendCallRequestDialog.newInstance(
                                        SendCallRequestDialogType.StartWithLowBalance,
                                        item.firstname,
                                        item.photo,
                                        0L,
                                        0.0,
                                        callPrice.toString(),
                                        item.persoN_ID,
                                        5
                                    ) { sendCallRequestDialogType, _, _, _ ->
                                        if (sendCallRequestDialogType == SendCallRequestDialogType.OpenSendCallRequestDialog)
                                            // The loader was already dismissed above, so this
                                            // availability check runs without a visible loader.
                                            checkAvailability(
                                                item, generateCallChannelApiResponse.result.CHANNEL_NAME
                                            )

                                    }
                                    // The dialog is only launched into a live activity; if
                                    // mActivity is null, finishing or destroyed, the attempt ends
                                    // silently after the status report.
                                    if (mActivity != null && !mActivity.isFinishing && !mActivity.isDestroyed) {
                                        mActivity.launchDialogFragment(sendCallRequestDialog)
                                    }
                                }
                            }
                        }
                    }
                })
        }

        /**
         * Reports a CallInitiated status with the channel, then asks the server whether the
         * creator can take the call, and routes to the calling screen or to a busy message.
         */
        private fun checkAvailability(feedMetaData: FeedMetaData, agoraChannelName: String) {
            /**Private video call status check*/
            StartEventVerificationRepo.privateVideoCallStatus(
                mContext,
                PrivateCallStatus.CallInitiated.status,
                "Consumer",
                uid = "",
                channelName = agoraChannelName,
                "PrivateCallRecyclerViewAdapter checkAvailability"
            )

            // The request is authenticated with the cid and xtoken stored in preferences and
            // targets the creator's person id; the callback runs asynchronously.
            ApiClient.getmInstance().api.fetchAvailableForCallStatus(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                "availablityCheck",
                feedMetaData.persoN_ID,
                0
            )
                .enqueue(object : Callback<AvailabilityCheckStatusResponse> {
                    override fun onResponse(
                        call: Call<AvailabilityCheckStatusResponse>,
                        response: Response<AvailabilityCheckStatusResponse>
                    ) {
                        // Shadows the Retrofit response with its parsed body; a null body, for
                        // example on an HTTP error, is handled as a connection error below.
                        val response: AvailabilityCheckStatusResponse? = response.body()
                        val result: AvailabilityCheckStatusResponse.Result? = response?.result

                        // On a non-empty result the notification JSON is built before the branch,
                        // using the caller's stored name, photo and id, the price (0.0 if missing)
                        // and the wallet balance the server returned; only the connect branch uses
                        // it.
                        if (response.isNullOrEmpty() || result.isNullOrEmpty()) {
                            closeCustomProgressBar()
                            mContext.connectionError()

                        } else {
                            /*Private video call push notification data*/

                           val privateUserJson = privateCallNotificationData(
                                callerImage = defaultPreferences.getValueString("PHOTO"),
                                callerName = defaultPreferences.getValueString("FIRSTNAME"),
                                calledFrom = calledFrom,
                                action = "callPushNotification",
                                agoraRole = Variables.AGORA_ROLE_CALLER,
                                callerPortfolioId = defaultPreferences.getValueString("USERID"),
                                title = "Incoming Audio/Video Call",
                                feedId = feedMetaData.posT_ID,
                                channelName = if (!agoraChannelName.isNullOrEmpty()) agoraChannelName else null,
                                privateCallPrice = if (feedMetaData.creatoR_SERVICE_DATA.isNullOrEmpty() || feedMetaData.creatoR_SERVICE_DATA.PRIVATE_CALL_PRICE.isNullOrEmpty())
                                    0.0 else feedMetaData.creatoR_SERVICE_DATA.PRIVATE_CALL_PRICE ?: 0.0,
                                privateCallCreatorCommission = feedMetaData.creatoR_SERVICE_DATA.PRIVATE_CREATOR_COMMISION_PERCENTAGE
                                    ?: 0.0,
                                walletBalance = result.WALLET_BALANCE
                            )

                            // A call connects only when CALL_STATUS is "0" and SLOT_AVAILABLE is
                            // 1; a status of "0" with no slot falls through to the plain busy
                            // branch.
                            if ("0" == result.CALL_STATUS && result.SLOT_AVAILABLE == 1) {
                                closeCustomProgressBar()
                                callPrivateWithNotification(feedMetaData, agoraChannelName, privateUserJson)

                            } else if (result.CALL_STATUS == "1") {
                                // CALL_STATUS "1" means the creator is on another call, which is
                                // reported with its own status and message.
                                closeCustomProgressBar()
                                StartEventVerificationRepo.privateVideoCallStatus(
                                    mContext,
                                    PrivateCallStatus.UserBusyOnAnotherCall.status,
                                    "Consumer",
                                    uid = "",
                                    channelName = "",
                                    "PrivateCallRecyclerViewAdapter checkAvailability"
                                )
                                mContext.toast("Creator is on another call")
                            } else {
                                /**Private video call status check*/
                                StartEventVerificationRepo.privateVideoCallStatus(
                                    mContext,
                                    PrivateCallStatus.UserBusy.status,
                                    "Consumer",
                                    uid = "",
                                    channelName = "",
                                    "PrivateCallRecyclerViewAdapter checkAvailability"
                                )
                                // Covers every other combination, including unknown status values,
                                // as a generic busy state.
                                closeCustomProgressBar()
                                mContext.toast("Creator is busy")
                            }
                        }
                    }

                    // Network failures close the loader and show both the connection error and a
                    // busy toast; no status is reported here.
                    override fun onFailure(call: Call<AvailabilityCheckStatusResponse>, t: Throwable) {
                        closeCustomProgressBar()
                        mContext.connectionError()
                        mContext.toast("Creator is busy now.")
                    }
                })
        }

        /**
         * Logs the call details and starts the calling screen as the caller, passing everything
         * that screen needs as intent extras.
         */
        private fun callPrivateWithNotification(
            feedMetaData: FeedMetaData,
            agoraChannelName: String,
            privateUserJson: String,
        ) {
            loge {
                "Push sent successfully CALLEE_USER_ID: ${feedMetaData.persoN_ID}\n" +
                        "CALLER_USER_ID: ${defaultPreferences.getValueString("USERID")}\n" +
                        "CALLEE_IMAGE_URL: ${feedMetaData.photo}\n" +
                        "CALLEE_USER_NAME: ${feedMetaData.firstname}\n" +
                        "CALLER_IMAGE_URL: ${defaultPreferences.getValueString("PHOTO")}\n" +
                        "CALLER_USER_NAME: ${defaultPreferences.getValueString("FIRSTNAME")}\n" +
                        "PRIVATE_VIDEO_CALL_PRICE: ${
                            if (feedMetaData.creatoR_SERVICE_DATA.isNullOrEmpty() ||
                                feedMetaData.creatoR_SERVICE_DATA.PRIVATE_CALL_PRICE.isNullOrEmpty()
                            ) 0.0 else feedMetaData.creatoR_SERVICE_DATA.PRIVATE_CALL_PRICE ?: 0.0
                        }\n" +
                        "FEEDID: ${feedMetaData.posT_ID}\n" +
                        "PRIVATE_VIDEO_CALL_CHANNEL_NAME: ${if (!agoraChannelName.isNullOrEmpty()) agoraChannelName else null}"
            }

            // SINGLE_TOP makes an existing instance of the calling screen that is already on top
            // receive this intent instead of a second instance being created.
            val activityLoginIntent =
                Intent(mContext, PrivateCreatorConsumerCallingActivity::class.java)
                    .apply { addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) }

            // The price extra falls back to 0.0 and the channel extra to null when empty, matching
            // the values in the notification JSON, so both sides see the same data.
            activityLoginIntent.putExtra("called_from", calledFrom)
            /*callee user Id value*/
            activityLoginIntent.putExtra(Variables.CALLEE_USER_ID, feedMetaData.persoN_ID)
            /* caller user id value*/
            activityLoginIntent.putExtra(
                Variables.CALLER_USER_ID,
                defaultPreferences.getValueString("USERID")
            )
            /*callee user image*/
            activityLoginIntent.putExtra(Variables.CALLEE_IMAGE_URL, feedMetaData.photo)
            /*Callee user name*/
            activityLoginIntent.putExtra(Variables.CALLEE_USER_NAME, feedMetaData.firstname)
            /*caller user image*/
            activityLoginIntent.putExtra(
                Variables.CALLER_IMAGE_URL,
                defaultPreferences.getValueString("PHOTO")
            )
            /*caller user name*/
            activityLoginIntent.putExtra(
                Variables.CALLER_USER_NAME,
                defaultPreferences.getValueString("FIRSTNAME")
            )
            /*private video call price*/
            activityLoginIntent.putExtra(
                Variables.PRIVATE_VIDEO_CALL_PRICE,
                if (feedMetaData.creatoR_SERVICE_DATA.isNullOrEmpty() ||
                    feedMetaData.creatoR_SERVICE_DATA.PRIVATE_CALL_PRICE.isNullOrEmpty()
                ) 0.0 else feedMetaData.creatoR_SERVICE_DATA.PRIVATE_CALL_PRICE ?: 0.0
            )
            /*private video call channel name*/
            activityLoginIntent.putExtra(
                Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME,
                if (agoraChannelName.isNullOrEmpty()) null else agoraChannelName
            )
            /*private video call feed Id value*/
            activityLoginIntent.putExtra("feedId", feedMetaData.posT_ID)
            /*You are the user pick the call or dial the call*/
            activityLoginIntent.putExtra(Variables.IS_CALLER, true)
            // The screen label passed here is a fixed string, independent of calledFrom.
            activityLoginIntent.putExtra("previousActivity", "Live_Expert_Call_Screen")
            /*private video call notification data*/
            activityLoginIntent.putExtra(
                Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_DATA, privateUserJson
            )
            /*private video call creator commission percentage*/
            activityLoginIntent.putExtra(
                Variables.PRIVATE_CREATOR_COMMISSION_PERCENTAGE,
                feedMetaData.creatoR_SERVICE_DATA.PRIVATE_CREATOR_COMMISION_PERCENTAGE
                    ?: 0.0
            )
            // This caller-side launch marks the call as not coming from an available-for-call
            // state and passes a free watch time of 0.
            activityLoginIntent.putExtra(Variables.IS_AVAILABLE_FOR_PRIVATE_VIDEO_CALL, false)
            /*What is free time to watch for private video call*/
            activityLoginIntent.putExtra(Variables.FREE_TIME_TO_WATCH_PRIVATE_CALL, 0)

            // Started from mContext, which for this flow is an AppCompatActivity, so no new-task
            // flag is added.
            mContext.startActivity(activityLoginIntent)
        }

        /**
         * Dismisses only a loader that is showing, so it can be called from any path, including
         * ones where the loader was never shown or was already closed.
         */
        private fun closeCustomProgressBar() {
            if (!customProgressLoader.isNullOrEmpty() && customProgressLoader.isShowing()) {
                customProgressLoader.dismiss()
            }
        }
    }
}
