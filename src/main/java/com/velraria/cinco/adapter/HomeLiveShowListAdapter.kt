/*
 * Binds feed entries into cards that each show a thumbnail and one call-to-action label, chosen
 * from the first event's end time, ownership, subscription and live state. Each holder's onBind
 * loads the image and sets the label through setCTAButton and changeCTAButtonColor. It then
 * attaches click listeners that either subscribe to the event through PaymentOptionsRepository or
 * hand off to actionAccordingToStatus. That method compares the visible label text against string
 * resources, so the text set during binding is the state that decides navigation. A successful
 * subscription calls updatePostData, which marks the event subscribed, plays the booked animation
 * and reports the position to onShowBookedInterface.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.velraria.cinco.R
import com.velraria.cinco.app.VelrariaApplication
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.config.Config
import com.velraria.cinco.databinding.HomeLiveShowItemsBinding
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getInvisible
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.model.FeedEventData
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.repositories.PaymentOptionsRepository
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.datetime.DateTimeUnits
import com.velraria.cinco.utils.datetime.DateTimeUtils
import java.util.Date
import java.util.Objects

/**
 * The list given here is read by position and never modified; isNewUser only picks which feed
 * topic openGridToListActivity requests.
 */
class HomeLiveShowListAdapter(
    private val context: Context,
    private val list: List<FeedMetaData>,
    private val isNewUser: Boolean
) : RecyclerView.Adapter<HomeLiveShowListAdapter.HomeLiveShowViewHolder>() {
    /**
     * Must be assigned by the owner before any booking succeeds, because updatePostData calls it
     * unconditionally and an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var onShowBookedInterface: OnShowBookedInterface
    /**
     * Built on first use and shared by every holder for the photo fallback, the cid lookup and the
     * saved-list dialog flag.
     */
    private val defaultPreferences: DefaultPreferences by lazy {
        DefaultPreferences(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeLiveShowViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return HomeLiveShowViewHolder(layoutInflater, parent)
    }

    override fun onBindViewHolder(holder: HomeLiveShowViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount() = list.size

    /**
     * Derived from the item's hashCode through Objects.hash, so two equal items map to the same
     * id; RecyclerView consults this only when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return Objects.hash(list[position]).toLong()
    }

    /**
     * Reached only when EVENT_DATA is non-empty; postId carries the live event id, while the title
     * and POST_ID come from the first event.
     */
    private fun openLiveShow(feedMetaData: FeedMetaData, postId: String) {
        println("FeedMetaData -> $feedMetaData")
        GeneralUtils.directEnterInLiveShow(
            context, "consume", postId, feedMetaData.EVENT_DATA[0].EVENT_TITLE,
            feedMetaData.EVENT_DATA[0].POST_ID, null, null, null, "Post Detail Screen", false
        )

    }

    /**
     * The topic is popularLiveShow for new users and followerLiveShow otherwise; postId and the
     * buy-dialog flag are forwarded unchanged to GeneralUtils.loadFeedForTopic.
     */
    private fun openGridToListActivity(
        shouldShowBuyLiveDialog: Boolean,
        postId: String?
    ) {
        val feedUrL = Config.getConfiguredFeedUrl(
            defaultPreferences.getValueString("cid"),
            "list",
            if (isNewUser) "popularLiveShow" else "followerLiveShow"
        )
        GeneralUtils.loadFeedForTopic(
            context, postId, feedUrL, 1, 1,
            1, 0, "Post Detail Screen", "FollwingScreen", shouldShowBuyLiveDialog
        )

    }

    /**
     * Routes on the label text rather than on event fields. A watch-now label enters the show when
     * an event exists and otherwise opens the list. Example: label book now, IS_GOLD_MEMBER 0,
     * price "199.00", isOpenShow false gives openGridToListActivity(true, POST_ID).
     */
    fun actionAccordingToStatus(
        buttonLabel: String,
        data: FeedMetaData,
        isOpenShow: Boolean = false
    ) {
        if (buttonLabel == context.getString(R.string.watch_now)) {
            if (data.EVENT_DATA.isNotEmpty()) {
                val postId: String =
                    data.EVENT_DATA[0].LIVE_EVENT_ID
                openLiveShow(data, postId)
            } else {
                val postId: String = data.POST_ID
                openGridToListActivity(
                    false,
                    postId
                )
            }
        } else {
            // The price test is an exact string match, so only "0.00" counts as free; a value such
            // as "0" or "0.0" sets the buy flag.
            if (!isOpenShow && data.EVENT_DATA.isNotEmpty() && data.EVENT_DATA[0].IS_GOLD_MEMBER != 1 && data.EVENT_DATA[0].ORDER_PRICE_PER_TICKET != "0.00") {
                val postId: String = data.POST_ID
                openGridToListActivity(
                    true,
                    postId
                )
            } else {
                val postId: String = data.POST_ID
                openGridToListActivity(
                    false,
                    postId
                )
            }
        }

    }

    /**
     * Each position gets its own view type, so the recycled pool never hands one position's holder
     * to another position; onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Inner so it can reach the adapter's context, preferences and navigation methods; the layout
     * is inflated without attaching it to parent, as RecyclerView requires.
     */
    inner class HomeLiveShowViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        inflater.inflate(
            R.layout.home_live_show_items,
            parent, false
        )
    ) {
        val binding: HomeLiveShowItemsBinding = HomeLiveShowItemsBinding.bind(itemView)

        /**
         * Listeners are replaced on every bind and close over this item, so a rebound holder acts
         * on its new item.
         */
        fun onBind(item: FeedMetaData) = binding.run {
            val imageLoader by lazy { FrescoImageLoader(context) }
            // For a first attachment of type IMAGE (case-insensitive) its full URL is used,
            // otherwise its thumbnail URL; with no attachments the stored PHOTO preference is
            // used.
            val uri: String =
                if (item.POST_ATTACHMENTS != null && item.POST_ATTACHMENTS.isNotEmpty()) {
                    val attachment = item.POST_ATTACHMENTS[0]
                    if ("IMAGE".equals(attachment.POST_ATTACHMENT_TYPE, ignoreCase = true)) {
                        attachment.POST_ATTACHMENT_URL
                    } else {
                        attachment.POST_ATTACHMENT_THUMB_URL
                    }
                } else {
                    defaultPreferences.getValueString("PHOTO")
                }

            imageLoader.LoadImageWithResize(
                thumb,
                Uri.parse(uri),
                Uri.parse(uri),
                false,
                false
            )

            // Hidden on every bind so the animation appears only after updatePostData runs for
            // this holder.
            bookedAnimation.getGone()

            setCTAButton(item)

            // Branch order matters: gold-member booking, then non-gold booking, then subscribed
            // watch-now, then a fallback. Every path that does not subscribe ends in
            // actionAccordingToStatus with the current label.
            watchNowTxt.setOnClickListener {
                if (item.EVENT_DATA.isNotEmpty()) {
                    val data = item.EVENT_DATA[0]
                    // Gold members with a book-now label subscribe in place with no price check
                    // and no progress bar.
                    if (data.IS_GOLD_MEMBER == 1 && watchNowTxt.text.toString() == it.context.getString(
                            R.string.book_now
                        )
                    ) {
                        CleverTapUtils.buttonClick(
                            "Home Screen",
                            "showBooked"
                        )
                        PaymentOptionsRepository.subscribeLiveEvent(it.context, data.LIVE_EVENT_ID,
                            object : PaymentOptionsRepository.OnEventSubscribed {
                                override fun onEventSubscribed(success: Boolean) {
                                    if (!success) return
                                    // adapterPosition is read when the callback fires, so it
                                    // reflects the holder's position at completion and is
                                    // NO_POSITION if the holder has left the list.
                                    updatePostData(
                                        data,
                                        adapterPosition,
                                        bookedAnimation,
                                        watchNowTxt
                                    )
                                }
                            })
                    } else if (data.IS_GOLD_MEMBER != 1 && watchNowTxt.text.toString() == it.context.getString(
                            R.string.book_now
                        )
                    ) {
                        CleverTapUtils.buttonClick(
                            "Home Screen",
                            "BookNow"
                        )
                        // Free events subscribe in place; paid ones fall through to
                        // actionAccordingToStatus, which for a book-now label with an event opens
                        // the list with the buy flag set.
                        if (item.EVENT_DATA.isNotEmpty() && item.EVENT_DATA[0].ORDER_PRICE_PER_TICKET == "0.00") {
                            progressBar.getVisible()
                            PaymentOptionsRepository.subscribeLiveEvent(
                                it.context,
                                item.EVENT_DATA[0].LIVE_EVENT_ID,
                                object : PaymentOptionsRepository.OnEventSubscribed {
                                    override fun onEventSubscribed(success: Boolean) {
                                        // Hidden before the success check so the spinner also
                                        // clears when subscription fails.
                                        progressBar.getGone()
                                        if (!success) return
                                        updatePostData(
                                            data,
                                            adapterPosition,
                                            bookedAnimation,
                                            watchNowTxt
                                        )
                                    }
                                })
                        } else {
                            actionAccordingToStatus(
                                watchNowTxt.text.toString(),
                                item
                            )
                        }
                    } else if (data.IS_EVENT_SUBSCRIBED == 1 && watchNowTxt.text.toString() == it.context.getString(
                            R.string.watch_now
                        )
                    ) {
                        // This branch differs from the fallback only in the tracking calls;
                        // navigation is the same actionAccordingToStatus call.
                        CleverTapUtils.buttonClick(
                            "Home Screen",
                            "WatchNow"
                        )
                        VelrariaApplication.instance.trackCustomMoEngageEvents("Home Screen","WatchNow")
                        actionAccordingToStatus(watchNowTxt.text.toString(), item)
                    } else {
                        actionAccordingToStatus(
                            watchNowTxt.text.toString(),
                            item
                        )
                    }
                } else {
                    actionAccordingToStatus(watchNowTxt.text.toString(), item)
                }
            }

            // Thumbnail clicks pass isOpenShow true, so they never set the buy-dialog flag even
            // for paid events.
            try {
                thumbCardView.setOnClickListener {
                    CleverTapUtils.buttonClick(
                        "Home Screen",
                        "ShowOpen"
                    )
                    actionAccordingToStatus(
                        watchNowTxt.text.toString(),
                        item,
                        true
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Only the first event is considered. Own sessions measure against
         * SHOW_ACTUAL_END_DATETIME, others against EVENT_END_DATETIME. A positive difference from
         * getDateDiff between now and that end time hides both the label and the GIF.
         */
        private fun setCTAButton(item: FeedMetaData) = binding.run {
            if (item.EVENT_DATA != null && item.EVENT_DATA.isNotEmpty()) {
                val data = item.EVENT_DATA[0]
                val eventDate = GeneralUtils.dateFormat(data.EVENT_START_DATETIME)
                val dayTo = DateTimeUtils.getTimesTo(context, eventDate)
                val expiredDateTime = if (GeneralUtils.isOwnSession(context,item.PERSON_ID)) {
                    GeneralUtils.dateFormat(data.SHOW_ACTUAL_END_DATETIME)
                } else {
                    GeneralUtils.dateFormat(data.EVENT_END_DATETIME)
                }
                val dDiff = DateTimeUtils.getDateDiff(
                    Date(), expiredDateTime, DateTimeUnits.SECONDS
                )
                if (dDiff > 0) {
                    watchNowTxt.getGone()
                    watchNowGif.getGone()
                } else {
                    if (GeneralUtils.isOwnSession(context,item.PERSON_ID)) {
                        // For the owner, the label is shown only when getTimesTo returns exactly
                        // the time_to_go_live string, and that string becomes the label text.
                        if (dayTo != context.getString(R.string.time_to_go_live)) {
                            watchNowTxt.getGone()
                            watchNowGif.getGone()
                        } else {
                            watchNowTxt.text = dayTo
                        }
                    } else {
                        if (data.IS_EVENT_SUBSCRIBED == 1) {
                            // When subscribed but not live, the label is made invisible, which
                            // keeps its layout space, and its text is set to empty.
                            // changeCTAButtonColor(true) then takes its non-watch-now branch and
                            // hides the GIF.
                            watchNowTxt.text = if (GeneralUtils.checkIfEventIsLive(data)) {
                                context.getString(R.string.watch_now)
                            } else {
                                watchNowTxt.getInvisible()
                                watchNowGif.getGone()
                                ""
                            }
                            changeCTAButtonColor(true)
                        } else {
                            if (GeneralUtils.checkIfEventIsLive(data)) {
                                watchNowTxt.text = context.getString(R.string.watch_now)
                                changeCTAButtonColor(true)
                            } else {
                                watchNowTxt.text = context.getString(R.string.book_now)
                                changeCTAButtonColor(false)
                            }
                        }
                    }
                }
            } else {
                watchNowTxt.getGone()
                watchNowGif.getGone()
            }

            // Hidden branches leave the previous text in place, so this reapplies book-now styling
            // to whatever label the view still holds.
            if (watchNowTxt.text == context.getString(R.string.book_now)) {
                changeCTAButtonColor(false)
            }
        }

        /**
         * The background depends on the label text: watch now gets a transparent background with
         * the round drawable loaded into the GIF view. The text colour depends only on isWatchNow:
         * white when true, red when false.
         */
        private fun changeCTAButtonColor(isWatchNow: Boolean) = binding.run {
            if (watchNowTxt.text.toString() == context.getString(R.string.watch_now)) {
                watchNowTxt.setBackgroundResource(R.color.transparent)
                watchNowGif.getVisible()
                val imageloader = FrescoImageLoader(context)
                imageloader.LoadImage(
                    watchNowGif,
                    GeneralUtils.getUriFromDrawable(R.drawable.watch_now_bt_round),
                    false
                )
            } else {
                watchNowGif.getGone()
                watchNowTxt.background = ContextCompat.getDrawable(
                    context,
                    if (isWatchNow) R.drawable.gradient_rounded_button else R.drawable.round_corner_light_white_button_stoke
                )
            }
            watchNowTxt.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    if (isWatchNow) R.color.white else R.color.red,
                    null
                )
            )
        }

        /**
         * Mutates the shared event object, so a later rebind of the same item sees
         * IS_EVENT_SUBSCRIBED 1 and setCTAButton shows watch now or hides the label instead of
         * book now.
         */
        fun updatePostData(
            eventData: FeedEventData,
            adapterPosition: Int, bookedAnimationView: LottieAnimationView, watchNowTxt: AppCompatTextView) {

            eventData.IS_EVENT_SUBSCRIBED = 1
            defaultPreferences.run {
                // The flag defaults to true and is saved as false, so the save-event toast appears
                // only on the first booking while that preference persists.
                if (getValueBoolean("is_need_to_show_saved_list_dialog",true)) {
                    SavePreferencesBoolean("is_need_to_show_saved_list_dialog",false)
                    GeneralUtils.showSaveEventToItemToast(
                        context,
                        1000
                    )
                }
            }

            // The Booked text is not a watch-now or book-now resource, so a click on it reaches
            // actionAccordingToStatus and opens the list without the buy flag.
            watchNowTxt.text = "Booked"
            watchNowTxt.setTextColor(ContextCompat.getColor(context,R.color.lighter_green))
            bookedAnimationView.getVisible()
            bookedAnimationView.bringToFront()
            bookedAnimationView.playAnimation()
            onShowBookedInterface.onItemBooked(position = adapterPosition)
        }
    }

    /**
     * The owner receives the booked item's position, which can be NO_POSITION if the holder was
     * detached before subscription finished.
     */
    interface OnShowBookedInterface {
        fun onItemBooked(position: Int)
    }
}
