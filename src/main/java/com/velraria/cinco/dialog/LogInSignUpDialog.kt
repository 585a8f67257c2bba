/*
 * Shows a transparent bottom sheet that at once launches WelcomeVelraria for a result and, from
 * the "Login" extra it returns, reports success or failure through LoginSignUpDialogCallBack
 * before closing. setupDialog builds the sheet and starts the activity, and onActivityResult picks
 * the outcome. The success path starts SyncUserDetails and calls back one second later. The
 * callback is set with setDismissCallBack before the result arrives.
 */
package com.velraria.cinco.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velraria.cinco.R
import com.velraria.cinco.WelcomeVelraria
import com.velraria.cinco.async.SyncUserDetails
import com.velraria.cinco.utils.GeneralUtils

class LogInSignUpDialog :
    BottomSheetDialogFragment() {

    private var onLoginSignUpDialogCallBack: LoginSignUpDialogCallBack? = null

    val TAG = "LogInSignUpDialog"
    /**
     * Matched in onActivityResult to pick out the result of the activity started in setupDialog.
     */
    val REQUEST_CODE = 123

    fun setDismissCallBack(callback: LoginSignUpDialogCallBack) {
        this.onLoginSignUpDialogCallBack = callback
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.login_signup_dialog, null)
        dialog.setContentView(contentView)
        // The inflated view's parent is the sheet container, whose CoordinatorLayout params carry
        // the BottomSheetBehavior; hooking the callback there makes a swipe to hidden dismiss the
        // fragment.
        val params: CoordinatorLayout.LayoutParams = (contentView.parent as View)
            .layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
        }
        (contentView.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))

        // The login screen opens as soon as the dialog is set up, with FALLBACK_FLOW passed as
        // true.
        val intent = Intent(context, WelcomeVelraria::class.java)
        intent.putExtra("FALLBACK_FLOW", true)
        startActivityForResult(
            intent,
            REQUEST_CODE
        )
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other code, such as a cancel, are ignored and the sheet stays open.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            val isLogin = data?.getBooleanExtra("Login", false)

            when {
                isLogin!! -> {
                    dismissLoginSignUpDialog()
                }
                else -> {
                    onLoginSignUpDialogCallBack!!.onLoginSingUpDialogCallBack(false)
                    GeneralUtils.toastMsg(context, "Please try again")
                    dismiss()
                }
            }
        }
    }

    private fun dismissLoginSignUpDialog() {

        SyncUserDetails(
            context,
            true
        ).fetchSubscriptionStatus(null, null, null, null)

        // Handler() uses the current thread's looper; the callback, the success toast and dismiss
        // run one second later. With no callback set, only dismiss runs.
        val handler = Handler()
        handler.postDelayed({
            onLoginSignUpDialogCallBack?.let {
                it.onLoginSingUpDialogCallBack(true)
                GeneralUtils.toastMsg(context, "Login Successfully")
            }
            dismiss()
        }, 1000)
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float
            ) {

            }
        }

    interface LoginSignUpDialogCallBack {
        fun onLoginSingUpDialogCallBack(isLogin: Boolean)
    }
}
