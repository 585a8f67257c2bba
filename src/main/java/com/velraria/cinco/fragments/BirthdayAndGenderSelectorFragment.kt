/*
 * Shows a bottom sheet that asks first for a birthday and then for a gender. It then either posts
 * both to the profile update URL or, in edit mode, hands one chosen value back to the caller. The
 * text on the next button holds the current step: "Next" is the date step, "Submit" the gender
 * step, and "OK" the single edit-mode step. Both the click handler and the back handler branch on
 * that text. Callers must build the sheet through newInstance, which sets the callback, screen
 * name and layout type that the handlers read, and results reach the caller only through that
 * callback.
 */
package com.velraria.cinco.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.android.volley.Request
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velraria.cinco.R
import com.velraria.cinco.async.CustomVolleyRequest
import com.velraria.cinco.config.Config
import com.velraria.cinco.databinding.FragmentBirthdayAndGenderSelectorBinding
import com.velraria.cinco.dialog.CustomProgressLoader
import com.velraria.cinco.extensions.getDefaultPreferences
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.trackScreen
import com.velraria.cinco.interfaces.ServerResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.widget.dateTimePicker.view.datePicker.DatePicker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import org.json.JSONObject

class BirthdayAndGenderSelectorFragment : BottomSheetDialogFragment() {

    /**
     * Holds the birthday as text and is filled with the default picker date in onViewCreated, so
     * the OK and submit paths can read it with !!.
     */
    internal var selectedDate: String? = null
    /**
     * Sent as the gender when the user never taps a gender row; setMale and setFemale switch it
     * between "M" and "F".
     */
    internal var genderType = "M"

    private lateinit var mContext: Context
    private var _binding: FragmentBirthdayAndGenderSelectorBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-time code uses it.
     */
    private val binding get() = _binding!!
    private var isEditProfile = false
    internal lateinit var layoutShowType: String
    internal lateinit var screenName: String
    /**
     * Lazy so that the context from newInstance or onAttach is in place before first use.
     */
    private val customProgressLoader by lazy { CustomProgressLoader(mContext) }
    private val defaultPreferences by lazy { DefaultPreferences(mContext) }
    /**
     * Gets (true, chosen gender or date) from the OK step, (true, "") after the server reports
     * success, and (false, "") when the server returns an empty body.
     */
    internal lateinit var isBirthdayAndGenderFilled: (filled: Boolean, dobOrGender: String) -> Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the phone turned, the process restored), the sheet has no screen
        // name or callback, which only newInstance sets, so it closes before its view is made.
        if (!::isBirthdayAndGenderFilled.isInitialized) dismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Full width with a transparent window background, so only the inflated layout is
            // drawn.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    }

    override fun onResume() {
        super.onResume()
        BirthdayAndGenderSelectorFragment::class.simpleName?.let { trackScreen(it) } // Track screen
    }


    override fun getTheme(): Int {
        return R.style.ScreenShotDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the theme from getTheme and overrides back so it can step backwards inside the
        // sheet.
        return object : BottomSheetDialog(mContext, theme) {
            override fun onBackPressed() {
                with(binding) {
                    // In the gender step, back returns to the birthday step and resets the button
                    // to "Next" instead of closing; in any other step it closes the sheet.
                    if (next.text == "Submit") {
                        femaleLayout.getGone()
                        title.text = "Birthday"
                        icon.setImageResource(R.drawable.ic_birthday_active)
                        maleLayout.getGone()
                        datePicker.getVisible()
                        next.text = "Next"
                    }else{
                        super.onBackPressed()

                    }

                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBirthdayAndGenderSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding)
        {
            // Edit mode asks for one value only, and the button reads "OK" from the start, so the
            // "Next" and "Submit" steps never run.
            if (isEditProfile) {
                subTitle.getGone()
                next.text = "OK"
                if (layoutShowType == "Gender") {
                    showGenderViews()
                } else if (defaultPreferences.getValueBoolean("").equals("skip")) {
                    showGenderViews()
                } else {
                    // Birthday-only edit hides the gender rows and keeps the date picker.
                    maleLayout.getGone()
                    femaleLayout.getGone()
                }

            }
            datePicker.apply {
                val calendar = Calendar.getInstance()
                // The latest date that can be chosen is today moved back 17 years. The picker
                // opens on that date, and setSelectedDate stores it at once, so "Next" works
                // without any pick.
                calendar.add(Calendar.YEAR, -17)
                setMaxDate(calendar.timeInMillis)
                setDate(calendar.timeInMillis)
                setSelectedDate(calendar)
                setDataSelectListener(object : DatePicker.DataSelectListener {
                    override fun onDateSelected(date: Long, day: Int, month: Int, year: Int) {
                        // This value is not zero-padded, unlike the one from setSelectedDate. A
                        // year of 2005, month value 2 and day 7 give "2005-3-7", while the default
                        // has the form "2005-03-07".
                        selectedDate = "$year-${month + 1}-$day"
                        logE("selected Date -> $selectedDate")
                    }
                })
            }

            next.setOnClickListener {
                // The button text picks the step; each branch either changes that text or ends the
                // sheet.
                when (next.text) {
                    "Next" -> {
                        if (selectedDate.isNullOrEmpty()) {
                            toast("Please select correct Date.")
                        } else {
                            CleverTapUtils.profileCompletionEvents(
                                screenName,
                                "birthday_selected",
                                "date",
                                selectedDate
                            )
                            showGenderViews()
                            // Moves to the gender step, so the next tap falls to the else branch
                            // and submits.
                            next.text = "Submit"
                        }
                    }

                    "OK" -> {
                        // Returns only the gender or only the date to the caller and closes, with
                        // no server call.
                        if (layoutShowType == "Gender") {
                            CleverTapUtils.profileCompletionEvents(
                                screenName,
                                "birthday_selected",
                                "GENDER",
                                genderType
                            )
                            isBirthdayAndGenderFilled.invoke(true, genderType)
                        } else {
                            CleverTapUtils.profileCompletionEvents(
                                screenName,
                                "birthday_selected",
                                "date",
                                selectedDate
                            )
                            isBirthdayAndGenderFilled.invoke(true, selectedDate!!)
                        }
                        dismiss()
                    }

                    else -> {
                        CleverTapUtils.profileCompletionEvents(
                            screenName,
                            "gender_selected",
                            "GENDER",
                            genderType
                        )
                        // Reached while the button reads "Submit", once a date is set and a gender
                        // is set or left at its default.
                        submitDataToServer()
                    }
                }
            }
            close.setOnClickListener {
                dismiss()
            }
            // Tapping a row or its checkbox has the same effect, so the two boxes behave as one
            // radio group.
            maleLayout.setOnClickListener {
                setMale()
            }
            femaleLayout.setOnClickListener {
                setFemale()
            }
            maleCheckBox.setOnClickListener {

                setMale()

            }
            femaleCheckBox.setOnClickListener {
                setFemale()
            }
        }
    }

    private fun setSelectedDate(calendar: Calendar) {
        // Locale.US keeps the digits ASCII, and yyyy-MM-dd pads month and day to two digits.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        selectedDate = date
        logE("selected Date -> $selectedDate")
    }

    private fun setMale() {
        with(binding) {
            femaleCheckBox.isChecked = false
            maleCheckBox.isChecked = true
        }
        genderType = "M"

    }

    private fun setFemale() {
        with(binding) {
            femaleCheckBox.isChecked = true
            maleCheckBox.isChecked = false
        }
        genderType = "F"

    }

    internal fun showGenderViews() {
        with(binding) {
            icon.setImageResource(R.drawable.ic_gender)
            title.text = "Gender"
            datePicker.getGone()
            maleLayout.getVisible()
            femaleLayout.getVisible()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy can be freed while the fragment object lives on.
        _binding = null
    }


    /**
     * Posts dob, gender and the stored cid with action "update", and a loader covers the sheet
     * until the response arrives.
     */
    internal fun submitDataToServer() {
        val hashMap = HashMap<String, String>()
        hashMap["action"] = "update"
        hashMap["dob"] = selectedDate!!
        hashMap["gender"] = genderType
        hashMap["cid"] = mContext.getDefaultPreferences().getValueString("cid")
        val url = Config().profileUpdateUrl
        customProgressLoader.show()
        // Not cancelable, so back or an outside tap cannot hide the loader while the request runs.
        customProgressLoader.setCancelable(false)
        customProgressLoader.setCanceledOnTouchOutside(false)
        val serverResponse = ServerResponse { response ->
            if (customProgressLoader.isShowing) {
                customProgressLoader.dismiss()
            }
            try {
                if (!response.isNullOrEmpty()) {
                    val responseJson = JSONObject(response)
                    val success = responseJson.optString("success")
                    // optString gives an empty string when the key is absent, so a missing or
                    // non-"true" success leaves the sheet open with no message and no callback.
                    if (!success.isNullOrEmpty() && success == "true") {
                        toast("Data Submitted Successfully.")
                        isBirthdayAndGenderFilled.invoke(true, "")
                        dismiss()
                    }
                } else {
                    // Only an empty body reports false to the caller; a parse exception below just
                    // shows the toast.
                    isBirthdayAndGenderFilled.invoke(false, "")
                    toast("Something went wrong, while submitting Data.")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                toast("Something went wrong, while submitting Data.")
            }

        }
        CustomVolleyRequest(
            mContext,
            serverResponse
        ).simpleStringRquestion(Request.Method.POST, url, hashMap)
        logE("DOB -> $selectedDate GNDR -> $genderType")

    }

    companion object {

        /**
         * Values go into plain fields, not fragment arguments, so they exist only on this
         * instance; onAttach later replaces the mContext set here.
         */
        @JvmStatic
        fun newInstance(
            mContext: Context,
            isEditProfile: Boolean = false,
            layoutShowType: String = "Birthday",
            screenName: String,
            isBirthdayAndGenderFilled: (filled: Boolean, dobOrGender: String) -> Unit
        ) = BirthdayAndGenderSelectorFragment().apply {
            this.mContext = mContext
            this.isEditProfile = isEditProfile
            this.layoutShowType = layoutShowType
            this.screenName = screenName
            this.isBirthdayAndGenderFilled = isBirthdayAndGenderFilled
        }


    }
}
