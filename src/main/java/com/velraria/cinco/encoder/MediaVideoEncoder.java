/*
 * Encodes camera frames as an H.264 track at 25 fps, taking input through a surface instead of
 * buffers. prepare configures the codec, creates its input surface and starts a render
 * HandlerThread. setEglContext and each frameAvailableSoon post work to that thread. There
 * setUpEgl builds an EGL context that shares the camera view's context, on a window surface over
 * the codec input. render then draws the texture, stamps the frame time, swaps, and asks the
 * worker to drain. Call order matters: calls made before prepare are ignored, and frames that
 * arrive before setUpEgl succeeds are dropped. release tears EGL down on the render thread before
 * the codec is stopped.
 */
package com.velraria.cinco.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;

/**
 * The H.264 track of a recording. Its codec takes input through a surface: the camera view hands
 * over its GL context and camera texture (setEglContext) and then each new frame
 * (frameAvailableSoon), which a render thread draws onto that surface.
 */
public class MediaVideoEncoder extends MediaEncoder {

    private static final String TAG = "MediaVideoEncoder";
    private static final String MIME_TYPE = MediaFormat.MIMETYPE_VIDEO_AVC;
    private static final int FRAME_RATE = 25;
    /**
     * Bits per pixel per frame. For example, 1280×720 gives 0.25 × 25 × 1280 × 720 = 5,760,000
     * bit/s.
     */
    private static final float BPP = 0.25f;
    /**
     * The attribute key of the EGL_ANDROID_recordable extension, which EGL14 has no constant for.
     * It asks for a config whose surfaces can feed a video encoder.
     */
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    private final int mWidth;
    private final int mHeight;
    /**
     * The codec's input surface, which the EGL window surface draws into. It is released only
     * after the codec has been stopped.
     */
    private Surface mSurface;
    private HandlerThread mRenderThread;
    /**
     * Null before prepare and after release. Callers check it to decide whether work can still be
     * posted.
     */
    private Handler mRenderHandler;
    /**
     * These EGL handles are used only by code posted to the render thread, so the EGL context
     * stays current on that single thread.
     */
    private EGLDisplay mEglDisplay = EGL14.EGL_NO_DISPLAY;
    private EGLContext mEglContext = EGL14.EGL_NO_CONTEXT;
    private EGLSurface mEglSurface = EGL14.EGL_NO_SURFACE;
    private TextureDrawer mDrawer;
    /**
     * The camera's texture name. It is valid here only because the context shares the camera
     * view's context.
     */
    private int mTexId;

    public MediaVideoEncoder(final MediaMuxerWrapper muxer, final MediaEncoderListener listener, final int width, final int height) {
        super(muxer, listener);
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    @Override
    void prepare() throws IOException {
        // Rejects a zero or negative size before any codec is created.
        if (mWidth <= 0 || mHeight <= 0) throw new IOException("Invalid video size " + mWidth + "x" + mHeight);
        final MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, mWidth, mHeight);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, (int) (BPP * FRAME_RATE * mWidth * mHeight));
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        // Requests a key frame every second, which is every 25 frames at this frame rate.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        mMediaCodec = MediaCodec.createEncoderByType(MIME_TYPE);
        mMediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // MediaCodec requires the input surface to be created after configure and before start.
        mSurface = mMediaCodec.createInputSurface();
        mMediaCodec.start();
        mRenderThread = new HandlerThread("VideoEncoderRender");
        mRenderThread.start();
        mRenderHandler = new Handler(mRenderThread.getLooper());
        if (mListener != null) {
            try {
                mListener.onPrepared(this);
            } catch (final Exception e) {
                Log.e(TAG, "onPrepared failed", e);
            }
        }
    }

    /**
     * Called on the camera view's GL thread: frames will be drawn from texId with a GL context
     * that shares sharedContext.
     */
    public void setEglContext(final EGLContext sharedContext, final int texId) {
        final Handler handler = mRenderHandler;
        // Before prepare or after release, the request is silently ignored.
        if (handler == null) return;
        handler.post(() -> setUpEgl(sharedContext, texId));
    }

    /**
     * Called on the camera view's GL thread after each preview frame: draws the frame onto the
     * codec's surface and asks for a drain.
     */
    public boolean frameAvailableSoon(final float[] texMatrix, final float[] mvpMatrix) {
        // The same state checks as the base class, so no frames are posted once stopping has
        // begun.
        if (!mIsCapturing || mRequestStop) return false;
        final Handler handler = mRenderHandler;
        if (handler == null) return false;
        // The matrices are copied because the caller may reuse its arrays before the posted render
        // runs.
        final float[] tex = texMatrix.clone();
        final float[] mvp = mvpMatrix.clone();
        handler.post(() -> render(tex, mvp));
        return true;
    }

    @Override
    protected void signalEndOfInputStream() {
        if (mMediaCodec != null) {
            try {
                mMediaCodec.signalEndOfInputStream();
            } catch (final IllegalStateException e) {
                Log.e(TAG, "end of stream failed", e);
            }
        }
    }

    @Override
    protected void release() {
        final HandlerThread thread = mRenderThread;
        final Handler handler = mRenderHandler;
        // Clearing the handler first stops further setEglContext and frame calls from posting.
        mRenderHandler = null;
        if (handler != null && thread != null) {
            handler.post(this::releaseEgl);
            // quitSafely still runs messages that are already queued, so the posted releaseEgl
            // executes before the thread ends. The join waits at most 500 ms for that.
            thread.quitSafely();
            try {
                thread.join(500);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // The base release stops the codec and the muxer. The input surface is released only after
        // that.
        super.release();
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
    }

    private void setUpEgl(final EGLContext sharedContext, final int texId) {
        // Releases first, so a repeated call replaces the earlier context instead of leaking it.
        releaseEgl();
        mTexId = texId;
        mEglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        final int[] version = new int[2];
        if (!EGL14.eglInitialize(mEglDisplay, version, 0, version, 1)) {
            Log.e(TAG, "eglInitialize failed");
            return;
        }
        // Asks for an RGBA8888, OpenGL ES 2 config that is marked recordable.
        final int[] attributes = {
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
        final EGLConfig[] configs = new EGLConfig[1];
        final int[] count = new int[1];
        if (!EGL14.eglChooseConfig(mEglDisplay, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            Log.e(TAG, "no recordable EGL config");
            return;
        }
        mEglContext = EGL14.eglCreateContext(mEglDisplay, configs[0], sharedContext,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        // Wraps the codec's input surface, so every swap hands a frame to the encoder.
        mEglSurface = EGL14.eglCreateWindowSurface(mEglDisplay, configs[0], mSurface, new int[]{EGL14.EGL_NONE}, 0);
        // Any failure tears down what was created, which leaves mDrawer null so render returns
        // early.
        if (mEglContext == EGL14.EGL_NO_CONTEXT || mEglSurface == EGL14.EGL_NO_SURFACE
                || !EGL14.eglMakeCurrent(mEglDisplay, mEglSurface, mEglSurface, mEglContext)) {
            Log.e(TAG, "EGL set-up failed: " + EGL14.eglGetError());
            releaseEgl();
            return;
        }
        mDrawer = new TextureDrawer();
    }

    private void render(final float[] texMatrix, final float[] mvpMatrix) {
        // Frames are dropped until setUpEgl has succeeded.
        if (mDrawer == null || mEglSurface == EGL14.EGL_NO_SURFACE) return;
        EGL14.eglMakeCurrent(mEglDisplay, mEglSurface, mEglSurface, mEglContext);
        mDrawer.draw(mTexId, texMatrix, mvpMatrix);
        // The audio track is stamped from the same clock, which keeps the two in sync.
        EGLExt.eglPresentationTimeANDROID(mEglDisplay, mEglSurface, System.nanoTime());
        EGL14.eglSwapBuffers(mEglDisplay, mEglSurface);
        // This calls the base class's no-argument version, which asks the worker thread to drain
        // the new frame into the muxer.
        frameAvailableSoon();
    }

    private void releaseEgl() {
        if (mDrawer != null) {
            mDrawer.release();
            mDrawer = null;
        }
        if (mEglDisplay != EGL14.EGL_NO_DISPLAY) {
            // The context is unbound before it is destroyed.
            EGL14.eglMakeCurrent(mEglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            if (mEglSurface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(mEglDisplay, mEglSurface);
            if (mEglContext != EGL14.EGL_NO_CONTEXT) EGL14.eglDestroyContext(mEglDisplay, mEglContext);
            EGL14.eglReleaseThread();
        }
        // Resetting to the sentinel values makes a repeated call, or the guard in render, see
        // nothing left to use.
        mEglSurface = EGL14.EGL_NO_SURFACE;
        mEglContext = EGL14.EGL_NO_CONTEXT;
        mEglDisplay = EGL14.EGL_NO_DISPLAY;
    }
}
