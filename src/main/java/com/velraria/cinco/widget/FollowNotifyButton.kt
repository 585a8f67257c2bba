/*
 * A compound view that inflates its own layout and shows one of four looks: follow with a plus
 * icon, following with a tick, progress with a spinner, or notify with its own icon. Each setter
 * switches icon visibility and label text. The follow, following and notify setters also keep
 * their three flags mutually exclusive. The progress setters change only the views and never touch
 * any flag. Passing false to any setter does nothing, so a state is left only by setting another
 * one. XML attributes are applied at construction in a fixed order, so the last one that is true
 * decides what is shown.
 */
package com.velraria.cinco.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.velraria.cinco.R

@SuppressLint("CustomViewStyleable")
class FollowNotifyButton(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {
    companion object {
        private const val FOLLOW = "Follow"
        private const val FOLLOWING = "Following"
    }

    /**
     * Looked up by id after inflation; each stays null if the layout lacks that id, and the safe
     * calls below then skip it.
     */
    private var customLinearLayout: LinearLayout? = null
    private var label: TextView? = null
    private var plus: AppCompatImageView? = null
    private var tick: AppCompatImageView? = null
    private var notify: AppCompatImageView? = null
    private var progressBar: ProgressBar? = null


    /**
     * Mirror the last applied look; isProgress is only ever set from XML.
     */
    private var isFollow = false
    private var isFollowing = false
    private var isProgress = false

    private var isNotify = false

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.follow_notify_button, this, true)
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        label = findViewById(R.id.textView_label)
        plus = findViewById(R.id.imageView_plus)
        tick = findViewById(R.id.imageView_tick)
        notify = findViewById(R.id.imageView_ballIcon)
        progressBar = findViewById(R.id.progressBar_middle)
        customLinearLayout = findViewById(R.id.followbtn_main)
        // Without attributes no setter runs, so the views show whatever the inflated layout
        // defines and all flags stay false.
        if (attributeSet != null) {
            val attributeArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.FollowNotifyButton, 0, 0
            )

            try {
                // Attributes are read by raw index: 0 follow, 2 following, 1 progress, 3 notify.
                // Reordering the styleable would mix these flags up.
                isFollow = attributeArray.getBoolean(
                    0,
                    false
                )
                isFollowing = attributeArray.getBoolean(
                    2,
                    false
                )
                isProgress = attributeArray.getBoolean(
                    1,
                    false
                )

                isNotify = attributeArray.getBoolean(
                    3,
                    false
                )



                // Placeholder label, replaced if any of the setters below receives true; otherwise
                // it stays this literal rather than a string resource.
                label?.text = FOLLOW;
            } finally {
                // Recycled in finally so the array is released even if a read throws.
                attributeArray.recycle()
            }
            // Example: follow=true and progress=true shows the spinner with the follow_label text,
            // but isFollow() still returns true.
            setFollow(isFollow)
            setFollowing(isFollowing)
            setProgress(isProgress)
            setNotify(isNotify)
        }
    }

    fun setFollow(isFollow: Boolean) {
        if (isFollow) {
            this.plus?.visibility = View.VISIBLE
            this.tick?.visibility = View.GONE
            this.progressBar?.visibility = View.GONE
            this.notify?.visibility = View.GONE
            this.label?.text = context.getString(R.string.follow);
            this.isFollow = true
            this.isFollowing = false
            this.isNotify = false
        }
    }

    fun setFollowing(isFollowing: Boolean) {
        if (isFollowing) {
            this.plus?.visibility = View.GONE
            this.tick?.visibility = View.VISIBLE
            this.progressBar?.visibility = View.GONE
            this.notify?.visibility = View.GONE
            this.label?.text = context.getString(R.string.following);
            this.isFollow = false
            this.isFollowing = true
            this.isNotify = false
        }
    }

    /**
     * Leaves the flags alone, so isFollow() and isFollowing() keep reporting the previous look
     * while the spinner shows.
     */
    fun setProgress(isProgress: Boolean) {
        if (isProgress) {
            this.plus?.visibility = View.GONE
            this.tick?.visibility = View.GONE
            this.progressBar?.visibility = View.VISIBLE
            this.notify?.visibility = View.GONE
            this.label?.text = resources.getString(R.string.follow_label);
        }
    }

    /**
     * Unlike the one-argument form, this one asserts that plus, tick and progressBar exist and
     * throws otherwise. It shows the caller's text, which may be null.
     */
    fun setProgress(isProgress: Boolean, processText: String?) {
        if (isProgress) {
            this.plus!!.visibility = View.GONE
            this.tick!!.visibility = View.GONE
            this.progressBar!!.visibility = View.VISIBLE
            this.notify?.visibility = View.GONE
            this.label?.text = processText
        }
    }

    fun setNotify(isNotify: Boolean) {
        if (isNotify) {
            this.plus?.visibility = View.GONE
            this.tick?.visibility = View.GONE
            this.progressBar?.visibility = View.GONE
            this.notify?.visibility = View.VISIBLE
            this.label?.text = context.getString(R.string.notify)
            this.isFollow = false
            this.isFollowing = false
            this.isNotify = true
        }
    }

    fun isFollow() = isFollow

    fun isFollowing() = isFollowing

    /**
     * Reflects only the XML value, since neither setProgress changes it.
     */
    fun isProgress() = isProgress

    fun isNotify() = isNotify


    /**
     * These getters expose inner views for restyling. Visibility or text changed through them is
     * overwritten by the next setter that receives true.
     */
    fun getBackgroundLayout(): LinearLayout? {
        return customLinearLayout
    }


    fun getViewTextView(): TextView? {
        return label
    }

    fun getTick(): AppCompatImageView? {
        return tick
    }

    fun getPlus(): AppCompatImageView? {
        return plus
    }

    fun getNotify(): AppCompatImageView? {
        return notify
    }

}
