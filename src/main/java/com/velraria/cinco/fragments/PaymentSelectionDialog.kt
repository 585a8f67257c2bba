/*
 * Shows a bottom-anchored dialog where the user picks Google Play billing or another payment route
 * for a subscription plan, and logs each selection and continue tap through CleverTapUtils.
 * onCreate inflates the binding, fills in the plan name and discounted price, and wires the
 * listeners. onItemClick records the choice in selectedOption and keeps the two radio buttons
 * mutually exclusive. Continue then either starts a GooglePlayBillingUtils flow or hands off to
 * onClickOtherFlow. dismiss clears the binding, so no view access may follow it.
 */
package com.velraria.cinco.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.android.billingclient.api.BillingClient
import com.velraria.cinco.R
import com.velraria.cinco.databinding.FragmentPaymentSelectionBinding
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GooglePlayBillingUtils
import iknow.android.utils.DeviceUtil

class PaymentSelectionDialog(
    val mContext: Context,
    private val subscriptionPlanName: String,
    private val subscriptionPlanPrice: String,
    private val validity_days: String,
    private val gpc_plan_name: String,
    private val gpc_plan_id: String,
    private val discountedPrice: String,
    val onClickOtherFlow: () -> Unit
) : Dialog(
    mContext,
    R.style.myCustomdialogstyle
) {
    /**
     * selectedOption holds one of these purchaseType strings, and the continue handler compares
     * against them.
     */
    enum class PurchaseType(val purchaseType: String) {

        GOOGLEPLAY("GooglePlay"),
        OTHERPAY("OtherPay")


    }

    /**
     * Runs each time the dialog is shown. It pins the window to the bottom and stretches it to the
     * full device width.
     */
    override fun onStart() {
        super.onStart()
        val window = window
        val wlp = window?.attributes
        wlp?.gravity = Gravity.BOTTOM
        window?.attributes = wlp
        val params = window?.attributes
        params?.width = DeviceUtil.getDeviceWidth()
        window?.attributes = params as WindowManager.LayoutParams
        setCanceledOnTouchOutside(true)
    }


    private var _binding: FragmentPaymentSelectionBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after dismiss has cleared _binding.
     */
    private val binding get() = _binding!!
    /**
     * Starts on Google Play, which matches the google_play method_select event logged in onCreate.
     */
    private var selectedOption = PurchaseType.GOOGLEPLAY.purchaseType
    private val defaultPreferences: DefaultPreferences by lazy { DefaultPreferences(mContext) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = FragmentPaymentSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Logs the default selection once, when the dialog is created.
        CleverTapUtils.choosePaymentMethod(
            "Velraria Gold Payment Method Select Screen",
            "method_select",
            "google_play", validity_days, defaultPreferences.getValueString("USERID")
        )
        binding.subscriptionPlanName.text = "Velraria Gold - ${this.subscriptionPlanName}"
        binding.subscriptionPlanPrice.text = discountedPrice

        binding.backButton.setOnClickListener {
            dismiss()
        }

        binding.continueToPay.setOnClickListener {

            // Google Play keeps the dialog open; the billing callback dismisses it later.
            if (selectedOption == PurchaseType.GOOGLEPLAY.purchaseType) {
                CleverTapUtils.choosePaymentMethod(
                    "Velraria Gold Payment Method Select Screen",
                    "click_continue",
                    "google_play", validity_days, defaultPreferences.getValueString("USERID")
                )
                startBillingServiceConnection()
            } else {
                CleverTapUtils.choosePaymentMethod(
                    "Velraria Gold Payment Method Select Screen",
                    "click_continue",
                    "others", validity_days, defaultPreferences.getValueString("USERID")
                )
                // The other-payment callback runs before the dialog closes.
                onClickOtherFlow.invoke()
                dismiss()
            }
        }

        // Each row and its radio button go to the same handler, so tapping either one selects that
        // option.
        binding.selectGoogle.setOnClickListener { onItemClick(it) }
        binding.radioButtonGoogle.setOnClickListener { onItemClick(it) }
        binding.selectOther.setOnClickListener { onItemClick(it) }
        binding.radioButtonOther.setOnClickListener { onItemClick(it) }


    }

    private fun onItemClick(view: View) {
        // Resets the price text on every selection, whichever option is chosen.
        binding.subscriptionPlanPrice.text = discountedPrice
        // A view id that matches neither branch leaves the selection unchanged.
        when (view.id) {
            R.id.selectGoogle, R.id.radioButtonGoogle -> {
                CleverTapUtils.choosePaymentMethod(
                    "Velraria Gold Payment Method Select Screen",
                    "method_select",
                    "google_play", validity_days, defaultPreferences.getValueString("USERID")
                )
                selectedOption = PurchaseType.GOOGLEPLAY.purchaseType
                binding.radioButtonGoogle.isChecked = true
                binding.radioButtonOther.isChecked = false
            }

            R.id.selectOther, R.id.radioButtonOther -> {
                CleverTapUtils.choosePaymentMethod(
                    "Velraria Gold Payment Method Select Screen",
                    "method_select",
                    "others", validity_days, defaultPreferences.getValueString("USERID")
                )
                selectedOption = PurchaseType.OTHERPAY.purchaseType
                binding.radioButtonGoogle.isChecked = false
                binding.radioButtonOther.isChecked = true
            }
        }
    }

    private fun startBillingServiceConnection() {
        // Requests the "subs" product type, with gpc_plan_id as the only product in the list.
        GooglePlayBillingUtils(
            mContext,
            gpc_plan_id,
            "subs",
            mutableListOf(gpc_plan_id)
        ) {
            // Receiver is the BillingClient handed back once billing is done
            if (isReady) {
                // The connection is closed only when it is ready, but the dialog is dismissed in
                // every case.
                endConnection()
            }
            dismiss()
        }
    }

    override fun dismiss() {
        // Dropped before super.dismiss, so any later use of binding throws.
        _binding = null
        super.dismiss()
    }


}
