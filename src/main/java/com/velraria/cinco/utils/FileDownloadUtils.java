package com.velraria.cinco.utils;

import android.content.Context;

import com.velraria.cinco.dialog.DownloadAndAddWaterMarkDialog;
import com.velraria.cinco.interfaces.DownloadFileCallback;

/**
 * Entry points for saving a post's media to the device before sharing: plainly, or with the
 * app's watermark and the creator's name added to a video.
 */
public final class FileDownloadUtils {

    private FileDownloadUtils() {
    }

    /**
     * Saves url to the shareable folder (reusing an earlier copy) and reports the path. The
     * progress dialog the download shows is closed before the result is reported.
     */
    public static void downloadFile(Context context, String url, DownloadFileCallback callback) {
        ShareIntent shareIntent = new ShareIntent(context);
        shareIntent.downloadFile(url, new DownloadFileCallback() {
            @Override
            public void fileDownloadSuccess(String filepath) {
                closeProgress(shareIntent);
                callback.fileDownloadSuccess(filepath);
            }

            @Override
            public void fileDownloadFailed(String message) {
                closeProgress(shareIntent);
                callback.fileDownloadFailed(message);
            }
        });
    }

    private static void closeProgress(ShareIntent shareIntent) {
        if (shareIntent.preparingVideoDialog != null && shareIntent.preparingVideoDialog.isShowing()) {
            shareIntent.preparingVideoDialog.dismiss();
        }
    }

    /** Saves the video at url and adds the watermark with userName, showing the progress dialog. */
    public static void downloadFileAndAddWaterMark(Context context, String url, String userName, String userProfileImage,
                                                   DownloadFileCallback callback, boolean isQWM, boolean isAudio, boolean isUploaded) {
        String localPath = new GeneralUtils().getVideoSharableFileName(Utils.getSpecialFileNameFromUrl(url));
        new DownloadAndAddWaterMarkDialog(context, url, localPath, callback, userName, userProfileImage,
                isQWM, isAudio, isUploaded).show();
    }
}
