/*
 * Shows a user's KYC status as three tabbed pages (mobile, personal, bank) and offers a dialog
 * explaining the verification rules. On creation the status comes from a parcelable intent extra,
 * or from a network request made with stored credentials when that extra is missing or null. The
 * pager and tabs are built only once a status object is held. That shared status object is read by
 * the tab listener, which logs analytics events, and by the icon logic, which marks each
 * unselected tab as complete or needing attention. moveTabToPosition lets callers switch pages by
 * index.
 */
package com.velraria.cinco.activity

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.velraria.cinco.R
import com.velraria.cinco.adapter.CommonViewPagerAdapter
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.databinding.ActivityKycDetailsBinding
import com.velraria.cinco.dialog.CustomProgressLoader
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.trackScreen
import com.velraria.cinco.fragments.kycDetailsFragments.BankKYCDetailsFragment
import com.velraria.cinco.fragments.kycDetailsFragments.MobileKYCDetailsFragment
import com.velraria.cinco.fragments.kycDetailsFragments.PersonalKYCDetailsFragment
import com.velraria.cinco.model.KycStatusModelResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KycDetailsActivity : VelrariaBaseActivity() {
    lateinit var binding: ActivityKycDetailsBinding
    /**
     * Holds the status that drives the tab icons and analytics events. It is null until the intent
     * extra or the network response supplies it, and the pager is built only after it is set.
     */
    var kycStatusModelResponse: KycStatusModelResponse? = null
    val defaultPreferences by lazy { DefaultPreferences(this) }


    /**
     * Created on first use by showProgressDialog and reused afterwards. The response handlers
     * dismiss it only when it exists and is showing.
     */
    var mProgressDialog: CustomProgressLoader? = null
    /**
     * getIntentData runs before the toolbar is set up. It may start a network request whose
     * callback builds the pager later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKycDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getIntentData()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        clickOnInfo()
    }

    private fun clickOnInfo() {
        binding.showKycRuleInfo.setOnClickListener {
            showDialog()
        }
    }

    /**
     * A new dialog is built on each click and made non-cancelable, so only the tvOkPanCard button
     * closes it. Back presses and outside touches do not.
     */
    private fun showDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.pan_card_info_dialog)

        val dismiss = dialog.findViewById<TextView>(R.id.tvOkPanCard)!!
        dismiss.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        trackScreen("KYC Detials Screen")
    }

    /**
     * A missing extra and an extra that unpacks to null are handled the same way: both fall back
     * to fetching the status from the server.
     */
    private fun getIntentData() {
        if (intent?.hasExtra("KYC_STATUS_OBJECT")!!) {
            kycStatusModelResponse = intent?.getParcelableExtra("KYC_STATUS_OBJECT")
            if (kycStatusModelResponse == null) {
                fetchKYCStatus()
            } else {
                initViewPagerWithFragments()
            }
        } else {
            fetchKYCStatus()
        }
    }


    /**
     * Sends the stored cid and xtoken with the action name getKycStatus. The Retrofit callbacks
     * below are delivered on the main thread, so they can touch views and finish the activity
     * directly.
     */
    private fun fetchKYCStatus() {
        showProgressDialog()
        val context = this
        val defaultPreferences = DefaultPreferences(context)
        ApiClient.getmInstance().api.getKycStatus(
            defaultPreferences.getValueString("cid"),
            defaultPreferences.getValueString(
                "xtoken"
            ), "getKycStatus")
            .enqueue(object : Callback<KycStatusModelResponse> {
                override fun onResponse(
                    call: Call<KycStatusModelResponse>,
                    response: Response<KycStatusModelResponse>
                ) {
                    // A body status code of 599 is treated as an invalid session and logs the user
                    // out. When the body is null, the code becomes the string "null", so control
                    // falls through to the else branch and reaches the failure path.
                    if ("599" == response.body()?.statusCode.toString()) {
                        GeneralUtils.sessionInvalidLogoutTheUser(context)
                    } else {
                        val body = response.body()
                        if (mProgressDialog != null && mProgressDialog?.isShowing!!) {
                            mProgressDialog?.dismiss()
                        }
                        // Both the body and its result must be present. A body without a result
                        // counts as a failure: it shows a toast and closes the screen.
                        if (body != null && body.result != null) {
                            kycStatusModelResponse = body
                            initViewPagerWithFragments()
                        } else {
                            toast("Something went wrong.")
                            finish()
                        }
                    }
                }

                // A network or conversion failure ends the same way as an empty body: the loader
                // is dismissed, a toast is shown and the activity finishes.
                override fun onFailure(call: Call<KycStatusModelResponse>, t: Throwable) {
                    if (mProgressDialog != null && mProgressDialog?.isShowing!!) {
                        mProgressDialog?.dismiss()
                    }
                    toast("Something went wrong.")
                    finish()
                }
            })
    }

    /**
     * Pages are added in the fixed order mobile, personal, bank. The tab listener,
     * setIconsAccordingSelectionAndStatus and moveTabToPosition all rely on indices 0, 1 and 2
     * matching that order.
     */
    private fun initViewPagerWithFragments() {
        val viewPager: ViewPager = binding.viewPager

        val adapter1 = CommonViewPagerAdapter(supportFragmentManager, lifecycle)
        adapter1.addFrag(MobileKYCDetailsFragment(), "Mobile")
        adapter1.addFrag(PersonalKYCDetailsFragment(), "Personal")
        adapter1.addFrag(BankKYCDetailsFragment(), "Bank")
        viewPager.adapter = adapter1
        // ViewPager keeps up to this many pages on each side of the current one, so all three
        // fragments stay attached.
        viewPager.offscreenPageLimit = 3

        // Each selection first redraws the other tabs' custom views, then hides the icon and
        // reddens the title of the selected tab. The order matters because the redraw can replace
        // tab 0's view even when tab 0 is selected, and removeTabIcon must act on the final view.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setIconsAccordingSelectionAndStatus(binding.tabLayout, tab?.position)
                removeTabIcon(tab?.position, binding.tabLayout)
                // No event is logged when no status object or result is held.
                kycStatusModelResponse?.let {
                    it.result?.let { result ->
                        when (tab?.position) {
                            0 -> {
                                CleverTapUtils.tabStatusKYC(
                                    "KYC Detials Screen",
                                    "mobile_tab",
                                    defaultPreferences.getValueString("USERID"),
                                    result.IS_PHONE_VERIFIED
                                )
                            }
                            1 -> {
                                CleverTapUtils.tabStatusKYC(
                                    "KYC Detials Screen",
                                    "personal_tab",
                                    defaultPreferences.getValueString("USERID"),
                                    result.IS_PERSONAL_DETAIL_VERIFIED
                                )
                            }
                            2 -> {
                                CleverTapUtils.tabStatusKYC(
                                    "KYC Detials Screen",
                                    "bank_tab",
                                    defaultPreferences.getValueString("USERID"),
                                    result.IS_BANK_DETAIL_VERIFIED
                                )
                            }
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        binding.tabLayout.setupWithViewPager(viewPager)
    }

    /**
     * Reuses the single loader and switches it to the indeterminate bar with the please-wait
     * message each time it is shown.
     */
    private fun showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = CustomProgressLoader(this)
        }
        mProgressDialog?.show()
        mProgressDialog?.circularProgressBar?.getGone()
        mProgressDialog?.inderminateProgressBar?.getVisible()
        mProgressDialog?.setLoaderMessage(resources.getString(R.string.please_wait))
    }

    /**
     * A null position returns without changes. A tab without a custom view, or a view lacking
     * tab_icon or tab_title, is left as it is because of the safe calls.
     */
    fun removeTabIcon(pos: Int?, tabLayout: TabLayout) {
        if (pos == null)
            return
        val tab = tabLayout.getTabAt(pos)
        val customView = tab?.customView
        val icon = customView?.findViewById<AppCompatImageView>(R.id.tab_icon)
        val title = customView?.findViewById<AppCompatTextView>(R.id.tab_title)
        title?.setTextColor(ResourcesCompat.getColor(resources, R.color.red, null))
        icon?.getGone()
    }

    /**
     * Applies to each tab except the selected one. A flag of "1" gives the active icon, or the
     * warning icon when KYC_STATUS_CODE is PENDING or REJECTED. A flag of "0" or "" gives the
     * warning icon. Any other value, including null, leaves that tab's view untouched.
     */
    private fun setIconsAccordingSelectionAndStatus(tabLayout: TabLayout, pos: Int?) {
        // A null position falls back to tab 0 only for clearing its icon; the loop then skips no
        // tab.
        val tab = tabLayout.getTabAt(pos ?: 0)
        tab?.icon = null
        val mIS_PHONE_VERIFIED = kycStatusModelResponse?.result?.IS_PHONE_VERIFIED
        val mIS_PERSONAL_DETAIL_VERIFIED = kycStatusModelResponse?.result?.IS_PERSONAL_DETAIL_VERIFIED
        val mIS_BANK_DETAIL_VERIFIED = kycStatusModelResponse?.result?.IS_BANK_DETAIL_VERIFIED
        val mKYS = kycStatusModelResponse?.result?.KYC_STATUS_CODE
        val number = defaultPreferences.getValueString("MOBILE_NUMBER")
        for (i in 0..2) {
            if (pos != null && i == pos) continue

            // A non-empty stored mobile number overrides the phone flag entirely. Tab 0 gets the
            // active icon on every pass, whatever i is. For example, with pos 1, both i = 0 and i
            // = 2 reset tab 0, and the phone-flag branches are never reached.
            if (number != null && !TextUtils.isEmpty(number)) {
                tabLayout.getTabAt(0)?.customView = null
                tabLayout.getTabAt(0)?.customView = Utils.getCustomView(this, getString(R.string.mobile), R.drawable.ic_gold_status_active)
            } else if (i == 0 && mIS_PHONE_VERIFIED == "1") {
                if (mKYS == "PENDING" || mKYS == "REJECTED") {
                    tabLayout.getTabAt(0)?.customView = null
                    tabLayout.getTabAt(0)?.customView = Utils.getCustomView(this, getString(R.string.mobile), R.drawable.ic_warning)
                } else {
                    tabLayout.getTabAt(0)?.customView = null
                    tabLayout.getTabAt(0)?.customView = Utils.getCustomView(this, getString(R.string.mobile), R.drawable.ic_gold_status_active)
                }
            } else if (i == 0 && (mIS_PHONE_VERIFIED == "0" || mIS_PHONE_VERIFIED == "")) {
                tabLayout.getTabAt(0)?.customView = null
                tabLayout.getTabAt(0)?.customView = Utils.getCustomView(this, getString(R.string.mobile), R.drawable.ic_warning)
            }

            // The personal and bank checks are separate ifs, not else branches of the mobile
            // check, so they still run on passes where the mobile-number override fired.
            if (i == 1 && mIS_PERSONAL_DETAIL_VERIFIED == "1") {
                if (mKYS == "PENDING" || mKYS == "REJECTED") {
                    tabLayout.getTabAt(1)?.customView = null
                    tabLayout.getTabAt(1)?.customView = Utils.getCustomView(this, getString(R.string.personal), R.drawable.ic_warning)
                } else {
                    tabLayout.getTabAt(1)?.customView = null
                    tabLayout.getTabAt(1)?.customView = Utils.getCustomView(this, getString(R.string.personal), R.drawable.ic_gold_status_active)
                }
            } else if (i == 1 && (mIS_PERSONAL_DETAIL_VERIFIED == "0" || mIS_PERSONAL_DETAIL_VERIFIED == "")) {
                tabLayout.getTabAt(1)?.customView = null
                tabLayout.getTabAt(1)?.customView = Utils.getCustomView(this, getString(R.string.personal), R.drawable.ic_warning)
            }

            if (i == 2 && mIS_BANK_DETAIL_VERIFIED == "1") {
                if (mKYS == "PENDING" || mKYS == "REJECTED") {
                    tabLayout.getTabAt(2)?.customView = null
                    tabLayout.getTabAt(2)?.customView = Utils.getCustomView(this, getString(R.string.bank), R.drawable.ic_warning)
                } else {
                    tabLayout.getTabAt(2)?.customView = null
                    tabLayout.getTabAt(2)?.customView = Utils.getCustomView(this, getString(R.string.bank), R.drawable.ic_gold_status_active)
                }
            } else if (i == 2 && (mIS_BANK_DETAIL_VERIFIED == "0" || mIS_BANK_DETAIL_VERIFIED == "")) {
                tabLayout.getTabAt(2)?.customView = null
                tabLayout.getTabAt(2)?.customView = Utils.getCustomView(this, getString(R.string.bank), R.drawable.ic_warning)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The position must be non-null and should be 0 to 2 to match a page. The pager is looked up
     * by id here rather than through the binding.
     */
    fun moveTabToPosition(pos: Int?) {
        val pager = findViewById<ViewPager>(R.id.viewPager)!!
        pager.setCurrentItem(pos!!, true)
    }
}
