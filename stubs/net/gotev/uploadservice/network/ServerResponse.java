// Stand-in for the unserved library gotev android-upload-service v4: the server's reply to an upload.
package net.gotev.uploadservice.network;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * HTTP status code, body and headers of the reply.
 */
public class ServerResponse {

    private final int code;
    private final byte[] body;
    private final Map<String, String> headers;

    public ServerResponse(int code, @NonNull byte[] body, @NonNull Map<String, String> headers) {
        this.code = code;
        this.body = body;
        this.headers = new LinkedHashMap<>(headers);
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public byte[] getBody() {
        return body;
    }

    @NonNull
    public String getBodyString() {
        return new String(body, StandardCharsets.UTF_8);
    }

    @NonNull
    public Map<String, String> getHeaders() {
        return headers;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 400;
    }
}
