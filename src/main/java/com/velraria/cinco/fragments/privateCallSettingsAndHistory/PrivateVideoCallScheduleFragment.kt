/*
 * Lets the user switch availability for private video calls, pick time slots from a two-column
 * grid and set a call price within limits sent by the server. On view creation the stored
 * availability flag sets the switch, and changeAvailableForVideoCall sends that flag. Its response
 * fills in the price limits, the current price and the confirmed availability. fetchTimeSlots
 * rebuilds the slot adapter. Flipping the switch repeats both requests behind a progress loader.
 * Confirm checks the price against minCap..maxCap, joins the selected slots with commas and
 * submits both, and on failure puts the price field back to lastPrivateCallPrice.
 */
package com.velraria.cinco.fragments.privateCallSettingsAndHistory

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.PrivateVideoCallScheduleFragmentBinding
import com.velraria.cinco.dialog.CustomProgressLoader
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.underline
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.layoutmanager.SpaceItemDecorator
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.privateVideoCalling.recyclerview.PrivateVideoCallScheduleAdapter
import com.velraria.cinco.repositories.ProfileRepository
import com.velraria.cinco.utils.CleverTapUtils
import iknow.android.utils.UnitConverter

class PrivateVideoCallScheduleFragment : Fragment() {
    /**
     * Price last reported by the server, written back into the price field when a save fails.
     */
    var lastPrivateCallPrice: Int = 0
    lateinit var binding: PrivateVideoCallScheduleFragmentBinding
    /**
     * Availability value sent to the server: seeded from preferences in onViewCreated, then
     * updated by every switch toggle.
     */
    private var isSwitchClicked = false
    /**
     * Both limits stay 0 until the first availability response arrives, so a confirm before then
     * rejects every price.
     */
    private var maxCap: Int = 0
    private var minCap: Int = 0

    /**
     * Captured in onAttach; the lazy loader and preferences read it with !!, so they must not be
     * touched before the fragment is attached.
     */
    private var mContext: Context? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    private var privateVideoCallScheduleAdapter: PrivateVideoCallScheduleAdapter? = null

    private var visibleDecorViewHeight: Int = 0
    val MIN_KEYBOARD_HEIGHT_PX = 150

    /**
     * Created on first access, which must come after onAttach because of the !! on mContext.
     */
    val customProgressLoader by lazy {
        CustomProgressLoader(mContext!!)
    }

    private val defaultPreferences by lazy {
        DefaultPreferences(mContext!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent; the fragment manager attaches the returned root.
        binding = PrivateVideoCallScheduleFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the exact string "1" counts as available; any other stored value, including none,
        // leaves the switch off.
        if (defaultPreferences.getValueString(Variables.IS_AVAILABLE_FOR_PRIVATE_VIDEO_CALL) == "1") {
            // int 0 = false, int 1 = true
            isSwitchClicked = true
            // Set before the listener is registered below, so this initial state does not trigger
            // a request or show the loader.
            binding.availableForCallSwitch.isChecked = true
        } else {
            isSwitchClicked = false
            binding.availableForCallSwitch.isChecked = false
        }
        // Sends the stored flag. The response then overwrites the preference with the server's
        // value.
        changeAvailableForVideoCall()

        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false)

        fetchTimeSlots()

        binding.recyclerView.addItemDecoration(
            SpaceItemDecorator(
                UnitConverter.dpToPx(12),
                UnitConverter.dpToPx(6),
                UnitConverter.dpToPx(12),
                UnitConverter.dpToPx(6)
            )
        )

        // Each toggle shows the loader, records the new state, resends availability and reloads
        // the slots. Only the availability callback dismisses the loader.
        binding.availableForCallSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (customProgressLoader != null && !customProgressLoader.isShowing) {
                customProgressLoader.show()
            }
            isSwitchClicked = isChecked
            changeAvailableForVideoCall()
            fetchTimeSlots()
        }

        binding.apply {
            confirmBtn.setOnClickListener {
                // Non-numeric or out-of-range text gives null from toIntOrNull, becomes 0 and
                // fails the first test, so the toInt on the right is never reached for it. With
                // minCap 100 and maxCap 500, "50" is rejected and "300" passes.
                if (!isNullOrEmpty(priceEditText.text)) {
                    // The accepted price is minCap..maxCap inclusive and above 0; if maxCap came
                    // back null it is 0, and every price is rejected.
                    if ((priceEditText.text.toString().toIntOrNull() ?: 0) <= 0 || priceEditText.text.toString()
                            .toInt() !in minCap..maxCap
                    ) {
                        toast("Amount must be in between Rs. ${minCap} - ${maxCap}")
                        return@setOnClickListener
                    }
                } else {
                    // An empty field gets the same range message as an invalid amount.
                    toast("Amount must be in between Rs. ${minCap} - ${maxCap}")
                    return@setOnClickListener
                }

                // The safe call yields null when no slot response has built an adapter yet.
                val timeSlotList = privateVideoCallScheduleAdapter?.fetchSelectedTimeSlotList()
                if (isNullOrEmpty(timeSlotList)) {
                    toast("Something went wrong.")
                    return@setOnClickListener
                } else {
                    val commaSeparatedListOriginal =
                        TextUtils.join(",", timeSlotList!!.first)
                    if (isNullOrEmpty(commaSeparatedListOriginal)) {
                        toast("Please select at least one time slot")
                        return@setOnClickListener
                    } else it.logE("commaSeparatedListOriginal: $commaSeparatedListOriginal")

                    // Touching outside cannot dismiss the loader while the save is running.
                    customProgressLoader.setCanceledOnTouchOutside(false)
                    customProgressLoader.show()
                    // Sends the joined slots and the raw price text, which has already passed the
                    // range check.
                    ProfileRepository.updateTimeSlotOrPrice(
                        mContext,
                        commaSeparatedListOriginal,
                        priceEditText.text.toString(),
                        object : ProfileRepository.UpdateTimeSlotOrPriceCallback {
                            override fun updateTimeSlotOrPrice(isSuccess: Boolean, message: String) {
                                if (isSuccess) {
                                    if (customProgressLoader != null
                                        && customProgressLoader.isShowing
                                    ) customProgressLoader.dismiss()
                                    CleverTapUtils.timeSlotsAndPrice(
                                        "LIVE SHOW SETTING SCREEN",
                                        "call_settings_change", if (!isNullOrEmpty(timeSlotList) && !isNullOrEmpty(
                                                timeSlotList.first
                                            )
                                        ) timeSlotList.first.toString() else "",
                                        binding.priceEditText.text.toString().toInt()
                                    )
                                    toast("Saved Successfully")
                                } else {
                                    toast(message)
                                    if (customProgressLoader != null
                                        && customProgressLoader.isShowing
                                    ) customProgressLoader.dismiss()
                                    // Puts the field back to the last price the server reported,
                                    // dropping the rejected edit.
                                    binding.priceEditText.setText(lastPrivateCallPrice.toString())
                                }
                            }
                        })
                }
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with no arguments.
         */
        @JvmStatic
        fun newInstance() = PrivateVideoCallScheduleFragment()

    }

    /**
     * Sends the current isSwitchClicked as "1" or "0"; all screen updates happen in the callback.
     */
    private fun changeAvailableForVideoCall() {
        logE("Switch Visible: " + binding.availableForCallSwitch.isChecked + " isSwitchClicked: " + isSwitchClicked)
        ProfileRepository.availableForPrivateVideoCall(
            mContext,
            if (isSwitchClicked) "1" else "0"
        ) {
            // Dismisses the loader shown by the switch listener and hides the progress bar and
            // empty view, even when the response is empty.
            if (customProgressLoader != null
                && customProgressLoader.isShowing
            ) customProgressLoader.dismiss()
            binding.progresBar.gone()
            binding.emptyView.gone()
            if (!isNullOrEmpty(it) && !isNullOrEmpty(it!!.result)) {
                minCap = when (it.result!!.MIN_CAP) {
                    null -> 0
                    else -> it.result!!.MIN_CAP!!.toDouble().toInt()
                }
                maxCap = when (it.result!!.MAX_CAP) {
                    null -> 0
                    else -> it.result!!.MAX_CAP!!.toDouble().toInt()
                }
                // The field and lastPrivateCallPrice are derived the same way, so a failed save
                // restores exactly what was shown here.
                binding.priceEditText.setText(
                    when (it.result!!.PRIVATE_CALL_PRICE) {
                        null -> 0
                        else -> it.result!!.PRIVATE_CALL_PRICE!!.toDouble().toInt()
                    }.toString()
                )
                lastPrivateCallPrice = when (it.result!!.PRIVATE_CALL_PRICE) {
                    null -> 0
                    else -> it.result!!.PRIVATE_CALL_PRICE!!.toDouble().toInt()
                }
                binding.priceLimitMessage.text = "Enter price between Rs. ${minCap} - ${maxCap}"
                binding.note.visible()
                binding.note.underline()
                binding.priceUpdateWarning.text =
                    Html.fromHtml("&#x2022; You can change call price once in 24 Hours.")

                // Stores the server's availability answer, so the time slot section below follows
                // the server rather than the switch.
                defaultPreferences.SavePreferences(
                    Variables.IS_AVAILABLE_FOR_PRIVATE_VIDEO_CALL,
                    it.result!!.AVAILBALE_FOR_CALL
                )
                // is_available_for_private_video_call, int 0 = false, int 1 = true
                if (defaultPreferences.getValueString(Variables.IS_AVAILABLE_FOR_PRIVATE_VIDEO_CALL) == "1") {
                    // User want to show, so set Time slots
                    binding.timeSlotLayout.visible()
                } else {
                    binding.timeSlotLayout.gone()
                }
            }
        }
    }

    /**
     * Each successful fetch replaces the adapter, dropping any slots selected earlier, and lays
     * the slots out in a fixed-size grid of two columns.
     */
    private fun fetchTimeSlots() {
        ProfileRepository.getPrivateVideoCallTimeSlots(mContext) {
            if (!isNullOrEmpty(it)) {
                privateVideoCallScheduleAdapter =
                    PrivateVideoCallScheduleAdapter(it!!.result.SLOTS)
                binding.recyclerView.apply {
                    adapter = privateVideoCallScheduleAdapter
                    layoutManager = GridLayoutManager(
                        mContext,
                        2
                    )
                    setHasFixedSize(true)
                }
            }
        }
    }


    /**
     * Logs an analytics event each time the fragment is reported as visible to the user.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            CleverTapUtils.buttonClick("LIVE SHOW SETTING SCREEN", "Live Call settings")
        }
    }
}
