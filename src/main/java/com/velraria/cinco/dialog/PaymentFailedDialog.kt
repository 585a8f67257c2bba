/*
 * Shows a bottom sheet telling the user that a payment failed, with the purchased item's title in
 * bold inside the message. The try-again and help buttons log a click through CleverTapUtils
 * before acting. Try-again only dismisses the sheet. Help builds a WhatsApp support message from
 * calledFrom, paymentType, orderId and giftOrLiveShowName. onStart makes the window full width and
 * gives it a transparent background.
 */
package com.velraria.cinco.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velraria.cinco.R
import com.velraria.cinco.databinding.PaymentFailedDialogBinding
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils

class PaymentFailedDialog @JvmOverloads constructor(
    val mContext: Context,
    private val title: String,
    private val calledFrom: String = "PAYMENT GATEWAY SCREEN",
    private val orderId : String = "",
    private val paymentType: String = "SUBSCRIPTION",
    private val giftOrLiveShowName : String = "",
) : BottomSheetDialog(mContext, R.style.myCustomdialogstyle) {

    lateinit var binding: PaymentFailedDialogBinding

    private val defaultPreferences by lazy { DefaultPreferences(mContext) }

    override fun onStart() {
        super.onStart()
        binding.main
        window?.apply {
            // MATCH_PARENT width and WRAP_CONTENT height make the sheet span the screen width
            // while staying only as tall as its content.
            setLayout(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentFailedDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    fun initViews() {
        with(binding) {
            val messageSpannable =
                "Something went wrong and your payment for ${this@PaymentFailedDialog.title} was unsuccessful. We request you to please try again."

            // bold the title, which starts right after the 42-character prefix
            val spannableStringBuilder = SpannableStringBuilder(messageSpannable)
            // Example: a title of "Gold" (4 characters) gives 42..46. setSpan's end is exclusive,
            // so the bold covers indices 42 to 45, exactly the title.
            val range = 42..42 + this@PaymentFailedDialog.title.length
            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), range.first, range.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            subTitle.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
            tryAgainButton.setOnClickListener {
                CleverTapUtils.buttonClick("Payment Failed Screen", "TryOthers")
                dismiss()
            }

            close.setOnClickListener {
                dismiss()
            }

            whatsAppChat.setOnClickListener {
                CleverTapUtils.buttonClick("Payment Failed Screen", "NeedHelp")
                // Only two calledFrom values send a message; any other value just logs the click.
                if(calledFrom == "ADD_MONEY_ACTIVITY"){
                    // Here paymentType only picks the label: SUBSCRIPTION gives the subscription
                    // name, and any other value is labelled Add Money.
                    GeneralUtils.needHelpOnWhatsApp(mContext, "Hey! I need help with Payment Failure for ${if (paymentType ==  "SUBSCRIPTION") "Lumina GOld" else "Add Money"} \n\nOrder ID - "+orderId)
                }
                else if(calledFrom == "PAYMENT GATEWAY SCREEN"){
                    // From the gateway screen, payment types other than the three listed send
                    // nothing.
                    when(paymentType){
                        "SUBSCRIPTION" ->  {
                            GeneralUtils.needHelpOnWhatsApp(mContext, "Hey! I need help with Payment Failure for Lumina Gold \n\nOrder ID - "+orderId)
                        }
                        "VIRTUALGIFT" , "LIVEEVENTTICKET" ->  {
                            // The name is wrapped in asterisks, which WhatsApp renders as bold.
                            // VIRTUALGIFT appends "- Gift" and LIVEEVENTTICKET appends nothing.
                            GeneralUtils.needHelpOnWhatsApp(mContext, "Hey! I need help with Payment Failure for *"+giftOrLiveShowName+ "* ${if (paymentType == "VIRTUALGIFT") "- Gift" else ""} \n\nOrder Id - "+orderId)
                        }
                    }
                }

            }
        }
    }


}
