/*
 * Lists a user's live shows in a RecyclerView, one row per FeedMetaData. The first EVENT_DATA
 * entry of each item supplies the title, date, time and thumbnail, and ADMIN_ACTION_ID picks the
 * status line. onCreateViewHolder inflates a binding into the adapter's shared field, and the
 * holder constructor reads it at once, so the two must run in that order. The tab id from setTabId
 * decides whether status "3" rows get the reason link and the recreate label. The cancel button
 * passes the post id and event data to onItemClick.
 */
package com.velraria.cinco.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.ManageLiveShowItemListBinding
import com.velraria.cinco.dialog.EligibilityDialog
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.model.FeedEventData
import com.velraria.cinco.model.FeedMetaData
import java.util.Objects

/**
 * The list is changed in place by add, so the caller's ArrayList reference and the adapter's
 * contents stay the same object.
 */
class ManageLiveShowRVAdapter(
    private val list: ArrayList<FeedMetaData>,
    val onItemClick: (string: String, eventData: FeedEventData) -> Unit
) : RecyclerView.Adapter<ManageLiveShowRVAdapter.ManageLiveShowViewHolder>() {

    /**
     * Holds the binding from the latest onCreateViewHolder call; it only hands the views to the
     * next holder, which copies it into its own field.
     */
    lateinit var binding: ManageLiveShowItemListBinding
    /**
     * Stays empty until setTabId is called, and while empty the status "3" branch leaves the row's
     * views unchanged.
     */
    private var tabId: String = ""
    inner class ManageLiveShowViewHolder : RecyclerView.ViewHolder(this@ManageLiveShowRVAdapter.binding.root) {
        // each holder keeps the binding it was inflated with
        private val binding = this@ManageLiveShowRVAdapter.binding

        fun onBind(feedMetaData: FeedMetaData) {
            // Requires EVENT_DATA to hold at least one entry; only index 0 is read.
            val data = feedMetaData.EVENT_DATA[0]
            binding.showName.text = data.EVENT_TITLE
            binding.postDateTime.text = "${data.EVENT_DATE} | ${data.EVENT_TIME}"
            // Any ADMIN_ACTION_ID other than "1", "2" or "3" leaves postBooked with whatever text
            // the layout or an earlier bind gave it.
            when (data.ADMIN_ACTION_ID) {
                "1" -> {
                    binding.postBooked.text = "${data.TOTAL_TICKET_BOOKED} People Booked it."
                }
                "2" -> {
                    binding.postBooked.text = data.EVENT_APPROVAL_REASON
                }
                "3" -> {
                    if (data.ADMIN_ACTION_ID == "3" && tabId.isNotEmpty() && tabId == "3") {
                        binding.cancel.text = "Create Live Show Again"
                        binding.cancel.visible
                        binding.postBooked.text = data.EVENT_APPROVAL_REASON
                        // Reasons over 60 characters get a tappable suffix. A 65-character reason
                        // is kept whole, since the cut below trims only above 70, while a
                        // 100-character reason keeps its first 70 characters.
                        if (binding.postBooked.text.length > 60) {
                            val ss = SpannableString(" ... see more.")
                            val clickableSpan = object : ClickableSpan() {
                                override fun onClick(view: View) {
                                    openFullDescriptionDialog(data)
                                }
                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.isUnderlineText = false
                                    ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                                    ds.color = ResourcesCompat.getColor(
                                        binding.root.context.resources,
                                        R.color.red,
                                        null
                                    )
                                }
                            }
                            // The span starts at index 1 so the leading space stays plain and only
                            // the dots and words are clickable.
                            ss.setSpan(clickableSpan, 1, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            val name = if (data.EVENT_APPROVAL_REASON.length > 70) {
                                data.EVENT_APPROVAL_REASON.subSequence(0, 70)
                            } else {
                                data.EVENT_APPROVAL_REASON
                            }
                            binding.postBooked.text = TextUtils.concat(name, ss)
                            // LinkMovementMethod lets the TextView deliver taps to the
                            // ClickableSpan, and the transparent highlight hides the tap flash.
                            binding.postBooked.movementMethod = LinkMovementMethod.getInstance()
                            binding.postBooked.highlightColor = Color.TRANSPARENT
                            binding.postBooked.maxLines = 3
                        } else {
                            binding.postBooked.text = data.EVENT_APPROVAL_REASON
                        }
                    }
                }
            }
            // Rows without a thumbnail URL show the blank template drawable instead of loading an
            // image; the same URI is passed twice to the loader.
            if (data.EVENT_THUMBNAIL == null || data.EVENT_THUMBNAIL == "") {
                binding.simpleDrawee.setImageResource(R.drawable.live_show_template_blank)
            } else {
                FrescoImageLoader(binding.root.context).LoadImage(
                    binding.simpleDrawee,
                    Uri.parse(data.EVENT_THUMBNAIL),
                    Uri.parse(data.EVENT_THUMBNAIL),
                    false,
                    false
                )
            }
            // The listener is set for every status, not only "3", and passes the post id rather
            // than an event field.
            binding.cancel.setOnClickListener {
                onItemClick.invoke(feedMetaData.POST_ID, data)
            }
        }

        /**
         * The cast requires the row's context, which comes from parent.context, to be an
         * AppCompatActivity.
         */
        private fun openFullDescriptionDialog(item: FeedEventData) {
            val dialog = EligibilityDialog()
            dialog.setCustomText(
                item.EVENT_TITLE,
                item.EVENT_APPROVAL_REASON)
            dialog.show((binding.root.context as AppCompatActivity).supportFragmentManager, "eligible_Dialog")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageLiveShowViewHolder {
        binding = ManageLiveShowItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ManageLiveShowViewHolder()
    }

    override fun onBindViewHolder(holder: ManageLiveShowViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Objects.hash wraps the single item, so the id follows the item's hashCode, and equal items
     * get equal ids.
     */
    override fun getItemId(position: Int): Long {
        return Objects.hash(list[position]).toLong()
    }

    /**
     * Appends the item and notifies an insert at the new last index; for example, a list of 4
     * becomes 5 and position 4 is notified.
     */
    private fun add(feedMetaData: FeedMetaData) {
        list.add(feedMetaData)
        notifyItemInserted(list.size - 1)
    }

    /**
     * Calls add for each item, so each one gets its own insert notice; an empty input changes
     * nothing.
     */
    fun addAll(feedMetaData: List<FeedMetaData>) {
        for (metaDataModel in feedMetaData) {
            add(metaDataModel)
        }
    }

    /**
     * Only rows bound after this call see the new tab, since nothing is re-notified here.
     */
    fun setTabId(tabId: String) {
        this.tabId = tabId
    }

    /**
     * Each position is its own view type, so a recycled holder is only reused at the same
     * position, and one is inflated per position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
