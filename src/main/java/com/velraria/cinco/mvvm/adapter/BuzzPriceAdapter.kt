/*
 * Shows a list of price plans as selectable rows, each with the listing price, the struck-through
 * total selling price and a radio button. The adapter keeps one selected index, starting at row 1.
 * Rebinding a row draws it as selected or not. A tap reports the plan's values through
 * onItemClick, moves the selection and redraws every row.
 */
package com.velraria.cinco.mvvm.adapter

import android.content.Context
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.databinding.BuzzPlanItemLayoutBinding
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.mvvm.models.BuzzPriceModel

/**
 * onItemClick receives the row position, listing price, plan id, validity in minutes and X_FACTOR,
 * in that order.
 */
class BuzzPriceAdapter(private val data: List<BuzzPriceModel.Result>, private val context: Context, private val onItemClick: (Int, String, String, String, String) -> Unit) : RecyclerView.Adapter<BuzzPriceAdapter.BuzzViewHolder>() {

    /**
     * Starts at 1, so the second row is drawn as selected before any tap.
     */
    private var selectedPosition = 1
    private var previousSelectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuzzViewHolder {
        return BuzzPlanItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            BuzzViewHolder(it) }}

    override fun onBindViewHolder(holder: BuzzViewHolder, position: Int) {
        holder.bind(data[position], position == selectedPosition, position)
    }

    override fun getItemCount(): Int = data.size

    inner class BuzzViewHolder(private val binding: BuzzPlanItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BuzzPriceModel.Result, isSelected: Boolean, position: Int) {
            binding.priceNameTextView.text = item.BUZZ_PLAN_NAME
            // The price strings are parsed as doubles and then truncated, so "499.99" shows as "₹
            // 499".
            binding.priceValueTextView.text = "₹ " + item.LISTING_PRICE.toDouble().toInt().toString()
            val textAmount = item.TOTAL_SELLING_PRICE.toDouble().toInt().toString()
            val textShow = SpannableString(textAmount)
            // The span covers the whole amount, so the full selling price is struck through.
            textShow.setSpan(StrikethroughSpan(), 0, textAmount.length, 0)
            binding.priceCurrencyTextView.text = textShow
            // Row 1 is the only one that gets the "Most Popular" label and the savings badge.
            if (position == 1) {
                binding.belowPriceTextView.visibility = View.VISIBLE
                binding.offerTv.visibility = View.VISIBLE
                // For a selling price of 500 and a listing price of 400, this gives (500 - 400) /
                // 500 * 100 = 20, shown as "Save 20%".
                val percentageCalculate = ((item.TOTAL_SELLING_PRICE.toDouble() - item.LISTING_PRICE.toDouble()) / item.TOTAL_SELLING_PRICE.toDouble()) * 100
                binding.offerTv.text = "Save " + percentageCalculate.toInt() + "%"
                binding.belowPriceTextView.text = "Most Popular"
            } else {
                binding.belowPriceTextView.visibility = View.GONE
                binding.offerTv.visibility = View.GONE
            }
            if (isSelected) {
                binding.priceMainLayout.background = context.resources.getDrawable(R.drawable.buzz_round_bg_half_grey)
                binding.radioButton.isChecked = true
                // This fires the callback during binding, so it runs each time row 1 is bound
                // while selected, including at first display.
                if (position == 1 && !item.isNullOrEmpty()) {
                    onItemClick(1, item.LISTING_PRICE, item.BUZZ_PLAN_ID, item.VALIDITY_IN_MIN, item.X_FACTOR)
                }
            } else {
                binding.priceMainLayout.background = context.resources.getDrawable(R.drawable.buzz_round_bg)
                binding.radioButton.isChecked = false
            }
            // The listener captures the position passed to bind, not one looked up at click time.
            itemView.setOnClickListener {
                if (!item.isNullOrEmpty()) {
                    onItemClick(position, item.LISTING_PRICE, item.BUZZ_PLAN_ID, item.VALIDITY_IN_MIN, item.X_FACTOR)
                }
                if (position != RecyclerView.NO_POSITION) {
                    selectedPosition = position
                    // Every row is rebound so that the old selection's background and radio button
                    // are cleared.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
