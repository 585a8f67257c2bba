/*
 * Runs the waiting screen shown while a live show is set up. When the IS_PUBLIC_CALL_ENABLE
 * preference is "1", it offers a paid or a free group call choice with a ten second countdown. A
 * tap or the end of the countdown locks both buttons and calls moveForwardAfterChoosingOptions.
 * Otherwise the upload service starts at once. A RequestObserver set up in onCreate reacts to the
 * upload's result: success enters the show and finishes, while errors show retry and close. The
 * isFreeLiveShowSelected and showType fields, set by freePaidUIUpdate, carry the chosen call type
 * into the upload extras, the call-type update and analytics.
 */
package com.velraria.cinco.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.velraria.cinco.R
import com.velraria.cinco.config.Variables
import com.velraria.cinco.databinding.ActivityInstantLiveShowWaitingBinding
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.trackScreen
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.FeedDataRepository
import com.velraria.cinco.service.CompressUploadVideoService
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.CountDownTimer
import com.velraria.cinco.utils.GeneralUtils
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserver
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import org.json.JSONObject

/**
 * Reads its inputs from the launching intent's string extras, such as filepath, post_id,
 * liveEventId and calledFrom, and reports RESULT_OK to the caller both after entering a show and
 * when the user closes the screen.
 */
class InstantLiveShowWaitingActivity: VelrariaBaseActivity() {

    private lateinit var binding: ActivityInstantLiveShowWaitingBinding
    /**
     * Nullable so it can be dropped once a choice is made or time runs out; later cancel or start
     * calls through ?. then do nothing.
     */
    var countDownTimer: CountDownTimer? = null
    private  var feedMetaData: FeedMetaData? = null
    /**
     * false means paid. It is sent to the server as "0" when free and "1" when paid.
     */
    private var isFreeLiveShowSelected:Boolean = false
    val defaultPreferences by lazy { DefaultPreferences(this) }
    /**
     * Stays empty unless freePaidUIUpdate runs, which happens only on the public-call path; the
     * upload success handler passes it to analytics either way.
     */
    private var showType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInstantLiveShowWaitingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the exact string "1" enables the choice UI; any other stored value takes the
        // immediate-upload branch.
        if ("1" == defaultPreferences.getValueString(Variables.IS_PUBLIC_CALL_ENABLE)){
            showNewFreePaidControls()
            binding.message.text="Creating show with selected details"
            binding.message.getVisible()
            binding.countDownTimeText.getVisible()
            // Continues with the current selection once the countdown runs out
            countDownTimer =  object :CountDownTimer(10000,1000){
                override fun onTick(millisUntilFinished: Long) {
                    binding.countDownTimeText.setTime(millisUntilFinished)
                }

                override fun onFinish() {
                    logE(this,"isFreeLiveShowSelected: $isFreeLiveShowSelected")
                    // The qualified name is needed because plain this here is the timer object,
                    // not the activity.
                    this@InstantLiveShowWaitingActivity.countDownTimer = null
                    // Disabling both buttons stops a tap arriving after the timeout from running
                    // moveForwardAfterChoosingOptions a second time.
                    binding.paidShowBtn.isEnabled = false
                    binding.freeLiveShowBtn.isEnabled = false
                    moveForwardAfterChoosingOptions()
                }

            }.start()

        } else {
            binding.message.text="Getting Ready For Live Show"
            binding.message.getVisible()
            uploadInstantLiveShow()
        }
        // Runs after both branches, so the upload observer exists on the choice path before any
        // upload is started.
        setUpUploadConfig()

        // Retry brings back the choice buttons and the waiting animation and starts the upload
        // again. The countdown restarts only if the field still holds a timer, because onError
        // cancels it but does not clear it.
        binding.retry.setOnClickListener{
            binding.message.text = if ("1" == defaultPreferences.getValueString(Variables.IS_PUBLIC_CALL_ENABLE)) {
                "Creating show with selected details"
            } else {
                "Creating your show with selected details."
            }
            binding.freeLiveShowBtn.getVisible()
            binding.paidShowBtn.getVisible()
            countDownTimer?.start()
            binding.retry.getGone()
            binding.close.getGone()
            binding.waitingGif.setAnimation(R.raw.instant_live_gif)
            binding.waitingGif.playAnimation()
            uploadInstantLiveShow()
        }
        // Closing also returns RESULT_OK, so the caller sees the same result as after a successful
        // entry.
        binding.close.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
        )
    }

    private fun showNewFreePaidControls() {
        binding.paidShowBtn.getVisible()
        binding.freeLiveShowBtn.getVisible()
        // The subtitle is filled from the stored PRICE_PER_CALL string.
        binding.paidShowSubTitle.text =getString(R.string.people_can_call_you_one_by_one_at_x_rs_min, defaultPreferences.getValueString(Variables.PRICE_PER_CALL))
        // Paid is preselected when nothing has been saved; any stored value other than "paid"
        // preselects free.
        if("paid" == defaultPreferences.getValueString(Variables.SHOW_LAST_SELECTED_CALL_OPTIONS,"paid"))
            freePaidUIUpdate()
        else
            freePaidUIUpdate("Free")

        // The paid tap logs the choice, saves it for next time, highlights it, stops the countdown
        // and moves on. The free listener below follows the same steps with "free" and "Group
        // Call".
        binding.paidShowBtn.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    CleverTapUtils.goingLiveTypeSelection("Home Screen","Showtype_selected","Paid Call")
                    defaultPreferences.SavePreferences(Variables.SHOW_LAST_SELECTED_CALL_OPTIONS, "paid")
                    freePaidUIUpdate()

                    // Cancelling and clearing the timer keeps onFinish from firing after a manual
                    // choice.
                    countDownTimer?.cancel()
                    countDownTimer = null
                    binding.paidShowBtn.isEnabled = false
                    binding.freeLiveShowBtn.isEnabled = false
                    this@InstantLiveShowWaitingActivity.toast("Show type selected Successfully", 0)
                    moveForwardAfterChoosingOptions()
                }
            }
        )
        binding.freeLiveShowBtn.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    CleverTapUtils.goingLiveTypeSelection("Home Screen","Showtype_selected","Group Call")
                    defaultPreferences.SavePreferences(Variables.SHOW_LAST_SELECTED_CALL_OPTIONS, "free")
                    freePaidUIUpdate("Free")
                    countDownTimer?.cancel()
                    countDownTimer = null
                    binding.paidShowBtn.isEnabled = false
                    binding.freeLiveShowBtn.isEnabled = false
                    this@InstantLiveShowWaitingActivity.toast("Show type selected Successfully", 0)
                    moveForwardAfterChoosingOptions()
                }
            }
        )
    }

    /**
     * Only "Paid" and "Free" change anything. Any other argument, including null, leaves the
     * highlight, showType and isFreeLiveShowSelected unchanged. The chosen button gets the
     * white-cornered background and full alpha, and the other is dimmed to 0.6.
     */
    private fun freePaidUIUpdate(paid: String? = "Paid") {
        if(paid=="Paid"){
            showType = "Paid Call"
            binding.paidShowBtn.background =
                ContextCompat.getDrawable(this, R.drawable.semitransparent_black_with_white_cornered)
            binding.freeLiveShowBtn.background =
                ContextCompat.getDrawable(this, R.drawable.semitransparent_black_border_round_corner)
            binding.freeLiveShowBtn.alpha=0.6f
            binding.paidShowBtn.alpha=1f

            isFreeLiveShowSelected=false;
        }
        else if(paid=="Free"){
            showType = "Group Call"
            binding.paidShowBtn.background =
                ContextCompat.getDrawable(this, R.drawable.semitransparent_black_border_round_corner)
            binding.freeLiveShowBtn.background =
                ContextCompat.getDrawable(this, R.drawable.semitransparent_black_with_white_cornered)
            binding.paidShowBtn.alpha=0.6f
            binding.freeLiveShowBtn.alpha=1f

            isFreeLiveShowSelected=true;
        }
    }

    /**
     * There are two routes. For calledFrom "InstantLive" the show is created through the upload
     * service, whose observer finishes the screen. Otherwise an existing post's call type is
     * updated and the event is entered when the callback runs.
     */
    private fun moveForwardAfterChoosingOptions(){
        if( intent.hasExtra("calledFrom")
            && intent.getStringExtra("calledFrom") == "InstantLive"){
            uploadInstantLiveShow()
        } else {
            logE(this, "moveForwardAfterChoosingOptions isFreeLiveShowSelected ${isFreeLiveShowSelected}")
            // The call type goes to the server as "0" for free and "1" for paid. The screen
            // finishes only inside this callback.
            FeedDataRepository.updateCallType(this, intent.getStringExtra("post_id"),
                if(isFreeLiveShowSelected)"0" else "1"){response->
                GeneralUtils.validateEventAndEnter(this, "broadcast",
                    intent.getStringExtra("liveEventId"),
                    defaultPreferences.getValueString("FIRSTNAME"),
                    defaultPreferences.getValueString("PHOTO"),
                    intent.getStringExtra("event_title"),
                    intent.getStringExtra("post_id"),
                    intent.getStringExtra("screenName"))
                setResult(RESULT_OK)
                finish()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // simpleName is nullable, so let skips tracking when it is null.
        InstantLiveShowWaitingActivity::class.simpleName?.let { trackScreen(it) }
    }
    /**
     * The local intent hides the activity's own intent, which is why source values are read
     * through this.intent. Extras missing from the launching intent are passed on as null strings.
     */
    fun  uploadInstantLiveShow(){
        val intent = Intent(this, CompressUploadVideoService::class.java)
        intent.putExtra("filepath", this.intent.getStringExtra("filepath"))
        intent.putExtra("type", "IMAGE")
        intent.putExtra("eventTitle", this.intent.getStringExtra("eventTitle"))
        intent.putExtra("postTypeCode", "LIVEEVENT")
        intent.putExtra("showTime", this.intent.getStringExtra("showTime"))
        // The launching extra PRICE_OF_LIVE_SHOW is passed on under the key orderPricePerTicket.
        intent.putExtra("orderPricePerTicket", this.intent.getStringExtra("PRICE_OF_LIVE_SHOW"))
        intent.putExtra("eventStartDateTime", this.intent.getStringExtra("eventStartDateTime"))
        // The same file path is sent as both the media file and the thumbnail.
        intent.putExtra("Thumbnail", this.intent.getStringExtra("filepath"))
        intent.putExtra("feedContent", this.intent.getStringExtra("feedContent"))
        intent.putExtra("IS_USER_COMMENT_ALLOW", "1")
        intent.putExtra("feedContentHiddenMeta", "")
        intent.putExtra("feedContentHidden", "")
        intent.putExtra("MENTIONARRAYLIST", "")
        intent.putExtra("categoryId", this.intent.getStringExtra("categoryId"))
        intent.putExtra("topicId", this.intent.getStringExtra("topicId"))
        intent.putExtra("languageId", this.intent.getStringExtra("languageId"))
        intent.putExtra("isInstantLive", this.intent.getStringExtra("isInstantLive"))
        // IS_PAID_CALL is added only on the InstantLive route. On other routes the call type is
        // set later by FeedDataRepository.updateCallType.
        if(this.intent.hasExtra("calledFrom") && this.intent.getStringExtra("calledFrom") == "InstantLive"){
            intent.putExtra(Variables.IS_PAID_CALL,if(isFreeLiveShowSelected)"0" else "1")
        }
        startService(intent)
    }

    /**
     * Passes the activity as both context and lifecycle owner, so the observer's callbacks are
     * tied to this screen's lifecycle.
     */
    private fun setUpUploadConfig() {

            RequestObserver(
                this,
                this, object : RequestObserverDelegate {
                    override fun onProgress(context: Context, uploadInfo: UploadInfo) {

                    }

                    override fun onSuccess(context: Context,
                                           uploadInfo: UploadInfo,
                                           serverResponse: ServerResponse) {
                        try {
                            val responseBodyJson = JSONObject(serverResponse.bodyString)
                            // optString gives "true" for both a boolean and a string true. Any
                            // other response shows the retry and close options.
                            if (responseBodyJson.optString("success") == "true") {
                                // The result object is mapped to FeedMetaData, and its first
                                // EVENT_DATA entry supplies the event id and title. If EVENT_DATA
                                // is empty, get(0) throws, and the catch below shows the error UI.
                                feedMetaData = Gson().fromJson(responseBodyJson.getJSONObject("result").toString(), FeedMetaData::class.java)
                                val eventData = feedMetaData?.EVENT_DATA?.get(0)
                                logE(this, "CallTypeId: ${eventData?.CALL_TYPE_ID} creatoR_SERVICE_DATA: ${feedMetaData?.CREATOR_SERVICE_DATA}")
                                CleverTapUtils.contentCreation("Home Screen",
                                    "Content Creation",
                                    feedMetaData?.LANGUAGE_ID, feedMetaData?.POST_ID,
                                    defaultPreferences.getValueString("LAST_SELECT_CAT_ID_CONTENT_CREATION"),"Live Show",
                                    feedMetaData?.CREATED_AT,
                                    "Live Show" ,
                                    0,
                                    defaultPreferences.getValueString(Variables.VOICE_FILTER_EVENT)
                                    ,showType )
                                // Enters the broadcast with the parsed metadata, then finishes
                                // this screen with RESULT_OK.
                                GeneralUtils.directEnterInLiveShow(this@InstantLiveShowWaitingActivity,"broadcast",
                                    eventData?.LIVE_EVENT_ID,eventData?.EVENT_TITLE,feedMetaData?.POST_ID,null,null, feedMetaData,
                                    "Instant Live Show Screen",false)
                                setResult(RESULT_OK)
                                finish()
                            } else {
                                // A response whose success is not "true" goes through the same
                                // error UI, with the body as the exception message.
                                onError(context, uploadInfo, Exception(serverResponse.bodyString))
                            }
                        }
                        catch (exception: Exception) {
                            // Any failure while parsing or entering the show shows a toast and
                            // then the same error state.
                            exception.printStackTrace()
                            this@InstantLiveShowWaitingActivity.toast("Something went wrong")
                            onError(context, uploadInfo, exception)
                        }
                    }

                    // Hides the choice buttons, cancels the countdown and swaps the animation,
                    // leaving retry and close as the only actions.
                    override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {

                        binding.message.text = "Something went wrong!"
                        binding.message.getVisible()
                        binding.freeLiveShowBtn.getGone()
                        binding.paidShowBtn.getGone()
                        // The timer is cancelled but kept, so a retry can start it again.
                        countDownTimer?.cancel()
                        binding.retry.getVisible()
                        binding.close.getVisible()
                        binding.waitingGif.setAnimation(R.raw.invalid)
                        binding.waitingGif.playAnimation()
                    }

                    override fun onCompleted(context: Context, uploadInfo: UploadInfo) {

                    }

                    override fun onCompletedWhileNotObserving() {

                    }
                }
            )


    }

    /**
     * Cancelling here keeps a pending onFinish from running moveForwardAfterChoosingOptions after
     * the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }


}
