/*
 * Shows a bottom sheet listing people the user can invite to a live show, with paging, a search
 * mode and buttons for sharing outside the app. The people list and the search results each keep
 * their own page number, pointer and loading flag. A scroll listener or a text change calls one of
 * the two fetchPeopleList overloads, and each overload fills or extends its own adapter from the
 * repository callback. Rows already stored under "savedPeople" in preferences are marked invited.
 * A picked row goes through userItemClickListener to the listener given to newInstance, and then
 * the dialog closes.
 */
package com.velraria.cinco.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velraria.cinco.adapter.InviteSomeOneToLiveShowAdapter
import com.velraria.cinco.app.VelrariaApplication
import com.velraria.cinco.databinding.InviteInLiveShowBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.increaseSizeWithBold
import com.velraria.cinco.extensions.invisible
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.PeopleDataRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.ShareIntent
import iknow.android.utils.DeviceUtil
import kotlin.properties.Delegates

class InviteSomeOneToLiveShowDialog : BottomSheetDialogFragment() {
    private var adapter: InviteSomeOneToLiveShowAdapter? = null
    private var searchAdapter:InviteSomeOneToLiveShowAdapter? = null
    private var pageNo = 0
    /**
     * The pointers come from the last successful response; a nextPointer of -1 stops every scroll
     * path from asking for more pages.
     */
    private var currentPointer = 0
    private var nextPointer = 0
    private var searchIsLoading = false
    private var searchPageNo = 0
    private var searchCurrentPointer = 0
    private var searchNextPointer = 0
    private var isLoading = false
    private var searchKey = ""
    private var showThumb = ""
    private var sharingMessage = ""
    private lateinit var binding: InviteInLiveShowBinding
    private lateinit var mContxt: Context
    private var isBroadCaster = false
    /**
     * Delegates.notNull throws IllegalStateException if this is read before newInstance sets it,
     * so a pick made on an instance not built through newInstance fails.
     */
    private var onInviteUserClick : OnInviteUserclickListener by Delegates.notNull()
    /**
     * Built on first use from mContxt, so it needs onAttach or newInstance to have run first.
     */
    private val defaultPreferences : DefaultPreferences by lazy { DefaultPreferences(mContxt) }


    // Callback for when a user in the list is picked to be invited
    interface OnInviteUserclickListener{
        fun onUserClick(userId:String)
    }

    override fun onStart() {
        super.onStart()
        view?.let { view ->
            view.post {
                val parent = view.parent as View
                val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior
                val bottomSheetBehavior = behavior as BottomSheetBehavior<*>
                // Multiplying before dividing keeps the integer math close: a device height of
                // 2001 gives 160080 / 100 = 1600 pixels.
                bottomSheetBehavior.peekHeight = 80 * DeviceUtil.getDeviceHeight() / 100
            }
        }
        (dialog?.window)?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            // The transparent window background lets the content layout, sized below to the same
            // 80% height, set the sheet's visible shape.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }


        val lp = binding.mainLayout.layoutParams
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = 80 * DeviceUtil.getDeviceHeight() / 100
        binding.mainLayout.layoutParams = lp
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContxt = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = InviteInLiveShowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun initViews() {

        val title: SpannableStringBuilder= "Invite friends to Watch Live Show".increaseSizeWithBold(1f,true)

        val subTitle= SpannableString("It will send a notification to your friends to join this Live Show")
        // The span covers the whole subtitle and shrinks it to 80% of the title's size; the
        // newline in the concat below puts it on its own line.
        subTitle.setSpan(RelativeSizeSpan(0.8f), 0, subTitle.length, 0) // set size

        binding.title.text = TextUtils.concat(title,"\n",subTitle)

        // Raising the flag before the first request stops the scroll listeners from starting a
        // second page-1 request while the first is still pending.
        isLoading = true
        fetchPeopleList()

        binding.coHostRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls (dy > 0) page; the loading flag and the -1 pointer both
                // have to allow it.
                if (dy > 0) {
                    if (!isLoading) {
                        if (nextPointer != -1) {
                            isLoading = true
                            fetchPeopleList()
                        }
                    }
                }
            }
        })

        binding.searchRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    if (!searchIsLoading) {
                        if (searchNextPointer != -1) {
                            searchIsLoading = true
                            // Uses the stored searchKey, so later pages follow the current query
                            // and not the text at the time the listener was added.
                            fetchPeopleList(searchKey)
                        }
                    }
                }
            }
        })

        // Disabling nested scrolling hands the scroll to the enclosing NestedScrollView, whose
        // listener below also pages the main list.
        ViewCompat.setNestedScrollingEnabled(binding.coHostRecyclerview, false)
        binding.nestedScrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            val lastChild = binding.nestedScrollView.getChildAt(binding.nestedScrollView.childCount - 1)
            // Fires at the bottom while moving down: with a 3000 px child and a 1600 px scroll
            // view, any scrollY of 1400 or more on a downward change qualifies.
            if (lastChild != null && scrollY >= (lastChild.measuredHeight - binding.nestedScrollView.measuredHeight) && scrollY > oldScrollY) {
                if (!isLoading) {
                    if (nextPointer != -1) {
                        isLoading = true
                        fetchPeopleList()
                    }
                }
            }
        }

        //Handle text search
        binding.searchEditTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Search starts at three characters; each change resets search paging to page 1,
                // so the results are rebuilt for the new key.
                if (s.length > 2) {
                    searchKey = s.toString()
                    searchPageNo = 0
                    searchCurrentPointer = 0
                    searchNextPointer = 0
                    fetchPeopleList(searchKey)
                    binding.coHostRecyclerview.gone
                    binding.searchRecyclerview.visible
                    CleverTapUtils.inviteSearchedFromLiveShow(
                            "Invite Friend Live Show Screen", "SEARCH",
                            (if (isBroadCaster) "Host" else "Audience"),
                            defaultPreferences.getValueString("USERID"), searchKey
                    )
                } else {
                    // Below three characters the main list comes back and the search list is
                    // emptied, so old results don't show at the next search.
                    searchKey = ""
                    binding.noDataFound.gone
                    binding.coHostRecyclerview.visible
                    binding.searchRecyclerview.gone
                    searchAdapter?.clearList()
                }

                if (s.isNotEmpty())
                    binding.searchClearButton.visible
                else
                    binding.searchClearButton.gone

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        //Clear the existing text from edit text
        binding.searchClearButton.setOnClickListener {
            // Clearing the Editable also runs afterTextChanged with empty text, which restores the
            // main list and hides the clear button.
            binding.searchEditTextView.text?.clear()
            searchKey = ""
            binding.coHostRecyclerview.visible
            binding.searchRecyclerview.invisible
        }

        binding.connectWithMorePeople.setOnClickListener {
            CleverTapUtils.buttonClickedNew(
                    "Invite Friend Live Show Screen",
                    "connectWithMorePeople"
            )
            VelrariaApplication.instance.trackCustomMoEngageEvents("Invite Friend Live Show Screen","connectWithMorePeople")
            // Uses the fragment's context here, while the other share buttons use mContxt.
            ShareIntent(context).checkSyncContacts()
        }

        binding.closeDialog.setOnClickListener {
            dismiss()
        }

        binding.whatsappShare.setOnClickListener {
            CleverTapUtils.inviteSomeOneFromOutSideMethods("Invite Friend Live Show Screen", "invite_outside", "whatsapp_invite")
            Log.d("chbcbjkasd", showThumb + sharingMessage)
            ShareIntent(mContxt,showThumb,sharingMessage).shareOnWhatsapp()
        }

        binding.instaShare.setOnClickListener {
            CleverTapUtils.inviteSomeOneFromOutSideMethods("Invite Friend Live Show Screen", "invite_outside", "instagram_invite")
            ShareIntent(mContxt,showThumb,sharingMessage).shareOnInsta()
        }

        binding.moreShare.setOnClickListener {
            CleverTapUtils.inviteSomeOneFromOutSideMethods("Invite Friend Live Show Screen", "invite_outside", "more_invite")
            // Here the thumbnail goes to downloadTheFile instead of the constructor, which gets an
            // empty string for it.
            ShareIntent(mContxt, "", sharingMessage).downloadTheFile(showThumb)
        }
    }

    /**
     * Returns the wrapper, not the caller's listener, so any row click made through it also closes
     * the dialog.
     */
    fun getUserItemClickListener() : OnInviteUserclickListener{
        return userItemClickListener
    }


    // Passes the picked user on to the caller and closes the dialog.
    private val userItemClickListener  = object: OnInviteUserclickListener{
        override fun onUserClick(userId: String) {
            onInviteUserClick.onUserClick(userId)
            dismiss()
        }
    }



    //fetch the people list from the server.
    private var feedId =""
    /**
     * Shares isLoading with the listeners in initViews: the callback always clears it, and a
     * failed or null response steps pageNo back so the same page is requested again.
     */
    fun fetchPeopleList() {
        // pageNo goes up before the request and is stepped back if that request fails. Page 1
        // always starts from pointer 0.
        pageNo++
        if (pageNo == 1)
            nextPointer=0
                PeopleDataRepository.getPeopleListFollowEachOther(
                mContxt,
                "userMentionList", "", nextPointer
            ) { response ->
            if (response != null) {
                if (response.isSuccess) {
                    // The pointers are stored before the data is checked, so an empty page that
                    // returns -1 still ends paging.
                    nextPointer=response.nextPointer
                    currentPointer=response.currentPointer
                    val data = response.result
                    val savedPeoples = getSavedItem(mContxt)
                    // The saved string holds comma-separated user ids; an id marks a row invited
                    // only on an exact match.
                    val savedPeoplesArray = savedPeoples.split(",")

                    for (x in data) {
                        for (y in savedPeoplesArray) {
                            if (y == x.userid) {
                                x.isInvited = true
                            }
                        }
                    }
                    if (data.size > 0) {
                        binding.searchSection.visible

                        //set the user list data to list

                            if (pageNo == 1) {
                                // The first page builds a new adapter and its layout manager;
                                // later pages only append through addAll.
                                adapter = InviteSomeOneToLiveShowAdapter(mContxt, data, feedId , "inviteList", isBroadCaster , userItemClickListener)
                                binding.coHostRecyclerview.layoutManager = LinearLayoutManager(mContxt)
                                binding.coHostRecyclerview.setHasFixedSize(true)
                                binding.coHostRecyclerview.setNestedScrollingEnabled(false)
                                adapter?.setHasStableIds(true)
                                binding.coHostRecyclerview.adapter = adapter
                            } else {
                                adapter?.addAll(data)
                            }

                    } else {
                        // An empty first page hides the list and shows the connect-with-more
                        // layout, and noDataFound stays hidden, unlike the search path.
                        if (pageNo == 1) {
                            binding.noDataFound.gone
                            binding.connectWithMoreLayout.visible
                            binding.coHostRecyclerview.gone
                        }
                    }
                }
            }
            if (response == null || !response.isSuccess) pageNo--
            isLoading = false
        }
    }

    /**
     * Works like the main fetch, but with the search counters and adapter, and without stepping
     * the page back on failure.
     */
    fun fetchPeopleList(key: String) {
        searchPageNo++
        if (searchPageNo == 1)
            searchNextPointer=0
        PeopleDataRepository.getPeopleListFollowEachOther(
            mContxt,
            "userMentionList", key, searchNextPointer
        ) { response ->
            if (response != null && key == searchKey) {
                if (response.isSuccess) {
                    searchNextPointer=response.nextPointer
                    searchCurrentPointer=response.currentPointer
                    val data = response.result
                    val savedPeoples = getSavedItem(mContxt)
                    // Here the saved-people string is split on commas, and an exact id match marks
                    // the row invited.
                    val savedPeoplesArray = savedPeoples.split(",")

                    for (x in data) {
                        if (savedPeoplesArray.contains(x.userid)) {
                            x.isInvited=true
                        }
                    }

                    if (data.size > 0) {
                        //set the user list data to list

                        if (searchPageNo == 1) {
                            searchAdapter = InviteSomeOneToLiveShowAdapter(mContxt, data, feedId , "inviteSearchList", isBroadCaster , userItemClickListener)
                            binding.searchRecyclerview.layoutManager = LinearLayoutManager(mContxt)
                            binding.searchRecyclerview.setHasFixedSize(true)
                            binding.searchRecyclerview.setNestedScrollingEnabled(false)
                            searchAdapter?.setHasStableIds(true)
                            binding.searchRecyclerview.visibility = View.VISIBLE
                            binding.searchRecyclerview.adapter = searchAdapter
                        } else {
                            searchAdapter?.addAll(data)
                        }
                    } else if (searchPageNo == 1) {
                        binding.noDataFound.visible
                        binding.searchRecyclerview.gone
                    }
                }
            }
            searchIsLoading = false
        }
    }

    //get saved item
    private fun getSavedItem(ct: Context): String {
        // Builds a new DefaultPreferences on each call instead of reusing the lazy field.
        return DefaultPreferences(ct).getValueString("savedPeople")
    }

    companion object {
        /**
         * Stores every value in fields of the new instance, including the context that onAttach
         * later replaces; eventId becomes the feedId handed to both adapters.
         */
        @JvmStatic
        fun newInstance(context: Context, eventId: String, showThumb: String , sharingMessage: String,
                        isBroadCaster: Boolean, onInviteUserClick: OnInviteUserclickListener): InviteSomeOneToLiveShowDialog {
            val fragment = InviteSomeOneToLiveShowDialog()
            fragment.mContxt = context
            fragment.feedId = eventId
            fragment.showThumb = showThumb
            fragment.sharingMessage = sharingMessage
            fragment.isBroadCaster = isBroadCaster
            fragment.onInviteUserClick = onInviteUserClick
            return fragment
        }
    }
}
