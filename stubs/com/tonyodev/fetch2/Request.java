// Stand-in for the unserved library Fetch 2 (com.tonyodev.fetch2): what to download where.
package com.tonyodev.fetch2;

import androidx.annotation.NonNull;

/**
 * A download of a url to a file path.
 */
public class Request {

    private final String url;
    private final String file;
    private Priority priority = Priority.NORMAL;
    private NetworkType networkType = NetworkType.ALL;

    public Request(@NonNull String url, @NonNull String file) {
        this.url = url;
        this.file = file;
    }

    /**
     * Hashes the joined url and file, while Fetch combines their separate hashes, so the same
     * request can get a different id here.
     */
    public int getId() {
        return (url + file).hashCode();
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @NonNull
    public String getFile() {
        return file;
    }

    @NonNull
    public Priority getPriority() {
        return priority;
    }

    public void setPriority(@NonNull Priority priority) {
        this.priority = priority;
    }

    @NonNull
    public NetworkType getNetworkType() {
        return networkType;
    }

    public void setNetworkType(@NonNull NetworkType networkType) {
        this.networkType = networkType;
    }
}
