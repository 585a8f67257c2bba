// Stand-in for the MoEngage SDK's MoEngage (push and analytics service not rebuilt): an initialised instance that accepts the calls.
package com.moengage.core;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * The SDK instance made by {@link com.moengage.core.ktx.MoEngageBuilderKtx}.
 */
public class MoEngage {
    private static MoEngage defaultInstance;

    public MoEngage(@NonNull Application application, @NonNull String appId) {
    }

    /** Keeps {@code instance} as the default one. */
    public static synchronized void initialiseDefaultInstance(@NonNull MoEngage instance) {
        defaultInstance = instance;
    }
}
