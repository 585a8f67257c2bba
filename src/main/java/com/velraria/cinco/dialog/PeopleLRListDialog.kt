/*
 * Shows a bottom sheet that pages through the people who reacted to a post, with heading and
 * empty-state text chosen by whether the action is "reposted". newInstance, or onCreate after
 * recreation, fills postId, action, mContext and url. onViewCreated then requests the first page
 * and adds a scroll listener that requests later ones. Each request checks connectivity and sizes
 * the page from it. On a non-empty reply it stores the server's pointers and either builds the
 * adapter or appends to it.
 */
package com.velraria.cinco.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velraria.cinco.R
import com.velraria.cinco.adapter.PeoplesResultRecyclerAdapter
import com.velraria.cinco.config.Config
import com.velraria.cinco.connection.ConnectionDetector
import com.velraria.cinco.connection.ConnectionStatus
import com.velraria.cinco.databinding.PeopleLRListDialogBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.model.PeoplesMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.PeopleDataRepository
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.Utils
import iknow.android.utils.DeviceUtil

/**
 * Bottom sheet listing the people who reposted or loved a post, fetched page by page with a server
 * pointer. Create it through newInstance so the context, post id, action and URL are set; a sheet
 * recreated by the system sets them again from its arguments.
 */
class PeopleLRListDialog : BottomSheetDialogFragment() {

    private lateinit var postId: String
    private lateinit var action: String
    private lateinit var url: String
    /**
     * Pointer sent with the next request. It starts at 0 for the first page, and -1 from the
     * server means no page is left; both the fetch and the scroll listener check for it.
     */
    private var nextPointer: Int = 0
    /**
     * Pointer of the page last received. A further page is requested only while this is below
     * nextPointer.
     */
    private var currentPointer: Int = 0
    /**
     * Replaced on each fetch by a count derived from the connection state; 0 or less skips the
     * request and shows the empty view.
     */
    private var feedPerPage = 10
    private lateinit var binding: PeopleLRListDialogBinding
    private lateinit var mContext: Context
    private lateinit var peoplesResultRecyclerAdapter: PeoplesResultRecyclerAdapter
    /**
     * Keeps the scroll listener from starting a second request. It is raised after a request
     * starts and cleared when a non-empty page reaches setupRecyclerView.
     */
    private var isLoading: Boolean = false
    /**
     * Counts fetch calls, including ones that return early on pointer -1; the value 1 decides
     * adapter creation and whether an empty reply shows the empty state.
     */
    private var pageCount: Int = 0
    /**
     * Lazy because it reads mContext, so mContext must be set before the first access.
     */
    private val defaultPreferences by lazy {
        DefaultPreferences(mContext)
    }

    companion object {
        @JvmStatic
        fun newInstance(mContext: Context, postId: String, action: String): PeopleLRListDialog {
            val peopleLRListDialog = PeopleLRListDialog()
            // The post id and action also go in the arguments, which a sheet recreated by the
            // system still has; onCreate sets the rest again from them.
            peopleLRListDialog.arguments = Bundle().apply {
                putString("postId", postId)
                putString("action", action)
            }
            // Set before the URL is built below, because building it reads defaultPreferences,
            // which needs this context.
            peopleLRListDialog.mContext = mContext
            peopleLRListDialog.postId = postId
            peopleLRListDialog.action = action

            val config = Config()
            peopleLRListDialog.url = config.getPostLikeUrl(
                peopleLRListDialog.defaultPreferences.getValueString("cid"),
                peopleLRListDialog.postId,
                peopleLRListDialog.action,
            )
            return peopleLRListDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An uninitialized url means the sheet was recreated without newInstance, so the fields
        // come from the arguments; a missing value becomes an empty string.
        if (!::url.isInitialized) {
            mContext = requireContext()
            postId = arguments?.getString("postId") ?: ""
            action = arguments?.getString("action") ?: ""
            url = Config().getPostLikeUrl(defaultPreferences.getValueString("cid"), postId, action)
        }
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onStart() {
        super.onStart()
        view?.let {
            // Posted so the view is attached and its parent is the sheet container, whose
            // CoordinatorLayout params carry the BottomSheetBehavior the casts expect.
            it.post {
                val parent = it.parent as View
                val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior
                val bottomSheetBehavior = behavior as BottomSheetBehavior<*>
                // Peek height is 80 percent of the device height, e.g. 2000 px gives 1600 px; the
                // root height below uses the same share.
                bottomSheetBehavior.peekHeight = DeviceUtil.getDeviceHeight() * 80 / 100
            }
        }

        dialog?.let {
            it.window?.apply {
                setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                // Color 0 is fully transparent, so only the sheet's layout paints a background.
                setBackgroundDrawable(ColorDrawable(0))
            }
        }

        binding.root.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = DeviceUtil.getDeviceHeight() * 80 / 100
            binding.root.layoutParams = this
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = PeopleLRListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            title.text = if (action == "reposted") {
                "People who repost this story"
            } else {
                "People who shared love"
            }

            close.setOnClickListener {
                dismiss()
            }
        }
        fetchPeopleListByAction()

        binding.peopleListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Load the next page when scrolling down and more pages remain
                if (dy > 0) {
                    // Example: current 10 and next 20 requests the page at 20; a next of -1, or
                    // one not above current, stops paging.
                    if (currentPointer < nextPointer && nextPointer != -1) {
                        if (!isLoading) {
                            binding.bottomProgressBar.progress = 0
                            fetchPeopleListByAction()
                            // Raised after the call, since fetchPeopleListByAction clears the flag
                            // on entry.
                            isLoading = true
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    private fun fetchPeopleListByAction() {
        // Incremented before the -1 check, so it counts attempts rather than pages received.
        pageCount++
        if (nextPointer == -1) {
            return
        }
        isLoading = false
        val status: ConnectionStatus = ConnectionStatus { isConnected ->
            feedPerPage = Utils().generateResultPerPage(isConnected)
            if (feedPerPage > 0) {
                // With pointer 0 and 10 per page this appends
                // "&paginationType=pointer&pointer=0&feedPerPage=10" to url.
                val peopleRequestUrl = "$url&paginationType=pointer&pointer=$nextPointer&feedPerPage=$feedPerPage"
                PeopleDataRepository.getPeopleListWithLangId(
                    mContext,
                    peopleRequestUrl,
                    defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"),
                ) { peopleListMetaData ->
                    binding.topProgressBar.gone
                    binding.bottomProgressBar.gone
                    if (isNullOrEmpty(peopleListMetaData) || isNullOrEmpty(peopleListMetaData.result)) {
                        // Only an empty first page means nobody has reacted; a later one keeps the
                        // people already listed.
                        if (pageCount == 1) {
                            binding.noDataFound.visible
                            binding.noDataFound.text =
                                if (action == "reposted") "Be the first one to Repost" else "Be the first one to Love"
                            binding.peopleListRecyclerView.gone
                        }
                    } else {
                        // Both pointers are parsed from their string form with 0 as the default.
                        // If both end up 0, paging stops, since 0 is not below 0.
                        nextPointer = GeneralUtils.parseWithDefault(peopleListMetaData.nextPointer.toString(), 0)
                        currentPointer = GeneralUtils.parseWithDefault(peopleListMetaData.currentPointer.toString(), 0)
                        setupRecyclerView(peopleListMetaData.result)
                    }
                }
            } else {
                // Without a page size, the list is hidden and the empty view shown, and no request
                // is made.
                binding.noDataFound.visible
                binding.peopleListRecyclerView.gone
                binding.topProgressBar.gone
                binding.bottomProgressBar.gone
            }
        }

        val connectionDetector = ConnectionDetector(mContext, status)
        // The fetch makes no request itself; the request is issued inside the status callback
        // handed to this detector.
        connectionDetector.checkConnection()
    }

    private fun setupRecyclerView(result: List<PeoplesMetaData>) {
        isLoading = false
        // Only the first page creates and attaches the adapter. Later pages append to it, so the
        // adapter must already exist whenever pageCount is above 1 here.
        if (pageCount == 1) {
            peoplesResultRecyclerAdapter = PeoplesResultRecyclerAdapter(result, mContext)
            binding.peopleListRecyclerView.adapter = peoplesResultRecyclerAdapter
            binding.peopleListRecyclerView.setHasFixedSize(true)
        } else {
            peoplesResultRecyclerAdapter.addAll(result)
        }
    }
}
