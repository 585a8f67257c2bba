/*
 * Starts the download on a new thread as soon as the dialog is created. The worker streams the
 * response into a .part file beside the target and posts progress to the main thread as it goes,
 * then renames the file and posts the result. mainHandler is the only path from the worker to the
 * views and the callback, so both callback methods run on the main thread.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.velraria.cinco.R;
import com.velraria.cinco.databinding.CustomProgressLoaderBinding;
import com.velraria.cinco.interfaces.DownloadFileCallback;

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
 * Progress dialog that downloads a file to a given path and reports the path, or the failure,
 * through the callback; the callback's owner dismisses it. The file is written under a temporary
 * name and renamed when complete, so a file found at the path is always whole.
 */
public class PreparingVideoDialog extends Dialog {

    /**
     * One client is shared by every dialog, so OkHttp reuses its connection pool and threads
     * between downloads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final String filePath;
    private final DownloadFileCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CustomProgressLoaderBinding binding;

    public PreparingVideoDialog(Context context, String url, String filePath, DownloadFileCallback callback) {
        super(context, R.style.myCustomdialogstyleTransparent);
        this.url = url;
        this.filePath = filePath;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CustomProgressLoaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Closed by the callback's owner when the download ends.
        setCancelable(false);
        binding.progressStatusBar.setVisibility(View.VISIBLE);
        binding.progressStatusBar.setProgressMax(100f);
        // binding is assigned before the thread starts, so every progress post finds it set.
        new Thread(this::download).start();
    }

    /**
     * Reads binding, so it works only after onCreate has run.
     */
    public void setLoaderMessage(String message) {
        binding.loadingMessage.setText(message);
    }

    private void download() {
        File target = new File(filePath);
        File partial = new File(filePath + ".part");
        // try-with-resources closes the response on every path, including the IOException thrown
        // for a bad status.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // contentLength is -1 when the size is unknown. In that case no progress is posted and
            // the bar stays at its start.
            long total = body.contentLength();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        // For example, 4096 of 16384 bytes gives 25.0. percent is a new final
                        // local on each pass, so each posted lambda keeps its own value.
                        float percent = done * 100f / total;
                        mainHandler.post(() -> binding.progressStatusBar.setProgress(percent));
                    }
                }
            }
            // renameTo signals failure by returning false rather than throwing, so the failure is
            // turned into an IOException to reach the same failure path.
            if (!partial.renameTo(target)) {
                throw new IOException("Cannot move the download to " + filePath);
            }
            mainHandler.post(() -> callback.fileDownloadSuccess(filePath));
        } catch (Exception e) {
            // Removes any half-written .part file. If the file was never created, delete just
            // returns false.
            partial.delete();
            String message = e.getMessage();
            // message can be null, for an exception created without one.
            mainHandler.post(() -> callback.fileDownloadFailed(message));
        }
    }
}
