/*
 * Compact follow button that inflates customfollow_button_small and toggles a follow label with
 * plus icon, a following label and a spinner by visibility. The follow and following looks also
 * swap the root background between followbtnbg and followingbtnbg. Each setter has a false branch
 * that applies a look of its own rather than doing nothing. The isFollow flag changes only through
 * setFollow(true) and setFollowing(true); setProgress leaves it untouched, so it still reflects
 * the state before loading.
 */
package com.velraria.cinco.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.velraria.cinco.R;

public class FollowButtonSmall extends LinearLayout {

    private TextView followTextView;
    private TextView followingTextView;
    private ProgressBar processProgressBar;
    private LinearLayout followRootLinearLayout;
    private AppCompatImageView plusIcon;
    /**
     * Set true only by setFollow(true) and false only by setFollowing(true).
     */
    private boolean isFollow = false;

    public FollowButtonSmall(Context context) {
        super(context);
        init(context, null, 0);

    }

    public FollowButtonSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);

    }

    public FollowButtonSmall(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Reads one boolean at index 0, honoring defStyle. Without the attribute it stays false, so
     * setFollow(false) runs and the button starts out showing the following label.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {

        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.FollowButtonSmall, defStyle, 0);
        try {
            isFollow = a.getBoolean(0, false);

        } finally {
            a.recycle();
        }

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // Children are looked up only after inflation attaches them to this layout.
        LayoutInflater.from(context).inflate(R.layout.customfollow_button_small, this);

        followRootLinearLayout = findViewById(R.id.followbtn_main_small);
        followTextView = findViewById(R.id.textViewFollow);
        followingTextView = findViewById(R.id.textViewFollowing);
        processProgressBar = findViewById(R.id.progressBarFollowButton);
        plusIcon = findViewById(R.id.imageView_plus);


        setFollow(isFollow);

    }

    /**
     * Changes only the follow label; the following label keeps the text from the layout.
     */
    public void setText(String text) {
        followTextView.setText(text);
    }


    /**
     * The false branch shows the following label without changing its color, the background or
     * isFollow, unlike setFollowing(true).
     */
    public void setFollow(boolean val) {
        if (val) {
            followTextView.setVisibility(VISIBLE);
            followingTextView.setVisibility(GONE);
            processProgressBar.setVisibility(GONE);
            plusIcon.setVisibility(VISIBLE);
            followTextView.setTextColor(getResources().getColor(R.color.white));
            followRootLinearLayout.setBackgroundResource(R.drawable.followbtnbg);
            isFollow = true;
        } else {
            plusIcon.setVisibility(GONE);
            followTextView.setVisibility(GONE);
            followingTextView.setVisibility(VISIBLE);
            processProgressBar.setVisibility(GONE);
        }
    }

    /**
     * The false branch shows the follow label without the plus icon and does not set isFollow; it
     * also resets the hidden following label's color to white.
     */
    public void setFollowing(boolean val) {

        if (val) {
            followTextView.setVisibility(GONE);
            followingTextView.setVisibility(VISIBLE);
            processProgressBar.setVisibility(GONE);
            plusIcon.setVisibility(GONE);

            followingTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
            followRootLinearLayout.setBackgroundResource(R.drawable.followingbtnbg);
            isFollow = false;

        } else {
            plusIcon.setVisibility(GONE);
            followTextView.setVisibility(VISIBLE);
            followingTextView.setVisibility(GONE);
            processProgressBar.setVisibility(GONE);
            followingTextView.setTextColor(getResources().getColor(R.color.white));
            followRootLinearLayout.setBackgroundResource(R.drawable.followbtnbg);

        }

    }

    /**
     * Both branches hide the labels and icon; false also hides the spinner, leaving the button
     * empty until setFollow or setFollowing runs.
     */
    public void setProgress(boolean val) {
        if (val) {

            plusIcon.setVisibility(GONE);
            followTextView.setVisibility(GONE);
            followingTextView.setVisibility(GONE);
            processProgressBar.setVisibility(VISIBLE);
        } else {
            plusIcon.setVisibility(GONE);
            followTextView.setVisibility(GONE);
            followingTextView.setVisibility(GONE);
            processProgressBar.setVisibility(GONE);

        }
    }

    public boolean isFollow() {
        return isFollow;
    }

    public TextView getFollowTextView() {
        return followTextView;
    }

    public TextView getFollowingTextView() {
        return followingTextView;
    }

    public ProgressBar getProcessProgressBar() {
        return processProgressBar;
    }

    public LinearLayout getFollowRootLinearLayout() {
        return followRootLinearLayout;
    }
}
