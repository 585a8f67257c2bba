/*
 * Shows a dialog where the user picks languages. In single mode one tap reports a language and
 * closes the dialog; in multi mode up to five are chosen, saved to preferences and sent to the
 * server. screenName sets the mode: "Multi" and "Single" load
 * GeneralUtils.getLanguagePreferenceResponse into a two-column grid, and any other value loads
 * GeneralUtils.getSingleLanguage into a vertical list. The inner adapter reads the dialog's
 * newLanguageList and selectLanguageId directly and writes the dialog's adapterPosition back.
 * Results go out through OnSelectLanguage, which must be set before the dialog is shown.
 */
package com.velraria.cinco

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.fragments.HomeForYouFollowingFragment
import com.velraria.cinco.model.LanguageModel
import com.velraria.cinco.model.LanguagePreferenceReponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.ItemDecorationAlbumColumns

import iknow.android.utils.UnitConverter

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChooseLanguage : Dialog {

    /**
     * The rows currently shown, taken from lp.result when it is non-empty; otherwise it stays the
     * empty list made in onCreate.
     */
    private var languageModelsList: List<LanguageModel>? = null
    lateinit var defaultPreferences: DefaultPreferences
    /**
     * Kept after loading because saveAllData indexes lp.result with the adapter position when it
     * reports a successful save.
     */
    private var lp: LanguagePreferenceReponse? = null

    private var onSelectLanguage: OnSelectLanguage? = null
    /**
     * The multi-mode selection. Constructors seed it, multiClickCheckBox adds and removes entries,
     * onBindViewHolder reads it to restore checks, and saveAllData sends its IDs.
     */
    var newLanguageList: ArrayList<LanguageModel> = ArrayList()

    var screenName = ""
    private var title = ""
    private var selectLanguageId = ""

    /**
     * Scratch list of LANGUAGE_ID values, cleared and rebuilt on every save before it is joined.
     */
    var list: ArrayList<String> = ArrayList()
    private var chooseLanguageAdapter: ChooseLanguageAdapter? = null
    /**
     * Overwritten by every onBindViewHolder call, so it holds the position of the row bound most
     * recently.
     */
    var adapterPosition = 0

    /**
     * onCreate hands this listener to the adapter only once, so it must be set before show(); a
     * later call reaches saveAllData's callback but not the adapter's copy.
     */
    fun setOnSelectLanguage(onSelectLanguage: OnSelectLanguage) {
        this.onSelectLanguage = onSelectLanguage
    }

    /**
     * getSelectedLanguages fires on each tap in single mode; getMultiSelectedLanguage fires only
     * after the server confirms a multi save.
     */
    interface OnSelectLanguage {
        fun getSelectedLanguages(lp: LanguageModel?)
        fun getMultiSelectedLanguage(lp: LanguageModel?, multiLangList: ArrayList<LanguageModel>)
    }

    private lateinit var mainContext: Context
    private lateinit var mainActivity: MainActivity
    private var newShowAutoSuggestion = false

    /**
     * This also runs after a single-mode tap and after a successful save, because both call
     * dismiss(), so the follow-up below happens on those paths too.
     */
    override fun dismiss() {
        super.dismiss()

        // This flag is set only by the constructor taking a Boolean, and that constructor also
        // assigns mainActivity, so the lateinit is read only after it has been set.
        if (newShowAutoSuggestion) {
            if (!mainActivity.isFinishing) {
                val homeForYouFollowingFragment = HomeForYouFollowingFragment()
                homeForYouFollowingFragment.showSwipeUpDialog(mainContext)
            }
            // The counter goes up by two on each such dismissal, for example from 0 to 2, then to
            // 4.
            val num: Int = defaultPreferences.getIntValue("how_many_times", 0)
            defaultPreferences.saveIntValue("how_many_times", num + 2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_language_selection_popup)
        // Preferences are created here, so dismiss and saveAllData depend on onCreate having run.
        defaultPreferences = DefaultPreferences(context)
        languageModelsList = ArrayList()
        fetchLanguages()
        findViewById<AppCompatImageView>(R.id.closeDialog).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.save).setOnClickListener { saveAllData() }
    }

    private fun fetchLanguages() {
        // "Multi" and "Single" share the grid setup, and "Single" only changes the texts and hides
        // Save. Any other screenName gets the vertical single-language list.
        if (screenName == "Multi" || screenName == "Single") {
            if (screenName == "Single") {
                // title is set only by the constructor that takes a title. Any other value,
                // including the default empty one, shows the app-language heading.
                if (title == context.getString(R.string.choose_content_language)) {
                    findViewById<TextView>(R.id.titleType)
                        .text = context.getString(R.string.choose_content_language)
                } else {
                    findViewById<TextView>(R.id.titleType).text = context.getString(R.string.app_language)
                }
                findViewById<TextView>(R.id.subTitle).text = context.getString(R.string.app_subtitle)
                // Save is hidden because a tap already applies the choice and closes the dialog.
                findViewById<TextView>(R.id.save).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.titleType)
                    .text = context.getString(R.string.choose_content_language)
                findViewById<TextView>(R.id.subTitle).text = "(${context.getString(R.string.content_subTitle)})"
            }
            setMultiLanguage()
        } else {
            setSingleLanguage()
            findViewById<TextView>(R.id.titleType).text = context.getString(R.string.app_language)
            findViewById<TextView>(R.id.subTitle).text = context.getString(R.string.app_subtitle)
            findViewById<TextView>(R.id.save).visibility = View.GONE
        }
    }

    private fun setMultiLanguage() {
        lp = GeneralUtils.getLanguagePreferenceResponse()
        if (lp != null) {
            // The grid is filled only when a response exists, reports success and has at least one
            // result; otherwise the recycler stays empty.
            if (lp!!.isSuccess!!) {
                languageModelsList = lp!!.result
                if (languageModelsList != null && languageModelsList!!.size > 0) {
                    // "Single" here gives the adapter a type other than "Multi", so taps go
                    // through singleClickCheckBox even in the grid.
                    chooseLanguageAdapter = if (screenName == "Multi") {
                        ChooseLanguageAdapter(context, languageModelsList!!, "Multi")
                    } else {
                        ChooseLanguageAdapter(context, languageModelsList!!, "Single")
                    }

                    findViewById<RecyclerView>(R.id.recyclerView).adapter = chooseLanguageAdapter
                    chooseLanguageAdapter?.setSelectLanguageListener(onSelectLanguage)

                    // The decoration gets 1dp converted to pixels and a column count of 2,
                    // matching the span count of the GridLayoutManager set below.
                    findViewById<RecyclerView>(R.id.recyclerView)
                        .addItemDecoration(
                            ItemDecorationAlbumColumns(
                                UnitConverter.dpToPx(1),
                                2
                            )
                        )
                    findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                        GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                    findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
                    findViewById<RecyclerView>(R.id.recyclerView).adapter = chooseLanguageAdapter
                }
            }
        }
    }

    private fun setSingleLanguage() {
        lp = GeneralUtils.getSingleLanguage()
        if (lp != null) {
            if (lp!!.isSuccess!!) {
                languageModelsList = lp!!.result
                if (languageModelsList != null && languageModelsList!!.size > 0) {
                    // "Welcome" is not "Multi", so this list uses the single-select binding and
                    // click path.
                    chooseLanguageAdapter = ChooseLanguageAdapter(context, languageModelsList!!, "Welcome")
                    findViewById<RecyclerView>(R.id.recyclerView).adapter = chooseLanguageAdapter
                    chooseLanguageAdapter?.setSelectLanguageListener(onSelectLanguage)
                    findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
                    findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
                    findViewById<RecyclerView>(R.id.recyclerView).adapter = chooseLanguageAdapter
                }
            }
        }
    }


    /**
     * An inner class, so it shares the dialog's newLanguageList, selectLanguageId, adapterPosition
     * and dismiss(). languageType chooses between checkbox toggling ("Multi") and pick-and-close
     * (any other value).
     */
    inner class ChooseLanguageAdapter(

        val context: Context,
        val language: List<LanguageModel?>,
        languageType: String
    ) :
        RecyclerView.Adapter<ChooseLanguageAdapter.ViewHolder>() {
        /**
         * -1 means no row has been checked through single selection yet.
         */
        private var lastCheckedPosition = -1
        private var onSelectLanguage: OnSelectLanguage? = null
        private var languageType: String? = null
        /**
         * Holds the checkbox of the last single-checked row so that a later tap can uncheck it
         * without rebinding.
         */
        private var lastCheckedView: CheckBox? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.multilanguage_adapter, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return language.size
        }

        fun setSelectLanguageListener(selectLanguageListener: OnSelectLanguage?) {
            onSelectLanguage = selectLanguageListener
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Every list element must be non-null, because the !! throws otherwise.
            val currentItem = language[position]!!
            val checkBox = holder.itemView.findViewById<CheckBox>(R.id.checkBox)
            val adapterPosition = position
            // Records this position on the dialog. getAdapterPosition therefore returns whichever
            // row was bound last, and saveAllData uses it to pick the item it reports.
            setAdapterPosition(adapterPosition)
            // Rows are recycled, so the check state and typeface are reset first and then restored
            // only if newLanguageList holds an entry with the same LANGUAGE_ID.
            if (languageType == "Multi") {
                checkBox.isChecked = false
                holder.itemView.findViewById<TextView>(R.id.languageName).setTypeface(Typeface.DEFAULT)
                holder.itemView.findViewById<TextView>(R.id.languageInEnglish).setTypeface(Typeface.DEFAULT)
                for (item in newLanguageList) {
                    // Entries with a null ID are skipped so they can never match a row whose ID is
                    // also null.
                    if (item.LANGUAGE_ID == null) {
                        continue
                    }
                    if (item.LANGUAGE_ID == currentItem.LANGUAGE_ID) {
                        checkBox.isChecked = true
                        holder.itemView.findViewById<TextView>(R.id.languageName)
                            .setTypeface(Typeface.DEFAULT_BOLD)
                        holder.itemView.findViewById<TextView>(R.id.languageName)
                            .setTextColor(Color.BLACK)
                        holder.itemView.findViewById<TextView>(R.id.languageInEnglish)
                            .setTypeface(Typeface.DEFAULT_BOLD)
                        holder.itemView.findViewById<TextView>(R.id.languageInEnglish)
                            .setTextColor(Color.BLACK)
                        break
                    }
                }
            } else {
                // A selectLanguageId of "0" leaves every row unchecked. Otherwise the row whose ID
                // equals it is checked and bolded.
                if (selectLanguageId == "0") {
                    checkBox.isChecked = false
                } else if (currentItem.LANGUAGE_ID == selectLanguageId) {
                    checkBox.isChecked = true
                    // The flag is stored on the model so that later binds and singleClickCheckBox
                    // see this row as checked.
                    currentItem.isChecked = true
                    lastCheckedView = checkBox
                    lastCheckedPosition = position
                    holder.itemView.findViewById<TextView>(R.id.languageName)
                        .setTypeface(Typeface.DEFAULT_BOLD)
                    holder.itemView.findViewById<TextView>(R.id.languageName)
                        .setTextColor(Color.BLACK)
                    holder.itemView.findViewById<TextView>(R.id.languageInEnglish)
                        .setTypeface(Typeface.DEFAULT_BOLD)
                    holder.itemView.findViewById<TextView>(R.id.languageInEnglish)
                        .setTextColor(Color.BLACK)
                } else {
                    // A row that is not preselected falls back to its model's isChecked flag, left
                    // there by an earlier tap.
                    if (currentItem.isChecked) {
                        checkBox.isChecked = currentItem.isChecked
                        lastCheckedView = checkBox
                        lastCheckedPosition = position
                    } else {
                        checkBox.isChecked = false
                    }
                }
            }
            holder.itemView.findViewById<TextView>(R.id.languageName)
                .setText(currentItem.LANGUAGE_NAME)
            holder.itemView.findViewById<TextView>(R.id.languageInEnglish)
                .setText(currentItem.LANGUAGE_NAME_ENG)
            // The whole row is the click target. The checkbox state is only set by code, never
            // read from the touch.
            holder.itemView.findViewById<ConstraintLayout>(R.id.multiRootlayout)
                .setOnClickListener {
                    if (languageType == "Multi") {
                        multiClickCheckBox(
                            checkBox,
                            currentItem,
                            holder.itemView.findViewById<TextView>(R.id.languageName),
                            holder.itemView.findViewById<TextView>(R.id.languageInEnglish)
                        )
                    } else {
                        singleClickCheckBox(currentItem, position, checkBox)
                        // Single mode closes as soon as the choice has been reported.
                        dismiss()
                    }
                }
        }

        private fun setAdapterPosition(adapterPosition: Int) {
            this@ChooseLanguage.adapterPosition = adapterPosition
        }

        fun getAdapterPosition(): Int {
            return adapterPosition
        }

        /**
         * The constructor parameter is not a property, so init copies it into the field that the
         * bind and click code compare against "Multi".
         */
        init {
            this.languageType = languageType
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        /**
         * Toggles a row's membership in newLanguageList using the checkbox's current state and
         * keeps the bold styling in step with it.
         */
        private fun multiClickCheckBox(
            checkBox: CheckBox,
            currentItem: LanguageModel?,
            languageName: TextView,
            languageInEnglish: TextView
        ) {
            if (checkBox.isChecked) {
                // The break after remove is needed because going on with the for-iteration after
                // changing the list would throw ConcurrentModificationException.
                for (item in newLanguageList) {
                    if (item.LANGUAGE_ID == currentItem!!.LANGUAGE_ID) {
                        newLanguageList.remove(item)
                        checkBox.isChecked = false
                        languageName.setTypeface(Typeface.DEFAULT)
                        languageInEnglish.setTypeface(Typeface.DEFAULT)
                        break
                    }
                }
            } else {
                // The cap is five. With five chosen, a sixth tap only shows the content_subTitle
                // text as a toast and changes nothing.
                if (newLanguageList.size < 5) {
                    newLanguageList.add(currentItem!!)
                    checkBox.isChecked = true
                    languageName.setTypeface(Typeface.DEFAULT_BOLD)
                    languageName.setTextColor(Color.BLACK)
                    languageInEnglish.setTypeface(Typeface.DEFAULT_BOLD)
                    languageInEnglish.setTextColor(Color.BLACK)
                } else {
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.content_subTitle),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        /**
         * Unchecks the previously remembered checkbox, checks the tapped one, remembers its
         * position and view, and reports the item to the listener.
         */
        private fun singleClickCheckBox(currentItem: LanguageModel?, position: Int, checkBox: CheckBox) {
            if (currentItem!!.isChecked) {
                if (lastCheckedView != null) {
                    lastCheckedView!!.isChecked = false
                }
            }
            if (lastCheckedPosition != -1) {
                if (lastCheckedView != null) {
                    lastCheckedView!!.isChecked = false
                }
                currentItem.isChecked = false
            }
            checkBox.isChecked = true
            currentItem.isChecked = true
            lastCheckedPosition = position
            // View.findViewById matches the view's own ID first, so this returns the same checkbox
            // that was passed in.
            lastCheckedView = checkBox.findViewById(R.id.checkBox)
            onSelectLanguage?.getSelectedLanguages(currentItem)
        }
    }

    /**
     * With nothing selected it only shows a toast. Otherwise it stores the IDs locally, posts them
     * with the stored cid and xtoken, and reports and closes only on a success response.
     */
    private fun saveAllData() {
        if (newLanguageList.isNotEmpty()) {
            list.clear()
            for (item in newLanguageList) {
                list.add(item.LANGUAGE_ID)
            }
            // The IDs are joined with commas, for example "3" and "7" become "3,7".
            val str = TextUtils.join(",", list)
            // The preference is written before the request, so it keeps the new IDs even if the
            // server call fails.
            defaultPreferences.SavePreferences("MULTI_LANGUAGE_IDS", str)
            Log.e("data", str)

            val apiClient = ApiClient.getmInstance()
            val apiService = apiClient.api
            val service = apiService
                .setMultiLang(
                    defaultPreferences.getValueString("cid"),
                    defaultPreferences.getValueString("xtoken"),
                    "set",
                    str
                )
            service.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // On a network failure the error is only logged and the dialog stays open.
                    Log.e("failed: ", t.message, t)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.body() != null) {
                        try {
                            // The response body can be read only once, so it is parsed straight
                            // into a JSONObject.
                            val jsonData = JSONObject(response.body()?.string())
                            val success = jsonData.optString("success")
                            // optString returns an empty string when the key is missing, so only a
                            // literal "true" counts as success.
                            if (success != null && success == "true") {
                                val strResponse = jsonData.toString()
                                Log.e("response: ", "$strResponse")
                                // The first argument is the item at the most recently bound
                                // position, and the second is the full selection.
                                onSelectLanguage?.getMultiSelectedLanguage(lp!!.result!![chooseLanguageAdapter!!.getAdapterPosition()], newLanguageList)
                                dismiss()
                            }
                        } catch (e: Exception) {
                            // A parse error, such as a body that is not JSON, is swallowed, and
                            // the dialog stays open.
                            e.message
                        }
                    }
                }
            })
        } else Toast.makeText(
            context,
            context.resources.getText(R.string.select_one_language),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The base constructor. All the others delegate here, applying the custom dialog style and
     * storing the mode and the preselected ID.
     */
    constructor(
        context: Context,
        screenName: String,
        selectLanguageId: String
    ) : super(context, R.style.myCustomdialogstyle) {
        this.screenName = screenName
        this.selectLanguageId = selectLanguageId
    }

    /**
     * Preloads an existing multi selection. selectLanguageId becomes empty, so no single-mode row
     * is preselected by ID.
     */
    constructor(context: Context, screenName: String, languageList: ArrayList<LanguageModel>) : this(
        context,
        screenName,
        ""
    ) {
        // The companion field is shared by every instance, so it holds the screenName of the
        // dialog built most recently.
        newScreenName = screenName
        newLanguageList.addAll(languageList)
        mainContext = context
    }

    /**
     * The only constructor that sets title, which fetchLanguages compares against the
     * content-language string.
     */
    constructor(
        context: Context,
        screenName: String,
        title: String,
        selectLanguageId: String
    ) : this(context, screenName, selectLanguageId) {
        newScreenName = screenName
        this.title = title
        mainContext = context
    }

    /**
     * Casting context to MainActivity throws ClassCastException for any other Context. The list
     * may first be extended with a suggested language, in place, before it seeds newLanguageList.
     */
    constructor(
        context: Context,
        screenName: String,
        languageList: ArrayList<LanguageModel>,
        showAutoSuggestion: Boolean
    ) : this(context, screenName, "") {
        newScreenName = screenName
        mainActivity = context as MainActivity
        mainContext = context
        newShowAutoSuggestion = showAutoSuggestion

        // Add suggested languages
        if (showAutoSuggestion) {
            addSuggestedLanguage(languageList)
        }
        this.newLanguageList.addAll(languageList)
    }

    /**
     * Adds a second language to the list it is given, in place, when that list holds at most one
     * entry. The list needs at least one entry, because index 0 is read.
     */
    private fun addSuggestedLanguage(languageList: ArrayList<LanguageModel>): ArrayList<LanguageModel> {
        val languages = GeneralUtils.getSingleLanguage().result

        // For example ["English"] becomes ["English", the entry named हिंदी], and any other single
        // language gets English appended. Lists with two or more entries are left as they are.
        if (languageList.size <= 1) {
            // Add second language
            if (languageList[0].LANGUAGE_NAME == "English") {
                // Add Hindi
                for (item in languages)
                    if (item.LANGUAGE_NAME == "हिंदी") languageList.add(item)
            } else {
                for (item in languages)
                    if (item.LANGUAGE_NAME == "English") languageList.add(item)
            }
        }
        return languageList
    }

    companion object {
        /**
         * A log tag constant. It is not referenced in the code above.
         */
        const val TAG = "ChooseLanguageAdapter"
        var newScreenName = ""
    }
}
