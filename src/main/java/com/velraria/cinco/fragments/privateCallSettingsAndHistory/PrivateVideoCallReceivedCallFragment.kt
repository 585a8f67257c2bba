/*
 * Shows a paged, pull-to-refresh list of received private video calls, grouped under day headers.
 * onViewCreated loads the first page and wires swipe refresh, which resets the paging counters
 * before loading again, while the scroll listener asks for another page when fewer than three
 * items remain below the last visible one. fetchPrivateVideoCallHistory sends nextPointer to the
 * repository, and its callback stores the returned pointers, builds the adapter on page one or
 * appends to it afterwards, and switches between progress, empty-state and list views. isLoading,
 * refreshing and nextPointer are shared by these paths and checked by the scroll listener before
 * it starts a request.
 */
package com.velraria.cinco.fragments.privateCallSettingsAndHistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.adapter.PrivateVideoCallReceivedAdapter
import com.velraria.cinco.databinding.FragmentPrivateVideoMissCallBinding
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.model.PrivateVideoCallDateType
import com.velraria.cinco.model.PrivateVideoCallHistoryResponse
import com.velraria.cinco.repositories.ProfileRepository
import com.velraria.cinco.utils.CleverTapUtils
import kotlin.properties.Delegates

class PrivateVideoCallReceivedCallFragment : Fragment() {
    /**
     * Set in onAttach; reading it earlier throws, since Delegates.notNull holds no default value.
     */
    private var mContext:Context by Delegates.notNull()
    private lateinit var binding:FragmentPrivateVideoMissCallBinding
    private var refreshing = false
    /**
     * Page size sent with every request.
     */
    private var feedPerPage = 20
    private var isLoading = false
    /**
     * nextPointer is sent as the start of the next request and comes back from each response; -1
     * stops all further fetches. pageNo counts requests since the last reset, and 1 means the list
     * is built anew.
     */
    private var currentPointer = 0
    private var nextPointer = 0
    private var pageNo = 0
    private lateinit var adapter:PrivateVideoCallReceivedAdapter


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPrivateVideoMissCallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.noDataFound.text = mContext.getString(R.string.received_calls_will_be_shown_here)
        binding.swipeRefresh.setColorSchemeResources(
            R.color.swipe_refresh_color,
            R.color.swipe_refresh_color,
            R.color.swipe_refresh_color,
            R.color.swipe_refresh_color
        )

        binding.swipeRefresh.setOnRefreshListener {

            // Resetting all three makes the next fetch count as page 1, so the adapter is rebuilt
            // rather than appended to.
            nextPointer = 0
            currentPointer = 0
            pageNo = 0
            fetchPrivateVideoCallHistory()
            refreshing = true
        }

        fetchPrivateVideoCallHistory()

    }

    private fun fetchPrivateVideoCallHistory() {
        // -1 marks the end of paging; returning here also skips the pageNo increment.
        if (nextPointer == -1) {
            return
        }
        isLoading = true
        // Incremented before the request, so the callback sees 1 for the first load after creation
        // or a refresh.
        pageNo += 1
        ProfileRepository.getPrivateVideoCallHistory(
            mContext,
            "receivedCall",
            "",
            nextPointer,
            feedPerPage,
        ) {
            // An empty or missing result goes to the else branch, which behaves differently on the
            // first page and on later ones.
            if (!it.isNullOrEmpty() && !it?.result.isNullOrEmpty()) {
                val list = it?.result

                if (list != null) {
                    binding.progressBar.getGone()
                    binding.pagingProgressBar.getGone()
                    binding.noDataFound.getGone()
                    binding.recyclerView.getVisible()

                    // A missing pointer becomes 0, not -1, so paging does not stop because of it.
                    nextPointer = if (it.nextPointer != null) it.nextPointer!! else 0
                    currentPointer = if (it.currentPointer != null) it.currentPointer!! else 0

                    if (pageNo == 1) {
                        // Page one gets a fresh adapter, and the recycler is given that adapter, a
                        // linear layout and the paging scroll listener.
                        adapter = PrivateVideoCallReceivedAdapter(mContext,groupedDataList(list).toMutableList())
                        binding.recyclerView.run {
                            loge { groupedDataList(list).toString() }
                            adapter =
                                this@PrivateVideoCallReceivedCallFragment.adapter
                            layoutManager = LinearLayoutManager(mContext)
                            setHasFixedSize(true)
                            addOnScrollListener(scrollListener)
                        }
                    } else {
                        // Each page is grouped on its own before appending, so a day that spans
                        // two pages gets a header in each.
                        adapter.addAll(groupedDataList(list).toMutableList())
                    }

                    binding.swipeRefresh.isRefreshing = false
                    refreshing = false

                    isLoading = false
                }

            } else {
                isLoading = false
                // On a later page, an empty result only hides the loaders and keeps the current
                // list; on page one, the empty-state text replaces the list.
                if (pageNo > 1) {
                    binding.pagingProgressBar.apply {
                        getGone()
                    }
                    binding.progressBar.getGone()
                    binding.noDataFound.getGone()

                    binding.swipeRefresh.isRefreshing = false
                    refreshing = false

                } else {
                    binding.pagingProgressBar.apply {
                        getGone()
                    }
                    binding.progressBar.getGone()
                    binding.recyclerView.getGone()
                    binding.noDataFound.getVisible()

                    binding.swipeRefresh.isRefreshing = false
                    refreshing = false
                }
            }
        }

    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Holds the position of the last visible item, not a count.
            val visibleItemCount = layoutManager!!.findLastVisibleItemPosition()

            if (dy > 0) { // check for scroll down
                // Example: 20 items with item 18 last visible leaves 2 below, which is under 3 and
                // starts a fetch.
                val visibleBelowItemCount = adapter.itemCount - visibleItemCount

                if (visibleBelowItemCount < 3) {
                    // These checks keep a second request from starting while one is in flight,
                    // after paging has ended, or during a refresh.
                    if (!isLoading && nextPointer != -1 && !refreshing) {
                        binding.pagingProgressBar.apply {
                            getVisible()
                        }
                        fetchPrivateVideoCallHistory()
                        isLoading = true
                    }
                }
            }
        }
    }

    internal fun groupedDataList(lists: List<PrivateVideoCallHistoryResponse.Result>?): List<PrivateVideoCallDateType> {

        // Items are grouped by their day label in the order each label first appears, since
        // groupBy keeps insertion order, and a null item falls under "Today". Each group becomes a
        // Header followed by its calls, so labels A, A, B give Header A, call, call, Header B,
        // call.
        val groupedList = lists!!.groupBy { it?.getCALL_DAY_TIME() ?: "Today" }
        return groupedList.flatMap { entry ->
            listOf(PrivateVideoCallDateType.Header(entry.key)) +
                    entry.value.map { item ->
                        PrivateVideoCallDateType.PrivateVideoCallHistoryMetaData(
                            CALLER_ID =item?.getCALL_ID(),
                            CALL_DURATION =item?.getCALL_DURATION(),
                            CALL_ID =item?.getCALL_ID(),
                            CALL_INCOME =item?.getCALL_INCOME(),
                            CALL_START_DATETIME =item?.getCALL_START_DATETIME(),
                            CALL_STATUS_ID =item?.getCALL_STATUS_ID(),
                            CALL_TYPE_ID =item?.getCALL_TYPE_ID(),
                            FIRSTNAME= item?.getFIRSTNAME(),
                            PHOTO =item?.getPHOTO(),
                            USERID =item?.getUSERID(),
                            CALL_DAY_TIME =item?.getCALL_DAY_TIME()
                        )
                    }
        }
    }




    companion object {
        @JvmStatic
        fun newInstance() =
            PrivateVideoCallReceivedCallFragment().apply {
            }
    }

    /**
     * Each time this tab becomes visible to the user, a button click tagged with the settings
     * screen and "Received Calls" is recorded.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            CleverTapUtils.buttonClick("LIVE SHOW SETTING SCREEN","Received Calls")
        }
    }
}
