/*
 * Compound view for a load-previous-comments button. It inflates load_previous_comment_button into
 * itself, keeps the label, progress bar and up-arrow views, and toggles them so that showing the
 * progress bar hides the arrow and showing the arrow hides the progress bar. The attribute
 * constructors read the initial state from the LoadmoreComment styleable and apply it through the
 * same public setters callers use later. isProcessing reports busy purely from the progress bar's
 * visibility.
 */
package com.velraria.cinco.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.velraria.cinco.R;

public class LoadCommentWidgetView extends LinearLayoutCompat {

    private boolean                      mShowProgressBar;
    private String                       mLabelString;
    private boolean                      mShowUpArrowImageView;
    private ProgressBar                  mLoadingProgressBar;
    private ImageView                    mUpArrowImageView;
    private TextView                     mLabelTextView;

    /**
     * Without attributes this only inflates and binds the child views. Their visibility and text
     * stay as the layout file defines them, and the m-prefixed state fields keep their defaults.
     */
    public LoadCommentWidgetView(Context context) {
        super(context);
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.load_previous_comment_button, this);
        mLabelTextView = findViewById(R.id.textLabel_loadCommentView);
        mLoadingProgressBar = findViewById(R.id.progressBar_loadCommentView);
        mUpArrowImageView = findViewById(R.id.up_arrow_loadCommentView);
    }
    public LoadCommentWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }
    public LoadCommentWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
    public void initView(Context context, AttributeSet attributeSet) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.LoadmoreComment, 0, 0);
        try {
            // Indices into R.styleable.LoadmoreComment
            mShowProgressBar = a.getBoolean(1, false);
            mShowUpArrowImageView = a.getBoolean(2, false);
            mLabelString = a.getString(0);
        } finally {
            a.recycle();
        }
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.load_previous_comment_button, this);

        // Keep copy of resource view
        mLabelTextView = findViewById(R.id.textLabel_loadCommentView);
        mLoadingProgressBar = findViewById(R.id.progressBar_loadCommentView);
        mUpArrowImageView = findViewById(R.id.up_arrow_loadCommentView);

        // Update display
        showProgressBar(mShowProgressBar);
        showUpArrowImage(mShowUpArrowImageView);
        setText(mLabelString);
    }
    /**
     * Showing the bar also hides the arrow, while hiding it leaves the arrow untouched.
     */
    public void showProgressBar(boolean isShowProgress) {
        if (isShowProgress) {
            mLoadingProgressBar.setVisibility(VISIBLE);
            mUpArrowImageView.setVisibility(GONE);
        } else {
            mLoadingProgressBar.setVisibility(GONE);
        }

    }
    /**
     * Mirror of showProgressBar: showing the arrow hides the bar, and hiding the arrow leaves the
     * bar as it is.
     */
    public void showUpArrowImage(boolean showUpArrow) {
        if (showUpArrow) {
            mLoadingProgressBar.setVisibility(GONE);
            mUpArrowImageView.setVisibility(VISIBLE);
        } else {
            mUpArrowImageView.setVisibility(GONE);
        }
    }
    public void setText(String string) {
        // Null and empty strings both clear the label to an empty string.
        if (string != null && string.length() > 0) {
            mLabelTextView.setText(string);
        } else {
            mLabelTextView.setText("");
        }
    }

    public ProgressBar getLoadMoreProgressBar() {
        return mLoadingProgressBar;
    }
    public ImageView getUpArrowImageView() {
        return mUpArrowImageView;
    }
    public TextView getLabelTextView() {
        return mLabelTextView;
    }

    /**
     * True while the progress bar is visible, that is, after showProgressBar(true) and before
     * either showProgressBar(false) or showUpArrowImage(true).
     */
    public boolean isProcessing() {
        return mLoadingProgressBar.getVisibility() == VISIBLE;
    }
}
