/*
 * Shows month names with a radio marker visible only on entries whose isChecked flag is set.
 * Tapping a row moves that flag within the shared monthList and reports the tapped position
 * through onMonthSelected. onCreateViewHolder must assign binding before constructing the holder,
 * which reads it.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.databinding.MonthNamesItemsBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.model.MonthNamesModel

class MonthNamesRVAdapter(
    val mContext: Context,
    val lastSelectedMonth: Int = 0,
    val monthList: List<MonthNamesModel>,
    val onMonthSelected: (position: Int) -> Unit
) : RecyclerView.Adapter<MonthNamesRVAdapter.MonthNamesViewHolder>() {
    private lateinit var binding: MonthNamesItemsBinding

    inner class MonthNamesViewHolder : RecyclerView.ViewHolder(this@MonthNamesRVAdapter.binding.root) {
        // each holder keeps the binding it was inflated with
        private val binding = this@MonthNamesRVAdapter.binding

        fun onBind(position: Int, item: MonthNamesModel) {
            binding.monthName.text = item.MONTH_FULL_NAME
            if (item.isChecked) {
                binding.monthSelectRadio.isChecked = true
                binding.monthSelectRadio.visible
            } else {
                binding.monthSelectRadio.isChecked = false
                binding.monthSelectRadio.gone
            }
            // Updates the model and this row's radio but notifies the adapter of nothing, so other
            // rows keep their look until rebound. For example, with lastSelectedMonth 2, tapping
            // row 5 sets item 2 false and item 5 true, then calls onMonthSelected(5).
            binding.root.setOnClickListener {
                binding.monthSelectRadio.isChecked = true
                binding.monthSelectRadio.visible
                monthList[lastSelectedMonth].isChecked = false
                // Uses the position captured when the row was bound, not one read from the holder
                // at tap time.
                monthList[position].isChecked = true
                onMonthSelected.invoke(position)
            }
            // clicks on the radio button itself do nothing
            binding.monthSelectRadio.setOnClickListener {  }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthNamesViewHolder {
        binding = MonthNamesItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MonthNamesViewHolder()
    }

    override fun getItemCount(): Int {
        return monthList.size
    }

    override fun onBindViewHolder(holder: MonthNamesViewHolder, position: Int) {
        holder.onBind(position, monthList[position])
    }
}
