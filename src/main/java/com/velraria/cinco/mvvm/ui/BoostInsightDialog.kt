/*
 * Fetches boost insight data for one feed item and fills a full-screen dialog with it once the
 * request returns. onAttach stores the context, onCreateView starts the request through
 * FeedDataRepository and then inflates the binding, and the callback writes counts, percentages
 * and boost status into those views. The callback reads binding, so it relies on arriving after
 * the inflate in the same onCreateView call has assigned it. Live items get a viewer count and a
 * countdown to PIN_END_DATETIME, while other items get a view count and a progress bar. Both paths
 * can end by opening BoostDialogFragment and dismissing this dialog.
 */
package com.velraria.cinco.mvvm.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.velraria.cinco.R
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.FragmentBoostInsightDialogBinding
import com.velraria.cinco.extensions.isNullOrEmpty
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.FeedDataRepository
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Full-screen dialog showing boost insights for one feed item, and the entry point to
 * BoostDialogFragment. Every constructor value has a default, so the system can make the dialog
 * again (the phone turned, the process restored) through the no-argument constructor; that one has
 * no listener and closes.
 */
class BoostInsightDialog(  var feedId: String = "",
                           var thumb: String = "",
                           var isFromLiveActivity: Boolean = false,
                           var feedType: String = "",
                           var timeLeft: String = "",
                           private var boostStatus: Int = 0,
                           val changeColor : TransparentDialogFragment.PaymentSuccess? = null) : DialogFragment() {
    /**
     * Assigned in onAttach, which runs before onCreate and onCreateView. Used for the API call,
     * color lookups and Glide.
     */
    private lateinit var mContext: Context
    /**
     * Lazy, so it is built with mContext on first read, which is only valid after onAttach.
     */
    private val defaultPreferences : DefaultPreferences by lazy { DefaultPreferences(mContext) }
    private lateinit var binding: FragmentBoostInsightDialogBinding
    /**
     * Holds the BoostDialogFragment most recently opened from a viewInsight click. Each click
     * replaces it with a new instance.
     */
    var boostInsightDialog: BoostDialogFragment? = null
    /**
     * Set only when runCountDown finds the end time still in the future. onDismiss cancels it so
     * ticks stop writing into the views.
     */
    private var countdownTimer: CountDownTimer? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Only starts the request. The callback in callInsightApi fills the views later, so
        // nothing here depends on the response.
        callInsightApi()
        // Inflate the layout for this fragment
        binding = FragmentBoostInsightDialogBinding.inflate(inflater, container, false)

        val view = binding.root


        return   view
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the framework builds the dialog, so the full-screen theme is
        // applied to it.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog) // Use the custom theme
        // With no changeColor callback, for example when the system recreates the dialog through
        // the no-argument constructor, the dialog closes at once.
        if (changeColor == null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAllViews()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancelled before super so a running countdown does not keep updating views after the
        // dialog is gone.
        countdownTimer?.cancel()
        super.onDismiss(dialog)
    }


    /**
     * Wires the back button to dismiss and loads the thumb URI into the post image through
     * FrescoImageLoader.
     */
    private fun initAllViews() {
        val backBtn=binding.backButton
        backBtn.setOnClickListener {

            dismiss()
        }

        val uri = Uri.parse(thumb)
        FrescoImageLoader(context).LoadImageWithResize(binding.insightPostImage, uri, uri, true, false)

    }


    private fun callInsightApi() {


            // Sends the "boostInsight" key with feedId and feedType. When result is null or empty,
            // nothing changes and the views keep their layout text.
            FeedDataRepository.callInsightApi(mContext, "boostInsight", feedId, feedType) { data ->
                if (!data.result.isNullOrEmpty()) {
                    val insightDetails = data.result!!

                // The totals arrive as strings and are parsed with toLong before
                // formatNumberInLacAndCr. The empty-string check matters because toLong on ""
                // throws NumberFormatException, as would any non-numeric text.
                if ((insightDetails.TOTAL_LOVE != null) && (insightDetails.TOTAL_LOVE != "")) {
                    binding.totalLoveCount.text =
                        GeneralUtils.formatNumberInLacAndCr(insightDetails.TOTAL_LOVE!!.toLong())
                            .toString()
                }
                if (insightDetails.LOVE_PERCHANTAGE != null) {
                    binding.loveTextPercentage.text = "+" + insightDetails.LOVE_PERCHANTAGE + "%"
                }
                if ((insightDetails.TOTAL_COMMENT != null) && (insightDetails.TOTAL_COMMENT != "")) {
                    binding.totalCommentCount.text =
                        GeneralUtils.formatNumberInLacAndCr(insightDetails.TOTAL_COMMENT!!.toLong())
                            .toString()
                }
                if (insightDetails.COMMENT_PERCHANTAGE != null) {
                    binding.commentTextPercentage.text =
                        "+" + insightDetails.COMMENT_PERCHANTAGE + "%"
                }
                if ((insightDetails.TOTAL_GIFT != null) && (insightDetails.TOTAL_GIFT != "")) {
                    binding.totalGiftCount.text =
                        GeneralUtils.formatNumberInLacAndCr(insightDetails.TOTAL_GIFT!!.toLong())
                            .toString()
                }
                if (insightDetails.GIFT_PERCHANTAGE != null) {
                    binding.totalGiftPercentage.text = "+" + insightDetails.GIFT_PERCHANTAGE + "%"
                }

                if (isFromLiveActivity) {

                    // In live mode the status UI comes from setGifBoostComplete. The non-live path
                    // further down sets it inline instead, and also wires the completed click.
                    insightDetails.BOOST_STATUS?.let { setGifBoostComplete(it) }
                    if (insightDetails.TOTAL_VIEWER != null) {
                        binding.ViewTextCount.text = "${insightDetails.TOTAL_VIEWER} Viewers"
                    }
                    // Shrinks everything after the first space, so "250 Viewers" keeps "250" full
                    // size and draws "Viewers" at 70%. If TOTAL_VIEWER is null, the layout's own
                    // text is shrunk instead.
                    setSmallTextAfterCharacter(binding.ViewTextCount, ' ', 0.7f)
                    binding.horizontalProgressBar.visibility = View.GONE
                    binding.polygon.visibility = View.GONE
                    if (insightDetails.VIEW_PERCHANTAGE != null) {
                        binding.viewPercentage.text =
                            "+" + insightDetails.VIEW_PERCHANTAGE + " % from Boost"
                    }
                    binding.startViewText2.visibility = View.GONE
                    binding.endViewText2.visibility = View.GONE
                    binding.startViewText.visibility = View.GONE
                    binding.endViewText.visibility = View.GONE
                    binding.timerTv.visibility = View.VISIBLE
                    binding.boostLottie.visibility = View.VISIBLE

                    // The countdown starts only for a non-empty end time. Otherwise timerTv stays
                    // visible with whatever text the layout gives it.
                    if (insightDetails.PIN_END_DATETIME != null && insightDetails.PIN_END_DATETIME != "") {
                        runCountDown(insightDetails.PIN_END_DATETIME!!, insightDetails.BOOST_STATUS)
                    }

                } else {
                    // Non-live mode hides the timer and animation and shows the view count with
                    // the progress bar and its start and end labels.
                    binding.timerTv.visibility = View.GONE
                    binding.boostLottie.visibility = View.GONE
                    if (insightDetails.TOTAL_VIEW != null) {
                        binding.ViewTextCount.text = "${insightDetails.TOTAL_VIEW} View"
                    }
                    setSmallTextAfterCharacter(binding.ViewTextCount, ' ', 0.7f)
                    binding.horizontalProgressBar.visibility = View.VISIBLE
                    binding.polygon.visibility = View.VISIBLE
                    if (insightDetails.VIEW_PERCHANTAGE != null) {
                        binding.viewPercentage.text =
                            "+" + insightDetails.VIEW_PERCHANTAGE + "% Progress made"
                    }
                    // The percentage is truncated to an Int before comparing. For example, 99.9
                    // becomes 99, which is under 100, so the label gets a red tint with white
                    // text. A value of 100 or more, or a null value, gets the green tint with
                    // black text.
                    if (insightDetails.VIEW_PERCHANTAGE != null && insightDetails.VIEW_PERCHANTAGE.toString()
                            .toDouble().toInt() < 100) {
                        binding.viewPercentage.setBackgroundResource(R.drawable.boost_round_bg)
                        binding.viewPercentage.backgroundTintList =
                            ContextCompat.getColorStateList(mContext, android.R.color.holo_red_light)
                        binding.viewPercentage.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                android.R.color.white
                            )
                        )
                    } else {
                        binding.viewPercentage.setBackgroundResource(R.drawable.boost_round_bg)
                        binding.viewPercentage.backgroundTintList =
                            ContextCompat.getColorStateList(
                                mContext,
                                R.color.boostProgressGreen
                            )
                        binding.viewPercentage.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                android.R.color.black
                            )
                        )
                    }
                    // The start count goes through formatNumberInLacAndCr, but the end count is
                    // shown as received. With "1200\n Views", the first space sits right after the
                    // newline, so the 0.8 span below covers exactly "Views".
                    if (insightDetails.START_VIEW_COUNT != null) {
                        binding.startViewText.text =
                            GeneralUtils.formatNumberInLacAndCr(insightDetails.START_VIEW_COUNT!!.toInt())
                                .toString() + "\n Views"
                    }
                    if (insightDetails.END_VIEW_COUNT != null) {
                        binding.endViewText.text = "${insightDetails.END_VIEW_COUNT}\n Views"
                    }
                    setSmallTextAfterCharacter(binding.startViewText, ' ', 0.8f)
                    setSmallTextAfterCharacter(binding.endViewText, ' ', 0.8f)
                    binding.startViewText2.visibility = View.VISIBLE
                    binding.endViewText2.visibility = View.VISIBLE
                    binding.startViewText.visibility = View.VISIBLE
                    binding.endViewText.visibility = View.VISIBLE


                    // The animated setProgress(Int, Boolean) overload exists only from API 24.
                    // Below that, the bar keeps its layout progress. The value is truncated, so
                    // 45.7 becomes 45.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && insightDetails.VIEW_PERCHANTAGE != null) {
                        binding.horizontalProgressBar.setProgress(
                            insightDetails.VIEW_PERCHANTAGE?.toDouble()!!.toInt(),
                            true
                        );
                    }
                }



                // In non-live mode, status "1" shows the progress animation, "3" and "4" show the
                // done icon, and any other value leaves these views as the layout defines them.
                if (!isFromLiveActivity) {
                    if (insightDetails.BOOST_STATUS == "1") {
                        binding.boostProgressText.text = " Your Boost is in Progress"
                        binding.viewInsight.visibility = View.GONE
                        binding.progressGif.visibility = View.VISIBLE
                        Glide.with(mContext).load(R.drawable.boost_icon_animation)
                            .into(binding.progressGif)
                    } else if (insightDetails.BOOST_STATUS == "3") {
                        binding.viewInsight.visibility = View.VISIBLE
                        binding.boostProgressText.text = " Your Boost is Completed"
                        binding.progressGif.visibility = View.VISIBLE
                        Glide.with(mContext).load(R.drawable.ic_boost_done)
                            .into(binding.progressGif)
                        binding.viewInsight.setOnClickListener {
                            // The follow-up dialog gets the same feed data and the original
                            // changeColor callback. It is shown on parentFragmentManager before
                            // this dialog closes.
                            boostInsightDialog = BoostDialogFragment(
                                feedId,
                                thumb,
                                isFromLiveActivity,
                                feedType,
                                changeColor
                            )
                            boostInsightDialog!!.show(
                                parentFragmentManager,
                                "TransparentDialogFragment"
                            )
                            dismiss()
                        }

                    } else if (insightDetails.BOOST_STATUS == "4") {
                        binding.viewInsight.visibility = View.VISIBLE
                        binding.boostProgressText.text = " Boost Stopped due to inappropriate content"
                        binding.progressGif.visibility = View.VISIBLE
                        Glide.with(mContext).load(R.drawable.ic_boost_done)
                            .into(binding.progressGif)
                    }
                }
            }
        }
        }

    // Boost status: "1" in progress, "3" completed, "4" stopped
    private fun setGifBoostComplete(boostStatus: String) {
        // Matches the status handling of the non-live branch, except that "3" sets no click
        // listener. In live mode, runCountDown attaches the viewInsight click once the countdown
        // is over.
        when(boostStatus) {
            "1" -> {
                binding.boostProgressText.text = " Your Boost is in Progress"
                binding.viewInsight.visibility = View.GONE
                binding.progressGif.visibility = View.VISIBLE
                Glide.with(mContext).load(R.drawable.boost_icon_animation)
                    .into(binding.progressGif)
            }
            "3" -> {
                binding.viewInsight.visibility = View.VISIBLE
                binding.boostProgressText.text = " Your Boost is Completed"
                binding.progressGif.visibility = View.VISIBLE
                Glide.with(mContext).load(R.drawable.ic_boost_done).into(binding.progressGif)
            }
            "4" -> {
                binding.viewInsight.visibility = View.VISIBLE
                binding.boostProgressText.text = " Boost Stopped due to inappropriate content"
                binding.progressGif.visibility = View.VISIBLE
                Glide.with(mContext).load(R.drawable.ic_boost_done).into(binding.progressGif)
            }
        }
    }

    /**
     * Only the first occurrence of character counts, and everything after it up to the end is
     * scaled by smallTextSize. When the character is absent, the view is left untouched. Because
     * the text is rebuilt from toString, any spans it already had are dropped.
     */
    fun setSmallTextAfterCharacter(textView: TextView, character: Char, smallTextSize: Float = 0.7f) {
        val text = textView.text.toString()
        val index = text.indexOf(character)
        if (index != -1) {
            val spannable = SpannableStringBuilder(text)
            val smallTextSpan = RelativeSizeSpan(smallTextSize)
            // If the character is the last one, start equals length and the span covers nothing.
            spannable.setSpan(smallTextSpan, index + 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannable
        }
    }


    /**
     * Shows "timeLeft min done" right away, then compares countDownTime with the current time. A
     * future end starts a one-second countdown whose finish marks the boost completed. A past end
     * marks it completed immediately.
     */
    private fun runCountDown(countDownTime: String, board: String?) {
        binding.timerTv.setText(timeLeft+" min done")
    // This local PaymentSuccess has an empty changeButtonColour. Both viewInsight clicks in this
    // method pass it to BoostDialogFragment in place of changeColor.
    val changeColour  = object :TransparentDialogFragment.PaymentSuccess {
            override fun changeButtonColour (isNeedToChangeColor: Boolean) {

    }}
        // Parsing uses the device's default time zone. A string that doesn't match the pattern
        // makes parse throw ParseException.
        val sdf = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        )

        // get current time date
        val endDate = sdf.parse(countDownTime)
        val currentTime = Calendar.getInstance().time as Date
        // For example, an end of 10:30:00 and a current time of 10:00:00 give 1,800,000 ms, so the
        // countdown runs for 30 minutes.
        val diff: Long = endDate.time - currentTime.time
        // Start the countdown timer

        if (diff>0) {
            // Stored in countdownTimer so onDismiss can cancel it.
            countdownTimer = object : CountDownTimer(diff, 1000) {
                @SuppressLint("DefaultLocale", "SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Update the timer view every second
                    val hours =
                        millisUntilFinished / 1000 / 3600
                    val minutes =
                        millisUntilFinished / 1000 % 3600 / 60
                    val secs =
                        millisUntilFinished / 1000 % 60
                    val time = String.format(
                        "%02d:%02d:%02d",
                        hours,
                        minutes,
                        secs
                    )
                    binding.timerTv.text = "$time Left"
                }

                @SuppressLint("SetTextI18n")
                override fun onFinish() {
                    binding.timerTv.setText(timeLeft+" min done")
                    binding.boostProgressText.text ="Your Boost is Completed."
                    binding.viewInsight.visibility = View.VISIBLE
                    binding.viewInsight.setOnClickListener {

                       boostInsightDialog = BoostDialogFragment(feedId,thumb,true,feedType,changeColour)
                        boostInsightDialog!!.show(parentFragmentManager, "TransparentDialogFragment")
                        dismiss()
                    }
                }
            }.start()
        }else{

            // The end time has already passed, so the completed state is applied without a timer.
            // This click also logs a CleverTap buy_now event tagged "LiveInsightScreen" and
            // "buy_again" before opening BoostDialogFragment.
            binding.timerTv.setText(timeLeft+" min done")
            binding.boostProgressText.text ="Your Boost is Completed."
            binding.viewInsight.visibility = View.VISIBLE
            binding.viewInsight.setOnClickListener {
                CleverTapUtils.buy_now("LiveInsightScreen","buy_again",feedId,"",feedType,"")
                boostInsightDialog = BoostDialogFragment(feedId,thumb,isFromLiveActivity,feedType,changeColour)
                boostInsightDialog!!.show(parentFragmentManager, "TransparentDialogFragment")
                dismiss()
            }

        }
    }






}
