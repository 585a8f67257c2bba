/*
 * Binds one feed post into a grid cell and handles taps on it. onBind stores a copy of the list
 * and the paging values, fills avatar, name, title, counts and the preview from the first
 * attachment, then sets the call-to-action label by post type and event timing and attaches click
 * listeners. A tap on the cell, or on a call-to-action that is not a booking, goes through
 * postAttachmentVideoNonVideoClick, which writes the list to preferences and opens either the list
 * screen or full-screen details. Booking taps subscribe to a live event and refresh the adapter a
 * second later, while love taps change state at once and then follow the server reply. The fields
 * set in onBind are read by later click handling, and the call-to-action label text is itself read
 * back as state by changeCTAButtonColor and the click handler.
 */
package com.velraria.cinco.holder

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.google.gson.Gson
import com.velraria.cinco.FullScreenFeedDetails
import com.velraria.cinco.R
import com.velraria.cinco.activity.GridToListActivity
import com.velraria.cinco.adapter.FollowingRecyclerViewAdapter
import com.velraria.cinco.app.VelrariaApplication
import com.velraria.cinco.async.CustomVolleyRequest
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.config.Config
import com.velraria.cinco.connection.Connection
import com.velraria.cinco.databinding.FollowingGridListItemsBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.invisible
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.interfaces.ServerResponse
import com.velraria.cinco.model.ActionDataFeedModel
import com.velraria.cinco.model.FeedEventData
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.PaymentOptionsRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.Utils
import com.velraria.cinco.utils.datetime.DateTimeUnits
import com.velraria.cinco.utils.datetime.DateTimeUtils

import java.util.Date

import kotlin.properties.Delegates

import org.json.JSONObject

/**
 * Holds one grid cell; each onBind call replaces the list, pointer and page values, so click
 * handling always works from the most recent bind.
 */
class GridFeedsListViewHolder(
    val mContext: Context,
    val binding: FollowingGridListItemsBinding
) : RecyclerView.ViewHolder(binding.rootLayout) {
    /**
     * Built once in init from the holder's context and read by the booking, love and open-post
     * paths for the login state, the cid and the one-time toast flag.
     */
    internal var defaultPreferences: DefaultPreferences
    /**
     * A mutable copy of the bound list, so the removal done in postAttachmentVideoNonVideoClick
     * changes only this copy; it is lateinit, so reading it before onBind throws.
     */
    private lateinit var list: MutableList<FeedMetaData>
    private lateinit var nextPointer: String
    /**
     * Delegates.notNull throws on read until onBind assigns it, and the same holds for pageCount;
     * both are only passed on as extras when the list screen opens.
     */
    private var currentPointer: Int by Delegates.notNull()
    private var pageCount: Int by Delegates.notNull()

    init {
        defaultPreferences = DefaultPreferences(mContext)
    }

    /**
     * The method first stores the paging state, then fills views only when item is non-null, and
     * attaches all click listeners in both cases; position indexes the passed list, so it must lie
     * in range or the post id lookup throws.
     */
    fun onBind(
        position: Int,
        item: FeedMetaData?,
        list: List<FeedMetaData>,
        nextPointer: String,
        currentPointer: Int,
        pageCount: Int,
        adapter: FollowingRecyclerViewAdapter
    ) {
        // toMutableList makes a new list, so later changes to the adapter's list do not reach this
        // copy until the next bind.
        this.list = list.toMutableList()
        // The id comes from list[position], not from item, so the two are expected to describe the
        // same post.
        binding.postId.text = list[position].posT_ID
        this.nextPointer = nextPointer
        this.currentPointer = currentPointer
        this.pageCount = pageCount

        // Post details, the preview and the call-to-action are set only when the post has at least
        // one attachment; only the love state is set for every non-null item.
        item?.also {
            if (!it.posT_ATTACHMENTS.isNullOrEmpty()) {
                val postAttachment = it.posT_ATTACHMENTS[0]
                var postAttachmentUrl = postAttachment.posT_ATTACHMENT_URL
                val postAttachmentType = postAttachment.posT_ATTACHMENT_TYPE
                val isAttachmentThumbSm = postAttachment.iS_POST_ATTACHMENT_THUMB_SM
                val attachmentThumbSmUrl = postAttachment.posT_ATTACHMENT_THUMB_SM_URL

                setUpPostDetails(it)

                // Types other than IMAGE and VIDEO set no preview and no call-to-action, so a
                // recycled cell keeps what it showed before.
                when (postAttachmentType) {
                    "IMAGE" -> if (postAttachmentUrl != null) {
                        binding.likeButton.visible
                        binding.playAndCountGroup.gone

                        val imageSize: List<String>? = postAttachment.imagE_SIZES
                        val imageExtension: String? = postAttachment.imagE_EXTENSION
                        val baseUrl: String? = postAttachment.posT_ATTACHMENT_BASE_URL

                        // The grid URL is built only when sizes, base URL and extension are all
                        // present; otherwise, or when the built URL is empty, the raw attachment
                        // URL stays in use.
                        if (!imageSize.isNullOrEmpty() && !baseUrl.isNullOrEmpty() && !imageExtension.isNullOrEmpty()) {
                            val imageStringUrl = Utils.getImagePathGridLayout(
                                imageSize,
                                baseUrl, imageExtension
                            )
                            if (!imageStringUrl.isNullOrEmpty()) {
                                postAttachmentUrl = imageStringUrl
                            }
                        }

                        val lowQualityImage = Uri.parse(postAttachmentUrl)
                        try {
                            // With the small-thumbnail flag "Y" and a non-empty small URL, that
                            // URL is passed as the second image; otherwise the same URI is passed
                            // twice.
                            if ("Y" == isAttachmentThumbSm && attachmentThumbSmUrl.isNotEmpty()) {

                                val lowResUri = Uri.parse(attachmentThumbSmUrl)
                                FrescoImageLoader(mContext).LoadImageWithResize(
                                    binding.sourcePhotoDrawee,
                                    lowQualityImage,
                                    lowResUri,
                                    false,
                                    false
                                )

                            } else {
                                FrescoImageLoader(mContext).LoadImageWithResize(
                                    binding.sourcePhotoDrawee,
                                    lowQualityImage,
                                    lowQualityImage,
                                    false,
                                    false
                                )
                            }
                        } catch (e: Exception) {
                            // A failed image load is only logged, and the GIF badge and
                            // call-to-action are still set below.
                            e.printStackTrace()
                        }
                        // Only the exact substrings "gif" and "GIF" show the badge, so a URL
                        // ending ".gif" shows it and one with "Gif" alone does not.
                        if (postAttachmentUrl.contains("gif") || postAttachmentUrl.contains("GIF")) {
                            binding.gifIcon.visible
                        } else {
                            binding.gifIcon.gone
                        }
                        setCTAButton(it)
                    }

                    "VIDEO" -> {
                        // Video cells show the play group and hide the GIF badge; the preview is
                        // the attachment's thumbnail URL, not the video URL.
                        binding.likeButton.visible
                        binding.playAndCountGroup.visible
                        binding.play.visible
                        binding.gifIcon.gone
                        if ("Y" == isAttachmentThumbSm && attachmentThumbSmUrl.isNotEmpty()) {
                            FrescoImageLoader(mContext).LoadImageWithResize(
                                binding.sourcePhotoDrawee,
                                Uri.parse(postAttachment.posT_ATTACHMENT_THUMB_URL),
                                Uri.parse(attachmentThumbSmUrl),
                                false,
                                false
                            )
                        } else {
                            FrescoImageLoader(mContext).LoadImageWithResize(
                                binding.sourcePhotoDrawee, Uri.parse(
                                    postAttachment.posT_ATTACHMENT_THUMB_URL
                                ),
                                Uri.parse(postAttachment.posT_ATTACHMENT_THUMB_URL),
                                false,
                                false
                            )
                        }
                        setCTAButton(it)
                    }
                }
            }

            // love button
            try {
                // The heart is checked only when awsm equals "Y" in any letter case; "N", "y" and
                // "" give false, true and false.
                binding.likeButton.isChecked = it.awsm.isNotEmpty() && it.awsm.equals("Y", true)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }

        // A tap anywhere on the cell opens the post without the buy dialog.
        binding.rootLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                CleverTapUtils.buttonClick("Home Screen", "PostOpen")
                postAttachmentVideoNonVideoClick(item, position, false)
            }
        })

        // The branch is chosen by the button's current label together with the event's gold-member
        // flag, so the label set by setCTAButton acts as state here.
        binding.watchNowTxt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                item?.let {
                    // Every case without usable event data falls back to opening the post
                    // normally.
                    if (it.evenT_DATA.isNotEmpty()) {
                        it.evenT_DATA[0]?.let { eventData ->
                            if (eventData.iS_GOLD_MEMBER == 1
                                && (binding.watchNowTxt.text.toString() == v.context.getString(
                                    R.string.book_now
                                ))
                            ) {
                                // For gold members a Book Now tap subscribes directly, with no
                                // price check and no progress bar.
                                PaymentOptionsRepository.subscribeLiveEvent(
                                    v.context,
                                    eventData.livE_EVENT_ID,
                                    object : PaymentOptionsRepository.OnEventSubscribed {
                                        override fun onEventSubscribed(isSubscribed: Boolean) {
                                            // A failed subscription changes nothing, so the button
                                            // keeps its Book Now label and can be tapped again.
                                            if (!isSubscribed) return
                                            CleverTapUtils.buttonClick("Home Screen", "showBooked")
                                            // The flag defaults to true, so the saved-list toast
                                            // appears only on the first successful booking and is
                                            // then switched off.
                                            if (defaultPreferences.getValueBoolean(
                                                    "is_need_to_show_saved_list_dialog",
                                                    true
                                                )
                                            ) {
                                                defaultPreferences.SavePreferencesBoolean(
                                                    "is_need_to_show_saved_list_dialog",
                                                    false
                                                )
                                                GeneralUtils.showSaveEventToItemToast(mContext, 1000)
                                            }
                                            eventData.iS_EVENT_SUBSCRIBED = 1
                                            // The count is kept as a string, so "4" becomes "5".
                                            // A missing or non-numeric count counts as 0.
                                            eventData.totaL_TICKET_BOOKED =
                                                ((eventData.totaL_TICKET_BOOKED?.toIntOrNull() ?: 0) + 1).toString()
                                            // Both branches build the same text, so "5" shows as
                                            // "5" followed by the booking string.
                                            binding.viewsOrBookingCount.text =
                                                (if (eventData.totaL_TICKET_BOOKED.toInt() > 1) "${eventData.totaL_TICKET_BOOKED} ${mContext.getString(
                                                    R.string.booking
                                                )}" else "${eventData.totaL_TICKET_BOOKED} ${
                                                    mContext.getString(
                                                        R.string.booking
                                                    )
                                                }")
                                            // Changing the label to "Booked" means a second tap no
                                            // longer matches Book Now and falls through to opening
                                            // the post.
                                            binding.watchNowTxt.text = "Booked"
                                            binding.watchNowTxt.setTextColor(
                                                ResourcesCompat.getColor(
                                                    mContext.resources,
                                                    R.color.lighter_green,
                                                    null
                                                )
                                            )
                                            binding.bookedAnimation.visible
                                            binding.bookedAnimation.bringToFront()
                                            binding.bookedAnimation.playAnimation()
                                            // The adapter refresh and the event-wide count update
                                            // run one second later on the main thread, after the
                                            // booked animation has started.
                                            Handler(Looper.getMainLooper()).postDelayed({
                                                adapter.notifyItemRangeChanged(
                                                    position,
                                                    list.size
                                                )
                                                adapter.updateEventPostByEventId(
                                                    eventData.livE_EVENT_ID,
                                                    eventData.totaL_TICKET_BOOKED
                                                )
                                            }, 1000)
                                        }
                                    }
                                )
                            } else if (eventData.iS_GOLD_MEMBER != 1 && (binding.watchNowTxt.text.toString() == v.context.getString(
                                    R.string.book_now
                                ))
                            ) {
                                // Non-gold members with a Book Now label go through the price
                                // check below.
                                CleverTapUtils.buttonClick("Home Screen", "BookNow")

                                // The price is compared as an exact string, so "0.00" takes the
                                // free path, while "49.00" or "0" opens the list with the buy
                                // dialog flag set.
                                if (eventData.ordeR_PRICE_PER_TICKET != "0.00") {
                                    postAttachmentVideoNonVideoClick(it, position, true)
                                } else {
                                    // The progress bar stays up until the subscription callback
                                    // returns, whatever the result.
                                    binding.progressBar.visible
                                    PaymentOptionsRepository.subscribeLiveEvent(
                                        mContext,
                                        eventData.livE_EVENT_ID,
                                        object : PaymentOptionsRepository.OnEventSubscribed {
                                            override fun onEventSubscribed(isSubscribed: Boolean) {
                                                binding.progressBar.gone
                                                // Only a successful free subscription marks the
                                                // event booked; on failure the label stays Book Now.
                                                if (isSubscribed) afterSubscribeOfBuyShow(eventData, adapter, position)
                                            }
                                        })
                                }
                            } else {
                                // Any other label, such as Watch Now or an ad's action text, opens
                                // the post without the buy dialog.
                                postAttachmentVideoNonVideoClick(it, position, false)
                            }
                        } ?: postAttachmentVideoNonVideoClick(it, position, false)
                    } else {
                        postAttachmentVideoNonVideoClick(it, position, false)
                    }
                } ?: postAttachmentVideoNonVideoClick(item, position, false)
            }
        })

        // A null item is passed through, and onClickLikeButton then returns without doing
        // anything.
        binding.likeButton.setOnClickListener { onClickLikeButton(item) }

    }

    /**
     * Called only after the caller has checked that attachments are non-empty, which the FEED
     * branch relies on when it reads index 0.
     */
    private fun setUpPostDetails(item: FeedMetaData) = binding.run {
        userAvatar.setImageURI(item.photo)
        userName.text = item.firstname
        // Only a promoted flag of exactly 1 shows the button; any other value hides it.
        promotedButton.setVisibility(if (item.iS_PROMOTED == 1) View.VISIBLE else View.GONE)
        // Post types other than EVENT, FEED and ADFEED leave the title and count as they were in
        // the recycled cell.
        when (item.posT_TYPE) {
            "EVENT" -> {
                // Returning from run here leaves the title and count unchanged for an event with
                // no event data.
                if (item.evenT_DATA.isNullOrEmpty()) return@run
                item.evenT_DATA[0]?.let {
                    title.text = it.evenT_TITLE
                    try {
                        // toInt throws on a null or non-numeric count, which the catch turns into
                        // the fixed "0 Viewers" text.
                        viewsOrBookingCount.text =
                            (if (it.totaL_TICKET_BOOKED.toInt() > 1) "${it.totaL_TICKET_BOOKED} ${mContext.getString(
                                R.string.booking
                            )}" else "${it.totaL_TICKET_BOOKED} ${
                                mContext.getString(
                                    R.string.booking
                                )
                            }")
                    } catch (e: Exception) {
                        viewsOrBookingCount.text = "0 Viewers"
                    }
                }
            }

            "FEED", "ADFEED" -> {
                // This element is read without a size check, so it relies on the caller's
                // non-empty check.
                val postAttachment = item.posT_ATTACHMENTS[0]
                postAttachment?.let {
                    when (it.posT_ATTACHMENT_TYPE) {
                        "IMAGE" -> {
                            // Falls back to the hidden content when the visible content is null or
                            // empty.
                            title.text = when {
                                !item.posT_CONTENT.isNullOrEmpty() -> {
                                    item.posT_CONTENT
                                }

                                else -> {
                                    item.posT_CONTENT_HIDDEN
                                }
                            }
                            // Both branches give "N Love", so "1" shows "1 Love" and "12" shows
                            // "12 Love".
                            viewsOrBookingCount.text =
                                (if (item.awesomE_COUNT.toInt() > 1) "${item.awesomE_COUNT} Love" else "${item.awesomE_COUNT} Love")
                        }

                        "VIDEO", "AUDIO" -> {
                            title.text = when {
                                !item.posT_CONTENT.isNullOrEmpty() -> {
                                    item.posT_CONTENT
                                }

                                else -> {
                                    item.posT_CONTENT_HIDDEN
                                }
                            }
                            val viewCountString = postAttachment.vieW_COUNT
                            try {
                                // parseWithDefault with default 0 keeps a bad view count out of
                                // this branch, and toLong then feeds the lakh and crore formatter.
                                if (GeneralUtils.parseWithDefault(viewCountString, 0) > 0) {
                                    val viewCount =
                                        GeneralUtils.formatNumberInLacAndCr(viewCountString.toLong())
                                    // Singular or plural follows the raw count, so "1" gives "1
                                    // View" and "1500" gives the formatted number with "Views".
                                    viewsOrBookingCount.text =
                                        (if (viewCountString.toInt() > 1) "$viewCount Views" else "$viewCount View")
                                    viewsOrBookingCount.visible
                                } else {
                                    // Without views the love count is shown instead, with "Loves"
                                    // above 1, so "2" gives "2 Loves".
                                    viewsOrBookingCount.text =
                                        (if (item.awesomE_COUNT.toInt() > 1) "${item.awesomE_COUNT} Loves" else "${item.awesomE_COUNT} Love")
                                }
                            } catch (e: Exception) {
                                // Any parse failure in this block is only logged, and the count
                                // keeps whatever text it had before.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses the call-to-action label and style from the post type, and for events from the end
     * time, the viewer's own session, subscription and live state.
     */
    private fun setCTAButton(item: FeedMetaData) = binding.apply {
        if (item.posT_TYPE == "EVENT") {
            if (!item.evenT_DATA.isNullOrEmpty()) {
                val eventData = item.evenT_DATA[0]
                // The viewer's own session is measured against the show's actual end time, and
                // everyone else against the scheduled end time, both in seconds from now.
                val difference = DateTimeUtils.getDateDiff(
                    Date(), if (GeneralUtils.isOwnSession(
                            mContext, item.persoN_ID
                        )
                    ) GeneralUtils.dateFormat(eventData.shoW_ACTUAL_END_DATETIME) else GeneralUtils.dateFormat(
                        eventData.evenT_END_DATETIME
                    ), DateTimeUnits.SECONDS
                )

                watchNowTxt.visible
                // This first call reads whatever label the recycled button holds; the later calls
                // run again after the new label is set.
                changeCTAButtonColor(false)

                val localEventStartDate = GeneralUtils.dateFormat(eventData.evenT_START_DATETIME)
                DateTimeUtils.getTimesTo(mContext, localEventStartDate)

                // When getDateDiff reports a positive difference, the button is hidden but keeps
                // its space, and the animated badge is removed.
                if (difference > 0) {
                    watchNowTxt.invisible
                    watchNowGif.gone
                } else if (GeneralUtils.isOwnSession(mContext, item.persoN_ID)) {
                    watchNowTxt.invisible
                    watchNowGif.gone
                } else {
                    // A subscribed viewer sees Watch Now only while the event is live; otherwise
                    // the label is cleared and hidden.
                    if (eventData.iS_EVENT_SUBSCRIBED == 1) {
                        watchNowTxt.text =
                            if (GeneralUtils.checkIfEventIsLive(eventData)) {
                                mContext.getString(R.string.watch_now)
                            } else {
                                watchNowTxt.invisible
                                watchNowGif.gone
                                ""
                            }
                        changeCTAButtonColor(true)
                    } else if (GeneralUtils.checkIfEventIsLive(eventData)) {
                        // A live event that is not subscribed shows Watch Now in the highlighted
                        // style.
                        watchNowTxt.text = mContext.getString(R.string.watch_now)
                        changeCTAButtonColor(true)
                    } else {
                        // Everything else shows Book Now in the outlined style, which is the label
                        // the click handler tests for.
                        watchNowTxt.text = mContext.getString(R.string.book_now)
                        changeCTAButtonColor(false)
                    }
                }
            } else {
                watchNowTxt.invisible
                watchNowGif.gone
            }
        } else if (!item.actioN_DATA.isNullOrEmpty() && "ADFEED".equals(
                item.posT_TYPE, true
            )
        ) {
            // Ad posts take their label from the first action entry, and fromHtml turns any markup
            // in the name into styled text.
            watchNowTxt.visible
            // The cast assumes the first action entry is an ActionDataFeedModel; any other type
            // throws here.
            val adFeedData = item.actioN_DATA[0] as ActionDataFeedModel
            binding.watchNowTxt.text = (Html.fromHtml(adFeedData.actioN_BUTTON_NAME))
            changeCTAButtonColor(false)
        } else {
            // Posts that are neither events nor ads with action data get no call-to-action.
            watchNowTxt.gone
            watchNowGif.gone
        }
    }

    /**
     * The background is chosen by comparing the current label with the Watch Now string, so this
     * must be called after the label is set.
     */
    private fun changeCTAButtonColor(changeToDefaultColor: Boolean) = binding.apply {
        // For Watch Now the text background is cleared and the rounded watch-now drawable loads
        // into the badge behind it.
        if ((watchNowTxt.text.toString() == mContext.getString(R.string.watch_now))) {
            watchNowTxt.setBackgroundResource(R.color.transparent)
            watchNowGif.visible
            FrescoImageLoader(mContext).LoadImage(
                watchNowGif, GeneralUtils.getUriFromDrawable(R.drawable.watch_now_bt_round), false
            )
        } else {
            // The flag picks the gradient background for true and the outlined light background
            // for false.
            watchNowGif.gone
            watchNowTxt.setBackgroundResource(if (changeToDefaultColor) R.drawable.gradient_rounded_button else R.drawable.round_corner_light_white_button_stoke)
        }

        // Text is white with the flag set and red without it, so Watch Now shows white text when
        // passed true.
        watchNowTxt.setTextColor(
            ContextCompat.getColor(
                mContext,
                if (changeToDefaultColor) R.color.white else R.color.red
            )
        )
    }


    /**
     * The connectivity check comes before the local love state flips. Offline, nothing changes
     * and no request is sent.
     */
    private fun onClickLikeButton(item: FeedMetaData?) = binding.apply {
        if (item == null || !GeneralUtils.isValidFeedData(item)
        ) {
            return@apply
        }
        val isConnectingToInternet = Connection(mContext).isConnectingToInternet()
        if (!isConnectingToInternet) {
            mContext.toast("No internet connection.")
            return@apply
        }
        // toInt throws on a non-numeric count; isValidFeedData is the only check that runs before
        // it.
        var loveCount = item.awesomE_COUNT.toInt()
        val prevAwsm = item.awsm
        val prevCount = item.awesomE_COUNT
        // The view and the item flip at once, before any reply; for example awsm "N" with count
        // "10" becomes "Y" with "11".
        if (item.awsm.equals("Y", true)) {
            likeButton.isChecked = false
            item.awsm = "N"
            item.awesomE_COUNT = "${--loveCount}"

        } else {
            likeButton.isChecked = true
            item.awsm = "Y"
            item.awesomE_COUNT = "${++loveCount}"
            // The animation plays only when a love is added, not when it is removed.
            likeButton.playAnimation()
        }
        CleverTapUtils.shareLoveOnIxtelin("Home Screen", "Love")


        VelrariaApplication.instance.trackEvent(
            "awsm",
            "Click Love",
            "Click Love/UnLove '" + item.posT_CONTENT + "' post."
        )

        // This callback handles the reply, and because it sets likeButton again, it assumes the
        // holder still shows the same post when the reply arrives.
        val responseResult = ServerResponse { response ->
            try {
                // A null or empty reply skips parsing and goes straight to the restore at the end.
                if (response != null && response.isNotEmpty()) {
                    val jsonObject = JSONObject(response)

                    // The server's count and action override the optimistic values. An action
                    // other than "awsm" or "unawsm" leaves the local flip in place; no reply, a
                    // failed reply or a parse error restores the values from before the tap.
                    if (jsonObject.optString("success").equals("true", true)) {

                        // When result or awsmCount is missing, optString yields "" and
                        // optJSONObject yields null, so the count can be set to "" or left
                        // unchanged.
                        val resultObj = jsonObject.optJSONObject("result")
                        var loveCount: String? = null
                        loveCount = resultObj?.optString("awsmCount")
                        if (resultObj?.optString("action").equals("unawsm", true)) {
                            item.awesomE_COUNT = loveCount
                            likeButton.isChecked = false
                            item.awsm = "N"
                        }
                        if (resultObj?.optString("action").equals("awsm", true)) {
                            item.awesomE_COUNT = loveCount
                            likeButton.isChecked = true
                            item.awsm = "Y"
                        }
                        return@ServerResponse
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Restores the values saved before the flip, for example "Y" and "11" back to "N" and
            // "10".
            item.awsm = prevAwsm
            item.awesomE_COUNT = prevCount
            likeButton.isChecked = prevAwsm.equals("Y", true)
        }

        // The request is a GET whose URL carries the cid, the post id and the "feedId" marker, and
        // the callback above handles the result.
        val accessVolley = CustomVolleyRequest(mContext, responseResult)
        val url = Config().getAWSMUrl(
            defaultPreferences.getValueString("cid"), item.posT_ID, "feedId"
        )
        accessVolley.simpleStringRquestion(Request.Method.GET, url, null)

    }

    /**
     * Opens the list screen at this post for logged-in users and full-screen details otherwise; it
     * reads the fields set in onBind, so it must run after a bind.
     */
    internal fun postAttachmentVideoNonVideoClick(
        item: FeedMetaData?,
        position: Int,
        shouldShowBuyLiveDialog: Boolean
    ) {
        // The analytics event is sent only when the post has an attachment, named VideoPlayed for
        // video and ImageClicked for any other type.
        FeedMetaData.getPostAttachment(item)?.let {
            CleverTapUtils.ixtelinEvents(
                if (FeedMetaData.getPostAttachment(item).posT_ATTACHMENT_TYPE == "VIDEO") "VideoPlayed" else "ImageClicked",
                "Home Screen",
                null
            )
        }
        // The start time saved here is stored under a key that other code can read later.
        if (defaultPreferences.isLoggedIn()) {
            defaultPreferences.saveLongValue(
                "FOLLOWING_SPEND_TIME_START",
                System.currentTimeMillis()
            )

            // The index handed on is one less than the adapter position, so position 5 opens entry
            // 4.
            var positionToOpen = position - 1
            // An entry with an empty id at the head of the copy is dropped before the list is
            // serialized.
            if (list[0].posT_ID.isEmpty()) {
                list.removeFirst()
            }

            // The list screen receives the feed as JSON in preferences under "feedserializable",
            // not through the intent.
            val gson = Gson()
            val json: String = gson.toJson(list)
            defaultPreferences.SavePreferences("feedserializable", json)

            // This first-page URL carries cid, xtoken and the stored language ids along with fixed
            // feature flags; pagination resumes from the extras below.
            val initialFeedPagination = Config.NEETFAST_V1 + "feeds.php?cid=${
                defaultPreferences.getValueString(
                    "cid"
                )
            }" + "&xtoken=" + defaultPreferences.getValueString("xtoken") +
                    "&isAdFeedInject=1&adfeedPointer=1&v=v1&isFullText=Y&isMulti=1&isWebP=1&languageIds=${
                        defaultPreferences.getValueString(
                            "MULTI_LANGUAGE_IDS"
                        )
                    }&sv=1&isShowRepost=1&isHls=1"

            val intent = Intent(mContext, GridToListActivity::class.java)
            logE(
                this@GridFeedsListViewHolder,
                "Pagination pageCount -> $pageCount\nnextPointer -> $nextPointer\ncurrentPointer -> $currentPointer"
            )
            intent.putExtra("URL", initialFeedPagination)
            intent.putExtra("PAGECOUNT", pageCount)
            intent.putExtra("NEXTPOINTER", nextPointer)
            intent.putExtra("CURRENTPOINTER", currentPointer)
            intent.putExtra("SCREENNAME", "Home Screen")
            intent.putExtra("PREVIOUS_SCREEN_NAME_IXTELIN", "Home Screen")
            // This is the adjusted index worked out above, not the raw position.
            intent.putExtra("POSITION_TO_PLAY", positionToOpen)
            // True only on the paid Book Now path, so the opened screen can offer the ticket
            // purchase.
            intent.putExtra("shouldShowBuyLiveDialog", shouldShowBuyLiveDialog)
            // A null item sends a null post id, in both this branch and the login branch below.
            intent.putExtra("POST_ID", item?.posT_ID)
            mContext.startActivity(intent)
        } else {
            // Logged-out users open the single post with no list and no paging state.
            Intent(mContext, FullScreenFeedDetails::class.java).apply {
                putExtra("post_id", item?.posT_ID)
                mContext.startActivity(this)
            }
        }
    }

    /**
     * Runs after a free, non-gold subscription succeeds, and marks the row booked the same way the
     * gold path does.
     */
    internal fun afterSubscribeOfBuyShow(
        eventData: FeedEventData,
        adapter: FollowingRecyclerViewAdapter,
        position: Int
    ) {
        // The saved-list toast appears once; the flag then turns false and later bookings skip it.
        binding.run {
            if (defaultPreferences.getValueBoolean(
                    "is_need_to_show_saved_list_dialog",
                    true
                )
            ) {
                defaultPreferences.SavePreferencesBoolean(
                    "is_need_to_show_saved_list_dialog",
                    false
                )
                GeneralUtils.showSaveEventToItemToast(mContext, 1000)
            }
            eventData.iS_EVENT_SUBSCRIBED = 1
            // The count is incremented as a string, so "2" becomes "3". A missing or non-numeric
            // value counts as 0.
            eventData.totaL_TICKET_BOOKED =
                ((eventData.totaL_TICKET_BOOKED?.toIntOrNull() ?: 0) + 1).toString()

            // The "Booked" label stops later taps from matching Book Now.
            watchNowTxt.text = "Booked"
            watchNowTxt.setTextColor(
                ResourcesCompat.getColor(
                    mContext.resources,
                    R.color.lighter_green,
                    null
                )
            )
            bookedAnimation.visible
            bookedAnimation.bringToFront()
            bookedAnimation.playAnimation()
            // After one second the adapter refreshes from this position and updates the count for
            // every post of the same event.
            Handler(Looper.getMainLooper()).postDelayed({
                adapter.notifyItemRangeChanged(position, list.size)
                adapter.updateEventPostByEventId(
                    eventData.livE_EVENT_ID,
                    eventData.totaL_TICKET_BOOKED
                )
                // Unlike the gold-member path, this one also hides the call-to-action once the
                // delay ends.
                binding.watchNowTxt.gone
            }, 1000)
        }
    }
}
