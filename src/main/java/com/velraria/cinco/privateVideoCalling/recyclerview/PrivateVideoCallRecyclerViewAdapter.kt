/*
 * Turns a mutable list of feed entries into private-call cards, each showing the creator's photo,
 * name, call count, online state, per-minute price and category icon, and runs the dial flow
 * behind the call button. A tap on the call button passes a shared 3-second debounce and a
 * self-call check, then asks for permissions, checks the block status, creates a call channel,
 * checks the wallet against the price and checks the creator's slot. Only after all of these does
 * it start the calling activity. The adapter owns one progress loader that generateCallChannel
 * shows and that each ending branch closes through closeCustomProgressBar. A tap on the card body
 * opens either a single-post screen or a feed screen, which gets the whole list through
 * preferences and the paging values in the companion object.
 */
package com.velraria.cinco.privateVideoCalling.recyclerview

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
import com.google.gson.Gson
import com.velraria.cinco.FullScreenFeedDetails
import com.velraria.cinco.activity.GridToListActivity
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.config.Config
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.PrivateVideoCallItemLayoutBinding
import com.velraria.cinco.dialog.CustomProgressLoader
import com.velraria.cinco.dialog.SendCallRequestDialog
import com.velraria.cinco.extensions.connectionError
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.isInternetConnected
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.launchDialogFragment
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.privateCallNotificationData
import com.velraria.cinco.extensions.privateShowMoreLiveShowFragment
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.fragments.PermissionFragment
import com.velraria.cinco.model.AvailabilityCheckStatusResponse
import com.velraria.cinco.model.CallData
import com.velraria.cinco.model.CreatorServiceDataModel
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.PostAttachments
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.privateVideoCalling.ui.PrivateCreatorConsumerCallingActivity
import com.velraria.cinco.repositories.PaymentOptionsRepository
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.PrivateCallStatus
import com.velraria.cinco.utils.SendCallRequestDialogType
import com.velraria.cinco.utils.Utils
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Binds rows from the given list, which the adapter keeps by reference and appends to through
 * addAll, so the caller's list and the adapter stay one collection.
 */
class PrivateVideoCallRecyclerViewAdapter(
    val mContext: Context?,
    val categoryId: Int,
    private val list: MutableList<FeedMetaData>
) : RecyclerView.Adapter<PrivateVideoCallRecyclerViewAdapter.PrivateVideoCallViewHolder>() {
    /**
     * One loader for the whole adapter, so a call flow started from any row shows and dismisses
     * this same instance.
     */
    private val customProgressLoader: CustomProgressLoader? = CustomProgressLoader(mContext!!)
    /**
     * Gives cid, xtoken, USERID, PHOTO and FIRSTNAME to the requests and intents below, and
     * receives the fetched WALLET_BALANCE.
     */
    private val defaultPreferences: DefaultPreferences = DefaultPreferences(mContext!!)
    /**
     * Holds the elapsedRealtime of the last accepted call-button tap; it lives on the adapter, so
     * a tap on one row also blocks taps on every other row for 3 seconds.
     */
    private var timestampLastClick: Long = 0
    /**
     * Used to launch the low-balance dialog, and only after a check that it is neither finishing
     * nor destroyed.
     */
    private val mActivity: AppCompatActivity? = Utils.getAppCompatActivity(mContext)

    /**
     * Inner class, so each holder reads the adapter's list, loader, debounce timestamp and
     * mActivity; its own constructor values shadow the adapter's context, preferences and
     * categoryId.
     */
    inner class PrivateVideoCallViewHolder(
        val mContext: Context,
        val defaultPreferences: DefaultPreferences,
        val categoryId: Int,
        val binding: PrivateVideoCallItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Set on a bind only when the item has creator service data; otherwise it keeps the value
        // from the last item bound to this recycled holder, or 0.0 at first.
        private var privateCallCreatorCommission: Double? = 0.0

        // Resets every view and sets both click listeners on each bind; the listeners capture this
        // bind's item and callPrice, so a recycled row never dials the previous creator.
        fun onBind(item: FeedMetaData, position: Int) {
            val callData: CallData? = item.callData
            val creatorServiceDataModel = item.creatoR_SERVICE_DATA
            val postAttachment: PostAttachments? = FeedMetaData.getPostAttachment(item)

            if (creatorServiceDataModel != null) {
                privateCallCreatorCommission = creatorServiceDataModel.PRIVATE_CREATOR_COMMISION_PERCENTAGE
            }

            binding.apply {
                userAvatar.setImageURI(item.photo)
                userName.text = item.firstname
                letsTalkText.text = if (callData != null) callData.CALL_DESC else ""
                // The call count arrives as a string and goes through Integer.parseInt, so a
                // non-numeric value throws instead of hiding the badge; "0" or a missing value
                // hides it.
                if (!isNullOrEmpty(item.totaL_CALL_RECEIVED)) {
                    if (Integer.parseInt(item.totaL_CALL_RECEIVED) > 0) {
                        getVisible(activeUserAndCallsLayout)
                        getVisible(totalCalls)
                        // For example "12" is shown as "12 Calls".
                        totalCalls.text = "${item.totaL_CALL_RECEIVED} Calls"
                    } else {
                        getGone(totalCalls)
                    }
                } else {
                    getGone(totalCalls)
                }

                //Handle visibility of layout according to the calls availability and online status
                if (1 == item.iS_ONLINE) {
                    getVisible(activeUserAndCallsLayout)
                    getVisible(activeUserStatusLayout)
                } else {
                    getGone(activeUserStatusLayout)
                }


                // Runs after both checks above, because either one may have made the container
                // visible; the container is hidden only when both of its children are gone.
                if (totalCalls.visibility == View.GONE &&
                    activeUserStatusLayout.visibility == View.GONE) {
                    getGone(activeUserAndCallsLayout)
                }


                // Stays 0.0 when there is no service data or no price, and 0.0 is shown as "Free".
                var callPrice = 0.0
                if (!isNullOrEmpty(creatorServiceDataModel) &&
                    !isNullOrEmpty(creatorServiceDataModel!!.PRIVATE_CALL_PRICE)) {
                    callPrice = creatorServiceDataModel.PRIVATE_CALL_PRICE!!
                }
                callPrice.toString().also {
                    // toInt cuts off the fraction, so a price of 49.9 is shown as "₹ 49 / min".
                    binding.callPrice.text = if (0.0 == callPrice) {
                        "Free"
                    } else {
                        "\u20B9 ${callPrice.toInt()} / min"
                    }
                }

                // An IMAGE attachment loads its full URL, and other types load their thumbnail
                // URL; the small thumbnail URL, when present, is passed as the second URI.
                if (postAttachment != null) {
                    val imageUrl =
                        if (postAttachment.posT_ATTACHMENT_TYPE == "IMAGE") postAttachment.posT_ATTACHMENT_URL else postAttachment.posT_ATTACHMENT_THUMB_URL
                    val sourceThumb: String? = postAttachment.posT_ATTACHMENT_THUMB_SM_URL
                    val uri: Uri? = Uri.parse(imageUrl)
                    val thumbUri: Uri? = sourceThumb?.let { Uri.parse(it) }
                    if (uri != null) {
                        val frescoImageLoader: FrescoImageLoader = FrescoImageLoader(mContext)
                        frescoImageLoader.LoadImageWithResizeWithFirebase(
                            binding.simpleDraweeView,
                            uri,
                            thumbUri,
                            false,
                            false,
                            "private_call_image_loading_time"
                        )
                    }
                }
                loge { "CATEGORY_ICON_IMG_URL: ${item.calL_CATEGORY_DATA?.CATEGORY_ICON_IMG_URL}" }
                // The category icon loads only when both the category data and its icon URL are
                // present.
                if (!isNullOrEmpty(item.calL_CATEGORY_DATA) && !isNullOrEmpty(item.calL_CATEGORY_DATA.CATEGORY_ICON_IMG_URL)) {
                    val frescoImageLoader: FrescoImageLoader = FrescoImageLoader(mContext)
                    frescoImageLoader.LoadImageOriginalPhoto(
                        binding.categoryNameWithBackground,
                        Uri.parse(item.calL_CATEGORY_DATA.CATEGORY_ICON_IMG_URL),
                        true,
                        false
                    )
                }

                // The analytics event fires on every tap, before the debounce check, so taps that
                // are then ignored are still recorded.
                binding.callBtnLayout.setOnClickListener(View.OnClickListener { v: View ->
                    CleverTapUtils.dialPrivateCallWithPrice(
                        "Live_Expert_Call_Screen",
                        "Private_Call_Dial_Button",
                        callPrice,
                        "Call Button",
                        item.firstname,
                        item.persoN_ID,
                        item.posT_ID,
                        false
                    )
                    // Accepts a tap only if more than 3000 ms have passed since the last accepted
                    // one. For example, with an accepted tap at 10000, a tap at 12500 (2500 ms
                    // later) is ignored and one at 13001 passes.
                    if (SystemClock.elapsedRealtime() - timestampLastClick > 3000L) {
                        v.loge { "Call Button Clicked Successfully." }
                        // The caller may not dial their own person ID; that case only shows a
                        // toast and never asks for permissions.
                        if (!GeneralUtils.isOwnSession(mContext, item.persoN_ID))  {
                            // The callback gets the list of denied permissions, and a null list
                            // means that nothing was denied and the call can go on.
                            launchDialogFragment(
                                mContext as AppCompatActivity, PermissionFragment.newInstance(
                                    GeneralUtils.requiredPermissionForLiveAndCreateStories(),
                                ) { permissionDeniedList ->
                                    permissionDeniedList?.let {
                                        // The message is singular when exactly one permission was
                                        // denied and plural for two or more.
                                        if (permissionDeniedList.size == 1) {
                                            Toast.makeText(
                                                mContext,
                                                "Please allow permission",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        } else {
                                            Toast.makeText(
                                                mContext,
                                                "Please allow all permissions",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    } ?: kotlin.run {
                                        // Reached only with no denied permissions; the creator
                                        // must have service data with AVAILBALE_FOR_CALL equal to
                                        // the string "1".
                                        if (!isNullOrEmpty(creatorServiceDataModel) &&
                                            "1" == creatorServiceDataModel!!.AVAILBALE_FOR_CALL
                                        ) {
                                            // The callback's receiver string must be exactly "N"
                                            // and the host activity still alive for the flow to go
                                            // on; any other value shows an error and opens the
                                            // show-more fragment for this categoryId.
                                            StartEventVerificationRepo.checkUserBlock(mContext, item.persoN_ID) {
                                                if (this == "N" && !(mContext as AppCompatActivity).isFinishing && !(mContext as AppCompatActivity).isDestroyed) {
                                                    generateCallChannel(item, callPrice, creatorServiceDataModel)
                                                } else {
                                                    mContext.toast("The Call cannot be connected right now.")
                                                    privateShowMoreLiveShowFragment(mContext, categoryId)
                                                }
                                            }
                                        } else {
                                            // The loader is normally not showing at this point,
                                            // but closeCustomProgressBar checks isShowing, so this
                                            // call only acts if it is.
                                            closeCustomProgressBar()
                                            mContext.toast("Creator is busy, try again later.")
                                            privateShowMoreLiveShowFragment(mContext, categoryId)
                                        }
                                    }
                                }
                            )
                        } else {
                            closeCustomProgressBar()
                            mContext.toast("You can't call yourself")
                        }
                        // Set once the flow has been started synchronously, in every accepted
                        // branch, so the window counts from the accepted tap and not from when the
                        // async steps finish.
                        timestampLastClick = SystemClock.elapsedRealtime()
                    }
                })
                // A tap on the card body always passes false for shouldShowBuyLiveDialog.
                binding.root.setOnClickListener(View.OnClickListener { v: View? ->
                    CleverTapUtils.privateCallPostOpen(
                        "Live_Expert_Call_Screen",
                        "Post_Open",
                        item.posT_ID,
                        item.persoN_ID,
                        item.firstname,
                        item.creatoR_SERVICE_DATA?.PRIVATE_CALL_PRICE?.toString()
                    )
                    postAttachmentVideoNonVideoClick(item, position, false)
                })
            }
        }

        // Starts the async part of dialing: the channel request, then the wallet request inside
        // its callback, then checkAvailability. The loader shown here stays up until one of those
        // branches closes it.
        private fun generateCallChannel(item: FeedMetaData, callPrice: Double, creatorServiceDataModel: CreatorServiceDataModel) {
            loge { "SourceId: ${item.posT_ID}" }
            // Shown only if not already showing, so the loader is never shown twice.
            if (!isNullOrEmpty(customProgressLoader) && !customProgressLoader!!.isShowing) {
                customProgressLoader.show()
            }
            // The channel is requested for this post ID with the "privateCall" type.
            StartEventVerificationRepo.generateCallChannel(mContext, item.posT_ID,
                "privateCall") { generateChannelResponse ->

                if (!isNullOrEmpty(generateChannelResponse) &&
                    !isNullOrEmpty(generateChannelResponse.result) &&
                    !isNullOrEmpty(creatorServiceDataModel) &&
                    !isNullOrEmpty(generateChannelResponse.result.CHANNEL_NAME)
                ) {
                    // Reads a fresh balance on each dial attempt and saves it under WALLET_BALANCE
                    // before comparing.
                    PaymentOptionsRepository.getWalletBalance(mContext, "checkBalance") { walletResp ->
                        if (!isNullOrEmpty(walletResp) && !isNullOrEmpty(walletResp.result)) {
                            val walletBalance: String = walletResp.result.BALANCE
                            defaultPreferences.SavePreferences(Variables.WALLET_BALANCE, walletBalance)
                            // The threshold equals callPrice. For example, a balance of "15"
                            // against 20.0 gives 15.0 < 20.0, the low-balance path; "20" is not
                            // less, so the flow goes on. With a free call the threshold is 0.0.
                            val expectedBalance: Double = 1 * callPrice
                            generateChannelResponse.logE("WalletBalance: $walletBalance, CallPrice: $callPrice 5Times: $expectedBalance")
                            if (!isNullOrEmpty(walletBalance) && walletBalance.toDouble() < expectedBalance) {
                                // Reports LowBalance for the new channel, then closes the loader,
                                // because the dialog takes over from here.
                                StartEventVerificationRepo.privateVideoCallStatus(mContext,
                                    PrivateCallStatus.LowBalance.status, "Consumer", "",
                                    generateChannelResponse.result.CHANNEL_NAME,
                                    "PrivateVideoRecyclrViewAdapter generateCallChannel")
                                closeCustomProgressBar()
                                // The dialog callback goes on to checkAvailability with the same
                                // channel only when it reports OpenSendCallRequestDialog; any
                                // other type ends the flow.
                                val sendCallRequestDialog: SendCallRequestDialog =
                                    SendCallRequestDialog.newInstance(
                                        SendCallRequestDialogType.StartWithLowBalance,
                                        item.firstname, item.photo, 0, 0.0,
                                        callPrice.toString(), item.persoN_ID, 5
                                    ) { sendCallRequestDialogType, callerUIUpdate, duration, callRequestSent ->
                                        if (sendCallRequestDialogType == SendCallRequestDialogType.OpenSendCallRequestDialog) {
                                           checkAvailability(item, creatorServiceDataModel,
                                               generateChannelResponse.result.CHANNEL_NAME)
                                        }
                                    }
                                // If the activity is missing or closing, the dialog is not shown;
                                // the loader is already closed, so nothing stays on screen.
                                if (mActivity != null &&
                                    !mActivity.isFinishing &&
                                    !mActivity.isDestroyed) {
                                    launchDialogFragment(mActivity, sendCallRequestDialog)
                                }
                            } else {
                                // Enough balance, or an empty balance string, skips the dialog and
                                // goes straight to the slot check with the loader still showing.
                                generateChannelResponse.loge {"StartEventVerificationRepo.privateVideoCallStatus PrivateCallRecyclerViewAdapter"}
                                checkAvailability(item, creatorServiceDataModel,
                                    generateChannelResponse.result.CHANNEL_NAME)
                            }
                        } else {
                            // A failed or empty wallet response ends the flow with a connection
                            // error and a toast.
                            closeCustomProgressBar()
                            connectionError(mContext)
                            mContext.toast("Error to fetch Wallet Balance")
                        }
                    }
                } else {
                    // A failed channel response ends the flow, and the toast depends on whether
                    // the device has a connection.
                    closeCustomProgressBar()
                    connectionError(mContext)
                    if (isInternetConnected(mContext)) {
                        mContext.toast("Something went wrong, please try again")
                    } else {
                        mContext.toast("Make sure your device has an Internet Connection and try again")
                    }
                    loge { "Error to generate call channel" }
                }
            }
        }

        // Reports CallInitiated for the channel, then asks the server whether the creator can take
        // the call now. Only a free slot leads to callPrivateWithNotification.
        private fun checkAvailability(feedMetaData: FeedMetaData,
                                      creatorServiceDataModel: CreatorServiceDataModel,
                                      agoraChannelName: String?) {
            StartEventVerificationRepo.privateVideoCallStatus(mContext,
                PrivateCallStatus.CallInitiated.status, "Consumer", "",
                agoraChannelName,"PrivateCallRecyclerViewAdapter checkAvailability")
            // Retrofit's enqueue runs the request off the main thread, and on Android its
            // callbacks come back on the main thread, so the UI calls inside them run there.
            ApiClient.getmInstance().api.fetchAvailableForCallStatus(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                "availablityCheck", feedMetaData.persoN_ID, 0)
                .enqueue(object : Callback<AvailabilityCheckStatusResponse?> {
                    override fun onResponse(
                        call: Call<AvailabilityCheckStatusResponse?>,
                        response: Response<AvailabilityCheckStatusResponse?>
                    ) {
                        val mResponse: AvailabilityCheckStatusResponse? = response.body()
                        val result = mResponse?.result
                        // A missing body or result closes the loader and shows a connection error,
                        // with no status report.
                        if (!isNullOrEmpty(mResponse) &&
                            !isNullOrEmpty(result)) {
                            // Built before the status is checked, from the caller's saved profile,
                            // the creator's price (0.0 when missing), this holder's commission and
                            // the WALLET_BALANCE in this response.
                            val privateCallNotificationData: String =
                                privateCallNotificationData(defaultPreferences.getValueString("PHOTO"),
                                    defaultPreferences.getValueString("FIRSTNAME"), "privateCall",
                                    "callPushNotification", Variables.AGORA_ROLE_CALLER,
                                    defaultPreferences.getValueString("USERID"),
                                    "Incoming Audio/Video Call", feedMetaData.posT_ID,
                                    if (isNullOrEmpty(agoraChannelName))  {
                                        null
                                    } else  {
                                        agoraChannelName
                                    },
                                    if (isNullOrEmpty(creatorServiceDataModel) || isNullOrEmpty(creatorServiceDataModel.PRIVATE_CALL_PRICE)) {
                                        0.0
                                    } else {
                                        creatorServiceDataModel.PRIVATE_CALL_PRICE
                                    },
                                    privateCallCreatorCommission = privateCallCreatorCommission,
                                    walletBalance = result!!.WALLET_BALANCE)

                            // Dials only when CALL_STATUS is "0" and SLOT_AVAILABLE is 1; "1"
                            // means the creator is on another call. Anything else, such as "0"
                            // with slot 0 or null, is reported as UserBusy.
                            if ("0" == result.CALL_STATUS && result.SLOT_AVAILABLE != null && 1 == result.SLOT_AVAILABLE) {

                                closeCustomProgressBar()
                                callPrivateWithNotification(feedMetaData,
                                    creatorServiceDataModel, agoraChannelName,
                                    privateCallNotificationData)
                            } else if ("1" == result.CALL_STATUS) {
                                closeCustomProgressBar()
                                // Both busy reports pass an empty channel name, unlike the
                                // CallInitiated report above.
                                StartEventVerificationRepo.privateVideoCallStatus(mContext,
                                    PrivateCallStatus.UserBusyOnAnotherCall.status, "Consumer", "", "",
                                    "PrivateCallRecyclerViewAdapter checkAvailability")
                                mContext.toast("Creator is on another call")
                                privateShowMoreLiveShowFragment(mContext, categoryId)
                            } else  {
                                StartEventVerificationRepo.privateVideoCallStatus(mContext,
                                    PrivateCallStatus.UserBusy.status, "Consumer", "", "",
                                    "PrivateCallRecyclerViewAdapter checkAvailability")
                                closeCustomProgressBar()
                                mContext.toast("Creator is busy")
                                privateShowMoreLiveShowFragment(mContext, categoryId)
                            }
                        } else {
                            closeCustomProgressBar()
                            connectionError(mContext)
                        }
                    }

                    // A network failure is handled as busy: the loader closes, a connection error
                    // and a toast are shown, and the show-more fragment opens.
                    override fun onFailure(
                        call: Call<AvailabilityCheckStatusResponse?>,
                        t: Throwable
                    ) {
                        closeCustomProgressBar()
                        connectionError(mContext)
                        mContext.toast("Creator is busy now.")
                        privateShowMoreLiveShowFragment(mContext, categoryId)
                    }
                })
        }

        // Starts the calling screen as the caller. It marks the caller as not available, gives no
        // free watch time and passes the notification JSON built in checkAvailability.
        private fun callPrivateWithNotification(
            feedMetaData: FeedMetaData,
            creatorServiceDataModel: CreatorServiceDataModel,
            agoraChannelName: String?,
            privateUserJson: String?
        ) {
            loge { "Push sent successfully CALLEE_USER_ID: ${feedMetaData.persoN_ID}\nCALLER_USER_ID: ${defaultPreferences.getValueString("USERID")}\nCALLEE_IMAGE_URL: ${feedMetaData.photo}\nCALLEE_USER_NAME: ${feedMetaData.firstname}\nCALLER_IMAGE_URL: ${defaultPreferences.getValueString("PHOTO")}\nCALLER_USER_NAME: ${defaultPreferences.getValueString("FIRSTNAME")}\nPRIVATE_VIDEO_CALL_PRICE: ${if (isNullOrEmpty(creatorServiceDataModel) || isNullOrEmpty(creatorServiceDataModel.PRIVATE_CALL_PRICE)) 0.0 else creatorServiceDataModel.PRIVATE_CALL_PRICE}\nFEEDID: ${feedMetaData.posT_ID}\nPRIVATE_VIDEO_CALL_CHANNEL_NAME: ${if (isNullOrEmpty(agoraChannelName)) null else agoraChannelName}" }
            val privateCreatorConsumerCallingActivityIntent = Intent(mContext, PrivateCreatorConsumerCallingActivity::class.java)
            // SINGLE_TOP reuses the calling activity if it is already on top instead of stacking a
            // second one.
            privateCreatorConsumerCallingActivityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            privateCreatorConsumerCallingActivityIntent.putExtra("called_from", "privateCall")
            privateCreatorConsumerCallingActivityIntent.putExtra(Variables.CALLEE_USER_ID, feedMetaData.persoN_ID)
            privateCreatorConsumerCallingActivityIntent.putExtra(Variables.CALLER_USER_ID, defaultPreferences.getValueString("USERID"))
            privateCreatorConsumerCallingActivityIntent.putExtra(Variables.CALLEE_IMAGE_URL, feedMetaData.photo)
            privateCreatorConsumerCallingActivityIntent.putExtra(Variables.CALLEE_USER_NAME, feedMetaData.firstname)
            privateCreatorConsumerCallingActivityIntent.putExtra(Variables.CALLER_IMAGE_URL, defaultPreferences.getValueString("PHOTO"))
            privateCreatorConsumerCallingActivityIntent.putExtra(Variables.CALLER_USER_NAME, defaultPreferences.getValueString("FIRSTNAME"))
            // The price goes as a Double, and 0.0 when the service data or its price is missing.
            privateCreatorConsumerCallingActivityIntent.putExtra(Variables.PRIVATE_VIDEO_CALL_PRICE, if (isNullOrEmpty(creatorServiceDataModel) || isNullOrEmpty(creatorServiceDataModel.PRIVATE_CALL_PRICE)) 0.0 else creatorServiceDataModel.PRIVATE_CALL_PRICE.toDouble())
            // An empty channel name is sent as null, not as an empty string.
            privateCreatorConsumerCallingActivityIntent.putExtra(Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME, if (isNullOrEmpty(agoraChannelName)) null else agoraChannelName)
            privateCreatorConsumerCallingActivityIntent.putExtra("feedId", feedMetaData.posT_ID)
            privateCreatorConsumerCallingActivityIntent.putExtra(Variables.IS_CALLER, true)
            privateCreatorConsumerCallingActivityIntent.putExtra("previousActivity", "Live_Expert_Call_Screen")
            privateCreatorConsumerCallingActivityIntent.putExtra(Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_DATA, privateUserJson)
            // The cast to Serializable? picks the Serializable putExtra overload, because a
            // nullable Double cannot use the primitive double overload.
            privateCreatorConsumerCallingActivityIntent.putExtra(Variables.PRIVATE_CREATOR_COMMISSION_PERCENTAGE, privateCallCreatorCommission as Serializable?)
            privateCreatorConsumerCallingActivityIntent.putExtra(Variables.IS_AVAILABLE_FOR_PRIVATE_VIDEO_CALL,false)
            privateCreatorConsumerCallingActivityIntent.putExtra(Variables.FREE_TIME_TO_WATCH_PRIVATE_CALL,0)
            mContext.startActivity(privateCreatorConsumerCallingActivityIntent)
        }

        // Logged-out users get the single-post screen with only the post ID. Logged-in users get
        // the feed screen, with the whole list and this row's position.
        private fun postAttachmentVideoNonVideoClick(item: FeedMetaData?, position: Int, shouldShowBuyLiveDialog: Boolean) {
            val preferences = defaultPreferences
            val isLoggedIn = preferences.isLoggedIn()
            if (!isLoggedIn) {
                val intent = Intent(mContext, FullScreenFeedDetails::class.java)
                intent.putExtra("post_id", item?.posT_ID)
                mContext.startActivity(intent)
                return
            }
            // The whole adapter list, not just this item, is saved as JSON under
            // "feedserializable" for the next screen, and POSITION_TO_PLAY marks which entry was
            // tapped.
            val feedData = Gson().toJson(list)
            defaultPreferences.SavePreferences("feedserializable", feedData)
            // The feed URL carries the session cid and xtoken, the privateCall list type, isWebP=1
            // and this adapter's categoryId.
            val url = Config.NEETFAST_V1 + "feeds.php" + "?cid=" + defaultPreferences.getValueString("cid") + "&xtoken=" + defaultPreferences.getValueString("xtoken") + "&list=privateCall" + "&isWebP=1" + "&categoryId=" + categoryId
            val intent1 = Intent(mContext, GridToListActivity::class.java)
            intent1.putExtra("URL", url)
            // The paging values are read from the companion object as they are at tap time, and
            // every adapter instance shares them.
            intent1.putExtra("PAGECOUNT", pageCount)
            intent1.putExtra("NEXTPOINTER", nextPointer)
            intent1.putExtra("CURRENTPOINTER", currentPointer)
            intent1.putExtra("SCREENNAME", "Private_Call_Screen")
            intent1.putExtra("POSITION_TO_PLAY", position)
            intent1.putExtra("shouldShowBuyLiveDialog", shouldShowBuyLiveDialog)
            intent1.putExtra("POST_ID", item?.posT_ID)
            mContext.startActivity(intent1)
        }
    }

    /**
     * Each holder gets the adapter's context, asserted non-null, its one DefaultPreferences and
     * its categoryId.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PrivateVideoCallViewHolder {
        return PrivateVideoCallViewHolder(
            mContext!!,
            defaultPreferences,
            categoryId,
            PrivateVideoCallItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PrivateVideoCallViewHolder, position: Int) {
        // The position is passed on so that a tap on the card body can forward it as
        // POSITION_TO_PLAY.
        holder.onBind(list[position], position)
    }

    override fun getItemCount() = list.size

    /**
     * Appends each non-null entry one at a time and skips nulls, so each item gets its own insert
     * notification.
     */
    fun addAll(feedMetaData: List<FeedMetaData?>) {
        for (data in feedMetaData) {
            addItem(data)
        }
    }

    private fun addItem(feedMetaData: FeedMetaData?) {
        feedMetaData?.let {
            list.add(feedMetaData)
            // After the add, the new item sits at size - 1; with 3 items, adding one gives size 4
            // and notifies index 3.
            notifyItemInserted(list.size - 1)
        }
    }

    private fun closeCustomProgressBar() {
        // Dismisses only when the loader is showing, so a call when nothing is shown does nothing.
        if (!isNullOrEmpty(customProgressLoader) && customProgressLoader!!.isShowing) {
            customProgressLoader.dismiss()
        }
    }

    companion object {
        @JvmStatic
        var currentPointer: Int = 0
        @JvmStatic
        var pageCount: Int = 0
        @JvmStatic
        var nextPointer: String = "0"
        @JvmStatic
        var lId: String =  "0"
        @JvmStatic
        var lValue: String =  ""

    }
}
