/*
 * Shows an HTML-formatted message in a centred dialog with an OK button that closes it. An
 * optional learn-more link opens a fixed web page through GeneralUtils.chromeTabs.
 */
package com.velraria.cinco.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.velraria.cinco.R
import com.velraria.cinco.databinding.PrivacyPolicyDialogLayoutBinding
import com.velraria.cinco.utils.GeneralUtils
import iknow.android.utils.DeviceUtil

class PrivacyPolicyDialog(
    val mContext: Context,
    val message: String,
    val isNeedToShowLearnMore: Boolean
) : Dialog(mContext, R.style.myCustomdialogstyle) {

    private lateinit var binding: PrivacyPolicyDialogLayoutBinding
    private var isClicked: Boolean = false

    override fun onStart() {
        super.onStart()
        val currentWindow = this@PrivacyPolicyDialog.window
        if (currentWindow != null) {
            val localLayoutParams = currentWindow.attributes
            localLayoutParams.gravity = Gravity.CENTER
            if (localLayoutParams != null)
                // Width is 90 percent of the device width, e.g. 1080 px gives 972 px, while the
                // height wraps the content.
                localLayoutParams.width = DeviceUtil.getDeviceWidth() * 90 / 100
            if (localLayoutParams != null) {
                localLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            currentWindow.attributes = localLayoutParams
        }
        // Touching outside the dialog closes it, in addition to the OK button.
        this@PrivacyPolicyDialog.setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrivacyPolicyDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Html.fromHtml turns markup in the message into styled text, so the message may carry
        // tags.
        binding.privacyPolicyMessage.text = Html.fromHtml(message)
        // The flag only shows or hides the link; the click handler below is set either way.
        binding.learnMore.visibility = if (isNeedToShowLearnMore) View.VISIBLE else View.GONE

        binding.ok.setOnClickListener {
            dismiss()
        }

        binding.learnMore.setOnClickListener {
            GeneralUtils.chromeTabs(mContext, "https://company.example/privacyPolicy")
        }


    }
}
