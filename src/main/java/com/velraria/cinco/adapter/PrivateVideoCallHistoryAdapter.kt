/*
 * Shows a list of missed private video calls and lets the current user call each caller back. The
 * adapter appends non-null results to the mutable list it was given and binds each one to a view
 * holder. The holder fills in the row and wires the row tap to open the caller's profile and the
 * call button to start a return call. That call runs dialCall, then the permission dialog, the
 * block check, generateCallChannel, checkAvailability and callPrivateWithNotification, with each
 * step starting only from the previous step's callback. The holder keeps click timestamps, the
 * price and commission read from preferences, and one progress loader shared across these
 * asynchronous steps; mContext must be an AppCompatActivity, since several steps cast it.
 */
package com.velraria.cinco.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.CallHistoryItemLayoutBinding
import com.velraria.cinco.dialog.CustomProgressLoader
import com.velraria.cinco.extensions.closeCustomProgressBar
import com.velraria.cinco.extensions.delayUserClickBy
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.launchDialogFragment
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.extensions.privateCallNotificationData
import com.velraria.cinco.extensions.showCustomProgressBar
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.fragments.PermissionFragment
import com.velraria.cinco.model.AvailabilityCheckStatusResponse
import com.velraria.cinco.model.PrivateVideoCallHistoryResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.privateVideoCalling.ui.PrivateCreatorConsumerCallingActivity
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.PrivateCallStatus
import com.velraria.cinco.utils.datetime.DateTimeUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Objects

/**
 * Owns no copy of the data: `list` is the caller's list, and the adapter both reads it for binding
 * and appends to it in addItem.
 */
class PrivateVideoCallHistoryAdapter(
    val mContext: Context,
    private val fragmentName: String,
    val list: MutableList<PrivateVideoCallHistoryResponse.Result>,
    val onItemClick: () -> Unit = {}
) :
    RecyclerView.Adapter<PrivateVideoCallHistoryAdapter.PrivateVideoCallHistoryViewHolder>() {
    // Reassigned on every onCreateViewHolder call, so it only ever refers to the most recently
    // inflated row; each holder keeps its own binding.
    private lateinit var binding: CallHistoryItemLayoutBinding
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PrivateVideoCallHistoryViewHolder {
        binding = CallHistoryItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Every holder receives the same context, fragment name and click callback that the
        // adapter was built with.
        return PrivateVideoCallHistoryViewHolder(mContext, fragmentName, binding, onItemClick)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        // The id is the hash of a one-element array holding the result, so two results with the
        // same hashCode get the same id.
        return Objects.hash(list[position]).toLong()
    }

    // Null entries are skipped, and each accepted entry is announced on its own; for example,
    // adding [a, null, b] to a list of 5 inserts at positions 5 and 6.
    fun addAll(privateVideoCallHistoryResult: List<PrivateVideoCallHistoryResponse.Result?>) {
        for (result in privateVideoCallHistoryResult) {
            addItem(result)
        }
    }

    private fun addItem(privateVideoCallHistoryResult: PrivateVideoCallHistoryResponse.Result?) {
        if (privateVideoCallHistoryResult != null) {
            list.add(privateVideoCallHistoryResult)
            // The new item is always the last element, so its position is size minus one at the
            // moment it is notified.
            notifyItemInserted(list.size - 1)
        }
    }

    override fun onBindViewHolder(holder: PrivateVideoCallHistoryViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    // Returning the position makes every row its own view type, so a holder created for one
    // position is not handed to another position's type.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class PrivateVideoCallHistoryViewHolder(
        val mContext: Context,
        val fragmentName: String,
        val binding: CallHistoryItemLayoutBinding,
        val onItemClick: () -> Unit,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Passed to and replaced by delayUserClickBy in dialCall, which acts as a second
         * three-second guard beside timestampLastScreen.
         */
        private var timestampLastClick: Long = 0
        private var demoTimestampLastClick: Long = 0
        /**
         * Filled from preferences in dialCall and read later by generateCallChannel and
         * callPrivateWithNotification; they stay 0.0 until the first dial.
         */
        private var privateCallPrice: Double? = 0.0
        private var privateCallCreatorCommission: Double? = 0.0
        /**
         * Time of the last accepted call button tap, measured with elapsedRealtime so that wall
         * clock changes do not affect the three-second window.
         */
        private var timestampLastScreen: Long = 0
        /**
         * One loader per holder: generateCallChannel opens it and checkAvailability or the channel
         * failure branch closes it.
         */
        private val customProgressLoader = CustomProgressLoader(mContext)
        private val defaultPreferences = DefaultPreferences(mContext)
        /**
         * A null item leaves the row exactly as it was inflated and attaches no click listeners.
         */
        fun onBind(item: PrivateVideoCallHistoryResponse.Result?) {
            if (item != null) {
                binding.callNow.visible
                binding.userImage.setImageURI(item.PHOTO)
                binding.userName.text = item.FIRSTNAME
                binding.userName.setTextColor(ContextCompat.getColor(mContext, R.color.red))
                // The count is shown in parentheses only for a non-empty value other than "0"; for
                // example, "3" shows "(3)".
                if (!item.PENDING_CALL.isNullOrEmpty() && item.PENDING_CALL != "0") {
                    binding.totalPendingMissCalls.visible
                    binding.totalPendingMissCalls.text = "(" + item.PENDING_CALL + ")"
                }
                binding.time.setTextColor(ContextCompat.getColor(mContext, R.color.red))
                binding.callIcon.setImageResource(R.drawable.ic_missed_call)
                // When no start time is present the time view is hidden; otherwise the pattern
                // gives the day, the full month name and a 12-hour time with its marker.
                if (!item.CALL_START_DATETIME.isNullOrEmpty()) {
                    binding.time.text = DateTimeUtils.formatWithPattern(
                        item.CALL_START_DATETIME,
                        "dd LLLL, hh:mm aa"
                    )
                } else {
                    binding.time.gone
                }
                binding.root.setOnClickListener {
                    GeneralUtils.openUserProfile(mContext, item.USERID)
                }
                binding.callNow.setOnClickListener {
                    onItemClick.invoke()
                    // The fragment name decides the analytics labels: "missCall" maps to the
                    // important tab, and any other value maps to recent.
                    val screenName = if (fragmentName.equals("missCall")) {
                        "MissedCall_Important"
                    } else {
                        "MissedCall_Recent"
                    }
                    // The price is rounded before it is sent to the event; Math.round on a Double
                    // gives a Long, so 49.5 becomes 50.
                    val privateCallPriceForEvent = item.CREATOR_SERVICE_DATA?.PRIVATE_CALL_PRICE
                    // Items without price data are handled in dialCall, so only the event is skipped here
                    if (privateCallPriceForEvent != null) {
                        CleverTapUtils.dialPrivateCallWithPrice(
                            screenName,
                            "Private_Call_Dial_Button",
                            Math.round(privateCallPriceForEvent),
                            if (fragmentName.equals("missCall")) {
                                "important"
                            } else {
                                "recent"
                            },
                            item.FIRSTNAME,
                            item.USERID,
                            "",
                            true
                        )
                    }
                    // Ignore repeated taps within three seconds
                    if (SystemClock.elapsedRealtime() - timestampLastScreen > 3000) {
                        // The timestamp is updated only when a dial actually starts, so taps that
                        // are ignored do not extend the wait.
                        dialCall(item)
                        timestampLastScreen = SystemClock.elapsedRealtime()
                    }
                }
            }
        }


        /**
         * The price and commission come from stored preferences, not from the item; the item's
         * service data only decides whether the call may go ahead. A null permission result is the
         * only path that continues. A non-null result is checked by size to pick a singular or
         * plural message.
         */
        private fun dialCall(item: PrivateVideoCallHistoryResponse.Result) {
           timestampLastClick = delayUserClickBy(3000, timestampLastClick) {
                loge(this) { "Dial Clicked" }
                if (item.CREATOR_SERVICE_DATA != null) {
                    privateCallCreatorCommission =
                        defaultPreferences.getDoubleValue(Variables.PRIVATE_CREATOR_COMMISION_PERCENTAGE, 0.0)
                    privateCallPrice = defaultPreferences.getDoubleValue(Variables.PRICE_PER_CALL_PRIVATE, 0.0)
                    loge(this) {
                        "privateCallCreatorCommission: $privateCallCreatorCommission\nprivateCallPrice: $privateCallPrice"
                    }
                    val permissionFragment = PermissionFragment.newInstance(
                        GeneralUtils.requiredPermissionForLiveAndCreateStories()
                    ) {
                        if (it == null) {
                            // USERID must be non-null here, since the `!!` throws otherwise. The
                            // final argument 1 is also passed unchanged to the channel and
                            // availability calls.
                            StartEventVerificationRepo.checkUserBlockOnReverseCall(
                                mContext,
                                item.USERID!!, 1
                            ) {
                                // The callback's receiver is the check result: only "N", and only
                                // while the activity is neither finishing nor destroyed, leads on
                                // to creating a channel.
                                if (this == "N" && !(mContext as AppCompatActivity).isFinishing && !(mContext as AppCompatActivity).isDestroyed) {
                                    generateCallChannel(item, privateCallPrice)
                                } else {
                                    toast(mContext as Activity, "The Call cannot be connected right now.")
                                }
                            }
                        } else {
                            if (it.size == 1) {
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
                        }
                    }
                    (mContext as AppCompatActivity).launchDialogFragment(permissionFragment)
                } else {
                    // This branch handles rows without creator service data; they are the same
                    // rows for which the call button logged no analytics event.
                    toast(mContext, "Please Refresh and try again")
                }
            }
        }

        /**
         * Shows the loader before the request starts. It continues only when the response, its
         * result and the channel name are all non-empty, and it closes the loader itself on any
         * other outcome.
         */
        fun generateCallChannel(item: PrivateVideoCallHistoryResponse.Result, privateCallPrice:Double?) {
            showCustomProgressBar(customProgressLoader)
            StartEventVerificationRepo.generateCallChannel(mContext,item.USERID!!,"missedCall",1) {
                if (!it.isNullOrEmpty() && !it.result.isNullOrEmpty() && !it.result.CHANNEL_NAME.isNullOrEmpty()){
                    checkAvailability(item, privateCallPrice, it.result.CHANNEL_NAME)
                } else {
                    closeCustomProgressBar(customProgressLoader)
                    toast(mContext, "Something went wrong, Please try again")
                }
            }
        }

        private fun checkAvailability(
            item: PrivateVideoCallHistoryResponse.Result,
            privateCallPrice: Double?,
            channelName: String?
        ) {
            // Reports the call as initiated for this channel straight away, without waiting for
            // the availability answer below.
            StartEventVerificationRepo.privateVideoCallStatus(
                mContext,
                PrivateCallStatus.CallInitiated.status, "Creator", "",
                channelName,
                "PrivateCallRecyclerViewAdapter checkAvailability"
            )
            // The request is authenticated with the stored "cid" and "xtoken" values and asks
            // about the item's user.
            val consumptionApi = ApiClient.getmInstance().api.fetchAvailableForCallStatus(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                "availablityCheck",
                item.USERID,
                1
            )
            consumptionApi.enqueue(object : Callback<AvailabilityCheckStatusResponse> {
                override fun onResponse(
                    call: Call<AvailabilityCheckStatusResponse>,
                    response: Response<AvailabilityCheckStatusResponse>
                ) {
                    val responseBody = response.body()
                    val result = responseBody?.result
                    // An empty body or result closes the loader without showing any message.
                    if (!responseBody.isNullOrEmpty() && !result.isNullOrEmpty()) {
                        val walletBalance = result.WALLET_BALANCE
                        val photo = defaultPreferences.getValueString("PHOTO")
                        val firstName = defaultPreferences.getValueString("FIRSTNAME")
                        val role = Variables.AGORA_ROLE_CALLER
                        val creatorUserId = defaultPreferences.getValueString("USERID")
                        // An empty channel name is turned into null before it goes into the
                        // notification data.
                        val creatorChannelNmae = if (channelName.isNullOrEmpty()) null else channelName
                        // Nulls are replaced with defaults here: the price becomes 0.0 and the
                        // free call duration becomes 0, while the commission is passed through as
                        // read in dialCall.
                        val privateCallNotificationData = privateCallNotificationData(
                            photo,
                            firstName,
                            "missedCall",
                            "callPushNotification",
                            role,
                            creatorUserId,
                            "Incoming Audio/Video Call",
                            null,
                            creatorChannelNmae,
                            privateCallPrice ?: 0.0,
                            null,
                            privateCallCreatorCommission,
                            true,
                            item.FREE_CALL_DURATION ?: 0,
                            walletBalance
                        )
                        // Only a call status of "0" with slot value 1 opens the call screen.
                        // Status "1" reports another call, and anything else, such as "0" with
                        // slot 0, reports busy.
                        if ("0" == result.CALL_STATUS && null != result.SLOT_AVAILABLE && 1 == result.SLOT_AVAILABLE) {
                            closeCustomProgressBar(customProgressLoader)
                            callPrivateWithNotification(
                                item,
                                channelName,
                                privateCallNotificationData, walletBalance
                            )
                        } else if ("1" == result.CALL_STATUS) {
                            closeCustomProgressBar(customProgressLoader)
                            toast(mContext,"Consumer is on another call.")
                        } else {
                            closeCustomProgressBar(customProgressLoader)
                            toast(mContext,"Consumer is busy.")
                        }
                    } else {
                        closeCustomProgressBar(customProgressLoader)
                    }
                }

                // A network or parsing failure is shown to the user as busy, with the same effect
                // as an unavailable slot.
                override fun onFailure(call: Call<AvailabilityCheckStatusResponse>, throwable: Throwable) {
                    throwable.printStackTrace()
                    closeCustomProgressBar(customProgressLoader)
                    toast(mContext,"Consumer is busy now.")
                }
            })
        }

        /**
         * The current user is placed in the callee extras and the missed caller in the caller
         * extras, with IS_CALLER false and the reversed-call flag true. The price extra is read
         * from the holder field, not passed in as a parameter. SINGLE_TOP reuses the calling
         * activity when it is already on top.
         */
        private fun callPrivateWithNotification(
            item: PrivateVideoCallHistoryResponse.Result,
            channelName: String?,
            privateCallNotificationData: String,
            walletBalance: Double?
        ) {
            val intent = Intent(mContext, PrivateCreatorConsumerCallingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("called_from", "missedCall")
            intent.putExtra(Variables.CALLEE_USER_ID, defaultPreferences.getValueString("USERID"))
            intent.putExtra(Variables.CALLER_USER_ID, item.USERID)
            intent.putExtra(Variables.CALLEE_IMAGE_URL, defaultPreferences.getValueString("PHOTO"))
            intent.putExtra(Variables.CALLEE_USER_NAME, defaultPreferences.getValueString("FIRSTNAME"))
            intent.putExtra(Variables.CALLER_IMAGE_URL, item.PHOTO)
            intent.putExtra(Variables.CALLER_USER_NAME, item.FIRSTNAME)
            intent.putExtra(Variables.PRIVATE_VIDEO_CALL_PRICE, privateCallPrice)
            intent.putExtra(Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME, channelName)
            intent.putExtra("feedId", "")
            intent.putExtra(Variables.IS_CALLER, false)
            intent.putExtra("previousActivity", "Home Screen")
            intent.putExtra(Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_DATA, privateCallNotificationData)
            intent.putExtra(
                Variables.PRIVATE_CREATOR_COMMISSION_PERCENTAGE,
                privateCallCreatorCommission
            )
            intent.putExtra(Variables.IS_REVERSED_PRIAVATE_VIDEO_CALL, true)
            intent.putExtra(Variables.FREE_TIME_TO_WATCH_PRIVATE_CALL, item.FREE_CALL_DURATION)
            intent.putExtra(Variables.PRIVATE_CALL_WALLET_BALANCE, walletBalance)
            mContext.startActivity(intent)
        }
    }
}
