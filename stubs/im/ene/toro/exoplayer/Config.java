// Stand-in for the unserved library Toro's ExoPlayer extension (im.ene.toro.exoplayer): player settings.
package im.ene.toro.exoplayer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;

/**
 * Data source, cache, renderer mode, load control and source builder shared by the players of a creator.
 */
public final class Config {

    final Context context;
    final DataSource.Factory dataSourceFactory;
    @Nullable
    final Cache cache;
    final int extensionMode;
    final LoadControl loadControl;
    final MediaSourceBuilder mediaSourceBuilder;

    Config(Builder builder) {
        context = builder.context;
        dataSourceFactory = builder.dataSourceFactory != null ? builder.dataSourceFactory
                : new DefaultDataSourceFactory(builder.context);
        cache = builder.cache;
        extensionMode = builder.extensionMode;
        loadControl = builder.loadControl != null ? builder.loadControl : new DefaultLoadControl();
        mediaSourceBuilder = builder.mediaSourceBuilder;
    }

    /** Builds a {@link Config}. */
    public static final class Builder {

        private final Context context;
        private DataSource.Factory dataSourceFactory;
        private Cache cache;
        private int extensionMode = DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
        private LoadControl loadControl;
        private MediaSourceBuilder mediaSourceBuilder = MediaSourceBuilder.DEFAULT;

        public Builder(@NonNull Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setDataSourceFactory(@Nullable DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
            return this;
        }

        public Builder setCache(@Nullable Cache cache) {
            this.cache = cache;
            return this;
        }

        public Builder setExtensionMode(int extensionMode) {
            this.extensionMode = extensionMode;
            return this;
        }

        public Builder setLoadControl(@NonNull LoadControl loadControl) {
            this.loadControl = loadControl;
            return this;
        }

        public Builder setMediaSourceBuilder(@NonNull MediaSourceBuilder mediaSourceBuilder) {
            this.mediaSourceBuilder = mediaSourceBuilder;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
