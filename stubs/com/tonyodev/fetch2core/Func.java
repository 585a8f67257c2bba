// Stand-in for the unserved library Fetch 2 (com.tonyodev.fetch2core): a result callback.
package com.tonyodev.fetch2core;

import androidx.annotation.NonNull;

/**
 * Receives one result.
 */
public interface Func<R> {

    void call(@NonNull R result);
}
