// Stand-in for the unserved library gotev android-upload-service v4 (okhttp module): uploads through OkHttp.
package net.gotev.uploadservice.okhttp;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.gotev.uploadservice.network.HttpStack;
import net.gotev.uploadservice.network.ServerResponse;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs upload requests with the given {@link OkHttpClient}; requests are tagged with their upload id.
 */
public class OkHttpStack implements HttpStack {

    private final OkHttpClient client;
    private final Map<String, Call> calls = new ConcurrentHashMap<>();

    public OkHttpStack(@NonNull OkHttpClient client) {
        this.client = client;
    }

    public OkHttpStack() {
        this(new OkHttpClient());
    }

    /**
     * The library's HttpStack only opens a request from an upload id, method and URL, while this
     * stub runs a finished OkHttp request in one call and reads the upload id from the request's
     * String tag.
     */
    @NonNull
    @Override
    public ServerResponse execute(@NonNull Request request) throws IOException {
        String uploadId = request.tag(String.class);
        Call call = client.newCall(request);
        if (uploadId != null) calls.put(uploadId, call);
        try (Response response = call.execute()) {
            Map<String, String> headers = new LinkedHashMap<>();
            for (String name : response.headers().names()) headers.put(name, response.header(name));
            ResponseBody body = response.body();
            return new ServerResponse(response.code(), body != null ? body.bytes() : new byte[0], headers);
        } finally {
            if (uploadId != null) calls.remove(uploadId);
        }
    }

    @Override
    public void cancel(@NonNull String uploadId) {
        Call call = calls.get(uploadId);
        if (call != null) call.cancel();
    }
}
