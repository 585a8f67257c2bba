/*
 * Dialog whose Get Started button logs a CleverTap click and restarts the app at MainActivity in a
 * fresh task. onStart hands the window to the setWindowDimTransparency extension.
 */
package com.velraria.cinco.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velraria.cinco.MainActivity
import com.velraria.cinco.R
import com.velraria.cinco.databinding.UserOnboardingDialogBinding
import com.velraria.cinco.extensions.setWindowDimTransparency
import com.velraria.cinco.utils.CleverTapUtils

class UserOnBoardingDialog(
    val mContext: Context
) : Dialog(mContext,R.style.myCustomdialogstyle) {

    private lateinit var binding: UserOnboardingDialogBinding

    override fun onStart() {
        super.onStart()
        window?.let {
            it.setWindowDimTransparency()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserOnboardingDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.getStarted.setOnClickListener {
            CleverTapUtils.buttonClick("OnBoarding Profile Screen","get_started")
            mContext.startActivity(Intent(mContext, MainActivity::class.java).apply {
                // CLEAR_TASK works only together with NEW_TASK; combined, they finish every
                // activity in the task so MainActivity becomes its root and Back can't return
                // here. This handler does not dismiss the dialog itself.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }
}
