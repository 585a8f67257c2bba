/*
 * Displays a list that mixes section headers with people asking to join a call. Each row's view
 * type is the ordinal of its RowType. onCreateViewHolder turns that ordinal back into a holder
 * class, and onBindViewHolder casts the holder according to the row's subclass, so each row's
 * rowType must agree with its subclass. The on-call flag and the host id given to the adapter are
 * passed to every person holder, and the click callback is passed on each bind.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.databinding.CallRequestItemBinding
import com.velraria.cinco.databinding.PeopleListHeaderBinding
import com.velraria.cinco.dialog.CallWarningDialog
import com.velraria.cinco.extensions.increaseSizeWithBoldSpecificLength
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.model.PeopleListRow
import com.velraria.cinco.model.RowType
import com.velraria.cinco.utils.CleverTapUtils
import java.util.Objects

class CallRequestRVAdapter(val mContext: Context,
                           private val isAnybodyOnCall: Boolean,
                           private val hostUserId: String,
                           val list: List<PeopleListRow>,
                           private val itemClick: (PeopleListRow.PeoplesMetaData) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is an index into RowType.values(), the reverse of getItemViewType. Any type
        // other than PeoplesMetaData gets a header holder, not only the header type.
        return when (RowType.values()[viewType]) {
            RowType.PeoplesMetaData -> CallRequestViewHolder(mContext, isAnybodyOnCall, hostUserId, CallRequestItemBinding.inflate(LayoutInflater.from(mContext), parent, false))
            else -> CallRequestHeaderViewHolder(PeopleListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The id is Objects.hash of the single row, so rows that are equal by equals produce the same
     * id.
     */
    override fun getItemId(position: Int): Long = Objects.hash(list[position]).toLong()
    override fun getItemViewType(position: Int): Int {
        return list[position].rowType.ordinal
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = list[position]) {
            is PeopleListRow.PeoplesMetaData -> (holder as CallRequestViewHolder).onBind(item, itemClick, position)
            is PeopleListRow.Header -> {
                (holder as CallRequestHeaderViewHolder).onBind(item)
            }
        }
    }

    class CallRequestViewHolder(val mContext: Context, private val isAnybodyOnCall: Boolean, private val hostUserId: String, val binding: CallRequestItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: PeopleListRow.PeoplesMetaData, itemClick: (PeopleListRow.PeoplesMetaData) -> Unit, position: Int) {
            binding.run {
                avatar.setImageURI(Uri.parse(item.PHOTO), this@CallRequestViewHolder)
                username.text = item.FIRSTNAME
                // Each tap first records the acceptance through CleverTapUtils with the row's user
                // id, the host id and the peType name, and only then decides how to go on.
                acceptCall.setOnClickListener {
                    CleverTapUtils.acceptCallRequest(
                            "Live Show Call List Screen",
                            "call_accepted",
                            item.USERID, hostUserId, item.peType.name
                    )
                    // When a call is already running, the callback goes to CallWarningDialog
                    // instead of being run here, so whether itemClick fires is left to the dialog.
                    if (isAnybodyOnCall) {
                        CallWarningDialog(mContext, item, itemClick
                        ).show()
                    } else {
                        itemClick(item)
                    }
                }
            }
        }
    }

    class CallRequestHeaderViewHolder(private val bindingHeader: PeopleListHeaderBinding) :
            RecyclerView.ViewHolder(bindingHeader.root) {
        fun onBind(item: PeopleListRow.Header) {
            logE("item Name: ${item.name}")
            // Only the exact name PAID counts as paid. Every other name, including a different
            // case, gets the free label and red text.
            bindingHeader.peopleListHeader.text = if (item.name == "PAID") "Paid Call -" else "Free Call -"

            bindingHeader.pricePerCallText.text =
                    if (item.name == "PAID") {
                        bindingHeader.pricePerCallText.setTextColor(Color.parseColor("#FF3A973E"))
                        ("You will get ₹ ${item.callPrice.toDouble().toInt()}/min").run {
                            this.increaseSizeWithBoldSpecificLength(this.indexOf("₹"), this.length, isBold = true)
                        }
                    } else {
                        bindingHeader.pricePerCallText.setTextColor(ContextCompat.getColor(bindingHeader.root.context, R.color.red))
                        "These are free Call"
                    }
        }

    }
}
