// Stand-in for the unserved library gotev android-upload-service v4: the HTTP client uploads go through.
package net.gotev.uploadservice.network;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Request;

/**
 * Sends one request and returns the server's reply.
 */
public interface HttpStack {

    @NonNull
    ServerResponse execute(@NonNull Request request) throws IOException;

    /** Aborts the request of the given upload if it is running. */
    void cancel(@NonNull String uploadId);
}
