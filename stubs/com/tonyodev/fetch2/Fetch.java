// Stand-in for the unserved library Fetch 2 (com.tonyodev.fetch2): a download manager handing transfers to OkHttp.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Queues downloads and reports their events to listeners on the main thread.
 */
public interface Fetch {

    @NonNull
    Fetch enqueue(@NonNull Request request, @Nullable Func<Request> func, @Nullable Func<Error> func2);

    @NonNull
    Fetch addListener(@NonNull FetchListener listener);

    /** Downloads with OkHttp on up to the configured number of threads, highest priority first. */
    final class Impl implements Fetch {

        private static final OkHttpClient CLIENT = new OkHttpClient();

        private final ThreadPoolExecutor executor;
        private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());

        private Impl(FetchConfiguration configuration) {
            executor = new ThreadPoolExecutor(configuration.concurrentLimit, configuration.concurrentLimit,
                    30, TimeUnit.SECONDS, new PriorityBlockingQueue<>(11, (a, b) ->
                    ((Task) b).request.getPriority().compareTo(((Task) a).request.getPriority())));
            executor.allowCoreThreadTimeOut(true);
        }

        @NonNull
        public static Fetch getInstance(@NonNull FetchConfiguration configuration) {
            return new Impl(configuration);
        }

        /**
         * func2 is never called here, so a failed enqueue is not reported to the caller. The Fetch
         * library instead passes the Error to func2 when it cannot enqueue the request. func, by
         * contrast, is always run on the main looper, even if the transfer later fails.
         */
        @NonNull
        @Override
        public Fetch enqueue(@NonNull Request request, @Nullable Func<Request> func, @Nullable Func<Error> func2) {
            Download download = new Download(request);
            executor.execute(new Task(request, download));
            main.post(() -> {
                if (func != null) func.call(request);
                for (FetchListener l : listeners) l.onAdded(download);
                for (FetchListener l : listeners) l.onQueued(download, false);
            });
            return this;
        }

        @NonNull
        @Override
        public Fetch addListener(@NonNull FetchListener listener) {
            listeners.add(listener);
            return this;
        }

        private final class Task implements Runnable {

            final Request request;
            final Download download;

            Task(Request request, Download download) {
                this.request = request;
                this.download = download;
            }

            @Override
            public void run() {
                File file = new File(request.getFile());
                main.post(() -> {
                    for (FetchListener l : listeners) l.onStarted(download, Collections.emptyList(), 1);
                });
                okhttp3.Request httpRequest = new okhttp3.Request.Builder().url(request.getUrl()).build();
                try (Response response = CLIENT.newCall(httpRequest).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        fail(Error.REQUEST_NOT_SUCCESSFUL, new IOException("HTTP " + response.code()));
                        return;
                    }
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists() && !parent.mkdirs()) {
                        fail(Error.FILE_NOT_CREATED, new IOException("Cannot create " + parent));
                        return;
                    }
                    download.total = body.contentLength();
                    long start = System.currentTimeMillis();
                    long lastReport = 0;
                    byte[] buffer = new byte[64 * 1024];
                    try (InputStream in = body.byteStream(); OutputStream out = Files.newOutputStream(file.toPath())) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            download.downloaded += n;
                            long now = System.currentTimeMillis();
                            if (now - lastReport >= 300) {
                                lastReport = now;
                                long rate = download.downloaded * 1000 / Math.max(1, now - start);
                                long eta = download.total > 0 && rate > 0
                                        ? (download.total - download.downloaded) * 1000 / rate : -1;
                                main.post(() -> {
                                    for (FetchListener l : listeners) l.onProgress(download, eta, rate);
                                });
                            }
                        }
                    }
                    download.total = download.downloaded;
                    main.post(() -> {
                        for (FetchListener l : listeners) l.onCompleted(download);
                    });
                } catch (IOException | RuntimeException e) {
                    fail(Error.UNKNOWN, e);
                }
            }

            private void fail(Error error, Throwable throwable) {
                main.post(() -> {
                    for (FetchListener l : listeners) l.onError(download, error, throwable);
                });
            }
        }
    }
}
