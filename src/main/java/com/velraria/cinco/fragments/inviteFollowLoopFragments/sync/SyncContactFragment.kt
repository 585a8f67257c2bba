/*
 * Shows the contact-sync step of the invite-and-follow flow. When the arguments carry the
 * sync-failed flag it shows a no-contacts state; otherwise it asks the referral repository which
 * friends shared contacts and fills a horizontal list and a summary line. All content views start
 * hidden, and the chosen branch reveals them. Continue either returns to the main activity or runs
 * the READ_CONTACTS permission flow, which, once granted and online, asks the host activity to
 * open the follow-friends fragment. The context stored in onAttach supplies strings and resources,
 * and the host activity is cast in onViewCreated.
 */
package com.velraria.cinco.fragments.inviteFollowLoopFragments.sync

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.velraria.cinco.R
import com.velraria.cinco.activity.InviteAndFollowFriendsLoopActivity
import com.velraria.cinco.adapter.FriendsFromContactsAdapter
import com.velraria.cinco.databinding.FragmentSyncContactBinding
import com.velraria.cinco.dialog.LearnMoreContactSyncDialog
import com.velraria.cinco.extensions.checkSelfPermissionCompat
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.showSnackBar
import com.velraria.cinco.extensions.shouldShowRequestPermissionRationaleCompat
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.model.ShareContactOnVelrariaMetaData
import com.velraria.cinco.model.ShareContactOnVelrariaResponse
import com.velraria.cinco.repositories.ReferralOfferRepository
import com.velraria.cinco.utils.CleverTapUtils
import iknow.android.utils.NetworkUtil

/**
 * Request code passed to requestPermissions and matched in onRequestPermissionsResult; any other
 * code is ignored there.
 */
private const val PERMISSIONS_REQUEST_READ_CONTACTS = 123
/**
 * Public constant with the same value; this fragment's own permission code paths use the private
 * constant above.
 */
const val PERMISSION_REQUEST_READ_CONTACT = 123

class SyncContactFragment : Fragment() {

    /**
     * Holds the result of requireArguments; assigned only in handleWithBundleArguments, so reading
     * it before that step throws.
     */
    lateinit var bundle: Bundle
    private lateinit var binding: FragmentSyncContactBinding
    /**
     * Set to true only when the arguments report a failed sync; Continue then skips the permission
     * flow and returns to the main activity.
     */
    var hasNoContacts = false
    /**
     * Cast with "as" in onViewCreated, so hosting this fragment in any other activity throws
     * ClassCastException.
     */
    lateinit var parentActivity: InviteAndFollowFriendsLoopActivity
    private var nextPointer = 0
    private var currentPointer = 0
    private var feedPerPage = 0
    private var pagecount = 0
    private var isloading = false
    /**
     * Assigned in onAttach; showTextViewWithDefaultText reads it, so that method must run after
     * attachment.
     */
    private lateinit var mContext:Context

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSyncContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentActivity = activity as InviteAndFollowFriendsLoopActivity
        // Hides the content first so that only the branch chosen next (no-contact state or API
        // response) decides what becomes visible; the loading animation stays on until then.
        hideViews()
        handleWithBundleArguments()
        binding.closeButton.setOnClickListener {
            CleverTapUtils.buttonClick("Invite Follow Loop Screen","cross")
            parentActivity.openMainActivity()
        }
        binding.continueToNext.setOnClickListener {
            if (hasNoContacts) {
                parentActivity.openMainActivity()
            } else {
                CleverTapUtils.buttonClick("Invite Follow Loop Screen","Popupview_synccontacts_continue")
                checkForContactPermission()
            }
        }

        binding.learnMore.setOnClickListener {
            val learnMoreContactSyncDialog = LearnMoreContactSyncDialog(parentActivity)
            learnMoreContactSyncDialog.show()
        }
    }

    /**
     * The callback's value, possibly null, goes straight to shareContactOnVelrariaResponse, which
     * handles every outcome, including null.
     */
    private fun shareContactOnVelrariaAPI() {
        ReferralOfferRepository.getSharedContactOnVelraria(
            context,
            "frndContactSync"
        ) { shareContactOnVelrariaResponse ->
            shareContactOnVelrariaResponse(
                shareContactOnVelrariaResponse
            )
        }
    }

    /**
     * Reached only after READ_CONTACTS is granted; without a network the user gets a toast and
     * stays on this screen.
     */
    private fun fetchUserContacts() {
        if (NetworkUtil.isNetworkAvailable()) {
            parentActivity.openFollowFriendsFragment()
        } else {
            toast("Please connect to Internet.")
        }
    }

    /**
     * Builds a new adapter on each call; the list scrolls horizontally in normal (not reversed)
     * order.
     */
    private fun setUpRecyclerView(shareContactList: List<ShareContactOnVelrariaMetaData>) {
        val adapter = FriendsFromContactsAdapter(shareContactList)

        binding.contactRecyclerView.layoutManager =
            LinearLayoutManager(binding.contactRecyclerView.context, RecyclerView.HORIZONTAL, false)
        binding.contactRecyclerView.adapter = adapter
    }


    /**
     * Stops and hides the loading animation, then reveals the full content set used when the API
     * answered.
     */
    private fun showViews() {
        binding.loadingContactAnimation.cancelAnimation()
        binding.loadingContactAnimation.gone()
        binding.continueToNext.visible()
        binding.closeButton.visible()
        binding.appCompatImageView4.visible()
        binding.appCompatTextView9.visible()
        binding.contactRecyclerView.visible()
        binding.userOnVelrariaTV.visible()
        binding.desc.visible()
        binding.learnMore.visible()
        binding.contactRecyclerView.visible()
    }

    private fun hideViews() {
        binding.continueToNext.gone()
        binding.closeButton.gone()
        binding.appCompatImageView4.gone()
        binding.appCompatTextView9.gone()
        binding.contactRecyclerView.gone()
        binding.userOnVelrariaTV.gone()
        binding.desc.gone()
        binding.learnMore.gone()
    }

    /**
     * Reveals only the close button, image, no-contact text and Continue; the summary text,
     * description and Learn More stay hidden from hideViews.
     */
    private fun showViewsWhenNoContact() {
        binding.loadingContactAnimation.cancelAnimation()
        binding.loadingContactAnimation.gone()
        binding.closeButton.visible()
        binding.appCompatImageView4.visible()
        //Text View
        binding.noContact.visible()
        binding.continueToNext.visible()
    }

    /**
     * Fallback summary when no friend names or counts are available; getDimension returns pixels,
     * which is why the size unit is COMPLEX_UNIT_PX.
     */
    private fun showTextViewWithDefaultText() {
        binding.userOnVelrariaTV.text = mContext.getString(R.string.people_added_contacts)
        binding.userOnVelrariaTV.setTextColor(
            mContext.resources.getColor(
                R.color.mid_dark_green
            )
        )
        binding.userOnVelrariaTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen._6ssp))
    }

    private fun handleWithBundleArguments() {
        // requireArguments throws IllegalStateException when the fragment has no arguments, so the
        // contact API is also called from the catch block. With arguments but no
        // "sync_contact_failed" flag, the contact API is called too.
        try {
            bundle = requireArguments()
            // Only the exact string "sync_contact_failed" under key "failed" selects the
            // no-contact state; any other value calls the API.
            if (bundle.containsKey("failed") && bundle.getString("failed") == "sync_contact_failed") {
                hasNoContacts = true
                showViewsWhenNoContact()
            } else {
                shareContactOnVelrariaAPI()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            shareContactOnVelrariaAPI()
        }
    }

    /**
     * Three outcomes: named friends in result, a bare count in totalContact, or a null response
     * with default text. Example: five results with totalContact "12" give "A, B & 10 other
     * friends…"; with totalContact null the count falls back to list size, 5 − 2 = 3.
     */
    private fun shareContactOnVelrariaResponse(response: ShareContactOnVelrariaResponse?) {
        response?.let { it ->
            if (!it.result.isNullOrEmpty()) {
                val list = arrayListOf<ShareContactOnVelrariaMetaData>()
                list.addAll(response.result!!)
                showViews()
                // The list is non-empty here, so one, two or more names decide the wording; only
                // the first two names are ever printed.
                if (list.size == 1) {
                    setUpRecyclerView(list)
                    binding.userOnVelrariaTV.text =
                        list[0].FIRSTNAME + " your friend has added their contacts on Velraria."
                } else if (list.size == 2) {
                    setUpRecyclerView(list)
                    binding.userOnVelrariaTV.text =
                        list[0].FIRSTNAME + ", " + list[1].FIRSTNAME + " your friends have added their contacts on Velraria."
                } else if (list.size > 2) {
                    setUpRecyclerView(list)
                    binding.userOnVelrariaTV.text =
                        list[0].FIRSTNAME + ", " + list[1].FIRSTNAME + " & " + ((response.totalContact?.toInt() ?: list.size).minus(
                            2
                        )) + " other friends have added their contacts on Velraria."
                } else {
                    binding.contactRecyclerView.gone()
                    binding.userOnVelrariaTV.gone()
                }
            } else {
                showViews()
                // No names but a positive count: only the text is set and no adapter is attached.
                // The singular wording is chosen by comparing the string with "1".
                if (response.totalContact != null && response.totalContact.toInt() > 0) {
                    if (response.totalContact == "1") {
                        binding.userOnVelrariaTV.text =
                            response.totalContact + " your friend has added their contacts on Velraria."
                    } else {
                        binding.userOnVelrariaTV.text =
                            response.totalContact + " your friends have added their contacts on Velraria."
                    }
                } else {
                    showTextViewWithDefaultText()
                    binding.contactRecyclerView.gone()
                }
            }
        } ?: kotlin.run {
            showViews()
            showTextViewWithDefaultText()
            binding.contactRecyclerView.gone()
        }
    }


    private fun checkForContactPermission() {
        // With a detached fragment the permission check is skipped and the request path runs
        // directly.
        activity?.let {
            if (it.checkSelfPermissionCompat(Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED
            ) {
                fetchUserContacts()
            } else {
                requestReadContactPermission()
            }
        } ?: kotlin.run {
            requestReadContactPermission()
        }
    }

    private fun requestReadContactPermission() {
        // The result is nullable; the !! below throws if the fragment has no activity, so this
        // must run while attached.
        val showRational = activity?.shouldShowRequestPermissionRationaleCompat(
            Manifest.permission.READ_CONTACTS
        )
        if (showRational !!) {
            // When a rationale is due, the request waits until the user presses OK on the
            // indefinite snackbar.
            binding.root.showSnackBar(
                R.string.permission_contact,
                Snackbar.LENGTH_INDEFINITE,
                R.string.button_ok
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_CONTACTS),
                    PERMISSIONS_REQUEST_READ_CONTACTS
                )
            }
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS),
                PERMISSIONS_REQUEST_READ_CONTACTS
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            // One permission was requested, so exactly one granted result is needed; an empty
            // array, as on a cancelled dialog, counts as denial.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchUserContacts()
            } else {
                binding.root.showSnackBar("Permission Denied", Snackbar.LENGTH_SHORT)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored here so resource lookups work even before the view exists.
        mContext=context
    }

}
