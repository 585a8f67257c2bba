/*
 * Requests a set of runtime permissions through Dexter from a fragment that shows no window, and
 * reports the outcome once through a callback. newInstance stores the permissions and callback in
 * fields. onCreate starts the check, and the listener invokes the callback, clears it and
 * dismisses the fragment. The callback is not kept in saved state, so a recreated instance
 * dismisses itself without asking.
 */
package com.velraria.cinco.fragments

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.velraria.cinco.utils.GeneralUtils

/**
 * Asks for the given permissions and reports once: null when all are granted, else the refused
 * ones. Permanently refused ones also offer the app's settings page. Shows no window of its own.
 */
class PermissionFragment : DialogFragment() {

    private var permissions: Array<String> = emptyArray()
    private var onResult: ((List<PermissionDeniedResponse>?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops the fragment from showing a dialog window, so it only hosts the request.
        showsDialog = false
        if (savedInstanceState != null || onResult == null) {
            // Recreated without its caller's callback: nothing to report to.
            dismissAllowingStateLoss()
            return
        }
        Dexter.withActivity(requireActivity())
            .withPermissions(*permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.isAnyPermissionPermanentlyDenied) activity?.let { GeneralUtils.showSettingsDialog(it) }
                    // Null means every permission was granted; otherwise the caller gets the
                    // denied responses.
                    onResult?.invoke(if (report.areAllPermissionsGranted()) null else report.deniedPermissionResponses)
                    // Cleared after the call so the result is reported at most once.
                    onResult = null
                    dismissAllowingStateLoss()
                }

                override fun onPermissionRationaleShouldBeShown(requests: MutableList<PermissionRequest>, token: PermissionToken) {
                    // Goes straight on to the system prompt without showing any rationale first.
                    token.continuePermissionRequest()
                }
            })
            .onSameThread()
            .check()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            permissions: Array<String>,
            onResult: @JvmSuppressWildcards (List<PermissionDeniedResponse>?) -> Unit
        ) = PermissionFragment().apply {
            this.permissions = permissions
            this.onResult = onResult
        }

        @JvmStatic
        fun newInstance(
            permissions: List<String>,
            onCreatePermissionCallBack: @JvmSuppressWildcards (List<PermissionDeniedResponse>?) -> Unit
        ) = newInstance(permissions.toTypedArray(), onCreatePermissionCallBack)
    }
}
