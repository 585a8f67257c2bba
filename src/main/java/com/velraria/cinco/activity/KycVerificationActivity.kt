/*
 * Shows a KYC form whose document inputs stay disabled until a document type is picked from a
 * spinner. Spinner position 0 disables and greys the upload, camera, number field and proceed
 * button. Positions 1 to 3 enable them, change the field's hint and toast the choice. The spinner
 * listener sends every change through setHint and setDocumentEditable, which own the hint and the
 * enabled styling. Pressing proceed only checks that the number field holds text, and it reports
 * the result with a toast.
 */
package com.velraria.cinco.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.TextInputEditText
import com.velraria.cinco.R
import com.velraria.cinco.databinding.ActivityKycVerificationBinding
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.trackScreen

class KycVerificationActivity : AppCompatActivity() {


    /**
     * Set in onCreate before any helper runs, and every other method reads its views through it,
     * so none of them may be called earlier.
     */
    lateinit var binding: ActivityKycVerificationBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKycVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs before initListeners, so the spinner already drives the enabled state when the
        // button listeners are attached.
        initDocumentTypes()
        initListeners()
    }

    override fun onResume() {
        super.onResume()

        // simpleName is nullable in Kotlin reflection, so tracking is skipped if it is null; for
        // this class the screen name is "KycVerificationActivity".
        KycVerificationActivity::class.simpleName?.let { trackScreen(it) }
    }

    private fun initDocumentTypes() {

        binding.documentTypeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Positions outside 0 to 3 match no branch and leave the hint and enabled
                    // state as they were.
                    when (position) {
                        0 -> {
                            setHint("Enter your Pan Card number")
                            // Uses the default false, so the first spinner entry acts as "nothing
                            // chosen" and locks every input.
                            setDocumentEditable()
                        }
                        1 -> {
                            setHint("Enter your Pan Card number")
                            setDocumentEditable(true)
                            toast("Pan Card Selected")
                        }
                        2 -> {
                            setHint("Enter your Aadhar Card number")
                            setDocumentEditable(true)
                            toast("Aadhar Card Selected")

                        }
                        3 -> {
                            setHint("Enter your Driving Licence number")
                            setDocumentEditable(true)
                            toast("Driving Licence")
                        }
                    }
                }

            }
    }


    /**
     * Enabled state and styling change together here. For example, setDocumentEditable() disables
     * all five views, gives upload, camera and proceed the grey stroke background and sets their
     * text to dull_black. Passing true gives upload and camera the red-stroke background and
     * proceed the red background with white text.
     */
    private fun setDocumentEditable(isEnabled: Boolean = false) {
        // Both clickable and enabled are set on each view, so a disabled view neither looks active
        // nor reacts to taps.
        binding.upload.isClickable = isEnabled
        binding.upload.isEnabled = isEnabled
        binding.camera.isClickable = isEnabled
        binding.camera.isEnabled = isEnabled
        binding.documentEditLayout.isClickable = isEnabled
        binding.documentEditLayout.isEnabled = isEnabled
        binding.documentEditText.isClickable = isEnabled
        binding.documentEditText.isEnabled = isEnabled
        binding.proceedKyc.isClickable = isEnabled
        binding.proceedKyc.isEnabled = isEnabled

        if (isEnabled) {
            binding.upload.setBackgroundDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.round_corner_white_button_red_stroke,
                    null
                )
            )
            binding.camera.setBackgroundDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.round_corner_white_button_red_stroke,
                    null
                )
            )
            binding.proceedKyc.setBackgroundDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.red_button, null)
            )
            binding.proceedKyc.setTextColor(resources.getColor(R.color.white))
        } else {
            binding.upload.setBackgroundDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.gray_light_button_stroke,
                    null
                )
            )
            binding.upload.setTextColor(resources.getColor(R.color.dull_black))
            binding.camera.setBackgroundDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.gray_light_button_stroke,
                    null
                )
            )
            binding.camera.setTextColor(resources.getColor(R.color.dull_black))

            binding.proceedKyc.setBackgroundDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.gray_light_button_stroke, null)
            )
            binding.proceedKyc.setTextColor(resources.getColor(R.color.dull_black))

        }
    }

    // Clears the hint first so the new one is applied
    private fun setHint(hint: String) {
        binding.documentEditLayout.hint = ""
        binding.documentEditLayout.hint = hint
    }


    private fun initListeners() {

        binding.upload.setOnClickListener {
        }

        binding.camera.setOnClickListener {
        }

        binding.proceedKyc.setOnClickListener {
            // Proceeding depends only on isValidInfo, so any further checks on the document belong
            // there.
            if (isValidInfo()) {
                toast("You can proceed.....")
            } else {
                toast("Stop there....Need Verification.")
            }
        }
    }

    private fun isValidInfo(): Boolean {
        // Only an exactly empty string fails. A single space, for example, has length 1 and is
        // accepted as valid.
        if (findViewById<TextInputEditText>(R.id.documentEditText)!!.text.toString() == "") {

            return false
        }
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves the same as the system back action, and returning true
        // marks the event as handled.
        onBackPressed()
        return true
    }


}
