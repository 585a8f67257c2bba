// Replacement for ExoPlayer's okhttp extension (not served): an HttpDataSource.Factory whose sources load through OkHttp.
package com.google.android.exoplayer2.ext.okhttp;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Makes data sources that run each request on the given OkHttp {@link Call.Factory}, so its
 * interceptors see media traffic too.
 */
public final class OkHttpDataSourceFactory extends HttpDataSource.BaseFactory {

    private final Call.Factory callFactory;
    @Nullable
    private final String userAgent;

    public OkHttpDataSourceFactory(@NonNull Call.Factory callFactory, @Nullable String userAgent) {
        this.callFactory = callFactory;
        this.userAgent = userAgent;
    }

    @Override
    protected HttpDataSource createDataSourceInternal(@NonNull HttpDataSource.RequestProperties defaultRequestProperties) {
        return new OkHttpDataSource(defaultRequestProperties);
    }

    /** One HTTP load: range request on open, body stream on read. */
    private final class OkHttpDataSource extends BaseDataSource implements HttpDataSource {
        private final RequestProperties defaultProperties;
        private final RequestProperties properties = new RequestProperties();
        @Nullable
        private DataSpec dataSpec;
        @Nullable
        private Response response;
        @Nullable
        private InputStream stream;
        private long bytesRemaining;

        OkHttpDataSource(RequestProperties defaultProperties) {
            super(true);
            this.defaultProperties = defaultProperties;
        }

        @Override
        public long open(DataSpec spec) throws HttpDataSourceException {
            dataSpec = spec;
            transferInitializing(spec);
            Request.Builder builder = new Request.Builder().url(spec.uri.toString());
            for (Map.Entry<String, String> e : defaultProperties.getSnapshot().entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, String> e : properties.getSnapshot().entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, String> e : spec.httpRequestHeaders.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
            if (spec.position != 0 || spec.length != C.LENGTH_UNSET) {
                builder.header("Range", "bytes=" + spec.position + "-"
                        + (spec.length == C.LENGTH_UNSET ? "" : String.valueOf(spec.position + spec.length - 1)));
            }
            if (userAgent != null) {
                builder.header("User-Agent", userAgent);
            }
            if (!spec.isFlagSet(DataSpec.FLAG_ALLOW_GZIP)) {
                builder.header("Accept-Encoding", "identity");
            }
            RequestBody body = spec.httpBody != null ? RequestBody.create(spec.httpBody) : null;
            builder.method(spec.getHttpMethodString(), body);
            try {
                response = callFactory.newCall(builder.build()).execute();
                stream = response.body().byteStream();
            } catch (IOException e) {
                throw new HttpDataSourceException("Unable to connect", e, spec, HttpDataSourceException.TYPE_OPEN);
            }
            int code = response.code();
            // The error body is not read and a 416 is not treated specially, so the exception
            // carries an empty body. The 2.14 extension reads the error body into the exception,
            // and for a 416 at the end of the document it opens with length zero instead of
            // throwing.
            if (!response.isSuccessful()) {
                Map<String, List<String>> headers = response.headers().toMultimap();
                String message = response.message();
                closeQuietly();
                throw new InvalidResponseCodeException(code, message, headers, spec);
            }
            // A server that ignores the range sends the whole body: skip to the position.
            long skip = code == 200 && spec.position != 0 ? spec.position : 0;
            try {
                while (skip > 0) {
                    long skipped = stream.skip(skip);
                    if (skipped <= 0) {
                        throw new IOException("Cannot skip to position " + spec.position);
                    }
                    skip -= skipped;
                }
            } catch (IOException e) {
                closeQuietly();
                throw new HttpDataSourceException(e, spec, HttpDataSourceException.TYPE_OPEN);
            }
            long contentLength = response.body().contentLength();
            if (spec.length != C.LENGTH_UNSET) {
                bytesRemaining = spec.length;
            } else if (contentLength != -1) {
                bytesRemaining = code == 200 ? contentLength - spec.position : contentLength;
            } else {
                bytesRemaining = C.LENGTH_UNSET;
            }
            transferStarted(spec);
            return bytesRemaining;
        }

        @Override
        public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
            if (readLength == 0) {
                return 0;
            }
            if (bytesRemaining == 0) {
                return C.RESULT_END_OF_INPUT;
            }
            int toRead = bytesRemaining == C.LENGTH_UNSET ? readLength : (int) Math.min(readLength, bytesRemaining);
            try {
                int read = stream.read(buffer, offset, toRead);
                if (read == -1) {
                    return C.RESULT_END_OF_INPUT;
                }
                if (bytesRemaining != C.LENGTH_UNSET) {
                    bytesRemaining -= read;
                }
                bytesTransferred(read);
                return read;
            } catch (IOException e) {
                throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_READ);
            }
        }

        @Override
        public void close() {
            if (response != null) {
                closeQuietly();
                transferEnded();
            }
        }

        private void closeQuietly() {
            response.close();
            response = null;
            stream = null;
        }

        @Nullable
        @Override
        public Uri getUri() {
            return response == null ? null : Uri.parse(response.request().url().toString());
        }

        @Override
        public int getResponseCode() {
            return response == null ? -1 : response.code();
        }

        @Override
        public Map<String, List<String>> getResponseHeaders() {
            return response == null ? Collections.emptyMap() : response.headers().toMultimap();
        }

        @Override
        public void setRequestProperty(String name, String value) {
            properties.set(name, value);
        }

        @Override
        public void clearRequestProperty(String name) {
            properties.remove(name);
        }

        @Override
        public void clearAllRequestProperties() {
            properties.clear();
        }
    }
}
