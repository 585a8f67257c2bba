/*
 * Final step of scheduling a live show: the screen takes the show metadata passed in its intent,
 * lets the user pick a content language and one category chip, and takes a description. It then
 * starts CompressUploadVideoService with everything and closes with RESULT_OK. The language choice
 * is saved in DefaultPreferences under the CAPTION_CONTENT_LANGUAGE keys, and getLanguage reads
 * those keys back and starts fetchHashTags, which rebuilds the chip cloud for that language. The
 * isHashTagSelected flag, set by the chip listener or by an empty category result, is what the
 * publish button checks before uploading.
 */
package com.velraria.cinco.fragments.liveShow

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.activity.OnBackPressedCallback
import com.google.android.material.snackbar.Snackbar

import com.velraria.cinco.ChooseLanguage
import com.velraria.cinco.R
import com.velraria.cinco.activity.VelrariaBaseActivity
import com.velraria.cinco.databinding.FragmentUploadLiveShowBinding
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.showSnackBar
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.model.LanguageModel
import com.velraria.cinco.model.LiveShowMetaData
import com.velraria.cinco.model.RecommandationCategoryModel
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.CategoryRepository
import com.velraria.cinco.service.CompressUploadVideoService
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.datetime.DateTimeUtils
import com.velraria.cinco.widget.tagview.ChipCloud
import com.velraria.cinco.widget.tagview.ChipListener
import com.velraria.cinco.widget.tagview.FlowLayout

import iknow.android.utils.KeyboardUtil
import iknow.android.utils.callback.SingleCallback

import java.io.File
import java.util.ArrayList

class UploadLiveShowFragment : VelrariaBaseActivity(),
    ChooseLanguage.OnSelectLanguage {

    private lateinit var binding: FragmentUploadLiveShowBinding
    /**
     * Filled only by getIntentData; any read before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var liveShowData: LiveShowMetaData
    private lateinit var chooseLanguage: ChooseLanguage
    private var selectedLanguageStringLocal = " "
    /**
     * "0" stands for no language chosen; getLanguage only loads categories when this id parses to
     * something other than 0.
     */
    private var selectedLanguageId: String = "0"
    /**
     * Empty until a chip is selected, and cleared again on deselect; it is sent as-is to analytics
     * and the upload service.
     */
    private  var selectCategoryId: String  = ""

    private  var selectTopicId: String  = ""

    /**
     * Publishing is blocked while this is false. It becomes true on a chip selection, or when the
     * chosen language has no categories at all.
     */
    private var isHashTagSelected = false
    private lateinit var defaultPreferences: DefaultPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentUploadLiveShowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Must run before the log line below and the cover image, both of which read liveShowData.
        getIntentData()
        Log.d("TAG", "onCreate: " + liveShowData.eventPrice)
        // Created before setDefaultLanguage, which reads the saved language from it.
        defaultPreferences = DefaultPreferences(this)
        setDefaultLanguage()

        binding.message.text =
            Html.fromHtml(resources.getString(R.string.show_without_proper_description_will_be_rejected)).toString()
        binding.showCover.setImageURI(Uri.fromFile(File(liveShowData.eventThumb)), binding)
        binding.selectLanguage.setOnClickListener {
            chooseLanguage =
                ChooseLanguage(this, "Single",
                    getString(R.string.choose_content_language)
                    , selectedLanguageId)
            chooseLanguage.setOnSelectLanguage(this)

            chooseLanguage.show()
        }
        binding.logE("fullDate: ${liveShowData.fullEventDate}"+"\n-X-X-X-X-X-X-X-X-X-X-X--X-X-X--X-X-X-X--X-X-X-X-X-X-X-X-X-X-X-X-X-X-X-X-X-X-X-X-\n")

        // Checks run in a fixed order and only the first failing one acts: a missing saved
        // language reopens the chooser, then a missing category shakes the chip cloud, then an
        // empty description focuses the text box. Only when all pass does it publish.
        binding.publish.setOnClickListener {
            val preferedLang = defaultPreferences.getValueString("CAPTION_CONTENT_LANGUAGE");
            // The check uses the saved preference rather than the label, so a language picked
            // earlier on this or another screen is enough.
            if(preferedLang.length == 0) {
                chooseLanguage = ChooseLanguage(this, "Single",
                    getString(R.string.choose_content_language)
                    , selectedLanguageId)
                chooseLanguage.setOnSelectLanguage(this)
                chooseLanguage.show()
            } else if (!isHashTagSelected){
                toast(getString(R.string.please_select_a_category))
                val animation: Animation =
                    AnimationUtils.loadAnimation(it.context, R.anim.shake)
                binding.tagView.startAnimation(animation)
            } else if (binding.showDesc.text.toString().isEmpty()){
                showSnackBar(it, Html.fromHtml("Please write a description \uD83D\uDE07").toString(), Snackbar.LENGTH_SHORT)

                KeyboardUtil.showKeyboardWithCallback(binding.showDesc, object : SingleCallback<Any?, Any?> {
                    override fun onSingleCallback(p0: Any?, p1: Any?) {}
                })
            } else {
                publishLiveShow()
            }
        }

        // Back closes the screen with no result set, so the caller gets the default canceled
        // result rather than the RESULT_OK that publishing sets.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                finish()
                overridePendingTransition(R.anim.stay, R.anim.stay)
            }
        })
    }

    private fun getIntentData() {
        // The non-null assertion throws if the caller left out the "liveShowData" extra, and the
        // screen fails before drawing.
        liveShowData = intent.getParcelableExtra("liveShowData")!!
    }

    /**
     * Callback from ChooseLanguage. A null model leaves everything unchanged. Otherwise the choice
     * is saved as the new default and getLanguage reloads the categories for it.
     */
    override fun getSelectedLanguages(lp: LanguageModel?) {
        lp?.also {
            binding.selectLanguage.text = it.getLANGUAGE_NAME()
            selectedLanguageId = it.getLANGUAGE_ID()
            defaultPreferences.SavePreferences("CAPTION_CONTENT_LANGUAGE", it.getLANGUAGE_NAME());
            defaultPreferences.SavePreferences("CAPTION_CONTENT_LANGUAGE_ID", it.getLANGUAGE_ID());
            getLanguage()
        }
    }

    /**
     * Restores the last saved language at start-up. When no saved id exists, the id stays "0", so
     * no categories load until the user picks a language.
     */
    private fun setDefaultLanguage() {
        if(!TextUtils.isEmpty(defaultPreferences.getValueString("CAPTION_CONTENT_LANGUAGE")))
        {
            binding.selectLanguage.text = defaultPreferences.getValueString("CAPTION_CONTENT_LANGUAGE")
        }
        if (! TextUtils.isEmpty(defaultPreferences.getValueString("CAPTION_CONTENT_LANGUAGE_ID")))
        {
            getLanguage()
            selectedLanguageId = defaultPreferences.getValueString("CAPTION_CONTENT_LANGUAGE_ID")
        }else
            selectedLanguageId = "0";
    }

    /**
     * Each response replaces the chip cloud and resets the selection flag, so changing language
     * forces the user to pick a category again. A null response changes nothing.
     */
    private fun fetchHashTags(){
        CategoryRepository.getCategory(this, null,"LiveShowCaption", selectedLanguageId){
            it?.also {categoryResponse->
                val result = categoryResponse.result
                if(result != null && result.isNotEmpty()) {
                    isHashTagSelected = false
                    binding.tagView.getVisible()
                    // Labels are built in the same order as result, so a chip index later maps
                    // straight back to the same category model.
                    val tags = arrayOfNulls<String>(result.size)
                    for (i in result.indices) {
                        tags[i] = result[i].getCATEGORY_NAME()
                    }
                    setUpHashTag(tags,result)
                }else {
                    // No categories for this language, so publishing doesn't require one
                    isHashTagSelected = true
                    binding.tagView.getGone()
                }
            }
        }
    }

    /**
     * The chips allow a single selection, and the listener indexes tags with the chip position.
     * For example, picking the third chip reads tags[2] for its category and topic ids.
     */
    private fun setUpHashTag(hashTags:Array<String?>, tags:List<RecommandationCategoryModel>) {
        ChipCloud.Configure()
            .chipCloud(binding.tagView)
            .selectedColor(Color.parseColor("#f4282b"))
            .selectedFontColor(Color.WHITE)
            .deselectedColor(Color.parseColor("#F4F4F4"))
            .deselectedFontColor(Color.BLACK)
            .selectTransitionMS(500)
            .deselectTransitionMS(250)
            .labels(hashTags)
            .mode(ChipCloud.Mode.SINGLE)
            .allCaps(false)
            .gravity(FlowLayout.Gravity.CENTER)
            .textSize(resources.getDimensionPixelSize(R.dimen.default_textsize))
            .verticalSpacing(resources.getDimensionPixelSize(R.dimen.vertical_spacing))
            .minHorizontalSpacing(resources.getDimensionPixelSize(R.dimen.min_horizontal_spacing))
            .chipListener(object : ChipListener {
                override fun chipSelected(index: Int) {
                    isHashTagSelected = true
                    selectCategoryId = tags[index].getCATEGORY_ID()
                    selectTopicId = tags[index].getTOPIC_ID()

                    CleverTapUtils.selectCategory(
                        "Create Live Show Screen",
                        "Select Hashtag", tags[index].getCATEGORY_NAME(),
                        tags[index].getCATEGORY_ID(),
                        selectedLanguageStringLocal,
                        selectedLanguageId
                    )
                    // The category name, not its id, is stored under this key.
                    defaultPreferences.SavePreferences(
                        "LAST_SELECT_CAT_ID_CONTENT_CREATION",
                        tags[index].getCATEGORY_NAME()
                    )
                }

                override fun chipDeselected(index: Int) {
                    isHashTagSelected = false
                    selectTopicId = ""
                    selectCategoryId = ""
                }
            })
            .build()
    }

    /**
     * Loads the language name and id from preferences, falling back to the PREFEREDLANGUAGE pair
     * when no caption language name is saved. With a nonzero id it fetches categories; otherwise
     * it resets the button label to the generic prompt.
     */
    fun getLanguage(){
        selectedLanguageStringLocal = defaultPreferences.getValueString("CAPTION_CONTENT_LANGUAGE")
        selectedLanguageId = defaultPreferences.getValueString("CAPTION_CONTENT_LANGUAGE_ID")
        if (selectedLanguageStringLocal.isEmpty() || selectedLanguageStringLocal.equals(
                "",
                ignoreCase = true
            )
        ) {
            selectedLanguageStringLocal = defaultPreferences.getValueString("PREFEREDLANGUAGE")
            selectedLanguageId = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID")
        }
        if(GeneralUtils.parseWithDefault(selectedLanguageId, 0) != 0) {
            fetchHashTags()
        } else {
            binding.selectLanguage.text = getString(R.string.select_language)
        }
    }

    private fun publishLiveShow() {
        // Formatted as date then 12-hour time, e.g. "05/03/2024 07:30:00 PM". It is only logged;
        // analytics receives the raw fullEventDate.
        val finalDateTimeForCT = "${DateTimeUtils.formatWithPattern(liveShowData.fullEventDate, "dd/MM/yyyy")} ${DateTimeUtils.formatWithPattern(liveShowData.fullEventDate, "hh:mm:ss a")}"
        logE("finalDateTimeForCT: $finalDateTimeForCT")
        CleverTapUtils.publishLiveShow(
            "Upload Live Show Screen",
            "Liveshow_published",
            liveShowData.eventTitle,
            liveShowData.eventPrice,
            liveShowData.fullEventDate,
            selectedLanguageId,
            binding.selectLanguage.text.toString(),
            selectCategoryId,
            "scheduled",
            ""
        )

        val intent = Intent(this, CompressUploadVideoService::class.java)
        // An empty video URL means the show has only a cover image, so the thumbnail file is
        // uploaded as type IMAGE instead of a video.
        if(liveShowData.eventVideoUrl == "") {
            intent.putExtra("filepath" , liveShowData.eventThumb)
            intent.putExtra("type" , "IMAGE")
        }
        else {
            intent.putExtra("filepath" , liveShowData.eventVideoUrl)
            intent.putExtra("type" , "VIDEO")
        }

        intent.putExtra("eventTitle" , liveShowData.eventTitle);
        intent.putExtra("postTypeCode" , "LIVEEVENT");
        intent.putExtra("showTime" , liveShowData.eventTime);
        intent.putExtra("orderPricePerTicket" , liveShowData.eventPrice);
        Log.d("TAG", "publishLiveShow: " + liveShowData.eventTime)
        intent.putExtra("eventStartDateTime" , liveShowData.fullEventDate);
        intent.putExtra("Thumbnail", liveShowData.eventThumb);
        // The description is read here, after the publish checks have confirmed it is not empty.
        intent.putExtra("feedContent", binding.showDesc.text.toString());
        intent.putExtra("IS_USER_COMMENT_ALLOW" , "1");
        intent.putExtra("feedContentHiddenMeta" , "");
        intent.putExtra("feedContentHidden" , "");
        intent.putExtra("MENTIONARRAYLIST" , "");
        intent.putExtra("categoryId" , selectCategoryId);
        intent.putExtra("topicId" , selectTopicId);
        intent.putExtra("languageId",selectedLanguageId);

        // The service carries the upload on its own, so the screen can close right away without
        // waiting for compression or network work.
        startService(intent);


        // The empty result intent only tells the caller that publishing started, not that the
        // upload finished.
        setResult(RESULT_OK, Intent())
        finish()
    }


    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar arrow through the back dispatcher, so it closes the screen the same
        // way as the back callback registered in onCreate.
        onBackPressed()
        return true
    }

    override fun getMultiSelectedLanguage(lp: LanguageModel?, multiLangList: ArrayList<LanguageModel>) {

    }


}
