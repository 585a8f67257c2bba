/*
 * Shows a single KYC document image, loaded from a URL through FrescoImageLoader, in a full-screen
 * dialog that its cancel button dismisses. onCreate picks a full-screen theme without a title bar,
 * and onStart stretches the window to match its parent.
 */
package com.velraria.cinco.fragments.kycDetailsFragments

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.velraria.cinco.R
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.FragmentShowKYCImageBinding

/**
 * imageUrl comes through the constructor into the arguments bundle, so the system can make the
 * dialog again (the phone turned, the process restored) with its image.
 */
class ShowKYCImageFragment() : DialogFragment(R.layout.fragment_show_k_y_c_image) {

    constructor(imageUrl: String) : this() {
        arguments = Bundle().apply { putString("imageUrl", imageUrl) }
    }

    /**
     * Read from the arguments on each access; requireArguments throws if the no-argument
     * constructor was used without setting arguments.
     */
    private val imageUrl: String get() = requireArguments().getString("imageUrl")!!

    private lateinit var binding: FragmentShowKYCImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // in onCreate.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
    }

    override fun onStart() {
        super.onStart()
        // The window is reachable only once the dialog exists; the null-safe chain skips this when
        // no dialog is shown.
        val dialog: Dialog? = dialog
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentShowKYCImageBinding.bind(view)

        binding.documentImage.also {
            FrescoImageLoader(context).LoadImageOriginalPhoto(
                binding.documentImage, Uri.parse(imageUrl),  false, true)
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

}
