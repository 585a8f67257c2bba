// Stand-in for the unserved library Toro (im.ene.toro): maps player orders to stable keys.
package im.ene.toro;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Lets the Container keep playback info under a key that survives changes of adapter positions.
 */
public interface CacheManager {

    @Nullable
    Object getKeyForOrder(int order);

    @Nullable
    Integer getOrderForKey(@NonNull Object key);
}
