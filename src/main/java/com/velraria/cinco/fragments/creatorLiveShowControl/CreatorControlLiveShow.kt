/*
 * Shows one page of a live show control sheet whose parent is a DialogFragment, and picks its
 * content from fragmentTitle. "Invite" pages a people list from StartEventVerificationRepo into
 * InvitePeopleToCoHostAdapter. "Co-Host" lists coHostsPeople with the inner CoHostRvAdapter, and
 * "Request" lists requestedPeople with PLiveshowRequestAdapter. All data and callbacks are written
 * onto the instance by newInstance rather than into arguments, so newInstance must run before the
 * fragment is attached. Row clicks go to the shared OnClickAddUserToVideo listener, and the
 * openInviteLiveShowDialog view calls the openInviteLiveShow lambda.
 */
package com.velraria.cinco.fragments.creatorLiveShowControl

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.adapter.InvitePeopleToCoHostAdapter
import com.velraria.cinco.adapter.PLiveshowRequestAdapter
import com.velraria.cinco.databinding.CoHostListItemBinding
import com.velraria.cinco.databinding.CreatorControlLiveShowBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.interfaces.OnClickAddUserToVideo
import com.velraria.cinco.model.LiveShowHostMetaData
import com.velraria.cinco.model.PeopleApiResponse
import com.velraria.cinco.model.PeoplesMetaData
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.utils.CleverTapUtils

class CreatorControlLiveShow : Fragment(R.layout.creator_control_live_show) {
    private lateinit var binding: CreatorControlLiveShowBinding
    /**
     * These lateinit fields are set only by newInstance, so reading one on an instance made any
     * other way throws UninitializedPropertyAccessException; onCreate checks fragmentTitle for
     * this.
     */
    private lateinit var fragmentTitle: String
    private lateinit var eventId: String
    private lateinit var role: String
    private lateinit var invitePeopleToCoHostAdapter: InvitePeopleToCoHostAdapter
    private lateinit var requestedPeople: List<PeoplesMetaData>
    private lateinit var coHostsPeople: List<LiveShowHostMetaData>
    private lateinit var mContext: Context

    /**
     * Running total of people received across every invite page; it is only ever increased.
     */
    private var listSize = 0
    private var lastListSize = 0
    /**
     * Set by the scroll listener before it asks for a page and cleared at the end of every reply,
     * so scroll events that arrive while a request is pending start no second request; the first
     * fetch from inviteInLiveShow does not set it.
     */
    private var isLoading = false
    /**
     * Increased before each request, so the first request runs with 1, and 1 is the value that
     * builds the adapter instead of appending to it.
     */
    private var pageNo = 0
    /**
     * Paging cursor sent with each request and replaced from each successful reply; a value of -1
     * stops the scroll listener from asking for more.
     */
    private var nextPointer = 0
    private var currentPointer = 0
    /**
     * Every click handler calls this through ?.let, so when it is null the clicks do nothing.
     */
    private var onclick: OnClickAddUserToVideo? = null
    /**
     * Defaults to a no-op, and newInstance always replaces it because its parameter has no
     * default.
     */
    private var openInviteLiveShow: (() -> Unit) = {}

    private val PEOPLE_TYPE_ONLINE = "online"
    private val ACTION_VIEWER = "viewer"
    private val PEOPLE_TYPE_ALL = "all"
    private var indexToShow = "0"

    //----------setting data through static function---------------
    companion object {
        /**
         * Builds the page with apply and plain field writes, so none of these values are kept in
         * the saved state; eventId defaults to "0", role to "", and both lists to empty.
         */
        @JvmStatic
        fun newInstance(
            fragmentTitle: String,
            eventId: String = "0",
            role: String = "",
            requestedPeople: List<PeoplesMetaData> = emptyList(),
            coHostsPeople: List<LiveShowHostMetaData> = emptyList(),
            onclick: OnClickAddUserToVideo? = null,
            openInviteLiveShowDialog: () -> Unit
        ) = CreatorControlLiveShow().apply {
            this.fragmentTitle = fragmentTitle
            this.eventId = eventId
            this.role = role
            this.requestedPeople = requestedPeople
            this.coHostsPeople = coHostsPeople
            this.onclick = onclick
            this.openInviteLiveShow = openInviteLiveShowDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the phone turned, the process restored), the page has none of
        // the values and listeners that only newInstance sets, so it closes the sheet it is a page
        // of before its view is made.
        if (!::fragmentTitle.isInitialized) (parentFragment as? DialogFragment)?.dismiss()
    }

    /**
     * Kept for the string lookups and for the repository callback, which may run after
     * onViewCreated has returned.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CreatorControlLiveShowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title must match one of the three strings exactly; any other title leaves the
        // message and the list as inflated, but the invite button below is still wired.
        when (fragmentTitle) {
            "Invite" -> {
                binding.progreesBar.visible
                // Html.fromHtml makes only the heading bold, and TextUtils.concat joins it to the
                // plain " - message" text without losing that styling.
                binding.message.text = TextUtils.concat(Html.fromHtml("<b>" + mContext.getString(R.string.invite_live) + "</b>"), " - " + mContext.getString(R.string.invite_live_message))
                inviteInLiveShow()
            }

            "Co-Host" -> {
                binding.message.text = TextUtils.concat(Html.fromHtml("<b>" + mContext.getString(R.string.co_hosts) + "</b>"), " - " + mContext.getString(R.string.co_hosts_message))
                // With no co-hosts the list is hidden and the empty text shown, so CoHostRvAdapter
                // is only built with at least one row.
                if (coHostsPeople.isNullOrEmpty()) {
                    binding.recyclerView.gone
                    binding.noDataMessage.visible
                    binding.noDataMessage.text = mContext.getText(R.string.no_co_hosts)
                } else {
                    recyclerViewSetupForCoHosts()
                }
            }

            "Request" -> {
                binding.message.text = TextUtils.concat(
                    Html.fromHtml("<b>" + mContext.getString(R.string.live_request) + "</b>"),
                    " - " + mContext.getString(R.string.live_request_message)
                )
                if (requestedPeople.isNullOrEmpty()) {
                    binding.recyclerView.gone
                    binding.noDataMessage.visible
                    binding.noDataMessage.text = mContext.getText(R.string.no_live_request)
                } else {
                    recyclerViewSetupForRequest()
                }
            }
        }
        // Looked up by id on the root view, and its listener is set for every title, not just the
        // empty invite case that makes it visible.
        requireView().findViewById<AppCompatTextView>(R.id.openInviteLiveShowDialog).apply {
            setOnClickListener {
                openInviteLiveShow()
            }
        }
    }

    /**
     * The adapter takes no data, because as an inner class it reads coHostsPeople and role from
     * this fragment each time it binds.
     */
    private fun recyclerViewSetupForCoHosts() {
        val adapter = CoHostRvAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter
    }

    private fun recyclerViewSetupForRequest() {
        // The cast hands the adapter the same list object that was passed to newInstance, not a
        // copy.
        val adapter = PLiveshowRequestAdapter(requestedPeople as MutableList<PeoplesMetaData>, onclick)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }


    /**
     * The scroll listener is added before the first request, and that request raises pageNo from 0
     * to 1.
     */
    private fun inviteInLiveShow() {
        binding.progreesBar.visible
        initListeners()
        fetchPeopleList()
    }

    private fun initListeners() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Called for every scroll step, so any downward movement, not only reaching the end,
            // can trigger the next page.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load the next page when scrolling down and more pages remain
                if (dy > 0 && !isLoading && nextPointer != -1) {
                    isLoading = true
                    fetchPeopleList()
                }
            }
        })
    }

    /**
     * Each call sends the current nextPointer. For example, the first call sends 0, and if that
     * reply carries nextPointer 20, the next call sends 20.
     */
    fun fetchPeopleList() {
        ++pageNo
        if (pageNo == 1) {
            nextPointer = 0
        }
        StartEventVerificationRepo.getPeopleListLiveShow(mContext, ACTION_VIEWER, eventId, PEOPLE_TYPE_ALL, nextPointer, object : StartEventVerificationRepo.OnPeopleList {
            override fun onPeopleList(peopleList: PeopleApiResponse?) {
                // Hidden on every reply, whether or not it carries data.
                binding.progreesBar.gone
                // Only a successful reply with at least one person is used. A failed or empty
                // later page changes nothing but pageNo, so the next downward scroll asks again
                // with the same nextPointer.
                if (peopleList != null && peopleList.success && !peopleList.result.isNullOrEmpty()) {
                    val topPeopleList: List<PeoplesMetaData> = peopleList.result
                    listSize += topPeopleList.size
                    nextPointer = peopleList.nextPointer
                    currentPointer = peopleList.currentPointer
                    if (pageNo == 1) {
                        // The ArrayList copy lets later addAll calls grow the adapter's own list
                        // rather than the response's list.
                        invitePeopleToCoHostAdapter =
                            InvitePeopleToCoHostAdapter(
                                mContext,
                                ArrayList(topPeopleList),
                                onclick
                            )
                        binding.recyclerView.layoutManager = LinearLayoutManager(context)
                        binding.recyclerView.adapter = invitePeopleToCoHostAdapter
                        binding.recyclerView.setHasFixedSize(true)
                        binding.progreesBar.gone
                    } else {
                        invitePeopleToCoHostAdapter.addAll(topPeopleList)
                    }
                } else if (pageNo == 1) {
                    binding.recyclerView.gone
                    binding.noDataMessage.visible
                    binding.noDataMessage.text = mContext.getText(R.string.no_invite_live)
                    // This is the only place that makes the invite button visible: a first invite
                    // page that failed or came back empty.
                    binding.openInviteLiveShowDialog.visible
                    binding.progreesBar.gone
                }
                // Cleared after every reply, including failures, so the next downward scroll can
                // start another request.
                isLoading = false
            }
        })
    }

    /**
     * Rows come straight from coHostsPeople by position, and each row uses the fragment's role
     * string to choose which actions it shows.
     */
    inner class CoHostRvAdapter : RecyclerView.Adapter<CoHostRvAdapter.CoHostVH>() {
        /**
         * Replaced on every onCreateViewHolder call; each holder keeps the binding it was created
         * with, and that binding is what binding means inside onBind.
         */
        private lateinit var binding: CoHostListItemBinding

        inner class CoHostVH(val binding: CoHostListItemBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Takes one of two forms, depending on whether the entry has a userId: a real co-host
             * row, or a placeholder row that invites people or asks to talk.
             */
            @SuppressLint("SetTextI18n") fun onBind(pm: LiveShowHostMetaData, role: String) {
                binding.userRole.text = "Co-host"
                binding.userRole.visible

                binding.userName.setSingleLine()
                binding.userName.setEllipsize(TextUtils.TruncateAt.MARQUEE)
                binding.userName.setMarqueeRepeatLimit(-1) //Marquee repeat infinitely
                binding.userName.setSelected(true)
                // A userId that is null or empty marks the placeholder entry.
                if ((pm.userId != null && !TextUtils.isEmpty(pm.userId))) {
                    binding.userName.setOnClickListener {
                        onclick?.let { listener ->
                            listener.onClickUser(pm.userName, pm.userId)
                        }
                    }
                    binding.userPhoto.setOnClickListener {
                        onclick?.let { listener ->
                            listener.onClickUser(pm.userName, pm.userId)
                        }
                    }
                    binding.userPhoto.visible
                    binding.userPhoto.setImageURI(Uri.parse(pm.userPhoto))
                    binding.userName.text = pm.userName
                    binding.addUser.gone
                    // Only the "broadcast" role sees the remove button; any other role, including
                    // the default "", has it hidden.
                    if (role == "broadcast") {
                        binding.moveToAudience.visible
                        binding.moveToAudience.text = "Remove as Co-host"
                        binding.moveToAudience.visible
                        binding.moveToAudience.setOnClickListener {
                            CleverTapUtils.buttonClickedNew("Live Show Screen", "Remove_user")
                            onclick?.let { listener ->
                                listener.onClickRemoveUserFromCoHost(pm.userName, pm.userId)
                            }
                        }
                    } else {
                        binding.moveToAudience.gone
                    }
                } else {
                    binding.userRole.gone
                    binding.userPhoto.visible
                    // Builds a res: URI from the drawable's numeric id so the same setImageURI
                    // call can show a local image for the placeholder row.
                    val uri = Uri.Builder()
                        .scheme("res")
                        .path(R.drawable.semi_clubcover.toString())
                        .build()
                    binding.userPhoto.setImageURI(uri)
                    // The placeholder label reads "Invite people to talk" for "broadcast" and
                    // "Request to talk" for any other role.
                    if (role == "broadcast")
                        binding.userName.text = "Invite people to talk"
                    else
                        binding.userName.text = "Request to talk"
                    binding.moveToAudience.gone
                    binding.addUser.visible
                    // Logs a different event name for each role, then passes the role itself to
                    // onClickNewUserToCoHost.
                    binding.addUser.setOnClickListener {
                        if (role == "broadcast")
                            CleverTapUtils.buttonClickedNew("Live Show Screen", "RequestJoin_drop")
                        else
                            CleverTapUtils.buttonClickedNew("Live Show Screen", "RequestTalk_drop")
                        onclick?.let { listener ->
                            listener.onClickNewUserToCoHost(role)
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoHostVH {
            // Inflated with the fragment's layoutInflater, which the inner class can reach.
            binding = CoHostListItemBinding.inflate(layoutInflater, parent, false)
            return CoHostVH(binding)
        }

        override fun onBindViewHolder(holder: CoHostVH, position: Int) {
            // Indexes coHostsPeople directly, so the list must not shrink while the adapter shows
            // it.
            val data = coHostsPeople[position]
            holder.onBind(data, role)
        }

        override fun getItemCount(): Int {
            return coHostsPeople.size
        }
    }
}
