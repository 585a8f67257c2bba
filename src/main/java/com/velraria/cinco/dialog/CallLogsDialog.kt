/*
 * Shows a full-screen dialog that lists an event's callers and loads them page by page. onCreate
 * inflates the layout and requests the first page. The repository callback either builds the
 * adapter and attaches the scroll listener, for the first page, or appends to the adapter, for
 * later pages. The scroll listener asks for more pages as the user scrolls down. The callback and
 * the listener share the paging fields: isLoading stops requests from overlapping, and nextPointer
 * carries the offset returned by the previous response.
 */
package com.velraria.cinco.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.databinding.CallLogsDialogBinding
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.setWindowDimTransparency
import com.velraria.cinco.model.PeopleApiResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.StartEventVerificationRepo

class CallLogsDialog(
    val mContext: Context,
    val eventId: String,
    val noOfCalls: String,
    val callRevenue: String
) : Dialog(mContext, R.style.ScreenShotDialogTheme) {

    /**
     * Set by the scroll listener before each request and cleared in every callback, whatever the
     * response, so one failed page does not block later scrolling.
     */
    private var isLoading = false
    /**
     * Counts calls to fetchCallLogs, not pages received. The value 1 selects the first-page path,
     * which builds the adapter or shows the no-data view.
     */
    private var pageCount = 0
    /**
     * Offset sent to the repository. It is 0 for the first request and is then taken from each
     * successful response. A value of -1 stops paging in both fetchCallLogs and the scroll
     * listener.
     */
    private var nextPointer = 0
    private var currentPointer = 0
    private lateinit var binding: CallLogsDialogBinding

    private lateinit var adapter: CallLogsAdapter

    private val defaultPreferences: DefaultPreferences by lazy {
        DefaultPreferences(mContext)
    }

    override fun onStart() {
        super.onStart()
        // binding is assigned in onCreate, which a Dialog runs before onStart when it is first
        // shown, so it is ready here.
        val layoutParams = binding.root.layoutParams
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        binding.root.layoutParams = layoutParams
        window?.setWindowDimTransparency()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CallLogsDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fetchCallLogs()
        binding.back.setOnClickListener {
            dismiss()
        }
    }

    private fun fetchCallLogs() {
        // Example: the first call sets pageCount to 1 and resets nextPointer to 0. If that
        // response returns nextPointer 20, the next downward scroll sets pageCount to 2 and
        // requests offset 20.
        ++pageCount
        if (pageCount == 1) {
            nextPointer = 0
        }
        if (nextPointer == -1)
            return
        StartEventVerificationRepo.getPeopleListLiveShow(
            mContext,
            "viewer",
            eventId,
            "callerList",
            nextPointer,
            object : StartEventVerificationRepo.OnPeopleList {
                override fun onPeopleList(peopleList: PeopleApiResponse?) {
                    binding.progressBar.getGone()
                    // A page counts only when the response exists, reports success and has
                    // results. Anything else on the first page hides the list and shows the no-data view.
                    if (!peopleList.isNullOrEmpty() && peopleList.success && !peopleList.result.isNullOrEmpty()) {
                        val list = peopleList.result
                        nextPointer = peopleList.nextPointer
                        currentPointer = peopleList.currentPointer
                        if (pageCount == 1) {
                            adapter = CallLogsAdapter(mContext,noOfCalls, callRevenue, defaultPreferences, list)
                            with(binding) {
                                recyclerView.getVisible()
                                recyclerView.adapter = adapter
                                recyclerView.setHasFixedSize(true)
                                // The scroll listener is attached only after a non-empty first
                                // page arrives, so an empty first page never triggers further
                                // loads.
                                recyclerView.addOnScrollListener(onScrollRecyclerView)
                            }
                        } else {
                            adapter.addAll(list)
                        }
                    } else if (pageCount == 1) {
                        binding.recyclerView.getGone()
                        binding.noDataFound.getVisible()
                    }
                    isLoading = false
                }

            })
    }

    // Loads the next page while scrolling down, unless a request is running or the last page was reached
    val onScrollRecyclerView = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
                if (dy > 0 &&  !isLoading) {
                    if (nextPointer != -1) {
                        recyclerView.isNestedScrollingEnabled = true
                        isLoading = true
                        fetchCallLogs()
                    }
                }
        }
    }
}
