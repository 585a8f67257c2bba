// Stand-in for the MoEngage SDK's GeofenceConfig (push and analytics service not rebuilt).
package com.moengage.core.config;

/**
 * Whether geofence campaigns are on.
 */
public class GeofenceConfig {
    public final boolean isGeofenceEnabled;

    public GeofenceConfig(boolean isGeofenceEnabled) {
        this.isGeofenceEnabled = isGeofenceEnabled;
    }
}
