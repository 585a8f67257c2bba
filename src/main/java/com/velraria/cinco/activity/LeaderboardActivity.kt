/*
 * Shows a two-tab leaderboard screen (monthly stars and Velraria stars) with a month picker, a
 * looping banner and a screenshot share action. onCreate starts the share-link and banner
 * requests, then loads the available months from VelrariaStarsRepository into a PopupMenu whose
 * item ids are positions in monthsList. When the months arrive, showDataMonthWise picks the
 * current or previous month and initViewPager creates both fragments for it. After that, tab
 * button taps and ViewPager swipes both go through showSelectedFragment, which keeps active, the
 * button backgrounds and the pager position in step. Choosing a month in the menu updates
 * selectedMonth and isPreviousMonth and, half a second later, asks only the active, visible
 * fragment to reload. Sharing captures the root view as a bitmap and passes it with a referral
 * message to ShareIntent, checking the storage permission first below Android 13.
 */
package com.velraria.cinco.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.moengage.core.internal.utils.CoreUtils
import com.velraria.cinco.R
import com.velraria.cinco.WebViewActivity
import com.velraria.cinco.adapter.LeaderboardViewPagerAdapter
import com.velraria.cinco.adapter.LoopingBannerAdapter
import com.velraria.cinco.async.CustomVolleyRequest
import com.velraria.cinco.config.Config
import com.velraria.cinco.databinding.ActivityLeaderboardBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.splitAtIndex
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.getMonthNamesList
import com.velraria.cinco.interfaces.DoubleClickListener
import com.velraria.cinco.interfaces.FetchDynamicLink
import com.velraria.cinco.interfaces.ServerResponse
import com.velraria.cinco.leaderboard.ui.MonthlyStarsFragment
import com.velraria.cinco.leaderboard.ui.VelrariaStarsFragment
import com.velraria.cinco.model.BannerMetaData
import com.velraria.cinco.model.Result
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.VelrariaStarsRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.ShareIntent
import iknow.android.utils.UnitConverter
import org.json.JSONObject

class LeaderboardActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLeaderboardBinding
    private lateinit var popupMenu: PopupMenu
    private lateinit var adapter: LeaderboardViewPagerAdapter
    /**
     * Set to the monthly tab label in onCreate and afterwards only in onPageSelected, so it
     * follows the page the ViewPager reports.
     */
    private lateinit var tabSelected: String
    /**
     * Whichever of the two fragments showSelectedFragment chose last. callAPIWithMonthId reads it,
     * so initViewPager must have assigned it before a month is picked from the menu.
     */
    private lateinit var active: Fragment
    /**
     * Month results in server order. Popup menu item ids are indexes into this list.
     */
    private lateinit var monthsList: List<Result>
    private lateinit var monthlyStarsFragment: MonthlyStarsFragment
    private lateinit var velrariaStarsFragment: VelrariaStarsFragment
    /**
     * True when the chosen month is not the current one: a menu id other than 0, or the last-month
     * start path in showDataMonthWise. It is passed to the fragments when they are created and
     * when they reload.
     */
    private var isPreviousMonth: Boolean = false
    /**
     * Starts from the intent extra. It is forced back to false when fewer than two months are in
     * the menu, because menu position 1 is the previous month.
     */
    private var shouldShowLastMonthData = false
    /**
     * Null when the intent lacks the extra. initViewPager compares it against one exact value.
     */
    private var leaderboardTabType: String? = ""
    private var tabId = ""
    private val defaultPreferences: DefaultPreferences by lazy { DefaultPreferences(this) }
    /**
     * MONTH value of the chosen result, exactly as the server sent it.
     */
    private var selectedMonth: String = ""

    /**
     * Filled asynchronously by generateSharingUrl. A share made before that callback uses the
     * initial value.
     */
    private var sharingUrl: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation from saved state the activity finishes. finish only schedules the closing,
        // so the rest of onCreate still runs.
        if (savedInstanceState != null) {
            this.finish()
        }
        binding = ActivityLeaderboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        popupMenu = PopupMenu(this, binding.spinner)
        generateSharingUrl()
        // Must run before setUpMonthlySelectionPopUp, because that method and the fragments it
        // creates read shouldShowLastMonthData and tabId, which this fills.
        getIntentData()
        setUpMonthlySelectionPopUp()
        tabSelected = getString(R.string.monthly_stars_tab)
        fetchBanners()
        binding.back.setOnClickListener {
            onBackPressed()
        }
        // The menu only holds items after the months request has succeeded.
        binding.spinner.setOnClickListener {
            popupMenu.show()
        }
        // Retry hides the empty-state layout and requests the months again, which rebuilds the
        // screen through the same callback.
        binding.retry.setOnClickListener {
            binding.noDataFoundLayout.gone
            setUpMonthlySelectionPopUp()
        }

        binding.winPrizes.setOnClickListener {
            startActivity(
                Intent(this, WebViewActivity::class.java)
                    .putExtra("URL", Config.VELRARIA_AWARD_LINK)
                    .putExtra("title", getString(R.string.how_to_win))
                    .putExtra("SCREENNAME", "Velraria Stars Screen")
            )
        }

        binding.moreOption.setOnClickListener {
            // From API 33 (Android 13) openWhatsApp is called directly. Older versions go through
            // the storage permission check in shareOnWhatsapp first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                openWhatsApp()
            } else shareOnWhatsapp()
        }

    }


    private fun getIntentData() {
        tabId = intent.getStringExtra("TAB_ID") ?: ""
        leaderboardTabType = intent.getStringExtra("LEADERBOARD_TAB_TYPE")
        // Only a true value of this extra turns on last-month mode. A missing or false extra
        // leaves it false.
        if (intent.hasExtra("should_show_winners_web_page")) {
            if (intent.getBooleanExtra("should_show_winners_web_page", false)) {
                shouldShowLastMonthData = true
            }
        }
    }

    private fun openWinnerWebPage() {
        startActivity(
            Intent(this, WebViewActivity::class.java)
                .putExtra("URL", Config.VELRARIA_WINNER_LINK)
                .putExtra("title", getString(R.string.winners))
                .putExtra("SCREENNAME", "Velraria Stars Screen")
        )
    }


    private fun getSharingMessage(): String {
        // Newlines become <br> before Html.fromHtml, which would otherwise collapse them. toString
        // then gives plain text: the asterisk header plus the string resource filled with the
        // stored referral code and sharingUrl.
        return Html.fromHtml(
            ("*Connect with Velraria's Top Stars* ❤️\n\n"
                    + getString(
                R.string.common_sharing_message,
                defaultPreferences.getValueString("REFERRAL_CODE"),
                sharingUrl
            )).replace("\n", "<br>")
        ).toString()

    }

    private fun setUpMonthlySelectionPopUp() {
        binding.progressBar.visible
        // The repository callback drives the rest of the screen setup, since both fragments need a
        // selected month before they can be created.
        VelrariaStarsRepository().getMonthsForLeaderboard(this) { response ->
            binding.progressBar.gone
            if (!isNullOrEmpty(response) && !isNullOrEmpty(response.result)) {
                monthsList = response.result
                // index grows for every result, matched or not, so item ids stay equal to
                // monthsList positions. If the second result matches no name, the third result
                // gets id 2 but sits at menu position 1.
                var index = 0
                for (item in response.result) {
                    // menu item id is the position in monthsList
                    for (name in getMonthNamesList())
                        // A result becomes a menu item only when the second part that splitAtIndex
                        // returns for its MONTH at index 2 equals some MONTH_ID. The item title is
                        // that entry's full name.
                        if (name.MONTH_ID == splitAtIndex(
                                item.MONTH,
                                2
                            ).second
                        ) {
                            popupMenu.menu.add(0, index, 0, name.MONTH_FULL_NAME)
                            break
                        }
                    index += 1
                }
                // With one item or none there is no previous month at position 1, so the screen
                // falls back to the current month.
                if (popupMenu.menu.size() < 2) shouldShowLastMonthData = false
                // Menu positions 0 and 1 are used here, not item ids.
                if (shouldShowLastMonthData) {
                    if (!isNullOrEmpty(popupMenu)) {
                        if (!isNullOrEmpty(popupMenu.menu)) popupMenu.menu.getItem(1).isChecked =
                            true
                    }
                } else {
                    if (!isNullOrEmpty(popupMenu)) {
                        if (!isNullOrEmpty(popupMenu.menu)) popupMenu.menu.getItem(0).isChecked =
                            true
                    }
                }
                val monthTitle = if (shouldShowLastMonthData) {
                    popupMenu.menu.getItem(1).title.toString()
                } else popupMenu.menu.getItem(0).title.toString()

                // Logs the month chosen at start once, before any user choice.
                CleverTapUtils.leaderboardItemSelection(
                    "Velraria Stars Screen",
                    "Month_Select",
                    "Month",
                    monthTitle
                )

                binding.spinner.visible
                showDataMonthWise()

                // Installed only after the first month is shown, so picks made from now on change
                // the month of fragments that already exist.
                popupMenu.setOnMenuItemClickListener { item ->
                    binding.spinner.text = item.title
                    // itemId, not the menu position, indexes monthsList.
                    selectedMonth = monthsList[item.itemId].MONTH
                    // Id 0 is the current month. Every other id is a previous month.
                    when (item.itemId) {
                        0 -> {
                            isPreviousMonth = false
                            CleverTapUtils.leaderboardItemSelection(
                                "Velraria Stars Screen",
                                "Month_Select",
                                "Month",
                                item.title.toString()
                            )
                        }

                        1 -> {
                            CleverTapUtils.leaderboardItemSelection(
                                "Velraria Stars Screen",
                                "Month_Select",
                                "Month",
                                item.title.toString()
                            )
                            isPreviousMonth = true
                        }

                        else -> isPreviousMonth = true
                    }
                    // The reload runs half a second later on the main thread and reads
                    // selectedMonth and isPreviousMonth at that moment. If a second month is
                    // picked within that time, both delayed calls use the newer month.
                    Handler(Looper.getMainLooper()).postDelayed({
                        callAPIWithMonthId()
                    }, 500)
                    true
                }
            } else binding.noDataFoundLayout.visible
        }
    }

    /**
     * Sets the spinner label and selectedMonth from menu position 0 or 1, then builds the pager.
     * Without a usable title it shows the empty-state layout instead.
     */
    private fun showDataMonthWise() {
        logE(this, "LeaderboardActivity showDataMonthWise")
        if (!shouldShowLastMonthData) {
            if (!isNullOrEmpty(popupMenu) && !isNullOrEmpty(popupMenu.menu) && !isNullOrEmpty(
                    popupMenu.menu.getItem(0).title
                )
            ) {
                binding.spinner.text = popupMenu.menu.getItem(0).title
                // The item id is used as the index so that a month skipped by the name match does
                // not shift the lookup.
                selectedMonth = monthsList[popupMenu.menu.getItem(0).itemId].MONTH
                initViewPager()
            } else {
                binding.noDataFoundLayout.visible
            }
        } else {
            if (!isNullOrEmpty(popupMenu) && !isNullOrEmpty(popupMenu.menu) && !isNullOrEmpty(
                    popupMenu.menu.getItem(1).title
                )
            ) {
                binding.spinner.text = popupMenu.menu.getItem(1).title
                selectedMonth = monthsList[popupMenu.menu.getItem(1).itemId].MONTH
                // Set here because the menu listener, which normally sets it, has not run yet.
                // initViewPager passes it to both new fragments.
                isPreviousMonth = true
                initViewPager()
            } else {
                binding.noDataFoundLayout.visible
            }
        }
    }

    private fun callAPIWithMonthId() {
        // Only the active fragment is asked to reload, and only while it is visible. The other
        // fragment keeps the month it was created with or last reloaded with.
        if (active is MonthlyStarsFragment) {
            if (monthlyStarsFragment.isVisible) monthlyStarsFragment.callAPIWithMonthId(
                selectedMonth,
                isPreviousMonth,
                tabId
            )
        } else if (active is VelrariaStarsFragment) {
            if (velrariaStarsFragment.isVisible) velrariaStarsFragment.callAPIWithMonthId(
                selectedMonth,
                isPreviousMonth,
                tabId
            )
        }
    }

    /**
     * Fresh fragments are built with the current month each time. Order matters: position 0 is
     * monthly and 1 is Velraria stars, to match onPageSelected and currentItem in
     * showSelectedFragment.
     */
    private fun initViewPager() {
        monthlyStarsFragment = MonthlyStarsFragment.newInstance(selectedMonth, isPreviousMonth, tabId)
        velrariaStarsFragment = VelrariaStarsFragment.newInstance(selectedMonth, isPreviousMonth, tabId)
        adapter = LeaderboardViewPagerAdapter(supportFragmentManager)
        adapter.addFrag(monthlyStarsFragment, getString(R.string.monthly_stars_tab))
        adapter.addFrag(velrariaStarsFragment, getString(R.string.velraria_stars_tab))
        binding.viewPager.adapter = adapter
        // Single and double taps both call showSelectedFragment with the same fragment, so the two
        // tap kinds behave alike.
        binding.monthlyCreator.setOnClickListener(object : DoubleClickListener() {
            override fun onDoubleClick() {
                showSelectedFragment(monthlyStarsFragment)
            }

            override fun onSingleClick() {
                showSelectedFragment(monthlyStarsFragment)
            }
        })

        binding.velrariaStars.setOnClickListener(object : DoubleClickListener() {
            override fun onDoubleClick() {
                showSelectedFragment(velrariaStarsFragment)
            }

            override fun onSingleClick() {
                showSelectedFragment(velrariaStarsFragment)
            }
        })


        // Only the exact value "velrariaStar" opens the second tab. Null or any other value opens
        // the monthly tab.
        if(leaderboardTabType=="velrariaStar"){
            showSelectedFragment(velrariaStarsFragment)
        }else{
            showSelectedFragment(monthlyStarsFragment)
        }


        // Added after the first tab is shown, so that first currentItem change does not come back
        // through onPageSelected.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Position 0 is the monthly tab and any other position is the second tab.
            // showSelectedFragment then sets currentItem to the page already shown. ViewPager does
            // not report that again, so the two methods do not call each other in a loop.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        tabSelected = getString(R.string.monthly_stars_tab)
                        showSelectedFragment(monthlyStarsFragment)
                    }

                    else -> {
                        tabSelected = getString(R.string.velraria_stars_tab)
                        showSelectedFragment(velrariaStarsFragment)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Any fragment that is not a MonthlyStarsFragment is treated as the Velraria stars tab.
     */
    private fun showSelectedFragment(fragment: Fragment) {
        // Each call logs a tab event, including calls from swipes and from initViewPager.
        if (fragment is MonthlyStarsFragment) {
            CleverTapUtils.leaderboardTabSelection(
                "Velraria Stars Screen",
                "Tab_Clicked",
                "Monthly Star"
            )
            // active takes the stored field rather than the argument. Every call shown passes that
            // same field.
            active = monthlyStarsFragment
            // The chosen button gets the curved border tinted white and the other button loses its
            // background, so only one looks selected.
            binding.velrariaStars.background = null
            binding.monthlyCreator.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.semitransparent_border_curved
                )
            )
            binding.monthlyCreator.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
            binding.viewPager.currentItem = 0
        } else {
            CleverTapUtils.leaderboardTabSelection(
                "Velraria Stars Screen",
                "Tab_Clicked",
                "Velraria Star"
            )
            active = velrariaStarsFragment
            binding.monthlyCreator.background = null
            binding.velrariaStars.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.semitransparent_border_curved
                )
            )
            binding.velrariaStars.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
            binding.viewPager.currentItem = 1
        }
    }


    private fun fetchBanners() {
        val config = Config()
        val valueString = defaultPreferences.getValueString("cid")
        // The URL is built from the stored cid preference, the LEADERBOARD placement and the app
        // version code.
        val url = config.getBannersUrl(
            valueString, 0, "LEADERBOARD",
            GeneralUtils.getVersionCodeOfApp(this)
        )
        val response = ServerResponse { response ->
            try {
                if (!response.isNullOrEmpty()) {
                    val firstResponse = JSONObject(response)
                    // optString turns a JSON boolean true into "true", so both a boolean and a
                    // string success pass. Any other value leaves the banner area as it is.
                    if ("true" == firstResponse.optString("success")) {
                        val jsonArrayResult = firstResponse.optJSONArray("result")
                        // A missing or empty result array hides the banner area.
                        if (jsonArrayResult != null && jsonArrayResult.length() > 0) {
                            // getParameterized builds the MutableList<BannerMetaData> type at
                            // runtime, so Gson creates BannerMetaData objects instead of generic
                            // maps.
                            val listType =
                                TypeToken.getParameterized(
                                    MutableList::class.java,
                                    BannerMetaData::class.java
                                ).type
                            val metaDataList =
                                Gson().fromJson<MutableList<BannerMetaData>>(
                                    jsonArrayResult.toString(),
                                    listType
                                )
                            val metaData = BannerMetaData()
                            binding.collapsingToolbar.visible
                            binding.loopingViewPager.adapter =
                                LoopingBannerAdapter(this, metaDataList, true)
                            // The page limit equals the banner count, so every banner page stays
                            // created. For example, with 5 banners up to 5 pages are kept on each
                            // side of the current one.
                            binding.loopingViewPager.offscreenPageLimit = metaDataList.size
                            // Called after the adapter is set, because the indicator count is read
                            // from the looping pager.
                            initIndicator()
                        } else binding.collapsingToolbar.gone
                    }
                } else binding.collapsingToolbar.gone
            } catch (ex: Exception) {
                ex.printStackTrace()
                binding.collapsingToolbar.gone
            }

        }
        val customRequest =
            CustomVolleyRequest(this, response)
        customRequest.simpleStringRquestion(0, url, null)
    }

    private fun initIndicator() {
        // The highlighter is a 16 by 2 dp white bar. Unselected bars have the same size at 40%
        // alpha, so only opacity marks the current banner.
        binding.indicator.setHighlighterViewDelegate({ _ ->
            return@setHighlighterViewDelegate View(this).apply {
                layoutParams = FrameLayout.LayoutParams(
                    UnitConverter.dpToPx(16),
                    UnitConverter.dpToPx(2)
                )
                setBackgroundColor(ContextCompat.getColor(this@LeaderboardActivity, R.color.white))
            }
        })

        binding.indicator.setUnselectedViewDelegate({
            return@setUnselectedViewDelegate View(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    UnitConverter.dpToPx(16),
                    UnitConverter.dpToPx(2)
                )
                setBackgroundColor(ContextCompat.getColor(this@LeaderboardActivity, R.color.white))
                alpha = .4f
            }
        })

        // Scroll progress is forwarded so that the highlighter moves along with the swipe.
        binding.loopingViewPager.setOnIndicatorProgress { selectingPosition, progress ->
            binding.indicator.onPageScrolled(selectingPosition, progress)
        }
        binding.indicator.updateIndicatorCounts(binding.loopingViewPager.indicatorCount)
    }


    override fun onResume() {
        super.onResume()
        // Auto-scroll resumes here but pauses only in onStop, so it keeps running while the
        // activity is paused but still visible.
        binding.loopingViewPager.resumeAutoScroll()
    }

    override fun onStop() {
        super.onStop()
        binding.loopingViewPager.pauseAutoScroll()
    }


    private fun generateSharingUrl() {
        // The UTM-tagged URL is turned into a dynamic link asynchronously. On failure the plain
        // URL without UTM parameters is used instead.
        GeneralUtils.getDynamicVideoOrImageLink(
            GeneralUtils.getUtmUrlLink(
                "https://stars.example/leaderboard",
                "App_Share",
                "Whatsapp",
                "Page_share",
                "IMAGE",
                "Velraria Stars Screen"
            ),
            object : FetchDynamicLink {
                override fun onSuccess(dynamicLink: String) {
                    sharingUrl = dynamicLink
                }

                override fun onFailure(error: String) {
                    sharingUrl = "https://stars.example/leaderboard"
                }
            }
        )
    }


    private fun shareOnWhatsapp() {
        if (!CoreUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            // Dexter is used only when the permission is missing. onSameThread delivers its
            // callbacks on the calling thread, here the main thread from the click.
            Dexter.withContext(this)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(p0: PermissionGrantedResponse?) {
                        openWhatsApp()
                    }

                    // A denial opens the settings dialog, and nothing is shared.
                    override fun onPermissionDenied(p0: PermissionDeniedResponse?) {
                        GeneralUtils.showSettingsDialog(this@LeaderboardActivity)
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest?, token: PermissionToken?
                    ) {
                        // Continues the system request without showing any rationale of its own.
                        token?.continuePermissionRequest()
                    }
                }).onSameThread()
                .check()
        else openWhatsApp()
    }

    private fun openWhatsApp() {
        // Captures the whole screen as it looks when tapped, saves it, and shares that saved
        // image.
        val bitmap = GeneralUtils.getBitmapFromView(binding.root)
        val localImageUri = GeneralUtils.saveImageToSDCard(bitmap)
        // getSharingMessage is built twice. Its plain-text newlines are replaced with <br> again
        // for ShareIntent, and nothing is shared when the message comes back empty.
        if (!isNullOrEmpty(getSharingMessage())) ShareIntent(
            this,
            localImageUri,
            getSharingMessage().replace("\n", "<br>")
        ).shareOnWhatsapp()
    }


}
