/*
 * Runs a bottom sheet that shows the caller's profile-completion steps one at a time and performs
 * the one on screen. newInstance hands in the profile, the step list and a callback. onViewCreated
 * wires the buttons and shows position 0. showStep picks the visible panel from the step's index
 * field, and onNext runs the matching action. A successful action ends in
 * updateStepAndCheckForLastStep, which sets the profile flag, reports the step and advances,
 * closing the sheet after the last step. current is the shared cursor into steps that the handlers
 * read.
 */
package com.velraria.cinco.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import com.karumi.dexter.Dexter
import com.velraria.cinco.R
import com.velraria.cinco.adapter.MonthNamesRVAdapter
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.async.CustomVolleyRequest
import com.velraria.cinco.config.Config
import com.velraria.cinco.crop.Crop
import com.velraria.cinco.databinding.FragmentProfileCompleteListBinding
import com.velraria.cinco.dbhelper.DataBaseHelper
import com.velraria.cinco.dialog.CustomProgressLoader
import com.velraria.cinco.model.CountryCode
import com.velraria.cinco.model.MonthNamesModel
import com.velraria.cinco.model.ProfileCompletionProgressModel
import com.velraria.cinco.model.ProfileDetailsModel
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.Utils
import com.velraria.cinco.utils.connectToFacebook
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserver
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * Walks the user through the unfinished profile steps one by one: photo (0), birthday and gender
 * (1), mobile number with OTP (2), contact sync (3) and Facebook (4). Each finished step is
 * reported to the caller; after the last one the sheet closes. Any step can be skipped.
 */
class ProfileCompleteListFragment : BottomSheetDialogFragment() {

    /**
     * Set by newInstance and again in onAttach, so it is usable before the fragment attaches.
     */
    lateinit var mContext: Context
    /**
     * Zero-based month index, passed to the month picker as the current choice and used directly
     * as the Calendar month when saving.
     */
    var lastSelectedMonth = 0
    /**
     * Twelve entries from English month names: the first holds "1", "January" and "Jan", so a list
     * position matches the zero-based month.
     */
    val monthList: List<MonthNamesModel> = DateFormatSymbols(Locale.ENGLISH).let { symbols ->
        (0 until 12).map { MonthNamesModel((it + 1).toString(), symbols.months[it], symbols.shortMonths[it]) }
    }
    /**
     * sendOTPForVerification reads this and does nothing until it is as long as the OTP view's
     * item count.
     */
    var otp = ""

    private lateinit var binding: FragmentProfileCompleteListBinding
    private lateinit var defaultPreferences: DefaultPreferences
    private lateinit var profile: ProfileDetailsModel
    /**
     * step.index (0 to 4) chooses the panel and the action, while current is a position in this
     * list. The steps can therefore be any subset in any order.
     */
    private var steps: List<ProfileCompletionProgressModel> = emptyList()
    private var onStepCompleted: ((ProfileCompletionProgressModel) -> Unit)? = null
    /**
     * Position in steps of the step on screen. Skip and updateStepAndCheckForLastStep both move it
     * on by one.
     */
    private var current = 0
    /**
     * Empty until the user picks; afterwards "M" or "F".
     */
    private var gender = ""
    private var selectedCountryCode: CountryCode? = null
    /**
     * Resend countdown, cancelled when the number entry is shown again, a new OTP is sent,
     * verification succeeds or the view is destroyed.
     */
    private var otpTimer: CountDownTimer? = null
    /**
     * Passed to connectToFacebook and fed from onActivityResult, so results for the Facebook step
     * reach it.
     */
    private val callbackManager = ProfileCompleteListFragmentCallbackManager()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        defaultPreferences = DefaultPreferences(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileCompleteListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no steps the sheet closes at once, and nothing else is wired up.
        if (steps.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        with(binding) {
            close.setOnClickListener { dismiss() }
            // Skip advances without marking the step done; past the last step, showStep closes the
            // sheet.
            skip.setOnClickListener { showStep(current + 1) }
            stepNext.setOnClickListener { onNext() }
            monthText.setOnClickListener { showMonthPicker() }
            monthNumberText.setOnClickListener { showMonthPicker() }
            maleLayout.setOnClickListener { selectGender("M") }
            femaleLayout.setOnClickListener { selectGender("F") }
            otpView.addTextChangedListener(OtpTextWatcher(this, this@ProfileCompleteListFragment))
            resendOTP.setOnClickListener { sendOtp() }
            editMobileNumber.setOnClickListener { showNumberEntry() }
        }
        // Picks the country code whose ISO code matches the saved COUNTRY_ISO, ignoring case. If
        // none matches it takes the first code in the database, and null if the database has none.
        selectedCountryCode = DataBaseHelper(mContext).countryCodes.let { codes ->
            codes.firstOrNull { it.getMOBILE_COUNTRY_ISO_CODE().equals(defaultPreferences.getValueString("COUNTRY_ISO"), true) }
                ?: codes.firstOrNull()
        }
        // Shows "+44" for a code of 44, or nothing when no code was found.
        binding.countryCode.text = selectedCountryCode?.let { "+" + it.getMOBILE_COUNTRY_CODE() } ?: ""
        // Registered here because it needs viewLifecycleOwner, which exists only once the view is
        // created.
        observeContactUpload()
        showStep(0)
    }

    private fun showStep(index: Int) {
        // Past the end means each step was either done or skipped, so the sheet closes.
        if (index >= steps.size) {
            dismissAllowingStateLoss()
            return
        }
        current = index
        val step = steps[index]
        with(binding) {
            // The header counts positions, not step indexes: the second of three steps shows "2/3"
            // after the complete text.
            title.text = getString(R.string.complete) + " " + (index + 1) + "/" + steps.size
            stepTitle.text = step.processTitle
            stepSubTitle.text = step.processSubTitle
            stepIcon.setImageResource(step.processIcon)
            stepNext.text = step.actionName
            // Recomputed from the profile on each step, so it includes the flags set by
            // updateStepAndCheckForLastStep.
            stepProcessPercentage.text = "${GeneralUtils.profileCompletePercentage(profile)}%"
            addProfilePlus.visibility = if (step.index == 0) View.VISIBLE else View.GONE
            birthDayAndGenderLayout.visibility = if (step.index == 1) View.VISIBLE else View.GONE
            mobileNumberLayout.visibility = if (step.index == 2) View.VISIBLE else View.GONE
            // Indexes 3 and 4 share the animation panel; only indexes 0 to 2 have inputs of their
            // own.
            lottieAnimation.visibility = if (step.index >= 3) View.VISIBLE else View.GONE
        }
        // Entering the mobile step always starts at number entry, which hides any OTP field from
        // an earlier visit.
        if (step.index == 2) showNumberEntry()
    }

    private fun onNext() {
        // Dispatches on the step's index, not its position; an index outside 0 to 4 does nothing.
        when (steps[current].index) {
            // Gallery access for the photo: API 33 and later ask for READ_MEDIA_IMAGES, older
            // versions for READ_EXTERNAL_STORAGE.
            0 -> askPermission(
                if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
            )
            1 -> saveBirthdayAndGender()
            // The same button first sends the OTP, then verifies it once the OTP field is showing.
            2 -> if (binding.otpView.visibility == View.VISIBLE) sendOTPForVerification() else sendOtp()
            3 -> askPermission(Manifest.permission.READ_CONTACTS)
            4 -> connectToFacebook(callbackManager, defaultPreferences, CustomProgressLoader(mContext), StepCompletionListener(this))
        }
    }

    /** Marks the shown step done, tells the caller, and moves on (closing after the last). */
    fun updateStepAndCheckForLastStep() {
        // Ignores a late callback that arrives after the sheet has moved past its last step.
        if (current >= steps.size) return
        val step = steps[current]
        step.isProcessCompletedOrNot = true
        // Step 1 sets both the birthday and the gender flags.
        when (step.index) {
            0 -> profile.setIS_OB_ADD_PHOTO_COMPLETED(1)
            1 -> { profile.setIS_OB_DOB_COMPLETED(1); profile.setIS_OB_GENDER_COMPLETED(1) }
            2 -> profile.setIS_OB_MOBILE_COMPLETED(1)
            3 -> profile.setIS_OB_CONTACT_SYNCED(1)
            4 -> profile.setIS_OB_FB_CONNECTED(1)
        }
        // Computed after the flag is set, so the reported step carries the new percentage.
        step.processCompleted = GeneralUtils.profileCompletePercentage(profile)
        onStepCompleted?.invoke(step)
        showStep(current + 1)
    }

    private fun askPermission(permission: String) {
        // The photo step and the contact step use the same listener class, which is told which
        // permission was asked for.
        Dexter.withActivity(requireActivity()).withPermission(permission)
            .withListener(ContactPermissionListener(permission, this)).check()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded for every request code, so results for the Facebook step reach the callback
        // manager.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        // Only a successful gallery pick that carries a URI counts; a cancelled pick leaves the
        // photo step open.
        if (requestCode == Crop.REQUEST_PICK && resultCode == Activity.RESULT_OK && data?.data != null) {
            val path = GeneralUtils.getFilePathFromURI(mContext, data.data)
            if (path.isNullOrEmpty()) {
                GeneralUtils.toastMsg(mContext, "Could not read this picture")
                return
            }
            // The upload is started and the step is completed at once, without waiting for the
            // upload's result.
            Utils.uploadPhoto(mContext, hashMapOf("type" to "profile", "image" to path))
            updateStepAndCheckForLastStep()
        }
    }

    // ----- Birthday and gender -----

    private fun showMonthPicker() {
        val dialog = BottomSheetDialog(mContext)
        val list = RecyclerView(mContext)
        list.layoutManager = LinearLayoutManager(mContext)
        val select = MonthSelectedListener(this, binding)
        // The adapter gets the current month to mark it. Choosing a month runs the listener on it
        // and closes the dialog.
        list.adapter = MonthNamesRVAdapter(mContext, lastSelectedMonth, monthList) {
            select(it)
            dialog.dismiss()
        }
        dialog.setContentView(list)
        dialog.show()
    }

    private fun selectGender(code: String) {
        gender = code
        // The two checkboxes act as one radio group.
        binding.maleCheckBox.isChecked = code == "M"
        binding.femaleCheckBox.isChecked = code == "F"
    }

    private fun saveBirthdayAndGender() {
        // A field that is not a number becomes 0, which then fails the checks below.
        val day = binding.dayEditText.text.toString().toIntOrNull() ?: 0
        val year = binding.yearEditText.text.toString().toIntOrNull() ?: 0
        val month = lastSelectedMonth
        // Non-lenient, so an impossible day such as 31 in April, or day 0, throws when the time is
        // read instead of rolling over.
        val date = Calendar.getInstance().apply { isLenient = false; set(year, month, day, 0, 0, 0) }
        // Age is the difference in years alone, ignoring month and day, so someone who turns 13
        // later this year already passes.
        val age = Calendar.getInstance().get(Calendar.YEAR) - year
        // All three must hold: the month marked checked in monthList, a date Calendar accepts, and
        // an age from 13 to 120.
        val valid = monthList[month].isChecked && runCatching { date.time }.isSuccess && age in 13..120
        when {
            !valid -> GeneralUtils.toastMsg(mContext, "Please enter a valid birthday")
            gender.isEmpty() -> GeneralUtils.toastMsg(mContext, "Please select your gender")
            else -> {
                val params = hashMapOf(
                    "cid" to defaultPreferences.getValueString("cid"), "action" to "update",
                    "dob" to String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, day), "gender" to gender
                )
                CustomVolleyRequest(mContext) { response ->
                    if (runCatching { JSONObject(response).optString("success") == "true" }.getOrDefault(false)) {
                        profile.setDOB(params["dob"])
                        profile.setGENDER(gender)
                        // isAdded guards against the sheet having closed while the request ran.
                        if (isAdded) updateStepAndCheckForLastStep()
                    } else {
                        GeneralUtils.toastMsg(mContext, "Could not save, please try again")
                    }
                }.simpleStringRquestion(1, Config().profileUpdateUrl, params)
            }
        }
    }

    // ----- Mobile number -----

    private fun showNumberEntry() {
        otpTimer?.cancel()
        with(binding) {
            enterMobileNumberEditText.visibility = View.VISIBLE
            countryCode.visibility = View.VISIBLE
            enteredMobileNumber.visibility = View.GONE
            editMobileNumber.visibility = View.GONE
            otpView.visibility = View.GONE
            resendOTPLayout.visibility = View.GONE
        }
    }

    /**
     * The typed number with any country code stripped by the helper. Sending, verifying and saving
     * each read it afresh.
     */
    private fun mobileNumber() = GeneralUtils.removeCountryCodeFromPhone(binding.enterMobileNumberEditText.text.toString())

    private fun sendOtp() {
        val number = mobileNumber()
        val code = selectedCountryCode
        // Fewer than six characters, or no country code found, stops here with an error on the
        // field.
        if (number.length < 6 || code == null) {
            binding.enterMobileNumberEditText.error = "Enter a valid mobile number"
            return
        }
        val params = hashMapOf(
            "cid" to defaultPreferences.getValueString("cid"), "xtoken" to defaultPreferences.getValueString("xtoken"),
            "mobileNumber" to number, "countryCodeID" to code.getMOBILE_COUNTRY_CODE_ID(), "action" to "sendOtp"
        )
        ApiClient.getmInstance().api.pingApiToCreateOTP(params).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val body = response.body()
                // Only a true success moves on; otherwise the server's message is shown, or a
                // fixed text if there is none.
                if (body?.get("success")?.asBoolean == true) showOtpEntry(number)
                else GeneralUtils.toastMsg(mContext, body?.get("message")?.asString ?: "Could not send the OTP")
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                GeneralUtils.toastMsg(mContext, "Could not send the OTP")
            }
        })
    }

    private fun showOtpEntry(number: String) {
        // The reply may arrive after the sheet has closed; the views are then left alone.
        if (!isAdded) return
        with(binding) {
            enterMobileNumberEditText.visibility = View.GONE
            enteredMobileNumber.text = "${selectedCountryCode?.getMOBILE_COUNTRY_CODE()?.let { "+$it " } ?: ""}$number"
            enteredMobileNumber.visibility = View.VISIBLE
            editMobileNumber.visibility = View.VISIBLE
            otpView.setText("")
            otpView.visibility = View.VISIBLE
            resendOTPLayout.visibility = View.VISIBLE
            // Resend stays disabled during the 30-second countdown below.
            resendOTP.isEnabled = false
        }
        otpTimer?.cancel()
        // Ticks each second for 30 seconds: with 12500 ms left the timer shows 00:12. At the end
        // it clears the timer and enables resend.
        otpTimer = object : CountDownTimer(30_000, 1000) {
            override fun onTick(left: Long) {
                binding.timer.text = "00:%02d".format(left / 1000)
            }

            override fun onFinish() {
                binding.timer.text = ""
                binding.resendOTP.isEnabled = true
            }
        }.start()
    }

    /** Sends the typed OTP; the backend verifies it and attaches the number to the account. */
    fun sendOTPForVerification() {
        // Does nothing until the OTP has as many characters as the view has boxes, for example all
        // 6 in a 6-box view.
        if (otp.length < binding.otpView.itemCount) return
        val params = hashMapOf(
            "cid" to defaultPreferences.getValueString("cid"), "xtoken" to defaultPreferences.getValueString("xtoken"),
            "mobileNumber" to mobileNumber(), "otp" to otp, "countryCodeID" to (selectedCountryCode?.getMOBILE_COUNTRY_CODE_ID() ?: ""),
            "languageId" to defaultPreferences.getValueString("PREFEREDLANGUAGE_ID")
        )
        ApiClient.getmInstance().api.verifyOTP(params).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val body = response.body()
                if (body?.get("success")?.asBoolean == true) {
                    otpTimer?.cancel()
                    // The number is saved both in preferences and on the profile before the step
                    // completes.
                    defaultPreferences.SavePreferences("MOBILE_NUMBER", mobileNumber())
                    profile.setMOBILE_NUMBER(mobileNumber())
                    if (isAdded) updateStepAndCheckForLastStep()
                } else {
                    GeneralUtils.toastMsg(mContext, body?.get("message")?.asString ?: "Invalid OTP")
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                GeneralUtils.toastMsg(mContext, "Could not verify the OTP")
            }
        })
    }

    // ----- Contacts -----

    /** The contact sync (started through ContactPermissionListener) completes the contacts step. */
    private fun observeContactUpload() {
        RequestObserver(mContext, viewLifecycleOwner, object : RequestObserverDelegate {
            override fun onProgress(context: Context, uploadInfo: UploadInfo) {}

            override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
                // Counts only uploads whose id starts with contacts_, and only while the contact
                // step (index 3) is on screen, so other uploads cannot complete another step.
                if (uploadInfo.uploadId.startsWith("contacts_") && current < steps.size && steps[current].index == 3) {
                    updateStepAndCheckForLastStep()
                }
            }

            override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
                // A failure is shown without moving on, so the user can retry or skip.
                if (uploadInfo.uploadId.startsWith("contacts_")) GeneralUtils.toastMsg(mContext, "Contact sync failed")
            }

            override fun onCompleted(context: Context, uploadInfo: UploadInfo) {}

            override fun onCompletedWhileNotObserving() {}
        })
    }

    override fun onDestroyView() {
        // Stops the countdown before the views go away, so its ticks do not touch them.
        otpTimer?.cancel()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            profile: ProfileDetailsModel,
            steps: List<ProfileCompletionProgressModel>,
            onStepCompleted: (ProfileCompletionProgressModel) -> Unit
        ) = ProfileCompleteListFragment().apply {
            // These fields are not kept in arguments. A recreated sheet therefore has an empty
            // step list and closes itself in onViewCreated.
            this.mContext = context
            this.profile = profile
            this.steps = steps
            this.onStepCompleted = onStepCompleted
        }
    }
}
