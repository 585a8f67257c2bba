/*
 * Shows a paged list of live shows fetched with status id "2" and extends it as the user scrolls.
 * Each fetch first runs a connection check that sets the page size. It then calls the repository,
 * whose callback stores the returned pointers and either builds the adapter from the first
 * non-empty result or appends to it. The scroll listener is attached once, together with the
 * adapter, and starts the next fetch near the end of the list while the pointers allow. The
 * isloading flag blocks a second request while one is pending, and an empty first page shows the
 * no-results view instead.
 */
package com.velraria.cinco.fragments.manageLiveShow

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.adapter.ManageLiveShowRVAdapter
import com.velraria.cinco.connection.ConnectionDetector
import com.velraria.cinco.databinding.FragmentPendingLiveShowBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.LiveShowRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.Utils

class PendingLiveShowFragment : Fragment(R.layout.fragment_pending_live_show) {

    /**
     * Null until the first non-empty page arrives; setUpRecyclerView uses this null to choose
     * between creating the adapter and appending to it.
     */
    private var manageAdapter: ManageLiveShowRVAdapter? = null

    private var defaultPreferences: DefaultPreferences? = null

    /**
     * Paging cursor from the server, sent with each request; -1 stops further loading, and the
     * scroll check parses it with toInt.
     */
    var nextPointer: String = "0"
    var currentPointer: Int = 0
    /**
     * Counts fetch attempts since the view was created; only attempt 1 gets the fixed page size
     * and can show the empty view.
     */
    var pagecount: Int = 0
    var isloading = false
    private var feedPerPage: Int = 0

    lateinit var binding: FragmentPendingLiveShowBinding
    lateinit var mContext: Context

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPendingLiveShowBinding.bind(view)
        // mContext is already set here because onAttach runs before onViewCreated.
        defaultPreferences = DefaultPreferences(mContext)
        // Reset because the fragment can outlive its view: clearing the adapter makes the next
        // result build a new one bound to the new binding and add the scroll listener again.
        manageAdapter = null
        nextPointer = "0"
        currentPointer = 0
        pagecount = 0
        fetchPendingLiveShowsList()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val pastVisibleItems = layoutManager.findLastVisibleItemPosition()

            if (dy > 0 && manageAdapter != null) //check for scroll down
            {
                var visibleThreshold = 3
                var totalItemCount = manageAdapter?.itemCount
                if (totalItemCount != null) {
                    // Example: with 20 items and item 18 last visible, 20 - 18 = 2 is under the
                    // threshold of 3, so the next page loads if currentPointer is still below
                    // nextPointer.
                    if ((totalItemCount - pastVisibleItems) < visibleThreshold && currentPointer < nextPointer.toInt() && nextPointer.toInt() != -1) {
                        if(!isloading) {
                            try {
                                binding.progressPagignation.visible
                                fetchPendingLiveShowsList()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun fetchPendingLiveShowsList() {
        // Incremented before the request, so the callbacks of the first call see pagecount 1.
        pagecount++
        isloading = true
        ConnectionDetector(mContext) { wifi ->
            feedPerPage = Utils().generateResultPerPage(wifi)
            // A positive size from the connection type is replaced with 10 on the first page; zero
            // or less skips the request entirely.
            if (feedPerPage > 0) {
                if (pagecount == 1){
                    feedPerPage = 10
                }
                LiveShowRepository.fetchLiveShowByStatusId(mContext,2.toString(), nextPointer, feedPerPage.toString()) {
                    isloading = false
                    binding.progressPagignation.gone
                    binding.progressBar.gone

                    // A null or empty response changes the view only on the first page; on later
                    // pages it just ends loading and leaves the pointers as they were.
                    if(it == null || it.result.isNullOrEmpty()) {
                        if (pagecount==1){
                            hideShowViews()
                        }
                    } else {
                        nextPointer = it.nextPointer
                        currentPointer = it.currentPointer
                        setUpRecyclerView(ArrayList(it.result))
                    }
                }
            } else {
                if (pagecount==1){
                    hideShowViews()
                } else {
                    isloading = false
                    binding.progressPagignation.gone
                }
            }
        }.checkConnection()
    }

    internal fun setUpRecyclerView(feedData: ArrayList<FeedMetaData>) {
        if (manageAdapter==null){
            // The click handler only shows a toast; items in this list open nothing.
            manageAdapter = ManageLiveShowRVAdapter(feedData) { resourceId, feedEventData ->
                toast("Waiting for Approval")
            }.apply { setHasStableIds(true)}

            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(mContext)
                setHasFixedSize(true)
                adapter = manageAdapter
            }
            // Added only when the adapter is created, so appending pages never stacks extra
            // listeners.
            binding.recyclerView.addOnScrollListener(scrollListener)
        } else {
            manageAdapter?.addAll(feedData)
        }
    }

    internal fun hideShowViews() {
        isloading = false
        binding.progressBar.gone
        binding.noPendingPostFound.visible
    }


    /**
     * Logs a CleverTap button-click event each time the fragment becomes visible to the user.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            CleverTapUtils.buttonClick("Manage Live Show Screen", "Pending")
        }
    }

}
