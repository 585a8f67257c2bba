// Stand-in for the MoEngage Firebase module's MoEFireBaseHelper (push service not rebuilt): accepts tokens and payloads.
package com.moengage.firebase;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Where the app hands FCM tokens and MoEngage payloads to the SDK.
 */
public final class MoEFireBaseHelper {
    private static final MoEFireBaseHelper INSTANCE = new MoEFireBaseHelper();

    private MoEFireBaseHelper() {
    }

    public static MoEFireBaseHelper getInstance() {
        return INSTANCE;
    }

    public void passPushToken(@NonNull Context context, @NonNull String token) {
    }

    public void passPushPayload(@NonNull Context context, @NonNull Map<String, String> payload) {
    }
}
