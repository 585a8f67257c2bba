/*
 * Takes a chosen month index, stores it on the fragment, checks that month entry, writes its full
 * name into the month field and moves the keyboard to the day field.
 */
package com.velraria.cinco.fragments

import com.velraria.cinco.databinding.FragmentProfileCompleteListBinding
import com.velraria.cinco.extensions.showKeyboard

class MonthSelectedListener (
    private val fragment: ProfileCompleteListFragment,
    private val binding: FragmentProfileCompleteListBinding
): (Int)->Unit{
    /**
     * i must be a valid index into monthList, or the lookups throw.
     */
    override fun invoke(i: Int) {
        fragment.lastSelectedMonth = i
        fragment.monthList[i].setChecked(true)
        binding.monthNumberText.setText(fragment.monthList[i].MONTH_FULL_NAME)
        binding.dayEditText.showKeyboard()
    }

}
