/*
 * Shows a user's streak screen: a top-three leaderboard strip, a horizontal row of daily streak
 * days, a vertical monthly list and a countdown until the streak breaks. onCreate reads the streak
 * data passed in the intent and, when it is missing, loads it from the profile endpoint before
 * running the same steps: expiry display, first daily page and monthly list. The leaderboard
 * request runs in parallel and only needs the tab id from that data. The daily row is paged by
 * flings. pointerType, allowToScroll and dailyStreakCreationResult are shared between the fling
 * listener and the daily fetch callback. streakTimer holds the running countdown so onDestroy can
 * stop it.
 */
package com.velraria.cinco.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.google.gson.Gson
import com.velraria.cinco.R
import com.velraria.cinco.adapter.DailyStreakRVAdapter
import com.velraria.cinco.adapter.WeeklyStreakRVAdapter
import com.velraria.cinco.async.CustomVolleyRequest
import com.velraria.cinco.camera.VelrariaSquareCameraActivity
import com.velraria.cinco.config.Config
import com.velraria.cinco.databinding.ActivityStreakDetailsBinding
import com.velraria.cinco.extensions.convertMilliInReadableFormat
import com.velraria.cinco.extensions.getDefaultPreferences
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.extensions.logE
import com.velraria.cinco.extensions.registerForStartActivityForResult
import com.velraria.cinco.interfaces.ServerResponse
import com.velraria.cinco.model.DailyStreakCreationResponse
import com.velraria.cinco.model.StreakData
import com.velraria.cinco.repositories.PeopleDataRepository
import com.velraria.cinco.repositories.StreakRepo
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.CountDownTimer
import com.velraria.cinco.utils.GeneralUtils
import org.json.JSONObject

class StreakDetailsActivity : VelrariaBaseActivity() {

    lateinit var binding: ActivityStreakDetailsBinding
    /**
     * Set from the intent extra or, failing that, from the profile response.
     * showStreakExpirationTime dereferences it with !!, so that method must run only after this is
     * filled.
     */
    private var streakData: StreakData? = null
    /**
     * Last page of daily items received. The fling listener reads its first and last DAY to
     * compute the pointer for the next page.
     */
    private var dailyStreakCreationResult: List<DailyStreakCreationResponse.Result?> =
        emptyList()
    /**
     * Direction of the last daily page request: "" for the initial load, "ASC" after a forward
     * fling, "DESC" after a backward one. Once it is "DESC", backward flings request nothing more.
     */
    private var pointerType = ""
    /**
     * Cleared when a page request starts and set again in the fetchDailyRewards callback, so only
     * one page request is in flight at a time.
     */
    private var allowToScroll = true
    /**
     * Countdown length in milliseconds, taken from the intent with a default of 0. Lazy so the
     * intent is read after the activity exists.
     */
    private val streakTimeToExpire: Long by lazy {
        intent.getLongExtra("streak_time_to_expire", 0)
    }
    private var streakTimer: CountDownTimer? = null
    /**
     * Profile id sent to the profile, daily and monthly requests. It comes from the "portfolioId"
     * extra and is null when that extra is absent.
     */
    private val userId: String? by lazy {
        intent.getStringExtra("portfolioId")
    }
    /**
     * One horizontal layout manager, reused every time a new daily adapter is set.
     */
    private val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStreakDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be read before fetchResponseLeaderBoardDetails, which uses its tab id or falls back
        // to a default.
        streakData = intent.getParcelableExtra("streak_data")
        binding.createStory.text = "+ " + getString(R.string.create_story_streak)
        fetchResponseLeaderBoardDetails()
        // Without streak data the waiting views stay up and the remaining steps run in the profile
        // callback instead of here.
        if (streakData.isNullOrEmpty())
            fetchProfileDetails()
        else {
            binding.profileDetailsWaitingProgressBar.getGone()
            binding.profileDetailsWaitingLayout.getGone()
            showStreakExpirationTime()
            // The initial page uses pointer "0" and the empty pointerType, which makes
            // fetchDailyRewards also fill the completed-count header.
            fetchDailyRewards(pointerType, "0")
            fetchMonthlyRewardDetails()
        }
        binding.back.setOnClickListener {
            finish()
        }
        // Opens the full leaderboard on the streak's tab. TAB_ID is null while streak data has not
        // loaded yet.
        binding.viewAll.setOnClickListener {
            with(this) {
                val intent = Intent(this, LeaderboardActivity::class.java)
                intent.putExtra("action", "leaderbord")
                intent.putExtra("TAB_ID", streakData?.getLB_TAB_ID())
                startActivity(intent)
            }
        }
        binding.topLeaderboardLayout.setOnClickListener {
            with(this) {
                val intent = Intent(this, LeaderboardActivity::class.java)
                intent.putExtra("action", "leaderbord")
                intent.putExtra("TAB_ID", streakData?.getLB_TAB_ID())
                startActivity(intent)
            }
        }
        // Logs the click, then opens the streak info link in a browser tab.
        binding.knowMore.setOnClickListener {
            CleverTapUtils.buttonClick(
                "Streak Details Screen",
                "knowmore_streak"
            )
            GeneralUtils.chromeTabs(this, Config.STREAK_KNOW_MORE)
        }
        // Finishes after starting the camera, so going back from the camera does not return to
        // this screen.
        binding.createStory.setOnClickListener {
            CleverTapUtils.buttonClick(
                "Streak Details Screen",
               "Create Story"
            )
            startActivity(Intent(this, VelrariaSquareCameraActivity::class.java))
            finish()
        }
        // Same destination as viewAll and the top strip, but this button also logs an analytics
        // click.
        binding.leaderboard.setOnClickListener {
            CleverTapUtils.buttonClick(
                "Streak Details Screen",
                "leaderbord"
            )
            with(this) {
                val intent = Intent(this, LeaderboardActivity::class.java)
                intent.putExtra("action", "leaderbord")
                intent.putExtra("TAB_ID", streakData?.getLB_TAB_ID())
                startActivity(intent)
            }
        }
        // Flinging forward loads the following days, flinging back loads the earlier ones
        binding.streakRecyclerView.setOnFlingListener(object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                if (allowToScroll) {
                    // A positive X velocity goes forward. The next "ASC" page is requested only if
                    // the last loaded day has a story created ("1"), with the pointer derived from
                    // that day's DAY.
                    if (velocityX > 0) {
                        if (dailyStreakCreationResult.last()?.getIS_STORY_CREATED() == "1") {
                            allowToScroll = false
                            binding.streakRecyclerView.getGone()
                            binding.topProgressBar.getVisible()
                            pointerType = "ASC"
                            fetchDailyRewards(
                                pointerType,
                                GeneralUtils.getProperDigitFromString(
                                    dailyStreakCreationResult.last()?.getDAY()
                                )
                            )
                        }
                    } else {
                        // Backward paging runs once (while pointerType is not already "DESC") and
                        // only when more than six streak days exist. The pointer comes from the
                        // first loaded day. The !! and toInt expect STREAK_CREATION_COUNT to be
                        // present and numeric.
                        if (pointerType != "DESC" && streakData?.getSTREAK_CREATION_COUNT()!!
                                .toInt() > 6
                        ) {
                            allowToScroll = false
                            binding.streakRecyclerView.getGone()
                            binding.topProgressBar.getVisible()
                            pointerType = "DESC"
                            fetchDailyRewards(
                                pointerType,
                                GeneralUtils.getProperDigitFromString(dailyStreakCreationResult[0]?.getDAY())
                            )
                        }
                    }
                }
                // Returning false leaves normal fling handling to the RecyclerView; the listener
                // only triggers loading.
                return false
            }

        })
    }

    private fun fetchResponseLeaderBoardDetails() {
        // Uses the tab from streak data when it has already been set in onCreate, otherwise the
        // fixed "11".
        val tab_id = streakData?.getLB_TAB_ID() ?: "11"
        PeopleDataRepository.getPeopleListWithLangId(
            this,
            Config.NEETFAST_V1 + "leaderboard.php?cid=" + getDefaultPreferences(this).getValueString(
                "cid"
            ) + "&" + getDefaultPreferences(this).getValueString(
                "xtoken"
            ) + "&lbTabId=" + tab_id,
            getDefaultPreferences(this).getValueString("PREFEREDLANGUAGE_ID")
        ) { response ->
            if (response.isNullOrEmpty() || response.result.isNullOrEmpty()) {
                binding.topLeaderboardLayout.getGone()
                return@getPeopleListWithLangId
            }
            val result = response.result
            // The strip is shown only when at least three entries came back; with one or two it is
            // hidden by the else at the end.
            if (result.size >= 3) {
                binding.topLeaderboardLayout.getVisible()
                if (result.size == 1) {
                    binding.firstTopPersonIcon.setImageURI(
                        Uri.parse(result[0].getPHOTO()),
                        this
                    )
                    binding.firstPersonPrice.text = SpannableStringBuilder(Html.fromHtml(
                        getString(
                            R.string.winning_price_leaderboard, GeneralUtils.formatNumberInLacAndCr(
                                if (result[0].getWINNER_PRICE()
                                        .contains(".")
                                ) result[0].getWINNER_PRICE()
                                    .split(".")[0].toLong() else result[0].getWINNER_PRICE()
                                    .toLong()
                            )
                        )
                    ))
                    binding.firstTopPersonName.text = result[0].getFIRSTNAME()

                } else if (result.size == 2) {
                    binding.firstTopPersonIcon.setImageURI(
                        Uri.parse(result[0].getPHOTO()),
                        this
                    )
                    binding.firstTopPersonName.text = result[0].getFIRSTNAME()
                    binding.firstPersonPrice.text = SpannableStringBuilder(Html.fromHtml(
                        getString(
                            R.string.winning_price_leaderboard, GeneralUtils.formatNumberInLacAndCr(
                                if (result[0].getWINNER_PRICE()
                                        .contains(".")
                                ) result[0].getWINNER_PRICE()
                                    .split(".")[0].toLong() else result[0].getWINNER_PRICE()
                                    .toLong()
                            )
                        )
                    ))
                    binding.secondPersonPrice.text = SpannableStringBuilder(Html.fromHtml(
                        getString(
                            R.string.winning_price_leaderboard, GeneralUtils.formatNumberInLacAndCr(
                                if (result[1].getWINNER_PRICE()
                                        .contains(".")
                                ) result[1].getWINNER_PRICE()
                                    .split(".")[0].toLong() else result[1].getWINNER_PRICE()
                                    .toLong()
                            )
                        )
                    ))
                    binding.secondTopPersonIcon.setImageURI(
                        Uri.parse(result[1].getPHOTO()),
                        this
                    )
                    binding.secondTopPersonName.text = result[1].getFIRSTNAME()

                } else if (result.size > 2) {
                    // Each price string keeps only the part before the first ".", for example
                    // "1500.75" becomes 1500L, before formatting into the localized string. toLong
                    // accepts only digits, so any other price text throws.
                    binding.firstTopPersonIcon.setImageURI(
                        Uri.parse(result[0].getPHOTO()),
                        this
                    )
                    binding.firstTopPersonName.text = result[0].getFIRSTNAME()
                    binding.firstPersonPrice.text = SpannableStringBuilder(Html.fromHtml(
                        getString(
                            R.string.winning_price_leaderboard, GeneralUtils.formatNumberInLacAndCr(
                                if (result[0].getWINNER_PRICE()
                                        .contains(".")
                                ) result[0].getWINNER_PRICE()
                                    .split(".")[0].toLong() else result[0].getWINNER_PRICE()
                                    .toLong()
                            )
                        )
                    ))
                    binding.secondPersonPrice.text = SpannableStringBuilder(Html.fromHtml(
                        getString(
                            R.string.winning_price_leaderboard, GeneralUtils.formatNumberInLacAndCr(
                                if (result[1].getWINNER_PRICE()
                                        .contains(".")
                                ) result[1].getWINNER_PRICE()
                                    .split(".")[0].toLong() else result[1].getWINNER_PRICE()
                                    .toLong()
                            )
                        )
                    ))
                    binding.thirdPersonPrice.text = SpannableStringBuilder(Html.fromHtml(
                        getString(
                            R.string.winning_price_leaderboard, GeneralUtils.formatNumberInLacAndCr(
                                if (result[2].getWINNER_PRICE()
                                        .contains(".")
                                ) result[2].getWINNER_PRICE()
                                    .split(".")[0].toLong() else result[2].getWINNER_PRICE()
                                    .toLong()
                            )
                        )
                    ))
                    binding.secondTopPersonIcon.setImageURI(
                        Uri.parse(result[1].getPHOTO()),
                        this
                    )
                    binding.secondTopPersonName.text = result[1].getFIRSTNAME()
                    binding.thirdTopPersonIcon.setImageURI(
                        Uri.parse(result[2].getPHOTO()),
                        this
                    )
                    binding.thirdTopPersonName.text = result[2].getFIRSTNAME()
                }

            } else binding.topLeaderboardLayout.getGone()

        }
    }

    /**
     * Loads streak data when none came in the intent. On success it runs the same three steps as
     * onCreate's else branch. An empty body, a "success" value other than "true", or an empty
     * result all end in the spinner hidden and the no-data view shown.
     */
    private fun fetchProfileDetails() {
        val serverResponse = ServerResponse { responseString ->
            if (!responseString.isNullOrEmpty()) {
                val json = JSONObject(responseString)
                val success = json.optString("success")
                if (!success.isNullOrEmpty() && success == "true") {
                    val result = json.optJSONObject("result")
                    if (!result.isNullOrEmpty()) {
                        // getJSONObject throws JSONException if the result has no STREAK_DATA
                        // object, so that key is required here.
                        streakData = Gson().fromJson(
                            result.getJSONObject("STREAK_DATA").toString(),
                            StreakData::class.java
                        )
                        binding.profileDetailsWaitingProgressBar.getGone()
                        binding.profileDetailsWaitingLayout.getGone()
                        showStreakExpirationTime()
                        fetchDailyRewards(pointerType, "0")
                        fetchMonthlyRewardDetails()
                    } else {
                        binding.profileDetailsWaitingProgressBar.getGone()
                        binding.notDataAvailable.getVisible()
                    }
                } else {
                    binding.profileDetailsWaitingProgressBar.getGone()
                    binding.notDataAvailable.getVisible()
                }
            } else {
                binding.profileDetailsWaitingProgressBar.getGone()
                binding.notDataAvailable.getVisible()
            }
        }
        val URL = Config().getProfileDetailsUrl(
            getDefaultPreferences(this).getValueString("cid"),
            userId
        )
        // GET request; the callback above runs with the raw response string.
        val request = CustomVolleyRequest(this, serverResponse)
        request.simpleStringRquestion(Request.Method.GET, URL, null)
    }

    /**
     * Picks one of three displays: a broken-streak message, a live countdown, or nothing when the
     * streak is not expired and outside the window.
     */
    private fun showStreakExpirationTime() {
        // Divides by 3,600,000 to turn milliseconds into hours. For example, 18,000,000 gives 5.0
        // and shows the countdown, while 43,200,000 gives 12.0 and shows nothing.
        val expiredTime = streakData?.getEXPIRED_HOURS()!! / (1000 * 60 * 60).toDouble()
        when {
            // When the expired flag is present, 1 means already broken. Any other value falls back
            // to the same under-12-hours check used when the flag is absent.
            streakData?.getIS_EXPIRED() != null -> {
                if (streakData?.getIS_EXPIRED() == 1) {
                    val streakMessage = getString(R.string.streak_break_message)
                    streakBreak(streakMessage)
                } else {
                    when {
                        expiredTime > 0.0 && expiredTime < 12.0 -> {
                            binding.streakTimeLayout.getVisible()
                            binding.streakLottie.playAnimation()
                            // Counts down from the intent-supplied streakTimeToExpire, not from
                            // EXPIRED_HOURS, and ticks once a second. On finish the display
                            // switches to the broken-streak message.
                            object : CountDownTimer(streakTimeToExpire, 1000) {
                                override fun onTick(millisUnitilFinished: Long) {
                                    binding.streakTimeToBroke.setText(
                                        Html.fromHtml(
                                            convertMilliInReadableFormat(
                                                millisUnitilFinished
                                            )
                                        ), TextView.BufferType.SPANNABLE
                                    )
                                }

                                override fun onFinish() {
                                    streakBreak(getString(R.string.streak_break_message))
                                    this.cancel()
                                }
                            }.also { streakTimer = it }.start()
                        }
                    }
                }

            }
            // Reached only when the expired flag is null; same countdown as above.
            expiredTime > 0.0 && expiredTime < 12.0 -> {
                binding.streakTimeLayout.getVisible()
                binding.streakLottie.playAnimation()
                object : CountDownTimer(streakTimeToExpire, 1000) {
                    override fun onTick(millisUnitilFinished: Long) {
                        binding.streakTimeToBroke.setText(
                            Html.fromHtml(
                                convertMilliInReadableFormat(
                                    millisUnitilFinished
                                )
                            ), TextView.BufferType.SPANNABLE
                        )
                    }

                    override fun onFinish() {
                        streakBreak(getString(R.string.streak_break_message))
                        this.cancel()
                    }
                }.also { streakTimer = it }.start()
            }
        }
    }

    override fun onDestroy() {
        // Stops the ticks so callbacks no longer update this activity's views after it is
        // destroyed.
        streakTimer?.cancel()
        streakTimer = null
        super.onDestroy()
    }

    /**
     * Replaces the countdown text with the message and swaps the animation for the neutral face.
     * The running animation is cancelled first so the new one starts cleanly.
     */
    fun streakBreak(streakMessage: String) {
        binding.streakTimeLayout.getVisible()
        binding.streakTimeToBroke.text = streakMessage
        binding.streakLottie.cancelAnimation()
        binding.streakLottie.setAnimation(R.raw.neutral_face_emoji)
        binding.streakLottie.playAnimation()
    }

    /**
     * The pointerType parameter shadows the field. The checks below use the value passed in, which
     * for flings is the direction just assigned.
     */
    private fun fetchDailyRewards(pointerType: String, pointer: String) {
        // Whatever the outcome, the callback re-enables flinging, shows the list and hides the top
        // spinner, so a failed page does not lock paging.
        StreakRepo.getDailyStreakList(this, pointerType, userId, pointer) { dailyStreakCreationResponse ->
            allowToScroll = true
            binding.streakRecyclerView.getVisible()
            binding.topProgressBar.getGone()
            logE(this, "result: ${dailyStreakCreationResponse?.getResult()}")
            if (!dailyStreakCreationResponse.isNullOrEmpty() && !dailyStreakCreationResponse.getResult().isNullOrEmpty()) {
                // Replaced only on non-empty data, so an empty page keeps the previous bounds for
                // the next fling.
                dailyStreakCreationResult = dailyStreakCreationResponse.getResult()
                // Only the initial load writes the header. For example, a creation count of 4 with
                // the last DAY giving 7 reads "4/7 Completed".
                if (pointerType == ""){
                    binding.completedStreak.text = "${streakData?.getSTREAK_CREATION_COUNT()}/${
                        GeneralUtils.getProperDigitFromString(
                            dailyStreakCreationResponse.getResult().last()?.getDAY()
                        )
                    } Completed"
                }
                binding.completedStreak.getVisible()
                // Each page gets a new adapter, so the row shows only the latest page, not an
                // accumulated list.
                binding.streakRecyclerView.adapter = DailyStreakRVAdapter(
                    this@StreakDetailsActivity,
                    dailyStreakCreationResponse.getResult()
                )
                binding.streakRecyclerView.layoutManager =
                    mLayoutManager
                binding.streakRecyclerView.setHasFixedSize(true)
            } else
                binding.streakRecyclerView.getGone()

        }
    }

    /**
     * Fills the vertical monthly list, or hides it when the response or its result is empty. The
     * bottom spinner is hidden in both cases.
     */
    private fun fetchMonthlyRewardDetails() {
        StreakRepo.getMonthlyStreakList(this, userId) { monthlyStreakListResponse ->
            binding.bottomProgressBar.getGone()
            if (!monthlyStreakListResponse.isNullOrEmpty() && !monthlyStreakListResponse.getResult().isNullOrEmpty()) {
                binding.weeklyStreakRecyclerView.adapter =
                    WeeklyStreakRVAdapter(
                        this@StreakDetailsActivity,
                        monthlyStreakListResponse.getResult()
                    )
                binding.weeklyStreakRecyclerView.layoutManager =
                    LinearLayoutManager(this@StreakDetailsActivity)
                binding.weeklyStreakRecyclerView.setHasFixedSize(true)
            } else
                binding.weeklyStreakRecyclerView.getGone()
        }
    }

    /**
     * Finishes this screen when an activity started through this launcher returns RESULT_OK. It is
     * created as a property so it exists from construction.
     */
    private val result: ActivityResultLauncher<Intent> =
        registerForStartActivityForResult(this, ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
}
