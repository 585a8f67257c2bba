/*
 * Shows booking and earnings details for one live show, whose id arrives in the "showid" extra,
 * and lets the host share the show or open lists of people who booked it. onCreate wires every
 * button and then calls fetchBookingAndRevenueDetails. That method loads the show through
 * LiveShowRepository, and its callback stores the result in bookingAndRevenueDetailResult and
 * fills the views. Most click handlers read that stored result, so they rely on the load having
 * finished, because it is null before then. Sharing runs through contentShare, which requests a
 * dynamic link, and then through shareWithMedium, which reads sharableLink via getSharableMessage.
 */
package com.velraria.cinco.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AppCompatActivity
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.velraria.cinco.FullScreenFeedDetails
import com.velraria.cinco.R
import com.velraria.cinco.adapter.VirtualGiftTopUserListRVAdapter
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.ActivityBookingAndRevenueDetailBinding
import com.velraria.cinco.config.Config
import com.velraria.cinco.dialog.CallLogsDialog
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.invisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.isTheEventExpired
import com.velraria.cinco.extensions.launchDialogFragment
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.trackScreen
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.fragments.UserProfileFragment
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.OpenSupportedByFragment
import com.velraria.cinco.interfaces.FetchDynamicLink
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess
import com.velraria.cinco.model.BookingAndRevenueDetailModel
import com.velraria.cinco.model.VirtualGiftResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.LiveShowRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.ShareIntent
import com.velraria.cinco.utils.datetime.DateTimeUnits
import com.velraria.cinco.utils.datetime.DateTimeUtils
import java.util.Date
import java.util.Locale

class BookingAndRevenueDetailActivity : AppCompatActivity(), FetchDynamicLink {
    /**
     * Set from the loaded result in the fetch callback and false until then; here it only decides
     * whether the invite-friends layout is shown.
     */
    var isExpired: Boolean = false
    /**
     * Built on first use, when the activity already has a context; the click handlers read the
     * "USERID" and "NAME" values from it.
     */
    private val defaultPreferences by lazy {
        DefaultPreferences(this)
    }
    /**
     * Path segments of the incentive link in Config, parsed once on first access; the incentive
     * button passes the segment at index 1 to openUserProfile.
     */
    private val pathSegments by lazy {
        Uri.parse(Config.VELRARIA_INCENIVE_LINK).pathSegments
    }

    private lateinit var binding: ActivityBookingAndRevenueDetailBinding

    /**
     * Holds the last show loaded by fetchBookingAndRevenueDetails and stays null until that
     * callback runs; it is sent on as the "EVENT" extra to the referral and people-list screens.
     */
    private var bookingAndRevenueDetailResult: BookingAndRevenueDetailModel.BookingAndRevenueDetailResult? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBookingAndRevenueDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Shared static flag read outside this class; it is set here and cleared in onDestroy, so
        // it stays true only while this activity exists.
        UserProfileFragment.isUser = true

        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The spinner stays until the fetch callback hides it and reveals mainLayout.
        binding.progressBar.visible()

        // Click listeners
        binding.btnRevenue.setOnClickListener {
            CleverTapUtils.buttonClick("Booking Revenue Screen", "How")

            val url = getString(R.string.revenue_info)
            GeneralUtils.chromeTabs(this, url)
        }

        binding.btnInvite.setOnClickListener {
            CleverTapUtils.buttonClick("Booking Revenue Screen", "Invite Friends")

            val currentDate = Date()
            // The end time is parsed from the loaded result. If getDateDiff from now to that end
            // time gives more than zero seconds, the show counts as over and only a toast appears;
            // otherwise the referral screen opens with the show attached.
            val eventEndDate = GeneralUtils.dateFormat(bookingAndRevenueDetailResult?.EVENT_END_DATETIME)

            if (DateTimeUtils.getDateDiff(currentDate, eventEndDate, DateTimeUnits.SECONDS) > 0) {
                toast(
                    getString(R.string.this_event_has_expired)
                )
            } else {
                val intent = Intent(this, ReferralActivity::class.java).apply {
                    putExtra("is_invite_live_show", true)
                    putExtra("EVENT", bookingAndRevenueDetailResult)
                }
                startActivity(intent)
            }
        }

        // Each of the three count buttons logs the tap with the user id and show id, then opens
        // the people list filtered by the type string "ticket", "gold" or "all".
        binding.btnTicket.setOnClickListener {
            val userId = defaultPreferences.getValueString("USERID")
            CleverTapUtils.bookingRevenueShowTicketGoldFollowed("Booking Revenue Screen", "Show_Ticket", userId, bookingAndRevenueDetailResult?.LIVE_EVENT_ID, null)
            openBookingAndRevenuePeopleListActivity("ticket")
        }

        binding.btnGold.setOnClickListener {
            val userId = defaultPreferences.getValueString("USERID")
            CleverTapUtils.bookingRevenueShowTicketGoldFollowed("Booking Revenue Screen", "Show_Gold", userId, bookingAndRevenueDetailResult?.LIVE_EVENT_ID, null)
            openBookingAndRevenuePeopleListActivity("gold")
        }

        binding.btnTotalRevenue.setOnClickListener {
            val userId = defaultPreferences.getValueString("USERID")
            CleverTapUtils.bookingRevenueShowTicketGoldFollowed("Booking Revenue Screen", "Show_TotalRevenue", userId, bookingAndRevenueDetailResult?.LIVE_EVENT_ID, null)
            // The full list opens only when CALL_TYPE_ID is "0"; for call shows the tap is logged
            // and nothing else happens.
            if (bookingAndRevenueDetailResult?.CALL_TYPE_ID == "0") {
                openBookingAndRevenuePeopleListActivity("all")
            }
        }

        binding.callBtn.setOnClickListener {
            // Opens the call log dialog with the show id, the call count, and the call revenue as
            // text, all taken from the loaded result.
            CallLogsDialog(this, bookingAndRevenueDetailResult?.LIVE_EVENT_ID!!, bookingAndRevenueDetailResult?.TOTAL_CALL!!, bookingAndRevenueDetailResult?.TOTAL_CALL_REVENUE?.toString()!!).show()
        }

        // The four share buttons differ only in the medium string passed to contentShare. That
        // string also becomes the link's medium value and picks the branch in shareWithMedium; the
        // "Other" button logs no analytics event.
        binding.shareOnFacebook.setOnClickListener {
            CleverTapUtils.buttonClickedNew("Booking Revenue Screen", "FB")
            contentShare("FB")
        }

        binding.shareOnInsta.setOnClickListener {
            CleverTapUtils.buttonClickedNew("Booking Revenue Screen", "IG")
            contentShare("IG")
        }

        binding.shareMore.setOnClickListener {
            contentShare("Other")
        }

        binding.whatsapp.setOnClickListener {
            CleverTapUtils.buttonClick("Booking Revenue Screen", "Share show")
            contentShare("Whatsapp")
        }

        // Same expiry check and referral launch as the invite button.
        binding.learnMore.setOnClickListener {
            CleverTapUtils.buttonClickedNew("Booking Revenue Screen", "learn_more")
            val currentDate = Date()
            val eventEndDate = GeneralUtils.dateFormat(bookingAndRevenueDetailResult?.EVENT_END_DATETIME)

            if (DateTimeUtils.getDateDiff(currentDate, eventEndDate, DateTimeUnits.SECONDS) > 0) {
                toast(
                    getString(R.string.this_event_has_expired)
                )
            } else {
                val intent = Intent(this, ReferralActivity::class.java).apply {
                    putExtra("is_invite_live_show", true)
                    putExtra("EVENT", bookingAndRevenueDetailResult)
                }
                startActivity(intent)
            }
        }

        binding.needHelp.setOnClickListener {
            val message = "Hey! I need help with Bookings \n\n PostId - ${bookingAndRevenueDetailResult?.POST_URL}"
            GeneralUtils.needHelpOnWhatsApp(this, message)
        }

        binding.btnIncentive.setOnClickListener {
            // Opens the profile named by the second path segment of the incentive link whenever
            // that link has any segments.
            if(pathSegments.isNotEmpty()) {
                GeneralUtils.openUserProfile(this, pathSegments[1])
            }
        }

        binding.viewShows.setOnClickListener {
            // Opens the full-screen feed for this show's post and passes the current user id and
            // name from preferences.
            val intent = Intent(this, FullScreenFeedDetails::class.java).apply {
                putExtra("post_id", bookingAndRevenueDetailResult?.POST_ID)
                putExtra("USERID", defaultPreferences.getValueString("USERID"))
                putExtra("username", defaultPreferences.getValueString("NAME"))
            }
            startActivity(intent)
        }

        binding.giftRevenue.setOnClickListener {
            // The purchase callback does nothing on success; the dialog is launched with it, the
            // adapter's shared screenName and the loaded result.
            val object1 = object :VirtualGiftPurchaseSuccess{
                override fun onPaymentSuccess(giftGif: VirtualGiftResponse.VirtualGiftResult) {

                }
            }
            launchDialogFragment(this,
                    OpenSupportedByFragment.newInstance(object1, VirtualGiftTopUserListRVAdapter.screenName,bookingAndRevenueDetailResult!!)
                )
        }

        // Called last, after every listener is set, so the callback finds all views ready to fill.
        fetchBookingAndRevenueDetails()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, named after the class's simple name.
        BookingAndRevenueDetailActivity::class.simpleName?.let { trackScreen(it) }
    }
    private fun fetchBookingAndRevenueDetails() {
        // A missing "showid" extra gives 0, and that value still goes to the repository.
        val inputEventId = intent.getIntExtra("showid", 0)
        // The callback treats the result as nullable, as the later ?. calls show. It stores the
        // result first so that click handlers and share code see it, and only then updates the
        // views.
        LiveShowRepository.fetchBookingRevenueDetailsById(this, inputEventId) { bookingAndRevenueDetailResult ->
                this.bookingAndRevenueDetailResult = bookingAndRevenueDetailResult
                // isTheEventExpired gets both the result and its end time; an expired show hides
                // the whole invite-friends block.
                isExpired = isTheEventExpired(
                    bookingAndRevenueDetailResult,
                    this.bookingAndRevenueDetailResult?.EVENT_END_DATETIME
                )

                if (isExpired) {
                    binding.inviteFriendsViaLayout.gone()
                } else {
                    binding.inviteFriendsViaLayout.visible()
                }

                binding.mainLayout.visible()
                binding.progressBar.gone()

                // The copy line keeps its layout default state unless TICKET_REVENUE_COPY is
                // non-empty.
                if (!bookingAndRevenueDetailResult?.TICKET_REVENUE_COPY.isNullOrEmpty()) {
                    binding.ticketRevenueCopy.visible()
                    binding.ticketRevenueCopy.text =
                        bookingAndRevenueDetailResult?.TICKET_REVENUE_COPY
                }

                bookingAndRevenueDetailResult?.let { bookingAndRevenueDetailResult ->
                    try {

                      // An IS_BONUS_VISIBLE of 0 hides the incentive button and its divider; any
                      // other value shows both.
                      if(bookingAndRevenueDetailResult.IS_BONUS_VISIBLE == 0){

                            binding.btnIncentive.gone()
                            binding.incentiveDivider.gone()
                        }

                        else
                      {
                          binding.btnIncentive.visible()
                          binding.incentiveDivider.visible()

                      }
                        val draweeImageLoader = FrescoImageLoader(this)
                        // The same thumbnail URI is given as both image arguments of LoadImage.
                        draweeImageLoader.LoadImage(
                            binding.simpleDrawee,
                            Uri.parse(bookingAndRevenueDetailResult.EVENT_THUMBNAIL),
                            Uri.parse(bookingAndRevenueDetailResult.EVENT_THUMBNAIL),
                            true,
                            false
                        )
                        binding.showName.text = bookingAndRevenueDetailResult.EVENT_TITLE

                        // SHOW_DATE is formatted twice in the device locale, once as weekday, day
                        // and month name and once as hour:minute with an AM/PM marker, and the two
                        // are joined with a bar.
                        val postDate = DateTimeUtils.formatWithPattern(
                            bookingAndRevenueDetailResult.SHOW_DATE,
                            "EEEE, dd MMMM",
                            Locale.getDefault()
                        )
                        val time = DateTimeUtils.formatWithPattern(
                            bookingAndRevenueDetailResult.SHOW_DATE,
                            "hh:mm aa",
                            Locale.getDefault()
                        )
                        binding.postDateTime.text = "$postDate | $time"

                        // Populate data in views
                        if (!bookingAndRevenueDetailResult?.GIFT_REVENUE.isNullOrEmpty())
                            // An empty or missing GIFT_REVENUE shows a fixed zero amount instead
                            // of going through formatRupeeWithSpace.
                            binding.giftTitle.text =
                                "Gift: ${GeneralUtils.formatRupeeWithSpace(bookingAndRevenueDetailResult?.GIFT_REVENUE)}"
                        else
                            binding.giftTitle.text =
                                "Gift: " + Html.fromHtml("&#x20B9;") + " 0.00"

                        // The singular "Supporter" is used for counts of 0 or 1, for example "1
                        // Supporter", and the plural above that, for example "5 Supporters". An
                        // empty value falls back to a string resource, and a non-numeric count
                        // throws in toInt and is caught below.
                        if (!bookingAndRevenueDetailResult?.TOTAL_SUPPORTERS.isNullOrEmpty()) {
                            binding.giftSupporters.text =
                                if (bookingAndRevenueDetailResult?.TOTAL_SUPPORTERS?.toInt()!! <= 1)
                                    bookingAndRevenueDetailResult?.TOTAL_SUPPORTERS + " Supporter"
                                else
                                    "${bookingAndRevenueDetailResult?.TOTAL_SUPPORTERS} Supporters"
                        } else
                            binding.giftSupporters.text = getString(R.string.supporters)

                        // The booked, normal and gold counts are inserted as text exactly as
                        // received, without parsing.
                        binding.postBooked.text =
                            "${bookingAndRevenueDetailResult.TOTAL_TICKET_BOOKED} People Booked It."

                        binding.ticketBookingCount.text =
                            "${bookingAndRevenueDetailResult.NORMAL_TICKET} Bookings"
                        binding.goldBookingCount.text =
                            "${bookingAndRevenueDetailResult.GOLD_TICKET} Bookings"

                        // Any CALL_TYPE_ID other than "0" marks a call show. The ticket row is
                        // swapped for the call row with call revenue, minutes and call count, and
                        // the view-show button becomes invisible but keeps its space.
                        if (bookingAndRevenueDetailResult?.CALL_TYPE_ID != "0") {
                            binding.btnTicket.gone()
                            binding.callBtn.visible()
                            binding.callTitle.text =
                                "Calling: ₹ " + bookingAndRevenueDetailResult.TOTAL_CALL_REVENUE
                            binding.callBookingCount.text =
                                "${bookingAndRevenueDetailResult.TOTAL_CALL_MIN} Minutes | ${bookingAndRevenueDetailResult.TOTAL_CALL} Call"
                            binding.viewShows.invisible()
                        }
                        // Net payable is written with two decimals using String.format in the
                        // default locale, so 1234.5 becomes 1234.50 after the currency sign.
                        binding.totalRevenue.text = Html.fromHtml("&#x20B9;")
                            .toString() + " " + String.format("%.2f", bookingAndRevenueDetailResult.NET_ARTIST_PAYABLE)

                        // The ticket and gold rows are computed only when a per-ticket price is
                        // present and not "0.00"; otherwise the ticket shows zero and the gold row
                        // is hidden.
                        if (!bookingAndRevenueDetailResult?.ORDER_PRICE_PER_TICKET.isNullOrEmpty() && bookingAndRevenueDetailResult?.ORDER_PRICE_PER_TICKET != "0.00") {
                            if (bookingAndRevenueDetailResult.ARTIST_COMMISSION != null &&
                                bookingAndRevenueDetailResult.ARTIST_COMMISSION_GST != null
                            ) {
                                // Ticket income is commission plus its GST, so 90 and 16.2 give
                                // 106.20; if either value is null the amount shows as zero.
                                val ticketSum =
                                    bookingAndRevenueDetailResult.ARTIST_COMMISSION!!.toDouble() +
                                            bookingAndRevenueDetailResult.ARTIST_COMMISSION_GST!!.toDouble()
                                binding.ticketTitle.text =
                                    "Ticket: " + Html.fromHtml("&#x20B9;") + " " + String.format(
                                        "%.2f",
                                        ticketSum
                                    )
                            } else {
                                binding.ticketTitle.text =
                                    "Ticket: " + Html.fromHtml("&#x20B9;") + " 0.00"
                            }
                            // With all three gold fields present, zero gold tickets together with
                            // a "0" commission hides the row. Gold tickets sold with a "0"
                            // commission shows a pending message, and any other case shows
                            // commission plus GST, so 45 and 8.1 give 53.10. If any field is
                            // missing, the row is hidden.
                            if (bookingAndRevenueDetailResult.GOLD_TICKET != null &&
                                bookingAndRevenueDetailResult.ARTIST_GOLD_COMMISSION != null &&
                                bookingAndRevenueDetailResult.ARTIST_GOLD_GST != null
                            ) {
                                if (bookingAndRevenueDetailResult.GOLD_TICKET == "0" && bookingAndRevenueDetailResult.ARTIST_GOLD_COMMISSION == "0") {
                                    binding.btnGold.gone()
                                } else if (bookingAndRevenueDetailResult.GOLD_TICKET != "0" && bookingAndRevenueDetailResult.ARTIST_GOLD_COMMISSION == "0") {
                                    binding.goldTitle.text = "Gold Income"
                                    binding.goldUpdate.visible()
                                    binding.goldUpdate.text = Html.fromHtml(
                                        resources.getString(R.string.gold_update_soon)
                                    )
                                } else {
                                    val goldGit =
                                        bookingAndRevenueDetailResult.ARTIST_GOLD_COMMISSION!!.toDouble() +
                                                bookingAndRevenueDetailResult.ARTIST_GOLD_GST!!.toDouble()
                                    binding.goldTitle.text =
                                        "Gold: " + Html.fromHtml("&#x20B9;") + " " + String.format(
                                            "%.2f",
                                            goldGit
                                        )
                                }
                            } else {
                                binding.btnGold.gone()
                            }
                        } else {
                            binding.ticketTitle.text =
                                "Ticket: " + Html.fromHtml("&#x20B9;") + " 0.00"
                            binding.btnGold.gone()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
    }

    /**
     * Scales the count by screen density and adds 0.5 before truncating, so it rounds; 10 at
     * density 2.75 gives 27.5 + 0.5 = 28.
     */
    private fun dp(px: Int): Int {
        val density = resources.displayMetrics.density
        return (px * density + 0.5f).toInt()
    }

    /**
     * The up arrow simply finishes the activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * These FetchDynamicLink methods on the activity only store a link; contentShare passes its
     * own listener instead of the activity.
     */
    override fun onSuccess(dynamicLink: String) {
        sharableLink = dynamicLink
    }

    /**
     * On failure the show's plain EVENT_URL becomes the link.
     */
    override fun onFailure(error: String) {
        sharableLink = bookingAndRevenueDetailResult?.EVENT_URL!!
    }

    /**
     * Empty until a dynamic link request returns. getSharableMessage embeds whatever value it
     * holds at call time, so a people-list opened before any share gets a message with an empty
     * link.
     */
    private var sharableLink: String = ""

    private fun getSharableMessage(): String {
        // Lines are joined with \n and the title is wrapped in asterisks; callers that need HTML
        // replace each \n with <br>.
        val message = "Watch my LIVE Show on Showvio\n" +
                "Book your Tickets Today!\n\n" +
                "*" + bookingAndRevenueDetailResult?.EVENT_TITLE + "*\n\n" +
                DateTimeUtils.formatWithPattern(bookingAndRevenueDetailResult?.EVENT_START_DATETIME, "EEEE MMMM dd | hh:mm a") + "\n\n" +
                "$sharableLink\n"

        return message
    }

    private fun openBookingAndRevenuePeopleListActivity(type: String) {
        // The people list receives the loaded show, the share message already converted to <br>
        // breaks, and the type string chosen by the button.
        val intent = Intent(this, BookingAndRevenuePeopleListActivity::class.java).apply {
            putExtra("EVENT", bookingAndRevenueDetailResult)
            putExtra("sharingMessage", getSharableMessage().replace("\n", "<br>"))
            putExtra("bookingType", type)
        }
        startActivity(intent)
    }

    private fun contentShare(
        medium: String
    ) {
        // The event URL is tagged with fixed values, the medium and this screen's name; the same
        // medium string later picks the share branch.
        val utmLink = GeneralUtils.getUtmUrlLink(
            bookingAndRevenueDetailResult?.EVENT_URL,
            "App_Share",
            medium,
            "LiveShow_share",
            "",
            "Booking Revenue Screen"
        )
        // Sharing happens inside this request's callbacks. Success uses the returned link and
        // failure falls back to EVENT_URL; in both cases sharableLink is set before
        // shareWithMedium runs.
        GeneralUtils.getDynamicVideoOrImageLink(
            utmLink,
            object : FetchDynamicLink {
                override fun onSuccess(dynamicLink: String) {
                    sharableLink = dynamicLink
                    shareWithMedium(medium)
                }

                override fun onFailure(error: String) {
                    sharableLink = bookingAndRevenueDetailResult?.EVENT_URL!!
                    shareWithMedium(medium)
                }
            }
        )
    }

    private fun shareWithMedium(medium: String) {
        // The medium strings must match those passed by the buttons; an unmatched medium shares
        // nothing.
        when (medium) {
            "Whatsapp" -> {
                ShareIntent(
                    this,
                    bookingAndRevenueDetailResult?.EVENT_THUMBNAIL,
                    getSharableMessage().replace("\n", "<br>")
                ).shareOnWhatsapp()
            }

            "Other" -> {
                // For "Other", the message is turned back into plain text through Html.fromHtml.
                // ShareIntent gets an empty image argument, and the thumbnail goes to
                // downloadTheFile instead.
                val intent = ShareIntent(
                    this,
                    "",
                    Html.fromHtml(getSharableMessage().replace("\n", "<br>")).toString()
                )
                intent.downloadTheFile(bookingAndRevenueDetailResult?.EVENT_THUMBNAIL)
            }

            "IG" -> {
                ShareIntent(
                    this,
                    bookingAndRevenueDetailResult?.EVENT_THUMBNAIL,
                    getSharableMessage().replace("\n", "<br>")
                ).shareOnInsta()
            }
            "FB" -> {
                val shareDialog = ShareDialog(this)
                // Facebook sharing happens only when the SDK reports that a link share dialog can
                // be shown. The thumbnail URL is the shared link and the plain-text message is the
                // quote.
                if (ShareDialog.canShow(ShareLinkContent::class.java)) {
                    val linkContent = ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(bookingAndRevenueDetailResult?.EVENT_THUMBNAIL))
                        .setQuote(Html.fromHtml(getSharableMessage().replace("\n", "<br>")).toString())
                        .build()
                    shareDialog.show(linkContent, ShareDialog.Mode.AUTOMATIC)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag set in onCreate.
        UserProfileFragment.isUser = false
    }
}
