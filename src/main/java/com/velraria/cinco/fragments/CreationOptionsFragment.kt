/*
 * Full-screen dialog offering three creation choices: write on photo, record video and go live.
 * Each choice logs an analytics event and sets the video-view-holder flag. It then runs a
 * two-stage permission flow: a PermissionFragment dialog first, and only when that reports nothing
 * denied, a Dexter runtime check. The choice key ("write", "record" or "live") is passed unchanged
 * through launchPermission and checkRunTimePermission. When every permission is granted,
 * proceedAfterPermission uses that key to start the matching activity and close the dialog.
 */
package com.velraria.cinco.fragments

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.velraria.cinco.R
import com.velraria.cinco.activity.CreateQuote2
import com.velraria.cinco.camera.VelrariaSquareCameraActivity
import com.velraria.cinco.databinding.FragmentCreationOptionsBinding
import com.velraria.cinco.extensions.launchDialogFragment
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.holder.FullScreenVideoViewHolder
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.Utils

/**
 * Subclasses Dialog rather than a Fragment, so it is built with a Context and shown directly;
 * mContext is used for activity lookup, permission checks and starting activities.
 */
class CreationOptionsFragment(val mContext: Context) :
    Dialog(mContext, R.style.dialogSemiTransparent) {

    private lateinit var binding: FragmentCreationOptionsBinding
    private var defaultPreferences: DefaultPreferences = DefaultPreferences(mContext)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentCreationOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stretches the window over the whole screen so the semi-transparent root covers
        // everything, making a tap anywhere outside the buttons reach the root listener below.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Background tap logs the close and dismisses; taps on the option buttons are handled by
        // their own listeners and do not reach this one.
        binding.root.setOnClickListener {
            CleverTapUtils.buttonClick("Home Screen", "close_plus_button")
            dismiss()
        }

        binding.writeOnPhoto.setOnClickListener {
            // The flag is set before any permission is asked, so it stays set even when the user
            // denies permissions and nothing is launched.
            FullScreenVideoViewHolder.setInVideoViewHolder(true)
            CleverTapUtils.creationSelection(
                "Home Screen",
                "creation_selection",
                "WRITE"
            )

            // The key must match a branch in proceedAfterPermission exactly, or nothing opens
            // after permissions are granted.
            launchPermission("write")
        }

        binding.recordVideo.setOnClickListener {
            FullScreenVideoViewHolder.setInVideoViewHolder(true)
            CleverTapUtils.creationSelection(
                "Home Screen",
                "creation_selection",
                "Record Video"
            )

            launchPermission("record")
        }

        binding.live.setOnClickListener {
            FullScreenVideoViewHolder.setInVideoViewHolder(true)
            CleverTapUtils.creationSelection(
                "Home Screen",
                "creation_selection",
                "LIVE"
            )
            launchPermission("live")
        }
    }

    private fun launchPermission(from: String) {
        // If the context does not resolve to an AppCompatActivity, the safe call skips the launch
        // and the tap has no visible effect.
        val appCompatActivity = Utils.getAppCompatActivity(mContext)

        appCompatActivity?.launchDialogFragment(
            PermissionFragment.newInstance(GeneralUtils.requiredPermissionForLiveAndCreateStories()) { deniedPermissionList ->

                if (deniedPermissionList == null) {
                    // Nothing denied, continue with the runtime permission check
                    checkRunTimePermission(from)
                } else {
                    // A null list means nothing was denied; a non-null list picks the message by
                    // its size, so one denial gives the singular text and two or more, or an empty
                    // list, give the plural one.
                    if (deniedPermissionList.size == 1) {
                        toast("Please allow permission")
                    } else {
                        toast("Please allow all permissions")
                    }
                }
            }
        )
    }

    private fun checkRunTimePermission(from: String) {
        val permissionListener: MultiplePermissionsListener = object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                // Proceeds only when the whole report is granted; a partial grant starts nothing.
                if (report.areAllPermissionsGranted()) {
                    proceedAfterPermission(from)
                }

                // Checked independently of the grant check, so any permanent denial opens the
                // settings dialog.
                if (report.isAnyPermissionPermanentlyDenied) {
                    GeneralUtils.showSettingsDialog(mContext)
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest>,
                token: PermissionToken
            ) {
                // Continues straight to the system prompt without showing a custom rationale.
                token.continuePermissionRequest()
            }
        }

        // From API 33 (TIRAMISU) only camera and microphone are requested; older versions also
        // request WRITE_EXTERNAL_STORAGE, so on them a storage denial also blocks every option.
        Dexter.withContext(mContext)
            .withPermissions(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arrayListOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                    )
                else
                    arrayListOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                    )
            )
            .withListener(permissionListener).withErrorListener {
            }
            .onSameThread()
            .check()
    }

    private fun proceedAfterPermission(from: String) {
        // An unrecognised key matches no branch, so no activity starts and the dialog stays open.
        when (from) {
            "record" -> {
                mContext.startActivity(
                    Intent(
                        mContext,
                        VelrariaSquareCameraActivity::class.java
                    )
                )
                dismiss()
            }
            "live" -> {
                // Live opens the same camera activity as record, told apart only by the
                // "toolToOpen" extra set to "LIVE_SHOW".
                val intent = Intent(mContext, VelrariaSquareCameraActivity::class.java).apply {
                    putExtra("toolToOpen", "LIVE_SHOW")
                }

                mContext.startActivity(intent)
                dismiss()
            }

            "write" -> {
                mContext.startActivity(Intent(mContext, CreateQuote2::class.java))
                dismiss()
            }
        }
    }

}
