/*
 * Shows a full-screen dialog with two VirtualGiftListFragment pages, Top and Latest, in a tabbed
 * pager. Latest comes first when UserProfileFragment.isUser is true, and Top comes first
 * otherwise. newInstance stores the listeners and model on the instance. onViewCreated then builds
 * the pages, passes the optional profile callback to each one, attaches the pager and tabs, and
 * removes the tab tooltips. onDestroy clears isUser, so that flag only affects the dialog it was
 * set for.
 */
package com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import com.velraria.cinco.R
import com.velraria.cinco.adapter.CommonViewPagerAdapter
import com.velraria.cinco.databinding.FragmentOpenSupportedByBinding
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.fragments.UserProfileFragment
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess

class OpenSupportedByFragment : DialogFragment() {

        companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(
                virtualGiftSuccess: VirtualGiftPurchaseSuccess,
                screenName: String,
                model: Any,
                openGiftDialogOnProfile: VirtualGiftListFragment.OpenGiftDialogOnProfile? = null,
        ) = OpenSupportedByFragment().apply {
            this.virtualGiftSuccess = virtualGiftSuccess
            this.screenName = screenName
            this.model = model
            this.openGiftDialogOnProfile = openGiftDialogOnProfile
        }
    }

    private var screenName = ""
    private var latestTabInfo = ""
    lateinit var virtualGiftSuccess: VirtualGiftPurchaseSuccess
    private lateinit var model: Any
    private var openGiftDialogOnProfile: VirtualGiftListFragment.OpenGiftDialogOnProfile? = null
    private lateinit var binding: FragmentOpenSupportedByBinding

    /**
     * The adapter is built on first use in onViewCreated. It uses childFragmentManager, so the
     * pages are children of this dialog.
     */
    private val customViewPagerAdapter: CommonViewPagerAdapter by lazy {
        CommonViewPagerAdapter(childFragmentManager, lifecycle)
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, once the dialog window exists. It stretches the window to the
        // whole screen and paints it white, so the dialog looks like a normal page.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE));
    }
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentOpenSupportedByBinding.inflate(inflater, container, false)
        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener {
            dismiss()
        }

        // In this branch each page is added only if virtualGiftSuccess was set. If it was not, the
        // pager stays empty.
        if (!UserProfileFragment.isUser) {
            if (::virtualGiftSuccess.isInitialized)
                customViewPagerAdapter.addFrag(
                        VirtualGiftListFragment(
                                virtualGiftSuccess, screenName, model
                        ),
                        "Top")
            if (::virtualGiftSuccess.isInitialized)
                customViewPagerAdapter.addFrag(
                        VirtualGiftListFragment(
                                virtualGiftSuccess, screenName, model
                        ).apply {
                            // This argument is the only difference between the Latest page and the
                            // Top page, which gets no arguments.
                            arguments = Bundle().apply {
                                putString("CALLED_FROM_LATEST", "latest")
                            }
                        },
                        "Latest")
        } else {
            customViewPagerAdapter.addFrag(
                    VirtualGiftListFragment(
                            virtualGiftSuccess, screenName, model
                    ).apply {
                        arguments = Bundle().apply {
                            putString("CALLED_FROM_LATEST", "latest")
                        }
                    },
                    "Latest")
            customViewPagerAdapter.addFrag(
                    VirtualGiftListFragment(
                            virtualGiftSuccess, screenName, model
                    ),
                    "Top")
        }
        // Each page's rank card opens, with its Send gift, the gift sheet of the profile that opened this one.
        openGiftDialogOnProfile?.let {
            // Every page added above is a VirtualGiftListFragment, so the cast holds. With zero
            // pages the loop does nothing.
            for (index in 0 until customViewPagerAdapter.count)
                (customViewPagerAdapter.getItem(index) as VirtualGiftListFragment).setOpenGiftDialogScreen(it)
        }

        binding.viewPagerForOpenSupportedBy.adapter = customViewPagerAdapter
        // Selecting a tab does nothing here. The pager switches pages on its own, and only
        // unselect and reselect are logged.
        binding.tabLayoutForOpenSupportBy.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                logE(this, "OpenSupportedByFragment onUnSeleted")
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                logE(this, "OpenSupportedByFragment onReSelected")
            }

        })
        // This must come after the adapter is set. setupWithViewPager builds the tabs from the
        // pager's adapter, so the tooltip loop below only finds tabs once this has run.
        binding.tabLayoutForOpenSupportBy.setupWithViewPager(binding.viewPagerForOpenSupportedBy)

        // Remove the long-press tooltips from the tabs
        for (index in 0 until view.findViewById<TabLayout>(R.id.tabLayoutForOpenSupportBy).tabCount){
            view.findViewById<TabLayout>(R.id.tabLayoutForOpenSupportBy).getTabAt(index)?.view?.let {
                TooltipCompat.setTooltipText(it, null)
            }
        }
    }

    /**
     * Does the same as the back button, so other code can close the dialog.
     */
    fun closeThisFragment(){
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting the flag means the next dialog takes the Top-first branch unless someone sets
        // it again.
        UserProfileFragment.isUser = false
    }
}
