// Stand-in for the MoEngage SDK's LogConfig (push and analytics service not rebuilt).
package com.moengage.core.config;

/**
 * The SDK's log level and whether it logs in release builds.
 */
public class LogConfig {
    public final int level;
    public final boolean isEnabledForReleaseBuild;

    public LogConfig(int level, boolean isEnabledForReleaseBuild) {
        this.level = level;
        this.isEnabledForReleaseBuild = isEnabledForReleaseBuild;
    }
}
