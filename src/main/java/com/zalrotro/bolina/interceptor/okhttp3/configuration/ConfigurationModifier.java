/*
 * Single step that changes a Configuration's settings when applied.
 */
package com.zalrotro.bolina.interceptor.okhttp3.configuration;

public interface ConfigurationModifier {
    void applyTo(Configuration configuration);
}
