/*
 * Lists received private video calls grouped under header rows. Each element of list is either a
 * Header or a PrivateVideoCallHistoryMetaData. getItemViewType returns the element's rowTypeValue
 * ordinal, and onCreateViewHolder maps that ordinal back through RowTypeValue.values() to inflate
 * the matching layout. onBindViewHolder then checks the element's subtype to pick the holder cast.
 * An element's rowTypeValue must therefore agree with its subtype. Call rows show the caller's
 * photo, name, income, and start time with duration, and a tap opens the caller's profile.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.databinding.CallHistoryItemLayoutBinding
import com.velraria.cinco.databinding.PrivateVideoCallReceivedHeaderItemLayoutBinding
import com.velraria.cinco.extensions.convertTime
import com.velraria.cinco.extensions.formatNumber
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.model.PrivateVideoCallDateType
import com.velraria.cinco.model.RowTypeValue
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.datetime.DateTimeUtils

class PrivateVideoCallReceivedAdapter(val mContext: Context, val list: MutableList<PrivateVideoCallDateType>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // A viewType outside the enum's ordinal range makes values()[viewType] throw
        // ArrayIndexOutOfBoundsException. The when needs no else because it names both constants.
        return when (RowTypeValue.values()[viewType]) {
            RowTypeValue.PrivateVideoCallHistoryMetaData -> {
                val binding: CallHistoryItemLayoutBinding = CallHistoryItemLayoutBinding.inflate(
                    LayoutInflater.from(mContext),
                    parent,
                    false
                )
                PrivateVideoCallReceivedViewHolder(mContext, binding)
            }
            RowTypeValue.Header -> {
                val binding: PrivateVideoCallReceivedHeaderItemLayoutBinding =
                    PrivateVideoCallReceivedHeaderItemLayoutBinding.inflate(
                        LayoutInflater.from(mContext),
                        parent,
                        false
                    )
                PrivateVideoCallHeaderViewHolder(binding)
            }
        }
    }

    /**
     * Appends at the end and announces only the new last index; a list of 5 reports index 5
     * inserted.
     */
    fun add(privateVideoCallDateType: PrivateVideoCallDateType) {
        list.add(privateVideoCallDateType)
        notifyItemInserted(list.size - 1)
    }

    fun addAll(data: List<PrivateVideoCallDateType>) {
        data.forEach {
            add(it)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The enum ordinal is the view type, and onCreateViewHolder decodes it with the same enum.
     * Reordering the constants changes the numbers on both sides together.
     */
    override fun getItemViewType(position: Int): Int {
        val item = list.get(position)
        return item.rowTypeValue.ordinal;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list.get(position)
        // The holder's class comes from rowTypeValue, but the cast here follows the Kotlin
        // subtype. A Header whose rowTypeValue names the call row would receive a call-row holder
        // and throw ClassCastException.
        if (item is PrivateVideoCallDateType.PrivateVideoCallHistoryMetaData) {
            (holder as PrivateVideoCallReceivedViewHolder).onBind(item)
        } else if (item is PrivateVideoCallDateType.Header) {
            (holder as PrivateVideoCallHeaderViewHolder).onBind(item)
        }
    }

    class PrivateVideoCallReceivedViewHolder(
        val mContext: Context,
        val binding: CallHistoryItemLayoutBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun onBind(privateVideoCallDateType: PrivateVideoCallDateType.PrivateVideoCallHistoryMetaData) {
            binding.apply {
                userImage.setImageURI(Uri.parse(privateVideoCallDateType.PHOTO), mContext)
                userName.text = privateVideoCallDateType.FIRSTNAME
                // The amount is shown only when CALL_INCOME is present and non-zero. For example,
                // 0.0 hides it, while 150.0 shows the currency symbol followed by formatNumber's
                // output. Both branches set visibility, so a recycled row never keeps an earlier
                // state.
                if (!privateVideoCallDateType.CALL_INCOME.isNullOrEmpty() && privateVideoCallDateType.CALL_INCOME != 0.0) {
                    amount.getVisible()
                    amount.text = "\u20b9 " + formatNumber(privateVideoCallDateType.CALL_INCOME)
                } else {
                    amount.getGone()
                }
                // The colour and icon are set on every bind because holders are reused across
                // rows.
                time.setTextColor(ContextCompat.getColor(mContext, R.color.light_gray))
                callIcon.setImageResource(R.drawable.ic_incoming_call)
                // With a start time, the line joins the formatted start date and convertTime of
                // CALL_DURATION with " | ". Without one, the whole time line is hidden.
                if (!privateVideoCallDateType.CALL_START_DATETIME.isNullOrEmpty()) {
                    time.getVisible()
                    time.text =
                        DateTimeUtils.formatWithPattern(privateVideoCallDateType.CALL_START_DATETIME, "dd LLLL, hh:mm aa") + " | " + convertTime(privateVideoCallDateType.CALL_DURATION)
                } else {
                    time.getGone()
                }
                // The tap uses this row's USERID and the adapter's context to open the profile.
                root.setOnClickListener {
                    GeneralUtils.openUserProfile(mContext, privateVideoCallDateType.USERID)
                }
            }
        }

    }

    /**
     * Binds only the header text; headers have no click handling.
     */
    class PrivateVideoCallHeaderViewHolder(val binding: PrivateVideoCallReceivedHeaderItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(privateVideoCallDateType: PrivateVideoCallDateType.Header) {
            binding.headerName.text = privateVideoCallDateType.headerName
        }
    }

}
