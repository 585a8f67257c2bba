/*
 * Coordinates three threads around one camera preview. The GL thread owns the texture and its
 * SurfaceTexture, and draws each frame. A dedicated camera HandlerThread opens, configures and
 * releases the Camera. The UI thread changes camera id, flash, scale mode and encoder. Settings
 * cross threads through volatile fields, or by posting work to the camera handler or to the GL
 * queue. Sizes and orientation found when the camera opens are read back on the GL thread to build
 * the display and encoder transforms.
 */
package com.velraria.cinco.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Toast;

import com.velraria.cinco.encoder.MediaVideoEncoder;
import com.velraria.cinco.encoder.TextureDrawer;

import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The recording screen's camera preview: a GL view that streams the camera into a texture, draws
 * it upright and centre-cropped, and hands each frame to the video encoder set with
 * setVideoEncoder. The camera opens when the GL surface is ready and closes in onPause; where no
 * camera can be opened the preview stays empty and the user is told.
 */
public class CameraGLView extends GLSurfaceView {

    private static final String TAG = "CameraGLView";

    /**
     * Of these modes, onDrawFrame only treats SCALE_SQUARE specially, giving the encoder a 1:1
     * target; any other value uses the encoder's own width/height ratio.
     */
    public static final int SCALE_STRETCH_FIT = 0;
    public static final int SCALE_KEEP_ASPECT_VIEWPORT = 1;
    public static final int SCALE_KEEP_ASPECT = 2;
    public static final int SCALE_CROP_CENTER = 3;
    /** Records a 480x480 square, cropped from the centre. */
    public static final int SCALE_SQUARE = 4;

    /**
     * applyFlash maps these to Camera flash modes; any other value maps to off.
     */
    public static final int FLASH_OFF = 0;
    public static final int FLASH_ON = 1;
    public static final int FLASH_AUTO = 2;
    public static final int FLASH_TORCH = 3;

    /**
     * Target size for closestSize, and the assumed preview size before a camera has opened.
     */
    private static final int PREFERRED_WIDTH = 1280;
    private static final int PREFERRED_HEIGHT = 720;

    private final CameraRenderer mRenderer = new CameraRenderer();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread mCameraThread;
    private Handler mCameraHandler;
    private Camera mCamera;
    /**
     * Volatile because these are written on the UI or camera thread and read on the GL thread.
     */
    private volatile int mCameraId;
    private volatile int mFlash = FLASH_OFF;
    private volatile int mScaleMode = SCALE_CROP_CENTER;
    /** Preview size as the sensor delivers it (landscape). */
    private volatile int mPreviewWidth = PREFERRED_WIDTH;
    private volatile int mPreviewHeight = PREFERRED_HEIGHT;
    /**
     * Assumed 90 until openCamera reads the real orientation, so the video size is reported
     * portrait before then.
     */
    private volatile int mSensorOrientation = 90;
    private volatile boolean mMirror;

    public CameraGLView(Context context) {
        this(context, null);
    }

    public CameraGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCameraId = defaultCameraId();
        // GLES 2.0 context; draws happen only on requestRender, which onFrameAvailable calls per
        // camera frame.
        setEGLContextClientVersion(2);
        setRenderer(mRenderer);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera opens again once the GL surface is (re)created, see CameraRenderer.
    }

    @Override
    public void onPause() {
        // The camera is released before the GL surface is paused, and the camera thread is shut
        // down.
        stopCamera();
        super.onPause();
    }

    public int getCameraId() {
        return mCameraId;
    }

    /** Switches the preview to another camera. */
    public void resetPreview(int cameraId) {
        mCameraId = cameraId;
        // Taken before stopCamera; if the GL surface isn't created yet it is null, and the new id
        // is used when onSurfaceChanged starts the camera.
        final SurfaceTexture texture = mRenderer.mSurfaceTexture;
        stopCamera();
        if (texture != null) startCamera(texture);
    }

    public int getFlash() {
        return mFlash;
    }

    /** One of the FLASH_ constants; the torch lights the scene while recording. */
    public void setFlash(int flash) {
        mFlash = flash;
        // When no camera thread is running the value is only stored, and openCamera applies it at
        // its end.
        final Handler handler = mCameraHandler;
        if (handler != null) handler.post(this::applyFlash);
    }

    public int getScaleMode() {
        return mScaleMode;
    }

    public void setScaleMode(int scaleMode) {
        mScaleMode = scaleMode;
    }

    /** Width of the recorded video, upright. */
    public int getVideoWidth() {
        // Swaps axes for a 90 or 270 degree sensor, e.g. a 1280x720 preview at orientation 90
        // gives a 720x1280 video.
        return isPortraitSensor() ? mPreviewHeight : mPreviewWidth;
    }

    /** Height of the recorded video, upright. */
    public int getVideoHeight() {
        return isPortraitSensor() ? mPreviewWidth : mPreviewHeight;
    }

    /** Frames go to encoder from now on; null stops feeding. */
    public void setVideoEncoder(final MediaVideoEncoder encoder) {
        // Runs on the GL thread so eglGetCurrentContext returns this view's context, which the
        // encoder shares to read mTexId; the lock is the renderer, the same monitor onDrawFrame
        // uses.
        queueEvent(() -> {
            synchronized (mRenderer) {
                if (encoder != null) encoder.setEglContext(EGL14.eglGetCurrentContext(), mRenderer.mTexId);
                mRenderer.mVideoEncoder = encoder;
            }
        });
    }

    private boolean isPortraitSensor() {
        return mSensorOrientation % 180 != 0;
    }

    private static int defaultCameraId() {
        try {
            // Id 1 when the device has more than one camera, otherwise 0; a failing camera query
            // also gives 0.
            return Camera.getNumberOfCameras() > 1 ? 1 : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private synchronized void startCamera(final SurfaceTexture texture) {
        // The thread is made lazily and reused; each call posts a fresh openCamera, which closes
        // any camera already open.
        if (mCameraThread == null) {
            mCameraThread = new HandlerThread("CameraThread");
            mCameraThread.start();
            mCameraHandler = new Handler(mCameraThread.getLooper());
        }
        mCameraHandler.post(() -> openCamera(texture));
    }

    private synchronized void stopCamera() {
        final Handler handler = mCameraHandler;
        final HandlerThread thread = mCameraThread;
        // Fields are cleared first so a later setFlash or start can't post to the thread being
        // shut down.
        mCameraHandler = null;
        mCameraThread = null;
        if (handler != null && thread != null) {
            // closeCamera is queued before quitSafely, so it still runs before the looper exits;
            // the join waits at most one second.
            handler.post(this::closeCamera);
            thread.quitSafely();
            try {
                thread.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Runs on the camera thread. */
    private void openCamera(SurfaceTexture texture) {
        closeCamera();
        try {
            // An id past the camera count falls back to camera 0.
            int id = mCameraId < Camera.getNumberOfCameras() ? mCameraId : 0;
            // mCamera is set before configuring so the catch block's closeCamera can release a
            // half-set-up camera.
            Camera camera = mCamera = Camera.open(id);
            if (camera == null) throw new RuntimeException("no camera");
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(id, info);
            Camera.Parameters params = camera.getParameters();
            Camera.Size size = closestSize(params.getSupportedPreviewSizes());
            if (size != null) params.setPreviewSize(size.width, size.height);
            List<String> focusModes = params.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            params.setRecordingHint(true);
            camera.setParameters(params);
            // The size is read back from the camera, not taken from closestSize, so the recorded
            // size and buffer size follow what the camera actually holds.
            Camera.Size actual = camera.getParameters().getPreviewSize();
            mPreviewWidth = actual.width;
            mPreviewHeight = actual.height;
            mSensorOrientation = info.orientation;
            mMirror = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            // The texture buffer must match the preview size, or frames arrive scaled.
            texture.setDefaultBufferSize(mPreviewWidth, mPreviewHeight);
            camera.setPreviewTexture(texture);
            camera.startPreview();
            mCamera = camera;
            applyFlash();
        } catch (Exception e) {
            Log.e(TAG, "camera could not be opened", e);
            // On failure the camera is released and a toast is posted to the main thread, since
            // this runs on the camera thread.
            closeCamera();
            mMainHandler.post(() -> Toast.makeText(getContext(), "Camera is not available", Toast.LENGTH_SHORT).show());
        }
    }

    /** Runs on the camera thread. */
    private void closeCamera() {
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
                // Already stopped.
            }
            mCamera.release();
            mCamera = null;
        }
    }

    /** Runs on the camera thread. */
    private void applyFlash() {
        Camera camera = mCamera;
        if (camera == null) return;
        try {
            Camera.Parameters params = camera.getParameters();
            List<String> modes = params.getSupportedFlashModes();
            String mode;
            switch (mFlash) {
                case FLASH_ON:
                    mode = Camera.Parameters.FLASH_MODE_ON;
                    break;
                case FLASH_AUTO:
                    mode = Camera.Parameters.FLASH_MODE_AUTO;
                    break;
                case FLASH_TORCH:
                    mode = Camera.Parameters.FLASH_MODE_TORCH;
                    break;
                default:
                    mode = Camera.Parameters.FLASH_MODE_OFF;
            }
            // An unsupported mode is skipped, leaving the camera's current flash mode in place.
            if (modes != null && modes.contains(mode)) {
                params.setFlashMode(mode);
                camera.setParameters(params);
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "flash could not be set", e);
        }
    }

    private static Camera.Size closestSize(List<Camera.Size> sizes) {
        if (sizes == null) return null;
        Camera.Size best = null;
        long bestDiff = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Score is area difference plus aspect mismatch as a cross product. 1280x720 scores 0.
            // 640x480 scores 614400 + 153600 = 768000, which beats 1920x1080 at 1152000 + 0. On a
            // tie the earlier size wins; a null list gives null and the preview size is left
            // unset.
            long diff = Math.abs((long) size.width * size.height - (long) PREFERRED_WIDTH * PREFERRED_HEIGHT)
                    + Math.abs(size.width * PREFERRED_HEIGHT - size.height * PREFERRED_WIDTH);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = size;
            }
        }
        return best;
    }

    /** Draws each camera frame on the GL thread and passes it on to the encoder. */
    private final class CameraRenderer implements Renderer, SurfaceTexture.OnFrameAvailableListener {

        /**
         * Filled by getTransformMatrix each frame and passed to both the screen draw and the
         * encoder.
         */
        private final float[] mTexMatrix = new float[16];
        private TextureDrawer mDrawer;
        /**
         * Volatile because resetPreview reads it from the UI thread.
         */
        private volatile SurfaceTexture mSurfaceTexture;
        private int mTexId;
        private int mViewWidth;
        private int mViewHeight;
        private MediaVideoEncoder mVideoEncoder;

        @Override
        public void onSurfaceCreated(GL10 unused, EGLConfig config) {
            // A new GL context: the old texture went with the old one.
            if (mSurfaceTexture != null) mSurfaceTexture.release();
            mTexId = TextureDrawer.createTexture();
            mSurfaceTexture = new SurfaceTexture(mTexId);
            mSurfaceTexture.setOnFrameAvailableListener(this);
            mDrawer = new TextureDrawer();
        }

        @Override
        public void onSurfaceChanged(GL10 unused, int width, int height) {
            mViewWidth = width;
            mViewHeight = height;
            GLES20.glViewport(0, 0, width, height);
            // Each surface change starts the camera again; openCamera closes the previous one
            // first.
            if (mSurfaceTexture != null) startCamera(mSurfaceTexture);
        }

        @Override
        public void onDrawFrame(GL10 unused) {
            GLES20.glClearColor(0f, 0f, 0f, 1f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            SurfaceTexture texture = mSurfaceTexture;
            if (texture == null || mDrawer == null) return;
            // Latches the newest camera frame into mTexId; this must precede reading the transform
            // matrix.
            texture.updateTexImage();
            texture.getTransformMatrix(mTexMatrix);
            float uprightAspect = (float) getVideoWidth() / getVideoHeight();
            // With no view size yet, the target aspect equals the source, so nothing is cropped.
            mDrawer.draw(mTexId, mTexMatrix, TextureDrawer.fitMatrix(mSensorOrientation, mMirror, uprightAspect,
                    mViewHeight > 0 ? (float) mViewWidth / mViewHeight : uprightAspect));
            // Synchronized on this renderer, matching the lock in setVideoEncoder, so the encoder
            // can't be swapped mid-call.
            synchronized (this) {
                if (mVideoEncoder != null) {
                    float encoderAspect = mScaleMode == SCALE_SQUARE ? 1f
                            : (float) mVideoEncoder.getWidth() / mVideoEncoder.getHeight();
                    mVideoEncoder.frameAvailableSoon(mTexMatrix,
                            TextureDrawer.fitMatrix(mSensorOrientation, mMirror, uprightAspect, encoderAspect));
                }
            }
        }

        @Override
        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            requestRender();
        }
    }
}
