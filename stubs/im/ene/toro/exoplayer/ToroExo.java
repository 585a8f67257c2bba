// Stand-in for the unserved library Toro's ExoPlayer extension (im.ene.toro.exoplayer): creators and a player pool.
package im.ene.toro.exoplayer;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * Application-wide entry: hands out {@link ExoCreator}s and recycles their released players.
 */
public final class ToroExo {

    private static final int POOL_SIZE = 2;
    private static ToroExo instance;

    private final Context context;
    private final Map<Config, ExoCreator> creators = new HashMap<>();
    private final Map<ExoCreator, ArrayDeque<SimpleExoPlayer>> pools = new HashMap<>();
    private ExoCreator defaultCreator;

    private ToroExo(Context context) {
        this.context = context;
    }

    public static synchronized ToroExo with(@NonNull Context context) {
        if (instance == null) instance = new ToroExo(context.getApplicationContext());
        return instance;
    }

    @NonNull
    public synchronized ExoCreator getCreator(@NonNull Config config) {
        ExoCreator creator = creators.get(config);
        if (creator == null) {
            creator = new DefaultExoCreator(config);
            creators.put(config, creator);
        }
        return creator;
    }

    @NonNull
    public synchronized ExoCreator getDefaultCreator() {
        if (defaultCreator == null) defaultCreator = getCreator(new Config.Builder(context).build());
        return defaultCreator;
    }

    /** Releases every pooled player. */
    public synchronized void cleanUp() {
        for (ArrayDeque<SimpleExoPlayer> pool : pools.values()) {
            for (SimpleExoPlayer player : pool) player.release();
            pool.clear();
        }
    }

    synchronized SimpleExoPlayer requestPlayer(ExoCreator creator) {
        ArrayDeque<SimpleExoPlayer> pool = pools.get(creator);
        SimpleExoPlayer player = pool != null ? pool.poll() : null;
        return player != null ? player : creator.createPlayer();
    }

    synchronized void releasePlayer(ExoCreator creator, SimpleExoPlayer player) {
        player.setPlayWhenReady(false);
        player.stop();
        player.clearMediaItems();
        ArrayDeque<SimpleExoPlayer> pool = pools.get(creator);
        if (pool == null) pools.put(creator, pool = new ArrayDeque<>());
        if (pool.size() < POOL_SIZE) pool.add(player);
        else player.release();
    }
}
