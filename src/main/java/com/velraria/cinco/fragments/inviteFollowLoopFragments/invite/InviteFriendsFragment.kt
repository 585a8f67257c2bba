/*
 * Drives the invite screen of the invite/follow loop, which shows a contact list with per-contact
 * invites, an optional invite-all button, referral copy or a poster, and a skip/continue button
 * that opens the main activity. On view creation it starts three loads: referral status and copy,
 * device contacts, and the first page of the server contact list. Both contact sources build the
 * list through setUpRecyclerView, so whichever result is handled last is what the list shows, and
 * only a server-list adapter accepts later pages. The scroll listener, fetchContactFromAPI and its
 * response handler share pagecount, totalPages and isLoading to page through the server list.
 * Leaving the screen by skip or by a successful invite-all calls updateShowInvite before opening
 * the main activity.
 */
package com.velraria.cinco.fragments.inviteFollowLoopFragments.invite

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velraria.cinco.R
import com.velraria.cinco.activity.InviteAndFollowFriendsLoopActivity
import com.velraria.cinco.connection.ConnectionDetector
import com.velraria.cinco.databinding.FragmentInviteFriendsBinding
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.fragments.inviteFollowLoopFragments.InviteFollowFriendsAdapter
import com.velraria.cinco.interfaces.InviteParticularUserForReferral
import com.velraria.cinco.interfaces.onGetContacts
import com.velraria.cinco.model.InviteAllResponse
import com.velraria.cinco.model.InviteAllStatusCopyReferralCodeResponse
import com.velraria.cinco.model.LocalContactsModel
import com.velraria.cinco.model.ReferralContactListModel
import com.velraria.cinco.model.ReferralContactListResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.ProfileRepository
import com.velraria.cinco.repositories.ReferralOfferRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.ShareIntent
import com.velraria.cinco.utils.Utils
import com.squareup.picasso.Picasso
import androidx.fragment.app.Fragment

class InviteFriendsFragment : Fragment() {

    private lateinit var binding: FragmentInviteFriendsBinding
    /**
     * The adapter currently attached to the list; each setUpRecyclerView call replaces it, and the
     * scroll listener and page appends read it.
     */
    private var inviteAdapter: InviteFollowFriendsAdapter? = null
    /**
     * Either "LocalInvite" for device contacts or "Invite" for the server list; only "Invite" lets
     * later pages be appended.
     */
    private var adapterLoop: String? = null
    lateinit var parentActivity: InviteAndFollowFriendsLoopActivity
    private var totalPages = 0
    private var feedPerPage = 0
    /**
     * Page number of the last requested or received page: incremented before each request,
     * decremented when no request is made or the reply fails, and overwritten with the server's
     * currentPage on success.
     */
    private var pagecount = 0
    /**
     * Set while a page request is pending so the scroll listener does not start a second one.
     */
    private var isLoading = false
    private var referralContactListModelList: List<ReferralContactListModel>? = null
    private var referralCode: String? = null
    /**
     * Set in onAttach, which the fragment lifecycle runs before onViewCreated, so the assertion in
     * onViewCreated finds it set.
     */
    private var mContext: Context? = null
    private var inviteParticularUserForReferral: InviteParticularUserForReferral? = null
    private var referralInviteMessage: String? = null
    private var referralPoster:String? = null

    lateinit var defaultPreferences: DefaultPreferences


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInviteFriendsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        defaultPreferences = DefaultPreferences(mContext!!)

        parentActivity = activity as InviteAndFollowFriendsLoopActivity

        // The content group stays hidden until hideViews shows it, once a contact list arrives or
        // a load gives up.
        binding.group.gone

        initInviteAll()

        fetchReferralCode()

        showLocalContacts()

        fetchContactFromAPI()

        // The screen only advances when inviteAllResponse sees a successful reply; a failed reply
        // leaves the user here.
        binding.inviteAll.setOnClickListener {
            CleverTapUtils.buttonClick("Invite Friends Screen", "Invite All")
            ReferralOfferRepository.inviteAll(it.context, referralCode, "REFERRAL", null,
                object : ReferralOfferRepository.inviteAllCallback {
                    override fun inviteAllResponse(inviteAllResponse: InviteAllResponse?) {
                        this@InviteFriendsFragment.inviteAllResponse(inviteAllResponse)
                    }
                })
        }

        binding.skip.setOnClickListener {
            // The label becomes "Continue" once the adapter's second callback has run, so the
            // analytics event records which label was tapped; both branches then do the same
            // thing.
            if (binding.skip.text == "Skip") {
                CleverTapUtils.buttonClick("Invite Friends Screen", "Skip")
            } else {
                CleverTapUtils.buttonClick("Invite Friends Screen", "Continue")
            }
            updateShowInvite()
            parentActivity.openMainActivity()
        }

    }

    private fun initInviteAll(){

        val firstTitle = SpannableString("Invite All")
        // Span ends are exclusive, so 0 to 10 covers all of "Invite All", and 39 likewise covers
        // the whole 39-character subtitle, which shows at half size on a second line.
        firstTitle.setSpan(RelativeSizeSpan(0.8f), 0, 10, 0)

        val secondTitle = SpannableString("Zentro will invite your contacts by SMS")
        secondTitle.setSpan(RelativeSizeSpan(0.5f), 0, 39, 0)

        binding.inviteAll.text = TextUtils.concat(firstTitle, "\n", secondTitle)
    }

    private fun showLocalContacts() {
        GeneralUtils.getLocalContactsFromPhone(activity, object : onGetContacts {
            override fun onSuccess(contactModelList: List<LocalContactsModel>) {
                // Adapter setup touches views, so it is posted to the UI thread whichever thread
                // delivers the contacts.
                Utils.getActivity(mContext).runOnUiThread {
                    setUpRecyclerView(contactModelList.toMutableList(), "LocalInvite")
                }
            }

            override fun noContacts(noContactsFound: Boolean) {
                if (noContactsFound) {
                    // Only a true flag notifies the activity; a false one does nothing.
                    parentActivity.onNoContactFoundOrError()
                }
            }
        })
    }

    private fun fetchReferralCode() {
        ReferralOfferRepository.inviteAllStatusAndCopyReferralCode(activity) { inviteAllStatusCopyReferralCodeResponse ->
            inviteAllStatusAndCopyReferralCodeResponse(
                inviteAllStatusCopyReferralCodeResponse
            )
        }
    }

    private fun inviteAllStatusAndCopyReferralCodeResponse(inviteAllStatusCopyReferralCodeResponse: InviteAllStatusCopyReferralCodeResponse?) {
        // A null, failed or result-less reply leaves the views as laid out and referralCode unset.
        if (inviteAllStatusCopyReferralCodeResponse != null && inviteAllStatusCopyReferralCodeResponse.success) {
            if (inviteAllStatusCopyReferralCodeResponse.result != null) {
                // Compared ignoring case, so only "1" shows the invite-all button.
                val isInviteAll =
                    inviteAllStatusCopyReferralCodeResponse.result.IS_INVITE_ALL.equals(
                        "1",
                        true
                    )


                if (isInviteAll)
                    binding.inviteAll.visible
                else
                    binding.inviteAll.gone

                binding.inviteContactTV.text = inviteAllStatusCopyReferralCodeResponse.result.REWARD_CUSTOM_COPY
                referralInviteMessage =
                    inviteAllStatusCopyReferralCodeResponse.result.INVITE_DESC_COPY
                referralCode = inviteAllStatusCopyReferralCodeResponse.result.REFERRAL_CODE
                referralPoster = inviteAllStatusCopyReferralCodeResponse.result.REFERRAL_POSTER

                // Code and poster are saved to preferences only when non-empty, so an empty value
                // keeps whatever was stored before.
                if(referralCode!!.isNotEmpty()){
                    defaultPreferences.SavePreferences("REFERRAL_CODE",referralCode)
                }

                // A poster replaces the title and reward text
                if(referralPoster!!.isNotEmpty()){
                    binding.refPoster.visibility = View.VISIBLE
                    binding.mainTitle.visibility = View.GONE
                    binding.inviteContactTV.visibility = View.GONE
                    defaultPreferences.SavePreferences("REFERRAL_POSTER",referralPoster)
                    Picasso.get().load(referralPoster).into(binding.refPoster)
                }else{
                    binding.refPoster.visibility = View.GONE
                    binding.mainTitle.visibility = View.VISIBLE
                    binding.inviteContactTV.visibility = View.VISIBLE
                }

            }
        }
    }

    private fun fetchContactFromAPI() {
        pagecount++
        isLoading = true
        // The callback gets the connection state; generateResultPerPage turns it into a page size,
        // and a size of zero or less means no request, so the page counter is rolled back and
        // loading ends.
        val connectionDetector = ConnectionDetector(binding.root.context) { isConnected ->
            feedPerPage = Utils().generateResultPerPage(isConnected)
            if (feedPerPage > 0) {
                // The first page always loads 20 contacts
                if (pagecount == 1) {
                    feedPerPage = 20
                }
                // Example: the first call moves pagecount from 0 to 1 and asks for page "1" with
                // size "20", whatever size the connection suggested.
                ReferralOfferRepository.getAllContactList(
                    binding.root.context,
                    "contactList",
                    pagecount.toString(),
                    feedPerPage.toString()
                ) { referralContactListResponse -> referralContactListListResponse(referralContactListResponse) }
            } else {
                isLoading = false
                pagecount--
                hideViews()
            }
        }
        connectionDetector.checkConnection()
    }


    private fun referralContactListListResponse(referralContactListResponse: ReferralContactListResponse?) {
        if (referralContactListResponse != null && referralContactListResponse.success) {

            referralContactListModelList =
                referralContactListResponse.result as MutableList<ReferralContactListModel>?

            if (!referralContactListModelList.isNullOrEmpty()) {
                // The server's currentPage replaces the local counter; an unparsable value becomes
                // 0, which takes the append branch below.
                pagecount =
                    GeneralUtils.parseWithDefault(referralContactListResponse.currentPage, 0)

                totalPages = GeneralUtils.parseWithDefault(referralContactListResponse.totalPages, 0)

                // Page 1 starts a fresh adapter, replacing any local-contact list already shown.
                if (pagecount == 1) {
                    inviteAdapter = null
                    setUpRecyclerView(referralContactListModelList!!.toMutableList(), "Invite")
                } else {
                    try {
                        binding.progressBar.gone
                        // If no server-list adapter exists yet, the fetched page is dropped.
                        if (inviteAdapter != null && adapterLoop == "Invite")
                            inviteAdapter!!.addAll(referralContactListModelList!!.toMutableList())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                binding.progressBar.gone
            }
        } else {
            // Rolling back the counter makes the next scroll request the same page again.
            pagecount--
            hideViews()
        }
        // Cleared on every path so the scroll listener can request again.
        isLoading = false
    }

    private fun setUpRecyclerView(referralContactListResponse: MutableList<Any>, loop: String) {
        hideViews()

        // The first callback sends an invite to the tapped contact's number; the second switches
        // the skip button's label to "Continue".
        inviteAdapter = InviteFollowFriendsAdapter(referralContactListResponse, loop, { mobileNum, countryCode -> sendInvitation(mobileNum, countryCode) }) {
            binding.skip.text = "Continue"
        }
        adapterLoop = loop

        val inviteRecyclerView = binding.inviteRecyclerView
        inviteRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = inviteAdapter
        }
        inviteRecyclerView.addOnScrollListener(scrollListener)
    }

    private fun hideViews(){
        binding.progressBar.gone
        binding.loadingContactAnimation.cancelAnimation()
        binding.loadingContactAnimation.gone
        binding.group.visible
    }

    // Loads the next page when the list is scrolled close to its end
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)

                val linearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager

                val lastPositionVisible =
                    linearLayoutManager.findLastVisibleItemPosition()
                // Only downward scrolls with an adapter present can trigger paging.
                if (dy > 0) {
                    if (inviteAdapter!= null) {
                        val totalItemCount = inviteAdapter!!.itemCount
                        // Example: with 20 items and last visible position 18, 20 − 18 = 2 is
                        // below 3, so the next page loads; at position 17 the gap is 3 and nothing
                        // happens.
                        if (totalItemCount - lastPositionVisible < 3) {
                            // Paging stops only when totalPages is -1; otherwise the isLoading
                            // flag alone keeps requests from overlapping.
                            if (totalPages != -1) {
                                if (!isLoading) {
                                    binding.progressBar.visible
                                    try {
                                        fetchContactFromAPI()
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

    private fun sendInvitation(mobileNum: String, countryCode: String) {

        // Message layout: invite copy, a blank line, the referral-code phrase, a space, the code,
        // a blank line, then the REFERRAL_URL saved in preferences.
        val appDownloadSection = "\n\n" + resources.getString(R.string.use_my_referral_code)

        val msg = referralInviteMessage + appDownloadSection + " " + referralCode + "\n\n" + defaultPreferences.getValueString("REFERRAL_URL")

        val formatPhone = GeneralUtils.formatPhone(context, mobileNum, countryCode)

        // A null or empty result means the number could not be formatted, so the user gets an
        // invalid-number toast instead.
        if (formatPhone != null && formatPhone.isNotEmpty()) {

            // Newlines become <br> before HTML parsing so they come back as line breaks, while
            // other markup in the server-supplied copy is reduced to plain text.
            val message = Html.fromHtml(msg.replace("\n".toRegex(), "<br>")).toString()

            // If either of the two package names is installed, that messaging app opens; otherwise
            // the SMS composer opens with the same number and text.
            if (Utils.appInstalledOrNot("com.whatsapp") || Utils.appInstalledOrNot("com.whatsapp.w4b")) {
                ShareIntent(activity).openWhatsAppIfAvailable(formatPhone, message)
            } else {
                ShareIntent(activity).openSMS(formatPhone,message)
            }

        } else {
            toast(resources.getString(R.string.mobile_number_is_invalid))
        }
    }


    /**
     * Handles the invite-all reply; a null or unsuccessful reply shows nothing and stays on this
     * screen.
     */
    fun inviteAllResponse(inviteAllResponse: InviteAllResponse?) {
        if (inviteAllResponse != null && inviteAllResponse.success) {
            toast(inviteAllResponse.message)
            updateShowInvite()
            parentActivity.openMainActivity()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Sends the update only while a context is attached; the stored IS_SHOW_INVITATION_LOOP flag
     * becomes "0" only when the reply succeeds and its result is true.
     */
    private fun updateShowInvite(){

        if(mContext != null){
            ProfileRepository.getUpdateShowInvitation(mContext!!,
                "updateShowInvitation"
            ){
                if(it != null && it.success){
                    if(it.result){
                        defaultPreferences.SavePreferences("IS_SHOW_INVITATION_LOOP","0")
                    }
                }
            }
        }

    }

}
