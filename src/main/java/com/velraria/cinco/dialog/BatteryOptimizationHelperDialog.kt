/*
 * Shows a battery-optimization message and, when the allow button is tapped, opens system settings
 * for this app and closes itself. onCreate inflates the layout and wires the button; onStart runs
 * after it on each show, turns off outside-tap cancelling and places the window through the
 * showDialogWithGravity extension.
 */
package com.velraria.cinco.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html

import com.velraria.cinco.R
import com.velraria.cinco.databinding.BatteryOptimizationHelperDialogLayoutBinding
import com.velraria.cinco.extensions.DrawablePosition
import com.velraria.cinco.extensions.showDialogWithGravity

class BatteryOptimizationHelperDialog(val mContext: Context) :
    Dialog(mContext, R.style.ScreenShotDialogTheme) {
    private lateinit var binding: BatteryOptimizationHelperDialogLayoutBinding


    override fun onStart() {
        super.onStart()

        // Outside taps no longer close the dialog, so within this class only the allow handler
        // calls dismiss.
        this.setCanceledOnTouchOutside(false)
        this.showDialogWithGravity(DrawablePosition.CENTER,.8f,0f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BatteryOptimizationHelperDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            // The string resource is parsed as HTML, so any markup in it is shown as styled text
            // rather than literal tags.
            message.text = Html.fromHtml(mContext.getString(R.string.battery_optimization_message))

            allow.setOnClickListener {
                val intent = Intent()
                // On API 26 and above the intent targets this app's own details page through a
                // "package" URI built from the package name; older versions fall back to the
                // general application settings list.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", mContext.packageName, null)
                    intent.data = uri
                } else {
                    intent.action = Settings.ACTION_APPLICATION_SETTINGS
                }
                // The dialog is dismissed only after the settings screen has been launched, so it
                // is gone when the user comes back.
                mContext.startActivity(intent)
                this@BatteryOptimizationHelperDialog.dismiss()
            }
        }
    }
}
