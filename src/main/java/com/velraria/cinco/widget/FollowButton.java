/*
 * Compound follow button that inflates follow_btn into itself and switches its plus icon, tick,
 * spinner, label and background between a follow look, a following look and a loading look. Each
 * state setter acts only when given true and sets the visibility of every child it manages, so
 * whichever setter ran last decides the look. IsFollow and IsFollowing record the last follow or
 * following state for callers, while the progress and text setters change the look without marking
 * a follow state. An optional GIF background, switched on through showGif, is loaded with Fresco
 * in the follow look.
 */
package com.velraria.cinco.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.utils.GeneralUtils;

public class FollowButton extends LinearLayout {
    private AppCompatImageView tick,plus;
    private TextView textView;
    private ProgressBar progressBar;
    private LinearLayout customLinearLayout;
    private static final String FOLLOW = "Follow";
    private static final String FOLLOWING = "Following";
    /**
     * SetFollow(true) and SetFollowing(true) keep IsFollow and IsFollowing opposite to each other,
     * while IsProgress is only ever assigned from the XML attribute.
     */
    private boolean IsFollow, IsFollowing, IsProgress;
    private String label;
    /**
     * Read only by SetFollow and SetFollowing, so changing it through showGif affects their next
     * call, not the look already shown.
     */
    private boolean isShowGif = false;

    private SimpleDraweeView simpleGifView;

    public FollowButton(Context context) {
        super(context, null);
        initView(context, null);
    }

    public FollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public FollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Indices 0 to 3 are read as the label and the follow, following and progress flags. The three
     * setters then run in that order and each acts only on true, so if XML sets several flags the
     * last true one decides the look; with all false the inflated layout's own defaults stay.
     */
    public void initView(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.FollowButton, 0, 0);
        try {
            IsFollow = a.getBoolean(1, false);
            IsFollowing = a.getBoolean(2, false);
            IsProgress = a.getBoolean(3, false);
            label = a.getNonResourceString(0);
        } finally {
            // Recycling in finally returns the TypedArray to the pool even when a read throws.
            a.recycle();
        }
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Inflating with this as root attaches the layout's children directly, so the findViewById
        // lookups below must come after it.
        LayoutInflater.from(context).inflate(R.layout.follow_btn, this);
        textView = findViewById(R.id.textView_label);
        plus = findViewById(R.id.imageView_plus);
        tick = findViewById(R.id.imageView_tick);
        progressBar = findViewById(R.id.progressBar_middle);
        customLinearLayout = findViewById(R.id.followbtn_main);
        simpleGifView = findViewById(R.id.simpleGifView);

        SetFollow(IsFollow);
        SetFollowing(IsFollowing);
        SetProgress(IsProgress);
    }


    /**
     * Passing false changes nothing; the button leaves the follow look only through another
     * setter.
     */
    public void SetFollow(boolean val) {

        if (val) {

            plus.setVisibility(VISIBLE);
            tick.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            textView.setText(getContext().getString(R.string.follow));

            // The GIF branch makes the root background transparent and plays follow_bg in
            // simpleGifView, creating a new FrescoImageLoader on every call.
            if (isShowGif){

                simpleGifView.setVisibility(VISIBLE);
                customLinearLayout.setBackgroundResource(R.color.transparent);
                textView.setTextColor(getResources().getColor(R.color.white));

                FrescoImageLoader imageLoader = new FrescoImageLoader(getContext());
                imageLoader.LoadImage(simpleGifView, GeneralUtils.getDrawableResourceAsUri(R.drawable.follow_bg), false);

            } else {

                textView.setTextColor(getResources().getColor(R.color.white));
                customLinearLayout.setBackgroundResource(R.drawable.followbtnbg);
            }

            IsFollow = true;
            IsFollowing = false;
        }
    }

    public void SetFollowing(boolean val) {

        if (val) {

            // The GIF view is hidden only while isShowGif is still true.
            if (isShowGif){

                if (simpleGifView.getVisibility() == VISIBLE){
                    simpleGifView.setVisibility(GONE);
                }
            }

            plus.setVisibility(GONE);

            tick.setVisibility(VISIBLE);
            // The MULTIPLY filter stays on the tick afterward, so later calls that show it, such
            // as setFinalText, keep the half_black tint.
            tick.setColorFilter(ContextCompat.getColor(getContext(), R.color.half_black), PorterDuff.Mode.MULTIPLY);

            progressBar.setVisibility(GONE);
            textView.setText(getContext().getString(R.string.following));
            textView.setTextColor(getResources().getColor(R.color.dull_black));
            customLinearLayout.setBackgroundResource(R.drawable.followingbtnbg);
            IsFollowing = true;
            IsFollow = false;
        }
    }

    /**
     * Shows the spinner under the follow label but leaves IsFollow and IsFollowing as they were,
     * so isFollow still reports the state before loading.
     */
    public void SetProgress(boolean val) {
        if (val) {
            plus.setVisibility(GONE);
            tick.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
            textView.setTextColor(getResources().getColor(R.color.colorPrimary));
            textView.setText(getContext().getString(R.string.follow));
            customLinearLayout.setBackgroundResource(R.drawable.followbtnbg);
        }
    }

    /**
     * Same as SetProgress(boolean) except the label is the caller's text instead of the follow
     * string.
     */
    public void SetProgress(boolean val, String textVal) {
        if (val) {
            plus.setVisibility(GONE);
            tick.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
            textView.setTextColor(getResources().getColor(R.color.colorPrimary));
            textView.setText(textVal);
            customLinearLayout.setBackgroundResource(R.drawable.followbtnbg);
        }
    }

    public LinearLayout getBackgroundLayout() {
        return customLinearLayout;
    }

    /**
     * Applies a follow-like look with custom text; it clears IsFollow but not IsFollowing, so
     * after a follow look both flags read false. Null text leaves the view unchanged.
     */
    public void setInitText(String text) {
        if (text != null) {
            plus.setVisibility(VISIBLE);
            tick.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            textView.setTextColor(getResources().getColor(R.color.colorPrimary));
            textView.setText(text);
            customLinearLayout.setBackgroundResource(R.drawable.followbtnbg);
            IsFollow = false;
        }
    }

    /**
     * Makes plus visible even in looks that had hidden it, such as following or loading.
     */
    public void setIcon(int id) {
        plus.setVisibility(VISIBLE);
        plus.setImageResource(id);
    }

    /**
     * Following-like look with a tick, white text and followingbtnbg; IsFollowing is left as it
     * was. Null text leaves the view unchanged.
     */
    public void setFinalText(String text) {
        if (text != null) {
            plus.setVisibility(GONE);
            tick.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setText(text);
            customLinearLayout.setBackgroundResource(R.drawable.followingbtnbg);
            IsFollow = false;
        }
    }


    public boolean isFollow() {
        return IsFollow;
    }

    public boolean isFollowing() {
        return IsFollowing;
    }

    /**
     * Returns only the value read from XML, since no setter assigns IsProgress.
     */
    public boolean isProgress() {
        return IsProgress;
    }

    public TextView getViewTextView(){
        return textView;
    }

    public AppCompatImageView getTick() {
        return tick;
    }

    public AppCompatImageView getPlus() {
        return plus;
    }

    /**
     * Only stores the flag; the current look is not redrawn until SetFollow(true) or
     * SetFollowing(true) runs.
     */
    public void showGif(boolean showOrHide){
        isShowGif = showOrHide;
    }


}
