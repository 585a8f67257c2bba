/*
 * Binds one live-show row in a RecyclerView and routes its taps. onBind stores the list and paging
 * state, styles boosted current shows, loads the first attachment's image or video thumbnail,
 * fills booking or viewer counts and co-host avatars, sets the call-to-action text, and then wires
 * the row, CTA and invite listeners. A tap enters a live session through openLiveShowScreen,
 * subscribes to the event through PaymentOptionsRepository and plays a booked animation, opens the
 * paginated feed list screen, or builds a WhatsApp share link. The CTA's displayed text also
 * serves as state: the click handlers compare it with the watch-now and book-now strings, so the
 * text setCTAButton leaves behind decides what a tap does.
 */
package com.velraria.cinco.holder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.velraria.cinco.FullScreenFeedDetails
import com.velraria.cinco.R
import com.velraria.cinco.activity.GridToListActivity
import com.velraria.cinco.activity.LiveActivity
import com.velraria.cinco.adapter.LiveShowsListAdapter
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.config.Config
import com.velraria.cinco.databinding.BigLiveShowItemBookingBinding
import com.velraria.cinco.dialog.CustomProgressLoader
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getInvisible
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.interfaces.FetchDynamicLink
import com.velraria.cinco.model.FeedEventData
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.PaymentOptionsRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.CountDownTimer
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.ShareIntent
import com.velraria.cinco.utils.Utils
import com.velraria.cinco.utils.datetime.DateTimeUnits
import com.velraria.cinco.utils.datetime.DateTimeUtils
import java.util.Date
import kotlin.properties.Delegates

/**
 * calledFrom selects the behaviour. "CURRENT_LIVE_SHOWS" turns on boost styling and direct entry
 * on tap, and "UPCOMING_LIVE_SHOWS" switches labels to bookings and the feed URL to the upcoming
 * list. Any other value follows the non-upcoming path for image metrics and the feed URL.
 * categoryId goes only into the feed URL, categoryName goes into analytics and live entry, and lId
 * and lVaue are passed through unchanged to GeneralUtils.directEnterInLiveShow.
 */
class BigLiveShowViewHolder(
    val mContext: Context,
    private val binding: BigLiveShowItemBookingBinding,
    private val categoryId: String = "",
    internal val categoryName: String = "Popular",
    internal val calledFrom: String,
    private val lId: String,
    private val lVaue: String
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read for login state, the gold-user flag, the feed URL's cid and xtoken, and the one-time
     * saved-list toast flag; also written with the serialized list before the feed screen opens.
     */
    internal var defaultPreferences: DefaultPreferences = DefaultPreferences(mContext)
    /**
     * Delegates.notNull throws IllegalStateException if read before onBind assigns it, so
     * postAttachmentVideoNonVideoClick and its log line depend on onBind having run first.
     */
    private var currentPointer by Delegates.notNull<Int>()
    private var pageCount by Delegates.notNull<Int>()
    /**
     * Holds a copy of the adapter's list made in onBind. It is serialized for the feed screen and
     * passed to live entry, so later changes to the adapter's list are not reflected here until
     * the next bind.
     */
    private lateinit var list: List<FeedMetaData>
    /**
     * Paging cursor forwarded both to the feed list screen and to live entry; lateinit, so reading
     * it before onBind throws UninitializedPropertyAccessException.
     */
    private lateinit var nextPointer: String

    /**
     * These fields live in the companion, so every holder in the process shares one copy.
     * isAlreadyClickedCount rises by one on each row tap that enters a current live show through
     * the fallback path. isClickedOnView is set only when LiveActivity.openLiveActivity is already
     * true at tap time.
     */
    companion object {
        @JvmStatic
        var isAlreadyClickedCount = 0
        @JvmStatic
        var isClickedOnView = false
        @JvmStatic
        var isDirectShowPip = false
        lateinit var listItem: List<FeedMetaData>
    }

    /**
     * Runs on every bind of a reused holder. It first refreshes the paging state, then the
     * visuals, and only then attaches listeners. Each listener captures this call's item, position
     * and adapter, so a rebind replaces them with fresh closures for the new row.
     */
    fun onBind(
        position: Int,
        item: FeedMetaData?,
        list: List<FeedMetaData>,
        nextPointer: String,
        currentPointer: Int,
        pageCount: Int,
        adapter: LiveShowsListAdapter
    ) {
        // toMutableList creates a new list, so the holder keeps a snapshot that the adapter's
        // later additions do not change.
        this.list = list.toMutableList()
        this.nextPointer = nextPointer
        this.currentPointer = currentPointer
        this.pageCount = pageCount
        val itemBinding = this.binding
        if (item != null) {
            // For current shows this reads EVENT_DATA[0] without checking, so it expects at least
            // one event entry. Both branches set padding, background and icon visibility because a
            // recycled holder may still carry the previous row's boost styling.
            if (calledFrom == "CURRENT_LIVE_SHOWS") {
                if (item.EVENT_DATA[0].BOOST_STATUS == 1) {
                    itemBinding.clLayout.setBackgroundResource(R.drawable.boost_bg)
                    itemBinding.newLivetv.visibility = View.GONE
                    itemBinding.BoostLiveIcon.visibility = View.VISIBLE
                    // The same _2sdp inset goes on all four sides, so the boost_bg drawable shows
                    // as a thin frame around the content.
                    val padding = mContext.resources.getDimensionPixelSize(R.dimen._2sdp)
                    itemBinding.clLayout.setPadding(
                        padding,
                        padding,
                        padding,
                        padding
                    )
                    Glide.with(mContext).load(R.drawable.boost_live_icon).into(itemBinding.BoostLiveIcon)
                } else {
                    itemBinding.newLivetv.visibility = View.VISIBLE
                    itemBinding.BoostLiveIcon.visibility = View.GONE
                    // Clearing the padding and setting background resource 0 undoes the boost
                    // frame left by an earlier bind of this holder.
                    itemBinding.clLayout.setPadding(0, 0, 0, 0)
                    itemBinding.clLayout.setBackgroundResource(0)
                }
            } else {
                // For non-current lists only the live tag is hidden here; the boost icon, padding
                // and background are not touched in this branch.
                itemBinding.newLivetv.visibility = View.GONE
            }

            // Only the first attachment is used. When there are no attachments, neither
            // setUpPostDetails nor setCTAButton runs, so count and CTA views keep whatever state
            // this holder had before.
            if (!isNullOrEmpty(item.POST_ATTACHMENTS)) {
                val attachmentDetails = item.POST_ATTACHMENTS[0]
                val attachmentUrl = attachmentDetails.POST_ATTACHMENT_URL
                val attachmentType = attachmentDetails.POST_ATTACHMENT_TYPE
                val isThumbUrlSm = attachmentDetails.IS_POST_ATTACHMENT_THUMB_SM
                val attachmentThumbUrlSm = attachmentDetails.POST_ATTACHMENT_THUMB_SM_URL
                setUpPostDetails(item)
                if (attachmentType == "IMAGE") {
                    if (attachmentUrl != null) {
                        val imageSizes = attachmentDetails.IMAGE_SIZES
                        val extension = attachmentDetails.IMAGE_EXTENSION
                        val baseUrl = attachmentDetails.POST_ATTACHMENT_BASE_URL
                        val rawUri = Uri.parse(attachmentUrl)
                        try {
                            // Picks the low-resolution image handed to the loader along with the
                            // full URL. With flag "Y" and a non-empty small thumbnail, the pair is
                            // (full URL, small thumbnail); in every other case the full URL is
                            // passed twice. The last argument names the load-time metric, which is
                            // "all_live_image_loading_time" only for upcoming shows.
                            if (isThumbUrlSm == "Y") {
                                if (attachmentThumbUrlSm.isNotEmpty()) {
                                    FrescoImageLoader(this.mContext).LoadImageWithResizeWithFirebase(
                                        itemBinding.sourcePhotoDrawee, rawUri,
                                        Uri.parse(attachmentThumbUrlSm), false, false,
                                        if (calledFrom == "UPCOMING_LIVE_SHOWS") "all_live_image_loading_time" else "live_now_image_loading_time"
                                    )
                                } else {
                                    FrescoImageLoader(this.mContext).LoadImageWithResizeWithFirebase(
                                        itemBinding.sourcePhotoDrawee,
                                        rawUri,
                                        rawUri,
                                        false,
                                        false,
                                        if (calledFrom == "UPCOMING_LIVE_SHOWS") "all_live_image_loading_time" else "live_now_image_loading_time"
                                    )
                                }
                            } else {
                                FrescoImageLoader(this.mContext).LoadImageWithResizeWithFirebase(
                                    itemBinding.sourcePhotoDrawee, rawUri,
                                    rawUri, false, false,
                                    if (calledFrom == "UPCOMING_LIVE_SHOWS") "all_live_image_loading_time" else "live_now_image_loading_time"
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Sits inside the non-null URL check, so an image attachment with a null
                        // URL leaves the CTA as the previous bind set it.
                        setCTAButton(item)
                    }
                } else if (attachmentType == "VIDEO") {
                    if (isThumbUrlSm == "Y") {
                        if (attachmentThumbUrlSm.isNotEmpty()) {
                            FrescoImageLoader(this.mContext).LoadImageWithResizeWithFirebase(
                                itemBinding.sourcePhotoDrawee,
                                Uri.parse(attachmentDetails.POST_ATTACHMENT_THUMB_URL),
                                Uri.parse(attachmentThumbUrlSm),
                                false,
                                false,
                                if (calledFrom == "UPCOMING_LIVE_SHOWS") "all_live_image_loading_time" else "live_now_image_loading_time"
                            )
                        } else {
                            FrescoImageLoader(this.mContext).LoadImageWithResizeWithFirebase(
                                itemBinding.sourcePhotoDrawee,
                                Uri.parse(attachmentDetails.POST_ATTACHMENT_THUMB_URL),
                                Uri.parse(attachmentDetails.POST_ATTACHMENT_THUMB_URL),
                                false,
                                false,
                                if (calledFrom == "UPCOMING_LIVE_SHOWS") "all_live_image_loading_time" else "live_now_image_loading_time"
                            )
                        }
                    } else {
                        FrescoImageLoader(this.mContext).LoadImageWithResizeWithFirebase(
                            itemBinding.sourcePhotoDrawee,
                            Uri.parse(attachmentDetails.POST_ATTACHMENT_THUMB_URL),
                            Uri.parse(attachmentDetails.POST_ATTACHMENT_THUMB_URL),
                            false,
                            false,
                            if (calledFrom == "UPCOMING_LIVE_SHOWS") "all_live_image_loading_time" else "live_now_image_loading_time"
                        )
                    }
                    setCTAButton(item)
                }
            }
        }

        // Row tap. Analytics are sent first: the all-shows event with the category for upcoming
        // lists, otherwise the live-now event tagged gold or non-gold from the IS_GOLD_USER
        // preference. Navigation is decided after that.
        itemBinding.root.setOnClickListener {
            if (calledFrom == "UPCOMING_LIVE_SHOWS") {
                CleverTapUtils.allLiveShowOpen("All Show Tab Screen", "PostOpen", "category_name", categoryName)
            } else {
                if (defaultPreferences.getValueBoolean("IS_GOLD_USER"))
                    CleverTapUtils.liveNowShowOpen("Live Now Tab Screen", "ShowOpen", "gold")
                else
                    CleverTapUtils.liveNowShowOpen("Live Now Tab Screen", "ShowOpen", "non-gold")
            }

            if(item != null) {
                // Decision order: if the user is subscribed and the CTA reads watch_now, enter the
                // live show. Otherwise current-list rows still enter the live show, after bumping
                // the shared counter, while upcoming rows open the feed list. Rows with no usable
                // event data, or a null item, open the feed list without the buy dialog.
                var isDirectEnterInLive = false
                if (item.EVENT_DATA.isNotEmpty() && item.EVENT_DATA[0] != null) {
                    val feedEventData: FeedEventData = item.EVENT_DATA[0]
                    if(feedEventData.IS_EVENT_SUBSCRIBED == 1){
                        // Compares against the localized watch_now string, so the check depends on
                        // the text last written to watchNowTxt rather than on a separate state
                        // field.
                        if (itemBinding.watchNowTxt.text.toString() == mContext.getString(R.string.watch_now)){
                            isDirectEnterInLive = true
                            openLiveShowScreen(
                                item, feedEventData.LIVE_EVENT_ID
                            )
                        }
                    }
                    if(!isDirectEnterInLive) {
                        if(calledFrom == "CURRENT_LIVE_SHOWS"){
                            isAlreadyClickedCount += 1
                            // openLiveActivity is read only at tap time, so isClickedOnView
                            // becomes true only when a live screen is already flagged as open.
                            if(LiveActivity.openLiveActivity){
                                isClickedOnView = true
                            }
                            openLiveShowScreen(
                                item, feedEventData.LIVE_EVENT_ID
                            )
                        }else {
                            postAttachmentVideoNonVideoClick(item, position, false)
                        }
                    }
                }else{
                    postAttachmentVideoNonVideoClick(item, position, false)
                }

            }else {
                postAttachmentVideoNonVideoClick(item, position, false)
            }
        }

        // CTA tap. Current-list rows, or any row whose CTA reads watch_now, enter the live show at
        // once. Other rows branch on gold membership and a book_now label: gold members subscribe
        // straight away, non-gold users either go to purchase or subscribe for free depending on
        // the ticket price, and everything else opens the feed list.
        itemBinding.watchNowTxt.setOnClickListener {
            if(item != null) {
                var isDirectEnterInLive = false
                if (item.EVENT_DATA.isNotEmpty() && item.EVENT_DATA[0] != null) {
                    val feedEventData: FeedEventData = item.EVENT_DATA[0]
                    if (calledFrom == "CURRENT_LIVE_SHOWS"
                        || itemBinding.watchNowTxt.text.toString() == mContext.getString(R.string.watch_now)){
                        isDirectEnterInLive = true
                        CleverTapUtils.buttonClick("Live Now Tab Screen", "WatchNow")
                        openLiveShowScreen(
                            item, feedEventData.LIVE_EVENT_ID
                        )
                    }
                    if(!isDirectEnterInLive) {
                        if(feedEventData.IS_GOLD_MEMBER == 1
                            && itemBinding.watchNowTxt.text.toString() == mContext.getString(R.string.book_now)) {
                            CleverTapUtils.allLiveShowOpen("All Show Tab Screen", "BookNow", "userType", "gold")
                            // Gold members subscribe without a purchase flow. The callback returns
                            // early when isSubscribed is false, so the row only changes to Booked
                            // on success.
                            PaymentOptionsRepository.subscribeLiveEvent(
                                mContext,
                                feedEventData.LIVE_EVENT_ID,
                                object : PaymentOptionsRepository.OnEventSubscribed {
                                    override fun onEventSubscribed(isSubscribed: Boolean) {
                                        if (!isSubscribed) return
                                        CleverTapUtils.allLiveShowOpen("All Show Tab Screen", "showBooked", "category_name", categoryName)
                                        afterSubscribeOfBuyShow(
                                            feedEventData,
                                            adapter
                                        )
                                    }
                                })
                        } else if(feedEventData.IS_GOLD_MEMBER != 1
                            && itemBinding.watchNowTxt.text.toString() == it.context.getString(R.string.book_now)) {
                            CleverTapUtils.allLiveShowOpen("All Show Tab Screen", "BookNow", "userType", "non-gold")
                            // Price is compared as the exact text "0.00". A ticket priced "49.00"
                            // opens the feed list with shouldShowBuyLiveDialog true; only the
                            // literal "0.00" takes the free-subscription path below.
                            if(feedEventData.ORDER_PRICE_PER_TICKET != "0.00") {
                                postAttachmentVideoNonVideoClick(item, position, true)
                            }else {
                                // Free show: subscribe directly instead of opening the purchase flow
                                itemBinding.progressBar.getVisible()
                                PaymentOptionsRepository.subscribeLiveEvent(
                                    mContext,
                                    feedEventData.LIVE_EVENT_ID,
                                    object : PaymentOptionsRepository.OnEventSubscribed {
                                        override fun onEventSubscribed(isSubscribed: Boolean) {
                                            // The progress bar is hidden before the success check,
                                            // so it disappears on both outcomes; a failed
                                            // subscription leaves the CTA unchanged.
                                            itemBinding.progressBar.getGone()
                                            if (!isSubscribed) return
                                            afterSubscribeOfBuyShow(
                                                feedEventData,
                                                adapter
                                            )
                                        }
                                    })
                            }
                        }else if(feedEventData.IS_EVENT_SUBSCRIBED == 1
                            && itemBinding.watchNowTxt.text.toString() == mContext.getString(R.string.watch_now)){
                            if(defaultPreferences.getValueBoolean("IS_GOLD_USER"))
                                CleverTapUtils.allLiveShowOpen("Live Now Tab Screen", "WatchNow", "userType", "gold")
                            else
                                CleverTapUtils.allLiveShowOpen("Live Now Tab Screen", "WatchNow", "userType", "non-gold")
                            openLiveShowScreen(
                                item, feedEventData.LIVE_EVENT_ID
                            )
                        }else{
                            postAttachmentVideoNonVideoClick(item, position, false)
                        }
                    }
                }else{
                    postAttachmentVideoNonVideoClick(item, position, false)
                }
            }else {
                postAttachmentVideoNonVideoClick(item, position, false)
            }
        }
        // Analytics fire only for a non-null item and read EVENT_DATA[0], so they need at least
        // one event entry. The share flow below runs even when item is null, and then passes null
        // fields to the link builders.
        itemBinding.inviteFriendsLayout.setOnClickListener {
            if(item != null) {
                CleverTapUtils.buttonClickInviteFriends("All Show Tab Screen", "InviteFriends_All_liveShow",
                    item.PERSON_ID, item.POST_ID, item.EVENT_DATA[0].LIVE_EVENT_ID)
            }
            openWhatsapp(item)
        }
    }

    /**
     * Shows a loader that does not close on an outside tap, tags POST_URL with WhatsApp share
     * parameters, and asks for a dynamic link. Both callbacks dismiss the loader if it is still
     * showing and then share: on success with the dynamic link, on failure with the untagged
     * POST_URL.
     */
    internal fun openWhatsapp(item: FeedMetaData?) {
        val progressLoader = CustomProgressLoader(mContext)
        progressLoader.setCanceledOnTouchOutside(false)
        progressLoader.show()
        val uniqueUrl = GeneralUtils.getUtmUrlLink(item?.POST_URL,
            "App_Share",
            "Whatsapp",
            "Content_Share",
            "IMAGE", calledFrom)
        GeneralUtils.getDynamicVideoOrImageLink(uniqueUrl, object : FetchDynamicLink {
            override fun onSuccess(dynamicLink: String) {
                if (progressLoader.isShowing)
                    progressLoader.dismiss()
                shareOnWhatsapp(dynamicLink, item)
            }

            override fun onFailure(error: String) {
                if (progressLoader.isShowing)
                    progressLoader.dismiss()
                shareOnWhatsapp(item?.POST_URL, item)
            }
        })
    }

    /**
     * Builds the share text from the first attachment's type, the post content, the author's first
     * name and the link. Newlines become <br> before Html.fromHtml, so line breaks survive the
     * HTML pass while the markup itself is stripped by toString.
     */
    internal fun shareOnWhatsapp(dynamicLink: String?, data: FeedMetaData?) {
        val customText = GeneralUtils().generateSharableText(mContext,
            data?.POST_ATTACHMENTS?.get(0)?.POST_ATTACHMENT_TYPE,
            data?.POST_CONTENT,
            data?.FIRSTNAME, dynamicLink)
        logE(this, "OneLink - $dynamicLink")
        // The share intent starts inside runOnUiThread on the activity found for mContext; when no
        // activity is found the safe call skips it and nothing is shared.
        Utils.getAppCompatActivity(mContext)?.runOnUiThread {
            ShareIntent(mContext, data?.POST_ATTACHMENTS?.get(0)?.POST_ATTACHMENT_URL, Html.fromHtml(customText.replace("\n", "<br>")).toString()).shareOnWhatsapp()
        }
    }

    /**
     * Enters a live session as "broadcast" when the post's PERSON_ID is the current user's own
     * session, and as "consume" otherwise. Title and post id come from EVENT_DATA[0], which must
     * exist. The holder's nextPointer, categoryName, lId, lVaue and list snapshot are passed
     * along, so onBind must have run first.
     */
    internal fun openLiveShowScreen(feedMetaData: FeedMetaData, liveEventId: String?) {
        logE(
            this,
            "creatorServiceData openLiveShowScreen: " + feedMetaData.CREATOR_SERVICE_DATA
        )
        GeneralUtils.directEnterInLiveShow(
            this.mContext,
            if (GeneralUtils.isOwnSession(
                    this.mContext,
                    feedMetaData.PERSON_ID
                )
            ) "broadcast" else "consume", liveEventId, feedMetaData.EVENT_DATA[0].EVENT_TITLE, feedMetaData.EVENT_DATA[0].POST_ID,
            feedMetaData,
            "Post Detail Screen", nextPointer, categoryName, lId, lVaue, list
        )
    }

    /**
     * Only EVENT posts are handled. With co-hosts, the count moves into the text view inside the
     * co-host layout; without them, the standalone count view is shown and the co-host layout is
     * hidden.
     */
    private fun setUpPostDetails(item: FeedMetaData) {
        val itemBinding = this.binding
        if (item.POST_TYPE == "EVENT") {
            if (!isNullOrEmpty(item.COHOST_DETAILS_NEW)) {
                itemBinding.viewsOrBookingCount.getGone()
                itemBinding.coHostLayout.getVisible()
                val bookingCount: AppCompatTextView = itemBinding.viewsOrBookingCountIn
                showBookingCount(bookingCount, item)
                itemBinding.coHostNumber.getGone()
                // TOTAL_COHOST is parsed with toInt, so it must be numeric. For "5" the badge
                // shows "+2", three fewer than the total because three avatars are drawn.
                if (!isNullOrEmpty(item.TOTAL_COHOST)) {
                    if (item.TOTAL_COHOST.toInt() > 3) {
                        itemBinding.coHostNumber.getVisible()
                        itemBinding.coHostNumber.text =
                            "+" + (item.TOTAL_COHOST.toInt() - 3)
                    }
                }
                // Clearing the container first keeps avatars from piling up when the holder is
                // rebound.
                itemBinding.coHostProfile.removeAllViews()
                // At most three co-host avatars are shown
                val size: Int =
                    if (item.COHOST_DETAILS_NEW.size > 3) 2 else item.COHOST_DETAILS_NEW.size - 1
                for (i in 0..size) {
                    val inflater = LayoutInflater.from(mContext)
                    // Inflated with a null parent, so the item layout's own layout params are not
                    // applied before addView.
                    val header: View? =
                        inflater.inflate(R.layout.live_show_cohost_items, null)
                    val coHostImage = header?.findViewById<SimpleDraweeView>(R.id.coHostImage)
                    coHostImage?.setImageURI(
                        Uri.parse(item.COHOST_DETAILS_NEW[i].PHOTO),
                        itemBinding
                    )
                    itemBinding.coHostProfile.addView(header)
                }
            } else {
                itemBinding.coHostLayout.getGone()
                itemBinding.viewsOrBookingCount.getVisible()
                val bookingCount: AppCompatTextView = itemBinding.viewsOrBookingCount
                showBookingCount(bookingCount, item)
            }
        }
    }

    /**
     * Writes nothing when EVENT_DATA is empty or its first entry is null, leaving the view's
     * previous text in place. Upcoming lists show ticket bookings and other lists show live
     * viewers. Singular is used for values up to 1, so 0 gives "0 booking" and 3 gives "3
     * bookings". TOTAL_TICKET_BOOKED is parsed with toInt and must be numeric.
     */
    private fun showBookingCount(view: AppCompatTextView, item: FeedMetaData) {
        if (!isNullOrEmpty(item.EVENT_DATA)) {
            val eventData = item.EVENT_DATA[0]
            if (eventData != null) {
                view.text = if (calledFrom == "UPCOMING_LIVE_SHOWS") {
                    if (eventData.TOTAL_TICKET_BOOKED.toInt() > 1)
                        "${eventData.TOTAL_TICKET_BOOKED} ${mContext.getString(R.string.bookings)}"
                    else
                        "${eventData.TOTAL_TICKET_BOOKED} ${mContext.getString(R.string.booking)}"
                }else{
                    if(eventData.TOTAL_VIEWER > 1)
                        "${eventData.TOTAL_VIEWER} ${mContext.getString(R.string.viewers)}"
                    else
                        "${eventData.TOTAL_VIEWER} ${mContext.getString(R.string.viewer)}"
                }
            }
        }
    }


    /**
     * Sets the CTA from the event state. For EVENT posts the cutoff is the actual end time when
     * the user owns the session and the scheduled end otherwise. A positive difference from now
     * hides the CTA; otherwise the owner sees nothing, a subscribed user sees Live or a brief
     * invite prompt, a live unsubscribed show reads Live, and any other show reads book_now.
     */
    private fun setCTAButton(item: FeedMetaData) {
        val itemBinding: BigLiveShowItemBookingBinding = this.binding
        if (item.POST_TYPE == "EVENT") {
            if (!(isNullOrEmpty(item.EVENT_DATA))) {
                val eventData = item.EVENT_DATA[0]
                val liveExpiredTime =
                    if (GeneralUtils.isOwnSession(mContext, item.PERSON_ID)) GeneralUtils.dateFormat(eventData.SHOW_ACTUAL_END_DATETIME) else GeneralUtils.dateFormat(
                        eventData.EVENT_END_DATETIME
                    )
                val dateDiff =
                    DateTimeUtils.getDateDiff(Date(), liveExpiredTime, DateTimeUnits.SECONDS)
                // Made visible and restyled first to clear the previous bind's state;
                // changeCTAButtonColor reads the current text, so it is called again below once
                // the new text is set.
                itemBinding.watchNowTxt.getVisible()
                changeCTAButtonColor(false)
                val eventTime = GeneralUtils.dateFormat(eventData.EVENT_START_DATETIME)
                val convTime = DateTimeUtils.getTimesTo(mContext, eventTime)
                if (dateDiff > 0) {
                    itemBinding.watchNowTxt.getGone()
                } else {
                    if (GeneralUtils.isOwnSession(mContext, item.PERSON_ID)) {
                        itemBinding.watchNowTxt.getGone()
                        itemBinding.watchNowGif.getGone()
                    } else {
                        if (eventData.IS_EVENT_SUBSCRIBED == 1) {
                            // When subscribed and not live, the text becomes empty and the view
                            // goes INVISIBLE, so it keeps its space while the invite prompt shows.
                            // Once the text is empty, neither watch_now nor book_now matches on
                            // tap.
                            itemBinding.watchNowTxt.text = if (GeneralUtils.checkIfEventIsLive(eventData)) {
                                itemBinding.watchNowTxt.getGone()
                                "Live"
                            } else {
                                itemBinding.watchNowTxt.getInvisible()
                                itemBinding.watchNowGif.getGone()
                                itemBinding.inviteFriendsLayout.getVisible()
                                // Hide the invite prompt again after three seconds
                                object : CountDownTimer(3000, 1000) {
                                    override fun onTick(millisUntilFinished: Long) {}
                                    override fun onFinish() {
                                        itemBinding.inviteFriendsLayout.getGone()
                                        cancel()
                                    }
                                }.start()
                                ""
                            }
                            // Runs after the text assignment, so a "Live" label gets the outline
                            // background and hidden GIF, while the empty label gets the gradient
                            // GIF background.
                            changeCTAButtonColor(true)
                            if (itemBinding.watchNowTxt.text == "Live") {
                                itemBinding.watchNowTxt.getGone()
                                itemBinding.watchNowTxt.text =
                                    "Live"
                            }
                        } else if (GeneralUtils.checkIfEventIsLive(eventData)) {
                            itemBinding.watchNowTxt.getGone()
                            itemBinding.watchNowTxt.text = "Live"
                            changeCTAButtonColor(true)
                        } else {
                            itemBinding.watchNowTxt.text =
                                mContext.getString(R.string.book_now)
                            changeCTAButtonColor(false)
                        }
                    }
                }

            } else {
                itemBinding.watchNowTxt.getGone()
                itemBinding.watchNowGif.getGone()
            }
        } else if (!isNullOrEmpty(item.ACTION_DATA) && "ADFEED".equals(
                item.POST_TYPE,
                ignoreCase = true
            )
        ) {
            itemBinding.watchNowTxt.getVisible()
            val actionData = item.ACTION_DATA[0]
            itemBinding.watchNowTxt.text =
                Html.fromHtml(actionData.ACTION_BUTTON_NAME)
            changeCTAButtonColor(false)
        } else {
            itemBinding.watchNowTxt.getGone()
        }
    }

    /**
     * Decides the style from the current text. "Live" gets the outline background on the text and
     * a hidden GIF. Any other text loads the book_now_white drawable into the GIF, with a gradient
     * background when the flag is true and the outline when it is false. The text colour is set to
     * red in every case.
     */
    private fun changeCTAButtonColor(changeToDefaultColor: Boolean) {
        val itemBinding = this.binding
        if (itemBinding.watchNowTxt.text.toString() == "Live") {
            itemBinding.watchNowTxt.setBackgroundResource(R.drawable.round_corner_light_white_button_stoke)
            itemBinding.watchNowGif.getGone()
        } else {
            FrescoImageLoader(mContext).LoadImage(
                itemBinding.watchNowGif,
                GeneralUtils.getUriFromDrawable(R.drawable.book_now_white),
                false
            )
            itemBinding.watchNowGif.background =
                (if (changeToDefaultColor) ContextCompat.getDrawable(mContext, R.drawable.gradient_rounded_button) else ContextCompat.getDrawable(
                    mContext,
                    R.drawable.round_corner_light_white_button_stoke
                ))
        }
        itemBinding.watchNowTxt.setTextColor(
            ResourcesCompat.getColor(
                mContext.resources,
                R.color.red,
                null
            )
        )
    }

    /**
     * Logged-out users get FullScreenFeedDetails for this post only. Logged-in users get
     * GridToListActivity: the list snapshot is stored as JSON under "feedserializable", and the
     * paging state, tapped position, post id and buy-dialog flag go into the intent. The URL's
     * listCustomCode is UPCOMING_LIVE_SHOWS for upcoming lists and CURRENT_LIVE_SHOWS for any
     * other calledFrom.
     */
    internal fun postAttachmentVideoNonVideoClick(
        item: FeedMetaData?,
        position: Int,
        shouldShowBuyLiveDialog: Boolean
    ) {
            val preferences = defaultPreferences.isLoggedIn()
            if (!preferences) {
                val intent = Intent(mContext, FullScreenFeedDetails::class.java)
                intent.putExtra("post_id", item?.POST_ID)
                mContext.startActivity(intent)
            } else {
                val gson = Gson()
                val json = gson.toJson(list)
                defaultPreferences.SavePreferences("feedserializable", json)
                // Both branches build the same feeds.php URL from cid, xtoken, isWebP=1 and
                // categoryId; only listCustomCode differs.
                val url: String? = if (calledFrom == "UPCOMING_LIVE_SHOWS") {
                    Config.NEETFAST_V1 + "feeds.php?cid=" + defaultPreferences.getValueString("cid") + "&xtoken=" + defaultPreferences.getValueString(
                        "xtoken"
                    ) + "&listCustomCode=" + "UPCOMING_LIVE_SHOWS" + "&isWebP=1" + "&categoryId=" + categoryId
                } else {
                    Config.NEETFAST_V1 + "feeds.php?cid=" + defaultPreferences.getValueString("cid") + "&xtoken=" + defaultPreferences.getValueString(
                        "xtoken"
                    ) + "&listCustomCode=" + "CURRENT_LIVE_SHOWS" + "&isWebP=1" + "&categoryId=" + categoryId
                }

                logE(this, "Pagination pageCount -> $pageCount\nnextPointer -> $nextPointer" +
                        "\ncurrentPointer -> $currentPointer")
                val `in` = Intent(mContext, GridToListActivity::class.java)
                `in`.putExtra("URL", url)
                `in`.putExtra("PAGECOUNT", pageCount)
                `in`.putExtra("NEXTPOINTER", nextPointer)
                `in`.putExtra("CURRENTPOINTER", currentPointer)
                `in`.putExtra("SCREENNAME", "All Show Tab Screen")
                val previousScreenName = "All Show Tab Screen"
                `in`.putExtra("PREVIOUS_SCREEN_NAME_IXTELIN", previousScreenName)
                `in`.putExtra("POSITION_TO_PLAY", position)
                `in`.putExtra("shouldShowBuyLiveDialog", shouldShowBuyLiveDialog)
                `in`.putExtra("POST_ID", item?.POST_ID)
                mContext.startActivity(`in`)
            }
    }

    /**
     * Runs after a successful subscription. The saved-list toast shows once, because its
     * preference defaults to true and is set to false before the first toast. The event object is
     * then changed in place, and after a 1000 ms booked animation the adapter is asked to refresh
     * this row.
     */
    internal fun afterSubscribeOfBuyShow(
        eventData: FeedEventData,
        adapter: LiveShowsListAdapter
    ) {
        val itemBinding = this.binding
        if (defaultPreferences.getValueBoolean("is_need_to_show_saved_list_dialog", true)) {
            defaultPreferences.SavePreferencesBoolean(
                "is_need_to_show_saved_list_dialog",
                false
            )
            GeneralUtils.showSaveEventToItemToast(
                mContext, 1000
            )
        }
        // Changes the FeedEventData held by the bound item, so a rebind through the adapter sees
        // the subscription and the new count.
        eventData.IS_EVENT_SUBSCRIBED = 1
        // A null or non-numeric count counts as 0, so null becomes "1" and "4" becomes "5".
        eventData.TOTAL_TICKET_BOOKED = Integer.toString((eventData.TOTAL_TICKET_BOOKED?.toIntOrNull() ?: 0) + 1)
        itemBinding.watchNowTxt.text = "Booked"
        itemBinding.watchNowTxt.setTextColor(
            ResourcesCompat.getColor(
                mContext.resources,
                R.color.lighter_green,
                null
            )
        )
        itemBinding.bookedAnimation.getVisible()
        itemBinding.bookedAnimation.bringToFront()
        itemBinding.bookedAnimation.playAnimation()
        // position here is the holder's own property read when the delayed block runs, not the
        // onBind argument, so it reflects where the holder sits one second later.
        Handler(Looper.getMainLooper()).postDelayed({
            adapter.updatePost(
                position
            )
            itemBinding.watchNowTxt.getGone()
        }, 1000)
    }
}
