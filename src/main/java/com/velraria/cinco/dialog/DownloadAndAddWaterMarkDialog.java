/*
 * Downloads a video, or uses a local copy, then stamps a logo-and-username watermark on it and
 * reports the resulting path through DownloadFileCallback. While this runs, it shows a
 * non-cancellable circular progress loader. onCreate starts the flow at once on API 33 and above,
 * or else after a storage permission request. downloadFile then either reuses an existing
 * watermarked file, watermarks a local file, or downloads through Fetch first. Progress is shared
 * across stages through totalPreviousProgressCount: the download fills 0–50 and the watermark pass
 * adds the rest, and every shown result path ends by calling the callback and dismissing the
 * dialog.
 */
package com.velraria.cinco.dialog;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daasuu.mp4compose.composer.Mp4Composer;
import com.daasuu.mp4compose.filter.GlWatermarkFilterSecond;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.velraria.cinco.R;
import com.velraria.cinco.interfaces.DownloadFileCallback;
import com.velraria.cinco.utils.BitmapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.utils.Validate;
import com.velraria.cinco.utils.VideoUtils;
import com.velraria.cinco.widget.CircularProgressBar;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

public class DownloadAndAddWaterMarkDialog extends Dialog {

    private static final String TAG = "DownloadAndAddWaterMark";
    private CircularProgressBar progressStatusBar;
    private TextView messageTextView;
    /**
     * Holds the rounded progress reached by the download stage; the watermark stages add their own
     * share on top of it when progresCount is above 1.
     */
    private int totalPreviousProgressCount = 0;
    private String videoUrl, videoLocalPath, userName, userPhoto;
    private Context mContext;
    private DownloadFileCallback downloadFileCallback;
    /**
     * isQWM and isAudio make getWaterMarkedFileName return its input unchanged, so no separate
     * watermark_ file name is produced.
     */
    private boolean isQWM = false;
    private boolean isAudio = false;
    /**
     * Makes addWaterMark draw one fixed top-left logo and name for the whole video instead of
     * corner-alternating 8-second slots.
     */
    private boolean isUploaded = false;

    /**
     * Leaves mContext, the paths, the names and the callback null; only the longer constructors
     * set them.
     */
    public DownloadAndAddWaterMarkDialog(Context context) {
        super(context, R.style.myCustomdialogstyleTransparent);
    }

    public DownloadAndAddWaterMarkDialog(Context context, String videoUrl, String videoLocalPath, DownloadFileCallback downloadFileCallback, String userName, String userPhoto) {
        super(context, R.style.myCustomdialogstyleTransparent);
        mContext = context;
        this.videoUrl = videoUrl;
        this.videoLocalPath = videoLocalPath;
        this.downloadFileCallback = downloadFileCallback;
        this.userName = userName;
        this.userPhoto = userPhoto;
    }

    public DownloadAndAddWaterMarkDialog(Context context, String videoUrl, String videoLocalPath, DownloadFileCallback downloadFileCallback, String userName, String userPhoto, boolean isQWM, boolean isAudio) {
        super(context, R.style.myCustomdialogstyleTransparent);
        mContext = context;
        this.videoUrl = videoUrl;
        this.videoLocalPath = videoLocalPath;
        this.downloadFileCallback = downloadFileCallback;
        this.userName = userName;
        this.userPhoto = userPhoto;
        this.isAudio = isAudio;
        this.isQWM = isQWM;
    }

    public DownloadAndAddWaterMarkDialog(Context context, String videoUrl, String videoLocalPath, DownloadFileCallback downloadFileCallback, String userName, String userPhoto, boolean isQWM, boolean isAudio, boolean isUploaded) {
        super(context, R.style.myCustomdialogstyleTransparent);
        mContext = context;
        this.videoUrl = videoUrl;
        this.videoLocalPath = videoLocalPath;
        this.downloadFileCallback = downloadFileCallback;
        this.userName = userName;
        this.userPhoto = userPhoto;
        this.isAudio = isAudio;
        this.isQWM = isQWM;
        this.isUploaded = isUploaded;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_progress_loader);
        // Back presses and outside taps cannot close the loader; only the dismiss calls on the
        // result paths close it.
        setCancelable(false);
        progressStatusBar = findViewById(R.id.progress_status_bar);
        progressStatusBar.setVisibility(View.VISIBLE);
        messageTextView = findViewById(R.id.loadingMessage);
        setLoaderMessage(getContext().getString(R.string.downloading));
        progressStatusBar.setProgressMax(100f);
        // From API 33 the WRITE_EXTERNAL_STORAGE request is skipped and the download starts
        // immediately.
        if (Build.VERSION.SDK_INT >= 33) {
            downloadFile();
        } else {
            checkForStoragePermissions();
        }
    }

    public void setLoaderMessage(String message) {

        // A null or empty message falls back to a fixed "Please wait..." text.
        if (message != null && message.length() > 0) {
            messageTextView.setText(message);
        } else {
            messageTextView.setText("Please wait...");
        }
    }

    public void checkForStoragePermissions() {
        // Dexter needs an Activity, which is resolved from the dialog's context.
        Dexter.withActivity(Utils.getActivity(getContext()))
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        downloadFile();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // A permanent denial goes through the settings dialog, whose cancel
                        // listener reports the failure; a plain denial reports it here.
                        if (response.isPermanentlyDenied()) {
                            showSettingsDialog();
                        } else {
                            downloadFileCallback.fileDownloadFailed("Permission denied");
                            dismiss();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Goes straight on to the system prompt without showing a rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // Both buttons call cancel, and a back press also cancels, so this listener runs in every
        // case. It reports "Permission denied" and closes the loader even when the user goes to
        // the settings screen.
        builder.setOnCancelListener(dialog -> {
            downloadFileCallback.fileDownloadFailed("Permission denied");
            DownloadAndAddWaterMarkDialog.this.dismiss();
        });
        builder.show();

    }

    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a package: URI for this app so that the settings screen opens its details page.
        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
        intent.setData(uri);
        getContext().startActivity(intent);
    }

    public void downloadFile() {

        // A videoUrl that is not a valid URL but names an existing local file becomes the local
        // path, so no download happens.
        if (!Validate.isValideUrl(videoUrl) && Validate.isValidLocalFile(videoUrl)) {
            videoLocalPath = videoUrl;
        }

        if (Validate.isValidLocalFile(videoLocalPath)) {
            String newFileName = getWaterMarkedFileName(videoLocalPath);
            // This branch is taken when watermarked output already exists, or when
            // getWaterMarkedFileName returned the input itself in QWM or audio mode. In either
            // case the file is reported without processing.
            if (Validate.isValidLocalFile(newFileName)) {
                downloadFileCallback.fileDownloadSuccess(newFileName);
                // The dismiss is posted to run on a later pass of the message loop instead of
                // inside the current call; isShowing skips it if the dialog has already closed by
                // then.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (isShowing()) {
                            dismiss();
                        }
                    }
                });
            } else {
                // progresCount 1 lets the watermark pass fill the whole bar, since no download
                // took place.
                applyWaterMark(userName, videoLocalPath, progressStatusBar, 1);
            }
        } else {
            init(videoUrl, videoLocalPath, progressStatusBar);
        }

    }

    public void init(String url, String filePath, CircularProgressBar circularProgressBar) {

        // Allows at most three concurrent downloads; the request saves url to filePath at high
        // priority on any network type.
        FetchConfiguration fetchConfiguration = new FetchConfiguration.Builder(mContext).setDownloadConcurrentLimit(3).build();
        Fetch fetch = Fetch.Impl.getInstance(fetchConfiguration);
        Request request = new Request(url, filePath);
        request.setPriority(Priority.HIGH);

        request.setNetworkType(NetworkType.ALL);
        // The enqueue success lambda is empty because progress and completion come through the
        // listener added below; an enqueue error reports failure and closes the loader.
        fetch.enqueue(request, updatedRequest -> {
            //Request was successfully enqueued for download.
        }, error -> {
            //An error occurred enqueuing the request.
            downloadFileCallback.fileDownloadFailed(String.valueOf(error));
            dismiss();
        });

        FetchListener fetchListener = new FetchListener() {
            @Override
            public void onWaitingNetwork(@NonNull Download download) {

            }

            @Override
            public void onAdded(@NonNull Download download) {

            }

            @Override
            public void onQueued(@NonNull Download download, boolean waitingOnNetwork) {
                // Resets the bar to 0 when the download is queued.
                circularProgressBar.setProgress(0f);
            }

            @Override
            public void onError(@NonNull Download download, @NonNull com.tonyodev.fetch2.Error error, @Nullable Throwable throwable) {
                downloadFileCallback.fileDownloadFailed(String.valueOf(error));
                dismiss();
            }

            @Override
            public void onDownloadBlockUpdated(@NonNull Download download, @NonNull DownloadBlock downloadBlock, int i) {

            }

            @Override
            public void onStarted(@NonNull Download download, @NonNull List<? extends DownloadBlock> list, int i) {
                //Download Started
            }

            @Override
            public void onProgress(@NonNull Download download, long l, long l1) {
                // downloading fills the first half of the progress bar
                circularProgressBar.setProgress(download.getProgress() / 2);
                // Fetch's integer progress of 0–100 is halved with integer division, so 73 shows
                // as 36. That value is saved here, and the watermark stage continues from it.
                totalPreviousProgressCount = Math.round(circularProgressBar.getProgress());

            }

            @Override
            public void onPaused(@NonNull Download download) {

            }

            @Override
            public void onResumed(@NonNull Download download) {
                Log.d(TAG, "onResumed: ");
            }

            // Hands the downloaded file to applyWaterMark with progresCount 2, so watermark
            // progress fills the second half of the bar.
            @Override
            public void onCompleted(@NonNull Download download) {
                //Download Complete
                applyWaterMark(userName, download.getFileUri().getPath(), circularProgressBar, 2);
            }

            @Override
            public void onCancelled(@NonNull Download download) {

            }

            @Override
            public void onRemoved(@NonNull Download download) {

            }

            @Override
            public void onDeleted(@NonNull Download download) {

            }
        };
        fetch.addListener(fetchListener);
    }

    public void addWaterMark(String userName, String newFileName, CircularProgressBar circularProgressBar, int progresCount) {
        if (newFileName.contains(".mp4")) {
            int width = VideoUtils.getVideoWidth(newFileName);
            int height = VideoUtils.getVideoHeight(newFileName);
            // The cast applies to getDuration's result before it is divided by 1,000,000, and
            // integer division truncates the quotient.
            int duration = (int) VideoUtils.getDuration(newFileName) / 1000000;

            int numberOfLogoVariants;

            // Uses one watermark slot for every 8 seconds, rounding up; for example, 20 s gives 3
            // slots covering 0–24 s. A zero duration falls back to 2 slots.
            if (duration != 0) {
                numberOfLogoVariants = (duration + 7) / 8;
            } else {
                numberOfLogoVariants = 2;
            }

            Bitmap bmUserName = BitmapUtils.convertTextToBitmap("@" + userName, 14);
            String velrariaWaterMarkPath = GeneralUtils.saveFileFromAssetToSdCard(mContext, "nojotologo/still_velraria.png");
            GeneralUtils generalUtils = new GeneralUtils();
            String temp_water_mark_path = generalUtils.getWaterMarkAndVideoThumbnailPath(bmUserName);
            EpVideo epVideo = new EpVideo(newFileName);

            int velrariaLogoSquareLength = width;
            // The logo is 143/486 of the video width and keeps a 37:143 height ratio. For 720x1280
            // that gives 211 by 54, with offsetSpaceHeight 640 - 360 = 280.
            int nokotoLogoWidth = velrariaLogoSquareLength * 143 / 486;
            int nokotoLogoHeight = nokotoLogoWidth * 37 / 143;
            int offsetSpaceHeight = height / 2 - velrariaLogoSquareLength / 2;
            int finalHeight = height;
            int finalWidth = width;
            // Portrait frames move the bottom edge up to offsetSpaceHeight + width, which is the
            // bottom of the centred square: 280 + 720 = 1000 for 720x1280. Square and landscape
            // frames use offset 0 and the full height.
            if (width != height && width <= height) {
                // portrait: keep the watermark inside the centred square
                finalHeight = offsetSpaceHeight + velrariaLogoSquareLength;
            } else {
                offsetSpaceHeight = 0;
            }
            Log.d(TAG, "addWaterMark: ");
            // Uses the same naming rule as downloadFile, so the output sits beside the input with
            // a watermark_ prefix.
            String finalNewFileName = getWaterMarkedFileName(newFileName);

            if (isUploaded) {
                // These draws carry no time range, so they stay on screen for the whole video.
                EpDraw epDraw_velraria = new EpDraw(velrariaWaterMarkPath, 0, offsetSpaceHeight, nokotoLogoWidth, nokotoLogoHeight, false);
                epVideo.addDraw(epDraw_velraria);
                EpDraw epDraw_userName = new EpDraw(temp_water_mark_path, 50, offsetSpaceHeight + nokotoLogoHeight, bmUserName.getWidth(), bmUserName.getHeight(), false);
                epVideo.addDraw(epDraw_userName);
            } else {
                // alternate the watermark between corners every 8 seconds
                int startTime = 0;
                int endTime = 8;
                // Slot i spans seconds 8i to 8i+8. Even slots stack the logo above the name in the
                // bottom-right corner, 10 px from the edges. Odd slots put the logo at the
                // top-left of the square and the name 50 px in, just under the logo.
                for (int i = 0; i < numberOfLogoVariants; i++) {
                    Log.d(TAG, "WaterMark Video Duration " + duration + " numberOfLogoVariants "
                            + numberOfLogoVariants + " CurrentAttempt " + i);
                    if (i % 2 == 0) {
                        EpDraw epDraw_velraria = new EpDraw(velrariaWaterMarkPath, finalWidth - nokotoLogoWidth - 10, finalHeight - nokotoLogoHeight - bmUserName.getHeight() - 10, nokotoLogoWidth, nokotoLogoHeight, false,
                                startTime, endTime);
                        epVideo.addDraw(epDraw_velraria);
                        EpDraw epDraw_userName = new EpDraw(temp_water_mark_path, finalWidth - bmUserName.getWidth() - 10, finalHeight - bmUserName.getHeight() - 10, bmUserName.getWidth(), bmUserName.getHeight(), false,
                                startTime, endTime);
                        epVideo.addDraw(epDraw_userName);
                    } else {
                        EpDraw epDraw_velraria = new EpDraw(velrariaWaterMarkPath, 0, offsetSpaceHeight, nokotoLogoWidth, nokotoLogoHeight, true,
                                startTime, endTime);
                        epVideo.addDraw(epDraw_velraria);
                        EpDraw epDraw_userName = new EpDraw(temp_water_mark_path, 50, offsetSpaceHeight + nokotoLogoHeight, bmUserName.getWidth(), bmUserName.getHeight(), false,
                                startTime, endTime);
                        epVideo.addDraw(epDraw_userName);
                    }

                    startTime = startTime + 8;
                    endTime = endTime + 8;
                }
            }

            EpEditor.exec(epVideo, new EpEditor.OutputOption(finalNewFileName), new OnEditorListener() {
                @Override
                public void onSuccess() {

                    downloadFileCallback.fileDownloadSuccess(finalNewFileName);
                    dismiss();
                }

                @Override
                public void onFailure() {
                    // A failed edit still reports success, with the original unwatermarked path.
                    downloadFileCallback.fileDownloadSuccess(newFileName);
                    dismiss();
                }

                @Override
                public void onProgress(float progress) {
                    // The bar updates only when an Activity can be resolved. With progresCount 2
                    // and 50 saved from the download, a progress of 0.4 shows 50 + 40 / 2 = 70.
                    Activity activity = Utils.getActivity(mContext);
                    //sets ui in ui thread
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            if (progresCount > 1) {
                                float localpercentage = 0;
                                localpercentage = progress * 100 / progresCount;
                                circularProgressBar.setProgress(totalPreviousProgressCount + localpercentage);
                            } else {
                                circularProgressBar.setProgress(progress * 100);
                            }
                        });
                    }
                }

            });
        } else {
            downloadFileCallback.fileDownloadSuccess(newFileName);
            dismiss();
        }
    }

    /**
     * Merges the resized logo drawable and the name bitmap into one image. Mp4Composer then burns
     * it into the video at x 10, y offsetSpaceHeight, writing to the watermark_ name. Unlike
     * addWaterMark, it does not check for .mp4.
     */
    public void applyWaterMark(String userName, String newFileName, CircularProgressBar circularProgressBar, int progresCount) {

        int width = VideoUtils.getVideoWidth(newFileName);
        int height = VideoUtils.getVideoHeight(newFileName);
        int velrariaLogoSquareLength = width;
        int nokotoLogoWidth = velrariaLogoSquareLength * 143 / 486;
        // For width 720, the logo is 211 by 61 (42:143 ratio). The name bitmap is scaled by
        // width/486, and its height keeps the bitmap's own aspect ratio.
        int nokotoLogoHeight = nokotoLogoWidth * 42 / 143;
        Bitmap userNameBitmap = BitmapUtils.convertTextToBitmap("@" + userName, 14);
        int userNameWidth = userNameBitmap.getWidth() * width / 486;
        int userNameHeight = userNameBitmap.getHeight() * userNameWidth / userNameBitmap.getWidth();
        // portrait: place the watermark at the top of the centred square
        int offsetSpaceHeight = width == height || width > height ? 0 : height / 2 - velrariaLogoSquareLength / 2;

        final Bitmap userNameAndLogoBitmap = BitmapUtils.userNameBitmapWaterMerge(
                BitmapUtils.getResizeBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.velraria_watermark), nokotoLogoWidth, nokotoLogoHeight),
                BitmapUtils.getResizeBitmap(userNameBitmap, userNameWidth, userNameHeight));
        String finalNewFileName = getWaterMarkedFileName(newFileName);

        new Mp4Composer(newFileName, finalNewFileName)
                .filter(new GlWatermarkFilterSecond(userNameAndLogoBitmap, GlWatermarkFilterSecond.Position.CUSTOM, 10, offsetSpaceHeight))
                .listener(new Mp4Composer.Listener() {
                    @Override
                    public void onProgress(double progress) {
                        Activity activity = Utils.getActivity(mContext);
                        //sets ui in ui thread
                        if (activity != null) {
                            activity.runOnUiThread(() -> {
                                if (progresCount > 1) {
                                    // With progresCount 2 the composer's fraction adds up to 50
                                    // onto the stored download progress; 0.5 after a download that
                                    // reached 50 shows 75.
                                    circularProgressBar.setProgress((float) (totalPreviousProgressCount + progress * 100 / progresCount));
                                } else {
                                    circularProgressBar.setProgress((float) (progress * 100));
                                }
                            });
                        }
                    }

                    @Override
                    public void onCompleted() {

                        downloadFileCallback.fileDownloadSuccess(finalNewFileName);
                        dismiss();
                    }

                    // Cancellation and failure both report success with the original unwatermarked
                    // path.
                    @Override
                    public void onCanceled() {
                        downloadFileCallback.fileDownloadSuccess(newFileName);
                        dismiss();
                    }

                    @Override
                    public void onFailed(Exception exception) {
                        System.out.println("BitMapFIlter failed");
                        downloadFileCallback.fileDownloadSuccess(newFileName);
                        dismiss();
                    }
                })
                .start();

    }

    /**
     * Re-encodes an .mp4 at its own width and height, with bitRate 10 and frameRate 30, into a
     * .process_ copy, then passes that copy to addWaterMark. On failure it reports the original
     * path, and non-mp4 input passes straight through.
     */
    public void processVideo(String userName, String newFileName, CircularProgressBar circularProgressBar, int progresCount) {

        if (newFileName.contains(".mp4")) {
            int width = VideoUtils.getVideoWidth(newFileName);
            int height = VideoUtils.getVideoHeight(newFileName);
            EpVideo epVideo = new EpVideo(newFileName);
            String finalNewFileName = getProcessFileName(newFileName);
            EpEditor.OutputOption option = new EpEditor.OutputOption(finalNewFileName);
            option.setWidth(width);
            option.setHeight(height);
            option.bitRate = 10;
            option.frameRate = 30;
            EpEditor.exec(epVideo, option, new OnEditorListener() {
                @Override
                public void onSuccess() {
                    addWaterMark(userName, finalNewFileName, circularProgressBar, progresCount);
                }

                @Override
                public void onFailure() {
                    downloadFileCallback.fileDownloadSuccess(newFileName);
                    dismiss();
                }

                @Override
                public void onProgress(float progress) {
                    Activity activity = Utils.getActivity(mContext);
                    //sets ui in ui thread
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            if (progresCount > 1) {
                                float localpercentage = 0;
                                localpercentage = progress * 100 / progresCount;
                                circularProgressBar.setProgress(totalPreviousProgressCount + localpercentage);
                            } else {
                                circularProgressBar.setProgress(progress * 100);
                            }
                        });
                    }
                }
            });
        } else {
            downloadFileCallback.fileDownloadSuccess(newFileName);
            dismiss();
        }
    }

    public String getWaterMarkedFileName(String filePath) {
        // Returns the input unchanged when it already carries the prefix or when the dialog is in
        // QWM or audio mode; downloadFile then finds that existing file and reports it without
        // processing.
        if (filePath.contains("watermark_") || isQWM || isAudio) {
            return filePath;
        }

        String newFileName;
        // Inserts the prefix before the last path segment: /a/b/clip.mp4 becomes
        // /a/b/watermark_clip.mp4. For a path with no slash, lastIndexOf returns -1 and substring
        // throws.
        String urlWithoutFile = filePath.substring(0, filePath.lastIndexOf("/"));
        newFileName = urlWithoutFile + "/watermark_" + filePath.substring(filePath.lastIndexOf("/") + 1);
        return newFileName;
    }

    public String getProcessFileName(String filePath) {
        String newFileName;
        // Uses the same split with a .process_ prefix: /a/b/clip.mp4 becomes
        // /a/b/.process_clip.mp4.
        String urlWithoutFile = filePath.substring(0, filePath.lastIndexOf("/"));
        newFileName = urlWithoutFile + "/.process_" + filePath.substring(filePath.lastIndexOf("/") + 1);
        return newFileName;
    }
}
