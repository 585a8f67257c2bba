/*
 * Shows what follows an ended live show: the event's statistics and, for consumers, up to three
 * current live shows to open. onCreate reads the intent extras and starts the analytics request.
 * For consumers it also starts the feed request. The two callbacks share the flags
 * isAnalyticCallFinished and isUpcomingLiveShowCallFinished, so showAllViews swaps the progress
 * bar for content once both have replied. Other users see a poster from the passed feed metadata
 * instead. Creators can also save or share an image of creatorLayout and start a new live show
 * after granting permissions, and on back they pass through a reward check before the activity
 * finishes.
 */
package com.velraria.cinco.dialog

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdSize
import com.velraria.cinco.MainActivity
import com.velraria.cinco.R
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.config.Config
import com.velraria.cinco.databinding.DialogEndShowAnalyticsBinding
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.launchDialogFragment
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.fragments.PermissionFragment
import com.velraria.cinco.fragments.instantLiveShow.InstantLiveShowCreationFragment
import com.velraria.cinco.interfaces.FetchDynamicLink
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.model.LiveEventAnalyticResponse
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.FeedDataRepository
import com.velraria.cinco.repositories.ReferralOfferRepository
import com.velraria.cinco.repositories.StartEventVerificationRepo
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.GoogleAdsLoadUtils
import com.velraria.cinco.utils.ShareIntent
import com.velraria.cinco.utils.datetime.DateTimeUnits
import com.velraria.cinco.utils.datetime.DateTimeUtils
import java.util.Date

/**
 * An activity that reads its input once from intent extras. After that, userType picks the branch
 * in almost every method, and it is compared literally with "creator" or "consumer".
 */
class EndLiveShowAnalyticsDialog : AppCompatActivity() {
    lateinit var binding: DialogEndShowAnalyticsBinding
    lateinit var defaultPreferences: DefaultPreferences
    /**
     * Shown while a share link is being fetched. Both link callbacks dismiss it only if it is
     * still showing.
     */
    lateinit var customProgressLoader: CustomProgressLoader
    /**
     * Read only for users other than consumers, and only the first EVENT_DATA entry's thumbnail is
     * used, as the poster.
     */
    private var feedMetaData: FeedMetaData? = null
    /**
     * Post ids behind the three live show cards. An empty string means that card has no show. Only
     * the feed callback fills them, in result order, and showAllViews relies on this emptiness to
     * keep a card hidden once the feed has replied.
     */
    private var postIdOfLiveShowOne = ""
    private var postIdOfLiveShowTwo = ""
    private var postIdOfLiveShowThree = ""
    /**
     * Built in onCreate and replaced with a callerEvent=1 variant when the analytics reply marks a
     * paid call. The feed fetch and every card click read the value current at that moment.
     */
    private var feedUrl = ""
    private var userType: String? = ""
    private var eventId: String? = ""
    private var userName: String? = ""
    private var userAvatar: String? = ""
    private var showName: String? = ""
    /**
     * Nullable only because the intent is read with a safe call, so it is always compared with ==
     * true.
     */
    private var isBanned: Boolean? = false
    private var isPaidCall = false
    /**
     * Set by the feed callback and the analytics callback respectively. Whichever reply arrives
     * second sees the other's flag set and triggers showAllViews for consumers.
     */
    private var isUpcomingLiveShowCallFinished = false
    private var isAnalyticCallFinished = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding exists from this point on. The analytics callback writes into these views,
        // so the inflate must come before fetchEventAnalytics.
        binding = DialogEndShowAnalyticsBinding.inflate(layoutInflater)
        defaultPreferences = DefaultPreferences(this)
        customProgressLoader = CustomProgressLoader(this)

        // Must run first: fetchEventAnalytics forces eventId with !!, and the branches below read
        // userType and feedMetaData.
        fetchFromIntent()

        // URL for fetching the upcoming live shows list
        feedUrl =
            "${Config.NEETFAST_V1}feeds.php?cid=${defaultPreferences.getValueString("cid")}&xtoken=${
                defaultPreferences.getValueString(
                    "xtoken"
                )
            }&listCustomCode=CURRENT_LIVE_SHOWS&categoryId=2&languageId=1&isWebP=1&isAdFeedInject=1&lId=0&lValue=&pLevel=2"

        // Fetch the analytics of the ended event
        fetchEventAnalytics()

        // The views already exist from the inflate, so writes from the analytics callback land in
        // them whether they happen before or after this line.
        setContentView(binding.root)
        // Puts the progress bar up and hides the cards. It stays that way until showAllViews runs.
        hideAllViews()
        // Only the exact value "consumer" fetches the feed. "creator", any other value and null
        // all take the poster branch, so their card post ids stay empty.
        if (userType == "consumer") {
            fetchUpcomingLiveShowsList()
        } else {
            // Takes the thumbnail of the first event in the passed metadata. get(0) throws if
            // EVENT_DATA is an empty list.
            FrescoImageLoader(baseContext).LoadImageOriginalPhoto(
                binding.poster,
                Uri.parse(feedMetaData?.EVENT_DATA?.get(0)?.EVENT_THUMBNAIL),
                true, false
            )
        }

        initClickListeners()
        // Loads a standard banner ad into the adspace view, independent of user type.
        GoogleAdsLoadUtils.loadBannerAd(this, binding.adspace, AdSize.BANNER)
    }

    /**
     * Missing string extras become null. isBanned falls back to false. The "eventId" extra is
     * required, because fetchEventAnalytics forces it with !!.
     */
    private fun fetchFromIntent() {
        userType = intent?.getStringExtra("userType")
        eventId = intent?.getStringExtra("eventId")
        userName = intent?.getStringExtra("userName")
        userAvatar = intent?.getStringExtra("userAvatar")
        showName = intent?.getStringExtra("showName")
        isBanned = intent?.getBooleanExtra("isBanned", false)
        feedMetaData = intent?.getParcelableExtra("feedMetaData")
    }

    private fun initClickListeners() {
        // Goes through onBackPressed, so closing also gives creators the reward check rather than
        // finishing directly.
        binding.closeButton.setOnClickListener { onBackPressed() }
        binding.viewAllOrCreateLiveShow.setOnClickListener {
            // Creators get the live-creation permissions requested first. A null denied list is
            // treated as all granted.
            if (userType == "creator") {
                launchDialogFragment(
                    this@EndLiveShowAnalyticsDialog, PermissionFragment.newInstance(
                        GeneralUtils.requiredPermissionForLiveAndCreateStories(), { deniedList ->
                            if (deniedList == null) {
                                // The creation fragment's isNeedToClose callback finishes this
                                // activity, so this screen closes once that flow asks for it.
                                launchDialogFragment(
                                    this@EndLiveShowAnalyticsDialog,
                                    InstantLiveShowCreationFragment.newInstance(
                                        this,
                                        isNeedToClose = {
                                            finish()
                                        })
                                )
                            } else {
                                // One denied permission gives the singular message, and two or
                                // more give the plural one.
                                if (deniedList.size == 1) {
                                    Toast.makeText(
                                        it.context,
                                        "Please allow permission",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    Toast.makeText(
                                        it.context,
                                        "Please allow all permissions",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        })
                )
            } else {
                // Non-creators go back to MainActivity. FLAG_ACTIVITY_CLEAR_TASK together with
                // FLAG_ACTIVITY_NEW_TASK clears the current task so MainActivity starts as its
                // root.
                startActivity(Intent(this, MainActivity::class.java).apply {
                    putExtra("isNeedToScrollToLiveShowTab", true)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
                finish()
            }
        }

        // Opens the first card's post with the current feedUrl. After a paid-call analytics reply
        // this includes callerEvent=1. The other two cards follow the same pattern with their own
        // post ids.
        binding.liveShowOne.setOnClickListener {
            GeneralUtils.loadFeedForTopic(
                this@EndLiveShowAnalyticsDialog, postIdOfLiveShowOne, feedUrl, 1, 1, 1, 0,
                "Live Show End Screen", "Live Show End Screen", false
            )
            // The tracked value is the ended show's name from the intent, not the name of the
            // tapped card.
            CleverTapUtils.buttonClicked("Live Show End Screen", "Show_Click", "showName", showName)
        }

        binding.liveShowTwo.setOnClickListener {
            GeneralUtils.loadFeedForTopic(
                this@EndLiveShowAnalyticsDialog, postIdOfLiveShowTwo, feedUrl, 1, 1, 1, 0,
                "Live Show End Screen", "Live Show End Screen", false
            )
            CleverTapUtils.buttonClicked("Live Show End Screen", "Show_Click", "showName", showName)
        }

        binding.liveShowThree.setOnClickListener {
            GeneralUtils.loadFeedForTopic(
                this@EndLiveShowAnalyticsDialog, postIdOfLiveShowThree, feedUrl, 1, 1, 1, 0,
                "Live Show End Screen", "Live Show End Screen", false
            )
            CleverTapUtils.buttonClicked("Live Show End Screen", "Show_Click", "showName", showName)
        }

        // Saves a bitmap of creatorLayout to the images folder.
        binding.download.setOnClickListener {
            CleverTapUtils.buttonClick("Live Show End Screen", "LS_TYC_Download")
            // On API 33 and above the file is written without asking for WRITE_EXTERNAL_STORAGE.
            // Below that, the same save runs only after the permission fragment reports no
            // denials.
            if (Build.VERSION.SDK_INT >= 33) {
                val path: String = GeneralUtils().saveImageToSDCardImages(
                    it.context,
                    GeneralUtils.getBitmapFromView(binding.creatorLayout)
                ).toString()
                // Asks the media scanner to index the saved file. This happens before the path is
                // checked, so it also runs when the path is empty.
                MediaScannerConnection.scanFile(
                    it.context,
                    arrayOf(path.toString()),
                    null,
                    null
                )
                // The toast is chosen only by whether the path string is non-empty.
                if (!isNullOrEmpty(path)) {
                    toast(this, "Certificate Downloaded successfully")
                } else {
                    toast(this, "Not able to download Certificate.")
                }
            } else {
                // Requests WRITE_EXTERNAL_STORAGE through the permission fragment. A null denied
                // list means it was granted.
                launchDialogFragment(
                    this, PermissionFragment.newInstance(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        { deniedPermission ->
                            if (deniedPermission == null) {
                                val path: String = GeneralUtils().saveImageToSDCardImages(
                                    it.context,
                                    GeneralUtils.getBitmapFromView(binding.creatorLayout)
                                ).toString()
                                MediaScannerConnection.scanFile(
                                    it.context,
                                    arrayOf(path.toString()),
                                    null,
                                    null
                                )
                                if (!isNullOrEmpty(path)) {
                                    toast(this, "Certificate Downloaded successfully")
                                } else {
                                    toast(this, "Not able to download Certificate.")
                                }

                            } else {
                                // Same message choice as above: singular for one denial, plural
                                // otherwise.
                                if (deniedPermission.size == 1) {
                                    Toast.makeText(
                                        it.context,
                                        "Please allow permission",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    Toast.makeText(
                                        it.context,
                                        "Please allow all permissions",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        })
                )
            }
        }

        binding.share.setOnClickListener {
            CleverTapUtils.buttonClick("Live Show End Screen", "LS_TYC_Share")
            customProgressLoader.show()
            // Requests a dynamic link for a fixed UTM-tagged URL. The loader covers the wait, and
            // each callback removes it before sharing.
            GeneralUtils.getDynamicVideoOrImageLink(GeneralUtils.getUtmUrlLink("https://app.example/leaderboard","App_Share","Whatsapp","Page_share","IMAGE",
                "Stars Screen")
            ,object : FetchDynamicLink {
                    override fun onSuccess(dynamicLink: String) {
                        if (customProgressLoader.isShowing) customProgressLoader.dismiss()
                        shareFile(dynamicLink)
                    }

                    // On failure the share still goes ahead, using the link stored under
                    // "PROFILE_SHARE_LINK".
                    override fun onFailure(error: String) {
                        if (customProgressLoader.isShowing) customProgressLoader.dismiss()
                        shareFile(defaultPreferences.getValueString("PROFILE_SHARE_LINK"))
                    }
                })
        }
    }

    /**
     * Saves a fresh capture of creatorLayout, builds the share text from the string resource with
     * the given link, and hands both to ShareIntent.
     */
    fun shareFile(link: String){
        val path: String = GeneralUtils().saveImageToSDCardImages(
            this@EndLiveShowAnalyticsDialog,
            GeneralUtils.getBitmapFromView(binding.creatorLayout)
        ).toString()
        var shareMessage: String = getString(
            R.string.velraria_profile_share_message,
            link,
        )
        // Html.fromHtml treats raw newlines as spaces, so they become <br> first. Example: "A\nB"
        // becomes "A<br>B", the parse gives "A\nB", and the second replace gives "A<br>B" again.
        // The fromHtml call at share time then turns this back into "A\nB".
        shareMessage = shareMessage.replace("\n", "<br>")
        shareMessage = Html.fromHtml(shareMessage).toString()
        shareMessage = shareMessage.replace("\n", "<br>")
        // Makes the saved image visible to the media index before the share intent refers to it.
        MediaScannerConnection.scanFile(
            this@EndLiveShowAnalyticsDialog,
            arrayOf(path.toString()),
            null,
            null
        )

        // runOnUiThread runs the share on the UI thread whichever thread the link callback used.
        this@EndLiveShowAnalyticsDialog.runOnUiThread {
            ShareIntent(
                this@EndLiveShowAnalyticsDialog,
                "",
                Html.fromHtml(shareMessage).toString()
            )
                .downloadTheFile(path)
        }
    }

    /**
     * Creators go through the reward check, which finishes the activity itself whenever no reward
     * dialog is shown. Everyone else finishes at once.
     */
    override fun onBackPressed() {
        if (userType == "creator") {
            openRewardScreen()
        } else {
            finish()
        }
    }

    /**
     * Fetches the reward list. Any failed or empty reply, or a reward that does not qualify, ends
     * the activity.
     */
    private fun openRewardScreen() {
        ReferralOfferRepository.getRewardList(this, "rewardList", 0, "1") { referralOfferResp ->
            if (referralOfferResp != null && referralOfferResp.success == true) {
                // Only the first reward in the result is considered.
                val model = referralOfferResp.result?.firstOrNull()
                if (model != null) {
                    // Seconds between now and the reward's expiry as computed by getDateDiff. Only
                    // the sign is used below.
                    val diffInSec: Int = DateTimeUtils
                        .getDateDiff(
                            Date(),
                            GeneralUtils.dateFormat(model.REWARD_EXPIRE_DATETIME),
                            DateTimeUnits.SECONDS
                        )
                    val rewardStatusCode = model.REWARD_STATUS_CODE
                    // A reward whose id matches the stored "scratchclose" value is skipped.
                    if (defaultPreferences.getValueString("scratchclose") != model.REWARD_ID) {
                        // The dialog needs IS_SCRATCH 0, a negative diffInSec and a status other
                        // than "USED". All three must hold.
                        if ((model.IS_SCRATCH == 0 && diffInSec < 0) && rewardStatusCode != "USED") {
                            RewardDialog(this, model, true).apply {
                                // The activity stays open behind the dialog. The show is skipped
                                // if the activity is already finishing.
                                if (!this@EndLiveShowAnalyticsDialog.isFinishing) show()
                            }
                        } else {
                            finish()
                        }
                    } else {
                        finish()
                    }
                } else {
                    finish()
                }
            } else {
                finish()
            }
        }
    }

    /**
     * Hides only the cards and innerLayout. The consumer and creator layouts keep whatever state
     * showAllViews last gave them.
     */
    private fun hideAllViews() {
        binding.progressBar.getVisible()

        binding.liveShowOne.getGone()
        binding.liveShowTwo.getGone()
        binding.liveShowThree.getGone()
        binding.innerLayout.getGone()
    }

    /**
     * For consumers this makes all three cards visible, or only the filled ones once the feed has
     * replied. The feed callback then hides the cards it has no show for.
     */
    private fun showAllViews() {
        binding.progressBar.getGone()

        // Only the exact value "creator" gets the creator layout. Every other value, including
        // null, takes the consumer branch here.
        if (userType == "creator") {
            binding.shareOrViewMore.text = "Share on"
            binding.consumerLayout.getGone()
            binding.rootCreatorLayout.getVisible()
            CleverTapUtils.buttonClick("Live Show End Screen", "createliveshow")
        } else {
            binding.viewAllOrCreateLiveShow.getVisible()
            binding.shareOrViewMore.text = "View more LIVE show"
            binding.innerLayout.getVisible()
            binding.consumerLayout.getVisible()
            binding.rootCreatorLayout.getGone()

            // The feed callback calls this before setting its own flag, so from there all three
            // cards turn visible and the callback then hides the unused ones. Called from the
            // analytics callback after the feed has replied, the check shows only cards whose post
            // id is filled.
            if (!isUpcomingLiveShowCallFinished || postIdOfLiveShowOne.isNotEmpty()) binding.liveShowOne.getVisible()
            if (!isUpcomingLiveShowCallFinished || postIdOfLiveShowTwo.isNotEmpty()) binding.liveShowTwo.getVisible()
            if (!isUpcomingLiveShowCallFinished || postIdOfLiveShowThree.isNotEmpty()) binding.liveShowThree.getVisible()

            binding.viewAllOrCreateLiveShow.text = "View All"
            CleverTapUtils.buttonClick("Live Show End Screen", "viewall")
        }
    }

    /**
     * Calls hideAllViews again so the progress bar is up while the feed loads.
     */
    private fun fetchUpcomingLiveShowsList() {
        hideAllViews()
        FeedDataRepository.getFeeds(this@EndLiveShowAnalyticsDialog, feedUrl) { feedModel ->
            if (isAnalyticCallFinished) {
                showAllViews()
            }
            isUpcomingLiveShowCallFinished = true
            // A null model, a null result list or an empty one all go to the else branch, which
            // hides every card and both "view more" controls.
            if (feedModel != null && !isNullOrEmpty(feedModel.result)) {
                // One result fills card one and hides two and three. Two results fill cards one
                // and two and hide three.
                if (feedModel.result!!.size == 1) {
                    // Each used result must hold a non-null EVENT_DATA with at least one entry.
                    // Otherwise !! or get(0) throws inside the callback.
                    val eventOne = feedModel.result!![0]?.EVENT_DATA?.get(0)!!
                    postIdOfLiveShowOne = eventOne.POST_ID

                    binding.liveShowOneImage.setImageURI(Uri.parse(eventOne.EVENT_THUMBNAIL))
                    binding.liveShowTwo.getGone()
                    binding.liveShowThree.getGone()
                } else if (feedModel.result!!.size == 2) {

                    val eventOne = feedModel.result!![0]?.EVENT_DATA?.get(0)!!
                    val eventTwo = feedModel.result!![1]?.EVENT_DATA?.get(0)!!

                    postIdOfLiveShowOne = eventOne.POST_ID
                    postIdOfLiveShowTwo = eventTwo.POST_ID
                    binding.liveShowOneImage.setImageURI(Uri.parse(eventOne.EVENT_THUMBNAIL))
                    binding.liveShowTwoImage.setImageURI(Uri.parse(eventTwo.EVENT_THUMBNAIL))
                    binding.liveShowThree.getGone()
                } else if (feedModel.result!!.size >= 3) {
                    val eventOne = feedModel.result!![0]?.EVENT_DATA?.get(0)!!
                    val eventTwo = feedModel.result!![1]?.EVENT_DATA?.get(0)!!
                    val eventThree = feedModel.result!![2]?.EVENT_DATA?.get(0)!!

                    postIdOfLiveShowOne = eventOne.POST_ID
                    postIdOfLiveShowTwo = eventTwo.POST_ID
                    postIdOfLiveShowThree = eventThree.POST_ID

                    binding.liveShowOneImage.setImageURI(Uri.parse(eventOne.EVENT_THUMBNAIL))
                    binding.liveShowTwoImage.setImageURI(Uri.parse(eventTwo.EVENT_THUMBNAIL))
                    binding.liveShowThreeImage.setImageURI(Uri.parse(eventThree.EVENT_THUMBNAIL))
                }
            } else {
                binding.liveShowOne.getGone()
                binding.liveShowTwo.getGone()
                binding.liveShowThree.getGone()
                binding.shareOrViewMore.getGone()
                binding.viewAllOrCreateLiveShow.getGone()
            }
        }
    }

    /**
     * Requests the analytics for eventId. The callback handles the view switch, the paid-call URL
     * change and all statistic texts.
     */
    private fun fetchEventAnalytics() {
        StartEventVerificationRepo.getLiveShowAnalytics(
            this@EndLiveShowAnalyticsDialog,
            "analytics",
            eventId!!,
            object : StartEventVerificationRepo.OnEventAnalytics {
                override fun eventAnalytics(eventAnalytics: LiveEventAnalyticResponse?) {
                    // Consumers wait for the feed before switching views. Every other user type
                    // switches immediately, since no feed is fetched for them.
                    if (userType == "consumer") {
                        if (isUpcomingLiveShowCallFinished) showAllViews()
                    } else
                        showAllViews()
                    // Set after showAllViews, so a feed reply that comes later sees it true and
                    // triggers showAllViews itself.
                    isAnalyticCallFinished = true
                    // A null response or result leaves the view switch done but every statistic
                    // text unset.
                    eventAnalytics?.result?.let { analyticData ->
                        // Data shown to every user type
                        binding.apply {
                            userName.text = this@EndLiveShowAnalyticsDialog.userName
                            userAvatar.setImageURI(
                                Uri.parse(this@EndLiveShowAnalyticsDialog.userAvatar),
                                this@EndLiveShowAnalyticsDialog
                            )
                            // Call type ids "1" and "2" count as paid. Any other value, null
                            // included, is a normal show.
                            isPaidCall =
                                analyticData.CALL_TYPE_ID == "1" || analyticData.CALL_TYPE_ID == "2"
                            if (isPaidCall) {
                                feedUrl =
                                    "${Config.NEETFAST_V1}feeds.php?cid=${
                                        defaultPreferences.getValueString(
                                            "cid"
                                        )
                                    }&xtoken=${
                                        defaultPreferences.getValueString(
                                            "xtoken"
                                        )
                                    }&listCustomCode=CURRENT_LIVE_SHOWS&categoryId=2&languageId=1&isWebP=1&isAdFeedInject=1&lId=0&lValue=&pLevel=2&callerEvent=1"
                            }
                            showName.text = this@EndLiveShowAnalyticsDialog.showName
                            giftCount.text = analyticData.TOTAL_GIFT
                            viewersCount.text = "${analyticData.TOTAL_VIEWER}"
                            // TOTAL_LOVE is stringified and passed to parseWithDefault with 0 as
                            // the default argument. The paid branch below shows it raw instead.
                            loveCount.text =
                                "${
                                    GeneralUtils.parseWithDefault(
                                        analyticData.TOTAL_LOVE.toString(),
                                        0
                                    )
                                }"
                            commnetCount.text = "${analyticData.TOTAL_COMMENT}"
                            giftCountCreator.text = analyticData.TOTAL_GIFT
                            // For paid calls the three creator slots are relabelled. The first
                            // shows TOTAL_CALL, the second the viewers, and the third the love
                            // count, so comments are not shown.
                            if (isPaidCall) {
                                viewersCreator.text = getString(R.string.total_calls)
                                viewersCountCreator.text = analyticData.TOTAL_CALL
                                loveCreator.text = "Viewers"
                                loveCountCreator.text = "${analyticData.TOTAL_VIEWER}"
                                commnetCreator.text = "Love"
                                commnetCountCreator.text = "${analyticData.TOTAL_LOVE}"
                            } else {
                                viewersCountCreator.text = "${analyticData.TOTAL_VIEWER}"
                                loveCountCreator.text =
                                    "${
                                        GeneralUtils.parseWithDefault(
                                            analyticData.TOTAL_LOVE.toString(),
                                            0
                                        )
                                    }"
                                commnetCountCreator.text = "${analyticData.TOTAL_COMMENT}"
                            }

                            talentMessage.text =
                                if (isBanned == true) "This show has been Ended due to Inappropriate activities" else "Talent Recognition Certificate"

                            // Banned shows hide the congratulation text and both the download and
                            // share buttons, and the title text explains the ending.
                            if (isBanned == true) {
                                congrateMessage.getGone()
                                download.getGone()
                                share.getGone()
                            } else {
                                congrateMessage.getVisible()
                                download.getVisible()
                                share.getVisible()
                            }
                        }
                    }
                }
            })
    }

    /**
     * Captures mainLayout and builds the message from the stored "PROFILE_SHARE_LINK". It then
     * shares through the app named by openSharingOption, using the same newline handling as
     * shareFile.
     */
    private fun takeScreenShow(openSharingOption: String) {
        val image: Bitmap? = GeneralUtils.getBitmapFromView(binding.mainLayout)
        val path: String = GeneralUtils().saveImageToSDCard(this, image).toString()
        val shareURL: String? = defaultPreferences.getValueString("PROFILE_SHARE_LINK")
        var shareMessage: String = getString(
            R.string.velraria_profile_share_message,
            shareURL,
        )

        shareMessage = shareMessage.replace("\n", "<br>")
        shareMessage = Html.fromHtml(shareMessage).toString()
        shareMessage = shareMessage.replace("\n", "<br>")

        // The option must match one of four names exactly. Any other value still saves the image
        // but shares and logs nothing.
        if (openSharingOption == "Facebook") {
            ShareIntent(this, path, shareMessage).shareOnFacebook()
            CleverTapUtils.shareFromLSES(
                "Live Show End Screen",
                "Share",
                "Facebook",
                showName,
                userName
            )
        } else if (openSharingOption == "Twitter") {
            ShareIntent(this, path, shareMessage).shareOnTwitter()
            CleverTapUtils.shareFromLSES(
                "Live Show End Screen",
                "Share",
                "Twitter",
                showName,
                userName
            )
        } else if (openSharingOption == "Whatsapp") {
            ShareIntent(this, path, shareMessage).shareOnWhatsapp()
            CleverTapUtils.shareFromLSES(
                "Live Show End Screen",
                "Share",
                "Whatsapp",
                showName,
                userName
            )
        } else if (openSharingOption == "Instagram") {
            ShareIntent(this, path, shareMessage).shareOnInsta()
            CleverTapUtils.shareFromLSES(
                "Live Show End Screen",
                "Share",
                "Instagram",
                showName,
                userName
            )
        }
    }

    /**
     * Only calls finish(). It has no other effect.
     */
    fun closeDialog() {
        finish()
    }
}
