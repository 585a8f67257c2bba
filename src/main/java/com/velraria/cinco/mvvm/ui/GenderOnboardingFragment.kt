/*
 * Shows a full-screen dialog where the user picks male or female, highlights the choice, and sends
 * it to the server. newInstance stores the caller's completion callback in finishAfterDone, which
 * runs on skip or after a non-empty server reply. The context captured in onAttach backs the
 * lazily built preferences, which supply the identifiers for the update request. Taps on the two
 * layouts set the gender code and the checkboxes, and the continue button checks these before
 * calling the API.
 */
package com.velraria.cinco.mvvm.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.facebook.drawee.generic.RoundingParams
import com.google.gson.JsonObject
import com.velraria.cinco.R
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.databinding.FragmentGenderOnboardingBinding
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.preferences.DefaultPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GenderOnboardingFragment : DialogFragment() {

    lateinit var binding: FragmentGenderOnboardingBinding
    /**
     * Holds "m" or "f" after a layout tap and stays empty until then.
     */
    var gender = ""
    private lateinit var mContext: Context
    /**
     * Built on first use, which happens only in click handlers after onAttach has set mContext.
     */
    private val defaultPreferences by lazy { DefaultPreferences(mContext) }

    /**
     * Does nothing by default until newInstance replaces it. A fragment the system recreates
     * through the no-arg constructor gets this no-op again.
     */
    private var finishAfterDone = { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it is called here rather than in
        // onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentGenderOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAllViews()

    }

    private fun initAllViews() {
        binding.skip.setOnClickListener {
            finishAfterDone()
            // The callback runs first and the skip is saved afterward. No server call is made.
            defaultPreferences.SavePreferences("", "skip")
        }
        // Makes male the selection: it checks only the male box and gives the male image a red
        // circular border.
        binding.maleMainLayout.setOnClickListener {
            binding.maleCheckBox.isChecked = true
            binding.femaleCheckBox.isChecked = false
            gender = "m"
            val roundingParams = RoundingParams.fromCornersRadius(5f)
            roundingParams.setBorder(Color.parseColor("#FF0000"), 5f)
            roundingParams.roundAsCircle = true
            binding.maleImage.hierarchy.roundingParams = roundingParams
            // Clears the female image's border. If that image has no rounding params yet, null is
            // assigned.
            binding.femaleImage.hierarchy.roundingParams = binding.femaleImage.hierarchy.roundingParams?.setBorder(Color.TRANSPARENT, 0f)
        }
        // Mirrors the male handler, moving the border to the female image and setting gender to
        // "f".
        binding.femaleMainLayout.setOnClickListener {
            val roundingParams = RoundingParams.fromCornersRadius(5f)
            roundingParams.setBorder(Color.parseColor("#FF0000"), 5f)
            roundingParams.roundAsCircle = true
            binding.femaleImage.hierarchy.roundingParams = roundingParams
            binding.maleImage.hierarchy.roundingParams = binding.maleImage.hierarchy.roundingParams?.setBorder(Color.TRANSPARENT, 0f)
            binding.maleCheckBox.isChecked = false
            binding.femaleCheckBox.isChecked = true
            gender = "f"
        }
        binding.continueButton.setOnClickListener {
            // Tests the checkboxes rather than gender. The request sends whatever gender currently
            // holds.
            if (!binding.maleCheckBox.isChecked && !binding.femaleCheckBox.isChecked) Toast.makeText(
                mContext,
                "Please select your gender first",
                Toast.LENGTH_SHORT
            ).show()
            else {
                callGenderApi()
            }
        }

    }

    private fun callGenderApi() {
        // Sends the stored cid and xtoken values, the "update" action and the gender code
        // asynchronously.
        ApiClient.getmInstance().api.userGenderUpdate(
            defaultPreferences.getValueString("cid"),
            defaultPreferences.getValueString("xtoken"), "update", gender
        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>, response: Response<JsonObject>
            ) {
                // Closes the flow only if the body passes the isNullOrEmpty check. Retrofit gives
                // a null body for error responses, so those replies leave the dialog open with no
                // message.
                if (!response.body().isNullOrEmpty()) finishAfterDone()
            }

            // A failure is only logged, so the dialog stays open and continue can be pressed
            // again.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                t.printStackTrace()
                loge { "Failed" }
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(finishAfterDone: () -> Unit): GenderOnboardingFragment {
            val fragment = GenderOnboardingFragment()
            // The callback is kept on the instance, not in the arguments bundle.
            fragment.finishAfterDone = finishAfterDone
            return fragment
        }
    }

}
