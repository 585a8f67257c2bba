/*
 * Shows a centred popup that asks the user to top up the wallet before a call, after a call was
 * cut off, or during a call while a countdown runs to its end. newInstance fills plain fields.
 * onViewCreated then lays out the views for dialogType and wires the close and call buttons, and
 * the call button opens AddMoney for a result. onActivityResult, back, close and the countdown's
 * onFinish all report through onClickCallButton, passing newCallRemaingTime, which the countdown's
 * ticks keep current. The timer is cancelled on close and in onDestroy.
 */
package com.velraria.cinco.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import com.velraria.cinco.R
import com.velraria.cinco.activity.AddMoney
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.DialogSendCallRequestBinding
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.SendCallRequestDialogType
import com.velraria.cinco.widget.CallerUIUpdate
import iknow.android.utils.DeviceUtil
import java.util.concurrent.TimeUnit

/**
 * Prompts the user to add money before or during a call. dialogType picks which views are shown
 * and what the call button and activity result do. Outcomes go back through onClickCallButton. Its
 * values live in plain fields set by newInstance, not in fragment arguments, so a dialog made again by
 * the system has none of them and closes in onCreate.
 */
class SendCallRequestDialog : DialogFragment() {

    /**
     * Milliseconds left as of the latest countdown tick. It stays 0 for types that never start the
     * countdown, and it is what every onClickCallButton call in this class passes as
     * remainingTime.
     */
    internal var newCallRemaingTime: Long = 0L
    /**
     * Set in onAttach and never cleared; every mContext!! below, and the lazy defaultPreferences,
     * need the fragment to be attached first.
     */
    private var mContext: Context? = null
    /**
     * The running in-call countdown, if any. It is kept so the close button and onDestroy can
     * cancel it, and so a new start can replace the old one.
     */
    private var enCallCountDown: CountDownTimer? = null

    companion object {
        @JvmStatic
        fun newInstance(
            dialogType: SendCallRequestDialogType = SendCallRequestDialogType.StartWithLowBalance,
            userName: String,
            userAvatar: String,
            callRemainingTime: Long,
            actualCallRemainingTime: Double,
            pricePerCall: String = "0",
            hostUserId: String,
            blockPriceForNextMin: Int = 5,
            onClickCallButton: (dialogType: SendCallRequestDialogType, callerUIUpdate: CallerUIUpdate, remainingTime: Long, isDisconnectCall: Boolean) -> Unit = { _, _, _, _ -> },
        ) = SendCallRequestDialog().apply {
            this.dialogType = dialogType
            this.userName = userName
            this.userAvatar = userAvatar
            this.callRemainingTime = callRemainingTime
            this.actualCallRemainingTime = actualCallRemainingTime
            this.onClickCallButton = onClickCallButton
            this.pricePerCall = pricePerCall
            this.hostUserId = hostUserId
            this.blockPriceForNextMin = blockPriceForNextMin
            logE("UserProfileImage: $userAvatar")
        }
    }

    private val TAG = "SendCallRequestDialog"
    /**
     * Defaults to 0 here but to 5 in newInstance; with 0, every minimum amount computes to 0.
     */
    internal var blockPriceForNextMin = 0
    private var hostUserId = ""
    /**
     * Treated as minutes: the countdown multiplies it by 60000 to get the base for its progress
     * percentage.
     */
    internal var actualCallRemainingTime: Double = 0.0
    private var pricePerCall: String = "0"
    /**
     * Created on first use from mContext, so it must not be read before onAttach.
     */
    internal val defaultPreferences: DefaultPreferences by lazy {
        DefaultPreferences(
            mContext!!
        )
    }
    private var dialogType: SendCallRequestDialogType =
        SendCallRequestDialogType.StartWithLowBalance
    private var userName = ""
    private var userAvatar = ""
    private var callRemainingTime: Long = 0L
    internal lateinit var binding: DialogSendCallRequestBinding
    /**
     * Receives the type to act on, the caller UI change, the milliseconds left and the
     * isDisconnectCall flag.
     */
    internal var onClickCallButton: (dialogType: SendCallRequestDialogType, callerUIUpdate: CallerUIUpdate, remainingTime: Long, isDisconnectCall: Boolean) -> Unit = { _, _, _, _ -> }
    private var onClickCloseBtnDuringLowBalance: () -> Unit = {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the phone turned, the process restored), the dialog has only the
        // default type, price and callback, not those newInstance set, so it closes before its view
        // is made.
        if (savedInstanceState != null) dismiss()
    }

    override fun getTheme(): Int {
        return R.style.ScreenShotDialogTheme
    }

    /**
     * Builds the window's dialog here so back presses can be seen. Taps outside are ignored, which
     * leaves back and the close button as the only ways out without topping up.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : Dialog(mContext!!, R.style.ScreenShotDialogTheme) {
            override fun onBackPressed() {
                super.onBackPressed()
                logE("onBackPressed")
                // super.onBackPressed cancels the dialog when it is cancelable. Only the in-call
                // type tells the caller, with Dismiss and RESET, passing the time left at the last
                // tick.
                if (dialogType == SendCallRequestDialogType.LowBalanceInCall)
                onClickCallButton(
                    SendCallRequestDialogType.Dismiss,
                    CallerUIUpdate.RESET,
                    newCallRemaingTime,
                    false
                )
            }
        }
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DialogSendCallRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val wlp = window?.attributes
        wlp?.gravity = Gravity.CENTER
        window?.attributes = wlp
        val lp = window?.attributes?.apply {
            // Centred, 70 percent of the device width and as tall as its content; on a screen 1080
            // px wide the width is 756 px.
            width = (DeviceUtil.getDeviceWidth() * 0.7).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        dialog?.window?.attributes = lp as WindowManager.LayoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDialog()
        initCallButtonAction()
        binding.close.setOnClickListener {
            CleverTapUtils.buttonClick("Call Screen", "popup_cancel")
            // The timer is stopped before anything else, so its onFinish cannot report
            // DisconnectCall after the user has closed the popup.
            enCallCountDown?.cancel()
            if (dialogType == SendCallRequestDialogType.LowBalanceInCall)
            onClickCallButton(
                SendCallRequestDialogType.Dismiss,
                CallerUIUpdate.RESET,
                newCallRemaingTime,
                false
            )
            dismiss()
        }
    }

    private fun initDialog() {
        logE("CallRemainingTime: $callRemainingTime $dialogType")
        // Only the three top-up types fill views; OpenSendCallRequestDialog and Dismiss leave the
        // layout as inflated.
        when (dialogType) {
            SendCallRequestDialogType.StartWithLowBalance -> {
                with(binding) {
                    lowBalanceMessage.visible
                    // The minimum is the price times the block of minutes, cut to a whole rupee:
                    // "12.5" and 5 give 62.5, shown as 62.
                    lowBalanceMessage.text =
                        "Add minimum ₹ ${(pricePerCall?.toDouble()?.times(blockPriceForNextMin))?.toInt()} to make this call"
                    avatar.visible
                    username.text = userName
                    callPrice.text = "Call: ₹ $pricePerCall/min"
                    username.visible
                    callPrice.visible
                    username.text = userName
                    if (!userAvatar.isNullOrEmpty()) {
                        // A blank avatar string falls back to a bundled drawable instead of
                        // loading an empty URI.
                        avatar.setImageURI(Uri.parse(userAvatar), this@SendCallRequestDialog)
                    } else {
                        avatar.setActualImageResource(R.drawable.avatar_icon_3, this@SendCallRequestDialog)
                    }
                }
            }

            SendCallRequestDialogType.OpenSendCallRequestDialog -> {

            }

            SendCallRequestDialogType.DisconnectCall -> {
                with(binding) {
                    call.visible
                    callEndsInText.text = getString(R.string.low_balance_with_exclamation)
                    avatar.visible
                    callEndsInText.visible
                    callEndsInText.setTextColor(
                        ContextCompat.getColor(
                            mContext!!,
                            R.color.red
                        )
                    )
                    avatar.setActualImageResource(R.drawable.namaste, this@SendCallRequestDialog)
                    title.visible

                    // The same price-times-block amount as the start case, here framed as what is
                    // needed to continue, with the title shrunk to the _7ssp size below.
                    title.text =
                        "Add ₹ ${(pricePerCall?.toDouble()?.times(blockPriceForNextMin))?.toInt()} to Continue this Call"
                    title.setTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.call_green_color
                            )
                        )
                    )
                    lowBalanceMessage.visible
                    lowBalanceMessage.text = "Do you want to talk more?"
                    lowBalanceMessage.setTextColor(
                        ContextCompat.getColor(
                            mContext!!,
                            R.color.green_glutton
                        )
                    )
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._7ssp))
                }
            }

            SendCallRequestDialogType.LowBalanceInCall -> {
                with(binding) {
                    lowBalanceMessage.visible
                    lowBalanceMessage.text = getString(R.string.low_balance_with_exclamation)
                    // The title shows the stored balance text as it is, while the subtitle parses
                    // it, so the stored value must be numeric.
                    title.text =
                        "You have ₹ ${defaultPreferences.getValueString(Variables.WALLET_BALANCE)} balance"
                    // The shortfall is the block price less the stored balance, truncated: price
                    // "10", block 5 and balance "18.5" give 50 - 18.5 = 31.5, shown as 31.
                    subTitle.text =
                        "Add Min. ₹ ${(pricePerCall?.toDouble()?.times(blockPriceForNextMin))?.minus(
                            defaultPreferences.getValueString(Variables.WALLET_BALANCE).toDouble()
                        )?.toInt()} to continue"
                    title.visible
                    subTitle.visible
                    callEndsInText.visible

                    // The countdown starts from callRemainingTime milliseconds, while the ring's
                    // base comes from actualCallRemainingTime, so the ring can start below 100
                    // percent.
                    endCallCountDownStart(callRemainingTime)
                    progressBar.visible
                    timerLayout.visible
                    call.visible
                }
            }

            SendCallRequestDialogType.Dismiss -> {

            }
        }
    }

    private fun initCallButtonAction() {
        with(binding) {
            // Each top-up type logs the popup with its own reason label, then opens AddMoney; what
            // follows is decided in onActivityResult.
            call.setOnClickListener {
                when (dialogType) {
                    SendCallRequestDialogType.StartWithLowBalance -> {
                        CleverTapUtils.addMoneyPopup(
                            "Live Show Screen",
                            "add_money_popup",
                            defaultPreferences.getValueString(Variables.WALLET_BALANCE),
                            "low_balance"
                        )
                        fetchWalletBalance()
                    }

                    SendCallRequestDialogType.OpenSendCallRequestDialog -> {
                    }

                    SendCallRequestDialogType.DisconnectCall -> {
                        CleverTapUtils.addMoneyPopup(
                            "Live Show Screen",
                            "add_money_popup",
                            defaultPreferences.getValueString(Variables.WALLET_BALANCE),
                            "call_disconnected"
                        )
                        fetchWalletBalance()
                    }

                    SendCallRequestDialogType.LowBalanceInCall -> {
                        CleverTapUtils.addMoneyPopup(
                            "Live Show Screen",
                            "add_money_popup",
                            defaultPreferences.getValueString(Variables.WALLET_BALANCE),
                            "low_balance_timer"
                        )
                        fetchWalletBalance()
                    }

                    SendCallRequestDialogType.Dismiss -> {

                    }
                }
            }
        }
    }

    private fun changeCallButtonColorAndTextColor(
        buttonColor: Int,
        textColor: Int,
    ) {
        with(binding) {
            call.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(mContext!!, buttonColor))
            TextViewCompat.setCompoundDrawableTintList(
                callText,
                ColorStateList.valueOf(ContextCompat.getColor(mContext!!, textColor))
            )
        }
    }

    private fun fetchWalletBalance() {

        // Passes the stored balance and the minimum as text. minimumAmount is the Double's string
        // form, e.g. "50.0" for price "10" and block 5.
        val intent = Intent(context, AddMoney::class.java)
        intent.putExtra(
            "wallet_balance",
            defaultPreferences.getValueString(Variables.WALLET_BALANCE)
        )
        intent.putExtra("isNeedToShowOrderMoney", false)
        intent.putExtra(
            "minimumAmount",
            (pricePerCall?.toDouble()?.times(blockPriceForNextMin)).toString()
        )
        // The result returns to this fragment's onActivityResult, which acts on resultCode and
        // dialogType alone.
        startActivityForResult(intent, 11)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed top-up does nothing, leaving the dialog open for another try.
        if (resultCode == Activity.RESULT_OK) {
            when (dialogType) {
                SendCallRequestDialogType.StartWithLowBalance -> {
                    // Before a call, it re-reads the stored balance, which must cover the block
                    // price. With price "10", block 5 and a balance of 40, 40 < 50, so the dialog
                    // stays open and no call starts.
                    if (defaultPreferences.getValueString(Variables.WALLET_BALANCE).toDouble() >=
                        pricePerCall.toDouble().times(
                            blockPriceForNextMin
                        )
                    ) {
                        onClickCallButton(
                            SendCallRequestDialogType.OpenSendCallRequestDialog,
                            CallerUIUpdate.CALLING,
                            newCallRemaingTime,
                            true
                        )
                        dismiss()
                    }
                }

                SendCallRequestDialogType.OpenSendCallRequestDialog -> {

                }

                SendCallRequestDialogType.DisconnectCall -> {
                    // After a disconnect, a successful top-up asks the caller to place the call
                    // again with CALLING, without re-checking the balance.
                    onClickCallButton(
                        SendCallRequestDialogType.OpenSendCallRequestDialog,
                        CallerUIUpdate.CALLING,
                        newCallRemaingTime,
                        true
                    )
                    dismiss()
                }

                SendCallRequestDialogType.LowBalanceInCall -> {
                    // During a call it reports LowBalanceInCall with NONE and false, passing the
                    // time left at the last tick; the countdown keeps running until onDestroy
                    // cancels it.
                    onClickCallButton(
                        SendCallRequestDialogType.LowBalanceInCall,
                        CallerUIUpdate.NONE,
                        newCallRemaingTime,
                        false
                    )
                    dismiss()
                }

                SendCallRequestDialogType.Dismiss -> {
                }
            }
        }
    }

    private fun endCallCountDownStart(timeToEnd: Long) {
        logE("timeToEndCall: $timeToEnd")
        // Any earlier countdown is cancelled first, so two timers never update the same views;
        // ticks then come about every second, counting down from timeToEnd.
        enCallCountDown?.cancel()
        enCallCountDown =
            object : CountDownTimer(timeToEnd, 1000) {

                override fun onTick(millis: Long) {
                    // Saved on every tick, so back, close, the activity result and onFinish can
                    // pass on how much call time was left.
                    newCallRemaingTime = millis

                    // Minutes within the hour and seconds within the minute, shown as mm:ss
                    val min = TimeUnit.MILLISECONDS.toMinutes(millis) -
                            TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millis)
                    )
                    // For example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as
                    // "02:05"; whole hours are dropped from the minutes.
                    val sec = TimeUnit.MILLISECONDS.toSeconds(millis) -
                            TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millis)
                    )
                    val time = String.format("%02d:%02d", min, sec)

                    // Calculate the percentage of remaining time
                    val percentage =
                        (millis.toFloat() / (actualCallRemainingTime * 60 * 1000) * 100).toInt()

                    // Set the progress of the circular loader
                    binding.progressBar.progress = percentage
                    // With actualCallRemainingTime 3.0 the base is 180000 ms, so 90000 ms left
                    // sets the ring to 50.
                    binding.countDownTimeText.text = time

                    logE(
                        "Time Running: $time progress: $percentage" +
                                " millis: $millis timeToEnd: $timeToEnd timeToEndWith: ${100 * timeToEnd} (millis.toFloat() / timeToEnd * 100): ${millis.toFloat() / timeToEnd * 100}"
                    )
                }

                override fun onFinish() {
                    // Marks in preferences that call time ran out, then asks the caller to
                    // disconnect with DisconnectCall and RESET. The dialog does not dismiss itself
                    // here, and newCallRemaingTime still holds the last tick's value, not 0.
                    defaultPreferences.SavePreferencesBoolean("isCallTimeUp", true)
                    onClickCallButton(
                        SendCallRequestDialogType.DisconnectCall,
                        CallerUIUpdate.RESET,
                        newCallRemaingTime,
                        true
                    )
                }
            }.start()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so onTick no longer writes to the views and onFinish cannot fire after
        // the fragment is destroyed.
        enCallCountDown?.cancel()
        enCallCountDown = null
    }

}
