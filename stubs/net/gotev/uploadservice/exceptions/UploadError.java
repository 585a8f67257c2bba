// Stand-in for the unserved library gotev android-upload-service v4: the server answered with an error status.
package net.gotev.uploadservice.exceptions;

import androidx.annotation.NonNull;

import net.gotev.uploadservice.network.ServerResponse;

/**
 * Carries the server's error reply.
 */
public class UploadError extends Throwable {

    private final ServerResponse serverResponse;

    public UploadError(@NonNull ServerResponse serverResponse) {
        super("Upload error: HTTP " + serverResponse.getCode());
        this.serverResponse = serverResponse;
    }

    @NonNull
    public ServerResponse getServerResponse() {
        return serverResponse;
    }
}
