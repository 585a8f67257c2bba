// Stand-in for the MoEngage SDK's Properties (push and analytics service not rebuilt): the attributes of one event.
package com.moengage.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named event attributes, in the order they were added.
 */
public class Properties {
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public Properties addAttribute(@NonNull String name, @Nullable Object value) {
        attributes.put(name, value);
        return this;
    }
}
