/*
 * Runs a started Android Service that turns one recorded clip, or a cover photo paired with a
 * voice recording, into a processed video and then uploads it as a feed post. getIntentData parses
 * a Gson config into fields. It then either re-uploads a file that was already processed or starts
 * a chain through decideWhatToProcess. Each stage (trim, image scaling, photo-to-video, GL filter,
 * voice filter, music mix, overlay and final encode) writes a new file and, from its success
 * callback, calls the next stage with that path, so the processing order lives in those callbacks.
 * Progress, failure and success are reported as local broadcasts. Shared fields such as
 * previousPercentage, isTrimmingFinish and isOddCalled carry state from one stage to the next.
 */
package com.velraria.cinco.service;

import Jni.FFmpegCmd;
import Jni.TrackUtils;
import Jni.VideoUitls;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.google.gson.Gson;
import com.velraria.cinco.R;
import com.velraria.cinco.camera.VelrariaCameraFragment;
import com.velraria.cinco.camera.helper.VideoFilterHelper;
import com.velraria.cinco.camera.helper.VideoMuxHelper;
import com.velraria.cinco.camera.helper.VideoOverLayHelper;
import com.velraria.cinco.camera.helper.VoiceFilter;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.dbhelper.AsyncStoreDb;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.model.FilterType;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.BitmapUtils;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.utils.VideoUtils;
import com.velraria.cinco.utils.imagecompress.ImageCompressUtils;
import com.velraria.cinco.videoTrimmer.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

public class FfmpegService extends Service {

    private static final String TAG = "FfmpegService";

    private DefaultPreferences defaultPreferences;
    private String contentAttachMethod;
    /**
     * Byte size of the original input file, read once in getIntentData. executeGeneralCommands and
     * applyFilterToVideo only set an explicit output size when this exceeds 15000, so a tiny
     * source is encoded without a size being set.
     */
    private long fileLength;
    /**
     * Path of the input file from the config. The first duration read and the over-length trim
     * both use it; later stages work on the files that earlier stages produce.
     */
    private String finalFilePath = "";
    private boolean isVideoFiler = false;
    private boolean isWaterMark = false;
    private boolean isVoiceFilters = false;
    /**
     * Taken only from the overlay helper. NORMAL means no voice stage runs. The filter's id also
     * decides whether UploadVideo sends filterId.
     */
    private VoiceFilter voiceFilterType = VoiceFilter.NORMAL;
    private boolean isVideoMux = false;
    private String selectedCollectionId = "0";
    private String musicFilePath = "";
    private int videoDuration = 0;
    private VideoOverLayHelper videoOverLayHelper;
    private VideoFilterHelper videoFilterHelper;
    private VideoMuxHelper videoMuxHelper;
    private FilterType filterType;
    private String smileyLaytoutBitmapPath;
    private int smileyLayoutWidth;
    private int smileyLayoutHeight;
    /**
     * Running total of progress already reported by earlier stages. The filter stage sets it on
     * every callback. The mixing and final-encode stages add their own share on top and store the
     * new total when their progress reaches exactly 1.0.
     */
    public int previousPercentage;
    /**
     * Set after the over-length trim succeeds. The videoDuration field still holds the original
     * length, so without this flag the second call to decideWhatToProcess would enter the trim
     * branch again.
     */
    private boolean isTrimmingFinish = false;
    /**
     * Child count of the overlay's root layout. addWaterMark draws the smiley/text bitmap only
     * when this is above 2.
     */
    private int rootLayoutChild = 0;
    private String selectCollectionName = " ";
    private String feedContent = " ";
    private String hiddenContent = "Velraria";
    private String selectLanguageId = "0";
    private String mentions = "";
    private String selectedResId = "";
    private String selectedResType = "";
    private String isPublic = "";
    /**
     * Number of counted stages (filter, music mix, overlay), used by the progress callbacks to
     * split the bar. The voice filter and the photo conversion are not counted.
     */
    private int maxPercentageCount = 0;
    private float audioVolume;
    private int isFeedSchedule = 0;
    private String feedScheduleDate = "";
    private String feedScheduleTime = "";
    private int isAdDateRange = 0;
    private String adEndDate = "";
    private String adEndTime = "";
    private String actionButtonId = "";
    private String actionTypeId = "";
    private String actionResourceLink = "";
    private String feedContentHiddenMeta = "";
    private WindowManager mWindowManager;
    private View mFloatingView;
    private final double timePerFrame = 3.79;
    private String velrariaVoiceCoverPhoto;
    private String selectCategoryId = "";
    private String selectedTopicId = "";
    private String isCommentAllow = "";
    /**
     * Read from preferences in initVideoValues, sent to analytics there, and added to the upload
     * only when non-empty.
     */
    String creationType = "", videoType = "";
    int videoWidth = 0, videoHeight = 0;
    /**
     * Set once the odd-dimension re-encode has run, so the next mixAudioVideo call goes straight
     * to the mixing command. Nothing in this class resets it.
     */
    private boolean isOddCalled = false;

    /**
     * Read from the intent. For cover-photo jobs it selects the dimension check before conversion.
     * In addWaterMark it skips the overlay and caps the output at 30 seconds instead of the camera
     * maximum.
     */
    private boolean isNeedToTrimVideo = false;
    private final long MINIMUM_FILE_SIZE = 15000L;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created here because getIntentData, reached from onStartCommand, writes through it
        // straight away.
        defaultPreferences = new DefaultPreferences(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart can deliver a null intent; this guard skips processing in that case
        // instead of failing on the extras.
        if (intent != null) {
            // retrieving values from intent
            getIntentData(intent);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes this a started-only service. Callers send work through intents and
        // follow it through LocalBroadcastManager broadcasts.
        return null;
    }

    /**
     * Unpacks the job from its intent and starts it. The raw JSON is saved to preferences under
     * ffmpeg_service_config, and ENABLE_VIDEO_RETRY is set to true before any field is read from
     * the config.
     */
    public void getIntentData(Intent intent) {
        String ffmpngConfig = intent.getStringExtra("ffmpeg_service_config");
        // Only the value FFMPEG_UPLOAD_FAILED changes behaviour below. Any other value, or none,
        // runs the full processing chain.
        String ffmpeg_failed_type = intent.getStringExtra("FFMPEG_FAILED_TYPE");
        isNeedToTrimVideo = intent.getBooleanExtra("isNeedToTrimVideo", intent.getBooleanExtra("isNeedToTrimVideo", false));
        // Gson maps the JSON onto FfmpegServiceConfig. A null string gives a null object, and the
        // getter calls below then throw.
        FfmpegServiceConfig onFfmpegServiceConfig = new Gson().fromJson(ffmpngConfig, FfmpegServiceConfig.class);
        defaultPreferences.SavePreferencesBoolean("ENABLE_VIDEO_RETRY", true);
        defaultPreferences.SavePreferences("ffmpeg_service_config", ffmpngConfig);
        contentAttachMethod = onFfmpegServiceConfig.getContentAttachMethod();
        finalFilePath = onFfmpegServiceConfig.getFilepath();
        // File.length returns 0 for a missing file, which leaves the size-dependent scaling off in
        // later stages.
        fileLength = new File(finalFilePath).length();
        isVideoFiler = onFfmpegServiceConfig.isVideoFilter();
        isVideoMux = onFfmpegServiceConfig.isVideoMux();
        isWaterMark = onFfmpegServiceConfig.isVideoOverlay();
        selectedCollectionId = onFfmpegServiceConfig.getCollectionId();
        selectCollectionName = onFfmpegServiceConfig.getCollectionName();
        selectLanguageId = onFfmpegServiceConfig.getLanguageId();
        feedContent = onFfmpegServiceConfig.getFeedContent();
        hiddenContent = onFfmpegServiceConfig.getFeedContentHidden();
        mentions = onFfmpegServiceConfig.getTaggingIds();
        selectedResId = onFfmpegServiceConfig.getResourceId();
        selectedResType = onFfmpegServiceConfig.getResourceType();
        isPublic = onFfmpegServiceConfig.getIsPublic();
        isFeedSchedule = onFfmpegServiceConfig.getIsFeedSchedule();
        feedScheduleDate = onFfmpegServiceConfig.getFeedScheduleDate();
        feedScheduleTime = onFfmpegServiceConfig.getFeedScheduleTime();
        isAdDateRange = onFfmpegServiceConfig.getIsAdDateRange();
        adEndDate = onFfmpegServiceConfig.getAdEndDate();
        adEndTime = onFfmpegServiceConfig.getAdEndTime();
        actionButtonId = onFfmpegServiceConfig.getActionButtonId();
        actionTypeId = onFfmpegServiceConfig.getActionTypeId();
        actionResourceLink = onFfmpegServiceConfig.getActionResourceLink();
        feedContentHiddenMeta = onFfmpegServiceConfig.getFeedContentHiddenMeta();
        velrariaVoiceCoverPhoto = onFfmpegServiceConfig.getVelrariaVoiceCoverPhoto();
        selectCategoryId = onFfmpegServiceConfig.getCategoryId();
        selectedTopicId = onFfmpegServiceConfig.getTopicId();
        isCommentAllow = onFfmpegServiceConfig.getIsCommentAllow();
        // Each helper is read only when its flag is set. A failed read is logged and leaves the
        // helper null; initVideoValues and the filter branch check for null before using it.
        if (isVideoMux) {
            try {
                videoMuxHelper = onFfmpegServiceConfig.getMux();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (isVideoFiler) {
            try {
                videoFilterHelper = onFfmpegServiceConfig.getFilter();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (isWaterMark) {
            try {
                videoOverLayHelper = onFfmpegServiceConfig.getWaterMark();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Voice filtering has no flag of its own. It is on whenever the overlay helper carries a
        // filter other than NORMAL.
        if (videoOverLayHelper != null) {
            voiceFilterType = videoOverLayHelper.getVoiceFilter();
            isVoiceFilters = voiceFilterType != VoiceFilter.NORMAL;
        }

        // For resume failed upload
        if ("FFMPEG_UPLOAD_FAILED".equals(ffmpeg_failed_type)) {
            // UploadVideo stores its path under this same key name after starting an upload. Here
            // the file from the intent is uploaded again with a fresh thumbnail and no processing.
            String ffmpegfilepath = intent.getStringExtra("FFMPEG_FINAL_FILEPATH");
            Bitmap thumbBitmap = ThumbnailUtils.createVideoThumbnail(ffmpegfilepath, MediaStore.Video.Thumbnails.MINI_KIND);
            String videoThumbnailpath = new GeneralUtils().getVideoThumbnailPath(thumbBitmap);
            UploadVideo(ffmpegfilepath, videoThumbnailpath, feedContent, selectedCollectionId, selectCollectionName, "Y", "media", "add", hiddenContent, mentions, selectedResId, selectedResType, isPublic, isFeedSchedule, feedScheduleDate, feedScheduleTime, isAdDateRange, adEndDate, adEndTime, actionButtonId, actionTypeId, actionResourceLink, feedContentHiddenMeta, contentAttachMethod);
        } else {
            initVideoValues();
        }
    }

    /*
     * Initializing values
     * */
    public void initVideoValues() {
        // Copies what each stage needs out of its helper. A null helper leaves the defaults in
        // place, such as an empty musicFilePath, which turns the music branch off.
        if (isWaterMark) {
            if (videoOverLayHelper != null) {
                smileyLaytoutBitmapPath = videoOverLayHelper.getSmileyAndTextBitmapPath();
                smileyLayoutWidth = videoOverLayHelper.getSmileyLayerWidh();
                smileyLayoutHeight = videoOverLayHelper.getSmileyLayerHeight();
                rootLayoutChild = videoOverLayHelper.getRootLayoutChildCount();
            }
        }
        if (isVideoMux) {
            if (videoMuxHelper != null) {
                musicFilePath = videoMuxHelper.getVideoAudioPath();
                audioVolume = videoMuxHelper.getAudioVolume();
            }
        }
        if (isVideoFiler) {
            if (videoFilterHelper != null) {
                filterType = videoFilterHelper.getFilterType();
            }
        }

        try {
            // Duration in milliseconds. If reading it fails, it stays 0 and the over-length trim
            // never runs.
            videoDuration = FileUtils.getMediaDuration(getApplicationContext(), finalFilePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The chain starts before the stage count below is computed. Only the progress callbacks
        // read that count.
        decideWhatToProcess(finalFilePath);

        // Example: with the filter on, a music path set with mux on, and the overlay on, the count
        // is 3, so each of those stages reports at most a third of the bar.
        maxPercentageCount = 0;
        previousPercentage = 0;

        if (isVideoFiler) {
            maxPercentageCount = maxPercentageCount + 1;
        }
        if (musicFilePath != null && musicFilePath.length() > 0 && isVideoMux) {
            maxPercentageCount = maxPercentageCount + 1;
        }
        if (isWaterMark) {
            maxPercentageCount = maxPercentageCount + 1;
        }
        creationType = defaultPreferences.getValueString("creationType");
        videoType = defaultPreferences.getValueString("videoType");
        // Analytics event sent before processing. The creation type and video type were read from
        // preferences just above.
        CleverTapUtils.postDetailsBeforeProcess("Home Screen", "Content Details", videoType, selectedResId, videoDuration, creationType);
    }

    /*
     * Here deciding what need to process and what not for video
     * */
    public void decideWhatToProcess(String filePath) {
        // The over-length test uses the original file's duration. After the trim succeeds,
        // isTrimmingFinish routes the trimmed path to the else branch. Example: a 60000 ms clip
        // with a 30000 ms limit is cut to 0–30 s and then filtered, mixed and encoded.
        if (videoDuration > VelrariaCameraFragment.maximumTimeRecord && !isTrimmingFinish) {
            // Built from finalFilePath rather than filePath. This branch only runs before any
            // trim, when the two paths are the same.
            EpVideo epVideo = new EpVideo(finalFilePath);
            // Cover-photo jobs are not clipped here. Their length follows the audio in
            // photoToVideoConvert and the cap in addWaterMark.
            if (!TextUtils.isEmpty(velrariaVoiceCoverPhoto)) {
                if (isNeedToTrimVideo) {
                    checkGifOrImageScale(filePath);
                } else {
                    photoToVideoConvert(velrariaVoiceCoverPhoto, filePath);
                }
            } else {//for all other cases, trim to the maximum record time first
                epVideo.clip(0.0f, VelrariaCameraFragment.maximumTimeRecord / 1000.0f);
                executeGeneralCommands(epVideo, true, false, "");
            }
        } else {
            // Only the first matching step starts here. Each step's success callback picks the
            // next, and the chain ends in addWaterMark and the final encode that uploads. When
            // nothing else matches, addWaterMark runs directly, so the file is still encoded and
            // uploaded. For cover-photo jobs, filePath is the recorded file and serves as the
            // audio source.
            if (!TextUtils.isEmpty(velrariaVoiceCoverPhoto)) {
                if (isNeedToTrimVideo) {
                    checkGifOrImageScale(filePath);
                } else {
                    photoToVideoConvert(velrariaVoiceCoverPhoto, filePath);
                }
            } else if (isVideoFiler && videoFilterHelper != null) {
                applyFilterToVideo(filePath, filterType);
            } else if (isVoiceFilters) {
                applyVoiceFilters(filePath, voiceFilterType);
            } else if (musicFilePath != null && musicFilePath.length() > 0 && isVideoMux) {
                mixAudioVideo(filePath, musicFilePath);
            } else {
                addWaterMark(filePath);
            }
        }
    }

    /**
     * Reads the cover image's size. If either side is odd, the image goes through
     * executeImageGifScale first, because libx264 output in yuv420p needs an even width and
     * height. For example, 1001x750 is scaled first, while 1000x750 is converted directly. If the
     * image cannot be decoded, conversion is tried on the original anyway.
     */
    private void checkGifOrImageScale(String filePath) {
        int imageWidth = 0, imageHeight = 0;
        Uri uri = Uri.fromFile(new File(velrariaVoiceCoverPhoto));
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            imageWidth = bitmap.getWidth();
            imageHeight = bitmap.getHeight();
            Log.e(TAG, "checkGifOrImageScale: imageWidth: " + imageWidth + " imageHeight: " + imageHeight);
            if (imageWidth % 2 == 0 && imageHeight % 2 == 0) {
                photoToVideoConvert(velrariaVoiceCoverPhoto, filePath);
            } else {
                executeImageGifScale(imageWidth, imageHeight, filePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            photoToVideoConvert(velrariaVoiceCoverPhoto, filePath);
        }
    }

    /*
     * Applying voice filter to video
     * */
    public void applyVoiceFilters(String filePath, VoiceFilter voiceFilterType) {
        GeneralUtils generalUtils = new GeneralUtils();
        // The output name gets a nanoTime prefix so each run writes a separate file.
        String output = generalUtils.getVideoFfmpeg(getApplicationContext(), System.nanoTime() + "voice_modified.mp4");
        String[] avCommand = null;
        // asetrate relabels the sample rate, which changes pitch and speed together; atempo then
        // changes speed alone; aresample restores 44100 Hz. CHILD: 1.5 × 0.7 gives a speed of
        // 1.05× with a higher pitch. HORROR: 0.8 × 1.7 gives 1.36× with a lower pitch. The last
        // branch uses factors of 1, so the sound keeps its pitch and speed.
        if (VoiceFilter.CHILD == voiceFilterType) {
            avCommand = new String[]{"ffmpeg", "-i", filePath, "-af", "asetrate=44100*1.5,atempo=0.7,aresample=44100", output};
        } else if (VoiceFilter.HORROR == voiceFilterType) {
            avCommand = new String[]{"ffmpeg", "-i", filePath, "-af", "asetrate=44100*0.8,atempo=1.7,aresample=44100", output};
        } else {
            avCommand = new String[]{"ffmpeg", "-i", filePath, "-af", "asetrate=44100*1,atempo=1,aresample=44100", output};
        }
        // The source duration is the progress total. These callbacks send the raw percentage,
        // without the stage share or previousPercentage.
        FFmpegCmd.exec(avCommand, VideoUitls.getDuration(filePath), new OnEditorListener() {
            @Override
            public void onSuccess() {
                // After a voice filter the chain goes to mixing whenever isVideoMux is set, and
                // otherwise straight to the overlay stage.
                if (isVideoMux) {
                    mixAudioVideo(output, musicFilePath);
                } else {
                    addWaterMark(output);
                }
            }

            @Override
            public void onFailure() {
                // A failure at any stage sends FFMPEG_FAILED carrying a message and the type
                // FFMPEG_PROCESS_FAILED. No later stage is called, so the chain stops here.
                Intent broadcastIntent = new Intent("FFMPEG_FAILED");
                broadcastIntent.putExtra("message", getString(R.string.applying_voice_filter_failed));
                broadcastIntent.putExtra("FFMPEG_FAILED_TYPE", "FFMPEG_PROCESS_FAILED");
                LocalBroadcastManager.getInstance(FfmpegService.this).sendBroadcast(broadcastIntent);
            }

            @Override
            public void onProgress(float progress) {
                Intent broadcastIntent = new Intent("FFMPEG");
                broadcastIntent.putExtra("RPOGRESS", progress * 100);
                broadcastIntent.putExtra("message", getString(R.string.applying_filter));
                LocalBroadcastManager.getInstance(FfmpegService.this).sendBroadcast(broadcastIntent);
            }
        });
    }

    /*
     * Convert Image to video using audio file path
     * */
    public void photoToVideoConvert(String imagePath, String audioPath) {
        Log.e(TAG, "photoToVideoConvert: photoToVideoConvert called photoPath: " + imagePath);
        int imageWidth = 0, imageHeight = 0;
        Uri uri = Uri.fromFile(new File(imagePath));
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            imageWidth = bitmap.getWidth();
            imageHeight = bitmap.getHeight();
            Log.e(TAG, "photoToVideoConvert: imageWidth: " + imageWidth + " imageHeight: " + imageHeight);
        } catch (IOException e) {
            e.printStackTrace();
        }
        GeneralUtils generalUtils = new GeneralUtils();
        // A fresh nanoTime-named mp4 receives the converted video.
        String fileName = generalUtils.getVideoFfmpeg(getApplicationContext(), System.nanoTime() + ".mp4");
        String[] avCommand = null;
        // A GIF cover keeps its animation. -ignore_loop 0 loops it, the video comes from the image
        // and only the audio from the second input, and -shortest ends the output when the audio
        // ends.
        if (imagePath.contains(".gif")) {
            avCommand = new String[]{"ffmpeg", "-ignore_loop", "0", "-i", imagePath, "-i", audioPath,
                    "-map", "0", "-map", "1:a",
                    "-c:v", "libx264",
                    "-crf", "26",
                    "-preset", "ultrafast",
                    "-pix_fmt", "yuv420p",
                    "-c:a", "aac",
                    "-movflags", "+faststart",
                    "-shortest",
                    fileName
            };
        } else if (audioPath.contains(".mp3")) {
            // A still image with MP3 audio is looped as input at 1 frame per second and written at
            // 25 fps. The output ends with the shorter stream and never runs past 30 seconds.
            avCommand = new String[]{"ffmpeg", "-loop", "1", "-framerate", "1", "-i", imagePath, "-i", audioPath,
                    "-c:v", "libx264",
                    "-tune", "stillimage",
                    "-preset", "ultrafast",
                    "-c:a", "aac",
                    "-vf", "format=yuv420p",
                    "-r", "25",
                    "-shortest",
                    "-t", "00:00:30",
                    fileName
            };
        } else {
            // Any other audio uses the library's default codecs and frame rate. Only the looping
            // and -shortest bound the length.
            avCommand = new String[]{"ffmpeg", "-loop", "1", "-i", imagePath, "-i", audioPath
                    , "-preset", "ultrafast", "-shortest", fileName};
        }
        // The audio duration is the progress total, because -shortest makes the output follow the
        // audio.
        FFmpegCmd.exec(avCommand, VideoUitls.getDuration(audioPath), new OnEditorListener() {
            @Override
            public void onSuccess() {
                // The converted video's size goes into the shared videoWidth and videoHeight
                // fields, which applyFilterToVideo also overwrites.
                videoHeight = VideoUtils.getVideoHeight(fileName);
                videoWidth = VideoUtils.getVideoWidth(fileName);
                Log.e(TAG, "onSuccess: videoWidth: " + videoWidth + "videoHeight: " + videoHeight);
                // This order runs the voice filter before the visual filter, the reverse of
                // decideWhatToProcess. When no later step applies, the watermark step follows
                // this conversion.
                if (isVoiceFilters) {
                    applyVoiceFilters(fileName, voiceFilterType);
                } else if (isVideoFiler && videoFilterHelper != null) {
                    applyFilterToVideo(fileName, filterType);
                } else if (musicFilePath != null && musicFilePath.length() > 0 && isVideoMux) {
                    mixAudioVideo(fileName, musicFilePath);
                } else {
                    addWaterMark(fileName);
                }
            }

            @Override
            public void onFailure() {
                Intent broadcastIntent = new Intent("FFMPEG_FAILED");
                broadcastIntent.putExtra("message", getString(R.string.applying_music_failed));
                broadcastIntent.putExtra("FFMPEG_FAILED_TYPE", "FFMPEG_PROCESS_FAILED");
                LocalBroadcastManager.getInstance(FfmpegService.this).sendBroadcast(broadcastIntent);
            }

            @Override
            public void onProgress(float progress) {
                Intent broadcastIntent = new Intent("FFMPEG");
                broadcastIntent.putExtra("RPOGRESS", progress * 100);
                broadcastIntent.putExtra("message", getString(R.string.applying_music));
                LocalBroadcastManager.getInstance(FfmpegService.this).sendBroadcast(broadcastIntent);
            }
        });
    }

    /*
     * Applying filter to video here
     * */
    public void applyFilterToVideo(String filePath, FilterType filterType) {
        GeneralUtils generalUtils = new GeneralUtils();
        String fileName = generalUtils.getVideoFfmpeg(getApplicationContext(), System.nanoTime() + ".mp4");
        // Dimensions of this stage's input, also written to the shared fields.
        videoHeight = VideoUtils.getVideoHeight(filePath);
        videoWidth = VideoUtils.getVideoWidth(filePath);
        Mp4Composer mp4Composer = new Mp4Composer(filePath, fileName);
        // Scaling applies only when both dimensions are known and the original source is above
        // 15000 bytes. The width is capped at 486 and the height follows the aspect: 720x1280
        // becomes 486x864, while 400x600 stays 400x600.
        if (videoHeight != 0 && videoWidth != 0 && fileLength > 15000) {
            int finalOutputWidth = Math.min(videoWidth, 486);
            mp4Composer.size(finalOutputWidth, videoHeight * finalOutputWidth / videoWidth);
        }
        // PRESERVE_ASPECT_FIT fits the frames into the output size without stretching them. The GL
        // filter comes from the chosen FilterType.
        mp4Composer.fillMode(FillMode.PRESERVE_ASPECT_FIT)
                .filter(FilterType.createGlFilterMp4Composer(filterType, getApplicationContext()))
                .listener(new Mp4Composer.Listener() {
                    @Override
                    public void onProgress(final double progress) {
                        Intent broadcastIntent = new Intent("FFMPEG");
                        // This stage's share of the bar. With 3 stages and progress 0.6 it reports
                        // 20, and that value becomes previousPercentage for later stages to build
                        // on.
                        float progressPercent = (float) (progress * 100) / maxPercentageCount;
                        previousPercentage = (int) progressPercent;
                        broadcastIntent.putExtra("RPOGRESS", progressPercent);
                        broadcastIntent.putExtra("message", getString(R.string.applying_filter));
                        LocalBroadcastManager.getInstance(FfmpegService.this).sendBroadcast(broadcastIntent);
                    }

                    @Override
                    public void onCompleted() {
                        File file = new File(filePath);
                        file.exists();
                        // Next stage after the filter: the voice filter first, then mixing when
                        // isVideoMux is set, and otherwise the overlay stage.
                        if (isVoiceFilters) {
                            applyVoiceFilters(fileName, voiceFilterType);
                        } else if (isVideoMux) {
                            mixAudioVideo(fileName, musicFilePath);
                        } else {
                            addWaterMark(fileName);
                        }
                    }

                    // A cancel ends the chain here without any broadcast, so receivers get neither
                    // success nor failure.
                    @Override
                    public void onCanceled() {

                    }

                    @Override
                    public void onFailed(Exception exception) {
                        Intent broadcastIntent = new Intent("FFMPEG_FAILED");
                        broadcastIntent.putExtra("message", getString(R.string.applying_filter_failed));
                        broadcastIntent.putExtra("FFMPEG_FAILED_TYPE", "FFMPEG_PROCESS_FAILED");
                        LocalBroadcastManager.getInstance(FfmpegService.this).sendBroadcast(broadcastIntent);
                    }
                })
                .start();
    }

    /*
     * Adding music to the video file
     * */
    public void mixAudioVideo(String videoFile, String inputAudio) {
        GeneralUtils generalUtils = new GeneralUtils();
        String audioMixedFilePath = generalUtils.getVideoFfmpeg(getApplicationContext(), System.nanoTime() + ".mp4");
        // Created before the try block so the finally block releases it on every path.
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            // Both durations are in milliseconds. The locals shadow the fields with the same
            // names, so these values describe only this stage's input.
            int audioDuration = FileUtils.getMediaDuration(getApplicationContext(), inputAudio);
            int videoDuration = FileUtils.getMediaDuration(getApplicationContext(), videoFile);
            int videoWidth = VideoUtils.getVideoWidth(videoFile);
            int videoHeight = VideoUtils.getVideoHeight(videoFile);
            // A video longer than its music first gets a looped music track.
            // combineMultipleAudioFiles then calls this method again with that track, which
            // normally takes the other branch.
            if (videoDuration > audioDuration) {
                combineMultipleAudioFiles(videoDuration, inputAudio, videoFile);
            } else {
                mediaExtractor.setDataSource(videoFile);
                //if audio track not present, going for apply audio
                int audioTrackIndex = TrackUtils.selectAudioTrack(mediaExtractor);
                // When the video has no audio track, the music becomes its sound track through a
                // stream copy.
                if (audioTrackIndex == -1) {
                    int videoTrackIndex = TrackUtils.selectVideoTrack(mediaExtractor);
                    float duration = 0;
                    try {
                        // KEY_DURATION is in microseconds, so dividing by 1000 twice gives
                        // seconds: 12500000 becomes 12.5. An IllegalArgumentException leaves the
                        // duration at 0.
                        duration = ((mediaExtractor.getTrackFormat(videoTrackIndex).getLong(MediaFormat.KEY_DURATION) / 1000F) / 1000F);
                    } catch (IllegalArgumentException illegalArgumentException) {
                        illegalArgumentException.printStackTrace();
                    }
                    // -ss and -t sit before the second -i, so they cut the music input to the
                    // video's length. Both streams are copied without re-encoding.
                    String[] commandLineString = {
                            "ffmpeg",
                            "-y",
                            "-i",
                            videoFile,
                            "-ss",
                            "0",
                            "-t",
                            duration + "",
                            "-i",
                            inputAudio,
                            "-acodec",
                            "copy",
                            "-vcodec",
                            "copy",
                            audioMixedFilePath};
                    executeFfmpeg(commandLineString, videoFile, inputAudio, audioMixedFilePath);
                } else {
                    // odd dimensions are scaled once before mixing
                    if (isOddCalled || videoWidth % 2 == 0 && videoHeight % 2 == 0) {
                        // The original sound is raised to volume 2 and padded with silence by
                        // apad, and the music uses audioVolume. amerge joins the two and -ac 2
                        // makes the result two channels. -shortest bounds the output, since the
                        // padded track alone never ends. The video stream is copied unchanged.
                        String[] commandLineString = {"ffmpeg", "-y", "-noautorotate",
                                "-i", videoFile,
                                "-i", inputAudio,
                                "-c:v", "copy",
                                "-filter_complex", "[0:a]aformat=fltp:44100:stereo,volume=2,apad[0a];[1]aformat=fltp:44100:stereo,volume=" + audioVolume + "[1a];[0a][1a]amerge[a]",
                                "-map", "0:v",
                                "-map", "[a]",
                                "-ac", "2",
                                "-shortest",
                                audioMixedFilePath};
                        executeFfmpeg(commandLineString, videoFile, inputAudio, audioMixedFilePath);
                    } else {
                        // Odd sizes first go through executeGeneralCommands in scale mode. That
                        // step sets isOddCalled and calls this method again with the re-encoded
                        // file.
                        executeGeneralCommands(new EpVideo(videoFile), false, true, inputAudio);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in this stage, including one from setDataSource on an unreadable file,
            // ends the chain with a failure broadcast.
            Intent broadcastIntent = new Intent("FFMPEG_FAILED");
            broadcastIntent.putExtra("message", getString(R.string.applying_music_failed));
            broadcastIntent.putExtra("FFMPEG_FAILED_TYPE", "FFMPEG_PROCESS_FAILED");
            LocalBroadcastManager.getInstance(FfmpegService.this).sendBroadcast(broadcastIntent);
        } finally {
            mediaExtractor.release();
        }
    }

    /*
     * Adding multiple audio files into one to video cover full duration
     * */
    public void combineMultipleAudioFiles(float videoDuration, String inputAudio, String videoFile) {
        try {
            float audioDuration = FileUtils.getMediaDuration(getApplicationContext(), inputAudio);
            // Enough repetitions are added to cover the whole video.
            double audioCount = videoDuration / audioDuration;
            GeneralUtils generalUtils = new GeneralUtils();
            // The joined clip always goes to the same finalClip.mp3 name, and -y overwrites it on
            // the next run.
            String finalAudioClipPath = generalUtils.getVideoSharableFileName("finalClip.mp3");
            String workFolder = getApplicationContext().getCacheDir().getAbsolutePath() + "/EpVideos/";
            ArrayList<String> list = new ArrayList<>();
            // i counts up while it is below the ratio, which gives the ratio's ceiling. A 25000 ms
            // video with 10000 ms music has a ratio of 2.5 and gets 3 copies, 30 seconds in all.
            for (int i = 0; i < audioCount; i++) {
                list.add(inputAudio);
            }
            // The summed length is the progress total for the concat. The sum stops at the first
            // file that reports a length of 0.
            long audioLength = 0;
            for (String str : list) {
                long len = VideoUitls.getDuration(str);
                if (len == 0)
                    break;
                audioLength += len;
            }
            // The list is written to the EpVideos folder in the cache. -safe 0 lets the concat
            // demuxer accept the absolute paths, and -c copy joins them without re-encoding.
            Jni.FileUtils.writeTxtToFile(list, workFolder, "ffmpeg_concat.txt");
            String[] commandLine = {"ffmpeg",
                    "-y",
                    "-vsync", "1",
                    "-async", "-1",
                    "-fflags", "+genpts+igndts",
                    "-f", "concat",
                    "-safe", "0",
                    "-i", workFolder + "ffmpeg_concat.txt",
                    "-c", "copy",
                    finalAudioClipPath};
            long finalAudioLength = audioLength;
            FFmpegCmd.exec(commandLine, finalAudioLength, new OnEditorListener() {
                @Override
                public void onSuccess() {
                    // The joined clip now covers the video, so the recursive call goes on to
                    // mixing.
                    mixAudioVideo(videoFile, finalAudioClipPath);
                }

                @Override
                public void onFailure() {
                    // The failure broadcast is sent after one second from a short-lived
                    // HandlerThread, which quits itself once the message has run.
                    HandlerThread handlerThread = new HandlerThread("newThread");
                    handlerThread.start();
                    Handler handler = new Handler(handlerThread.getLooper());
                    handler.postDelayed(() -> {
                        Intent broadcastIntent = new Intent("FFMPEG_FAILED");
                        broadcastIntent.putExtra("message", getString(R.string.applying_music_failed));
                        broadcastIntent.putExtra("FFMPEG_FAILED_TYPE", "FFMPEG_PROCESS_FAILED");
                        LocalBroadcastManager.getInstance(FfmpegService.this).sendBroadcast(broadcastIntent);
                        handlerThread.quitSafely();
                    }, 1000L);
                }

                @Override
                public void onProgress(float progress) {
                    // Receivers get 0 for the whole concat. The computed share is only logged.
                    float progressPercent = (progress * 100) / maxPercentageCount;
                    Log.e(TAG, "onProgress: AudioConcatenate: " + progressPercent);
                    Intent broadcastIntent = new Intent("FFMPEG");
                    broadcastIntent.putExtra("RPOGRESS", 0.0f);
                    broadcastIntent.putExtra("message", getString(R.string.applying_music));
                    LocalBroadcastManager.getInstance(FfmpegService.this).sendBroadcast(broadcastIntent);
                }
            });
        } catch (Exception e) {
            // Exceptions here are only logged, and no failure broadcast is sent.
            e.printStackTrace();
        }
    }

    /*
     * Execute FFMPEG command here
     * */
    public void executeFfmpeg(String[] cmdLine, String inputVideoFile, String inputAudio, String audioMixedVideo) {
        // The input video's duration is the progress total. Success always continues to the
        // overlay stage with the mixed file.
        FFmpegCmd.exec(cmdLine, VideoUitls.getDuration(inputVideoFile), new OnEditorListener() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "video music Complete");
                File file = new File(inputVideoFile);
                file.exists();
                addWaterMark(audioMixedVideo);
            }

            @Override
            public void onFailure() {
                Intent broadcastIntent = new Intent("FFMPEG_FAILED");
                broadcastIntent.putExtra("message", getString(R.string.applying_music_failed));
                broadcastIntent.putExtra("FFMPEG_FAILED_TYPE", "FFMPEG_PROCESS_FAILED");
                LocalBroadcastManager.getInstance(FfmpegService.this).sendBroadcast(broadcastIntent);
            }

            @Override
            public void onProgress(float progress) {
                // Callbacks above 1.1 are dropped.
                if (progress > 1.1) {
                    return;
                }
                float finalPercent = 0.0f;
                // With two or more stages, this stage adds its share to the earlier total. For
                // example, 2 stages, previousPercentage 50 and progress 0.4 give 70. At exactly
                // 1.0 the total is stored so the final encode starts from it. With fewer stages,
                // the raw percentage is sent.
                if (maxPercentageCount >= 2) {
                    finalPercent = (progress * 100) / maxPercentageCount + previousPercentage;
                    double doubleProgress = progress;
                    if (doubleProgress == 1.0) {
                        previousPercentage = Math.round(finalPercent);
                    }
                } else {
                    finalPercent = (progress * 100);
                }
                Intent broadcastIntent = new Intent("FFMPEG");
                broadcastIntent.putExtra("RPOGRESS", finalPercent);
                broadcastIntent.putExtra("message", getString(R.string.applying_music));
                LocalBroadcastManager.getInstance(FfmpegService.this).sendBroadcast(broadcastIntent);
            }
        });
    }

    /*
     * Applying watermark on video
     * */
    public void addWaterMark(String outputVideo) {
        // The overlay, the clip and the final encode are all set on this one EpVideo and run
        // together in executeGeneralCommands.
        EpVideo epVideo = new EpVideo(outputVideo);
        Log.e(TAG, "addWaterMark: " + outputVideo);
        // Trim-mode cover-photo jobs skip the overlay block entirely.
        if (!isNeedToTrimVideo) {
            // The smiley/text bitmap is drawn at the top-left corner with its recorded layer size.
            if (rootLayoutChild > 2) {
                EpDraw epDraw = new EpDraw(smileyLaytoutBitmapPath, 0, 0, smileyLayoutWidth, smileyLayoutHeight, false);
                epVideo.addDraw(epDraw);
            }
            Log.d("helloooo", "addWaterMark: call");

            int imageHeight = VideoUtils.getHeight(outputVideo);
            int imageWidth = VideoUtils.getWidth(outputVideo);

            if (imageHeight != 0 && imageWidth != 0) {
                int finalOutputHeight = (imageHeight * 486 / imageWidth);

                Bitmap bitmap = BitmapUtils.convertTextToBitmap("@" + defaultPreferences.getValueString("NAME"), 14);
                GeneralUtils generalUtils = new GeneralUtils();
                String watermarThumbPath = generalUtils.getWaterMarkAndVideoThumbnailPath(bitmap);
                GeneralUtils.saveFileFromAssetToSdCard(getApplicationContext(), "nojotologo/watermark_velraria_logo_jan1.gif");
            }
        }
        // The duration in milliseconds decides the cap. Normal jobs are cut to maximumTimeRecord,
        // converted to seconds for clip. Trim-mode jobs are cut to 30 seconds once they run past
        // 30000 ms.
        int durationValue = FileUtils.getMediaDuration(getApplicationContext(), outputVideo);
        if(!isNeedToTrimVideo){
            if (durationValue > VelrariaCameraFragment.maximumTimeRecord) {
                epVideo.clip(0.0f, VelrariaCameraFragment.maximumTimeRecord / 1000.0f);
            }
        }else{
            if(durationValue > 30000){
                epVideo.clip(0.0f, 30);//trim for velraria voice
            }
        }

        // Neither trim-only nor scale mode is set, so success here uploads the result.
        executeGeneralCommands(epVideo, false, false, "");
    }

    /**
     * Re-encodes the cover image or GIF through EpEditor at a width of at most 486, with the
     * height following the aspect. For example, 1001x751 becomes 486x364 after integer division.
     * The scaled file is then converted to video with audioPath. The output reuses the fixed name
     * newfile.gif or newfile.jpg, and progress is sent as the raw 0 to 1 fraction.
     */
    private void executeImageGifScale(int imageWidth, int imageHeight, final String audioPath) {
        Log.e(TAG, "exceuteImageGifScale: videoWidth " + imageWidth + " videoHeight " + imageHeight);
        int finalOutputWidth = Math.min(imageWidth, 486);
        int finalOutputHeight = finalOutputWidth * imageHeight / imageWidth;
        String outputPath;
        if (velrariaVoiceCoverPhoto.contains(".gif")) {
            outputPath = new GeneralUtils().getGifPath("newfile" + ".gif");
        } else {
            outputPath = new GeneralUtils().getImageSharableFileName("newfile" + ".jpg");
        }
        final String newFilePath = outputPath;
        EpEditor.OutputOption outputOptionp = new EpEditor.OutputOption(outputPath);
        outputOptionp.setHeight(finalOutputHeight);
        outputOptionp.setWidth(finalOutputWidth);
        EpVideo epVideo = new EpVideo(velrariaVoiceCoverPhoto);
        EpEditor.exec(epVideo, outputOptionp, new OnEditorListener() {
            @Override
            public void onSuccess() {
                photoToVideoConvert(newFilePath, audioPath);
            }

            @Override
            public void onFailure() {
                Intent broadcastIntent = new Intent("FFMPEG_FAILED");
                broadcastIntent.putExtra("message", getString(R.string.video_uploading_failed));
                broadcastIntent.putExtra("FFMPEG_FAILED_TYPE", "FFMPEG_PROCESS_FAILED");
                LocalBroadcastManager.getInstance(FfmpegService.this).sendBroadcast(broadcastIntent);
            }

            @Override
            public void onProgress(float progress) {
                Intent broadcastIntent = new Intent("FFMPEG");
                broadcastIntent.putExtra("RPOGRESS", progress);
                broadcastIntent.putExtra("message", getString(R.string.applying_music));
                LocalBroadcastManager.getInstance(FfmpegService.this).sendBroadcast(broadcastIntent);
            }
        });
    }

    /*
     * It is common function to process multiple type of command here
     * @parmas EpVideo epVideo : input video file path : For trimming also, you need to use this
     * @parmas boolean onlyTrimmVideo : only trim the video, then continue processing the trimmed file
     * @parmas boolean isScaleVideo : here video have odd width and height so need to even scale
     * @parmas String inputAudio : audio file path
     * */
    public void executeGeneralCommands(final EpVideo epVideo, final boolean onlyTrimmVideo, final boolean isScaleVideo, final String inputAudio) {
        try {
            Log.e(TAG, "***** executeGeneralCommands: " + epVideo.getVideoPath());
            // The size is read from the EpVideo's source file, before any clip or overlay set on
            // it takes effect.
            int imageHeight = VideoUtils.getHeight(epVideo.getVideoPath());
            int imageWidth = VideoUtils.getWidth(epVideo.getVideoPath());

            Log.e(TAG, "executeGeneralCommands: videoWidth " + imageWidth + " videoHeight " + imageHeight);
            // Width is capped at 486 with the aspect kept, so 1080x1920 becomes 486x864. A width
            // of 0 makes the division throw; the catch below logs it and sends a failure
            // broadcast.
            int finalOutputWidth = Math.min(imageWidth, 486);
            int finalOutputHeight = finalOutputWidth * imageHeight / imageWidth;
            GeneralUtils generalUtils = new GeneralUtils();
            // Each run writes a new nanoTime-named mp4, which becomes the next stage's input or
            // the uploaded file.
            String textAddedVideoPath = generalUtils.getVideoFfmpeg(getApplicationContext(), System.nanoTime() + ".mp4");
            EpEditor.OutputOption outputOption = new EpEditor.OutputOption(textAddedVideoPath);
            // An explicit size is set only when the original file, not this input, is over 15000
            // bytes. Scale mode keeps the input's own size; the other modes use the capped size.
            if (fileLength > 15000) {
                if (isScaleVideo) {
                    outputOption.setHeight(imageHeight);
                    outputOption.setWidth(imageWidth);
                } else {
                    outputOption.setHeight(finalOutputHeight);
                    outputOption.setWidth(finalOutputWidth);
                }
            }
            EpEditor.exec(epVideo, outputOption, new OnEditorListener() {
                @Override
                public void onSuccess() {
                    // Success goes one of three ways: scale mode returns to mixing, trim-only
                    // restarts decideWhatToProcess on the trimmed file, and the final encode
                    // uploads the result.
                    if (isScaleVideo) {
                        Log.e(TAG, "onSuccess: executeGeneralCommands: isScaleVideo called");
                        isOddCalled = true;
                        mixAudioVideo(textAddedVideoPath, inputAudio);
                    } else if (onlyTrimmVideo) {
                        Log.e(TAG, "onSuccess: onlyTrim");
                        isTrimmingFinish = true;
                        decideWhatToProcess(textAddedVideoPath);
                    } else {
                        Log.e(TAG, "onSuccess: upload");
                        // A MINI_KIND thumbnail of the encoded file is saved and uploaded with it
                        // as avthumb.
                        Bitmap thumbBitmap = ThumbnailUtils.createVideoThumbnail(textAddedVideoPath, MediaStore.Video.Thumbnails.MINI_KIND);
                        GeneralUtils generalUtils = new GeneralUtils();
                        String videoThumbnailpath = generalUtils.getVideoThumbnailPath(thumbBitmap);
                        UploadVideo(textAddedVideoPath, videoThumbnailpath, feedContent, selectedCollectionId, selectCollectionName, "Y", "media", "add", hiddenContent, mentions, selectedResId, selectedResType, isPublic, isFeedSchedule, feedScheduleDate, feedScheduleTime, isAdDateRange, adEndDate, adEndTime, actionButtonId, actionTypeId, actionResourceLink, feedContentHiddenMeta, contentAttachMethod);
                        // The media scan and FFMPEG_SUCCESS follow as soon as UploadVideo returns,
                        // which happens once the request is handed to the upload service, not when
                        // the upload completes. They are also sent when UploadVideo returned
                        // early.
                        MediaScanner(textAddedVideoPath);
                        Intent broadcastIntent = new Intent("FFMPEG_SUCCESS");
                        LocalBroadcastManager.getInstance(FfmpegService.this).sendBroadcast(broadcastIntent);
                    }
                }

                @Override
                public void onFailure() {
                    Intent broadcastIntent = new Intent("FFMPEG_FAILED");
                    broadcastIntent.putExtra("message", getString(R.string.video_uploading_failed));
                    broadcastIntent.putExtra("FFMPEG_FAILED_TYPE", "FFMPEG_PROCESS_FAILED");
                    LocalBroadcastManager.getInstance(FfmpegService.this).sendBroadcast(broadcastIntent);
                }

                @Override
                public void onProgress(final float progress) {
                    // Values above 1.0 are dropped.
                    if (progress > 1.0f) {
                        return;
                    }
                    Log.e(TAG, "onProgress Draw: " + progress);
                    // Trim and scale modes send the raw fraction. The final encode adds its share
                    // to previousPercentage the same way the mixing stage does.
                    if (onlyTrimmVideo || isScaleVideo) {
                        Intent broadcastIntent = new Intent("FFMPEG");
                        broadcastIntent.putExtra("RPOGRESS", progress);
                        broadcastIntent.putExtra("message", getString(R.string.applying_music));
                        LocalBroadcastManager.getInstance(FfmpegService.this).sendBroadcast(broadcastIntent);
                    } else {
                        Intent broadcastIntent = new Intent("FFMPEG");
                        float finalPercent = 0.0f;
                        if (maxPercentageCount > 1) {
                            finalPercent = (progress * 100) / maxPercentageCount + previousPercentage;
                            double doubleProgress = progress;
                            if (doubleProgress == 1.0) {
                                previousPercentage = Math.round(finalPercent);
                            }
                        } else {
                            finalPercent = (progress * 100);
                        }
                        broadcastIntent.putExtra("RPOGRESS", finalPercent);
                        broadcastIntent.putExtra("message", getString(R.string.finishing_video));
                        LocalBroadcastManager.getInstance(FfmpegService.this).sendBroadcast(broadcastIntent);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Intent broadcastIntent = new Intent("FFMPEG_FAILED");
            broadcastIntent.putExtra("message", getString(R.string.video_uploading_failed));
            broadcastIntent.putExtra("FFMPEG_FAILED_TYPE", "FFMPEG_PROCESS_FAILED");
            LocalBroadcastManager.getInstance(FfmpegService.this).sendBroadcast(broadcastIntent);
        }
    }

    /*
     * Call function to upload video
     */
    public void UploadVideo(String avfilepath, String avthumbfilepath, String feedcontent, String selectedCollectionId,
                            String selectCollectionName, String isAttachment, String type, String action, String hiddenContentValue, String mentions, String resourceId, String resourceType, String isPublic,
                            int isFeedSchedule, String feedScheduleDate, String feedScheduleTime,
                            int isAdDateRange, String adEndDate, String adEndTime,
                            String actionButtonId, String actionTypeId, String actionResourceLink, String feedContentHiddenMeta, String contentAttachMethod) {

        // The cid and xtoken values come from preferences and go into the feed action URL.
        DefaultPreferences preferences = new DefaultPreferences(getApplicationContext());
        String cid = preferences.getValueString("cid");
        String xtoken = preferences.getValueString("xtoken");
        Config endPoint = new Config();
        String url = endPoint.getFeedActionUrl_V1(cid, xtoken);
        // A random UUID makes each upload id unique. The same id keys the stored job description
        // and the notification.
        String uploadId = "videoUpload" + "_" + UUID.randomUUID().toString();
        String trimmedCollectionName = selectCollectionName.trim();

        // The full job description is built as a string and stored under the upload id through
        // AsyncStoreDb before the upload starts.
        String uploadServiceBean = Utils.getUploadServiceConfig(avfilepath, avthumbfilepath, selectedCollectionId,
                trimmedCollectionName, feedcontent, hiddenContentValue, selectLanguageId,
                mentions, "VIDEO", "0", resourceType, resourceId, isPublic,
                isFeedSchedule, feedScheduleDate, feedScheduleTime,
                isAdDateRange, adEndDate, adEndTime,
                actionButtonId, actionTypeId, actionResourceLink, feedContentHiddenMeta, false, null,
                selectCategoryId, selectedTopicId, isCommentAllow, contentAttachMethod, "", "", "", "", "");
        // Clears the compress-failed flag for this new attempt.
        defaultPreferences.SavePreferencesBoolean("is_compress_upload_failed", false);
        new AsyncStoreDb(true, false).execute(uploadId, uploadServiceBean);

        try {
            MultipartUploadRequest multipartUploadRequest =
                    new MultipartUploadRequest(getApplicationContext(), url).setMethod("POST");
            // The upload runs with no retries and fixed-length streaming, and the notification
            // config is built for this upload id.
            multipartUploadRequest.setNotificationConfig((context, id) -> Utils.getNotificationConfig(getApplicationContext(), uploadId, R.string.multipart_upload, false))
                    .setMaxRetries(0)
                    .setUsesFixedLengthStreamingMode(true);
            multipartUploadRequest.setUploadID(uploadId);

            multipartUploadRequest.addParameter("feedContent", feedcontent);
            multipartUploadRequest.addParameter("collectionId", selectedCollectionId);
            multipartUploadRequest.addParameter("collectionName", selectCollectionName);

            multipartUploadRequest.addParameter("isMediaDirect", isAttachment);
            multipartUploadRequest.addParameter("languageId", selectLanguageId);
            multipartUploadRequest.addParameter("type", type);
            multipartUploadRequest.addParameter("isAttachment", "Y");
            multipartUploadRequest.addParameter("action", action);
            // filterId is left out when the voice filter's id is 3.
            if (voiceFilterType.getId() != 3) {
                multipartUploadRequest.addParameter("filterId", String.valueOf(voiceFilterType.getId()));
            }
            if (!TextUtils.isEmpty(mentions)) {
                multipartUploadRequest.addParameter("taggingIds", mentions);
            }

            multipartUploadRequest.addParameter("isCommentAllow", isCommentAllow);

            if (!TextUtils.isEmpty(resourceId)) {
                multipartUploadRequest.addParameter("resourceId", resourceId);
                multipartUploadRequest.addParameter("resourceType", resourceType);
                multipartUploadRequest.addParameter("isPublic", isPublic);
            }

            if (hiddenContentValue != null && !TextUtils.isEmpty(hiddenContentValue)) {
                multipartUploadRequest.addParameter("feedContentHidden", hiddenContentValue);
            }

            if (feedContentHiddenMeta != null && !TextUtils.isEmpty(feedContentHiddenMeta)) {
                multipartUploadRequest.addParameter("feedContentHiddenMeta", feedContentHiddenMeta);
            }

            multipartUploadRequest.addParameter("isFeedSchedule", String.valueOf(isFeedSchedule));

            if (!TextUtils.isEmpty(feedScheduleDate)) {
                multipartUploadRequest.addParameter("feedScheduleDate", feedScheduleDate);
            }
            if (!TextUtils.isEmpty(feedScheduleTime)) {
                multipartUploadRequest.addParameter("feedScheduleTime", feedScheduleTime);
            }

            if (!TextUtils.isEmpty(adEndDate)) {
                multipartUploadRequest.addParameter("adEndDate", adEndDate);
            }

            if (!TextUtils.isEmpty(adEndTime)) {
                multipartUploadRequest.addParameter("adEndTime", adEndTime);
            }

            if (!TextUtils.isEmpty(actionButtonId)) {
                multipartUploadRequest.addParameter("actionButtonId", actionButtonId);
            }

            if (!TextUtils.isEmpty(actionTypeId)) {
                multipartUploadRequest.addParameter("actionTypeId", actionTypeId);
            }

            if (!TextUtils.isEmpty(actionResourceLink)) {
                multipartUploadRequest.addParameter("actionResourceLink", actionResourceLink);
            }
            // Sends isAddAdFeedResource=1 when the hidden content or the resource id is empty,
            // null or the text "null". The isEmpty checks come first, so equalsIgnoreCase never
            // runs on null.
            if (TextUtils.isEmpty(hiddenContentValue) || TextUtils.isEmpty(resourceId) || hiddenContentValue.equalsIgnoreCase("null") || resourceId.equalsIgnoreCase("null")) {
                multipartUploadRequest.addParameter("isAddAdFeedResource", "1");
            }

            if (!TextUtils.isEmpty(selectCategoryId)) {
                multipartUploadRequest.addParameter("categoryId", selectCategoryId);
            }

            if (!TextUtils.isEmpty(selectedTopicId)) {
                multipartUploadRequest.addParameter("topicId", selectedTopicId);
            }

            try {
                // A missing file shows a toast and returns before startUpload, so
                // FFMPEG_FINAL_FILEPATH is not updated.
                multipartUploadRequest.addFileToUpload(avfilepath, "av");
                multipartUploadRequest.addFileToUpload(avthumbfilepath, "avthumb");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Something goes wrong while Uploading! Try again.", Toast.LENGTH_SHORT).show();
                return;
            }

            // Size, duration and bitrate are read from the final file itself, not from earlier
            // stage fields.
            int bitRate = VideoUtils.getBitRate(avfilepath);
            int videoWidth = VideoUtils.getVideoWidth(avfilepath);
            int videoHeight = VideoUtils.getVideoHeight(avfilepath);
            long videoDuration = VideoUtils.getDuration(avfilepath);

            multipartUploadRequest.addParameter("height", String.valueOf(videoHeight));
            multipartUploadRequest.addParameter("width", String.valueOf(videoWidth));
            multipartUploadRequest.addParameter("duration", String.valueOf(videoDuration));
            multipartUploadRequest.addParameter("bitrate", String.valueOf(bitRate));

            if (!TextUtils.isEmpty(creationType)) {
                multipartUploadRequest.addParameter("creationType", creationType);
            }
            if (!TextUtils.isEmpty(videoType)) {
                multipartUploadRequest.addParameter("videoType", videoType);
            }

            // The path is saved only after startUpload returns without throwing. getIntentData's
            // resume branch reads a path under this same key from its intent.
            multipartUploadRequest.startUpload();
            defaultPreferences.SavePreferences("FFMPEG_FINAL_FILEPATH", avfilepath);

        } catch (Exception e) {

            // Other exceptions while building or starting the request are logged and reported with
            // a toast.
            e.printStackTrace();
            Toast.makeText(this, "Something goes wrong while Uploading! Try again.", Toast.LENGTH_SHORT).show();
        }

    }

    /*
     * This function to update latest video
     * */
    public void MediaScanner(String filepath) {
        // Broadcasts a media-scan request for the file so the device's media index picks up the
        // new video.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(filepath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * AsyncTask that compresses the image at strings[0], saves it through
     * saveImagesForVelrariaVoice with strings[1], and hands the resulting path to the SimpleSet
     * callback. It expects at least two arguments.
     */
    public class CreateThumbnailsAndSave extends AsyncTask<String, String, String> {

        SimpleSet callback;

        public CreateThumbnailsAndSave(SimpleSet callback) {
            this.callback = callback;
        }

        @Override
        protected void onPreExecute() {
            // Resets receivers' progress to 0 before the background work starts.
            Intent broadcastIntent = new Intent("FFMPEG");
            broadcastIntent.putExtra("RPOGRESS", 0.0f);
            broadcastIntent.putExtra("message", getString(R.string.applying_music));
            LocalBroadcastManager.getInstance(FfmpegService.this).sendBroadcast(broadcastIntent);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Runs off the main thread. Compression happens before saving, so the saved file is
            // the compressed image.
            return GeneralUtils.saveImagesForVelrariaVoice(ImageCompressUtils.compress(getApplicationContext(), strings[0]), strings[1]);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread, so the callback receives the saved path
            // there.
            callback.simpleSet(result);
        }
    }


}
