/*
 * Shows a dialog with a RecyclerView of month entries. It passes lastSelectedMonth (0 by default)
 * and the list to MonthNamesRVAdapter. When the adapter's callback fires with an Int, the dialog
 * forwards that value to onMonthSelected and then dismisses itself.
 */
package com.velraria.cinco.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.velraria.cinco.R
import com.velraria.cinco.adapter.MonthNamesRVAdapter
import com.velraria.cinco.databinding.MonthNameLayoutBinding
import com.velraria.cinco.model.MonthNamesModel

class MonthNamesDialog(val mContext: Context,private val  lastSelectedMonth : Int = 0, private val monthList: List<MonthNamesModel> ,
                        private val onMonthSelected: (Int) -> Unit) :
    Dialog(mContext,R.style.myCustomdialogstyle) {
    private lateinit var binding: MonthNameLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MonthNameLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = MonthNamesRVAdapter(mContext,lastSelectedMonth, monthList) {
            onMonthSelected(it)
            dismiss()
        }
        binding.monthNamesRecyclerView.apply {
            this.adapter = adapter
            // Tells the RecyclerView that its own size does not depend on adapter content, so
            // content changes need no full relayout.
            setHasFixedSize(true)
        }
    }
}
