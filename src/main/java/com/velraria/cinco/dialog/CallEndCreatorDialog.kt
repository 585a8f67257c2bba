/*
 * Bottom sheet shown when a call ends, displaying the co-host's photo next to the host's own
 * photo, which is read from preferences under the "PHOTO" key. The OK button dismisses it, and
 * onStart adjusts the window dimming through the setWindowDimTransparency extension.
 */
package com.velraria.cinco.dialog

import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velraria.cinco.R
import com.velraria.cinco.databinding.CallEndCreatorDoalogLayoutBinding
import com.velraria.cinco.extensions.setWindowDimTransparency
import com.velraria.cinco.preferences.DefaultPreferences

class CallEndCreatorDialog(val mContext: Context, private val coHostPhoto: String) :
    BottomSheetDialog(mContext, R.style.ScreenShotDialogTheme) {
    private lateinit var binding: CallEndCreatorDoalogLayoutBinding

    /**
     * Built with mContext when the dialog is constructed, before onCreate reads the host photo
     * from it.
     */
    private val defaultPreferences = DefaultPreferences(mContext)
    override fun onStart() {
        super.onStart()

        val dialogWindow = this.window
        // The window can be null, so the dim extension is applied only when one exists.
        if (dialogWindow != null) {
            dialogWindow.setWindowDimTransparency()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CallEndCreatorDoalogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            coHostImage.setImageURI(Uri.parse(coHostPhoto), mContext)
            // Both images use the two-argument setImageURI, which also takes the context.
            hostImage.setImageURI(Uri.parse(defaultPreferences.getValueString("PHOTO")), mContext)

            okBtn.setOnClickListener {
                this@CallEndCreatorDialog.dismiss()
            }
        }
    }
}
