/*
 * Backs a ViewPager with fragments and titles registered in order through addFrag; the page count,
 * the page lookups and the titles all come straight from these two lists.
 */
package com.velraria.cinco.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.ArrayList

class LeaderboardViewPagerAdapter(fragmentManager: FragmentManager) : SmartFragmentStatePagerAdapter(fragmentManager) {

    private val fragments = ArrayList<Fragment>()
    /**
     * Runs parallel to fragments, because addFrag adds to both lists, so index i holds the title
     * of fragment i.
     */
    private val mFragmentTitleList = ArrayList<String>()

    fun addFrag(fragment: Fragment, title: String) {
        fragments.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting every page as changed makes the pager rebuild all of its pages whenever the
        // data set changes.
        return POSITION_NONE
    }
}
