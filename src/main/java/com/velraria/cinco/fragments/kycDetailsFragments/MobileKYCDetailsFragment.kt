/*
 * Shows the user's mobile number on a KYC tab, with a verify button that opens VerifyMobile for a
 * result. The number is read from DefaultPreferences under "MOBILE_NUMBER", once when the view is
 * bound and again after the verify screen returns RESULT_OK. After a success the fragment posts a
 * runnable on the main looper that asks KycDetailsActivity to move to tab 1. onDestroy removes
 * that runnable so it cannot fire after the fragment is destroyed.
 */
package com.velraria.cinco.fragments.kycDetailsFragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.velraria.cinco.R
import com.velraria.cinco.activity.KycDetailsActivity
import com.velraria.cinco.activity.VerifyMobile
import com.velraria.cinco.databinding.FragmentMobileKYCDetailsBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils

class MobileKYCDetailsFragment : Fragment(R.layout.fragment_mobile_k_y_c_details) {

    val defaultPreferences by lazy {
        DefaultPreferences(requireContext())
    }

    lateinit var binding: FragmentMobileKYCDetailsBinding

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Held as a single instance so that onDestroy can remove exactly this callback; the as? cast
     * makes it do nothing when the host is not KycDetailsActivity.
     */
    private val moveToNextTab = Runnable {
        (activity as? KycDetailsActivity)?.moveTabToPosition(1)
    }

    /**
     * Registered as a field initializer, before the fragment reaches CREATED, as
     * registerForActivityResult requires; any result code other than RESULT_OK, such as backing
     * out, leaves the view unchanged.
     */
    val startActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Reads the stored number again from preferences rather than from the returned
                // intent.
                showUserMobileNumber()

                // Switch to the next KYC tab shortly after showing the verified number
                handler.postDelayed(moveToNextTab, 500)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Drops a tab switch still pending, for example when the fragment is destroyed within the
        // 500 ms delay.
        handler.removeCallbacks(moveToNextTab)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMobileKYCDetailsBinding.bind(view)

        // An empty string and "0" both count as no number; any other stored value is shown
        // straight away in the verified state.
        if (defaultPreferences.getValueString("MOBILE_NUMBER") != "" && defaultPreferences.getValueString(
                "MOBILE_NUMBER") != "0") {
            showUserMobileNumber()
        }

        binding.verifyNow.setOnClickListener {
            CleverTapUtils.buttonClick("KYC Detials Screen", "mobile_verify")
            val intent = Intent(requireContext(), VerifyMobile::class.java)
            intent.putExtra("SCREENNAME", "KYC Detials Screen")
            // The cast requires the object returned by getUserProfileDetails to implement
            // Parcelable, otherwise it throws before launch.
            intent.putExtra(
                "profileBean",
                GeneralUtils.getUserProfileDetails(requireContext()) as Parcelable
            )
            intent.putExtra("mobileNoUpdate", true)
            startActivityForResult.launch(intent)
        }
    }

    /**
     * Switches the card from the prompt to the verified state, prefixing the stored value with
     * +91, so "9876543210" is shown as "+91 9876543210"; it uses binding and so must run only
     * after onViewCreated.
     */
    fun showUserMobileNumber() {
        binding.verifyNow.gone
        binding.yourMobileNumber.text = "Your Mobile Number"
        binding.mobileNumberAndMessage.text = "+91 ${
            defaultPreferences.getValueString("MOBILE_NUMBER")
        }"
        binding.mobileNumberAndMessage.setTextColor(resources.getColor(R.color.black))
        binding.mobileNumberVerifiedIcon.visible
    }
}
