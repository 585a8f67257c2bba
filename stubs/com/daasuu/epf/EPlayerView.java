// Stand-in for the unserved library ExoPlayerFilter (com.daasuu.epf): OpenGL filter preview is not rebuilt.
package com.daasuu.epf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daasuu.epf.filter.GlFilter;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * Shows a SimpleExoPlayer's video on a SurfaceView, without filters; with RESIZE_FIT_WIDTH its
 * height follows the video's aspect ratio.
 */
public class EPlayerView extends SurfaceView implements Player.Listener {

    @Nullable
    private SimpleExoPlayer player;
    @Nullable
    private PlayerScaleType scaleType;
    private float aspectRatio;

    public EPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public EPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EPlayerView setSimpleExoPlayer(@NonNull SimpleExoPlayer player) {
        if (this.player != null) {
            this.player.removeListener(this);
            this.player.clearVideoSurfaceView(this);
        }
        this.player = player;
        player.setVideoSurfaceView(this);
        player.addListener(this);
        return this;
    }

    public void setPlayerScaleType(@NonNull PlayerScaleType scaleType) {
        this.scaleType = scaleType;
        requestLayout();
    }

    /** Filters are not rendered by the stand-in. */
    public void setGlFilter(@Nullable GlFilter filter) {
    }

    /** The stand-in has no GL render thread to resume. */
    public void onResume() {
    }

    /** The stand-in has no GL render thread to pause. */
    public void onPause() {
    }

    @Override
    public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
        if (videoSize.height == 0) return;
        aspectRatio = videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (scaleType == PlayerScaleType.RESIZE_FIT_WIDTH && aspectRatio > 0) {
            setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredWidth() / aspectRatio));
        }
    }
}
