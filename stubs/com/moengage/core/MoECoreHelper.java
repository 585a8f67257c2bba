// Stand-in for the MoEngage SDK's MoECoreHelper (push and analytics service not rebuilt): accepts the logout.
package com.moengage.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Session helpers, reached through {@link #INSTANCE}.
 */
public final class MoECoreHelper {
    public static final MoECoreHelper INSTANCE = new MoECoreHelper();

    private MoECoreHelper() {
    }

    public void logoutUser(@NonNull Context context) {
    }
}
