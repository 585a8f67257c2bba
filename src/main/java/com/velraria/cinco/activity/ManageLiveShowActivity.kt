/*
 * Shows upcoming, pending and rejected live shows as three tabs of a ViewPager and opens on the
 * tab named by the "SELECTED_TAB" string extra. onCreate calls intentData before building the
 * pager because the pager's delayed tab switch reads selectedTab.
 */
package com.velraria.cinco.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.velraria.cinco.adapter.CommonViewPagerAdapter
import com.velraria.cinco.databinding.ActivityManageLiveShowBinding
import com.velraria.cinco.fragments.manageLiveShow.PendingLiveShowFragment
import com.velraria.cinco.fragments.manageLiveShow.RejectedLiveShowFragment
import com.velraria.cinco.fragments.manageLiveShow.UpcomingLiveShowFragment

class ManageLiveShowActivity : AppCompatActivity() {

    //View and Widgets
    lateinit var binding: ActivityManageLiveShowBinding

    //Variables and Vals
    var selectedTab: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageLiveShowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        intentData()

        initViewPagerWithFragments()
    }

    private fun initViewPagerWithFragments() {

        val viewPager: ViewPager = binding.viewPager
        val adapter = CommonViewPagerAdapter(supportFragmentManager, lifecycle)
        adapter.addFrag(UpcomingLiveShowFragment(), "Upcoming")
        adapter.addFrag(PendingLiveShowFragment(), "Pending")
        adapter.addFrag(RejectedLiveShowFragment(), "Rejected")
        viewPager.adapter = adapter
        // With three pages, a limit of 3 keeps every tab's fragment alive, so switching tabs does
        // not recreate them.
        viewPager.offscreenPageLimit = 3
        binding.tabLayout.setupWithViewPager(viewPager)

        // The jump to the requested tab runs 100 ms after posting and scrolls smoothly. For
        // example, "EVENT_REJECTED" gives 2, the Rejected tab.
        viewPager.postDelayed({
            viewPager.setCurrentItem(selectedTab, true)
        }, 100)
    }

    private fun intentData() {

        if (intent.getStringExtra("SELECTED_TAB") != null) {

            // "EVENT_APPROVED" opens the Upcoming tab at index 0. Any unknown value also falls
            // back to index 0.
            selectedTab =
                when (intent.getStringExtra("SELECTED_TAB")) {
                    "EVENT_APPROVED" -> 0
                    "EVENT_PENDING" -> 1
                    "EVENT_REJECTED" -> 2
                    else -> 0
                }

        }


    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
