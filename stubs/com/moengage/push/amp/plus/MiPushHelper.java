// Stand-in for the MoEngage Push Amp Plus module's MiPushHelper (Xiaomi push service not rebuilt): accepts the initialisation.
package com.moengage.push.amp.plus;

import android.content.Context;

import androidx.annotation.NonNull;

import com.xiaomi.channel.commonutils.android.Region;

/**
 * Registers the app with Xiaomi push.
 */
public final class MiPushHelper {

    private MiPushHelper() {
    }

    public static void initialiseMiPush(@NonNull Context context, @NonNull String appKey, @NonNull String appId,
            @NonNull Region region) {
    }
}
