/*
 * Fills a RecyclerView with booking and revenue rows, one per BookingAndRevenueResult in the list
 * passed in, which the adapter appends to and clears in place. onCreateViewHolder inflates a
 * binding into an adapter field that the new holder's constructor then picks up, and onBind fills
 * the row, starts a dynamic-link lookup for the event URL and wires the click handlers. Tapping
 * the row or its View button hands the item to onItemClick. Tapping invite copies the row's link
 * and start time into adapter fields that createSharableMessage reads to build the share text.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.ManageLiveShowItemListBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.isTheEventExpired
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.interfaces.FetchDynamicLink
import com.velraria.cinco.model.BookingAndRevenueModel
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.ShareIntent
import com.velraria.cinco.utils.datetime.DateTimeUtils
import java.util.Locale

class BookingAndRevenueRVSAdapter(internal val mContext: Context, private val list: ArrayList<BookingAndRevenueModel.BookingAndRevenueResult>, internal val onItemClick: (BookingAndRevenueModel.BookingAndRevenueResult) -> Unit) :
    RecyclerView.Adapter<BookingAndRevenueRVSAdapter.BookingAndRevenueViewHolder>(), FetchDynamicLink {
    /**
     * Start time of the row most recently shared; set by the invite click just before
     * createSharableMessage reads it.
     */
    private var showStartDateAndTime: String = ""
    /**
     * Link placed in the share message; set from the tapped row's link on invite, or by this
     * adapter's own onSuccess callback.
     */
    internal var sharableLink: String? = ""

    private val defaultPreferences: DefaultPreferences by lazy { DefaultPreferences(mContext) }

    /**
     * Returning the position gives every row its own view type, and holders are only reused for
     * rows of the same type, so a holder made for position 3 (type 3) is only rebound at position
     * 3.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    private lateinit var binding: ManageLiveShowItemListBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingAndRevenueViewHolder {
        // The binding must be stored in the adapter field before the holder is constructed,
        // because the holder's constructor reads that field; swapping these two lines would touch
        // an uninitialized lateinit.
        binding = ManageLiveShowItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookingAndRevenueViewHolder()
    }

    override fun onBindViewHolder(holder: BookingAndRevenueViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun add(feedMetaData: BookingAndRevenueModel.BookingAndRevenueResult) {
        list.add(feedMetaData)
        // After adding, the new item's index is size - 1; a list of 4 becomes 5 and index 4 is
        // reported as inserted.
        notifyItemInserted(list.size - 1)
    }

    fun addAll(feedMetaData: List<BookingAndRevenueModel.BookingAndRevenueResult>) {
        // Sends one insert notification per item rather than one range notification.
        for (mc in feedMetaData) {
            add(mc)
        }
    }

    fun clearListData() {
        // Empties the backing list in place; the size check skips clear() when the list is already
        // empty.
        if (list.size > 0) list.clear()
    }

    inner class BookingAndRevenueViewHolder : RecyclerView.ViewHolder(binding.root) {
        // Each holder keeps the binding it was created with
        private val binding: ManageLiveShowItemListBinding = this@BookingAndRevenueRVSAdapter.binding
        /**
         * Raw event URL, replaced by its dynamic link once the lookup succeeds.
         */
        private var itemLink: String? = ""
        private var itemStart: String = ""

        fun onBind(item: BookingAndRevenueModel.BookingAndRevenueResult) {
            try {
                // The raw event URL is the shared link until a dynamic link comes back. This field
                // belongs to the holder, so it holds this row's link.
                itemLink = item.EVENT_URL
                itemLink?.let {
                    GeneralUtils.getDynamicVideoOrImageLink(
                        GeneralUtils.getUtmUrlLink(it, "App_Share", "", "Content_share", "IMAGE", "Booking Revenue Screen"),
                        object : FetchDynamicLink {
                            override fun onSuccess(dynamicLink: String) {
                                // Replaces the link only if the holder still holds the URL this
                                // request was started for, so a late result for an earlier item
                                // cannot overwrite a row that has been rebound since.
                                if (itemLink == it) itemLink = dynamicLink
                            }

                            override fun onFailure(error: String) {
                            }
                        })
                }

                // This is also kept per holder and is handed to createSharableMessage when this
                // row is shared.
                itemStart = DateTimeUtils.formatWithPattern(item.EVENT_START_DATETIME, "EEEE MMMM dd | hh:mm a")

                binding.showName.text = item.EVENT_TITLE
                // A null or empty start time leaves the date text blank instead of being
                // formatted.
                if (item.EVENT_START_DATETIME != null && item.EVENT_START_DATETIME != "") {
                    val startDate = DateTimeUtils.formatWithPattern(item.EVENT_START_DATETIME, "EEEE, dd MMMM", Locale.getDefault())
                    val startTime = DateTimeUtils.formatWithPattern(item.EVENT_START_DATETIME, "hh:mm aa", Locale.getDefault())
                    binding.postDateTime.text = "$startDate | $startTime"
                } else {
                    binding.postDateTime.text = ""
                }

                if (item.EVENT_THUMBNAIL != null && item.EVENT_THUMBNAIL != "") {
                    val imageLoader = FrescoImageLoader(binding.root.context)
                    imageLoader.LoadImage(binding.simpleDrawee, Uri.parse(item.EVENT_THUMBNAIL), Uri.parse(item.EVENT_THUMBNAIL), false, false)
                } else binding.simpleDrawee.setImageResource(R.drawable.live_show_template_blank)

                binding.postBooked.gone
                binding.revenueText.visible

                binding.totalAmount.visible
                // Formats to two decimals in the default locale, so 1250.5 shows as the currency
                // symbol followed by 1250.50; a null amount shows 0.00.
                if (item.NET_ARTIST_PAYABLE != null) binding.totalAmount.text = "${Html.fromHtml("&#x20B9;")} ${String.format("%.2f", item.NET_ARTIST_PAYABLE)}"
                else binding.totalAmount.text = "${Html.fromHtml("&#x20B9;")} 0.00"

                binding.cancel.visible
                binding.cancel.text = "View"

                binding.root.setOnClickListener {
                    // An ID that is null, empty or "0" counts as invalid and only shows a toast;
                    // the View button below uses the same check.
                    if (!item.LIVE_EVENT_ID.isNullOrEmpty() && item.LIVE_EVENT_ID != "0") {
                        onItemClick(item)
                    } else {
                        binding.root.context.toast("Invalid Item")
                    }
                }

                binding.cancel.setOnClickListener {
                    if (!item.LIVE_EVENT_ID.isNullOrEmpty() && item.LIVE_EVENT_ID != "0") {
                        onItemClick(item)
                    } else {
                        binding.root.context.toast("Invalid Item")
                    }
                }

                val isExpired = isTheEventExpired(this, item.EVENT_END_DATETIME)
                // The invite button is hidden once the event's end time has passed.
                if (isExpired) binding.invite.gone else binding.invite.visible

                binding.invite.setOnClickListener {
                    // Copies this row's values into the adapter fields first, because
                    // createSharableMessage reads those fields rather than taking them as
                    // arguments.
                    sharableLink = itemLink
                    showStartDateAndTime = itemStart
                    val shareIntent = ShareIntent(
                        mContext, item.EVENT_THUMBNAIL, createSharableMessage(item.EVENT_TITLE).replace("\n", "<br>")
                    )
                    shareIntent.downloadTheFile(item.EVENT_THUMBNAIL)
                }
            } catch (e: Exception) {
                // Any exception while binding is only printed, and the steps after it are skipped,
                // which leaves the row partly filled.
                e.printStackTrace()
            }
        }
    }

    override fun onSuccess(dynamicLink: String) {
        // Overwrites the adapter-level link that createSharableMessage reads.
        sharableLink = dynamicLink
    }

    override fun onFailure(error: String) {
    }

    /**
     * Builds the share text from showName and the two adapter fields; a null title or link is
     * printed as the text null.
     */
    internal fun createSharableMessage(showName: String?): String {
        return "Watch my LIVE Show on Velraria\n" +
                "Book your Tickets Today!\n\n" + "*$showName*\n\n$showStartDateAndTime\n\n$sharableLink\n"
    }
}
