// Stand-in for Firebase Performance's Trace (analytics service not rebuilt): accepts start, stop and attributes.
package com.google.firebase.perf.metrics;

import androidx.annotation.NonNull;

/**
 * A named trace; nothing is uploaded.
 */
public class Trace {
    private final String name;

    public Trace(@NonNull String name) {
        this.name = name;
    }

    public void start() {
    }

    public void stop() {
    }

    public void putAttribute(@NonNull String attribute, @NonNull String value) {
    }

    @NonNull
    @Override
    public String toString() {
        return "Trace{" + name + "}";
    }
}
