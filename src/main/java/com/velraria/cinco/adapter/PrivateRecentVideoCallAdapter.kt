/*
 * Shows recent private-call contacts as tappable rows and, on a tap, runs the steps that start a
 * paid private video call to that creator. A row's click goes to dialCall, which asks for
 * permissions and checks the creator's AVAILBALE_FOR_CALL flag. generateCallChannel then requests
 * a call channel and the wallet balance, and checkAvailability asks the server whether the creator
 * is free before callPrivateWithNotification opens PrivateCreatorConsumerCallingActivity. The
 * steps are chained through callbacks, so each runs only after the previous response arrives. A
 * holder's progress loader is shown when the channel request starts and is dismissed before the
 * flow ends or hands off to a dialog or the call screen.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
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
import com.velraria.cinco.databinding.PulseItemLayoutBinding
import com.velraria.cinco.dialog.CustomProgressLoader
import com.velraria.cinco.dialog.SendCallRequestDialog
import com.velraria.cinco.extensions.connectionError
import com.velraria.cinco.extensions.formatDateToString
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.launchDialogFragment
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.privateCallNotificationData
import com.velraria.cinco.extensions.privateShowMoreLiveShowFragment
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.fragments.PermissionFragment
import com.velraria.cinco.model.AvailabilityCheckStatusResponse
import com.velraria.cinco.model.PrivateRecentVideoCallResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.privateVideoCalling.ui.PrivateCreatorConsumerCallingActivity
import com.velraria.cinco.repositories.PaymentOptionsRepository
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.PrivateCallStatus
import com.velraria.cinco.utils.SendCallRequestDialogType

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Item count and binding read straight from list, so rows follow whatever size and order the
 * caller passes in.
 */
class PrivateRecentVideoCallAdapter(val mContext: Context, val list: List<PrivateRecentVideoCallResponse.Result>)
    : RecyclerView.Adapter<PrivateRecentVideoCallAdapter.PrivateRecentVideoCallViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder; each holder keeps the binding it was built with, so
     * this field only ever points at the most recently inflated row.
     */
    private lateinit var binding: PulseItemLayoutBinding
    /**
     * Created on first holder creation and handed to every holder, so all rows share one
     * preferences object.
     */
    private val defaultPreferences: DefaultPreferences by lazy {
        DefaultPreferences(mContext)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivateRecentVideoCallViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        binding = PulseItemLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return PrivateRecentVideoCallViewHolder(mContext,binding,defaultPreferences)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PrivateRecentVideoCallViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    /**
     * mContext is later cast to AppCompatActivity for dialogs, toasts and fragment managers, so
     * the adapter must be given an activity context.
     */
    class PrivateRecentVideoCallViewHolder(val mContext: Context, val binding: PulseItemLayoutBinding, val defaultPreferences: DefaultPreferences) : RecyclerView.ViewHolder(binding.root) {
        /**
         * elapsedRealtime of the last accepted tap; starting at 0 lets the first tap through. It
         * belongs to the holder rather than the item, so after recycling, the wait carries over to
         * whatever item the holder shows next.
         */
        var timestampLastScreen: Long = 0
        /**
         * Built on first access with mContext and reused for every tap on this holder.
         */
        private val customProgressLoader: CustomProgressLoader by lazy {
            CustomProgressLoader(mContext)
        }

        /**
         * A null item returns without touching the views, leaving whatever the holder showed
         * before.
         */
        fun onBind(finalResult: PrivateRecentVideoCallResponse.Result?) {
            if (finalResult!=null) {
                val animationView = binding.animationView
                animationView.gone
                binding.root.backgroundTintList= ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.very_light_black))
                binding.ivPulseImage.setImageURI(finalResult.PHOTO)
                // Shows only the first word of the name, e.g. "Asha Rao" becomes "Asha"; a null
                // FIRSTNAME sets the text to null.
                binding.tvLive.text=finalResult.FIRSTNAME?.split(" ")?.get(0)
                binding.createnlivetv.text=mContext.resources.getText(R.string.call)
                binding.createnlivetv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.call_number_filled_small,0,0,0)
                binding.createnlivetv.backgroundTintList=ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.lime_green))
                // Each bind replaces the previous listener, so a recycled holder always dials the
                // item it currently shows.
                binding.root.setOnClickListener {
                    // The analytics event is sent on every tap with a call price, including taps the
                    // 3-second check below then ignores. Items without one are handled in dialCall.
                    finalResult.CREATOR_SERVICE_DATA?.PRIVATE_CALL_PRICE?.let { price ->
                        CleverTapUtils.dialPrivateCallWithPrice(
                            VirtualGiftTopUserListRVAdapter.screenName, "Private_Call_Dial_Button", Math.round(price),
                            "Recent Calls", finalResult.FIRSTNAME, finalResult.USERID, "", false
                        )
                    }
                    // Ignore repeated taps within 3 seconds
                    if (SystemClock.elapsedRealtime() - (timestampLastScreen) > 3000) {
                        // Example: last accepted tap at 10,000 ms and a new tap at 11,500 ms gives
                        // 1,500, which is not above 3000, so nothing is dialed.
                        dialCall(finalResult)
                        // Set after dialCall returns, but dialCall only launches the permission
                        // dialog, so the network steps happen later and are not covered by this
                        // timestamp alone.
                        timestampLastScreen = SystemClock.elapsedRealtime()
                    }
                }
            }
        }

        /**
         * The permission callback passes null when everything is granted and otherwise a list of
         * what is still missing.
         */
        fun dialCall(result: PrivateRecentVideoCallResponse.Result) {
            (mContext as AppCompatActivity).launchDialogFragment(PermissionFragment.newInstance(GeneralUtils.requiredPermissionForLiveAndCreateStories()) { permissionGranted ->
                    if (permissionGranted == null) {
                        // Proceeds only when CREATOR_SERVICE_DATA exists, AVAILBALE_FOR_CALL is
                        // exactly "1", and the activity is neither finishing nor destroyed; a flag
                        // of "0" or an empty string falls to the busy branch.
                        if (!result.CREATOR_SERVICE_DATA.isNullOrEmpty() && !result.CREATOR_SERVICE_DATA?.AVAILBALE_FOR_CALL.isNullOrEmpty() && "1".equals(
                                result.CREATOR_SERVICE_DATA?.AVAILBALE_FOR_CALL
                            ) && !((mContext as AppCompatActivity).isFinishing) && !((mContext as AppCompatActivity).isDestroyed)
                        ) {
                            generateCallChannel(result)
                        } else {
                            // Nothing has been shown on this path yet; the call is harmless
                            // because closeCustomProgressBar dismisses only a loader that is
                            // showing.
                            closeCustomProgressBar()
                            (mContext as AppCompatActivity).toast(
                                "Creator is busy, try again later."
                            )
                            mContext.privateShowMoreLiveShowFragment(0)
                        }
                    } else {
                        // One missing permission gets the singular message, two or more get the
                        // plural one.
                        if (permissionGranted.size == 1) {
                            Toast.makeText(mContext, "Please allow permission", Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            Toast.makeText(
                                mContext,
                                "Please allow all permissions",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
        }
        /**
         * Requires CREATOR_SERVICE_DATA and PRIVATE_CALL_PRICE to be non-null, or the !! throws.
         * The price is rounded to a whole number before use, e.g. 49.6 becomes 50.0.
         */
        fun generateCallChannel(result: PrivateRecentVideoCallResponse.Result) {
            val privateCallPrice = Math.round(result.CREATOR_SERVICE_DATA?.PRIVATE_CALL_PRICE!!).toDouble()
            // Shown once, so a second tap that gets past the 3-second check does not stack another
            // show on a visible loader.
            if (!customProgressLoader.let { it.isShowing }){
                customProgressLoader.show()
            }
            // USERID must be non-null; the !! throws otherwise.
            val creatorUserId: String = result.USERID!!
            // Fixed tag sent with the channel request to mark calls started from this list.
            val feedId = "recentCall"
            StartEventVerificationRepo.generateCallChannel(mContext, creatorUserId, feedId) { response ->
                    if (!response.isNullOrEmpty() && !response.result.isNullOrEmpty() && !response.result.CHANNEL_NAME.isNullOrEmpty()) {
                        // The balance is fetched only after a non-empty CHANNEL_NAME arrives, so a
                        // call never reaches the balance check without a channel.
                        PaymentOptionsRepository.getWalletBalance(mContext, "checkBalance") { responseResult ->
                            if (!responseResult.isNullOrEmpty() && !responseResult.result.isNullOrEmpty()) {
                                val apiResponseWalletBalance: String = responseResult.result.BALANCE
                                // Saved before the comparison, so the stored balance is refreshed
                                // even when the call cannot go ahead.
                                defaultPreferences.SavePreferences(Variables.WALLET_BALANCE, apiResponseWalletBalance)
                                // Example: balance "30" with a price of 50.0 gives 30 < 50, so the
                                // low-balance dialog opens; balance "80" goes straight to
                                // checkAvailability. An empty balance string skips the comparison
                                // and also goes straight on.
                                if (apiResponseWalletBalance.isNotEmpty() && apiResponseWalletBalance.toDouble() < (1 * privateCallPrice)) {
                                    if (customProgressLoader.let { it.isShowing }) {
                                        customProgressLoader.dismiss()
                                    }
                                    StartEventVerificationRepo.privateVideoCallStatus(mContext, PrivateCallStatus.LowBalance.status, "Consumer", "", "", "UserProfile generateCallChannel")
                                    // FIRSTNAME and PHOTO must be non-null here. Only an
                                    // OpenSendCallRequestDialog result continues, reusing the
                                    // channel already created; any other result ends the flow with
                                    // the loader already dismissed.
                                    val sendCallRequestDialog = SendCallRequestDialog.newInstance(SendCallRequestDialogType.StartWithLowBalance, result.FIRSTNAME!!, result.PHOTO!!, 0L, 0.0, privateCallPrice.toString(), result.USERID, 5) { type, _, _, _ ->
                                        if (type == SendCallRequestDialogType.OpenSendCallRequestDialog) {
                                            checkAvailability(response.result.CHANNEL_NAME, privateCallPrice, result)
                                        }
                                    }
                                    sendCallRequestDialog.show((mContext as AppCompatActivity).supportFragmentManager, sendCallRequestDialog.tag)
                                } else {
                                    checkAvailability(response.result.CHANNEL_NAME, privateCallPrice, result)
                                }
                            } else {
                                // A missing wallet result ends the flow with a connection error
                                // after the channel was already created.
                                if (customProgressLoader.let { it.isShowing }) {
                                    customProgressLoader.dismiss()
                                }
                                mContext.connectionError()
                                response.logE("Error to fetch Wallet Balance")
                            }
                        }
                    } else {
                        // An empty response, result or CHANNEL_NAME stops the flow before any
                        // balance or availability request.
                        closeCustomProgressBar()
                        mContext.connectionError()
                        logE("Result Na aaro bhai")
                    }
                }
        }
        /**
         * Reports CallInitiated for this channel before asking the server, then calls
         * fetchAvailableForCallStatus with the cid and xtoken values kept in preferences.
         */
        fun checkAvailability(channelName: String, privateCallPrice: Double, profileDetailsModel: PrivateRecentVideoCallResponse.Result) {
            StartEventVerificationRepo.privateVideoCallStatus(mContext, PrivateCallStatus.CallInitiated.status, "Consumer", "", channelName, "Recent Calls")
            val serviceId: String = defaultPreferences.getValueString("cid")
            val authToken: String = defaultPreferences.getValueString("xtoken")
            ApiClient.getmInstance().api.fetchAvailableForCallStatus(serviceId, authToken, "availablityCheck", profileDetailsModel.USERID, 0).enqueue(object : Callback<AvailabilityCheckStatusResponse> {
                    override fun onResponse(call: Call<AvailabilityCheckStatusResponse>, response: Response<AvailabilityCheckStatusResponse>) {
                        // A non-2xx reply gives a null body, which lands in the connection-error
                        // branch below just like a missing result.
                        val responseResult = response.body()
                        val result = responseResult?.result
                        if (result != null) {
                            val notificationImageUPhoto = defaultPreferences.getValueString("PHOTO")
                            val notificationBodyCallStatus = defaultPreferences.getValueString("FIRSTNAME")
                            val callingCalled = Variables.AGORA_ROLE_CALLER
                            val userId = defaultPreferences.getValueString("USERID")
                            val getCurrentDate = Date()
                            val getCurrentDateAndTime: String = formatDateToString(getCurrentDate, "yyyy-MM-dd HH:mm:ss")
                            // Built from the caller's own photo, name and user id in preferences
                            // plus the current time as "yyyy-MM-dd HH:mm:ss"; it is only used if
                            // the call goes ahead.
                            val privateCallNotificationData = privateCallNotificationData(notificationImageUPhoto,notificationBodyCallStatus,"profile","callPushNotification",callingCalled,userId,"Incoming Audio/Video Call",null,channelName,privateCallPrice,getCurrentDateAndTime,null,false,null,result.WALLET_BALANCE)
                            // CALL_STATUS "0" with SLOT_AVAILABLE 1 starts the call; "1" means
                            // another call is in progress; anything else, such as "0" with
                            // SLOT_AVAILABLE 0, is treated as busy.
                            if ("0".equals(result.CALL_STATUS) && result.SLOT_AVAILABLE == 1) {
                                if (customProgressLoader.let{it.isShowing}){
                                    customProgressLoader.dismiss()
                                }
                                callPrivateWithNotification(profileDetailsModel,channelName,privateCallNotificationData)
                                if (customProgressLoader.let{it.isShowing}){
                                    customProgressLoader.dismiss()
                                }
                            }
                            else if ("1".equals(result.CALL_STATUS)){
                                if (customProgressLoader.let{it.isShowing}){
                                    customProgressLoader.dismiss()
                                }
                                StartEventVerificationRepo.privateVideoCallStatus(mContext, PrivateCallStatus.UserBusyOnAnotherCall.status, "Consumer", "", "", "UserProfile checkAvailability")
                                mContext.toast("Creator is on another call", 0)
                                mContext.privateShowMoreLiveShowFragment(0)
                            }
                            else {
                                if (customProgressLoader.let{it.isShowing}){
                                    customProgressLoader.dismiss()
                                }
                                StartEventVerificationRepo.privateVideoCallStatus(mContext, PrivateCallStatus.UserBusy.status, "Consumer", "", "", "UserProfile checkAvailability")
                                mContext.toast("Creator is busy", 0)
                                mContext.privateShowMoreLiveShowFragment(0)
                            }
                        } else {
                            if (customProgressLoader.let{it.isShowing}){
                                customProgressLoader.dismiss()
                            }
                            mContext.connectionError()
                            logE("API s Data nhi aarha Rohan.. Mere ko mt boliyo.. Vikram ko pkd")
                        }
                    }
                    // Network or parsing failure: closes the loader and shows both a connection
                    // error and a busy toast.
                    override fun onFailure(call: Call<AvailabilityCheckStatusResponse>, t: Throwable) {
                        t.printStackTrace()
                        closeCustomProgressBar()
                        mContext.connectionError()
                        mContext.toast("Creator is busy now", 0)
                        mContext.privateShowMoreLiveShowFragment(0)
                    }
                })
        }
        /**
         * The price extra is read from CALL_PRICE, not the PRIVATE_CALL_PRICE used for rounding
         * and the balance check.
         */
        private fun callPrivateWithNotification(profileDetailsModel: PrivateRecentVideoCallResponse.Result, channelName: String, privateCallNotificationData: String) {
            loge { "CALL_PRICE: ${profileDetailsModel.CREATOR_SERVICE_DATA?.CALL_PRICE}" }
            val intent = Intent(mContext, PrivateCreatorConsumerCallingActivity::class.java).apply {
                putExtra("called_from", "profile")
                putExtra(Variables.CALLEE_USER_ID, profileDetailsModel.USERID)
                putExtra(Variables.CALLER_USER_ID, defaultPreferences.getValueString("USERID"))
                putExtra(Variables.CALLEE_IMAGE_URL, profileDetailsModel.PHOTO)
                putExtra(Variables.CALLEE_USER_NAME, profileDetailsModel.FIRSTNAME)
                putExtra(Variables.CALLER_IMAGE_URL, defaultPreferences.getValueString("PHOTO"))
                putExtra(Variables.CALLER_USER_NAME, defaultPreferences.getValueString("FIRSTNAME"))
                putExtra(Variables.PRIVATE_VIDEO_CALL_PRICE, profileDetailsModel.CREATOR_SERVICE_DATA?.CALL_PRICE?.toDouble())
                putExtra("previousActivity", VirtualGiftTopUserListRVAdapter.screenName)
                putExtra(Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME, channelName)
                putExtra("feedId", "")
                // Marks this side as the caller and, via the IS_AVAILABLE extra below, as not
                // available for incoming private calls.
                putExtra(Variables.IS_CALLER, true)
                putExtra(Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_DATA, privateCallNotificationData)
                putExtra(Variables.IS_AVAILABLE_FOR_PRIVATE_VIDEO_CALL, false)
                // Taken from profileDetailsModel. A missing value becomes 0.0.
                putExtra(Variables.PRIVATE_CREATOR_COMMISSION_PERCENTAGE, profileDetailsModel.CREATOR_SERVICE_DATA?.PRIVATE_CREATOR_COMMISION_PERCENTAGE ?: 0.0)
            }
            mContext.startActivity(intent)
        }
        /**
         * Dismisses only a loader that is showing, so failure paths can call it whether or not the
         * loader was ever shown.
         */
        fun closeCustomProgressBar() {
            if (!customProgressLoader.isNullOrEmpty()) {
                if (customProgressLoader.isShowing()) {
                    customProgressLoader.dismiss()
                }
            }
        }
    }
}
