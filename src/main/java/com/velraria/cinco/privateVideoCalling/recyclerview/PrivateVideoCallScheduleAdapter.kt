/*
 * Shows time slots as tappable items and tracks the chosen ones in two lists. One list holds
 * display strings in 12-hour form with an AM/PM suffix, and the other holds the raw "start - end"
 * values. The adapter creates both lists once and passes the same instances to every view holder,
 * so all holders write to shared state. Binding seeds the lists from items whose IS_SELECTED is 1,
 * and each click flips IS_SELECTED on the item and adds or removes entries.
 * fetchSelectedTimeSlotList exposes the live lists.
 */
package com.velraria.cinco.privateVideoCalling.recyclerview

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.velraria.cinco.R
import com.velraria.cinco.databinding.PrivateVideoCallScheduleItemLayoutBinding
import com.velraria.cinco.extensions.removeFromList
import com.velraria.cinco.privateVideoCalling.model.TimeSlotsResponse

import java.util.Objects

class PrivateVideoCallScheduleAdapter(
    private val list: List<TimeSlotsResponse.Result.Slots>
) : RecyclerView.Adapter<PrivateVideoCallScheduleAdapter.PrivateVideoCallScheduleViewHolder>() {

    /**
     * Entries are appended to both lists together, so index i in one list matches index i in the
     * other.
     */
    private var selectedSlotsList = mutableListOf<String>()
    private var selectedSlotsListWithOriginalValues = mutableListOf<String>()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PrivateVideoCallScheduleViewHolder {
        // The item is inflated with no parent, unlike the category adapter, so the root gets no
        // layout params from the RecyclerView at inflation.
        return PrivateVideoCallScheduleViewHolder(
            parent.context,
            selectedSlotsList,
            selectedSlotsListWithOriginalValues,
            PrivateVideoCallScheduleItemLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return Objects.hash(list[position]).toLong()
    }

    override fun onBindViewHolder(holder: PrivateVideoCallScheduleViewHolder, position: Int) {
        holder.onBind(position, list[position])
    }

    fun fetchSelectedTimeSlotList(): Pair<MutableList<String>, MutableList<String>> {
        // The live shared lists are returned, not copies, with the raw values first and the
        // display strings second.
        return Pair(selectedSlotsListWithOriginalValues, selectedSlotsList)
    }

    override fun getItemViewType(position: Int): Int {
        // Each position has its own view type, so a holder stays tied to one position and its
        // click handler keeps acting on that slot.
        return position
    }

    class PrivateVideoCallScheduleViewHolder(
        val mContext: Context,
        private val selectedSlotsList: MutableList<String>,
        private val selectedSlotsListWithOriginalValues: MutableList<String>,

        val binding: PrivateVideoCallScheduleItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int, item: TimeSlotsResponse.Result.Slots) {
            // The visible label uses the item's formatted properties, while the lists store
            // convertedText and originalText.
            binding.root.text = "${item.formattedStartTime12Hour} - ${item.formattedEndTime12Hour}"

            val originalText = "${item.SLOT_START_TIME} - ${item.SLOT_END_TIME}"
            // "00" is shown as "12". The suffix is PM when the end is "12", otherwise AM for
            // starts below 12. Examples: "00 - 01" gives "12 - 01 AM", "09 - 10" gives "09 - 10
            // AM", and "11 - 12" gives "11 - 12 PM". A non-numeric start throws.
            val convertedText = "${if (item.SLOT_START_TIME == "00") "12" else item.SLOT_START_TIME} " +
                    "- ${if (item.SLOT_END_TIME == "00") "12" else item.SLOT_END_TIME} " +
                    "${if (item.SLOT_END_TIME == "12") "PM" else if ((item.SLOT_START_TIME?.toInt() ?: 0) < 12 || item.SLOT_END_TIME == "00") "AM" else "PM"}"
            // The contains check stops a rebind, for example after scrolling back, from adding the
            // same slot twice; two items with identical start and end values also count as one.
            if (item.IS_SELECTED == 1 && !selectedSlotsListWithOriginalValues.contains(originalText)) {
                selectedSlotsList.add(convertedText)
                selectedSlotsListWithOriginalValues.add(originalText)
            }

            // A selected item gets white text on a red tint, and an unselected one gets dull_black
            // text on the gray-stroke drawable.
            if (item.IS_SELECTED == 1) {
                binding.root.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                binding.root.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        mContext,
                        R.color.red
                    )
                )
            } else {
                binding.root.setTextColor(ContextCompat.getColor(mContext, R.color.dull_black))
                binding.root.background = null
                binding.root.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.semi_round_with_gray_stroke
                )
            }

            // The handler captures this bind's item and convertedText, and toggles the selection
            // based on the current IS_SELECTED.
            binding.root.setOnClickListener {
                if (item.IS_SELECTED == 1) {
                    item.IS_SELECTED = 0
                    deleteSelectedSlotListItem(selectedSlotsList, convertedText)
                    binding.root.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.dull_black
                        )
                    )
                    binding.root.background = null
                    binding.root.backgroundTintList = null
                    binding.root.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.semi_round_with_gray_stroke
                    )
                } else {
                    item.IS_SELECTED = 1
                    // This builds the same text as convertedText, so a later deselect can find it.
                    // For example, start "13" and end "14" give "13 - 14 PM" because 13 is not
                    // below 12, and start "23" and end "00" give "23 - 12 AM".
                    selectedSlotsList.add("${if (item.SLOT_START_TIME == "00") "12" else item.SLOT_START_TIME} " +
                            "- ${if (item.SLOT_END_TIME == "00") "12" else item.SLOT_END_TIME} " +
                            "${if (item.SLOT_END_TIME == "12") "PM" else if ((item.SLOT_START_TIME?.toInt() ?: 0) < 12 || item.SLOT_END_TIME == "00") "AM" else "PM"}")
                    // Appending at the same moment as the display string keeps the two lists
                    // index-aligned.
                    selectedSlotsListWithOriginalValues.add("${item.SLOT_START_TIME} - ${item.SLOT_END_TIME}")
                    binding.root.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    binding.root.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            mContext,
                            R.color.red
                        )
                    )
                }
            }
        }

        // Both lists are kept index-aligned, so the original value is removed at the matching index
        private fun deleteSelectedSlotListItem(
            selectedSlotsList: MutableList<String>,
            convertedText: String
        ) {
            // Walking the indices in reverse keeps the lower indices valid after each removeAt.
            // For example, with ["09 - 10 AM", "13 - 14 PM"] and convertedText "13 - 14 PM", only
            // index 1 matches, so the raw value at index 1 is removed.
            for (idx in selectedSlotsList.indices.reversed()) {
                if (selectedSlotsList[idx].contains(convertedText)) {
                    // The raw-values list is the holder's shared field, while the display list
                    // arrives as a parameter; both refer to the adapter's instances.
                    selectedSlotsListWithOriginalValues.removeAt(idx)
                }
            }

            // The display list is then passed to removeFromList with an equality predicate,
            // whereas the loop above matched by substring.
            selectedSlotsList.removeFromList { it == convertedText }
        }
    }
}
