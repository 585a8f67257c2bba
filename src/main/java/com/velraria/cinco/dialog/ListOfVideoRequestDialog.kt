/*
 * Shows a dialog that pages between live-show tabs, each a CreatorControlLiveShow fragment sharing
 * one click callback and one invite-dialog lambda. The secondary constructor stores the lists, ids
 * and callbacks, and onCreateView inflates the binding. onViewCreated then builds the pager from
 * the stored lists, and onStart, which runs after the view exists, pins the window to the bottom
 * at full device width and half the screen height. Clicks from a request adapter arrive through
 * onClickAddToVideo and go to the same callback.
 */
package com.velraria.cinco.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.velraria.cinco.R
import com.velraria.cinco.adapter.BottomBarAdapter
import com.velraria.cinco.adapter.PLiveshowRequestAdapter
import com.velraria.cinco.databinding.ListOfVideoRequestBinding
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.removeFromList
import com.velraria.cinco.fragments.creatorLiveShowControl.CreatorControlLiveShow
import com.velraria.cinco.interfaces.OnClickAddUserToVideo
import com.velraria.cinco.model.LiveShowHostMetaData
import com.velraria.cinco.model.PeoplesMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import iknow.android.utils.DeviceUtil

/**
 * Bottom dialog with up to three tabs: Request and Co-Host appear only when their lists have
 * people after filtering, and Invite is always added last. Made again by the system (the phone
 * turned, the process restored) through the no-argument constructor, it has none of the
 * constructor's values and closes in onCreate, and its tabs with it.
 */
class ListOfVideoRequestDialog() : DialogFragment(), PLiveshowRequestAdapter.OnClickListener {

    /**
     * Needed to open DefaultPreferences when the signed-in user is filtered out of the co-host
     * list.
     */
    lateinit var mContext: Context
    private lateinit var requestedPeople: List<PeoplesMetaData>
    private lateinit var coHostsPeople: MutableList<LiveShowHostMetaData>
    lateinit var eventId: String
    lateinit var role: String
    lateinit var onclick: OnClickAddUserToVideo
    private lateinit var openInviteLiveShowDialog: () -> Unit

    /**
     * Sets every lateinit value the view code reads; a dialog made any other way has none of them.
     */
    constructor(
        mContext: Context,
        requestedPeople: List<PeoplesMetaData>,
        coHostsPeople: MutableList<LiveShowHostMetaData>,
        eventId: String,
        role: String,
        onclick: OnClickAddUserToVideo,
        openInviteLiveShowDialog: () -> Unit
    ) : this() {
        this.mContext = mContext
        this.requestedPeople = requestedPeople
        this.coHostsPeople = coHostsPeople
        this.eventId = eventId
        this.role = role
        this.onclick = onclick
        this.openInviteLiveShowDialog = openInviteLiveShowDialog
    }

    private lateinit var binding: ListOfVideoRequestBinding
    private var currentPointer = 0
    private var nextPointer = 0
    private lateinit var listAdapter: PLiveshowRequestAdapter
    private var pageNo = 0
    private val ACTION_VIEWER = "viewer"

    private val PEOPLE_TYPE_ONLINE = "online"
    private var isLoading = false

    override fun getTheme() = R.style.ScreenShotDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onclick is set in the same constructor call as the other values, so its absence stands
        // for all of them.
        if (!::onclick.isInitialized) dismiss()
    }


    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        val window: Window? = dialog?.window
        val windowParams: WindowManager.LayoutParams? = window?.getAttributes()
        windowParams?.gravity = Gravity.BOTTOM
        window?.setAttributes(windowParams)
        val map = window?.getAttributes()
        map?.width = DeviceUtil.getDeviceWidth()
        this.dialog?.getWindow()?.setAttributes(map as WindowManager.LayoutParams)

        // The root view's params exist only after onCreateView, which the fragment lifecycle runs
        // before onStart.
        val layoutParams = binding.root.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Integer math in pixels: a 2000 px tall screen gives 50 * 2000 / 100 = 1000 px.
        layoutParams.height = 50 * DeviceUtil.getDeviceHeight() / 100
        binding.root.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListOfVideoRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {

            dismiss()
        }

        // The child fragment manager makes the tab fragments belong to this dialog rather than the
        // host screen.
        val adapter = BottomBarAdapter(childFragmentManager)
        if(!requestedPeople.isNullOrEmpty()) {
            val fragment = CreatorControlLiveShow.newInstance(REQUEST_FRAGMENT, eventId, "", requestedPeople, emptyList(), onclick, openInviteLiveShowDialog)
            // The title carries the count, so three requests give "Request (3)".
            adapter.addFrag(
                fragment,
                if (requestedPeople.isNotEmpty()) "Request" + " (" + requestedPeople.size.toString() + ")" else "Request"
            )
        }
        // The current user is not listed among the co-hosts
        if (coHostsPeople.isNotEmpty()) {
            coHostsPeople.removeFromList {
                // An entry matches when its userId equals the stored USERID preference, which is
                // read again for each entry.
                it.userId == DefaultPreferences(mContext).getValueString("USERID")
            }
        }

        if(!coHostsPeople.isNullOrEmpty()) {
            // Passes "0" where the other tabs pass eventId, and role where they pass an empty
            // string.
            adapter.addFrag(
                CreatorControlLiveShow.newInstance(
                    CO_HOST_FRAGMENT,
                    "0",
                    role,
                    emptyList(),
                    coHostsPeople,
                    onclick,
                    openInviteLiveShowDialog
                ),
                if (coHostsPeople.isNotEmpty()) "Co-Host" + " (" + coHostsPeople.size.toString() + ")" else "Co-Host"
            )
        }
        // Added last with empty lists, so its index is 0, 1 or 2 depending on how many tabs came
        // before.
        adapter.addFrag(
            CreatorControlLiveShow.newInstance(INVITE_FRAGMENT, eventId, "", emptyList(), emptyList(), onclick, openInviteLiveShowDialog),
            "Invite"
        )
        binding.viewPager.adapter = adapter
        // ViewPager keeps pages within three of the current one alive, so with at most three tabs
        // every tab fragment stays in memory while swiping.
        binding.viewPager.offscreenPageLimit = 3

        // Index 0 is the Request tab when requests exist, and the Co-Host tab when they don't,
        // because Request is then never added.
        if (requestedPeople.isNotEmpty()) {
            binding.viewPager.currentItem = 0
        } else if (coHostsPeople.isNotEmpty()) {
            binding.viewPager.setCurrentItem(0)
        } else {
            binding.viewPager.currentItem = 2
        }

        // TabLayout builds its tabs from the pager's adapter, so this runs after the adapter is
        // attached.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * Forwards a request adapter's click to the same callback the tab fragments receive.
     */
    override fun onClickAddToVideo(userName: String, userId: String) {
        onclick.onClickAddUser(userName, userId)
    }

    companion object {
        /**
         * Type keys passed as the first argument of CreatorControlLiveShow.newInstance, one per
         * tab.
         */
        const val REQUEST_FRAGMENT = "Request"
        const val CO_HOST_FRAGMENT = "Co-Host"
        const val INVITE_FRAGMENT = "Invite"
    }
}
