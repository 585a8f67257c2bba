/*
 * Shows a full-screen bottom sheet about eligibility in one of two modes. The default mode shows
 * later and accept buttons plus a clickable email line. The custom-text mode, switched on by
 * setCustomText, shows only the given title and subtitle. The context captured in onAttach is used
 * to color the link, to send the later button to whichever known host activity is showing, and to
 * re-enable that host on dismiss. The binding lives from onCreateView to onDestroyView, and
 * setCustomText must run before the view is created for its text to appear.
 */
package com.velraria.cinco.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import com.github.johnpersano.supertoasts.library.Style
import com.github.johnpersano.supertoasts.library.SuperActivityToast
import com.github.johnpersano.supertoasts.library.utils.PaletteUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velraria.cinco.MainActivity
import com.velraria.cinco.R
import com.velraria.cinco.UniversalTabviewActivity
import com.velraria.cinco.WebViewActivity
import com.velraria.cinco.activity.CustomTrendingTopicDetail
import com.velraria.cinco.databinding.EligibilityDialogBinding
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.utils.CleverTapUtils

class EligibilityDialog: BottomSheetDialogFragment() {
    // binding
    private var _binding: EligibilityDialogBinding? = null
    /**
     * Non-null accessor; it throws when used outside the span from onCreateView to onDestroyView,
     * while _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onAttach; it is lateinit, so reading it before attachment throws.
     */
    lateinit var mContext: Context
    private var showCustomText = false
    /**
     * title and subTitle are set only by setCustomText and read only when showCustomText is true,
     * so the default path never touches these lateinit fields while they are unset.
     */
    private lateinit var subTitle : String
    private lateinit var title : String

    override fun getTheme() = R.style.ScreenShotDialogTheme

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val width = WindowManager.LayoutParams.MATCH_PARENT
                val height = WindowManager.LayoutParams.MATCH_PARENT
                window.setLayout(width, height)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        _binding = EligibilityDialogBinding.inflate(inflater, container, false)
        val view: View = binding.root
        // Custom mode shows only the caller's title and subtitle and hides the later, accept and
        // email-link views.
        if(showCustomText) {
            binding.eligibleTitle.text = title
            binding.eligibleText.text = subTitle
            binding.eligibleText.getVisible()
            binding.maybeLater.getGone()
            binding.accept.getGone()
            binding.creatorVelraria.getGone()
        } else {
            binding.maybeLater.getVisible()
            binding.accept.getVisible()
            binding.creatorVelraria.getVisible()
            binding.eligibleText.getVisible()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val spannableString = SpannableString(" contact@app.example.")
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Open email box
                openMailBox()
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                // Reads resources through mContext, which onAttach has set by the time
                // onViewCreated runs.
                ds.color = ResourcesCompat.getColor(mContext.resources, R.color.cpb_blue, null)
            }
        }
        with(binding){

            // The span runs from index 1 to length minus 1. For this 21-character string that is 1
            // to 20, so the leading space and the trailing period stay plain and only the address
            // is clickable.
            spannableString.setSpan(clickableSpan, 1, spannableString.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            creatorVelraria.text = TextUtils.concat(mContext.resources.getString(R.string.if_you_already_have_large_social_media_following_write_at),spannableString)
            // LinkMovementMethod routes taps to the ClickableSpan, and the transparent highlight
            // hides the tint shown while the link is pressed.
            creatorVelraria.movementMethod = LinkMovementMethod.getInstance()
            creatorVelraria.highlightColor = Color.TRANSPARENT
        }

        with(binding){
            closeButton.setOnClickListener {
                this@EligibilityDialog.dismiss()

            }

            maybeLater.setOnClickListener {
                CleverTapUtils.buttonClickedNew("Eligibility L Screen","Later")
                // Each recognised host type exposes openMayBeLaterDialog. An unrecognised host
                // gets no follow-up, but the sheet is still dismissed below.
                if(this@EligibilityDialog.mContext is MainActivity)
                (this@EligibilityDialog.mContext as MainActivity).openMayBeLaterDialog()
                else if(this@EligibilityDialog.mContext is UniversalTabviewActivity)
                    (this@EligibilityDialog.mContext as UniversalTabviewActivity).openMayBeLaterDialog()
                else if(this@EligibilityDialog.mContext is CustomTrendingTopicDetail)
                    (this@EligibilityDialog.mContext as CustomTrendingTopicDetail).openMayBeLaterDialog()
                else if(this@EligibilityDialog.mContext is WebViewActivity)
                    (this@EligibilityDialog.mContext as WebViewActivity).openMayBeLaterDialog()
                this@EligibilityDialog.dismiss()
            }

            accept.setOnClickListener {
                CleverTapUtils.buttonClick("Eligibility L Screen","Yes")
                // The toast is created on the host context and shown for 3500 ms, so it stays on
                // screen after the sheet is dismissed on the line below.
                SuperActivityToast.create(mContext, Style(), 2)
                    .setButtonText("Ok")
                    .setButtonTextColor(PaletteUtils.getSolidColor("2196F3"))
                    .setOnButtonClickListener(
                        "ok",
                        null,
                        object : SuperActivityToast.OnButtonClickListener {
                            override fun onClick(
                                view: View?,
                                token: Parcelable?
                            ) {
                                this@EligibilityDialog.dismiss()
                            }
                        }).setText("Awesome! We'll get back to you within 2 business days.")
                    .setDuration(3500)
                    .setFrame(3)
                    .setColor(PaletteUtils.getSolidColor("424242"))
                    .setAnimations(4).show()
                this@EligibilityDialog.dismiss()
            }
        }
    }

    private fun openMailBox() {
        val emailIntent = Intent(Intent.ACTION_SENDTO).setType("plain/text").setData(Uri.parse("mailto:contact@app.example"))
        startActivity(emailIntent);
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDestroyView() {
        // Cleared before super so the binding accessor cannot reach a view that is being
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // CustomTrendingTopicDetail is the only host re-enabled here; other hosts get no call on
        // dismiss.
        if(mContext is CustomTrendingTopicDetail) {
            (mContext as CustomTrendingTopicDetail).enableView()
        }
    }

    fun setCustomText(title: String, subTitle: String) {
        // Must be called before the fragment's view is created, because onCreateView reads the
        // flag once and later calls do not change a sheet already shown.
        showCustomText = true
        this.title = title
        this.subTitle = subTitle
    }

}
