// Stand-in for the unserved library Fetch 2 (com.tonyodev.fetch2): settings of a Fetch instance.
package com.tonyodev.fetch2;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Context and number of parallel downloads.
 */
public class FetchConfiguration {

    final Context context;
    final int concurrentLimit;

    FetchConfiguration(Context context, int concurrentLimit) {
        this.context = context;
        this.concurrentLimit = concurrentLimit;
    }

    /** Builds a {@link FetchConfiguration}. */
    public static class Builder {

        private final Context context;
        private int concurrentLimit = 1;

        public Builder(@NonNull Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            this.concurrentLimit = Math.max(1, limit);
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(context, concurrentLimit);
        }
    }
}
