/*
 * Collects the details for a live show in a full-width bottom-sheet dialog, then either builds a
 * cover image and goes live at once, or passes everything to UploadInstantLiveShowFragment. On
 * creation the fragment asks the server for the creator's level, which gives the price cap, the
 * count of remaining paid shows and the message texts. It also wires the listeners, loads title
 * suggestions and restores the language, and the language in turn loads the category chips. The
 * goLive click picks one path from the title, the chosen chip, the paid switch and the date text.
 * The schedule click switches to a second phase, where the next click checks the picked date. Both
 * paths pass their result to the creator through the isNeedToClose callback: true when a show was
 * created, false on a plain close.
 */
package com.velraria.cinco.fragments.instantLiveShow

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.velraria.cinco.ChooseLanguage
import com.velraria.cinco.R
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.databinding.FragmentInstantLiveShowCreationBinding
import com.velraria.cinco.dialog.CustomProgressLoader
import com.velraria.cinco.extensions.chooseRandomCoverForLiveShoCover
import com.velraria.cinco.extensions.errorHandle
import com.velraria.cinco.extensions.getFileSizeWithSuffix
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.hideKeyboard
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.putObject as putJson
import com.velraria.cinco.extensions.setWindowDimTransparency
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.trackScreen
import com.velraria.cinco.extensions.convertDateTimeInISTWithPattern
import com.velraria.cinco.getDefaultCategoryDetailsForLiveShow
import com.velraria.cinco.holder.FullScreenVideoViewHolder
import com.velraria.cinco.model.CreatorLevelDetailsModel
import com.velraria.cinco.model.LanguageModel
import com.velraria.cinco.model.RecommandationCategoryModel
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.CategoryRepository
import com.velraria.cinco.repositories.LiveShowRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.CountDownTimer
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.widget.tagview.ChipCloud
import com.velraria.cinco.widget.tagview.ChipListener
import com.velraria.cinco.widget.tagview.FlowLayout
import iknow.android.utils.DeviceUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One onClick dispatches every registered view by id, and ChooseLanguage calls back into
 * getSelectedLanguages. mContext must be set, through newInstance or onAttach, before
 * defaultPreferences is first read.
 */
class InstantLiveShowCreationFragment : BottomSheetDialogFragment(), View.OnClickListener, ChooseLanguage.OnSelectLanguage {

    /**
     * Assigned in onCreateView. Any use before that, such as the chipCloud lazy, throws because
     * the lateinit is not yet set.
     */
    internal lateinit var binding: FragmentInstantLiveShowCreationBinding
    /**
     * Set both by newInstance and by onAttach; onAttach runs later and overwrites it with the host
     * context.
     */
    internal lateinit var mContext: Context
    /**
     * Backs the category chips: chip i is tags[i], because setUpHashTag gets its labels in the
     * same order. Stays null until fetchCategories gets a response.
     */
    private var tags: List<RecommandationCategoryModel>? = null
    private var listener: ChipListener? = null
    /**
     * True once a chip is chosen. It is also set true when the category list comes back empty, so
     * the checks in getValidateFields and onClick stop asking for a chip that cannot be picked.
     */
    private var isHashTagSelected = false
    private var isLanguageSelected: Boolean = false
    /**
     * Tracks whether the categories box is expanded to wrap its content or held at its fixed
     * height.
     */
    private var isShowMoreClicked = false
    private var showPrice: Double = 0.0
    /**
     * True while the second (date) phase is on screen. The back override and the close click use
     * it to return to the first phase instead of closing.
     */
    private var isScheduled: Boolean = false
    /**
     * Result of the last storage permission check; checkStoragePermission returns it on platforms
     * below API 33.
     */
    private var isPermissionGranted: Boolean = false
    /**
     * Written by the Glide listener in processBeforeGoLive and polled by its countdown, which
     * draws the cover only once this turns true.
     */
    private var isProfileImageLoaded: Boolean = false
    /**
     * Set to the current time by the schedule click and to the picked value by the date picker.
     * Reading it before either happens throws, for example in callCreatorLevelDetailsApiForDate.
     */
    private lateinit var dateAndTime: Date
    /**
     * File path of the cover JPG that processBeforeGoLive saves.
     */
    internal var showThumb: String? = ""
    private var selectedLanguageStringLocal: String? = null
    /**
     * "0" stands for no language. getLanguage loads categories only when this parses to a nonzero
     * number.
     */
    internal var selectedLanguageId = "0"
    /**
     * selectCategoryId, selectCategoryName and selectTopicId come from the chosen chip, or from
     * getDefaultCategoryDetailsForLiveShow when goLive falls back to defaults.
     */
    internal var selectCategoryId: String? = null
    internal var selectCategoryName: String? = null
    internal var selectTopicId: String? = null
    private var dateAndTimeNew = ""
    /**
     * Lazy, so the first read must come after mContext is set. Every key below (cid, xtoken,
     * FIRSTNAME and so on) is read through this.
     */
    private val defaultPreferences: DefaultPreferences by lazy { DefaultPreferences(mContext) }
    internal var finalCompressedImage = ""
    /**
     * Told true when a show is created (upload callback or a RESULT_OK activity result) and false
     * on back press or dismiss. Defaults to a no-op unless newInstance supplies one.
     */
    private var isNeedToClose: (Boolean) -> Unit = {}
    /**
     * Lazy over binding.categories, so it may only be touched after onCreateView has inflated the
     * binding.
     */
    private val chipCloud: ChipCloud by lazy { binding.categories }
    /**
     * Price cap as text from the creator-level response. While it is empty every cap check is
     * skipped; otherwise a price is rejected when, as a double, it is greater than this value.
     */
    private var MAXSHOWPRICEFINAL = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Overwrites any context given by newInstance with the one the fragment is attached to.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same style that getTheme returns, so the dialog built in onCreateDialog with
        // theme gets it too.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onResume() {
        super.onResume()
        // Reports a screen view on each resume, named after the class's simple name.
        InstantLiveShowCreationFragment::class.simpleName?.let { trackScreen(it) }
    }

    /**
     * A plain Dialog replaces the default bottom-sheet dialog so back can be handled in place. In
     * the second phase back returns to the first phase and keeps the sheet open. Otherwise the
     * callback is told false and the dialog closes. Every dismiss also tells the callback false
     * first.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(mContext, theme) {
            override fun onBackPressed() {
                // The close click relies on this branch: it calls onBackPressed while isScheduled
                // is still true, so this phase swap runs instead of a dismiss.
                if (isScheduled) {
                    binding.firstPhaseLayout.getVisible()
                    binding.secondPhaseLayout.getGone()
                    binding.close.setImageResource(R.drawable.ic_close_gray_24dp)
                    isScheduled = false
                } else {
                    isNeedToClose.invoke(false)
                    super.onBackPressed()
                }
            }

            /**
             * Runs for every dismissal of this dialog, including the one the fragment's dismiss()
             * causes, so the callback hears false on each close.
             */
            override fun dismiss() {
                isNeedToClose.invoke(false)
                super.dismiss()
            }
        }
    }

    /**
     * Sizes the sheet after the dialog exists: the root fills its parent, the window dims through
     * setWindowDimTransparency, sits at the bottom, spans the device width and wraps its height.
     */
    override fun onStart() {
        super.onStart()
        dialog?.run {
            binding.root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        val window: Window? = dialog?.window
        window?.run { setWindowDimTransparency(this) }

        val windowAttribute = window?.attributes
        // Gravity is written back through window.attributes so the window picks up the change;
        // changing the copy alone would do nothing.
        windowAttribute?.gravity = Gravity.BOTTOM
        if (window != null) {
            window.attributes = windowAttribute
        }

        // Width and height are set on the current attributes and assigned back the same way. Width
        // comes from DeviceUtil rather than MATCH_PARENT.
        window?.attributes?.apply {
            width = DeviceUtil.getDeviceWidth()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }?.let {
            if (window != null) {
                window.attributes = it
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false: the dialog machinery adds the returned root itself.
        binding = FragmentInstantLiveShowCreationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order: the creator-level request is only queued here, so its response arrives after
     * initListeners has set the switch and price widgets it then changes. setUpLanguage runs last
     * and may start the category request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackPressListener()
        callCreatorLevelDetailsApi()
        initListeners()
        showSuggestions()
        setUpLanguage()

    }

    /**
     * Makes the root focusable and gives it focus so it gets key events. On back it shows the
     * bottom actions again, which the keyboard listener in initListeners had hidden. Returning
     * false leaves the key unconsumed, so the dialog's onBackPressed still runs.
     */
    private fun setupBackPressListener() {
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                binding.goLive.visibility = View.VISIBLE
                binding.schedule.visibility = View.VISIBLE
                binding.view33.visibility = View.VISIBLE

            }
            false
        }
    }
    /**
     * Creator level from the response; stored but not read anywhere in this class.
     */
    private var creatorLevel = ""

    /**
     * Fetches the creator's level with the stored ids and token. An empty body or success false
     * returns without changes. On success it stores the cap, the copy texts and the remaining
     * count, then sets up the paid/free switch. With 0 remaining, paid is blocked: the price is
     * forced to "0" and any turn-on is undone. Otherwise a listener restyles the section on each
     * toggle. A failed call only logs, so the cap and copies stay empty.
     */
    private fun callCreatorLevelDetailsApi() {
        ApiClient.getmInstance().api.fetchCreatorLevel(
            defaultPreferences.getValueString("cid"),
            defaultPreferences.getValueString("xtoken"),
            defaultPreferences.getValueString("portfolioId"),
            defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"),
            "creatorLevelDetails"
        ).enqueue(object : Callback<CreatorLevelDetailsModel?> {
            override fun onResponse(call: Call<CreatorLevelDetailsModel?>, response: Response<CreatorLevelDetailsModel?>) {
                if (isNullOrEmpty(response.body())) {
                    return
                }

                response.body()?.let { body ->
                    if (isNullOrEmpty(body) || !body.success) {
                        return@let
                    }

                    body.result?.let {
                        // These fields feed getValidateFields, showDialog and the goLive cap
                        // checks; they stay empty strings until this response arrives.
                        MAXSHOWPRICEFINAL = it.PRICE_FOR_LIVE
                        ELIGIBLELIVESHOWCOPY = it.LIVESHOW_LEVEL_COPY
                        REMANINGLIVESHOW = it.REMAINING_LIVESHOWS
                        LIVESHOW_ERROR_COPY = it.LIVESHOW_ERROR_COPY
                        creatorLevel = it.CREATOR_LEVEL

                        // A remaining count of 0 locks the show to free: price "0", switch off,
                        // and the price field and earning info hidden.
                        if (it.REMAINING_LIVESHOWS.toInt() == 0) {
                            binding.includeEnterPayment.earningInfo.visibility = View.GONE
                            binding.includeEnterPayment.ticketPriceTL.visibility = View.GONE
                            binding.includeEnterPayment.view6.visibility = View.GONE
                            binding.includeEnterPayment.ticketPrice.setText("0")
                            binding.includeEnterPayment.switchPaidFree.isChecked = false

                            // No live shows left: switching to paid shows the limit message and flips back
                            binding.includeEnterPayment.switchPaidFree.setOnCheckedChangeListener { _, isChecked ->
                                if (isChecked) {
                                    binding.view33.visibility = View.VISIBLE
                                    binding.goLive.visibility = View.VISIBLE
                                    // The reset happens 500 ms later, so the switch shows on for a
                                    // moment. The message and the analytics event come with the
                                    // reset. Setting isChecked false calls this listener again
                                    // with false, which does nothing.
                                    Handler().postDelayed({
                                        binding.includeEnterPayment.infoInFree.visibility = View.VISIBLE
                                        binding.includeEnterPayment.infoInFree.text = LIVESHOW_ERROR_COPY
                                        binding.includeEnterPayment.infoInFree.setTextColor(ContextCompat.getColor(mContext, R.color.green))
                                        CleverTapUtils.ForPaidFreeButton("Create live Show", "Error", "Limit over")
                                        binding.includeEnterPayment.switchPaidFree.isChecked = false
                                    }, 500)
                                    // Disabled at once, so no second toggle can arrive while the
                                    // delayed reset is pending. Nothing in this class enables it
                                    // again.
                                    binding.includeEnterPayment.switchPaidFree.isEnabled = false
                                }
                            }

                            // Tapping the limit message opens the same eligibility dialog that
                            // earningInfo opens.
                            binding.includeEnterPayment.infoInFree.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(view: View?) {
                                    showDialog(mContext.getString(R.string.you_are_eligble_to_create_paid_live_show))
                                }
                            })

                        } else {
                            // The switch may already be on by the time the response comes, so the
                            // section is first made to match its current state, then the listener
                            // below is set for later toggles.
                            if (binding.includeEnterPayment.switchPaidFree.isChecked) {
                                binding.view33.visibility = View.VISIBLE
                                binding.goLive.visibility = View.VISIBLE

                                binding.includeEnterPayment.ticketPriceTL.visibility = View.VISIBLE
                                binding.includeEnterPayment.earningInfo.visibility = View.VISIBLE

                                // Builds the hint from the string resource, a space and the cap:
                                // with a cap of "500" it shows the resource text, then " 500 ".
                                binding.includeEnterPayment.earningInfo.text = context?.getString(R.string.price_upto) + " " + MAXSHOWPRICEFINAL + " "
                                binding.includeEnterPayment.ticketPriceTL.visibility = View.VISIBLE
                                binding.includeEnterPayment.ticketPrice.setText("")
                            } else {
                                binding.view33.visibility = View.VISIBLE
                                binding.goLive.visibility = View.VISIBLE

                                binding.includeEnterPayment.earningInfo.visibility = View.GONE
                                binding.includeEnterPayment.ticketPriceTL.visibility = View.GONE
                                binding.includeEnterPayment.ticketPrice.setText("0")
                            }

                            // Turning paid on styles the ticket section dark, clears the price for
                            // typing, focuses the field and opens the keyboard. Turning it off
                            // hides the keyboard, dims the section, hides the price field and
                            // resets the price to "0", which later checks treat as free.
                            binding.includeEnterPayment.switchPaidFree.setOnCheckedChangeListener { _, isChecked ->
                                if (isChecked) {
                                    binding.view33.visibility = View.VISIBLE
                                    binding.goLive.visibility = View.VISIBLE

                                    CleverTapUtils.ForPaidFreeButton("Create live Show", "Toggle", "On")
                                    binding.includeEnterPayment.ticketImageView.background = context?.let { it1 -> AppCompatResources.getDrawable(it1, R.drawable.ic_ticket_dull_black) }
                                    binding.includeEnterPayment.textView12.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                                    binding.includeEnterPayment.textView12.setTypeface(null, Typeface.BOLD)
                                    binding.includeEnterPayment.descriptionText.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                                    binding.includeEnterPayment.ticketPrice.visibility = View.VISIBLE
                                    binding.includeEnterPayment.ticketPriceTL.visibility = View.VISIBLE
                                    binding.includeEnterPayment.earningInfo.visibility = View.VISIBLE
                                    binding.includeEnterPayment.earningInfo.text = context?.getString(R.string.price_upto) + " " + MAXSHOWPRICEFINAL + " "
                                    binding.includeEnterPayment.ticketPriceTL.visibility = View.VISIBLE
                                    binding.includeEnterPayment.ticketPrice.setText("")
                                    binding.includeEnterPayment.ticketPrice.requestFocus()

                                    // Finds the price field through the activity's input method
                                    // service, so the keyboard opens on the field that just got
                                    // focus.
                                    with(activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
                                        showSoftInput(binding.includeEnterPayment.ticketPrice, InputMethodManager.SHOW_IMPLICIT)
                                    }
                                } else {
                                    CleverTapUtils.ForPaidFreeButton("Create live Show", "Toggle", "Off")
                                    hideKeyboard(binding.includeEnterPayment.switchPaidFree)

                                    binding.includeEnterPayment.ticketImageView.background = context?.let { it1 -> AppCompatResources.getDrawable(it1, R.drawable.ic_ticket_dull_white) }
                                    binding.includeEnterPayment.textView12.setTextColor(ContextCompat.getColor(mContext, R.color.dull_black))
                                    binding.includeEnterPayment.textView12.setTypeface(null, Typeface.BOLD)
                                    binding.includeEnterPayment.descriptionText.setTextColor(ContextCompat.getColor(mContext, R.color.dull_black))
                                    binding.includeEnterPayment.ticketPriceTL.visibility = View.GONE
                                    binding.includeEnterPayment.view6.visibility = View.GONE
                                    binding.includeEnterPayment.ticketPrice.setText("0")
                                    binding.includeEnterPayment.view6.visibility = View.GONE
                                    binding.includeEnterPayment.earningInfo.visibility = View.GONE
                                }
                            }
                        }

                    }
                }
            }

            override fun onFailure(call: Call<CreatorLevelDetailsModel?>, t: Throwable) {
                t.printStackTrace()
                logE(this, "Error error error")
            }
        })
    }
    /**
     * Remaining show count for the picked date, as text. It stays empty until the first
     * date-specific response, and the next click reads it to block a date with none left.
     */
    private var remaningShowIndateCase = ""
    private var errorCopyForSchudeLiveShow = ""
    /**
     * Same request as callCreatorLevelDetailsApi plus the chosen day, formatted yyyy-MM-dd in IST
     * from dateAndTime. Only the remaining count and the error copy are kept; the price cap from
     * the first call stays in place.
     */
    private fun callCreatorLevelDetailsApiForDate() {

        ApiClient.getmInstance().api.fetchCreatorLevelForDate(
            defaultPreferences.getValueString("cid"),
            defaultPreferences.getValueString("xtoken"),
            defaultPreferences.getValueString("portfolioId"),
            defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"),
            "creatorLevelDetails",
            convertDateTimeInISTWithPattern("yyyy-MM-dd", dateAndTime)
        ).enqueue(object : Callback<CreatorLevelDetailsModel?> {
            override fun onResponse(call: Call<CreatorLevelDetailsModel?>, response: Response<CreatorLevelDetailsModel?>) {
                if (isNullOrEmpty(response.body())) {
                    return
                }

                response.body()?.let { body ->
                    if (isNullOrEmpty(body) || !body.success) {
                        return@let
                    }

                    body.result?.let {

                        remaningShowIndateCase = it.REMAINING_LIVESHOWS
                        errorCopyForSchudeLiveShow = it.LIVESHOW_ERROR_COPY


                    }
                }
            }

            override fun onFailure(call: Call<CreatorLevelDetailsModel?>, t: Throwable) {
                t.printStackTrace()
                logE(this, "Error error error")
            }
        })
    }


    /**
     * Sends the clicks of most input and action views to this fragment's onClick. Separate
     * handlers cover earningInfo, the editor actions, the typeface and length watchers, show more,
     * and the keyboard-driven visibility of the bottom actions.
     */
    private fun initListeners() {
        binding.run {
            selectedLanguage.setOnClickListener(this@InstantLiveShowCreationFragment)
            selectLanguageDownArrow.setOnClickListener(this@InstantLiveShowCreationFragment)
            languageLayout.setOnClickListener(this@InstantLiveShowCreationFragment)

            categories.setOnClickListener(this@InstantLiveShowCreationFragment)
            close.setOnClickListener(this@InstantLiveShowCreationFragment)
            schedule.setOnClickListener(this@InstantLiveShowCreationFragment)
            goLive.setOnClickListener(this@InstantLiveShowCreationFragment)
            next.setOnClickListener(this@InstantLiveShowCreationFragment)
            liveShowName.setOnClickListener(this@InstantLiveShowCreationFragment)
            description.setOnClickListener(this@InstantLiveShowCreationFragment)
            dateTime.setOnClickListener(this@InstantLiveShowCreationFragment)
            includeEnterPayment.ticketPrice.setOnClickListener(this@InstantLiveShowCreationFragment)
            // Pan mode moves the window above the keyboard instead of resizing it; the global
            // layout check below relies on the root height staying fixed.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)


            binding.worldLanguageIcon.setOnClickListener(this@InstantLiveShowCreationFragment)

            // Logs the info-button event, then opens the eligibility dialog.
            includeEnterPayment.earningInfo.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    CleverTapUtils.ForPaidFreeButtonIButton("Create live Show", "I_Button")
                    showDialog(mContext.getString(R.string.you_are_eligble_to_create_paid_live_show))
                }

            })

            includeEnterPayment.ticketPrice.hint = mContext.getString(R.string.Enter_Ticket_Price)
            binding.includeEnterPayment.ticketPrice.setTypeface(null, Typeface.NORMAL)
            // Returning false keeps the default Done handling after the keyboard is hidden.
            liveShowName.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard(liveShowName)
                }
                false
            }
            liveShowName.requestFocus()
            // Bold while the field has text, normal for the empty hint; description follows the
            // same rule.
            liveShowName.doAfterTextChanged {
                liveShowName.setTypeface(null, if (isNullOrEmpty(it)) Typeface.NORMAL else Typeface.BOLD)
            }
            description.doAfterTextChanged {
                description.setTypeface(null, if (isNullOrEmpty(it)) Typeface.NORMAL else Typeface.BOLD)
            }
            dateTime.doAfterTextChanged { }
            // Limits the price length by its content: exactly "0" allows one character, so nothing
            // can follow a leading zero. Any other text allows five. So "0" locks at length 1,
            // while "250" can grow to "25000". Each edit also clears the error shown on the price
            // layout.
            includeEnterPayment.ticketPrice.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    s.let {
                        if (s.toString() != "0") {
                            binding.includeEnterPayment.ticketPrice.setTypeface(null, Typeface.BOLD)
                            binding.includeEnterPayment.ticketPrice.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
                        } else {
                            if (s.toString() == "0") {
                                binding.includeEnterPayment.ticketPrice.setTypeface(null, Typeface.BOLD)
                                binding.includeEnterPayment.ticketPrice.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
                            } else {
                                binding.includeEnterPayment.ticketPrice.setTypeface(null, Typeface.NORMAL)
                                binding.includeEnterPayment.ticketPrice.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
                            }
                        }
                        includeEnterPayment.ticketPriceTL.isErrorEnabled = false
                    }
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
            // Toggles the categories box between wrap content and the _30sdp height and swaps the
            // label; the keyboard is hidden either way.
            showMore.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (!isShowMoreClicked) {
                        isShowMoreClicked = true
                        binding.showMore.text = "See Less"
                        binding.categories.layoutParams = binding.categories.layoutParams.apply {
                            height = LinearLayout.LayoutParams.WRAP_CONTENT
                        }
                        hideKeyboard(view)
                    } else {
                        isShowMoreClicked = false
                        binding.showMore.text = "See More"
                        binding.categories.layoutParams = binding.categories.layoutParams.apply {
                            height = view.resources.getDimensionPixelSize(R.dimen._30sdp)
                        }
                        hideKeyboard(view)
                    }
                }


            })
            // Set once at setup, when the second phase is normally hidden, so this usually gives
            // the go-live label; the schedule and close clicks change it later.
            if (secondPhaseLayout.visibility == View.VISIBLE) {
                binding.goLiveText.text = context?.getString(R.string.Schedule_Live_Show)

            } else {
                binding.goLiveText.text = (context?.getString(R.string.go_Live))

            }
            // Hide the bottom actions while the soft keyboard takes up the screen
            binding.root.viewTreeObserver.addOnGlobalLayoutListener {
                // When the root view is more than 300 pixels taller than this sheet, the keyboard
                // is taken to be open and all three bottom actions hide. In the second phase they
                // stay hidden even with the keyboard closed. Schedule is never shown again here;
                // only the back key listener restores it.
                if (root.rootView.height - root.height > 300) {
                    binding.view33.visibility = View.GONE
                    binding.goLive.visibility = View.GONE
                    binding.schedule.visibility = View.GONE


                } else {
                    if (secondPhaseLayout.visibility == View.VISIBLE) {
                        binding.view33.visibility = View.GONE
                        binding.goLive.visibility = View.GONE
                        binding.schedule.visibility = View.GONE


                    } else {
                        binding.view33.visibility = View.VISIBLE
                        binding.goLive.visibility = View.VISIBLE
                    }
                }
            }
            // Done on the price keyboard only hides it; returning false keeps the default action.
            includeEnterPayment.ticketPrice.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard(includeEnterPayment.ticketPrice)
                }
                false
            }

        }
    }


    /**
     * Builds a new non-cancellable dialog each time from eligible_info_dialog, so only its button
     * closes it. The first line is the eligibility copy from the creator-level response, empty
     * before it arrives. The fourth is the payout term filled with the stored mmtupercentage plus
     * "%". The third joins a resource string with a styled contact span. The title argument is not
     * read.
     */
    internal fun showDialog(title: String) {
        var dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.eligible_info_dialog)

        val tvDescriptionFirst = dialog.findViewById(R.id.tvDescriptionFirst) as TextView
        val tvDescriptionThird = dialog.findViewById(R.id.tvDescriptionThird) as TextView
        var tvDescriptionFourth = dialog.findViewById(R.id.tvDescriptionFourth) as TextView

        // formatDecimalNumber formats the stored percentage before "%" is added and the result
        // goes into the payout_term format string.
        tvDescriptionFourth.setText(getString(R.string.payout_term, GeneralUtils.formatDecimalNumber(defaultPreferences.getValueString("mmtupercentage")) + "%"))

        tvDescriptionFirst.text = "\u25cf " +ELIGIBLELIVESHOWCOPY
        val dialogButton = dialog.findViewById(R.id.btn_yes) as ImageView


        var string = SpannableString(" creators@mail.example")

        // The span starts at index 1, so the leading space stays plain and only the text after it
        // is styled.
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            // Styles the span bold in the cpb_blue_dark colour with no underline; the clickable
            // span would otherwise draw a link underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                ds.setColor(ContextCompat.getColor(mContext, R.color.cpb_blue_dark))
            }

        }, 1, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)



        // TextUtils.concat keeps the span on the joined text, while string + would lose it.
        tvDescriptionThird.text = TextUtils.concat(mContext.resources.getString(R.string.if_you_are_an_influencer_reach_out_to_creator_velraria_com), string)

        dialogButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shows the stored preferred language name when there is one. A stored preferred id counts as
     * a chosen language, and getLanguage then may swap in the caption language and load its
     * categories. Without a stored id the id stays "0".
     */
    private fun setUpLanguage() {
        if (!TextUtils.isEmpty(defaultPreferences.getValueString("PREFEREDLANGUAGE"))) {
            binding.selectedLanguage.text = defaultPreferences.getValueString("PREFEREDLANGUAGE")
        }

        if (!TextUtils.isEmpty(defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"))) {

            binding.selectedLanguage.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            isLanguageSelected = true
            binding.selectedLanguage.setTypeface(Typeface.DEFAULT_BOLD)
            selectedLanguageId = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID")
            getLanguage()
        } else {
            selectedLanguageId = "0"
        }

    }

    /**
     * Prefers the caption language the user last picked in this screen (saved by
     * getSelectedLanguages) and falls back to the preferred language when the caption name is null
     * or empty. The id always comes from the same pair as the name. When it parses to a nonzero
     * id, the name is shown and categories load; otherwise the prompt text is shown.
     */
    private fun getLanguage() {
        selectedLanguageStringLocal = defaultPreferences.getValueString("CAPTION_LIVE_SHOW_LANGUAGE")
        selectedLanguageId = defaultPreferences.getValueString("CAPTION_LIVE_SHOW_LANGUAGE_ID")
        if (selectedLanguageStringLocal == null || TextUtils.isEmpty(selectedLanguageStringLocal) || selectedLanguageStringLocal.equals("", true)) {
            selectedLanguageStringLocal = defaultPreferences.getValueString("PREFEREDLANGUAGE")
            selectedLanguageId = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID")
        }
        if (GeneralUtils.parseWithDefault(selectedLanguageId, 0) != 0) {
            binding.selectedLanguage.text = selectedLanguageStringLocal
            fetchCategories()
        } else {
            binding.selectedLanguage.text = getString(R.string.select_language)
        }
    }

    /**
     * Asks for "LiveShowCaption" categories in the selected language. A non-empty result becomes
     * tags, its names become chip labels in the same order, and the chips are built only if the
     * fragment is still added, visible and attached when the answer arrives. An empty list sets
     * isHashTagSelected so no chip is demanded. A null result changes nothing.
     */
    private fun fetchCategories() {
        CategoryRepository.getCategory(mContext, null, "LiveShowCaption",selectedLanguageId) { result ->
            result?.let { response ->
                this.tags = response.result
                if (this.tags.isNullOrEmpty().not()) {
                    // A new list clears the selection flag, because the earlier chip no longer
                    // exists in the rebuilt cloud.
                    isHashTagSelected = false
                    val tagArray: Array<String?>? = this.tags?.let { arrayOfNulls<String>(it.size) }
                    for (i in this.tags?.indices!!) {
                        tagArray?.set(i, this.tags?.get(i)?.CATEGORY_NAME)
                        logE(this, "something 357" + this.tags?.get(i)?.CATEGORY_NAME)

                    }
                    if (isAdded && isVisible && !isDetached && tagArray != null) {
                        setUpHashTag(tagArray, this.tags!!)
                    }
                } else {
                    isHashTagSelected = true
                }
            }

        }
    }


    /**
     * Builds the chip cloud in SINGLE mode, so at most one chip is selected at a time. hashTag and
     * allItems share order, so index i in either callback reads allItems[i].
     */
    private fun setUpHashTag(hashTag: Array<String?>, allItems: List<RecommandationCategoryModel>) {
        ChipCloud.Configure()
            .chipCloud(chipCloud)
            .selectedColor(Color.parseColor("#f4282b"))
            .selectedFontColor(Color.parseColor("#ffffff"))
            .deselectedColor(Color.parseColor("#F4F4F4"))
            .deselectedFontColor(Color.parseColor("#000000"))
            .selectTransitionMS(500)
            .deselectTransitionMS(250)
            .labels(hashTag)
            .mode(ChipCloud.Mode.SINGLE)
            .allCaps(false)
            .gravity(FlowLayout.Gravity.LEFT)
            .textSize(resources.getDimensionPixelSize(R.dimen.default_textsize))
            .verticalSpacing(resources.getDimensionPixelSize(R.dimen.vertical_spacing_new))
            .minHorizontalSpacing(resources.getDimensionPixelSize(R.dimen.min_horizontal_spacing_new))
            .chipListener(object : ChipListener {
                // Stores the chosen item's category id, name and topic id, which goLive and
                // showPosterScreen then read. It also logs an analytics event and saves the
                // category name under LAST_SELECT_CAT_ID_CONTENT_CREATION.
                override fun chipSelected(index: Int) {
                    logE(this, "selected Chip is: ${tags?.get(index)?.CATEGORY_NAME}")
                    isHashTagSelected = true
                    println(allItems.get(index).CATEGORY_NAME)
                    selectCategoryId = allItems.get(index).CATEGORY_ID
                    selectCategoryName = allItems.get(index).CATEGORY_NAME
                    selectTopicId = allItems.get(index).TOPIC_ID
                    logE(this, "selectCategoryId: ${selectCategoryId}, selectCategoryName: ${selectCategoryName}, selectTopicId: ${selectTopicId}")
                    CleverTapUtils.selectCategory("Create Live Show Screen", "Select Hashtag", allItems.get(index).CATEGORY_NAME, allItems.get(index).CATEGORY_ID, selectedLanguageStringLocal, selectedLanguageId)
                    defaultPreferences.SavePreferences("LAST_SELECT_CAT_ID_CONTENT_CREATION", allItems.get(index).CATEGORY_NAME)

                }

                // Clears the flag, the category id and the topic id, so goLive asks for a category
                // again; selectCategoryName keeps its last value.
                override fun chipDeselected(index: Int) {
                    isHashTagSelected = false
                    selectCategoryId = null
                    selectTopicId = null
                }


            })
            .build()
    }

    /**
     * Shows a progress bar, fetches suggested titles and adds one row per title to
     * suggestionLLayout. A tap fills the title, selects the chip whose CATEGORY_ID matches, moves
     * the cursor to the end and hides the list. A null or empty response just hides the list.
     */
    fun showSuggestions() {

        binding.liveShowProgressBar.getVisible()

        LiveShowRepository.fetchLiveShowCategoriesTitle(mContext) { liveShowRes ->

            binding.liveShowProgressBar.getGone()

            liveShowRes?.let { response ->
                if (response.result.isNotEmpty()) {
                    for (result in response.result) {

                        val inflater = LayoutInflater.from(mContext)
                        val view = inflater.inflate(R.layout.show_suggestion_item, null)
                        val tv = view.findViewById<View>(R.id.suggestionTextView) as AppCompatTextView
                        tv.text = result.TITLE
                        binding.suggestionLLayout.addView(view)
                        try {
                            view.setOnClickListener { _ ->

                                binding.showMore.visibility = View.VISIBLE
                                // With tags still null (categories not yet loaded or no language),
                                // no chip is selected, but the title is still filled in.
                                this.tags?.let { tags ->
                                    for (model in tags) {

                                        if (model.CATEGORY_ID.equals(result.CATEGORY_ID)) {
                                            logE(response, "selected Chip: ${model.CATEGORY_NAME}")
                                            binding.categories.getVisible()
                                            binding.noCateogry.getGone()
                                            // indexOf finds the position of the first model with
                                            // this id. Chip positions match tags order, so the
                                            // same index selects the chip.
                                            chipCloud.setSelectedChip(tags.indexOf(model))

                                            val myNewPos: Int? = tags.indexOf(model)
                                            logE(response, "myNewPos" + myNewPos)
                                            // Chips after the third (index 3 and up) are expanded
                                            // into view by switching the box to wrap content;
                                            // indexes 0 to 2 keep the collapsed height.
                                            if (this.tags?.indexOf(model)!! > 2) {
                                                binding.categories.layoutParams = binding.categories.layoutParams.apply {
                                                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                                                }
                                                binding.showMore.text = "See Less"

                                            }

                                            break
                                        }
                                    }
                                }
                                // Clearing before setText keeps the suggestion from being added to
                                // the typed text; setSelection then puts the cursor after the last
                                // character.
                                binding.liveShowName.text?.clear()
                                binding.liveShowName.setText(result.TITLE)
                                binding.liveShowName.setTypeface(null, Typeface.BOLD);
                                val editTextContent: Editable? = binding.liveShowName.text
                                editTextContent?.let {
                                    binding.liveShowName.setSelection(editTextContent.length)
                                }

                                binding.liveShowName.setOnEditorActionListener { _, actionId, _ ->
                                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                                        hideKeyboard(binding.liveShowName)
                                    }
                                    false
                                }
                                binding.showSuggestionList.getGone()
                            }
                        } catch (e: Exception) {
                        }
                    }

                } else {
                    binding.showSuggestionList.getGone()
                }
            } ?: binding.showSuggestionList.getGone()
        }

    }


    /**
     * Dispatches every view registered in initListeners by id; liveShowName has no action of its
     * own.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // All four language views open the same single-select chooser with the current id; the
            // answer returns through getSelectedLanguages.
            R.id.selectedLanguage, R.id.languageLayout, R.id.selectLanguageDownArrow, R.id.worldLanguageIcon -> {
                ChooseLanguage(mContext, "Single", getString(R.string.choose_content_language), selectedLanguageId).also {
                    it.setOnSelectLanguage(this)
                    it.show()
                }
            }
            // In the second phase, onBackPressed runs while isScheduled is still true, so the
            // dialog override shows the first phase; only then is the flag cleared. Clearing it
            // first would make the override close the sheet instead.
            R.id.close -> {

                if (isScheduled) {
                    binding.goLiveText.text = context?.getString(R.string.go_Live)
                    dialog?.onBackPressed()
                    isScheduled = false
                } else {
                    dismiss()
                }
            }

            // Enters the date phase only when getValidateFields passes. dateAndTime is set to now
            // so it has a value before any pick, and getValidateScheduledFields rejects it later
            // unless a future date replaces it.
            R.id.schedule -> {
                FullScreenVideoViewHolder.setInVideoViewHolder(true)
                if (getValidateFields()) {
                    isScheduled = true
                    binding.goLiveText.text = context?.getString(R.string.Schedule_Live_Show)
                    dateAndTime = Date()
                    binding.firstPhaseLayout.getGone()
                    binding.secondPhaseLayout.getVisible()
                    binding.close.setImageResource(R.drawable.ic_action_arrow_back)
                }

            }
            // Picks one path from the title, the chosen chip, the paid switch and the date text;
            // the first matching branch wins. Most branches fill showName, freeOrAmount and the
            // category. A free show with no date goes live at once through processBeforeGoLive;
            // the others reach showPosterScreen. Failed checks show a toast or the date error and
            // return.
            R.id.goLive -> {
                FullScreenVideoViewHolder.setInVideoViewHolder(true)
                var usersName = ""
                // Only the first word of FIRSTNAME goes into the default show name, so a two-word
                // name gives the first word plus "'s Live Show".
                if (defaultPreferences.getValueString("FIRSTNAME").contains(" ")) {
                    usersName = defaultPreferences.getValueString("FIRSTNAME").split(" ").get(0)
                } else {
                    usersName = defaultPreferences.getValueString("FIRSTNAME")
                }

                // Nothing filled, free and no date: the show goes live at once with the user's
                // default name and the default category.
                if (isNullOrEmpty(binding.liveShowName.text) && !isHashTagSelected && binding.includeEnterPayment.switchPaidFree.isChecked.not() && isNullOrEmpty(binding.dateTime.text)) {
                    showName = "$usersName's Live Show"
                    selectTopicId = getDefaultCategoryDetailsForLiveShow().TOPIC_ID
                    selectCategoryId = getDefaultCategoryDetailsForLiveShow().CATEGORY_ID
                    freeOrAmount = "0"
                    processBeforeGoLive()
                } else if (isNullOrEmpty(binding.liveShowName.text) && !isHashTagSelected && binding.includeEnterPayment.switchPaidFree.isChecked) {
                    if (isNullOrEmpty(binding.includeEnterPayment.ticketPrice.text)) {
                        toast("Please enter Ticket Price")
                        return
                    }

                    if (!isNullOrEmpty(binding.includeEnterPayment.ticketPrice.text)) {
                        if (MAXSHOWPRICEFINAL.isNotEmpty()) {
                            if (binding.includeEnterPayment.ticketPrice.text.toString().toInt().toDouble() > MAXSHOWPRICEFINAL.toDouble()) {
                                toast( "Please enter a valid Ticket price")
                                freeOrAmount = "0"
                                return
                            }
                        }
                        if (isNullOrEmpty(binding.dateTime.text)) {
                            showDateTimeError(true)
                            freeOrAmount = "0"
                            return
                        }

                        freeOrAmount = binding.includeEnterPayment.ticketPrice.text.toString()
                        showName = usersName + "'s Live Show"
                        selectTopicId = getDefaultCategoryDetailsForLiveShow().TOPIC_ID
                        selectCategoryId = getDefaultCategoryDetailsForLiveShow().CATEGORY_ID
                        selectCategoryName = getDefaultCategoryDetailsForLiveShow().CATEGORY_NAME

                        showPosterScreen()

                    } else {
                        toast( "Price Not set")
                    }

                } else if (!isNullOrEmpty(binding.liveShowName.text) && !isHashTagSelected) {
                    toast( "Please select a category")
                    return
                } else if (isNullOrEmpty(binding.liveShowName.text) && !isHashTagSelected && binding.includeEnterPayment.switchPaidFree.isChecked.not()) {
                    showName = usersName + "'s Live Show"
                    selectTopicId = getDefaultCategoryDetailsForLiveShow().TOPIC_ID
                    selectCategoryId = getDefaultCategoryDetailsForLiveShow().CATEGORY_ID
                    selectCategoryName = getDefaultCategoryDetailsForLiveShow().CATEGORY_NAME
                    freeOrAmount = "0"

                    showPosterScreen()
                } else if (!isNullOrEmpty(binding.liveShowName.text) && isHashTagSelected) {
                    if (binding.includeEnterPayment.switchPaidFree.isChecked) {
                        logE(binding, "Price: ${binding.includeEnterPayment.ticketPrice.text}")
                        if (isNullOrEmpty(binding.includeEnterPayment.ticketPrice.text)) {
                            toast( "Please Enter Ticket Price.")
                            freeOrAmount = "0"
                            return
                        } else {
                            // A price of exactly "0" skips the cap check; otherwise both branches
                            // below need a date and lead to the same poster call.
                            if (binding.includeEnterPayment.ticketPrice.text.toString() != "0") {
                                if (MAXSHOWPRICEFINAL.isNotEmpty()) {
                                    if (binding.includeEnterPayment.ticketPrice.text.toString().toInt().toDouble() > MAXSHOWPRICEFINAL.toDouble()) {
                                        toast( "Please enter a valid Ticket price")
                                        freeOrAmount = "0"
                                        return
                                    }
                                }
                                if (isNullOrEmpty(binding.dateTime.text).not()) {
                                    showName = "${binding.liveShowName.text}"
                                    freeOrAmount = binding.includeEnterPayment.ticketPrice.text.toString()
                                    showPosterScreen()
                                } else {
                                    showDateTimeError(true)
                                    freeOrAmount = "0"
                                    return
                                }
                            } else {
                                if (isNullOrEmpty(binding.dateTime.text).not()) {
                                    showName = "${binding.liveShowName.text}"
                                    freeOrAmount = binding.includeEnterPayment.ticketPrice.text.toString()
                                    showPosterScreen()
                                } else {
                                    showDateTimeError(true)
                                    freeOrAmount = "0"
                                    return
                                }

                            }
                        }
                    } else {
                        if (isNullOrEmpty(binding.dateTime.text)) {
                            freeOrAmount = "0"
                            showName = binding.liveShowName.text.toString()
                            processBeforeGoLive()
                        } else {
                            if (!isNullOrEmpty(binding.includeEnterPayment.ticketPrice.text)) {
                                logE(binding, "Price: ${binding.includeEnterPayment.ticketPrice.text} And MAXSHOWPRICEFINAL: ${MAXSHOWPRICEFINAL}")
                                if (MAXSHOWPRICEFINAL.isNotEmpty()) {
                                    if (binding.includeEnterPayment.ticketPrice.text.toString().toInt().toDouble() > MAXSHOWPRICEFINAL.toDouble()) {
                                        toast( "Please enter a valid Ticket price")
                                        freeOrAmount = "0"
                                        return
                                    }
                                }
                                if (isNullOrEmpty(binding.dateTime.text).not()) {
                                    showName = "${binding.liveShowName.text}"
                                    freeOrAmount = binding.includeEnterPayment.ticketPrice.text.toString()
                                    showPosterScreen()
                                } else {
                                    showDateTimeError(true)
                                    freeOrAmount = "0"
                                    return
                                }

                            }
                        }
                    }

                } else if (isNullOrEmpty(binding.liveShowName.text) && isHashTagSelected && binding.includeEnterPayment.switchPaidFree.isChecked && isNullOrEmpty(binding.dateTime.text).not()) {
                    showName = usersName + "'s" + " Live Show"
                    freeOrAmount = binding.includeEnterPayment.ticketPrice.text.toString()
                    showPosterScreen()
                } else if (binding.includeEnterPayment.switchPaidFree.isChecked && isNullOrEmpty(binding.dateTime.text)) {
                    showDateTimeError(true)
                } else {
                    toast("Please enter live show title")
                }
            }

            // When the price is neither "Free" nor "0", a fresh date-specific count is requested.
            // The check below reads remaningShowIndateCase as it stands at the moment of the
            // click. The request started here changes it only when its response arrives, so the
            // value read may come from an earlier pick.
            R.id.next -> {
                if (binding.includeEnterPayment.ticketPrice.text.toString() != "Free" && binding.includeEnterPayment.ticketPrice.text.toString() != "0") {
                    callCreatorLevelDetailsApiForDate()
                }

                if (remaningShowIndateCase == "0") {
                    Toast.makeText(context, errorCopyForSchudeLiveShow, Toast.LENGTH_SHORT).show()

                } else {
                    // Passes only when a future date has been picked and its text is present;
                    // otherwise nothing is shown and the sheet stays in the date phase.
                    if (getValidateScheduledFields()) {
                        // The first phase has checked the title and the price; the poster shows them.
                        showName = binding.liveShowName.text.toString()
                        freeOrAmount = binding.includeEnterPayment.ticketPrice.text.toString()
                        showPosterScreen()
                    }
                }
            }

            R.id.liveShowName -> {
            }

            R.id.description -> {
                changeColorAndDisableErrorMessage(binding.descriptionTL)
            }

            // Opening the picker also hides the date error, whatever the user then picks.
            R.id.dateTime -> {
                openDateTimePicker()
                showDateTimeError(false)
            }

            R.id.ticketPrice -> {
                changeColorAndDisableErrorMessage(binding.includeEnterPayment.ticketPriceTL)
            }

        }

    }

    /**
     * Set by the onClick branches right before showPosterScreen or processBeforeGoLive reads them.
     * freeOrAmount "0" means a free show, which the cover renders as "Free".
     */
    internal var showName = ""
    internal var freeOrAmount = ""

    /**
     * Logs publish and click events, then opens UploadInstantLiveShowFragment as a child dialog.
     * Its callback reports true to this sheet's creator and closes this sheet. The Bundle carries
     * the title, date, price, an empty description, category, topic and language under the
     * companion keys.
     */
    private fun showPosterScreen() {
        val title = binding.liveShowName.text.toString()
        // Despite its name, languagePriority holds the ticket price text; the analytics event
        // receives it in that slot.
        val languagePriority = binding.includeEnterPayment.ticketPrice.text.toString()
        val description = ""
        CleverTapUtils.publishLiveShow("Instant Live Show Screen", "Liveshow_published", title, languagePriority, description, selectedLanguageId, binding.selectLanguage.text.toString(), selectCategoryId, "instant", selectCategoryName)
        CleverTapUtils.buttonClick("Instant Live Show Screen", "ScheduleLive ")


        val liveShowPosterScreen = UploadInstantLiveShowFragment { _ ->
            (isNeedToClose.invoke(true))
            dismiss()
        }
        val bundle = Bundle()
        logE(bundle, binding.liveShowName.text.toString())
        bundle.putString(LIVE_SHOW_TITLE, showName)
        // dateAndTime must already be set, either by the schedule click or the date picker. Every
        // path here either checks the date text first or comes from a set date. The alias calls
        // the JSON extension: the framework's own Bundle.putObject would hide it.
        bundle.putJson(DATE_TIME, dateAndTime)
        bundle.putString(PRICE_OF_LIVE_SHOW, freeOrAmount)
        bundle.putString(DESCRIPTION_OF_LIVE_SHOW, "")
        bundle.putString(SELECTED_CATEGORY_ID, selectCategoryId)
        bundle.putString(SELECTED_CATEGORY_NAME, selectCategoryName)
        bundle.putString(SELECTED_TOPIC_ID, selectTopicId)
        bundle.putString(SELECTED_LANGUAGE_ID, selectedLanguageId)
        // The language name is read from the visible label, which getLanguage keeps in step with
        // selectedLanguageId.
        bundle.putString(SELECTED_LANGUAGE_NAME, binding.selectedLanguage.text.toString())
        liveShowPosterScreen.arguments = bundle
        liveShowPosterScreen.show(childFragmentManager, liveShowPosterScreen.tag)
    }

    /**
     * A chosen language is saved as the caption language, so getLanguage picks it up ahead of the
     * preferred one, shows it and loads its categories. A null choice only shows a toast and marks
     * no language chosen.
     */
    override fun getSelectedLanguages(lp: LanguageModel?) {
        if (lp != null) {
            isLanguageSelected = true
            binding.selectedLanguage.text = lp.languagE_NAME
            selectedLanguageId = lp.languagE_ID
            defaultPreferences.SavePreferences("CAPTION_LIVE_SHOW_LANGUAGE", lp.languagE_NAME)
            defaultPreferences.SavePreferences("CAPTION_LIVE_SHOW_LANGUAGE_ID", lp.languagE_ID)
            binding.selectedLanguage.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            binding.selectedLanguage.setTypeface(Typeface.DEFAULT_BOLD)
            getLanguage()
        } else {
            toast( "Selected Language not available, please select another one.")
            isLanguageSelected = false
        }
    }

    override fun getMultiSelectedLanguage(lp: LanguageModel?, multiLangList: ArrayList<LanguageModel>) {

    }

    /**
     * Matches the style set in onCreate; the dialog built in onCreateDialog uses this value.
     */
    override fun getTheme(): Int {
        return R.style.DialogStyle
    }

    /**
     * Checks run in order and the first failure returns false: title, language, chip, then the
     * remaining-count rules, then an empty price, then the cap. With REMANINGLIVESHOW "0", a price
     * of "100" fails with the limit message and no toast. A remaining count that is empty or not a
     * number gives null and skips both count checks. With cap "500", "499" passes and "600" fails.
     */
    private fun getValidateFields(): Boolean {
        if (binding.liveShowName.text?.isEmpty()!!) {
            toast( "Please enter live show title")
            return false
        } else if (!isLanguageSelected) {
            toast( "Please select a language")
            return false
        } else if (!isHashTagSelected) {
            toast( "Please select a Tag/Category")
            return false
        } else if (binding.includeEnterPayment.ticketPrice.text?.isEmpty()!! && REMANINGLIVESHOW.toIntOrNull() == 0) {
            binding.includeEnterPayment.earningInfo.text = LIVESHOW_ERROR_COPY
            binding.includeEnterPayment.earningInfo.setTextColor(ContextCompat.getColor(mContext, R.color.green))
            toast( "Please enter valid amount")
            return false
        } else if (binding.includeEnterPayment.ticketPrice.text.toString() != "Free" && binding.includeEnterPayment.ticketPrice.text.toString() != "0" && REMANINGLIVESHOW.toIntOrNull() == 0) {
            binding.includeEnterPayment.earningInfo.text = LIVESHOW_ERROR_COPY
            binding.includeEnterPayment.earningInfo.setTextColor(ContextCompat.getColor(mContext, R.color.green))
            return false
        } else if (binding.includeEnterPayment.ticketPrice.text?.isEmpty()!!) {
            context?.let {
                errorHandle(binding.includeEnterPayment.ticketPrice, binding.includeEnterPayment.ticketPriceTL, binding.descriptionTL, it.getString(R.string.Please_enter_ticket_price))
            }
            return false
        } else if (MAXSHOWPRICEFINAL.isNotEmpty()) {
            if (binding.includeEnterPayment.ticketPrice.text.toString().toInt().toDouble() > MAXSHOWPRICEFINAL.toDouble()) {

                Toast.makeText(mContext, "Please enter valid amount", Toast.LENGTH_SHORT).show()
                CleverTapUtils.ForPaidFreeButton("Create live Show", "Error", "Price exceeded")
                binding.includeEnterPayment.earningInfo.text = "Price greater than permitted limit "
                binding.includeEnterPayment.earningInfo.setTextColor(ContextCompat.getColor(mContext, R.color.red))
                return false
            } else {
                return true
            }
        }

        return true
    }

    /**
     * The next three fields are set by the creator-level response and remain empty strings until
     * it arrives; showDialog and getValidateFields read them.
     */
    private var ELIGIBLELIVESHOWCOPY = ""
    private var REMANINGLIVESHOW = ""
    private var LIVESHOW_ERROR_COPY = ""
    private fun getValidateScheduledFields(): Boolean {

        // A date at or before now fails, including the placeholder set by the schedule click. An
        // empty date text fails too. Error states on the description and price layouts are cleared
        // only on success.
        if (dateAndTime < Date() || binding.dateTime.text.isEmpty()) {
            return false
        } else {
            binding.descriptionTL.isErrorEnabled = false
            binding.includeEnterPayment.ticketPriceTL.isErrorEnabled = false
        }
        return true
    }

    /**
     * Once storage is allowed, shows the loader and inflates the cover layout into a detached
     * RelativeLayout. It fills a random cover and the current date, then loads the profile photo.
     * A countdown polls for that load; once loaded, it renders the view to a JPG and starts
     * updateLiveShowThumbnail on the IO dispatcher with today's IST date and time. If the request
     * must first ask for permission, nothing happens now, and a grant calls this method again.
     */
    private fun processBeforeGoLive() {

        CleverTapUtils.buttonClickedNew("Instant Live Show Screen", "GoLive")

        if (checkStoragePermission()) {

            // The check avoids a second show of the shared loader when this method runs again
            // after a permission grant.
            if(!customLoader.isShowing) {
            customLoader.show()
            }
            val showCover = chooseRandomCoverForLiveShoCover()
            val vi = RelativeLayout(mContext)
            val inflater = LayoutInflater.from(context)
            inflater.inflate(R.layout.new_live_show_cover_instant_live, vi, true)
            val videoCover = vi.findViewById<AppCompatImageView>(R.id.videoCover)
            val profileSimpleDrawee = vi.findViewById<ImageView>(R.id.profileSimpleDrawee)
            val showName = vi.findViewById<AppCompatTextView>(R.id.showName)
            val loadingProfileImage = vi.findViewById<View>(R.id.changeProfilePic)
            val userName = vi.findViewById<AppCompatTextView>(R.id.userNameInstant)
            val dateView = vi.findViewById<AppCompatTextView>(R.id.dateTime)
            val ticketPrice = vi.findViewById<AppCompatTextView>(R.id.ticketPrice)
            val ticketIcon = vi.findViewById<View>(R.id.ticketIconLayout)
            ticketIcon.getVisible()
            val date = Date()
            // The visible date uses the device locale and default zone, while the values passed on
            // (dateDB, timeDB) are converted to IST.
            val formatedDate = SimpleDateFormat("dd MMMM | hh:mm aa", Locale.getDefault()).format(date)
            val timeDB = convertDateTimeInISTWithPattern("hh:mm a", date)
            val dateDB = convertDateTimeInISTWithPattern("yyyy-MM-dd", date)
            videoCover.setImageResource(showCover)
            dateView.text = formatedDate
            profileSimpleDrawee.getVisible()
            // Glide bound to this fragment stops the load if the fragment's lifecycle ends first.
            // The listener only records the outcome in isProfileImageLoaded; both callbacks return
            // false, so Glide still updates the target itself.
            Glide.with(this@InstantLiveShowCreationFragment)
                .load(Uri.parse(defaultPreferences.getValueString("PHOTO")))
                .transform(RoundedCornersTransformation(30, 10))
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        targetSequence: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure the flag stays false, so the countdown never draws and its
                        // onFinish ends the attempt.
                        toast("Not able to load file")
                        isProfileImageLoaded = false
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        isProfileImageLoaded = true
                        return false

                    }

                }).into(profileSimpleDrawee).apply {
                    // Built with 8000 and 500; each onTick checks the flag, and onFinish ends the
                    // attempt if the photo never arrived.
                    object : CountDownTimer(8000, 500) {
                        override fun onTick(millisUntilFinished: Long) {
                            logE(this, "time taking -> ${millisUntilFinished / 1000}s")
                            if (isProfileImageLoaded) {
                                // The flag is reset before drawing so a later tick does not render
                                // a second cover.
                                isProfileImageLoaded = false
                                showName.text = this@InstantLiveShowCreationFragment.showName
                                // A price of "0" shows "Free"; any other value, such as "250",
                                // shows a currency prefix then "250".
                                val ticketPriceFinal = if (freeOrAmount == "0") {
                                    "Free"
                                } else {
                                    "\u20b9 $freeOrAmount"
                                }
                                ticketPrice.setTextColor(Color.parseColor("#000000"))
                                ticketPrice.text = ticketPriceFinal
                                // Keeps at most the first two words of FIRSTNAME: a three-word
                                // name is cut to its first two, joined by one space.
                                var usersName = defaultPreferences.getValueString("FIRSTNAME")
                                if (usersName.contains(" ")) {
                                    var usersNameTwoPart = ""
                                    usersName.split(" ").take(2).forEachIndexed { index, name ->
                                        if (index == 0) {
                                            usersNameTwoPart = name
                                        } else {
                                            usersNameTwoPart += " " + name
                                        }
                                    }
                                    usersName = usersNameTwoPart
                                }
                                userName.text = usersName
                                // The detached view never gets a layout pass, so it is measured
                                // and laid out by hand. Width is capped at the device width, and
                                // height at that width times 1024 / 576; a 1080-pixel width allows
                                // up to 1920 pixels.
                                vi.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                                vi.measure(
                                    View.MeasureSpec.makeMeasureSpec(DeviceUtil.getDeviceWidth(), View.MeasureSpec.AT_MOST),
                                    View.MeasureSpec.makeMeasureSpec(DeviceUtil.getDeviceWidth() * 1024 / 576, View.MeasureSpec.AT_MOST)
                                )
                                vi.layout(0, 0, vi.measuredWidth, vi.measuredHeight)
                                vi.requestLayout()
                                val b = Bitmap.createBitmap(vi.measuredWidth, vi.measuredHeight, Bitmap.Config.ARGB_8888)
                                val c = Canvas(b)
                                vi.draw(c)
                                loadingProfileImage.getGone()
                                val bitmap = GeneralUtils.getBitmapFromView(vi)//The cover bitmap is saved as a JPG and used as the show thumbnail
                                // saveImageToSDCardJPG writes the bitmap and returns a path. The
                                // log after it reads the file size through File(showThumb!!), so
                                // it needs a non-null path.
                                showThumb = GeneralUtils().saveImageToSDCardJPG(mContext, bitmap)
                                logE(this, "file size -> ${getFileSizeWithSuffix(File(showThumb!!))}\nfile -> $showThumb")
                                // Runs on the IO dispatcher in the view lifecycle scope, so the
                                // work is cancelled if the view is destroyed first.
                                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                    updateLiveShowThumbnail(this@InstantLiveShowCreationFragment, dateDB, timeDB)
                                }
                                cancel()
                            }
                        }

                        /**
                         * Time ran out without a loaded photo: the user is asked to retry and the
                         * loader closes; no cover is saved.
                         */
                        override fun onFinish() {
                            mContext.toast("Please try again.")
                            if (customLoader.isShowing) {
                                customLoader.dismiss()
                            }
                            cancel()
                        }
                    }.start()
                }
        } // permission check
    }

    /**
     * Lazy, created on first use by processBeforeGoLive and shared across calls. Touches outside
     * it do not close it.
     */
    private val customLoader:CustomProgressLoader by lazy {
        CustomProgressLoader(mContext).apply {
            setCanceledOnTouchOutside(false)
        }
    }
    /**
     * Clears the error state on the given layout and sets its hint colour to black.
     */
    private fun changeColorAndDisableErrorMessage(view: TextInputLayout) {
        view.isErrorEnabled = false
        view.setHintTextColor(ContextCompat.getColorStateList(mContext, R.color.black))
    }

    /**
     * Opens a bottom-sheet picker at one-minute steps. It defaults to 24 hours from now and allows
     * nothing before one minute from now. A pick stores dateAndTime, asks for that day's remaining
     * count when the price is neither "Free" nor "0", and writes the date text that the goLive
     * branches test.
     */
    private fun openDateTimePicker() {
        SingleDateAndTimePickerDialog.Builder(mContext)
            .minutesStep(1)
            .defaultDate(get24AheadDateAndTime().first.time)
            .focusable()
            .bottomSheet()
            .curved()
            .title("Choose Date and Time")
            .minDateRange(get24AheadDateAndTime().second.time)
            .listener {
                dateAndTime = it
                if (binding.includeEnterPayment.ticketPrice.text.toString() != "Free" && binding.includeEnterPayment.ticketPrice.text.toString() != "0") {
                    callCreatorLevelDetailsApiForDate()
                }
                binding.dateTime.text = SimpleDateFormat("EEEE, dd MMM - hh:mm a", Locale.getDefault()).format(it)
            }
            .display()
    }

    /**
     * Returns now plus 24 hours first and now plus one minute second. At 10:00 the picker opens on
     * 10:00 the next day, and 10:01 today is the earliest choice.
     */
    private fun get24AheadDateAndTime(): Pair<Calendar, Calendar> {
        val current = Calendar.getInstance()
        current.add(Calendar.HOUR_OF_DAY, 24)
        val addMinute = Calendar.getInstance()
        addMinute.add(Calendar.MINUTE, 1)
        return Pair(current, addMinute)
    }

    /**
     * From API 33 on it returns true without asking. Below that, with the permission held, it
     * returns true at once. Otherwise it starts a Dexter request and returns the stored flag,
     * which is false unless an earlier grant set it. A grant calls processBeforeGoLive again. A
     * denial opens the settings dialog. When a rationale is due, the request simply continues.
     */
    private fun checkStoragePermission(): Boolean {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true
        } else {

            if (GeneralUtils.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE).not()) {
                Dexter.withContext(context).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        isPermissionGranted = true
                        processBeforeGoLive()
                        return
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        GeneralUtils.showSettingsDialog(mContext)
                        isPermissionGranted = false
                        return

                    }

                    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                        isPermissionGranted = false
                        token?.continuePermissionRequest()

                    }

                }).withErrorListener { error -> logE(this, "Dexter Error Name: ${error.name}") }.check()


            } else {
                isPermissionGranted = true
            }
            return isPermissionGranted


        }
    }

    /**
     * For request code 1123 with RESULT_OK, tells the callback true and closes the sheet; any
     * other code or result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1123 -> {
                when {
                    resultCode == Activity.RESULT_OK -> {
                        isNeedToClose.invoke(true)
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the date error line and its message by id. requireView throws if the fragment
     * has no view at that point.
     */
    fun showDateTimeError(show: Boolean) {
        if (show) {

            requireView().findViewById<View>(R.id.dateTimeErrorLine).getVisible()
            requireView().findViewById<AppCompatTextView>(R.id.datetimeErrorMessage).getVisible()
        } else {
            requireView().findViewById<View>(R.id.dateTimeErrorLine).getGone()
            requireView().findViewById<AppCompatTextView>(R.id.datetimeErrorMessage).getGone()
        }

    }

    /**
     * Keys for the arguments Bundle that showPosterScreen builds for
     * UploadInstantLiveShowFragment.
     */
    companion object {
        const val LIVE_SHOW_TITLE = "LIVE_SHOW_TITLE"
        const val DATE_TIME = "DATE_TIME"
        const val PRICE_OF_LIVE_SHOW = "PRICE_OF_LIVE_SHOW"
        const val DESCRIPTION_OF_LIVE_SHOW = "DESCRIPTION_OF_LIVE_SHOW"
        const val SELECTED_CATEGORY_ID = "SELECTED_CATEGORY_ID"
        const val SELECTED_CATEGORY_NAME = "SELECTED_CATEGORY_NAME"
        const val SELECTED_TOPIC_ID = "SELECTED_TOPIC_ID"
        const val SELECTED_LANGUAGE_ID = "SELECTED_LANGUAGE_ID"
        const val SELECTED_LANGUAGE_NAME = "SELECTED_LANGUAGE_NAME"

        @JvmStatic
        fun newInstance(mContext: Context, isNeedToClose: ((Boolean) -> Unit) = {}) = InstantLiveShowCreationFragment().apply {
            this.mContext = mContext
            this.isNeedToClose = isNeedToClose
        }
    }
}
