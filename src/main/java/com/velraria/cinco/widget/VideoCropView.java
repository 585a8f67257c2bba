/*
 * Shows a video on a TextureView that onMeasure sizes to a set ratio or to the video's own ratio,
 * and transforms the video so it covers the view and can be dragged. Video size and rotation come
 * from metadata in setVideoURI. A MediaPlayer is opened only once both the URI and the texture's
 * Surface exist, by whichever of setVideoURI or onSurfaceTextureAvailable comes last. The offsets,
 * in view pixels, are centred on each size change, moved by drags and clamped in updateTransform,
 * and the position getters turn them into video pixels.
 */
package com.velraria.cinco.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Plays a video inside a crop frame. The view takes the largest size of the chosen ratio (or the
 * video's own ratio) that its layout allows, the video is scaled to cover it, and a drag moves the
 * video under the frame. {@link #getScale()} and {@link #getRealPositionX()} /
 * {@link #getRealPositionY()} give the frame in video pixels for the crop.
 */
public class VideoCropView extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * Reused for every transform, so a drag does not allocate; setScale rebuilds it from scratch
     * on each update.
     */
    private final Matrix matrix = new Matrix();
    @Nullable
    private MediaPlayer player;
    @Nullable
    private Uri uri;
    @Nullable
    private Surface surface;
    @Nullable
    private MediaPlayer.OnPreparedListener onPreparedListener;
    @Nullable
    private MediaPlayer.OnCompletionListener onCompletionListener;
    /**
     * Set only in the prepared callback and cleared by stopPlayback; every playback call checks it
     * because MediaPlayer rejects most calls before it is prepared.
     */
    private boolean prepared;
    /**
     * Video size as displayed, after the rotation swap; while it is zero, ratio sizing and the
     * transform are both skipped.
     */
    private int videoWidth;
    private int videoHeight;
    private int rotate;
    private int ratioWidth;
    private int ratioHeight;
    /**
     * Where the video's top-left corner sits in the view, in view pixels; once clamped it is zero
     * or negative, since the video covers the frame.
     */
    private float offsetX;
    private float offsetY;
    /**
     * Pointer position of the last touch event, so each move adds only the change since then.
     */
    private float lastX;
    private float lastY;

    public VideoCropView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setVideoURI(@NonNull Uri uri) {
        this.uri = uri;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getContext(), uri);
            videoWidth = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            rotate = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            // A rotation of 90 or 270 degrees shows the video on its side, so width and height are
            // swapped: 1920x1080 stored with rotation 90 is kept as 1080x1920.
            if (rotate % 180 != 0) {
                int w = videoWidth;
                videoWidth = videoHeight;
                videoHeight = w;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        // If metadata fails the sizes stay zero, and the player's prepared callback fills them in
        // later.
        openVideo();
        // The new video size can change the measured size when no fixed ratio is set.
        requestLayout();
    }

    public void setOnPreparedListener(@Nullable MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(@Nullable MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    /**
     * Frames the video at width:height.
     */
    public void setRatio(int width, int height) {
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    /**
     * Frames the whole video at its own ratio.
     */
    public void setOriginalRatio() {
        setRatio(0, 0);
    }

    public void start() {
        if (player != null && prepared) {
            player.start();
        }
    }

    public void pause() {
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public void seekTo(int msec) {
        if (player != null && prepared) {
            player.seekTo(msec);
        }
    }

    public int getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        // Gives -1, not 0, while there is no prepared player.
        return player != null && prepared ? player.getDuration() : -1;
    }

    public void stopPlayback() {
        if (player != null) {
            // The field is cleared so later calls and the next openVideo see no player.
            player.release();
            player = null;
            prepared = false;
        }
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    /**
     * The rotation, in degrees, stored in the video; width and height are given as shown.
     */
    public int getRotate() {
        return rotate;
    }

    /**
     * Video pixels per view pixel.
     */
    public float getScale() {
        float cover = coverScale();
        // Example: a 1920x1080 video covering a 1080x1080 view has cover scale max(0.5625, 1.0) =
        // 1.0, so one view pixel is one video pixel; before the size is known this gives 1.
        return cover == 0 ? 1f : 1f / cover;
    }

    /**
     * The left edge of the frame, in video pixels.
     */
    public float getRealPositionX() {
        // Offsets are zero or negative, so negating one gives a distance into the video: the
        // centred offsetX of -420 in that example puts the frame's left edge at video x 420.
        return -offsetX * getScale();
    }

    /**
     * The top edge of the frame, in video pixels.
     */
    public float getRealPositionY() {
        return -offsetY * getScale();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // A set ratio wins over the video's; when neither is known, the view keeps the size its
        // parent offers.
        float ratio = ratioWidth > 0 && ratioHeight > 0 ? (float) ratioWidth / ratioHeight
                : videoWidth > 0 && videoHeight > 0 ? (float) videoWidth / videoHeight : 0;
        if (ratio > 0 && width > 0 && height > 0) {
            // If the spec is too wide for the ratio the width shrinks, otherwise the height: a
            // 1080x1920 spec gives 1080x608 at 16:9 and 1080x1080 at 1:1.
            if (width / (float) height > ratio) {
                width = Math.round(height * ratio);
            } else {
                height = Math.round(width / ratio);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Re-centres the covered video on each size change and drops any drag: a 1920-wide video
        // shown at scale 1 in a 1080-wide view gets offsetX (1080 − 1920) / 2 = -420.
        offsetX = (w - videoWidth * coverScale()) / 2;
        offsetY = (h - videoHeight * coverScale()) / 2;
        updateTransform();
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Claiming the down event is what makes the view receive the moves that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetX += event.getX() - lastX;
                offsetY += event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                // The new offset may run past the video's edge; updateTransform pulls it back.
                updateTransform();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
        // The player draws into this Surface, which wraps the view's texture.
        surface = new Surface(texture);
        openVideo();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
        // The texture follows the view size, so the transform is rebuilt for the new size.
        updateTransform();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
        // Playback is released first, while its Surface still exists.
        stopPlayback();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets the system release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
    }

    private void openVideo() {
        // Runs only once both are set; setVideoURI and onSurfaceTextureAvailable each call this,
        // so the later of the two opens the video.
        if (uri == null || surface == null) {
            return;
        }
        // Any earlier player is released before a new one takes the surface.
        stopPlayback();
        MediaPlayer mediaPlayer = new MediaPlayer();
        // Stored before setup, so the catch below can release it through stopPlayback.
        player = mediaPlayer;
        try {
            mediaPlayer.setDataSource(getContext(), uri);
            mediaPlayer.setSurface(surface);
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                // Metadata gave no size, so the decoder's size is used and layout is redone; no
                // rotation swap is applied to it here.
                if (videoWidth == 0 || videoHeight == 0) {
                    videoWidth = mp.getVideoWidth();
                    videoHeight = mp.getVideoHeight();
                    requestLayout();
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(mp);
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(mp);
                }
            });
            // Preparation runs off the calling thread; the playback methods do nothing until the
            // callback sets prepared.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            stopPlayback();
        }
    }

    /** View pixels per video pixel when the video covers the view. */
    private float coverScale() {
        if (videoWidth == 0 || videoHeight == 0) {
            return 0;
        }
        // Taking the larger ratio makes the video at least as large as the view on both axes, so
        // it covers the view and spills over on one axis.
        return Math.max(getWidth() / (float) videoWidth, getHeight() / (float) videoHeight);
    }

    /** Keeps the video covering the frame and draws it at its scale and offset. */
    private void updateTransform() {
        float scale = coverScale();
        // Nothing is drawn until both the video size and the view size are known.
        if (scale == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float shownWidth = videoWidth * scale;
        float shownHeight = videoHeight * scale;
        // Clamps each offset to the range from view size minus shown size up to 0, so no empty
        // edge shows: with 1920 shown in 1080, offsetX stays between -840 and 0.
        offsetX = Math.max(getWidth() - shownWidth, Math.min(0, offsetX));
        offsetY = Math.max(getHeight() - shownHeight, Math.min(0, offsetY));
        // TextureView first stretches the frame to the view's bounds, so the matrix scales by
        // shown size over view size (1920/1080 across and 1 down in the example), then moves the
        // video by the offset.
        matrix.setScale(shownWidth / getWidth(), shownHeight / getHeight());
        matrix.postTranslate(offsetX, offsetY);
        setTransform(matrix);
        invalidate();
    }

    private static int parse(@Nullable String value) {
        try {
            // Missing or non-numeric metadata counts as zero.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
