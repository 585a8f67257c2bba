// Stand-in for the MoEngage SDK's FcmConfig (push and analytics service not rebuilt).
package com.moengage.core.config;

/**
 * Whether the SDK registers for FCM tokens itself.
 */
public class FcmConfig {
    public final boolean isRegistrationEnabled;

    public FcmConfig(boolean isRegistrationEnabled) {
        this.isRegistrationEnabled = isRegistrationEnabled;
    }
}
