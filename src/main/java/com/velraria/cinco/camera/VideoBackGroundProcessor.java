/*
 * Runs a recorded video through a chain of background edits and then uploads the result with the
 * post's fields. initVideoValues copies settings out of the helpers and starts at the first
 * enabled step: a GL filter with Mp4Composer, an audio mix with EpEditor.music, or the overlay
 * pass with EpEditor.exec. Each step writes to a new nanoTime-named file, deletes its input once
 * done and starts the next step from its completion callback, so the steps run in the order
 * filter, mix, overlay, upload. All steps report through one notification id, using the builder
 * and manager that createNotification sets.
 */
package com.velraria.cinco.camera;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.velraria.cinco.R;
import com.velraria.cinco.camera.helper.VideoFilterHelper;
import com.velraria.cinco.camera.helper.VideoMuxHelper;
import com.velraria.cinco.camera.helper.VideoOverLayHelper;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.model.FilterType;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Random;
import java.util.UUID;

import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

public class VideoBackGroundProcessor {

    /**
     * Input of the first step; that step deletes this file once its own output has been written.
     */
    private String videoPathLocal;
    private Context mContext;
    private boolean isVideoFilter = false;
    private boolean isVideoMux = false;
    private boolean isVideoWaterMark = false;
    private VideoFilterHelper videoFilterHelper;
    private VideoOverLayHelper videoOverLayHelper;
    private VideoMuxHelper videoMuxHelper;
    private Mp4Composer mp4Composer;
    private String smileyLaytoutBitmapPath;
    /**
     * Stays null unless initVideoValues reads it from the overlay helper, and addWaterMark draws
     * the watermark layer only when it is non-null.
     */
    private String waterMarkBitMapPath;
    private String videoFilePath;
    private int smileyLayoutWidth;
    private int smileyLayoutHeight;
    /**
     * Empty by default so the length check in initVideoValues skips mixing when no mux helper
     * supplied a path.
     */
    private String musicFilePath = "";
    private FilterType filterType;
    private int waterMarkHeight;
    private int waterMarkWidth;
    private int videoheight;
    private int videoWidth;
    /**
     * Volume given to the added audio in mixAudioVideo; stays 0 unless the mux helper sets it.
     */
    private float audioVolume;
    /**
     * Overlay count taken from the helper; addWaterMark draws the smiley layer only when it is
     * above 2.
     */
    private int rootLayoutChild = 0;

    /**
     * Both stay null until createNotification runs, and every later notify call reuses them.
     */
    private  NotificationCompat.Builder build;
    private  NotificationManager mNotifyManager;
    public static final String CHANNEL_ID = "com.velraria.cinco.CHANNEL";
    public static final String CHANNEL_NAME = "VELRARIA PROGRESS";
    public static final String CHANNEL_DISCRIPTION = "CHANNEL_DESCRIPTION";
    /**
     * Every step posts under this same id, so each notification replaces the previous one instead
     * of stacking.
     */
    int id = 1;
    private String feedContent, selectedCollectionId,selectCollectionName,selectLanguageId,hiddenContent,mentions;

    /**
     * Only stores its arguments; no processing starts until initVideoValues is called.
     */
    public VideoBackGroundProcessor(Context mContext, boolean isVideoFilter, boolean isVideoMux, boolean isVideoWaterMark,
                                    VideoFilterHelper videoFilterHelper, VideoOverLayHelper videoOverLayHelper, VideoMuxHelper videoMuxHelper,
                                    String selectedCollectionId, String localPath, String feedContent, String selectedCollectionName, String hiddenContent, String selectedLanguageId, String mentions) {
        this.mContext = mContext;
        this.isVideoFilter = isVideoFilter;
        this.isVideoMux = isVideoMux;
        this.isVideoWaterMark = isVideoWaterMark;
        this.videoFilterHelper = videoFilterHelper;
        this.videoOverLayHelper = videoOverLayHelper;
        this.videoMuxHelper = videoMuxHelper;
        this.selectedCollectionId = selectedCollectionId;
        this.videoPathLocal = localPath;
        this.feedContent = feedContent;
        this.selectCollectionName = selectedCollectionName;
        this.hiddenContent = hiddenContent;
        this.selectLanguageId = selectedLanguageId;
        this.mentions = mentions;
    }

    /**
     * Runs one EpEditor.exec pass over videoPathLocal with no draws added and writes a new file;
     * it is not linked to the upload chain.
     */
    public void test() {
        EpVideo epVideo = new EpVideo(videoPathLocal);
        // nanoTime keeps output names distinct between passes.
        String av1 = System.nanoTime() + ".mp4";
        GeneralUtils generalUtils1 = new GeneralUtils();
        String audioMixedFilePath = generalUtils1.getVideoSharableFileName(av1);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(audioMixedFilePath), new OnEditorListener() {
            @Override
            public void onSuccess() {
                ((Activity) mContext).runOnUiThread(() -> {
                });

            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onProgress(final float progress) {
                ((Activity) mContext).runOnUiThread(() -> {
                });
            }
        });
    }


    /**
     * Reads helper values only where both the flag and its helper are set, then starts at most one
     * step; the later steps are started by callbacks. For example, filter off, music path "a.mp3"
     * and watermark on start mixAudioVideo, whose success then calls addWaterMark. With the filter
     * off, an empty music path and no overlay helper, no step starts and nothing is uploaded.
     */
    public void initVideoValues() {


        if (isVideoWaterMark) {

            if (videoOverLayHelper != null) {
                this.smileyLaytoutBitmapPath = videoOverLayHelper.getSmileyAndTextBitmapPath();
                this.waterMarkBitMapPath = videoOverLayHelper.getWaterMarkBitMapPath();
                this.smileyLayoutWidth = videoOverLayHelper.getSmileyLayerWidh();
                this.smileyLayoutHeight = videoOverLayHelper.getSmileyLayerHeight();
                this.waterMarkHeight = videoOverLayHelper.getWaterMarkLayerHeight();
                this.waterMarkWidth = videoOverLayHelper.getWaterMarkLayerWidth();
                this.videoheight = videoOverLayHelper.getVideoHeight();
                this.videoWidth = videoOverLayHelper.getVideoWidth();
                this.rootLayoutChild = videoOverLayHelper.getRootLayoutChildCount();
            }
        }
        if (isVideoMux) {
            if (videoMuxHelper != null) {
                this.musicFilePath = videoMuxHelper.getVideoAudioPath();
                this.audioVolume = videoMuxHelper.getAudioVolume();
            }
        }
        if (isVideoFilter) {
            if (videoFilterHelper != null) {
                this.filterType = videoFilterHelper.getFilterType();
            }
        }

        // The filter goes first when enabled; its completion callback then chooses mixing or the
        // overlay pass.
        if (isVideoFilter && this.videoFilterHelper != null) {
            applyFilterToVideo(videoPathLocal, filterType);
        } else {
            String musicPath = this.musicFilePath;
            // Mixing is chosen by a non-empty path rather than by isVideoMux; musicFilePath holds
            // a path only when the mux helper supplied one.
            if (musicPath != null && musicPath.length() > 0) {
                mixAudioVideo(videoPathLocal, this.musicFilePath);
            } else if (isVideoWaterMark && this.videoOverLayHelper != null) {
                addWaterMark(videoPathLocal);
            }

        }
    }


    /**
     * Makes a fresh builder on each call, so text set by an earlier step is replaced, and posts an
     * indeterminate progress bar under id. On Android O and later a channel must exist before
     * posting, so it is created here; creating an existing channel id again is allowed.
     */
    public void createNotification(String title) {
        mNotifyManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME, importance);
            mChannel.setDescription(CHANNEL_DISCRIPTION);
            mNotifyManager.createNotificationChannel(mChannel);
            build = new NotificationCompat.Builder(mContext, CHANNEL_ID);
            // Stops the repeated notify calls made from progress callbacks from alerting the user
            // each time.
            build.setOnlyAlertOnce(true);
        } else {

            //If the build version is lower than oreo, notifications will be configured as shown below.
            build = new NotificationCompat.Builder(mContext);
        }

        build.setContentTitle("Velraria")                            // required
                .setContentText(title)  // required
                .setOngoing(true)
                .setSmallIcon(R.drawable.ic_stat_velraria_logo)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setProgress(100,0,true);
        mNotifyManager.notify(id, build.build());
    }

    /**
     * Re-encodes path through the GL filter built from filterType into a new file, fitting the
     * frame with its aspect ratio kept; the following steps run from onCompleted.
     */
    public void applyFilterToVideo(String path, FilterType filterType) {

        createNotification("Applying Filter");

        String av1 = System.nanoTime() + "filtteredVideo.mp4";

        GeneralUtils generalUtils1 = new GeneralUtils();

        String filePath = generalUtils1.getVideoSharableFileName(av1);
        mp4Composer = null;

        mp4Composer = new Mp4Composer(path, filePath)
                .fillMode(FillMode.PRESERVE_ASPECT_FIT)
                .filter(FilterType.createGlFilterMp4Composer(filterType, mContext))
                .listener(new Mp4Composer.Listener() {
                    @Override
                    public void onProgress(final double progress) {
                        // Re-posts the current builder under the same id while encoding runs.
                        mNotifyManager.notify(id, build.build());
                    }

                    @Override
                    public void onCompleted() {
                        // On the first step this deletes the original recording, leaving the
                        // filtered file as the only copy.
                        if (new File(path).exists()) {
                            new File(path).delete();
                        }

                        // Branches on the flag, not on musicFilePath; when mixing is off the
                        // overlay pass still runs, since that is the step that leads to the
                        // upload.
                        if (isVideoMux) {
                            mixAudioVideo(filePath, musicFilePath);
                        } else {
                            addWaterMark(filePath);
                        }

                    }

                    @Override
                    public void onCanceled() {
                    }

                    @Override
                    public void onFailed(Exception exception) {
                    }
                })
                .start();
    }



    public void mixAudioVideo(final String audioVideoPath, final String audioPath) {

        String av = System.nanoTime() + ".mp4";
        GeneralUtils generalUtils = new GeneralUtils();
        final String audioMixedFilePath = generalUtils.getVideoSharableFileName(av);

        // 2f and audioVolume are the volumes given to the video's own sound and to the added
        // audio.
        EpEditor.music(audioVideoPath, audioPath, audioMixedFilePath, 2f, audioVolume, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // no notification exists yet when muxing runs without a filter step
                if (build != null && mNotifyManager != null) {
                    build.setContentText("Process Complete Mux");
                    mNotifyManager.notify(id, build.build());
                }
                // The input is deleted only after the mixed file has been written.
                if (new File(audioVideoPath).exists()) {
                    new File(audioVideoPath).delete();
                }
                // Always continues to the overlay pass, even with no overlay set, because that
                // pass ends in the upload.
                addWaterMark(audioMixedFilePath);
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    /**
     * Wraps path in an EpVideo with up to two image layers and hands it to the final pass; with
     * neither layer the video is still re-encoded once before the upload.
     */
    public void addWaterMark(String path) {

        EpVideo epVideo = new EpVideo(path);
        // The smiley layer covers the top-left corner at smileyLayoutWidth by smileyLayoutHeight;
        // with 3 overlay children it is drawn, with 2 it is not.
        if (rootLayoutChild > 2) {
            EpDraw epDraw = new EpDraw(smileyLaytoutBitmapPath, 0, 0, smileyLayoutWidth, smileyLayoutHeight, false);
            epVideo.addDraw(epDraw);
        }

        // The watermark layer is added, when a watermark path is set, at x 0 and y = videoheight - waterMarkHeight. For
        // example, 1280 and 80 give y 1200, with width videoWidth and height waterMarkHeight.
        if (waterMarkBitMapPath != null) {
            EpDraw epDraw1 = new EpDraw(waterMarkBitMapPath, 0, videoheight - waterMarkHeight, videoWidth, waterMarkHeight, false);
            epVideo.addDraw(epDraw1);
        }
        executeGeneralCommands(epVideo);
    }

    public void executeGeneralCommands(EpVideo epVideo) {

        // Replaces the builder with a fresh one for this last pass, so the mix step's text is
        // dropped.
        createNotification("Finishing the video....");
        String av3 = System.nanoTime() + ".mp4";
        GeneralUtils generalUtils4 = new GeneralUtils();
        final String textAddedVideoPath = generalUtils4.getVideoSharableFileName(av3);

        EpEditor.exec(epVideo, new EpEditor.OutputOption(textAddedVideoPath), new OnEditorListener() {
            @Override
            public void onSuccess() {
                // Deletes this pass's input, which is the previous step's output or the original
                // recording.
                if (new File(epVideo.getVideoPath()).exists()) {
                    new File(epVideo.getVideoPath()).delete();
                }
                build.setContentText("Video Complete");
                mNotifyManager.notify(id, build.build());
                // The complete text is posted and then removed at once; from here on the upload
                // request shows its own notification.
                mNotifyManager.cancel(id);

                // Thumbnail of the finished file; the path it is turned into is sent as the
                // avthumb part.
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(textAddedVideoPath, MediaStore.Images.Thumbnails.MINI_KIND);
                GeneralUtils generalUtils2 = new GeneralUtils();
                String watermarkbitmapPath = generalUtils2.getWaterMarkAndVideoThumbnailPath(bitmap);

                // "Y", "media" and "add" fill isMediaDirect, type and action; the collection id,
                // name, hidden text and mentions come from the constructor.
                UploadVideo(textAddedVideoPath, watermarkbitmapPath, feedContent, selectedCollectionId,selectCollectionName,"Y", "media", "add",hiddenContent,mentions);
            }

            @Override
            public void onFailure() {
                // The input is left on disk, since deletion happens only in onSuccess; the
                // notification stops being ongoing so the user can dismiss it.
                build.setContentText("Video upload failed").setOngoing(false).setProgress(0, 0, false);
                mNotifyManager.notify(id, build.build());
            }

            @Override
            public void onProgress(final float progress) {
                mNotifyManager.notify(id, build.build());

            }
        });
    }

    /**
     * Posts the finished video and thumbnail as a multipart form to the feed action URL built from
     * the stored "cid" preference. One random UUID serves as both the upload id and the
     * notification channel id, so each upload gets its own channel. setMaxRetries(0) means a
     * failed upload is not tried again.
     */
    public void UploadVideo(String av, String avthumb, String feedContent, String collectionId,String collectionName, String isMediaDirect, String type, String action, String hiddenContent,String taggingIds) {

        String baseFeedUrl = new Config().getFeedActionUrl_V1(new DefaultPreferences(mContext).getValueString("cid"));
        final String NOTIFICATION_CHANNEL_ID = UUID.randomUUID().toString();
        try {
            MultipartUploadRequest req = new MultipartUploadRequest(mContext, baseFeedUrl)
                    .setMethod("POST")
                    .setNotificationConfig((context, uploadId) -> Utils.getNotificationConfig(mContext, NOTIFICATION_CHANNEL_ID, R.string.multipart_upload, false))
                    .setMaxRetries(0)
                    .setUsesFixedLengthStreamingMode(true);


            req.setUploadID(NOTIFICATION_CHANNEL_ID);
            req.addParameter("feedContent", feedContent);
            req.addParameter("collectionId", collectionId);
            req.addParameter("collectionName", collectionName);
            req.addParameter("isMediaDirect", isMediaDirect);
            req.addParameter("languageId", selectLanguageId);
            req.addParameter("type", type);
            req.addParameter("feedContentHidden", hiddenContent);
            req.addParameter("action", action);
            req.addParameter("taggingIds", taggingIds);

            // If either file is missing, a toast is shown and the request is never started.
            try {
                req.addFileToUpload(av, "av");
                req.addFileToUpload(avthumb, "avthumb");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mContext, "Something goes wrong while Uploading! Try again.", Toast.LENGTH_SHORT).show();
                return;
            }

            req.startUpload();
        } catch (Exception e) {
            e.printStackTrace();
            // Posted to the main looper so the toast can be shown from a background callback
            // thread.
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(mContext, "Something goes wrong while Uploading! Try again.", Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Returns a value from 0 to 9, since nextInt(10) excludes its bound.
     */
    public int ramDomNotificationId() {
        int postIdArray = 10;
        Random rand = new Random();
        return rand.nextInt(postIdArray);
    }
}
