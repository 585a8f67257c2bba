/*
 * Shows a horizontal list of posts as RecyclerView rows, each with a photo, a title, a booking
 * count and a call-to-action button, and gives special handling to posts whose POST_TYPE is
 * "EVENT". onCreateViewHolder inflates the row binding, and onBindViewHolder passes the item at
 * that position to GoldHorizontalViewHolder.onBind. onBind fills in the text, loads the image,
 * lets setCTAButton pick the button label and style, and wires the click handlers. The button
 * label is the state shared between setCTAButton and the button click handler, which compares it
 * with the book_now string to choose a branch. After a direct booking, the items in topicList are
 * changed in place and the rows from the tapped one to the end are rebound.
 */
package com.velraria.cinco.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.GoldUpcomingLiveShowsListItemBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.invisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.model.InspirationsDataModel
import com.velraria.cinco.repositories.PaymentOptionsRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.datetime.DateTimeUnits
import com.velraria.cinco.utils.datetime.DateTimeUtils
import java.util.Date

/**
 * topicList is read by position for every bind and is changed in place after a booking.
 * trendTopicId, topicName and customTypeCode are passed unchanged to itemClickListener on every
 * click, whichever handler makes the call.
 */
class GoldLiveShowAdapter constructor(
    private val mContext: Context, private val topicList: MutableList<InspirationsDataModel>,
    private val trendTopicId: String, private val topicName: String,
    private val customTypeCode: String,
    private val itemClickListener: HorizontalTrendingTopicsRVAdapter.RecyclerViewItemClickListener
) :
    RecyclerView.Adapter<GoldLiveShowAdapter.GoldHorizontalViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            GoldHorizontalViewHolder {
        val binding = GoldUpcomingLiveShowsListItemBinding.inflate(
            LayoutInflater
                .from(mContext), parent, false
        )
        return GoldHorizontalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GoldHorizontalViewHolder, position: Int) {
        // Logs the whole item on every bind, including rebinds that notifyItemRangeChanged
        // triggers after a booking.
        logE("list: ${topicList[position]}")
        holder.onBind(topicList[position])

    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView reuses a holder
     * only for the same position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    override fun getItemCount(): Int {
        return topicList.size
    }

    inner class GoldHorizontalViewHolder(val binding: GoldUpcomingLiveShowsListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * The order matters: setUpPostDetails fills the text first, and setCTAButton must set the
         * button label before the button's click handler runs, because that handler branches on
         * the label's current text.
         */
        fun onBind(inspirationsDataModel: InspirationsDataModel) {
            val postAttachmentUrl = inspirationsDataModel.POST_ATTACHMENT_URL
            val postAttachmentThumbNail = inspirationsDataModel.IS_POST_ATTACHMENT_THUMB_SM
            val postAttachmentThumbSmUrl = inspirationsDataModel.POST_ATTACHMENT_THUMB_SM_URL
            setUpPostDetails(inspirationsDataModel)
            try {
                // With the flag "Y" but no small URL, the original photo is loaded instead.
                if (postAttachmentThumbNail == "Y" && (postAttachmentThumbSmUrl?.length ?: 0) > 0) {
                    // Passes the full attachment URL together with the small thumbnail URL; the
                    // else branch passes only the full URL.
                    FrescoImageLoader(mContext).LoadImage(
                        binding.sourcePhotoDrawee, Uri.parse(
                            postAttachmentUrl
                        ), Uri.parse(postAttachmentThumbSmUrl), false, false
                    )
                } else {
                    FrescoImageLoader(mContext).LoadImageOriginalPhoto(
                        binding.sourcePhotoDrawee, Uri.parse(
                            postAttachmentUrl
                        ), false, false
                    )
                }
            } catch (e: Exception) {
                // Any exception thrown while starting the image load is printed. setCTAButton and
                // the click listeners below still run, so the row keeps working without its photo.
                e.printStackTrace()
            }
            setCTAButton(inspirationsDataModel)
            // A tap on the row itself always opens the item with the buy dialog flag set to false,
            // whatever the event or membership state is.
            binding.root.setOnClickListener {
                CleverTapUtils.buttonClick(
                    "VELRARIA GOLD SCREEN",
                    "ShowOpen"
                )
                itemClickListener.onItemClick(
                    mContext,
                    trendTopicId,
                    inspirationsDataModel.POST_ID,
                    customTypeCode,
                    topicName,
                    inspirationsDataModel.POST_TYPE,
                    inspirationsDataModel, false
                )
            }
            // This handler has three outcomes, chosen by membership and by the current button
            // label: book directly, open the item with a buy-dialog flag, or open it plainly.
            // Items without OTHER_DETAIL always take the plain open.
            binding.watchNowTxt.setOnClickListener {
                if (inspirationsDataModel.OTHER_DETAIL != null) {
                    if (!inspirationsDataModel.OTHER_DETAIL.isNullOrEmpty()) {
                        // Gold members book the show directly without going through payment
                        if (inspirationsDataModel.OTHER_DETAIL?.IS_GOLD_MEMBER?.equals(1) == true &&
                            binding.watchNowTxt.text.toString() == mContext.getString(R.string.book_now)
                        ) {
                            CleverTapUtils.buttonClick(
                                "VELRARIA GOLD SCREEN",
                                "BookNow"
                            )
                            PaymentOptionsRepository.subscribeLiveEvent(
                                mContext,
                                inspirationsDataModel.OTHER_DETAIL?.LIVE_EVENT_ID,
                                object : PaymentOptionsRepository.OnEventSubscribed {
                                    override fun onEventSubscribed(isSubscribed: Boolean) {
                                        // The update runs only when isSubscribed reports success.
                                        if (!isSubscribed) return
                                        // Marking the item as subscribed means a later bind of
                                        // this row takes the subscribed branch in setCTAButton
                                        // rather than offering Book Now again.
                                        inspirationsDataModel.OTHER_DETAIL?.IS_EVENT_SUBSCRIBED =
                                            1
                                        // The count is kept as a string. A null or non-numeric
                                        // value counts as 0, so "7" becomes "8" and null becomes
                                        // "1".
                                        inspirationsDataModel.OTHER_DETAIL?.TOTAL_TICKET_BOOKED =
                                            ((inspirationsDataModel.OTHER_DETAIL?.TOTAL_TICKET_BOOKED?.toIntOrNull() ?: 0) + 1).toString()
                                        binding.viewsOrBookingCount.text =
                                            if ((inspirationsDataModel.OTHER_DETAIL?.TOTAL_TICKET_BOOKED!!.toInt()) > 1)
                                                "${inspirationsDataModel.OTHER_DETAIL?.TOTAL_TICKET_BOOKED} ${
                                                    mContext.getString(
                                                        R.string.booking
                                                    )
                                                }"
                                            else
                                                "${inspirationsDataModel.OTHER_DETAIL?.TOTAL_TICKET_BOOKED} ${
                                                    mContext.getString(
                                                        R.string.booking
                                                    )
                                                }"
                                        // While this label differs from the book_now string, a
                                        // further tap on the button reaches the final else branch
                                        // and only opens the item.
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
                                        // The rebind waits one second, and the booked animation
                                        // plays during that time. The callback runs on the main
                                        // thread, and RecyclerView rebinds in a later layout pass,
                                        // so the data change made after the notify call is already
                                        // in place when the rows are bound.
                                        Handler().postDelayed({
                                            // position here is the holder's position when the
                                            // callback runs. With 5 items and the tapped row at 2,
                                            // rows 2 to 4 are notified, a count of 3.
                                            notifyItemRangeChanged(position, topicList.size - position)
                                            updateEventPostByEventId(
                                                inspirationsDataModel.OTHER_DETAIL?.LIVE_EVENT_ID!!,
                                                inspirationsDataModel.OTHER_DETAIL?.TOTAL_TICKET_BOOKED
                                            )
                                        }, 1000)
                                    }
                                })
                        } else if (inspirationsDataModel.OTHER_DETAIL?.IS_GOLD_MEMBER != 1 &&
                            binding.watchNowTxt.text.toString() == it.context.getString(R.string.book_now)
                        ) {
                            CleverTapUtils.buttonClick(
                                "VELRARIA GOLD SCREEN",
                                "BookNow"
                            )
                            // For non-members, a buy dialog is requested only when the ticket has
                            // a price: an ORDER_PRICE_PER_TICKET of 0.0 gives false, and 199.0
                            // gives true.
                            onItemClick(
                                inspirationsDataModel,
                                inspirationsDataModel.OTHER_DETAIL!!.ORDER_PRICE_PER_TICKET != 0.0
                            )
                        } else {
                            // Reached by gold members and non-members alike whenever the label is
                            // not book_now, for example Watch Now or Booked, so the item opens
                            // without a buy dialog.
                            CleverTapUtils.buttonClick(
                                "VELRARIA GOLD SCREEN",
                                "BookNow"
                            )
                            onItemClick(inspirationsDataModel, false)
                        }
                    } else {
                        onItemClick(inspirationsDataModel, false)
                    }
                } else {
                    onItemClick(inspirationsDataModel, false)
                }
            }
        }

        /**
         * Uses the same listener call as the row tap and differs only in the flag, which tells the
         * listener whether to show the buy-live dialog.
         */
        private fun onItemClick(
            inspirationsDataModel: InspirationsDataModel,
            shouldShowBuyLiveDialog: Boolean
        ) {
            itemClickListener.onItemClick(
                mContext,
                trendTopicId,
                inspirationsDataModel.POST_ID,
                customTypeCode,
                topicName,
                inspirationsDataModel.POST_TYPE,
                inspirationsDataModel, shouldShowBuyLiveDialog
            )
        }

        /**
         * Only EVENT posts with non-empty details get their title and count set here. Other posts
         * keep whatever text the layout gives these views.
         */
        private fun setUpPostDetails(inspirationsDataModel: InspirationsDataModel) {
            if (inspirationsDataModel.POST_TYPE == "EVENT" && !inspirationsDataModel.OTHER_DETAIL.isNullOrEmpty()) {
                val details = inspirationsDataModel.OTHER_DETAIL
                if (details != null) {
                    binding.title.text = details.EVENT_TITLE
                    binding.viewsOrBookingCount.text =
                        if (!details.TOTAL_TICKET_BOOKED.isNullOrEmpty() && details.TOTAL_TICKET_BOOKED!!.toInt() <= 1)
                            "${details.TOTAL_TICKET_BOOKED} ${mContext.getString(R.string.booking)}"
                        else
                            "${details.TOTAL_TICKET_BOOKED} ${mContext.getString(R.string.booking)}"
                }
            }
        }

        /**
         * Sets the button's visibility, label and style from the event's end time, its
         * subscription state and whether it is live. The label chosen here decides which branch
         * the button's click handler takes.
         */
        @SuppressLint("SetTextI18n")
        private fun setCTAButton(inspirationsDataModel: InspirationsDataModel) {
            if (inspirationsDataModel.POST_TYPE == "EVENT") {
                if (!inspirationsDataModel.OTHER_DETAIL.isNullOrEmpty()) {
                    val details = inspirationsDataModel.OTHER_DETAIL
                    // The end time compared against now depends on ownership:
                    // SHOW_ACTUAL_END_DATETIME for the poster's own session, EVENT_END_DATETIME
                    // for everyone else. The difference is measured in seconds.
                    val dateCheck = DateTimeUtils.getDateDiff(
                        Date(),
                        if (GeneralUtils.isOwnSession(
                                mContext,
                                inspirationsDataModel.PERSON_ID
                            )
                        ) {
                            GeneralUtils.dateFormat(details?.SHOW_ACTUAL_END_DATETIME)
                        } else {
                            GeneralUtils.dateFormat(details?.EVENT_END_DATETIME)
                        }, DateTimeUnits.SECONDS
                    )
                    // Resets the button to visible with the outlined style before the branches
                    // below change it, so no state carries over from an earlier bind of this
                    // holder.
                    binding.watchNowTxt.visible
                    changeCTAButtonColor(false)
                    GeneralUtils.dateFormat(details?.EVENT_START_DATETIME)
                    // A positive difference from getDateDiff hides the button completely.
                    if (dateCheck > 0) {
                        binding.watchNowTxt.gone
                    } else {
                        // A subscribed user sees Watch Now with the gradient style only while the
                        // event is live, and an invisible, empty button otherwise. An unsubscribed
                        // user sees Watch Now while the event is live and Book Now with the
                        // outlined style otherwise.
                        if (inspirationsDataModel.OTHER_DETAIL?.IS_EVENT_SUBSCRIBED == 1) {
                            binding.watchNowTxt.text = if (GeneralUtils.checkIfEventIsLive(details))
                                {
                                    changeCTAButtonColor(true)
                                    mContext.getString(R.string.watch_now)}
                            else {
                                binding.watchNowTxt.invisible
                                ""}
                        } else
                            binding.watchNowTxt.text = if (GeneralUtils.checkIfEventIsLive(details))
                                {
                                    changeCTAButtonColor(true)
                                    mContext.getString(R.string.watch_now)}
                            else {
                                changeCTAButtonColor(false)
                                mContext.getString(R.string.book_now)
                            }
                    }
                } else {
                    binding.watchNowTxt.gone
                }
            } else {
                binding.watchNowTxt.gone
            }
        }

        /**
         * Despite its name, the flag selects the style: true gives the gradient background with
         * white text, and false gives the outlined light background with red text.
         */
        private fun changeCTAButtonColor(changeToDefaultColor: Boolean) {
            binding.watchNowTxt.background =
                ResourcesCompat
                    .getDrawable(
                        mContext.resources, when (changeToDefaultColor) {
                            true -> R.drawable.gradient_rounded_button
                            false -> R.drawable.round_corner_light_white_button_stoke
                        }, null
                    )
            binding.watchNowTxt.setTextColor(
                ResourcesCompat.getColor(
                    mContext.resources,
                    if (changeToDefaultColor) R.color.white else R.color.red,
                    null
                )
            )
        }

    }

    /**
     * Copies the subscribed state and the new booking count into every item whose LIVE_EVENT_ID
     * equals eventId. Items with no details never match. It notifies nothing itself, so callers
     * must trigger the rebind, as the booking callback does just before calling it.
     */
    fun updateEventPostByEventId(eventId: String, increasedBooking: String?) {
        topicList.forEach {
            if (eventId == it.OTHER_DETAIL?.LIVE_EVENT_ID) {
                it.OTHER_DETAIL?.IS_EVENT_SUBSCRIBED = 1
                it.OTHER_DETAIL?.TOTAL_TICKET_BOOKED = increasedBooking
            }
        }
    }
}
