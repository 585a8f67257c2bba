// Stand-in for ExoPlayer's cronet extension (not served): with no Cronet engine it uses 2.14.2's DefaultHttpDataSource, as the extension's fallback does.
package com.google.android.exoplayer2.ext.cronet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.concurrent.Executor;

/**
 * HTTP data sources for ExoPlayer, made by the fallback factory since
 * {@link CronetEngineWrapper} holds no engine.
 */
public final class CronetDataSourceFactory extends HttpDataSource.BaseFactory {

    private final DefaultHttpDataSource.Factory fallbackFactory;

    public CronetDataSourceFactory(@NonNull CronetEngineWrapper cronetEngineWrapper, @NonNull Executor executor,
            @Nullable TransferListener transferListener, @NonNull String userAgent) {
        fallbackFactory = new DefaultHttpDataSource.Factory().setUserAgent(userAgent).setTransferListener(transferListener);
    }

    @Override
    protected HttpDataSource createDataSourceInternal(@NonNull HttpDataSource.RequestProperties defaultRequestProperties) {
        HttpDataSource dataSource = fallbackFactory.createDataSource();
        for (java.util.Map.Entry<String, String> e : defaultRequestProperties.getSnapshot().entrySet()) {
            dataSource.setRequestProperty(e.getKey(), e.getValue());
        }
        return dataSource;
    }
}
