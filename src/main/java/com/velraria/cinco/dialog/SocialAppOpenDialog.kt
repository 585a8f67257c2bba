/*
 * Shows a bottom sheet that asks whether to open a social profile and, on confirmation, launches a
 * view intent for it. newInstance packs the icon, title, username and id into the fragment
 * arguments, and onViewCreated reads them back into fields, binds the icon and texts, and wires
 * the buttons. The confirm button picks a launcher by exact title match, so only "Instagram" and
 * "Youtube" do anything and any other title makes the tap a no-op. Each launcher needs its target
 * app reported as installed and its own field non-empty; otherwise it shows a toast.
 */
package com.velraria.cinco.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velraria.cinco.R
import com.velraria.cinco.databinding.SocialAppOpenDialogBinding
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.toast
import iknow.android.utils.DeviceUtil

class SocialAppOpenDialog : BottomSheetDialogFragment() {

    private var _binding: SocialAppOpenDialogBinding? = null
    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Captured in onAttach so string lookups and startActivity have a Context; reading it before
     * attach throws.
     */
    private lateinit var mContext: Context
    private var icon: Int? = 0
    private var title = ""
    private var userName = ""
    private var userId = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onStart() {
        super.onStart()
        // Widens the sheet window to full width with content height and gives it a transparent
        // background, so only the inflated layout is drawn.
        dialog?.window?.let {
            it.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = SocialAppOpenDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 for an absent key, so the elvis branch runs only when arguments itself
        // is null; it then logs and falls back to 0.
        icon = arguments?.getInt("icon") ?: run {
            logE("Bundle is null or passed value is null")
            0
        }
        // Missing strings become empty, which the launchers treat as invalid input.
        title = arguments?.getString("title") ?: ""
        userName = arguments?.getString("username") ?: ""
        userId = arguments?.getString("id") ?: ""

        binding.socialIcon.setImageResource(icon!!)
        binding.socialTitle.text = title
        binding.socialMessage.text =
                mContext.getString(R.string.do_you_want_to_open_instagram_profile_of_this_user, title)
        binding.cancel.setOnClickListener { dismiss() }
        binding.openSocialAccount.setOnClickListener {
            // The match is exact and case-sensitive against the title given to newInstance.
            when (title) {
                "Instagram" -> {
                    openInstaGram()
                }
                "Youtube" -> {
                    openYoutube()
                }
            }
        }
    }

    private fun openYoutube() {
        // Only userId is read here; userName plays no part for YouTube.
        val hasInstalled = DeviceUtil.hasAppInstalled("com.google.android.youtube")
        if (hasInstalled) {
            if (userId.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW)
                // No package is set, so the system may resolve the channel URL to any app that
                // handles it.
                intent.data = Uri.parse("https://www.youtube.com/channel/$userId")
                mContext.startActivity(intent)
            } else {
                logE("UserId is null or empty")
                toast("Please provide valid ChannelId.")
                // The sheet is dismissed only on missing input; after a launch, or when the app is
                // missing, it stays open.
                dismiss()
            }
        } else {
            toast("Youtube is not installed in your device.")
        }
    }

    private fun openInstaGram() {
        val hasInstalled = DeviceUtil.hasAppInstalled("com.instagram.android")
        if (hasInstalled) {
            if (userName.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://instagram.com/_u/$userName")
                // Pinning the package limits resolution to the Instagram app, which is why the
                // installed check comes first: with no matching activity, startActivity throws.
                intent.setPackage("com.instagram.android")
                mContext.startActivity(intent)
            } else {
                logE("UserName is null or empty.")
                toast("Please provide a valid username.")
                dismiss()
            }
        } else {
            toast("Instagram is not installed in your device.")
        }
    }

    override fun getTheme(): Int {
        return R.style.ScreenShotDialogTheme
    }

    companion object {
        @JvmStatic
        fun newInstance(icon: Int, title: String, userName: String = "", id: String = ""): SocialAppOpenDialog {
            val fragment = SocialAppOpenDialog()
            val args = Bundle()
            args.putInt("icon", icon)
            args.putString("title", title)
            args.putString("username", userName)
            args.putString("id", id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy isn't held, since the fragment can
        // outlive its view.
        _binding = null
    }
}
