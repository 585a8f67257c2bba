/*
 * execute(url) first shows the bar at 0 on the main thread. In the background it streams the
 * response body into filePath + ".part", publishing percentages as it goes, then renames that file
 * onto filePath. onPostExecute hides the bar and calls fileDownloadSuccess with the path, or
 * fileDownloadFailed with errorMessage. A null result from the background step is the failure
 * signal, and errorMessage is set just before it is returned. One lazily made OkHttpClient is
 * shared by all downloads.
 */
package com.velraria.cinco.async;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.velraria.cinco.interfaces.DownloadFileCallback;
import com.velraria.cinco.widget.CircularProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the url given to execute() into filePath, showing the progress (0-100) on the
 * progress bar, and reports the saved path or the failure to the callback on the main thread.
 * The file is written under a temporary name first, so a broken download leaves no file behind.
 */
public class DownloadFileFromURL extends AsyncTask<String, Integer, String> {

    private static OkHttpClient sClient;

    private final String filePath;
    private final CircularProgressBar progressBar;
    private final DownloadFileCallback callback;
    /**
     * Written on the background thread and read in onPostExecute, which AsyncTask runs after the
     * background step has finished.
     */
    private String errorMessage;

    public DownloadFileFromURL(String filePath, CircularProgressBar progressBar, Context context, DownloadFileCallback callback) {
        this.filePath = filePath;
        this.progressBar = progressBar;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0f);
        }
    }

    @Override
    protected String doInBackground(String... urls) {
        File target = new File(filePath);
        File partial = new File(filePath + ".part");
        Request request = new Request.Builder().url(urls[0]).build();
        try (Response response = client().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body takes the same path as a network error, with a
            // message such as "HTTP 404".
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
            File parent = target.getParentFile();
            // The result of mkdirs is not checked; if it fails, opening the output stream throws
            // instead.
            if (parent != null && !parent.exists()) parent.mkdirs();
            long total = body.contentLength();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Cancellation is checked between chunks, and throwing here deletes the part
                    // file. A cancelled AsyncTask runs onCancelled instead of onPostExecute, so
                    // the callback is not called.
                    if (isCancelled()) throw new IOException("Cancelled");
                    out.write(buffer, 0, read);
                    done += read;
                    // contentLength is -1 when unknown, and the bar then stays at 0. done * 100 is
                    // computed as a long, so large files do not overflow: 4096 of 8192 bytes gives
                    // 50.
                    if (total > 0) publishProgress((int) (done * 100 / total));
                }
            }
            // renameTo reports failure by returning false, so it is turned into an exception here
            // and reaches the same cleanup.
            if (!partial.renameTo(target)) throw new IOException("Cannot save " + filePath);
            return filePath;
        } catch (Exception e) {
            partial.delete();
            // Some exceptions carry no message; toString at least gives the exception's class
            // name.
            errorMessage = e.getMessage() != null ? e.getMessage() : e.toString();
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (progressBar != null) progressBar.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(String path) {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        if (callback == null) return;
        if (path != null) {
            callback.fileDownloadSuccess(path);
        } else {
            callback.fileDownloadFailed(errorMessage);
        }
    }

    private static synchronized OkHttpClient client() {
        if (sClient == null) sClient = new OkHttpClient();
        return sClient;
    }
}
