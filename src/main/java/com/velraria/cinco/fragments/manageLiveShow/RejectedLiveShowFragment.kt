/*
 * Loads live shows with status id "3" from LiveShowRepository one page at a time and shows them in
 * a RecyclerView, or shows a no-results view when the first page comes back empty.
 * fetchRejectedLiveShowsList checks the connection, asks for a page that starts at nextPointer,
 * and then either creates the adapter or appends to it. The scroll listener starts the next fetch
 * while pointers show more items and isloading is false. Tapping an item opens a permission
 * dialog, then the instant live show sheet.
 */
package com.velraria.cinco.fragments.manageLiveShow

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.activity.ManageLiveShowActivity
import com.velraria.cinco.adapter.ManageLiveShowRVAdapter
import com.velraria.cinco.connection.ConnectionDetector
import com.velraria.cinco.databinding.FragmentRejectedLiveShowBinding
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.launchDialogFragment
import com.velraria.cinco.fragments.PermissionFragment
import com.velraria.cinco.fragments.instantLiveShow.InstantLiveShowCreationFragment
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.LiveShowRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.Utils

class RejectedLiveShowFragment: Fragment(R.layout.fragment_rejected_live_show) {
    lateinit var binding: FragmentRejectedLiveShowBinding
    /**
     * Set in onAttach, which runs before onViewCreated, so the preferences and the first fetch can
     * use it.
     */
    lateinit var mContext: Context
    /**
     * Guards the scroll listener against a second fetch while one is pending; the response
     * callback, hideShowViews or the no-page-size branch clear it.
     */
    var isloading = false
    private var feedPerPage: Int = 0
    /**
     * Counts fetch attempts and is raised before each request, so a value of 1 marks the first
     * load, the only one whose empty result shows the no-results view.
     */
    var pagecount = 0
    /**
     * Start position sent to the repository, then replaced by response.nextPointer; the scroll
     * listener parses it as an Int, so it must stay numeric.
     */
    var nextPointer="0"
    private var manageAdapter: ManageLiveShowRVAdapter? = null
    var currentPointer = 0
    private lateinit var  defaultPreferences: DefaultPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRejectedLiveShowBinding.bind(view)
        defaultPreferences = DefaultPreferences(mContext)
        fetchRejectedLiveShowsList()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    private fun fetchRejectedLiveShowsList() {
        pagecount++
        isloading = true
        ConnectionDetector(mContext) { connectionAvailable ->
            feedPerPage = Utils().generateResultPerPage(connectionAvailable)
            // With no positive page size, no request is made: the first load shows the empty view,
            // and a later load only hides the spinner and clears isloading so a later scroll can
            // try again.
            if (feedPerPage > 0) {
                // the first page always loads 10 items
                if (pagecount == 1) feedPerPage = 10
                LiveShowRepository.fetchLiveShowByStatusId(mContext,"3", nextPointer, feedPerPage.toString()) { response ->
                    isloading = false
                    binding.progressPagignation.getGone()
                    binding.progressBar.getGone()
                    // On later pages an empty or null response appends nothing and leaves both
                    // pointers unchanged.
                    if (response == null || response.result.isNullOrEmpty()) {
                        if (pagecount == 1) hideShowViews()
                    } else {
                        // Pointers are stored before the list is updated, so the next scroll
                        // compares against this page.
                        nextPointer = response.nextPointer
                        currentPointer = response.currentPointer
                        setUpRecyclerView(ArrayList(response.result))
                    }
                }
            } else {
                if (pagecount == 1) hideShowViews()
                else {
                    isloading = false
                    binding.progressPagignation.getGone()
                }
            }
        }.apply { checkConnection() }
    }

    private fun setUpRecyclerView(feedData: java.util.ArrayList<FeedMetaData>) {
        // Only the first non-empty page builds the adapter and attaches the layout manager and
        // scroll listener; later pages go through addAll.
        if (null == manageAdapter) {
            manageAdapter = ManageLiveShowRVAdapter(feedData) { _, _ ->
                CleverTapUtils.buttonClick("Manage Live Show Screen", "TryAgain")
                val requiredPermission = GeneralUtils.requiredPermissionForLiveAndCreateStories()
                launchDialogFragment(this, PermissionFragment.newInstance(requiredPermission) {
                    // a null list means no permission was denied
                    if (it == null) {
                        launchDialogFragment(this, InstantLiveShowCreationFragment.newInstance(mContext)
                        { created ->
                            // The activity finishes once the new show is made, not while its sheet is open.
                            if (created && mContext is ManageLiveShowActivity) (mContext as ManageLiveShowActivity).finish()
                        })
                    } else {
                        // it holds the denied permissions; one gets the singular message, more the
                        // plural one.
                        if (it.size == 1)
                            Toast.makeText(context, "Please allow permission", Toast.LENGTH_SHORT).show()
                        else
                            Toast.makeText(context, "Please allow all permissions", Toast.LENGTH_SHORT).show()
                    }
                })
            }.apply {
                setHasStableIds(true)
            }
            // Same status id as the request, so the adapter knows which tab it serves.
            manageAdapter!!.setTabId("3")
            binding.apply {
                recyclerView.run {
                    layoutManager = LinearLayoutManager(mContext)
                    adapter = manageAdapter
                    addOnScrollListener(scrollListener)
                }
            }
        } else manageAdapter?.apply { addAll(feedData) }
    }

    /**
     * Shows only the no-results view; the RecyclerView itself is left untouched.
     */
    internal fun hideShowViews() {
        isloading = false
        binding.progressBar.getGone()
        binding.noRejectedPostFound.getVisible()
    }

    // loads the next page when scrolling down and more items are available
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Only downward scrolls can load more. Example: currentPointer 10, nextPointer "20",
            // not loading → fetch; once a page has started loading, isloading blocks repeats.
            if (dy > 0) {
                if (currentPointer < Integer.parseInt(nextPointer) && nextPointer.toInt() != -1 && !isloading) {
                    try {
                        binding.progressPagignation.getVisible()
                        fetchRejectedLiveShowsList()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Logs the "Rejected" event each time this tab becomes visible to the user.
        if (isVisibleToUser) CleverTapUtils.buttonClick("Manage Live Show Screen", "Rejected")
    }
}
