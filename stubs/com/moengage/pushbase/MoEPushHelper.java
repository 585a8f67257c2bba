// Stand-in for the MoEngage push module's MoEPushHelper (push service not rebuilt): tells MoEngage payloads apart and keeps the message listener.
package com.moengage.pushbase;

import androidx.annotation.NonNull;

import com.moengage.pushbase.push.PushMessageListener;

import java.util.Map;

/**
 * Push helpers of the SDK, reached through {@link #getInstance()}.
 */
public final class MoEPushHelper {
    private static final MoEPushHelper INSTANCE = new MoEPushHelper();

    private PushMessageListener messageListener;

    private MoEPushHelper() {
    }

    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    /** A MoEngage push carries "push_from" = "moengage". */
    public boolean isFromMoEngagePlatform(@NonNull Map<String, String> payload) {
        return "moengage".equals(payload.get("push_from"));
    }

    public void registerMessageListener(@NonNull PushMessageListener listener) {
        messageListener = listener;
    }
}
