/*
 * Lists who booked one live event in swipeable tabs, with one PeopleListFragment per entry of
 * tabList(), and lets the user share the event on WhatsApp until it ends. onCreate first reads the
 * intent extras, then decides whether the invite button shows, then builds the pager. That order
 * is needed because the expiry check and each tab's URL read the event and liveEventId that
 * getIntentData sets. The invite button resolves a dynamic link for POST_URL, falls back to the
 * raw POST_URL on failure, and shares the message with the link appended.
 */
package com.velraria.cinco.activity

import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.velraria.cinco.adapter.GeneralPreferencesTabAdapter
import com.velraria.cinco.config.Config
import com.velraria.cinco.databinding.ActivityBookingAndRevenuePeopleListBinding
import com.velraria.cinco.dialog.CustomProgressLoader
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.trackScreen
import com.velraria.cinco.fragments.PeopleListFragment
import com.velraria.cinco.interfaces.FetchDynamicLink
import com.velraria.cinco.model.BookingAndRevenueDetailModel.BookingAndRevenueDetailResult
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.ShareIntent
import com.velraria.cinco.utils.datetime.DateTimeUnits
import com.velraria.cinco.utils.datetime.DateTimeUtils

import java.util.Date

class BookingAndRevenuePeopleListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBookingAndRevenuePeopleListBinding
    /**
     * Null when the intent has no "EVENT" extra; liveEventId is then null and string concatenation
     * puts the text "null" into the tab URLs.
     */
    internal var bookingAndRevenueDetailResult: BookingAndRevenueDetailResult? = null
    var isExpired = false
    private val defaultPreferences: DefaultPreferences by lazy { DefaultPreferences(this) }
    private var liveEventId: String? = ""
    private var bookingType: String? = ""
    private var url: String = ""
    /**
     * Index of the tab whose bookingType equals the intent's bookingType; it stays -1 when none
     * matches.
     */
    private var positionToScroll = -1
    var dynamicPostUrl: String? = ""
    internal val customProgressLoader: CustomProgressLoader by lazy {
        CustomProgressLoader(this)
    }
    private var sharableMessage: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookingAndRevenuePeopleListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        getIntentData()
        setWhatsappShareButton()
        setUpViewPager()
        binding.btnInvite.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {


                // The loader stays up during the asynchronous link lookup, and both callbacks
                // dismiss it before sharing.
                customProgressLoader.setCanceledOnTouchOutside(false)
                customProgressLoader.show()
                GeneralUtils.getDynamicVideoOrImageLink(bookingAndRevenueDetailResult?.POST_URL,
                    object : FetchDynamicLink {
                        override fun onSuccess(dynamicLink: String) {
                            if (customProgressLoader.isShowing) {
                                customProgressLoader.dismiss()
                            }
                            dynamicPostUrl = dynamicLink
                            setUpShareMessage()
                        }

                        override fun onFailure(error: String) {

                            if (customProgressLoader.isShowing) {
                                customProgressLoader.dismiss()
                            }
                            // On failure the undecorated post URL is shared, so an invite still
                            // goes out.
                            dynamicPostUrl =  bookingAndRevenueDetailResult?.POST_URL
                            setUpShareMessage()

                        }
                    })

            }

        })
    }


    override fun onResume() {
        super.onResume()
        BookingAndRevenuePeopleListActivity::class.simpleName?.let { trackScreen(it) }
    }

    internal fun setUpShareMessage() {

        ShareIntent(
            this,
            bookingAndRevenueDetailResult?.EVENT_THUMBNAIL,
            (sharableMessage.orEmpty() + dynamicPostUrl.orEmpty()).replace("\n", "<br>")
        ).shareOnWhatsapp()
    }

    private fun setWhatsappShareButton() {
        // Expired events hide the invite button, so sharing is offered only before the end time.
        isExpired = isTheEventExpired()
        if (isExpired) {
            binding.btnInvite.getGone()
        } else {
            binding.btnInvite.getVisible()

        }
    }

    private fun getIntentData() {
        bookingAndRevenueDetailResult =
            intent?.getParcelableExtra<BookingAndRevenueDetailResult>("EVENT")
        liveEventId = bookingAndRevenueDetailResult?.LIVE_EVENT_ID
        bookingType = intent?.getStringExtra("bookingType")
        sharableMessage = intent?.getStringExtra("sharingMessage")
    }

    private fun setUpViewPager() {
        val pagerAdapter =
            GeneralPreferencesTabAdapter(supportFragmentManager)
        for ((index, data) in tabList().withIndex()) {
            // The "All" tab omits the bookingType parameter; other tabs append it, e.g. Ticket
            // Booking adds "&bookingType=ticket".
            url = if (data.tabName == "All") {
                Config.NEETFAST_V1 + "liveevents.php?cid=" + defaultPreferences.getValueString("cid") +
                        "&list=bookingUserList&liveEventId=" + liveEventId
            } else {
                Config.NEETFAST_V1 + "liveevents.php?cid=" + defaultPreferences.getValueString("cid") +
                        "&list=bookingUserList&liveEventId=" + liveEventId +
                        "&bookingType=" + data.bookingType
            }

            val bundle = Bundle()
            bundle.putString("URL", url)
            bundle.putString("noPostTitleString", "User list is empty")
            bundle.putString("noPostSubTitleString", "When any, it will show up here.")
            bundle.putString("Screen Name", "Booking Revenue Screen")
            bundle.putString("show_id", liveEventId)


            val peopleList = PeopleListFragment()
            peopleList.arguments = bundle
            pagerAdapter.addFrag(peopleList, data.tabName)

            // For example, a bookingType extra of "ticket" matches the second entry, so the pager
            // opens at index 1.
            if (bookingType == data.bookingType) {
                positionToScroll = index
            }

        }
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Posting defers the selection until the adapter and tab layout set up just above are
        // attached.
        Handler().post { binding.viewPager.setCurrentItem(positionToScroll, true) }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * True when DateTimeUtils reports a positive difference in seconds between now and the parsed
     * EVENT_END_DATETIME.
     */
    private fun isTheEventExpired(): Boolean {
        return DateTimeUtils.getDateDiff(
            Date(), GeneralUtils.dateFormat(
                bookingAndRevenueDetailResult?.EVENT_END_DATETIME
            ), DateTimeUnits.SECONDS
        ) > 0
    }

}
