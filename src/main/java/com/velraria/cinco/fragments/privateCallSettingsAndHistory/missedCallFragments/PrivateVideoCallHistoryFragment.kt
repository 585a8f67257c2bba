/*
 * Shows one tab of the private video call history as a list that loads 20 rows per page and grows
 * as the user scrolls. fetchPrivateVideoCallHistory asks ProfileRepository for the page after
 * nextPointer. Its callback either builds the adapter on the first page or appends to it, and
 * switches the progress bars, empty message and refresh spinner. pageNo, nextPointer, isLoading
 * and refreshing are shared by the scroll listener, swipe refresh and onRefresh, and decide when a
 * new request may start.
 */
package com.velraria.cinco.fragments.privateCallSettingsAndHistory.missedCallFragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.adapter.PrivateVideoCallHistoryAdapter
import com.velraria.cinco.databinding.FragmentPrivateVideoMissCallBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.interfaces.OnFragmentInteractionListener
import com.velraria.cinco.repositories.ProfileRepository
import com.velraria.cinco.utils.CleverTapUtils
import kotlin.properties.Delegates

class PrivateVideoCallHistoryFragment : Fragment(), OnFragmentInteractionListener {

  /**
   * Set by onRefresh and cleared when a response arrives; while it is true the scroll listener
   * starts no new page.
   */
  private var refreshing = false
  private var isLoading = false
  private var callType : String = "important"
  private var feedPerPage = 20
  /**
   * Cursor sent to the repository for the next page; -1 means no more pages, and onRefresh puts it
   * back to 0.
   */
  private var nextPointer = 0
  private var currentPointer = 0
  /**
   * Counts requests since the last reset, so 1 marks the first page: that response builds the
   * adapter, and later ones append to it.
   */
  private var pageNo = 0
  private var fragmentName : String = "Important Calls"
  private lateinit var binding: FragmentPrivateVideoMissCallBinding
  private lateinit var adapter: PrivateVideoCallHistoryAdapter
  /**
   * Reading this before onAttach has set it throws IllegalStateException.
   */
  private var mContext: Context by Delegates.notNull()
  // A page made again by the system has no host callback and reloads itself.
  var refreshUI: () -> Unit = { onRefresh() }
  /**
   * Told true when the first page has rows, and false when it is empty or when the tab becomes
   * visible.
   */
  private var showMissCallNumber : (missCallFlag: Boolean) -> Unit = {}


  companion object {
    @JvmStatic
    fun newInstance(fragmentName: String,
                    showMissCallNumber: (missCallFlag: Boolean) -> Unit,
                    refreshUI: () -> Unit = {}) = PrivateVideoCallHistoryFragment().apply {
      this.fragmentName = fragmentName
      // Kept in the arguments too, for a page made again by the system (the phone turned, the
      // process restored), which reads it back in onCreate.
      arguments = Bundle().apply { putString("fragmentName", fragmentName) }
      this.showMissCallNumber = showMissCallNumber
      this.refreshUI = refreshUI
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    mContext = context
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    fragmentName = arguments?.getString("fragmentName") ?: fragmentName
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
    binding = FragmentPrivateVideoMissCallBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Only the name "missCall" picks the important-call message and call type; any other name, the
    // default included, picks recent.
    binding.noDataFound.text = if(fragmentName == "missCall"){
      mContext.getString(R.string.important_missCall_no_data_message)
    }else{
      mContext.getString(R.string.recent_no_data_message)
    }

    binding.swipeRefresh.apply {
      setColorSchemeResources(
        R.color.swipe_refresh_color,
        R.color.swipe_refresh_color,
        R.color.swipe_refresh_color,
        R.color.swipe_refresh_color
      )
      // A swipe only invokes refreshUI: the host's callback, or the page's own reload.
      setOnRefreshListener { refreshUI() }
    }

    fetchPrivateVideoCallHistory(if(fragmentName == "missCall") "important" else "recent")
  }

  private val scrollListener: RecyclerView.OnScrollListener =
    object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The cast relies on the LinearLayoutManager that is set when the first page arrives.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (dy > 0) {
          // On a downward scroll only, loads ahead when fewer than three rows remain below the
          // last visible one: with 20 rows and row 18 visible, 20 - 18 = 2 starts a fetch.
          if (adapter.itemCount- lastVisibleItemPosition < 3) {
            if (!isLoading && nextPointer != -1 && !refreshing) {
              binding.pagingProgressBar.visible
              fetchPrivateVideoCallHistory(if(fragmentName == "missCall") "important" else "recent")
              isLoading = true
            }
          }
        }
      }
    }

  private fun fetchPrivateVideoCallHistory(callType : String){
    /*If last page comes no need to make API call*/
    if (nextPointer == -1)return

    // Setting this here as well keeps the scroll listener from starting a second request until the
    // callback clears it.
    isLoading = true
    pageNo++

    ProfileRepository.getPrivateVideoCallHistory(mContext, "missCall",
      callType,
      nextPointer, feedPerPage){
        val isNullOrEmpty = it.isNullOrEmpty()
        // A null or empty response on a later page only stops the spinners and keeps the rows
        // shown; on the first page it hides the list and shows the no-data message.
        if (isNullOrEmpty || it?.result.isNullOrEmpty() == true) {
          isLoading = false
          if (pageNo > 1) {
            binding.pagingProgressBar.gone
            binding.progressBar.gone
            binding.noDataFound.gone
            binding.swipeRefresh.isRefreshing = false
            refreshing = false
          } else {
            showMissCallNumber(false)
            binding.pagingProgressBar.gone
            binding.progressBar.gone
            binding.recyclerView.gone
            binding.noDataFound.visible
            binding.swipeRefresh.isRefreshing = false
            refreshing = false
          }
        } else {
          // Both were checked as non-null and non-empty just above.
          val list = it!!.result!!

          binding.progressBar.gone
          binding.noDataFound.gone
          binding.pagingProgressBar.gone
          binding.recyclerView.visible
          // The pointer from the response decides whether scrolling may load more, as -1 stops
          // further requests.
          nextPointer = it.nextPointer ?: 0
          currentPointer = it.currentPointer ?: 0

          // The first page, after opening or after onRefresh, replaces the adapter and its rows;
          // the adapter's callback calls refreshUI.
          if (pageNo == 1) {
            showMissCallNumber(true)
            binding.recyclerView.run {
              adapter = PrivateVideoCallHistoryAdapter(mContext, fragmentName, list.toMutableList()){
                refreshUI()
              }.also { this@PrivateVideoCallHistoryFragment.adapter = it }
              layoutManager = LinearLayoutManager(mContext)
              setHasFixedSize(true)
              addOnScrollListener(scrollListener)
            }
          } else {
            // Later pages append to the adapter that page one made.
            adapter.addAll(list)
          }
          binding.swipeRefresh.isRefreshing = false
          refreshing = false
          isLoading = false
        }
    }
  }

  override fun onRefresh() {
    // Resetting nextPointer lets a refresh run even after the last page set it to -1, and a pageNo
    // of 0 makes the next response count as page one.
    nextPointer = 0
    currentPointer = 0
    pageNo = 0
    fetchPrivateVideoCallHistory(if(fragmentName == "missCall") "important" else "recent")
    // Set after the request starts; the response handler clears it again.
    refreshing = true
  }

  /**
   * Each time the tab is shown, it reports false to showMissCallNumber and logs a button-click
   * event named after the tab type.
   */
  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    loge { "isVisibleToUser: $isVisibleToUser" }
    if (isVisibleToUser) {
      showMissCallNumber(false)
      if(fragmentName == "missCall") CleverTapUtils.buttonClick("LIVE SHOW SETTING SCREEN", "MissedCall_Important") else CleverTapUtils.buttonClick("LIVE SHOW SETTING SCREEN", "MissedCall_Recent")
    }
  }
}
