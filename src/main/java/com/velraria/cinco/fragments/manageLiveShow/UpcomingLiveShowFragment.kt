/*
 * Shows a paged list of upcoming live shows (status id "1") and opens a detail screen when an item
 * is tapped. Each fetch first checks connectivity, then asks LiveShowRepository for a page
 * starting at nextPointer. The reply updates the pointers and then either builds the adapter or
 * appends to it. The scroll listener is attached only once the first page arrives, and isloading
 * keeps it from starting a second request while one is pending.
 */
package com.velraria.cinco.fragments.manageLiveShow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.FullScreenFeedDetails
import com.velraria.cinco.R
import com.velraria.cinco.adapter.ManageLiveShowRVAdapter
import com.velraria.cinco.connection.ConnectionDetector
import com.velraria.cinco.databinding.FragmentUpcomingLiveShowBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.LiveShowRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.Utils

class UpcomingLiveShowFragment : Fragment(R.layout.fragment_upcoming_live_show) {

    /**
     * Set in onAttach, which runs before onViewCreated reads it.
     */
    lateinit var mContext: Context
    lateinit var binding: FragmentUpcomingLiveShowBinding
    /**
     * Counts fetch attempts, failed ones included, so 1 means the first request.
     */
    var pagecount = 0
    /**
     * Offset sent with the next request; the scroll listener treats "-1" as no further pages.
     */
    var nextPointer = "0"
    var currentPointer = 0
    var isloading = false
    private var manageAdapter: ManageLiveShowRVAdapter? = null
    private lateinit var defaultPreferences: DefaultPreferences
    private var feedPerPage = 0

    // Loads the next page when scrolling down while more pages remain
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy > 0) {
                // Say the first reply gave currentPointer 0 and nextPointer "10": 0 < 10 and 10 !=
                // -1, so page two is requested from offset "10".
                if (currentPointer < nextPointer.toInt() && nextPointer.toInt() != -1 && !isloading) {
                    try {
                        binding.progressPagignation.visible
                        fetchUpComingLiveShow()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentUpcomingLiveShowBinding.bind(view)
        defaultPreferences = DefaultPreferences(mContext)
        fetchUpComingLiveShow()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    private fun fetchUpComingLiveShow() {
        pagecount++
        isloading = true
        ConnectionDetector(mContext) {
            feedPerPage = Utils().generateResultPerPage(it)

            if (feedPerPage > 0) {
                // The first page always asks for 10 items, overriding the computed size, but only
                // when that size was positive.
                if (pagecount == 1) {
                    feedPerPage = 10
                }

                LiveShowRepository.fetchLiveShowByStatusId(
                    mContext, "1", nextPointer,
                    feedPerPage.toString()
                ) { response ->
                    isloading = false
                    binding.progressPagignation.gone
                    binding.progressBar.gone
                    if (response != null && response.result != null && response.result.isNotEmpty()) {
                        val responseData = response.result
                        // The pointers move only on a non-empty result, so after an empty later
                        // page a further scroll asks for the same offset again.
                        nextPointer = response.nextPointer
                        currentPointer = response.currentPointer
                        setUpRecyclerView(ArrayList(responseData))
                    } else {
                        if (pagecount == 1) {
                            hideShowViews()
                        }
                    }
                }
            } else {
                // A non-positive page size on the first request shows the empty state; on later
                // pages it only ends the loading state.
                if (pagecount == 1) {
                    hideShowViews()
                } else {
                    isloading = false
                    binding.progressPagignation.gone
                }
            }
        }.checkConnection()
    }

    internal fun setUpRecyclerView(feedData: ArrayList<FeedMetaData>) {
        // The first non-empty page builds the adapter and wires the list once; later pages are
        // appended to the same adapter.
        if (manageAdapter == null) {
            manageAdapter = ManageLiveShowRVAdapter(
                feedData
            ) { postID, _ ->
                val intent = Intent(context, FullScreenFeedDetails::class.java)
                intent.putExtra("post_id", postID)
                intent.putExtra("USERID", defaultPreferences.getValueString("USERID"))
                intent.putExtra("username", defaultPreferences.getValueString("NAME"))
                startActivity(intent)
            }
            // Runs before the adapter is attached, since RecyclerView rejects changing stable ids
            // once observers are registered.
            manageAdapter!!.setHasStableIds(true)
            with(binding.recyclerView) {
                layoutManager = LinearLayoutManager(mContext)
                setHasFixedSize(true)
                adapter = manageAdapter
                // Paging by scroll becomes possible only here, after the first page has loaded.
                addOnScrollListener(scrollListener)
                onFlingListener = null
            }
        } else {
            manageAdapter!!.addAll(feedData)
        }
    }

    /**
     * Both callers reach this only on the first request.
     */
    internal fun hideShowViews() {
        isloading = false
        binding.progressBar.gone
        binding.noUpcomingPostFound.visible
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Logs a CleverTap event whenever this fragment is reported visible to the user.
        if (isVisibleToUser) {
            CleverTapUtils.buttonClick("Manage Live Show Screen", "Upcoming")
        }
    }
}
