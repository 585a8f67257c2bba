/*
 * Shows a paged list of follow suggestions once the contact upload finishes, and lets the user
 * follow them all at once or move on to the invite step. When the observed upload completes,
 * fetchContactFromAPI requests page 1. Each good response updates the pointer fields, appends to
 * peopleMetaData and either builds the adapter (page 1) or adds rows to it. The scroll listener
 * asks for more pages near the end of the list. Failed or empty attempts share one retry budget
 * before handing control to the parent activity through openInviteFriendsFragment.
 */
package com.velraria.cinco.fragments.inviteFollowLoopFragments.follow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.velraria.cinco.activity.InviteAndFollowFriendsLoopActivity
import com.velraria.cinco.app.ApiClient
import com.velraria.cinco.async.CustomVolleyRequest
import com.velraria.cinco.config.Config
import com.velraria.cinco.connection.ConnectionDetector
import com.velraria.cinco.databinding.FragmentFollowFriendsBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.fragments.inviteFollowLoopFragments.InviteFollowFriendsAdapter
import com.velraria.cinco.interfaces.NoContactsCallBack
import com.velraria.cinco.interfaces.ServerResponse
import com.velraria.cinco.model.PeopleApiResponse
import com.velraria.cinco.model.PeoplesMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.Utils
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.observer.request.RequestObserver
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Works only inside InviteAndFollowFriendsLoopActivity, because onViewCreated casts its activity
 * to that type.
 */
class FollowFriendsFragment : Fragment() {

    private lateinit var binding: FragmentFollowFriendsBinding
    private lateinit var mContext: Context
    /**
     * Holds every suggestion fetched so far, matching what is shown in the list.
     */
    private var peopleMetaData: MutableList<PeoplesMetaData>? = null
    private var inviteFollowFriendsAdapter: InviteFollowFriendsAdapter? = null
    /**
     * Number of the page being requested, raised before each request. Page 1 rebuilds the adapter
     * and the stored list. Failure paths lower it first so the retry asks for the same page number
     * again.
     */
    private var pagecount = 0
    /**
     * Sent in the suggestion URL and replaced from each successful response; starts at 0 for the
     * first page. When it is -1 the scroll listener stops loading and the progress bar is hidden.
     */
    private var nextPointer = 0
    /**
     * Derived from the connection check. A non-positive value sends fetchContactFromAPI into its
     * retry branch.
     */
    private var feedPerPage = 0
    private var currentPointer = 0
    /**
     * Set when a request starts and cleared when a page is shown, or when the connection retries
     * run out. It keeps scrolling from firing a second request while one is pending.
     */
    private var isLoading = false
    /**
     * Shared by the empty-body, empty-first-page and bad-connection paths, and reset to 0 whenever
     * a non-empty page arrives. With the check "<= 2", values 0, 1 and 2 still retry, so each run
     * of failures gets three retries before giving up.
     */
    private var retryCount = 0

    lateinit var parentActivity: InviteAndFollowFriendsLoopActivity
    lateinit var defaultPreferences: DefaultPreferences
    lateinit var onResponse: ServerResponse

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override
        fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val layoutManager = recyclerView
                .layoutManager as LinearLayoutManager

            // Only downward scrolls can load more; upward scrolling never triggers a request.
            if (dy > 0) {

                val lastItem = layoutManager.findLastVisibleItemPosition()
                inviteFollowFriendsAdapter?.let {
                    // Loads when fewer than 3 rows remain past the last visible one. For example,
                    // with 20 items and position 18 visible, 20 - 18 = 2 triggers a load, but only
                    // if the pointers show more data and no request is pending.
                    if ((it.itemCount - lastItem < 3) && (currentPointer < nextPointer) &&
                        (nextPointer != -1)&& !isLoading
                    ) {
                        binding.progressBar.visible
                        fetchContactFromAPI()
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only reads device contacts here; the first suggestion request comes from the upload
        // observer's onCompleted.
        GeneralUtils.getContactsFromPhone(
            activity,
            object : NoContactsCallBack {
                override fun noContacts(hasNoContacts: Boolean) {
                    // no contacts on the device: let the parent activity handle it
                    if (hasNoContacts)
                        parentActivity.onNoContactFoundOrError()
                }

            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFollowFriendsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        defaultPreferences = DefaultPreferences(mContext)

        parentActivity = activity as InviteAndFollowFriendsLoopActivity

        // The content group stays hidden until hideViews reveals it after the first page or a
        // connection failure.
        binding.group.gone
        initFollowAllButton()
        initUploadService()
        binding.skip.setOnClickListener {
            // The adapter's click callback changes this text to "Continue", so the event label
            // records whether the user acted on any row before leaving.
            if(binding.skip.text == "Skip"){
                CleverTapUtils.buttonClick("Find Your Friends Screen","Skip")
            }
            else{
                CleverTapUtils.buttonClick("Find Your Friends Screen","Continue")
            }
            parentActivity.openInviteFriendsFragment()
        }
        binding.followAll.setOnClickListener {
            CleverTapUtils.buttonClick("Find Your Friends Screen","Follow All")
            followAll()
        }
        // An empty listener still makes the bottom layout clickable, so taps on it are consumed
        // there.
        binding.bottomLayout.setOnClickListener {

        }
    }

    private fun initFollowAllButton() {
        binding.followAll.text = "Follow All"
    }

    private fun initUploadService() {
        val delegate = object : RequestObserverDelegate {
            override fun onProgress(context: Context, uploadInfo: UploadInfo) {
            }

            override fun onSuccess(
                context: Context,
                uploadInfo: UploadInfo,
                serverResponse: net.gotev.uploadservice.network.ServerResponse
            ) {
            }

            override fun onError(
                context: Context,
                uploadInfo: UploadInfo,
                exception: Throwable
            ) {
                parentActivity.onNoContactFoundOrError()
            }

            override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
                CleverTapUtils.profileStepComplete("OnBoarding People Follow Screen","Contact Sync")
                fetchContactFromAPI()
            }

            override fun onCompletedWhileNotObserving() {
            }
        }
        // The observer is bound to the view lifecycle, so upload callbacks reach this fragment
        // only while its view exists. An upload error hands off to the parent activity; completion
        // logs the sync step and starts paging.
        RequestObserver(mContext, viewLifecycleOwner, delegate)
    }

    /**
     * pagecount is typed Any and compared with ==, which matches a boxed Int 1. Page 1 creates the
     * adapter and attaches the scroll listener once; later pages only append rows.
     */
    private fun setUpRecyclerView(
        peopleMetadata: List<PeoplesMetaData>,
        pagecount: Any
    ) {
        hideViews()
        isLoading = false
        if (pagecount == 1) {
            inviteFollowFriendsAdapter =
                InviteFollowFriendsAdapter(peopleMetadata.toMutableList<Any>(), inviteParticularUserForReferral = {_,_ -> }, click = { binding.skip.text = "Continue" })
            with(binding.followRecyclerView){
                layoutManager = LinearLayoutManager(context)
                adapter = inviteFollowFriendsAdapter
                addOnScrollListener(scrollListener)
            }
        } else {
            inviteFollowFriendsAdapter?.addAll(peopleMetadata)
        }
    }

    fun fetchContactFromAPI() {
        pagecount += 1
        isLoading = true
        ConnectionDetector(requireContext()) {
            feedPerPage = Utils().generateResultPerPage(it)
            if (feedPerPage > 0) {
                if (pagecount == 1)
                    // The first page always uses 20, whatever the connection check returned.
                    feedPerPage = 20

                val config = Config()

                // The pointer from the last response selects which slice of suggestions the server
                // returns.
                val getSuggestionFollowUrl = config.getSuggestionFollow(DefaultPreferences(mContext).getValueString("cid") ,ACTION_SOCIAL_SUGGESTION ,nextPointer)

                onResponse = ServerResponse { result ->
                    logE("current Thread Name: ${Thread.currentThread().name}")
                    // A null or empty body goes to the retry branch below instead of being parsed.
                    if (result != null && result.isNotEmpty()) {
                        binding.progressBar.gone
                        val peopleResponse: PeopleApiResponse =
                            Gson().fromJson(result, PeopleApiResponse::class.java)
                        if (peopleResponse.success) {
                            nextPointer = peopleResponse.nextPointer
                            currentPointer = peopleResponse.currentPointer
                            if (!peopleResponse.result.isEmpty()) {
                                if(peopleResponse.result.size > 0){
                                    retryCount = 0
                                // Each new page is added to this list, so followAll sends
                                // every user fetched so far.
                                if (peopleMetaData == null || pagecount == 1)
                                    peopleMetaData = ArrayList<PeoplesMetaData>()
                                peopleMetaData!!.addAll(peopleResponse.result)

                                    if (peopleMetaData!!.size >= 1) {
                                        setUpRecyclerView(peopleResponse.result, pagecount)

                                    }
                                }

                            } else {

                                if (pagecount == 1) {
                                    // Resetting to 0 lets the retry raise it back to 1, so a later
                                    // success still builds the adapter.
                                    pagecount = 0
                                    if (retryCount <= 2) {
                                        fetchContactFromAPI()
                                        retryCount += 1
                                    }else{

                                        parentActivity.openInviteFriendsFragment()
                                    }
                                }
                            }
                        }
                    } else {
                        if(retryCount <= 2) {
                            // Keeps the page number steady across retries, for example 3 → 2, then
                            // back to 3 inside the retried call.
                            pagecount -= 1
                            fetchContactFromAPI()
                            retryCount += 1
                        }else{

                            parentActivity.openInviteFriendsFragment()
                        }
                    }
                }

                // Skips the request when the fragment is no longer attached to a context.
                if (context != null)
                    CustomVolleyRequest(context, onResponse).simpleStringRquestion(
                        Request.Method.GET,
                        getSuggestionFollowUrl,
                        null
                    )
            } else {
                // A non-positive result-per-page value retries at once, using the same retry
                // budget as the other paths.
                hideViews()
                // When retries run out, only a first-page failure (pagecount back at 0) leaves the
                // screen. A later page just stops, with isLoading cleared so a new scroll can try
                // again.
                pagecount -= 1
                if (retryCount <= 2) {
                    retryCount += 1
                    fetchContactFromAPI()
                } else {
                    isLoading = false
                    if (pagecount == 0)
                        parentActivity.openInviteFriendsFragment()
                }
            }
        }.checkConnection()

        // Runs right after the connection check is started, so it uses the pointer left by the
        // previous response.
        if (nextPointer == -1)
            binding.progressBar.gone
    }

    /**
     * Swaps the loading animation for the content group; the animation is cancelled before hiding
     * so it stops running.
     */
    private fun hideViews() {
        binding.progressBar.gone
        with(binding.loadingContactAnimation) {
            cancelAnimation()
            gone
        }
        binding.group.visible
    }

    /**
     * Sends every fetched suggestion in one request and moves on only when the body reports
     * success. If nothing has been fetched yet, it does nothing.
     */
    private fun followAll() {
        if (peopleMetaData != null) {

            val userIds = StringBuffer()
            peopleMetaData!!.forEach {
                // A comma goes only between ids, so ids 12, 34 and 56 become "12,34,56".
                if (userIds.isNotEmpty())
                    userIds.append(",")
                userIds.append(it.getUSERID())
            }

            ApiClient.getmInstance().api.followAllPeople(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                ACTION_FOLLOW_ALL_PORFOLIO,
                userIds.toString()
            ).enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if(response.body() != null){
                        if(response.body()!!.get("success").asBoolean)
                            parentActivity.openInviteFriendsFragment()
                    }
                }

                // On a network failure the user stays on this screen and can press Follow All
                // again.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    toast("Something went wrong, please try again")
                }

            })
        }
    }

    /**
     * Action names sent to the server to choose the follow-all and suggestion operations.
     */
    companion object {
        const val ACTION_FOLLOW_ALL_PORFOLIO = "multiplefollow"
        const val ACTION_SOCIAL_SUGGESTION = "socialSuggestions"
    }
}
