/*
 * Shows a paginated list of booking revenue records filtered by a date range. The range comes from
 * either a spinner preset (empty dates, the current month or the previous month) or a custom range
 * picked in a dialog. Each filter change first calls showAnimationHideRecyclerView to reset paging
 * and bump a generation counter, then fetchAllRevenueReport asks LiveShowRepository for a page
 * starting at nextPointer. Responses from an older generation are dropped. Fresh ones update the
 * pointers and either create the adapter or append to it in setUpRecyclerView. The scroll listener
 * requests further pages near the list end while the pointers show more remain and no request is
 * in flight.
 */
package com.velraria.cinco.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.content.res.ResourcesCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.adapter.BookingAndRevenueRVSAdapter
import com.velraria.cinco.connection.ConnectionDetector
import com.velraria.cinco.databinding.ActivityBookingAndRevenueBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.trackScreen
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.model.BookingAndRevenueModel
import com.velraria.cinco.repositories.LiveShowRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.Utils
import com.twigsntwines.daterangepicker.DatePickerDialog
import com.twigsntwines.daterangepicker.DateRangePickedListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BookingAndRevenueActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBookingAndRevenueBinding
    /**
     * Null means the next successful page builds a fresh adapter instead of appending, so every
     * filter change sets it to null.
     */
    var bookingAndRevenueAdapter: BookingAndRevenueRVSAdapter? = null
    /**
     * Offset sent to the server for the next page, taken from each response; -1 stops further
     * paging in the scroll listener.
     */
    var nextPointer: Int = 0
    var currentPointer: Int = 0
    /**
     * Counts requests since the last reset, so a value of 1 identifies the first page of the
     * current filter.
     */
    var pagecount: Int = 0
    private var feedPerPage: Int = 0
    var isloading = false
    /**
     * Incremented on every reset; each request captures it and ignores its response if it has
     * changed meanwhile.
     */
    private var requestGeneration = 0
    /**
     * Dates use yyyy-MM-dd; both empty means the request carries no date range.
     */
    var startDateFilter = ""
    var endDateFilter = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookingAndRevenueBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initFilters()
        binding.help.setOnClickListener {
            CleverTapUtils.buttonClickedNew("Booking Revenue Screen", "Info")
            GeneralUtils.chromeTabs(
                it.context,
                it.resources.getString(R.string.revenue_info)
            )
        }

        // The custom range replaces the list only after a range is picked; opening the dialog
        // alone changes nothing.
        binding.filterStartDate.setOnClickListener {

            val datePickerDialog = DatePickerDialog.newInstance()
            datePickerDialog.show(supportFragmentManager, "Date Picker")

            datePickerDialog.setOnDateRangePickedListener(object : DateRangePickedListener {

                override fun OnDateRangePicked(calStart: Calendar?, calEnd: Calendar?) {

                    val sdfultimate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val sdf = SimpleDateFormat("EE, dd MMM, yyyy", Locale.getDefault())

                    // The button shows the locale's readable form, while the filter fields below
                    // keep the US yyyy-MM-dd form sent to the server.
                    binding.filterStartDate.text = sdf.format(calStart!!.time)
                        .toString() + " - " + sdf.format(calEnd!!.time).toString()

                    nextPointer = 0
                    currentPointer = 0
                    // Resets paging and hides the picker row, so the next line shows the picker
                    // row again for further custom picks.
                    showAnimationHideRecyclerView()
                    binding.datePickerLayout.visible
                    bookingAndRevenueAdapter?.clearListData()
                    bookingAndRevenueAdapter = null
                    startDateFilter = sdfultimate.format(calStart!!.time)
                    endDateFilter = sdfultimate.format(calEnd!!.time)
                    fetchAllRevenueReport(startDateFilter, endDateFilter)

                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen("Booking Revenue Screen")
    }

    fun fetchAllRevenueReport(startDateFilter: String, endDateFilter: String) {
        // Incremented before the connection check, so the forced page size and the empty-result
        // handling below see 1 only for the first request after a reset.
        pagecount++
        isloading = true
        // Captured now and compared inside the callback; a reset between request and response
        // makes the response stale.
        val generation = requestGeneration
        ConnectionDetector(this, onConnectionResult = {
            feedPerPage = Utils().generateResultPerPage(it)
            when {
                // A page size of zero or less means no request is made for this connection result.
                feedPerPage > 0 -> {
                    if (pagecount == 1) {
                        // The first page always asks for 10 items regardless of the
                        // connection-based size.
                        feedPerPage = 10
                    }

                    LiveShowRepository.fetchRevenueReport(
                        this, startDateFilter, endDateFilter, nextPointer.toString(),
                        feedPerPage.toString()
                    ) {
                        // A stale response returns before touching isloading or any view, and the
                        // reset that made it stale has already cleared isloading.
                        if (generation != requestGeneration) return@fetchRevenueReport
                        isloading = false
                        binding.progressPagignation.gone
                        binding.progressBar.gone
                        // Pointers advance only on a non-empty result; an empty later page keeps
                        // the old pointers and leaves the list as it is.
                        if (it != null && !it?.result.isNullOrEmpty()!!) {

                            binding.recyclerView.visible
                            binding.noBookingFound.gone
                            nextPointer = it.nextPointer
                            currentPointer = it.currentPointer.toInt()
                            setUpRecyclerView(it?.result as ArrayList<BookingAndRevenueModel.BookingAndRevenueResult>)

                        } else {
                            if (pagecount == 1) {
                                hideShowViews()
                            }
                        }
                    }
                }
                // With no usable page size, the first page shows the empty state, while a later
                // page only stops the pagination spinner.
                pagecount == 1 -> {
                    hideShowViews()
                }
                else -> {
                    isloading = false
                    binding.progressPagignation.gone
                }
            }
        }).checkConnection()
    }

    fun setUpRecyclerView(feedData: ArrayList<BookingAndRevenueModel.BookingAndRevenueResult>) {
        // A null adapter means a new filter, so a new adapter is built and attached; otherwise the
        // page is appended to the existing list.
        if (bookingAndRevenueAdapter == null) {

            bookingAndRevenueAdapter =
                BookingAndRevenueRVSAdapter(
                    this,
                    feedData,
                    onItemClick = {
                        CleverTapUtils.buttonClick("Booking Revenue Screen", "view")
                        if (!it.LIVE_EVENT_ID.isNullOrEmpty()) {
                            val intent = Intent(
                                this,
                                BookingAndRevenueDetailActivity::class.java
                            )
                            // The detail screen receives the event ID as an Int under "showid"; an
                            // empty ID shows a toast instead.
                            intent.putExtra("showid", it.LIVE_EVENT_ID.toInt())
                            startActivity(intent)
                            overridePendingTransition(R.anim.stay, R.anim.stay)
                        } else {
                            toast("Something went wrong.")
                        }
                    }
                )
            with(binding.recyclerView) {
                layoutManager = LinearLayoutManager(this@BookingAndRevenueActivity)
                setHasFixedSize(true)
                adapter = bookingAndRevenueAdapter
                addOnScrollListener(scrollListener)
            }
        } else {
            if (bookingAndRevenueAdapter != null) {
                bookingAndRevenueAdapter?.addAll(feedData)
            }
        }
    }

    private fun initFilters() {
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            @SuppressLint("SimpleDateFormat")
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 uses empty dates, 1 the current month, 2 the previous month, 3 waits
                // for a custom pick, and any other position refetches with the stored dates.
                when (position) {
                    0 -> {
                        bookingAndRevenueAdapter = null
                        showAnimationHideRecyclerView()
                        binding.filterStartDate.text = "Pick Date"
                        binding.filterStartDate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.ic_calendar,
                                null
                            ), null, null, null
                        )
                        startDateFilter = ""
                        endDateFilter = ""
                        fetchAllRevenueReport(startDateFilter, endDateFilter)
                    }
                    1 -> {
                        bookingAndRevenueAdapter = null
                        showAnimationHideRecyclerView()
                        binding.filterStartDate.text = "Pick Date"
                        binding.filterStartDate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.ic_calendar,
                                null
                            ), null, null, null
                        )
                        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)

                        val calendar = Calendar.getInstance()
                        // Formats the last day first, then day 1, of the current month; a 30-day
                        // month gives day 1 to day 30.
                        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))

                        val SecondDay: String = format.format(calendar.getTime())
                        calendar.set(Calendar.DATE, 1)
                        val FirstDay: String = format.format(calendar.getTime())

                        startDateFilter = FirstDay
                        endDateFilter = SecondDay

                        fetchAllRevenueReport(startDateFilter, endDateFilter)

                    }
                    2 -> {
                        bookingAndRevenueAdapter = null
                        showAnimationHideRecyclerView()
                        binding.filterStartDate.text = "Pick Date"
                        binding.filterStartDate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.ic_calendar,
                                null
                            ), null, null, null
                        )
                        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)

                        val calendar = Calendar.getInstance()
                        // Day 1 is set after stepping back a month, so the start is always the
                        // first of the previous month, and getActualMaximum then gives that
                        // month's own length.
                        calendar.add(Calendar.MONTH, -1)
                        calendar.set(Calendar.DATE, 1)

                        val FirstDay: String = format.format(calendar.getTime())

                        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))

                        val LastDay: String = format.format(calendar.getTime())

                        startDateFilter = FirstDay
                        endDateFilter = LastDay

                        fetchAllRevenueReport(startDateFilter, endDateFilter)
                    }
                    // No request is made here; the list is loaded once a range is picked in the
                    // dialog.
                    3 -> {
                        bookingAndRevenueAdapter = null
                        showAnimationHideRecyclerView()
                        binding.datePickerLayout.visible
                        binding.recyclerView.visible
                        binding.progressBar.gone
                        binding.noBookingFound.gone
                    }
                    else -> {
                        fetchAllRevenueReport(startDateFilter, endDateFilter)

                    }
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Clears all paging state and bumps requestGeneration, so any response already in flight is
     * ignored and the next request counts as page one.
     */
    fun showAnimationHideRecyclerView() {
        pagecount = 0
        requestGeneration++
        isloading = false
        feedPerPage = 0
        currentPointer = 0
        nextPointer = 0
        binding.datePickerLayout.gone
        binding.recyclerView.gone
        binding.progressBar.visible
    }

    /**
     * Shows the empty state; the progress bar is left as it is.
     */
    fun hideShowViews() {
        isloading = false
        binding.recyclerView.gone
        binding.noBookingFound.visible
    }

    // Loads the next page when the list is scrolled close to its end
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                // Example: with 10 items and the last visible at index 8, the gap is 2, below the
                // threshold of 3, so another page loads if currentPointer is below nextPointer.
                val lastVisible = layoutManager!!.findLastVisibleItemPosition()
                // Only downward scrolls trigger paging, and only while an adapter exists for the
                // current filter.
                if (dy > 0) {
                    if (bookingAndRevenueAdapter != null) {
                        val total_item_count = bookingAndRevenueAdapter?.itemCount
                        val gap_cursor = total_item_count!! - lastVisible
                        val item = 3
                        if (gap_cursor < item &&
                            currentPointer < nextPointer &&
                            nextPointer != -1
                        ) {
                            // isloading stays true until the response arrives, which keeps
                            // repeated scroll events from sending duplicate requests.
                            if (!isloading) {
                                try {
                                    binding.progressPagignation.visible
                                    fetchAllRevenueReport(startDateFilter, endDateFilter)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        }
}
