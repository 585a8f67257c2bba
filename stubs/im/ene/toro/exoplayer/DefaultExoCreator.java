// Stand-in for the unserved library Toro's ExoPlayer extension (im.ene.toro.exoplayer): the creator ToroExo hands out.
package im.ene.toro.exoplayer;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

/**
 * Builds SimpleExoPlayers and media sources from a {@link Config}; reads go through its cache when set.
 */
final class DefaultExoCreator implements ExoCreator {

    private final Config config;
    private final DataSource.Factory sourceFactory;

    DefaultExoCreator(Config config) {
        this.config = config;
        sourceFactory = config.cache == null ? config.dataSourceFactory
                : new CacheDataSource.Factory().setCache(config.cache)
                        .setUpstreamDataSourceFactory(config.dataSourceFactory)
                        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    @NonNull
    @Override
    public Context getContext() {
        return config.context;
    }

    @NonNull
    @Override
    public SimpleExoPlayer createPlayer() {
        DefaultRenderersFactory renderers = new DefaultRenderersFactory(config.context)
                .setExtensionRendererMode(config.extensionMode);
        return new SimpleExoPlayer.Builder(config.context, renderers).setLoadControl(config.loadControl).build();
    }

    @NonNull
    @Override
    public MediaSource createMediaSource(@NonNull Uri uri, @Nullable String fileExt) {
        return config.mediaSourceBuilder.buildMediaSource(config.context, uri, fileExt, sourceFactory);
    }
}
