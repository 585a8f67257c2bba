/*
 * Draws a follow control as a horizontal row whose icons, label and background show one of three
 * states: follow (plus icon), following (tick) or in progress (spinner). The starting state is
 * read once from layout attributes in init, and callers switch states through the three setters,
 * each of which does nothing when passed false. Entering the follow state starts a 90-second timer
 * that ends by showing an animated image; entering the following state cancels it.
 */
package com.velraria.cinco.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.velraria.cinco.R
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.LiveShowFollowButtonBinding
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.utils.GeneralUtils

import kotlin.properties.Delegates

class LiveShowFollowButton @JvmOverloads constructor(
        val mContext: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
)
    : LinearLayout(mContext, attrs, defStyle) {

    /**
     * Delegates.notNull throws if a flag is read before assignment, and init assigns all three
     * before any setter runs.
     */
    var isFollowing: Boolean by Delegates.notNull()
    var isFollow: Boolean by Delegates.notNull()
    var isProgress: Boolean by Delegates.notNull()

    private var binding: LiveShowFollowButtonBinding by Delegates.notNull()

    private var countDownTimer: CountDownTimer? = null

    init {
        // Inflated with attachToRoot true, so the layout's views become children of this
        // LinearLayout; this must precede the setters below, which all touch binding views.
        binding = LiveShowFollowButtonBinding.inflate(LayoutInflater.from(mContext), this, true)

        // Values come from the layout attributes or the theme, so each flag falls back to false
        // when neither sets it.
        mContext.theme.obtainStyledAttributes(attrs, R.styleable.FollowButton, 0, 0).run {
            try {
                isFollow = getBoolean(R.styleable.FollowButton_is_follow, false)
                isFollowing = getBoolean(R.styleable.FollowButton_is_following, false)
                isProgress = getBoolean(R.styleable.FollowButton_is_progress, false)
            } finally {
                // Recycling in finally hands the TypedArray back even if reading an attribute
                // throws.
                recycle()
            }
        }

        gravity = Gravity.CENTER_VERTICAL

        // Later calls win: with both is_follow and is_following set, the follow timer is started
        // and then cancelled, leaving isFollow false and isFollowing true.
        setFollowButton(isFollow)
        setFollowingButton(isFollowing)
        setProgressButton(isProgress)

    }

    /**
     * Its initializer runs after the init block, so setFollowButton called from init sees the
     * field's default of false, and assigning it later affects only later setFollowButton calls.
     */
    var isFollowBtnWithRedRing: Boolean = false

    fun setFollowButton(isFollow: Boolean) {
        if (isFollow) {
            binding.run {

                startCountDown()

                imageViewPlus.getVisible()
                imageViewTick.getGone()
                progressBarMiddle.getGone()

                textViewLabel.text = context.getString(R.string.follow)
                textViewLabel.setTextColor(resources.getColor(R.color.colorPrimary))

                if (isFollowBtnWithRedRing) {
                    followbtnMain.setBackgroundResource(R.drawable.followingbtnbg)
                } else {
                    followbtnMain.setBackgroundResource(R.drawable.round_corner_with_black_stoke)
                }
            }

            // Once either setter has been called with true, the two flags stay opposite.
            this.isFollow = true
            this.isFollowing = false
        }
    }

    // After 90 seconds the static background is swapped for the animated follow button
    private fun startCountDown() {
        // Cancelling first means that a repeated setFollowButton(true) restarts the 90-second wait
        // instead of leaving two timers running.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(90000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                binding.followbtnMain.background = null
                binding.followBtnGif.getVisible()

                FrescoImageLoader(mContext).LoadImageOriginalPhoto(binding.followBtnGif, GeneralUtils.getUriFromDrawable(mContext,R.drawable.followbtn_white_ls),true,true)
                cancel()
            }

        }.start()
    }

    fun setFollowingButton(isFollowing: Boolean) {
        if (isFollowing) {
            // Dropping the timer stops a pending onFinish from swapping in the animated image
            // after the switch to following.
            countDownTimer?.cancel()
            countDownTimer = null
            binding.run {
                imageViewPlus.getGone()
                imageViewTick.getVisible()
                progressBarMiddle.getGone()
                textViewLabel.text = context.getString(R.string.following)
                textViewLabel.setTextColor(resources.getColor(R.color.dull_black))
                binding!!.followbtnMain.setBackgroundResource(R.drawable.round_corner_with_black_stoke)
            }

            this.isFollowing = true
            this.isFollow = false
        }
    }

    /**
     * Changes only the views, putting the follow text beside a spinner; the flags and the timer
     * are left as they are.
     */
    fun setProgressButton(isProgress: Boolean) {
        if (isProgress) {
            binding.run {
                imageViewPlus.getGone()
                imageViewTick.getGone()
                progressBarMiddle.getVisible()
                textViewLabel.setTextColor(resources.getColor(R.color.dull_black))
                textViewLabel.text = context.getString(R.string.follow)
            }
        }
    }

}
