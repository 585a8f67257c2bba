/*
 * Shows a bottom sheet that greets the user by the first name stored in preferences. When its
 * verify control is tapped, it closes and opens VerifyMobile with the user's profile details and a
 * mobileNoUpdate flag set to true. The context is captured in onAttach, DefaultPreferences is
 * built from it in onCreateView, and onViewCreated then reads from it, so this lifecycle order
 * must hold.
 */
package com.velraria.cinco.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velraria.cinco.R
import com.velraria.cinco.activity.VerifyMobile
import com.velraria.cinco.databinding.DialogMobileVerificationBinding
import com.velraria.cinco.extensions.setWindowDimTransparency
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.GeneralUtils

class MobileVerificationDialog : BottomSheetDialogFragment() {
    lateinit var mContext: Context
    lateinit var defaultPreferences: DefaultPreferences
    lateinit var binding: DialogMobileVerificationBinding

    override fun onStart() {
        super.onStart()
        // The dialog and its window exist only while the fragment has a dialog, hence the safe
        // calls before applying setWindowDimTransparency.
        dialog?.window?.let {
            it.setWindowDimTransparency()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DialogMobileVerificationBinding.inflate(inflater, container, false)

        // Built here, not where the field is declared, because mContext is assigned only in
        // onAttach, which runs before this method.
        defaultPreferences = DefaultPreferences(mContext)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.userName.text = defaultPreferences.getValueString("FIRSTNAME")
        binding.verifyMobile.setOnClickListener {
            // The sheet is dismissed before the launch; mContext was captured separately, so it is
            // still used to start the activity.
            dismiss()
            val intent = Intent(mContext, VerifyMobile::class.java)
            intent.putExtra("profileBean", GeneralUtils.getUserProfileDetails(mContext))
            intent.putExtra("mobileNoUpdate", true)
            mContext.startActivity(intent)
        }
    }

    override fun getTheme() = R.style.ScreenShotDialogTheme
}
