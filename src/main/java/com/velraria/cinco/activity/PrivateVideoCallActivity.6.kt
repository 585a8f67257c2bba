package com.velraria.cinco.activity

import androidx.appcompat.app.AppCompatActivity
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.ActivityPrivateVideoCallBinding
import com.velraria.cinco.dialog.SendCallRequestDialog
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.launchDialogFragment
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.ProfileDetailsModel
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.rtc.EventHandler
import com.velraria.cinco.rtc.RtmEventCallBacks
import com.velraria.cinco.utils.CountDownTimer
import com.velraria.cinco.utils.PrivateCallStatus
import com.velraria.cinco.utils.SendCallRequestDialogType
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmChannelListener

class PrivateVideoCallActivity : AppCompatActivity(), EventHandler, RtmEventCallBacks,
    RtmChannelListener, RtmCallEventListener {

    lateinit var binding: ActivityPrivateVideoCallBinding

    private var lowCallInRunning: SendCallRequestDialog? = null

    private var remainingCallTimeCountDown: CountDownTimer? = null


    private var isPaused = false

    private var callRemainingTime = 0.0

    private var newCallRemainingTime = 0L
    private var actualRemainingCallTimeCountDown = 0.0
    private var remainingTimeFromSmallClock = 0L
    /**
     * Keeps the low-balance dialog to once per low-balance stretch.
     */
    private var is3MinDialogShown = false


    var localUserId = 0
    private var channelName: String? = null

    private var isUserHas3MinBalance: Boolean = false

    private var feedId: String? = null
    private var feedMetaData: FeedMetaData? = null
    private var profileDetailsModel: ProfileDetailsModel? = null

    private fun updateCallLogs() {
        loge { "FeedId: $feedId PortfolioId: profileDetailsModel: $profileDetailsModel PortfolioUserId: ${profileDetailsModel?.USERID}" }
        // A non-empty feed id wins; otherwise the profile user id is sent under the feedId
        // parameter. If both are empty, no request is made and the failure is only logged.
        val portfolioOrFeed: String? = if (!feedId.isNullOrEmpty()) {
            feedId
        } else {
            profileDetailsModel?.USERID
        }

        if (!portfolioOrFeed.isNullOrEmpty()) {
            StartEventVerificationRepo.updateCallLogsForPrivateCall(
                context = this,
                feedId = portfolioOrFeed,
                localUserId = localUserId.toString(),
                channelName = channelName,
            ) { updateCallLogsResponse ->
                if (updateCallLogsResponse?.result != null) {
                    val updateCallLogsResult = updateCallLogsResponse.result
                    // The wallet balance from every successful response overwrites the stored
                    // preference.
                    getDefaultPreferences().SavePreferences(
                        Variables.WALLET_BALANCE,
                        updateCallLogsResult.wallet_balance
                    )
                    callRemainingTime = updateCallLogsResult.callRemainingTime


                    loge { "callLogsResponseDetail: $updateCallLogsResponse" }

                    logE(
                        "callRemainingTime: $callRemainingTime " +
                                "walletBalance: ${updateCallLogsResult.wallet_balance} " +
                                "lockedPrice: ${updateCallLogsResult.lockedPrice} " +
                                "localUserId: $localUserId"
                    )

                    /**
                     * here showing the low balance call dialog
                     * */

                    if (callRemainingTime in 0.01..2.99 && !is3MinDialogShown && isUserHas3MinBalance) {
                        // Set before the dialog is shown so later responses still under 2.99
                        // minutes do not open it again; it is cleared only when time rises above
                        // 2.99 or the call ends.
                        is3MinDialogShown = true


                        // here setting the remaining calltime...
                        actualRemainingCallTimeCountDown = callRemainingTime
                        // Converts minutes to milliseconds for the dialog's clock, e.g. 2.5
                        // minutes gives 2.5 * 60 * 1000 = 150000 ms.
                        remainingTimeFromSmallClock =
                            (actualRemainingCallTimeCountDown * 60 * 1000).toLong()
                        logE("remainingTimeFromSmallClock: $remainingTimeFromSmallClock actualRemainingCallTimeCountDown: $actualRemainingCallTimeCountDown")
                        // The dialog is launched through runOnUiThread, so this response callback
                        // may run on any thread.
                        runOnUiThread {
                            showOrHideLowCallInRunning()
                        }
                    } else if (callRemainingTime <= 0.00) {
                        // Zero or negative remaining time ends the call at once, with or without
                        // the low-balance dialog.
                        onRemainingCallTimerFinish("updateCallLogs")
                    } else if (callRemainingTime > 2.99 && is3MinDialogShown) {
                        // Remaining time went back above 2.99 while the warning was up, so the
                        // warning, its countdown and the timer view are all reset, letting a later
                        // drop show the dialog again.
                        is3MinDialogShown = false
                        newCallRemainingTime = 0L
                        lowCallInRunning?.dismiss()
                        remainingTimeFromSmallClock = 0L
                        actualRemainingCallTimeCountDown = 0.0
                        binding.newMainCallerTimerLayout.getGone()
                        binding.callerProgressBar.setProgress(0)
                        binding.countDownTimeText.text = ""
                        remainingCallTimeCountDown?.cancel()
                        remainingCallTimeCountDown = null
                    }
                } else {
                    logE("updateCallLogsResponse is null or result is null")
                }
            }
        } else {
            logE("portfolioOrFeed is null or empty")
        }
    }

    private fun onRemainingCallTimerFinish(calledFrom: String) {
        logE("calledFrom: $calledFrom")
        // Dialog and countdown are torn down before the end-call message and status update are
        // sent and the activity finishes, so no timer fires after the call is gone.
        lowCallInRunning?.dismiss()
        is3MinDialogShown = false
        actualRemainingCallTimeCountDown = 0.0
        binding.countDownTimeText.text = ""
        binding.callerProgressBar.setProgress(0)
        remainingCallTimeCountDown?.cancel()
        remainingCallTimeCountDown = null
        sendMessage("End Call", 12112)
        StartEventVerificationRepo.privateVideoCallStatus(
            context = this@PrivateVideoCallActivity,
            status = PrivateCallStatus.CallEndByLowBalance.status,
            callededBy = "Creator",
            originalEngTime = "",
           channelName =  channelName,
            calledFrom = "PrivateVideoCallActivity onRemainingCallTimerFinish"
        )
        finishTheActivity("onRemainingCallTimerFinish $calledFrom", true)
    }

    private fun showOrHideLowCallInRunning() {
        logE("lowCallInRunning: $lowCallInRunning remainingTimeFromSmallClock: $remainingTimeFromSmallClock actualRemainingCallTimeCountDown: $actualRemainingCallTimeCountDown")
        // Price per minute: call data first, then the feed's creator service data, then the profile's
        val pricePerMin = if (!feedMetaData.isNullOrEmpty() &&
            !feedMetaData?.callData.isNullOrEmpty() && feedMetaData?.callData?.PRICE_PER_MIN != null &&
            feedMetaData?.callData?.PRICE_PER_MIN != 0.0
        ) {
            feedMetaData?.callData?.PRICE_PER_MIN!!
        } else if (!feedMetaData.isNullOrEmpty() && !feedMetaData?.CREATOR_SERVICE_DATA.isNullOrEmpty() &&
            feedMetaData?.CREATOR_SERVICE_DATA?.PRIVATE_CALL_PRICE != null &&
            feedMetaData?.CREATOR_SERVICE_DATA?.PRIVATE_CALL_PRICE != 0.0
        ) {
            feedMetaData?.CREATOR_SERVICE_DATA?.PRIVATE_CALL_PRICE!!
        } else if (!profileDetailsModel.isNullOrEmpty() && !profileDetailsModel?.CREATOR_SERVICE_DATA.isNullOrEmpty() &&
            profileDetailsModel?.CREATOR_SERVICE_DATA?.PRIVATE_CALL_PRICE != null &&
            profileDetailsModel?.CREATOR_SERVICE_DATA?.PRIVATE_CALL_PRICE != 0.0
        ) {
            profileDetailsModel?.CREATOR_SERVICE_DATA?.PRIVATE_CALL_PRICE!!
        } else {
            0.0
        }
        loge { "lowCallInRunningDetail: $pricePerMin" }
        lowCallInRunning = SendCallRequestDialog.newInstance(
            sendCallRequestDialogType = SendCallRequestDialogType.LowBalanceInCall,
            name = (if (!feedMetaData.isNullOrEmpty()) feedMetaData?.FIRSTNAME else profileDetailsModel?.FIRSTNAME)!!,
            profileImage = if (!feedMetaData.isNullOrEmpty()) feedMetaData!!.PHOTO else profileDetailsModel?.PHOTO!!,
            remainingTIme = remainingTimeFromSmallClock,
            creatorUserProfileCallPrice = actualRemainingCallTimeCountDown,
            pricePerMin = "$pricePerMin",
            creatorUserId = (if (!feedMetaData.isNullOrEmpty()) feedMetaData?.PERSON_ID else profileDetailsModel?.USERID)!!,
        ) { sendCallRequestDialogType, _, finishTime, callerHasBalance ->
            if (!isPaused) {
                newCallRemainingTime = finishTime
                onActionTaken(sendCallRequestDialogType)
            }
        }
        launchDialogFragment(lowCallInRunning!!)
    }
}
