/*
 * Fills one square grid cell from a bound layout. bindMedia hands the thumbnail to the given
 * engine and shows the GIF badge, the video length, or neither. The three setters forward straight
 * to the cell's CheckView.
 */
package com.velraria.cinco.filepicker.internal.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.velraria.cinco.databinding.MediaGridContentBinding;
import com.velraria.cinco.filepicker.engine.impl.GlideEngine;

/**
 * One cell of the picker grid: the item's thumbnail, a GIF badge or a video's length, and the
 * selection mark.
 */
public class MediaGrid extends SquareFrameLayout {

    private MediaGridContentBinding mContent;

    public MediaGrid(Context context) {
        super(context);
        init(context);
    }

    public MediaGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Attaches the inflated content to this cell at once, so both constructors leave it ready
        // for bindMedia.
        mContent = MediaGridContentBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** Shows the media at uri; durationMs is shown for videos. */
    public void bindMedia(GlideEngine engine, int thumbnailSize, Uri uri, boolean isGif, boolean isVideo, long durationMs) {
        engine.loadThumbnail(getContext(), thumbnailSize, mContent.mediaThumbnail, uri);
        // Both badges' visibility is set on each bind, so a reused cell does not keep the previous
        // item's badge.
        mContent.gif.setVisibility(isGif ? View.VISIBLE : View.GONE);
        mContent.videoDuration.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        // formatElapsedTime takes seconds, so the milliseconds are divided by 1000 and truncated:
        // 65500 ms shows as 01:05.
        if (isVideo) mContent.videoDuration.setText(DateUtils.formatElapsedTime(durationMs / 1000));
    }

    public void setCountable(boolean countable) {
        mContent.checkView.setCountable(countable);
    }

    public void setChecked(boolean checked) {
        mContent.checkView.setChecked(checked);
    }

    public void setCheckedNum(int checkedNum) {
        mContent.checkView.setCheckedNum(checkedNum);
    }
}
