/*
 * Shows a bottom-sheet summary of one user's profile inside a live show and lets the viewer follow
 * or unfollow that user, block them, or open their full profile. onCreate inflates the binding
 * first, then loads the profile through ProfileRepository and wires the click listeners, so every
 * other method depends on that binding already being set. The follow button's visible text doubles
 * as its state: setFollow, setFollowing and setCancel write it, and the click listener reads it
 * back to choose an action. Follow results arrive through a SimpleSet callback and reach
 * LiveFollowUnFollow only when the shown user is the live show's creator.
 */
package com.velraria.cinco.dialog

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velraria.cinco.R
import com.velraria.cinco.UserProfile
import com.velraria.cinco.app.VelrariaApplication
import com.velraria.cinco.async.BackgroundTask
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.LiveShowUserProfilePopupBinding
import com.velraria.cinco.extensions.color
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.interfaces.SimpleSet
import com.velraria.cinco.model.ProfileDetailsModel
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.ProfileRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils

/**
 * The callback is kept in followUnFollow; when creatorId is null or empty, onFollowUnfollow is
 * never invoked from this dialog.
 */
class UserProfileDialog(private val _context: Context, val userId: String, val screenType: String, private val isBroadcaster: Boolean, private val creatorId: String?, callback: LiveFollowUnFollow) : BottomSheetDialog(_context, R.style.myCustomdialogstyleTransparent) {

    private lateinit var binding: LiveShowUserProfilePopupBinding
    private val defaultPreferences by lazy { DefaultPreferences(_context) }

    private var followUnFollow: LiveFollowUnFollow = callback
    /**
     * Stays null until the repository hands back a non-null model; the block click listener reads
     * it with a non-null assertion.
     */
    private var profileModel: ProfileDetailsModel? = null

    /**
     * Only usable after onCreate, because binding is lateinit; v is a View visibility constant
     * applied directly to the block layout.
     */
    fun setBlockButtonVisibility(v: Int) {
        binding.blockProfileLayout.visibility = v
    }

    /**
     * Stretches the window to full screen with a transparent background, so only the inflated
     * layout's own drawing shows.
     */
    override fun onStart() {
        super.onStart()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LiveShowUserProfilePopupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both calls touch views through binding, so they must stay after the inflate and
        // setContentView above.
        fetchProfileDetails()
        initListeners()


        // A marquee only scrolls on a single-line view that is selected; it repeats three times
        // and then stops.
        binding.userName.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.userName.isSingleLine = true
        binding.userName.isSelected = true
        binding.userName.marqueeRepeatLimit = 3
    }


    private fun fetchProfileDetails() {
        // The isOffline flag is ignored, and a null model leaves every view in its layout default
        // state.
        ProfileRepository.getProfileDetails(context, userId) { profileModel, isOffline ->
            if (profileModel != null) {
                this.profileModel = profileModel
                binding.userName.text = Html.fromHtml(profileModel.getFIRSTNAME())
                binding.userPhoto.setImageURI(Uri.parse(profileModel.getPHOTO()))
                // The total is converted to Long, formatted, then joined by a space to the
                // localized label.
                binding.numFollowers.text = TextUtils.concat(GeneralUtils.formatNumberInLacAndCr(profileModel.getTOTAL_NETWORK().toLong()), " ", context.resources.getString(R.string.followers))
                binding.numStories.text = TextUtils.concat(GeneralUtils.formatNumberInLacAndCr(profileModel.getTOTAL_STORIES().toLong()), " ", context.resources.getString(R.string.stories))
                binding.userBio.text = profileModel.getUSER_DESC()

                // Only the exact value "N" counts as not followed; any other value, including an
                // empty one, shows Following.
                if (profileModel.getIS_FOLLOWED() == "N") {
                    setFollow()
                } else
                    setFollowing()

                // For a null profile the safe call yields null, and Kotlin's equals on a null
                // receiver returns false, so the block layout is hidden.
                if (isBroadcaster || GeneralUtils.getUserProfileDetails(context)?.getUSER_TYPE().equals("ADMIN"))
                    binding.blockProfileLayout.getVisible()
                else binding.blockProfileLayout.getGone()

                // Runs after the follow and block choices on purpose, so viewing one's own profile
                // overrides both, even for an admin.
                if (GeneralUtils.isOwnSession(context, profileModel.getUSERID())) setCancel()

                // Every MILESTONE badge loads into the same view, so when several match, the last
                // one in the list is what stays shown.
                if (profileModel.getIS_BADGES_ASSIGNED() == "1") {
                    val badgeSize = context.resources.getDimensionPixelSize(R.dimen._20sdp)
                    profileModel.getBADGE_DETAILS().forEach {

                        if (it.getBADGE_TYPE().equals("MILESTONE")) {
                            binding.userBadge.getVisible()
                            FrescoImageLoader(context).loadSmallImages(binding.userBadge, badgeSize, badgeSize, Uri.parse(it.getBADGE_ICON()))
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the icon and labels the button Cancel, which the click listener treats as a dismiss
     * instead of a follow toggle.
     */
    private fun setCancel() {
        binding.followButton.getVisible()
        binding.followButton.text = binding.followButton.context.resources.getString(R.string.cancel)
        binding.followButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.followButton.color(R.color.white)
        binding.blockProfileLayout.getGone()
        visibleViews()
    }

    fun setFollowing() {
        binding.followButton.getVisible()
        binding.followButton.text = binding.followButton.context.resources.getString(R.string.following)
        binding.followButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dull_black_tick, 0, 0, 0)
        binding.followButton.color(R.color.dull_black)
        binding.followButtonLayout.setBackgroundResource(R.drawable.round_corner_light_white_button_stoke)
        visibleViews()
    }

    fun setFollow() {
        binding.followButton.getVisible()
        binding.followButton.text = binding.followButton.context.resources.getString(R.string.follow)
        binding.followButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_plus_24dp, 0, 0, 0)
        binding.followButton.color(R.color.white)
        binding.followButtonLayout.setBackgroundResource(R.drawable.followbtnbg)

        visibleViews()
    }



    private fun visibleViews() {
        binding.followButtonLayout.getVisible()
        binding.viewProfileLayout.getVisible()
    }

    fun initListeners() {
        binding.followButtonLayout.setOnClickListener {
            // The state is read from the button's localized text, so it depends on the labels that
            // setCancel, setFollow and setFollowing write.
            if (binding.followButton.text != context.resources.getString(R.string.cancel)) {
                CleverTapUtils.liveShowEvent("Live Show Screen", Variables.PROFILEFOLLOW, screenType, "")

                // Toggle the button right away; the server response sets the final state
                if (binding.followButton.text.toString() == context.resources.getString(R.string.following))
                    setFollow()
                else
                    setFollowing()

                // The server's answer comes back as an operation string compared without case; any
                // value other than follow or unfollow leaves the toggled state in place.
                BackgroundTask(_context, object : SimpleSet {
                    override fun simpleSet(operation: String) {
                        if (operation.equals("unfollow", true)) {
                            // The lifetime follow counter is moved by -1 here and by +1 for a
                            // follow, matching the confirmed result.
                            VelrariaApplication.getInstance().mixpanelAPIInstance?.people?.increment("LIFETIME_USER_FOLLOW", -1.0)
                            // The host is told only when this profile belongs to the show's
                            // creator, so it can update its own follow state.
                            if (!isNullOrEmpty(creatorId) && creatorId == userId) {
                                followUnFollow.onFollowUnfollow(false)
                            }
                            setFollow()
                        }
                        if (operation.equals("follow", true)) {
                            VelrariaApplication.getInstance().mixpanelAPIInstance?.people?.increment("LIFETIME_USER_FOLLOW", 1.0)
                            if (!isNullOrEmpty(creatorId) && creatorId == userId) {
                                followUnFollow.onFollowUnfollow(true)
                            }
                            setFollowing()
                        }
                    }

                    // Left empty because this request's result arrives only through simpleSet.
                    override fun ArraySet(arraySet: java.util.ArrayList<String>) {}
                }).followUnFollowNotify("portfolioId", userId)
            } else {
                dismiss()
            }
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.blockProfileLayout.setOnClickListener {
            Log.d("TAG", "initListeneassars: here in line n0 126")
            // Passes the dialog itself so the host can act on it; this requires the profile fetch
            // to have already filled profileModel.
            followUnFollow.onBlockUser(this, profileModel!!)
        }

        binding.userPhoto.setOnClickListener {
            GeneralUtils.openUserProfile(_context,userId)
        }

        binding.userName.setOnClickListener {
            GeneralUtils.openUserProfile(_context, userId)
        }

        binding.viewProfileLayout.setOnClickListener {
            val context = _context
            val intent = Intent(context, UserProfile::class.java)
            intent.putExtra("USERID", userId)
            // otherUser is false only when the id equals the USERID stored in DefaultPreferences.
            if(userId == defaultPreferences.getValueString("USERID")){
                intent.putExtra("otherUser", false)
            }else {
                intent.putExtra("otherUser", true)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Implemented by the host screen; onBlockUserComment is declared here but not called from this
     * dialog.
     */
    interface LiveFollowUnFollow {
        fun onFollowUnfollow(isFollowed: Boolean)
        fun onBlockUser(dialog: UserProfileDialog, profileDetailsModel: ProfileDetailsModel)
        fun onBlockUserComment(uid: String, personName: String)
    }
}
