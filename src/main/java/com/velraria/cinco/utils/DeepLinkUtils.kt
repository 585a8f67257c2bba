/*
 * Turns incoming link Uris into screen navigation. Both methods take the first path segment as the
 * route key and pick a branch in a when block, where the order of branches settles overlaps. They
 * hand later segments or query values to StartActivityUtils, GeneralUtils or a direct
 * startActivity call, and send anything unmatched to GeneralUtils.chromeTabs. fetchDataFromAppLink
 * knows many routes and can call itself again on an embedded redirect. fetchDeepLinkDynamicLink
 * handles a small set and also stores a referral code in DefaultPreferences before opening
 * WelcomeVelraria.
 */
package com.velraria.cinco.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import com.velraria.cinco.ClubCategoryActivity
import com.velraria.cinco.FeedBackForm
import com.velraria.cinco.WelcomeVelraria
import com.velraria.cinco.activity.BuySubscription
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.preferences.DefaultPreferences

object DeepLinkUtils {
    /**
     * Routes an app link to the matching screen based on its first path segment
     * (home, store, order, clubs, club, collection, portfolio/profile, search, post,
     * challenge, topic, ...). Links that match nothing are opened in a custom tab.
     */
    @JvmStatic
    fun fetchDataFromAppLink(context: Context, data: Uri?){
        // A null Uri returns without doing anything, and so does a Uri with no path segments
        // below; neither case reaches the custom-tab fallback.
        if(data != null){
                val pathSegments  = data.pathSegments
                logE(this, "path: $pathSegments")
                 if(pathSegments.size > 0 ){
                     val path = pathSegments[0]
                     // Branches are tried top to bottom and many use contains, so order decides
                     // the route: "clubs.php" also contains "club" and must be checked first to
                     // reach the category list. contains and == are case-sensitive, while
                     // equals(..., true) ignores case.
                     when {
                         path.contains("home.php") -> {
                             //Open Main Activity
                             StartActivityUtils.openMainActivity(context)
                         }
                         path.contains("product") -> {
                             //Open Shop
                             StartActivityUtils.openShop(context)
                         }
                         // Any first segment containing "order" lands here; without a second
                         // segment the link is consumed and no screen opens.
                         path.contains("order") -> {
                             if(pathSegments.size > 1){
                                 StartActivityUtils.openOrderDetails(context,pathSegments[1])
                             }
                         }
                         path.contains("clubs.php") -> {
                             //Open ClubCategory
                             context.startActivity(Intent(context, ClubCategoryActivity::class.java))
                         }
                         // For example /club/abc passes "abc" as the club id.
                         path.contains("club") -> {
                             if(pathSegments.size > 1){
                                 StartActivityUtils.handleClubDetailsUri(context, pathSegments[1])
                             }
                         }
                         path.contains("collection") -> {
                             if(pathSegments.size > 1){
                                 StartActivityUtils.handleCollectionDetailsUri(context, pathSegments[1])
                             }
                         }
                         // Both words route to the same portfolio handler with the second segment
                         // as its id.
                         path.contains("portfolio") ||path.contains("profile") ->{
                             if(pathSegments.size > 1){
                                 StartActivityUtils.handlePortfolioDetailsUri(context, pathSegments[1])
                             }
                         }

                         // The search term comes from the "input" query parameter rather than the
                         // path, and null is passed on when that parameter is absent.
                         path.contains("search.php") -> {
                             if(pathSegments.size > 0){
                                 StartActivityUtils.handleSearchUri(context, data.getQueryParameter("input"))
                             }
                         }

                         // Matching is case-sensitive, so "addPost" does not land here and reaches
                         // its own branch further down.
                         path.contains("post") -> {
                             if(pathSegments.size > 1){
                                 StartActivityUtils.handlePostDetailUri(context, pathSegments[1])
                             }
                         }
                         path.contains("challenge") -> {
                             if(pathSegments.size > 1){
                                 StartActivityUtils.handleChallengeDetailUri(context, pathSegments[1])
                             }
                         }
                         path.contains("topic") -> {
                             if(pathSegments.size > 1){
                                 StartActivityUtils.handleTopicDetailUri(context, pathSegments[1])
                             }
                         }
                         path.contains("bon.php") -> {
                             StartActivityUtils.handleBONUri(context)
                         }
                         // The redirectUrl value is returned decoded, parsed, and routed again
                         // from the top; for example a redirectUrl with path /post/42 ends in
                         // handlePostDetailUri with "42". A missing or empty value consumes the
                         // link with nothing opened.
                         path == "app" -> {
                             if(pathSegments.size > 0){
                                 val redirectUrl = data.getQueryParameter("redirectUrl")
                                 if(!redirectUrl.isNullOrEmpty() && !TextUtils.isEmpty(redirectUrl)){
                                     fetchDataFromAppLink(context, Uri.parse(redirectUrl))
                                 }
                             }

                         }
                        path == "wallpaper" || path == "music" || path == "video" -> {
                             if(pathSegments.size > 1){
                                 // pn equals path, so the resource type ("wallpaper", "music" or
                                 // "video") is passed along with the id from the second segment.
                                 val pn = pathSegments[0]
                                 val ftId = pathSegments[1]
                                 StartActivityUtils.handleResourceDetails(context, pn, ftId)
                             }
                         }
                        path.equals("feedback", true) ->{
                            context.startActivity(Intent(context, FeedBackForm::class.java))
                        }
                        // Matching here consumes explore links so they neither open a screen nor
                        // fall through to the custom tab.
                        path.equals("explore", true) ->{
                           //Nothing to do here
                        }
                        // With only one segment this branch is skipped, and "customtag" matches
                        // nothing later, so the link opens in a custom tab.
                        path == "customtag" && pathSegments.size > 1 -> {
                                GeneralUtils.handleCustomList(context, pathSegments[1])
                         }
                        path.equals("velraria-gold", true) -> {
                            context.startActivity(Intent(context, BuySubscription::class.java))
                        }
                        (path == "reward" || path == "offer" || path == "referral") -> {
                            if(pathSegments.size > 0){
                                if(pathSegments.size == 1){
                                   StartActivityUtils.handleRewardOfferReferral(context, path, "")
                                }else if(pathSegments.size == 2){
                                    StartActivityUtils.handleRewardOfferReferral(context, path, pathSegments[1])
                                }
                            }

                         }
                        (path == "manage-live-show") ->{
                            // A second segment opens booking and revenue details for that id; a
                            // bare link opens the manage screen with null.
                            if(pathSegments.size > 1){
                                StartActivityUtils.openBookingAndRevenueDetailsActivity(context, pathSegments[1])
                            }else{
                                StartActivityUtils.openManageLiveShowActivity(context,null)
                            }
                        }
                        (path == "myearning")->{
                            StartActivityUtils.openMyEarning(context)
                        }
                        path.contains("liveShow.php") -> {
                            StartActivityUtils.openCreateLiveShow(context)
                         }
                        (path == "draft") ->{
                            StartActivityUtils.openDraft(context)
                         }
                        path.equals("writeonphoto", true) ->{
                            StartActivityUtils.handleWriteOnPhoto(context)
                         }
                        path.equals("prompt", true) ->{
                            StartActivityUtils.handlePrompts(context)
                         }
                        path.equals("findFriends", true) ->{
                            StartActivityUtils.handleFindFriends(context)
                         }
                        path.equals("liveScreen", true) ->{
                            StartActivityUtils.openMainActivityLiveScreen(context)
                         }
                        path.equals("referral", true) ->{
                            StartActivityUtils.openReferralActivity(context)
                         }
                        path.equals("addPost", true) ->{
                            StartActivityUtils.handleAddPost(context)
                         }
                        path.equals("leaderboard", true) ->{
                            // For example /leaderboard/a/b passes "a" and "b", /leaderboard/b
                            // passes "" and "b", and a bare /leaderboard opens nothing.
                            if(pathSegments.size > 2){
                               StartActivityUtils.handleLeaderBoard(context, pathSegments[1], pathSegments[2])
                            }else if(pathSegments.size > 1){
                               StartActivityUtils.handleLeaderBoard(context, "", pathSegments[1])
                            }
                         }
                        path.equals("privateCallSchedule", true) -> {
                            // The whole Uri is passed on, so the callee reads whatever parameters
                            // it needs itself.
                            StartActivityUtils.handlePrivateCallSchedule(context, data)
                         }
                        else -> {
                            // The full original Uri string, query included, is opened, not just
                            // the first segment.
                            GeneralUtils.chromeTabs(context, data.toString())
                        }
                     }
                 }
        }
    }

    /**
     * Routes dynamic-link Uris with a much shorter route list than fetchDataFromAppLink. Paths
     * such as "club" or "order" therefore open in a custom tab here instead of a screen. Null or
     * segment-less Uris are ignored.
     */
    @JvmStatic
    fun fetchDeepLinkDynamicLink(context: Context, data: Uri?){
        if(data != null){
            DefaultPreferences(context)
            val pathSegments  = data.pathSegments
            if(pathSegments.size > 0 ){
                val path = pathSegments[0]
                when {
                    path == "customtag" && pathSegments.size > 1 -> {
                            // run only supplies StartActivityUtils as a receiver; the call inside
                            // still goes to GeneralUtils.handleCustomList.
                            StartActivityUtils.run { GeneralUtils.handleCustomList(context, pathSegments[1]) }
                    }
                    path.equals("velraria-gold", true) -> {
                        context.startActivity(Intent(context, BuySubscription::class.java))
                    }
                    // This is a contains match, so any first segment holding lowercase "post" is
                    // treated as a post id route.
                    path.contains("post") -> {
                        if(pathSegments.size > 1){
                            StartActivityUtils.handlePostDetailUri(context, pathSegments[1])
                        }
                    }
                    path == "referral" -> {
                        // A referral link without a code segment is consumed and opens nothing.
                        if(pathSegments.size > 1){

                            // Any exception while saving or tracking is swallowed, so the welcome
                            // screen below still opens.
                            try {
                                val referralCode = pathSegments[1]
                                // The code is stored under "REFERRAL_CODE_FROM_LINK", so later
                                // screens can read it after onboarding starts.
                                DefaultPreferences(context).SavePreferences("REFERRAL_CODE_FROM_LINK",referralCode)
                                logE(this,  "ReferralCode: -> $referralCode")
                                CleverTapUtils.trackReferralDynamic(
                                    "Social Login Screen",
                                    "Referral_Install",
                                    referralCode, false, "", "")
                            }catch (e: Exception){
                            }
                            // The welcome screen opens only after the code has been saved, so it
                            // can already find the stored value.
                            val intent = Intent(context, WelcomeVelraria::class.java)
                            intent.putExtra("previousActivity", "OnBoardChooseInterest")
                            context.startActivity(intent)
                        }
                    }
                    else -> {
                        // Any first segment not matched above, including "customtag" with no
                        // second segment, opens the full Uri in a custom tab.
                        GeneralUtils.chromeTabs(context, data.toString())
                    }
                }
            }
        }
    }
}
