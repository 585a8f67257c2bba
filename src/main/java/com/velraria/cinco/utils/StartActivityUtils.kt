/*
 * Turns an id, keyword or deep-link Uri into an explicit Intent for one screen of the app and
 * starts it from the caller's Context. Each method builds the Intent, attaches extras under fixed
 * key strings, and calls startActivity. Several methods first read the signed-in user's stored
 * values from DefaultPreferences to choose extras. The live-show and camera paths first resolve
 * the hosting AppCompatActivity through Utils and do nothing when there is none. No state is kept
 * between calls.
 */
package com.velraria.cinco.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.karumi.dexter.listener.PermissionDeniedResponse
import com.velraria.cinco.ActivityInviteFriends
import com.velraria.cinco.ChallengesView
import com.velraria.cinco.ClubViewActivity
import com.velraria.cinco.CollectionView
import com.velraria.cinco.FullScreenFeedDetails
import com.velraria.cinco.MainActivity
import com.velraria.cinco.R
import com.velraria.cinco.SearchResultActivity
import com.velraria.cinco.TagDetailView
import com.velraria.cinco.UserProfile
import com.velraria.cinco.WebViewActivity
import com.velraria.cinco.activity.BookingAndRevenueActivity
import com.velraria.cinco.activity.BookingAndRevenueDetailActivity
import com.velraria.cinco.activity.CreateQuote2
import com.velraria.cinco.activity.ExploreActivity
import com.velraria.cinco.activity.KycDetailsActivity
import com.velraria.cinco.activity.LeaderboardActivity
import com.velraria.cinco.activity.ManageLiveShowActivity
import com.velraria.cinco.activity.MyEarningsActivity
import com.velraria.cinco.activity.VelrariaWalletHomeActivity
import com.velraria.cinco.activity.OrderDetailsActivity
import com.velraria.cinco.activity.ReferralActivity
import com.velraria.cinco.activity.ResourceDetailPage
import com.velraria.cinco.activity.RewardActivity
import com.velraria.cinco.activity.StreakDetailsActivity
import com.velraria.cinco.activity.YourFriendJoinedActivity
import com.velraria.cinco.camera.VelrariaSquareCameraActivity
import com.velraria.cinco.config.Config
import com.velraria.cinco.config.Variables
import com.velraria.cinco.extensions.launchDialogFragment
import com.velraria.cinco.extensions.loge
import com.velraria.cinco.fragments.PermissionFragment
import com.velraria.cinco.fragments.instantLiveShow.InstantLiveShowCreationFragment
import com.velraria.cinco.localDraft.DraftedActivity
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.privateVideoCalling.ui.PrivateVideoCallScheduleActivity

object StartActivityUtils {


    /** Handle Club links redirection */
    @JvmStatic
    fun handleClubDetailsUri(context: Context, clubId: String?) {
        val intentClubViewTitle = Intent(context, ClubViewActivity::class.java)
        // A null clubId is stored as a null extra rather than being skipped, and "open" is always
        // true here.
        intentClubViewTitle.putExtra("club_id", clubId)
        intentClubViewTitle.putExtra("open", true)
        context.startActivity(intentClubViewTitle)
    }

    /** Handle COLLECTION links redirection */
    @JvmStatic
    fun handleCollectionDetailsUri(context: Context, collectionId: String?) {
        val intentCollection = Intent(context, CollectionView::class.java)
        // The follower count is always sent as an empty string; only COLLECTION_ID varies per
        // call.
        intentCollection.putExtra("COLLECTION_FOLLOWER_COUNT", "")
        intentCollection.putExtra("COLLECTION_ID", collectionId)
        context.startActivity(intentCollection)
    }

    /** Handle PORTFOLIO links redirection */
    @JvmStatic
    fun handlePortfolioDetailsUri(context: Context, portfolioId: String) {
        val preferences = DefaultPreferences(context)
        // The match ignores case, so a link id of "AB12" matches a stored USERID of "ab12" and
        // opens the own profile. The two branches differ only in the otherUser flag.
        if (portfolioId.equals(preferences.getValueString("USERID"), ignoreCase = true)) {
            //If User profile id is same as our id open main user profile.
            val intentWriteScreen = Intent(context, UserProfile::class.java)
            intentWriteScreen.putExtra("USERID", portfolioId)
            intentWriteScreen.putExtra("otherUser", false)
            context.startActivity(intentWriteScreen)
        } else {
            //If User profile id is not same as our id open other user profile.
            val intentWriteScreen = Intent(context, UserProfile::class.java)
            intentWriteScreen.putExtra("USERID", portfolioId)
            intentWriteScreen.putExtra("otherUser", true)
            context.startActivity(intentWriteScreen)
        }
    }

    /** Handle SEARCH links redirection */
    @JvmStatic
    fun handleSearchUri(context: Context, searchKeyWord: String?) {
        val intent = Intent(context, SearchResultActivity::class.java)
        intent.putExtra("key", searchKeyWord)
        context.startActivity(intent)
    }

    /** Handle POST links redirection */
    @JvmStatic
    fun handlePostDetailUri(context: Context, postId: String?) {
        val intentSinglePost = Intent(context, FullScreenFeedDetails::class.java)
        // NEW_TASK with CLEAR_TASK removes every activity already in the task, so Back from the
        // post does not return to the caller. NEW_TASK also lets this start from a non-activity
        // Context.
        intentSinglePost.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intentSinglePost.putExtra("post_id", postId)
        // USERID and username are always the literal "0" here; only post_id comes from the link.
        intentSinglePost.putExtra("USERID", "0")
        intentSinglePost.putExtra("username", "0")
        intentSinglePost.putExtra("IS_PARENT", true)
        context.startActivity(intentSinglePost)
    }

    /** Handle Challenge links redirection */
    @JvmStatic
    fun handleChallengeDetailUri(context: Context, challengeId: String?) {
        // The challenge id is wrapped in a Bundle stored as one extra, so the receiver must read
        // that Bundle before it can read challengeId.
        val bundle = Bundle()
        bundle.putString("challengeId", challengeId)
        val intent = Intent(context, ChallengesView::class.java)
        intent.putExtra("CHALLENGES_SERIALIZABLE", bundle)
        context.startActivity(intent)
    }

    /** Handle Topic links redirection */
    @JvmStatic
    fun handleTopicDetailUri(context: Context, topicId: String?) {
        val intent = Intent(context, TagDetailView::class.java)
        intent.putExtra("TOPIC_ID", topicId)
        context.startActivity(intent)
    }

    /** Handle RESOURCE links redirection */
    @JvmStatic
    fun handleResourceDetails(context: Context, resType: String?, resId: String?) {
        val intent = Intent(context, ResourceDetailPage::class.java)
        intent.putExtra("OPEN_RESOURCE", true)
        intent.putExtra("resourceId", resId)
        intent.putExtra("resourceType", resType)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openManageLiveShowActivity(context: Context, selectTab: String?) {
        val intent = Intent(context, ManageLiveShowActivity::class.java)
        // selectTab may be null, which reaches the screen as a null SELECTED_TAB extra.
        intent.putExtra("SELECTED_TAB", selectTab)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openCreateLiveShow(context: Context) {
        // When the Context does not resolve to an AppCompatActivity, the method returns without
        // showing anything.
        val activity = Utils.getAppCompatActivity(context)
        if (activity != null) {
            val requiredPermissions = GeneralUtils.requiredPermissionForLiveAndCreateStories()
            // The creation fragment only opens from inside the permission callback, so it never
            // appears before the permission dialog reports back. A null list means nothing was
            // denied; one denial gives the singular message, and any other list, including an
            // empty one, gives the plural message.
            activity.launchDialogFragment(PermissionFragment.newInstance(requiredPermissions) { deniedPermissions: List<PermissionDeniedResponse?>? ->
                if (deniedPermissions == null) {
                    activity.launchDialogFragment(InstantLiveShowCreationFragment.newInstance(context))
                } else if (deniedPermissions.size == 1) {
                    Toast.makeText(context, "Please allow permission", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, "Please allow all permissions", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    @JvmStatic
    fun openMyEarning(context: Context) {
        context.startActivity(Intent(context, MyEarningsActivity::class.java))
    }

    @JvmStatic
    fun openReferralActivity(context: Context) {
        context.startActivity(Intent(context, ReferralActivity::class.java))
    }

    @JvmStatic
    fun openMainActivity(context: Context) {
        context.startActivity(Intent(context, MainActivity::class.java).also {
            // Same task-clearing flags as openMainActivityLiveScreen, plus the popular-feed flag,
            // which is the only difference between the two methods.
            it.putExtra("openPopularFeedNameKey", true);
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;
        })
    }

    @JvmStatic
    fun openMainActivityLiveScreen(context: Context) {
        context.startActivity(Intent(context, MainActivity::class.java).also {
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;
        })
    }

    @JvmStatic
    fun openSplash(context: Context) {
        // Nothing is started here; the activity behind the Context is finished, so whatever lies
        // beneath it in the back stack is shown.
        Utils.getActivity(context).finish()
    }

    @JvmStatic
    fun openMyWallet(context: Context) {
        context.startActivity(Intent(context, VelrariaWalletHomeActivity::class.java))
    }

    @JvmStatic
    fun handleRewardOfferReferral(context: Context, resType: String?, resId: String?) {
        val defaultPreferences = DefaultPreferences(context)
        // Only "reward", "offer" and "referral" build an Intent; any other value, including null,
        // leaves intent null, and nothing is started.
        val intent = when (resType) {
            "reward" -> {
                Intent(context, RewardActivity::class.java).apply {
                    // TAB_ID is mirrored between reward and offer: a gold user gets tab 1 for a
                    // reward and tab 0 for an offer, and a non-gold user gets the reverse.
                    if (defaultPreferences.getValueBoolean("IS_GOLD_USER")) {
                        putExtra("TAB_ID", 1);
                    } else {
                        putExtra("TAB_ID", 0);
                    }
                    // The id is attached only when non-empty, so the screen sees a missing
                    // REWARDID rather than an empty string.
                    if (!resId.isNullOrEmpty()) {
                        putExtra("REWARDID", resId);
                    }
                }
            }

            "offer" -> {
                Intent(context, RewardActivity::class.java).apply {
                    if (defaultPreferences.getValueBoolean("IS_GOLD_USER")) {
                        putExtra("TAB_ID", 0);
                    } else {
                        putExtra("TAB_ID", 1);
                    }
                    if (!resId.isNullOrEmpty()) {
                        putExtra("OFFERID", resId);
                    }
                }
            }

            "referral" -> {
                Intent(context, ReferralActivity::class.java)
            }

            else -> null
        };

        if (intent != null) context.startActivity(intent)
    }

    @JvmStatic
    fun handlePrompts(ctx: Context) {
        val intent = Intent(ctx, VelrariaSquareCameraActivity::class.java)
        intent.putExtra("isOpenPrompt", true)
        ctx.startActivity(intent)
    }

    @JvmStatic
    fun handleCameraOpen(ctx: Context, filterType: String, postAttachmentType: String) {
        // startActivityForResult needs an Activity, so a Context that does not resolve to one
        // makes the method return silently. The result returns to that activity with request code
        // 1112, which its result handling must match.
        val activity = Utils.getAppCompatActivity(ctx) ?: return
        val intent = Intent(activity, VelrariaSquareCameraActivity::class.java)
        intent.putExtra(Variables.FinalFilterValue, filterType)

        // Only the exact string "3" sets the flag to false; any other value, including an empty
        // string, sets it to true.
        if (postAttachmentType == "3") {
            intent.putExtra(Variables.openWriteScreenForVoiceFilter, false)
        } else {
            intent.putExtra(Variables.openWriteScreenForVoiceFilter, true)
        }
        activity.startActivityForResult(intent, 1112)
    }

    @JvmStatic
    fun handleLeaderBoard(ctx: Context, leaderboardTabType: String, tabId: String) {
        val intent = Intent(ctx, LeaderboardActivity::class.java)
        intent.putExtra("action", "leaderbord")
        intent.putExtra("LEADERBOARD_TAB_TYPE", leaderboardTabType)
        intent.putExtra("TAB_ID", tabId)
        ctx.startActivity(intent)
    }

    @JvmStatic
    fun openBookingAndRevenueDetailsActivity(context: Context, liveShowId: String?) {
        val intent = Intent(context, BookingAndRevenueDetailActivity::class.java)
        // toInt() keeps a null id as a null extra. A non-numeric id throws NumberFormatException
        // before the screen is started, and the exception reaches the caller.
        intent.putExtra("showid", liveShowId?.toInt())
        context.startActivity(intent)
    }

    @JvmStatic
    fun handleWinners(ctx: Context) {
        val intent = Intent(ctx, WebViewActivity::class.java)
        // handleWinners and handleAward open the same web screen with the same SCREENNAME and
        // differ only in the URL constant and the title resource.
        intent.putExtra("URL", Config.VELRARIA_WINNER_LINK)
        intent.putExtra("title", ctx.getString(R.string.winners))
        intent.putExtra("SCREENNAME", "Acme Stars Screen")
        ctx.startActivity(intent)
    }

    @JvmStatic
    fun handleAward(ctx: Context) {
        val intent = Intent(ctx, WebViewActivity::class.java)
        intent.putExtra("URL", Config.VELRARIA_AWARD_LINK)
        intent.putExtra("title", ctx.getString(R.string.how_to_win))
        intent.putExtra("SCREENNAME", "Acme Stars Screen")
        ctx.startActivity(intent)
    }

    @JvmStatic
    fun openShop(ctx: Context) {
        // Opens a fixed address through GeneralUtils.chromeTabs rather than an in-app activity.
        GeneralUtils.chromeTabs(ctx, "https://acme.example/product/")
    }

    @JvmStatic
    fun openOrderDetails(ctx: Context, orderId: String) {
        val intent = Intent(ctx, OrderDetailsActivity::class.java)
        intent.putExtra("order_id", orderId)
        // previousActivity is always the transaction-details marker, whichever screen calls this.
        intent.putExtra("previousActivity", "TRANSACTION_DETAILS_ACTIVITY")
        ctx.startActivity(intent)
    }

    @JvmStatic
    fun handleFindFriends(ctx: Context) {
        val intent = Intent(ctx, ActivityInviteFriends::class.java)
        intent.putExtra("SHOWSYNCDIALOG", false)
        ctx.startActivity(intent)
    }

    @JvmStatic
    fun handleStreakDetails(ctx: Context, resourceId: String) {
        val intent = Intent(ctx, StreakDetailsActivity::class.java)
        intent.putExtra("portfolioId", resourceId)
        ctx.startActivity(intent)
    }

    @JvmStatic
    fun handlePrivateCallSchedule(ctx: Context, data: Uri) {

        // pathSegments are the decoded parts of the path, and the first one is never read. For a
        // path such as /calls/2/5 the list is [calls, 2, 5], so TAB_ID is "2" and SUB_TAB_ID is
        // "5". A path with only one segment starts the screen with neither extra.
        val pathSegments = data.pathSegments
        // Logs the segments and their count through the loge extension on this object before any
        // extra is chosen.
        StartActivityUtils.loge { "pathSegments: $pathSegments size: ${pathSegments.size}" }
        val intent = Intent(ctx, PrivateVideoCallScheduleActivity::class.java)
        if (pathSegments.size > 1) {
            val tabId = pathSegments[1]
            intent.putExtra("TAB_ID", tabId)
        }
        if (pathSegments.size > 2) {
            val subTabId = pathSegments[2]
            intent.putExtra("SUB_TAB_ID", subTabId)
        }
        ctx.startActivity(intent)
    }

    @JvmStatic
    fun handleBONUri(context: Context){
        // Unlike handleSearchUri, this passes no "key" extra, so the search screen starts without
        // a keyword.
        val intentResource = Intent(context, SearchResultActivity::class.java)
        context.startActivity(intentResource)
    }

    @JvmStatic
    fun openDraft(context: Context) {
        context.startActivity(Intent(context, DraftedActivity::class.java))
    }

    @JvmStatic
    fun handleWriteOnPhoto(ctx: Context) {
        // Starts the screen with no extras, so nothing from a link is forwarded to it.
        ctx.startActivity(Intent(ctx, CreateQuote2::class.java))
    }

    @JvmStatic
    fun openKYCDetailsActivity(ctx: Context) {
        ctx.startActivity(Intent(ctx, KycDetailsActivity::class.java))
    }

    @JvmStatic
    fun openYourFriendJoinedScreen(ctx: Context) {
        ctx.startActivity(Intent(ctx, YourFriendJoinedActivity::class.java))
    }

    @JvmStatic
    fun handleAddPost(ctx: Context) {
        // Unlike handlePrompts, this omits isOpenPrompt, and unlike handleCameraOpen, it passes no
        // filter and expects no result.
        ctx.startActivity(Intent(ctx, VelrariaSquareCameraActivity::class.java))
    }

    @JvmStatic
    fun handleExplore(ctx: Context) {
        ctx.startActivity(Intent(ctx, ExploreActivity::class.java))
    }

    @JvmStatic
    fun openBookingAndRevenue(ctx: Context) {
        ctx.startActivity(Intent(ctx, BookingAndRevenueActivity::class.java))
    }

}
