/*
 * A bottom sheet that lets a user top up the wallet before sending a virtual gift. It shows the
 * gift, the recipient, the price and the current balance, and the user either picks a preset
 * amount chip or types a custom amount. Both chip selection and the text watcher write the total
 * into the proceed button label as "Add N To Wallet", and the proceed click reads the number back
 * from that label, so the label is the state they share. That amount goes to PaymentOptionDialog:
 * on a successful purchase the caller's lambda and the gift listener are told and the sheet
 * closes, and otherwise the picked chip is deselected.
 */
package com.velraria.cinco.fragments.virtualGift

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velraria.cinco.R
import com.velraria.cinco.addMoneyListString
import com.velraria.cinco.databinding.FragmentVirtualGiftPaymentOptionBinding
import com.velraria.cinco.dialog.PaymentOptionDialog
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.interfaces.GiftIconClickedListener
import com.velraria.cinco.interfaces.PurchaseTicket
import com.velraria.cinco.model.AddMoneyResponse
import com.velraria.cinco.model.VirtualGiftResponse
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.Utils
import com.velraria.cinco.widget.tagview.Chip
import com.velraria.cinco.widget.tagview.ChipCloud
import com.velraria.cinco.widget.tagview.ChipListener
import com.velraria.cinco.widget.tagview.FlowLayout

class VirtualGiftPaymentOptionDialog(val mContext: Context,
                                     val wallBalance : Double = 0.0,
                                     private var amountToPaid: Double = 0.0,
                                     val userName: String? = "",
                                     val giftItemId :String? = "",
                                     val postId: String? = "",
                                     private var giftItemIcon: String = "",
                                     private var giftItemTitle: String = "",
                                     private val isGiftSendClicked : GiftIconClickedListener,
                                     val virtualGiftResult: VirtualGiftResponse.VirtualGiftResult?,
                                     val isGiftPurchased: (Boolean, AddMoneyResponse?) -> Unit)
    : BottomSheetDialog(mContext, R.style.myCustomdialogstyleTransparent)
{

    /**
     * View binding set in onCreate; the getter below throws if it is read before onCreate runs.
     */
    private var _binding : FragmentVirtualGiftPaymentOptionBinding?=null
    private val binding get() = _binding!!
    /**
     * Value handed to isGiftPurchased on dismiss; the code here only ever assigns it false.
     */
    private var isPurchased = false

/**
 * Preset amount labels, built once on first use. ChipCloud indices point straight into this list,
 * and the last entry is treated as the custom-amount slot.
 */
val addMoneyPriceList: ArrayList<String> by lazy {
    addMoneyListString()
}


    private var finalAmount = 0
    private var isCustomClicked = false
    /**
     * Index of the chip picked last, used by the payment callback to deselect that chip when the
     * payment does not complete.
     */
    private var selectedIndex = 0


    /**
     * Stretches the sheet window to full screen and clears its background, so only the inflated
     * layout is visible.
     */
    override fun onStart() {
        super.onStart()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = FragmentVirtualGiftPaymentOptionBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        CleverTapUtils.buttonClick("Inside Gift Screen", "AddMoney")
        binding.giftName.text=virtualGiftResult?.GIFT_ITEM_TITLE + " - Gift"
        binding.toUser.text = "To $userName"
        binding.giftPrice.text = GeneralUtils.formatRupeeWithSpace(virtualGiftResult?.GIFT_ITEM_PRICE)
        binding.walletPrice.text = GeneralUtils.formatRupeeWithSpace(wallBalance.toString())
        // A balance below 10 reveals the low-balance warning, and nothing here hides it again.
        if (wallBalance<10)
        {
            //If wallet balance is less than 10
            binding.lowBalance.getVisible()
        }

       // The back button and the system back path both leave isPurchased false, so the dismiss
       // callback reports no purchase.
       binding.back.setOnClickListener {
           isPurchased = false
            dismiss()
        }

        // The amount comes from the button label, not from a field, so every path that changes the
        // amount must rewrite the label before a tap.
        binding.proceed.setOnClickListener {
            openPaymentOptions(GeneralUtils.getProperDigitFromString(binding.proceed.text.toString()))
        }
        binding.addAmountInEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length > 0 && s.toString() !=  "." && s.toString().toDouble() > 9.0 && s.toString().toDouble() < 10000.0)
                {

                    binding.proceed.isClickable=true
                    binding.proceed.background= ContextCompat.getDrawable(mContext,R.drawable.red_button)
                    settingPriceOnButton(s.toString())
                    binding.proceed.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                }
                else{
                    binding.proceed.isClickable=false
                    binding.proceed.background= ContextCompat.getDrawable(mContext,R.drawable.gray_light_button)
                    GeneralUtils.getProperDigitFromString(binding.proceed.text.toString())
                    binding.proceed.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                }
            }

        })




        // The chips must exist before the next line can mark the first one selected.
        setupAddMoneyPrices()

        binding.amountListLayout.setSelectedChip(0)

    }

    override fun onBackPressed() {
        isPurchased = false
        super.onBackPressed()

    }




    private fun setupAddMoneyPrices() {

        // SINGLE mode keeps one amount selected at a time. Labels come from addMoneyPriceList in
        // order, so a chip's index equals its position in the list.
        ChipCloud.Configure()
            .chipCloud(binding.amountListLayout)
                .selectedColor(Color.parseColor("#f4282b"))
                .selectedFontColor(Color.parseColor("#ffffff"))
                .deselectedColor(Color.parseColor("#F4F4F4"))
                .deselectedFontColor(Color.parseColor("#000000"))
                .selectTransitionMS(500)
                .deselectTransitionMS(250)
                .labels(addMoneyPriceList.toTypedArray())
                    .mode(ChipCloud.Mode.SINGLE)
                .allCaps(false)
                .gravity(FlowLayout.Gravity.LEFT)
                .textSize(mContext.resources.getDimensionPixelSize(R.dimen.default_textsize))
                .verticalSpacing(mContext.resources.getDimensionPixelSize(R.dimen.vertical_spacing))
                .minHorizontalSpacing(mContext.resources.getDimensionPixelSize(R.dimen.min_horizontal_spacing))
                    .chipListener(object : ChipListener{
                        override fun chipSelected(index: Int) {

                                selectedIndex = index

                                // This compares strings character by character, not numbers, so
                                // "50" and "Enter Custom" both sort after "10" and both enable the
                                // proceed button.
                                if (addMoneyPriceList[index].compareTo("10") > 0) {
                                    findViewById<AppCompatTextView>(R.id.proceed)!!.setClickable(true)
                                    findViewById<AppCompatTextView>(R.id.proceed)!!.setBackgroundDrawable(
                                        ContextCompat.getDrawable(mContext, R.drawable.red_button)
                                    )
                                    findViewById<AppCompatTextView>(R.id.proceed)!!.setTextColor(
                                        Color.parseColor("#FFFFFF")
                                    )
                                }

                                // The custom entry shows the amount field, asks for focus and
                                // forces the keyboard open 200 ms later so the field has time to
                                // take focus. It then removes the chip view at the list's last
                                // index from the layout.
                                if (addMoneyPriceList[index] == "Enter Custom") {
                                    binding.proceed.getVisible()
                                    binding.addAmountInEditText.getVisible()
                                    binding.addAmountInEditText.requestFocus()
                                    binding.addAmountInEditText.postDelayed(
                                        {
                                            mInputMethodManager.toggleSoftInput(
                                                InputMethodManager.SHOW_FORCED,
                                                0
                                            )
                                        },
                                        200
                                    )
                                    binding.amountListLayout.removeViewAt(addMoneyPriceList.lastIndex)
                                } else {
                                    // Digits parsed from the chip label are reported to analytics
                                    // as the chosen amount.
                                    val METRO_ID_PAYMENT = GeneralUtils.getProperDigitFromString(
                                        addMoneyPriceList[index]
                                    )
                                    CleverTapUtils.insideVirtualGiftPaymentSelect("Inside Gift Screen", "Proceed", METRO_ID_PAYMENT.toDouble())
                                    // The label total is the chip amount plus amountToPaid; for
                                    // example, chip 100 with amountToPaid 50 builds the label from
                                    // 150.0 after decimalCheck and digit extraction.
                                    binding.proceed.text="Add "+ GeneralUtils.getProperDigitFromString(
                                        GeneralUtils.decimalCheck(
                                            (GeneralUtils.getDigitFromString(addMoneyPriceList[index])
                                                .toDouble() + amountToPaid).toString()
                                        )
                                    )+" To Wallet"

                                }

                        }

                        override fun chipDeselected(index: Int) {
                            logE(this, index)
                            // With the chip cleared, the label falls back to amountToPaid alone.
                            // Below 10 the button is disabled and dimmed, and a minimum-amount
                            // toast is shown.
                            if (amountToPaid >= 10)
                                binding.proceed.isClickable = true
                            else {
                                binding.proceed.isClickable = false
                                val proceedPayment = findViewById<AppCompatTextView>(R.id.proceed)
                                proceedPayment!!.setBackgroundDrawable(ContextCompat.getDrawable(mContext,R.drawable.dull_white_button))
                                proceedPayment.setTextColor(Color.parseColor("#28282B"))

                                Toast.makeText(
                                    mContext,
                                    mContext.resources.getString(R.string.minimum_of_10_can_be_added),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()

                            }
                            binding.proceed.text="Add "+ GeneralUtils.getProperDigitFromString(
                                GeneralUtils.decimalCheck(
                                    (amountToPaid.toString())
                                )
                            ) +" To Wallet"
                        }

                    })

                .build()

    }

    /**
     * Calls the caller's lambda after the sheet closes, passing the isPurchased flag and no
     * response.
     */
    override fun dismiss() {
        super.dismiss()
        isGiftPurchased.invoke(isPurchased, null)
    }

    private fun openPaymentOptions(moneyToAdd: String) {

        // moneyToAdd must parse as a number; it is the figure recovered from the button label.
        val newAmountToPaid= moneyToAdd.toDouble()

        // opening dialog of payment options
        val dialog = PaymentOptionDialog.newInstance(
            wallBalance,
            newAmountToPaid,
            "VIRTUALGIFT",
            null,
            virtualGiftResult,
            userName,
            virtualGiftResult?.GIFT_ITEM_ID,
            postId
        )
        // Shown through the host activity's support fragment manager, so mContext must resolve to
        // an AppCompatActivity via Utils.
        dialog.show(Utils.getAppCompatActivity(mContext).supportFragmentManager, "paymentDialog")
        dialog.setLiveShowPurchaseEnable(true)
        // On success the caller receives the balance response, the gift listener gets this gift's
        // icon and title, and the sheet closes. On failure the chosen chip is deselected, except
        // at the last index, whose chip view the custom branch removes from the layout.
        dialog.setTicketPurchasedCallBack { isTicketPurchased, message, virtualGiftBalanceResponse, isPaymentDone ->

            if (isTicketPurchased) {
                logE(this, "isGiftPurchased: " + isGiftPurchased)
                isGiftPurchased.invoke(true, virtualGiftBalanceResponse)
                isGiftSendClicked.giftIconClicked(true, giftItemIcon, giftItemTitle)
                dismiss()

            }
            else{
                if(addMoneyPriceList.lastIndex != selectedIndex )
                {
                    val childAt = binding.amountListLayout.getChildAt(selectedIndex)
                    (childAt as Chip).deselect()
                }
            }
        }

        dialog.setPurchaseTicket(object : PurchaseTicket {
            override fun isTicketPurchased(isTicketPurchased: Boolean) {
            }

        })
        dialog.setEnoughBalanceAfterDiscountCallBack {

        }
        // Rewrites the label with the submitted amount, so a later proceed tap submits the same
        // figure again.
        binding.proceed.text="Add "+ GeneralUtils.decimalCheck(moneyToAdd)+" To Wallet"

    }

    fun settingPriceOnButton(moneyToAdd: String)
    {
        // The typed amount is added to the gift price still owed; for example, amountToPaid 120
        // and "50" give 170.0.
        val newAmountToPaid= amountToPaid+moneyToAdd.toDouble()
        logE(this, "NewAmount: $amountToPaid")
        logE(this, "NewAmount1: ${moneyToAdd.toDouble()}")

        PaymentOptionDialog.newInstance(
            wallBalance,
            newAmountToPaid,
            "VIRTUALGIFT",
            null,
            virtualGiftResult,
            userName,
            virtualGiftResult?.GIFT_ITEM_ID,
            postId
        )

        // Only this label carries the new total onward, because the proceed click reads it back.
        binding.proceed.text="Add "+ GeneralUtils.decimalCheck(newAmountToPaid.toString())+" To Wallet"
    }

    /**
     * Resolved on first use, which happens inside the delayed keyboard runnable of the custom
     * chip.
     */
    private val mInputMethodManager by lazy { mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }

}
