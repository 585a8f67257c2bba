/*
 * Starts a private audio/video call to another user by chaining asynchronous checks before it
 * opens the calling screen. `dial` asks for permissions and then checks whether the user is
 * blocked. It then calls `generateCallChannel`, which gets a channel name and the wallet balance.
 * If the balance is below the call price, a low-balance dialog opens; otherwise
 * `checkAvailability` asks for the other user's call status, and when they are free with a slot,
 * `callPrivateWithNotification` launches `PrivateCreatorConsumerCallingActivity`. The shared
 * progress loader is shown when channel generation starts and closed on each later outcome, and
 * `showVideoCallStatus` reports `LowBalance` or `CallInitiated` with the channel name.
 */
package com.velraria.cinco.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.config.Variables
import com.velraria.cinco.dialog.CustomProgressLoader
import com.velraria.cinco.dialog.SendCallRequestDialog
import com.velraria.cinco.extensions.connectionError
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.launchDialogFragment
import com.velraria.cinco.extensions.privateCallNotificationData
import com.velraria.cinco.extensions.privateShowMoreLiveShowFragment
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.fragments.PermissionFragment
import com.velraria.cinco.model.AvailabilityCheckStatusResponse
import com.velraria.cinco.model.CreatorServiceDataModel
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.privateVideoCalling.ui.PrivateCreatorConsumerCallingActivity
import com.velraria.cinco.repositories.PaymentOptionsRepository
import com.velraria.cinco.repositories.StartEventVerificationRepo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * `mContext` must be an `AppCompatActivity`, because it is cast at several steps. `calledFrom` is
 * sent to channel generation, or replaced there by "recentCall" when `isFromRecentCall` is true.
 * When `calledFrom` equals "profile", `postId` is left out of both the notification data and the
 * `feedId` extra.
 */
class DialPrivateVideoCall(
    val mContext: Context,
    val personId: String,
    val postId: String,
    private val personName: String,
    private val personImage: String,
    private val creatorServiceData: CreatorServiceDataModel,
    val categoryId: Int = 0,
    val customProgressLoader: CustomProgressLoader?,
    val calledFrom: String,
    private val blockPriceForNextMin: Int,
    private val isReverseCall: Int = 0,
    val agoraRole: String = Variables.AGORA_ROLE_CALLER,
    val freeTimeToWatch: Int = 0,
    private val isFromRecentCall: Boolean = false,
    val showVideoCallStatus: (PrivateCallStatus, String) -> Unit,
) {

    /**
     * Supplies stored session values that are read later: "cid" and "xtoken" for the availability
     * request, and "USERID", "PHOTO" and "FIRSTNAME" for the current user's details.
     */
    val defaultPreferences = DefaultPreferences(mContext)
    /**
     * Set once from `creatorServiceData` when the object is built. It stays 0.0 when that data is
     * empty or its price is null, so the low-balance branch then needs a negative balance to
     * trigger.
     */
    var callPrice = 0.0

    init {
        if (!isNullOrEmpty(creatorServiceData)) {
            this.callPrice = creatorServiceData.PRIVATE_CALL_PRICE ?: 0.0
        }
    }

    /**
     * Does nothing when `personId` is the current user's own session. The permission callback gets
     * null when it may proceed; otherwise the size of what it gets chooses between the singular
     * and the plural toast.
     */
    fun dial() {
        /* if its my own session or not*/
        if (!GeneralUtils.isOwnSession(mContext, personId)) {
            launchDialogFragment(mContext as AppCompatActivity,
                PermissionFragment.newInstance(
                    GeneralUtils.requiredPermissionForLiveAndCreateStories()) {
                    if (it == null) {
                        // Goes on only when the service data marks the user as available with "1";
                        // in any other case the flow ends silently.
                        if (!isNullOrEmpty(creatorServiceData) && creatorServiceData.AVAILBALE_FOR_CALL == "1") {
                            // Check whether this user is blocked or if it's blocked then show a message to user.
                            StartEventVerificationRepo.checkUserBlock(mContext, personId) {
                                // The block-check result arrives as the receiver, and only "N"
                                // continues. The activity must also still be alive, because the
                                // rest of the chain shows dialogs and starts activities from it.
                                if (this == "N" && !(mContext as AppCompatActivity).isFinishing
                                    && !(mContext as AppCompatActivity).isDestroyed
                                ) {
                                    generateCallChannel()
                                } else {
                                    (mContext as Activity).toast("The Call cannot be connected right now.")
                                    // Any other result, or a finishing or destroyed activity,
                                    // shows a toast and opens the more-live-shows fragment for
                                    // `categoryId`.
                                    privateShowMoreLiveShowFragment(mContext, categoryId)
                                }
                            }
                        }
                    } else {
                        if (it.size == 1) {
                            Toast.makeText(mContext, "Please allow permission", Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            Toast.makeText(mContext,
                                "Please allow all permissions",
                                Toast.LENGTH_SHORT).show()
                        }
                    }
                })
        }
    }

    /**
     * Shows the loader, then asks for a channel for `postId`. The wallet balance is fetched only
     * after a non-empty channel name arrives, so a failed channel step never reaches the balance
     * request.
     */
    private fun generateCallChannel() {
        showOrCloseCustomProgressBar(true)
        StartEventVerificationRepo.generateCallChannel(mContext, postId,
            if (isFromRecentCall) "recentCall" else calledFrom) { response ->
            if (!isNullOrEmpty(response) && !isNullOrEmpty(response.result)) {
                if (!isNullOrEmpty(response.result.CHANNEL_NAME)) {
                    PaymentOptionsRepository.getWalletBalance(mContext, "checkBalance") {
                        if (!isNullOrEmpty(it) && !isNullOrEmpty(it.result)) {
                            val walletBalance: String = it.result.BALANCE
                            // The fetched balance is cached in preferences before the comparison,
                            // even when it is empty.
                            defaultPreferences.SavePreferences(Variables.WALLET_BALANCE, walletBalance)
                            // With `callPrice` 50.0, a balance of "40" gives 40.0 < 50.0, so the
                            // low-balance branch runs, while "60" goes straight to
                            // `checkAvailability`. An empty balance skips the comparison and also
                            // goes to `checkAvailability`.
                            if (!isNullOrEmpty(walletBalance) && (walletBalance.toDouble() < (callPrice * 1))) {
                                showVideoCallStatus.invoke(PrivateCallStatus.LowBalance, response.result.CHANNEL_NAME)
                                // The loader is closed before the dialog is built and shown.
                                showOrCloseCustomProgressBar(false)
                                // Launch Low Balance Request DialogFragment
                                val dialog = SendCallRequestDialog.newInstance(SendCallRequestDialogType.StartWithLowBalance,
                                    personName,
                                    personImage,
                                    0L,
                                    0.0,
                                    callPrice.toString(),
                                    personId,
                                    blockPriceForNextMin) { requestDialogType, _, _, _ ->
                                    if (requestDialogType == SendCallRequestDialogType.OpenSendCallRequestDialog) {
                                        // Only an `OpenSendCallRequestDialog` result goes on to
                                        // the availability check with the same channel. Any other
                                        // result ends the flow with the loader already closed.
                                        checkAvailability(response.result.CHANNEL_NAME)
                                    }
                                }
                                dialog.show((mContext as AppCompatActivity).supportFragmentManager,
                                    dialog.tag)
                            } else {
                                checkAvailability(response.result.CHANNEL_NAME)
                            }
                        } else {
                            // A failure at either step closes the loader, then shows the
                            // connection error and a toast.
                            showOrCloseCustomProgressBar()
                            connectionError(mContext)
                            mContext.toast("Error to fetch Wallet Balance")
                        }
                    }
                } else {
                    showOrCloseCustomProgressBar()
                    connectionError(mContext)
                    mContext.toast("Something went wrong, Please try again")
                }
            } else {
                showOrCloseCustomProgressBar()
                connectionError(mContext)
                mContext.toast("Something went wrong, Please try again")
            }
        }
    }

    /* --------------- Private Functions & Methods --------------- */
    private fun checkAvailability(channelName: String) {
        // `CallInitiated` is reported before the request is sent, so the listener hears it even if
        // the request then fails. The loader opened in `generateCallChannel` stays up until a
        // response or a failure settles the outcome.
        showVideoCallStatus.invoke(PrivateCallStatus.CallInitiated, channelName)
        // Sends the stored "cid" and "xtoken", the "availablityCheck" action, the target
        // `personId` and `isReverseCall`.
        ApiClient.getmInstance().api.fetchAvailableForCallStatus(defaultPreferences.getValueString(
            "cid"),
            defaultPreferences.getValueString("xtoken"),
            "availablityCheck",
            personId,
            isReverseCall).enqueue(object : Callback<AvailabilityCheckStatusResponse> {
            override fun onResponse(
                call: Call<AvailabilityCheckStatusResponse>,
                response: Response<AvailabilityCheckStatusResponse>,
            ) {
                // Retrofit's `body()` is null for non-success HTTP codes, so those responses reach
                // the final else, which only closes the loader and shows no message.
                val availabilityResponse = response.body()
                val availabiltyStatus = availabilityResponse?.result
                if (!isNullOrEmpty(availabilityResponse) && !isNullOrEmpty(availabiltyStatus)) {
                    val receiverBalance = availabiltyStatus.WALLET_BALANCE
                    // Builds the payload from the current user's stored photo, name and id
                    // together with the call details. An empty channel name becomes null, and
                    // `receiverBalance` is the `WALLET_BALANCE` from the availability response.
                    val callTypePVC =
                        privateCallNotificationData(defaultPreferences.getValueString("PHOTO"),
                            defaultPreferences.getValueString("FIRSTNAME"),
                            calledFrom,
                            "callPushNotification",
                            agoraRole,
                            defaultPreferences.getValueString("USERID"),
                            "Incoming Audio/Video Call",
                            if (calledFrom == "profile") null else postId,
                            if (isNullOrEmpty(channelName)) null else channelName,
                            callPrice,
                            privateCallCreatorCommission = creatorServiceData.PRIVATE_CREATOR_COMMISION_PERCENTAGE,
                            isReversedCall = true,
                            freeTimeToWatch = freeTimeToWatch,
                            walletBalance = receiverBalance)

                    // Connects only when `CALL_STATUS` is "0" and `SLOT_AVAILABLE` is 1.
                    // `CALL_STATUS` "1" gets the another-call toast, and every other combination,
                    // such as "0" with no slot, is reported as busy.
                    if ("0" == availabiltyStatus.CALL_STATUS
                        && (availabiltyStatus.SLOT_AVAILABLE != null && 1 == availabiltyStatus.SLOT_AVAILABLE)
                    ) {
                        this@DialPrivateVideoCall.showOrCloseCustomProgressBar()
                        this@DialPrivateVideoCall.callPrivateWithNotification(channelName,
                            callTypePVC,
                            receiverBalance)
                    } else if (availabiltyStatus.CALL_STATUS == "1") {
                        showOrCloseCustomProgressBar()
                        mContext.toast("Consumer is on another call.")
                    } else {
                        showOrCloseCustomProgressBar()
                        mContext.toast("Consumer is busy.")
                    }
                } else {
                    showOrCloseCustomProgressBar()
                }
            }

            // A network failure logs the stack trace, closes the loader and shows the busy toast.
            override fun onFailure(call: Call<AvailabilityCheckStatusResponse>, t: Throwable) {
                t.printStackTrace()
                showOrCloseCustomProgressBar()
                mContext.toast("Consumer is busy now.")
            }
        })
    }

    /**
     * Opens the calling screen with the caller and callee details, the call price,
     * the channel name and the notification data for the call.
     * */
    private fun callPrivateWithNotification(
        channelName: String,
        privateCallNotificationData: String,
        receiverBalance: Double?,
    ) {
        // The current user's stored id, photo and first name fill the `CALLEE` extras, and
        // `personId`, `personName` and `personImage` fill the `CALLER` extras. `IS_CALLER` is
        // false and the reversed-call flag is true.
        with(mContext) {
            startActivity(Intent(this, PrivateCreatorConsumerCallingActivity::class.java).apply {
                // With `SINGLE_TOP`, an instance of the calling activity that is already at the
                // top of the task is reused instead of a second one being stacked.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra("called_from", calledFrom)
                putExtra(Variables.CALLEE_USER_ID,
                    defaultPreferences.getValueString("USERID"))
                putExtra(Variables.CALLER_USER_ID, personId)
                putExtra(Variables.CALLEE_IMAGE_URL,
                    defaultPreferences.getValueString("PHOTO"))
                putExtra(Variables.CALLEE_USER_NAME,
                    defaultPreferences.getValueString("FIRSTNAME"))
                putExtra(Variables.CALLER_IMAGE_URL, personImage)
                putExtra(Variables.CALLER_USER_NAME, personName)
                putExtra(Variables.PRIVATE_VIDEO_CALL_PRICE, callPrice)
                putExtra(Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME, channelName)
                putExtra("feedId", if (calledFrom == "profile") null else postId)
                putExtra(Variables.IS_CALLER, false)
                putExtra("previousActivity", "Home Screen")
                putExtra(Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_DATA, privateCallNotificationData)
                putExtra(Variables.PRIVATE_CREATOR_COMMISSION_PERCENTAGE,
                    creatorServiceData.PRIVATE_CREATOR_COMMISION_PERCENTAGE)
                putExtra(Variables.IS_REVERSED_PRIAVATE_VIDEO_CALL, true)
                putExtra(Variables.FREE_TIME_TO_WATCH_PRIVATE_CALL, freeTimeToWatch)
                // `receiverBalance` may be null here, and it is passed through as it is.
                putExtra(Variables.PRIVATE_CALL_WALLET_BALANCE, receiverBalance)
            })
        }
    }

    /**
     * Shows the loader only when it is hidden and dismisses it only when it is showing, so a
     * repeated show or dismiss is skipped; a null loader is ignored. The default of false means a
     * call with no argument closes it.
     */
    private fun showOrCloseCustomProgressBar(isShowCustomDialog: Boolean = false) {
        if (isShowCustomDialog) {
            if (!isNullOrEmpty(customProgressLoader) && !customProgressLoader.isShowing)
                customProgressLoader.show()
        } else {
            if (!isNullOrEmpty(customProgressLoader) && customProgressLoader.isShowing)
                customProgressLoader.dismiss()
        }
    }
}
