/*
 * Watches the OTP input. Only afterTextChanged acts: once the text length equals the view's item
 * count, it hides the soft keyboard, copies the code to the fragment and starts verification.
 */
package com.velraria.cinco.fragments

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager

import com.velraria.cinco.databinding.FragmentProfileCompleteListBinding

class OtpTextWatcher(
    private val binding: FragmentProfileCompleteListBinding,
    private val fragment: ProfileCompleteListFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Matching itemCount means this fires only when every box is filled. Null or shorter text
        // does nothing.
        if(s != null && binding.otpView.itemCount == s.length){
            val imm = fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.otpView.rootView.windowToken,0)
            // The otp field is set before sendOTPForVerification is called.
            fragment.otp = binding.otpView.text.toString()
            fragment.sendOTPForVerification()
        }
    }
}
