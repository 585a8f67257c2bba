/*
 * Asks the user to confirm ending a Gold membership. The end date and subscription id come from
 * the fragment arguments. Confirming shows a progress loader and calls
 * PaymentOptionsRepository.cancelMembership. On success the callback updates the BuySubscription
 * host, stores the membership flag as false, toasts and closes. On failure it lets outside taps
 * close the dialog again and toasts an error.
 */
package com.velraria.cinco.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.velraria.cinco.R
import com.velraria.cinco.activity.BuySubscription
import com.velraria.cinco.databinding.FragmentCancelMembershipBinding
import com.velraria.cinco.extensions.getDefaultPreferences
import com.velraria.cinco.extensions.increaseSizeWithBold
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.repositories.PaymentOptionsRepository

/**
 * The layout id given to the constructor is inflated by the Fragment, so onViewCreated only binds
 * to the existing view.
 */
class CancelMembershipFragment: DialogFragment(R.layout.fragment_cancel_membership) {
    private lateinit var binding: FragmentCancelMembershipBinding
    internal lateinit var mContext: Context
    /**
     * Read lazily on first use, and an absent date becomes empty text.
     */
    private val cancelMembershipDate : String by lazy {
        arguments?.getString("date")?:""
    }
    /**
     * Must hold a whole number, since the click handler parses it with toInt; an absent id falls
     * back to "0".
     */
    private val subscriptionId : String by lazy {
        arguments?.getString("subscriptionId")?:"0"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.gravity = Gravity.CENTER
        // Assigning the attributes back makes the window apply the changed gravity. The same is
        // done again after width and height change.
        dialog?.window?.attributes = dialog?.window?.attributes
        dialog?.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = dialog?.window?.attributes
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCancelMembershipBinding.bind(view)


        // TextUtils.concat keeps the spans of the styled date, so only the date is enlarged and
        // bold between the message and the full stop.
        binding.message.text = TextUtils.concat(
            resources.getString(R.string.cancel_membership_message) + " ",
            cancelMembershipDate.increaseSizeWithBold(bold = true),
            "."
        )

        binding.finishMembership.setOnClickListener {
            // Outside taps cannot close the dialog while the request runs; the failure branch
            // turns them on again.
            dialog?.setCanceledOnTouchOutside(false)

            // This local shadows the fragment's dialog property, which is why the failure branch
            // names the fragment explicitly.
            val dialog = CustomProgressLoader(mContext)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            PaymentOptionsRepository.cancelMembership(mContext, subscriptionId.toInt(), object : PaymentOptionsRepository.CancelMembershipCallback {
                override fun getCancelMembershipResponse(success: Boolean) {
                    // The loader is closed only if it is still on screen.
                    if (dialog.isShowing){
                        dialog.dismiss()
                    }
                    if(success) {
                        (mContext as BuySubscription).updateUIAfterCancelMembership()
                        // Clears the stored flag so later reads of IS_GOLD_MEMBERSHIP_ACTIVE see
                        // false.
                        mContext.getDefaultPreferences().SavePreferencesBoolean("IS_GOLD_MEMBERSHIP_ACTIVE", false)
                        toast("Gold Membership successfully cancelled")
                        dismiss()
                    } else {
                        this@CancelMembershipFragment.dialog?.setCanceledOnTouchOutside(true)
                        toast("Failed to cancel Gold Membership")
                    }
                }
            })
        }

        // Closes without contacting the repository.
        binding.goBack.setOnClickListener {
            dismiss()
        }
    }

}
