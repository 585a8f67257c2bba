// Stand-in for the unserved library Fetch 2 (com.tonyodev.fetch2): state of one download.
package com.tonyodev.fetch2;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.tonyodev.fetch2core.FetchCoreUtils;

/**
 * A download's request and byte counts.
 */
public class Download {

    private final Request request;
    volatile long downloaded;
    volatile long total = -1;

    Download(Request request) {
        this.request = request;
    }

    public int getId() {
        return request.getId();
    }

    @NonNull
    public String getUrl() {
        return request.getUrl();
    }

    @NonNull
    public String getFile() {
        return request.getFile();
    }

    @NonNull
    public Uri getFileUri() {
        return FetchCoreUtils.getFileUri(request.getFile());
    }

    public long getDownloaded() {
        return downloaded;
    }

    public long getTotal() {
        return total;
    }

    /** Percent done, or -1 while the size is unknown. */
    public int getProgress() {
        return total > 0 ? (int) (downloaded * 100 / total) : -1;
    }
}
