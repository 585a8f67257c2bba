/*
 * Collects the details for a new live show (title, start date, start time and ticket price) and
 * checks them before moving to the cover step. The date and time pickers both write into one
 * `date` string: the date picker sets the part before the first space and the time picker the part
 * after it. A shared text watcher keeps `showPrice` in step with the price field, which shows
 * "Free" for zero. `checkAllValuesAreEntered` gates the Next button, along with the payout-terms
 * checkbox and a pending-show count fetched in the background. The Next button then packs the
 * fields into a `LiveShowMetaData` and navigates with it. Form data passed back through the back
 * stack refills the fields when the user returns to this screen.
 */
package com.velraria.cinco.fragments.liveShow

import android.app.DatePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.velraria.cinco.R
import com.velraria.cinco.databinding.FragmentCreateLiveShowBinding
import com.velraria.cinco.dialog.DateDialog
import com.velraria.cinco.extensions.errorHandle
import com.velraria.cinco.extensions.getAMPM
import com.velraria.cinco.extensions.getBackStackData
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.showSnackBar
import com.velraria.cinco.model.LiveShowMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.LiveShowRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.datetime.DateTimeUnits
import com.velraria.cinco.utils.datetime.DateTimeUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Binding, `date` and `mContext` are set up in a fixed order: `onAttach` sets `mContext`, then
 * `onViewCreated` binds the views and gives `date` its first value before any listener can read
 * it.
 */
class CreateLiveShowFragment : Fragment(R.layout.fragment_create_live_show) {

    private var _binding: FragmentCreateLiveShowBinding? = null
    /**
     * Non-null view of `_binding`; it throws once `onDestroyView` has cleared the backing field.
     */
    private val binding get() = _binding!!

    /**
     * Set once the user confirms a date in the picker; from then on the picker reopens on that
     * date instead of on today plus `calendarDate`.
     */
    private var isDateSelected: Boolean = false
    /**
     * Set once a time is picked, so a later date pick keeps the time part already in `date`
     * instead of dropping it.
     */
    private var isTimePicked: Boolean = false
    private var liveShowData: LiveShowMetaData? = null
    lateinit var mContext: Context
    private var mobileNumber: String? = null
    private var pickedDay: Int = 0
    private var pickedMonth: Int = 0
    private var pickedYear: Int = 0
    /**
     * Days after today at which the date picker opens before the user has picked a date; it
     * becomes 0 after a pick, is restored from back-stack data and is passed on in
     * `LiveShowMetaData`.
     */
    private var calendarDate: Int = 2
    /**
     * Picked time as "h:mm AM/PM" without the spaced colon used in the visible field.
     */
    private var trimmedTime: String = ""
    /**
     * Full show date-time, "yyyy-MM-dd" or "yyyy-MM-dd H:mm:ss"; it is checked against now in
     * `checkAllValuesAreEntered` and sent as `fullEventDate`.
     */
    private lateinit var date: String
    /**
     * Lazy because it needs `mContext`, which exists only after `onAttach`.
     */
    private val defaultPreferences by lazy { DefaultPreferences(mContext) }
    /**
     * Numeric price used for validation and navigation; it stays "0" whenever the field reads
     * "Free" or is cleared.
     */
    private var showPrice : String = "0"
    /**
     * Written by the `checkPendingShows` callback; until that callback runs it stays false, so
     * Next is not blocked.
     */
    private var pendingShowError : Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentCreateLiveShowBinding.bind(view)

        // Stores form data handed back through the back stack; the restore check below sees it
        // only if this callback has already run.
        getBackStackData<LiveShowMetaData>(this@CreateLiveShowFragment, "liveShowData") {
            liveShowData = it
        }



        // Saves the checkbox state under "is_check_selected" on each tap.
        binding.appCompatCheckBox.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (binding.appCompatCheckBox.isChecked)
                    defaultPreferences.SavePreferencesBoolean("is_check_selected", true)
                else
                    defaultPreferences.SavePreferencesBoolean("is_check_selected", false)
            }
        })

        // When payment terms are hidden, Next also skips the checkbox requirement.
        if (defaultPreferences.getValueBoolean("hide_checkout_payment_terms", false))
            getGone(binding.hidePaymentTerms)

        // Restored data with `isBackStackEnabled` refills the form. Otherwise `date` starts
        // `calendarDate` (2) days ahead as a date with no time part.
        if (liveShowData != null && liveShowData?.isBackStackEnabled!!) {
            fetchLiveShowData()
        } else {
            val c = Calendar.getInstance()
            c.add(Calendar.DATE, calendarDate)
            date = DateTimeUtils.formatWithPattern(c.time, "yyyy-MM-dd", Locale.getDefault())
            logE(
                this@CreateLiveShowFragment,
                "autoDate: " + DateTimeUtils.formatWithPattern(
                    c.time,
                    "yyyy-MM-dd",
                    Locale.getDefault()
                )
            )
            binding.ticketPrice.setText("Free")
            // The text watchers are attached later in `setUpTextWatcher`, so setting "Free" here
            // does not run the price logic and `showPrice` is set by hand.
            showPrice = "0"
        }

        binding.liveShowName.typeface = Typeface.DEFAULT_BOLD
        binding.startDate.typeface = Typeface.DEFAULT_BOLD
        binding.startTime.typeface = Typeface.DEFAULT_BOLD
        binding.ticketPrice.typeface = Typeface.DEFAULT_BOLD


        // Suggestions, click handlers and watchers are wired first; the pending-show fetch then
        // starts and reports back later.
        showSuggestions()
        initListeners()
        setUpTextWatcher()
        checkPendingShows()

    }

    /**
     * Shows the gray day count in the error slot of the date layout. The number is one more than
     * the day difference `getDateDiff` returns between `date` and now.
     */
    private fun setDateDefaultMessage(date: String) {
        val dateDiff = DateTimeUtils.getDateDiff(date, Date(), DateTimeUnits.DAYS) + 1
        binding.startDateTL.run {
            isErrorEnabled = true
            error =
                mContext.getString(R.string.live_show_creation_default_date_message, dateDiff)
            setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.darker_gray)))
        }
    }

    /**
     * `fullEventDate` and `calendarDate` must be non-null here because of the `!!`. The checkbox
     * is ticked because the terms were accepted before leaving the screen.
     */
    private fun fetchLiveShowData() {
        binding.run {
            liveShowName.setText(liveShowData?.eventTitle)
            startDate.setText(liveShowData?.eventDate)
            startTime.setText(liveShowData?.eventTime)
            ticketPrice.setText(liveShowData?.eventPrice)
            date = liveShowData?.fullEventDate!!
            appCompatCheckBox.isChecked = true
            calendarDate = liveShowData?.calendarDate!!
            setDateDefaultMessage(date)
        }

    }

    /**
     * All four fields share one watcher, so any edit to any field reruns both the suggestion-list
     * logic and the price logic.
     */
    private fun setUpTextWatcher() {
        binding.apply {
            liveShowName.addWatcher()
            ticketPrice.addWatcher()
            startTime.addWatcher()
            startDate.addWatcher()
            // A delete key clears the whole price and sets a four-character length filter.
            // Returning true consumes the key, so no single-character delete happens.
            ticketPrice.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    binding.ticketPrice.setText("")
                    binding.ticketPrice.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(4)
                    )
                    true
                } else false
            }
        }
    }

    /**
     * The Next click checks, in order, the pending-show flag, then the field validation, then the
     * terms (checkbox or hidden-terms preference). Only then does it log the click, build the
     * metadata and navigate.
     */
    private fun initListeners() {
        binding.next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mobileNumber = defaultPreferences.getValueString("MOBILE_NUMBER")
                // Leading spaces are removed here and trailing ones when the metadata is built.
                // The length check in validation still counts the untrimmed field text.
                var liveTitleValue = binding.liveShowName.text.toString().trimStart()
                if (pendingShowError){
                    GeneralUtils.showSuperToast(
                        v.context,
                        "Ok",
                        "You already have more than 2 pending shows, You can't create another one"
                    )
                }else if (checkAllValuesAreEntered()) {
                    if (binding.appCompatCheckBox.isChecked || defaultPreferences.getValueBoolean(
                            "hide_checkout_payment_terms",
                            false
                        )
                    ) {

                        CleverTapUtils.LiveShowFirstNextClick(
                            "Create Live Show Screen",
                            "FirstNext",
                            binding.liveShowName.text.toString(),
                            binding.ticketPrice.text.toString(),
                            date
                        )
                        liveShowData = LiveShowMetaData(
                            eventTitle = liveTitleValue.trimEnd(),
                            eventDate = binding.startDate.text.toString(),
                            eventTime = binding.startTime.text.toString(),
                            eventPrice = showPrice,
                            fullEventDate = date,
                            calendarDate = calendarDate
                        )
                        // The metadata object becomes the navigation argument of the generated
                        // direction to the cover screen.
                        findNavController().navigate(liveShowData!!.run {
                            CreateLiveShowFragmentDirections
                                .actionCreateLiveShowFragmentToLiveShowCoverFragment(this)
                        })
                    } else
                        showSnackBar(v!!, "Please accept Payout Terms.", Snackbar.LENGTH_SHORT)
                }

            }
        })

        // Tapping a field clears that layout's error and sets its hint color to black.
        binding.liveShowName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                changeColorAndDisableErrorMessage(binding.liveShowNameTL)
            }
        })

        binding.ticketPrice.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                changeColorAndDisableErrorMessage(binding.ticketPriceTL)
            }
        })

        binding.startDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                changeColorAndDisableErrorMessage(binding.startDateTL)

                startDate()
            }
        })

        binding.startTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                changeColorAndDisableErrorMessage(binding.startTimeTL)
                startTime()
            }
        })

        // On the send IME action the keyboard is hidden and the event is consumed.
        binding.ticketPrice.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.ticketPrice.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                true
            } else
                false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Picks the picker's starting day. It uses the previously picked date if there is one,
     * otherwise today plus `calendarDate`.
     */
    private fun startDate() {
        val c = Calendar.getInstance()

        if (isDateSelected) {

            c.add(Calendar.DATE, 0)
            c.set(pickedYear, pickedMonth, pickedDay)
            // With a lenient `Calendar`, an impossible day rolls into the next month. In that case
            // the absolute gap between the resulting day and `pickedDay` is added; when the day
            // matches, the gap is 0 and nothing moves.
            if (c[Calendar.DAY_OF_MONTH] == pickedDay) {
                val differenceInDays = c[Calendar.DAY_OF_MONTH] - pickedDay
                c.add(Calendar.DATE, differenceInDays)
            } else {
                var differenceInDays = c[Calendar.DAY_OF_MONTH] - pickedDay
                if (differenceInDays < 0)
                    differenceInDays *= -1
                c.add(Calendar.DATE, differenceInDays)
            }
        } else
            c.add(Calendar.DATE, calendarDate)

        val day = c[Calendar.DAY_OF_MONTH]
        val month = c[Calendar.MONTH]
        val year = c[Calendar.YEAR]
        val dialog = DatePickerDialog(
            mContext,
            { _, selectedYear, selectedMonth, selectedDay ->
                binding.startDate

                // Once a date is picked, later openings use `pickedYear`/`pickedMonth`/`pickedDay`
                // and `calendarDate` is no longer an offset.
                calendarDate = 0
                pickedDay = selectedDay
                pickedMonth = selectedMonth
                pickedYear = selectedYear
                isDateSelected = true
                // When editing a restored show, the date keeps the time part already held in date.
                // date must therefore contain a space followed by a time, or split("
                // ")[1] throws.
                date = if (liveShowData != null && liveShowData?.isBackStackEnabled!!) {
                    val time = date
                    val splitTime = time.split(" ")[1]
                    DateTimeUtils.formatWithPattern(
                        "$selectedYear-${selectedMonth + 1}-$selectedDay",
                        "yyyy-MM-dd $splitTime",
                        Locale.getDefault()
                    )
                } else if (isTimePicked) {
                    val dateFormat = DateTimeUtils.formatWithPattern(
                        "$selectedYear-${selectedMonth + 1}-$selectedDay",
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    )
                    val s = date.split(" ")[1]
                    "$dateFormat $s"
                } else {

                    // With no time yet, `date` holds only the date, and `startTime` later appends
                    // the time after a space.
                    DateTimeUtils.formatWithPattern(
                        "$selectedYear-${selectedMonth + 1}-$selectedDay",
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    )
                }
                logE(binding.startDate, "fullDate date: " + date)
                // The visible text is built from a "d/M/yyyy" string and shown as weekday, day and
                // month name.
                binding.startDate.setText(
                    DateTimeUtils.formatWithPattern(
                        "$selectedDay/${selectedMonth + 1}/$selectedYear",
                        "EEEE, dd MMMM",
                        Locale.getDefault()
                    )
                )
                setDateDefaultMessage(date)

            }, year, month, day
        )
        // The picker refuses any day earlier than two days from now, the same offset used for the
        // default date.
        val minDateCalendar = Calendar.getInstance()
        minDateCalendar.add(Calendar.DAY_OF_MONTH, 2)
        dialog.datePicker.minDate = minDateCalendar.timeInMillis
        dialog.show()
    }

    private fun startTime() {
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)
        DateDialog(
            mContext
        ) { _, hourOfDay, minute ->
            val datetime = Calendar.getInstance()
            datetime[Calendar.HOUR_OF_DAY] = hourOfDay
            datetime[Calendar.MINUTE] = minute
            // Converts the picked hour to 12-hour form with 0 shown as 12, so hourOfDay 0 gives
            // "12" and 13 gives "1".
            val hr = if (datetime[Calendar.HOUR] == 0) "12" else "" + datetime[Calendar.HOUR]
            val min =
                if (datetime[Calendar.MINUTE] < 10) "0" + datetime[Calendar.MINUTE] else "" + datetime[Calendar.MINUTE]
            // Seconds come from the current clock, not the picker, and are zero-padded.
            val sec =
                if (datetime[Calendar.SECOND] < 10) "0" + datetime[Calendar.SECOND] else "" + datetime[Calendar.SECOND]

            isTimePicked = true
            // In every branch the text before the first space is kept and replaced after it by
            // "H:mm:ss". The hour is 24-hour and unpadded, so 9:05 becomes " 9:05:ss".
            date = if (liveShowData != null && liveShowData?.isBackStackEnabled!!)
                date.split(" ")[0] + " $hourOfDay" + ":" + min + ":" + sec
            else if (isDateSelected)
                date.split(" ")[0] + " $hourOfDay" + ":" + min + ":" + sec
            else
                date.split(" ")[0] + " $hourOfDay" + ":" + min + ":" + sec
            logE(this@CreateLiveShowFragment, "fullDate time: $date")
            trimmedTime = "$hr:$min" + " " + getAMPM(datetime)
            binding.startTime.setText("$hr : $min" + " " + getAMPM(datetime))
        }.show()
    }

    /**
     * The first failing check sets its error and returns false. Order: title present, title at
     * least 5 characters, date, time, price, price at most 99, and finally the date-time against
     * now.
     */
    private fun checkAllValuesAreEntered(): Boolean {
        when {
            binding.liveShowName.text?.isEmpty()!! -> {
                errorHandle(
                    binding.liveShowName,
                    binding.liveShowNameTL,
                    message = "Please Enter your Show title."
                )
                return false
            }
            binding.liveShowName.text?.length!! < 5 -> {
                errorHandle(
                    binding.liveShowName,
                    binding.liveShowNameTL,
                    message = "LIVE Show name must contain at least 5 characters."
                )
                return false
            }
            binding.startDate.text?.isEmpty()!! -> {
                errorHandle(
                    binding.startTime,
                    binding.startDateTL,
                    binding.startTimeTL,
                    "Please Select your Show Date."
                )
                return false
            }
            binding.startTime.text?.isEmpty()!! -> {
                errorHandle(
                    binding.startTime,
                    binding.startTimeTL,
                    binding.liveShowNameTL,
                    "Please Select your Show Time."
                )
                return false
            }
            binding.ticketPrice.text?.isEmpty()!! -> {
                errorHandle(
                    binding.ticketPrice,
                    binding.ticketPriceTL,
                    binding.startTimeTL,
                    "Please Enter your Show Ticket Price."
                )
                return false
            }
            // Checks `showPrice` rather than the field, since the field may read "Free".
            showPrice.toInt() > 99 -> {

                errorHandle(
                    binding.ticketPrice,
                    binding.ticketPriceTL,
                    binding.startTimeTL,
                    "Maximum price can be 99"
                )
                return false
            }
            else -> {

                val sDate = Date()

                // The form passes only when `getDateDiff` from now to the parsed `date` in seconds
                // is zero or negative. Any other result shows the "future time slot" error.
                if (DateTimeUtils.getDateDiff(sDate, GeneralUtils.dateFormat(this.date), DateTimeUnits.SECONDS) <= 0) {
                    binding.ticketPriceTL.isErrorEnabled = false
                    binding.liveShowNameTL.isErrorEnabled = false
                    binding.startDateTL.isErrorEnabled = true
                    binding.startTimeTL.isErrorEnabled = false
                    return true
                } else {
                    errorHandle(
                        binding.startDate,
                        binding.startTimeTL,
                        message = "Please select future time slot."
                    )
                }
                return false
            }
        }
    }

    /**
     * Writes the current time into the time field in the same "h : mm AM/PM" layout as
     * `startTime`.
     */
    fun initialTime() {
        val c = Calendar.getInstance()
        val hr = if (c[Calendar.HOUR] == 0) "12" else "" + c[Calendar.HOUR]
        val min =
            if (c[Calendar.MINUTE] < 10) "0" + c[Calendar.MINUTE] else "" + c[Calendar.MINUTE]
        binding.startTime.setText("$hr : $min" + " " + getAMPM(c))

    }

    override fun onDestroyView() {
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
        super.onDestroyView()
    }

    private fun EditText.addWatcher() {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // An empty title brings the suggestion list back after a suggestion tap hid it.
                if (binding.liveShowName.text != null) {
                    if (binding.liveShowName.text?.length == 0)
                        getVisible(binding.showSuggestionList)
                }
                var price = "${binding.ticketPrice.text}"
                // "Free" or what is left of it while deleting counts as a zero price
                if (price == "Free" || price == "Fre" || price == "Fr" || price == "F" || price == "")
                    showPrice = "0"
                else {
                    // More than two characters restores the last `showPrice`. That `setText`
                    // reruns this watcher: with "12" typing "3" gives "123", which is reset to
                    // "12" and passes the else branch; "Free5" falls back to "0" and then back to
                    // "Free".
                    if (binding.ticketPrice.text!!.length >2){
                        binding.ticketPrice.setText(showPrice)
                        binding.ticketPrice.setSelection(binding.ticketPrice.text!!.length)
                        binding.ticketPriceTL.run {
                            isErrorEnabled = true
                            error = "Maximum price can be 99"
                        }
                        binding.liveShowNameTL.isErrorEnabled = false
                        binding.startDateTL.isErrorEnabled = false
                    }else if (price == "0"){
                        showPrice = "0"

                        binding.ticketPrice.setText("Free")
                        binding.ticketPrice.setSelection(binding.ticketPrice.text!!.length)
                    } else{
                        // Any other entry of at most two characters becomes the price. Only the
                        // first of the listed error layouts that is enabled gets cleared.
                        showPrice = "${binding.ticketPrice.text}"
                        if (binding.liveShowNameTL.isErrorEnabled)
                            binding.liveShowNameTL.isErrorEnabled = false
                        else if (binding.ticketPriceTL.isErrorEnabled)
                            binding.ticketPriceTL.isErrorEnabled = false
                        else if (binding.startDateTL.isErrorEnabled)
                            binding.startDateTL.isErrorEnabled = false
                    }
                }
            }
        })
    }

    private fun changeColorAndDisableErrorMessage(TL: TextInputLayout) {
        TL.apply {
            isErrorEnabled = false
            setHintTextColor(ContextCompat.getColorStateList(mContext, R.color.black))
        }
    }

    /**
     * Shuffles the suggestion names and shows indices 1 to 5. Index 0 is never shown, and the
     * array needs at least six entries.
     */
    fun showSuggestions() {
        val dp = DefaultPreferences(mContext)
        val array =
            resources.getStringArray(R.array.show_suggestion_name)
        array.shuffle()
        for (i in 1..5) {
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.show_suggestion_item, null)
            val suggestionTextView: TextView = view.findViewById(R.id.suggestionTextView)
            suggestionTextView.text = array[i]
            binding.suggestionLLayout.addView(view)
            // A tap logs the choice, replaces the title, puts the cursor at its end and hides the
            // list.
            view.setOnClickListener() {

                CleverTapUtils.liveShowSuggestions(
                    "Create Live Show Screen",
                    "title_suggest",
                    array[i]
                )
                binding.liveShowName.text?.clear()
                binding.liveShowName.setText(array[i])
                binding.liveShowName.text?.let {
                    binding.liveShowName.setSelection(it.length)
                }
                getGone(binding.showSuggestionList)
            }
        }
    }

    /**
     * The result arrives in a callback; the flag turns on when two or more shows come back and is
     * left alone when the result is null or empty.
     */
    private fun checkPendingShows(){
        LiveShowRepository.fetchLiveShowByStatusId(mContext,"2","0","10" ){
            it?.let {
                if (!it.result.isNullOrEmpty()){
                    pendingShowError = it.result.size > 1
                }
            }
        }
    }
}
