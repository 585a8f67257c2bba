// Stand-in for Firebase Remote Config's settings (config service not rebuilt): the minimum fetch interval, which no fetch here needs.
package com.google.firebase.remoteconfig;

/**
 * How often a fetch may reach the service.
 */
public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    /** Builds the settings. */
    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
