/*
 * Requests runtime permissions for a host passed as Any, which must be an AppCompatActivity or a
 * Fragment. The launcher is registered in the constructor, so the helper must be created before
 * the host reaches STARTED, as AndroidX result registration requires.
 * requestPermissionsAndHandleResult launches only the permissions not yet granted. When none are
 * missing it reports success at once. Results reach the callback given to
 * setOnRequestPermissionsResultCallback, and until one is set they are dropped.
 */
package com.velraria.cinco.utils

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.velraria.cinco.extensions.registerForStartActivityForResult
import com.velraria.cinco.model.PermissionResult

class PermissionHelper(private val context: Any) {

    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    private var onRequestPermissionsResultCallback: ((PermissionResult) -> Unit)? = null

    init {
        initializePermissionLauncher()
    }

    private fun initializePermissionLauncher() {
        // Any other host type makes the constructor throw IllegalArgumentException.
        permissionLauncher = when (context) {
            is AppCompatActivity -> context.registerForStartActivityForResult(ActivityResultContracts.RequestMultiplePermissions()) {
                handlePermissionResult(it)
            }

            is Fragment -> context.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                handlePermissionResult(it)
            }

            else -> throw IllegalArgumentException("Context must be AppCompatActivity or Fragment.")
        }
    }

    fun requestPermissionsAndHandleResult(permissions: Array<out String>, requestCode: Int) {
        // For example, asking for CAMERA and RECORD_AUDIO when CAMERA is already granted launches
        // only RECORD_AUDIO. A Fragment host must be attached here, because requireContext throws
        // otherwise.
        val permissionsNeeded = permissions.filter { permission ->
            ContextCompat.checkSelfPermission(
                when (context) {
                    is AppCompatActivity -> context
                    is Fragment -> context.requireContext()
                    else -> throw IllegalArgumentException("Context must be AppCompatActivity or Fragment.")
                }, permission
            ) != PackageManager.PERMISSION_GRANTED
        }

        if (permissionsNeeded.isNotEmpty()) {
            permissionLauncher.launch(permissionsNeeded.toTypedArray())
        } else {
            // An empty permissions array also lands here and counts as success.
            onRequestPermissionsResultCallback?.invoke(PermissionResult(true, ""))
        }
    }

    private fun handlePermissionResult(it: Map<String, Boolean>) {
        // For example, {CAMERA=true, RECORD_AUDIO=false} gives false with "Permission(s) denied: "
        // followed by the RECORD_AUDIO permission string. An empty result map counts as success.
        val deniedPermissions = it.filterValues { isGranted -> !isGranted }.keys.toList()
        val permissionResult = if (deniedPermissions.isEmpty()) {
            PermissionResult(true, "")
        } else {
            val message = "Permission(s) denied: ${deniedPermissions.joinToString(", ")}"
            PermissionResult(false, message)
        }
        onRequestPermissionsResultCallback?.invoke(permissionResult)
    }

    fun setOnRequestPermissionsResultCallback(callback: (PermissionResult) -> Unit) {
        onRequestPermissionsResultCallback = callback
    }
}
