package com.velraria.cinco.utils;

import android.content.Context;

import com.velraria.cinco.async.DownloadFileFromURL;
import com.velraria.cinco.interfaces.DownloadFileCallback;
import com.velraria.cinco.widget.CircularProgressBar;

/**
 * Downloads a file to a local path with progress on a CircularProgressBar; the work is done by
 * DownloadFileFromURL.
 */
public class FileDownloader {

    private final String localFilePath;
    private final CircularProgressBar progressBar;
    private final Context mContext;
    private final DownloadFileCallback callback;

    public FileDownloader(String localFilePath, CircularProgressBar progressBar, Context context, DownloadFileCallback callback) {
        this.localFilePath = localFilePath;
        this.progressBar = progressBar;
        this.mContext = context;
        this.callback = callback;
    }

    /** Starts downloading url. */
    public void init(String url) {
        new DownloadFileFromURL(localFilePath, progressBar, mContext, callback).execute(url);
    }
}
