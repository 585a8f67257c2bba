/*
 * Shows a full-screen bottom sheet asking the user to confirm paying a gift amount to a recipient,
 * and reports the outcome through three listeners. onCreate fills the labels and wires the
 * checkbox, close and pay buttons. The pay path records the "don't ask" choice, sets the purchased
 * flag, dismisses, and only then calls purchaseConfirmed.startPurchase. Every dismissal passes the
 * flag to purchaseTicket, so the caller learns whether the sheet closed with or without payment.
 */
package com.velraria.cinco.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velraria.cinco.R
import com.velraria.cinco.databinding.VirtualGiftConfirmDialogBinding
import com.velraria.cinco.extensions.addArrayToSharedPreference
import com.velraria.cinco.extensions.fetchArrayFromSharedPreference
import com.velraria.cinco.interfaces.GiftIconClickedListener
import com.velraria.cinco.interfaces.PurchaseTicket
import com.velraria.cinco.interfaces.purchaseConfirmed
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils

class VirtualGiftConfirmDialog(
    mContext: Context, private val giftFor: String, private val giftName: String,
    val giftIcon: String, private val giftAmount: String, private val purchaseConfirmed: purchaseConfirmed,
    val purchaseTicket: PurchaseTicket,
    val giftIconClicked: GiftIconClickedListener)
: BottomSheetDialog(mContext,R.style.myCustomdialogstyleTransparent)
{

    /**
     * Set true only by the pay button, just before dismiss, so the dismiss callback can tell a
     * payment from a cancellation.
     */
    private var isTicketPurchased:Boolean = false
    private lateinit var binding: VirtualGiftConfirmDialogBinding
    private val defaultPreferences by lazy {
        DefaultPreferences(mContext)
    }


    override fun onStart() {
        super.onStart()
        // Filling the window and clearing its background lets only the inflated layout's own
        // drawing show.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VirtualGiftConfirmDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.giftIcon.setImageURI(giftIcon)
        binding.giftName.text = giftName
        // A stored language id of "2" replaces the gift_to resource with a fixed Devanagari phrase
        // that has the recipient inside it.
        if (defaultPreferences.getValueString("PREFEREDLANGUAGE_ID") == "2") {
            binding.giftFor.text = " गिफ्ट "+giftFor+" को  "
        } else {
            binding.giftFor.text = context.getString(R.string.gift_to)+" "+giftFor
        }
        binding.payBtn.text = "Pay " + GeneralUtils.formatRupeeWithSpace(giftAmount)
        binding.confirmMessage.text = context.getString(R.string.confirm_payment_of) +" "+ GeneralUtils.formatRupeeWithSpace(giftAmount)+ " "+context.getString(R.string.from_your_Velraria_Wallet)

        binding.dontAskMe.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                CleverTapUtils.dontAskMeAgain("Gift Screen","Dont_Off",giftAmount,giftName)
            }else{
                CleverTapUtils.dontAskMeAgain("Gift Screen","Dont_On",giftAmount,giftName)
            }
            // The checkbox state is stored only for amounts under 21, so "20" saves it while "21"
            // or "50" leave the stored flag unchanged.
            if (giftAmount.toDouble() < 21) {
                defaultPreferences.SavePreferencesBoolean("IS_DONT_ASK_ME_AGAIN_CHECKED", isChecked)
            }
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.payBtn.setOnClickListener {
            if (giftAmount.toDouble() < 21) {
                defaultPreferences.SavePreferencesBoolean("IS_DONT_ASK_ME_AGAIN_CHECKED", binding.dontAskMe.isChecked)
            }

            // When the box is checked, the amount is added once to the stored list. The list is
            // read, extended only if the amount is new, and written back, so repeated payments of
            // "10" keep a single "10" entry.
            if (binding.dontAskMe.isChecked) {
                val perferenceArrayList = defaultPreferences.fetchArrayFromSharedPreference()
                //check empty or not
                if (perferenceArrayList.isNotEmpty()) {
                    if (!perferenceArrayList.contains(giftAmount)){
                        defaultPreferences.remove("ALLOWED_PAYMENT_ARRAY")
                        perferenceArrayList.add(giftAmount)
                        defaultPreferences.addArrayToSharedPreference(perferenceArrayList)
                    }
                } else {
                    perferenceArrayList.add(giftAmount)
                    defaultPreferences.addArrayToSharedPreference(perferenceArrayList)
                }
            }
            // The flag must be set before dismiss because dismiss reports it, and startPurchase
            // runs only after the sheet is gone.
            isTicketPurchased = true
            dismiss()
            purchaseConfirmed.startPurchase()

        }


    }

    /**
     * Runs for the close button, the pay button and any other dismissal, so purchaseTicket
     * receives false unless pay was pressed.
     */
    override fun dismiss() {
        super.dismiss()
        purchaseTicket.isTicketPurchased(isTicketPurchased)
    }
}
