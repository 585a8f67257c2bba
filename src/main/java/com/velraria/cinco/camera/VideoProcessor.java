/*
 * Collects a video path, the edits to apply with their helpers and a request code, then start()
 * launches VideoUploadActivity for a result with these as intent extras. The with() factories
 * choose whether a Fragment or an Activity makes the launch. The setters return this, so calls can
 * be chained before start().
 */
package com.velraria.cinco.camera;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velraria.cinco.camera.helper.VideoFilterHelper;
import com.velraria.cinco.camera.helper.VideoMuxHelper;
import com.velraria.cinco.camera.helper.VideoOverLayHelper;

public class VideoProcessor {

    /**
     * Extra keys used by start(); the three EXTRA_IS keys carry the flags, and the others carry
     * the helpers and the path.
     */
    public static final String EXTRA_APPLY_FILTER = "videoFilter";
    public static final String EXTRA_MUX = "videoMux";
    public static final String EXTRA_APPLY_WATER_MARKS = "videoBitmapOverLay";
    public static final String EXTRA_FILE_PATH = "videoPath";
    public static final String EXTRA_ISVIDEOFILER = "isVideoFiler";
    public static final String EXTRA_ISVIDEOMUX = "isVideoMux";
    public static final String EXTRA_ISWATERMARK = "isWaterMark";

    /**
     * Only one of these is set, by whichever constructor ran; start() uses the fragment when it is
     * present.
     */
    private Activity activity;
    private Fragment fragment;
    private VideoFilterHelper videoFilterHelper = null;
    private VideoMuxHelper videoMuxHelper = null;
    private VideoOverLayHelper videoOverLayHelper = null;
    private boolean isVideoFiler = false;
    private boolean isVideoMux = false;
    private boolean isWaterMark = false;
    private String videoFilePath;
    /**
     * 0 unless setRequestCode is called, and passed unchanged to startActivityForResult.
     */
    private int requestCode = 0;

    public VideoProcessor(Activity activity) {
        this.activity = activity;
    }

    public VideoProcessor(Fragment fragment) {
        this.fragment = fragment;
    }

    public static VideoProcessor with(Activity activity) {
        return new VideoProcessor(activity);
    }

    public static VideoProcessor with(Fragment fragment) {
        return new VideoProcessor(fragment);
    }

    public VideoProcessor setVideoPath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
        return this;
    }

    /**
     * The flag and helper are stored as given and not checked against each other, so a true flag
     * with a null helper is passed on unchanged.
     */
    public VideoProcessor setFilter(boolean isFilter, VideoFilterHelper videoFilterHelper) {
        this.isVideoFiler = isFilter;
        this.videoFilterHelper = videoFilterHelper;
        return this;
    }

    public VideoProcessor setVideoMux(boolean isAudio, VideoMuxHelper videoMuxHelper) {
        this.isVideoMux = isAudio;
        this.videoMuxHelper = videoMuxHelper;
        return this;
    }

    public VideoProcessor setVideoOverLay(boolean isWaterMark, VideoOverLayHelper videoOverLayHelper) {
        this.isWaterMark = isWaterMark;
        this.videoOverLayHelper = videoOverLayHelper;
        return this;
    }

    public VideoProcessor setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * Only one helper is attached, chosen in the order overlay, mux, filter. The three flags are
     * sent separately, so the receiver can see isVideoMux or isVideoFiler true without that helper
     * in the extras. Launches from the fragment when one was given, else from activity, and
     * requestCode is 0 unless set.
     */
    public void start() {
        // requireContext throws if the fragment is not attached at this point.
        Intent intent = new Intent(fragment != null ? fragment.requireContext() : activity, VideoUploadActivity.class);
        if (isWaterMark) {
            // The helpers go into the intent through putExtra's Parcelable or Serializable
            // overloads.
            intent.putExtra(EXTRA_APPLY_WATER_MARKS, videoOverLayHelper);
        } else if (isVideoMux) {
            intent.putExtra(EXTRA_MUX, videoMuxHelper);
        } else if (isVideoFiler) {
            intent.putExtra(EXTRA_APPLY_FILTER, videoFilterHelper);
        }

        // The path and all three flags are sent whatever helper was attached.
        intent.putExtra(EXTRA_FILE_PATH, videoFilePath);
        intent.putExtra(EXTRA_ISVIDEOFILER, isVideoFiler);
        intent.putExtra(EXTRA_ISVIDEOMUX, isVideoMux);
        intent.putExtra(EXTRA_ISWATERMARK, isWaterMark);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
