/*
 * Keeps fragments and their tab titles in two parallel lists and serves both to the pager by
 * index.
 */
package com.velraria.cinco.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import com.velraria.cinco.interfaces.OnFragmentInteractionListener

class CommonViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStatePagerAdapter(fragmentManager) {

    private val fragments = ArrayList<Fragment>()
    val fragmentNames = ArrayList<String>()

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun addFrag(fragment: Fragment, title: String) {
        fragments.add(fragment)
        fragmentNames.add(title)
    }

   override fun getPageTitle(position: Int): CharSequence? {
        return fragmentNames[position]
    }


    /**
     * Returning POSITION_NONE for every object makes the pager drop and recreate each page
     * whenever the data set is reported as changed, so adds and removes become visible.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * The fragment and the title are each removed by equality. The two lists stay aligned only if
     * s is the title this fragment was added with.
     */
    fun remove(fragment: Fragment, s: String) {
        fragments.remove(fragment)
        fragmentNames.remove(s)
    }

    fun refreshAllFragments() {
        for (fragment: Fragment in fragments){
         if (fragment is OnFragmentInteractionListener) {
            fragment.onRefresh()
        }
    }
        }
}
