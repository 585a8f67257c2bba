/*
 * Shows a greeting dialog after a virtual gift and closes it after a timed animation or a tap. Its
 * content comes from the constructor's context, names and avatar, and from DefaultPreferences. The
 * isSendGiftClicked preference chooses between a greeting with the user's details and the bare
 * animation. Callers use the four-argument constructor, may set mListener, then call show; each
 * view teardown notifies mListener and may save a gift count.
 */
package com.velraria.cinco.fragments.virtualGift

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.velraria.cinco.R
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.DialogVirtualGiftGreetingBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.OnDialogCloseListener
import com.velraria.cinco.preferences.DefaultPreferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VirtualGiftGreetingDialog() :
    DialogFragment(R.layout.dialog_virtual_gift_greeting) {

    /**
     * These values are held in plain fields, not in a Bundle, so they are lost if the system
     * re-creates the dialog; the dialog made again then closes itself in onCreate.
     */
    @SuppressLint("ValidFragment")
    constructor(mContext: Context, userName: String?, userImage: String?, gifterName: String?): this() {
        this.mContext = mContext
        this.userName = userName
        this.userImage = userImage
        this.gifterName = gifterName
    }

    /**
     * Set by the caller after construction; onDestroyView calls its onDialogClose each time the
     * view is torn down.
     */
    var mListener: OnDialogCloseListener? = null
    private var mContext: Context? = null
    private lateinit var binding: DialogVirtualGiftGreetingBinding
    private var userName: String? = null
    private var userImage: String? = null
    private var gifterName: String? = null
    /**
     * Starts at 0 for each instance and rises by one per view teardown, so a dialog shown once
     * stores "1" as the count.
     */
    var giftCounter: Int = 0

    /**
     * Built on first use from the constructor's context; with no context it stays null and every
     * preference read below yields null.
     */
    internal val defaultPreferences by lazy {
        mContext?.let { DefaultPreferences(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the phone turned, the process restored), the greeting has no
        // context, names or listener, which only the constructor and its caller set, so it closes
        // before its view is made.
        if (mContext == null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogVirtualGiftGreetingBinding.bind(view)
        loadGreetings()
    }

    /**
     * Stretches the dialog window to the whole screen with a transparent background, so the
     * layout's own drawing is what shows.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun loadGreetings() {
        with(binding) {

            thankYou.typeface = Typeface.createFromAsset(mContext?.assets, "font/Imperial_bt.ttf")

            // The flag chooses the full greeting with names and avatar, and this branch writes it
            // back to false, so a later greeting shows the bare animation unless something sets it
            // again.
            if (defaultPreferences?.getValueBoolean(Variables.isSendGiftClicked) == true) {
                FrescoImageLoader(getContext()).LoadImageWithResize(
                    namasteLottie,
                    Uri.parse(defaultPreferences?.getValueString(Variables.GIFT_ICON_NEW)),
                    Uri.parse(defaultPreferences?.getValueString(Variables.GIFT_ICON_NEW)),
                    true,
                    true
                )
                userAvatar.setImageURI(userImage?.let { Uri.parse(it) }, this@VirtualGiftGreetingDialog)
                userName.text = this@VirtualGiftGreetingDialog.userName
                gifterName.text = this@VirtualGiftGreetingDialog.gifterName
                defaultPreferences?.SavePreferencesBoolean(Variables.isSendGiftClicked, false)
            } else {
                FrescoImageLoader(getContext()).LoadImageWithResize(
                    namasteLottie,
                    Uri.parse(defaultPreferences?.getValueString(Variables.GIFT_ICON_NEW)),
                    Uri.parse(defaultPreferences?.getValueString(Variables.GIFT_ICON_NEW)),
                    true,
                    true
                )
                // INVISIBLE rather than gone keeps these views' space in the layout while hiding
                // them.
                userAvatar.visibility = View.INVISIBLE
                userName.visibility = View.INVISIBLE
                gifterName.visibility = View.INVISIBLE
                thankYou.visibility = View.INVISIBLE
                context?.let {
                    vGiftLayout.setBackgroundColor(ContextCompat.getColor(it,R.color.transparent))
                }
            }


            root.setOnClickListener { dismiss() }

            // Runs in the fragment's lifecycleScope, so it stops if the fragment is destroyed
            // first. It waits 200 ms before starting the animation, then 3000 or 2000 ms, so the
            // dialog closes about 3200 or 2200 ms after its view is made.
            lifecycleScope.launch {
                delay(200)
                greetingLottie.visible
                greetingLottie.playAnimation()

                // A missing value gives null, and null.equals("5000") is false, so that case takes
                // the 2000 ms path.
                if (defaultPreferences?.getValueString(Variables.UPDATE_TO_FIVE_SEC)
                        .equals("5000")
                ) {
                    delay(3000)
                } else {
                    delay(2000)
                }

                // Allowing state loss keeps the timed close from failing if the activity has
                // already saved its state.
                dismissAllowingStateLoss()
            }
            // Registered synchronously, before the coroutine's first delay ends, so it is attached
            // before playAnimation runs.
            greetingLottie.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    greetingLottie.gone
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }
    }

    /**
     * Runs on every view teardown, whether by tap, timer or system, notifying the listener before
     * the counter update.
     */
    override fun onDestroyView() {
        mListener?.onDialogClose()
        giftCounterForNewUser()
        super.onDestroyView()
    }

    private fun giftCounterForNewUser() {
        // The count is saved only when PAYING_USER_AGE_VALUE is "NEW"; the increment happens
        // either way.
        giftCounter++
        if (defaultPreferences?.getValueString(Variables.PAYING_USER_AGE_VALUE) == "NEW") {
            defaultPreferences?.SavePreferences("GIFT_GIVEN_EVER_VALUE_COUNT", giftCounter.toString())
        }
    }

    /**
     * Commits its own transaction with state loss allowed; an Exception from it is printed rather
     * than thrown to the caller.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
